/*
 * Defines the fixed set of order type values as singleton instances, using the same pattern as the
 * order status class above. Each constant has a character wire value, a mixed-case name, a
 * description and an ordinal, and its constructor registers it in two static maps keyed by
 * character and by name. Lookups by either key return the shared instance, and readResolve maps
 * deserialized copies back onto it. The arrays built by values(), items(), names() and
 * descriptions() list the twelve constants in ordinal order.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

/**
 * Field range:    166-166
 *
 */
public class OrdType extends EnumField
{
    private static final long serialVersionUID = 10275539472837495L;
    /**
     * Codec type 166, matching the single number in the class comment's field range and returned
     * for every instance.
     */
    public final static short OrdType_CODEC_TYPE = (short)166;

    public short getCodecType()
    {
        return OrdType_CODEC_TYPE;
    }

    /**
     * Stores the character before registerValue so the value-keyed map gets the right key;
     * creating the constant is what makes it findable.
     */
    protected OrdType( char value, String name, String description, int anOrdinal)
    {
        super(name, description, anOrdinal);

        _VALUE = value;

        registerValue( this);
    }

    /**
     * Replaces a deserialized copy with the registered instance holding the same character, e.g. a
     * read-in object with 'P' becomes Pegged_INSTANCE.
     */
    private Object readResolve()
    {
        return valuesToInstances.get( getValueAsObject());
    }

    /**
     * Returns itself, so cloning never produces a second instance for a registered character.
     */
    public OrdType clone()
    {
        return this;
    }

    /**
     * Boxes the character so it can serve as a key into valuesToInstances, as readResolve does.
     */
    public Object getValueAsObject()
    {
        return new Character( _VALUE);
    }

    public String toString()
    {
        return _NAME;
    }

    public char getValue()
    {
        return _VALUE;
    }

    /**
     * Wire characters here are '1' to '6', then 'T', 'U', 'K', 'P', 'N' and 'C'.
     */
    protected char _VALUE;


    // - - - - - - - - - -
    // static part
    // - - - - - - - - - -

    private static char primitiveValueFromString( String value)
    {
        // Reads only the first character, so "Tx" gives 'T'; an empty string throws
        // StringIndexOutOfBoundsException.
        return (new Character( value.charAt( 0))).charValue();
    }

    /**
     * These maps belong to this class only, so characters also used by order status, such as 'K',
     * 'N' or 'C', do not collide; they must stay above the instance fields so they exist when the
     * constructors register.
     */
    private static final Map<Character,OrdType> valuesToInstances = new HashMap<Character,OrdType>();
    private static final Map<String,OrdType> namesToInstances = new HashMap<String,OrdType>();

    /**
     * A repeated character or name would replace the earlier map entry, so every constant must
     * keep a distinct character and name.
     */
    private static void registerValue( OrdType instance)
    {
        Character newValue = new Character( instance.getValue());

        valuesToInstances.put( newValue, instance);
        namesToInstances.put( instance.getName(), instance);
    }

    /**
     * Returns null for any unused character, such as '7' or 'L'.
     */
    public static OrdType getUniqueInstanceByValue( char value)
    {
        Character newValue = new Character( value);
        return valuesToInstances.get( newValue);
    }

    public static OrdType getUniqueInstanceByValue( String value)
    {
        return getUniqueInstanceByValue( primitiveValueFromString( value));
    }

    /**
     * Case-sensitive: "Market" finds Market_INSTANCE, but "MARKET" or "market" returns null.
     */
    public static OrdType getUniqueInstanceByName( String value)
    {
        return namesToInstances.get( value);
    }

    // - - - - - - - - - - - - - - - - -
    // M a r k e t
    // - - - - - - - - - - - - - - - - -

    public static final String Market_DESC   = "Market Order";
    public static final String Market_NAME   = "Market";
    public static final char Market_VALUE    = '1';
    /**
     * Ordinals run 0 to 11 in declaration order and match positions in values(); characters are
     * independent of them.
     */
    private static final OrdType Market_INSTANCE = new OrdType( Market_VALUE, Market_NAME, Market_DESC, 0);

