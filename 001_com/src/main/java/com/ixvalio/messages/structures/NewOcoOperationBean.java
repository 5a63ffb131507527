/*
 * Holds an ordered list of NewOperation values as a mutable structure, with a flag that records
 * whether the list was ever assigned. The list field stays null until something is stored, and
 * getOperations hides that by returning an empty list; equals and hashCode treat null and empty
 * alike. Mutators create an ArrayList on demand and raise the flag. clone copies the list element
 * by element through each element's clone, and toString prints the elements in brackets.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewOcoOperationBean extends AbstractStructure implements NewOcoOperation
{
    private static final long serialVersionUID = 10275539472837495L;

    @Override
    public NewOcoOperationBean clone()
    {
        NewOcoOperationBean cloned = (NewOcoOperationBean) super.clone();

        if(this.operations != null)
        {
            // A new list sized to the source receives a clone of each non-null element, so the
            // copy shares neither the list nor any element with this bean.
            List<NewOperation> operationsCopy = new ArrayList<com.ixvalio.messages.structures.NewOperation>(this.operations.size());
            for(int i = 0; i < this.operations.size(); i++)
            {
                NewOperation elt = this.operations.get(i);
                if(elt != null)
                {
                    operationsCopy.add(elt.clone());
                }
            }
            cloned.setOperations(operationsCopy);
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
        if (!(obj instanceof NewOcoOperation))
        {
            return false;
        }
        NewOcoOperation other = (NewOcoOperation)obj;
        // A null list matches another structure whose getOperations is empty, since a null field
        // is read back as an empty list. Otherwise List.equals compares the elements in order.
        if (this.operations == null)
        {
            if (!other.getOperations().isEmpty())
            {
                return false;
            }
        }
        else if (!this.operations.equals(other.getOperations()))
        {
            return false;
        }

        return true;
    }

    /**
     * Sum of the super hash and the list hash. A null or empty list adds 0.
     */
    @Override
    public int hashCode()
    {
        int result = 0;
        result += super.hashCode();
        if (this.operations != null && !this.operations.isEmpty())
        {
            result += this.operations.hashCode();
        }

        return result;
    }

    @Override
    public String toString()
    {
        return toString(this);
    }

    public static String toString(NewOcoOperation newOcoOperation)
    {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(newOcoOperation.getClass().getSimpleName());
        sb.append('|');
        boolean first = true;
        if(newOcoOperation.isSetOperations())
        {
            if(!first)
            {
                sb.append(", ");
            }
            sb.append("operations");
            sb.append(" [");
            // Elements go between brackets with commas, for example operations [a, b], and a set
            // but empty list prints operations []. The custom fields text and the closing bracket
            // follow.
            int size = newOcoOperation.getOperations().size();
            for(int i = 0; i != size; i++)
            {
                if(i != 0)
                {
                    sb.append(", ");
                }
                sb.append(newOcoOperation.getOperations().get(i));
            }
            sb.append(']');
            first = false;
        }

        sb.append(customFieldsToString(newOcoOperation.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    protected boolean isSetOperations;
    @Override
    public boolean isSetOperations()
    {
        return this.isSetOperations;
    }

    /**
     * Null until a value is stored. getOperations returns this live list rather than a copy, so
     * changes made to the returned list change this bean.
     */
    protected List<NewOperation> operations = null;
    @Override
    public List<NewOperation> getOperations()
    {
        if(this.operations != null)
        {
            return this.operations;
        }
        else
        {
            return Collections.emptyList();
        }
    }
    @Override
    public void setOperations(List<NewOperation> values) 
    {
        // Identity check against the shared empty list that Collections.emptyList returns, which
        // is what getOperations hands out for a null field. Storing it would make later add or
        // append calls fail, because that list cannot be modified, so the field returns to null
        // instead. Any other list is stored by reference.
        if (values == Collections.EMPTY_LIST) {
          this.operations = null;
        }
        else
        {
            this.operations = values;
        }
        this.isSetOperations = true;
    }

    @Override
    public int getOperationCount() 
    {
        if (this.operations != null)
        {
            return this.operations.size();
        }
        else
        {
            return 0;
        }
    }

    @Override
    public boolean hasOperation(NewOperation elt) 
    {
        if (elt != null && this.operations != null)
        {
            return this.operations.contains(elt);
        }
        else
        {
            return false;
        }
    }

    @Override
    public void setOperation(NewOperation elt) 
    {
        // A null element leaves the current list untouched but still raises the flag. Otherwise
        // the existing list is cleared and reused, so a list already obtained from getOperations
        // now holds just the new element.
        if(elt != null)
        {
            if (this.operations == null)
            {
                this.operations = new ArrayList<com.ixvalio.messages.structures.NewOperation>();
            }
            else
            {
                this.operations.clear();
            }
            this.operations.add(elt);
        }
        this.isSetOperations = true;
    }

    @Override
    public void appendOperations(List<NewOperation> values) 
    {
        if (this.operations == null)
        {
            this.operations = new ArrayList<com.ixvalio.messages.structures.NewOperation>();
        }
        // The list is created even when values is empty. The flag is raised only after addAll
        // returns, so an exception from addAll leaves the flag as it was.
        this.operations.addAll(values);
        this.isSetOperations = true;
    }

    @Override
    public void addOperation(NewOperation elt) 
    {
        // A null element is not added, but the flag is raised either way.
        if(elt != null)
        {
            if (this.operations == null)
            {
                this.operations = new ArrayList<com.ixvalio.messages.structures.NewOperation>();
            }
            this.operations.add(elt);
        }
        this.isSetOperations = true;
    }

    @Override
    public void removeOperation(NewOperation elt) 
    {
        // List.remove drops only the first equal element. The set flag stays raised even when the
        // list ends up empty.
        if (elt != null && this.operations != null)
        {
            this.operations.remove(elt);
        }
    }

    /**
     * Returns the codec type for this structure.
     * @return A short representing the codec type.
     */
    @Override
    public short getCodecType()
    {
        return NewOcoOperationBean.NewOcoOperation_CODEC_TYPE;
    }

    public static NewOcoOperationBean createDefault()
    {
        return new NewOcoOperationBean();
    }

}
