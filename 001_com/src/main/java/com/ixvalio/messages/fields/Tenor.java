/*
 * Defines a fixed set of 71 singleton Tenor instances on top of EnumField, each pairing a
 * one-character code with a name, a description and an ordinal. Each instance is created in a
 * private static final field, and its constructor registers it in two static hash maps, one keyed
 * by the boxed character code and one keyed by name. Those maps back the lookup methods and the
 * deserialization hook. Static initializers run in text order, so the maps are declared above the
 * first instance and exist before any constructor writes to them. values(), items(), names() and
 * descriptions() build fresh arrays that share one order, which matches the ordinals 0 to 70.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * The constructor is protected, so new values can come only from this class, a subclass or the
 * same package. Every instance registers itself in the lookup maps as it is constructed.
 */
public class Tenor extends com.ixvalio.messages.fields.EnumField {

    /**
     * Fixed version tag for Java serialization; changing it makes streams written under the old
     * value fail to deserialize into this class.
     */
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * One constant shared by every instance; it identifies the type, while the per-instance code
     * lives in _VALUE.
     */
    public static final short Tenor_CODEC_TYPE =360;

    /**
     * Returns the same number, 360, for all 71 instances.
     */
    public short getCodecType() {
        return Tenor_CODEC_TYPE;
    }


    //  The proxied primitive value.
    protected char _VALUE;

    /** Ensure proper behavior on de-serialization. */
    private Object readResolve() {
        // Deserialization builds a fresh object, so this swaps it for the registered instance with
        // the same character code, keeping one object per code and letting callers compare with
        // ==. The key is the boxed _VALUE from getValueAsObject; a code with no registered
        // instance yields null from the map, and so from this method.
        return valuesToInstances.get(getValueAsObject());
    }

    /**
     *  A duplicable alias to the constant as required by the standard
     *  java enum coding patterns.
     *
     * @return - this object, as if a clone.
     */
    @Override
    public Tenor clone() {
        // Returning this rather than a copy avoids a second object for the same code, in line with
        // readResolve, so identity comparisons still hold after a clone.
        return this;
    }

    /** Return this object's enum constant value, as an object. */
    public Object getValueAsObject() {
        // Boxes the char so it can serve as a key into valuesToInstances; Character equality
        // compares the char, so a new box on each call still finds the stored entry.
        return new Character(_VALUE);
    }

    /** Returns this object's enum constant name. */
    public String toString() {
        // Uses the _NAME field inherited from the superclass; this class never assigns it itself.
        return _NAME;
    }

    /**
     * Raw character code, for example '7' for M1 and 'A' for M4; getUniqueInstanceByValue(char)
     * maps it back to the instance.
     */
    public char getValue() {
        return _VALUE;
    }

    /** Converts one value to the proper java primitive type. */
    private static char primitiveValueFromString(String value) {
        // Only the first character is read and the rest is ignored: "7" gives '7' (M1), and "7X"
        // also gives '7'. An empty string throws StringIndexOutOfBoundsException and null throws
        // NullPointerException before any lookup happens. The Character box is unboxed straight
        // back to char for the return.
        return new Character(value.charAt(0));
    }

    /**
     * Keyed by boxed character code and filled by registerValue. Both map declarations must stay
     * above the first instance field: static initializers run top to bottom, and a constructor
     * running before them would find the maps still null.
     */
    private static final Map<Character,Tenor> valuesToInstances = new HashMap<Character,Tenor>();
    /**
     * Keyed by whatever getName() returns at registration time; lookups are exact, case-sensitive
     * string matches.
     */
    private static final Map<String,Tenor> namesToInstances = new HashMap<String,Tenor>();

    /** Caches the value->instance mapping. */
    private static void registerValue(Tenor instance) {
        // The char is boxed the same way as in getValueAsObject and getUniqueInstanceByValue, so
        // all three build equal keys for the same code.
        final Character newValue = new Character(instance.getValue());

        // put overwrites, so if two instances shared a code, the later one would win both here and
        // in readResolve. The 71 codes declared below are all distinct, so each has its own entry.
        Tenor.valuesToInstances.put(newValue, instance);
        // The same overwrite rule applies to names; the names passed to the constructor below are
        // all distinct as well.
        Tenor.namesToInstances.put(instance.getName(), instance);
    }


    /** Declares one expected legal value. */
    protected Tenor(char value, String name, String description, int anOrdinal) {
        // The superclass receives the name, description and ordinal. Here the ordinals run from 0
        // to 70 in declaration order, which is also the order of values().
        super(name, description, anOrdinal);

        // _VALUE must be set before registerValue runs, because registerValue reads it through
        // getValue() to build the key. Swapping these lines would register every instance under
        // the same default char, each one overwriting the last.
        this._VALUE = value;

        // Registering from the constructor puts every instance, including any built by a subclass,
        // into the maps as soon as it exists. The maps are plain HashMaps with no locking; within
        // this class they are written only while the class initializes.
        registerValue(this);
    }

    /**
     *  The valid enumeration instance lookup, based on the value.  If the
     *  value is not a legal value for the enumerated type, this returns
     *  <tt>null</tt>, but does not otherwise provide any failure
     *  indication.
     */
    public static Tenor getUniqueInstanceByValue(char value) {
        // Boxes the char and looks it up: 'A' returns M4 and '!' returns YE1, while a code not
        // declared below returns null.
        return Tenor.valuesToInstances.get(new Character(value));
    }

    /**
     *  The valid enumeration instance lookup, based on the value expressed
     *  as a string.  If the value is not a legal value for the enumerated
     *  type, this returns <tt>null</tt>, but does not otherwise provide any
     *  failure indication.
     */
    public static Tenor getUniqueInstanceByValue(String value) {
        // Delegates after taking the first character, so "A" returns M4; empty and null input fail
        // in primitiveValueFromString before any lookup.
        return getUniqueInstanceByValue(Tenor.primitiveValueFromString(value));
    }

