/*
 * Turns a Strategy into XML-like text appended to a StringBuilder, and parses that text back,
 * handing each field's body to a codec obtained from the CodecFactory. encode writes one element
 * for each non-null field, in a fixed order, and appends the custom fields last. decode consumes
 * the same kind of buffer from the front. It matches each opening tag to a field and picks a codec
 * by a fixed type code for plain tags, or by name when the tag carries a type attribute. It stops
 * at the closing tag or at the custom section, which decodeCustomFields then reads. Both
 * directions depend on the factory fields set through the constructors or setters.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Operation;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyFailoverData;
import com.ixvalio.messages.structures.StrategyPendingData;
import com.ixvalio.messages.structures.User;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps only its collaborators between calls. All parsing progress lives in the buffer itself,
 * which decode shortens as it reads.
 */
public class XMLStrategyCodec implements StrategyCodec {
	
	private final static Logger log = LoggerFactory.getLogger(XMLStrategyCodec.class);
	
	/**
	 * Resolves codecs in two ways. It uses the numeric type code for encoding and for plain tags
	 * in decode, and the simple class name when a tag carries a type attribute.
	 */
	protected CodecFactory codecFactory;
	
	/**
	 * Supplies the empty Strategy that decode fills. Its concrete class decides which setX methods
	 * reflection can find and which interface name an UnknownField reports.
	 */
	protected STObjectFactory objectFactory;
	
	/**
	 * Optional. When null, plain tags that decode does not recognise are only logged as warnings
	 * instead of being passed on with their raw text.
	 */
	protected MarshallingListener listener;
	
