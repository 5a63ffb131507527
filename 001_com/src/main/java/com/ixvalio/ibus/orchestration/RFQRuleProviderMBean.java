/*
 * RFQ-specific marker of RuleProviderMBean, adding no operations of its own.
 */
package com.ixvalio.ibus.orchestration;

public interface RFQRuleProviderMBean extends RuleProviderMBean {
}
