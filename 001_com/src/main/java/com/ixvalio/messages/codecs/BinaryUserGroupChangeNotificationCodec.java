/*
 * Converts a UserGroupChangeNotification to and from a ByteBuffer as tagged fields with ids 208, 1
 * and 2. encode writes each set field as a header, a nested value written through the codec
 * factory, and a trailer. It then writes a 0x8000 end marker, followed by the custom fields.
 * decode reads ids in a loop until that marker, fills a new object from the object factory, skips
 * unknown ids by their size, and then reads the custom fields. encode and decode both depend on
 * codecFactory, and decode also depends on objectFactory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserGroupChangeAction;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.UserGroup;
import com.ixvalio.messages.structures.UserGroupChangeNotification;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryUserGroupChangeNotificationCodec implements UserGroupChangeNotificationCodec {

// ------------------------------------------------------------------------
//      ATTRIBUTES
// ------------------------------------------------------------------------

    private static final Logger log = LoggerFactory.getLogger(BinaryUserGroupChangeNotificationCodec.class);

    /**
     * Used for every nested field and for the custom fields, in both directions.
     */
    protected CodecFactory codecFactory;

    /**
     * Used only by decode, to create the notification that the loop fills.
     */
    protected STObjectFactory objectFactory;

// ------------------------------------------------------------------------
//      CONSTRUCTORS
// ------------------------------------------------------------------------

    public BinaryUserGroupChangeNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Unlike the setters, the constructor stores the factories without a null check.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

// ------------------------------------------------------------------------
//      PUBLIC METHODS
// ------------------------------------------------------------------------

    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Null is rejected so that this setter cannot remove the factory.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Follows the same null rule as setCodecFactory; only decode needs this factory.
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

// Data to the wire. This method will add all fields of the object
    public  void encode(UserGroupChangeNotification userGroupChangeNotification,Object buffer) throws MarshallingException {
        // Any other buffer type raises IllegalArgumentException before a byte is written.
        if(buffer instanceof ByteBuffer){
            ByteBuffer buff = (ByteBuffer)buffer;

        // Fields are written only when set, in this fixed order; decode accepts any order because
        // it switches on the id.
        if (userGroupChangeNotification.isSetMessageRouting()) {
                MessageRouting messageRouting = userGroupChangeNotification.getMessageRouting();
                // The returned position is passed to the trailer with the position after the
                // value, so each trailer matches its own header.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208,buff);
                // The value 369 goes with every field of this codec, in encode and decode alike.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short)369, (short)208,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
        if (userGroupChangeNotification.isSetUserGroup()) {
                UserGroup userGroup = userGroupChangeNotification.getUserGroup();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1,buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, userGroup, (short)369, (short)1,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
        if (userGroupChangeNotification.isSetUserGroupChangeAction()) {
                UserGroupChangeAction userGroupChangeAction = userGroupChangeNotification.getUserGroupChangeAction();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)2,buff);
                // The action is written as a nested value through the factory rather than by a
                // direct char write here.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, userGroupChangeAction, (short)369, (short)2,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
           // The end marker stops the decode loop, so it must follow the last standard field and
           // come before the custom fields.
           buff.putShort((short)0x8000);
          // Custom fields come after the marker and are read back only after the loop ends.
          encodeCustomFields(userGroupChangeNotification,buff);

    }else{
        throw new IllegalArgumentException("Bad buffer used");
    }
}
    /**
     * Reads one short id per pass and decodes the value after it, until the 0x8000 id is seen.
     */
    public UserGroupChangeNotification decode(Object buffer, Object context) throws MarshallingException {
    if(buffer instanceof ByteBuffer){
        ByteBuffer buff = (ByteBuffer)buffer;
        // A new object is created on each call; fields missing from the stream are never passed to
        // a setter.
        UserGroupChangeNotification res = objectFactory.newUserGroupChangeNotification();
        short fid;
        boolean noMoreFields = false;

        while (!noMoreFields) {
            fid = buff.getShort();
            switch (fid) {
                // The cast makes the constant equal the negative short that getShort returns for
                // the marker.
                case (short)0x8000:
                    noMoreFields = true;
                    break;

                case 208:
                    // The size after a known id is read and discarded, so the nested decoder must
                    // advance the buffer past the value itself.
                    buff.getInt();
                    res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)369, fid, buff));
                    break;

                case 1:
                    buff.getInt();
                    // A repeated id calls the setter again, so the later value is kept.
                    res.setUserGroup((UserGroup) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)369, fid, buff));
                    break;

                case 2:
                    buff.getInt();
                    res.setUserGroupChangeAction((UserGroupChangeAction) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)369, fid, buff));
                    break;

                default:
                    // field does not exist we skip the bytes, providing forward compatibility
                    if (log.isDebugEnabled()) {
                        log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                    }
                    // Unknown ids are skipped using their size. A size below 5 is rejected;
                    // otherwise size minus 5 bytes are skipped. For example, a size of 9 skips 4
                    // bytes.
                    int size = buff.getInt();
                    if (size < 5) {
                        throw new MarshallingException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
                    }
                    buff.skip(size - 5);
            }
        }
        // Must run after the marker is consumed, because the custom fields begin right after it.
        decodeCustomFields(res, buff);
        return res;
    }else{
        throw new IllegalArgumentException("Bad buffer used");
    }
}
    // Data to the wire. This method will add all custom fields of the object
    public void encodeCustomFields(UserGroupChangeNotification userGroupChangeNotification,Object buffer) throws MarshallingException {
        // Passes the same codecFactory that the standard fields use.
        ByteProtocolUtil.encodeCustomFields(userGroupChangeNotification,buffer,codecFactory);
    }

    // Data coming from the wire. This method will extract all custom fields of the object
    public void decodeCustomFields(UserGroupChangeNotification userGroupChangeNotification, Object buffer) throws MarshallingException{
         // Reads from wherever the decode loop stopped, which is just past the end marker.
         ByteProtocolUtil.decodeCustomFields(userGroupChangeNotification,buffer,codecFactory);
    }


    public Class<UserGroupChangeNotification> getRelativeClass() {
        return UserGroupChangeNotification.class;
    }
}
