/*
 * A point whose x and y each carry their own unit.
 */
package com.belritra.datacapture.core.common.geometry;

public record PointWithUnit(FloatWithUnit x, FloatWithUnit y) {
}
