/*
 * An empty final settings type, marked as generated for the native bridge.
 */
package com.belritra.datacapture.core.internal.module.source;

import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

@DjinniGenerated
public final class NativeCameraDelegateSettings {
}
