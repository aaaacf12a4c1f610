/*
 * Builds a bold variant of the default typeface.
 */
package unnamed;

import android.graphics.Typeface;

public final class Typefaces {
    private Typefaces() {
    }

    /**
     * The default family at weight 700; needs API 28.
     */
    public static Typeface bold() {
        // false requests an upright face rather than an italic one.
        return Typeface.create(Typeface.DEFAULT, 700, false);
    }
}
