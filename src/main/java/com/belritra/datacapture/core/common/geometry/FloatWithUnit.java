package com.belritra.datacapture.core.common.geometry;

/**
 * A length together with the unit it is measured in.
 */
public record FloatWithUnit(float value, MeasureUnit unit) {
}
