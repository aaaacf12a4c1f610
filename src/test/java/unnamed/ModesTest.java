/*
 * Tests the selection and find-mode plumbing against the engine library. The selection test builds
 * a BarcodeSelectionImpl with and without a context and pushes an engine update through
 * NativeSelectionListenerAdapter and SelectionEventListener. The ScanController tests feed JSON
 * results, check the feedback they build, check what stop tears down, and check that using the
 * controller before mode or view is set fails with the uninitialised-property message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelection;
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelectionSettings;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.zeroeg.shopping.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModesTest {

    static {
        System.loadLibrary("engine");
    }

    @Test
    public void selectionRunsOnEngineSelectionAndReachesListeners() {
        // The null entry checks that a selection can also be built without a capture context.
        for (CaptureContext context : new CaptureContext[] {new CaptureContext(new NativeDataCaptureContext() {}), null}) {
            BarcodeSelectionImpl impl = new BarcodeSelectionImpl(context, new SelectionSettings(new NativeBarcodeSelectionSettings() {}));
            // The wrapper's target is the engine object, and getNativeMode returns that same
            // reference.
            assertTrue(impl.wrapper.target instanceof NativeBarcodeSelection.CppProxy);
            assertSame(impl.wrapper.target, impl.getNativeMode());
            BarcodeSelectionImpl.applySettings(impl, new SelectionSettings(new NativeBarcodeSelectionSettings() {}));

            List<Object> seen = new ArrayList<>();
            // Each method reference is a distinct object, so both entries are called and impl is
            // recorded twice.
            impl.listeners.add((Callback1) seen::add);
            impl.listeners.add((Callback1) seen::add);
            new NativeSelectionListenerAdapter(new SelectionEventListener(impl), impl)
                    .onSelectionUpdated((NativeBarcodeSelection) impl.getNativeMode());
            assertEquals(List.of(impl, impl), seen);
        }
    }

    @Test
    public void scanResultWithoutKeysGivesDefaultFeedback() {
        ScanController controller = controller(new ScanMode());
        controller.onScanResult("{}");
        FindFeedbackConfig feedback = controller.mode.feedback;
        assertNotNull(feedback.found.vibration);
        assertEquals(R.raw.sc_barcode_find_found, feedback.found.sound.rawResource);
        assertNotNull(feedback.itemListUpdated.vibration);
        assertNull(feedback.itemListUpdated.sound);
    }

    @Test
    public void scanResultKeysReplaceDefaultFeedback() {
        ScanController controller = controller(new ScanMode());
        // A given key replaces the whole default entry: found lists only a sound, so its default
        // vibration is gone.
        controller.onScanResult("{\"found\": {\"sound\": {\"resource\": 7}}, \"itemListUpdated\": {\"vibration\": true}}");
        FindFeedbackConfig feedback = controller.mode.feedback;
        assertNull(feedback.found.vibration);
        assertEquals(7, feedback.found.sound.rawResource);
        assertNotNull(feedback.itemListUpdated.vibration);
        assertNull(feedback.itemListUpdated.sound);
    }

    @Test
    public void stopReleasesModeCancelsWorkAndResetsCount() throws Exception {
        ScanController controller = controller(new ScanMode());
        controller.onScanResult("{}");
        ScanMode mode = controller.mode;
        FindFeedbackConfig feedback = mode.feedback;
        // A listener is added so the test can see stop clear it, and a count of 5 lets it see the
        // reset.
        mode.listeners.add(controller.scanTarget);
        controller.itemCount = 5;

        controller.stop();

        assertTrue(mode.listeners.isEmpty());
        assertNull(feedback.found.sound);
        assertNull(feedback.found.vibration);
        assertNull(feedback.itemListUpdated.vibration);
        assertTrue(controller.runner.executor.isShutdown());
        // Polls up to 100 times at 20 ms, about two seconds, since the count may reach 0 only
        // after stop returns.
        for (int i = 0; i < 100 && controller.getCount() != 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(0, controller.getCount());
    }

    @Test
    public void modeAndViewMustBeSetFirst() {
        // With mode left null, stop and onScanResult fail naming mode, while getView fails naming
        // view.
        ScanController controller = controller(null);
        assertUninitialized("mode", assertThrows(IllegalStateException.class, controller::stop));
        assertUninitialized("mode", assertThrows(IllegalStateException.class, () -> controller.onScanResult("{}")));
        assertUninitialized("view", assertThrows(IllegalStateException.class, controller::getView));
    }

    private static void assertUninitialized(String name, IllegalStateException e) {
        assertEquals("lateinit property " + name + " has not been initialized", e.getMessage());
    }

    private static ScanController controller(ScanMode mode) {
        // A single-thread executor gives each controller its own runner for stop to shut down.
        ScanController controller = new ScanController(new ScanListener() {}, new ScanSettings(),
                new TaskRunner(Executors.newSingleThreadExecutor()));
        controller.mode = mode;
        return controller;
    }
}
