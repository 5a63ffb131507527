package com.ixvalio.ibus.compat;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * Allow any trade, except between the same user (and the same client when clients are given)
 *
 */
public class TransparentUserCompatibilityProvider implements UserCompatibilityProvider {
	/**
	 * Refuses a same-user pair when both client IDs are null, or a same-user, same-client pair
	 * when both are given.
	 */
	public boolean canTrade(UserID leftUserId, UserID leftClientId, UserID rightUserId, UserID rightClientId, SecurityDefinition securityDefinition) {
		// if clients not specified (null), we check the user
		if(leftClientId == null && rightClientId == null) {
			// same user/client, flat no
			return !leftUserId.equals(rightUserId);

		// else if clients specified (not null), we check the user and the clients
		} else if(leftClientId != null && rightClientId != null) {
			
			// same user/client, flat no
			return !(leftUserId.equals(rightUserId) && leftClientId.equals(rightClientId));
		}
		
		// Reached only when exactly one client ID is null; such a pair is allowed, even for the
		// same user.
		return true;
	}
}
