/*
 * A LinearLayout with only a Context constructor, so it is built in code rather than inflated from
 * XML.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The popover's content, laid out in a row or a column.
 */
public final class PopoverLayout extends LinearLayout {
    public PopoverLayout(Context context) {
        super(context);
    }
}
