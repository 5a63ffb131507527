package com.ixvalio.ibus.workflow;

import com.ixvalio.messages.structures.RFQAction;

/**
 * Receives RFQ workflow events
 */
public interface RFQWorkflowListener
{
    /**
     * Called once for each RFQ workflow event.
     */
    void onRfqAction(RFQAction anRfqAction);
}
