package com.belritra.datacapture.core.internal.sdk.capture;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

/**
 * The context that capture modes run in.
 */
@DjinniGenerated
public abstract class NativeDataCaptureContext {
}
