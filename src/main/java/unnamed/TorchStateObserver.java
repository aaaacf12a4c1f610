/*
 * A callback that receives the new TorchState.
 */
package unnamed;

import com.belritra.datacapture.core.source.TorchState;

public interface TorchStateObserver {
    void onTorchStateChanged(TorchState state);
}
