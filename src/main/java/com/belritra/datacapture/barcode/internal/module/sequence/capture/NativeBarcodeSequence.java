package com.belritra.datacapture.barcode.internal.module.sequence.capture;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

/**
 * A Barcode Sequence mode as the native engine sees it.
 */
@DjinniGenerated
public abstract class NativeBarcodeSequence {
}
