package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * String-valued action identifier. Null is rejected by the factory only.
 */
public class RFQActionID extends AbstractField 
{

      /** SERIAL UID */
      private static final long serialVersionUID = 10275539472837495L;
      
   /**
    * Constant that aids with serialization mechanism in framework.<br>
    * It gives access to the proper codec.
    */
   public static final short RFQActionID_CODEC_TYPE = 311;

   /**
    * Retrieve the serialization code for this field.
    * 
    * @return the codec type
    */
   public short getCodecType()
   {
      return RFQActionID_CODEC_TYPE;
   }

	protected RFQActionID(String value) 
	{
		_VALUE = value;
   }  
	
   public int hashCode() 
   {
      // A null _VALUE set through the protected constructor would throw here.
      return getValue().hashCode();
   }
   
   public boolean equals(final Object obj) 
   {
      if (this == obj)
         return true;
      else if (obj instanceof RFQActionID) {
         final RFQActionID field = (RFQActionID) obj;
         return getValue().equals(field.getValue());
      }
      else
         return false;
   }

   /**
    * Sharing is harmless because _VALUE is a final String.
    */
   public RFQActionID clone() 
   {
      return this;  //immutable
   }
   
   public static RFQActionID createRFQActionID(String value) 
   {
      // Guarding here keeps hashCode, equals and toString null-safe for factory-built instances.
      if (value != null)
         return new RFQActionID(value);
      else
         throw new IllegalArgumentException("Null value parameter");
   }

	protected final String _VALUE;

	public Object getValueAsObject()
	{
		return _VALUE;
	}

	public String toString()
	{
		return getValue();
	}

	public String getValue() 
	{
		return _VALUE;
	}

}
