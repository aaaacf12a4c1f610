/*
 * Declares the operations handed to NativeBarcodeSequenceDeserializer.create: creating fresh
 * settings and modes, applying settings to a mode, and updating a mode or settings from a JSON
 * value. Any subclass must supply all five methods.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.serialization;

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence;
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSettings;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

@DjinniGenerated
public abstract class NativeBarcodeSequenceDeserializerHelper {
    public abstract NativeBarcodeSequenceSettings createSettings();

    /**
     * Needs a data capture context, just as the deserializer's barcodeSequenceFromJson does,
     * whereas createSettings takes nothing.
     */
    public abstract NativeBarcodeSequence createMode(NativeDataCaptureContext dataCaptureContext);

    /**
     * Returns nothing, so any effect shows only in the state of the mode that is passed in.
     */
    public abstract void applySettings(NativeBarcodeSequence mode, NativeBarcodeSequenceSettings settings);

    /**
     * Updates Mode with the Mode defined in the json element
     */
    public abstract void updateModeFromJson(NativeBarcodeSequence mode, NativeJsonValue jsonValue);

    /**
     * Update Settings with the Settings defined in the json element
     */
    public abstract void updateSettingsFromJson(NativeBarcodeSequenceSettings settings, NativeJsonValue jsonValue);
}
