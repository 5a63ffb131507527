package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.MineQuoteRequest;
import com.ixvalio.messages.structures.SecurityDefinition;

/**
 * Reusable, mutable form of MineQuoteRequest. Each optional field pairs a value with an isSet
 * flag, so a field set to null still counts as set.
 */
public class ReusableMineQuoteRequest extends ReusableCustomField implements MineQuoteRequest {

	/**
	 * Delegates, then clears this class's isSet flags and the clientRFQID, RFQID, client,
	 * securityDefinition and messageRouting values.
	 */
	@Override
	public void recycle() {
		super.recycle();
		this.clientRFQID = null;
		this.isSetClientRFQID = false;
		this.rFQID = null;
		this.isSetRFQID = false;
		this.client = null;
		this.isSetClient = false;
		this.isSetSecurityDefinition = false;
		this.securityDefinition.recycle();
		this.messageRouting = null;
		this.isSetMessageRouting = false;
	}

	// clientRFQID

	/** False if this field has not been set. */
    private boolean isSetClientRFQID;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetClientRFQID() {
	  return this.isSetClientRFQID;
	}

    /** 
     	The internal value stored for this field. 
    */
    protected ClientRFQID clientRFQID = null;
    /** 
    	Gets the value of the field 'clientRFQID' 
    	@return field is optional
    */
    @Override
    public ClientRFQID getClientRFQID()  
    {
	  return this.clientRFQID;
    }

    /** 
    	Sets the value of the field 'clientRFQID'.
    	@param value The new value for this field.
    */
    @Override
    public void setClientRFQID(ClientRFQID value)  
    {
      // A null value is stored as given and still marks the field as set below.
      this.clientRFQID = value;
      this.isSetClientRFQID = true;
    }

    // RFQID

	/** False if this field has not been set. */
    private boolean isSetRFQID;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetRFQID() {
	  return this.isSetRFQID;
	}

    /** 
     	The internal value stored for this field. 
    */
    protected RFQID rFQID = null;
    /** 
    	Gets the value of the field 'RFQID' 
    	@return field is optional
    */
    @Override
    public RFQID getRFQID()  
    {
	  return this.rFQID;
    }

    /** 
    	Sets the value of the field 'RFQID'.
    	@param value The new value for this field.
    */
    @Override
    public void setRFQID(RFQID value)  
    {
      this.rFQID = value;
      this.isSetRFQID = true;
    }

    // client

	/** False if this field has not been set. */
    private boolean isSetClient;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetClient() {
	  return this.isSetClient;
	}

    /** 
     	The internal value stored for this field. 
    */
    protected UserID client = null;
    /** 
    	Gets the value of the field 'client' 
    	@return field is optional
    */
    @Override
    public UserID getClient()  
    {
	  return this.client;
    }

    /** 
    	Sets the value of the field 'client'.
    	@param value The new value for this field.
    */
    @Override
    public void setClient(UserID value)  
    {
      this.client = value;
      this.isSetClient = true;
    }

    // securityDefinition

	/** False if this field has not been set. */
    private boolean isSetSecurityDefinition;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetSecurityDefinition() {
	  return this.isSetSecurityDefinition;
	}

    /** 
     	The internal value stored for this field. 
    */
    protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
    /** 
    	Gets the value of the field 'securityDefinition' 
    	@return field is optional
    */
    @Override
    public SecurityDefinition getSecurityDefinition()  
    {
	  return this.securityDefinition;
    }

    /** 
    	Marks the field 'securityDefinition' as set; other given values are copied into the internal
    	value.
    	@param values The values to set.
    */
    @Override
    public void setSecurityDefinition(SecurityDefinition values)  
    {
      // Values other than the internal object are copied into it; the object returned by
      // getSecurityDefinition may also be filled in place before or after calling this.
      if (values != null && values != this.securityDefinition) {
        this.securityDefinition.recycle();
        ReusableSecurityDefinitionDuplicator.instance.copyFields(values, this.securityDefinition, true);
      }
      this.isSetSecurityDefinition = true;
    }
        
