/*
 * Maps fourteen trade-condition constants to the single letters "A" to "N" and back, using a
 * static map keyed by letter that is filled from all constants when the class loads.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TradeCondition implements IFieldValue {


	 /**
	  * Each letter appears only once, and the reverse map relies on that; reusing a letter would
	  * make the later constant replace the earlier one in lookUpCache.
	  */
	 CASH("A"), AVERAGE_PRICE_TRADE("B"), CASH_TRADE("C"), NEXT_DAY("D"), OPENING_REOPENING_TRADE_DETAIL("E"), INTRADAY_TRADE_DETAIL("F"), RULE_127_TRADE("G"), RULE_155_TRADE("H"), SOLD_LAST("I"), NEXT_DAY_TRADE("J"), OPENED("K"), SELLER("L"), SOLD("M"), STOPPED_STOCK("N");

	private char []array;
    private String value;
    private static final Map<String, TradeCondition> lookUpCache;


 	static {
		lookUpCache = new HashMap<String, TradeCondition>();
        for(final TradeCondition value: EnumSet.allOf(TradeCondition.class)) {
            lookUpCache.put(value.getValue(), value);
        }
    }

	TradeCondition(String value) {
		this.value = value;
		array = value.toCharArray();
	}
	
    public  char[] getArray() {
    	return array;
    };

    public  String getValue() {
    	return value;
    };


    /**
     * fromValue("C") returns CASH_TRADE, not CASH, and lowercase letters return null.
     */
    public static  TradeCondition fromValue(String value) {
        return lookUpCache.get(value);
    }
	
	
}
