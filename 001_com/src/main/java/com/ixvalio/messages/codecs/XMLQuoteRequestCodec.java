/*
 * Turns a QuoteRequest into XML text appended to a StringBuilder, and rebuilds a QuoteRequest from
 * such text. Each nested field is handed to a codec taken from the shared CodecFactory. Encoding
 * walks the request's fields in a fixed order and writes each non-null one as a tag named after
 * the field, adding a type attribute when the codec's class differs from the field's usual class;
 * custom fields are appended last. Decoding consumes the same StringBuilder from the front, one
 * tag at a time. Each tag name is routed to a direct setter, a reflective setter call, a forced
 * custom field or an unknown-field report, until the element's closing tag or a custom section is
 * reached; the rest then goes to the custom-field decoder. Both factories must be supplied,
 * through a constructor or the setters, before either direction runs; the listener is optional.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.QuoteRequest;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements QuoteRequestCodec over a text format. The buffer argument of encode and decode must
 * be a StringBuilder, which is the output while encoding and is consumed from the front while
 * decoding.
 */
public class XMLQuoteRequestCodec implements QuoteRequestCodec {

	/**
	 * Receives errors from failed reflective setter calls and from unexpected tags, and warnings
	 * for unknown fields that are dropped when no listener is set.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLQuoteRequestCodec.class);
	
	/**
	 * Source of every nested codec: looked up by the value's own codec type when encoding, and by
	 * fixed type numbers or by the type attribute's name when decoding.
	 */
	protected CodecFactory codecFactory;
	
