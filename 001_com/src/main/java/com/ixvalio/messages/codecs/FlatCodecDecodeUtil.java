package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {
    private static CodecFactory _codecFactory = STMessageFactory.getBinaryCodecFactory();

    public static MarketDataSnapshot decodeMds(ByteBuffer buff, MarketDataSnapshot cache) {
        MarketDataSnapshot myCache = cache.clone();
        // Read field ids and apply their values until the field switch reports the end
        short fid;
        boolean fini = false;
        while (!fini) {
            fid = buff.getShort();
            fini = switchSwitch(fid, buff, myCache);
        }

        // Then read the ids of fields to clear until the nullify switch reports the end
        short nullifyFid;
        fini = false;
        while (!fini) {
            nullifyFid = buff.getShort();
            fini = switchSwitchNullify(nullifyFid, buff, myCache);
        }
        return myCache;
    }

    private static MessageElement decodeField(ByteBuffer buff, short codecType) {
        Codec<MessageElement> codec = _codecFactory.getCodecByType(codecType);
        MessageElement data = codec.decode(buff, null);
        return data;
    }
}
