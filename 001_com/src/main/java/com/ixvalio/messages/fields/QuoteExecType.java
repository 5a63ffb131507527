package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum-like field keyed by a single char. The values are not contiguous: 0, 4, 5 and 7.
 */
public class QuoteExecType extends EnumField
{
   private static final long serialVersionUID = 10275539472837495L;

   /**
    * Constant that aids with serialization mechanism in framework.<br>
    * It gives access to the proper codec.
    */
   public static final short QuoteExecType_CODEC_TYPE = 316;

   /**
    * Retrieve the serialization code for this field.
    * 
    * @return the codec type
    */
   public short getCodecType()
   {
      return QuoteExecType_CODEC_TYPE;
   }

   protected QuoteExecType(char value, String name, String description, int anOrdinal)
   {
      super(name, description, anOrdinal);
      
      _VALUE = value;
      
      // Registers into the static maps, which must already exist. That is why the map fields
      // appear before the instance constants.
      registerValue(this);
   }

   /**
    * Because instances of this class must be replaced with their unique instance when serialized.
    * 
    * @return QuoteExecType instance
    */
   private Object readResolve()
   {
      // Maps a deserialised copy back to the registered singleton, or to null if its char is
      // unknown.
      return valuesToInstances.get(getValueAsObject());
   }

   public QuoteExecType clone()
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
      // Only the first character counts. An empty string throws StringIndexOutOfBoundsException.
      return (new Character(value.charAt(0))).charValue();
   }
   
   protected char _VALUE;

   /**
    * Declaration order matters. These maps are initialised before the constants below, whose
    * constructors put into them.
    */
   private static final Map<Character, QuoteExecType> valuesToInstances = new HashMap<Character, QuoteExecType>();
   private static final Map<String, QuoteExecType> namesToInstances = new HashMap<String, QuoteExecType>();

   private static void registerValue(QuoteExecType instance)
   {
      Character newValue = new Character(instance.getValue());
      valuesToInstances.put(newValue, instance);
      namesToInstances.put(instance.getName(), instance);
   }

   public static QuoteExecType getUniqueInstanceByValue(char value)
   {
      // Returns null for unregistered chars, such as '1'.
      return valuesToInstances.get(new Character(value));
   }

   public static QuoteExecType getUniqueInstanceByValue(String value)
   {
      return getUniqueInstanceByValue(primitiveValueFromString(value));
   }

   public static QuoteExecType getUniqueInstanceByName(String value)
   {
      return namesToInstances.get(value);
   }

   // For ACCEPTED

   public final static String ACCEPTED_DESC = "Quote has been accepted";
   public final static String ACCEPTED_NAME = "ACCEPTED";
   public final static char ACCEPTED_VALUE = '0';
   /**
    * Ordinals run 0 to 3 in values() order, independent of the char values.
    */
   private final static QuoteExecType ACCEPTED_INSTANCE = new QuoteExecType(ACCEPTED_VALUE, ACCEPTED_NAME, ACCEPTED_DESC, 0);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique QuoteExecType instance
    */
   public final static QuoteExecType ACCEPTED()
   {
      return ACCEPTED_INSTANCE;
   }

   // For CANCELED

   public final static String CANCELED_DESC = "Quote has been cancelled, can be triggered by a QuoteCancel, or unsollicited";
   public final static String CANCELED_NAME = "CANCELED";
   public final static char CANCELED_VALUE = '4';
   /**
    * The char is '4' but the ordinal is 1. Ordinal and wire value are not interchangeable.
    */
   private final static QuoteExecType CANCELED_INSTANCE = new QuoteExecType(CANCELED_VALUE, CANCELED_NAME, CANCELED_DESC, 1);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique QuoteExecType instance
    */
   public final static QuoteExecType CANCELED()
   {
      return CANCELED_INSTANCE;
   }

   // For REJECTED

   public final static String REJECTED_DESC = "Quote has been rejected / or Quote update attempt has been rejected";
   public final static String REJECTED_NAME = "REJECTED";
   public final static char REJECTED_VALUE = '5';
   private final static QuoteExecType REJECTED_INSTANCE = new QuoteExecType(REJECTED_VALUE, REJECTED_NAME, REJECTED_DESC, 2);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique QuoteExecType instance
    */
   public final static QuoteExecType REJECTED()
   {
      return REJECTED_INSTANCE;
   }

   // For EXPIRED

   public final static String EXPIRED_DESC = "Quote has expired";
   public final static String EXPIRED_NAME = "EXPIRED";
   public final static char EXPIRED_VALUE = '7';
   private final static QuoteExecType EXPIRED_INSTANCE = new QuoteExecType(EXPIRED_VALUE, EXPIRED_NAME, EXPIRED_DESC, 3);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique QuoteExecType instance
    */
   public final static QuoteExecType EXPIRED()
   {
      return EXPIRED_INSTANCE;
   }

   /**
    * The order here must match the ordinals passed to the constructors.
    */
   public static final QuoteExecType[] values()
   {
      return new QuoteExecType[] { ACCEPTED(), CANCELED(), REJECTED(), EXPIRED() };
   }

   public static final Object[] items()
   {
      return new Object[] { ACCEPTED(), CANCELED(), REJECTED(), EXPIRED() };
   }

   public static final String[] names()
   {
      return new String[] { ACCEPTED_NAME, CANCELED_NAME, REJECTED_NAME, EXPIRED_NAME };
   }
   
   public static final String[] descriptions()
   {
      return new String[] { ACCEPTED_DESC, CANCELED_DESC, REJECTED_DESC, EXPIRED_DESC };
   }
}
