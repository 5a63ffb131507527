/*
 * Mutable bean for a rule record made of a rule ID, a security class ID, two party IDs and a
 * trading permission, with codec type 27, matching Rule_CODEC_TYPE. Every field is optional: its
 * setter stores the value and raises its isSet flag, and toString lists only flagged fields. There
 * is no routing part, so a new instance has nothing filled in. canTrade is a primitive, so its
 * flag alone separates "not given" from false.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.RuleID;
import com.ixvalio.messages.fields.SecurityClassID;

public class RuleBean extends AbstractStructure implements Rule
{
    private static final long serialVersionUID = 10275539472837495L;

    @Override
    public RuleBean clone()
    {
        // Each non-null object field is set again on the copy through its setter, passing the same
        // reference. canTrade is copied only when flagged, because the primitive offers no null
        // check to decide with.
        RuleBean cloned = (RuleBean) super.clone();
        if (this.ruleID != null)
            cloned.setRuleID(this.ruleID);
        if (this.securityClassID != null)
            cloned.setSecurityClassID(this.securityClassID);
        if (this.partyID1 != null)
            cloned.setPartyID1(this.partyID1);
        if (this.partyID2 != null)
            cloned.setPartyID2(this.partyID2);
        if (this.isSetCanTrade)
            cloned.setCanTrade(this.canTrade);
        return cloned;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // Compares against the interface, so any Rule implementation with equal values is equal.
        // The flags of the four object fields are not compared.
        if (!(obj instanceof Rule))
            return false;
        Rule other = (Rule) obj;
        if (this.ruleID == null)
        {
            if (other.getRuleID() != null)
                return false;
        }
        else if (!this.ruleID.equals(other.getRuleID()))
            return false;
        if (this.securityClassID == null)
        {
            if (other.getSecurityClassID() != null)
                return false;
        }
        else if (!this.securityClassID.equals(other.getSecurityClassID()))
            return false;
        if (this.partyID1 == null)
        {
            if (other.getPartyID1() != null)
                return false;
        }
        else if (!this.partyID1.equals(other.getPartyID1()))
            return false;
        if (this.partyID2 == null)
        {
            if (other.getPartyID2() != null)
                return false;
        }
        else if (!this.partyID2.equals(other.getPartyID2()))
            return false;
        // For canTrade the flag is compared as well as the value; otherwise an unset false and a
        // set false would match. Example: a rule after setCanTrade(false) and a fresh rule both
        // read false, but they differ here.
        if (this.isSetCanTrade != other.isSetCanTrade())
            return false;
        if (this.canTrade != other.getCanTrade())
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        int result = 0;
        result += super.hashCode();
        if (this.ruleID != null)
            result += this.ruleID.hashCode();
        if (this.securityClassID != null)
            result += this.securityClassID.hashCode();
        if (this.partyID1 != null)
            result += this.partyID1.hashCode();
        if (this.partyID2 != null)
            result += this.partyID2.hashCode();
        // canTrade adds 1 for true and 0 for false, and its flag is left out, so the two rules in
        // the example above share a hash, which the equals contract allows.
        result += this.canTrade ? 1 : 0;
        return result;
    }

    @Override
    public String toString()
    {
        return toString(this);
    }
    
    /** static helper to log structure */
    public static String toString(Rule rule)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(rule.getClass().getSimpleName());
        sb.append('|');
        // No field is mandatory, so the first flagged field is printed without a leading
        // separator. With nothing set, the output is "[RuleBean|" followed by the custom-field
        // text and "]".
        boolean first = true;
        if(rule.isSetRuleID()) {
        	if ( !first ) sb.append(", ");
        	sb.append("ruleID");
        	sb.append(": ");
        	sb.append(rule.getRuleID());
        	first = false;
        }
        if(rule.isSetSecurityClassID()) {
        	if ( !first ) sb.append(", ");
        	sb.append("securityClassID");
        	sb.append(": ");
        	sb.append(rule.getSecurityClassID());
        	first = false;
        }
        if(rule.isSetPartyID1()) {
        	if ( !first ) sb.append(", ");
        	sb.append("partyID1");
        	sb.append(": ");
        	sb.append(rule.getPartyID1());
        	first = false;
        }
        if(rule.isSetPartyID2()) {
        	if ( !first ) sb.append(", ");
        	sb.append("partyID2");
        	sb.append(": ");
        	sb.append(rule.getPartyID2());
        	first = false;
        }
        if(rule.isSetCanTrade()) {
        	if ( !first ) sb.append(", ");
        	sb.append("canTrade");
        	sb.append(": ");
        	sb.append(rule.getCanTrade());
        	first = false;
        }
        sb.append(customFieldsToString(rule.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    /**
     * Raised only by setRuleID and never lowered by any code here; the other four flags follow the
     * same rule with their own setters.
     */
    protected boolean isSetRuleID;

        /**
     * RuleID IS NOT a mandatory field.
     *
     * @return true if field has been set, false otherwise.
     */
    @Override
    public boolean isSetRuleID()
    {
        return isSetRuleID;
    }

    protected RuleID ruleID = null;
        protected boolean isSetSecurityClassID;

        /**
     * SecurityClassID IS NOT a mandatory field.
     *
     * @return true if field has been set, false otherwise.
     */
    @Override
    public boolean isSetSecurityClassID()
    {
        return isSetSecurityClassID;
    }

    protected SecurityClassID securityClassID = null;
        protected boolean isSetPartyID1;

        /**
     * PartyID1 IS NOT a mandatory field.
     *
     * @return true if field has been set, false otherwise.
     */
    @Override
    public boolean isSetPartyID1()
    {
        return isSetPartyID1;
    }

    protected PartyID partyID1 = null;
        protected boolean isSetPartyID2;

        /**
     * PartyID2 IS NOT a mandatory field.
     *
     * @return true if field has been set, false otherwise.
     */
    @Override
    public boolean isSetPartyID2()
    {
        return isSetPartyID2;
    }

    protected PartyID partyID2 = null;
        protected boolean isSetCanTrade;

        /**
     * CanTrade IS NOT a mandatory field.
     *
     * @return true if field has been set, false otherwise.
     */
    @Override
    public boolean isSetCanTrade()
    {
        return isSetCanTrade;
    }

    /**
     * False is also what getCanTrade returns when nothing was ever set; check isSetCanTrade to
     * tell the two cases apart.
     */
    protected boolean canTrade = false;
    
    
    /**
     * @return the RuleID
     */
    @Override
    public RuleID getRuleID()
    {
    	return ruleID;
    }
    /**
     * @param ruleID the RuleID to set
     */
    @Override
    public void setRuleID(final RuleID ruleID)
    {
    	this.ruleID = ruleID;
    	this.isSetRuleID = true;
    }
    /**
     * @return the SecurityClassID
     */
    @Override
    public SecurityClassID getSecurityClassID()
    {
    	return securityClassID;
    }
    /**
     * @param securityClassID the SecurityClassID to set
     */
    @Override
    public void setSecurityClassID(final SecurityClassID securityClassID)
    {
    	this.securityClassID = securityClassID;
    	this.isSetSecurityClassID = true;
    }
    /**
     * @return the PartyID1
     */
    @Override
    public PartyID getPartyID1()
    {
    	return partyID1;
    }
    /**
     * @param partyID1 the PartyID1 to set
     */
    @Override
    public void setPartyID1(final PartyID partyID1)
    {
    	this.partyID1 = partyID1;
    	this.isSetPartyID1 = true;
    }
    /**
     * @return the PartyID2
     */
    @Override
    public PartyID getPartyID2()
    {
    	return partyID2;
    }
    /**
     * @param partyID2 the PartyID2 to set
     */
    @Override
    public void setPartyID2(final PartyID partyID2)
    {
    	this.partyID2 = partyID2;
    	this.isSetPartyID2 = true;
    }
    /**
     * @return the CanTrade
     */
    @Override
    public boolean getCanTrade()
    {
    	return canTrade;
    }
    /**
     * @param canTrade the CanTrade to set
     */
    @Override
    public void setCanTrade(final boolean canTrade)
    {
    	this.canTrade = canTrade;
    	// The flag goes up even when false is passed, which is what makes an explicit false
    	// visible to equals and toString.
    	this.isSetCanTrade = true;
    }
    
        /**
     * @return short 16 bit int codec type of the message
     */
    @Override
    public short getCodecType()
    {
    	// Same value as Rule_CODEC_TYPE in the interface.
    	return 27;
    }
    
    public static RuleBean createDefault()
    {
    	// Returns an empty rule: every flag is false and canTrade is false.
    	RuleBean value = new RuleBean();
        
        return value;
    }
}
