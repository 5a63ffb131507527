/*
 * Converts a User to and from a ByteBuffer as tagged fields with ids 156, 157 and 162 to 171.
 * encode writes each set field as a header, a value and a trailer, then a 0x8000 end marker, then
 * the custom fields. Nested values go through the codec factory with the value 25; strings and the
 * boolean are written directly by ByteProtocolUtil. decode loops over ids until the marker,
 * filling a new User from the object factory. It skips unknown ids by their size, ids 158 to 161
 * included, and then reads the custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryUserCodec implements UserCodec {

// ------------------------------------------------------------------------
//      ATTRIBUTES
// ------------------------------------------------------------------------

    private static final Logger log = LoggerFactory.getLogger(BinaryUserCodec.class);

    /**
     * Needed for each nested field (IDs, login, password, profile, dates) and for the custom
     * fields.
     */
    protected CodecFactory codecFactory;

    /**
     * Used only by decode, to create the User that the loop fills.
     */
    protected STObjectFactory objectFactory;

// ------------------------------------------------------------------------
//      CONSTRUCTORS
// ------------------------------------------------------------------------

    public BinaryUserCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Unlike the setters, the constructor accepts null factories without checking.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

// ------------------------------------------------------------------------
//      PUBLIC METHODS
// ------------------------------------------------------------------------

    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Null is rejected so that this setter cannot leave the codec without a factory.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Follows the same null rule as setCodecFactory; this factory matters only for decode.
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

