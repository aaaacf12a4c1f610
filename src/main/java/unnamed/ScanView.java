/*
 * A FrameLayout with only a Context constructor, so it is created in code.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view of a find session.
 */
public final class ScanView extends FrameLayout {
    public ScanView(Context context) {
        super(context);
    }
}
