/*
 * Wraps the native context in a NativeProxy, built once in the constructor and kept final.
 */
package unnamed;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;

public final class CaptureContext {
    public final NativeProxy proxy;

    public CaptureContext(NativeDataCaptureContext nativeContext) {
        this.proxy = new NativeProxy(nativeContext);
    }
}
