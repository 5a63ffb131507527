/*
 * Holds a pair of NewOperation values, firstOperation and secondOperation, as a mutable structure
 * with one set flag per field. Each setter stores the reference and raises that field's flag.
 * clone deep-copies each non-null operation through its own clone, and equals compares both fields
 * null-safely against any NewLoopOperation. toString prints only the fields whose flags are
 * raised.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

public class NewLoopOperationBean extends AbstractStructure implements NewLoopOperation
{
    private static final long serialVersionUID = 10275539472837495L;

    @Override
    public NewLoopOperationBean clone()
    {
        // The copy made by the superclass clone is given fresh copies of the two operations, so
        // editing an operation in the clone leaves this bean's operations alone. Going through the
        // setters also raises the copy's set flags.
        NewLoopOperationBean cloned = (NewLoopOperationBean) super.clone();

        if(this.firstOperation != null)
        {
            cloned.setFirstOperation(this.firstOperation.clone());
        }

        if(this.secondOperation != null)
        {
            cloned.setSecondOperation(this.secondOperation.clone());
        }

        return cloned;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Any NewLoopOperation implementation can be equal, because the other side is read through
        // its getters. Set flags are not compared, so a field set to null equals one that was
        // never set.
        if (!(obj instanceof NewLoopOperation))
        {
            return false;
        }
        NewLoopOperation other = (NewLoopOperation)obj;
        if (this.firstOperation == null)
        {
            if (other.getFirstOperation() != null)
            {
                return false;
            }
        }
        else if (!this.firstOperation.equals(other.getFirstOperation()))
        {
            return false;
        }
        if (this.secondOperation == null)
        {
            if (other.getSecondOperation() != null)
            {
                return false;
            }
        }
        else if (!this.secondOperation.equals(other.getSecondOperation()))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        int result = 0;
        // Field hashes are summed, and a null field adds 0. For example, a super hash of 5 and
        // operation hashes of 10 and 20 give 35. Swapping the two operations gives the same sum,
        // and the int sum wraps on overflow.
        result += super.hashCode();
        if (this.firstOperation != null)
        {
            result += this.firstOperation.hashCode();
        }
        if (this.secondOperation != null)
        {
            result += this.secondOperation.hashCode();
        }

        return result;
    }

    @Override
    public String toString()
    {
        return toString(this);
    }

    /**
     * Static so it can format any NewLoopOperation. The first flag places a comma only between
     * printed fields, and a field whose flag is raised is printed even when its value is null.
     */
    public static String toString(NewLoopOperation newLoopOperation)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(newLoopOperation.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        if(newLoopOperation.isSetFirstOperation())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("firstOperation");
            sb.append(": ");
            sb.append(newLoopOperation.getFirstOperation());
            first = false;
        }

        if(newLoopOperation.isSetSecondOperation())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("secondOperation");
            sb.append(": ");
            sb.append(newLoopOperation.getSecondOperation());
            first = false;
        }

        sb.append(customFieldsToString(newLoopOperation.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    /**
     * Raised by setFirstOperation even when that is passed null, and never lowered in this class,
     * so it records an assignment rather than a non-null value.
     */
    protected boolean isSetFirstOperation;
    @Override
    public boolean isSetFirstOperation()
    {
        return this.isSetFirstOperation;
    }

    protected NewOperation firstOperation = null;
    @Override
    public NewOperation getFirstOperation()
    {
        return this.firstOperation;
    }
    @Override
    public void setFirstOperation(NewOperation firstOperation)
    {
        // The caller's operation is stored as is, so later changes to it show through this bean.
        this.firstOperation = firstOperation;
        this.isSetFirstOperation = true;
    }

    protected boolean isSetSecondOperation;
    @Override
    public boolean isSetSecondOperation()
    {
        return this.isSetSecondOperation;
    }

    protected NewOperation secondOperation = null;
    @Override
    public NewOperation getSecondOperation()
    {
        return this.secondOperation;
    }
    @Override
    public void setSecondOperation(NewOperation secondOperation)
    {
        this.secondOperation = secondOperation;
        this.isSetSecondOperation = true;
    }

    /**
     * Returns the codec type for this structure.
     * @return A short representing the codec type.
     */
    @Override
    public short getCodecType()
    {
        return NewLoopOperationBean.NewLoopOperation_CODEC_TYPE;
    }

    public static NewLoopOperationBean createDefault()
    {
        return new NewLoopOperationBean();
    }

}
