/*
 * Drives the reveal or collapse of the controller's status text. Each animation frame writes the
 * width, start margin and alpha into the text view and records the width on the controller. Only
 * the final frame changes the controller state and runs the follow-up callback.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

/**
 * Moves the status text's width, start margin and alpha from their start values by their deltas
 * times the animated fraction. At the end the state is 2 (revealed) or 1 (collapsed) and then runs.
 */
public final class StatusAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int startWidth;
    public final int widthDelta;
    public final int startMargin;
    public final int marginDelta;
    public final float startAlpha;
    public final float alphaDelta;
    public final PickStatusController controller;
    public final boolean reveal;
    public final Callback0 then;

    public StatusAnimationListener(int startWidth, int widthDelta, int startMargin, int marginDelta, float startAlpha, float alphaDelta, PickStatusController controller, boolean reveal, Callback0 then) {
        this.startWidth = startWidth;
        this.widthDelta = widthDelta;
        this.startMargin = startMargin;
        this.marginDelta = marginDelta;
        this.startAlpha = startAlpha;
        this.alphaDelta = alphaDelta;
        this.controller = controller;
        this.reveal = reveal;
        this.then = then;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        // The cast truncates toward zero: startWidth 40 and widthDelta 200 at fraction 0.25 give
        // 40 + 50 = 90, while widthDelta -200 at fraction 0.334 gives -66 rather than -67.
        int width = startWidth + (int) (widthDelta * fraction);
        // The cast needs the text's parent to supply MarginLayoutParams; any other kind of layout
        // params throws ClassCastException here.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) controller.text.getLayoutParams();
        params.width = width;
        params.setMarginStart(startMargin + (int) (marginDelta * fraction));
        // Setting the params again is what requests a new layout with the changed width and
        // margin.
        controller.text.setLayoutParams(params);
        controller.text.setAlpha(startAlpha + alphaDelta * fraction);
        controller.currentWidth = width;
        // The state change and the then callback happen only on a frame where the fraction has
        // reached 1, the last one.
        if (fraction >= 1f) {
            controller.state = reveal ? 2 : 1;
            if (then != null) {
                then.invoke();
            }
        }
    }
}
