/*
 * Maps the animation fraction through a shifted half cosine wave.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Eases in and out: slow at both ends, fastest in the middle.
 */
public final class StatusInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        // At input 0, cos π gives -1/2 + 0.5 = 0; at 0.5, cos 1.5π gives 0.5; at 1, cos 2π gives
        // 1.
        return (float) (Math.cos((input + 1) * Math.PI) / 2.0) + 0.5f;
    }
}
