/*
 * Writes a PartyList object as XML text into a StringBuilder, and reads one back, by handing each
 * nested field to a codec taken from the shared CodecFactory. Encode appends MessageRouting,
 * PLReqID, Parties, Status, LastPacket, Reason and then custom fields, in that order. Decode
 * instead consumes the buffer from its front, one tag at a time, and dispatches on the tag name,
 * so fields may arrive in any order. A plain tag means the standard codec for that field. A tag
 * carrying a type attribute names the codec by class, and decode then stores the result through a
 * reflective setter or as a custom field. The listener, when present, receives tags that decode
 * does not recognise.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.PLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Party;
import com.ixvalio.messages.structures.PartyList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLPartyListCodec implements PartyListCodec {
    /**
     * Shared by all instances; records exceptions swallowed during reflective setting, unknown
     * tags dropped when there is no listener, and unexpected tags that stop decoding.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLPartyListCodec.class);

    /**
     * Source of every nested codec: encode looks codecs up by the element's numeric codec type,
     * while decode uses fixed type numbers for plain tags and class names for typed tags.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty PartyList that decode fills in, so the concrete result class is whatever
     * this factory builds.
     */
    protected STObjectFactory objectFactory;

    /**
     * Null unless the three-argument constructor is used; when null, decode logs unknown tags and
     * drops them instead of reporting them.
     */
    protected MarshallingListener listener;

    /**
     * Unlike the setters below, the constructors accept null factories, so a null here only shows
     * up as a NullPointerException on the first encode or decode.
     */
    public XMLPartyListCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLPartyListCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory,
                             final MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    @Override
    public void setCodecFactory(final CodecFactory codecFactory)
            throws IllegalArgumentException {
        // Rejecting null keeps later getCodecByType and getCodecByName calls from failing deep
        // inside encode or decode.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(final STObjectFactory objectFactory)
            throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    @Override
    public void encode(final PartyList partyList, final Object buffer) throws MarshallingException {
        // The buffer must be a StringBuilder even when partyList is null; a null partyList appends
        // nothing and raises nothing.
        if (buffer instanceof StringBuilder) {

            final StringBuilder buff = (StringBuilder) buffer;

            if (partyList != null) {

                MessageRouting messageRouting;
                short routingCodecType;
                Codec<MessageElement> codec;
                String className;

                messageRouting = partyList.getMessageRouting();
                if (messageRouting != null) {
                    routingCodecType = messageRouting.getCodecType();
                    // A field whose codec type has no registered codec is left out of the output
                    // silently, with no tag written for it.
                    codec = codecFactory.getCodecByType(routingCodecType);
                    if (codec != null) {
                        className = codec.getRelativeClass().getSimpleName();
                        // The bare tag is used only when the codec's class is the standard one.
                        // Otherwise the class name goes into a type attribute, e.g. a codec class
                        // named MyRouting gives <MessageRouting type="MyRouting">, which decode
                        // routes to its typed branch.
                        if (className.equals("MessageRouting")) {
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        } else {
                            buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                    }
                }

                PLReqID plReqID;
                short plReqIDCodecType;

                plReqID = partyList.getPLReqID();
                if (plReqID != null) {
                    plReqIDCodecType = plReqID.getCodecType();
                    codec = codecFactory.getCodecByType(plReqIDCodecType);
                    if (codec != null) {
                        className = codec.getRelativeClass().getSimpleName();
                        // Same plain-or-typed choice as MessageRouting, comparing the codec class
                        // against PLReqID.
                        if (className.equals("PLReqID")) {
                            buff.append("<PLReqID>");
                            codec.encode(plReqID, buff);
                            buff.append("</PLReqID>");
                        } else {
                            buff.append(new StringBuilder("<PLReqID type=\"").append(className).append("\">").toString());
                            codec.encode(plReqID, buff);
                            buff.append("</PLReqID>");
                        }
                    }
                }

                // MessageElements management
                short partyCodecType;

                // getParties must not return null, because size() is called on it directly. An
                // empty list writes no Parties element at all, so decode then never calls
                // setParties.
                final List<Party> parties = partyList.getParties();
                final int messageEltsNb = parties.size();
                if (messageEltsNb > 0) {
                    String localType;
                    buff.append("<Parties>");
                    for (int i = 0; i < messageEltsNb; i++) {
                        partyCodecType = parties.get(i).getCodecType();
                        final Codec<MessageElement> c = codecFactory.getCodecByType(partyCodecType);
                        if (c != null) {
                            // Each party is wrapped in a tag named after its codec's simple class
                            // name. Decode looks that name up again with getCodecByName, so the
                            // two must resolve to the same codec.
                            localType = c.getRelativeClass().getSimpleName();
                            buff.append(new StringBuilder("<").append(localType).append(">").toString());
                            c.encode(parties.get(i), buff);
                            buff.append(new StringBuilder("</").append(localType).append(">").toString());
                        }
                    }
                    buff.append("</Parties>");
                }

                QueryStatus status;
                short statusCodecType;

                status = partyList.getStatus();
                if (status != null) {
                    statusCodecType = status.getCodecType();
                    codec = codecFactory.getCodecByType(statusCodecType);
                    if (codec != null) {
                        className = codec.getRelativeClass().getSimpleName();
                        // Same plain-or-typed choice, but the wrapper tag is Status while the
                        // expected class name is QueryStatus.
                        if (className.equals("QueryStatus")) {
                            buff.append("<Status>");
                            codec.encode(status, buff);
                            buff.append("</Status>");
                        } else {
                            buff.append(new StringBuilder("<Status type=\"").append(className).append("\">").toString());
                            codec.encode(status, buff);
                            buff.append("</Status>");
                        }
                    }
                }

                boolean lastPacketValue;
                short lastPacketCodecType;
                BooleanField lastPacketField;

                // isSetLastPacket separates an unset flag from false; when it is unset, no
                // LastPacket tag is written and decode leaves the flag unset.
                if (partyList.isSetLastPacket()) {
                    lastPacketValue = partyList.getLastPacket();
                    // The primitive boolean carries no codec type of its own, so the codec
                    // registered under type 131 is used. There is no null check on it, so the
                    // factory must hold a codec for that type.
                    lastPacketCodecType = 131;
                    Codec<MessageElement> lastPacketCodec =
                            codecFactory.getCodecByType(lastPacketCodecType);
                    // The primitive is wrapped in a BooleanField so that it can go through the
                    // generic Codec<MessageElement> interface.
                    lastPacketField = BooleanField.getUniqueInstanceByValue(lastPacketValue);
                    String lastPacketClassName = lastPacketCodec.getRelativeClass().getSimpleName();
                    if (lastPacketClassName.equals("BooleanField")) {
                        buff.append("<LastPacket>");
                        lastPacketCodec.encode(lastPacketField, buff);
                        buff.append("</LastPacket>");
                    } else {
                        buff.append(
                                new StringBuilder("<LastPacket type=\"").append(lastPacketClassName).append("\">").toString());
                        lastPacketCodec.encode(lastPacketField, buff);
                        buff.append("</LastPacket>");
                    }
                }

                String reason;
                short reasonCodecType;

                reason = partyList.getReason();
                if (reason != null) {
                    // As with LastPacket, the plain String is wrapped in a StringField and encoded
                    // with the codec under the fixed type 212, which must exist because it is used
                    // without a null check.
                    reasonCodecType = 212;
                    Codec<MessageElement> reasonCodec = codecFactory.getCodecByType(reasonCodecType);
                    StringField reasonField = StringField.createStringField(reason);
                    String reasonClassName = reasonCodec.getRelativeClass().getSimpleName();
                    if (reasonClassName.equals("StringField")) {
                        buff.append("<Reason>");
                        reasonCodec.encode(reasonField, buff);
                        buff.append("</Reason>");
                    } else {
                        buff.append(new StringBuilder("<Reason type=\"").append(reasonClassName).append("\">").toString());
                        reasonCodec.encode(reasonField, buff);
                        buff.append("</Reason>");
                    }
                }

                // Custom field management
                encodeCustomFields(partyList, buff);
            }

        } else {
            // Raised before anything is appended, so a wrong buffer type leaves the caller's data
            // untouched.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public PartyList decode(final Object buffer, final Object context) throws MarshallingException {
        // Expects the buffer to start at the first child tag of the PartyList. Each branch deletes
        // the opening tag, lets the field codec read up to its closing tag, then deletes through
        // that closing tag, so the next tag is again at index 0.
        if (buffer instanceof StringBuilder) {

            final StringBuilder buff = (StringBuilder) buffer;

            // Created before the try block so that the catch below can still return whatever
            // fields were filled in before the buffer ran out.
            final PartyList res = objectFactory.newPartyList();

            // Set default mandatory field name
            String relativeName = "PartyList";

            // Get correct mandatory field name from context argument
            if (context != null && context instanceof String) {
                // The context names the enclosing element. Decode stops at "/" plus this name, so
                // a PartyList nested under another tag name ends at the right closing tag.
                relativeName = (String) context;
            }

            String pattern = null;

            try {
                // Starts empty so that the loop condition passes on the first pass; each pass
                // reads the text between the leading "<" and the first ">" as the tag.
                String readField = "";

                // The loop ends at the enclosing closing tag, at a "/custom" tag or at a custom
                // typed tag. None of these are deleted here, which leaves them for
                // decodeCustomFields and the caller. If the buffer holds no ">", substring throws
                // and the catch returns the partial result.
                while (!readField.equals(new StringBuilder("/").append(relativeName).toString())
                       && !readField.equals("/custom")
                       && readField.indexOf("custom type=") < 0) {
                    // get next marshalled field
                    readField = buff.substring(1, buff.indexOf(">"));

                    // Plain MessageRouting tag: the standard codec under type 6 decodes the
                    // content, with the tag name passed as context so the codec knows which
                    // closing tag bounds its value.
                    if (readField.equals("MessageRouting")) {
                        // Get unique fields
                        pattern = "<MessageRouting>";
                        // Deletes everything up to and including the opening tag, so the nested
                        // codec sees its value at index 0.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
                        res.setMessageRouting((MessageRouting) codec.decode(buff, readField));

                        pattern = "</MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("MessageRouting type=")) {
                        // Get UserCustom message element
                        pattern = "type=";
                        // For readField MessageRouting type="MyRouting", pos is 15, name becomes
                        // "MessageRouting" (the text before the space), and the type text starts
                        // at pos + 5 + 1 = 21, just past the opening quote, and stops before the
                        // closing quote, giving MyRouting before getType is applied.
                        int pos = readField.indexOf(pattern);

                        // A custom typed tag is excluded here so that the loop condition can end
                        // the loop on it instead of treating it as a field.
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            // custom message element present in buffer
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.
                                    getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                            // Deletes only the typed opening tag; its exact text is unknown in
                            // advance, so deletion stops at the first ">".
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    /* get methods of the message or substructure
                                     and invoke the set method to set the MessageElement object */
                                    String methodName = new StringBuilder("set").append(name).toString();
                                    // Searches the result's public methods for "set" plus the tag
                                    // name. The codec decodes only when such a method exists, and
                                    // only the first match by name is invoked.
                                    Method[] methods = res.getClass().getMethods();
                                    Method method;
                                    for (Method method1 : methods) {
                                        method = method1;
                                        if (method.getName().equals(methodName)) {
                                            Object obj = codec.decode(buff, name);
                                            // The decoded object is unwrapped before the call,
                                            // which lets a wrapper field type stand in for the
                                            // setter's parameter type.
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any reflection or decoding failure is only logged by
                                    // message; decoding goes on, and the field is left unset.
                                    log.error(e.getMessage());
                                }
                            }

                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            // Skipping through the closing tag also drops the element's content
                            // when no codec or setter was found, which keeps the buffer aligned on
                            // the next tag.
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("PLReqID")) {
                        // Get unique fields
                        pattern = "<PLReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        // Plain PLReqID tag: decoded by the codec registered under type 178, whose
                        // result is cast to PLReqID.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 178);
                        res.setPLReqID((PLReqID) codec.decode(buff, readField));

                        pattern = "</PLReqID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("PLReqID type=")) {
                        // Get UserCustom message element
                        pattern = "type=";
                        // Same typed-tag handling as for MessageRouting, with the setter name
                        // built from the tag name.
                        int pos = readField.indexOf(pattern);

                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            // custom message element present in buffer
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.
                                    getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    /* get methods of the message or substructure
                                     and invoke the set method to set the MessageElement object */
                                    String methodName = new StringBuilder("set").append(name).toString();
                                    Method[] methods = res.getClass().getMethods();
                                    Method method;
                                    for (Method method1 : methods) {
                                        method = method1;
                                        if (method.getName().equals(methodName)) {
                                            Object obj = codec.decode(buff, name);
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
                    } else if (readField.equals("Parties")) {
                        // Get Party elements
                        pattern = "<Parties>";
                        // After this deletion the buffer starts at the first party tag, or at
                        // </Parties> when the list is empty.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        boolean hasNext = true;
                        final List<Party> elementList = new ArrayList<Party>();
                        String localField = "";
                        while (hasNext) {
                            // Reads the next child tag name and passes it through getType, so the
                            // name used for lookup can differ from the raw tag text.
                            localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                            if (!localField.equals("/Parties")) {
                                pattern = new StringBuilder("<").append(localField).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());

                                // A party whose codec name is unknown is skipped; the deletion
                                // below still removes its content.
                                Codec<MessageElement> c = codecFactory.getCodecByName(localField);
                                if (c != null) {
                                    Object addedValue = c.decode(buff, localField);
                                    // Each decoded value must unwrap to a Party, otherwise the
                                    // cast throws ClassCastException, which the catch block does
                                    // not handle.
                                    elementList.add((Party) XMLProtocolUtil.getUnwrappedField(addedValue));
                                }

                                pattern = new StringBuilder("</").append(localField).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            } else {
                                // </Parties> is left in the buffer here and removed after
                                // setParties, once the list is complete.
                                hasNext = false;
                            }
                        }

                        // Set the new elements in the MessageElement
                        res.setParties(elementList);

                        pattern = "</Parties>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.equals("Status")) {
                        // Get unique fields
                        pattern = "<Status>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        // Plain Status tag: decoded by the codec under type 168, whose result is
                        // cast to QueryStatus.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 168);
                        res.setStatus((QueryStatus) codec.decode(buff, readField));

                        pattern = "</Status>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Status type=")) {
                        // Get UserCustom message element
                        pattern = "type=";
                        // Same typed-tag handling as for MessageRouting, applied to Status.
                        int pos = readField.indexOf(pattern);

                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            // custom message element present in buffer
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.
                                    getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    /* get methods of the message or substructure
                                     and invoke the set method to set the MessageElement object */
                                    String methodName = new StringBuilder("set").append(name).toString();
                                    Method[] methods = res.getClass().getMethods();
                                    Method method;
                                    for (Method method1 : methods) {
                                        method = method1;
                                        if (method.getName().equals(methodName)) {
                                            Object obj = codec.decode(buff, name);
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
                    } else if (readField.equals("LastPacket")) {
                        // Get unique fields
                        pattern = "<LastPacket>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        // The codec under type 131 must return a BooleanField. A null result
                        // leaves LastPacket unset rather than false.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
                        BooleanField field = (BooleanField) codec.decode(buff, readField);
                        if (field != null) {
                            res.setLastPacket(field.getValue());
                        }

                        pattern = "</LastPacket>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("LastPacket type=")) {
                        // Get UserCustom message element
                        pattern = "type=";
                        // Same typed-tag handling as for MessageRouting, applied to LastPacket.
                        int pos = readField.indexOf(pattern);

                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            // custom message element present in buffer
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.
                                    getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    /* get methods of the message or substructure
                                     and invoke the set method to set the MessageElement object */
                                    String methodName = new StringBuilder("set").append(name).toString();
                                    Method[] methods = res.getClass().getMethods();
                                    Method method;
                                    for (Method method1 : methods) {
                                        method = method1;
                                        if (method.getName().equals(methodName)) {
                                            Object obj = codec.decode(buff, name);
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
                    } else if (readField.equals("Reason")) {
                        // Get unique fields
                        pattern = "<Reason>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
                        // Unlike LastPacket, the decoded StringField is used without a null check,
                        // so the codec under type 212 must return an object here.
                        res.setReason(((StringField) codec.decode(buff, readField)).getValue());

                        pattern = "</Reason>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("Reason type=")) {
                        // Get UserCustom message element
                        pattern = "type=";
                        // Same typed-tag handling as for MessageRouting, applied to Reason.
                        int pos = readField.indexOf(pattern);

                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            // custom message element present in buffer
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.
                                    getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    /* get methods of the message or substructure
                                     and invoke the set method to set the MessageElement object */
                                    String methodName = new StringBuilder("set").append(name).toString();
                                    Method[] methods = res.getClass().getMethods();
                                    Method method;
                                    for (Method method1 : methods) {
                                        method = method1;
                                        if (method.getName().equals(methodName)) {
                                            Object obj = codec.decode(buff, name);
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
                    } else {
                        // it may be CustomField received in stream
                        // look for a "type=" pattern
                        pattern = "type=";
                        // Any other tag with a type attribute is taken as a custom field and
                        // stored by name through forceCustomField instead of a setter. Tags
                        // containing "custom" are left for the loop exit and decodeCustomFields.
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            // class name is after pattern
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.
                                    getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                            // delete read field for next fields
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            // Get CustomField info from buffer
                            if (codec != null) {
                                Object cf = codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }

                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                            // Unknown field: hand it to the listener or drop it
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            // With a listener, the raw text between the opening and closing tags
                            // is passed on undecoded. For <Foo>abc</Foo>, the listener gets "Foo"
                            // with value "abc".
                            if (listener != null) {
                                pattern = new StringBuilder("<").append(readField).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());

                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                String value = buff.substring(0, buff.indexOf(pattern));

                                // The owner name in the UnknownField is the simple name of the
                                // first interface the result's class implements, so that class
                                // must implement at least one interface.
                                UnknownField uf =
                                        new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);

                                listener.onUnknownField(res, readField, uf);
                            } else {
                                // warns about strange field
                                log.warn(new StringBuilder("Field ").append(readField)
                                        .append(" has been removed from PartyList").toString());
                            }

                            // Whether the tag was reported or only logged, the element and its
                            // content are removed so that decoding continues at the next tag.
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.equals(new StringBuilder("/").append(relativeName).toString())
                                   || readField.equals("/custom")
                                   || readField.indexOf("custom type=") >= 0) {
                            // End marker found, leave loop
                        } else {
                            // If field doesn't exist or wasn't recognized then an error is raised
                            log.error(new StringBuilder("Unexpected read field ")
                                    .append(readField).append(" has been removed from PartyList").toString());
                            // Reached for a closing tag other than the expected end markers, e.g.
                            // "/Foo"; the loop stops, and only the custom fields are still read.
                            break;
                        }
                    }
                }

                // Custom field management
                decodeCustomFields(res, buff);

                // The enclosing closing tag is still at the front of the buffer; consuming it is
                // left to the caller.
                return res;
            } catch (StringIndexOutOfBoundsException e) {
                // Returned when the buffer ends before the closing tag; decodeCustomFields is
                // skipped on this path.
                return res;
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Encode custom fields.
     *
     * @param partyList a PartyList object
     * @param buffer a buffer
     * @throws MarshallingException
     */
    @Override
    public void encodeCustomFields(final PartyList partyList, final Object buffer) throws MarshallingException {
        // All custom-field encoding is delegated, with this codec's factory passed on so that the
        // same codec set resolves the nested values.
        XMLProtocolUtil.encodeCustomFields(partyList, buffer, codecFactory);
    }

    /**
     * Decode custom fields.
     *
     * @param partyList a PartyList object
     * @param buff a buffer
     * @throws MarshallingException
     */
    @Override
    public void decodeCustomFields(final PartyList partyList, final Object buff) throws MarshallingException {
        // A buffer that is not a StringBuilder is ignored here without an exception, unlike encode
        // and decode.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(partyList, (StringBuilder) buff, codecFactory);
        }
    }

    @Override
    public Class<PartyList> getRelativeClass() {
        // Ties this codec to PartyList; a parent codec reads this class's simple name to decide
        // between a plain and a typed tag.
        return PartyList.class;
    }
}
