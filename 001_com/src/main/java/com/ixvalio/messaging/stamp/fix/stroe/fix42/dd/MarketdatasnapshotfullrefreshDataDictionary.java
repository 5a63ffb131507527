/*
 * Group layout for market data full-refresh snapshots. getGroup returns one shared NoMDEntries
 * group dictionary for field 268 and null for anything else. Inside that group, 269 is the
 * delimiter, and isGroupField accepts just two tags.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.dd;

import com.ixvalio.smartfix.codec.dd.GroupDataDictionary;
import com.ixvalio.smartfix.codec.dd.MessageTypeDataDictionary;

final class MarketdatasnapshotfullrefreshDataDictionary implements MessageTypeDataDictionary
{

	private final NoMDEntriesDataDictionary noMDEntriesDD = new NoMDEntriesDataDictionary();
	
	@Override
	public GroupDataDictionary getGroup(final String groupFieldID) {
		// 268 = NoMDEntries
		if ("268".equals(groupFieldID)) {
			return noMDEntriesDD;
		}
		return null;
	}
	
	final class NoMDEntriesDataDictionary implements GroupDataDictionary 
	{
		@Override
		public String getDelimeterField() {
			// 269 = MDEntryType
			return "269";
		}

		@Override
		public boolean isGroupField(final String field) {
			// 271 = MDEntrySize
			if ("271".equals(field)) {
				return true;
			}
			// 270 = MDEntryPx
			if ("270".equals(field)) {
				return true;
			}
			// Any other tag falls through to false here, including the delimiter 269 and null.
			return false;
		}
	}
}
