/*
 * Applies one fixed hint style to a TextView.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

public final class TextStyling {
    private TextStyling() {
    }

    /**
     * Hint text: white 16 sp with a dark shadow, readable over a camera picture.
     */
    public static void apply(TextView textView) {
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        // Shadow radius 4, no horizontal offset and 1 pixel down; the alpha byte 0xCC makes the
        // black about 80 percent opaque.
        textView.setShadowLayer(4f, 0f, 1f, 0xCC000000);
    }
}
