/*
 * Converts a UserChangeNotification to and from a ByteBuffer as a sequence of tagged fields.
 * encode writes each set field (ids 208, 1 and 2) as a header, a nested value written through the
 * codec factory, and a trailer. It then writes a 0x8000 end marker, followed by the custom fields.
 * decode reads ids in a loop until that marker, fills a new object from the object factory, skips
 * unknown ids by their size, and then reads the custom fields. encode and decode both depend on
 * the shared codecFactory field, and decode also depends on objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserChangeNotification;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryUserChangeNotificationCodec implements UserChangeNotificationCodec {

// ------------------------------------------------------------------------
//      ATTRIBUTES
// ------------------------------------------------------------------------

    private static final Logger log = LoggerFactory.getLogger(BinaryUserChangeNotificationCodec.class);

    /**
     * Used for every nested field value and for the custom fields, in both directions.
     */
    protected CodecFactory codecFactory;

    /**
     * Used only by decode, to create the empty notification that the loop then fills.
     */
    protected STObjectFactory objectFactory;

// ------------------------------------------------------------------------
//      CONSTRUCTORS
// ------------------------------------------------------------------------

    public BinaryUserChangeNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Unlike the setters, the constructor stores the factories without a null check.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

// ------------------------------------------------------------------------
//      PUBLIC METHODS
// ------------------------------------------------------------------------

    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Null is rejected here, so a missing factory cannot be installed later through this
        // setter.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Follows the same null rule as setCodecFactory; this factory is needed only when decoding.
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

// Data to the wire. This method will add all fields of the object
    public  void encode(UserChangeNotification userChangeNotification,Object buffer) throws MarshallingException {
        // The buffer type is checked first, so any other type raises IllegalArgumentException
        // before a byte is written.
        if(buffer instanceof ByteBuffer){
            ByteBuffer buff = (ByteBuffer)buffer;

        // Fields are written only when set, and always in this order. decode accepts them in any
        // order because it dispatches on the id.
        if (userChangeNotification.isSetMessageRouting()) {
                MessageRouting messageRouting = userChangeNotification.getMessageRouting();
                // The header call returns a position, which is passed to the trailer together with
                // the position reached after the value.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208,buff);
                // The value 368 is passed with every field of this codec, in encode and in decode
                // alike.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)368, (short)208,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
        if (userChangeNotification.isSetUser()) {
                User user = userChangeNotification.getUser();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1,buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, user, (short)368, (short)1,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
        if (userChangeNotification.isSetUserChangeAction()) {
                UserChangeAction userChangeAction = userChangeNotification.getUserChangeAction();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)2,buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, userChangeAction, (short)368, (short)2,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
           // The end marker stops the decode loop, so it must come after the last standard field
           // and before the custom fields.
           buff.putShort((short)0x8000);
          // Custom fields come after the marker and are read back only once the decode loop has
          // ended.
          encodeCustomFields(userChangeNotification,buff);

    }else{
        throw new IllegalArgumentException("Bad buffer used");
    }
}
    /**
     * Reads one short id per pass and handles the value that follows it, until the 0x8000 id is
     * seen.
     */
    public UserChangeNotification decode(Object buffer, Object context) throws MarshallingException {
    if(buffer instanceof ByteBuffer){
        ByteBuffer buff = (ByteBuffer)buffer;
        // A new object is created on each call, and fields absent from the stream are never passed
        // to a setter.
        UserChangeNotification res = objectFactory.newUserChangeNotification();
        short fid;
        boolean noMoreFields = false;

        while (!noMoreFields) {
            fid = buff.getShort();
            switch (fid) {
                // 0x8000 does not fit in a positive short, so it is cast to match the negative
                // value that getShort returns for the marker.
                case (short)0x8000:
                    noMoreFields = true;
                    break;

                case 208:
                    // For a known id the size is read and discarded, so the nested decoder must
                    // advance the buffer past the value itself.
                    buff.getInt();
                    // If an id appears twice, the setter is called again with the later value.
                    res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)368, fid, buff));
                    break;

                case 1:
                    buff.getInt();
                    res.setUser((User) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)368, fid, buff));
                    break;

                case 2:
                    buff.getInt();
                    res.setUserChangeAction((UserChangeAction) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)368, fid, buff));
                    break;

                default:
                    // field does not exist we skip the bytes, providing forward compatibility
                    if (log.isDebugEnabled()) {
                        log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                    }
                    // Unknown ids are skipped using their size. A size below 5 is rejected;
                    // otherwise size minus 5 bytes are skipped. For example, a size of 12 skips 7
                    // bytes.
                    int size = buff.getInt();
                    if (size < 5) {
                        throw new MarshallingException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
                    }
                    buff.skip(size - 5);
            }
        }
        // This must run after the marker has been consumed, because the custom fields start right
        // after it.
        decodeCustomFields(res, buff);
        return res;
    }else{
        throw new IllegalArgumentException("Bad buffer used");
    }
}
    // Data to the wire. This method will add all custom fields of the object
    public void encodeCustomFields(UserChangeNotification userChangeNotification,Object buffer) throws MarshallingException {
        // Passes the same codecFactory that the standard fields use, so custom values are encoded
        // with the same codecs.
        ByteProtocolUtil.encodeCustomFields(userChangeNotification,buffer,codecFactory);
    }

    // Data coming from the wire. This method will extract all custom fields of the object
    public void decodeCustomFields(UserChangeNotification userChangeNotification, Object buffer) throws MarshallingException{
         ByteProtocolUtil.decodeCustomFields(userChangeNotification,buffer,codecFactory);
    }


    public Class<UserChangeNotification> getRelativeClass() {
        return UserChangeNotification.class;
    }
}
