/*
 * RFQ-specific marker of OrchestratorRuleListProvider with no members of its own.
 */
package com.ixvalio.ibus.orchestration;

public interface RFQOrchestratorRuleListProvider extends
        OrchestratorRuleListProvider {

}
