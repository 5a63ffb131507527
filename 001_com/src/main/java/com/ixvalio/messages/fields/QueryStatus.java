package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum-like field keyed by a single char. Each constant registers itself in static maps when it is
 * constructed.
 */
public class QueryStatus extends EnumField
{
   private static final long serialVersionUID = 10275539472837495L;

   /**
    * Constant that aids with serialization mechanism in framework.<br>
    * It gives access to the proper codec.
    */
   public static final short QueryStatus_CODEC_TYPE = 168;

   /**
    * Retrieve the serialization code for this field.
    * 
    * @return the codec type
    */
   public short getCodecType()
   {
      return QueryStatus_CODEC_TYPE;
   }

   /**
    * Registration happens inside the constructor, so every instance, including subclass ones,
    * overwrites any earlier entry with the same char or name.
    */
   protected QueryStatus(char value, String name, String description, int anOrdinal)
   {
      super(name, description, anOrdinal);
      
      _VALUE = value;
      
      registerValue(this);
   }

   /**
    * Because instances of this class must be replaced with their unique instance when serialized.
    * 
    * @return QueryStatus instance
    */
   private Object readResolve()
   {
      // Swaps a deserialised copy for the registered singleton, so identity comparison keeps
      // working. It returns null if the char is not registered.
      return valuesToInstances.get(getValueAsObject());
   }

   public QueryStatus clone()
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
      // Only the first character is used, so "0X" maps like "0". An empty string throws
      // StringIndexOutOfBoundsException.
      return (new Character(value.charAt(0))).charValue();
   }
   
   protected char _VALUE;

   /**
    * These maps must be initialised before the instance constants below, which register into them.
    * Moving the constants above this line would cause a NullPointerException during class
    * initialisation.
    */
   private static final Map<Character, QueryStatus> valuesToInstances = new HashMap<Character, QueryStatus>();
   private static final Map<String, QueryStatus> namesToInstances = new HashMap<String, QueryStatus>();

   private static void registerValue(QueryStatus instance)
   {
      Character newValue = new Character(instance.getValue());
      valuesToInstances.put(newValue, instance);
      namesToInstances.put(instance.getName(), instance);
   }

   public static QueryStatus getUniqueInstanceByValue(char value)
   {
      // Returns null for an unknown char.
      return valuesToInstances.get(new Character(value));
   }

   public static QueryStatus getUniqueInstanceByValue(String value)
   {
      return getUniqueInstanceByValue(primitiveValueFromString(value));
   }

   public static QueryStatus getUniqueInstanceByName(String value)
   {
      return namesToInstances.get(value);
   }

   // For OK

   public final static String OK_DESC = "OK";
   public final static String OK_NAME = "OK";
   public final static char OK_VALUE = '0';
   /**
    * The ordinal must match this constant's position in values().
    */
   private final static QueryStatus OK_INSTANCE = new QueryStatus(OK_VALUE, OK_NAME, OK_DESC, 0);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique QueryStatus instance
    */
   public final static QueryStatus OK()
   {
      return OK_INSTANCE;
   }

   // For KO

   public final static String KO_DESC = "NOT OK";
   public final static String KO_NAME = "KO";
   public final static char KO_VALUE = '1';
   private final static QueryStatus KO_INSTANCE = new QueryStatus(KO_VALUE, KO_NAME, KO_DESC, 1);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique QueryStatus instance
    */
   public final static QueryStatus KO()
   {
      return KO_INSTANCE;
   }

   public static final QueryStatus[] values()
   {
      return new QueryStatus[] { OK(), KO() };
   }

   public static final Object[] items()
   {
      return new Object[] { OK(), KO() };
   }

   public static final String[] names()
   {
      return new String[] { OK_NAME, KO_NAME };
   }
   
   public static final String[] descriptions()
   {
      return new String[] { OK_DESC, KO_DESC };
   }
}
