package com.belritra.datacapture.core.internal.sdk.capture;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

/**
 * Base of every capture mode.
 */
@DjinniGenerated
public abstract class NativeDataCaptureMode {
}
