/*
 * Each listener is invoked in iteration order and receives the same selection.
 */
package unnamed;

/**
 * Hands a selection update on to each listener of the selection, a Callback1 that receives the
 * selection.
 */
public final class SelectionEventListener {
    public final BarcodeSelectionImpl selection;

    public SelectionEventListener(BarcodeSelectionImpl selection) {
        this.selection = selection;
    }

    public void onSelectionUpdated() {
        // An entry that is not a Callback1 throws ClassCastException, and the listeners after it
        // are not reached.
        for (Object listener : selection.listeners) {
            ((Callback1) listener).invoke(selection);
        }
    }
}
