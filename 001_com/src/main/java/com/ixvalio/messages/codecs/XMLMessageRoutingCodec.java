/*
 * Converts a MessageRouting to and from XML-style text held in a StringBuilder, with one element
 * per field that is present. encode appends the standard fields in a fixed order and asks the
 * CodecFactory for each value's codec. When that codec's class name differs from the field's usual
 * class, it adds a type attribute, and it finishes by handing custom fields to XMLProtocolUtil.
 * decode reads tags from the front of the buffer and deletes each element once it has been
 * consumed, so the buffer shrinks as parsing goes on and must start with '<'. Typed elements it
 * cannot place become custom fields. Untyped unknown ones go to the optional MarshallingListener,
 * or are logged and skipped.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.AuthToken;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.CheckPoint;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The only state is the codec factory, the object factory and the listener, which encode and
 * decode read and never change. decode edits the buffer it is given in place, so a caller that
 * needs the original text must pass a copy.
 */
public class XMLMessageRoutingCodec implements MessageRoutingCodec {
	
	/**
	 * Receives errors from the reflective setter calls, warnings for untyped elements dropped
	 * because no listener is set, and errors for unexpected tags that end decoding early.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLMessageRoutingCodec.class);

	/**
	 * codec factory .
	 */
	protected CodecFactory codecFactory;
	
	/**
	 * Object factory .
	 */
	protected STObjectFactory objectFactory;
	
	/**
	 * listener which is notified of fields unknown to the decoded object
	 */
	protected MarshallingListener listener;

