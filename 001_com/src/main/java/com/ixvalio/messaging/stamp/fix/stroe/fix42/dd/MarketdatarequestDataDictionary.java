/*
 * Group layout for market data requests. getGroup returns one shared NoPartyIDs group dictionary
 * for field 453 and null otherwise. That group names 448 as its delimiter, while isGroupField
 * returns false for every field, including 448.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.dd;

import com.ixvalio.smartfix.codec.dd.GroupDataDictionary;
import com.ixvalio.smartfix.codec.dd.MessageTypeDataDictionary;

final class MarketdatarequestDataDictionary implements MessageTypeDataDictionary
{

	private final NoPartyIDsDataDictionary noPartyIDsDD = new NoPartyIDsDataDictionary();
	
	@Override
	public GroupDataDictionary getGroup(final String groupFieldID) {
		// 453 = NoPartyIDs
		if ("453".equals(groupFieldID)) {
			return noPartyIDsDD;
		}
		return null;
	}
	
	final class NoPartyIDsDataDictionary implements GroupDataDictionary 
	{
		@Override
		public String getDelimeterField() {
			// 448 = PartyID
			return "448";
		}

		@Override
		public boolean isGroupField(final String field) {
			return false;
		}
	}
}
