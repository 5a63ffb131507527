/*
 * Holds a conditional operation made of a condition operation, a consequence operation and two
 * operation ids, the previous one and its own. Each field is set through a setter that also raises
 * its presence flag. recycle clears all four fields and their flags so one object can serve
 * repeated messages. Condition and consequence are held by reference, so recycle only drops them
 * and does not recycle the nested operations. toString prints the set fields, ids before
 * operations, followed by the custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.structures.IfDoneOperation;
import com.ixvalio.messages.structures.Operation;

public class ReusableIfDoneOperation extends ReusableCustomField implements IfDoneOperation {
/* ================================
   PROPERTY - condition
   ================================ */
    
    @Override
    public void recycle() {
        // The base class is reset first, then condition, consequence and the operation ids are
        // cleared along with their flags.
        super.recycle();
        this.isSetCondition = false;
        this.condition = null;
        this.isSetConsequence = false;
        this.consequence = null;
        this.isSetPreviousOperationID = false;
        this.previousOperationID = null;
        this.isSetOperationID = false;
        this.operationID = null;
    }
    
    private boolean isSetCondition;

    @Override    
    public boolean isSetCondition() {
        return isSetCondition;
    }

    /**
     * Kept by reference, so later changes to the passed operation show through getCondition and
     * toString.
     */
    protected Operation condition = null;

    @Override    
    public Operation getCondition() {
        return condition;
    }

    @Override
    public void setCondition(Operation value) {
        condition = value;
        isSetCondition = true;
    }
    
/* ================================
   PROPERTY - consequence
   ================================ */
    private boolean isSetConsequence;

    @Override    
    public boolean isSetConsequence() {
        return isSetConsequence;
    }

    protected Operation consequence = null;

    @Override    
    public Operation getConsequence() {
        return consequence;
    }

    @Override
    public void setConsequence(Operation value) {
        consequence = value;
        // A null consequence still counts as set.
        isSetConsequence = true;
    }
    
/* ================================
   PROPERTY - previousOperationID
   ================================ */
    private boolean isSetPreviousOperationID;

    @Override    
    public boolean isSetPreviousOperationID() {
        return isSetPreviousOperationID;
    }

    protected OperationID previousOperationID = null;

    @Override    
    public OperationID getPreviousOperationID() {
        return previousOperationID;
    }

    @Override
    public void setPreviousOperationID(OperationID value) {
        previousOperationID = value;
        // The previous id and this operation's own id are stored and flagged independently, so
        // either can be present without the other.
        isSetPreviousOperationID = true;
    }
    
/* ================================
   PROPERTY - operationID
   ================================ */
    private boolean isSetOperationID;

    @Override    
    public boolean isSetOperationID() {
        return isSetOperationID;
    }

    protected OperationID operationID = null;

    @Override    
    public OperationID getOperationID() {
        return operationID;
    }

    @Override
    public void setOperationID(OperationID value) {
        operationID = value;
        isSetOperationID = true;
    }
    
    @Override
    public ReusableIfDoneOperation clone() {
        // Returns this instance itself, not a copy.
        return this;
    }

    @Override
    public String toString() {
        return toString(this);
    }

    /**
     * Returns a string representation of a IfDoneOperation.
     *
     * @param source the source instance
     * @return a string representation
     */
    public static String toString(ReusableIfDoneOperation source) {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(source.getClass().getSimpleName());
        sb.append('|');
        // No field is printed unconditionally, so first stays true until the first set field, and
        // that field gets no leading separator.
        boolean first = true;
        
        // Output order is previousOperationID, operationID, condition, consequence, which differs
        // from the declaration order. Example with only operationID O and condition C set:
        // [ReusableIfDoneOperation|operationID: O, condition: C, then the custom fields and the
        // closing bracket.
        if (source.isSetPreviousOperationID()) {
            if (!first) sb.append(", ");
            sb.append("previousOperationID");
            sb.append(": ");
            sb.append(source.getPreviousOperationID());
            first = false;
        }

        if (source.isSetOperationID()) {
            if (!first) sb.append(", ");
            sb.append("operationID");
            sb.append(": ");
            sb.append(source.getOperationID());
            first = false;
        }

        if (source.isSetCondition()) {
            if (!first) sb.append(", ");
            sb.append("condition");
            sb.append(": ");
            // Appending the nested operation goes through String.valueOf, so its own toString is
            // used, or null is printed if it was set to null.
            sb.append(source.getCondition());
            first = false;
        }

        if (source.isSetConsequence()) {
            if (!first) sb.append(", ");
            sb.append("consequence");
            sb.append(": ");
            sb.append(source.getConsequence());
            first = false;
        }

        
        sb.append(customFieldsToString(source.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }
    
    @Override
    public short getCodecType() {
        // Fixed type code for this class, distinct from the other classes shown.
        return 386;
    }
    
}
