package unnamed;

/**
 * A feedback vibration with the default pattern.
 */
public final class VibrationConfig {
}
