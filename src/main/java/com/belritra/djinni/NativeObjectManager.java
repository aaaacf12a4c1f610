/*
 * Static helper that attaches a cleanup action to each proxy through one shared Cleaner.
 */
package com.belritra.djinni;

import java.lang.ref.Cleaner;
import java.lang.reflect.Method;

/**
 * Ties a native object to its Java proxy: once the proxy is unreachable, the static
 * nativeDestroy(long) of the proxy's class releases the native object.
 */
public final class NativeObjectManager {
    private static final Cleaner CLEANER = Cleaner.create();

    private NativeObjectManager() {
    }

    public static void register(Object proxy, long nativeRef) {
        Method destroy;
        try {
            // getMethod finds only public methods, so nativeDestroy must be public. Looking it up
            // here makes a missing method fail at registration rather than during cleanup.
            destroy = proxy.getClass().getMethod("nativeDestroy", long.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(proxy.getClass() + " has no nativeDestroy", e);
        }
        // The action holds the method and the handle only, never the proxy.
        CLEANER.register(proxy, () -> {
            try {
                // invoke with a null receiver works because nativeDestroy is static. It runs at
                // most once, on the Cleaner's thread.
                destroy.invoke(null, nativeRef);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
