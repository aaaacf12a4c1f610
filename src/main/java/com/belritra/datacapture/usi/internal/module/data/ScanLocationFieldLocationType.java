/*
 * Names five location kinds: RECT, TOP, BOTTOM, LEFT and RIGHT.
 */
package com.belritra.datacapture.usi.internal.module.data;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

@DjinniGenerated
public enum ScanLocationFieldLocationType {
    RECT,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT;
}
