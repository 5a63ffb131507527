package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationNotificationType;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.NegotiationNotification;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Reusable, mutable form of NegotiationNotification. Most fields pair a value with an isSet flag.
 * Dates also keep a separate null flag so the DateField object can be reused.
 */
public class ReusableNegotiationNotification extends ReusableCustomField implements NegotiationNotification {

	@Override
	public void recycle() {
		// Each flag is cleared with its value. Dates are returned to the "null" state with a fresh
		// -1 holder, so a date a caller passed in is left untouched.
		super.recycle();
		this.isSetNegotiationID = false;
		this.negotiationID = null;
		this.isSetSecurityID = false;
		this.securityID = null;
		this.isSetNegotiationState = false;
		this.negotiationState = null;
		this.isSetNegotiationNotificationType = false;
		this.negotiationNotificationType = null;
		this.isSetStartDate = false;
		this.isStartDateNull = true;
		// -1 is the same sentinel the field is created with. getStartDate hides it because
		// isStartDateNull is true.
		this.startDate = DateField.createDateField(-1L);
		this.isSetEndDate = false;
		this.isEndDateNull= true;
		this.endDate = DateField.createDateField(-1L);
		this.isSetExecutionReports = false;
		// executionReports is created with the instance; clear() only resets its size, so the
		// reports stay in their slots for getNextExecutionReport to reuse.
		this.executionReports.clear();
		this.isSetClient = false;
		this.client = null;
		this.isSetOwnerID = false;
		this.ownerID = null;
		this.isSetMessageRouting = false;
		this.messageRouting = null;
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
      this.negotiationID = value;
      this.isSetNegotiationID = true;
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

    // negotiationNotificationType

	/** False if this field has not been set. */
    private boolean isSetNegotiationNotificationType;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetNegotiationNotificationType() {
	  return this.isSetNegotiationNotificationType;
	}

    /** 
     	The internal value stored for this field. 
    */
    protected NegotiationNotificationType negotiationNotificationType = null;
    /** 
    	Gets the value of the field 'negotiationNotificationType' 
    	@return field is optional
    */
    @Override
    public NegotiationNotificationType getNegotiationNotificationType()  
    {
	  return this.negotiationNotificationType;
    }

    /** 
    	Sets the value of the field 'negotiationNotificationType'.
    	@param value The new value for this field.
    */
    @Override
    public void setNegotiationNotificationType(NegotiationNotificationType value)  
    {
      this.negotiationNotificationType = value;
      this.isSetNegotiationNotificationType = true;
    }

    // startDate

	/** False if this field has not been set. */
    private boolean isSetStartDate;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetStartDate() {
	  return this.isSetStartDate;
	}

    /**
     * Distinguishes "set to null" from "set to a date". isSetStartDate alone cannot, because
     * setting null also marks the field as set.
     */
    private boolean isStartDateNull = true;
    /** 
     	The internal value stored for this field. 
    */
    protected DateField startDate = DateField.createDateField(-1L);
    /** 
    	Gets the value of the field 'startDate' 
    	@return field is optional
    */
    @Override
    public DateField getStartDate()  
    {
	  // While the null flag is up, callers see null even though the -1 holder object still exists.
	  if (isStartDateNull)
	  {
		return null;
	  }
	  else
	  {
	      return this.startDate;
	  }
    }

    /** 
    	Sets the value of the field 'startDate'.
    	@param value The new value for this field.
    */
    @Override
    public void setStartDate(DateField value)  
    {
      // On null the previous DateField reference is kept. Only the flag hides it, so a later
      // non-null set replaces it.
      if (value == null)
      {
	  	this.isStartDateNull = true;
      }
      else
      {
    	// The caller's object is kept by reference, not copied, so later changes by the caller
    	// show through here.
    	this.startDate = value;
    	this.isStartDateNull = false;
      }
      // Set even for null, so isSetStartDate true with getStartDate null means an explicit null.
      this.isSetStartDate = true;
    }

    // endDate

	/** False if this field has not been set. */
    private boolean isSetEndDate;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetEndDate() {
	  return this.isSetEndDate;
	}

    /**
     * Same meaning as isStartDateNull, for endDate.
     */
    private boolean isEndDateNull = true;
    /** 
     	The internal value stored for this field. 
    */
    protected DateField endDate = DateField.createDateField(-1L);
    /** 
    	Gets the value of the field 'endDate' 
    	@return field is optional
    */
    @Override
    public DateField getEndDate()  
    {
	  if (isEndDateNull)
	  {
		return null;
	  }
	  else
	  {
	      return this.endDate;
	  }
    }

    /** 
    	Sets the value of the field 'endDate'.
    	@param value The new value for this field.
    */
    @Override
    public void setEndDate(DateField value)  
    {
      // Same null handling as setStartDate. A null only raises the flag and keeps the old holder.
      if (value == null)
      {
	  	this.isEndDateNull = true;
      }
      else
      {
    	this.endDate = value;
    	this.isEndDateNull = false;
      }
      this.isSetEndDate = true;
    }

    // executionReports

	/** False if this field has not been set. */
    private boolean isSetExecutionReports;
    /** 
    	Check if this collection field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetExecutionReports() {
	  return this.isSetExecutionReports;
	}

    /** 
     	The internal list of values stored for this field. 
    */
    protected final List<ExecutionReport> executionReports = new Collections.ArrayList<ExecutionReport>(new ReusableExecutionReport[200]);

    /** 
     	Gets the value of the field 'executionReports'.
     	@return field is optional
    */
    @Override
    public List<ExecutionReport> getExecutionReports()  
    {
	  return this.executionReports;
    }

    /** 
    	Only a null value is supported; it marks the field 'executionReports' as set.
    	@param values The values to set.
    */
    @Override
    public void setExecutionReports(List<ExecutionReport> values )  
    {
      // Only null is accepted, and it just marks the field as set. Any list throws
      // NotImplementedException.
      if (values == null)
      {
        this.isSetExecutionReports = true;
      }
      else
      {
        throw new NotImplementedException();
      }
    }

    /** 
    	Gets the number of values in field 'executionReports'.
    	@return number of values in field 'executionReports'.
    	@see #isSetExecutionReports() isSetExecutionReports for more info
    */
    @Override
    public int getExecutionReportCount()  
    {
      return this.executionReports.size();
    }

    /** 
    	Indicates if an instance of field 'executionReports' has been set, using 
    	a logical 'equals' operation between objects rather than a 
    	reference comparison. (e.g. 'str1.equals( str2)' vs. 'str1 == str2')
		<br><br> This is useful for collections of complex types (not strings).	
    	@param elt The element to look for in the list.
    	@return 'true' if the element is in the list, false otherwise.
    	@see #isSetExecutionReports isSetExecutionReports for more info
    */
    @Override
    public boolean hasExecutionReport(ExecutionReport elt)
    {
      return this.executionReports.contains(elt);
    }

    /** 
    	Not supported.
    	@param elt The only element to set into the field.
    */
    @Override
    public void setExecutionReport(ExecutionReport elt )  
    {
      throw new NotImplementedException();
    }

    /** 
    	Not supported.
    	@param values The values to set into the field.
    */
    @Override
    public void appendExecutionReports(List<ExecutionReport> values)
    {
      throw new NotImplementedException();
    }

    /** 
    	Marks the field 'executionReports' as set; the element itself is not stored.
    	@param elt The value to add to this field
    */
    @Override
    public void addExecutionReport( ExecutionReport elt )
    {
      // The element is discarded. Only the flag changes, so the count and hasExecutionReport do
      // not reflect this call.
      this.isSetExecutionReports = true;
    }

    /** 
    	Not supported.
    	@param elt The value to remove from field
    */
    @Override
    public void removeExecutionReport( ExecutionReport elt )
    {
      throw new NotImplementedException();
    }

    /** 
    	Returns the next usable nested instance of this group, recycling an existing
    	instance where present, and appends it to the list.
    	@return An uninitialised ExecutionReport
    */
    public ExecutionReport getNextExecutionReport()
    {
      // get(size()) is one past the last index. The Collections.ArrayList returns the report
      // left in that slot by an earlier use, or null, and widens its backing array when needed.
      ExecutionReport executionReport = executionReports.get(executionReports.size());
      if (executionReport == null)
      {
        // A fresh report is created only when the slot holds nothing. Otherwise the existing one
        // is recycled, so callers must fully initialise the returned object.
        executionReport = new ReusableExecutionReport();
      } 
      else
      {
        ((ReusableExecutionReport) executionReport).recycle();
      }
      // The returned report is appended, so the size grows by one per call, for example 2 reports
      // become 3.
      executionReports.add(executionReport);
      return executionReport;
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

    // ownerID

	/** False if this field has not been set. */
    private boolean isSetOwnerID;
    /** 
    	Check if this optional field is set. 
    	@return True if the field is set
    */
    @Override
    public boolean isSetOwnerID() {
	  return this.isSetOwnerID;
	}

    /** 
     	The internal value stored for this field. 
    */
    protected UserID ownerID = null;
    /** 
    	Gets the value of the field 'ownerID' 
    	@return field is optional
    */
    @Override
    public UserID getOwnerID()  
    {
	  return this.ownerID;
    }

    /** 
    	Sets the value of the field 'ownerID'.
    	@param value The new value for this field.
    */
    @Override
    public void setOwnerID(UserID value)  
    {
      this.ownerID = value;
      this.isSetOwnerID = true;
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
		// The default bean is created lazily, so this never returns null. Creating it does not set
		// isSetMessageRouting.
		if ( this.messageRouting == null )
		{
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
	  Returns a new notification holding the same fields, flags, routing and custom fields, with
	  an executionReports list of its own holding each report's clone().
	     
	  @return The copy.
	*/
    @Override
    public ReusableNegotiationNotification clone() 
    {
      // The copy has its own list, so recycling the original leaves it alone.
      ReusableNegotiationNotification copy = new ReusableNegotiationNotification();
      copy.copyCustomFieldsFrom(this);
      copy.isSetNegotiationID = this.isSetNegotiationID;
      copy.negotiationID = this.negotiationID;
      copy.isSetSecurityID = this.isSetSecurityID;
      copy.securityID = this.securityID;
      copy.isSetNegotiationState = this.isSetNegotiationState;
      copy.negotiationState = this.negotiationState;
      copy.isSetNegotiationNotificationType = this.isSetNegotiationNotificationType;
      copy.negotiationNotificationType = this.negotiationNotificationType;
      copy.isSetStartDate = this.isSetStartDate;
      copy.isStartDateNull = this.isStartDateNull;
      copy.startDate = this.startDate;
      copy.isSetEndDate = this.isSetEndDate;
      copy.isEndDateNull = this.isEndDateNull;
      copy.endDate = this.endDate;
      copy.isSetExecutionReports = this.isSetExecutionReports;
      for (int i=0; i != this.executionReports.size(); i++)
      {
        copy.executionReports.add(this.executionReports.get(i).clone());
      }
      copy.isSetClient = this.isSetClient;
      copy.client = this.client;
      copy.isSetOwnerID = this.isSetOwnerID;
      copy.ownerID = this.ownerID;
      copy.isSetMessageRouting = this.isSetMessageRouting;
      copy.messageRouting = this.messageRouting;
      return copy;
    }

    /** 
    	@return A String representation of this object
    */
    @Override
    public String toString()  
    {  
      return ReusableNegotiationNotification.toString( this);
    }

	/** 
	    @param reusableNegotiationNotification The object to convert to a String
	    @return A String representation of the specific object.
  	*/
    public static String toString(ReusableNegotiationNotification reusableNegotiationNotification)
    {
      StringBuilder builder = new StringBuilder();
										    
      boolean addComma = false;  
									    
      builder.append('[');
      builder.append(reusableNegotiationNotification.getClass().getSimpleName());
      builder.append('|');
										    
      // addComma is always false here, so nothing is written. messageRouting always comes first in
      // this class's output, unlike the other messages.
      if (addComma)
      {
        builder.append(", ");
      }
      builder.append("messageRouting");
      builder.append(": ");      
      // Printed unconditionally. The getter creates a default bean if needed, so toString can
      // change the object.
      builder.append(reusableNegotiationNotification.getMessageRouting());

      // messageRouting is always written, so every later field needs a leading separator.
      addComma = true;
      if ( reusableNegotiationNotification.isSetNegotiationID() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("negotiationID");
        builder.append(": ");
        builder.append(reusableNegotiationNotification.getNegotiationID());

        addComma = true;
      }
										    
      if ( reusableNegotiationNotification.isSetSecurityID() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("securityID");
        builder.append(": ");
        builder.append(reusableNegotiationNotification.getSecurityID());

        addComma = true;
      }
										    
      if ( reusableNegotiationNotification.isSetNegotiationState() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("negotiationState");
        builder.append(": ");
        builder.append(reusableNegotiationNotification.getNegotiationState());

        addComma = true;
      }
										    
      if ( reusableNegotiationNotification.isSetNegotiationNotificationType() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("negotiationNotificationType");
        builder.append(": ");
        builder.append(reusableNegotiationNotification.getNegotiationNotificationType());

        addComma = true;
      }
										    
      if ( reusableNegotiationNotification.isSetStartDate() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("startDate");
        builder.append(": ");
        // For an explicit null this prints "startDate: null", because the getter hides the -1
        // holder.
        builder.append(reusableNegotiationNotification.getStartDate());

        addComma = true;
      }
										    
      if ( reusableNegotiationNotification.isSetEndDate() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("endDate");
        builder.append(": ");
        builder.append(reusableNegotiationNotification.getEndDate());

        addComma = true;
      }
										    
// Start Vector
      if ( reusableNegotiationNotification.isSetExecutionReports() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("executionReports");
        builder.append(" [");      
        // The list starts empty, so setExecutionReports(null) prints an empty list.
        int size = reusableNegotiationNotification.getExecutionReports().size();
        // Items are joined with ", " inside brackets, for example 3 reports give "executionReports
        // [a, b, c]".
        for (int i=0; i != size; i++)
        {
          if ( i != 0 )
          {
            builder.append(", " );
          }
          builder.append(reusableNegotiationNotification.getExecutionReports().get(i));
        }
        builder.append(']');

        addComma = true;
      }
// End Vector
										    
      if ( reusableNegotiationNotification.isSetClient() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("client");
        builder.append(": ");
        builder.append(reusableNegotiationNotification.getClient());

        addComma = true;
      }
										    
      if ( reusableNegotiationNotification.isSetOwnerID() )
      {
        if (addComma)
        {
          builder.append(", ");
        }
        builder.append("ownerID");
        builder.append(": ");
        builder.append(reusableNegotiationNotification.getOwnerID());

        addComma = true;
      }
                
      builder.append(customFieldsToString(reusableNegotiationNotification.getCustomFields()));
									  
      builder.append(']');
										    
      return builder.toString();
    }

    @Override
	public short getCodecType()
	{
		// This number identifies the type to the codec. It must stay unique across message types.
		return 92;
	}
}
