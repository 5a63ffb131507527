/*
 * Converts an ExecutionReportList to and from an XML-like text held in a StringBuilder. encode
 * appends the known fields in a fixed order: routing, list id, security id, the report list,
 * aggressor side and the validation flag, followed by custom fields. Each field is written by the
 * codec that codecFactory returns for that field's codec type. decode reads tags from the front of
 * the same kind of buffer and deletes each one as it goes, so the buffer is shared, consumed state
 * between this codec and every sub-codec it calls. Typed tags select a codec by name, unknown tags
 * go to the optional listener, and whatever follows the known fields is passed to the custom-field
 * decoder.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ERListID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.ExecutionReportList;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-message state beyond the injected factories and listener, so one instance can be
 * reused across messages as long as its buffers are not shared between concurrent calls.
 */
public class XMLExecutionReportListCodec implements ExecutionReportListCodec {

    /**
     * Used because the reflective setter path, removed fields and unexpected tags are logged and
     * skipped rather than thrown.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLExecutionReportListCodec.class);

    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;
    /**
     * Only set by the three-argument constructor. When it is null, decode logs and skips unknown
     * bare tags instead of reporting them.
     */
    protected MarshallingListener listener;

    /**
     * Unlike the setters, the constructors do not reject null factories.
     */
    public XMLExecutionReportListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLExecutionReportListCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Rejects null here so a later encode or decode does not fail on an unset factory.
        if (codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        // Same null guard as setCodecFactory. newExecutionReportList is called on this factory at
        // the start of every decode.
        if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
        this.objectFactory = objectFactory;
    }

    @Override
    public void encode(ExecutionReportList executionReportList, Object buffer) throws MarshallingException {
        // Any buffer type other than StringBuilder fails with IllegalArgumentException, not
        // MarshallingException.
        if (!(buffer instanceof StringBuilder))
            throw new IllegalArgumentException("Bad buffer used");

        StringBuilder buff = (StringBuilder)buffer;

        if (executionReportList != null) {
            MessageRouting messageRouting = executionReportList.getMessageRouting();
            if (messageRouting != null) {
                short codecType = messageRouting.getCodecType();
                // The codec is chosen by the element's own codec type. If the factory has no codec
                // for that type, the whole field, tags included, is left out.
                Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    // The type attribute is written only when the codec's class simple name
                    // differs from the field's class. For example, a codec whose class is named
                    // "Foo" produces <MessageRouting type="Foo">. decode's "MessageRouting type="
                    // branch reads that form back.
                    if (className.equals("MessageRouting")) {
                        buff.append("<MessageRouting>");
                        codec.encode(messageRouting, buff);
                        buff.append("</MessageRouting>");
                    } else {
                        buff.append("<MessageRouting type=\"").append(className).append("\">");
                        codec.encode(messageRouting, buff);
                        buff.append("</MessageRouting>");
                    }
                }
            }

            ERListID erListID = executionReportList.getERListID();
            if (erListID != null) {
                short codecType = erListID.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    // Same plain or typed wrapping as MessageRouting, keyed on the simple name
                    // "ERListID".
                    if (className.equals("ERListID")) {
                        buff.append("<ERListID>");
                        codec.encode(erListID, buff);
                        buff.append("</ERListID>");
                    } else {
                        buff.append("<ERListID type=\"").append(className).append("\">");
                        codec.encode(erListID, buff);
                        buff.append("</ERListID>");
                    }
                }
            }

