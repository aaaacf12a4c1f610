package com.belritra.datacapture.core.internal.sdk.common.graphics;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

/**
 * A colour as red, green, blue and alpha, each from 0 to 1.
 */
@DjinniGenerated
public record NativeColor(float r, float g, float b, float a) {
}
