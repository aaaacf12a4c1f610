/*
 * Stores the raw resource id exactly as given, without any validation.
 */
package unnamed;

/**
 * A feedback sound, given as a raw resource.
 */
public final class SoundConfig {
    public final int rawResource;

    public SoundConfig(int rawResource) {
        this.rawResource = rawResource;
    }
}
