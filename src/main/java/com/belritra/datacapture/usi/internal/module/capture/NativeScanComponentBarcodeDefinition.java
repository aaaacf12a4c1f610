/*
 * Holds the barcode part of a component definition: a symbology list and an optional preset. The
 * constructor keeps the caller's list without copying, and getSymbologies returns that same list,
 * so changes through either reference alter equals and hashCode. A null preset equals only another
 * null preset.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.belritra.datacapture.usi.data.ScanComponentBarcodePreset;

import java.util.ArrayList;

@DjinniGenerated
public final class NativeScanComponentBarcodeDefinition {

    final ArrayList<Symbology> symbologies;
    final ScanComponentBarcodePreset preset;

    public NativeScanComponentBarcodeDefinition(@androidx.annotation.NonNull ArrayList<Symbology> symbologies, @androidx.annotation.Nullable ScanComponentBarcodePreset preset) {
        this.symbologies = symbologies;
        this.preset = preset;
    }

    @androidx.annotation.NonNull
    public ArrayList<Symbology> getSymbologies() {
        return symbologies;
    }

    @androidx.annotation.Nullable
    public ScanComponentBarcodePreset getPreset() {
        return preset;
    }

    /**
     * ArrayList.equals is order-sensitive, so the same symbologies in another order are unequal; a
     * null o fails instanceof and returns false.
     */
    public boolean equals(Object o) {
        if (!(o instanceof NativeScanComponentBarcodeDefinition)) {
            return false;
        }
        NativeScanComponentBarcodeDefinition other = (NativeScanComponentBarcodeDefinition) o;
        return symbologies.equals(other.symbologies)
                && ((preset == null && other.preset == null)
                        || (preset != null && preset.equals(other.preset)));
    }

    public int hashCode() {
        // Result is 16337 + 31 × symbologies.hashCode() + preset hash, since 31 × (31 × 17) =
        // 16337; a null preset adds 0.
        int hashCode = 17;
        hashCode = 31 * hashCode + symbologies.hashCode();
        hashCode = 31 * hashCode + (preset == null ? 0 : preset.hashCode());
        return hashCode;
    }

    public String toString() {
        return "NativeScanComponentBarcodeDefinition{symbologies=" + symbologies + ",preset=" + preset + "}";
    }
}
