/*
 * A callback told when a SurfaceTexture is ready.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public interface SurfaceCallback {
    void onSurfaceReady(SurfaceTexture surface);
}
