/*
 * Static parser from JsonData to FeedbackConfig.
 */
package unnamed;

public final class FeedbackJson {
    private FeedbackJson() {
    }

    /**
     * "vibration" present gives a vibration; "sound": {"resource": id} gives that sound. An
     * absent key keeps the default given.
     */
    public static FeedbackConfig parse(JsonData json, VibrationConfig defaultVibration, SoundConfig defaultSound) {
        // Only the key's presence counts; its value, even false, is never read.
        VibrationConfig vibration = json.has("vibration") ? new VibrationConfig() : defaultVibration;
        // For example, {"sound": {"resource": 5}} keeps the default vibration and yields
        // SoundConfig(5). A missing resource throws IllegalArgumentException.
        SoundConfig sound = json.has("sound") ? new SoundConfig(json.getObject("sound").getInt("resource")) : defaultSound;
        return new FeedbackConfig(vibration, sound);
    }
}
