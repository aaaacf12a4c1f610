/*
 * Holds the torch observers and the torch state, which starts as OFF.
 */
package unnamed;

import com.belritra.datacapture.core.source.TorchState;

/**
 * The torch's state and who watches it.
 */
public final class TorchController {
    public final ObserverSet torchObservers = new ObserverSet();
    public TorchState torchState = TorchState.OFF;
}