    /**
     *  Attempts to map the supplied name to an instance of the
     *  enumeration.  If the given name is not one of the instances in
     *  the enumeration, then null is returned.
     *
     * @param name - the return value of a call to getName()
     * @return - the first instance whose getName() returns the same
     *          value as <code>name</code>.
     */
    public static Tenor getUniqueInstanceByName(String name) {
        // Exact match only: "M4" returns the M4 instance, while "m4" and "Spot" return null,
        // because descriptions are not keys.
        return Tenor.namesToInstances.get(name);
    }


     // { @link SPOT }
     /** SPOT */
    public static final String SPOT_DESC = "Spot";

    /**
     * A compile-time constant, so code that refers to it gets the literal inlined; names() lists
     * these constants rather than calling getName().
     */
    public static final String SPOT_NAME = "SPOT";

    /**
     * Codes '0' to '9' belong to the first ten ordinals, SPOT through M3, so for these ten the
     * code is the digit of the ordinal.
     */
    public static final char SPOT_VALUE = '0';

    /**
     * Static initialization runs the constructor here, which registers SPOT in both maps; the maps
     * already exist because they are declared above. Every later instance field follows the same
     * pattern.
     */
    private static final Tenor SPOT_INSTANCE = new Tenor(SPOT_VALUE, SPOT_NAME, SPOT_DESC, 0);

    /** SPOT */
    public static final Tenor SPOT() {
        // Returns the shared instance, so SPOT() == SPOT() always holds and no new object is made.
        return SPOT_INSTANCE;
    }

     // { @link TOD }
     /** TOD */
    public static final String TOD_DESC = "Today";

    public static final String TOD_NAME = "TOD";

    public static final char TOD_VALUE = '1';

    /**
     * Ordinal 1 matches TOD's index in values(); when adding a value, keep the ordinals and the
     * array order in step.
     */
    private static final Tenor TOD_INSTANCE = new Tenor(TOD_VALUE, TOD_NAME, TOD_DESC, 1);

    /** TOD */
    public static final Tenor TOD() {
        return TOD_INSTANCE;
    }

     // { @link TOM }
     /** TOM */
    public static final String TOM_DESC = "Tomorrow";

    public static final String TOM_NAME = "TOM";

    public static final char TOM_VALUE = '2';

    /**
     * Code '2' at ordinal 2; getUniqueInstanceByValue('2') and getUniqueInstanceByName("TOM") both
     * return this same object.
     */
    private static final Tenor TOM_INSTANCE = new Tenor(TOM_VALUE, TOM_NAME, TOM_DESC, 2);

    /** TOM */
    public static final Tenor TOM() {
        return TOM_INSTANCE;
    }

     // { @link SNX }
     /** SNX */
    public static final String SNX_DESC = "Spot next";

    public static final String SNX_NAME = "SNX";

    public static final char SNX_VALUE = '3';

    private static final Tenor SNX_INSTANCE = new Tenor(SNX_VALUE, SNX_NAME, SNX_DESC, 3);

    /** SNX */
    public static final Tenor SNX() {
        return SNX_INSTANCE;
    }

     // { @link W1 }
     /** W1 */
    public static final String W1_DESC = "1 week";

    public static final String W1_NAME = "W1";

    public static final char W1_VALUE = '4';

    /**
     * Code '4' at ordinal 4: the digit codes still equal the ordinal here, so values()[4] is W1.
     */
    private static final Tenor W1_INSTANCE = new Tenor(W1_VALUE, W1_NAME, W1_DESC, 4);

    /** W1 */
    public static final Tenor W1() {
        return W1_INSTANCE;
    }

     // { @link W2 }
     /** W2 */
    public static final String W2_DESC = "2 weeks";

    public static final String W2_NAME = "W2";

    public static final char W2_VALUE = '5';

    private static final Tenor W2_INSTANCE = new Tenor(W2_VALUE, W2_NAME, W2_DESC, 5);

    /** W2 */
    public static final Tenor W2() {
        return W2_INSTANCE;
    }

     // { @link W3 }
     /** W3 */
    public static final String W3_DESC = "3 weeks";

    public static final String W3_NAME = "W3";

    public static final char W3_VALUE = '6';

    private static final Tenor W3_INSTANCE = new Tenor(W3_VALUE, W3_NAME, W3_DESC, 6);

    /** W3 */
    public static final Tenor W3() {
        return W3_INSTANCE;
    }

     // { @link M1 }
     /** M1 */
    public static final String M1_DESC = "1 month";

    public static final String M1_NAME = "M1";

    public static final char M1_VALUE = '7';

    private static final Tenor M1_INSTANCE = new Tenor(M1_VALUE, M1_NAME, M1_DESC, 7);

    /** M1 */
    public static final Tenor M1() {
        return M1_INSTANCE;
    }

     // { @link M2 }
     /** M2 */
    public static final String M2_DESC = "2 month";

    public static final String M2_NAME = "M2";

    public static final char M2_VALUE = '8';

    private static final Tenor M2_INSTANCE = new Tenor(M2_VALUE, M2_NAME, M2_DESC, 8);

    /** M2 */
    public static final Tenor M2() {
        return M2_INSTANCE;
    }

     // { @link M3 }
     /** M3 */
    public static final String M3_DESC = "3 month";

    public static final String M3_NAME = "M3";

    public static final char M3_VALUE = '9';

    /**
     * '9' closes the run of digit codes at ordinal 9; the next instance moves on to letters.
     */
    private static final Tenor M3_INSTANCE = new Tenor(M3_VALUE, M3_NAME, M3_DESC, 9);

    /** M3 */
    public static final Tenor M3() {
        return M3_INSTANCE;
    }

     // { @link M4 }
     /** M4 */
    public static final String M4_DESC = "4 month";

    public static final String M4_NAME = "M4";

