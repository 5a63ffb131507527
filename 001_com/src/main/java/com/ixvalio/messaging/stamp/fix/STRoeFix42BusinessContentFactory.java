/*
 * Plain FIX 4.2 factory that uses no data dictionary. It ignores both the requested type and the
 * codec name, returning a generic STTP content with no business class set, a codec with no
 * sub-codecs configured here, and an STTP printer.
 */
package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.messaging.stamp.STTPBusinessContentPrinter;
import com.ixvalio.messaging.stamp.fix.codec42.STRoeFix42BusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.BusinessContentPrinter;

public class STRoeFix42BusinessContentFactory implements BusinessContentFactory {
	@Override
	public BusinessContent newBusinessContent(String type) {
		return new STTPBusinessContent(true);
	}

	@Override
	public BusinessContentCodec newBusinessContentCodec(String name) {
		return new STRoeFix42BusinessContentCodec();
	}

	@Override
	public BusinessContentPrinter newBusinessContentPrinter() {
		return new STTPBusinessContentPrinter();
	}
}
