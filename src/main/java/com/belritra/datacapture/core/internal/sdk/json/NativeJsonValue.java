package com.belritra.datacapture.core.internal.sdk.json;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

/**
 * A JSON value handed to the native engine.
 */
@DjinniGenerated
public abstract class NativeJsonValue {
}
