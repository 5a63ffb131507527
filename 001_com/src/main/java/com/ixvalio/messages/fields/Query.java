package com.ixvalio.messages.fields;

import com.ixvalio.messages.AbstractField;

/**
 * String-valued identifier field. The factory rejects null, so getValue is non-null when built
 * through createQuery.
 */
public class Query extends AbstractField 
{

      /** SERIAL UID */
      private static final long serialVersionUID = 10275539472837495L;
      
   /**
    * Constant that aids with serialization mechanism in framework.<br>
    * It gives access to the proper codec.
    */
   public static final short Query_CODEC_TYPE = 224;

   /**
    * Retrieve the serialization code for this field.
    * 
    * @return the codec type
    */
   public short getCodecType()
   {
      return Query_CODEC_TYPE;
   }

	protected Query(String value) 
	{
		_VALUE = value;
   }  
	
   public int hashCode() 
   {
      // A null _VALUE, which is possible only through the protected constructor, would throw here.
      return getValue().hashCode();
   }
   
   public boolean equals(final Object obj) 
   {
      if (this == obj)
         return true;
      else if (obj instanceof Query) {
         final Query field = (Query) obj;
         return getValue().equals(field.getValue());
      }
      else
         return false;
   }

   /**
    * Safe to share because _VALUE is final and String is immutable.
    */
   public Query clone() 
   {
      return this;  //immutable
   }
   
   public static Query createQuery(String value) 
   {
      // Null is rejected up front so that hashCode, equals and toString never see a null value.
      if (value != null)
         return new Query(value);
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
