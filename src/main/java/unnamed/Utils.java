/*
 * Static helpers for pixel conversion and uninitialised-property errors.
 */
package unnamed;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static int dpToPx(int dp) {
        // Uses the system display metrics, not an activity's: density 2.625 and 10 dp give 26.25,
        // which rounds to 26.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
