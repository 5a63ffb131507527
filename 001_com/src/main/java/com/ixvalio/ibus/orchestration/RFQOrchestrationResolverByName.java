/*
 * Maps an RFQ to an orchestration listener by the rule name in its orchestration information. When
 * the information or name is missing or unknown, it falls back to a default listener. Lookups by
 * RFQID go through the RFQ orchestration controller, so setRFQOrchestrationController must be
 * called before them, and the rule map can be replaced whole through its setter.
 */
package com.ixvalio.ibus.orchestration;

import com.ixvalio.ibus.workflow.RFQWorkflowListener;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.RFQAction;
import com.ixvalio.messages.structures.RequestForQuote;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RFQOrchestrationResolverByName implements RFQOrchestrationResolver {

	/**
	 * Starts empty; the default listener and the workflow lookup both iterate this map.
	 */
	private Map<String, RFQOrchestrationListener> rfqRulesByName = new ConcurrentHashMap<>();
	private RFQOrchestrationController rfqOrchestrationController;


	@Override
	public RFQOrchestrationListener getRFQOrchestrationListener(RequestForQuote rfq) {
		return getOrchestrationListenerByRFQ(rfq) ;
	}

	@Override
	public RFQOrchestrationListener getRFQOrchestrationListener(RFQID rfqId) {
		final RequestForQuote rfq=rfqOrchestrationController.getRFQbyID(rfqId);
		return getOrchestrationListenerByRFQ(rfq) ;
	}

	private RFQOrchestrationListener getOrchestrationListenerByRFQ(RequestForQuote rfq) {

		// An RFQ the controller cannot find yields null rather than the default.
		if ( rfq == null ) return null;
		final OrchestrationInformation orchestrationInformation = rfq.getOrchestrationInformation();
		if ( orchestrationInformation == null ) return getDefaultRFQOrchestrationListener();
		final String ruleName = orchestrationInformation.getText();
		// Null, empty and unknown names all resolve to the default listener.
		if ( ruleName == null || ruleName.isEmpty() ) return getDefaultRFQOrchestrationListener();
		final RFQOrchestrationListener rfqOrchestrationListener = rfqRulesByName.get(ruleName);
		return rfqOrchestrationListener == null ? getDefaultRFQOrchestrationListener() : rfqOrchestrationListener ;
	}

	public void setRfqRulesByName(Map<String,RFQOrchestrationListener> rfqRulesByName) {
		this.rfqRulesByName = rfqRulesByName;
	}

	@Override
	public RFQOrchestrationListener getDefaultRFQOrchestrationListener() {
		// return the first rule of the list .
		return rfqRulesByName.values().iterator().next();
	}

	@Override
	public void setRFQOrchestrationController(RFQOrchestrationController rfqOrchestrationController) {
		this.rfqOrchestrationController = rfqOrchestrationController;
	}

	@Override
	public Collection<RFQOrchestrationListener> getRFQOrchestrationListeners() {
		// Returns the map's values view, not a copy.
		return rfqRulesByName.values();
	}

	@Override
	public RFQWorkflowListener getRFQWorkflowListener(RFQAction rfqAction) {
		// Returns the first listener in iteration order that also implements RFQWorkflowListener,
		// whatever the action, or null when none does.
		for (RFQOrchestrationListener li : rfqRulesByName.values()) {
			if (li instanceof RFQWorkflowListener){
				return (RFQWorkflowListener) li;
			}
		}
		return null;
	}

	

}
