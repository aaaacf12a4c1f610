/*
 * Static native methods build NativeScanComponentDefinition values for each component shape: from
 * a barcode preset, empty, positioned barcode or text, semantic barcode or text, and text by
 * semantic type, plus one that applies a hidden-properties string. Every one is annotated as
 * possibly returning null, so callers check the result. CppProxy pairs a Java object with a native
 * reference: it rejects a zero reference and registers itself and that reference with
 * NativeObjectManager.
 */
package com.belritra.datacapture.usi.internal.module.capture;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;
import com.belritra.datacapture.usi.data.ScanComponentBarcodePreset;
import com.belritra.datacapture.usi.data.ScanComponentTextSemanticType;
import com.belritra.djinni.NativeObjectManager;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeScanComponentDefinitionFactory {
    @androidx.annotation.Nullable
    public static native NativeScanComponentDefinition createBarcodeDefinitionForPreset(@androidx.annotation.NonNull ScanComponentBarcodePreset preset, int numberOfMandatoryInstances);

    @androidx.annotation.Nullable
    public static native NativeScanComponentDefinition createEmptyDefinition();

    /**
     * Argument order differs from the text variant: here the count comes before patterns, while
     * createPositionedTextDefinition takes patterns first.
     */
    @androidx.annotation.Nullable
    public static native NativeScanComponentDefinition createPositionedBarcodeDefinition(@androidx.annotation.NonNull ArrayList<Symbology> symbologies, @androidx.annotation.Nullable NativeScanComponentLocation location, int numberOfMandatoryInstances, @androidx.annotation.NonNull ArrayList<String> patterns);

    @androidx.annotation.Nullable
    public static native NativeScanComponentDefinition createPositionedTextDefinition(@androidx.annotation.Nullable NativeScanComponentLocation location, @androidx.annotation.NonNull ArrayList<String> patterns, int numberOfMandatoryInstances);

    /**
     * Semantic variants take no location; the barcode one adds dataTypePatterns after patterns.
     */
    @androidx.annotation.Nullable
    public static native NativeScanComponentDefinition createSemanticBarcodeDefinition(@androidx.annotation.NonNull ArrayList<Symbology> symbologies, int numberOfMandatoryInstances, @androidx.annotation.NonNull ArrayList<String> patterns, @androidx.annotation.NonNull ArrayList<String> dataTypePatterns);

    @androidx.annotation.Nullable
    public static native NativeScanComponentDefinition createSemanticTextDefinition(@androidx.annotation.NonNull ArrayList<String> patterns, int numberOfMandatoryInstances);

    @androidx.annotation.Nullable
    public static native NativeScanComponentDefinition createTextDefinitionForSemanticType(@androidx.annotation.NonNull ScanComponentTextSemanticType semanticType, int numberOfMandatoryInstances);

    /**
     * Callers use the returned definition, which may be null.
     */
    @androidx.annotation.Nullable
    public static native NativeScanComponentDefinition setHiddenProperties(@androidx.annotation.NonNull NativeScanComponentDefinition definition, @androidx.annotation.NonNull String hiddenProperties);

    @DjinniGenerated
    public static final class CppProxy extends NativeScanComponentDefinitionFactory
    {

        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Private, so only this class or native code can create a proxy.
         */
        private CppProxy(long nativeRef)
        {
            // A zero reference is rejected before registration, so no registered proxy holds a
            // zero ref.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;

            NativeObjectManager.register(this, nativeRef);
        }

        public static native void nativeDestroy(long nativeRef);
    }
}
