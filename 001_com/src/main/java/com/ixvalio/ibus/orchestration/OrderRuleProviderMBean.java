/*
 * Management interface for the order rule provider, with no members added.
 */
package com.ixvalio.ibus.orchestration;

public interface OrderRuleProviderMBean extends RuleProviderMBean {

}