	/**
	 * Leaves the listener null, so unrecognised plain tags are just logged during decode. Unlike
	 * the setters, neither constructor rejects null factories.
	 */
	public XMLStrategyCodec(CodecFactory codecFactory, STObjectFactory objectFactory){
		this.codecFactory= codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * The only way to attach a listener here, since no setter for it exists.
	 */
	public XMLStrategyCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener){
		this.codecFactory= codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory)throws IllegalArgumentException {
		if (codecFactory == null){
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory)throws IllegalArgumentException {
		if (objectFactory == null){
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode(Strategy strategy, Object buffer)
			throws MarshallingException {
		if (buffer instanceof StringBuilder){
			StringBuilder buff = (StringBuilder) buffer;
			if (strategy != null){
				ClientStrategyID clientStrategyID = strategy.getClientStrategyID();
				if (clientStrategyID != null){
					// The codec is chosen from the value's own type code, not from the declared
					// field type. A subclass instance can therefore bring a codec whose class
					// differs from ClientStrategyID.
					short codecType = clientStrategyID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					// A field whose type code has no registered codec is left out of the output
					// without any error.
					if (codec!=null){
						String className = codec.getRelativeClass().getSimpleName();
						// Uses a plain tag when the codec's class simple name equals the declared
						// type. Otherwise the name goes into a type attribute so decode can find
						// the same codec with getCodecByName. Example: a codec class named
						// ClientStrategyID gives <ClientStrategyID>body</ClientStrategyID>, and
						// any other name N gives <ClientStrategyID
						// type="N">body</ClientStrategyID>.
						if (className.equals("ClientStrategyID")){
							buff.append("<ClientStrategyID>");
							// The codec appends the field's body straight into the same buffer,
							// between the opening and closing tags written here.
							codec.encode(clientStrategyID, buff);
							buff.append("</ClientStrategyID>");
						} else {
							buff.append("<ClientStrategyID type=\""+className+"\">");
							codec.encode(clientStrategyID, buff);
							buff.append("</ClientStrategyID>");
						}
					}
				} 
				StrategyID strategyID = strategy.getStrategyID();
				if (strategyID != null){
					// Same lookup-and-wrap scheme as ClientStrategyID. decode maps the plain
					// StrategyID tag back through a fixed type code.
					short codecType = strategyID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec!=null){
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("StrategyID")){
							buff.append("<StrategyID>");
							codec.encode(strategyID, buff);
							buff.append("</StrategyID>");
						} else {
							buff.append("<StrategyID type=\""+className+"\">");
							codec.encode(strategyID, buff);
							buff.append("</StrategyID>");
						}
					}
				} 
				StrategyStatus strategyStatus = strategy.getStrategyStatus();
				if (strategyStatus != null){
					short codecType = strategyStatus.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec!=null){
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("StrategyStatus")){
							buff.append("<StrategyStatus>");
							codec.encode(strategyStatus, buff);
							buff.append("</StrategyStatus>");
						} else {
							buff.append("<StrategyStatus type=\""+className+"\">");
							codec.encode(strategyStatus, buff);
							buff.append("</StrategyStatus>");
						}
					}
				} 
				// Operation is written in the same two forms. decode has a dedicated branch only
				// for the type-attribute form.
				Operation operation = strategy.getOperation();
				if (operation != null){
					short codecType = operation.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec!=null){
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("Operation")){
							buff.append("<Operation>");
							codec.encode(operation, buff);
							buff.append("</Operation>");
						} else {
							buff.append("<Operation type=\""+className+"\">");
							codec.encode(operation, buff);
							buff.append("</Operation>");
						}
					}
				} 
				// The element is named Owner, but the class check uses User, the declared type of
				// the value.
				User owner = strategy.getOwner();
				if (owner != null){
					short codecType = owner.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec!=null){
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("User")){
							buff.append("<Owner>");
							codec.encode(owner, buff);
							buff.append("</Owner>");
						} else {
							buff.append("<Owner type=\""+className+"\">");
							codec.encode(owner, buff);
							buff.append("</Owner>");
						}
					}
				} 
				// LastOperatorID and Client are both UserID values. Distinct tag names let decode
				// route each one to its own setter.
				UserID lastOperatorID = strategy.getLastOperatorID();
				if (lastOperatorID != null){
					short codecType = lastOperatorID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec!=null){
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("UserID")){
							buff.append("<LastOperatorID>");
							codec.encode(lastOperatorID, buff);
							buff.append("</LastOperatorID>");
						} else {
							buff.append("<LastOperatorID type=\""+className+"\">");
							codec.encode(lastOperatorID, buff);
							buff.append("</LastOperatorID>");
						}
					}
				} 
				// A String has no codec type of its own, so a fixed type code is used and the text
				// is wrapped in a StringField first. decode reads the plain Reason tag back with
				// the same code and casts the result to StringField.
				String reason = strategy.getReason();
				if (reason != null){
					short codecType = 212;
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					StringField stringField = StringField.createStringField(reason);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("StringField")){
						buff.append("<Reason>");
						codec.encode(stringField, buff);
						buff.append("</Reason>");
					} else {
						buff.append("<Reason type=\""+className+"\">");
						codec.encode(stringField, buff);
						buff.append("</Reason>");
					}
				} 
				// The timestamp follows the same scheme. A plain tag is produced only when its
				// codec's class is named DateField.
				DateField timeStamp = strategy.getTimeStamp();
				if (timeStamp != null){
					short codecType = timeStamp.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec!=null){
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("DateField")){
							buff.append("<TimeStamp>");
							codec.encode(timeStamp, buff);
							buff.append("</TimeStamp>");
						} else {
							buff.append("<TimeStamp type=\""+className+"\">");
							codec.encode(timeStamp, buff);
							buff.append("</TimeStamp>");
						}
					}
				} 
				// Failover and pending data are nested structures. Their codecs write the whole
				// nested body between these tags.
				StrategyFailoverData failoverData = strategy.getFailoverData();
				if (failoverData != null){
					short codecType = failoverData.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec!=null){
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("StrategyFailoverData")){
							buff.append("<FailoverData>");
							codec.encode(failoverData, buff);
							buff.append("</FailoverData>");
						} else {
							buff.append("<FailoverData type=\""+className+"\">");
							codec.encode(failoverData, buff);
							buff.append("</FailoverData>");
						}
					}
				} 
				StrategyPendingData pendingData = strategy.getPendingData();
				if (pendingData != null){
					short codecType = pendingData.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec!=null){
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("StrategyPendingData")){
							buff.append("<PendingData>");
							codec.encode(pendingData, buff);
							buff.append("</PendingData>");
						} else {
							buff.append("<PendingData type=\""+className+"\">");
							codec.encode(pendingData, buff);
							buff.append("</PendingData>");
						}
					}
				} 
				// Written as OrchestrationParentID, while the class check uses NegoID.
				NegoID orchestrationParentID = strategy.getOrchestrationParentID();
				if (orchestrationParentID != null){
					short codecType = orchestrationParentID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec!=null){
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("NegoID")){
							buff.append("<OrchestrationParentID>");
							codec.encode(orchestrationParentID, buff);
							buff.append("</OrchestrationParentID>");
						} else {
							buff.append("<OrchestrationParentID type=\""+className+"\">");
							codec.encode(orchestrationParentID, buff);
							buff.append("</OrchestrationParentID>");
						}
					}
				} 
				// The second UserID field. Its plain form decodes through the same type code as
				// LastOperatorID.
				UserID client = strategy.getClient();
				if (client != null){
					short codecType = client.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec!=null){
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("UserID")){
							buff.append("<Client>");
							codec.encode(client, buff);
							buff.append("</Client>");
						} else {
							buff.append("<Client type=\""+className+"\">");
							codec.encode(client, buff);
							buff.append("</Client>");
						}
					}
				} 
				// Called after every standard field, so the custom section ends the element, which
				// is where decode's loop expects to stop.
				encodeCustomFields(strategy, buff);
			}
		} else {
			// A wrong buffer type is reported as IllegalArgumentException, not
			// MarshallingException.
			throw new IllegalArgumentException("Bad buffer used");
		}
		
	}
	
	@Override
	public Strategy decode(Object buffer,Object context)
			throws MarshallingException {
		if (buffer instanceof StringBuilder){
			StringBuilder buff = (StringBuilder) buffer;
			// A fresh object from the factory. Fields absent from the text keep whatever values
			// this object starts with.
			Strategy res = objectFactory.newStrategy();
			// The closing tag that ends the loop. A String context lets a strategy be read from an
			// element with another name; context Foo, for example, stops at </Foo>.
			String relativeName = "Strategy";
			if (context!=null&&(context instanceof String)){
				relativeName=(String)context;
			}
			
			String readField;
			String pattern = null;
			try {
				readField= "";
				// Reads tags until the closing tag of the structure or the start of the custom section
				while (!readField.equals("/"+relativeName)&&!readField.equals("/custom")&&readField.indexOf("custom type=")<0){
					// If no '>' remains, indexOf returns -1 and substring throws
					// StringIndexOutOfBoundsException. The catch below turns that into returning
					// the partly filled strategy.
					readField = buff.substring(1, buff.indexOf(">"));
					if (readField.equals("ClientStrategyID")){
						pattern = "<ClientStrategyID>";
						// Removes everything up to and including the opening tag, so the codec
						// starts reading at the field body.
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Plain tags carry no type attribute, so each tag has a fixed codec type.
						// The result is cast to the setter's parameter type, so the codec under
						// this code must return that class.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 342);
						// The tag name is passed to the nested codec as its context argument.
						res.setClientStrategyID((ClientStrategyID)codec.decode(buff, readField));
						pattern = "</ClientStrategyID>";
						// Drops whatever the codec left, up to and including the closing tag, so
						// the next pass starts at the following element.
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("ClientStrategyID type=")){
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// pos must be positive, so something has to precede type=. Example: for
						// ClientStrategyID type="X", pos is 17 and name is the 16 characters
						// before the space. The substring from 23 to length minus 1 drops type="
						// and the closing quote, leaving X for XMLProtocolUtil.getType.
						if(pos>0&&readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
							// Removes the opening tag through its '>' so the codec starts at the
							// body.
							buff.delete(0, buff.indexOf(">")+1);
							
							// Looked up by name, not by type code, because the attribute carries
							// the codec's class simple name.
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec!=null) {
								try {
									// Looks for a public method named set plus the tag name, such
									// as setClientStrategyID. The first match by name wins, and
									// its parameter types are not inspected. If no method matches,
									// the codec is never called, and the deletion below skips the
									// body.
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											// The decoded object passes through
											// XMLProtocolUtil.getUnwrappedField before being
											// handed to the setter.
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							// Deletes through the closing tag named after the element, whatever
							// happened with the setter.
							pattern = "</" + name +">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if (readField.equals("StrategyID")){
						pattern = "<StrategyID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 343);
						res.setStrategyID((StrategyID)codec.decode(buff, readField));
						pattern = "</StrategyID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("StrategyID type=")){
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos>0&&readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec!=null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name +">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if (readField.equals("StrategyStatus")){
						pattern = "<StrategyStatus>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// StrategyStatus decodes through its own fixed type code and is cast
						// before the setter is called.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 344);
						res.setStrategyStatus((StrategyStatus)codec.decode(buff, readField));
						pattern = "</StrategyStatus>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("StrategyStatus type=")){
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos>0&&readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec!=null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name +">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if (readField.startsWith("Operation type=")){
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos>0&&readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec!=null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name +">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if (readField.equals("Owner")){
						pattern = "<Owner>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// The Owner tag decodes as a User, the same class that encode compares
						// against.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 25);
						res.setOwner((User)codec.decode(buff, readField));
						pattern = "</Owner>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("Owner type=")){
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos>0&&readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec!=null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name +">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if (readField.equals("LastOperatorID")){
						pattern = "<LastOperatorID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// LastOperatorID and Client use this same type code because both hold a
						// UserID.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
						res.setLastOperatorID((UserID)codec.decode(buff, readField));
						pattern = "</LastOperatorID>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("LastOperatorID type=")){
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos>0&&readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec!=null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name +">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if (readField.equals("Reason")){
						pattern = "<Reason>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
						// Removes the StringField wrapper that encode added, by taking its value.
						res.setReason(((StringField)codec.decode(buff, readField)).getValue());
						pattern = "</Reason>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("Reason type=")){
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos>0&&readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec!=null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name +">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if (readField.equals("TimeStamp")){
						pattern = "<TimeStamp>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// The plain TimeStamp tag is cast to DateField, matching the class name
						// encode checks for the plain form.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
						res.setTimeStamp((DateField)codec.decode(buff, readField));
						pattern = "</TimeStamp>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("TimeStamp type=")){
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos>0&&readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec!=null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name +">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if (readField.equals("FailoverData")){
						pattern = "<FailoverData>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Nested failover data is decoded entirely by its codec. The deletion
						// after it removes everything through </FailoverData>.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 350);
						res.setFailoverData((StrategyFailoverData)codec.decode(buff, readField));
						pattern = "</FailoverData>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("FailoverData type=")){
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos>0&&readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec!=null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name +">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if (readField.equals("PendingData")){
						pattern = "<PendingData>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 351);
						res.setPendingData((StrategyPendingData)codec.decode(buff, readField));
						pattern = "</PendingData>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("PendingData type=")){
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos>0&&readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec!=null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name +">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if (readField.startsWith("OrchestrationParentID type=")){
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos>0&&readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec!=null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name +">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if (readField.equals("Client")){
						pattern = "<Client>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						// Shares the UserID type code with LastOperatorID. Only the tag name tells
						// the two setters apart.
						Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
						res.setClient((UserID)codec.decode(buff, readField));
						pattern = "</Client>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("Client type=")){
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos>0&&readField.indexOf("custom type=")<0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec!=null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for(Method method: methods) {
										if(method.getName().equals("set"+name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch(Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name +">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else {
						// Any other tag that has a type attribute and does not mention custom is
						// stored as a custom field under the tag name with forceCustomField,
						// without looking for a setter.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos>0&&readField.indexOf("custom")<0) {
							String name = readField.substring(0, pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
							buff.delete(0, buff.indexOf(">")+1);
							
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							// When the named codec is unknown, nothing is stored, but the element
							// is still skipped by the deletion below.
							if(codec!=null) {
								Object cf = codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = "</" + name +">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}else {
							// A closing tag, or any tag mentioning custom, ends the loop. The
							// expected terminators end it silently; any other such tag is logged
							// as an error first. The terminating tag is not deleted, so it stays
							// at the front of the buffer for decodeCustomFields.
							if(readField.indexOf("/") >=0 || readField.indexOf("custom")>=0) {
								if (readField.equals("/"+relativeName)||readField.equals("/custom")||readField.indexOf("custom type=")>=0){
									break;
								}else{
									log.error("Unexpected read field "+readField+" has been removed from Strategy");
									break;
								}
							}else {
								// A plain tag that no branch knows. With a listener, the raw text
								// between its opening and closing tags, nested markup included, is
								// passed on as an UnknownField. Without one it is only logged.
								// Either way the element is then deleted through its closing tag.
								pattern = "</" + readField +">";
								if(listener!=null) {
									pattern = "<" + readField +">";
									buff.delete(0, buff.indexOf(pattern)+pattern.length());
									
									pattern = "</" + readField +">";
									String value = buff.substring(0, buff.indexOf(pattern));
									// Reports the first interface declared directly by the
									// strategy's class as the owning type, so that class must
									// implement at least one interface itself.
									UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
									listener.onUnknownField(res, readField, uf);
								}else {
									log.warn("Field "+readField+" has been removed from "+Strategy.class.getSimpleName());
								}
								pattern = "</" + readField +">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
							}
						}
					}
				}
				// Runs only when the loop ends normally, with the buffer positioned at the custom
				// section or at the closing tag. It is skipped when the catch below fires.
				decodeCustomFields(res, buff);
			} catch (StringIndexOutOfBoundsException e) {
				// End of buffer reached: return what has been decoded so far
			}
			
			// Returned both after a normal end and after the buffer ran out, so the return value
			// alone does not show whether the input was complete.
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(Strategy strategy, Object buffer) throws MarshallingException {
		// Delegates to XMLProtocolUtil with this codec's factory, so custom values are looked up
		// in the same registry as the standard fields.
		XMLProtocolUtil.encodeCustomFields(strategy, buffer, codecFactory);
	}
	
	@Override
	public void decodeCustomFields(Strategy strategy, Object buff) throws MarshallingException {
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(strategy, (StringBuilder)buff, codecFactory);
		}
	}

	@Override
	public Class<Strategy> getRelativeClass() {
		return Strategy.class;
	}

}
