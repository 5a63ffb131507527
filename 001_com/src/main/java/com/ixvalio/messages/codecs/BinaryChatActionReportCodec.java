/*
 * Converts a ChatActionReport to and from a ByteBuffer as tagged fields, the end marker -32768,
 * then custom fields. encode writes each set field as a header with its id, the value and a size
 * trailer. Nested values use the CodecFactory under parent id 352, and text, subject and reason
 * use encodeString. decode loops over ids until the marker, setting each known field on an object
 * from the STObjectFactory, skips unknown ones by size, and then reads the custom fields. Its ids
 * are 1 to 10 plus 208, so they differ from the ChatAction codec's ids even for fields of the same
 * name.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChatActionReport;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryChatActionReportCodec implements ChatActionReportCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryChatActionReportCodec.class);

	/**
	 * Shared by encode and decode to find the codecs for nested values and custom fields.
	 */
	protected CodecFactory	codecFactory;
	/**
	 * Supplies the empty ChatActionReport that decode fills.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Takes the factories as given; only the setters below check them for null.
	 */
	public BinaryChatActionReportCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException{

		if(codecFactory == null){
			throw new IllegalArgumentException("CodecFactory is null" );
		}

		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException{

		if(objectFactory == null){
			throw new IllegalArgumentException("STObjectFactory is null" );
		}

		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(ChatActionReport chatActionReport, Object buffer) throws MarshallingException{

		// A buffer of any other type ends encoding with IllegalArgumentException before anything
		// is written.
		if(buffer instanceof	ByteBuffer){

			ByteBuffer buff= (ByteBuffer)buffer;

			// Each field is written only when set, in this fixed order; decode matches by id, so
			// the order here is free but each id must match its case below.
			if(chatActionReport.isSetMessageRouting()){
				int posBefore;
		        MessageRouting messageRouting = chatActionReport.getMessageRouting();
		        // The header's start position is kept so the trailer, called with the position
		        // after the value, can frame exactly this field.
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
		        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,messageRouting, (short)352, (short)208, buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatActionReport.isSetChatActionID()){
				int posBefore;
		        ChatActionID chatActionID = chatActionReport.getChatActionID();
		        // ChatActionID goes under id 10 here, which is also where decode's case 10 expects
		        // it.
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)10, buff);
		        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,chatActionID, (short)352, (short)10, buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatActionReport.isSetConversationID()){
				int posBefore;
		        ConversationID conversationID = chatActionReport.getConversationID();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)1, buff);
		        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,conversationID, (short)352, (short)1, buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatActionReport.isSetClientConversationID()){
				int posBefore;
		        ClientConversationID clientConversationID = chatActionReport.getClientConversationID();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)2, buff);
		        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,clientConversationID, (short)352, (short)2, buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatActionReport.isSetDistrib()){
				int posBefore;
		        Distrib distrib = chatActionReport.getDistrib();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)3, buff);
		        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,distrib, (short)352, (short)3, buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatActionReport.isSetText()){
				int posBefore;
		        String text = chatActionReport.getText();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)4, buff);
					// Text, subject and reason are written by encodeString, not through the codec
					// factory, inside the usual header and trailer.
					ByteProtocolUtil.encodeString(text , buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatActionReport.isSetSubject()){
				int posBefore;
		        String subject = chatActionReport.getSubject();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)5, buff);
					ByteProtocolUtil.encodeString(subject , buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatActionReport.isSetTime()){
				int posBefore;
		        DateField time = chatActionReport.getTime();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)6, buff);
		        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,time, (short)352, (short)6, buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatActionReport.isSetType()){
				int posBefore;
		        ChatActionType type = chatActionReport.getType();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)7, buff);
		        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,type, (short)352, (short)7, buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			// Status and reason are the two fields this report has beyond the ChatAction layout,
			// under ids 8 and 9.
			if(chatActionReport.isSetStatus()){
				int posBefore;
		        Status status = chatActionReport.getStatus();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)8, buff);
		        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,status, (short)352, (short)8, buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatActionReport.isSetReason()){
				int posBefore;
		        String reason = chatActionReport.getReason();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)9, buff);
					ByteProtocolUtil.encodeString(reason , buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			// end-of-fields marker
			buff.putShort((short)-32768);
			// Custom fields go after the end marker, so the decode loop stops before reaching them
			// and decodeCustomFields takes over.
			encodeCustomFields(chatActionReport, buff);
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public ChatActionReport decode(Object buffer, Object context) throws MarshallingException{
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff= (ByteBuffer)buffer;

			// Any field missing from the stream is left unset on this new report.
			ChatActionReport res = objectFactory.newChatActionReport();
			boolean noMoreFields = false;
			while(!noMoreFields){
				// Each pass reads one short id; only -32768 ends the loop, and every other id is
				// followed by a size int.
				short fid = buff.getShort();

				// Cases are listed by id, not in encode's order; a field seen twice is set twice,
				// and the last value stays.
				switch(fid){
					case -32768:
						noMoreFields = true;
						break;
					case 1:
						        // size is read only to move past it; the value's own decoder reads
						        // the rest of a known field.
						        int size = buff.getInt();
						        // The cast and parent id 352 must agree with what encode wrote
						        // under id 1, or the value is read with the wrong codec.
						        res.setConversationID((ConversationID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)352, fid, buff));
						        break;
					case 2:
						        size = buff.getInt();
						        res.setClientConversationID((ClientConversationID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)352, fid, buff));
						        break;
					case 3:
						        size = buff.getInt();
						        res.setDistrib((Distrib)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)352, fid, buff));
						        break;
					case 4:
						        size = buff.getInt();
						        // Strings come back through decodeString, mirroring encodeString
						        // in encode.
						        res.setText(ByteProtocolUtil.decodeString(buff));
						        break;
					case 5:
						        size = buff.getInt();
						        res.setSubject(ByteProtocolUtil.decodeString(buff));
						        break;
					case 6:
						        size = buff.getInt();
						        res.setTime((DateField)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)352, fid, buff));
						        break;
					case 7:
						        size = buff.getInt();
						        res.setType((ChatActionType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)352, fid, buff));
						        break;
					case 8:
						        size = buff.getInt();
						        res.setStatus((Status)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)352, fid, buff));
						        break;
					case 9:
						        size = buff.getInt();
						        res.setReason(ByteProtocolUtil.decodeString(buff));
						        break;
					case 10:
            						   size = buff.getInt();
            						   res.setChatActionID((ChatActionID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)352, fid, buff));
            						   break;
					case 208:
						        size = buff.getInt();
						        res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)352, fid, buff));
						        break;					
					// An unknown id is not an error: its size tells how far to skip, so newer
					// streams still decode.
					default:
						if(log.isDebugEnabled()){
								log.debug("Field "+fid+" does not exist, skipped");
						}
						size = buff.getInt();
						// Sizes under 5 would make size-5 negative and are refused; for example, a
						// size of 9 skips 4 bytes.
						if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size-5);
				}

			}
			// Custom fields are read only after the marker, as encode placed them.
			decodeCustomFields(res, buff);

			return res;
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(ChatActionReport chatActionReport, Object buffer) throws MarshallingException{
		ByteProtocolUtil.encodeCustomFields(chatActionReport, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(ChatActionReport chatActionReport, Object buffer) throws MarshallingException{
		ByteProtocolUtil.decodeCustomFields(chatActionReport, buffer, codecFactory);
	}

	@Override
	public Class<ChatActionReport> getRelativeClass(){
		return ChatActionReport.class;
	}

}
