/*
 * Abstract base for party records that hold a parent group id and a parent name. Each value has an
 * isSet flag that its setter raises and recycle clears, and toString prints only the flagged
 * values followed by the custom fields. It carries no routing and does not define getCodecType
 * itself.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.structures.Party;

public abstract class ReusableParty extends ReusableCustomField implements Party {

    @Override
    public void recycle() {
        // Inherited custom fields are cleared first; an override of recycle in a subclass has to
        // call this method so both parent fields and their flags are reset too.
        super.recycle();
        isSetParentID=false;
        this.parentID=null;
        isSetParentName=false;
        this.parentName=null;
    }



    /**
     * True after any setParentID call, including with null, until recycle.
     */
    private boolean isSetParentID;
    @Override
    public boolean isSetParentID() {
        return isSetParentID;
    }
    protected UserGroupID parentID = null;
    @Override
    public UserGroupID getParentID() {
        return parentID;
    }
    @Override
    public void setParentID(UserGroupID value)  {
        this.parentID = value;
        isSetParentID = true;
    }

    private boolean isSetParentName;
    @Override
    public boolean isSetParentName() {
        return isSetParentName;
    }
    protected String parentName = null;
    @Override
    public String getParentName() {
        return parentName;
    }
    @Override
    public void setParentName(String value)  {
        this.parentName = value;
        isSetParentName = true;
    }



    public ReusableParty clone() {
		return this;
    }

        public String toString() {
            return toString(this);
        }
    /**
     * getClass().getSimpleName() reports the concrete subclass, so the text carries that name and
     * not ReusableParty.
     */
    public static String toString(ReusableParty reusableParty) {
            
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(reusableParty.getClass().getSimpleName());
        sb.append('|');

        // Both fields are optional, so with neither set the output is just the class name, the
        // custom fields and the closing bracket; first keeps the first printed entry free of a
        // leading comma.
        boolean first = true;
        if(reusableParty.isSetParentID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("parentID");
            sb.append(": ");
            sb.append(reusableParty.getParentID());
            first=false;
        }        
        if(reusableParty.isSetParentName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("parentName");
            sb.append(": ");
            sb.append(reusableParty.getParentName());
            first=false;
        }        
        sb.append(customFieldsToString(reusableParty.getCustomFields()));
        sb.append(']');

        return sb.toString();
    }

}
