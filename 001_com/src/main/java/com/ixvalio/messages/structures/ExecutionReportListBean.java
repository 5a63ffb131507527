/*
 * Holds one list message: an ERListID, a SecurityID, an aggressor Side, a withValidation flag, a
 * message routing and an ordered list of ExecutionReport entries. Each field has an isSet flag
 * that its setter turns on. toString prints only the fields whose flag is on, while equals and
 * hashCode compare values and treat a null report list like an empty one. clone rebuilds the copy
 * through the setters and clones each non-null report and the routing. getMessageRouting creates a
 * default routing on first read, so equals and toString can store one as a side effect.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExecutionReportListBean extends
        AbstractStructure implements ExecutionReportList {

    private static final long serialVersionUID = 10275539472837495L;

    /**
     * Values are copied through the setters, so the copy's isSet flags are turned on only for
     * fields that are non-null here; for null fields this method does not touch them.
     */
    @Override
    public ExecutionReportListBean clone() {
        ExecutionReportListBean cloned = (ExecutionReportListBean)super.clone();
        
        if (eRListID != null) {
            cloned.setERListID(eRListID);
        }
        
        if (securityID != null) {
            cloned.setSecurityID(securityID);
        }
        
        if (executionReports != null) {
             // Null entries are dropped, so the copy can be shorter than the source: [a, null, b]
             // becomes [a.clone(), b.clone()].
             List<ExecutionReport> executionReportsCopy = new ArrayList<ExecutionReport>(executionReports
                    .size());
            for (int i = 0; i < executionReports.size(); i++) {
                ExecutionReport elt = executionReports.get(i);
                if (elt != null) {
                    executionReportsCopy.add(elt.clone());
                }
            }
            // The copy is a fresh ArrayList, never the shared EMPTY_LIST instance, so an empty
            // source list stays an empty list in the copy instead of turning into null.
            cloned.setExecutionReports(executionReportsCopy);
        }
        
        if (aggressorSide != null) {
            cloned.setAggressorSide(aggressorSide);
        }
        
        // withValidation is a primitive, so its isSet flag rather than a null check decides
        // whether it is copied.
        if (isSetWithValidation) {
            cloned.setWithValidation(withValidation);
        }
        
        // The routing is cloned, whereas the single-value fields above pass the same references
        // into the copy.
        if(messageRouting != null){
            cloned.setMessageRouting(messageRouting.clone());
        }
        return cloned;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Any ExecutionReportList implementation is accepted, and the other side is read only
        // through its getters.
        if (!(obj instanceof ExecutionReportList))
            return false;

        ExecutionReportList other = (ExecutionReportList) obj;

        
        if (this.eRListID == null) {                     
            if (other.getERListID() != null)
                return false;
        }
        else if (!this.eRListID.equals(other.getERListID()))
            return false;
        
        if (this.securityID == null) {                     
            if (other.getSecurityID() != null)
                return false;
        }
        else if (!this.securityID.equals(other.getSecurityID()))
            return false;
        
        // A null list here matches another whose getter returns an empty list, so a bean that
        // never stored reports equals one holding [].
        if (this.executionReports == null) {                     
            if (!other.getExecutionReports().isEmpty())
                return false;
        }
        else if (!this.executionReports.equals(other.getExecutionReports()))
            return false;
        
        if (this.aggressorSide == null) {                     
            if (other.getAggressorSide() != null)
                return false;
        }
        else if (!this.aggressorSide.equals(other.getAggressorSide()))
            return false;
        
        // The set flag of withValidation takes part here, because a primitive false alone cannot
        // tell unset from set-to-false.
        if (this.isSetWithValidation != other.isSetWithValidation())
            return false;
        
        if (this.withValidation != other.getWithValidation())
            return false;
        
        // On this side getMessageRouting() stores a default MessageRoutingBean if none was held,
        // so a missing routing compares as a default one.
        if (!this.getMessageRouting().equals(other.getMessageRouting()))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Sums the parts, starting from super.hashCode(); null fields add 0. The routing is read
        // from the field, not the getter, so no default routing is created here.
        int result = 0;

        result += super.hashCode();
        
        if (this.eRListID != null) {
            result += eRListID.hashCode();
        }
        
        if (this.securityID != null) {
            result += securityID.hashCode();
        }
        
        if (this.executionReports != null && !this.executionReports.isEmpty()) {
            // A null or empty list adds nothing, so both hash alike, matching equals().
            result += executionReports.hashCode();
        }
        
        if (this.aggressorSide != null) {
            result += aggressorSide.hashCode();
        }
        
        // Adds 1 when true and 0 when false; the isSet flag of withValidation is not hashed.
        result += (withValidation ? 1 : 0);
        
        if (this.messageRouting != null) {
            result += messageRouting.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Output to String format of an ExecutionReportList
     */
    public static String toString(ExecutionReportList executionReportList) {
        // Builds text such as [ExecutionReportListBean|messageRouting: R, eRListID: E,
        // executionReports [r1, r2]], followed by the custom-field text; fields whose isSet flag
        // is off are left out.
        StringBuilder sb = new StringBuilder();

        sb.append("[");
        sb.append(executionReportList.getClass().getSimpleName());
        sb.append("|");

        boolean first = true;
        
        if (!first) {
            sb.append(", ");
        }
        // messageRouting is written first with no flag test, so first is false from here on and
        // every later field is preceded by ", ".
        sb.append("messageRouting");
        sb.append(": ");
        // Goes through the getter, which may store a default routing in the bean being printed.
        sb.append(executionReportList.getMessageRouting());
        first = false;

        if (executionReportList.isSetERListID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("eRListID");
            sb.append(": ");
            
            sb.append(executionReportList.getERListID());
            first = false;
        }

        if (executionReportList.isSetSecurityID()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("securityID");
            sb.append(": ");
            
            sb.append(executionReportList.getSecurityID());
            first = false;
        }

        // The list is printed whenever its flag is on, even if empty, which gives
        // "executionReports []"; this field uses " [" instead of ": ".
        if (executionReportList.isSetExecutionReports()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("executionReports");
            sb.append(" [");
            
            int size = executionReportList.getExecutionReports().size();
            for (int i = 0; i != size; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(executionReportList.getExecutionReports().get(i));
            }
            sb.append(']');
            
            first = false;
        }

        if (executionReportList.isSetAggressorSide()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("aggressorSide");
            sb.append(": ");
            
            sb.append(executionReportList.getAggressorSide());
            first = false;
        }

        if (executionReportList.isSetWithValidation()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("withValidation");
            sb.append(": ");
            
            sb.append(executionReportList.getWithValidation());
            first = false;
        }

        // Custom fields come after all typed fields and before the closing bracket.
        sb.append(customFieldsToString(executionReportList.getCustomFields()));

        sb.append(']');
        return sb.toString();
    }

    /** True field eRListID is set (has been assigned a value) and ///False otherwise */
    protected boolean isSetERListID;

    public boolean isSetERListID() {
        return isSetERListID;
    }
    /**
     * setERListID(null) leaves this null yet marks it set, so toString then prints "eRListID:
     * null".
     */
    protected ERListID eRListID = null;
    
    public ERListID getERListID() {
        return eRListID;
    }

    public void setERListID(ERListID eRListID) {
        this.eRListID = eRListID;
        this.isSetERListID = true;
    }

    /** True field securityID is set (has been assigned a value) and ///False otherwise */
    protected boolean isSetSecurityID;

    public boolean isSetSecurityID() {
        return isSetSecurityID;
    }
    protected SecurityID securityID = null;
    
    public SecurityID getSecurityID() {
        return securityID;
    }

    public void setSecurityID(SecurityID securityID) {
        this.securityID = securityID;
        this.isSetSecurityID = true;
    }

    /** True field executionReports is set (has been assigned a value) and ///False otherwise */
    protected boolean isSetExecutionReports;

    public boolean isSetExecutionReports() {
        return isSetExecutionReports;
    }
    /**
     * Null means no list has been stored; getExecutionReports hides that by returning an empty
     * list.
     */
    protected List<ExecutionReport> executionReports = null;
    
    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean;
     * when nothing is stored it returns Collections.emptyList(), which rejects additions.
     */
    public List<ExecutionReport> getExecutionReports() {
        if (executionReports != null) {
            return executionReports;
        }
        return Collections.emptyList();
    }
    
    /**
     * @param values list of values to set
     */
    public void setExecutionReports(List<ExecutionReport> values) {
        // Identity test: only the exact Collections.EMPTY_LIST instance becomes null, while any
        // other empty list, such as a new ArrayList, is stored as given. The flag is set either
        // way, even for null.
        if (values == Collections.EMPTY_LIST) {
            executionReports = null;
        }
        else {
            // The caller's list is kept by reference, so later add, clear or remove calls on this
            // bean change that list too.
            executionReports = values;
        }
        isSetExecutionReports = true;
    }
    
    /**
     * Gets the number of elements in this field of type ExecutionReport
     */
    public int getExecutionReportCount() {
        if (executionReports != null) {
            return executionReports.size();
        }
        return 0;
    }
    
    /**
     * Returns true if the provided value is in this field-array of type ExecutionReport
     * 
     * @param elt
     *            Value to search for
     */
    public boolean hasExecutionReport(ExecutionReport elt) {
        // A null argument is reported absent without searching, even if the list holds null
        // entries added through append or set.
        if (elt != null && executionReports != null) {
            return executionReports.contains(elt);
        }
        return false;
    }
    
    /**
     * Use this method to assign the provided value to this field.
     * 
     * <p>If this field already contains any ExecutionReport values, they will be cleared and replaced by the provided value.
     * 
     * @param elt the single value to set
    */
    public void setExecutionReport(ExecutionReport elt) {
        // A null elt leaves the list as it was but still sets the flag; otherwise the list ends
        // with exactly one entry. clear() works on the stored list, which may be the caller's.
        if (elt != null) {
            if (executionReports == null) {
                executionReports = new ArrayList<ExecutionReport>();
            }
            else {
                executionReports.clear();
            }
            executionReports.add(elt);
        }
        isSetExecutionReports = true;
    }
    
    /**
     * @param values list of values to set
     */
    public void appendExecutionReports(List<ExecutionReport> values) {
        // values must not be null, because addAll would throw. Null entries inside values are
        // added as they are, whereas addExecutionReport skips a null.
        if (executionReports == null) {
            executionReports = new ArrayList<ExecutionReport>();
        }
        executionReports.addAll(values);
        isSetExecutionReports = true;
    }
    
    /**
     * @param elt the single value to add
     */
    public void addExecutionReport(ExecutionReport elt) {
        // A null elt adds nothing but still marks the field set.
        if (elt != null) {
            if (executionReports == null) {
                executionReports = new ArrayList<ExecutionReport>();
            }
            executionReports.add(elt);
        }
        
        isSetExecutionReports = true;
    }
    
    /**
     * @param elt the element to remove from this field
     */
    public void removeExecutionReport(ExecutionReport elt) {
        // Removes only the first equal entry; the set flag stays on even when the list becomes
        // empty.
        if (elt != null && executionReports != null) {
            executionReports.remove(elt);
        }
    }
    
    /** True field aggressorSide is set (has been assigned a value) and ///False otherwise */
    protected boolean isSetAggressorSide;

    public boolean isSetAggressorSide() {
        return isSetAggressorSide;
    }
    protected Side aggressorSide = null;
    
    public Side getAggressorSide() {
        return aggressorSide;
    }

    public void setAggressorSide(Side aggressorSide) {
        this.aggressorSide = aggressorSide;
        this.isSetAggressorSide = true;
    }

    /** True field withValidation is set (has been assigned a value) and ///False otherwise */
    protected boolean isSetWithValidation;

    public boolean isSetWithValidation() {
        return isSetWithValidation;
    }
    /**
     * Defaults to false; isSetWithValidation tells this default apart from an explicit
     * setWithValidation(false).
     */
    protected boolean withValidation = false;
    
    public boolean getWithValidation() {
        return withValidation;
    }

    public void setWithValidation(boolean withValidation) {
        this.withValidation = withValidation;
        this.isSetWithValidation = true;
    }

    /** True field messageRouting is set (has been assigned a value) and ///False otherwise */
    public boolean isSetMessageRouting() {
        // Reported as set at all times, since getMessageRouting supplies a default whenever none
        // is stored.
        return true;
    }
    protected MessageRouting messageRouting = null;

    public MessageRouting getMessageRouting() {
        // Lazily creates and stores an empty MessageRoutingBean, so this getter never returns null
        // and its first call changes the bean's state.
        if (messageRouting == null) {
            messageRouting = new MessageRoutingBean();
        }
        
        return messageRouting;
    }

    public void setMessageRouting(MessageRouting messageRouting) {        
        this.messageRouting = messageRouting;
    }

    @Override
    public short getCodecType() {
        // A fixed literal, the same for every instance.
        return ((short) 235);
    }

    public static ExecutionReportListBean createDefault() {
        // Builds a sample holding one default ExecutionReport and a default routing; the other
        // fields stay unset, so toString shows only messageRouting and executionReports.
        ExecutionReportListBean value = new ExecutionReportListBean();
        
        
        ExecutionReport executionReports = ExecutionReportBean.createDefault();
        
        value.addExecutionReport(executionReports);
        value.setMessageRouting(MessageRoutingBean.createDefault());
        
        return value;
    }
}
