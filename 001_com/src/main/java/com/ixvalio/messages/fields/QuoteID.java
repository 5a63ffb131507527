package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * String-valued quote identifier. Null is rejected only by createQuoteID, not by the protected
 * constructor.
 */
public class QuoteID extends AbstractField 
{

      /** SERIAL UID */
      private static final long serialVersionUID = 10275539472837495L;
      
   /**
    * Constant that aids with serialization mechanism in framework.<br>
    * It gives access to the proper codec.
    */
   public static final short QuoteID_CODEC_TYPE = 204;

   /**
    * Retrieve the serialization code for this field.
    * 
    * @return the codec type
    */
   public short getCodecType()
   {
      return QuoteID_CODEC_TYPE;
   }

	protected QuoteID(String value) 
	{
		_VALUE = value;
   }  
	
   public int hashCode() 
   {
      // Throws if _VALUE is null, which can happen only when the constructor is called directly.
      return getValue().hashCode();
   }
   
   public boolean equals(final Object obj) 
   {
      if (this == obj)
         return true;
      else if (obj instanceof QuoteID) {
         final QuoteID field = (QuoteID) obj;
         return getValue().equals(field.getValue());
      }
      else
         return false;
   }

   /**
    * Returns the same instance; the final String field makes sharing harmless.
    */
   public QuoteID clone() 
   {
      return this;  //immutable
   }
   
   public static QuoteID createQuoteID(String value) 
   {
      // Rejecting null here keeps hashCode, equals and toString free of NullPointerExceptions.
      if (value != null)
         return new QuoteID(value);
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
