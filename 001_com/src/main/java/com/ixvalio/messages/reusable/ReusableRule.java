/*
 * Holds a rule that links a rule ID, a security class, two party IDs and a canTrade switch in a
 * recyclable object, with a separate set flag for every field. Unlike the message classes here, it
 * has no routing, so toString lists only the flagged fields. An empty rule therefore prints just
 * its class name and the custom-field text.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.RuleID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.structures.Rule;

/**
 * Reusable implementation of {@link Rule}.
 *
 * @see Rule
 */
public class ReusableRule extends ReusableCustomField implements Rule{
    private boolean isSetRuleID = false;
    protected RuleID ruleID = null;
    private boolean isSetSecurityClassID = false;
    protected SecurityClassID securityClassID = null;
    /**
     * The two party IDs are separate slots, each with its own flag, so setting partyID1 leaves
     * partyID2 unset.
     */
    private boolean isSetPartyID1 = false;
    protected PartyID partyID1 = null;
    private boolean isSetPartyID2 = false;
    protected PartyID partyID2 = null;
    /**
     * canTrade is a primitive, so getCanTrade returns false both when the switch is unset and when
     * it was set to false; only isSetCanTrade tells the two cases apart.
     */
    private boolean isSetCanTrade = false;
    protected boolean canTrade = false;

    @Override
    public void recycle() {
        // After the base class is cleared, every flag and value returns to the state of a new
        // instance, canTrade included as false.
        super.recycle();
        isSetRuleID = false;
        ruleID = null;
        isSetSecurityClassID = false;
        securityClassID = null;
        isSetPartyID1 = false;
        partyID1 = null;
        isSetPartyID2 = false;
        partyID2 = null;
        isSetCanTrade = false;
        canTrade = false;
    }

    @Override
    public boolean isSetRuleID(){
        return isSetRuleID;
    }
    
    @Override
    public RuleID getRuleID() {
        return ruleID;
    }

    @Override
    public void setRuleID(RuleID value) {
        this.ruleID = value;
        this.isSetRuleID = true;
    }
    @Override
    public boolean isSetSecurityClassID(){
        return isSetSecurityClassID;
    }
    
    @Override
    public SecurityClassID getSecurityClassID() {
        return securityClassID;
    }

    @Override
    public void setSecurityClassID(SecurityClassID value) {
        this.securityClassID = value;
        this.isSetSecurityClassID = true;
    }
    @Override
    public boolean isSetPartyID1(){
        return isSetPartyID1;
    }
    
    @Override
    public PartyID getPartyID1() {
        return partyID1;
    }

    @Override
    public void setPartyID1(PartyID value) {
        this.partyID1 = value;
        this.isSetPartyID1 = true;
    }
    @Override
    public boolean isSetPartyID2(){
        return isSetPartyID2;
    }
    
    @Override
    public PartyID getPartyID2() {
        return partyID2;
    }

    @Override
    public void setPartyID2(PartyID value) {
        this.partyID2 = value;
        this.isSetPartyID2 = true;
    }
    @Override
    public boolean isSetCanTrade(){
        return isSetCanTrade;
    }
    
    @Override
    public boolean getCanTrade() {
        return canTrade;
    }

    @Override
    public void setCanTrade(boolean value) {
        this.canTrade = value;
        this.isSetCanTrade = true;
    }

    @Override
    public ReusableRule clone(){
        return this;
    }

    @Override
    public String toString()    {
        return toString(this);
    }

    public static String toString(ReusableRule reusableRule)    {
        StringBuilder sb = new StringBuilder();
        sb.append('[')
          .append(reusableRule.getClass().getSimpleName())
          .append('|');
        // With no routing printed first, the flags decide where separators go: the first flagged
        // field gets no leading comma. For example, with only partyID2 and canTrade (false) set,
        // the text is [ReusableRule|partyID2: …, canTrade: false] followed by the custom-field
        // text and the closing bracket.
        boolean first = true;
        if(reusableRule.isSetRuleID()){
            if((!first)) sb.append(", ");
            sb.append("ruleID").append(": ").append(reusableRule.getRuleID());
            first = false;
        }
        if(reusableRule.isSetSecurityClassID()){
            if((!first)) sb.append(", ");
            sb.append("securityClassID").append(": ").append(reusableRule.getSecurityClassID());
            first = false;
        }
        if(reusableRule.isSetPartyID1()){
            if((!first)) sb.append(", ");
            sb.append("partyID1").append(": ").append(reusableRule.getPartyID1());
            first = false;
        }
        if(reusableRule.isSetPartyID2()){
            if((!first)) sb.append(", ");
            sb.append("partyID2").append(": ").append(reusableRule.getPartyID2());
            first = false;
        }
        if(reusableRule.isSetCanTrade()){
            if((!first)) sb.append(", ");
            // The primitive is appended as the word true or false.
            sb.append("canTrade").append(": ").append(reusableRule.getCanTrade());
            first = false;
        }
        sb.append(customFieldsToString(reusableRule.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // Returns a fixed codec identifier for this type, different from the identifiers of the
        // other classes here.
        return 27;
    }
}
