/*
 * Extends the STBinaryCodecFactory registry with Fast binary codecs for User, SecurityDefinition,
 * Trade and PendingTrade, storing each one both by numeric id and by name.
 */
package com.ixvalio.messages.codecs;

public class FastBinaryCodecFactory extends STBinaryCodecFactory{
	public FastBinaryCodecFactory(STObjectFactory objectFactory) {
		super(objectFactory);
	}

	@Override
	protected void init() {
		// The parent registers first, so the four assignments below overwrite any codec it put at
		// the same ids or names; codecById must be longer than 292 or init throws
		// ArrayIndexOutOfBoundsException.
		super.init();
		
		FastBinaryUserCodec BinaryUserCodec = new FastBinaryUserCodec((CodecFactory) this,objectFactory);
		codecById[25] = BinaryUserCodec;
		codecMapByName.put("User", BinaryUserCodec);
		
		FastBinarySecurityDefinitionCodec BinarySecurityDefinitionCodec = new FastBinarySecurityDefinitionCodec((CodecFactory) this,objectFactory);
		codecById[4] = BinarySecurityDefinitionCodec;
		codecMapByName.put("SecurityDefinition", BinarySecurityDefinitionCodec);
		
		FastBinaryTradeCodec BinaryTradeCodec = new FastBinaryTradeCodec((CodecFactory) this,objectFactory);
		codecById[16] = BinaryTradeCodec;
		codecMapByName.put("Trade", BinaryTradeCodec);
		
		FastBinaryPendingTradeCodec BinaryPendingTradeCodec = new FastBinaryPendingTradeCodec((CodecFactory) this,objectFactory);
		codecById[292] = BinaryPendingTradeCodec;
		codecMapByName.put("PendingTrade", BinaryPendingTradeCodec);
	}
}
