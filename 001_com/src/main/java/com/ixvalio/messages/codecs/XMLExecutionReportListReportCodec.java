package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.fields.ExecutionReportListStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.ExecutionReportListReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Trade;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  XMLExecutionReportListReportCodec is an ExecutionReportListReportCodec that is able to encode / decode values in XML
 */
public class XMLExecutionReportListReportCodec 
	implements ExecutionReportListReportCodec {
private static final Logger log = LoggerFactory.getLogger(XMLExecutionReportListReportCodec.class);

	protected CodecFactory codecFactory = null;
	
	protected STObjectFactory objectFactory;
	
	protected MarshallingListener listener = null;
	

	public XMLExecutionReportListReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * XMLExecutionReportListReportCodec constructor.
	 * @param codecFactory will be used to retrieve the right encoder / decoder for ExecutionReportListReport structure components
	 * @param objectFactory will be used to create ExecutionReportListReport structures when decoding to a Java object
	 */
	public XMLExecutionReportListReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Sets the CodecFactory that will be used to retrieve the right encoder / decoder for 
	 * ExecutionReportListReport structure components
	 * @param codecFactory is the CodecFactory instance
	 * @throws IllegalArgumentException if the codecFactory that is used is null
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * Sets the STObjectFactory that will be used to create ExecutionReportListReport structures when 
	 * decoding to a Java object
	 * @param objectFactory is the STObjectFactory instance
	 * @throws IllegalArgumentException if the objectFactory that is used is null
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Encoder method to marshall a structure object into a buffer
	 * @param executionReportListReport is the structure object we wish to marshall
	 * @param buffer is the buffer to which we want to write
	 * @throws IllegalArgumentException if the provided buffer is not a StringBuilder instance
	 * @throws MarshallingException with a specific code indicating the error cause
	 */
	@Override
	public void encode(ExecutionReportListReport executionReportListReport, Object buffer) throws MarshallingException {
		// Only a StringBuilder is accepted; a null report still passes this check and appends
		// nothing.
		if (buffer instanceof StringBuilder) {
			//We will be working on the buffer
			StringBuilder buff = (StringBuilder) buffer;
			//a null object encodes nothing
			if (executionReportListReport != null) {
				//get the structure components
				{
					// Each component is wrapped in a tag named after the field. When the codec's
					// class name differs from the expected one, a type attribute is added so
					// decode can select the codec by name.
					MessageRouting messageRouting = executionReportListReport.getMessageRouting();
					if (messageRouting != null) {
						short messageRoutingCodecType = messageRouting.getCodecType();
						Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
						if (codec != null) {
							String className = codec.getRelativeClass().getSimpleName();
							if (className.equals("MessageRouting")) {
								buff.append("<MessageRouting>");
								codec.encode(messageRouting, buff);
								buff.append("</MessageRouting>");
							} else {
								buff.append("<MessageRouting type=\"" + className + "\">");
								codec.encode(messageRouting, buff);
								buff.append("</MessageRouting>");
							}
						}
					}
				}
				{
					ERListID erListId = executionReportListReport.getERListID();
					if (erListId != null) {
						short erListIdCodecType = erListId.getCodecType();
						Codec<MessageElement> codec = codecFactory.getCodecByType(erListIdCodecType);
						if (codec != null) {
							String className = codec.getRelativeClass().getSimpleName();
							if (className.equals("ERListID")) {
								buff.append("<ERListID>");
								codec.encode(erListId, buff);
								buff.append("</ERListID>");
							} else {
								buff.append("<ERListID type=\"" + className + "\">");
								codec.encode(erListId, buff);
								buff.append("</ERListID>");
							}
						}
					}
				}
				{
					String reason = executionReportListReport.getReason();
					if (reason != null) {
						//Create the field code
						short reasonCodecType = 212;
						//Get the relative codec
						Codec<MessageElement> reasonCodec = codecFactory.getCodecByType(reasonCodecType);
						//Create the stringfield wrapper
						StringField reasonField = StringField.createStringField(reason);
						//encode the field, tagged with its type when it is not a plain StringField
						String reasonClassName = reasonCodec.getRelativeClass().getSimpleName();
						if (reasonClassName.equals("StringField")) {
							buff.append("<Reason>");
							reasonCodec.encode(reasonField, buff);
							buff.append("</Reason>");
						} else {
							buff.append("<Reason type=\"" + reasonClassName + "\">");
							reasonCodec.encode(reasonField, buff);
							buff.append("</Reason>");
						}
					}
				}
				{
					ExecutionReportListStatus status = executionReportListReport.getStatus();
					if (status != null) {
						short statusCodecType = status.getCodecType();
						Codec<MessageElement> codec = codecFactory.getCodecByType(statusCodecType);
						if (codec != null) {
							String className = codec.getRelativeClass().getSimpleName();
							if (className.equals("ExecutionReportListStatus")) {
								buff.append("<Status>");
								codec.encode(status, buff);
								buff.append("</Status>");
							} else {
								buff.append("<Status type=\"" + className + "\">");
								codec.encode(status, buff);
								buff.append("</Status>");
							}
						}
					}
				}
				{
					List<Trade> trades = executionReportListReport.getTrades();
					// getTrades() is dereferenced without a null check, so the report must return
					// a list (it may be empty); an empty list writes no Trades element at all.
					int messageEltsNb = trades.size();
					if (messageEltsNb > 0) {
						buff.append("<Trades>");
						for (int i = 0; i < messageEltsNb; i++) {
							short tradeCodecType = trades.get(i).getCodecType();
							Codec<MessageElement> c = codecFactory.getCodecByType(tradeCodecType);
							if (c != null) {
								String localType = c.getRelativeClass().getSimpleName();
								// Each trade is wrapped in a tag named after its codec's class,
								// not "Trade". The Trades loop in decode relies on that tag name
								// to find the codec again.
								buff.append("<"+localType+">");
								c.encode(trades.get(i), buff);
								buff.append("</"+localType+">");
							}
						}
						buff.append("</Trades>");
					}
				}
				// Custom fields are written last because decode stops its main loop at the first
				// custom tag and hands the rest of the buffer to decodeCustomFields.
				encodeCustomFields(executionReportListReport, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * Decoder method to unmarshall a structure object from a buffer
	 * @param buffer is the buffer from which we want to read
	 * @throws IllegalArgumentException if the provided buffer is not a StringBuilder instance
	 * @throws MarshallingException with a specific code indicating the error cause
	 * @return the structure instantiation
	 */
	@Override
	public ExecutionReportListReport decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			//We will be working on the buffer
			StringBuilder buff = (StringBuilder) buffer;
			// relativeName is the closing tag that ends this structure; a caller nesting the
			// report under another element name passes that name as context.
			ExecutionReportListReport res = objectFactory.newExecutionReportListReport();
			String relativeName = "ExecutionReportListReport";	
			if (context != null && context instanceof String) {
				relativeName = (String)context;				
			}
			String pattern = null;
			// pre stays 0, so every delete removes from the head of the buffer up to and including
			// the matched pattern, consuming the buffer as decoding proceeds.
			int pre = 0;
			int typePos;
			try {
				String readField = "";
				// The loop reads one tag name per pass, taken from the text between the first
				// character and the first '>'. This only works if the buffer always starts with
				// '<', so every branch must delete exactly what it consumed. It stops at the
				// closing tag of relativeName or at the first custom section.
				while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {					
					readField = buff.substring(1,buff.indexOf(">"));
					if (readField.equals("MessageRouting")) {
						pattern = "<MessageRouting>";
						// The opening tag is removed before the field codec runs, so the codec
						// sees its value at the head of the buffer.
						buff.delete(pre,buff.indexOf(pattern) + pattern.length());
						//retrieve the right codec
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)6);
						//decode the corresponding value
						res.setMessageRouting((MessageRouting) codec.decode(buff, readField));
						pattern = "</MessageRouting>";
						buff.delete(pre, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("MessageRouting type=")) {
						// For a tag like MessageRouting type="X", name is the text before the
						// space and type is the quoted value without its quotes. The setter "set"
						// + name is then found by reflection.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(pre,buff.indexOf(">") + 1);
							//retrieve the right codec
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							//decode the corresponding value
							if (codec != null) {
								// Reflection or decoding failures are only logged; the closing tag
								// is still removed below so the loop can continue with the next
								// field.
								try {
									//Find the setter associated with this field and modify the message with the decoded value
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							// The closing tag is deleted whether or not a codec was found. Any
							// value left unread before it is discarded with it.
							pattern = "</" + name + ">";
							buff.delete(pre, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("ERListID")) {
						pattern = "<ERListID>";
						buff.delete(pre,buff.indexOf(pattern) + pattern.length());
						//retrieve the right codec
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)242);
						//decode the corresponding value
						res.setERListID((ERListID) codec.decode(buff, readField));
						pattern = "</ERListID>";
						buff.delete(pre, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("ERListID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(pre,buff.indexOf(">") + 1);
							//retrieve the right codec
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							//decode the corresponding value
							if (codec != null) {
								try {
									//Find the setter associated with this field and modify the message with the decoded value
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(pre, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("Reason")) {
						pattern = "<Reason>";
						buff.delete(pre,buff.indexOf(pattern) + pattern.length());
						//retrieve the right codec
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)212);
						//decode the corresponding value
						res.setReason(((StringField)codec.decode(buff, readField)).getValue());
						pattern = "</Reason>";
						buff.delete(pre, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("Reason type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(pre,buff.indexOf(">") + 1);
							//retrieve the right codec
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							//decode the corresponding value
							if (codec != null) {
								try {
									//Find the setter associated with this field and modify the message with the decoded value
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(pre, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("Status")) {
						pattern = "<Status>";
						buff.delete(pre,buff.indexOf(pattern) + pattern.length());
						//retrieve the right codec
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)243);
						//decode the corresponding value
						res.setStatus((ExecutionReportListStatus) codec.decode(buff, readField));
						pattern = "</Status>";
						buff.delete(pre, buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("Status type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if (pos > 0 && readField.indexOf("custom type=") < 0) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(pre,buff.indexOf(">") + 1);
							//retrieve the right codec
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							//decode the corresponding value
							if (codec != null) {
								try {
									//Find the setter associated with this field and modify the message with the decoded value
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(pre, buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("Trades")) {
						pattern = "<Trades>";
						buff.delete(pre,buff.indexOf(pattern) + pattern.length());
						boolean hasNext = true;
						List<Trade> elementList = new ArrayList<Trade>();
						String localField = "";
						while (hasNext) {
							// Inner tag names choose the codec by name, matching how encode tags
							// each trade with its codec's class name.
							localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
							if (!localField.equals("/Trades")) {
								pattern = "<" + localField + ">";
								buff.delete(pre, buff.indexOf(pattern) + pattern.length());
								Codec<MessageElement> c = codecFactory.getCodecByName(localField);
								// A trade whose codec is not found is skipped rather than failing,
								// so the decoded list can be shorter than the encoded one.
								if (c != null) {
									Object addedValue = c.decode(buff,localField);
									elementList.add((Trade) XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern = "</" + localField + ">";
								buff.delete(pre, buff.indexOf(pattern) + pattern.length());
							} else {
								hasNext = false;
							}
						}
						res.setTrades(elementList);
						pattern = "</Trades>";
						buff.delete(pre, buff.indexOf(pattern) + pattern.length());
					} else if ((typePos = readField.indexOf("type=")) > 0 && readField.indexOf("custom") < 0) {
						String name = readField.substring(0, typePos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(typePos + "type=".length() + 1, readField.length() - 1));
						buff.delete(pre,buff.indexOf(">") + 1);
						//retrieve the codec
						Codec<MessageElement> codec = codecFactory.getCodecByName(type);
						//decode the corresponding value
						if (codec != null) {
							Object cf = codec.decode(buff, name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}
						pattern = "</" + name + ">";
						buff.delete(pre, buff.indexOf(pattern) + pattern.length());
					} else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
						pattern = "</" + readField + ">";
						if (listener != null) {
							//skip field name and the starting tag
							pattern = "<" + readField + ">";
							buff.delete(pre,buff.indexOf(pattern) + pattern.length());
							//get value
							pattern = "</" + readField + ">";
							String value = buff.substring(pre, buff.indexOf(pattern));
							//Generate unknown field object
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							//Send it to the listener
							listener.onUnknownField(res, readField, uf);
						} else {
							log.warn("Field " + readField + " has been removed from ExecutionReportListReport");
						}
						//skip </field_name> and go to new field
						pattern = "</" + readField + ">";
						buff.delete(pre, buff.indexOf(pattern) + pattern.length());
					} else if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0){
						//Manage custom fields
						break;
					} else {
						log.error("Unexpected read field " + readField + " has been removed from ExecutionReportListReport");
						break;
					}
				}
				// Custom fields start where the main loop stopped, so they must follow every
				// regular field in the buffer.
				decodeCustomFields(res,buff);
			} catch (StringIndexOutOfBoundsException e) {				
			}
			return res;

		}
		throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public void encodeCustomFields(ExecutionReportListReport executionReportListReport, Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(executionReportListReport, buffer, codecFactory);
	}
	
	@Override
	public void decodeCustomFields(ExecutionReportListReport executionReportListReport, Object buff) throws MarshallingException {
		if (buff instanceof StringBuilder) {
			// Buffers other than StringBuilder are ignored here, with no exception.
			XMLProtocolUtil.decodeCustomObject(executionReportListReport,(StringBuilder)buff,codecFactory);
		}
	}
	
	/**
	 * Gets the base class for which the codec is dedicated
	 */
	@Override
	public Class<ExecutionReportListReport> getRelativeClass() {
		return ExecutionReportListReport.class;
	}
}
