package com.ixvalio.messages.reusable;

import com.ixvalio.messages.structures.NewLoopOperation;
import com.ixvalio.messages.structures.NewOperation;

/**
 * Reusable, mutable form of NewLoopOperation, holding a first and a second operation, each with
 * its own isSet flag.
 */
public class ReusableNewLoopOperation extends ReusableCustomField implements NewLoopOperation {

	@Override
	public void recycle() {
		// Each flag is cleared with its value, so a recycled instance prints only its custom
		// fields.
		super.recycle();
		this.isSetFirstOperation = false;
		this.firstOperation = null;
		this.isSetSecondOperation = false;
		// Only references are dropped. The nested operations themselves are not recycled.
		this.secondOperation = null;
	}

	// firstOperation

	/** False if this field has not been set. */
    private boolean isSetFirstOperation;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetFirstOperation() {
	  return this.isSetFirstOperation;
	}

    /** 
     	The internal value stored for this field. 
    */
    protected NewOperation firstOperation = null;
    /** 
    	Gets the value of the field 'firstOperation' 
    	@return field is optional
    */
    @Override
    public NewOperation getFirstOperation()  
    {
	  return this.firstOperation;
    }

    /** 
    	Sets the value of the field 'firstOperation'.
    	@param value The new value for this field.
    */
    @Override
    public void setFirstOperation(NewOperation value)  
    {
      // Stored by reference, and a null value still marks the field as set.
      this.firstOperation = value;
      this.isSetFirstOperation = true;
    }

    // secondOperation

	/** False if this field has not been set. */
    private boolean isSetSecondOperation;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetSecondOperation() {
	  return this.isSetSecondOperation;
	}

    /** 
     	The internal value stored for this field. 
    */
    protected NewOperation secondOperation = null;
    /** 
    	Gets the value of the field 'secondOperation' 
    	@return field is optional
    */
    @Override
    public NewOperation getSecondOperation()  
    {
	  return this.secondOperation;
    }

    /** 
    	Sets the value of the field 'secondOperation'.
    	@param value The new value for this field.
    */
    @Override
    public void setSecondOperation(NewOperation value)  
    {
      this.secondOperation = value;
      this.isSetSecondOperation = true;
    }

    // Other Methods

    /**
	  Returns this same instance rather than a copy.
	     
	  @return This object.
	*/
    @Override
    public ReusableNewLoopOperation clone() 
    {
      // Returns the same instance, so changes made through the "clone" also show here.
      return this;
    }

    /** 
    	@return A String representation of this object
    */
    @Override
    public String toString()  
    {  
      return ReusableNewLoopOperation.toString( this);
    }

	/** 
	    @param reusableNewLoopOperation The object to convert to a String
	    @return A String representation of the specific object.
  	*/
    public static String toString(ReusableNewLoopOperation reusableNewLoopOperation)
    {
      StringBuilder builder = new StringBuilder();
										    
      // Keeps separators between printed fields only, for example "firstOperation: A,
      // secondOperation: B".
      boolean addComma = false;  
									    
      builder.append('[');
      builder.append(reusableNewLoopOperation.getClass().getSimpleName());
      builder.append('|');
										    
      if ( reusableNewLoopOperation.isSetFirstOperation() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("firstOperation");
        builder.append(": ");
        builder.append(reusableNewLoopOperation.getFirstOperation());

        addComma = true;
      }
										    
      if ( reusableNewLoopOperation.isSetSecondOperation() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("secondOperation");
        builder.append(": ");
        builder.append(reusableNewLoopOperation.getSecondOperation());

        addComma = true;
      }
                
      // Custom fields from the superclass come last, before the closing bracket.
      builder.append(customFieldsToString(reusableNewLoopOperation.getCustomFields()));
									  
      builder.append(']');
										    
      return builder.toString();
    }

    @Override
	public short getCodecType()
	{
		// This number identifies the type to the codec. It must stay unique across message types.
		return 388;
	}
}
