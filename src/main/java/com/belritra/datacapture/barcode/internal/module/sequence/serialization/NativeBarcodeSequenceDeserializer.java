/*
 * Exposes a JSON deserializer for the barcode sequence mode and its settings, with the work done
 * in native code reached through the CppProxy subclass. The static create takes a
 * NativeBarcodeSequenceDeserializerHelper and returns a deserializer. Each CppProxy method
 * forwards its arguments, plus the stored native handle as the first argument, to a matching
 * private native method and returns that result unchanged. A
 * NativeBarcodeSequenceDeserializerListener can be attached through setListener, and warning
 * messages are read back with getWarnings.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.serialization;

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence;
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSettings;
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.NativeErrorReporter;

@DjinniGenerated
public abstract class NativeBarcodeSequenceDeserializer {
    /**
     * Returns warning messages as a list of strings, fetched from the native deserializer on each
     * call rather than cached in Java.
     */
    public abstract ArrayList<String> getWarnings();

    public abstract void setListener(NativeBarcodeSequenceDeserializerListener listener);

    /**
     * Builds a mode from a JSON value and needs a data capture context to do so;
     * updateBarcodeSequenceFromJson instead starts from an existing mode and takes no context.
     */
    public abstract NativeBarcodeSequence barcodeSequenceFromJson(NativeDataCaptureContext dataCaptureContext, NativeJsonValue jsonValue);

    /**
     * Takes an existing mode plus a JSON value and hands back a mode as its result, so callers
     * should use the returned object.
     */
    public abstract NativeBarcodeSequence updateBarcodeSequenceFromJson(NativeBarcodeSequence mode, NativeJsonValue jsonValue);

    /**
     * Builds a settings object from JSON alone; no context or mode is needed, unlike
     * barcodeSequenceFromJson.
     */
    public abstract NativeBarcodeSequenceSettings settingsFromJson(NativeJsonValue jsonValue);

    /**
     * Settings counterpart of updateBarcodeSequenceFromJson: starts from existing settings and
     * returns the settings that result.
     */
    public abstract NativeBarcodeSequenceSettings updateSettingsFromJson(NativeBarcodeSequenceSettings settings, NativeJsonValue jsonValue);

    /**
     * Returns the helper held by the native deserializer, which is of the same type as the
     * argument to create.
     */
    public abstract NativeBarcodeSequenceDeserializerHelper getHelper();

    /**
     * Returns a reference to the same deserializer as DataCaptureModeDeserializer
     */
    public abstract NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer();

    /**
     * Static native factory. The helper type declares the steps for creating settings and modes,
     * applying settings to a mode, and updating either one from JSON.
     */
    public static native NativeBarcodeSequenceDeserializer create(NativeBarcodeSequenceDeserializerHelper helper);

    @DjinniGenerated
    public static final class CppProxy extends NativeBarcodeSequenceDeserializer {
        /**
         * Opaque handle to the native object. It is final, so a proxy stays bound to one native
         * instance for its whole life, and every forwarding method passes it first.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so Java code outside this class cannot build a proxy; instances come from
         * native methods such as create.
         */
        private CppProxy(long nativeRef) {
            // A zero handle is rejected: the failure is reported through NativeErrorReporter, and
            // then throw null raises a NullPointerException, so no proxy with a zero handle is
            // ever stored or registered.
            if (nativeRef == 0) {
                NativeErrorReporter.report("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
            // Registration runs only after the handle has been checked and stored, so
            // NativeObjectManager always receives a non-zero handle paired with this proxy.
            NativeObjectManager.register(this, nativeRef);
        }

        @Override
        public NativeBarcodeSequenceDeserializerHelper getHelper() {
            return native_getHelper(this.nativeRef);
        }

        private native NativeBarcodeSequenceDeserializerHelper native_getHelper(long _nativeRef);

        @Override
        public NativeBarcodeSequence updateBarcodeSequenceFromJson(NativeBarcodeSequence mode, NativeJsonValue jsonValue) {
            return native_updateBarcodeSequenceFromJson(this.nativeRef, mode, jsonValue);
        }

        private native NativeBarcodeSequence native_updateBarcodeSequenceFromJson(long _nativeRef, NativeBarcodeSequence mode, NativeJsonValue jsonValue);

        @Override
        public NativeBarcodeSequence barcodeSequenceFromJson(NativeDataCaptureContext dataCaptureContext, NativeJsonValue jsonValue) {
            return native_barcodeSequenceFromJson(this.nativeRef, dataCaptureContext, jsonValue);
        }

        private native NativeBarcodeSequence native_barcodeSequenceFromJson(long _nativeRef, NativeDataCaptureContext dataCaptureContext, NativeJsonValue jsonValue);

        @Override
        public NativeBarcodeSequenceSettings updateSettingsFromJson(NativeBarcodeSequenceSettings settings, NativeJsonValue jsonValue) {
            return native_updateSettingsFromJson(this.nativeRef, settings, jsonValue);
        }

        private native NativeBarcodeSequenceSettings native_updateSettingsFromJson(long _nativeRef, NativeBarcodeSequenceSettings settings, NativeJsonValue jsonValue);

        @Override
        public void setListener(NativeBarcodeSequenceDeserializerListener listener) {
            native_setListener(this.nativeRef, listener);
        }

        private native void native_setListener(long _nativeRef, NativeBarcodeSequenceDeserializerListener listener);

        @Override
        public NativeDataCaptureModeDeserializer asDataCaptureModeDeserializer() {
            return native_asDataCaptureModeDeserializer(this.nativeRef);
        }

        private native NativeDataCaptureModeDeserializer native_asDataCaptureModeDeserializer(long _nativeRef);

        @Override
        public ArrayList<String> getWarnings() {
            return native_getWarnings(this.nativeRef);
        }

        private native ArrayList<String> native_getWarnings(long _nativeRef);

        @Override
        public NativeBarcodeSequenceSettings settingsFromJson(NativeJsonValue jsonValue) {
            return native_settingsFromJson(this.nativeRef, jsonValue);
        }

        private native NativeBarcodeSequenceSettings native_settingsFromJson(long _nativeRef, NativeJsonValue jsonValue);

        /**
         * Static and taking only the raw handle, so it can be invoked with the long alone, without
         * a live proxy instance.
         */
        public static native void nativeDestroy(long nativeRef);
    }
}
