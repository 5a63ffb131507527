/*
 * Serializes an ExecutionBatchReport to and from XML-like text held in a StringBuilder, element by
 * element. encode writes MessageRouting, Status, BatchReqID and Reason in that order, each through
 * a codec looked up in the shared codecFactory, then appends custom fields. decode creates an
 * empty report through objectFactory and consumes the buffer from its front, one tag at a time,
 * routing each tag to a matching branch. Known elements call typed setters, elements with a type
 * attribute go through reflection, other typed tags become custom fields, and untyped unknown tags
 * go to the listener when one is set. The loop stops at the report's closing tag or the first
 * custom marker, and the rest is left to decodeCustomFields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.ExecutionBatchReport;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLExecutionBatchReportCodec implements ExecutionBatchReportCodec {
	
	private final static Logger log = LoggerFactory.getLogger(XMLExecutionBatchReportCodec.class);
	
	/**
	 * Supplies codecs by type code in encode and by type code or name in decode; the constructors
	 * store it without a null check, unlike setCodecFactory.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	/**
	 * Only set by the three-argument constructor; decode consults it just for untyped tags it does
	 * not recognise, and logs a warning when it is null.
	 */
	protected MarshallingListener listener;
	
	public XMLExecutionBatchReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLExecutionBatchReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		else
			this.codecFactory = codecFactory;
	}
	
	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		else
			this.objectFactory = objectFactory;
	}
	
	@Override
	public void encode(ExecutionBatchReport executionBatchReport, Object buffer) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if (executionBatchReport != null) { 
				MessageRouting messageRouting = executionBatchReport.getMessageRouting();
				if (messageRouting != null) {
					short codecType = messageRouting.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						// The tag name is fixed, and the codec's class name decides the form. For
						// example, a Status encoded by a codec whose relative class is MyStatus is
						// written as <Status type="MyStatus">…</Status>, which decode reads back
						// through its "Status type=" branch.
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("MessageRouting")) {
							buff.append("<MessageRouting>");
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						} 
						else {
							buff.append(new StringBuilder().append("<MessageRouting type=\"").append(className).append("\">").toString());
							codec.encode(messageRouting, buff);
							buff.append("</MessageRouting>");
						}
					}
				}
				Status status = executionBatchReport.getStatus();
				if (status != null) {
					short codecType = status.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("Status")) {
							buff.append("<Status>");
							codec.encode(status, buff);
							buff.append("</Status>");
						} 
						else {
							buff.append(new StringBuilder().append("<Status type=\"").append(className).append("\">").toString());
							codec.encode(status, buff);
							buff.append("</Status>");
						}
					}
				}
				BatchReqID batchReqID = executionBatchReport.getBatchReqID();
				if (batchReqID != null) {
					short codecType = batchReqID.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("BatchReqID")) {
							buff.append("<BatchReqID>");
							codec.encode(batchReqID, buff);
							buff.append("</BatchReqID>");
						} 
						else {
							buff.append(new StringBuilder().append("<BatchReqID type=\"").append(className).append("\">").toString());
							codec.encode(batchReqID, buff);
							buff.append("</BatchReqID>");
						}
					}
				}
				String reason = executionBatchReport.getReason();
				if (reason != null) {
					// Reason is a plain String, so it is wrapped in a StringField and encoded with
					// the codec under the fixed code 212. decode's Reason branch looks up the same
					// code, so the two must stay in step.
					short codecType = (short)212;
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					StringField field = StringField.createStringField(reason);
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("StringField")) {
						buff.append("<Reason>");
						codec.encode(field, buff);
						buff.append("</Reason>");
					} 
					else {
						buff.append(new StringBuilder().append("<Reason type=\"").append(className).append("\">").toString());
						codec.encode(field, buff);
						buff.append("</Reason>");
					}
				}
				// Custom fields come after every standard element, which is the order decode
				// expects when it stops at the first custom marker.
				encodeCustomFields(executionBatchReport, buff);
			}
		}
		else
			throw new IllegalArgumentException("Bad buffer used");
	}
	
	@Override
	public ExecutionBatchReport decode(Object buffer, Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			ExecutionBatchReport report = objectFactory.newExecutionBatchReport();
			String relativeName = "ExecutionBatchReport";
			if ((context != null) && (context instanceof String)) {
				relativeName = (String) context;
			}
			String pattern = null;
			try {
				String readField = "";
				// Each pass reads the tag at the buffer's front, and every branch deletes what it
				// consumed. The closing tag of the report is read but never deleted, so it is
				// still at the front when decodeCustomFields runs.
				while (readField.equals(new StringBuilder().append("/").append(relativeName).toString()) == false &&
							readField.equals("/custom") == false &&
								readField.indexOf("custom type=") < 0) {
						// Assumes the buffer starts with '<'. If no '>' remains, substring(1, -1)
						// throws, and the catch below returns the report as filled so far, without
						// running custom-field decoding.
						readField = buff.substring(1, buff.indexOf(">"));
						if (readField.equals("MessageRouting")) {
							pattern = "<MessageRouting>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							// The standard elements use fixed type codes (6, 258, 322, 212)
							// instead of the name lookup used for typed tags.
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)6);
							report.setMessageRouting((MessageRouting) codec.decode(buff, readField));
							pattern = "</MessageRouting>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else if (readField.startsWith("MessageRouting type=")) {
							// Worked example for readField `MessageRouting type="X"`: "type=" is
							// at 15, so name is the text before the space ("MessageRouting"). The
							// substring from 21 up to the last character drops both quotes and
							// gives X, which goes through XMLProtocolUtil.getType.
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
								// delete the field name and type, and the closed foot
								buff.delete(0, buff.indexOf(">") + 1);
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if (codec != null) {
									try {
										// The setter is found by name, "set" plus the element
										// name, and is handed the unwrapped decoded value. Any
										// failure, including a missing setter or a wrong argument
										// type, is only logged, and the closing tag is still
										// removed below.
										for (Method method : report.getClass().getMethods()) {
											if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
												Object obj = codec.decode(buff, name);
												method.invoke(report, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}
									catch(Exception e) {
										log.error(e.getMessage());
									}
								}
								pattern = new StringBuilder().append("</").append(name).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							}
						}
						else if (readField.equals("Status")) {
							pattern = "<Status>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)258);
							report.setStatus((Status) codec.decode(buff, readField));
							pattern = "</Status>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else if (readField.startsWith("Status type=")) {
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
								// delete the field name and type, and the closed foot
								buff.delete(0, buff.indexOf(">") + 1);
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if (codec != null) {
									try {
										for (Method method : report.getClass().getMethods()) {
											if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
												Object obj = codec.decode(buff, name);
												method.invoke(report, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}
									catch(Exception e) {
										log.error(e.getMessage());
									}
								}
								pattern = new StringBuilder().append("</").append(name).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							}
						}
						else if (readField.equals("BatchReqID")) {
							pattern = "<BatchReqID>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)322);
							report.setBatchReqID((BatchReqID) codec.decode(buff, readField));
							pattern = "</BatchReqID>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else if (readField.startsWith("BatchReqID type=")) {
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
								// delete the field name and type, and the closed foot
								buff.delete(0, buff.indexOf(">") + 1);
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if (codec != null) {
									try {
										for (Method method : report.getClass().getMethods()) {
											if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
												Object obj = codec.decode(buff, name);
												method.invoke(report, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}
									catch(Exception e) {
										log.error(e.getMessage());
									}
								}
								pattern = new StringBuilder().append("</").append(name).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							}
						}
						else if (readField.equals("Reason")) {
							pattern = "<Reason>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short)212);
							report.setReason(((StringField) codec.decode(buff, readField)).getValue());
							pattern = "</Reason>";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else if (readField.startsWith("Reason type=")) {
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom type=") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
								// delete the field name and type, and the closed foot
								buff.delete(0, buff.indexOf(">") + 1);
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if (codec != null) {
									try {
										for (Method method : report.getClass().getMethods()) {
											if (method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
												Object obj = codec.decode(buff, name);
												method.invoke(report, XMLProtocolUtil.getUnwrappedField(obj));
												break;
											}
										}
									}
									catch(Exception e) {
										log.error(e.getMessage());
									}
								}
								pattern = new StringBuilder().append("</").append(name).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							}
						}
						else {
							// Reaching here means the tag is not one of the four standard names. A
							// typed tag that does not mention "custom" is stored by name with
							// forceCustomField, whatever its element name.
							pattern = "type=";
							int pos = readField.indexOf(pattern);
							if (pos > 0 && readField.indexOf("custom") < 0) {
								String name = readField.substring(0, pos - 1);
								String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
								// delete the field name and type, and the closed foot
								buff.delete(0, buff.indexOf(">") + 1);
								Codec<MessageElement> codec = codecFactory.getCodecByName(type);
								if (codec != null) {
									Object cf = codec.decode(buff, name);
									report.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
								}
								pattern = new StringBuilder().append("</").append(name).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							}
							else if (readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0) {
								if (readField.equals(new StringBuilder().append("/").append(relativeName).toString()) == false &&
										readField.equals("/custom") == false &&
											readField.indexOf("custom type=") < 0) {
									log.error(new StringBuilder().append("Unexpected read field ").append(readField).append(" has been removed from ExecutionBatchReport").toString());
									break;
								}
							}
							else {
								pattern = new StringBuilder().append("</").append(readField).append(">").toString();
								if (listener != null) {
									// The listener gets the raw text between the opening and
									// closing tags, tagged with the simple name of the report
									// class's first interface, and the element is then skipped.
									pattern = new StringBuilder().append("<").append(readField).append(">").toString();
									buff.delete(0, buff.indexOf(pattern) + pattern.length());
									pattern = new StringBuilder().append("</").append(readField).append(">").toString();
									String value = buff.substring(0, buff.indexOf(pattern));
									UnknownField uf = new UnknownField(report.getClass().getInterfaces()[0].getSimpleName(), readField, value);
									listener.onUnknownField(report, readField, uf);
								}
								else
									log.warn(new StringBuilder().append("Field ").append(readField).append(" has been removed from ExecutionBatchReport").toString());
								pattern = new StringBuilder().append("</").append(readField).append(">").toString();
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							}
						}
				}
				decodeCustomFields(report, buff);
				return report;
			}
			catch(StringIndexOutOfBoundsException e) {
				return report;
			}
		}
		// Reached only when the buffer is not a StringBuilder.
		throw new IllegalArgumentException("Bad buffer used");
	}
	
	@Override
	public void encodeCustomFields(ExecutionBatchReport executionBatchReport, Object buffer) throws MarshallingException {
		// All custom-field writing is delegated to XMLProtocolUtil with this codec's factory.
		XMLProtocolUtil.encodeCustomFields(executionBatchReport, buffer, codecFactory);
	}
	
	@Override
	public void decodeCustomFields(ExecutionBatchReport executionBatchReport, Object buff) throws MarshallingException {
		// A buffer that is not a StringBuilder is ignored here rather than rejected, unlike encode
		// and decode.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(executionBatchReport, (StringBuilder)buff, codecFactory);
		}
	}

	@Override
	public Class<ExecutionBatchReport> getRelativeClass() {
		return ExecutionBatchReport.class;
	}
	
}
