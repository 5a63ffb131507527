/*
 * Carries at most one MessageElement per message. The codec writes a presence byte, then the
 * element's codec type and that codec's own encoding; decode reverses these steps by finding the
 * codec for the type in the factory's CodecFactory. Because the codec is an inner class, each
 * codec uses the CodecFactory of the factory that created it.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.codecs.Codec;
import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.BusinessContentPrinter;
import com.ixvalio.util.ByteBuffer;

/**
 * Businesscontentfactory that supports transmission of a single MessageElement.
 */
public class STMessageElementMessageBusinessContentFactory implements BusinessContentFactory {

	/**
	 * MessageElement BaseClass, provide getter and setter.
	 */
	public static class StMessageElementMessageBusinessContent implements BusinessContent {
		MessageElement transactionData;

		/**
		 * @param transactionData
		 *            the {@link com.ixvalio.messages.MessageElement
		 *            MessageElement} to set
		 */
		public void setMessageElement(MessageElement transactionData) {
			this.transactionData = transactionData;
		}

		/**
		 * @return the encapsulated {@link com.ixvalio.messages.MessageElement
		 *         MessageElement}
		 */
		public MessageElement getMessageElement() {
			return transactionData;
		}

		/** @see BusinessContent */
		@Override
		public String getBusinessClass() {
			return StMessageElementMessageBusinessContent.class.getSimpleName();
		}

		/**
		 * @return always true
		 */
		public boolean isReliabilityRequired() {
			return true;
		}

		/**
		 * @return this instance
		 */
		@SuppressWarnings("all")
		@Override
		public StMessageElementMessageBusinessContent clone() {
			// Returning the same instance means a later setMessageElement on the clone also
			// changes the original.
			return this;
		}
	}

	/**
	 * BusinessContentCodec for {@link StMessageElementMessageBusinessContent}.
	 */
	public class StMessageElementMessageBusinessContentCodec implements BusinessContentCodec {

		@Override
		public void encode(BusinessContent businessContent, ByteBuffer buffer) {
			// Example: an element whose codec type is 7 is written as byte 1, short 7, then the
			// codec output; a null element is written as the single byte 0.
			MessageElement messageElement = ((StMessageElementMessageBusinessContent) businessContent).getMessageElement();
			if (messageElement != null) {
				buffer.put((byte) 1);
				short codecType = messageElement.getCodecType();

				@SuppressWarnings("unchecked")
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				buffer.putShort(codecType);
				codec.encode(messageElement, buffer);
			} else {
				buffer.put((byte) 0);
			}

		}

		@Override
		public void decode(BusinessContent businessContent, ByteBuffer buffer, int beginPos, int endPos) {
			// Decoding starts at beginPos; endPos is not checked.
			buffer.position(beginPos);

			MessageElement messageElement = null;
			byte state = buffer.get();
			// Any non-zero first byte means an element follows; zero leaves the content's element
			// null.
			if (state != 0) {
				short codecType = buffer.getShort();
				@SuppressWarnings("unchecked")
				Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
				// The codec reads its own encoding straight after the two-byte type.
				messageElement = codec.decode(buffer, null);
			}
			((StMessageElementMessageBusinessContent) businessContent).setMessageElement(messageElement);
		}
	}

	/**
	 * BusinessContentPrinter for
	 * {@link StMessageElementMessageBusinessContent}.
	 */
	public static class StMessageElementMessageBusinessContentPrinter implements BusinessContentPrinter {

		/** @see BusinessContentPrinter */
		@Override
		public void print(BusinessContent businessContent, StringBuilder sb) {
			sb.append(businessContent.toString());
		}
	}

	/**
	 * Reached by every codec this factory creates, through the inner codec class.
	 */
	protected final CodecFactory codecFactory;

	public STMessageElementMessageBusinessContentFactory(CodecFactory codecFactory) {
		this.codecFactory = codecFactory;
	}

	/** @see BusinessContentFactory */
	@Override
	public BusinessContent newBusinessContent(String type) {
		// Each call returns a new object and ignores its argument, as do the two methods below.
		return new StMessageElementMessageBusinessContent();
	}

	/** @see BusinessContentFactory */
	@Override
	public BusinessContentCodec newBusinessContentCodec(String name) {
		return new StMessageElementMessageBusinessContentCodec();
	}

	/** @see BusinessContentFactory */
	@Override
	public BusinessContentPrinter newBusinessContentPrinter() {
		return new StMessageElementMessageBusinessContentPrinter();
	}
}
