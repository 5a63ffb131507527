/*
 * Supplies a collection of order status strings through getTerminatedStatus.
 */
package com.ixvalio.ibus.workflow;

import java.util.Collection;

public interface OrderWorkflowProvider
{
    Collection<String> getTerminatedStatus();
}
