/*
 * Two static native getters with no Java body. The native library has to be loaded before either
 * is called, or the call throws UnsatisfiedLinkError.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

/**
 * Default wording of the count view's controls, as the native engine gives it.
 */
@DjinniGenerated
public abstract class NativeBarcodeCountViewDefaults {
    public static native String clearHighlightsButtonText();

    public static native String clearHighlightsButtonContentDescription();
}
