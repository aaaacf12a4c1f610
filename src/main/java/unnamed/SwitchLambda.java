/*
 * One callable class stands in for many one-argument callbacks: classId picks the branch, and the
 * three captured fields hold values whose types depend on that branch. Branches cover refreshing
 * item cards, applying view settings, reporting torch state, starting a camera source and updating
 * overlay augmentation. The overlay branches 3, 4 and 5 queue new instances with ids 6, 8 and 10
 * on the augmenter's update queue. Those later run against the augmentation state to store an
 * anchor, an offset or a view under the item's key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.view.View;

import com.belritra.datacapture.core.common.geometry.Anchor;
import com.belritra.datacapture.core.common.geometry.PointWithUnit;
import com.belritra.datacapture.core.internal.module.source.CameraSource;
import com.belritra.datacapture.core.internal.module.source.NativeCameraDelegateSettings;
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedPromise;
import com.belritra.datacapture.core.source.TorchState;
import com.belritra.datacapture.core.ui.DataCaptureView;
import com.zeroeg.shopping.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SwitchLambda extends ArityLambda implements Callback1 {
    /**
     * Any classId other than 0 through 9 runs the default branch, which is where id 10 lands.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchLambda(Object first, Object second, Object third, int classId) {
        // The arity passed to the base class is 1, matching the single argument of invoke.
        super(1);
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj and the captured fields to the types it expects, so a mismatched
        // id or argument fails with a ClassCastException.
        switch (this.classId) {
            case 0:
                ((ItemCardListView) obj).getClass();
                // Branch 0 rebuilds the card list from the ordered entries map, with one card per
                // entry in insertion order.
                ItemListController listController = (ItemListController) this.first;
                ItemCardListView cardList = listController.cardList;
                LinkedHashMap entries = (LinkedHashMap) this.second;
                Set checkedKeys = (Set) this.third;
                ArrayList cards = new ArrayList(entries.size());
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    ItemKey itemKey = (ItemKey) entry.getKey();
                    ItemEntry itemEntry = (ItemEntry) entry.getValue();
                    ItemContent content = itemEntry.content;
                    Integer checkIcon = null;
                    String title;
                    // The title is the name, or else the additional info, and only when both are
                    // missing is the payload's raw bytes decoded as text. Example: with name null
                    // and additionalInfo "Size M", the title is "Size M" and the subtitle is null.
                    if ((content != null ? content.name : null) == null && (content != null ? content.additionalInfo : null) == null) {
                        ItemPayload payload = itemEntry.payload;
                        title = new String(payload.rawData, TextCharsets.DEFAULT);
                    } else {
                        title = content.name;
                        if (title == null) {
                            title = content.additionalInfo;
                        }
                    }
                    // A subtitle appears only when there is a name, so additional info is never
                    // shown twice.
                    String subtitle = content != null && content.name != null ? content.additionalInfo : null;
                    String contentDescription = cardList.getContext().getString(R.string.sc_barcode_find_card_content_description, title);
                    Bitmap image = content != null ? content.image : null;
                    // Keys found in the checked set get the magnifying-glass check icon, and all
                    // others get none.
                    if (checkedKeys.contains(itemKey)) {
                        checkIcon = R.drawable.sc_magnifying_glass_check;
                    }
                    int cardColor = listController.cardColor;
                    // Every card uses the controller's card colour, black as the second colour and
                    // false for the flag, which ItemCardView reads as focused.
                    cards.add(new ItemCardData(itemKey, title, contentDescription, cardColor, Color.BLACK, checkIcon, false, subtitle, image));
                }
                cardList.setData(cards);
                return UnitValue.INSTANCE;
            case 1:
                ((DataCaptureView) obj).getClass();
                ((ViewSettingsApplier) this.first).apply((DataCaptureView) this.second, (JsonData) this.third);
                return UnitValue.INSTANCE;
            case 2:
                TorchController torchController = (TorchController) this.first;
                ObserverSet observers = torchController.torchObservers;
                TorchState torchState = (TorchState) this.second;
                // Branch 2 stores the state and notifies observers only when obj is true. Strong
                // observers are notified before weak ones, and cleared weak references are
                // skipped. The completion callback runs either way.
                if (((Boolean) obj).booleanValue()) {
                    torchController.torchState = torchState;
                    Iterator it = observers.strong.iterator();
                    while (it.hasNext()) {
                        ((TorchStateObserver) it.next()).onTorchStateChanged(torchState);
                    }
                    Iterator it2 = observers.weak.iterator();
                    while (it2.hasNext()) {
                        TorchStateObserver observer = (TorchStateObserver) ((WeakReference) it2.next()).get();
                        if (observer != null) {
                            observer.onTorchStateChanged(torchState);
                        }
                    }
                }
                ((Callback0) this.third).invoke();
                return UnitValue.INSTANCE;
            case 3:
                ((OverlayEvent) obj).getClass();
                Augmenter augmenter = ((AugmenterHost) this.first).getAugmenter();
                AugmentedItem item = (AugmentedItem) this.second;
                Anchor anchor = (Anchor) this.third;
                // Branches 3 to 5 do not change state directly. They enqueue follow-ups 6, 8 and
                // 10 that apply the anchor, offset or view later.
                augmenter.updates.enqueue(new SwitchLambda(augmenter, item, anchor, 6));
                return UnitValue.INSTANCE;
            case 4:
                ((OverlayEvent) obj).getClass();
                Augmenter augmenter2 = ((AugmenterHost) this.first).getAugmenter();
                AugmentedItem item2 = (AugmentedItem) this.second;
                PointWithUnit pointWithUnit = (PointWithUnit) this.third;
                augmenter2.updates.enqueue(new SwitchLambda(augmenter2, item2, pointWithUnit, 8));
                return UnitValue.INSTANCE;
            case 5:
                ((OverlayEvent) obj).getClass();
                Augmenter augmenter3 = ((AugmenterHost) this.first).getAugmenter();
                AugmentedItem item3 = (AugmentedItem) this.second;
                View view = (View) this.third;
                augmenter3.updates.enqueue(new SwitchLambda(augmenter3, item3, view, 10));
                return UnitValue.INSTANCE;
            case 6:
                // Branch 6 records the anchor by item key and also copies it into an existing
                // entry, so a later entry and a live one both see it.
                AugmentationState state = (AugmentationState) obj;
                Map anchors = state.anchors;
                Augmenter augmenter4 = (Augmenter) this.first;
                AugmentedItem item4 = (AugmentedItem) this.second;
                String key = augmenter4.keyFor(item4);
                Anchor anchor2 = (Anchor) this.third;
                anchors.put(key, anchor2);
                AugmentationEntry augmentationEntry = (AugmentationEntry) state.entries.get(augmenter4.keyFor(item4));
                if (augmentationEntry != null) {
                    augmentationEntry.anchor = anchor2;
                }
                return UnitValue.INSTANCE;
            case 7:
                // Branch 7 posts the surface task to the render thread's handler, so the surface
                // work runs on that thread.
                RenderThread renderThread = (RenderThread) obj;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.first;
                SurfaceLambda surfaceTask = new SurfaceLambda((FrameSink) this.second, (SurfaceCallback) this.third, surfaceTexture, 6);
                renderThread.handler.post(new ThreadLambda(renderThread, surfaceTexture, surfaceTask, 3));
                return UnitValue.INSTANCE;
            case 8:
                AugmentationState state2 = (AugmentationState) obj;
                Map offsets = state2.offsets;
                Augmenter augmenter5 = (Augmenter) this.first;
                AugmentedItem item5 = (AugmentedItem) this.second;
                String key2 = augmenter5.keyFor(item5);
                PointWithUnit pointWithUnit2 = (PointWithUnit) this.third;
                offsets.put(key2, pointWithUnit2);
                AugmentationEntry augmentationEntry2 = (AugmentationEntry) state2.entries.get(augmenter5.keyFor(item5));
                if (augmentationEntry2 != null) {
                    augmentationEntry2.offset = pointWithUnit2;
                }
                return UnitValue.INSTANCE;
            case 9:
                // Branch 9 locks the promise and acts only if it has no value yet. On true it
                // keeps a weak reference to the delegate settings and starts the source, and on
                // false it marks the promise as failed.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                NativeWrappedPromise nativeWrappedPromise = (NativeWrappedPromise) this.first;
                CameraSource source = (CameraSource) this.second;
                NativeCameraDelegateSettings delegateSettings = (NativeCameraDelegateSettings) this.third;
                synchronized (nativeWrappedPromise) {
                    if (!nativeWrappedPromise.hasValue()) {
                        if (booleanValue) {
                            source.delegateSettings = new WeakReference(delegateSettings);
                            source.start(new PromiseLambda(nativeWrappedPromise, 1));
                        } else {
                            nativeWrappedPromise.setError();
                        }
                    }
                }
                return UnitValue.INSTANCE;
            default:
                // The default branch stores the view and applies it only if the item's key is
                // active, and otherwise drops the view.
                AugmentationState state3 = (AugmentationState) obj;
                Set activeKeys = state3.activeKeys;
                Augmenter augmenter6 = (Augmenter) this.first;
                AugmentedItem item6 = (AugmentedItem) this.second;
                if (activeKeys.contains(augmenter6.keyFor(item6))) {
                    state3.views.put(augmenter6.keyFor(item6), (View) this.third);
                    augmenter6.applyView(state3, item6);
                }
                return UnitValue.INSTANCE;
        }
    }
}
