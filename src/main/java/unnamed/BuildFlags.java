package unnamed;

/**
 * Flags fixed when the app is built.
 */
public final class BuildFlags {
    public static boolean enabled = false;

    private BuildFlags() {
    }
}
