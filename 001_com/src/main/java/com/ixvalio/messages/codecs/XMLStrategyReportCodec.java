/*
 * Serializes a StrategyReport into an XML-like text form held in a StringBuilder, and parses that
 * form back into a new report. encode walks the report's fields in a fixed order and looks up each
 * field's codec in the CodecFactory by the field's own codec type. It wraps that codec's output in
 * an element named after the field, adding a type attribute when the codec handles a class other
 * than the declared one; custom fields follow, written through XMLProtocolUtil. decode gets an
 * empty report from the STObjectFactory, then repeatedly reads the tag at the front of the buffer
 * and dispatches on its text. It lets the chosen codec consume the content and deletes text
 * through the closing tag, so the buffer is consumed destructively from the front. Plain tags are
 * resolved by fixed codec type ids, while typed tags and custom fields are resolved by codec name;
 * unmatched plain tags go to the optional MarshallingListener or to a log warning.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.StrategyExecType;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.StrategyReport;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only the two factories and an optional listener; all per-call state lives in the caller's
 * StringBuilder, which encode appends to and decode consumes.
 */
public class XMLStrategyReportCodec implements StrategyReportCodec {
	private static final Logger log = LoggerFactory.getLogger(XMLStrategyReportCodec.class);
    /**
     * Resolves codecs by numeric type (all of encode, plus plain tags in decode) and by name
     * (typed tags and custom fields); it is also passed to XMLProtocolUtil for custom fields.
     */
    protected CodecFactory codecFactory;
    /**
     * Used only by decode, to create the report it fills.
     */
    protected STObjectFactory objectFactory;
    /**
     * Optional; when null, decode logs unknown plain tags as warnings and skips them instead of
     * reporting them.
     */
    protected MarshallingListener listener;

