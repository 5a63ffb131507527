/*
 * Converts a ChatAction to and from a ByteBuffer as a list of tagged fields, an end marker, then
 * custom fields. encode writes each field that is set as a header carrying its id, then the value,
 * then a trailer that is given the header's position. Nested values go through the CodecFactory
 * under parent id 91, and strings go through encodeString. decode reads ids in a loop until the
 * marker, fills an object from the STObjectFactory by id, and then reads the custom fields. Both
 * factories are shared by the two directions and must be in place before either runs.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ChatActionID;
import com.ixvalio.messages.fields.ChatActionType;
import com.ixvalio.messages.fields.ClientConversationID;
import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.structures.ChatAction;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.util.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BinaryChatActionCodec implements ChatActionCodec {

	private static final Logger log = LoggerFactory.getLogger(BinaryChatActionCodec.class);

	/**
	 * Looks up the codecs for nested values and for custom fields; encode and decode must see the
	 * same factory for the ids to resolve alike.
	 */
	protected CodecFactory	codecFactory;
	/**
	 * Supplies the empty ChatAction that decode fills field by field.
	 */
	protected STObjectFactory objectFactory;

	/**
	 * Stores both factories without the null checks the setters make, so a null given here is only
	 * met when a method first uses it.
	 */
	public BinaryChatActionCodec(CodecFactory codecFactory,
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
	public void encode(ChatAction chatAction, Object buffer) throws MarshallingException{

		// Any buffer other than this ByteBuffer type is rejected with IllegalArgumentException,
		// not MarshallingException.
		if(buffer instanceof	ByteBuffer){

			ByteBuffer buff= (ByteBuffer)buffer;

			// An unset field writes nothing at all, so decode only meets ids of present fields;
			// fields go out in this fixed order, though decode accepts any order.
			if(chatAction.isSetMessageRouting()){
				int posBefore;
		        MessageRouting messageRouting = chatAction.getMessageRouting();
		        // posBefore marks where the field began; the trailer is handed that and the
		        // position after the value, so it must run straight after the value and before
		        // anything else is appended.
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)208, buff);
		        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,messageRouting, (short)91, (short)208, buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatAction.isSetChatActionID()){
				int posBefore;
		        ChatActionID chatActionID = chatAction.getChatActionID();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)531, buff);
		        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,chatActionID, (short)91, (short)531, buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatAction.isSetConversationID()){
				int posBefore;
		        ConversationID conversationID = chatAction.getConversationID();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)523, buff);
		        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,conversationID, (short)91, (short)523, buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatAction.isSetClientConversationID()){
				int posBefore;
		        ClientConversationID clientConversationID = chatAction.getClientConversationID();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)524, buff);
		        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,clientConversationID, (short)91, (short)524, buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatAction.isSetText()){
				int posBefore;
		        String text = chatAction.getText();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)526, buff);
					// Strings skip the codec factory, but they keep the same header and trailer
					// framing, so decode can read or skip them like any other field.
					ByteProtocolUtil.encodeString(text , buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatAction.isSetSubject()){
				int posBefore;
		        String subject = chatAction.getSubject();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)527, buff);
					ByteProtocolUtil.encodeString(subject , buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatAction.isSetTime()){
				int posBefore;
		        DateField time = chatAction.getTime();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)528, buff);
		        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,time, (short)91, (short)528, buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatAction.isSetType()){
				int posBefore;
		        ChatActionType type = chatAction.getType();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)529, buff);
		        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,type, (short)91, (short)529, buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			if(chatAction.isSetDistrib()){
				int posBefore;
		        Distrib distrib = chatAction.getDistrib();
		        posBefore = ByteProtocolUtil.encodeBinaryFieldHeader((short)530, buff);
		        ByteProtocolUtil.encodeBinarySingleComplex(codecFactory,distrib, (short)91, (short)530, buff);
		        ByteProtocolUtil.encodeBinaryFieldTrailer(buff, posBefore, buff.position());
		     
			}
			// end-of-fields marker
			buff.putShort((short)-32768);
			// Custom fields follow the marker, so decode's loop has to stop at the marker before
			// decodeCustomFields reads on; writing them earlier would make the loop read custom
			// data as field ids.
			encodeCustomFields(chatAction, buff);
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public ChatAction decode(Object buffer, Object context) throws MarshallingException{
		if(buffer instanceof ByteBuffer){
			ByteBuffer buff= (ByteBuffer)buffer;

			// Fields that never appear in the stream stay unset on this fresh object.
			ChatAction res = objectFactory.newChatAction();
			boolean noMoreFields = false;
			// The loop ends only when the marker id -32768 is read; every other id consumes a size
			// int and a value first.
			while(!noMoreFields){
				short fid = buff.getShort();

				// Ids are matched, not expected in order; a repeated id calls its setter again
				// with the later value.
				switch(fid){
					case -32768:
						noMoreFields = true;
						break;
					case 208:
						        // Known fields read size only to step past it and leave it to the
						        // value's decoder to stop at the field's end.
						        int size = buff.getInt();
						        // The cast and the parent id 91 must match what encode wrote for
						        // id 208; changing an id or a type on one side alone breaks the
						        // round trip.
						        res.setMessageRouting((MessageRouting)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)91, fid, buff));
						        break;
					case 531:
            						   size = buff.getInt();
            						   res.setChatActionID((ChatActionID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)91, fid, buff));
            						   break;
					case 523:
						        size = buff.getInt();
						        res.setConversationID((ConversationID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)91, fid, buff));
						        break;
					case 524:
						        size = buff.getInt();
						        res.setClientConversationID((ClientConversationID)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)91, fid, buff));
						        break;
					case 526:
						        size = buff.getInt();
						        res.setText(ByteProtocolUtil.decodeString(buff));
						        break;
					case 527:
						        size = buff.getInt();
						        res.setSubject(ByteProtocolUtil.decodeString(buff));
						        break;
					case 528:
						        size = buff.getInt();
						        res.setTime((DateField)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)91, fid, buff));
						        break;
					case 529:
						        size = buff.getInt();
						        res.setType((ChatActionType)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)91, fid, buff));
						        break;
					case 530:
						        size = buff.getInt();
						        res.setDistrib((Distrib)ByteProtocolUtil.decodeBinarySingleComplex(codecFactory, (short)91, fid, buff));
						        break;					
					// An unknown id is skipped by its size, so a stream carrying fields this codec
					// does not handle still decodes.
					default:
						if(log.isDebugEnabled()){
								log.debug("Field "+fid+" does not exist, skipped");
						}
						size = buff.getInt();
						// A size below 5 would make the skip count negative, so it is refused; a
						// size of 12, for example, skips 7 bytes.
						if(size < 5) throw new IllegalArgumentException("Bad field size " + size + " for field " + fid);
						buff.skip(size-5);
				}

			}
			// Custom fields are read after the marker, in the same place encode wrote them.
			decodeCustomFields(res, buff);

			return res;
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(ChatAction chatAction, Object buffer) throws MarshallingException{
		ByteProtocolUtil.encodeCustomFields(chatAction, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(ChatAction chatAction, Object buffer) throws MarshallingException{
		ByteProtocolUtil.decodeCustomFields(chatAction, buffer, codecFactory);
	}

	@Override
	public Class<ChatAction> getRelativeClass(){
		return ChatAction.class;
	}

}
