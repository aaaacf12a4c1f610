/*
 * An empty abstract type, marked as generated for the native bridge.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

@DjinniGenerated
public abstract class NativeScannedItem {
}
