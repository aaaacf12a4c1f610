/*
 * Value pairing a location type with an optional Rect, passed as the location of positioned
 * component definitions. Both fields are final and set only in the constructor; equals and
 * hashCode treat a null rect as equal only to another null rect.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.core.common.geometry.Rect;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.belritra.datacapture.usi.internal.module.data.ScanLocationFieldLocationType;

@DjinniGenerated
public final class NativeScanComponentLocation {

    final ScanLocationFieldLocationType locationType;
    final Rect rect;

    public NativeScanComponentLocation(@androidx.annotation.NonNull ScanLocationFieldLocationType locationType, @androidx.annotation.Nullable Rect rect) {
        this.locationType = locationType;
        this.rect = rect;
    }

    @androidx.annotation.NonNull
    public ScanLocationFieldLocationType getLocationType() {
        return locationType;
    }

    @androidx.annotation.Nullable
    public Rect getRect() {
        return rect;
    }

    public boolean equals(Object o) {
        if (!(o instanceof NativeScanComponentLocation)) {
            return false;
        }
        NativeScanComponentLocation other = (NativeScanComponentLocation) o;
        // locationType is compared with ==, so only the identical instance matches; a null o fails
        // instanceof.
        return locationType == other.locationType
                && ((rect == null && other.rect == null)
                        || (rect != null && rect.equals(other.rect)));
    }

    public int hashCode() {
        // Result is 16337 + 31 × locationType.hashCode() + rect hash, with 0 for a null rect.
        int hashCode = 17;
        hashCode = 31 * hashCode + locationType.hashCode();
        hashCode = 31 * hashCode + (rect == null ? 0 : rect.hashCode());
        return hashCode;
    }

    public String toString() {
        return "NativeScanComponentLocation{locationType=" + locationType + ",rect=" + rect + "}";
    }
}