    /**
     * From ordinal 10 onward the codes are upper-case letters, 'A' for ordinal 10 up to 'Z' for
     * ordinal 35, so a code's ordinal is 10 plus its letter's position from zero.
     */
    public static final char M4_VALUE = 'A';

    private static final Tenor M4_INSTANCE = new Tenor(M4_VALUE, M4_NAME, M4_DESC, 10);

    /** M4 */
    public static final Tenor M4() {
        return M4_INSTANCE;
    }

     // { @link M5 }
     /** M5 */
    public static final String M5_DESC = "5 month";

    public static final String M5_NAME = "M5";

    public static final char M5_VALUE = 'B';

    private static final Tenor M5_INSTANCE = new Tenor(M5_VALUE, M5_NAME, M5_DESC, 11);

    /** M5 */
    public static final Tenor M5() {
        return M5_INSTANCE;
    }

     // { @link M6 }
     /** M6 */
    public static final String M6_DESC = "6 month";

    public static final String M6_NAME = "M6";

    public static final char M6_VALUE = 'C';

    /**
     * 'C' is two letters after 'A', so its ordinal is 10 + 2 = 12.
     */
    private static final Tenor M6_INSTANCE = new Tenor(M6_VALUE, M6_NAME, M6_DESC, 12);

    /** M6 */
    public static final Tenor M6() {
        return M6_INSTANCE;
    }

     // { @link M7 }
     /** M7 */
    public static final String M7_DESC = "7 month";

    public static final String M7_NAME = "M7";

    public static final char M7_VALUE = 'D';

    private static final Tenor M7_INSTANCE = new Tenor(M7_VALUE, M7_NAME, M7_DESC, 13);

    /** M7 */
    public static final Tenor M7() {
        return M7_INSTANCE;
    }

     // { @link M8 }
     /** M8 */
    public static final String M8_DESC = "8 month";

    public static final String M8_NAME = "M8";

    public static final char M8_VALUE = 'E';

    private static final Tenor M8_INSTANCE = new Tenor(M8_VALUE, M8_NAME, M8_DESC, 14);

    /** M8 */
    public static final Tenor M8() {
        return M8_INSTANCE;
    }

     // { @link M9 }
     /** M9 */
    public static final String M9_DESC = "9 month";

    public static final String M9_NAME = "M9";

    public static final char M9_VALUE = 'F';

    private static final Tenor M9_INSTANCE = new Tenor(M9_VALUE, M9_NAME, M9_DESC, 15);

    /** M9 */
    public static final Tenor M9() {
        return M9_INSTANCE;
    }

     // { @link M10 }
     /** M10 */
    public static final String M10_DESC = "10 month";

    public static final String M10_NAME = "M10";

    public static final char M10_VALUE = 'G';

    /**
     * 'G' is six letters after 'A', giving 10 + 6 = 16.
     */
    private static final Tenor M10_INSTANCE = new Tenor(M10_VALUE, M10_NAME, M10_DESC, 16);

    /** M10 */
    public static final Tenor M10() {
        return M10_INSTANCE;
    }

     // { @link M11 }
     /** M11 */
    public static final String M11_DESC = "11 month";

    public static final String M11_NAME = "M11";

    public static final char M11_VALUE = 'H';

    private static final Tenor M11_INSTANCE = new Tenor(M11_VALUE, M11_NAME, M11_DESC, 17);

    /** M11 */
    public static final Tenor M11() {
        return M11_INSTANCE;
    }

     // { @link Y1 }
     /** Y1 */
    public static final String Y1_DESC = "1 year";

    public static final String Y1_NAME = "Y1";

    public static final char Y1_VALUE = 'I';

    /**
     * 'I' is eight letters after 'A', giving 10 + 8 = 18, the ordinal passed here, which places Y1
     * between M11 and M15 in values().
     */
    private static final Tenor Y1_INSTANCE = new Tenor(Y1_VALUE, Y1_NAME, Y1_DESC, 18);

    /** Y1 */
    public static final Tenor Y1() {
        return Y1_INSTANCE;
    }

     // { @link M15 }
     /** M15 */
    public static final String M15_DESC = "15 month";

    public static final String M15_NAME = "M15";

    public static final char M15_VALUE = 'J';

    private static final Tenor M15_INSTANCE = new Tenor(M15_VALUE, M15_NAME, M15_DESC, 19);

    /** M15 */
    public static final Tenor M15() {
        return M15_INSTANCE;
    }

     // { @link M18 }
     /** M18 */
    public static final String M18_DESC = "18 month";

    public static final String M18_NAME = "M18";

    public static final char M18_VALUE = 'K';

    private static final Tenor M18_INSTANCE = new Tenor(M18_VALUE, M18_NAME, M18_DESC, 20);

    /** M18 */
    public static final Tenor M18() {
        return M18_INSTANCE;
    }

     // { @link M21 }
     /** M21 */
    public static final String M21_DESC = "21 month";

    public static final String M21_NAME = "M21";

    public static final char M21_VALUE = 'L';

    private static final Tenor M21_INSTANCE = new Tenor(M21_VALUE, M21_NAME, M21_DESC, 21);

    /** M21 */
    public static final Tenor M21() {
        return M21_INSTANCE;
    }

     // { @link Y2 }
     /** Y2 */
    public static final String Y2_DESC = "2 year";

    public static final String Y2_NAME = "Y2";

    public static final char Y2_VALUE = 'M';

    /**
     * 'M' is twelve letters after 'A', giving 10 + 12 = 22. The code 'M' is unrelated to the
     * leading M of names such as M10: a lookup of "M10" by value reads only 'M' and returns Y2.
     */
    private static final Tenor Y2_INSTANCE = new Tenor(Y2_VALUE, Y2_NAME, Y2_DESC, 22);

    /** Y2 */
    public static final Tenor Y2() {
        return Y2_INSTANCE;
    }

     // { @link Y3 }
     /** Y3 */
    public static final String Y3_DESC = "3 year";

    public static final String Y3_NAME = "Y3";

