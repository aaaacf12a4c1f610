/*
 * Wraps a native overlay created for one barcode sequence mode. The static native create takes
 * that mode and returns the overlay. Its CppProxy keeps the native handle and forwards
 * asDataCaptureOverlay to native code, so the overlay can be used wherever a generic
 * NativeDataCaptureOverlay is expected.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.NativeErrorReporter;

@DjinniGenerated
public abstract class NativeBarcodeSequenceBasicOverlay {
    /**
     * Creates an overlay for the given Barcode Sequence.
     */
    public static native NativeBarcodeSequenceBasicOverlay create(NativeBarcodeSequence mode);

    /**
     * Returns this overlay as a DataCaptureOverlay.
     */
    public abstract NativeDataCaptureOverlay asDataCaptureOverlay();

    @DjinniGenerated
    public static final class CppProxy extends NativeBarcodeSequenceBasicOverlay {
        /**
         * The only Java state used by the forwarding method; the overlay itself lives natively.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Same guard as the other proxies: a zero handle is reported and then ends in a
         * NullPointerException before anything is stored or registered.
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
         * Static and taking only the handle, so it needs no proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);
    }
}
