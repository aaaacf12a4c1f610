/*
 * Static native methods build a NativeScanComponentLocation either from a Rect or from a location
 * type, each possibly returning null. CppProxy wraps a non-zero native reference and registers it
 * with NativeObjectManager.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.core.common.geometry.Rect;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.belritra.datacapture.usi.internal.module.data.ScanLocationFieldLocationType;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeScanComponentLocationFactory {
    /**
     * Two ways to locate a component: an explicit rectangle here, or a named location type below.
     */
    @androidx.annotation.Nullable
    public static native NativeScanComponentLocation createWithRect(@androidx.annotation.NonNull Rect rect);

    @androidx.annotation.Nullable
    public static native NativeScanComponentLocation createWithType(@androidx.annotation.NonNull ScanLocationFieldLocationType locationType);

    @DjinniGenerated
    public static final class CppProxy extends NativeScanComponentLocationFactory
    {

        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Throws before storing or registering, so a zero reference never reaches
            // NativeObjectManager.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;

            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
    }
}
