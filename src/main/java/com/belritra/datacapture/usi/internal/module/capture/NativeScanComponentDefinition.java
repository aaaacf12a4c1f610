/*
 * Describes one scan component: its type, how many instances are mandatory, match patterns, a
 * hidden-properties string, and an optional identifier, location, data-type patterns and barcode
 * or text sub-definition. Values come from this constructor or from
 * NativeScanComponentDefinitionFactory, whose setHiddenProperties returns a definition for a new
 * hiddenProperties string. The lists are kept and returned by reference, so mutating them changes
 * equality. equals and hashCode cover the same nine fields, so equal definitions hash alike.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.belritra.datacapture.usi.internal.module.data.ScanComponentIdentifier;
import com.belritra.datacapture.usi.internal.module.data.ScanComponentType;

import java.util.ArrayList;

@DjinniGenerated
public final class NativeScanComponentDefinition {

    final ScanComponentIdentifier identifier;
    /**
     * No range check here; the raw int is compared in equals and added unchanged in hashCode.
     */
    final int numberOfMandatoryInstances;
    /**
     * hiddenProperties, patterns and type are dereferenced without null checks in equals and
     * hashCode, so a null in any of them makes those calls throw NullPointerException.
     */
    final String hiddenProperties;
    final ArrayList<String> patterns;
    final NativeScanComponentLocation location;
    /**
     * Null and an empty list are different values here: null equals only null in equals and hashes
     * to 0.
     */
    final ArrayList<String> dataTypePatterns;
    /**
     * Compared with == in equals, so only the identical type instance matches.
     */
    final ScanComponentType type;
    /**
     * Nothing in this class checks that barcode or text agrees with type; any combination,
     * including both null, is accepted.
     */
    final NativeScanComponentBarcodeDefinition barcode;
    final NativeScanComponentTextDefinition text;

    /**
     * Stores every argument as given, without copying or validation; the nullability annotations
     * only document what callers should pass.
     */
    public NativeScanComponentDefinition(@androidx.annotation.Nullable ScanComponentIdentifier identifier, int numberOfMandatoryInstances, @androidx.annotation.NonNull String hiddenProperties, @androidx.annotation.NonNull ArrayList<String> patterns, @androidx.annotation.Nullable NativeScanComponentLocation location, @androidx.annotation.Nullable ArrayList<String> dataTypePatterns, @androidx.annotation.NonNull ScanComponentType type, @androidx.annotation.Nullable NativeScanComponentBarcodeDefinition barcode, @androidx.annotation.Nullable NativeScanComponentTextDefinition text) {
        this.identifier = identifier;
        this.numberOfMandatoryInstances = numberOfMandatoryInstances;
        this.hiddenProperties = hiddenProperties;
        this.patterns = patterns;
        this.location = location;
        this.dataTypePatterns = dataTypePatterns;
        this.type = type;
        this.barcode = barcode;
        this.text = text;
    }

    @androidx.annotation.Nullable
    public NativeScanComponentBarcodeDefinition getBarcode() {
        return barcode;
    }

    @androidx.annotation.Nullable
    public ArrayList<String> getDataTypePatterns() {
        return dataTypePatterns;
    }

    @androidx.annotation.NonNull
    public String getHiddenProperties() {
        return hiddenProperties;
    }

    @androidx.annotation.Nullable
    public ScanComponentIdentifier getIdentifier() {
        return identifier;
    }

    @androidx.annotation.Nullable
    public NativeScanComponentLocation getLocation() {
        return location;
    }

    public int getNumberOfMandatoryInstances() {
        return numberOfMandatoryInstances;
    }

    @androidx.annotation.NonNull
    public ArrayList<String> getPatterns() {
        return patterns;
    }

    @androidx.annotation.Nullable
    public NativeScanComponentTextDefinition getText() {
        return text;
    }

    @androidx.annotation.NonNull
    public ScanComponentType getType() {
        return type;
    }

    public boolean equals(Object o) {
        if (!(o instanceof NativeScanComponentDefinition)) {
            return false;
        }
        NativeScanComponentDefinition other = (NativeScanComponentDefinition) o;
        // Each nullable field passes only when both sides are null or this side is non-null and
        // equal, so a value against null is unequal; a null o fails instanceof.
        return ((identifier == null && other.identifier == null)
                        || (identifier != null && identifier.equals(other.identifier)))
                && numberOfMandatoryInstances == other.numberOfMandatoryInstances
                && hiddenProperties.equals(other.hiddenProperties)
                && patterns.equals(other.patterns)
                && ((location == null && other.location == null)
                        || (location != null && location.equals(other.location)))
                && ((dataTypePatterns == null && other.dataTypePatterns == null)
                        || (dataTypePatterns != null && dataTypePatterns.equals(other.dataTypePatterns)))
                && type == other.type
                && ((barcode == null && other.barcode == null)
                        || (barcode != null && barcode.equals(other.barcode)))
                && ((text == null && other.text == null)
                        || (text != null && text.equals(other.text)));
    }

    public int hashCode() {
        // Folds fields in declaration order as hash = 31 × hash + field, starting from 17, with 0
        // for null fields; int overflow wraps and only changes the resulting number.
        int hashCode = 17;
        hashCode = 31 * hashCode + (identifier == null ? 0 : identifier.hashCode());
        hashCode = 31 * hashCode + numberOfMandatoryInstances;
        hashCode = 31 * hashCode + hiddenProperties.hashCode();
        hashCode = 31 * hashCode + patterns.hashCode();
        hashCode = 31 * hashCode + (location == null ? 0 : location.hashCode());
        hashCode = 31 * hashCode + (dataTypePatterns == null ? 0 : dataTypePatterns.hashCode());
        hashCode = 31 * hashCode + type.hashCode();
        hashCode = 31 * hashCode + (barcode == null ? 0 : barcode.hashCode());
        hashCode = 31 * hashCode + (text == null ? 0 : text.hashCode());
        return hashCode;
    }

    public String toString() {
        // Nested definitions print through their own toString, and null fields print as the word
        // null.
        return "NativeScanComponentDefinition{identifier=" + identifier + ",numberOfMandatoryInstances=" + numberOfMandatoryInstances + ",hiddenProperties=" + hiddenProperties + ",patterns=" + patterns + ",location=" + location + ",dataTypePatterns=" + dataTypePatterns + ",type=" + type + ",barcode=" + barcode + ",text=" + text + "}";
    }
}