    public static final char Y3_VALUE = 'N';

    private static final Tenor Y3_INSTANCE = new Tenor(Y3_VALUE, Y3_NAME, Y3_DESC, 23);

    /** Y3 */
    public static final Tenor Y3() {
        return Y3_INSTANCE;
    }

     // { @link Y4 }
     /** Y4 */
    public static final String Y4_DESC = "4 year";

    public static final String Y4_NAME = "Y4";

    public static final char Y4_VALUE = 'O';

    private static final Tenor Y4_INSTANCE = new Tenor(Y4_VALUE, Y4_NAME, Y4_DESC, 24);

    /** Y4 */
    public static final Tenor Y4() {
        return Y4_INSTANCE;
    }

     // { @link Y5 }
     /** Y5 */
    public static final String Y5_DESC = "5 year";

    public static final String Y5_NAME = "Y5";

    public static final char Y5_VALUE = 'P';

    private static final Tenor Y5_INSTANCE = new Tenor(Y5_VALUE, Y5_NAME, Y5_DESC, 25);

    /** Y5 */
    public static final Tenor Y5() {
        return Y5_INSTANCE;
    }

     // { @link Y6 }
     /** Y6 */
    public static final String Y6_DESC = "6 year";

    public static final String Y6_NAME = "Y6";

    public static final char Y6_VALUE = 'Q';

    private static final Tenor Y6_INSTANCE = new Tenor(Y6_VALUE, Y6_NAME, Y6_DESC, 26);

    /** Y6 */
    public static final Tenor Y6() {
        return Y6_INSTANCE;
    }

     // { @link Y7 }
     /** Y7 */
    public static final String Y7_DESC = "7 year";

    public static final String Y7_NAME = "Y7";

    public static final char Y7_VALUE = 'R';

    private static final Tenor Y7_INSTANCE = new Tenor(Y7_VALUE, Y7_NAME, Y7_DESC, 27);

    /** Y7 */
    public static final Tenor Y7() {
        return Y7_INSTANCE;
    }

     // { @link Y8 }
     /** Y8 */
    public static final String Y8_DESC = "8 year";

    public static final String Y8_NAME = "Y8";

    public static final char Y8_VALUE = 'S';

    private static final Tenor Y8_INSTANCE = new Tenor(Y8_VALUE, Y8_NAME, Y8_DESC, 28);

    /** Y8 */
    public static final Tenor Y8() {
        return Y8_INSTANCE;
    }

     // { @link Y9 }
     /** Y9 */
    public static final String Y9_DESC = "9 year";

    public static final String Y9_NAME = "Y9";

    public static final char Y9_VALUE = 'T';

    private static final Tenor Y9_INSTANCE = new Tenor(Y9_VALUE, Y9_NAME, Y9_DESC, 29);

    /** Y9 */
    public static final Tenor Y9() {
        return Y9_INSTANCE;
    }

     // { @link Y10 }
     /** Y10 */
    public static final String Y10_DESC = "10 year";

    public static final String Y10_NAME = "Y10";

    public static final char Y10_VALUE = 'U';

    /**
     * 'U' is twenty letters after 'A', giving 10 + 20 = 30.
     */
    private static final Tenor Y10_INSTANCE = new Tenor(Y10_VALUE, Y10_NAME, Y10_DESC, 30);

    /** Y10 */
    public static final Tenor Y10() {
        return Y10_INSTANCE;
    }

     // { @link Y15 }
     /** Y15 */
    public static final String Y15_DESC = "15 year";

    public static final String Y15_NAME = "Y15";

    public static final char Y15_VALUE = 'V';

    private static final Tenor Y15_INSTANCE = new Tenor(Y15_VALUE, Y15_NAME, Y15_DESC, 31);

    /** Y15 */
    public static final Tenor Y15() {
        return Y15_INSTANCE;
    }

     // { @link Y20 }
     /** Y20 */
    public static final String Y20_DESC = "20 year";

    public static final String Y20_NAME = "Y20";

    public static final char Y20_VALUE = 'W';

    private static final Tenor Y20_INSTANCE = new Tenor(Y20_VALUE, Y20_NAME, Y20_DESC, 32);

    /** Y20 */
    public static final Tenor Y20() {
        return Y20_INSTANCE;
    }

     // { @link Y25 }
     /** Y25 */
    public static final String Y25_DESC = "25 year";

    public static final String Y25_NAME = "Y25";

    public static final char Y25_VALUE = 'X';

    private static final Tenor Y25_INSTANCE = new Tenor(Y25_VALUE, Y25_NAME, Y25_DESC, 33);

    /** Y25 */
    public static final Tenor Y25() {
        return Y25_INSTANCE;
    }

     // { @link Y30 }
     /** Y30 */
    public static final String Y30_DESC = "30 year";

    public static final String Y30_NAME = "Y30";

    public static final char Y30_VALUE = 'Y';

    /**
     * 'Y' gives 10 + 24 = 34, the last instance before the upper-case run ends.
     */
    private static final Tenor Y30_INSTANCE = new Tenor(Y30_VALUE, Y30_NAME, Y30_DESC, 34);

    /** Y30 */
    public static final Tenor Y30() {
        return Y30_INSTANCE;
    }

     // { @link ONI }
     /** ONI */
    public static final String ONI_DESC = "Overnight";

    public static final String ONI_NAME = "ONI";

    public static final char ONI_VALUE = 'Z';

    /**
     * 'Z' closes the upper-case run at ordinal 10 + 25 = 35, so ONI comes after Y30 in every
     * array.
     */
    private static final Tenor ONI_INSTANCE = new Tenor(ONI_VALUE, ONI_NAME, ONI_DESC, 35);

    /** ONI */
    public static final Tenor ONI() {
        return ONI_INSTANCE;
    }

     // { @link JAN }
     /** JAN */
    public static final String JAN_DESC = "Last day of the next January";

    public static final String JAN_NAME = "JAN";

