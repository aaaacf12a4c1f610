package com.belritra.datacapture.core.internal.module.source;

import java.lang.ref.WeakReference;

import unnamed.Callback0;

/**
 * The camera source. The camera is a device, so starting opens nothing here: it takes the
 * delegate settings in j and reports the start.
 */
public final class b {
    public WeakReference j;
    public NativeCameraDelegateSettings activeSettings;

    public void b(Callback0 onStarted) {
        activeSettings = j != null ? (NativeCameraDelegateSettings) j.get() : null;
        onStarted.invoke();
    }
}
