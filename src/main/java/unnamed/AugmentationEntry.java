/*
 * Pairs a view with its anchor and offset. The view is fixed, while the anchor and offset can be
 * changed in place.
 */
package unnamed;

import android.view.View;

import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.common.geometry.PointWithUnit;

/**
 * A view shown for an item, with where it is anchored.
 */
public final class AugmentationEntry {
    public Anchor anchor;
    public PointWithUnit offset;
    public final View view;

    public AugmentationEntry(Anchor anchor, PointWithUnit offset, View view) {
        this.anchor = anchor;
        this.offset = offset;
        this.view = view;
    }
}
