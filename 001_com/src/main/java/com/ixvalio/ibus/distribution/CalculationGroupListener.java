/*
 * Callback told when the calculation group for a user, security and market data request changes.
 */
package com.ixvalio.ibus.distribution;

import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;

public interface CalculationGroupListener {
	void onCalculationGroupChanged(UserID userID, SecurityID securityID, MDReqID mdReqID, CalculationGroup group);
}
