/*
 * A single method that receives a SurfaceTexture.
 */
package unnamed;

import android.graphics.SurfaceTexture;

/**
 * Takes the frames drawn on a surface.
 */
public interface FrameSink {
    void setSurface(SurfaceTexture surface);
}
