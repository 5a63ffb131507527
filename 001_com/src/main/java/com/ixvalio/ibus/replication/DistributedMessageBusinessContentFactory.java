/*
 * Supplies the distributed content and its codec for every type or name, ignoring the argument;
 * each codec shares this factory's codecFactory.
 */
package com.ixvalio.ibus.replication;

import com.ixvalio.messages.codecs.CodecFactory;

public class DistributedMessageBusinessContentFactory extends
		STMessageBusinessContentFactory {

	public DistributedMessageBusinessContentFactory(CodecFactory codecFactory) {
		super(codecFactory);
	}

	@Override
	public DistributedMessageBusinessContent newBusinessContent(String type) {
		return new DistributedMessageBusinessContent();
	}

	@Override
	public DistributedMessageBusinessContentCodec newBusinessContentCodec(
			String name) {
		return new DistributedMessageBusinessContentCodec(codecFactory);
	}

}
