/*
 * Writes the given message to the Android log at error level under the tag NativeBridge.
 */
package unnamed;

import android.util.Log;

/**
 * Reports errors met on the bridge into native code.
 */
public final class NativeErrorReporter {
    private NativeErrorReporter() {
    }

    public static void report(String message) {
        Log.e("NativeBridge", message);
    }
}
