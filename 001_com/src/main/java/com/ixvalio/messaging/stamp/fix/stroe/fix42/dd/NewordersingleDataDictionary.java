/*
 * Group layout for new order single messages, with two repeating groups, each held as one shared
 * instance. getGroup("5026") returns the trading-conditions dictionary, whose delimiter is 5040.
 * getGroup("5025") returns the execution-conditions dictionary, whose delimiter is 5014. Both
 * groups report false from isGroupField for every field, and any other ID, including null, yields
 * null.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.dd;

import com.ixvalio.smartfix.codec.dd.GroupDataDictionary;
import com.ixvalio.smartfix.codec.dd.MessageTypeDataDictionary;

final class NewordersingleDataDictionary implements MessageTypeDataDictionary
{

	private final NoTradingConditionsDataDictionary noTradingConditionsDD = new NoTradingConditionsDataDictionary();
	private final NoExecutionConditionsDataDictionary noExecutionConditionsDD = new NoExecutionConditionsDataDictionary();

	@Override
	public GroupDataDictionary getGroup(final String groupFieldID) {
		// The two IDs are distinct, so the order of these checks does not affect the result.
		if ("5026".equals(groupFieldID)) {
			return noTradingConditionsDD;
		}
		if ("5025".equals(groupFieldID)) {
			return noExecutionConditionsDD;
		}
		return null;
	}
	
	final class NoTradingConditionsDataDictionary implements GroupDataDictionary 
	{
		@Override
		public String getDelimeterField() {
			return "5040";
		}

		@Override
		public boolean isGroupField(final String field) {
			return false;
		}
	}
	
	final class NoExecutionConditionsDataDictionary implements GroupDataDictionary 
	{
		@Override
		public String getDelimeterField() {
			return "5014";
		}

		@Override
		public boolean isGroupField(final String field) {
			return false;
		}
	}
}
