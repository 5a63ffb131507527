package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum-like field with two chars, '0' and '4'. Each constant registers itself in the static lookup
 * maps.
 */
public class QuoteStatus extends EnumField
{
   private static final long serialVersionUID = 10275539472837495L;

   /**
    * Constant that aids with serialization mechanism in framework.<br>
    * It gives access to the proper codec.
    */
   public static final short QuoteStatus_CODEC_TYPE = 317;

   /**
    * Retrieve the serialization code for this field.
    * 
    * @return the codec type
    */
   public short getCodecType()
   {
      return QuoteStatus_CODEC_TYPE;
   }

   protected QuoteStatus(char value, String name, String description, int anOrdinal)
   {
      super(name, description, anOrdinal);
      
      _VALUE = value;
      
      // Duplicate chars or names would silently replace the earlier registration.
      registerValue(this);
   }

   /**
    * Because instances of this class must be replaced with their unique instance when serialized.
    * 
    * @return QuoteStatus instance
    */
   private Object readResolve()
   {
      // Returns the registered singleton for a deserialised copy, or null if its char is unknown.
      return valuesToInstances.get(getValueAsObject());
   }

   public QuoteStatus clone()
   {
      return this; //immutable
   }

   public Object getValueAsObject()
   {
      return new Character(_VALUE);
   }

   public String toString()
   {
      return _NAME;
   }

   public char getValue()
   {
      return _VALUE;
   }

   private static char primitiveValueFromString(String value)
   {
      // Only the first character is read. An empty string throws StringIndexOutOfBoundsException.
      return (new Character(value.charAt(0))).charValue();
   }
   
   protected char _VALUE;

   /**
    * These maps must stay above the instance constants. Otherwise registerValue runs against null
    * maps during class initialisation.
    */
   private static final Map<Character, QuoteStatus> valuesToInstances = new HashMap<Character, QuoteStatus>();
   private static final Map<String, QuoteStatus> namesToInstances = new HashMap<String, QuoteStatus>();

   private static void registerValue(QuoteStatus instance)
   {
      Character newValue = new Character(instance.getValue());
      valuesToInstances.put(newValue, instance);
      namesToInstances.put(instance.getName(), instance);
   }

   public static QuoteStatus getUniqueInstanceByValue(char value)
   {
      // Returns null for any char other than '0' or '4'.
      return valuesToInstances.get(new Character(value));
   }

   public static QuoteStatus getUniqueInstanceByValue(String value)
   {
      return getUniqueInstanceByValue(primitiveValueFromString(value));
   }

   public static QuoteStatus getUniqueInstanceByName(String value)
   {
      return namesToInstances.get(value);
   }

   // For NEW

   public final static String NEW_DESC = "Quote created";
   public final static String NEW_NAME = "NEW";
   public final static char NEW_VALUE = '0';
   private final static QuoteStatus NEW_INSTANCE = new QuoteStatus(NEW_VALUE, NEW_NAME, NEW_DESC, 0);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique QuoteStatus instance
    */
   public final static QuoteStatus NEW()
   {
      return NEW_INSTANCE;
   }

   // For CANCELED

   public final static String CANCELED_DESC = "Quote has been cancelled, can be triggered by a QuoteCancel, or unsollicited";
   public final static String CANCELED_NAME = "CANCELED";
   public final static char CANCELED_VALUE = '4';
   /**
    * The char is '4' while the ordinal is 1. Ordinals follow values() order, not the wire char.
    */
   private final static QuoteStatus CANCELED_INSTANCE = new QuoteStatus(CANCELED_VALUE, CANCELED_NAME, CANCELED_DESC, 1);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique QuoteStatus instance
    */
   public final static QuoteStatus CANCELED()
   {
      return CANCELED_INSTANCE;
   }

   /**
    * The order must agree with the ordinals 0 and 1.
    */
   public static final QuoteStatus[] values()
   {
      return new QuoteStatus[] { NEW(), CANCELED() };
   }

   public static final Object[] items()
   {
      return new Object[] { NEW(), CANCELED() };
   }

   public static final String[] names()
   {
      return new String[] { NEW_NAME, CANCELED_NAME };
   }
   
   public static final String[] descriptions()
   {
      return new String[] { NEW_DESC, CANCELED_DESC };
   }
}