    // messageRouting

	/** False if this field has not been set. */
    private boolean isSetMessageRouting;
    /** 
    	Check if this required field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetMessageRouting() {
	  return this.isSetMessageRouting;
	}

    /** 
     	The internal value stored for this field. 
    */
    protected MessageRouting messageRouting;    
    /** 
    	Gets the value of the field 'messageRouting' 
    	@return field is required
    */
    @Override
    public MessageRouting getMessageRouting() 
    {
		// The default bean is created lazily, so this getter never returns null. Creating it does
		// not set isSetMessageRouting.
		if ( this.messageRouting == null )
		{
			// Repeated calls return this same bean once it exists, so changes made through it
			// persist on this message.
			this.messageRouting = new MessageRoutingBean();
		}
		return this.messageRouting; 
	}
    
    /** 
    	Sets the value of the field 'messageRouting'.
    	@param value The new value for this field.
    */
    @Override
    public void setMessageRouting(MessageRouting value)  
    {
      this.messageRouting = value;
      this.isSetMessageRouting = true;
    }

    // Other Methods

    /**
	  Returns this same instance rather than a copy.
	     
	  @return This object.
	*/
    @Override
    public ReusableMineQuoteRequest clone() 
    {
      // No copy is made, so changes to the "clone" also change this message, and recycling one
      // recycles both.
      return this;
    }

    /** 
    	@return A String representation of this object
    */
    @Override
    public String toString()  
    {  
      // Delegates to the static form so subclasses and callers share one output format.
      return ReusableMineQuoteRequest.toString( this);
    }

	/** 
	    @param reusableMineQuoteRequest The object to convert to a String
	    @return A String representation of the specific object.
  	*/
    public static String toString(ReusableMineQuoteRequest reusableMineQuoteRequest)
    {
      StringBuilder builder = new StringBuilder();
										    
      // Tracks whether a field has been written yet, so ", " only ever goes between fields and
      // never leads the list.
      boolean addComma = false;  
									    
      builder.append('[');
      // Output shape is "[SimpleName|field: value, ...<custom fields>]", for example
      // "[ReusableMineQuoteRequest|rFQID: X, messageRouting: Y]".
      builder.append(reusableMineQuoteRequest.getClass().getSimpleName());
      builder.append('|');
										    
      if ( reusableMineQuoteRequest.isSetClientRFQID() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("clientRFQID");
        builder.append(": ");
        builder.append(reusableMineQuoteRequest.getClientRFQID());

        addComma = true;
      }
										    
      if ( reusableMineQuoteRequest.isSetRFQID() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        // The label is spelled "rFQID", after the member field, not "RFQID" as in the getter.
        builder.append("rFQID");
        builder.append(": ");
        builder.append(reusableMineQuoteRequest.getRFQID());

        addComma = true;
      }
										    
      if ( reusableMineQuoteRequest.isSetClient() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("client");
        builder.append(": ");
        builder.append(reusableMineQuoteRequest.getClient());

        addComma = true;
      }
										    
      if ( reusableMineQuoteRequest.isSetSecurityDefinition() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("securityDefinition");
        builder.append(": ");       
        builder.append(reusableMineQuoteRequest.getSecurityDefinition());

        addComma = true;
      }
										    
      // messageRouting is written whether or not it is set. The getter call here creates a default
      // bean if none exists, so printing can change the object.
      if (addComma)
      {
        builder.append(", ");
      }
      builder.append("messageRouting");
      builder.append(": ");      
      builder.append(reusableMineQuoteRequest.getMessageRouting());

      builder.append(customFieldsToString(reusableMineQuoteRequest.getCustomFields()));
									  
      builder.append(']');
										    
      return builder.toString();
    }

    @Override
	public short getCodecType()
	{
		// This number identifies the type to the codec. It must stay unique across message types
		// and match whatever decodes it.
		return 79;
	}
}
