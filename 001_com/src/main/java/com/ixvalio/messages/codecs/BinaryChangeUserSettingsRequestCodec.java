/*
 * Converts a ChangeUserSettingsRequest to and from a tagged binary layout in a ByteBuffer. encode
 * writes routing, request id, login, password and new password, each only when set, as a field id
 * followed by a sized value. It then writes the 0x8000 end marker and the custom fields. decode
 * fills an object from the STObjectFactory by dispatching on each id until the marker, skipping
 * unknown ids by their stated size, and then reads custom fields. Every nested value is encoded
 * and decoded through ByteProtocolUtil with the shared CodecFactory and the same structure number
 * 111.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.CUSReqID;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChangeUserSettingsRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryChangeUserSettingsRequestCodec
    implements ChangeUserSettingsRequestCodec {

    /**
     * Used only to note, at debug level, field ids that decode skips.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryChangeUserSettingsRequestCodec.class);

    /**
     * Passed to every nested value call and to both custom-field helpers; setCodecFactory replaces
     * it but refuses null.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty request that decode fills field by field.
     */
    protected STObjectFactory objectFactory;

    public BinaryChangeUserSettingsRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {

        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {

        if(codecFactory != null) {
            this.codecFactory = codecFactory;
        }
        else {
            throw new IllegalArgumentException("CodecFactory is null");
        }
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {

        // Null is rejected and the existing factory is kept.
        if(objectFactory != null) {
            this.objectFactory = objectFactory;
        }
        else {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
    }

    @Override
    public void encode(ChangeUserSettingsRequest changeUserSettingsRequest, Object buffer)
        throws MarshallingException {
        // Any buffer that is not the project ByteBuffer, null included, throws
        // IllegalArgumentException before anything is written.
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;

            /* field=MessageRouting, value=MessageRouting */
            if(changeUserSettingsRequest.isSetMessageRouting()) {
                MessageRouting messageRouting = changeUserSettingsRequest.getMessageRouting();
                // The start position from the header and the position after the value go to the
                // trailer, which closes the field; decode reads the int after each id as that
                // field's size.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                // 111 is passed for every field here and again in decode; changing it on one side
                // only breaks round trips.
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 111, (short) 208, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            /* field=CUSReqID, value=CUSReqID */
            if(changeUserSettingsRequest.isSetCUSReqID()) {
                CUSReqID cusReqID = changeUserSettingsRequest.getCUSReqID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 595, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, cusReqID, (short) 111, (short) 595, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            /* field=Login, value=Login */
            if(changeUserSettingsRequest.isSetLogin()) {
                Login login = changeUserSettingsRequest.getLogin();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 596, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, login, (short) 111, (short) 596, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            /* field=Password, value=Password */
            if(changeUserSettingsRequest.isSetPassword()) {
                Password password = changeUserSettingsRequest.getPassword();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 597, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, password, (short) 111, (short) 597, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            /* field=NewPassword, value=Password */
            if(changeUserSettingsRequest.isSetNewPassword()) {
                Password newPassword = changeUserSettingsRequest.getNewPassword();
                // NewPassword has the same Password type as Password but its own id 1101, which is
                // what lets decode route it to setNewPassword instead of setPassword.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1101, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, newPassword, (short) 111, (short) 1101, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            /* end of structure */
            buff.putShort((short) 0x8000);

            // Custom fields follow the marker; decode reads them only after its loop ends, so this
            // order must hold on both sides.
            encodeCustomFields(changeUserSettingsRequest, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public ChangeUserSettingsRequest decode(Object buffer, Object context)
        throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer) buffer;
            ChangeUserSettingsRequest res = objectFactory.newChangeUserSettingsRequest();
            short fid;
            // Reading the end marker is the only exit besides an exception; ids may arrive in any
            // order, and a repeated id overwrites the earlier value.
            for (boolean noMoreFields = false; !noMoreFields;) {
                fid = buff.getShort();
                switch (fid) {
                    case (short) 0x8000: { // end of structure
                        noMoreFields = true;
                        break;
                    }
                    case 208: {
                        /* element size */buff.getInt();
                        res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory,
                            (short) 111, fid, buff));
                        break;
                    }
                    case 595: {
                        /* element size */buff.getInt();
                        res.setCUSReqID(
                            (CUSReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 111, fid, buff));
                        break;
                    }
                    case 596: {
                        /* element size */buff.getInt();
                        res.setLogin((Login) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 111, fid, buff));
                        break;
                    }
                    case 597: {
                        /* element size */buff.getInt();
                        res.setPassword((Password) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 111, fid, buff));
                        break;
                    }
                    // Id 1101 fills NewPassword, while 597 fills Password; swapping the ids on
                    // either side would exchange the two values.
                    case 1101: {
                        /* element size */buff.getInt();
                        res.setNewPassword((Password) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 111, fid, buff));
                        break;
                    }
                    // An unknown id is not an error: its body is stepped over using the size that
                    // follows it.
                    default: {
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        /* skipping... */
                        int size = buff.getInt();
                        // Sizes under 5 are rejected so that size - 5 never goes negative; a size
                        // of 20, for example, skips 15 bytes past the size int.
                        if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                        buff.skip(size - 5);
                        break;
                    }
                }
            }
            // Custom fields are read from where the end marker left the buffer.
            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

    }

    @Override
    public void encodeCustomFields(ChangeUserSettingsRequest changeUserSettingsRequest, Object buffer)
        throws MarshallingException {

        // Both custom-field hooks delegate to ByteProtocolUtil with the current CodecFactory.
        ByteProtocolUtil.encodeCustomFields(changeUserSettingsRequest, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(ChangeUserSettingsRequest changeUserSettingsRequest, Object buffer)
        throws MarshallingException {

        ByteProtocolUtil.decodeCustomFields(changeUserSettingsRequest, buffer, codecFactory);
    }

    @Override
    public Class<ChangeUserSettingsRequest> getRelativeClass() {
        return ChangeUserSettingsRequest.class;
    }

}
