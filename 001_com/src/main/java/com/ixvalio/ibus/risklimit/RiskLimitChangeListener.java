/*
 * Callback told when the risk limit for an instrument between two users changes.
 */
package com.ixvalio.ibus.risklimit;

import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;

public interface RiskLimitChangeListener {
    void onRiskLimitChange(SecurityID instrID, UserID sender, UserID target);
}
