/*
 * Names the user who holds execution authority for a new single order or a quote request.
 */
package com.ixvalio.ibus.routing;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.NewOrderSingle;
import com.ixvalio.messages.structures.QuoteRequest;

public interface ExecutionAuthorityProvider {
	
	public UserID getExecutionAuthority(NewOrderSingle nos);
	
	public UserID getExecutionAuthority(QuoteRequest quoteRequest);

}
