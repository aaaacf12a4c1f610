/*
 * Exposes a native mode and is told when a capture context has been attached.
 */
package unnamed;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;

/**
 * A capture mode that can be added to a capture context.
 */
public interface DataCaptureModeProvider {
    NativeDataCaptureMode getNativeMode();

    void onContextAttached(CaptureContext context);
}