    public final static OrdType Market() { return Market_INSTANCE; }

    // - - - - - - - - - - - - - - - - -
    // L i m i t
    // - - - - - - - - - - - - - - - - -

    public static final String Limit_DESC   = "Limit Order";
    public static final String Limit_NAME   = "Limit";
    public static final char Limit_VALUE    = '2';
    private static final OrdType Limit_INSTANCE = new OrdType( Limit_VALUE, Limit_NAME, Limit_DESC, 1);

    public final static OrdType Limit() { return Limit_INSTANCE; }

    // - - - - - - - - - - - - - - - - -
    // S t o p L o s s
    // - - - - - - - - - - - - - - - - -

    public static final String StopLoss_DESC   = "Stop Loss Order";
    public static final String StopLoss_NAME   = "StopLoss";
    public static final char StopLoss_VALUE    = '3';
    private static final OrdType StopLoss_INSTANCE = new OrdType( StopLoss_VALUE, StopLoss_NAME, StopLoss_DESC, 2);

    public final static OrdType StopLoss() { return StopLoss_INSTANCE; }

    // - - - - - - - - - - - - - - - - -
    // S t o p L i m i t
    // - - - - - - - - - - - - - - - - -

    public static final String StopLimit_DESC   = "Stop Limit Order";
    public static final String StopLimit_NAME   = "StopLimit";
    public static final char StopLimit_VALUE    = '4';
    private static final OrdType StopLimit_INSTANCE = new OrdType( StopLimit_VALUE, StopLimit_NAME, StopLimit_DESC, 3);

    public final static OrdType StopLimit() { return StopLimit_INSTANCE; }

    // - - - - - - - - - - - - - - - - -
    // T r a i l i n g S t o p
    // - - - - - - - - - - - - - - - - -

    public static final String TrailingStop_DESC   = "Trailing Stop Loss Order";
    public static final String TrailingStop_NAME   = "TrailingStop";
    public static final char TrailingStop_VALUE    = '5';
    private static final OrdType TrailingStop_INSTANCE = new OrdType( TrailingStop_VALUE, TrailingStop_NAME, TrailingStop_DESC, 4);

    public final static OrdType TrailingStop() { return TrailingStop_INSTANCE; }

    // - - - - - - - - - - - - - - - - -
    // T r a i l i n g S t o p L i m i t
    // - - - - - - - - - - - - - - - - -

    public static final String TrailingStopLimit_DESC   = "Trailing Stop Limit Order";
    public static final String TrailingStopLimit_NAME   = "TrailingStopLimit";
    public static final char TrailingStopLimit_VALUE    = '6';
    private static final OrdType TrailingStopLimit_INSTANCE = new OrdType( TrailingStopLimit_VALUE, TrailingStopLimit_NAME, TrailingStopLimit_DESC, 5);

    public final static OrdType TrailingStopLimit() { return TrailingStopLimit_INSTANCE; }

    // - - - - - - - - - - - - - - - - -
    // T a k e P r o f i t
    // - - - - - - - - - - - - - - - - -

    public static final String TakeProfit_DESC   = "Take Profit Order";
    public static final String TakeProfit_NAME   = "TakeProfit";
    public static final char TakeProfit_VALUE    = 'T';
    /**
     * Letter codes start here: ordinal 6 carries 'T', not a digit following '6'.
     */
    private static final OrdType TakeProfit_INSTANCE = new OrdType( TakeProfit_VALUE, TakeProfit_NAME, TakeProfit_DESC, 6);

    public final static OrdType TakeProfit() { return TakeProfit_INSTANCE; }

    // - - - - - - - - - - - - - - - - -
    // T a k e P r o f i t L i m i t
    // - - - - - - - - - - - - - - - - -

