/*
 * Two flags, guarded by the object's lock, record whether the result arrived and whether it was an
 * error.
 */
package com.belritra.datacapture.core.internal.sdk.common.async;

/**
 * A result that comes later: a value or an error. Only the first of them counts.
 */
public final class NativeWrappedPromise {
    private boolean done;
    private boolean failed;

    public synchronized boolean hasValue() {
        return done;
    }

    public synchronized boolean isError() {
        return failed;
    }

    public synchronized void setValue() {
        done = true;
    }

    public synchronized void setError() {
        // An error after a value is ignored: setValue then setError leaves isError false.
        if (!done) {
            failed = true;
        }
        done = true;
    }
}
