/*
 * Wraps a native overlay whose only Java-visible operation is conversion to a generic
 * NativeDataCaptureOverlay. The static create takes no arguments, and CppProxy holds the native
 * handle and forwards asDataCaptureOverlay to a native method.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.NativeErrorReporter;

@DjinniGenerated
public abstract class NativeBarcodeSequenceScanAreaRestrictionOverlay {
    /**
     * Takes no arguments, so nothing shown here ties the overlay to a mode or to a
     * NativeBarcodeSequenceScanAreaRestrictionSettings instance.
     */
    public static native NativeBarcodeSequenceScanAreaRestrictionOverlay create();

    public abstract NativeDataCaptureOverlay asDataCaptureOverlay();

    @DjinniGenerated
    public static final class CppProxy extends NativeBarcodeSequenceScanAreaRestrictionOverlay {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Rejects a zero handle by reporting it and throwing a NullPointerException, before the
         * handle is stored or registered.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                NativeErrorReporter.report("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public NativeDataCaptureOverlay asDataCaptureOverlay() {
            return native_asDataCaptureOverlay(this.nativeRef);
        }

        private native NativeDataCaptureOverlay native_asDataCaptureOverlay(long _nativeRef);

        /**
         * Static, so it can be called with the handle alone.
         */
        public static native void nativeDestroy(long nativeRef);
    }
}
