/*
 * Applies JSON settings to a DataCaptureView.
 */
package unnamed;

import com.belritra.datacapture.core.ui.DataCaptureView;

public interface ViewSettingsApplier {
    void apply(DataCaptureView view, JsonData settings);
}
