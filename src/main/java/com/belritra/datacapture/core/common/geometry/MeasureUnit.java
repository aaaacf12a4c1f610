/*
 * The three units a FloatWithUnit value can be measured in.
 */
package com.belritra.datacapture.core.common.geometry;

public enum MeasureUnit {
    DIP,
    PIXEL,
    FRACTION;
}
