/*
 * Group layout for the logon dictionary. getGroup returns one shared NoMsgTypes group dictionary
 * for field 384 and null for any other ID. That group names 372 as its delimiter, and isGroupField
 * accepts only 385, not the delimiter itself.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.dd;

import com.ixvalio.smartfix.codec.dd.GroupDataDictionary;
import com.ixvalio.smartfix.codec.dd.MessageTypeDataDictionary;

final class LogonDataDictionary implements MessageTypeDataDictionary
{

	/**
	 * Created once per outer instance and returned on every matching lookup.
	 */
	private final NoMsgTypesDataDictionary noMsgTypesDD = new NoMsgTypesDataDictionary();
	
	@Override
	public GroupDataDictionary getGroup(final String groupFieldID) {
		// 384 = NoMsgTypes
		if ("384".equals(groupFieldID)) {
			return noMsgTypesDD;
		}
		return null;
	}
	
	final class NoMsgTypesDataDictionary implements GroupDataDictionary
	{
		@Override
		public String getDelimeterField() {
			// 372 = RefMsgType
			return "372";
		}

		@Override
		public boolean isGroupField(final String field) {
			// 385 = MsgDirection
			if ("385".equals(field)) {
				return true;
			}
			return false;
		}
	}
}
