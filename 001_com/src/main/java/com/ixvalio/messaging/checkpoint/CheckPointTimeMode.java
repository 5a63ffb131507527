package com.ixvalio.messaging.checkpoint;

/**
 * Abstraction of possible check point time modes supported
 *
 */
public enum CheckPointTimeMode {
    /**
     * NONE disables marking and analysis. The other two select the clock used for checkpoint
     * times.
     */
    NONE, SYS_NANO, SYS_MILLI
}