    public static final char JAN_VALUE = 'a';

    /**
     * The month entries start the lower-case run: 'a' is ordinal 36 and each later letter adds
     * one, so a code's ordinal is 36 plus its letter's position from 'a'.
     */
    private static final Tenor JAN_INSTANCE = new Tenor(JAN_VALUE, JAN_NAME, JAN_DESC, 36);

    /** JAN */
    public static final Tenor JAN() {
        return JAN_INSTANCE;
    }

     // { @link FEB }
     /** FEB */
    public static final String FEB_DESC = "Last day of the next February";

    public static final String FEB_NAME = "FEB";

    public static final char FEB_VALUE = 'b';

    private static final Tenor FEB_INSTANCE = new Tenor(FEB_VALUE, FEB_NAME, FEB_DESC, 37);

    /** FEB */
    public static final Tenor FEB() {
        return FEB_INSTANCE;
    }

     // { @link MAR }
     /** MAR */
    public static final String MAR_DESC = "Last day of the next March";

    public static final String MAR_NAME = "MAR";

    public static final char MAR_VALUE = 'c';

    private static final Tenor MAR_INSTANCE = new Tenor(MAR_VALUE, MAR_NAME, MAR_DESC, 38);

    /** MAR */
    public static final Tenor MAR() {
        return MAR_INSTANCE;
    }

     // { @link APR }
     /** APR */
    public static final String APR_DESC = "Last day of the next April";

    public static final String APR_NAME = "APR";

    public static final char APR_VALUE = 'd';

    private static final Tenor APR_INSTANCE = new Tenor(APR_VALUE, APR_NAME, APR_DESC, 39);

    /** APR */
    public static final Tenor APR() {
        return APR_INSTANCE;
    }

     // { @link MAY }
     /** MAY */
    public static final String MAY_DESC = "Last day of the next May";

    public static final String MAY_NAME = "MAY";

    public static final char MAY_VALUE = 'e';

    private static final Tenor MAY_INSTANCE = new Tenor(MAY_VALUE, MAY_NAME, MAY_DESC, 40);

    /** MAY */
    public static final Tenor MAY() {
        return MAY_INSTANCE;
    }

     // { @link JUN }
     /** JUN */
    public static final String JUN_DESC = "Last day of the next June";

    public static final String JUN_NAME = "JUN";

    public static final char JUN_VALUE = 'f';

    /**
     * 'f' is five letters after 'a', giving 36 + 5 = 41.
     */
    private static final Tenor JUN_INSTANCE = new Tenor(JUN_VALUE, JUN_NAME, JUN_DESC, 41);

    /** JUN */
    public static final Tenor JUN() {
        return JUN_INSTANCE;
    }

     // { @link JUL }
     /** JUL */
    public static final String JUL_DESC = "Last day of the next July";

    public static final String JUL_NAME = "JUL";

    public static final char JUL_VALUE = 'g';

    private static final Tenor JUL_INSTANCE = new Tenor(JUL_VALUE, JUL_NAME, JUL_DESC, 42);

    /** JUL */
    public static final Tenor JUL() {
        return JUL_INSTANCE;
    }

     // { @link AUG }
     /** AUG */
    public static final String AUG_DESC = "Last day of the next August";

    public static final String AUG_NAME = "AUG";

    public static final char AUG_VALUE = 'h';

    private static final Tenor AUG_INSTANCE = new Tenor(AUG_VALUE, AUG_NAME, AUG_DESC, 43);

    /** AUG */
    public static final Tenor AUG() {
        return AUG_INSTANCE;
    }

     // { @link SEP }
     /** SEP */
    public static final String SEP_DESC = "Last day of the next September";

    public static final String SEP_NAME = "SEP";

    public static final char SEP_VALUE = 'i';

    private static final Tenor SEP_INSTANCE = new Tenor(SEP_VALUE, SEP_NAME, SEP_DESC, 44);

    /** SEP */
    public static final Tenor SEP() {
        return SEP_INSTANCE;
    }

     // { @link OCT }
     /** OCT */
    public static final String OCT_DESC = "Last day of the next October";

    public static final String OCT_NAME = "OCT";

    public static final char OCT_VALUE = 'j';

    private static final Tenor OCT_INSTANCE = new Tenor(OCT_VALUE, OCT_NAME, OCT_DESC, 45);

    /** OCT */
    public static final Tenor OCT() {
        return OCT_INSTANCE;
    }

     // { @link NOV }
     /** NOV */
    public static final String NOV_DESC = "Last day of the next November";

    public static final String NOV_NAME = "NOV";

    public static final char NOV_VALUE = 'k';

    private static final Tenor NOV_INSTANCE = new Tenor(NOV_VALUE, NOV_NAME, NOV_DESC, 46);

    /** NOV */
    public static final Tenor NOV() {
        return NOV_INSTANCE;
    }

     // { @link DEC }
     /** DEC */
    public static final String DEC_DESC = "Last day of the next December";

    public static final String DEC_NAME = "DEC";

    public static final char DEC_VALUE = 'l';

    /**
     * 'l' is eleven letters after 'a', giving 36 + 11 = 47, the last month entry.
     */
    private static final Tenor DEC_INSTANCE = new Tenor(DEC_VALUE, DEC_NAME, DEC_DESC, 47);

    /** DEC */
    public static final Tenor DEC() {
        return DEC_INSTANCE;
    }

     // { @link TNX }
     /** TNX */
    public static final String TNX_DESC = "Tomorrow Next";

    public static final String TNX_NAME = "TNX";

    public static final char TNX_VALUE = 'm';

    /**
     * 'm' continues the lower-case run at 36 + 12 = 48, right after the months.
     */
    private static final Tenor TNX_INSTANCE = new Tenor(TNX_VALUE, TNX_NAME, TNX_DESC, 48);

    /** TNX */
    public static final Tenor TNX() {
        return TNX_INSTANCE;
    }

