package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum-like field with eight contiguous chars, '0' to '7', each equal to its ordinal digit.
 */
public class RFQExecType extends EnumField
{
   private static final long serialVersionUID = 10275539472837495L;

   /**
    * Constant that aids with serialization mechanism in framework.<br>
    * It gives access to the proper codec.
    */
   public static final short RFQExecType_CODEC_TYPE = 138;

   /**
    * Retrieve the serialization code for this field.
    * 
    * @return the codec type
    */
   public short getCodecType()
   {
      return RFQExecType_CODEC_TYPE;
   }

   protected RFQExecType(char value, String name, String description, int anOrdinal)
   {
      super(name, description, anOrdinal);
      
      _VALUE = value;
      
      // Registration happens during construction, so the static maps must already be initialised
      // by this point.
      registerValue(this);
   }

   /**
    * Because instances of this class must be replaced with their unique instance when serialized.
    * 
    * @return RFQExecType instance
    */
   private Object readResolve()
   {
      // Returns the registered singleton for a deserialised copy, or null for an unknown char.
      return valuesToInstances.get(getValueAsObject());
   }

   public RFQExecType clone()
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
      // Only the first character is used; for example, "23" resolves to CONNECTED. An empty string
      // throws StringIndexOutOfBoundsException.
      return (new Character(value.charAt(0))).charValue();
   }
   
   protected char _VALUE;

   /**
    * Declared before the constants so that the constructors' registerValue calls find non-null
    * maps.
    */
   private static final Map<Character, RFQExecType> valuesToInstances = new HashMap<Character, RFQExecType>();
   private static final Map<String, RFQExecType> namesToInstances = new HashMap<String, RFQExecType>();

   private static void registerValue(RFQExecType instance)
   {
      Character newValue = new Character(instance.getValue());
      valuesToInstances.put(newValue, instance);
      namesToInstances.put(instance.getName(), instance);
   }

   public static RFQExecType getUniqueInstanceByValue(char value)
   {
      // Returns null for chars outside '0' to '7'.
      return valuesToInstances.get(new Character(value));
   }

   public static RFQExecType getUniqueInstanceByValue(String value)
   {
      return getUniqueInstanceByValue(primitiveValueFromString(value));
   }

   public static RFQExecType getUniqueInstanceByName(String value)
   {
      return namesToInstances.get(value);
   }

   // For OK

   public final static String OK_DESC = "OK";
   public final static String OK_NAME = "OK";
   public final static char OK_VALUE = '0';
   /**
    * The ordinal must equal this constant's index in values(), names() and descriptions().
    */
   private final static RFQExecType OK_INSTANCE = new RFQExecType(OK_VALUE, OK_NAME, OK_DESC, 0);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique RFQExecType instance
    */
   public final static RFQExecType OK()
   {
      return OK_INSTANCE;
   }

   // For KO

   public final static String KO_DESC = "NOT OK";
   public final static String KO_NAME = "KO";
   public final static char KO_VALUE = '1';
   private final static RFQExecType KO_INSTANCE = new RFQExecType(KO_VALUE, KO_NAME, KO_DESC, 1);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique RFQExecType instance
    */
   public final static RFQExecType KO()
   {
      return KO_INSTANCE;
   }

   // For PROPOSED_PRICE_TIMEOUT

   public final static String PROPOSED_PRICE_TIMEOUT_DESC = "Proposed price has expired";
   public final static String PROPOSED_PRICE_TIMEOUT_NAME = "PROPOSED_PRICE_TIMEOUT";
   public final static char PROPOSED_PRICE_TIMEOUT_VALUE = '2';
   private final static RFQExecType PROPOSED_PRICE_TIMEOUT_INSTANCE = new RFQExecType(PROPOSED_PRICE_TIMEOUT_VALUE, PROPOSED_PRICE_TIMEOUT_NAME, PROPOSED_PRICE_TIMEOUT_DESC, 2);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique RFQExecType instance
    */
   public final static RFQExecType PROPOSED_PRICE_TIMEOUT()
   {
      return PROPOSED_PRICE_TIMEOUT_INSTANCE;
   }

   // For CONNECTED

   public final static String CONNECTED_DESC = "A quoter has connected";
   public final static String CONNECTED_NAME = "CONNECTED";
   public final static char CONNECTED_VALUE = '3';
   private final static RFQExecType CONNECTED_INSTANCE = new RFQExecType(CONNECTED_VALUE, CONNECTED_NAME, CONNECTED_DESC, 3);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique RFQExecType instance
    */
   public final static RFQExecType CONNECTED()
   {
      return CONNECTED_INSTANCE;
   }

   // For NOT_CONNECTED

   public final static String NOT_CONNECTED_DESC = "A quoter is not connected";
   public final static String NOT_CONNECTED_NAME = "NOT_CONNECTED";
   public final static char NOT_CONNECTED_VALUE = '4';
   private final static RFQExecType NOT_CONNECTED_INSTANCE = new RFQExecType(NOT_CONNECTED_VALUE, NOT_CONNECTED_NAME, NOT_CONNECTED_DESC, 4);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique RFQExecType instance
    */
   public final static RFQExecType NOT_CONNECTED()
   {
      return NOT_CONNECTED_INSTANCE;
   }

   // For MODE

   public final static String MODE_DESC = "The type of an endpoint (eg. Manual or Auto quote) has changed";
   public final static String MODE_NAME = "MODE";
   public final static char MODE_VALUE = '5';
   private final static RFQExecType MODE_INSTANCE = new RFQExecType(MODE_VALUE, MODE_NAME, MODE_DESC, 5);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique RFQExecType instance
    */
   public final static RFQExecType MODE()
   {
      return MODE_INSTANCE;
   }

   // For EXPIRED

   public final static String EXPIRED_DESC = "Request for quote has expired";
   public final static String EXPIRED_NAME = "EXPIRED";
   public final static char EXPIRED_VALUE = '6';
   private final static RFQExecType EXPIRED_INSTANCE = new RFQExecType(EXPIRED_VALUE, EXPIRED_NAME, EXPIRED_DESC, 6);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique RFQExecType instance
    */
   public final static RFQExecType EXPIRED()
   {
      return EXPIRED_INSTANCE;
   }

   // For QUOTER_DISCARD

   public final static String QUOTER_DISCARD_DESC = "Quoter discarded forcing the destruction of the RFQ";
   public final static String QUOTER_DISCARD_NAME = "QUOTER_DISCARD";
   public final static char QUOTER_DISCARD_VALUE = '7';
   private final static RFQExecType QUOTER_DISCARD_INSTANCE = new RFQExecType(QUOTER_DISCARD_VALUE, QUOTER_DISCARD_NAME, QUOTER_DISCARD_DESC, 7);

   /**
    * Instances of this class must be singleton (unique value). Since instances of this class must
    * be replaced with their unique instance when serialized, we use a factory method instead a
    * constructor.
    * 
    * @return the unique RFQExecType instance
    */
   public final static RFQExecType QUOTER_DISCARD()
   {
      return QUOTER_DISCARD_INSTANCE;
   }

   /**
    * The order must match the ordinals 0 to 7 and the parallel arrays in names() and
    * descriptions(). Adding a constant means updating all four lists.
    */
   public static final RFQExecType[] values()
   {
      return new RFQExecType[] { OK(), KO(), PROPOSED_PRICE_TIMEOUT(), CONNECTED(), NOT_CONNECTED(), MODE(), EXPIRED(), QUOTER_DISCARD() };
   }

   public static final Object[] items()
   {
      return new Object[] { OK(), KO(), PROPOSED_PRICE_TIMEOUT(), CONNECTED(), NOT_CONNECTED(), MODE(), EXPIRED(), QUOTER_DISCARD() };
   }

   public static final String[] names()
   {
      // Parallel to values(). Index i here names values()[i].
      return new String[] { OK_NAME, KO_NAME, PROPOSED_PRICE_TIMEOUT_NAME, CONNECTED_NAME, NOT_CONNECTED_NAME, MODE_NAME, EXPIRED_NAME, QUOTER_DISCARD_NAME };
   }
   
   public static final String[] descriptions()
   {
      return new String[] { OK_DESC, KO_DESC, PROPOSED_PRICE_TIMEOUT_DESC, CONNECTED_DESC, NOT_CONNECTED_DESC, MODE_DESC, EXPIRED_DESC, QUOTER_DISCARD_DESC };
   }
}
