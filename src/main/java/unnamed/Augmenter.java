/*
 * Keeps a container's child views in step with per-key state. applyView reads what was asked for
 * under an item's key and records what is shown.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.common.geometry.PointWithUnit;

/**
 * Shows views for items in its container. Changes go through updates and run on the main thread,
 * on state.
 */
public final class Augmenter {
    public final ViewGroup container;
    public final AugmentationState state = new AugmentationState();
    public final UpdateQueue updates = new UpdateQueue(state);

    public Augmenter(ViewGroup container) {
        this.container = container;
    }

    public String keyFor(AugmentedItem item) {
        return item.id;
    }

    /**
     * Shows the item's view in the container, in place of the one it showed before.
     */
    public void applyView(AugmentationState state, AugmentedItem item) {
        String key = keyFor(item);
        // The view must already be in state.views under this key; if it is missing, the getParent
        // call below throws.
        View view = (View) state.views.get(key);
        AugmentationEntry old = (AugmentationEntry) state.entries.get(key);
        // Only a replaced view is removed; the same view stays in place among the children.
        if (old != null && old.view != view) {
            container.removeView(old.view);
        }
        // A view that already has a parent is left there, since addView would throw for it.
        if (view.getParent() == null) {
            container.addView(view);
        }
        state.entries.put(key, new AugmentationEntry((Anchor) state.anchors.get(key), (PointWithUnit) state.offsets.get(key), view));
    }
}
