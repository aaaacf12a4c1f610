package unnamed;

import android.graphics.Typeface;

public final class AppFonts {
    public static final Typeface defaultTypeface = Typeface.DEFAULT;

    private AppFonts() {
    }
}
