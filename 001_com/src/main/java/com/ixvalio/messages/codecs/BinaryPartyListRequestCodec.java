/*
 * Serializes a PartyListRequest into a tagged binary layout in a ByteBuffer and reads it back.
 * encode writes each set field as a header carrying its id, then the value, then a trailer. Nested
 * types are handled by codecs found through the shared CodecFactory. After the fields it writes a
 * -32768 short as the end marker and appends custom fields. decode gets an empty object from the
 * STObjectFactory, reads field ids in a loop until the marker, dispatches on each id, skips
 * unknown ids by their size, and then reads custom fields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.fields.PartyListRequestType;
import com.ixvalio.messages.fields.Profile;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.PartyListRequest;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Generic codec for PartyListRequest.
 */
public class BinaryPartyListRequestCodec implements PartyListRequestCodec {

    /**
     * Used only in decode, to report skipped unknown field ids at debug level.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryPartyListRequestCodec.class);

    /**
     * Consulted by every nested-value encode and decode call to find the codec for a field's type,
     * and replaceable through setCodecFactory.
     */
    protected CodecFactory codecFactory;

    /**
     * Supplies the empty PartyListRequest that decode fills in; encode does not use it.
     */
    protected STObjectFactory objectFactory;


    /**
     * Creates codec with given CodecFactory.
     * @param codecFactory codec factory required to find appropriate codecs for subtypes.
     * @param objectFactory object factory required to create objects during decoding.
     */
    public BinaryPartyListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Unlike the setters, the constructor does not check for null, so a null factory is only
        // noticed when encode or decode first dereferences it.
        this.codecFactory = codecFactory;
    
            this.objectFactory = objectFactory;
    
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Rejects null here so the failure happens when the codec is configured rather than in the
        // middle of encoding or decoding.
        if (codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    // Same guard as setCodecFactory; decode depends on this factory to create its result object.
    if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
    this.objectFactory = objectFactory;
    }

