/*
 * Gives execution authority for every order and quote request to the orchestrator user of the
 * registry's order orchestration controller, ignoring the message itself.
 */
package com.ixvalio.ibus.routing;

import com.ixvalio.ibus.IBusRegistry;
import com.ixvalio.ibus.IBusRegistryAware;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.QuoteRequest;

public class OrchestratorExecutionAuthorityProvider implements
		ExecutionAuthorityProvider, IBusRegistryAware {

	/**
	 * Injected through setIBusRegistry, which must run before either lookup.
	 */
	private IBusRegistry registry;
	
	@Override
	public UserID getExecutionAuthority(NewOrderSingle nos) {
		return this.registry.getOrderOrchestrationController().getOrchestratorUserID();
	}

	@Override
	public UserID getExecutionAuthority(QuoteRequest quoteRequest) {
		return this.registry.getOrderOrchestrationController().getOrchestratorUserID();
	}

	@Override
	public void setIBusRegistry(IBusRegistry registry) {
		this.registry = registry;
	}

}
