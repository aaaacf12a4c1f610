/*
 * Checks the hand-built views for scan state: the clear-highlights button, item cards, the move
 * hint, the pick status bubble and the popover container. A native library named "engine" is
 * loaded once in the static initializer, before any test runs, and the button's expected wording
 * is read from NativeBarcodeCountViewDefaults rather than written as fixed text. Checks that
 * depend on layout attach the view to a parent of fixed width, and animations or tap handlers are
 * finished by advancing Robolectric's main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults;
import com.zeroeg.shopping.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    static {
        // If this library is missing, class initialization fails and no test in the class runs.
        System.loadLibrary("engine");
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clearHighlightsButtonShowsEngineWordingAndDimsWhenDisabled() {
        ClearHighlightsButton button = new ClearHighlightsButton(context);
        assertEquals(NativeBarcodeCountViewDefaults.clearHighlightsButtonText(), button.label.getText().toString());
        assertEquals(NativeBarcodeCountViewDefaults.clearHighlightsButtonContentDescription(),
                button.getContentDescription().toString());
        button.setEnabled(false);
        // A zero delta requires exactly 0.5 while disabled and exactly 1 after re-enabling.
        assertEquals(0.5f, button.getAlpha(), 0f);
        button.setEnabled(true);
        assertEquals(1f, button.getAlpha(), 0f);
    }

    @Test
    public void itemCardShowsFocusAndContent() {
        CardContentView content = new CardContentView(context);
        ItemCardView card = new ItemCardView(context, content);
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        // Fill 0xFF112233, stroke 0xFF00FF00, check icon, a true flag, subtitle "1 l" and a 4x4
        // image, so every optional part should be visible.
        card.setCardData(new ItemCardData(new ItemKey("a"), "Milk", "Milk card", 0xFF112233, 0xFF00FF00,
                R.drawable.sc_magnifying_glass_check, true, "1 l", image));
        // The shape is the background layer inside the card's RippleDrawable; it is fetched once
        // and checked again after the later update, so that update must recolor this same
        // drawable.
        GradientDrawable shape = (GradientDrawable) ((RippleDrawable) card.getBackground())
                .findDrawableByLayerId(android.R.id.background);
        // A second, separate card is filled here; the first card's shape must keep its own colors
        // afterwards.
        new ItemCardView(context, new CardContentView(context)).setCardData(new ItemCardData(new ItemKey("c"),
                "Tea", "Tea card", 0xFF778899, 0xFF00FF00, null, false, null, null));
        assertEquals(0xFF112233, shape.getColor().getDefaultColor());
        assertEquals(0xFF00FF00, shadowOf(shape).getStrokeColor());
        // The stroke width is 2 dp, converted to pixels by Utils.dpToPx.
        assertEquals(Utils.dpToPx(2), shadowOf(shape).getStrokeWidth());
        assertEquals("Milk", content.title.getText().toString());
        assertEquals("1 l", content.subtitle.getText().toString());
        assertEquals(View.VISIBLE, content.subtitle.getVisibility());
        assertEquals(View.VISIBLE, content.image.getVisibility());
        assertEquals(View.VISIBLE, content.checkIcon.getVisibility());

        // A null icon, false flag, null subtitle and null image hide all three parts, and the
        // stroke turns white even though 0xFF00FF00 is passed again.
        card.setCardData(new ItemCardData(new ItemKey("b"), "Eggs", "Eggs card", 0xFF445566, 0xFF00FF00,
                null, false, null, null));
        assertEquals(0xFF445566, shape.getColor().getDefaultColor());
        assertEquals(Color.WHITE, shadowOf(shape).getStrokeColor());
        assertEquals(View.GONE, content.subtitle.getVisibility());
        assertEquals(View.GONE, content.image.getVisibility());
        assertEquals(View.GONE, content.checkIcon.getVisibility());
    }

    @Test
    public void moveHintShowsEachHint() {
        MoveHintView hint = new MoveHintView(context);
        // Hint 1 hides the whole view.
        hint.showHint(1, "gone");
        assertEquals(View.GONE, hint.getVisibility());

        // Each row holds a hint code, the expected arrow visibility and the expected arrow
        // direction: 2 gives visible with direction 2, 3 gives visible with 1, and 4 hides the
        // arrows with direction 1.
        int[][] shown = {{2, View.VISIBLE, 2}, {3, View.VISIBLE, 1}, {4, View.GONE, 1}};
        for (int[] c : shown) {
            hint.showHint(c[0], "hint " + c[0]);
            assertEquals(View.VISIBLE, hint.getVisibility());
            assertEquals(View.GONE, hint.icon.getVisibility());
            assertEquals(c[1], hint.arrowsView.getVisibility());
            assertEquals(c[2], hint.arrowsView.direction);
            assertEquals("hint " + c[0], hint.messageView.getText().toString());
        }
        // Code 0 throws NullPointerException, and the test expects that.
        assertThrows(NullPointerException.class, () -> hint.showHint(0, "none"));
    }

    @Test
    public void statusTextIsClearedOrShortened() {
        PickStatusController status = newStatus(200);
        status.setStatusText("12345678901234567890");
        assertEquals("12345678901234567890", status.text.getText().toString());
        // Twenty characters are kept as they are; twenty-one are cut to the first twenty plus a
        // U+2026 ellipsis.
        status.setStatusText("123456789012345678901");
        assertEquals("12345678901234567890\u2026", status.text.getText().toString());
        // Whitespace-only text clears the label, and null after "abc" clears it too rather than
        // keeping the old text.
        status.setStatusText("   ");
        assertEquals("", status.text.getText().toString());
        status.setStatusText("abc");
        status.setStatusText(null);
        assertEquals("", status.text.getText().toString());
    }

    @Test
    public void statusRevealEndsAtCappedTextWidth() {
        PickStatusController status = newStatus(40);
        // A new controller starts collapsed, in state 1 with a text width of 0.
        assertEquals(1, status.state);
        assertEquals(0, status.text.getLayoutParams().width);
        status.leftInset = 10;
        status.setStatusText("Scan every shelf label in this aisle");
        // The cap is the parent width of 40 minus the left inset of 10 minus 16 dp; the measured
        // text is wider, so the reveal has to clamp to the cap.
        int cap = 40 - 10 - Utils.dpToPx(16);
        assertTrue(status.text.getPaint().measureText(status.text.getText().toString()) > cap);

        boolean[] ran = {false};
        // Revealing to state 2 must finish within the 500 ms of looper time, end at the capped
        // width and run the callback.
        status.animateReveal(2, () -> ran[0] = true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, status.state);
        assertEquals(cap, status.text.getLayoutParams().width);
        assertTrue(ran[0]);
    }

    @Test
    public void tapTogglesStatusBubble() {
        PickStatusController status = newStatus(1000);
        status.setStatusText("Done");
        // The parent is 1000 px wide, so the first tap expands to the measured text width cast to
        // int, and the second tap collapses back to 0.
        tap(status.root);
        assertEquals(2, status.state);
        assertEquals((int) status.text.getPaint().measureText("Done"), status.text.getLayoutParams().width);
        tap(status.root);
        assertEquals(1, status.state);
        assertEquals(0, status.text.getLayoutParams().width);
    }

    @Test
    public void popoverOrientationFollowsPosition() {
        PopoverContainerView container = new PopoverContainerView(context);
        PopoverPosition[] positions = {PopoverPosition.TOP, PopoverPosition.LEFT,
                PopoverPosition.BOTTOM, PopoverPosition.RIGHT};
        // TOP and BOTTOM expect orientation 1, while LEFT and RIGHT expect 0; the position name is
        // the assertion message, so a failure names the case.
        int[] orientations = {1, 0, 1, 0};
        for (int i = 0; i < positions.length; i++) {
            container.applyPosition(positions[i]);
            assertEquals(positions[i].name(), orientations[i], container.popoverView.getOrientation());
        }
    }

    private PickStatusController newStatus(int parentWidth) {
        // The anonymous StatusModel overrides nothing, and the third constructor argument is null.
        PickStatusController status = new PickStatusController(new View(context), new StatusModel() { }, null);
        FrameLayout parent = new FrameLayout(context);
        parent.addView(status.root);
        // The parent is laid out before the test uses the controller, so width caps see a real
        // parent width.
        parent.layout(0, 0, parentWidth, 100);
        return status;
    }

    /**
     * Sends a down event and then an up event at the same time and point, recycling each one, then
     * advances the looper 500 ms so the click handler and its animation finish.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, 0f, 0f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
