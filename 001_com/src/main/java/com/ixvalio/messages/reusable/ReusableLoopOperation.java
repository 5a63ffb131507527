/*
 * Holds the optional parts of a loop operation: two nested operations, a previous operation ID and
 * a current one. Each part has a flag that records whether its setter has run. recycle lowers
 * every flag and nulls every value so a pooled instance can be filled again. toString prints only
 * the flagged parts, followed by the inherited custom fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.structures.LoopOperation;
import com.ixvalio.messages.structures.Operation;

public class ReusableLoopOperation extends ReusableCustomField implements LoopOperation{

    // field isSetFirstOperation
    private boolean isSetFirstOperation=false;
    /**
     * True once setFirstOperation has run, even with a null argument, and stays true until
     * recycle. toString tests this flag, not a null check, so a field set to null still prints as
     * firstOperation: null.
     */
    public boolean isSetFirstOperation() {
        return isSetFirstOperation;
    }
    // field firstOperation
    protected Operation firstOperation=null;
    public Operation getFirstOperation() {
        return firstOperation;
    }
    /**
     * Any argument, null included, marks the field as set; the three other setters below behave
     * the same way.
     */
    public void setFirstOperation(Operation operation) {
        firstOperation=operation;
        isSetFirstOperation=true;
    }
    // field isSetSecondOperation
    private boolean isSetSecondOperation=false;
    public boolean isSetSecondOperation() {
        return isSetSecondOperation;
    }
    // field secondOperation
    protected Operation secondOperation=null;
    public Operation getSecondOperation() {
        return secondOperation;
    }
    public void setSecondOperation(Operation operation) {
        secondOperation=operation;
        isSetSecondOperation=true;
    }
    // field isSetPreviousOperationID
    private boolean isSetPreviousOperationID=false;
    public boolean isSetPreviousOperationID() {
        return isSetPreviousOperationID;
    }
    // field previousOperationID
    protected OperationID previousOperationID=null;
    public OperationID getPreviousOperationID() {
        return previousOperationID;
    }
    public void setPreviousOperationID(OperationID operationID) {
        previousOperationID=operationID;
        isSetPreviousOperationID=true;
    }

    // field isSetOperationID
    private boolean isSetOperationID=false;
    public boolean isSetOperationID() {
        return isSetOperationID;
    }
    // field operationID
    protected OperationID operationID=null;
    public OperationID getOperationID() {
        return operationID;
    }
    public void setOperationID(OperationID operationID) {
        this.operationID=operationID;
        isSetOperationID=true;
    }

    // recycle - an object to be ready to be in the created state
    public void recycle()
    {
        // Inherited custom-field state is reset first. Then each value is nulled together with its
        // flag, so every isSet method returns false and every getter returns null.
        super.recycle();
        firstOperation=null;
        isSetFirstOperation=false;
        secondOperation=null;
        isSetSecondOperation=false;
        previousOperationID=null;
        isSetPreviousOperationID=false;
        operationID=null;
        isSetOperationID=false;
    }

    // returns this same instance, no copy is made
    public ReusableLoopOperation clone()
    {
        // Edits made through the returned reference, recycle included, change this same holder.
        return this;
    }
    // to string to facilitate debugging
    public String toString()
    {
        return toString(this);
    }

    /**
     * Fields print in the order previousOperationID, operationID, firstOperation, secondOperation,
     * which is not their declaration order. For example, with only operationID X and
     * secondOperation Y set, the text is [ReusableLoopOperation|operationID: X, secondOperation:
     * Y, then the customFieldsToString text, then ]. The name comes from the runtime class, so a
     * subclass prints its own simple name.
     */
    public static String toString(ReusableLoopOperation loopOperation)
    {
        StringBuilder sb=new StringBuilder();

        sb.append('[');
        sb.append(loopOperation.getClass().getSimpleName());
        sb.append('|');

        // The first flag puts ", " only between printed fields, never before the first one.
        boolean first=true;
        if (loopOperation.isSetPreviousOperationID())
        {
            if (!first) sb.append(", ");
            sb.append("previousOperationID");
            sb.append(": ");
            sb.append(loopOperation.getPreviousOperationID());
            first=false;
        }
        if (loopOperation.isSetOperationID())
        {
            if (!first) sb.append(", ");
            sb.append("operationID");
            sb.append(": ");
            sb.append(loopOperation.getOperationID());
            first=false;
        }
        if (loopOperation.isSetFirstOperation())
        {
            if (!first) sb.append(", ");
            sb.append("firstOperation");
            sb.append(": ");
            sb.append(loopOperation.getFirstOperation());
            first=false;
        }
        if (loopOperation.isSetSecondOperation())
        {
            if (!first) sb.append(", ");
            sb.append("secondOperation");
            sb.append(": ");
            sb.append(loopOperation.getSecondOperation());
            first=false;
        }
        sb.append(customFieldsToString(loopOperation.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        // Fixed type tag, the same for every instance whatever fields are set.
        return 384;
    }

}