            SecurityID securityID = executionReportList.getSecurityID();
            if (securityID != null) {
                short codecType = securityID.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    // Same wrapping as above, keyed on "SecurityID".
                    if (className.equals("SecurityID")) {
                        buff.append("<SecurityID>");
                        codec.encode(securityID, buff);
                        buff.append("</SecurityID>");
                    } else {
                        buff.append("<SecurityID type=\"").append(className).append("\">");
                        codec.encode(securityID, buff);
                        buff.append("</SecurityID>");
                    }
                }
            }

            List<ExecutionReport> executionReports = executionReportList.getExecutionReports();
            // An empty list writes no <ExecutionReports> wrapper at all, so decode then leaves the
            // list unset.
            int messageEltsNb = executionReports.size();
            if (messageEltsNb > 0) {
                buff.append("<ExecutionReports>");
                for (int i = 0 ; i < messageEltsNb ; i++) {
                    short codecType = executionReports.get(i).getCodecType();
                    Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
                    if (c != null) {
                        // Each report is tagged with its codec's class simple name and carries no
                        // type attribute. decode resolves the codec from that same tag through
                        // getCodecByName, so the two lookups have to agree. A report whose codec
                        // type is unknown is dropped from the output.
                        String localType = c.getRelativeClass().getSimpleName();
                        buff.append("<").append(localType).append(">");
                        c.encode(executionReports.get(i), buff);
                        buff.append("</").append(localType).append(">");
                    }
                }
                buff.append("</ExecutionReports>");
            }

            Side aggressorSide = executionReportList.getAggressorSide();
            if (aggressorSide != null) {
                short codecType = aggressorSide.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    // The tag is named AggressorSide but the comparison is against the class name
                    // "Side", so a plain Side codec gives a bare <AggressorSide> tag.
                    if (className.equals("Side")) {
                        buff.append("<AggressorSide>");
                        codec.encode(aggressorSide, buff);
                        buff.append("</AggressorSide>");
                    } else {
                        buff.append("<AggressorSide type=\"").append(className).append("\">");
                        codec.encode(aggressorSide, buff);
                        buff.append("</AggressorSide>");
                    }
                }
            }

            // Only written when the flag has been set, so an explicit false still produces a tag
            // while an unset flag produces none.
            if(executionReportList.isSetWithValidation()) {
                boolean withValidation = executionReportList.getWithValidation();
                // The flag is a primitive boolean, so it is wrapped in the BooleanField instance
                // for its value and encoded with the codec registered under type 131. decode uses
                // the same number.
                short booleanCodecType = 131;
                Codec<MessageElement> codec = codecFactory.getCodecByType(booleanCodecType);
                BooleanField booleanField = BooleanField.getUniqueInstanceByValue(withValidation);
                String className = codec.getRelativeClass().getSimpleName();
                if(className.equals("BooleanField")) {
                    buff.append("<WithValidation>");
                    codec.encode(booleanField, buff);
                    buff.append("</WithValidation>");
                } else {
                    buff.append("<WithValidation type=\"").append(className).append("\">");
                    codec.encode(booleanField, buff);
                    buff.append("</WithValidation>") ;
                }
            }

            // Custom fields come last. decode stops its main loop at a custom marker and passes
            // the rest of the buffer to decodeCustomFields.
            encodeCustomFields(executionReportList, buff);
        }

    }

    @Override
    public ExecutionReportList decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof StringBuilder))
            throw new IllegalArgumentException("Bad buffer used");

        StringBuilder buff = (StringBuilder)buffer;

        ExecutionReportList res = objectFactory.newExecutionReportList();
        String pattern;

        // With context "Foo", the loop stops at "</Foo>" instead of "</ExecutionReportList>". This
        // lets the same codec read a list nested under another tag name. The closing tag itself is
        // left in the buffer for the caller.
        String relativeName = "ExecutionReportList";
        if(context != null && context instanceof String) relativeName = (String)context;

        try {
            MessageRouting subObject;
            ERListID subObject1;
            SecurityID subObject2;
            Side aggressorSideList;
            boolean hasNext;
            String localField, field = "";
            Codec<MessageElement> codec;
            // The loop ends at the closing tag, at "/custom", or at any tag containing "custom
            // type=". Every branch below must delete what it read, or the same tag is read again.
            while (!field.equals("/"+relativeName) && !field.equals("/custom") && field.indexOf("custom type=") < 0) {
                // Takes the text from the second character up to the first '>', which assumes the
                // buffer starts with '<'. For "<ERListID>7</ERListID>" field is "ERListID". When
                // no '>' remains, indexOf returns -1 and substring throws the exception caught at
                // the end.
                field = buff.substring(1, buff.indexOf(">"));

                if (field.equals("MessageRouting")) {
                    pattern = "<MessageRouting>";
                    // Deletes everything up to and including the opening tag, so the sub-codec
                    // sees only the element's content.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    // A bare tag always uses the codec registered under type 6, whatever the
                    // element's class was when it was written, and the result is cast to
                    // MessageRouting.
                    codec = codecFactory.getCodecByType((short) 6);
                    subObject = (MessageRouting)codec.decode(buff, field);

                    res.setMessageRouting(subObject);
                    pattern = "</MessageRouting>";
                    // Deleting through the closing tag also discards anything the sub-codec left
                    // unread before it.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (field.startsWith("MessageRouting type=")) {
                    pattern = "type=";
                    int pos = field.indexOf(pattern);
                    // A "type=" at position 0 or a tag mentioning "custom type=" is not handled
                    // here; continue re-reads the same unconsumed tag, and the loop condition
                    // stops at a "custom type=" tag.
                    if (pos <= 0 || field.indexOf("custom type=") >= 0) continue;

                    // For field `MessageRouting type="Foo"`, pos is 15 and name is substring(0,
                    // 14), which is "MessageRouting". The start index 15+5+1 skips `type="` and
                    // length-1 drops the closing quote, leaving Foo, which is then passed through
                    // XMLProtocolUtil.getType.
                    String name = field.substring(0, pos - 1);
                    String type = XMLProtocolUtil.getType(field.substring(pos + pattern.length() + 1, field.length() - 1));
                    // Drops the opening tag, attribute included, before the named codec reads the
                    // content.
                    buff.delete(0, buff.indexOf(">") + 1);
                    codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        try {
                            Object obj;
                            // The setter is found by name alone among the public methods, as "set"
                            // plus the tag name. If no setter matches, the content is not decoded
                            // and is simply skipped by the closing-tag delete below.
                            Method[] methods = res.getClass().getMethods();
                            for (Method method : methods) {
                                if (method.getName().equals("set" + name)) {
                                    obj = codec.decode(buff, name);
                                    method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                    break;
                                }
                            }
                        } catch (Exception e) { log.error(e.getMessage()); }
                    }
                    // Uses the tag name parsed from the attribute form, so it matches the
                    // </MessageRouting> written by encode.
                    pattern = "</" + name + ">";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (field.equals("ERListID")) {
                    pattern = "<ERListID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    // Plain ERListID tags are decoded with the codec under type 242 and cast to
                    // ERListID.
                    codec = codecFactory.getCodecByType((short) 242);
                    subObject1 = (ERListID)codec.decode(buff, field);

                    res.setERListID(subObject1);
                    pattern = "</ERListID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (field.startsWith("ERListID type=")) {
                    pattern = "type=";
                    int pos = field.indexOf(pattern);
                    if (pos <= 0 || field.indexOf("custom type=") >= 0) continue;

                    String name = field.substring(0, pos - 1);
                    // Same attribute slicing as the MessageRouting typed branch, with name
                    // "ERListID".
                    String type = XMLProtocolUtil.getType(field.substring(pos + pattern.length() + 1, field.length() - 1));
                    buff.delete(0, buff.indexOf(">") + 1);
                    codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        try {
                            Object obj;
                            Method[] methods = res.getClass().getMethods();
                            for (Method method : methods) {
                                if (method.getName().equals("set" + name)) {
                                    obj = codec.decode(buff, name);
                                    method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                    break;
                                }
                            }
                        } catch (Exception e) { log.error(e.getMessage()); }
                    }
                    pattern = "</" + name + ">";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (field.equals("SecurityID")) {
                    pattern = "<SecurityID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    // Plain SecurityID tags use the codec under type 189.
                    codec = codecFactory.getCodecByType((short) 189);
                    subObject2 = (SecurityID)codec.decode(buff, field);

                    res.setSecurityID(subObject2);
                    pattern = "</SecurityID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (field.startsWith("SecurityID type=")) {
                    pattern = "type=";
                    int pos = field.indexOf(pattern);
                    if (pos <= 0 || field.indexOf("custom type=") >= 0) continue;

                    String name = field.substring(0, pos - 1);
                    // Same attribute slicing and reflective setter lookup as the other typed
                    // branches.
                    String type = XMLProtocolUtil.getType(field.substring(pos + pattern.length() + 1, field.length() - 1));
                    buff.delete(0, buff.indexOf(">") + 1);
                    codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        try {
                            Object obj;
                            Method[] methods = res.getClass().getMethods();
                            for (Method method : methods) {
                                if (method.getName().equals("set" + name)) {
                                    obj = codec.decode(buff, name);
                                    method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                    break;
                                }
                            }
                        } catch (Exception e) { log.error(e.getMessage()); }
                    }
                    pattern = "</" + name + ">";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (field.equals("ExecutionReports")) {
                    pattern = "<ExecutionReports>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    // Reads child tags until "/ExecutionReports". Each child's tag text goes
                    // through XMLProtocolUtil.getType and is then used as a codec name, mirroring
                    // encode's class-name tags.
                    hasNext = true;
                    List<ExecutionReport> elementList = new ArrayList<ExecutionReport>();
                    localField = "";
                    while (hasNext) {
                        localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                        if (localField.equals("/ExecutionReports")) {
                            hasNext = false;
                        } else {
                            pattern = "<" + localField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            Codec<MessageElement> c = codecFactory.getCodecByName(localField);
                            // A child with no registered codec is skipped, but its tags are still
                            // deleted, so the loop moves on to the next child.
                            if (c != null) {
                                Object addedValue = c.decode(buff, localField);
                                elementList.add((ExecutionReport)XMLProtocolUtil.getUnwrappedField(addedValue));
                            }
                            pattern = "</" + localField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    // Replaces any existing list, even with an empty one when every child was
                    // skipped.
                    res.setExecutionReports(elementList);

                    pattern = "</ExecutionReports>";
                    // The inner loop only detected the closing wrapper without deleting it, so it
                    // is consumed here.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if(field.equals("AggressorSide")) {
                    pattern = "<AggressorSide>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    // AggressorSide uses the codec under type 141, cast to Side.
                    codec = codecFactory.getCodecByType((short) 141);
                    aggressorSideList = (Side)codec.decode(buff, field);

                    res.setAggressorSide(aggressorSideList);
                    pattern = "</AggressorSide>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (field.startsWith("AggressorSide type=")) {
                    pattern = "type=";
                    int pos = field.indexOf(pattern);
                    if (pos <= 0 || field.indexOf("custom type=") >= 0) continue;

                    String name = field.substring(0, pos - 1);
                    // Same typed handling, with the setter found as "setAggressorSide".
                    String type = XMLProtocolUtil.getType(field.substring(pos + pattern.length() + 1, field.length() - 1));
                    buff.delete(0, buff.indexOf(">") + 1);
                    codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        try {
                            Object obj;
                            Method[] methods = res.getClass().getMethods();
                            for (Method method : methods) {
                                if (method.getName().equals("set" + name)) {
                                    obj = codec.decode(buff, name);
                                    method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                    break;
                                }
                            }
                        } catch (Exception e) { log.error(e.getMessage()); }
                    }
                    pattern = "</" + name + ">";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (field.equals("WithValidation")) {
                    pattern = "<WithValidation>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    // Uses the same type 131 as encode. A null decode result leaves the flag unset
                    // rather than false.
                    codec = codecFactory.getCodecByType((short) 131);
                    BooleanField booleanField = (BooleanField)codec.decode(buff, field);
                    if(booleanField != null) {
                        res.setWithValidation(booleanField.getValue());
                    }
                    pattern = "</WithValidation>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (field.startsWith("WithValidation type=")) {
                    pattern = "type=";
                    int pos = field.indexOf(pattern);
                    if (pos <= 0 || field.indexOf("custom type=") >= 0) continue;

                    String name = field.substring(0, pos - 1);
                    // Typed WithValidation resolves to setWithValidation, so the reflected value
                    // must match that setter's parameter after getUnwrappedField.
                    String type = XMLProtocolUtil.getType(field.substring(pos + pattern.length() + 1, field.length() - 1));
                    buff.delete(0, buff.indexOf(">") + 1);
                    codec = codecFactory.getCodecByName(type);
                    if (codec != null) {
                        try {
                            Object obj;
                            Method[] methods = res.getClass().getMethods();
                            for (Method method : methods) {
                                if (method.getName().equals("set" + name)) {
                                    obj = codec.decode(buff, name);
                                    method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                    break;
                                }
                            }
                        } catch (Exception e) { log.error(e.getMessage()); }
                    }
                    pattern = "</" + name + ">";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else {
                    pattern = "type=";
                    int pos = field.indexOf(pattern);
                    // Any other typed tag not mentioning "custom" is decoded by the named codec
                    // and stored through forceCustomField under its tag name. For example, `Extra
                    // type="Foo"` stores the result under "Extra".
                    if(pos > 0 && field.indexOf("custom") < 0) {
                        String name = field.substring(0, pos-1);
                        String type = XMLProtocolUtil.getType(field.substring(pos+pattern.length()+1,field.length()-1));
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<MessageElement> codec0 = codecFactory.getCodecByName(type);
                        if(codec0 != null) {
                            Object cf = codec0.decode(buff, name);
                            res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if(field.indexOf("/") < 0 && field.indexOf("custom") < 0) {
                        pattern = "</" + field + ">";
                        if(listener != null) {
                            pattern = "<" + field + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());

                            pattern  = "</" + field + ">";
                            // The raw text between the tags is passed on undecoded. The
                            // UnknownField is labelled with the simple name of the first interface
                            // declared by the factory-made object's class.
                            String value = buff.substring(0, buff.indexOf(pattern));
                            UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), field, value);
                            listener.onUnknownField(res, field, uf);
                        } else {
                            // Without a listener the field's content is dropped, with only this
                            // warning.
                            log.warn("Field " + field + " has been removed from ExecutionReportList");
                        }
                        pattern = "</" + field + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else {
                        // The end markers fall through here so the loop condition ends the loop.
                        // Any other closing tag, such as a stray "/Foo", is logged and stops the
                        // loop, leaving the buffer positioned at that tag.
                        if(field.equals("/"+relativeName) || field.equals("/custom") || field.indexOf("custom type=") >= 0) {
                            //end of object or custom fields
                        } else {
                            log.error("Unexpected read field " + field + " has been removed from ExecutionReportList");
                            break;
                        }
                    }
                }
            }
            // Runs after both the normal end of the loop and the break, on whatever remains of the
            // buffer.
            decodeCustomFields(res, buff);
        } catch (StringIndexOutOfBoundsException siooe) {
            // buffer exhausted: return what has been decoded so far
        }
        // On an exhausted buffer, this returns a partly filled object without decoding custom
        // fields.
        return res;
    }

    @Override
    public void encodeCustomFields(ExecutionReportList executionReportList, Object buffer) throws MarshallingException {
        // Delegates to the shared helper, which is given codecFactory to encode each custom field.
        XMLProtocolUtil.encodeCustomFields(executionReportList, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(ExecutionReportList executionReportList, Object buff) throws MarshallingException {
        // Unlike encode and decode, a non-StringBuilder buffer is silently ignored here.
        if(buff instanceof StringBuilder)
            XMLProtocolUtil.decodeCustomObject(executionReportList, (StringBuilder)buff, codecFactory);
    }

    @Override
    public Class<ExecutionReportList> getRelativeClass() {
        return ExecutionReportList.class;
    }

}