	/**
	 * Used only by decode, to create the empty QuoteRequest that decoded tags are written into.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional; when null, decode logs a warning and drops tags it does not recognise instead of
	 * reporting them as UnknownField values.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves the listener null. Unlike the setters, this constructor makes no null check, so a
	 * null factory surfaces only when encode or decode first dereferences it.
	 */
	public XMLQuoteRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory){
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Same as the two-argument form, but also stores the listener that decode notifies about
	 * unrecognised plain tags.
	 */
	public XMLQuoteRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener){
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	/**
	 * Set the Codec factory from which element codecs will be taken from during encode/decode operations
	 * @param codecFactory A codec factory
	 * @throws java.lang.IllegalArgumentException if the parameter is null
	 */
	@Override
	public void setCodecFactory( CodecFactory codecFactory )  throws IllegalArgumentException {
		// Rejecting null here means a setter call can never replace a working factory with a
		// missing one.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	
	/**
	 * Set the object factory from which element object representations will be taken from during decode operations
	 * @param objectFactory An object factory
	 * @throws java.lang.IllegalArgumentException if the parameter is null
	 */
	@Override
	public void setObjectFactory( STObjectFactory objectFactory )  throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Encode a QuoteRequest, writing the resulting bits in the provided buffer
	 * @param quoteRequest The element to encode
	 * @param buffer A buffer in which resulting bits are written. 
	 * @throws MarshallingException if encoding could not be performed
	 */
	@Override
	public void encode(QuoteRequest quoteRequest, Object buffer)
			throws MarshallingException {
		// Only a StringBuilder is accepted. Any other buffer, including null, fails the instanceof
		// test and is rejected before anything is written.
		if (!(buffer instanceof StringBuilder)){
			throw new IllegalArgumentException("Bad buffer used");
		}
		StringBuilder buff = (StringBuilder)buffer;
		// A null request writes nothing at all, not even custom fields, and returns normally.
		if (quoteRequest != null){
		// Every element field follows the same steps. A null field is skipped, the codec
		// registered for the value's own codec type is fetched, and the field is skipped silently
		// if the factory has none. When that codec's class simple name is not RFQID, the name goes
		// into a type attribute; for example, a codec for a class named ExtRFQID yields <RFQID
		// type="ExtRFQID">...</RFQID>, which decode resolves by name.
		if (quoteRequest.getRFQID() != null){
			short rfqidCodecType = quoteRequest.getRFQID().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(rfqidCodecType);
			if (codec != null) { 
				// Simple names are compared, not classes, so a codec for a same-named class in
				// another package still gets the plain tag.
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("RFQID")) {
					buff.append("<RFQID>");
					// The inner codec appends its content straight into this buffer, between the
					// opening and closing tags written around it.
					codec.encode(quoteRequest.getRFQID(), buff);
					buff.append("</RFQID>");
				}else{
					buff.append("<RFQID type=\""+className+"\">");
					codec.encode(quoteRequest.getRFQID(), buff);
					buff.append("</RFQID>");
				}
			}

		}
		// Output order follows this method's sequence; decode does not rely on it, because it
		// dispatches on each tag's name.
		if (quoteRequest.getClientRFQID() != null){
			short clientRFQIDCodecType = quoteRequest.getClientRFQID().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(clientRFQIDCodecType);
			if (codec != null) { 
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("ClientRFQID")) {
					buff.append("<ClientRFQID>");
					codec.encode(quoteRequest.getClientRFQID(), buff);
					buff.append("</ClientRFQID>");
				}else{
					buff.append("<ClientRFQID type=\""+className+"\">");
					codec.encode(quoteRequest.getClientRFQID(), buff);
					buff.append("</ClientRFQID>");
				}
			}

		}
		// The default class for this tag is DateField, so only a codec for some other class adds a
		// type attribute.
		if (quoteRequest.getTransactTimeStamp() != null){
			short transactTimeStampCodecType = quoteRequest.getTransactTimeStamp().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(transactTimeStampCodecType);
			if (codec != null) { 
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("DateField")) {
					buff.append("<TransactTimeStamp>");
					codec.encode(quoteRequest.getTransactTimeStamp(), buff);
					buff.append("</TransactTimeStamp>");
				}else{
					buff.append("<TransactTimeStamp type=\""+className+"\">");
					codec.encode(quoteRequest.getTransactTimeStamp(), buff);
					buff.append("</TransactTimeStamp>");
				}
			}

		}
		// Client and ExecAuthority both compare against UserID, so the two tags share that default
		// class.
		if (quoteRequest.getClient() != null){
			short clientCodecType = quoteRequest.getClient().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(clientCodecType);
			if (codec != null) { 
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("UserID")) {
					buff.append("<Client>");
					codec.encode(quoteRequest.getClient(), buff);
					buff.append("</Client>");
				}else{
					buff.append("<Client type=\""+className+"\">");
					codec.encode(quoteRequest.getClient(), buff);
					buff.append("</Client>");
				}
			}

		}
		if (quoteRequest.getSecurityDefinition() != null){
			short securityDefinitionCodecType = quoteRequest.getSecurityDefinition().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(securityDefinitionCodecType);
			if (codec != null) { 
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("SecurityDefinition")) {
					buff.append("<SecurityDefinition>");
					codec.encode(quoteRequest.getSecurityDefinition(), buff);
					buff.append("</SecurityDefinition>");
				}else{
					buff.append("<SecurityDefinition type=\""+className+"\">");
					codec.encode(quoteRequest.getSecurityDefinition(), buff);
					buff.append("</SecurityDefinition>");
				}
			}

		}
		if (quoteRequest.getMessageRouting() != null){
			short messageRoutingCodecType = quoteRequest.getMessageRouting().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
			if (codec != null) { 
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("MessageRouting")) {
					buff.append("<MessageRouting>");
					codec.encode(quoteRequest.getMessageRouting(), buff);
					buff.append("</MessageRouting>");
				}else{
					buff.append("<MessageRouting type=\""+className+"\">");
					codec.encode(quoteRequest.getMessageRouting(), buff);
					buff.append("</MessageRouting>");
				}
			}

		}
		// ProposedBid and ProposedOffer both default to MarketDataEntry; only their tag names tell
		// them apart when decoding.
		if (quoteRequest.getProposedBid() != null){
			short proposedBidCodecType = quoteRequest.getProposedBid().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(proposedBidCodecType);
			if (codec != null) { 
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("MarketDataEntry")) {
					buff.append("<ProposedBid>");
					codec.encode(quoteRequest.getProposedBid(), buff);
					buff.append("</ProposedBid>");
				}else{
					buff.append("<ProposedBid type=\""+className+"\">");
					codec.encode(quoteRequest.getProposedBid(), buff);
					buff.append("</ProposedBid>");
				}
			}

		}
		if (quoteRequest.getProposedOffer() != null){
			short proposedOfferCodecType = quoteRequest.getProposedOffer().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(proposedOfferCodecType);
			if (codec != null) { 
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("MarketDataEntry")) {
					buff.append("<ProposedOffer>");
					codec.encode(quoteRequest.getProposedOffer(), buff);
					buff.append("</ProposedOffer>");
				}else{
					buff.append("<ProposedOffer type=\""+className+"\">");
					codec.encode(quoteRequest.getProposedOffer(), buff);
					buff.append("</ProposedOffer>");
				}
			}

		}
		// Comments is a plain String on the request. It is wrapped in a StringField and encoded
		// with the codec registered under type 212, the same number decode uses for this tag.
		String comments = quoteRequest.getComments();
		if (comments != null){
			short commentsCodecType = 212;
			Codec<MessageElement> commentsCodec = codecFactory.getCodecByType(commentsCodecType);
			StringField commentsField = StringField.createStringField(comments);
			// A codec for type 212 is required whenever comments are non-null, because its class
			// is read here directly.
			String commentsClassName = commentsCodec.getRelativeClass().getSimpleName();
			if (commentsClassName.equals("StringField")) {
				buff.append("<Comments>");
				commentsCodec.encode(commentsField, buff);
				buff.append("</Comments>");
			}else{
				buff.append("<Comments type=\""+commentsClassName+"\">");
				commentsCodec.encode(commentsField, buff);
				buff.append("</Comments>");
			}
		}
		// TimeOut and ProposedPriceTimeOut share TimeOut as their default class.
		if (quoteRequest.getTimeOut() != null){
			short timeOutCodecType = quoteRequest.getTimeOut().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(timeOutCodecType);
			if (codec != null) { 
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("TimeOut")) {
					buff.append("<TimeOut>");
					codec.encode(quoteRequest.getTimeOut(), buff);
					buff.append("</TimeOut>");
				}else{
					buff.append("<TimeOut type=\""+className+"\">");
					codec.encode(quoteRequest.getTimeOut(), buff);
					buff.append("</TimeOut>");
				}
			}

		}
		if (quoteRequest.getProposedPriceTimeOut() != null){
			short proposedPriceTimeOutCodecType = quoteRequest.getProposedPriceTimeOut().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(proposedPriceTimeOutCodecType);
			if (codec != null) { 
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("TimeOut")) {
					buff.append("<ProposedPriceTimeOut>");
					codec.encode(quoteRequest.getProposedPriceTimeOut(), buff);
					buff.append("</ProposedPriceTimeOut>");
				}else{
					buff.append("<ProposedPriceTimeOut type=\""+className+"\">");
					codec.encode(quoteRequest.getProposedPriceTimeOut(), buff);
					buff.append("</ProposedPriceTimeOut>");
				}
			}

		}
		if (quoteRequest.getMarketDepth() != null){
			short marketDepthCodecType = quoteRequest.getMarketDepth().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(marketDepthCodecType);
			if (codec != null) { 
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("MarketDepth")) {
					buff.append("<MarketDepth>");
					codec.encode(quoteRequest.getMarketDepth(), buff);
					buff.append("</MarketDepth>");
				}else{
					buff.append("<MarketDepth type=\""+className+"\">");
					codec.encode(quoteRequest.getMarketDepth(), buff);
					buff.append("</MarketDepth>");
				}
			}

		}
		// ChannelName goes through the same StringField wrapping and type-212 codec as Comments,
		// and the same codec is required whenever it is non-null.
		String channelName = quoteRequest.getChannelName();
		if (channelName != null){
			short channelNameCodecType = 212;
			Codec<MessageElement> channelNameCodec = codecFactory.getCodecByType(channelNameCodecType);
			StringField channelNameField = StringField.createStringField(channelName);
			String channelNameClassName = channelNameCodec.getRelativeClass().getSimpleName();
			if (channelNameClassName.equals("StringField")) {
				buff.append("<ChannelName>");
				channelNameCodec.encode(channelNameField, buff);
				buff.append("</ChannelName>");
			}else{
				buff.append("<ChannelName type=\""+channelNameClassName+"\">");
				channelNameCodec.encode(channelNameField, buff);
				buff.append("</ChannelName>");
			}
		}
		if (quoteRequest.getEndPointType() != null){
			short endPointTypeCodecType = quoteRequest.getEndPointType().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(endPointTypeCodecType);
			if (codec != null) { 
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("EndPointType")) {
					buff.append("<EndPointType>");
					codec.encode(quoteRequest.getEndPointType(), buff);
					buff.append("</EndPointType>");
				}else{
					buff.append("<EndPointType type=\""+className+"\">");
					codec.encode(quoteRequest.getEndPointType(), buff);
					buff.append("</EndPointType>");
				}
			}

		}
		if (quoteRequest.getExecAuthority() != null){
			short execAuthorityCodecType = quoteRequest.getExecAuthority().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(execAuthorityCodecType);
			if (codec != null) { 
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("UserID")) {
					buff.append("<ExecAuthority>");
					codec.encode(quoteRequest.getExecAuthority(), buff);
					buff.append("</ExecAuthority>");
				}else{
					buff.append("<ExecAuthority type=\""+className+"\">");
					codec.encode(quoteRequest.getExecAuthority(), buff);
					buff.append("</ExecAuthority>");
				}
			}

		}
		if (quoteRequest.getDistrib() != null){
			short distribCodecType = quoteRequest.getDistrib().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(distribCodecType);
			if (codec != null) { 
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("Distrib")) {
					buff.append("<Distrib>");
					codec.encode(quoteRequest.getDistrib(), buff);
					buff.append("</Distrib>");
				}else{
					buff.append("<Distrib type=\""+className+"\">");
					codec.encode(quoteRequest.getDistrib(), buff);
					buff.append("</Distrib>");
				}
			}

		}
		// A plain tag is written when the codec's class is NegoID, and a type attribute otherwise.
		if (quoteRequest.getOrchestrationParentID() != null){
			short orchestrationParentIdCodecType = quoteRequest.getOrchestrationParentID().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(orchestrationParentIdCodecType);
			if (codec != null) { 
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("NegoID")) {
					buff.append("<OrchestrationParentID>");
					codec.encode(quoteRequest.getOrchestrationParentID(), buff);
					buff.append("</OrchestrationParentID>");
				}else{
					buff.append("<OrchestrationParentID type=\""+className+"\">");
					codec.encode(quoteRequest.getOrchestrationParentID(), buff);
					buff.append("</OrchestrationParentID>");
				}
			}

		}
		if (quoteRequest.getOrchestrationInformation() != null){
			short orchestrationInformationCodecType = quoteRequest.getOrchestrationInformation().getCodecType();
			Codec<MessageElement> codec = codecFactory.getCodecByType(orchestrationInformationCodecType);
			if (codec != null) { 
				String className=codec.getRelativeClass().getSimpleName();
				if (className.equals("OrchestrationInformation")) {
					buff.append("<OrchestrationInformation>");
					codec.encode(quoteRequest.getOrchestrationInformation(), buff);
					buff.append("</OrchestrationInformation>");
				}else{
					buff.append("<OrchestrationInformation type=\""+className+"\">");
					codec.encode(quoteRequest.getOrchestrationInformation(), buff);
					buff.append("</OrchestrationInformation>");
				}
			}

		}
		// Custom fields go after all standard fields, which is where decode expects them: its loop
		// stops at a custom tag and passes the remaining text to decodeCustomFields.
		encodeCustomFields(quoteRequest, buffer);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public QuoteRequest decode(Object buffer, Object context)
			throws MarshallingException {
		// Same buffer rule as encode: anything but a StringBuilder is rejected before the object
		// factory is touched.
		if (!(buffer instanceof StringBuilder)){
			throw new IllegalArgumentException("Bad buffer used");
		}
		StringBuilder buff = (StringBuilder)buffer;
		// A fresh request from the object factory. Fields absent from the text keep whatever the
		// factory's object starts with.
		QuoteRequest res = objectFactory.newQuoteRequest();
		// The closing tag that ends the loop is </QuoteRequest> unless the caller passes a String
		// context, which lets this codec read an element nested under another tag name. The buffer
		// must already be past the opening tag. A leading <QuoteRequest> would itself be treated
		// as an unknown field, together with all its content.
		String relativeName = "QuoteRequest";
		if (context != null && context instanceof String){ 
			relativeName = (String)context;
		}
		// Holds the tag text each delete searches for; it is reassigned before every use.
		String pattern=null;
		try{
		// Starting empty makes the loop condition pass on the first iteration.
		String readField="";
		// The loop stops on the element's closing tag, on </custom>, or on an opening custom tag
		// with a type attribute. None of the branches below consumes such a tag, so it stays at
		// the front of the buffer for decodeCustomFields.
		while (!readField.equals("/"+relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=")<0){
		// Reads the text between the buffer's first character and its first '>', which assumes the
		// buffer starts with '<'; for <RFQID type="X"> this gives RFQID type="X". When no '>'
		// remains, indexOf returns -1 and substring throws StringIndexOutOfBoundsException, which
		// ends decoding through the catch at the end.
		readField = buff.substring(1,buff.indexOf(">"));
		// Plain tag: remove everything through the opening tag, decode the content, then remove
		// everything through the matching closing tag. The tag name is passed as the inner codec's
		// context, the same way this method's own context names the tag that closes it.
		if (readField.equals("RFQID")){
			pattern="<" + "RFQID>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			// The plain form always uses this fixed type number; nothing in the text selects the
			// codec.
			short rfqidCodecType= 202;
			Codec<MessageElement> codec = codecFactory.getCodecByType(rfqidCodecType);
			// The cast needs the type-202 codec to return an RFQID. Any other result throws
			// ClassCastException, which the catch at the end does not handle, so it leaves decode.
			res.setRFQID((RFQID) codec.decode(buff, readField));
			pattern="</" + "RFQID>";
			// Deleting through the closing tag also discards any text the inner codec left unread
			// before it.
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("RFQID type=")>=0){
			pattern = "type=";
			// pos>0 requires a field name before the attribute, and tags that mention custom are
			// not decoded here.
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				// Worked example for RFQID type="Foo": pos is 6, so the name is characters 0 to 4,
				// RFQID, with the space dropped. The value runs from index 12, just past type=",
				// up to length-1, which drops the closing quote. That leaves Foo, which
				// XMLProtocolUtil.getType turns into the codec name to look up.
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				// Removes the opening tag so the inner codec starts at the field's content.
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						// The setter is found by name alone, set plus the tag name, among the
						// request's public methods. The first match is used, and its parameter
						// type is not checked before invoke.
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								// Content is decoded only once a setter is found. Without one,
								// nothing is decoded and the delete through the closing tag below
								// discards the content.
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						// Any failure while decoding or invoking, such as a setter of the wrong
						// type, is logged and swallowed. The field stays unset and decoding moves
						// on to the next tag.
						log.error(e.getMessage());
					}
				}
				// The closing tag is built from the name, so the buffer moves past this field even
				// when no codec or setter was found.
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("ClientRFQID")){
			pattern="<" + "ClientRFQID>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short clientRFQIDCodecType= 201;
			Codec<MessageElement> codec = codecFactory.getCodecByType(clientRFQIDCodecType);
			res.setClientRFQID((ClientRFQID) codec.decode(buff, readField));
			pattern="</" + "ClientRFQID>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("ClientRFQID type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("TransactTimeStamp")){
			pattern="<" + "TransactTimeStamp>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short transactTimeStampCodecType= 218;
			Codec<MessageElement> codec = codecFactory.getCodecByType(transactTimeStampCodecType);
			// The plain timestamp tag is decoded with the type-218 codec, whose result must be a
			// DateField.
			res.setTransactTimeStamp((DateField) codec.decode(buff, readField));
			pattern="</" + "TransactTimeStamp>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("TransactTimeStamp type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("Client")){
			pattern="<" + "Client>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short clientCodecType= 199;
			Codec<MessageElement> codec = codecFactory.getCodecByType(clientCodecType);
			// Client uses type 199, the same number as ExecAuthority, since both hold a UserID.
			res.setClient((UserID) codec.decode(buff, readField));
			pattern="</" + "Client>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("Client type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("SecurityDefinition")){
			pattern="<" + "SecurityDefinition>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short securityDefinitionCodecType= 4;
			Codec<MessageElement> codec = codecFactory.getCodecByType(securityDefinitionCodecType);
			// The SecurityDefinition codec reads the nested content, and the delete that follows
			// then skips this tag's own closing tag.
			res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
			pattern="</" + "SecurityDefinition>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("SecurityDefinition type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("MessageRouting")){
			pattern="<" + "MessageRouting>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short messageRoutingCodecType= 6;
			Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
			res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
			pattern="</" + "MessageRouting>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("MessageRouting type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("ProposedBid")){
			pattern="<" + "ProposedBid>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short proposedBidCodecType= 7;
			Codec<MessageElement> codec = codecFactory.getCodecByType(proposedBidCodecType);
			// ProposedBid and ProposedOffer both decode with type 7 and cast to MarketDataEntry;
			// only the tag name chooses the setter.
			res.setProposedBid((MarketDataEntry) codec.decode(buff, readField));
			pattern="</" + "ProposedBid>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("ProposedBid type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("ProposedOffer")){
			pattern="<" + "ProposedOffer>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short proposedOfferCodecType= 7;
			Codec<MessageElement> codec = codecFactory.getCodecByType(proposedOfferCodecType);
			res.setProposedOffer((MarketDataEntry) codec.decode(buff, readField));
			pattern="</" + "ProposedOffer>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("ProposedOffer type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("Comments")){
			pattern="<" + "Comments>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short commentsCodecType= 212;
			Codec<MessageElement> codec = codecFactory.getCodecByType(commentsCodecType);
			// The StringField result is unwrapped to its String value, the reverse of the wrapping
			// done in encode.
			res.setComments(((StringField)codec.decode(buff, readField)).getValue());
			pattern="</" + "Comments>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("Comments type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("TimeOut")){
			pattern="<" + "TimeOut>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short timeOutCodecType= 226;
			Codec<MessageElement> codec = codecFactory.getCodecByType(timeOutCodecType);
			res.setTimeOut((TimeOut) codec.decode(buff, readField));
			pattern="</" + "TimeOut>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("TimeOut type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("ProposedPriceTimeOut")){
			pattern="<" + "ProposedPriceTimeOut>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short proposedPriceTimeOutCodecType= 226;
			Codec<MessageElement> codec = codecFactory.getCodecByType(proposedPriceTimeOutCodecType);
			res.setProposedPriceTimeOut((TimeOut) codec.decode(buff, readField));
			pattern="</" + "ProposedPriceTimeOut>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("ProposedPriceTimeOut type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("MarketDepth")){
			pattern="<" + "MarketDepth>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short marketDepthCodecType= 220;
			Codec<MessageElement> codec = codecFactory.getCodecByType(marketDepthCodecType);
			res.setMarketDepth((MarketDepth) codec.decode(buff, readField));
			pattern="</" + "MarketDepth>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("MarketDepth type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("ChannelName")){
			pattern="<" + "ChannelName>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short channelNameCodecType= 212;
			Codec<MessageElement> codec = codecFactory.getCodecByType(channelNameCodecType);
			// Unwrapped to a String in the same way as Comments.
			res.setChannelName(((StringField)codec.decode(buff, readField)).getValue());
			pattern="</" + "ChannelName>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("ChannelName type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("EndPointType")){
			pattern="<" + "EndPointType>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short endPointTypeCodecType= 147;
			Codec<MessageElement> codec = codecFactory.getCodecByType(endPointTypeCodecType);
			res.setEndPointType((EndPointType) codec.decode(buff, readField));
			pattern="</" + "EndPointType>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("EndPointType type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("ExecAuthority")){
			pattern="<" + "ExecAuthority>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short execAuthorityCodecType= 199;
			Codec<MessageElement> codec = codecFactory.getCodecByType(execAuthorityCodecType);
			res.setExecAuthority((UserID) codec.decode(buff, readField));
			pattern="</" + "ExecAuthority>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("ExecAuthority type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("Distrib")){
			pattern="<" + "Distrib>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short distribCodecType= 9;
			Codec<MessageElement> codec = codecFactory.getCodecByType(distribCodecType);
			res.setDistrib((Distrib) codec.decode(buff, readField));
			pattern="</" + "Distrib>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("Distrib type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else
		if (readField.indexOf("OrchestrationParentID type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else	if (readField.equals("OrchestrationInformation")){
			pattern="<" + "OrchestrationInformation>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
			short orchestrationInformationCodecType= 110;
			Codec<MessageElement> codec = codecFactory.getCodecByType(orchestrationInformationCodecType);
			res.setOrchestrationInformation((OrchestrationInformation) codec.decode(buff, readField));
			pattern="</" + "OrchestrationInformation>";
			buff.delete(0,buff.indexOf(pattern)+pattern.length());
		} else
		if (readField.indexOf("OrchestrationInformation type=")>=0){
			pattern = "type=";
			int pos = readField.indexOf(pattern);
			if (pos>0 && readField.indexOf("custom")<0){
				String name = readField.substring(0, pos-1);
				String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
				buff.delete(0,buff.indexOf(">")+1);
				Codec<MessageElement> codec = codecFactory.getCodecByName(type);
				if (codec != null){
					try {
						Method[] methods = res.getClass().getMethods();
						for (Method method:methods){
							if (method.getName().equals("set"+name)){
								Object obj = codec.decode(buff, name);
								method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
								break;
							}
						}
					} catch (Exception e) {
						log.error(e.getMessage());
					}
				}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			}
		} else
			{
				// Fallback for tags no branch named. A tag with a type attribute is decoded with
				// the codec named there and stored with forceCustomField under the tag name, not
				// through a setter. For example, <Extra type="Foo"> becomes a custom field called
				// Extra.
				pattern = "type=";
				int pos = readField.indexOf(pattern);
				if (pos>0 && readField.indexOf("custom")<0){
					String name = readField.substring(0, pos-1);
					String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
					buff.delete(0,buff.indexOf(">")+1);
					Codec<MessageElement> codec = codecFactory.getCodecByName(type);
					// Without a codec, the content is skipped. Exceptions from this decode are not
					// caught as they are in the reflective branches; everything except
					// StringIndexOutOfBoundsException propagates out of the method.
					if (codec != null){
						Object cf = codec.decode(buff, name);
						res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
					}
				pattern="</" + name +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			} else
			if (readField.indexOf("/")<0 && readField.indexOf("custom")<0){
				pattern="</" + readField +">";
				// With a listener, the raw text between the opening and closing tags is taken
				// undecoded. It is reported as an UnknownField labelled with the simple name of
				// the first interface the request's class implements. Without a listener, only a
				// warning is logged.
				if (this.listener != null){
					pattern="<" + readField +">";
					buff.delete(0,buff.indexOf(pattern)+pattern.length());
					pattern="</" + readField +">";
					// substring leaves the text in the buffer; the shared delete after this
					// if/else removes it together with the closing tag.
					String value=buff.substring(0,buff.indexOf(pattern));
					UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
					listener.onUnknownField(res, readField, uf);
				}else{
					log.warn("Field "+readField+" has been removed from QuoteRequest");
				}
				// Shared by both paths, so the buffer moves past the unknown field whether or not
				// it was reported.
				pattern="</" + readField +">";
				buff.delete(0,buff.indexOf(pattern)+pattern.length());
			} else
				if (!readField.equals("/"+relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=")<0){
					log.error("Unexpected read field "+readField+" has been removed from QuoteRequest");
					break;
				}
			}
		}
		// Runs after any normal loop exit, including the early break. The remaining text, starting
		// at the tag that stopped the loop, goes to the custom-field decoder.
		decodeCustomFields(res,buff);
		}catch (StringIndexOutOfBoundsException e) {}
		// If a '>' or closing tag was missing and a substring went out of range, the exception is
		// swallowed above. The partly filled request is then returned without custom-field
		// decoding.
		return res;
	}

	/**
	 * Encode the custom fields of this element as defined by the Java representation.
	 * @param quoteRequest The element to encode
	 * @param buff The buffer onto which should encode its fields
	 * @throws MarshallingException if encoding could not be performed
	 */
	@Override
	public void encodeCustomFields(QuoteRequest quoteRequest, Object buff)
			throws MarshallingException {
		// Delegates entirely to XMLProtocolUtil with this codec's factory. encode calls it last,
		// so custom fields follow the standard ones.
		XMLProtocolUtil.encodeCustomFields(quoteRequest, buff, codecFactory);		
	}

	/**
	 * Decode the custom fields of this element as defined by the codec.
	 * @param quoteRequest The element to decode
	 * @param buff The buffer from which custom fields will be extracted
	 * @throws MarshallingException if decoding could not be performed
	 */
	@Override
	public void decodeCustomFields(QuoteRequest quoteRequest, Object buff)
			throws MarshallingException {
		// A buffer of any other type is ignored silently here, whereas encode and decode reject it
		// with an exception.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(quoteRequest, (StringBuilder)buff, codecFactory);
		}		
	}

	/**
	 * The class of the element handled by this codec
	 * @return The java class handled by this codec
	 */
	@Override
	public Class<QuoteRequest> getRelativeClass() {
		// encode relies on the inner codecs' versions of this method to choose between a plain tag
		// and a type attribute. This one reports QuoteRequest itself, not the runtime class of
		// objects the object factory creates.
		return QuoteRequest.class;
	}

}
