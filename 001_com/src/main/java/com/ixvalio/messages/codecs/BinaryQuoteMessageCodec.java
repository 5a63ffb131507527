/*
 * Converts a QuoteMessage to and from a tagged binary layout held in a
 * com.ixvalio.util.ByteBuffer. On encode, each field that is set is written as a short field id,
 * then its payload, then a trailer step. The fields go in a fixed order and end with the short
 * -32768 end marker, followed by the custom fields. On decode, a short id and an int size are read
 * repeatedly until the marker appears; each id is routed to the matching setter and unknown ids
 * are skipped by size, then the custom fields are read. Payload work is delegated to
 * ByteProtocolUtil through the shared codecFactory, and objectFactory supplies the empty message
 * that decode fills.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.QuoteMessage;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryQuoteMessageCodec implements QuoteMessageCodec
{
    /**
     * Used only by decode, to note unknown field ids at debug level before they are skipped.
     */
    private static final Logger log = LoggerFactory.getLogger(BinaryQuoteMessageCodec.class);

    /**
     * Passed to every ByteProtocolUtil call so that nested field values and custom fields are
     * encoded and decoded by their own codecs.
     */
    protected CodecFactory codecFactory;
    /**
     * Used only by decode, to create the QuoteMessage it fills.
     */
    protected STObjectFactory objectFactory;

    /**
     * The constructor stores both factories as given, without the null checks that the two setters
     * apply.
     */
    public BinaryQuoteMessageCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
    {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
    {
        // A null factory is rejected here, so a codec configured through this setter never ends up
        // holding null.
        if (codecFactory == null)
        {
            throw new IllegalArgumentException("CodecFactory is null");
        }

        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
    {
        if (objectFactory == null)
        {
            throw new IllegalArgumentException("STObjectFactory is null");
        }

        this.objectFactory = objectFactory;
    }
    
    /**
     * encode
     *
     * @see com.ixvalio.messages.codecs.QuoteMessageCodec#encode(com.ixvalio.messages.structures.QuoteMessage, java.lang.Object)
     **/
    @Override
    public void encode(QuoteMessage quoteMessage, Object buffer) throws MarshallingException
    {
        // Only the project's own ByteBuffer is accepted; any other object falls through to the
        // IllegalArgumentException below and nothing is written.
        if (buffer instanceof ByteBuffer)
        {
           ByteBuffer buff = (ByteBuffer)buffer;
           

        // Holds the position returned by each field header; it is reused by every field block and
        // is passed to the trailer together with the position after the payload.
        int posBefore;

    	 	        
    	        // Each block writes a field only if it is set, so absent fields take no bytes and
    	        // stay unset after decode. The block order here fixes the order on the wire, but
    	        // decode accepts any order because it dispatches on the id.
    	        if (quoteMessage.isSetSecurityDefinition()) {
                	SecurityDefinition securityDefinition = quoteMessage.getSecurityDefinition();
                	
                    posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
                    // Every complex field passes the same constant 313, with the field id as the
                    // second short; decode passes the same pair for the same id.
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 313, (short) 209, buff);
                	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
                }

                
    	        if (quoteMessage.isSetMessageRouting()) {
                	MessageRouting messageRouting = quoteMessage.getMessageRouting();
                	
                    posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 313, (short) 208, buff);
                	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
                }

                
    	        if (quoteMessage.isSetQuoteID()) {
                	QuoteID quoteID = quoteMessage.getQuoteID();
                	
                    // Ids 985 and 986 both carry a QuoteID, 987 and 989 a Price, and 988 and 990 a
                    // Quantity. Only the id tells these apart, so swapping two ids here or in
                    // decode would silently swap the values.
                    posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 985, buff);
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, quoteID, (short) 313, (short) 985, buff);
                	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
                }

                
    	        if (quoteMessage.isSetOrigQuoteID()) {
                	QuoteID origQuoteID = quoteMessage.getOrigQuoteID();
                	
                    posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 986, buff);
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, origQuoteID, (short) 313, (short) 986, buff);
                	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
                }

                
    	        if (quoteMessage.isSetRFQID()) {
                	RFQID rFQID = quoteMessage.getRFQID();
                	
                    posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 995, buff);
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rFQID, (short) 313, (short) 995, buff);
                	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
                }

                
    	        if (quoteMessage.isSetClient()) {
                	UserID client = quoteMessage.getClient();
                	
                    posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1012, buff);
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 313, (short) 1012, buff);
                	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
                }

                
    	        if (quoteMessage.isSetOfferPrice()) {
                	Price offerPrice = quoteMessage.getOfferPrice();
                	
                    posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 987, buff);
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, offerPrice, (short) 313, (short) 987, buff);
                	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
                }

                
    	        if (quoteMessage.isSetOfferQuantity()) {
                	Quantity offerQuantity = quoteMessage.getOfferQuantity();
                	
                    posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 988, buff);
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, offerQuantity, (short) 313, (short) 988, buff);
                	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
                }

                
    	        if (quoteMessage.isSetBidPrice()) {
                	Price bidPrice = quoteMessage.getBidPrice();
                	
                    posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 989, buff);
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, bidPrice, (short) 313, (short) 989, buff);
                	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
                }

                
    	        if (quoteMessage.isSetBidQuantity()) {
                	Quantity bidQuantity = quoteMessage.getBidQuantity();
                	
                    posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 990, buff);
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, bidQuantity, (short) 313, (short) 990, buff);
                	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
                }

                
    	        if (quoteMessage.isSetExpireTimeStamp()) {
                	AbsoluteDate expireTimeStamp = quoteMessage.getExpireTimeStamp();
                	
                    posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 991, buff);
                    ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, expireTimeStamp, (short) 313, (short) 991, buff);
                	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
                }

                
    	        if (quoteMessage.isSetAcknowledgeOnTrade()) {
                    // The boolean is written with encodeBool rather than the complex-field helper;
                    // decode reads it back with decodeBool under the same id 997.
                    boolean acknowledgeOnTrade = quoteMessage.getAcknowledgeOnTrade();

                    posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 997, buff);
                    ByteProtocolUtil.encodeBool(acknowledgeOnTrade, buff);
                	ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
                }

                // Trailer
           buff.putShort((short) -32768);

           // Custom fields follow the marker, which is why decode reads them only after its loop
           // has ended.
           encodeCustomFields(quoteMessage, buff);
        }
        else
        {
           throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * decode
     *
     * @see com.ixvalio.messages.codecs.QuoteMessageCodec#decode(java.lang.Object, java.lang.Object)
     */
    @Override
    public QuoteMessage decode(Object buffer, Object context) throws MarshallingException
    {
       if (buffer instanceof ByteBuffer)
       {
           ByteBuffer buff = (ByteBuffer)buffer;
           // The result starts empty from the object factory; any field whose id is absent from
           // the buffer is simply never set.
           QuoteMessage res = objectFactory.newQuoteMessage();
           boolean noMoreFields = false;

           // The loop runs until it reads the marker. If an id appears twice, the later value
           // overwrites the earlier one through the same setter.
           while (!noMoreFields)
           {
           int size;

               // Ids are read as signed shorts, which matches the (short) casts the encoder uses
               // for every id it writes.
               short fid = buff.getShort();

               switch (fid)
               {
                // The marker only ends the loop; the buffer is left positioned just after it,
                // where decodeCustomFields expects to start.
                case -32768 :
                    {
                        noMoreFields = true;
                        break;
                    }

                                                        case 209 :
                        {
                            // The size is read only to move past the length slot; for known fields
                            // it is not checked. The payload decoder must therefore consume
                            // exactly the bytes the encoder wrote, or every later id will be read
                            // from the wrong offset.
                            size = buff.getInt();
                            // The cast assumes the codec registered for this id returns a
                            // SecurityDefinition; any other type raises ClassCastException. The
                            // same holds for every typed case below.
                            SecurityDefinition obj = (SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 313, fid, buff);
                            
                            
                            res.setSecurityDefinition(obj);

                            break;
                        }
                                        case 208 :
                        {
                            size = buff.getInt();
                            MessageRouting obj = (MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 313, fid, buff);
                            
                            
                            res.setMessageRouting(obj);

                            break;
                        }
                                        case 985 :
                        {
                            size = buff.getInt();
                            QuoteID obj = (QuoteID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 313, fid, buff);
                            
                            
                            res.setQuoteID(obj);

                            break;
                        }
                                        case 986 :
                        {
                            size = buff.getInt();
                            QuoteID obj = (QuoteID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 313, fid, buff);
                            
                            
                            res.setOrigQuoteID(obj);

                            break;
                        }
                                        case 995 :
                        {
                            size = buff.getInt();
                            RFQID obj = (RFQID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 313, fid, buff);
                            
                            
                            res.setRFQID(obj);

                            break;
                        }
                                        case 1012 :
                        {
                            size = buff.getInt();
                            UserID obj = (UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 313, fid, buff);
                            
                            
                            res.setClient(obj);

                            break;
                        }
                                        case 987 :
                        {
                            size = buff.getInt();
                            Price obj = (Price)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 313, fid, buff);
                            
                            
                            res.setOfferPrice(obj);

                            break;
                        }
                                        case 988 :
                        {
                            size = buff.getInt();
                            Quantity obj = (Quantity)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 313, fid, buff);
                            
                            
                            res.setOfferQuantity(obj);

                            break;
                        }
                                        case 989 :
                        {
                            size = buff.getInt();
                            Price obj = (Price)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 313, fid, buff);
                            
                            
                            res.setBidPrice(obj);

                            break;
                        }
                                        case 990 :
                        {
                            size = buff.getInt();
                            Quantity obj = (Quantity)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 313, fid, buff);
                            
                            
                            res.setBidQuantity(obj);

                            break;
                        }
                                        case 991 :
                        {
                            size = buff.getInt();
                            AbsoluteDate obj = (AbsoluteDate)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 313, fid, buff);
                            
                            
                            res.setExpireTimeStamp(obj);

                            break;
                        }
                                        case 997 :
                        {
                            size = buff.getInt();
                            // The boolean payload is read directly with decodeBool, mirroring
                            // encodeBool in encode.
                            res.setAcknowledgeOnTrade(ByteProtocolUtil.decodeBool(buff));

                            break;
                        }
                                        // Unknown ids are tolerated, so a buffer with extra fields
                                        // still decodes; only their size is used, to step over the
                                        // payload.
                                        default:
                        {
                            if (log.isDebugEnabled())
                            {
                                log.debug(new StringBuilder("Field ").append(fid).append(" does not exist, skipped").toString());
                            }

                           size = buff.getInt();
                           // Sizes below five are rejected so the skip count below can never be
                           // negative. For example, size 12 skips 7 bytes and size 5 skips none.
                           if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
                           // The skip is size minus five bytes counted from the current position,
                           // after the id and size have been read.
                           buff.skip(size - 5);
                        }
                }
            }

            // Runs after the marker, so custom fields are read in the same position, relative to
            // the standard fields, that encode wrote them.
            decodeCustomFields(res, buff);

            return res;
        }
        else
        {
           // Decode, like encode, reports a wrong buffer type with IllegalArgumentException rather
           // than MarshallingException.
           throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * encodes the custom fields
     */
    @Override
    public void encodeCustomFields(QuoteMessage quoteMessage, Object buffer) throws MarshallingException
    {
        // Delegates to ByteProtocolUtil with the raw buffer object and the codec factory; encode
        // calls it after writing the end marker.
        ByteProtocolUtil.encodeCustomFields(quoteMessage, buffer, codecFactory);
    }

    /**
     * decodes the custom fields
     */
    @Override
     public void decodeCustomFields(QuoteMessage quoteMessage, Object buffer) throws MarshallingException
    {
        // The mirror of encodeCustomFields; decode calls it once the end marker has been read.
        ByteProtocolUtil.decodeCustomFields(quoteMessage, buffer, codecFactory);
    }

    @Override
    public Class<QuoteMessage> getRelativeClass()
    {
        // Reports QuoteMessage as the message type this codec encodes and decodes.
        return (QuoteMessage.class);
    }
}
