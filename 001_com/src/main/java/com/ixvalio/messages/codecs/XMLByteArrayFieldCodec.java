/*
 * Writes a ByteArrayField's bytes as Base64 text and reads them back from a StringBuilder,
 * decoding the text from the start of the buffer up to the element's closing tag.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.Base64;
import com.ixvalio.messages.fields.ByteArrayField;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.util.ByteBuffer;

public class XMLByteArrayFieldCodec implements ByteArrayFieldCodec {
	protected MarshallingListener listener;

	public XMLByteArrayFieldCodec() {
	}

	public XMLByteArrayFieldCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	@Override
	public void encode(ByteArrayField byteArrayField, Object buffer) {
		if (buffer instanceof StringBuilder) {
			if (byteArrayField != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				// The bytes are taken from the field's ByteBuffer and appended as Base64, with no
				// XML escaping.
				strBuff.append(Base64.byteArrayToBase64(byteArrayField.getValue().asByteArray()));
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public ByteArrayField decode(Object buffer, Object relativeNameO) {
		if (buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;
			String relativeName = "ByteArrayField";
			if ((relativeNameO != null) && (relativeNameO instanceof String)) {
				relativeName = (String) relativeNameO;
			}
			int pre = 0;
			// The value ends at the first closing tag; as in the other codecs here, the consumed
			// text is deleted from the buffer.
			int post = strBuff.indexOf("</" + relativeName + ">");

			// The value runs from index 0, so the caller must have removed the opening tag; if the
			// closing tag is absent, post is -1 and substring throws.
			byte[] tabByte = Base64.base64ToByteArray(strBuff.substring(pre, post));
			// Only the Base64 text is removed; the closing tag stays in the buffer for the caller.
			strBuff.delete(pre, post);
			ByteBuffer value = ByteBuffer.wrap(tabByte);
			return ByteArrayField.createByteArrayField(value);
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Class<ByteArrayField> getRelativeClass() {
		return ByteArrayField.class;
	}
}
