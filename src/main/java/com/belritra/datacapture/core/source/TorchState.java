/*
 * Names the three torch states OFF, ON and AUTO.
 */
package com.belritra.datacapture.core.source;

public enum TorchState {
    OFF,
    ON,
    AUTO;
}
