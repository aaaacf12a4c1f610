/*
 * A HandlerThread that starts itself and exposes a Handler bound to its own looper.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * The thread that draws; work reaches it through handler. currentSurface is the surface it draws
 * on.
 */
public final class RenderThread extends HandlerThread {
    public final Handler handler;
    public SurfaceTexture currentSurface;

    public RenderThread() {
        super("render");
        // start must come before getLooper, which waits until the looper exists and returns null
        // for a thread that was never started.
        start();
        handler = new Handler(getLooper());
    }
}
