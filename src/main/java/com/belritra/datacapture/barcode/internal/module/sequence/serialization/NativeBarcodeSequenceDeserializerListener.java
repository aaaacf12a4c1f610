/*
 * Declares four callbacks for the start and finish of mode and settings deserialization. Each
 * receives the deserializer, the mode or settings involved, and the JSON value. A listener is
 * attached with NativeBarcodeSequenceDeserializer.setListener. All four return void, so a listener
 * cannot hand back a replacement object.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.serialization;

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence;
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSettings;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

@DjinniGenerated
public abstract class NativeBarcodeSequenceDeserializerListener {
    /**
     * The Started and Finished pairs take identical arguments, so the same mode and JSON value can
     * be compared before and after.
     */
    public abstract void onModeDeserializationStarted(NativeBarcodeSequenceDeserializer deserializer, NativeBarcodeSequence mode, NativeJsonValue jsonValue);

    public abstract void onModeDeserializationFinished(NativeBarcodeSequenceDeserializer deserializer, NativeBarcodeSequence mode, NativeJsonValue jsonValue);

    public abstract void onSettingsDeserializationStarted(NativeBarcodeSequenceDeserializer deserializer, NativeBarcodeSequenceSettings settings, NativeJsonValue jsonValue);

    public abstract void onSettingsDeserializationFinished(NativeBarcodeSequenceDeserializer deserializer, NativeBarcodeSequenceSettings settings, NativeJsonValue jsonValue);
}
