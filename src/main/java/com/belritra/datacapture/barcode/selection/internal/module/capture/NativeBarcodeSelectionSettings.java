package com.belritra.datacapture.barcode.selection.internal.module.capture;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

/**
 * Settings of a barcode selection mode.
 */
@DjinniGenerated
public abstract class NativeBarcodeSelectionSettings {
}