    public static final String TakeProfitLimit_DESC   = "Take Profit Limit Order";
    public static final String TakeProfitLimit_NAME   = "TakeProfitLimit";
    public static final char TakeProfitLimit_VALUE    = 'U';
    private static final OrdType TakeProfitLimit_INSTANCE = new OrdType( TakeProfitLimit_VALUE, TakeProfitLimit_NAME, TakeProfitLimit_DESC, 7);

    public final static OrdType TakeProfitLimit() { return TakeProfitLimit_INSTANCE; }

    // - - - - - - - - - - - - - - - - -
    // M a r k e t T o L i m i t
    // - - - - - - - - - - - - - - - - -

    public static final String MarketToLimit_DESC   = "Market To Limit Order";
    public static final String MarketToLimit_NAME   = "MarketToLimit";
    public static final char MarketToLimit_VALUE    = 'K';
    private static final OrdType MarketToLimit_INSTANCE = new OrdType( MarketToLimit_VALUE, MarketToLimit_NAME, MarketToLimit_DESC, 8);

    public final static OrdType MarketToLimit() { return MarketToLimit_INSTANCE; }

    // - - - - - - - - - - - - - - - - -
    // P e g g e d
    // - - - - - - - - - - - - - - - - -

    public static final String Pegged_DESC   = "Pegged Order";
    public static final String Pegged_NAME   = "Pegged";
    public static final char Pegged_VALUE    = 'P';
    private static final OrdType Pegged_INSTANCE = new OrdType( Pegged_VALUE, Pegged_NAME, Pegged_DESC, 9);

    public final static OrdType Pegged() { return Pegged_INSTANCE; }

    // - - - - - - - - - - - - - - - - -
    // D e l e g a t e d
    // - - - - - - - - - - - - - - - - -

    public static final String Delegated_DESC   = "Delegated Order to external Venue";
    public static final String Delegated_NAME   = "Delegated";
    public static final char Delegated_VALUE    = 'N';
    private static final OrdType Delegated_INSTANCE = new OrdType( Delegated_VALUE, Delegated_NAME, Delegated_DESC, 10);

    public final static OrdType Delegated() { return Delegated_INSTANCE; }

    // - - - - - - - - - - - - - - - - -
    // C a l l
    // - - - - - - - - - - - - - - - - -

    public static final String Call_DESC   = "Call Order";
    public static final String Call_NAME   = "Call";
    public static final char Call_VALUE    = 'C';
    private static final OrdType Call_INSTANCE = new OrdType( Call_VALUE, Call_NAME, Call_DESC, 11);

    public final static OrdType Call() { return Call_INSTANCE; }

    /**
     * Builds a new array on each call, in ordinal order, so callers may modify it freely.
     */
    public static final OrdType[] values()
    {
        return new OrdType[] { Market(), Limit(), StopLoss(), StopLimit(), TrailingStop(), TrailingStopLimit(), TakeProfit(), TakeProfitLimit(), MarketToLimit(), Pegged(), Delegated(), Call(), };
    }

    /**
     * Same contents and order as values(), typed as Object[].
     */
    public static final Object[] items()
    {
        return new Object[] { Market(), Limit(), StopLoss(), StopLimit(), TrailingStop(), TrailingStopLimit(), TakeProfit(), TakeProfitLimit(), MarketToLimit(), Pegged(), Delegated(), Call(), };
    }

    /**
     * Index i names values()[i], and descriptions() follows the same order.
     */
    public static final String[] names()
    {
        return new String[] { Market_NAME, Limit_NAME, StopLoss_NAME, StopLimit_NAME, TrailingStop_NAME, TrailingStopLimit_NAME, TakeProfit_NAME, TakeProfitLimit_NAME, MarketToLimit_NAME, Pegged_NAME, Delegated_NAME, Call_NAME, };
    }

    public static final String[] descriptions()
    {
        return new String[] { Market_DESC, Limit_DESC, StopLoss_DESC, StopLimit_DESC, TrailingStop_DESC, TrailingStopLimit_DESC, TakeProfit_DESC, TakeProfitLimit_DESC, MarketToLimit_DESC, Pegged_DESC, Delegated_DESC, Call_DESC, };
    }
}
