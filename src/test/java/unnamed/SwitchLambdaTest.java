/*
 * Tests SwitchLambda, which stores two or three captured values plus an integer selector and, when
 * invoked with one argument, runs the branch that selector picks. Selector 0 fills a card list
 * from entries, 1 passes a view and settings to an applier, 2 handles a torch result, 3 to 5 queue
 * anchor, offset and view updates, 7 runs surface work on a render thread, and 9 settles a camera
 * promise. Robolectric supplies the Android views, drawables and main looper, so work posted to
 * the main thread runs only when a test idles the looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.common.geometry.PointWithUnit;
import com.belritra.datacapture.core.internal.module.source.CameraSource;
import com.belritra.datacapture.core.internal.module.source.NativeCameraDelegateSettings;
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedPromise;
import com.belritra.datacapture.core.source.TorchState;
import com.belritra.datacapture.core.ui.DataCaptureView;
import com.zeroeg.shopping.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchLambdaTest {

    /**
     * Every view the tests build uses the Robolectric application context, so R.string and
     * R.drawable lookups resolve the same way they do in the code under test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void itemCardsFollowEntriesInOrder() {
        ItemCardListView cardList = new ItemCardListView(context);
        // A stray child is added before invoking, so the later count of exactly three children
        // shows the list is rebuilt rather than appended to.
        cardList.addView(new View(context));
        LinkedHashMap<ItemKey, ItemEntry> entries = new LinkedHashMap<>();
        // All three payloads share these UTF-8 bytes; the third entry has no content, so its card
        // title has to come from decoding them, which must give back "Käse" with the umlaut.
        byte[] raw = "Käse".getBytes(StandardCharsets.UTF_8);
        entries.put(new ItemKey("a"), new ItemEntry(new ItemContent("Milk", "1 l", null), new ItemPayload(raw)));
        entries.put(new ItemKey("b"), new ItemEntry(new ItemContent(null, "Bread", null), new ItemPayload(raw)));
        entries.put(new ItemKey("c"), new ItemEntry(null, new ItemPayload(raw)));

        // Selector 0 with only key "a" in the checked set, so only the first card should show the
        // check icon.
        new SwitchLambda(new ItemListController(cardList, 0xFF112233), entries, Set.of(new ItemKey("a")), 0).invoke(cardList);

        assertEquals(3, cardList.getChildCount());
        assertCard(cardList, 0, "Milk", "1 l", R.drawable.sc_magnifying_glass_check);
        // Entry "b" has a null first field and "Bread" second, so the expected card uses "Bread"
        // as its title and hides the subtitle.
        assertCard(cardList, 1, "Bread", null, 0);
        assertCard(cardList, 2, "Käse", null, 0);
    }

    /**
     * A hidden subtitle or check icon is reported as null or 0, so one call checks both text and
     * visibility; the icon is matched by the resource id Robolectric recorded for its drawable.
     */
    private void assertCard(ItemCardListView cardList, int index, String title, String subtitle, int icon) {
        CardContentView card = ((ItemCardView) cardList.getChildAt(index)).subView;
        assertEquals(title, card.title.getText().toString());
        assertEquals(context.getString(R.string.sc_barcode_find_card_content_description, title), card.getContentDescription());
        assertEquals(subtitle, card.subtitle.getVisibility() == View.VISIBLE ? card.subtitle.getText().toString() : null);
        assertEquals(icon, card.checkIcon.getVisibility() == View.VISIBLE ? shadowOf(card.checkIcon.getDrawable()).getCreatedFromResId() : 0);
    }

    @Test
    public void viewSettingsGoToApplier() {
        DataCaptureView view = new DataCaptureView(context);
        JsonData json = new JsonData("{}");
        List<Object> applied = new ArrayList<>();
        // The applier only records its arguments, so the assertion checks that the view and the
        // JSON arrive unchanged and in that order.
        new SwitchLambda((ViewSettingsApplier) (v, settings) -> Collections.addAll(applied, v, settings), view, json, 1).invoke(view);
        assertEquals(List.of(view, json), applied);
    }

    @Test
    public void torchChangeNotifiesLiveObserversOnlyOnTrue() {
        TorchController torch = new TorchController();
        List<String> calls = new ArrayList<>();
        TorchStateObserver weakObserver = state -> calls.add("weak " + state);
        // Strong observers are held directly; the weak list also gets an already empty reference,
        // which must be skipped rather than called.
        torch.torchObservers.strong.add((TorchStateObserver) state -> calls.add("strong " + state));
        torch.torchObservers.weak.add(new WeakReference<>(weakObserver));
        torch.torchObservers.weak.add(new WeakReference<TorchStateObserver>(null));
        Callback0 done = () -> calls.add("done");

        // A true result stores ON, notifies the strong observer and then the weak one, and only
        // then runs the callback.
        new SwitchLambda(torch, TorchState.ON, done, 2).invoke(true);
        // A false result leaves the state at ON and notifies no observers, but still runs the
        // callback, which is why "done" appears twice.
        new SwitchLambda(torch, TorchState.AUTO, done, 2).invoke(false);
        // Keeps the weak observer strongly reachable until both calls are done, so garbage
        // collection cannot clear it and drop "weak ON".
        Reference.reachabilityFence(weakObserver);

        assertEquals(TorchState.ON, torch.torchState);
        assertEquals(List.of("strong ON", "weak ON", "done", "done"), calls);
    }

    @Test
    public void augmentationUpdatesRunOnMainThreadInOrder() {
        FrameLayout container = new FrameLayout(context);
        Augmenter augmenter = new Augmenter(container);
        AugmenterHost host = () -> augmenter;
        AugmentedItem item = new AugmentedItem("a");
        // Only keys listed here accept updates; "inactive" is never added, so its view must never
        // reach the container.
        augmenter.state.activeKeys.add("a");
        View view = new View(context);
        PointWithUnit offset = new PointWithUnit(null, null);
        OverlayEvent event = new OverlayEvent();

        // Each update is posted to the main looper, so the container is still empty at the check
        // below.
        new SwitchLambda(host, item, view, 5).invoke(event);
        new SwitchLambda(host, new AugmentedItem("inactive"), new View(context), 5).invoke(event);
        new SwitchLambda(host, item, Anchor.TOP_LEFT, 3).invoke(event);
        new SwitchLambda(host, item, offset, 4).invoke(event);
        // Posted work runs in posting order, so this CENTER update overrides the earlier TOP_LEFT
        // one.
        new SwitchLambda(host, item, Anchor.CENTER, 3).invoke(event);
        assertEquals(0, container.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();

        // The entry must mirror the state maps, so both places are checked for the same anchor and
        // offset.
        AugmentationEntry entry = (AugmentationEntry) augmenter.state.entries.get("a");
        assertEquals(1, container.getChildCount());
        assertSame(view, container.getChildAt(0));
        assertSame(view, entry.view);
        assertEquals(Anchor.CENTER, augmenter.state.anchors.get("a"));
        assertEquals(Anchor.CENTER, entry.anchor);
        assertSame(offset, augmenter.state.offsets.get("a"));
        assertSame(offset, entry.offset);
    }

    @Test
    public void surfaceWorkRunsOnRenderThread() throws Exception {
        RenderThread thread = new RenderThread();
        try {
            SurfaceTexture surface = new SurfaceTexture(0);
            List<String> calls = new ArrayList<>();
            CountDownLatch done = new CountDownLatch(1);
            // The sink records "sink" only when it runs on the render thread and that thread's
            // currentSurface is the passed surface; anything else records "?", which the list
            // comparison catches.
            FrameSink sink = s -> calls.add(Thread.currentThread() == thread && thread.currentSurface == s ? "sink" : "?");
            SurfaceCallback callback = s -> {
                calls.add(s == surface ? "callback" : "?");
                done.countDown();
            };
            new SwitchLambda(surface, sink, callback, 7).invoke(thread);
            // The wait is capped at five seconds, so a callback that never runs fails the test
            // instead of hanging it.
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertEquals(List.of("sink", "callback"), calls);
        } finally {
            // Quitting in finally stops the thread even when an assertion fails.
            thread.quitSafely();
        }
    }

    @Test
    public void cameraResultSettlesPromiseOnce() {
        NativeWrappedPromise promise = new NativeWrappedPromise();
        CameraSource source = new CameraSource();
        NativeCameraDelegateSettings settings = new NativeCameraDelegateSettings();
        new SwitchLambda(promise, source, settings, 9).invoke(true);
        // A second call on the same promise with fresh settings must not replace the first
        // settings or settle the promise again.
        new SwitchLambda(promise, source, new NativeCameraDelegateSettings(), 9).invoke(true);
        assertTrue(promise.hasValue());
        assertFalse(promise.isError());
        assertSame(settings, source.activeSettings);

        NativeWrappedPromise failed = new NativeWrappedPromise();
        CameraSource other = new CameraSource();
        // A false result puts the promise in the error state and leaves delegateSettings on the
        // source null.
        new SwitchLambda(failed, other, settings, 9).invoke(false);
        assertTrue(failed.isError());
        assertNull(other.delegateSettings);
    }
}