// Data to the wire. This method will add all fields of the object
    public  void encode(User user,Object buffer) throws MarshallingException {
        // Any buffer that is not a ByteBuffer raises IllegalArgumentException before anything is
        // written.
        if(buffer instanceof ByteBuffer){
            ByteBuffer buff = (ByteBuffer)buffer;

        // Each field is written only when its isSet flag is true, in ascending id order. decode
        // does not rely on this order.
        if (user.isSetParentID()) {
                UserGroupID parentID = user.getParentID();
                // The returned position is handed to the trailer along with the position after the
                // value, which ties each trailer to its own header.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)156,buff);
                // The value 25 is passed with every nested field of this codec, for both encode
                // and decode.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, parentID, (short)25, (short)156,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
        if (user.isSetParentName()) {
                String parentName = user.getParentName();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)157,buff);
                // Plain strings skip the codec factory and are written by encodeString, which
                // decodeString reads back in decode.
                ByteProtocolUtil.encodeString(parentName,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
        if (user.isSetUserID()) {
                UserID userID = user.getUserID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)162,buff);
                // The user ID uses the same nested path as the parent ID but its own id, 162,
                // which is what decode dispatches on.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, userID, (short)25, (short)162,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
        if (user.isSetName()) {
                String name = user.getName();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)163,buff);
                // Uses the same string path as parentName, under id 163.
                ByteProtocolUtil.encodeString(name,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
        if (user.isSetLogin()) {
                Login login = user.getLogin();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)164,buff);
                // Login is written as a nested value through the factory, not as a string.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, login, (short)25, (short)164,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
        if (user.isSetPassword()) {
                Password password = user.getPassword();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)165,buff);
                // Password follows the same nested path as login, under id 165.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, password, (short)25, (short)165,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
        if (user.isSetCorporate()) {
                String corporate = user.getCorporate();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)166,buff);
                // Uses the same string path as parentName and name, under id 166.
                ByteProtocolUtil.encodeString(corporate,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
        if (user.isSetProfile()) {
                Profile profile = user.getProfile();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)167,buff);
                // Profile is written as a nested value through the factory, under id 167.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, profile, (short)25, (short)167,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
        if (user.isSetStartDate()) {
                DateField startDate = user.getStartDate();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)168,buff);
                // The start and stop dates share the DateField type, so on decode only their ids
                // (168 and 169) tell them apart.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, startDate, (short)25, (short)168,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
        if (user.isSetStopDate()) {
                DateField stopDate = user.getStopDate();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)169,buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, stopDate, (short)25, (short)169,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
        if (user.isSetHalted()) {
                // isSetHalted is checked separately because a boolean value cannot show whether it
                // was set; a set false is still written.
                boolean halted = user.getHalted();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)170,buff);
                // Written by encodeBool and read back by decodeBool.
                ByteProtocolUtil.encodeBool(halted,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
        if (user.isSetData()) {
                String data = user.getData();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)171,buff);
                // Uses the same string path as the other string fields, under id 171.
                ByteProtocolUtil.encodeString(data,buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff,posBefore,buff.position());

        }
           // The end marker must come after the last standard field and before the custom fields,
           // because decode stops its loop here.
           buff.putShort((short)0x8000);
          // Custom fields follow the marker and are read only after the decode loop exits.
          encodeCustomFields(user,buff);

    }else{
        throw new IllegalArgumentException("Bad buffer used");
    }
}
    /**
     * Reads one short id per pass and decodes the value after it, until the 0x8000 id ends the
     * loop.
     */
    public User decode(Object buffer, Object context) throws MarshallingException {
    if(buffer instanceof ByteBuffer){
        ByteBuffer buff = (ByteBuffer)buffer;
        // A new User is created on each call; a field missing from the stream is never passed to
        // its setter.
        User res = objectFactory.newUser();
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

                case 156:
                    // The size after a known id is discarded, so each value decoder must advance
                    // the buffer past its own bytes.
                    buff.getInt();
                    // A repeated id calls the setter again, so the later occurrence is the one
                    // kept.
                    res.setParentID((UserGroupID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)25, fid, buff));
                    break;

                case 157:
                    buff.getInt();
                    // String fields are read by decodeString, which matches the encodeString call
                    // in encode.
                    res.setParentName(ByteProtocolUtil.decodeString(buff));
                    break;

                case 162:
                    buff.getInt();
                    res.setUserID((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)25, fid, buff));
                    break;

                case 163:
                    buff.getInt();
                    res.setName(ByteProtocolUtil.decodeString(buff));
                    break;

                case 164:
                    buff.getInt();
                    res.setLogin((Login) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)25, fid, buff));
                    break;

                case 165:
                    buff.getInt();
                    res.setPassword((Password) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)25, fid, buff));
                    break;

                case 166:
                    buff.getInt();
                    res.setCorporate(ByteProtocolUtil.decodeString(buff));
                    break;

                case 167:
                    buff.getInt();
                    res.setProfile((Profile) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)25, fid, buff));
                    break;

                case 168:
                    buff.getInt();
                    // Ids 168 and 169 decode to the same DateField type and differ only in which
                    // setter receives the value.
                    res.setStartDate((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)25, fid, buff));
                    break;

                case 169:
                    buff.getInt();
                    res.setStopDate((DateField) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)25, fid, buff));
                    break;

                case 170:
                    buff.getInt();
                    // The boolean is read by decodeBool and set even when it is false, so the
                    // field counts as set.
                    res.setHalted(ByteProtocolUtil.decodeBool(buff));
                    break;

                case 171:
                    buff.getInt();
                    res.setData(ByteProtocolUtil.decodeString(buff));
                    break;

                default:
                    // field does not exist we skip the bytes, providing forward compatibility
                    if (log.isDebugEnabled()) {
                        log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                    }
                    // Unknown ids are skipped by their size. Sizes below 5 raise
                    // MarshallingException; otherwise size minus 5 bytes are skipped. For example,
                    // a size of 20 skips 15 bytes.
                    int size = buff.getInt();
                    if (size < 5) {
                        throw new MarshallingException(new StringBuilder("Invalid size ").append(size).append(" for field ").append(fid).toString());
                    }
                    buff.skip(size - 5);
            }
        }
        // Runs only after the marker is consumed, because the custom fields start right after it.
        decodeCustomFields(res, buff);
        return res;
    }else{
        throw new IllegalArgumentException("Bad buffer used");
    }
}
    // Data to the wire. This method will add all custom fields of the object
    public void encodeCustomFields(User user,Object buffer) throws MarshallingException {
        // Uses the same codecFactory as the standard fields.
        ByteProtocolUtil.encodeCustomFields(user,buffer,codecFactory);
    }

    // Data coming from the wire. This method will extract all custom fields of the object
    public void decodeCustomFields(User user, Object buffer) throws MarshallingException{
         // Reads the custom fields in the position left by the decode loop, just past the end
         // marker.
         ByteProtocolUtil.decodeCustomFields(user,buffer,codecFactory);
    }


    public Class<User> getRelativeClass() {
        return User.class;
    }
}
