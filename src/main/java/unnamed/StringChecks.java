/*
 * A static check for text that holds no visible characters.
 */
package unnamed;

public final class StringChecks {
    private StringChecks() {
    }

    /**
     * True for null, empty and whitespace-only text.
     */
    public static boolean isBlank(CharSequence text) {
        // trim removes only characters up to U+0020, so spaces and tabs count as blank but a
        // no-break space does not.
        return text == null || text.toString().trim().isEmpty();
    }
}
