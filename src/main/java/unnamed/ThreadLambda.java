/*
 * A Runnable for the render thread that records the surface and then runs a task.
 */
package unnamed;

import android.graphics.SurfaceTexture;

/**
 * Runs on the render thread: makes the surface the thread's current one, then runs the task. id
 * tells the closures of this shape apart.
 */
public final class ThreadLambda implements Runnable {
    public final RenderThread renderThread;
    public final SurfaceTexture surface;
    public final Callback0 task;
    public final int id;

    public ThreadLambda(RenderThread renderThread, SurfaceTexture surface, Callback0 task, int id) {
        this.renderThread = renderThread;
        this.surface = surface;
        this.task = task;
        this.id = id;
    }

    @Override
    public void run() {
        // Assigned before invoke so the task can read the surface from the render thread; run
        // executes on whatever thread calls it.
        renderThread.currentSurface = surface;
        task.invoke();
    }
}