    /**
     * Leaves listener null, so decode only logs unknown fields. Unlike the setters, neither
     * constructor rejects null factories.
     */
    public XMLStrategyReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    	this.codecFactory = codecFactory;
    	this.objectFactory = objectFactory;
    }
    
    /**
     * Same as the two-argument form, except that unknown fields found by decode are handed to the
     * listener together with their raw text.
     */
    public XMLStrategyReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
    	this.codecFactory = codecFactory;
    	this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Null is rejected with IllegalArgumentException; the new factory is used by every later
     * encode and decode call on this instance.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
        this.codecFactory = codecFactory;
    }

    /**
     * Null is rejected; only decode reads this factory.
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
        this.objectFactory = objectFactory;
    }

    /**
     * Appends one element per non-null field whose codec is found, then the custom fields, with no
     * enclosing StrategyReport element; a null report appends nothing. Example: a StrategyID whose
     * codec's relative class is StrategyID gives <StrategyID>…</StrategyID>, while a codec whose
     * class is Foo gives <StrategyID type="Foo">…</StrategyID>.
     */
    @Override
    public void encode(StrategyReport strategyReport, Object buffer) throws MarshallingException {
        // The buffer check comes before the null test, so a wrong buffer type fails even for a
        // null report.
        if (!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");
        StringBuilder buff = (StringBuilder)buffer;
    	if (strategyReport != null) {
	        MessageRouting routing = strategyReport.getMessageRouting();
	        if (routing != null) {
	            // The field supplies its own codec type, so the concrete value decides which codec
	            // is used; if the factory has no codec for it, this field is silently left out of
	            // the output.
	            short id = routing.getCodecType();
	            Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	            if (codec != null) {
	                String className = codec.getRelativeClass().getSimpleName();
	                // The plain tag is used when the codec handles exactly the declared class.
	                // Otherwise the type attribute records the codec's simple class name, which
	                // decode later uses to look the codec up by name.
	                if (className.equals("MessageRouting")) {
	                    buff.append("<MessageRouting>");
	                    codec.encode(routing, buff);
	                    buff.append("</MessageRouting>");
	                } else {
	                    buff.append("<MessageRouting type=\"" + className + "\">");
	                    codec.encode(routing, buff);
	                    buff.append("</MessageRouting>");
	                }               
	            }
	        }

	        ClientStrategyID clientStrategyID = strategyReport.getClientStrategyID();
	        if (clientStrategyID != null) {
	            short id = clientStrategyID.getCodecType();
	            Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	            if (codec != null) {
	                String className = codec.getRelativeClass().getSimpleName();
	                if (className.equals("ClientStrategyID")) {
	                    buff.append("<ClientStrategyID>");
	                    codec.encode(clientStrategyID, buff);
	                    buff.append("</ClientStrategyID>");
	                } else {
	                    buff.append("<ClientStrategyID type=\"" + className + "\">");
	                    codec.encode(clientStrategyID, buff);
	                    buff.append("</ClientStrategyID>");
	                }               
	            }
	        }

	        StrategyID strategyID = strategyReport.getStrategyID();
	        if (strategyID != null) {
	            short id = strategyID.getCodecType();
	            Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	            if (codec != null) {
	                String className = codec.getRelativeClass().getSimpleName();
	                if (className.equals("StrategyID")) {
	                    buff.append("<StrategyID>");
	                    codec.encode(strategyID, buff);
	                    buff.append("</StrategyID>");
	                } else {
	                    buff.append("<StrategyID type=\"" + className + "\">");
	                    codec.encode(strategyID, buff);
	                    buff.append("</StrategyID>");
	                }               
	            }
	        }

	        StrategyStatus strategyStatus = strategyReport.getStrategyStatus();
	        if (strategyStatus != null) {
	            short id = strategyStatus.getCodecType();
	            Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	            if (codec != null) {
	                String className = codec.getRelativeClass().getSimpleName();
	                if (className.equals("StrategyStatus")) {
	                    buff.append("<StrategyStatus>");
	                    codec.encode(strategyStatus, buff);
	                    buff.append("</StrategyStatus>");
	                } else {
	                    buff.append("<StrategyStatus type=\"" + className + "\">");
	                    codec.encode(strategyStatus, buff);
	                    buff.append("</StrategyStatus>");
	                }               
	            }
	        }

	        StrategyExecType strategyExecType = strategyReport.getStrategyExecType();
	        if (strategyExecType != null) {
	            short id = strategyExecType.getCodecType();
	            Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	            if (codec != null) {
	                String className = codec.getRelativeClass().getSimpleName();
	                if (className.equals("StrategyExecType")) {
	                    buff.append("<StrategyExecType>");
	                    codec.encode(strategyExecType, buff);
	                    buff.append("</StrategyExecType>");
	                } else {
	                    buff.append("<StrategyExecType type=\"" + className + "\">");
	                    codec.encode(strategyExecType, buff);
	                    buff.append("</StrategyExecType>");
	                }               
	            }
	        }

	        // Reason is a plain String with no codec type of its own. It is wrapped in a
	        // StringField and encoded with the codec registered under fixed type 212, the same id
	        // decode uses for a plain Reason tag.
	        String reason = strategyReport.getReason();
	        if (reason != null) {
	            short id = 212;
	            Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	            StringField reasonField = StringField.createStringField(reason);
	            String className = codec.getRelativeClass().getSimpleName();
	            // The plain tag is chosen only when that codec's class is StringField, matching
	            // the decode branch that casts the decoded value to StringField.
	            if (className.equals("StringField")) {
	                buff.append("<Reason>");
	                codec.encode(reasonField, buff);
	                buff.append("</Reason>");
	            } else {
	                buff.append("<Reason type=\"" + className + "\">");
	                codec.encode(reasonField, buff);
	                buff.append("</Reason>");
	            }               
	        }

	        // LastOperatorID, OwnerID and Client all hold UserID values, so they share codec
	        // lookups; only the element name tells them apart, which is why decode dispatches on
	        // tag text rather than on the codec.
	        UserID lastOperatorID = strategyReport.getLastOperatorID();
	        if (lastOperatorID != null) {
	            short id = lastOperatorID.getCodecType();
	            Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	            if (codec != null) {
	                String className = codec.getRelativeClass().getSimpleName();
	                if (className.equals("UserID")) {
	                    buff.append("<LastOperatorID>");
	                    codec.encode(lastOperatorID, buff);
	                    buff.append("</LastOperatorID>");
	                } else {
	                    buff.append("<LastOperatorID type=\"" + className + "\">");
	                    codec.encode(lastOperatorID, buff);
	                    buff.append("</LastOperatorID>");
	                }               
	            }
	        }

	        DateField timeStamp = strategyReport.getTimeStamp();
	        if (timeStamp != null) {
	            short id = timeStamp.getCodecType();
	            Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	            if (codec != null) {
	                String className = codec.getRelativeClass().getSimpleName();
	                if (className.equals("DateField")) {
	                    buff.append("<TimeStamp>");
	                    codec.encode(timeStamp, buff);
	                    buff.append("</TimeStamp>");
	                } else {
	                    buff.append("<TimeStamp type=\"" + className + "\">");
	                    codec.encode(timeStamp, buff);
	                    buff.append("</TimeStamp>");
	                }               
	            }
	        }

	        UserID ownerID = strategyReport.getOwnerID();
	        if (ownerID != null) {
	            short id = ownerID.getCodecType();
	            Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	            if (codec != null) {
	                String className = codec.getRelativeClass().getSimpleName();
	                if (className.equals("UserID")) {
	                    buff.append("<OwnerID>");
	                    codec.encode(ownerID, buff);
	                    buff.append("</OwnerID>");
	                } else {
	                    buff.append("<OwnerID type=\"" + className + "\">");
	                    codec.encode(ownerID, buff);
	                    buff.append("</OwnerID>");
	                }               
	            }
	        }

	        NegoID orchestrationParentID = strategyReport.getOrchestrationParentID();
	        if (orchestrationParentID != null) {
	            short id = orchestrationParentID.getCodecType();
	            Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	            if (codec != null) {
	                String className = codec.getRelativeClass().getSimpleName();
	                if (className.equals("NegoID")) {
	                    buff.append("<OrchestrationParentID>");
	                    codec.encode(orchestrationParentID, buff);
	                    buff.append("</OrchestrationParentID>");
	                } else {
	                    buff.append("<OrchestrationParentID type=\"" + className + "\">");
	                    codec.encode(orchestrationParentID, buff);
	                    buff.append("</OrchestrationParentID>");
	                }               
	            }
	        }

	        UserID client = strategyReport.getClient();
	        if (client != null) {
	            short id = client.getCodecType();
	            Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	            if (codec != null) {
	                String className = codec.getRelativeClass().getSimpleName();
	                if (className.equals("UserID")) {
	                    buff.append("<Client>");
	                    codec.encode(client, buff);
	                    buff.append("</Client>");
	                } else {
	                    buff.append("<Client type=\"" + className + "\">");
	                    codec.encode(client, buff);
	                    buff.append("</Client>");
	                }               
	            }
	        }

	        // Custom fields are written last. decode leaves its main loop at the first custom
	        // element and passes the rest to decodeCustomFields, so any standard field placed
	        // after them would not be read by that loop.
	        encodeCustomFields(strategyReport, buff);   
    	}
    }

    /**
     * Consumes the buffer from the front and returns a new report filled from it. When context is
     * a String, it names the enclosing element whose closing tag ends parsing; otherwise the
     * default StrategyReport is used. The buffer is expected to start at the first field tag, with
     * any opening tag of the report already consumed by the caller.
     */
    @Override
    public StrategyReport decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof StringBuilder)) throw new IllegalArgumentException("Bad buffer used");
        StringBuilder buff = (StringBuilder)buffer;
        // The report is created before parsing, so a parse that stops early still returns every
        // field read up to that point.
        StrategyReport res = this.objectFactory.newStrategyReport();
        
        String relativeName = "StrategyReport";
        // A non-String context is ignored, and the instanceof test already excludes null.
        if (context != null && context instanceof String) {
        	relativeName = (String)context;
        }
        String pattern = null;
        try {
	        // Starts empty so the loop body runs at least once; each test of the condition sees
	        // the tag read on the previous pass.
	        String readField = "";
	        // The three end markers checked here are also caught by the break branch at the
	        // bottom. That branch fires as soon as one is read, before it is consumed, and leaves
	        // it for decodeCustomFields.
	        while (!readField.equals("/" + relativeName) && !(readField.equals("/custom"))
	        		&& readField.indexOf("custom type=") < 0) {
	        	// Takes the text between the buffer's first character and its first '>', so the
	        	// buffer must begin with '<'. Example: <StrategyID type="X">… gives StrategyID
	        	// type="X". With no '>' left, indexOf returns -1 and substring throws, which ends
	        	// decoding through the catch below.
	        	readField = buff.substring(1, buff.indexOf(">"));
	            if (readField.equals("MessageRouting")) {
	                pattern = "<MessageRouting>";
	                // Deletes through the opening tag so the codec sees only the element content.
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                // The text of a plain tag carries no codec type, so each plain tag maps to one
	                // fixed id; here, MessageRouting maps to 6.
	                short id = 6;
	                Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	                // readField is passed as context, matching the way this method accepts a
	                // context that names its enclosing element.
	                res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
	                pattern = "</MessageRouting>";
	                // Removes whatever the codec left, up to and including the closing tag, so the
	                // next pass starts at the following field.
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	            } else if (readField.startsWith("MessageRouting type=")) {
	                pattern = "type=";
	                int pos = readField.indexOf(pattern);
	                // pos > 0 requires an element name before the attribute; the custom type= test
	                // leaves custom elements for the exit branch.
	                if (pos > 0 && readField.indexOf("custom type=") < 0) {
	                    // The element name is everything before the space that precedes type=.
	                    // Example: for Client type="Foo", pos is 7 and name is Client.
	                    String name = readField.substring(0, (pos - 1));
	                    // Skips the opening quote after type= and drops the closing quote before
	                    // passing the bare name to XMLProtocolUtil.getType. For Client type="Foo",
	                    // whose length is 17, this takes the substring from 13 to 16, which is
	                    // Foo.
	                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	                    // Deletes the whole opening tag, attribute included, so the codec starts
	                    // at the content.
	                    buff.delete(0, buff.indexOf(">") + 1);
	                    // Typed elements are resolved by name, because the attribute carries the
	                    // codec's class name rather than a type id.
	                    Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);

	                    // If no codec has that name, the content is not parsed, but the
	                    // closing-tag deletion below still skips it.
	                    if (codec != null) {
	                        try {
	                            // Searches the report's public methods for one named set plus the
	                            // element name; the first match wins. The value is decoded only
	                            // when such a setter exists; otherwise the content stays unparsed
	                            // and is skipped below.
	                            for (Method method : res.getClass().getMethods()) {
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
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                }
	            } else if (readField.equals("ClientStrategyID")) {
	                pattern = "<ClientStrategyID>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                short id = 342;
	                Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	                res.setClientStrategyID((ClientStrategyID)codec.decode(buff, readField));
	                pattern = "</ClientStrategyID>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	            } else if (readField.startsWith("ClientStrategyID type=")) {
	                pattern = "type=";
	                int pos = readField.indexOf(pattern);
	                if (pos > 0 && readField.indexOf("custom type=") < 0) {
	                    String name = readField.substring(0, (pos - 1));
	                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	                    buff.delete(0, buff.indexOf(">") + 1);
	                    Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);

	                    if (codec != null) {
	                        try {
	                            for (Method method : res.getClass().getMethods()) {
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
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                }
	            } else if (readField.equals("StrategyID")) {
	                pattern = "<StrategyID>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                short id = 343;
	                Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	                res.setStrategyID((StrategyID)codec.decode(buff, readField));
	                pattern = "</StrategyID>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	            } else if (readField.startsWith("StrategyID type=")) {
	                pattern = "type=";
	                int pos = readField.indexOf(pattern);
	                if (pos > 0 && readField.indexOf("custom type=") < 0) {
	                    String name = readField.substring(0, (pos - 1));
	                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	                    buff.delete(0, buff.indexOf(">") + 1);
	                    Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);

	                    if (codec != null) {
	                        try {
	                            for (Method method : res.getClass().getMethods()) {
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
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                }
	            } else if (readField.equals("StrategyStatus")) {
	                pattern = "<StrategyStatus>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                short id = 344;
	                Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	                res.setStrategyStatus((StrategyStatus)codec.decode(buff, readField));
	                pattern = "</StrategyStatus>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	            } else if (readField.startsWith("StrategyStatus type=")) {
	                pattern = "type=";
	                int pos = readField.indexOf(pattern);
	                if (pos > 0 && readField.indexOf("custom type=") < 0) {
	                    String name = readField.substring(0, (pos - 1));
	                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	                    buff.delete(0, buff.indexOf(">") + 1);
	                    Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);

	                    if (codec != null) {
	                        try {
	                            for (Method method : res.getClass().getMethods()) {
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
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                }
	            } else if (readField.equals("StrategyExecType")) {
	                pattern = "<StrategyExecType>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                short id = 345;
	                Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	                res.setStrategyExecType((StrategyExecType)codec.decode(buff, readField));
	                pattern = "</StrategyExecType>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	            } else if (readField.startsWith("StrategyExecType type=")) {
	                pattern = "type=";
	                int pos = readField.indexOf(pattern);
	                if (pos > 0 && readField.indexOf("custom type=") < 0) {
	                    String name = readField.substring(0, (pos - 1));
	                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	                    buff.delete(0, buff.indexOf(">") + 1);
	                    Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);

	                    if (codec != null) {
	                        try {
	                            for (Method method : res.getClass().getMethods()) {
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
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                }
	            } else if (readField.equals("Reason")) {
	                pattern = "<Reason>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                short id = 212;
	                Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	                // The report stores Reason as a String, so the StringField decoded by codec
	                // 212 is unwrapped with getValue before it is set.
	                res.setReason(((StringField)codec.decode(buff, readField)).getValue());
	                pattern = "</Reason>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	            } else if (readField.startsWith("Reason type=")) {
	                pattern = "type=";
	                int pos = readField.indexOf(pattern);
	                if (pos > 0 && readField.indexOf("custom type=") < 0) {
	                    String name = readField.substring(0, (pos - 1));
	                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	                    buff.delete(0, buff.indexOf(">") + 1);
	                    Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);

	                    if (codec != null) {
	                        try {
	                            for (Method method : res.getClass().getMethods()) {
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
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                }
	            } else if (readField.equals("LastOperatorID")) {
	                pattern = "<LastOperatorID>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                // Plain LastOperatorID, OwnerID and Client tags all decode with id 199, since
	                // all three hold UserID values.
	                short id = 199;
	                Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	                res.setLastOperatorID((UserID)codec.decode(buff, readField));
	                pattern = "</LastOperatorID>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	            } else if (readField.startsWith("LastOperatorID type=")) {
	                pattern = "type=";
	                int pos = readField.indexOf(pattern);
	                if (pos > 0 && readField.indexOf("custom type=") < 0) {
	                    String name = readField.substring(0, (pos - 1));
	                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	                    buff.delete(0, buff.indexOf(">") + 1);
	                    Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);

	                    if (codec != null) {
	                        try {
	                            for (Method method : res.getClass().getMethods()) {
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
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                }
	            } else if (readField.equals("TimeStamp")) {
	                pattern = "<TimeStamp>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                short id = 218;
	                Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	                res.setTimeStamp((DateField)codec.decode(buff, readField));
	                pattern = "</TimeStamp>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	            } else if (readField.startsWith("TimeStamp type=")) {
	                pattern = "type=";
	                int pos = readField.indexOf(pattern);
	                if (pos > 0 && readField.indexOf("custom type=") < 0) {
	                    String name = readField.substring(0, (pos - 1));
	                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	                    buff.delete(0, buff.indexOf(">") + 1);
	                    Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);

	                    if (codec != null) {
	                        try {
	                            for (Method method : res.getClass().getMethods()) {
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
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                }
	            } else if (readField.equals("OwnerID")) {
	                pattern = "<OwnerID>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                short id = 199;
	                Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	                res.setOwnerID((UserID)codec.decode(buff, readField));
	                pattern = "</OwnerID>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	            } else if (readField.startsWith("OwnerID type=")) {
	                pattern = "type=";
	                int pos = readField.indexOf(pattern);
	                if (pos > 0 && readField.indexOf("custom type=") < 0) {
	                    String name = readField.substring(0, (pos - 1));
	                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	                    buff.delete(0, buff.indexOf(">") + 1);
	                    Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);

	                    if (codec != null) {
	                        try {
	                            for (Method method : res.getClass().getMethods()) {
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
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                }
	            } else if (readField.startsWith("OrchestrationParentID type=")) {
	                pattern = "type=";
	                int pos = readField.indexOf(pattern);
	                if (pos > 0 && readField.indexOf("custom type=") < 0) {
	                    String name = readField.substring(0, (pos - 1));
	                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	                    buff.delete(0, buff.indexOf(">") + 1);
	                    Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);

	                    if (codec != null) {
	                        try {
	                            for (Method method : res.getClass().getMethods()) {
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
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                }
	            } else if (readField.equals("Client")) {
	                pattern = "<Client>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                short id = 199;
	                Codec<MessageElement> codec = this.codecFactory.getCodecByType(id);
	                res.setClient((UserID)codec.decode(buff, readField));
	                pattern = "</Client>";
	                buff.delete(0, buff.indexOf(pattern) + pattern.length());
	            } else if (readField.startsWith("Client type=")) {
	                pattern = "type=";
	                int pos = readField.indexOf(pattern);
	                if (pos > 0 && readField.indexOf("custom type=") < 0) {
	                    String name = readField.substring(0, (pos - 1));
	                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	                    buff.delete(0, buff.indexOf(">") + 1);
	                    Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);

	                    if (codec != null) {
	                        try {
	                            for (Method method : res.getClass().getMethods()) {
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
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                }
	            // process custom fields
	            } else {
	                // Handles any tag not matched above. A tag with a type attribute and no
	                // mention of custom is a custom field of the report; a plain tag without a
	                // slash is an unknown field; closing tags and custom markers end the loop.
	                pattern = "type=";
	                int pos = readField.indexOf(pattern);
	                // indexOf("custom") rejects any tag that mentions custom at all, which is
	                // stricter than the custom type= test used in the typed branches.
	                if (pos > 0 && readField.indexOf("custom") < 0) {
	                    String name = readField.substring(0, (pos - 1));
	                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
	                    buff.delete(0, buff.indexOf(">") + 1);
	                    Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);

	                    if (codec != null) {
	                        // The value is stored under the element name through forceCustomField
	                        // rather than through a setter. Unlike the typed standard fields, a
	                        // failure here is not caught and propagates out of decode.
	                        Object cf = codec.decode(buff, name);
	                        res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
	                    }
	                    pattern = "</" + name + ">";
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                 // process unknown field
	                } else if (readField.indexOf("/") < 0 && (readField.indexOf("custom") < 0)) {
	                	pattern = "</" + readField + ">";
	                    if (this.listener != null) {
	                        pattern = "<" + readField + ">";
	                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                        pattern = "</" + readField + ">";
	                        // The raw text up to the closing tag, nested markup included, is taken
	                        // as the value without passing through any codec.
	                        String value = buff.substring(0, buff.indexOf(pattern));
	                        // The owner name is the simple name of the first interface implemented
	                        // by the report's runtime class, whatever the object factory returned.
	                        UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
	                        this.listener.onUnknownField(res, readField, uf);
	                    } else {
	                    	log.warn("Field " + readField + " has been removed from StrategyReport");
	                    }
	                    // Both paths delete through the closing tag, so the unknown content is
	                    // skipped in the buffer either way.
	                    pattern = "</" + readField + ">";
	                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
	                } else if (readField.equals("/" + relativeName)
	                        || readField.equals("/custom")
	                        || readField.indexOf("custom type=") >= 0) {
	                	// The end marker stays in the buffer, so decodeCustomFields receives the
	                	// buffer starting at it.
	                	break;
	                } else {
	                	// Any other tag containing a slash, such as the closing tag of an element
	                	// other than the one context names, stops parsing with an error log.
	                	log.error("Unexpected read field " + readField + " has been removed from StrategyReport");
	                	break;
	                }
	            }
			}
	        // Runs on whatever remains after the loop ends; it is skipped only when a
	        // StringIndexOutOfBoundsException ends parsing first.
	        decodeCustomFields(res, buff);
        } catch (StringIndexOutOfBoundsException oobExcp) {/*ignore it*/}
        return res;
    }
    
    @Override
    public void encodeCustomFields(StrategyReport strategyReport, Object buffer) throws MarshallingException{
        // Delegates to XMLProtocolUtil with this codec's factory; encode calls this after all the
        // standard fields.
        XMLProtocolUtil.encodeCustomFields(strategyReport, buffer, this.codecFactory);
    }    
    @Override
	public void decodeCustomFields(StrategyReport strategyReport, Object buff) throws MarshallingException{
		// A buffer that is not a StringBuilder is silently ignored here, whereas encode and decode
		// throw IllegalArgumentException for one.
		if (buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(strategyReport, (StringBuilder)buff, this.codecFactory);
		}
	}
	
    /**
     * Names the handled type. encode reads this same method on field codecs and compares the
     * simple name with a field's declared type to choose between a plain tag and a typed tag.
     */
    @Override
    public Class<StrategyReport> getRelativeClass() {
        return StrategyReport.class;
    }
}
