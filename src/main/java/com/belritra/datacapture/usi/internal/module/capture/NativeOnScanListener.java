/*
 * Callback base whose subclasses override onScan to receive a non-null NativeScannedItem.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

@DjinniGenerated
public abstract class NativeOnScanListener {
    public abstract void onScan(@androidx.annotation.NonNull NativeScannedItem item);
}
