package unnamed;

import android.widget.TextView;

public final class TextStyling {
    private TextStyling() {
    }

    /**
     * Hint text: white 16 sp with a dark shadow, readable over a camera picture.
     */
    public static void apply(TextView textView) {
        textView.setTextColor(-1);
        textView.setTextSize(2, 16f);
        textView.setShadowLayer(4f, 0f, 1f, 0xCC000000);
    }
}