     // { @link SW }
     /** SW */
    public static final String SW_DESC = "Spot One Week";

    public static final String SW_NAME = "SW";

    public static final char SW_VALUE = 'n';

    /**
     * 'n' gives 36 + 13 = 49.
     */
    private static final Tenor SW_INSTANCE = new Tenor(SW_VALUE, SW_NAME, SW_DESC, 49);

    /** SW */
    public static final Tenor SW() {
        return SW_INSTANCE;
    }

     // { @link ME1 }
     /** ME1 */
    public static final String ME1_DESC = "Month End 1";

    public static final String ME1_NAME = "ME1";

    public static final char ME1_VALUE = 'o';

    /**
     * 'o' gives 36 + 14 = 50, the first of twelve entries with consecutive codes 'o' through 'z'.
     */
    private static final Tenor ME1_INSTANCE = new Tenor(ME1_VALUE, ME1_NAME, ME1_DESC, 50);

    /** ME1 */
    public static final Tenor ME1() {
        return ME1_INSTANCE;
    }

     // { @link ME2 }
     /** ME2 */
    public static final String ME2_DESC = "Month End 2";

    public static final String ME2_NAME = "ME2";

    public static final char ME2_VALUE = 'p';

    private static final Tenor ME2_INSTANCE = new Tenor(ME2_VALUE, ME2_NAME, ME2_DESC, 51);

    /** ME2 */
    public static final Tenor ME2() {
        return ME2_INSTANCE;
    }

     // { @link ME3 }
     /** ME3 */
    public static final String ME3_DESC = "Month End 3";

    public static final String ME3_NAME = "ME3";

    public static final char ME3_VALUE = 'q';

    private static final Tenor ME3_INSTANCE = new Tenor(ME3_VALUE, ME3_NAME, ME3_DESC, 52);

    /** ME3 */
    public static final Tenor ME3() {
        return ME3_INSTANCE;
    }

     // { @link ME4 }
     /** ME4 */
    public static final String ME4_DESC = "Month End 4";

    public static final String ME4_NAME = "ME4";

    public static final char ME4_VALUE = 'r';

    private static final Tenor ME4_INSTANCE = new Tenor(ME4_VALUE, ME4_NAME, ME4_DESC, 53);

    /** ME4 */
    public static final Tenor ME4() {
        return ME4_INSTANCE;
    }

     // { @link ME5 }
     /** ME5 */
    public static final String ME5_DESC = "Month End 5";

    public static final String ME5_NAME = "ME5";

    public static final char ME5_VALUE = 's';

    private static final Tenor ME5_INSTANCE = new Tenor(ME5_VALUE, ME5_NAME, ME5_DESC, 54);

    /** ME5 */
    public static final Tenor ME5() {
        return ME5_INSTANCE;
    }

     // { @link ME6 }
     /** ME6 */
    public static final String ME6_DESC = "Month End 6";

    public static final String ME6_NAME = "ME6";

    public static final char ME6_VALUE = 't';

    private static final Tenor ME6_INSTANCE = new Tenor(ME6_VALUE, ME6_NAME, ME6_DESC, 55);

    /** ME6 */
    public static final Tenor ME6() {
        return ME6_INSTANCE;
    }

     // { @link ME7 }
     /** ME7 */
    public static final String ME7_DESC = "Month End 7";

    public static final String ME7_NAME = "ME7";

    public static final char ME7_VALUE = 'u';

    private static final Tenor ME7_INSTANCE = new Tenor(ME7_VALUE, ME7_NAME, ME7_DESC, 56);

    /** ME7 */
    public static final Tenor ME7() {
        return ME7_INSTANCE;
    }

     // { @link ME8 }
     /** ME8 */
    public static final String ME8_DESC = "Month End 8";

    public static final String ME8_NAME = "ME8";

    public static final char ME8_VALUE = 'v';

    private static final Tenor ME8_INSTANCE = new Tenor(ME8_VALUE, ME8_NAME, ME8_DESC, 57);

    /** ME8 */
    public static final Tenor ME8() {
        return ME8_INSTANCE;
    }

     // { @link ME9 }
     /** ME9 */
    public static final String ME9_DESC = "Month End 9";

    public static final String ME9_NAME = "ME9";

    public static final char ME9_VALUE = 'w';

    private static final Tenor ME9_INSTANCE = new Tenor(ME9_VALUE, ME9_NAME, ME9_DESC, 58);

    /** ME9 */
    public static final Tenor ME9() {
        return ME9_INSTANCE;
    }

     // { @link ME10 }
     /** ME10 */
    public static final String ME10_DESC = "Month End 10";

    public static final String ME10_NAME = "ME10";

    public static final char ME10_VALUE = 'x';

    private static final Tenor ME10_INSTANCE = new Tenor(ME10_VALUE, ME10_NAME, ME10_DESC, 59);

    /** ME10 */
    public static final Tenor ME10() {
        return ME10_INSTANCE;
    }

     // { @link ME11 }
     /** ME11 */
    public static final String ME11_DESC = "Month End 11";

    public static final String ME11_NAME = "ME11";

    public static final char ME11_VALUE = 'y';

    private static final Tenor ME11_INSTANCE = new Tenor(ME11_VALUE, ME11_NAME, ME11_DESC, 60);

    /** ME11 */
    public static final Tenor ME11() {
        return ME11_INSTANCE;
    }

     // { @link ME12 }
     /** ME12 */
    public static final String ME12_DESC = "Month End 12";

    public static final String ME12_NAME = "ME12";

    public static final char ME12_VALUE = 'z';

    /**
     * 'z' ends the letter codes at 36 + 25 = 61.
     */
    private static final Tenor ME12_INSTANCE = new Tenor(ME12_VALUE, ME12_NAME, ME12_DESC, 61);

    /** ME12 */
    public static final Tenor ME12() {
        return ME12_INSTANCE;
    }

