/*
 * Builds a vertical column of the library's views in onCreate, fills each with sample data and
 * prints one line per view or engine call to standard output. The views are created, configured
 * and added in turn. The engine calls at the end go through static native methods, so the native
 * library has to be loaded first, which onCreate does before anything else. Nothing outlives
 * onCreate: every object is a local there.
 */
package example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults;
import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceScanAreaRestrictionSettings;
import com.belritra.datacapture.core.common.geometry.FloatWithUnit;
import com.belritra.datacapture.core.common.geometry.MeasureUnit;
import com.belritra.datacapture.core.common.geometry.Rect;
import com.belritra.datacapture.usi.data.ScanComponentBarcodePreset;
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentDefinitionFactory;
import com.belritra.datacapture.usi.internal.module.capture.NativeScanComponentLocationFactory;

import unnamed.CardContentView;
import unnamed.ClearHighlightsButton;
import unnamed.ItemCardData;
import unnamed.ItemCardView;
import unnamed.ItemKey;
import unnamed.MoveHintView;
import unnamed.PickStatusController;
import unnamed.PopoverContainerView;
import unnamed.PopoverPosition;
import unnamed.StatusModel;

/**
 * Example: shows the library's views and prints what a few calls into the engine give back.
 */
public class ExampleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the native calls further down; without it they fail with
        // UnsatisfiedLinkError.
        System.loadLibrary("engine");
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        // The column becomes the activity's content before any child is added, so each view is
        // attached as soon as it is added.
        setContentView(column);

        ClearHighlightsButton button = new ClearHighlightsButton(this);
        column.addView(button);
        print("clear button", button.label.getText() + " / " + button.getContentDescription());

        ItemCardView card = new ItemCardView(this, new CardContentView(this));
        // Arguments in order: key, title, content description, background, focused stroke colour,
        // icon, focused, subtitle, image. Icon and image are null, so a CardContentView shows
        // neither.
        card.setCardData(new ItemCardData(new ItemKey("1"), "Milk", "Item Milk", 0xFF2B2F33, 0xFF000000, null, true, "1 l", null));
        column.addView(card);
        print("item card", card.subView.title.getText() + ", " + card.subView.subtitle.getText());

        MoveHintView hint = new MoveHintView(this);
        hint.showHint(3, "Move closer");
        column.addView(hint);
        print("move hint", hint.messageView.getText() + ", arrow direction " + hint.arrowsView.direction);

        PickStatusController status = new PickStatusController(column, new StatusModel() {}, null);
        status.setStatusText("Pick the items that are highlighted");
        column.addView(status.root);
        print("pick status", status.text.getText().toString());

        PopoverContainerView popover = new PopoverContainerView(this);
        popover.applyPosition(PopoverPosition.LEFT);
        column.addView(popover);
        print("popover orientation", popover.popoverView.getOrientation() == LinearLayout.HORIZONTAL ? "horizontal" : "vertical");

        print("clear button text", NativeBarcodeCountViewDefaults.clearHighlightsButtonText());
        print("IMEI definition", NativeScanComponentDefinitionFactory.createBarcodeDefinitionForPreset(ScanComponentBarcodePreset.IMEI_ONE_BARCODE, 1));
        // Rect fields in order are x, y, width and height: here the origin, 0.5 wide and 0.25
        // high.
        print("location", NativeScanComponentLocationFactory.createWithRect(new Rect(0f, 0f, 0.5f, 0.25f)));
        NativeBarcodeSequenceScanAreaRestrictionSettings settings = NativeBarcodeSequenceScanAreaRestrictionSettings.create();
        settings.setHeight(new FloatWithUnit(0.4f, MeasureUnit.FRACTION));
        settings.setEnabled(true);
        print("scan area", settings.getHeight() + ", enabled " + settings.getEnabled());
    }

    /**
     * String concatenation turns a null result into the text null, so a missing value still prints
     * a line.
     */
    private static void print(String what, Object result) {
        System.out.println(what + ": " + result);
    }
}
