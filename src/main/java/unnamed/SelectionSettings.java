/*
 * Wraps native selection settings in a NativeProxy, so target and modeHandle both refer to them.
 */
package unnamed;

import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelectionSettings;

public final class SelectionSettings {
    public final NativeProxy proxy;

    public SelectionSettings(NativeBarcodeSelectionSettings nativeSettings) {
        this.proxy = new NativeProxy(nativeSettings);
    }
}
