/*
 * Marks the rule list provider role for order orchestration, adding no methods to
 * OrchestratorRuleListProvider.
 */
package com.ixvalio.ibus.orchestration;

public interface OrderOrchestratorRuleListProvider extends OrchestratorRuleListProvider {

}
