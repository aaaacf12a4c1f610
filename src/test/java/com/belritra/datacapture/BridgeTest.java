/*
 * Tests the native barcode-sequence and scan-component bindings against the loaded engine library.
 * A recording helper and a recording listener append names to one shared list, so the deserializer
 * test can check both which Java callbacks the native side makes and their order. Other tests
 * create native overlays and scan-area settings and check their Java views and round-tripped
 * values, and they build scan-component definitions and locations through the factories to check
 * their fields, equality and hash codes.
 */
package com.belritra.datacapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belritra.datacapture.barcode.data.Symbology;
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence;
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceSettings;
import com.belritra.datacapture.barcode.internal.module.sequence.serialization.NativeBarcodeSequenceDeserializer;
import com.belritra.datacapture.barcode.internal.module.sequence.serialization.NativeBarcodeSequenceDeserializerHelper;
import com.belritra.datacapture.barcode.internal.module.sequence.serialization.NativeBarcodeSequenceDeserializerListener;
import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceBasicOverlay;
import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceScanAreaRestrictionOverlay;
import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceScanAreaRestrictionSettings;
import com.belritra.datacapture.core.common.geometry.FloatWithUnit;
import com.belritra.datacapture.core.common.geometry.MeasureUnit;
import com.belritra.datacapture.core.common.geometry.Rect;
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.usi.data.ScanComponentBarcodePreset;
import com.belritra.datacapture.usi.data.ScanComponentTextSemanticType;
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentDefinition;
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentDefinitionFactory;
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentLocation;
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentLocationFactory;
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentTextDefinition;
import com.belritra.datacapture.usi.internal.module.data.ScanComponentIdentifier;
import com.belritra.datacapture.usi.internal.module.data.ScanComponentType;
import com.belritra.datacapture.usi.internal.module.data.ScanLocationFieldLocationType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the Android classes the tests touch while running on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    static {
        // Runs once when the class loads, before any test; if the engine library cannot be found,
        // class initialisation fails and every test errors.
        System.loadLibrary("engine");
    }

    /**
     * Shared by the helper and the listener, so its order is the order in which the native
     * deserializer made its calls.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Empty anonymous instances that the assertions compare by identity with assertSame.
     */
    private final NativeBarcodeSequence mode = new NativeBarcodeSequence() {};
    private final NativeBarcodeSequenceSettings settings = new NativeBarcodeSequenceSettings() {};
    private final NativeJsonValue json = new NativeJsonValue() {};

    /**
     * Each method records its name; createSettings and createMode return the fields above so the
     * objects returned can be checked by identity.
     */
    private final NativeBarcodeSequenceDeserializerHelper helper = new NativeBarcodeSequenceDeserializerHelper() {
        public NativeBarcodeSequenceSettings createSettings() { calls.add("createSettings"); return settings; }
        public NativeBarcodeSequence createMode(NativeDataCaptureContext context) { calls.add("createMode"); return mode; }
        public void applySettings(NativeBarcodeSequence m, NativeBarcodeSequenceSettings s) { calls.add("apply"); }
        public void updateModeFromJson(NativeBarcodeSequence m, NativeJsonValue j) { calls.add("updateMode"); }
        public void updateSettingsFromJson(NativeBarcodeSequenceSettings s, NativeJsonValue j) { calls.add("updateSettings"); }
    };

    /**
     * Records the four start and finish events that come between the helper calls.
     */
    private final NativeBarcodeSequenceDeserializerListener listener = new NativeBarcodeSequenceDeserializerListener() {
        public void onModeDeserializationStarted(NativeBarcodeSequenceDeserializer d, NativeBarcodeSequence m, NativeJsonValue j) { calls.add("modeStarted"); }
        public void onModeDeserializationFinished(NativeBarcodeSequenceDeserializer d, NativeBarcodeSequence m, NativeJsonValue j) { calls.add("modeFinished"); }
        public void onSettingsDeserializationStarted(NativeBarcodeSequenceDeserializer d, NativeBarcodeSequenceSettings s, NativeJsonValue j) { calls.add("settingsStarted"); }
        public void onSettingsDeserializationFinished(NativeBarcodeSequenceDeserializer d, NativeBarcodeSequenceSettings s, NativeJsonValue j) { calls.add("settingsFinished"); }
    };

    @Test
    public void deserializerDrivesHelperAndListener() {
        // getHelper must hand back the very helper that was passed to create.
        NativeBarcodeSequenceDeserializer deserializer = NativeBarcodeSequenceDeserializer.create(helper);
        assertSame(helper, deserializer.getHelper());
        deserializer.setListener(listener);
        // A full read creates and fills the settings inside their listener brackets first, then
        // creates the mode, applies the settings, and fills the mode inside its own brackets; the
        // mode returned is the one createMode made.
        assertSame(mode, deserializer.barcodeSequenceFromJson(new NativeDataCaptureContext() {}, json));
        assertEquals(List.of("createSettings", "settingsStarted", "updateSettings", "settingsFinished", "createMode",
                "apply", "modeStarted", "updateMode", "modeFinished"), calls);
        calls.clear();
        // With the listener removed, updates still call the helper but record no start or finish
        // events.
        deserializer.setListener(null);
        // Both update calls give back the same object they were given.
        assertSame(settings, deserializer.updateSettingsFromJson(settings, json));
        assertSame(mode, deserializer.updateBarcodeSequenceFromJson(mode, json));
        assertEquals(List.of("updateSettings", "updateMode"), calls);
        // Two calls give different objects, so each call builds a new warnings value.
        assertNotSame(deserializer.getWarnings(), deserializer.getWarnings());
        // The mode deserializer view of this object is a native proxy object.
        assertTrue(deserializer.asDataCaptureModeDeserializer() instanceof NativeDataCaptureModeDeserializer.CppProxy);
    }

    @Test
    public void overlaysAreDataCaptureOverlays() {
        // Both overlay kinds, one built with a mode and one without, expose a native data capture
        // overlay view.
        assertTrue(NativeBarcodeSequenceBasicOverlay.create(mode).asDataCaptureOverlay() instanceof NativeDataCaptureOverlay.CppProxy);
        assertTrue(NativeBarcodeSequenceScanAreaRestrictionOverlay.create().asDataCaptureOverlay() instanceof NativeDataCaptureOverlay.CppProxy);
    }

    @Test
    public void scanAreaSettingsKeepWhatIsSet() {
        // Values written through the setters must read back equal; adjustable is never set and is
        // expected to read false.
        NativeBarcodeSequenceScanAreaRestrictionSettings area = NativeBarcodeSequenceScanAreaRestrictionSettings.create();
        FloatWithUnit height = new FloatWithUnit(0.3f, MeasureUnit.FRACTION);
        NativeColor handle = new NativeColor(1f, 0f, 0f, 1f);
        NativeColor dimming = new NativeColor(0f, 0f, 0f, 0.5f);
        area.setHeight(height);
        area.setHandleColor(handle);
        area.setDimmingColor(dimming);
        area.setEnabled(true);
        area.setToggleable(true);
        assertEquals(height, area.getHeight());
        assertEquals(handle, area.getHandleColor());
        assertEquals(dimming, area.getDimmingColor());
        assertTrue(area.getEnabled() && area.getToggleable() && !area.getAdjustable());
    }

    @Test
    public void definitionFactoriesGiveTheirKind() {
        // ArrayList copies are made because the factories take ArrayList; the pattern is the
        // regular expression for one or more digits.
        ArrayList<Symbology> symbologies = new ArrayList<>(List.of(Symbology.QR));
        ArrayList<String> patterns = new ArrayList<>(List.of("\\d+"));
        NativeScanComponentLocation top = NativeScanComponentLocationFactory.createWithType(ScanLocationFieldLocationType.TOP);

        // A preset definition keeps its preset and reports 2 mandatory instances.
        NativeScanComponentDefinition preset = NativeScanComponentDefinitionFactory.createBarcodeDefinitionForPreset(ScanComponentBarcodePreset.IMEI_ONE_BARCODE, 2);
        assertEquals(ScanComponentType.BARCODE, preset.getType());
        assertEquals(ScanComponentBarcodePreset.IMEI_ONE_BARCODE, preset.getBarcode().getPreset());
        assertEquals(2, preset.getNumberOfMandatoryInstances());

        // Giving symbologies instead of a preset yields CUSTOM_BARCODE, keeps the symbologies and
        // the location, and leaves the text part null.
        NativeScanComponentDefinition positioned = NativeScanComponentDefinitionFactory.createPositionedBarcodeDefinition(symbologies, top, 1, patterns);
        assertEquals(ScanComponentBarcodePreset.CUSTOM_BARCODE, positioned.getBarcode().getPreset());
        assertEquals(symbologies, positioned.getBarcode().getSymbologies());
        assertEquals(top, positioned.getLocation());
        assertNull(positioned.getText());

        // A semantic text definition has TEXT type and a text part equal to one built directly
        // from WEIGHT.
        NativeScanComponentDefinition text = NativeScanComponentDefinitionFactory.createTextDefinitionForSemanticType(ScanComponentTextSemanticType.WEIGHT, 1);
        assertEquals(ScanComponentType.TEXT, text.getType());
        assertEquals(new NativeScanComponentTextDefinition(ScanComponentTextSemanticType.WEIGHT), text.getText());
        // With patterns instead of a semantic type, the text part reports CUSTOM.
        assertEquals(ScanComponentTextSemanticType.CUSTOM, NativeScanComponentDefinitionFactory.createSemanticTextDefinition(patterns, 1).getText().semanticType());

        // The empty definition has UNKNOWN type, no barcode or text part, no patterns and empty
        // hidden properties.
        NativeScanComponentDefinition empty = NativeScanComponentDefinitionFactory.createEmptyDefinition();
        assertEquals(ScanComponentType.UNKNOWN, empty.getType());
        assertTrue(empty.getBarcode() == null && empty.getText() == null && empty.getPatterns().isEmpty());
        assertEquals("", empty.getHiddenProperties());

        // The returned definition carries the given JSON text and keeps the barcode and location
        // of positioned.
        NativeScanComponentDefinition hidden = NativeScanComponentDefinitionFactory.setHiddenProperties(positioned, "{\"a\":1}");
        assertEquals("{\"a\":1}", hidden.getHiddenProperties());
        assertEquals(positioned.getBarcode(), hidden.getBarcode());
        assertEquals(top, hidden.getLocation());
    }

    @Test
    public void equalityWithOptionalFieldsAbsentAndPresent() {
        // Equal definitions must also have equal hash codes, which this pair checks.
        NativeScanComponentDefinition a = NativeScanComponentDefinitionFactory.createEmptyDefinition();
        NativeScanComponentDefinition b = NativeScanComponentDefinitionFactory.createEmptyDefinition();
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        ScanComponentIdentifier id = new ScanComponentIdentifier("imei");
        // Checking the inequality in both orders tests that equals is symmetric when only one side
        // carries an identifier.
        NativeScanComponentDefinition named = new NativeScanComponentDefinition(id, 0, "", new ArrayList<>(), null, null, ScanComponentType.UNKNOWN, null, null);
        assertNotEquals(a, named);
        assertNotEquals(named, a);
        // A second instance built with a new but equal identifier is equal, so identifiers compare
        // by value.
        assertEquals(named, new NativeScanComponentDefinition(new ScanComponentIdentifier("imei"), 0, "", new ArrayList<>(), null, null, ScanComponentType.UNKNOWN, null, null));

        Rect rect = new Rect(0f, 0.5f, 1f, 0.5f);
        NativeScanComponentLocation located = NativeScanComponentLocationFactory.createWithRect(rect);
        // Fresh Rect instances show that locations compare their rects by value, not by reference.
        assertEquals(new NativeScanComponentLocation(ScanLocationFieldLocationType.RECT, new Rect(0f, 0.5f, 1f, 0.5f)), located);
        assertEquals(located.hashCode(), NativeScanComponentLocationFactory.createWithRect(rect).hashCode());
        // A missing rect on either side makes the locations unequal, so the null optional field is
        // handled in both directions.
        assertNotEquals(located, new NativeScanComponentLocation(ScanLocationFieldLocationType.RECT, null));
        assertNotEquals(new NativeScanComponentLocation(ScanLocationFieldLocationType.RECT, null), located);
    }
}
