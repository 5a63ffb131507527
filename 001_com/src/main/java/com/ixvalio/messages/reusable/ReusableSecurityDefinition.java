/*
 * Holds one reusable security definition as mutable fields, each paired with a private flag that
 * its setter raises, so a reader can tell an unset field from one set to null or false. recycle()
 * clears the parent's custom fields, then every field and flag, so the instance can be reused.
 * clone() fills a new instance through a shared duplicator instead of copying fields here.
 * toString() lists only the flagged fields, followed by custom fields. Unlike the security class
 * messages in this package, it has no routing field.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator;
import com.ixvalio.messages.structures.SecurityDefinition;

public class ReusableSecurityDefinition extends ReusableCustomField implements SecurityDefinition {

    /**
     * The parent goes first. Afterwards every field equals its initializer, so through this
     * class's getters and isSet methods a recycled definition looks the same as a new one.
     */
    public void recycle() {
        super.recycle();
        this.isSetSecurityID = false;
        this.securityID = null;
        this.isSetSymbol = false;
        this.symbol = null;
        this.isSetSecurityClassName = false;
        this.securityClassName = null;
        this.isSetSecurityClassID = false;
        this.securityClassID = null;
        this.isSetMatchingCriterion = false;
        this.matchingCriterion = null;
        this.isSetPartitionName = false;
        this.partitionName = null;
        this.isSetMatchingAlgo = false;
        this.matchingAlgo = null;
        this.isSetIsMultiLeg = false;
        this.isMultiLeg = false;
    }
    
    /**
     * Flags are private, so only this class's methods change them. A subclass that writes a
     * protected value directly leaves its flag false, and toString() then skips that field.
     */
    private boolean isSetSecurityID;
    protected SecurityID securityID = null;

    public boolean isSetSecurityID() { return isSetSecurityID; }

    public SecurityID getSecurityID() { return securityID; }

    
    /**
     * Null is accepted and still raises the flag, so a true isSetSecurityID() does not promise a
     * non-null getSecurityID().
     */
    public void setSecurityID(SecurityID value) { 
        
        this.securityID = value;
        this.isSetSecurityID = true;
    }
    
    
    private boolean isSetSymbol;
    protected String symbol = null;

    public boolean isSetSymbol() { return isSetSymbol; }

    public String getSymbol() { return symbol; }

    
    public void setSymbol(String value) { 
        
        this.symbol = value;
        this.isSetSymbol = true;
    }
    
    
    private boolean isSetSecurityClassName;
    protected String securityClassName = null;

    public boolean isSetSecurityClassName() { return isSetSecurityClassName; }

    public String getSecurityClassName() { return securityClassName; }

    
    public void setSecurityClassName(String value) { 
        
        this.securityClassName = value;
        this.isSetSecurityClassName = true;
    }
    
    
    private boolean isSetSecurityClassID;
    protected SecurityClassID securityClassID = null;

    public boolean isSetSecurityClassID() { return isSetSecurityClassID; }

    public SecurityClassID getSecurityClassID() { return securityClassID; }

    
    public void setSecurityClassID(SecurityClassID value) { 
        
        this.securityClassID = value;
        this.isSetSecurityClassID = true;
    }
    
    
    private boolean isSetMatchingCriterion;
    protected MatchingCriterion matchingCriterion = null;

    public boolean isSetMatchingCriterion() { return isSetMatchingCriterion; }

    public MatchingCriterion getMatchingCriterion() { return matchingCriterion; }

    
    public void setMatchingCriterion(MatchingCriterion value) { 
        
        this.matchingCriterion = value;
        this.isSetMatchingCriterion = true;
    }
    
    
    private boolean isSetPartitionName;
    protected String partitionName = null;

    public boolean isSetPartitionName() { return isSetPartitionName; }

    public String getPartitionName() { return partitionName; }

    
    public void setPartitionName(String value) { 
        
        this.partitionName = value;
        this.isSetPartitionName = true;
    }
    
    
    private boolean isSetMatchingAlgo;
    protected MatchingAlgo matchingAlgo = null;

    public boolean isSetMatchingAlgo() { return isSetMatchingAlgo; }

    public MatchingAlgo getMatchingAlgo() { return matchingAlgo; }

    
    public void setMatchingAlgo(MatchingAlgo value) { 
        
        this.matchingAlgo = value;
        this.isSetMatchingAlgo = true;
    }
    
    
    private boolean isSetIsMultiLeg;
    /**
     * A primitive, so an unset value reads false; check isSetIsMultiLeg() before relying on it.
     */
    protected boolean isMultiLeg = false;

    public boolean isSetIsMultiLeg() { return isSetIsMultiLeg; }

    public boolean getIsMultiLeg() { return isMultiLeg; }

    
    public void setIsMultiLeg(boolean value) { 
        
        this.isMultiLeg = value;
        this.isSetIsMultiLeg = true;
    }
    
     

    
    /**
     * Field copying lives in ReusableSecurityDefinitionDuplicator rather than here, so a field
     * added to this class must also be handled there for clone() to carry it.
     */
    public ReusableSecurityDefinition clone() {
        
        ReusableSecurityDefinition cloned = new ReusableSecurityDefinition();
        ReusableSecurityDefinitionDuplicator.instance.copyFields(this, cloned, true);
        return cloned;
    }

    public String toString() {
        return toString(this);
    }

    /**
     * Builds "[" plus the simple class name and "|", then each flagged field in declaration order,
     * then the custom-field text and "]". With only symbol "ABC" and matchingAlgo M set, it gives
     * "[ReusableSecurityDefinition|symbol: ABC, matchingAlgo: M" followed by the custom fields and
     * "]". With nothing set, the bar is followed directly by the custom-field text.
     */
    public static String toString(ReusableSecurityDefinition reusableSecurityDefinition) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableSecurityDefinition.getClass().getSimpleName());
        
        sb.append('|');
        // first stays true until a field prints, so commas go only between fields and never
        // straight after the bar.
        boolean first = true;
    {
        if (reusableSecurityDefinition.isSetSecurityID()) {
            if (!first) sb.append(", ");
            sb.append("securityID").append(": ").append(reusableSecurityDefinition.getSecurityID());
            first = false;
        }
    }
    {
        if (reusableSecurityDefinition.isSetSymbol()) {
            if (!first) sb.append(", ");
            sb.append("symbol").append(": ").append(reusableSecurityDefinition.getSymbol());
            first = false;
        }
    }
    {
        if (reusableSecurityDefinition.isSetSecurityClassName()) {
            if (!first) sb.append(", ");
            sb.append("securityClassName").append(": ").append(reusableSecurityDefinition.getSecurityClassName());
            first = false;
        }
    }
    {
        if (reusableSecurityDefinition.isSetSecurityClassID()) {
            if (!first) sb.append(", ");
            sb.append("securityClassID").append(": ").append(reusableSecurityDefinition.getSecurityClassID());
            first = false;
        }
    }
    {
        if (reusableSecurityDefinition.isSetMatchingCriterion()) {
            if (!first) sb.append(", ");
            sb.append("matchingCriterion").append(": ").append(reusableSecurityDefinition.getMatchingCriterion());
            first = false;
        }
    }
    {
        if (reusableSecurityDefinition.isSetPartitionName()) {
            if (!first) sb.append(", ");
            sb.append("partitionName").append(": ").append(reusableSecurityDefinition.getPartitionName());
            first = false;
        }
    }
    {
        if (reusableSecurityDefinition.isSetMatchingAlgo()) {
            if (!first) sb.append(", ");
            sb.append("matchingAlgo").append(": ").append(reusableSecurityDefinition.getMatchingAlgo());
            first = false;
        }
    }
    {
        // Printed only when flagged, so an unset multi-leg value is left out rather than shown as
        // false.
        if (reusableSecurityDefinition.isSetIsMultiLeg()) {
            if (!first) sb.append(", ");
            sb.append("isMultiLeg").append(": ").append(reusableSecurityDefinition.getIsMultiLeg());
            first = false;
        }
    }
        sb.append(customFieldsToString(reusableSecurityDefinition.getCustomFields()));

        sb.append(']');
        return sb.toString();
       }
    /**
     * A constant code for this class: 4 here, against 44 and 45 on the two security class message
     * types in this package.
     */
    public short getCodecType() {
        return 4;
    }
}
