/*
 * Dictionary with no repeating groups: getGroup returns null for every group field ID, including
 * null.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.dd;

import com.ixvalio.smartfix.codec.dd.GroupDataDictionary;
import com.ixvalio.smartfix.codec.dd.MessageTypeDataDictionary;

final class OrdercancelrejectDataDictionary implements MessageTypeDataDictionary
{

	@Override
	public GroupDataDictionary getGroup(final String groupFieldID) {
		return null;
	}
}
