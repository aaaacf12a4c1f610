package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

/**
 * Settings of a Barcode Sequence mode.
 */
@DjinniGenerated
public abstract class NativeBarcodeSequenceSettings {
}
