/*
 * Both fields are public and mutable, so callers can swap either feedback. Each instance gets its
 * own FeedbackConfig objects.
 */
package unnamed;

import com.zeroeg.shopping.R;

/**
 * Feedback of a find session. found starts as vibration plus the found sound, itemListUpdated as
 * vibration only.
 */
public final class FindFeedbackConfig {
    public FeedbackConfig found = new FeedbackConfig(new VibrationConfig(), new SoundConfig(R.raw.sc_barcode_find_found));
    public FeedbackConfig itemListUpdated = new FeedbackConfig(new VibrationConfig(), null);
}