	/**
	 * 
	 * Constructor, sets the codec and object factory.
	 * 
	 * @param codecFactory
	 * @param objectFactory
	 */
	public XMLMessageRoutingCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		// With this constructor the listener stays null, so decode logs unknown untyped elements
		// as removed and discards them. Unlike the setters, neither constructor checks for null,
		// and a null factory only fails at its first lookup.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	
	/**
	 * The listener gets each untyped element that decode does not recognise, together with the raw
	 * text between its tags.
	 */
	public XMLMessageRoutingCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory,MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener=listener;
	}

	
	/**
	 * {@inheritDoc}
	 */
	public void setCodecFactory(CodecFactory codecFactory)
	throws IllegalArgumentException {
		// Null is rejected here so that later lookups through this field cannot dereference null
		// when the factory is replaced after construction.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setObjectFactory(STObjectFactory objectFactory)
	throws IllegalArgumentException {
		// Same rule as setCodecFactory: a null object factory would make decode fail at its first
		// line.
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Encodes the fields of a MessageRouting to a StringBuilder buffer.
	 */
	public void encode(MessageRouting messageRouting, Object buffer)
	throws MarshallingException {
		StringBuilder buff = null;
		// Only a StringBuilder is accepted, and instanceof is false for null, so a null buffer
		// also raises IllegalArgumentException.
		if (buffer instanceof StringBuilder) {
			buff = (StringBuilder) buffer;

			// A null routing appends nothing at all, custom fields included, and the buffer is
			// left unchanged.
			if (messageRouting != null) {
				UserID senderSubID = messageRouting.getSenderSubID();
				if (senderSubID != null) {
					// The codec is chosen from the value's own codec type, so a value of another
					// implementation class gets its own codec. If no codec is registered for that
					// type, the whole element is left out.
					short senderSubIDType = senderSubID.getCodecType();
					Codec<MessageElement> codec = codecFactory
					.getCodecByType(senderSubIDType);
					if (codec != null) {
						String className = codec.getRelativeClass()
						.getSimpleName();
						// Example: if the codec's relative class is UserID, the output is
						// <SenderSubID>…</SenderSubID>. If it is a class named Foo, the output is
						// <SenderSubID type="Foo">…</SenderSubID>, which decode sends to its typed
						// branch to find the codec by the name Foo.
						if(className.equals("UserID")){
							buff.append("<SenderSubID>");
							codec.encode(senderSubID, buff);
							buff.append("</SenderSubID>");
						} else{

							buff.append(new StringBuilder("<SenderSubID type=\"")
							.append(className).append("\">").toString());
							codec.encode(senderSubID, buff);
							buff.append("</SenderSubID>");
						}
					}

				}
				UserID targetSubID = messageRouting.getTargetSubID();
				if (targetSubID != null) {
					short targetSubIDType = targetSubID.getCodecType();
					Codec<MessageElement> codec = codecFactory
					.getCodecByType(targetSubIDType);
					if (codec != null) {
						String className = codec.getRelativeClass()
						.getSimpleName();
						if(className.equals("UserID")){
							buff.append("<TargetSubID>");
							codec.encode(targetSubID, buff);
							buff.append("</TargetSubID>");
						} else{

							buff.append(new StringBuilder("<TargetSubID type=\"")
							.append(className).append("\">").toString());
							codec.encode(targetSubID, buff);
							buff.append("</TargetSubID>");
						}
					}

				}
				UserID supervisedSubID = messageRouting.getSupervisedSubID();
				if (supervisedSubID != null) {
					short supervisedSubIDType = supervisedSubID.getCodecType();
					Codec<MessageElement> codec = codecFactory
					.getCodecByType(supervisedSubIDType);
					if (codec != null) {
						String className = codec.getRelativeClass()
						.getSimpleName();
						if(className.equals("UserID")){
							buff.append("<SupervisedSubID>");
							codec.encode(supervisedSubID, buff);
							buff.append("</SupervisedSubID>");
						} else{

							buff.append(new StringBuilder("<SupervisedSubID type=\"")
							.append(className).append("\">").toString());
							codec.encode(supervisedSubID, buff);
							buff.append("</SupervisedSubID>");
						}
					}

				}
				String partitionNodeName = messageRouting.getPartitionNodeName();
				// The name is a plain String, so it is wrapped in a StringField before encoding.
				// Its codec comes from the literal type number and not from the value.
				if (partitionNodeName != null) {
					short partitionNodeNameType = 212;
					Codec<MessageElement> partitionNodeNameCodec = codecFactory
					.getCodecByType(partitionNodeNameType);
					StringField partitionNodeNameField=StringField.createStringField(partitionNodeName);
					String className = partitionNodeNameCodec.getRelativeClass()
					.getSimpleName();
					if(className.equals("StringField")){
						buff.append("<PartitionNodeName>");
						partitionNodeNameCodec.encode(partitionNodeNameField, buff);
						buff.append("</PartitionNodeName>");
					} else{
						buff.append(new StringBuilder("<PartitionNodeName type=\"")
						.append(className).append("\">").toString());
						partitionNodeNameCodec.encode(partitionNodeNameField, buff);
						buff.append("</PartitionNodeName>");
					}

				}
				PeerID senderPeerID = messageRouting.getSenderPeerID();
				if (senderPeerID != null) {
					short senderPeerIDType = senderPeerID.getCodecType();
					Codec<MessageElement> codec = codecFactory
					.getCodecByType(senderPeerIDType);
					if (codec != null) {
						String className = codec.getRelativeClass()
						.getSimpleName();
						if(className.equals("PeerID")){
							buff.append("<SenderPeerID>");
							codec.encode(senderPeerID, buff);
							buff.append("</SenderPeerID>");
						} else{

							buff.append(new StringBuilder("<SenderPeerID type=\"")
							.append(className).append("\">").toString());
							codec.encode(senderPeerID, buff);
							buff.append("</SenderPeerID>");
						}
					}

				}
				PeerID targetPeerID = messageRouting.getTargetPeerID();
				if (targetPeerID != null) {
					short targetPeerIDType = targetPeerID.getCodecType();
					Codec<MessageElement> codec = codecFactory
					.getCodecByType(targetPeerIDType);
					if (codec != null) {
						String className = codec.getRelativeClass()
						.getSimpleName();
						if(className.equals("PeerID")){
							buff.append("<TargetPeerID>");
							codec.encode(targetPeerID, buff);
							buff.append("</TargetPeerID>");
						} else{

							buff.append(new StringBuilder("<TargetPeerID type=\"")
							.append(className).append("\">").toString());
							codec.encode(targetPeerID, buff);
							buff.append("</TargetPeerID>");
						}
					}

				}
				// A primitive long has no null, so the isSet flag decides whether the element is
				// written. When the flag is false, nothing is emitted and decode never calls
				// setSenderSeqNum.
				if (messageRouting.isSetSenderSeqNum()) {
					long senderSeqNum = messageRouting.getSenderSeqNum();
					short senderSeqNumType = 215;
					Codec<MessageElement> codec = codecFactory
					.getCodecByType(senderSeqNumType);
					LongField field=LongField.createLongField(senderSeqNum);
					String className = codec.getRelativeClass()
					.getSimpleName();
					if(className.equals("LongField")){
						buff.append("<SenderSeqNum>");
						codec.encode(field, buff);
						buff.append("</SenderSeqNum>");
					} else{
						buff.append(new StringBuilder("<SenderSeqNum type=\"")
						.append(className).append("\">").toString());
						codec.encode(field, buff);
						buff.append("</SenderSeqNum>");
					}

				}
				if (messageRouting.isSetTargetSeqNum()) {
					long targetSeqNum = messageRouting.getTargetSeqNum();
					// This uses the same literal type as SenderSeqNum, so both sequence numbers go
					// through one codec and one encoded form.
					short targetSeqNumType = 215;
					Codec<MessageElement> codec = codecFactory
					.getCodecByType(targetSeqNumType);
					LongField field=LongField.createLongField(targetSeqNum);
					String className = codec.getRelativeClass()
					.getSimpleName();
					if(className.equals("LongField")){
						buff.append("<TargetSeqNum>");
						codec.encode(field, buff);
						buff.append("</TargetSeqNum>");
					} else{
						buff.append(new StringBuilder("<TargetSeqNum type=\"")
						.append(className).append("\">").toString());
						codec.encode(field, buff);
						buff.append("</TargetSeqNum>");
					}

				}
				// The wrapper is written only when the list has elements, so an empty list
				// produces no element and decode never calls setCheckPoints.
				List<CheckPoint> checkPoints = messageRouting.getCheckPoints();
				int messageEltsNb = checkPoints.size();
				if (messageEltsNb > 0) {
					buff.append("<CheckPoints>");
				}
				for (int i = 0; i < messageEltsNb; i++) {
					// Each item is named after its codec's class, e.g.
					// <CheckPoints><Foo>…</Foo></CheckPoints>, and decode looks the codec up again
					// by that name. Items with no registered codec are skipped, which can leave an
					// empty wrapper pair.
					short checkPointType = checkPoints.get(i).getCodecType();
					Codec<MessageElement> checkPointCodec = codecFactory
					.getCodecByType(checkPointType);
					if (checkPointCodec != null) {
						String localType = checkPointCodec.getRelativeClass()
						.getSimpleName();
						buff.append(new StringBuilder("<").append(localType).append(">").toString());
						checkPointCodec.encode(checkPoints.get(i), buff);
						buff.append(new StringBuilder("</").append(localType).append(">").toString());
					}
				}
				if (messageEltsNb > 0) {
					buff.append("</CheckPoints>");
				}
				// This follows the same presence rule as the sequence numbers: a boolean is
				// written only when its isSet flag is true.
				if (messageRouting.isSetPossDup()) {
					boolean possDup = messageRouting.getPossDup();
					short possDupType = 131;
					Codec<MessageElement> codec = codecFactory
					.getCodecByType(possDupType);
					BooleanField field=BooleanField.getUniqueInstanceByValue(possDup);
					String className = codec.getRelativeClass()
					.getSimpleName();
					if(className.equals("BooleanField")){
						buff.append("<PossDup>");
						codec.encode(field, buff);
						buff.append("</PossDup>");
					} else{
						buff.append(new StringBuilder("<PossDup type=\"")
						.append(className).append("\">").toString());
						codec.encode(field, buff);
						buff.append("</PossDup>");
					}

				}
				if (messageRouting.isSetRetransmitted()) {
					boolean retransmitted = messageRouting.getRetransmitted();
					// This shares the literal type of PossDup, so both booleans are encoded by the
					// same codec.
					short retransmittedType = 131;
					Codec<MessageElement> codec = codecFactory
					.getCodecByType(retransmittedType);
					BooleanField field=BooleanField.getUniqueInstanceByValue(retransmitted);
					String className = codec.getRelativeClass()
					.getSimpleName();
					if(className.equals("BooleanField")){
						buff.append("<Retransmitted>");
						codec.encode(field, buff);
						buff.append("</Retransmitted>");
					} else{
						buff.append(new StringBuilder("<Retransmitted type=\"")
						.append(className).append("\">").toString());
						codec.encode(field, buff);
						buff.append("</Retransmitted>");
					}

				}
				AuthToken authToken = messageRouting.getAuthToken();
				if (authToken != null) {
					// As with the id fields, the codec comes from the token's own type, and a
					// token with no registered codec is left out.
					short authTokenType = authToken.getCodecType();
					Codec<MessageElement> codec = codecFactory
					.getCodecByType(authTokenType);
					if (codec != null) {
						String className = codec.getRelativeClass()
						.getSimpleName();
						if(className.equals("AuthToken")){
							buff.append("<AuthToken>");
							codec.encode(authToken, buff);
							buff.append("</AuthToken>");
						} else{

							buff.append(new StringBuilder("<AuthToken type=\"")
							.append(className).append("\">").toString());
							codec.encode(authToken, buff);
							buff.append("</AuthToken>");
						}
					}

				}
				// Custom fields go after every standard element. decode depends on this, because
				// its loop stops at the first custom element and leaves the rest to
				// decodeCustomFields.
				encodeCustomFields(messageRouting, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Decodes a StringBuilder buffer to create a MessageRouting.
	 */
	public MessageRouting decode(Object buffer, Object context)
	throws MarshallingException {
		StringBuilder buff = null;
		if (buffer instanceof StringBuilder) {
			buff = (StringBuilder) buffer;
			// The result comes from the object factory, so its runtime class decides which setters
			// the reflective lookup finds and which interface name goes into an UnknownField.
			MessageRouting res = objectFactory.newMessageRouting();
			// This name gives the closing tag that ends the loop. A String context replaces it,
			// e.g. the context "Routing" makes the loop stop at </Routing>.
			String relativeName = "MessageRouting";
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			String readField = null;
			String pattern=null;
			int pos=0;
			String name=null;
			String type=null;
			Object obj=null;
			Codec<MessageElement> codec=null;
			try {
				// An empty string lets the first pass through the loop condition.
				readField = "";
				// The loop ends on the closing tag of relativeName, on </custom>, or on any tag
				// containing custom type=. That tag is not deleted here, so it stays at the front
				// of the buffer for decodeCustomFields and the caller.
				while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=")<0) {
					// This takes the text between the first character and the first '>'. For
					// <SenderSeqNum>42</SenderSeqNum> it gives SenderSeqNum, and for <SenderSubID
					// type="Foo"> it gives SenderSubID type="Foo". With no '>' left, indexOf
					// returns -1 and substring throws, which the catch below absorbs.
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("SenderSubID")) {
						pattern = "<SenderSubID>";
						// The opening tag is removed so the codec sees the content at the front.
						// Afterwards the buffer is cut through the closing tag, however much the
						// codec consumed.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Untyped elements use a fixed codec type and cast the result straight to
						// the setter's type. Encode wrote no type attribute only when the codec
						// class matched this field class.
						codec = codecFactory.getCodecByType((short)199);
						res.setSenderSubID((UserID) codec.decode(buff, readField));
						pattern = "</SenderSubID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if(readField.startsWith("SenderSubID type=")){
						//get the type
						pattern ="type=";
						// Worked example: in SenderSubID type="Foo", pos is 12. substring(0, 11)
						// gives the name SenderSubID, and substring(18, length-1) gives Foo
						// without its quotes.
						pos=readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0, pos-1);

							// The attribute value goes through XMLProtocolUtil.getType, and the
							// result is used as a codec name, not a type number.
							type=XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1,
									readField.length()-1));

							// Only the opening tag is removed; the codec then reads the element
							// body from the front of the buffer.
							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// The first public method named set plus the element name is
									// used. The body is decoded only when that setter exists;
									// otherwise it is skipped by the delete below. Any failure in
									// decoding or invoking is logged, the field stays unset and
									// parsing continues.
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj=codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							// The closing tag is built from the element name, so the buffer is cut
							// past this element even if the codec was missing or failed.
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("TargetSubID")) {
						pattern = "<TargetSubID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short)199);
						// The decoded value is cast to UserID, as for SenderSubID, before it is
						// set.
						res.setTargetSubID((UserID) codec.decode(buff, readField));
						pattern = "</TargetSubID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}else if(readField.startsWith("TargetSubID type=")){
						//get the type
						pattern ="type=";
						pos=readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0, pos-1);

							type=XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1,
									readField.length()-1));

							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj=codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}else if(readField.equals("SupervisedSubID")) {
						pattern = "<SupervisedSubID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short)199);
						// This takes the same path as the other two sub-ids: fixed codec type,
						// cast to UserID, then the closing tag is cut.
						res.setSupervisedSubID((UserID) codec.decode(buff, readField));
						pattern = "</SupervisedSubID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}else if(readField.startsWith("SupervisedSubID type=")){
						//get the type
						pattern ="type=";
						pos=readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0, pos-1);

							type=XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1,
									readField.length()-1));

							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj=codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}else if(readField.equals("PartitionNodeName")) {
						pattern = "<PartitionNodeName>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short)212);
						// The codec returns a StringField, and only its String value is stored in
						// the routing.
						res.setPartitionNodeName(((StringField)codec.decode(buff, readField)).getValue());
						pattern = "</PartitionNodeName>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}else if(readField.startsWith("PartitionNodeName type=")){
						//get the type
						pattern ="type=";
						pos=readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0, pos-1);

							type=XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1,
									readField.length()-1));

							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj=codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}else if(readField.equals("SenderPeerID")) {
						pattern = "<SenderPeerID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short)191);
						// The peer ids use their own fixed codec type, and the result is cast to
						// PeerID.
						res.setSenderPeerID((PeerID) codec.decode(buff, readField));
						pattern = "</SenderPeerID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}else if(readField.startsWith("SenderPeerID type=")){
						//get the type
						pattern ="type=";
						pos=readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0, pos-1);

							type=XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1,
									readField.length()-1));

							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj=codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}else if(readField.equals("TargetPeerID")) {
						pattern = "<TargetPeerID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short)191);
						res.setTargetPeerID((PeerID) codec.decode(buff, readField));
						pattern = "</TargetPeerID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}else if(readField.startsWith("TargetPeerID type=")){
						//get the type
						pattern ="type=";
						pos=readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0, pos-1);

							type=XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1,
									readField.length()-1));

							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj=codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}else if(readField.equals("SenderSeqNum")) {
						pattern = "<SenderSeqNum>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short)215);
						// The LongField is unwrapped to a primitive long before setting, so a null
						// result from the codec would throw NullPointerException here.
						res.setSenderSeqNum(((LongField)codec.decode(buff, readField)).getValue());
						pattern = "</SenderSeqNum>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}else if(readField.startsWith("SenderSeqNum type=")){
						//get the type
						pattern ="type=";
						pos=readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0, pos-1);

							type=XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1,
									readField.length()-1));

							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj=codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}else if(readField.equals("TargetSeqNum")) {
						pattern = "<TargetSeqNum>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short)215);
						// This decodes like SenderSeqNum with the same fixed type, then stores the
						// unwrapped long.
						res.setTargetSeqNum(((LongField)codec.decode(buff, readField)).getValue());
						pattern = "</TargetSeqNum>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}else if(readField.startsWith("TargetSeqNum type=")){
						//get the type
						pattern ="type=";
						pos=readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0, pos-1);

							type=XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1,
									readField.length()-1));

							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj=codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("CheckPoints")) {
						pattern = "<CheckPoints>";
						// After the wrapper tag is removed, the inner loop reads one child element
						// per pass until it reaches </CheckPoints>.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						boolean hasNext = true;
						List<CheckPoint> elementList = new ArrayList<CheckPoint>();
						String localField = "";
						while (hasNext) {
							// Each child tag goes through getType, and the result is used both as
							// the codec name and to rebuild the child's opening and closing tags.
							localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
							if (!localField.equals("/CheckPoints")) {
								pattern = new StringBuilder("<").append(localField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());

								Codec<MessageElement> checkPointCodec= 
								codecFactory.getCodecByName(localField);
								
								// A child whose name has no codec is not added to the list; its
								// content is still skipped by the delete through its closing tag.
								if (checkPointCodec != null) {
									Object addedValue=checkPointCodec.decode(buff, localField);
									elementList
										.add((CheckPoint)XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern = new StringBuilder("</").append(localField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());

							} else {
								hasNext = false;
							}
						}
						// The list is set even when empty, which happens when the wrapper holds no
						// items or none of its children had a codec.
						res.setCheckPoints(elementList);
						pattern = "</CheckPoints>";
						// The inner loop only peeked at </CheckPoints>, so this delete consumes it
						// before the outer loop reads the next tag.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if(readField.equals("PossDup")) {
						pattern = "<PossDup>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short)131);
						BooleanField field=(BooleanField)codec.decode(buff, readField);
						// A null result from the codec leaves PossDup unset, but the element is
						// still consumed.
						if(field!=null){
							res.setPossDup(field.getValue());
						}
						pattern = "</PossDup>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}else if(readField.startsWith("PossDup type=")){
						//get the type
						pattern ="type=";
						pos=readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0, pos-1);

							type=XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1,
									readField.length()-1));

							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj=codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}else if(readField.equals("Retransmitted")) {
						pattern = "<Retransmitted>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short)131);
						// Same handling as PossDup: the flag is set only when the codec returns a
						// field.
						BooleanField field=(BooleanField)codec.decode(buff, readField);
						if(field!=null){
							res.setRetransmitted(field.getValue());
						}
						pattern = "</Retransmitted>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}else if(readField.startsWith("Retransmitted type=")){
						//get the type
						pattern ="type=";
						pos=readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0, pos-1);

							type=XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1,
									readField.length()-1));

							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj=codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}else if(readField.equals("AuthToken")) {
						pattern = "<AuthToken>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// AuthToken uses its own fixed codec type, and the decoded value is cast
						// and set as is.
						codec = codecFactory.getCodecByType((short)393);
						res.setAuthToken((AuthToken) codec.decode(buff, readField));
						pattern = "</AuthToken>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}else if(readField.startsWith("AuthToken type=")){
						//get the type
						pattern ="type=";
						pos=readField.indexOf(pattern);
						if(pos>0 && readField.indexOf("custom type=")<0){
							name=readField.substring(0, pos-1);

							type=XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1,
									readField.length()-1));

							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods=res.getClass().getMethods();
									for(Method method:methods){
										if(method.getName().equals(new StringBuilder("set").append(name).toString())){
											obj=codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					}else {
						// This is reached for any tag not matched above. A typed tag without
						// "custom" in it becomes a custom field. For example, Extra type="Foo" is
						// decoded with codec Foo and stored under the name Extra.
						pattern ="type=";
						pos=readField.indexOf(pattern);

						if(pos>0 && readField.indexOf("custom")<0){
							name=readField.substring(0, pos-1);

							type=XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1,
									readField.length()-1));

							buff.delete(0, buff.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							// typed field without a known setter: stored as a custom field
							
							if (codec != null) {

								Object cf=codec.decode(buff, name);
								// The value is stored with forceCustomField whether or not the
								// routing has a matching setter. The typed branches above are the
								// ones that try setters.
								res.forceCustomField(name,XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = new StringBuilder("</").append(name).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						} 
						// unknown field: handed to the listener if any, then skipped
						else if(readField.indexOf("/")<0 &&
								readField.indexOf("custom")<0){
							
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							
							
							
							if(listener!=null){
								pattern = new StringBuilder("<").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
								pattern = new StringBuilder("</").append(readField).append(">").toString();
								// With a listener, the raw text between the opening and closing
								// tags becomes the value, without any codec. For <Foo>abc</Foo>
								// the value passed on is abc.
								String value=buff.substring(0, buff.indexOf(pattern));
								
								
								// The UnknownField records the simple name of the first interface
								// implemented by the result's runtime class, together with the tag
								// name and the raw text.
								UnknownField uf=new
								UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),readField,value);
								listener.onUnknownField(res, readField, uf);
							}
							else{
								// Without a listener the element is only logged, and its content
								// is dropped by the delete below.
								log.warn(new StringBuilder()
								.append("Field ").append(readField)
								.append(" has been removed from ")
								.append(MessageRouting.class.getSimpleName())
								.toString());
							}
							// The element is cut through its closing tag in both cases, so parsing
							// resumes at the next sibling.
							pattern = new StringBuilder("</").append(readField).append(">").toString();
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else if(!readField.equals("/" + relativeName)&&!readField.equals("/custom") && readField.indexOf("custom type=")<0){
							log.error(new StringBuilder()
							.append("Unexpected read field ").append(readField)
							.append(" has been removed from ")
							.append(MessageRouting.class.getSimpleName())
							.toString());
							break;
						}


					}


				}
				// By now the buffer starts at the terminating tag or at the first custom element,
				// which is the position decodeCustomObject is handed.
				decodeCustomFields(res, buff);
			} catch (StringIndexOutOfBoundsException e) {
			}
			// If the buffer runs out of '>' characters, the StringIndexOutOfBoundsException is
			// swallowed. The routing is then returned with only the fields read so far, and custom
			// fields are not decoded.
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Encodes the custom fields of a messageRouting to the buffer in parameter.
	 * 
	 * @param messageRouting
	 * @param buffer
	 * @throws MarshallingException
	 */
	public void encodeCustomFields(MessageRouting messageRouting, Object buffer)
	throws MarshallingException {
		// This writes to whatever buffer object is given and uses this codec's factory to encode
		// each custom value.
		XMLProtocolUtil.encodeCustomFields(messageRouting, buffer, codecFactory);
	}

	/**
	 * Decodes the custom fields of a message messageRouting to the buff in
	 * parameter.
	 * 
	 * @param messageRouting
	 * @param buff
	 * @throws MarshallingException
	 */
	public void decodeCustomFields(MessageRouting messageRouting, Object buff)
	throws MarshallingException {
		// A buffer that is not a StringBuilder is silently ignored here and adds no custom fields.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(messageRouting,
					(StringBuilder) buff, codecFactory);
		}
	}

	/**
	 * Method used to get the business relative object this codec can manage.
	 */
	public Class<MessageRouting> getRelativeClass() {
		// The simple name of this class matches the default terminator tag /MessageRouting that
		// decode uses when no String context is given.
		return MessageRouting.class;
	}
}
