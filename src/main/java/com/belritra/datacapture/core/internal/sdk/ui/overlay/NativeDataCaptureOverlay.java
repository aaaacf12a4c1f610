/*
 * Java face of the engine's common overlay type. CppProxy holds a native handle, and
 * NativeObjectManager calls its static nativeDestroy once the proxy is unreachable.
 */
package com.belritra.datacapture.core.internal.sdk.ui.overlay;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.NativeErrorReporter;

/**
 * Any overlay, seen as the engine's common overlay type.
 */
@DjinniGenerated
public abstract class NativeDataCaptureOverlay {
    @DjinniGenerated
    public static final class CppProxy extends NativeDataCaptureOverlay {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                NativeErrorReporter.report("nativeRef is zero");
                throw null;
            }
            // A zero handle never gets this far, so cleanup is registered only for non-zero
            // handles.
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
    }
}
