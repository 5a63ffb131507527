package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.structures.Negotiation;

/**
 * Reusable, mutable form of Negotiation. Each field pairs a value with an isSet flag, and
 * recycle() clears both for reuse.
 */
public class ReusableNegotiation extends ReusableCustomField implements Negotiation {

	@Override
	public void recycle() {
		// The superclass state is cleared first, then each flag is reset together with its value,
		// so isSetX being false always means X is null again.
		super.recycle();
		this.isSetNegotiationID = false;
		this.negotiationID = null;
		this.isSetNegotiationState = false;
		this.negotiationState = null;
		this.isSetSecurityID = false;
		this.securityID = null;
		this.isSetFailoverData = false;
		this.failoverData = null;
	}

	// negotiationID

	/** False if this field has not been set. */
    private boolean isSetNegotiationID;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetNegotiationID() {
	  return this.isSetNegotiationID;
	}

    /** 
     	The internal value stored for this field. 
    */
    protected NegotiationID negotiationID = null;
    /** 
    	Gets the value of the field 'negotiationID' 
    	@return field is optional
    */
    @Override
    public NegotiationID getNegotiationID()  
    {
	  return this.negotiationID;
    }

    /** 
    	Sets the value of the field 'negotiationID'.
    	@param value The new value for this field.
    */
    @Override
    public void setNegotiationID(NegotiationID value)  
    {
      // Setting null still marks the field as set, so toString prints it as "negotiationID: null".
      this.negotiationID = value;
      this.isSetNegotiationID = true;
    }

    // negotiationState

	/** False if this field has not been set. */
    private boolean isSetNegotiationState;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetNegotiationState() {
	  return this.isSetNegotiationState;
	}

    /** 
     	The internal value stored for this field. 
    */
    protected NegotiationState negotiationState = null;
    /** 
    	Gets the value of the field 'negotiationState' 
    	@return field is optional
    */
    @Override
    public NegotiationState getNegotiationState()  
    {
	  return this.negotiationState;
    }

    /** 
    	Sets the value of the field 'negotiationState'.
    	@param value The new value for this field.
    */
    @Override
    public void setNegotiationState(NegotiationState value)  
    {
      this.negotiationState = value;
      this.isSetNegotiationState = true;
    }

    // securityID

	/** False if this field has not been set. */
    private boolean isSetSecurityID;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetSecurityID() {
	  return this.isSetSecurityID;
	}

    /** 
     	The internal value stored for this field. 
    */
    protected SecurityID securityID = null;
    /** 
    	Gets the value of the field 'securityID' 
    	@return field is optional
    */
    @Override
    public SecurityID getSecurityID()  
    {
	  return this.securityID;
    }

    /** 
    	Sets the value of the field 'securityID'.
    	@param value The new value for this field.
    */
    @Override
    public void setSecurityID(SecurityID value)  
    {
      this.securityID = value;
      this.isSetSecurityID = true;
    }

    // failoverData

	/** False if this field has not been set. */
    private boolean isSetFailoverData;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetFailoverData() {
	  return this.isSetFailoverData;
	}

    /** 
     	The internal value stored for this field. 
    */
    protected String failoverData = null;
    /** 
    	Gets the value of the field 'failoverData' 
    	@return field is optional
    */
    @Override
    public String getFailoverData()  
    {
	  return this.failoverData;
    }

    /** 
    	Sets the value of the field 'failoverData'.
    	@param value The new value for this field.
    */
    @Override
    public void setFailoverData(String value)  
    {
      this.failoverData = value;
      this.isSetFailoverData = true;
    }

    // Other Methods

    /**
	  Returns this same instance rather than a copy.
	     
	  @return This object.
	*/
    @Override
    public ReusableNegotiation clone() 
    {
      // Returns this same object, not a copy, so a pooled instance shared this way is also
      // recycled for every holder.
      return this;
    }

    /** 
    	@return A String representation of this object
    */
    @Override
    public String toString()  
    {  
      return ReusableNegotiation.toString( this);
    }

	/** 
	    @param reusableNegotiation The object to convert to a String
	    @return A String representation of the specific object.
  	*/
    public static String toString(ReusableNegotiation reusableNegotiation)
    {
      StringBuilder builder = new StringBuilder();
										    
      // Becomes true after the first printed field, so separators appear only between fields.
      boolean addComma = false;  
									    
      builder.append('[');
      // Output shape is "[ReusableNegotiation|negotiationID: A, failoverData: B...]", with unset
      // fields left out.
      builder.append(reusableNegotiation.getClass().getSimpleName());
      builder.append('|');
										    
      if ( reusableNegotiation.isSetNegotiationID() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("negotiationID");
        builder.append(": ");
        builder.append(reusableNegotiation.getNegotiationID());

        addComma = true;
      }
										    
      if ( reusableNegotiation.isSetNegotiationState() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("negotiationState");
        builder.append(": ");
        builder.append(reusableNegotiation.getNegotiationState());

        addComma = true;
      }
										    
      if ( reusableNegotiation.isSetSecurityID() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("securityID");
        builder.append(": ");
        builder.append(reusableNegotiation.getSecurityID());

        addComma = true;
      }
										    
      if ( reusableNegotiation.isSetFailoverData() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("failoverData");
        builder.append(": ");
        builder.append(reusableNegotiation.getFailoverData());

        addComma = true;
      }
                
      // Custom fields from the superclass are appended after the declared fields and before the
      // closing bracket.
      builder.append(customFieldsToString(reusableNegotiation.getCustomFields()));
									  
      builder.append(']');
										    
      return builder.toString();
    }

    @Override
	public short getCodecType()
	{
		// This number identifies the type to the codec. It must stay unique across message types.
		return 251;
	}
}
