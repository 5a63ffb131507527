package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.CharField;
import com.ixvalio.messages.fields.DoubleField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.ByteBuffer;
import java.util.List;

public class FlatCodecEncodeUtil {

    private static final STBinaryCodecFactory codecFactory = new STBinaryCodecFactory(FlatCodecEncodeUtil.objectFactory);

    /**
     * A null element writes nothing, not even a placeholder.
     */
    private static void encodeField(ByteBuffer buff, MessageElement data) {
        if (null != data) {
            Codec<MessageElement> codec = codecFactory.getCodecByType(data.getCodecType());
            codec.encode(data, buff);
        }
    }

    /**
     * A null string writes nothing.
     */
    private static void encodeField(ByteBuffer buff, String data) {
        if (null != data) {
            StringField dataWrapper = StringField.createStringField(data);
            Codec<MessageElement> codec = codecFactory.getCodecByType(dataWrapper.getCodecType());
            codec.encode(dataWrapper, buff);
        }
    }

    private static void encodeField(ByteBuffer buff, ScaledDecimal data) {
        // The decimal is wrapped in a DoubleField and written with that field's codec.
        DoubleField dataWrapper = DoubleField.createDoubleField(data);
        Codec<MessageElement> codec = codecFactory.getCodecByType(dataWrapper.getCodecType());
        codec.encode(dataWrapper, buff);
    }

    private static void encodeField(ByteBuffer buff, int data) {
        IntegerField dataWrapper = IntegerField.createIntegerField(data);
        Codec<MessageElement> codec = codecFactory.getCodecByType(dataWrapper.getCodecType());
        codec.encode(dataWrapper, buff);
    }

    private static void encodeField(ByteBuffer buff, char data) {
        CharField dataWrapper = CharField.createCharField(data);
        Codec<MessageElement> codec = codecFactory.getCodecByType(dataWrapper.getCodecType());
        codec.encode(dataWrapper, buff);
    }

    private static void encodeField(ByteBuffer buff, long data) {
        LongField dataWrapper = LongField.createLongField(data);
        Codec<MessageElement> codec = codecFactory.getCodecByType(dataWrapper.getCodecType());
        codec.encode(dataWrapper, buff);
    }

    private static void encodeField(ByteBuffer buff, boolean data) {
        // Uses the shared instance for the value instead of creating a new wrapper for each call.
        BooleanField dataWrapper = BooleanField.getUniqueInstanceByValue(data);
        Codec<MessageElement> codec = codecFactory.getCodecByType(dataWrapper.getCodecType());
        codec.encode(dataWrapper, buff);
    }

    /**
     * Unlike encodeUpdateField, this writes the element's codec type after the fid, so a reader
     * can pick the codec from the stream rather than from the fid. The order is fid, then type,
     * then payload. A changed value adds 4 header bytes before the payload.
     */
    private static void encodeUpdateAbstractField(ByteBuffer buff, List<Short> nullifiedFids, MessageElement cacheObject,
                                                  MessageElement newObject, short fid) {
        if (null != newObject) {
            if (!newObject.equals(cacheObject)) {
                buff.putShort(fid);
                buff.putShort(newObject.getCodecType());
                encodeField(buff, newObject);
            }
        } else if (null != cacheObject) {
            nullifiedFids.add(fid);
        }
    }

    /**
     * Writes only the fid before the payload, so the reader must already know this fid's codec. An
     * equal value writes nothing. A value that became null is not written here but added to
     * nullifiedFids. If both values are null, nothing is recorded.
     */
    private static void encodeUpdateField(ByteBuffer buff, List<Short> nullifiedFids, MessageElement cacheObject,
                                          MessageElement newObject, short fid) {
        if (null != newObject) {
            if (!newObject.equals(cacheObject)) {
                buff.putShort(fid);
                encodeField(buff, newObject);
            }
        } else if (null != cacheObject) {
            nullifiedFids.add(fid);
        }
    }

    /**
     * Unchanged strings write nothing. A string that went from set to null is reported through
     * nullifiedFids instead of the buffer.
     */
    private static void encodeUpdateField(ByteBuffer buff, List<Short> nullifiedFids, String cacheObject, String newObject, short fid) {
        if (null != newObject) {
            if (!newObject.equals(cacheObject)) {
                buff.putShort(fid);
                encodeField(buff, newObject);
            }
        } else if (null != cacheObject) {
            nullifiedFids.add(fid);
        }
    }

    /**
     * Null handling happens here, so encodeField for ScaledDecimal is only reached with a non-null
     * value.
     */
    private static void encodeUpdateField(ByteBuffer buff, List<Short> nullifiedFids, ScaledDecimal cacheObject, ScaledDecimal newObject, short fid) {
        if (null != newObject) {
            if (!newObject.equals(cacheObject)) {
                buff.putShort(fid);
                encodeField(buff, newObject);
            }
        } else if (null != cacheObject) {
            nullifiedFids.add(fid);
        }
    }

    /**
     * Primitives cannot be null, so these overloads never add to nullifiedFids. They write the fid
     * and value only when the value differs from the cached one.
     */
    private static void encodeUpdateField(ByteBuffer buff, List<Short> nullifiedFids, boolean cacheObject, boolean newObject, short fid) {
        if (newObject != cacheObject) {
            buff.putShort(fid);
            encodeField(buff, newObject);
        }
    }

    private static void encodeUpdateField(ByteBuffer buff, List<Short> nullifiedFids, int cacheObject, int newObject, short fid) {
        if (newObject != cacheObject) {
            buff.putShort(fid);
            encodeField(buff, newObject);
        }
    }

    private static void encodeUpdateField(ByteBuffer buff, List<Short> nullifiedFids, long cacheObject, long newObject, short fid) {
        if (newObject != cacheObject) {
            buff.putShort(fid);
            encodeField(buff, newObject);
        }
    }
}
