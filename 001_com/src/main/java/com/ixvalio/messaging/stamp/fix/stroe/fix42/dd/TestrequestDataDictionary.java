package com.ixvalio.messaging.stamp.fix.stroe.fix42.dd;

import com.ixvalio.smartfix.codec.dd.GroupDataDictionary;
import com.ixvalio.smartfix.codec.dd.MessageTypeDataDictionary;

/**
 * Test request has no repeating groups; every lookup returns null.
 */
final class TestrequestDataDictionary implements MessageTypeDataDictionary
{

	@Override
	public GroupDataDictionary getGroup(final String groupFieldID) {
		return null;
	}
}