     // { @link YE1 }
     /** YE1 */
    public static final String YE1_DESC = "Year End 1";

    public static final String YE1_NAME = "YE1";

    public static final char YE1_VALUE = '!';

    /**
     * From here the codes are punctuation characters that follow no arithmetic pattern, so a
     * lookup must use the exact character declared for each instance.
     */
    private static final Tenor YE1_INSTANCE = new Tenor(YE1_VALUE, YE1_NAME, YE1_DESC, 62);

    /** YE1 */
    public static final Tenor YE1() {
        return YE1_INSTANCE;
    }

     // { @link IM1 }
     /** IM1 */
    public static final String IM1_DESC = "International Monetary Market 1";

    public static final String IM1_NAME = "IM1";

    public static final char IM1_VALUE = '@';

    /**
     * '@' resolves only to IM1; getUniqueInstanceByValue("@") reaches it through the String
     * overload.
     */
    private static final Tenor IM1_INSTANCE = new Tenor(IM1_VALUE, IM1_NAME, IM1_DESC, 63);

    /** IM1 */
    public static final Tenor IM1() {
        return IM1_INSTANCE;
    }

     // { @link IM2 }
     /** IM2 */
    public static final String IM2_DESC = "International Monetary Market 2";

    public static final String IM2_NAME = "IM2";

    public static final char IM2_VALUE = '#';

    /**
     * '#' at ordinal 64; the three IM entries that follow each use their own symbol and take the
     * next ordinal.
     */
    private static final Tenor IM2_INSTANCE = new Tenor(IM2_VALUE, IM2_NAME, IM2_DESC, 64);

    /** IM2 */
    public static final Tenor IM2() {
        return IM2_INSTANCE;
    }

     // { @link IM3 }
     /** IM3 */
    public static final String IM3_DESC = "International Monetary Market 3";

    public static final String IM3_NAME = "IM3";

    public static final char IM3_VALUE = '$';

    private static final Tenor IM3_INSTANCE = new Tenor(IM3_VALUE, IM3_NAME, IM3_DESC, 65);

    /** IM3 */
    public static final Tenor IM3() {
        return IM3_INSTANCE;
    }

     // { @link IM4 }
     /** IM4 */
    public static final String IM4_DESC = "International Monetary Market 4";

    public static final String IM4_NAME = "IM4";

    public static final char IM4_VALUE = '%';

    private static final Tenor IM4_INSTANCE = new Tenor(IM4_VALUE, IM4_NAME, IM4_DESC, 66);

    /** IM4 */
    public static final Tenor IM4() {
        return IM4_INSTANCE;
    }

     // { @link CS }
     /** CS */
    public static final String CS_DESC = "Cash Spot";

    public static final String CS_NAME = "CS";

    public static final char CS_VALUE = '^';

    /**
     * '^' at ordinal 67; like the other symbol codes it is matched exactly by the char lookup.
     */
    private static final Tenor CS_INSTANCE = new Tenor(CS_VALUE, CS_NAME, CS_DESC, 67);

    /** CS */
    public static final Tenor CS() {
        return CS_INSTANCE;
    }

     // { @link D2 }
     /** D2 */
    public static final String D2_DESC = "Spot + 2 days";

    public static final String D2_NAME = "D2";

    public static final char D2_VALUE = '{';

    /**
     * '{' at ordinal 68, paired below with '}' for D3 and '(' for D4.
     */
    private static final Tenor D2_INSTANCE = new Tenor(D2_VALUE, D2_NAME, D2_DESC, 68);

    /** D2 */
    public static final Tenor D2() {
        return D2_INSTANCE;
    }

     // { @link D3 }
     /** D3 */
    public static final String D3_DESC = "Spot + 3 days";

    public static final String D3_NAME = "D3";

    public static final char D3_VALUE = '}';

    private static final Tenor D3_INSTANCE = new Tenor(D3_VALUE, D3_NAME, D3_DESC, 69);

    /** D3 */
    public static final Tenor D3() {
        return D3_INSTANCE;
    }

     // { @link D4 }
     /** D4 */
    public static final String D4_DESC = "Spot + 4 days";

    public static final String D4_NAME = "D4";

    public static final char D4_VALUE = '(';

    /**
     * D4 is the last instance, with ordinal 70, so there are 71 in all. A new value needs an
     * unused code, the next ordinal, and an entry in each of the four array methods below.
     */
    private static final Tenor D4_INSTANCE = new Tenor(D4_VALUE, D4_NAME, D4_DESC, 70);

    /** D4 */
    public static final Tenor D4() {
        return D4_INSTANCE;
    }

    /**
     *  Returns a new array containing all the enumerational
     *  values of this type.
     */
    public static final Tenor[] values() {
        // Builds a new array on each call, so callers can change or sort it without touching the
        // maps or other callers' arrays. The entries come from the accessors, so each element is
        // the registered singleton and its index equals its ordinal; index 10, for example, is M4.
        return new Tenor[] {
            SPOT(),
            TOD(),
            TOM(),
            SNX(),
            W1(),
            W2(),
            W3(),
            M1(),
            M2(),
            M3(),
            M4(),
            M5(),
            M6(),
            M7(),
            M8(),
            M9(),
            M10(),
            M11(),
            Y1(),
            M15(),
            M18(),
            M21(),
            Y2(),
            Y3(),
            Y4(),
            Y5(),
            Y6(),
            Y7(),
            Y8(),
            Y9(),
            Y10(),
            Y15(),
            Y20(),
            Y25(),
            Y30(),
            ONI(),
            JAN(),
            FEB(),
            MAR(),
            APR(),
            MAY(),
            JUN(),
            JUL(),
            AUG(),
            SEP(),
            OCT(),
            NOV(),
            DEC(),
            TNX(),
            SW(),
            ME1(),
            ME2(),
            ME3(),
            ME4(),
            ME5(),
            ME6(),
            ME7(),
            ME8(),
            ME9(),
            ME10(),
            ME11(),
            ME12(),
            YE1(),
            IM1(),
            IM2(),
            IM3(),
            IM4(),
            CS(),
            D2(),
            D3(),
            D4()
        };
    }

