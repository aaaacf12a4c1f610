/*
 * Builds a horizontal button that pairs a clear-screen icon with a bold white label on a ripple
 * background. Its content description and label text come from the native count-view defaults, and
 * disabling it dims the whole row to half opacity.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belritra.datacapture.barcode.internal.module.count.ui.NativeBarcodeCountViewDefaults;
import com.zeroeg.shopping.R;

public final class ClearHighlightsButton extends LinearLayout {

    public final TextView label;

    public ClearHighlightsButton(Context context) {
        super(context, null, 0);

        // A null context throws a NullPointerException before any child view is made.
        if (context == null) {
            throw null;
        }

        ImageView icon = new ImageView(context);
        label = new TextView(context);
        setOrientation(HORIZONTAL);

        // The 12 dp padding is converted to pixels and applied evenly on all four sides.
        int padding = Utils.dpToPx(12);
        setPadding(padding, padding, padding, padding);
        setBackground(getResources().getDrawable(R.drawable.sc_button_clear_ripple, context.getTheme()));

        // The content description comes from the native defaults, so screen readers announce the
        // same wording the native view uses.
        String contentDesc = NativeBarcodeCountViewDefaults.clearHighlightsButtonContentDescription();

        setContentDescription(contentDesc);

        icon.setImageResource(R.drawable.sc_ic_clear_screen);
        icon.setAdjustViewBounds(true);

        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // An 8 dp end margin separates the icon from the label.
        iconParams.setMarginEnd(Utils.dpToPx(8));
        // The icon and label line up on one row.
        iconParams.gravity = Gravity.CENTER_VERTICAL;
        addView(icon, iconParams);

        String text = NativeBarcodeCountViewDefaults.clearHighlightsButtonText();

        // A null label text from the native defaults throws rather than showing an empty button.
        if (text == null) {
            throw null;
        }

        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        label.setTypeface(label.getTypeface(), Typeface.BOLD);

        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.gravity = Gravity.CENTER_VERTICAL;
        addView(label, labelParams);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabled shows full opacity and disabled shows 0.5, so the disabled state is visible
        // without a separate drawable.
        setAlpha(enabled ? 1.0f : 0.5f);
    }
}
