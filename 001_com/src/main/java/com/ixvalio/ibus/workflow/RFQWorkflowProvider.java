/*
 * Supplies a collection of RFQ status strings through getTerminatedStatus.
 */
package com.ixvalio.ibus.workflow;

import java.util.Collection;

public interface RFQWorkflowProvider
{
    Collection<String> getTerminatedStatus();
}
