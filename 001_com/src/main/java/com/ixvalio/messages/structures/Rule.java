/*
 * Contract for a rule structure with five optional fields, each exposed through a presence check,
 * a getter and a setter, plus a clone that returns the same type; RuleBean implements it and
 * reports Rule_CODEC_TYPE.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.RuleID;
import com.ixvalio.messages.fields.SecurityClassID;

public interface Rule extends StructureInterface
{
	public static final short Rule_CODEC_TYPE                = 27;
    
	// returns a copy of this instance
    public Rule clone();
    
        public boolean isSetRuleID();
    public RuleID getRuleID();
    public void setRuleID(final RuleID ruleID);
        public boolean isSetSecurityClassID();
    public SecurityClassID getSecurityClassID();
    public void setSecurityClassID(final SecurityClassID securityClassID);
        public boolean isSetPartyID1();
    public PartyID getPartyID1();
    public void setPartyID1(final PartyID partyID);
        public boolean isSetPartyID2();
    public PartyID getPartyID2();
    public void setPartyID2(final PartyID partyID);
        /**
         * canTrade is a primitive that cannot be null, so this check is the only way to tell an
         * unset value from false.
         */
        public boolean isSetCanTrade();
    public boolean getCanTrade();
    public void setCanTrade(final boolean canTrade);
    
}