    /**
     * Encodes PartyListRequest.
     *
     * @param partyListRequest object to encode.
     * @param buffer buffer to put encoded object to.
     * @throws MarshallingException if impossible to encode given object.
    **/
    @Override
    public void encode(PartyListRequest partyListRequest, Object buffer) throws MarshallingException {
    
        // A wrong buffer type raises IllegalArgumentException, not MarshallingException. A null
        // request is not checked and fails on the first isSet call below.
        if (!(buffer instanceof ByteBuffer)) throw new IllegalArgumentException("Bad buffer used");
        ByteBuffer buff = (ByteBuffer) buffer;

    
        // Every field follows the same three steps: the header call writes the field id and
        // returns the start position, the value is written, and the trailer receives the start and
        // end positions that bound the field's bytes. Decode reads an int after each id and, for
        // unknown ids, uses it as the size to skip. Unset fields are left out entirely.
        if (partyListRequest.isSetMessageRouting()) {
            MessageRouting messageRouting = partyListRequest.getMessageRouting();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
            // The field id is passed again to the nested encoder together with the constant 47,
            // and decode passes the same pair, so these arguments must change together.
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 47, (short) 208, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());    
        }
            
    
        if (partyListRequest.isSetPLReqID()) {
            PLReqID plReqID = partyListRequest.getPLReqID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 234, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, plReqID, (short) 47, (short) 234, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());    
        }
            
    
        // Booleans are written inline with encodeBool rather than through a nested codec, and
        // decode mirrors this with decodeBool for id 235.
        if (partyListRequest.isSetIsLookup()) {
            boolean isLookup = partyListRequest.getIsLookup();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 235, buff);
            ByteProtocolUtil.encodeBool(isLookup, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());    
        }
            
    
        if (partyListRequest.isSetRequestType()) {
            PartyListRequestType requestType = partyListRequest.getRequestType();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 236, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, requestType, (short) 47, (short) 236, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());    
        }
            
    
        if (partyListRequest.isSetUserID()) {
            UserID userId = partyListRequest.getUserID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 237, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, userId, (short) 47, (short) 237, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());    
        }
            
    
        // Strings are written directly with encodeString, and decode reads id 238 back with
        // decodeString.
        if (partyListRequest.isSetUserName()) {
            String userName = partyListRequest.getUserName();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 238, buff);
            ByteProtocolUtil.encodeString(userName, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());    
        }
            
    
        if (partyListRequest.isSetUserGroupID()) {
            UserGroupID userGroupId = partyListRequest.getUserGroupID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 239, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, userGroupId, (short) 47, (short) 239, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());    
        }
            
    
        if (partyListRequest.isSetUserGroupName()) {
            String userGroupName = partyListRequest.getUserGroupName();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 240, buff);
            ByteProtocolUtil.encodeString(userGroupName, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());    
        }
            
    
        if (partyListRequest.isSetProfile()) {
            Profile profile = partyListRequest.getProfile();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 241, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, profile, (short) 47, (short) 241, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());    
        }
            
    
        if (partyListRequest.isSetCheckCompat()) {
            boolean checkCompat = partyListRequest.getCheckCompat();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 242, buff);
            ByteProtocolUtil.encodeBool(checkCompat, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());    
        }
            
    
        // Ids need not ascend: 909 is written before 729 here. Decode accepts fields in any order
        // because it dispatches on each id it reads.
        if (partyListRequest.isSetCompatSecurityID()) {
            SecurityID compatSecurityId = partyListRequest.getCompatSecurityID();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 909, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, compatSecurityId, (short) 47, (short) 909, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());    
        }
            
    
        if (partyListRequest.isSetQuery()) {
            Query query = partyListRequest.getQuery();
            int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 729, buff);
            ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, query, (short) 47, (short) 729, buff);
            ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());    
        }
            
    
        // end-of-body marker
        buff.putShort((short) -32768);
        // Custom fields come after the end marker, so decode reads them only once its loop stops
        // at -32768. Writing them before the marker would make decode read custom data as regular
        // field ids.
        encodeCustomFields(partyListRequest, buff);
    
    }

    /**
     * Decodes PartyListRequest.
     *
     * @param buffer buffer which contains encoded data.
     * @param context context for codecs, could be DecodingContext or null.
     * @return decoded data
     * @throws MarshallingException if wrong combination of bytes encountered during decoding.
    **/
    @Override
    public PartyListRequest decode(Object buffer, Object context) throws MarshallingException {
        // Rejects non-ByteBuffer input with IllegalArgumentException before anything is read.
        if (!(buffer instanceof ByteBuffer)) throw new IllegalArgumentException("Bad buffer used");

        ByteBuffer buff = (ByteBuffer) buffer;

        
        // Only fields found in the stream are set on this object; absent ones keep whatever state
        // the factory gives a new instance.
        PartyListRequest res = objectFactory.newPartyListRequest();
        
        boolean noMoreFields = false;
        while(!(noMoreFields)) {
            // Each iteration starts with a two-byte field id. The loop exits only at the end
            // marker or through an exception, so a body without the marker runs on into whatever
            // bytes follow.
            short fid = buff.getShort();
            switch(fid) {
            
                // end-of-body marker
                case -32768: {
                    // Stops the loop, since the break below only leaves the switch.
                    noMoreFields = true;
                    break;
                }
            
            
                case 208: {
                //decode int of some size
                buff.getInt();
                res.setMessageRouting((MessageRouting) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 47, fid, buff));
                break;
        
                }
                
                case 234: {
                //decode int of some size
                buff.getInt();
                // If an id occurs twice, each occurrence is decoded and the later setter call
                // overwrites the earlier value.
                res.setPLReqID((PLReqID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 47, fid, buff));
                break;
        
                }
                
                case 235: {
                //decode int of some size
                buff.getInt();
                // Mirrors encodeBool in encode, with no nested codec lookup involved.
                res.setIsLookup(ByteProtocolUtil.decodeBool(buff));
                break;
        
                }
                
                case 236: {
                //decode int of some size
                buff.getInt();
                res.setRequestType((PartyListRequestType) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 47, fid, buff));
                break;
        
                }
                
                case 237: {
                //decode int of some size
                buff.getInt();
                res.setUserID((UserID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 47, fid, buff));
                break;
        
                }
                
                case 238: {
                //decode int of some size
                buff.getInt();
                res.setUserName(ByteProtocolUtil.decodeString(buff));
                break;
        
                }
                
                case 239: {
                //decode int of some size
                buff.getInt();
                res.setUserGroupID((UserGroupID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 47, fid, buff));
                break;
        
                }
                
                case 240: {
                //decode int of some size
                buff.getInt();
                res.setUserGroupName(ByteProtocolUtil.decodeString(buff));
                break;
        
                }
                
                case 241: {
                //decode int of some size
                buff.getInt();
                res.setProfile((Profile) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 47, fid, buff));
                break;
        
                }
                
                case 242: {
                //decode int of some size
                buff.getInt();
                res.setCheckCompat(ByteProtocolUtil.decodeBool(buff));
                break;
        
                }
                
                case 909: {
                //decode int of some size
                buff.getInt();
                // The cast must match the type encode wrote for id 909; a nested codec returning
                // another type fails here with ClassCastException.
                res.setCompatSecurityID((SecurityID) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 47, fid, buff));
                break;
        
                }
                
                case 729: {
                //decode int of some size
                buff.getInt();
                res.setQuery((Query) ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 47, fid, buff));
                break;
        
                }
                
                default: {

                    if (log.isDebugEnabled()) {
                        // The message string is built only when debug is on, so unknown ids cost
                        // no concatenation otherwise.
                        log.debug("Field " + fid + " does not exist, skipped");
                    }
                    // jump to the end of field

                    int size = buff.getInt();
                    // A size under five would make the skip below negative, so it is rejected as
                    // malformed input with IllegalArgumentException.
                    if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                    // The declared size is treated as five bytes plus the rest of the field, so
                    // size minus five is skipped. For a declared size of 12, seven bytes are
                    // skipped and the next id is read after them.
                    buff.skip(size - 5);
                }
            }
        }
        // Runs only after the end marker, matching the order in which encode writes custom fields.
        decodeCustomFields(res, buff);
        return res;
    }

    /**
     * Encodes Custom Fields for PartyListRequest.
     * @param partyListRequest object to get custom fields from. Should contain Dynamic Provider.
     * @param buffer buffer to encode dynamic fields to.
     * @throws MarshallingException if exception occurs.
     */
    @Override
    public void encodeCustomFields(PartyListRequest partyListRequest, Object buffer)
            throws MarshallingException {
        // Delegates entirely to ByteProtocolUtil with this codec's CodecFactory; encode calls it
        // right after writing the end marker.
        ByteProtocolUtil.encodeCustomFields(partyListRequest, buffer, codecFactory);
    }

    /**
     * Decodes Custom Fields for PartyListRequest.
     * @param partyListRequest object which will contain dynamic fields.
     * @param buffer buffer which contain encoded dynamic fields.
     * @throws MarshallingException if exception occurs.
     */
    @Override
    public void decodeCustomFields(PartyListRequest partyListRequest, Object buffer)
            throws MarshallingException {
        // Counterpart of encodeCustomFields, called by decode after the field loop; it must
        // consume exactly what the encoder wrote.
        ByteProtocolUtil.decodeCustomFields(partyListRequest, buffer, codecFactory);
    }

    @Override
    public Class<PartyListRequest> getRelativeClass() {
        // Returns the message type this codec handles, PartyListRequest.
        return PartyListRequest.class;
    }

    
}
