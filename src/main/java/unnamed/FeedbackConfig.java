/*
 * Two mutable references, either of which may be null. release clears both in place, so every
 * holder of this object sees the change.
 */
package unnamed;

/**
 * A feedback as an optional vibration and an optional sound.
 */
public final class FeedbackConfig {
    public VibrationConfig vibration;
    public SoundConfig sound;

    public FeedbackConfig(VibrationConfig vibration, SoundConfig sound) {
        this.vibration = vibration;
        this.sound = sound;
    }

    /**
     * Drops the vibration and the sound; the feedback then gives neither.
     */
    public void release() {
        vibration = null;
        sound = null;
    }
}
