package com.belritra.datacapture.core.common.geometry;

/**
 * Origin and size; equal when all four values are.
 */
public record Rect(float x, float y, float width, float height) {
}
