/*
 * Small working replacement for the maker's FIX library (com.ixvalio.smartfix), which cannot be had;
 * written from the calls the project makes.
 */
package com.ixvalio.smartfix.codec;

import com.ixvalio.smartfix.FIXFieldCodecUtil;
import com.ixvalio.smartfix.SessionRejectReason;
import com.ixvalio.smartfix.codec.dd.AbstractDataDictionary;
import com.ixvalio.smartfix.codec.dd.GroupDataDictionary;
import com.ixvalio.smartfix.codec.dd.MessageTypeDataDictionary;
import com.ixvalio.smartfix.fields.ISmartFIXFields;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.util.ByteBuffer;

/**
 * Decoding loop over the tag=value fields of a FIX body, with hooks for the message at hand. Fields are read from
 * beginPos to endPos (the last byte, inclusive); tags that buildFieldId does not know are skipped, as are those
 * skipField names. With a data dictionary, a count field that starts a repeating group of the message type (the
 * business class) is handed to decodeField, then each of its entries (the delimiter field, then the member fields)
 * goes field by field to decodeGroupField and, once complete, to addGroupElt. Without a dictionary decodeField reads
 * the groups itself from the buffer.
 *
 * @param <F> field identifiers
 * @param <T> the decoded message
 */
public abstract class AbstractFIXBusinessContentCodec<F extends ISmartFIXFields, T> implements BusinessContentCodec {

	private AbstractDataDictionary dataDictionary;

	public void setDataDictionary(AbstractDataDictionary dataDictionary) {
		this.dataDictionary = dataDictionary;
	}

	@Override
	public void decode(BusinessContent bc, ByteBuffer src, int beginPos, int endPos) {
		T msg = newMessage(bc);
		MessageTypeDataDictionary typeDictionary = dataDictionary != null ? dataDictionary.getMessageTypeDataDictionary(bc.getBusinessClass()) : null;
		StringBuilder tag = new StringBuilder();
		StringBuilder value = new StringBuilder();
		src.position(beginPos);
		while (src.position() <= endPos) {
			tag.setLength(0);
			value.setLength(0);
			FIXFieldCodecUtil.readNextField(src, tag, value);
			String tagText = tag.toString();
			F fieldId = buildFieldId(tagText);
			if (fieldId == null || skipField(fieldId)) {
				continue;
			}
			if (isFieldAlreadyDecoded(msg, fieldId)) {
				throw new FIXCodecException(tagText, SessionRejectReason.TAG_APPEARS_MORE_THAN_ONCE);
			}
			String valueText = value.toString();
			GroupDataDictionary group = typeDictionary != null ? typeDictionary.getGroup(tagText) : null;
			decodeField(src, msg, fieldId, valueText, null);
			if (group != null) {
				decodeGroup(src, endPos, msg, fieldId, tagText, valueText, group);
			}
		}
		setMessage(bc, msg, null);
	}

	private void decodeGroup(ByteBuffer src, int endPos, T msg, F groupId, String groupTag, String countText, GroupDataDictionary group) {
		int count;
		try {
			count = Integer.parseInt(countText);
		} catch (NumberFormatException e) {
			throw new FIXCodecException(groupTag, SessionRejectReason.INCORRECT_DATA_FORMAT_FOR_VALUE);
		}
		StringBuilder tag = new StringBuilder();
		StringBuilder value = new StringBuilder();
		for (int index = 0; index < count; index++) {
			if (src.position() > endPos) {
				throw new FIXCodecException(groupTag, SessionRejectReason.INCORRECT_NUMINGROUP_COUNT_FOR_REPEATING_GROUP);
			}
			tag.setLength(0);
			value.setLength(0);
			FIXFieldCodecUtil.readNextField(src, tag, value);
			if (!group.getDelimeterField().equals(tag.toString())) {
				throw new FIXCodecException(tag.toString(), SessionRejectReason.REPEATING_GROUP_FIELDS_OUT_OF_ORDER);
			}
			groupField(msg, groupId, tag.toString(), value.toString(), index);
			while (src.position() <= endPos) {
				int mark = src.position();
				tag.setLength(0);
				value.setLength(0);
				FIXFieldCodecUtil.readNextField(src, tag, value);
				if (!group.isGroupField(tag.toString())) {
					src.position(mark);
					break;
				}
				groupField(msg, groupId, tag.toString(), value.toString(), index);
			}
			addGroupElt(msg, groupId, count, index, null, null);
		}
	}

	private void groupField(T msg, F groupId, String tag, String value, int index) {
		F fieldId = buildFieldId(tag);
		if (fieldId != null && !skipField(fieldId)) {
			decodeGroupField(msg, groupId, fieldId, value, Integer.valueOf(index), null, null);
		}
	}

	/** The identifier of a tag, or null for a tag the codec does not know (the field is skipped). */
	protected abstract F buildFieldId(String fieldId);

	protected abstract T newMessage(BusinessContent bc);

	protected abstract boolean isFieldAlreadyDecoded(T dest, F fieldId);

	protected abstract boolean skipField(F fieldId);

	protected abstract void decodeField(ByteBuffer source, T dest, F fieldId, String fieldValue, Object groupContext);

	protected abstract void setMessage(BusinessContent bc, T destMsg, Object messageContext);

	/** One field of a repeating group entry; does nothing unless overridden. */
	protected void decodeGroupField(T destMsg, F groupFieldId, F fieldId, String fieldValue, Integer index, Object messageContext,
			Object parentGroupContext) {
	}

	/** Called once a repeating group entry is complete; does nothing unless overridden. */
	protected void addGroupElt(T destMsg, F groupFieldId, int groupCount, int index, Object messageContext, Object groupContext) {
	}
}
