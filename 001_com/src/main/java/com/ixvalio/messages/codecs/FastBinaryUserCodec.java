/*
 * Converts a User to a binary buffer and back as a stream of tagged fields. encode writes the user
 * ID, when set, as field 162: a header, then the complex payload, then a trailer. It then writes
 * the 0x8000 end marker and calls the custom-fields hook. decode reads short tags until that
 * marker. It rebuilds the ID through the codec factory, skips unknown tags by their length prefix,
 * and calls the matching hook. Both factories are shared state, and decode needs objectFactory to
 * be set before it can create the User.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FastBinaryUserCodec implements UserCodec {

    private static final Logger log = LoggerFactory.getLogger(FastBinaryUserCodec.class);
    protected CodecFactory codecFactory = null;
    protected STObjectFactory objectFactory = null;

    /**
     * Stores both factories as given, without the null checks that the setters apply.
     */
    public FastBinaryUserCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Rejects null, so replacing the factory through this setter cannot leave it unset.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if(codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if(objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    public void encode(User user, Object buffer) throws MarshallingException {
        if(buffer == null || ! (buffer instanceof ByteBuffer)) { throw new IllegalArgumentException("Bad buffer used"); }

        ByteBuffer buff = (ByteBuffer)buffer;
        if (user.isSetUserID()) {
            UserID userID = user.getUserID();
            // The returned position and the position after the payload are both passed to the
            // trailer, which gets both ends of the field.
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 162, buff);
            // decode passes the same pair, 25 and 162, to decodeBinarySingleComplex, so the two
            // sides must change together.
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, userID, (short) 25, (short) 162, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
        }

        // Written even when no field is set, so a User without an ID encodes as just this marker;
        // custom fields come after it.
        buff.putShort((short)0x8000); // end of fields marker
        encodeCustomFields(user, buff);
    }

    public User decode(Object buffer, Object context) throws MarshallingException {
        ByteBuffer buff = (ByteBuffer) buffer;

        if (buffer == null || ! (buffer instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Bad buffer used");
        }

        User user = objectFactory.newUser();

        boolean complete = false;
        short tag;
        // Fields may arrive in any order; a repeated 162 overwrites the earlier ID, and only the
        // 0x8000 tag ends the loop.
        while (!complete) {
            tag = buff.getShort();
            switch (tag) {
                case (short) 0x8000:
                    complete = true;
                    break;
                case (short) 162: {
                    // The length is not used, but it must be read so that the position moves past
                    // it to the payload.
                    int size = buff.getInt();
                    user.setUserID((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 25, tag, buff));
                    break;
                }
                default:
                    log.warn("Field " + tag + " has been removed from Order");
                    // size of the field, provided for easily skipping the field
                    int size = buff.getInt();
                    // Sizes below 5 are rejected so the skip count is never negative; for example,
                    // size 12 skips 7 bytes.
                    if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + tag);
                    buff.skip(size - 5);
            }
        }
        // Custom fields are read after the end marker, in the same order that encode writes them.
        decodeCustomFields(user, buff);
        return user;
    }

    /**
     * Empty hook that a subclass can override to append data after the marker; decodeCustomFields
     * must then read the same bytes.
     */
    public void encodeCustomFields(User user, Object buffer) throws MarshallingException {
    }

    public void decodeCustomFields(User user, Object buffer) throws MarshallingException {
    }

    public Class<User> getRelativeClass() {return User.class;}
}
