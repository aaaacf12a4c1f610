/*
 * A no-argument closure that hands a captured surface to a frame sink and then reports it to a
 * callback.
 */
package unnamed;

import android.graphics.SurfaceTexture;

/**
 * Hands the surface to the sink, then tells the callback.
 */
public final class SurfaceLambda extends ArityLambda implements Callback0 {
    public final FrameSink sink;
    public final SurfaceCallback callback;
    public final SurfaceTexture surface;
    public final int id;

    public SurfaceLambda(FrameSink sink, SurfaceCallback callback, SurfaceTexture surface, int id) {
        super(0);
        this.sink = sink;
        this.callback = callback;
        this.surface = surface;
        this.id = id;
    }

    @Override
    public Object invoke() {
        // The sink receives the surface before the callback fires, so the callback sees a sink
        // that already has it.
        sink.setSurface(surface);
        callback.onSurfaceReady(surface);
        return UnitValue.INSTANCE;
    }
}
