/*
 * Resolves its weakly held settings into activeSettings, then calls the callback.
 */
package com.belritra.datacapture.core.internal.module.source;

import java.lang.ref.WeakReference;

import unnamed.Callback0;

/**
 * The camera source. The camera is a device, so starting opens nothing here: it takes the
 * delegate settings in delegateSettings and reports the start.
 */
public final class CameraSource {
    public WeakReference delegateSettings;
    public NativeCameraDelegateSettings activeSettings;

    public void start(Callback0 onStarted) {
        // A null reference and one already cleared both leave activeSettings null.
        activeSettings = delegateSettings != null ? (NativeCameraDelegateSettings) delegateSettings.get() : null;
        // Runs synchronously on the caller's thread, after activeSettings is set.
        onStarted.invoke();
    }
}
