/*
 * Lists the six barcode symbologies that other code can name.
 */
package com.belritra.datacapture.barcode.data;

public enum Symbology {
    EAN13_UPCA,
    EAN8,
    CODE39,
    CODE128,
    QR,
    DATA_MATRIX;
}
