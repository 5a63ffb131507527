/*
 * Converts a QuoterStatusUpdate to and from a binary stream of 16-bit field ids, each followed by
 * a size and its value. encode writes whichever of the three fields are set, then the stop id
 * -32768, then the custom fields. decode loops over ids until that stop id, passes the known ones
 * to the matching setters, skips unknown ones by their size and finally reads the custom fields.
 * Both directions share codecFactory, and decode also uses objectFactory for the empty result.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.QuoterStatusUpdate;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of quoterStatusUpdateCodec in BINARY
 * Field names are represented by 16 bit integers.
 */
public class BinaryQuoterStatusUpdateCodec implements QuoterStatusUpdateCodec
{
	private static final Logger log = LoggerFactory.getLogger(BinaryQuoterStatusUpdateCodec.class); 
	
	/**
	 * Shared by every complex-value call and the custom-field steps, so encoding and decoding must
	 * use the same factory.
	 */
	protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;

    public BinaryQuoterStatusUpdateCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
    {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

	/**
	 * A null argument throws IllegalArgumentException and keeps the previous factory; the
	 * constructor performs no such check.
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException 
	{
        if (codecFactory == null)
        {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
	}

	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
	{
        if (objectFactory == null)
        {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
	}

    /**
     * Fields are written only when set, always in the order routing, client RFQ id, distrib; the
     * value 10 passed with each one is the same for all three fields.
     */
    @SuppressWarnings("boxing")
	public void encode(QuoterStatusUpdate quoterStatusUpdate, Object buffer) throws MarshallingException
    {
        if (!(buffer instanceof ByteBuffer))
        {
           throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;

        // The header call returns the start position, and the trailer receives that position and
        // the current one, which bracket the field's bytes.
        if(quoterStatusUpdate.isSetMessageRouting())
		{
			 // The field header
			MessageRouting messageRouting = quoterStatusUpdate.getMessageRouting();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 208, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, messageRouting, (short) 10, (short) 208, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(quoterStatusUpdate.isSetClientRFQID())
		{
			 // The field header
			ClientRFQID clientRFQID = quoterStatusUpdate.getClientRFQID();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 36, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, clientRFQID, (short) 10, (short) 36, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		if(quoterStatusUpdate.isSetDistrib())
		{
			 // The field header
			Distrib distrib = quoterStatusUpdate.getDistrib();
			int posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short) 37, buff);
			ByteProtocolUtil.encodeBinarySingleComplex(codecFactory, distrib, (short) 10, (short) 37, buff);
			ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		}

		 // Tag of the element to stop
		buff.putShort((short)-32768);

		// Runs after the stop id has been written, so decode reads custom fields only after
		// leaving its loop.
		encodeCustomFields(quoterStatusUpdate,buffer);

    }

    /**
     * Non-ByteBuffer input is rejected before anything is read. Ids may come in any order, and a
     * repeated id overwrites the earlier value through its setter.
     */
    public QuoterStatusUpdate decode(Object buffer, Object context) throws MarshallingException
    {
		if (!(buffer instanceof ByteBuffer))
        {
           throw new IllegalArgumentException("Bad buffer used");
        }
        ByteBuffer buff = (ByteBuffer)buffer;
		QuoterStatusUpdate res = objectFactory.newQuoterStatusUpdate();
		short fid;
		int size;
		boolean noMoreFields = false;

		while(!noMoreFields)
		{
			// Each pass consumes one 16-bit id; a known id's size is read and discarded because
			// its value decoder consumes the bytes itself.
			fid = buff.getShort(); 
			switch(fid)
			{ 
				case 208:
					buff.getInt(); // size
				    res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 10, fid, buff));
					break;

				case 36:
					buff.getInt(); // size
				    res.setClientRFQID((ClientRFQID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 10, fid, buff));
					break;

				case 37:
					buff.getInt(); // size
				    res.setDistrib((Distrib)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short) 10, fid, buff));
					break;

				// Short.MIN_VALUE marks the end of the fields, matching the value encode writes.
				case -32768: // Tag of the element to stop
					noMoreFields = true;
					continue;

				// An unknown id is skipped by its size minus 5, so a size of 9 skips 4 bytes;
				// sizes below 5 would mean a negative skip and throw IllegalArgumentException.
				default: 
					if(log.isDebugEnabled())
					{
						log.debug("Field "+fid+" does not exist, skipped");
					}
					size = buff.getInt(); // size
					if (size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
					buff.skip(size -5);
					break;
			}
		}

		// Mirrors encode, which writes custom fields right after the stop id.
		decodeCustomFields(res,buff);
		return res;

    }

    public void encodeCustomFields(QuoterStatusUpdate quoterStatusUpdate, Object buffer) throws MarshallingException
	{
		ByteProtocolUtil.encodeCustomFields(quoterStatusUpdate, buffer, codecFactory);
	}

	public void decodeCustomFields(QuoterStatusUpdate quoterStatusUpdate, Object buffer) throws MarshallingException
	{
		ByteProtocolUtil.decodeCustomFields(quoterStatusUpdate, buffer, codecFactory);
	}

    /**
     * Returns the message type this codec handles, the same type encode accepts and decode
     * returns.
     */
    public Class<QuoterStatusUpdate> getRelativeClass() 
    { 
    	return QuoterStatusUpdate.class; 
    }
}
