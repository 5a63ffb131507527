/*
 * Unchecked exception, carrying only a message, declared by the workflow send operations.
 */
package com.ixvalio.ibus.aggregation;

public class MarketDataWorkflowException extends RuntimeException {

    public MarketDataWorkflowException(final String message) {
        super(message);
    }

}