    /**
     *  Returns a new array containing all the enumerational
     *  values of this type.
     */
    public static final Object[] items() {
        // The same elements in the same order as values(), typed as Object[] instead of Tenor[].
        // The two lists are written out separately, so they must be edited together.
        return new Object[] {
            SPOT(),
            TOD(),
            TOM(),
            SNX(),
            W1(),
            W2(),
            W3(),
            M1(),
            M2(),
            M3(),
            M4(),
            M5(),
            M6(),
            M7(),
            M8(),
            M9(),
            M10(),
            M11(),
            Y1(),
            M15(),
            M18(),
            M21(),
            Y2(),
            Y3(),
            Y4(),
            Y5(),
            Y6(),
            Y7(),
            Y8(),
            Y9(),
            Y10(),
            Y15(),
            Y20(),
            Y25(),
            Y30(),
            ONI(),
            JAN(),
            FEB(),
            MAR(),
            APR(),
            MAY(),
            JUN(),
            JUL(),
            AUG(),
            SEP(),
            OCT(),
            NOV(),
            DEC(),
            TNX(),
            SW(),
            ME1(),
            ME2(),
            ME3(),
            ME4(),
            ME5(),
            ME6(),
            ME7(),
            ME8(),
            ME9(),
            ME10(),
            ME11(),
            ME12(),
            YE1(),
            IM1(),
            IM2(),
            IM3(),
            IM4(),
            CS(),
            D2(),
            D3(),
            D4()
        };
    }

    /**
     *  Returns an array with all the names (that is, the result of
     *  calling getName() on each instance) of the enumerational
     *  types in the same order as the <code>items()</code> call.
     */
    public static final String[] names() {
        // Built from the name constants rather than by calling getName(). Index i pairs with
        // values()[i] because the same constant is passed to that instance's constructor; index
        // 35, for example, is "ONI".
        return new String[] {
            SPOT_NAME,
            TOD_NAME,
            TOM_NAME,
            SNX_NAME,
            W1_NAME,
            W2_NAME,
            W3_NAME,
            M1_NAME,
            M2_NAME,
            M3_NAME,
            M4_NAME,
            M5_NAME,
            M6_NAME,
            M7_NAME,
            M8_NAME,
            M9_NAME,
            M10_NAME,
            M11_NAME,
            Y1_NAME,
            M15_NAME,
            M18_NAME,
            M21_NAME,
            Y2_NAME,
            Y3_NAME,
            Y4_NAME,
            Y5_NAME,
            Y6_NAME,
            Y7_NAME,
            Y8_NAME,
            Y9_NAME,
            Y10_NAME,
            Y15_NAME,
            Y20_NAME,
            Y25_NAME,
            Y30_NAME,
            ONI_NAME,
            JAN_NAME,
            FEB_NAME,
            MAR_NAME,
            APR_NAME,
            MAY_NAME,
            JUN_NAME,
            JUL_NAME,
            AUG_NAME,
            SEP_NAME,
            OCT_NAME,
            NOV_NAME,
            DEC_NAME,
            TNX_NAME,
            SW_NAME,
            ME1_NAME,
            ME2_NAME,
            ME3_NAME,
            ME4_NAME,
            ME5_NAME,
            ME6_NAME,
            ME7_NAME,
            ME8_NAME,
            ME9_NAME,
            ME10_NAME,
            ME11_NAME,
            ME12_NAME,
            YE1_NAME,
            IM1_NAME,
            IM2_NAME,
            IM3_NAME,
            IM4_NAME,
            CS_NAME,
            D2_NAME,
            D3_NAME,
            D4_NAME
        };
    }

    /**
     *  Returns an array with all the descriptions (that is, the result of
     *  calling getDescription() on each instance) of the enumerational
     *  types in the same order as the <code>items()</code> call.
     */
    public static final String[] descriptions() {
        // Also built from constants: index i holds the description passed for ordinal i, so index
        // 36 is "Last day of the next January" and index 70 is "Spot + 4 days".
        return new String[] {
            SPOT_DESC,
            TOD_DESC,
            TOM_DESC,
            SNX_DESC,
            W1_DESC,
            W2_DESC,
            W3_DESC,
            M1_DESC,
            M2_DESC,
            M3_DESC,
            M4_DESC,
            M5_DESC,
            M6_DESC,
            M7_DESC,
            M8_DESC,
            M9_DESC,
            M10_DESC,
            M11_DESC,
            Y1_DESC,
            M15_DESC,
            M18_DESC,
            M21_DESC,
            Y2_DESC,
            Y3_DESC,
            Y4_DESC,
            Y5_DESC,
            Y6_DESC,
            Y7_DESC,
            Y8_DESC,
            Y9_DESC,
            Y10_DESC,
            Y15_DESC,
            Y20_DESC,
            Y25_DESC,
            Y30_DESC,
            ONI_DESC,
            JAN_DESC,
            FEB_DESC,
            MAR_DESC,
            APR_DESC,
            MAY_DESC,
            JUN_DESC,
            JUL_DESC,
            AUG_DESC,
            SEP_DESC,
            OCT_DESC,
            NOV_DESC,
            DEC_DESC,
            TNX_DESC,
            SW_DESC,
            ME1_DESC,
            ME2_DESC,
            ME3_DESC,
            ME4_DESC,
            ME5_DESC,
            ME6_DESC,
            ME7_DESC,
            ME8_DESC,
            ME9_DESC,
            ME10_DESC,
            ME11_DESC,
            ME12_DESC,
            YE1_DESC,
            IM1_DESC,
            IM2_DESC,
            IM3_DESC,
            IM4_DESC,
            CS_DESC,
            D2_DESC,
            D3_DESC,
            D4_DESC
        };
    }

}
