package com.ixvalio.ibus.compat;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * Decides whether a seller side and a buyer side may trade a given security; argument order is
 * seller, seller trader, buyer, buyer trader, then the security, not the order of the javadoc.
 */
public interface UserCompatibilityProvider {
	
	/**
	 * Check whether a given order or quote can be matched by the system
	 * 
	 * @param securityDefinition 	the {@link SecurityDefinition} corresponding to
	 * 								the security of the order/quote
	 * @param sellerID				the party or firm ID of the order/quote that is
	 * 								or would be selling
	 * @param sellerTraderID		the trader ID of the order/quote that is
	 * 								or would be selling
	 * @param buyerID				the party or firm ID of the counter-order/counter-quote that is
	 * 								or would be buying
	 * @param buyerTraderID			the trader ID of the counter-order/counter-quote that is
	 * 								or would be buying
	 * @return true if one entity is allowed to traded with the other.
	 */
	public boolean canTrade (UserID sellerID, UserID sellerTraderID, UserID buyerID, UserID buyerTraderID, SecurityDefinition securityDefinition);

}
