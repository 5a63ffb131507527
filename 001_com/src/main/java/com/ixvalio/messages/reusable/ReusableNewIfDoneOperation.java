package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.NewIfDoneOperation;
import com.ixvalio.messages.structures.NewOperation;

/**
 * Reusable, mutable form of NewIfDoneOperation, holding a condition operation and a consequence
 * operation, each with its own isSet flag.
 */
public class ReusableNewIfDoneOperation extends ReusableCustomField implements NewIfDoneOperation {

	@Override
	public void recycle() {
		// Each flag is reset together with its value, so after recycling neither operation is
		// reported or printed.
		super.recycle();
		this.isSetCondition = false;
		this.condition = null;
		this.isSetConsequence = false;
		// Only the reference is dropped. The referenced NewOperation is not recycled here.
		this.consequence = null;
	}

	// condition

	/** False if this field has not been set. */
    private boolean isSetCondition;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetCondition() {
	  return this.isSetCondition;
	}

    /** 
     	The internal value stored for this field. 
    */
    protected NewOperation condition = null;
    /** 
    	Gets the value of the field 'condition' 
    	@return field is optional
    */
    @Override
    public NewOperation getCondition()  
    {
	  return this.condition;
    }

    /** 
    	Sets the value of the field 'condition'.
    	@param value The new value for this field.
    */
    @Override
    public void setCondition(NewOperation value)  
    {
      // Stored by reference with no copy, and null still counts as set.
      this.condition = value;
      this.isSetCondition = true;
    }

    // consequence

	/** False if this field has not been set. */
    private boolean isSetConsequence;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetConsequence() {
	  return this.isSetConsequence;
	}

    /** 
     	The internal value stored for this field. 
    */
    protected NewOperation consequence = null;
    /** 
    	Gets the value of the field 'consequence' 
    	@return field is optional
    */
    @Override
    public NewOperation getConsequence()  
    {
	  return this.consequence;
    }

    /** 
    	Sets the value of the field 'consequence'.
    	@param value The new value for this field.
    */
    @Override
    public void setConsequence(NewOperation value)  
    {
      this.consequence = value;
      this.isSetConsequence = true;
    }

    // Other Methods

    /**
	  Returns a new instance holding the same condition and consequence values and flags.
	     
	  @return A copy of this object.
	*/
    @Override
    public ReusableNewIfDoneOperation clone() 
    {
      // A new object is made. The condition and consequence objects are shared, not copied.
      ReusableNewIfDoneOperation copy = new ReusableNewIfDoneOperation();
      copy.copyCustomFieldsFrom(this);
      copy.isSetCondition = this.isSetCondition;
      copy.condition = this.condition;
      copy.isSetConsequence = this.isSetConsequence;
      copy.consequence = this.consequence;
      return copy;
    }

    /** 
    	@return A String representation of this object
    */
    @Override
    public String toString()  
    {  
      return ReusableNewIfDoneOperation.toString( this);
    }

	/** 
	    @param reusableNewIfDoneOperation The object to convert to a String
	    @return A String representation of the specific object.
  	*/
    public static String toString(ReusableNewIfDoneOperation reusableNewIfDoneOperation)
    {
      StringBuilder builder = new StringBuilder();
										    
      // Set after the first printed field, so only the second field gets a ", " prefix.
      boolean addComma = false;  
									    
      builder.append('[');
      // Output shape is "[ReusableNewIfDoneOperation|condition: C, consequence: D]", with unset
      // parts left out.
      builder.append(reusableNewIfDoneOperation.getClass().getSimpleName());
      builder.append('|');
										    
      if ( reusableNewIfDoneOperation.isSetCondition() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("condition");
        builder.append(": ");
        builder.append(reusableNewIfDoneOperation.getCondition());

        addComma = true;
      }
										    
      if ( reusableNewIfDoneOperation.isSetConsequence() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("consequence");
        builder.append(": ");
        builder.append(reusableNewIfDoneOperation.getConsequence());

        addComma = true;
      }
                
      // Custom fields from the superclass come last, before the closing bracket.
      builder.append(customFieldsToString(reusableNewIfDoneOperation.getCustomFields()));
									  
      builder.append(']');
										    
      return builder.toString();
    }

    @Override
	public short getCodecType()
	{
		// This number identifies the type to the codec. It must stay unique across message types.
		return 336;
	}
}
