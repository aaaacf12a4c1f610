/*
 * Forwards the engine's selection callback to a SelectionEventListener, which then passes the
 * update on to every listener of the selection.
 */
package unnamed;

import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelection;

/**
 * The listener that the engine calls when the selection of a native barcode selection changes.
 */
public final class NativeSelectionListenerAdapter {
    public final SelectionEventListener listener;
    public final BarcodeSelectionImpl selection;

    public NativeSelectionListenerAdapter(SelectionEventListener listener, BarcodeSelectionImpl selection) {
        this.listener = listener;
        this.selection = selection;
    }

    /**
     * Called by the engine with the mode whose selection changed.
     */
    public void onSelectionUpdated(NativeBarcodeSelection mode) {
        // The mode argument is not passed on; the listener notifies using the selection it was
        // built with.
        listener.onSelectionUpdated();
    }
}
