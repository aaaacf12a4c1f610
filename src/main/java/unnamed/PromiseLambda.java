/*
 * A no-argument closure that completes a wrapped native promise and returns UnitValue.
 */
package unnamed;

import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedPromise;

/**
 * Sets the promise's value.
 */
public final class PromiseLambda extends ArityLambda implements Callback0 {
    public final NativeWrappedPromise promise;
    public final int id;

    public PromiseLambda(NativeWrappedPromise promise, int id) {
        super(0);
        this.promise = promise;
        this.id = id;
    }

    @Override
    public Object invoke() {
        // setValue takes no argument, so the promise completes without a payload.
        promise.setValue();
        return UnitValue.INSTANCE;
    }
}
