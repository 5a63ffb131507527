/*
 * Converts a QuoteStatusReport to and from a binary stream in which each field is a 16-bit id
 * followed by a size and its value. encode writes every set field in a fixed order, then the stop
 * id -32768, then the custom fields. decode reads ids until it meets that stop id, hands each
 * known one to the matching setter and skips unknown ones by their size, then reads the custom
 * fields. Both directions depend on the shared codecFactory, and decode also needs objectFactory
 * to create the empty report it fills.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteExecType;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.QuoteStatus;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.QuoteStatusReport;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of quoteStatusReportCodec in BINARY
 * Field names are represented by 16 bit integers.
 */
public class BinaryQuoteStatusReportCodec implements QuoteStatusReportCodec
{
	/**
	 * Used only by decode, to log at debug level the ids it does not recognise before skipping
	 * them.
	 */
	private static final Logger log = LoggerFactory.getLogger(BinaryQuoteStatusReportCodec.class); 
	
	/**
	 * Passed to every complex-value encode and decode and to the custom-field steps, so encode and
	 * decode must see the same factory to stay symmetric.
	 */
	protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;

    /**
     * Stores both factories as given, without the null checks that the setters apply.
     */
    public BinaryQuoteStatusReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
    {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

	/**
	 * A null argument throws IllegalArgumentException and leaves the current factory in place.
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException 
	{
        if (codecFactory == null)
        {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
	}

	/**
	 * Same null rule as setCodecFactory; this factory supplies the empty report that decode fills.
	 */
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
	{
        if (objectFactory == null)
        {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
	}

    /**
     * Writes only the fields whose isSet flag is true, always in this order, so an unset field
     * leaves no bytes and decode never sees its id.
     */
    @SuppressWarnings("boxing")
	public void encode(QuoteStatusReport quoteStatusReport, Object buffer) throws MarshallingException
    {
        // The buffer parameter is typed Object, so any other type is rejected here before a single
        // byte is written.
        if (!(buffer instanceof ByteBuffer))
        {
           throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;

        // Each block follows one pattern: the header call writes the id and returns a start
        // position, the value is written, and the trailer gets that start and the current
        // position, which bracket the bytes written for the field.
        if(quoteStatusReport.isSetSecurityDefinition())
		{
			 // The field header
			SecurityDefinition securityDefinition = quoteStatusReport.getSecurityDefinition();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 209, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, securityDefinition, (short) 315, (short) 209, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(quoteStatusReport.isSetMessageRouting())
		{
			 // The field header
			MessageRouting messageRouting = quoteStatusReport.getMessageRouting();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 315, (short) 208, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(quoteStatusReport.isSetQuoteID())
		{
			 // The field header
			QuoteID quoteID = quoteStatusReport.getQuoteID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 993, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, quoteID, (short) 315, (short) 993, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(quoteStatusReport.isSetOrigQuoteID())
		{
			 // The field header
			QuoteID origQuoteID = quoteStatusReport.getOrigQuoteID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1003, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, origQuoteID, (short) 315, (short) 1003, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(quoteStatusReport.isSetRFQID())
		{
			 // The field header
			RFQID rfqID = quoteStatusReport.getRFQID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 994, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, rfqID, (short) 315, (short) 994, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(quoteStatusReport.isSetClient())
		{
			 // The field header
			UserID client = quoteStatusReport.getClient();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1011, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, client, (short) 315, (short) 1011, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(quoteStatusReport.isSetQuoteExecType())
		{
			 // The field header
			QuoteExecType quoteExecType = quoteStatusReport.getQuoteExecType();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1020, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, quoteExecType, (short) 315, (short) 1020, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(quoteStatusReport.isSetQuoteStatus())
		{
			 // The field header
			QuoteStatus quoteStatus = quoteStatusReport.getQuoteStatus();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 998, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, quoteStatus, (short) 315, (short) 998, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		// Text is the only field written with encodeString instead of the complex codec; decode
		// case 1002 reads it back with decodeString to match.
		if(quoteStatusReport.isSetText())
		{
			 // The field header
			String text = quoteStatusReport.getText();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1002, buff);
			ByteProtocolUtil.encodeString(text, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(quoteStatusReport.isSetOfferPrice())
		{
			 // The field header
			Price offerPrice = quoteStatusReport.getOfferPrice();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1006, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, offerPrice, (short) 315, (short) 1006, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(quoteStatusReport.isSetOfferQuantity())
		{
			 // The field header
			Quantity offerQuantity = quoteStatusReport.getOfferQuantity();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1007, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, offerQuantity, (short) 315, (short) 1007, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(quoteStatusReport.isSetBidPrice())
		{
			 // The field header
			Price bidPrice = quoteStatusReport.getBidPrice();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1008, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, bidPrice, (short) 315, (short) 1008, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(quoteStatusReport.isSetBidQuantity())
		{
			 // The field header
			Quantity bidQuantity = quoteStatusReport.getBidQuantity();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1009, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, bidQuantity, (short) 315, (short) 1009, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(quoteStatusReport.isSetTimeStamp())
		{
			 // The field header
			DateField timeStamp = quoteStatusReport.getTimeStamp();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1014, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, timeStamp, (short) 315, (short) 1014, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(quoteStatusReport.isSetExpireTimeStamp())
		{
			 // The field header
			AbsoluteDate expireTimeStamp = quoteStatusReport.getExpireTimeStamp();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 1010, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, expireTimeStamp, (short) 315, (short) 1010, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		 // Tag of the element to stop
		buff.putShort((short)-32768);

		// Custom fields come after the stop id, so decode reaches them only once its field loop
		// ends; both sides must keep this order.
		encodeCustomFields(quoteStatusReport,buffer);

    }

    /**
     * Fields may arrive in any order; if an id repeats, its setter is called again and the later
     * value wins.
     */
    public QuoteStatusReport decode(Object buffer, Object context) throws MarshallingException
    {
		if (!(buffer instanceof ByteBuffer))
        {
           throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;
		// Fields absent from the stream are never set on this fresh object, so their isSet flags
		// stay as the factory created them.
		QuoteStatusReport res = objectFactory.newQuoteStatusReport();
		short fid;
		int size;
		boolean noMoreFields = false;

		while(!noMoreFields)
		{
			fid = buff.getShort(); 
			switch(fid)
			{ 
				case 209:
					// The size is read only to move past it; the value decoder consumes its own
					// bytes, so the size is not checked against them.
					buff.getInt(); // size
				    res.setSecurityDefinition((SecurityDefinition)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 315, fid, buff));
					break;

				case 208:
					buff.getInt(); // size
				    res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 315, fid, buff));
					break;

				case 993:
					buff.getInt(); // size
				    res.setQuoteID((QuoteID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 315, fid, buff));
					break;

				case 1003:
					buff.getInt(); // size
				    res.setOrigQuoteID((QuoteID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 315, fid, buff));
					break;

				case 994:
					buff.getInt(); // size
				    res.setRFQID((RFQID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 315, fid, buff));
					break;

				case 1011:
					buff.getInt(); // size
				    res.setClient((UserID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 315, fid, buff));
					break;

				case 1020:
					buff.getInt(); // size
				    res.setQuoteExecType((QuoteExecType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 315, fid, buff));
					break;

				case 998:
					buff.getInt(); // size
				    res.setQuoteStatus((QuoteStatus)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 315, fid, buff));
					break;

				case 1002:
					buff.getInt(); // size
				    res.setText(ByteProtocolUtil.decodeString(buff));
					break;

				case 1006:
					buff.getInt(); // size
				    res.setOfferPrice((Price)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 315, fid, buff));
					break;

				case 1007:
					buff.getInt(); // size
				    res.setOfferQuantity((Quantity)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 315, fid, buff));
					break;

				case 1008:
					buff.getInt(); // size
				    res.setBidPrice((Price)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 315, fid, buff));
					break;

				case 1009:
					buff.getInt(); // size
				    res.setBidQuantity((Quantity)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 315, fid, buff));
					break;

				case 1014:
					buff.getInt(); // size
				    res.setTimeStamp((DateField)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 315, fid, buff));
					break;

				case 1010:
					buff.getInt(); // size
				    res.setExpireTimeStamp((AbsoluteDate)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 315, fid, buff));
					break;

				// -32768 is Short.MIN_VALUE, the stop id written by encode; with the flag set,
				// continue ends the loop.
				case -32768: // Tag of the element to stop
					noMoreFields = true;
					continue;

				// Unknown ids are skipped rather than rejected. The code subtracts 5 from the size
				// before skipping, so a field with size 12 skips 7 bytes; a size below 5 would
				// give a negative skip and is refused with IllegalArgumentException.
				default: 
					if(log.isDebugEnabled())
					{
						log.debug("Field "+fid+" does not exist, skipped");
					}
					size = buff.getInt(); // size
					if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size -5);
					break;
			}
		}

		// Read after the stop id, in the same position encode wrote them.
		decodeCustomFields(res,buff);
		return res;

    }

    /**
     * Delegates to ByteProtocolUtil with this codec's factory; encode calls it last, after the
     * stop id.
     */
    public void encodeCustomFields(QuoteStatusReport quoteStatusReport, Object buffer) throws MarshallingException
	{
		ByteProtocolUtil.encodeCustomFields(quoteStatusReport, buffer, codecFactory);
	}

	public void decodeCustomFields(QuoteStatusReport quoteStatusReport, Object buffer) throws MarshallingException
	{
		ByteProtocolUtil.decodeCustomFields(quoteStatusReport, buffer, codecFactory);
	}

    /**
     * Returns the message type this codec handles, matching the generic type of encode and decode.
     */
    public Class<QuoteStatusReport> getRelativeClass() 
    { 
    	return QuoteStatusReport.class; 
    }
}
