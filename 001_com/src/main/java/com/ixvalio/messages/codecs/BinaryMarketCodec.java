/*
 * Converts a Market to and from a tagged binary layout in a ByteBuffer. Encode writes each set
 * field as a tag, a payload and a trailer, ends the tagged section with Short.MIN_VALUE and then
 * appends custom fields. Decode reads tags in a loop until that marker, fills a Market from the
 * object factory, and then reads the custom fields. Nested MarketID, UserID and Channel values go
 * to per-type codecs found through the shared codec factory, so both factories must be set before
 * either direction runs. Fields that are not set are absent, and unrecognised tags are skipped by
 * their stored size.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.util.ByteBuffer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec for the class Market.
 */
public class BinaryMarketCodec implements MarketCodec {
    private static final Logger log = 
        LoggerFactory.getLogger(BinaryMarketCodec.class);

    /**
     * Supplies codecs for the nested MarketID, UserID and Channel values and for the custom-field
     * helpers; replaced by setCodecFactory.
     */
    protected CodecFactory codecFactory;

    /**
     * Creates the empty Market that decode populates.
     */
    protected STObjectFactory objectFactory;

    /**
     * Constructor
     * @param codecFactory the codec factory
     * @param objectFactory the object factory
     */
    public BinaryMarketCodec(CodecFactory codecFactory, 
                             STObjectFactory objectFactory)
    {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Set the codecFactory
     * @param codecFactory the codec factory
     * @exception IllegalArgumentException if codec factory is null
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) 
        throws IllegalArgumentException 
    {
        // Unlike the constructor, this setter refuses null; the new factory is used by every later
        // encode and decode call.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Set the object factory
     * @param objectFactory the object factory
     * @exception IllegalArgumentException if object factory is null
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) 
        throws IllegalArgumentException 
    {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    @Override
    public void encode(Market market, Object buffer) throws MarshallingException {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;

            // *** Tag 1 : simpleComplex:com.ixvalio.messages.fields.MarketID ***
            if (market.isSetMarketID()) {
                MarketID marketID = market.getMarketID();
                // The header call returns a position that the trailer receives together with the
                // position after the payload, bracketing the field's bytes; decode reads an int
                // size right after each tag.
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, marketID, (short)2, (short)1, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // *** Tag 2 : simple:java.lang.String ***
            if (market.isSetName()) {
                String name = market.getName();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)2, buff);
                ByteProtocolUtil.encodeString(name, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // *** Tag 3 : simpleComplex:com.ixvalio.messages.fields.UserID ***
            if (market.isSetUserID()) {
                UserID userID = market.getUserID();
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)3, buff);
                ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, userID, (short)2, (short)3, buff);
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // *** Tag 4 : list:com.ixvalio.messages.structures.Channel ***
            if (market.isSetChannels()) {
                int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)4, buff);
                List<Channel> channels = market.getChannels();
                // A null or empty list is written as content-type byte 0 with no count, so decode
                // turns it into setChannels(null) rather than an empty list. A non-empty list is
                // written as byte 2, an int count, then each Channel in order.
                if (channels != null && channels.size() > 0) {
                    buff.put((byte)2);
                    int messageEltsNb = channels.size();
                    buff.putInt(messageEltsNb);
                    for (int i = 0 ; i < messageEltsNb; i++) {
                        ByteProtocolUtil.encodeBinarySingleComplex(this.codecFactory, channels.get(i), (short)2, (short)4, buff);
                    }
                } else {
                    buff.put((byte)0);
                }
                ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
            }

            // Short.MIN_VALUE is the terminator the decode loop stops on; custom fields must
            // follow it because decode reads them only after leaving the loop.
            buff.putShort(Short.MIN_VALUE);
            encodeCustomFields(market, buff);
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public Market decode(Object buffer, Object context) 
        throws MarshallingException 
    {
        if (buffer instanceof ByteBuffer) {
            ByteBuffer buff = (ByteBuffer)buffer;

            // Starts from an empty Market from the object factory, so a field whose tag never
            // appears keeps whatever default that factory gives.
            Market res = this.objectFactory.newMarket();
            boolean noMoreFields = false;
            // Tags are handled in whatever order they arrive, and a repeated tag calls the setter
            // again, leaving the last value; a repeated list tag with content byte 2 appends more
            // channels through addChannel.
            while (! noMoreFields) {
                short fid = buff.getShort();

                switch(fid) {
                case Short.MIN_VALUE:
                    {
                        noMoreFields = true;
                        break;
                    }
                case 1:
                    {
                        int size = buff.getInt();
                        // *** Tag 1 : simpleComplex:com.ixvalio.messages.fields.MarketID ***
                        res.setMarketID((MarketID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)2, fid, buff));
                        break;
                    }
                case 2:
                    {
                        int size = buff.getInt();
                        // *** Tag 2 : simple:java.lang.String ***
                        res.setName(ByteProtocolUtil.decodeString(buff));
                        break;
                    }
                case 3:
                    {
                        int size = buff.getInt();
                        // *** Tag 3 : simpleComplex:com.ixvalio.messages.fields.UserID ***
                        res.setUserID((UserID)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)2, fid, buff));
                        break;
                    }
                case 4:
                    {
                        int size = buff.getInt();
                        // *** Tag 4 : list:com.ixvalio.messages.structures.Channel ***
                        byte contentType = buff.get();
                        if (contentType == (byte)2) {
                            int eltNb = buff.getInt();
                            for (int i = 0 ; i < eltNb; i++) {
                                res.addChannel((Channel)ByteProtocolUtil.decodeBinarySingleComplex(this.codecFactory, (short)2, fid, buff));
                            }
                        } else if (contentType == (byte)0) {
                            res.setChannels(null);
                        }
                        break;
                    }
                default:
                    {
                        if (log.isDebugEnabled()) {
                            log.debug(new StringBuilder().append("Field ").append(fid).append(" does not exist, skipped").toString());
                        }
                        // The stored size drives the skip. After the tag and the int, size minus 5
                        // bytes are skipped, so a size of 5 means no further bytes, and any size
                        // below 5 is rejected.
                        int size = buff.getInt();
                        if (size < 5) {
                            throw new MarshallingException("Bad field size " + size + " for field " + fid);
                        }
                        buff.skip(size - 5);
                    }
                }
            }

            decodeCustomFields(res, buff);
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Encodes all fields marked as custom
     * @param market the object to transform
     * @param buffer the buffer to encode in
     */
    @Override
    public void encodeCustomFields(Market market, Object buffer)
        throws MarshallingException
    {
        // Delegates to ByteProtocolUtil with the current codec factory; encode calls it after
        // writing the Short.MIN_VALUE terminator.
        ByteProtocolUtil.encodeCustomFields(market, buffer, this.codecFactory);
    }

    /**
     * Decodes all fields marked as custom
     * @param market the object to transform
     * @param buffer the buffer to decode from
     */
    @Override
    public void decodeCustomFields(Market market, Object buffer)
        throws MarshallingException
    {
        // Counterpart of encodeCustomFields, called by decode on the Market it has already filled,
        // with the buffer positioned just past the terminator.
        ByteProtocolUtil.decodeCustomFields(market, buffer, this.codecFactory);
    }

    /**
     * Identifies Market as the class this codec serves.
     */
    public Class<Market> getRelativeClass() {
        return Market.class;
    }

}
