/*
 * Pairs a Java type for the selection mode with CppProxy, which wraps a native object's handle.
 * The static create factory is native. CppProxy overrides each abstract method to call a private
 * native twin, passing the handle as the first argument. The proxy registers itself with
 * NativeObjectManager, so once it is unreachable the static nativeDestroy releases the native
 * object.
 */
package com.belritra.datacapture.barcode.selection.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.belritra.djinni.NativeObjectManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.FeedbackAdapter;
import unnamed.NativeErrorReporter;
import unnamed.NativeSelectionListenerAdapter;

/**
 * Java side of the native barcode selection mode.
 */
@DjinniGenerated
public abstract class NativeBarcodeSelection extends NativeDataCaptureMode {
    /**
     * Creates the mode with the given settings, inside the given context or, when it is null,
     * outside any context.
     */
    public static native NativeBarcodeSelection create(NativeDataCaptureContext context, NativeBarcodeSelectionSettings settings);

    public abstract void setSelectionFeedback(FeedbackAdapter feedback);

    public abstract void addListenerAsync(NativeSelectionListenerAdapter listener);

    public abstract void applySettingsWrapped(NativeBarcodeSelectionSettings settings);

    @DjinniGenerated
    public static final class CppProxy extends NativeBarcodeSelection {
        /**
         * Handle of the native object. It is fixed at construction and never zero, since the
         * constructor rejects zero.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // throw null raises a NullPointerException, so a zero handle ends construction after
            // the report and before registration.
            if (nativeRef == 0) {
                NativeErrorReporter.report("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
            // Registers last, once the handle is known to be non-zero, so only valid handles ever
            // reach nativeDestroy.
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public void setSelectionFeedback(FeedbackAdapter feedback) {
            native_setSelectionFeedback(this.nativeRef, feedback);
        }

        private native void native_setSelectionFeedback(long _nativeRef, FeedbackAdapter feedback);

        @Override
        public void addListenerAsync(NativeSelectionListenerAdapter listener) {
            native_addListenerAsync(this.nativeRef, listener);
        }

        private native void native_addListenerAsync(long _nativeRef, NativeSelectionListenerAdapter listener);

        @Override
        public void applySettingsWrapped(NativeBarcodeSelectionSettings settings) {
            native_applySettingsWrapped(this.nativeRef, settings);
        }

        private native void native_applySettingsWrapped(long _nativeRef, NativeBarcodeSelectionSettings settings);

        /**
         * NativeObjectManager finds this by name, as a public static method taking a long.
         * Renaming it or changing its signature makes register throw IllegalArgumentException.
         */
        public static native void nativeDestroy(long nativeRef);
    }
}
