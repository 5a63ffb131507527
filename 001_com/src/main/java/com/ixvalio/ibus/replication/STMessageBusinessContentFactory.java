/*
 * Hands the stamp4j layer STMessageBusinessContent objects, their codec and a printer. The type
 * and name arguments are ignored, and every codec it creates uses the CodecFactory given to the
 * constructor.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.messages.codecs.CodecFactory;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.BusinessContentPrinter;

public class STMessageBusinessContentFactory implements BusinessContentFactory {

	protected final CodecFactory codecFactory;

	public STMessageBusinessContentFactory(CodecFactory codecFactory) {
		this.codecFactory = codecFactory;
	}

	/** @see BusinessContentFactory */
	@Override
	public STMessageBusinessContent newBusinessContent(String type) {
		return new STMessageBusinessContent();
	}

	/** @see BusinessContentFactory */
	@Override
	public STMessageBusinessContentCodec newBusinessContentCodec(String name) {
		return new STMessageBusinessContentCodec(codecFactory);
	}

	/** @see BusinessContentFactory */
	@Override
	public StMessageBusinessContentPrinter newBusinessContentPrinter() {
		return new StMessageBusinessContentPrinter();
	}

	public static class StMessageBusinessContentPrinter implements BusinessContentPrinter {

		/** @see BusinessContentPrinter */
		public void print(BusinessContent businessContent, StringBuilder sb) {
			// Prints the content's toString, which for STMessageBusinessContent is the transaction
			// data or the text null.
			sb.append(businessContent.toString());
		}
	}
}
