/*
 * Wraps a native barcode selection mode, built from a capture context and selection settings, so
 * it can be used as a capture mode. The constructor creates the native object, gives it a beep
 * feedback for selections and registers an event listener on it asynchronously. applySettings
 * later pushes new settings into that same native object, and getNativeMode hands out the
 * wrapper's mode handle.
 */
package unnamed;

import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelection;
import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelectionSettings;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.zeroeg.shopping.R;

import java.util.concurrent.CopyOnWriteArraySet;

public final class BarcodeSelectionImpl implements DataCaptureModeProvider {

    public final NativeProxy wrapper;
    public final CopyOnWriteArraySet listeners;
    public final LambdaWrapper selectionHandler;

    public BarcodeSelectionImpl(CaptureContext context, SelectionSettings settings) {
        // A null context becomes a null native context, but settings is dereferenced directly, so
        // null settings throws here.
        NativeBarcodeSelection nativeBarcodeSelection = NativeBarcodeSelection.create(context != null ? (NativeDataCaptureContext)context.proxy.target : null, (NativeBarcodeSelectionSettings)settings.proxy.target);
        // The selection handler wraps lambda variant 21 bound to the freshly created native
        // selection.
        this.selectionHandler = new LambdaWrapper(new IndexedLambda(21, nativeBarcodeSelection));
        this.wrapper = new NativeProxy(nativeBarcodeSelection);

        // The feedback holds only a sound, the selection beep resource, and passes null for the
        // first FeedbackConfig argument.
        SoundConfig sound = new SoundConfig(R.raw.sc_selection_beep);
        FeedbackConfig feedback = new FeedbackConfig(null, sound);

        SelectionFeedbackConfig beepFeedback = new SelectionFeedbackConfig();
        beepFeedback.selection = feedback;

        NativeBarcodeSelection nativeSelection = (NativeBarcodeSelection)wrapper.target;
        // Feedback is installed before the listener is added, so selection events reaching the
        // listener already carry the beep.
        nativeSelection.setSelectionFeedback(new FeedbackAdapter(1, beepFeedback));
        // The listener set is assigned before this is handed to the listener objects below, so
        // they never see it unset.
        this.listeners = new CopyOnWriteArraySet();
        SelectionEventListener listener = new SelectionEventListener(this);
        nativeSelection.addListenerAsync(new NativeSelectionListenerAdapter(listener, this));
    }

    public static void applySettings(BarcodeSelectionImpl selection, SelectionSettings settings) {
        ((NativeBarcodeSelection)selection.wrapper.target).applySettingsWrapped((NativeBarcodeSelectionSettings)settings.proxy.target);
    }

    @Override
    public final NativeDataCaptureMode getNativeMode() {
        // This returns the wrapper's modeHandle rather than its target, which is what the capture
        // context consumes as the mode.
        return (NativeDataCaptureMode)wrapper.modeHandle;
    }

    @Override
    public void onContextAttached(CaptureContext context) {}
}
