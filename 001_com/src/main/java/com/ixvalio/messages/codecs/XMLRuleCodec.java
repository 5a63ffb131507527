/*
 * Converts a Rule to and from XML-like text held in a StringBuilder, handing each field's value to
 * a codec taken from the CodecFactory. Encoding appends one element per present field, adding a
 * type attribute when the codec's handled class is not the expected field type, and then appends
 * custom fields. Decoding creates an empty Rule through the STObjectFactory and consumes the
 * buffer from the front, one element at a time. Each element goes to a direct setter, a reflective
 * setter, forceCustomField or the MarshallingListener, and whatever remains goes to the
 * custom-field decoder. Both directions treat the buffer as a cursor, so each step relies on the
 * element it expects being at the front.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.RuleID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Rule;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps its collaborators in protected fields. Neither encode nor decode checks the factories for
 * null, so they must be supplied before either is called.
 */
public class XMLRuleCodec implements RuleCodec {

    private final static Logger log = LoggerFactory.getLogger(XMLRuleCodec.class);

    /**
     * Supplies codecs in two ways: by numeric type code for plain elements and by name for
     * elements that carry a type attribute.
     */
    protected CodecFactory codecFactory;
    /**
     * Creates the empty Rule that decode fills in.
     */
    protected STObjectFactory objectFactory;
    /**
     * Optional, and set only by the three-argument constructor. When it is null, decode logs
     * unrecognised untyped elements and skips them instead of reporting them.
     */
    protected MarshallingListener listener;

    /**
     * Unlike the setters, the constructors accept null factories without complaint, and the
     * listener stays null here.
     */
    public XMLRuleCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLRuleCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Sets the CodecFactory.
     *
     * @param codecFactory CodecFactory used to encode/decode the fields; must
     *                     not be null
     * @throws IllegalArgumentException if the argument is null
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Sets the STObjectFactory used to create new instances of Rule.
     *
     * @param objectFactory STObjectFactory used to create new instance of Rule
     * @throws IllegalArgumentException if the argument is null
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory)
            throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Method to encode for Rule
     *
     * @param rule   -
     *               Rule.class object to encode
     * @param buffer -
     *               StringBuilder
     * @throws MarshallingException if the object cannot be encoded
     */
    @Override
    public void encode(Rule rule, Object buffer) throws MarshallingException {
        // Only a StringBuilder is accepted. Any other buffer, including null, ends in
        // IllegalArgumentException rather than MarshallingException.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A null rule appends nothing, not even custom fields, and returns normally.
            if (rule != null) {

                // Reused for every field in turn. The assignment inside each condition both
                // fetches the codec and tests it for null.
                Codec<MessageElement> codec;
                String className;

                // Each ID field picks its codec from the type code the value itself reports. A
                // missing field, or a code with no codec, leaves the element out entirely.
                RuleID ruleID = rule.getRuleID();
                if (ruleID != null) {
                    short ruleIDType = ruleID.getCodecType();
                    if ((codec = codecFactory.getCodecByType(ruleIDType)) != null) {
                        className = codec.getRelativeClass()
                                .getSimpleName();
                        // When the codec handles exactly RuleID, the element is written bare, e.g.
                        // <RuleID>R1</RuleID>. Otherwise the simple name of the handled class goes
                        // into a type attribute, e.g. <RuleID type="X">, which decode reads to
                        // look the codec up by name.
                        if (className.equals("RuleID")) {
                            buff.append("<RuleID>");
                            codec.encode(ruleID, buff);
                            buff.append("</RuleID>");
                        } else {
                            buff.append(new StringBuilder("<RuleID type=\"").append(className).append("\">").toString());
                            codec.encode(ruleID, buff);
                            buff.append("</RuleID>");
                        }
                    }
                }
                // Same pattern as RuleID, with SecurityClassID as the expected class name.
                SecurityClassID securityClassID = rule.getSecurityClassID();
                if (securityClassID != null) {
                    short securityClassIDType = securityClassID.getCodecType();
                    if ((codec = codecFactory.getCodecByType(securityClassIDType)) != null) {
                        className = codec.getRelativeClass()
                                .getSimpleName();
                        if (className.equals("SecurityClassID")) {
                            buff.append("<SecurityClassID>");
                            codec.encode(securityClassID, buff);
                            buff.append("</SecurityClassID>");
                        } else {
                            buff.append(new StringBuilder("<SecurityClassID type=\"").append(className).append("\">").toString());
                            codec.encode(securityClassID, buff);
                            buff.append("</SecurityClassID>");
                        }
                    }
                }
                // Both party fields expect the class PartyID but are written under different
                // element names, PartyID1 and PartyID2. The element name is what decode keys on.
                PartyID partyID1 = rule.getPartyID1();
                if (partyID1 != null) {
                    short partyID1Type = partyID1.getCodecType();
                    if ((codec = codecFactory.getCodecByType(partyID1Type)) != null) {
                        className = codec.getRelativeClass()
                                .getSimpleName();
                        if (className.equals("PartyID")) {
                            buff.append("<PartyID1>");
                            codec.encode(partyID1, buff);
                            buff.append("</PartyID1>");
                        } else {
                            buff.append(new StringBuilder("<PartyID1 type=\"").append(className).append("\">").toString());
                            codec.encode(partyID1, buff);
                            buff.append("</PartyID1>");
                        }
                    }
                }
                PartyID partyID2 = rule.getPartyID2();
                if (partyID2 != null) {
                    short partyID2Type = partyID2.getCodecType();
                    if ((codec = codecFactory.getCodecByType(partyID2Type)) != null) {
                        className = codec.getRelativeClass()
                                .getSimpleName();
                        if (className.equals("PartyID")) {
                            buff.append("<PartyID2>");
                            codec.encode(partyID2, buff);
                            buff.append("</PartyID2>");
                        } else {
                            buff.append(new StringBuilder("<PartyID2 type=\"").append(className).append("\">").toString());
                            codec.encode(partyID2, buff);
                            buff.append("</PartyID2>");
                        }
                    }
                }

                // CanTrade is written only when the rule marks it as set, so an unset flag
                // produces no element at all rather than false.
                if (rule.isSetCanTrade()) {
                    boolean canTrade = rule.getCanTrade();
                    // Unlike the ID fields, the codec comes from a fixed type code, not from a
                    // code the value reports.
                    short canTradeType = 131;
                    codec = codecFactory.getCodecByType(canTradeType);
                    // The primitive boolean is wrapped in the BooleanField returned by
                    // getUniqueInstanceByValue, because the codec works on message elements.
                    BooleanField field = BooleanField.getUniqueInstanceByValue(canTrade);
                    className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("BooleanField")) {
                        buff.append("<CanTrade>");
                        codec.encode(field, buff);
                        buff.append("</CanTrade>");
                    } else {
                        buff.append(new StringBuilder("<CanTrade type=\"").append(className).append("\">").toString());
                        codec.encode(field, buff);
                        buff.append("</CanTrade>");
                    }
                }

                // Custom fields always follow the standard elements. Decode relies on this order:
                // its loop stops at /custom or at a custom type= tag and passes the rest to
                // decodeCustomFields.
                encodeCustomFields(rule, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Decodes a Rule object.
     *
     * @param buffer Currently loaded data buffer; if no more data is found the
     *               Rule instance will be returned in whatever state is
     *               obtained during marshalling
     * @return Rule object
     * @throws MarshallingException if the object cannot be decoded
     */
    @Override
    public Rule decode(Object buffer, Object context) throws MarshallingException {
        // As in encode, a buffer that is not a StringBuilder raises IllegalArgumentException.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // The Rule is created before parsing starts, so a partly filled instance can be
            // returned if the buffer runs short.
            Rule rule = objectFactory.newRule();
            // The closing tag that ends the loop defaults to </Rule>. A String context replaces
            // the name, so the same decoder can read a Rule nested under another element name;
            // contexts of other types are ignored.
            String relativeName = "Rule";
            if (context != null) {
                if (context instanceof String) {
                    relativeName = (String) context;
                }
            }

            String pattern = null;

            try {

                // Starting empty lets the first loop test pass. Each pass then reads the next tag,
                // so the stop test always sees the tag read on the previous pass.
                String readField = "";
                // Stops after reading this element's closing tag, </custom>, or a tag containing
                // custom type=. That stopping tag is read but never deleted, so it is still at the
                // front of the buffer for decodeCustomFields.
                while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && (readField.indexOf("custom type=") < 0)) {

                    // Takes the text from the second character up to the first '>', so <PartyID1
                    // type="X"> gives PartyID1 type="X". This assumes the buffer starts with '<'.
                    // If no '>' remains, substring throws and the catch below returns the rule as
                    // parsed so far.
                    readField = buff.substring(1, buff.indexOf(">")); // e.g. <Symbol>

                    if (readField.equals("RuleID")) {
                        pattern = "<RuleID>";
                        // Deletes everything through the opening tag, so the value codec sees only
                        // the value text at the front of the buffer.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // The plain element uses the codec registered under this fixed code and
                        // casts the result to RuleID. readField is passed as context, so the codec
                        // searches for </RuleID>.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 187);
                        rule.setRuleID((RuleID) codec.decode(buff, readField));
                        pattern = "</RuleID>";
                        // XMLRuleIDCodec.decode stops just before the closing tag, so this delete
                        // removes the </RuleID> it leaves behind.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if ((readField.startsWith("RuleID type="))) {
                        // For a typed element such as RuleID type="X", type= is found at 7 and the
                        // name is the text before the preceding space, RuleID. The attribute is
                        // read from 13 up to the last character, which strips both quotes to give
                        // X; XMLProtocolUtil.getType then turns it into the name passed to
                        // getCodecByName.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // pos > 0 rules out a tag that begins with type=, and a tag containing
                        // custom type= is left for the custom-field path.
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            // Removes the whole opening tag so the codec starts at the value.
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            // With no codec for the name, nothing is decoded and only the
                            // closing-tag delete below runs.
                            if (codec != null) {
                                try {
                                    // The setter is matched by name alone, set plus the element
                                    // name (e.g. setRuleID). The first public method with that
                                    // name receives the decoded value after getUnwrappedField; if
                                    // no method matches, the value is never decoded.
                                    Method[] methods = rule.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(rule, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any failure while decoding or invoking is logged and
                                    // swallowed. Parsing continues at the closing tag, so one bad
                                    // field does not abort the whole Rule.
                                    log.error(e.getMessage());
                                }
                            }
                            // Deleting through </name> realigns the buffer whether the value was
                            // decoded or skipped.
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("SecurityClassID")) {
                        pattern = "<SecurityClassID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Same handling as the plain RuleID element, but with a different fixed
                        // code and a cast to SecurityClassID.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 190);
                        rule.setSecurityClassID((SecurityClassID) codec.decode(buff, readField));
                        pattern = "</SecurityClassID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if ((readField.startsWith("SecurityClassID type="))) {
                        // Identical to the typed RuleID branch; only the element name differs.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = rule.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(rule, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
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
                    } else if ((readField.startsWith("PartyID1 type="))) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = rule.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(rule, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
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
                    } else if ((readField.startsWith("PartyID2 type="))) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = rule.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(rule, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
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
                    } else if (readField.equals("CanTrade")) {
                        pattern = "<CanTrade>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
                        BooleanField field = (BooleanField) codec.decode(buff, readField);
                        if (field != null) {
                            rule.setCanTrade(field.getValue());
                        }
                        pattern = "</CanTrade>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    } else if (readField.startsWith("CanTrade type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = rule.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(rule, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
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

                        // Any other typed element, e.g. Foo type="X", becomes a custom field
                        // stored by forceCustomField under its element name. A tag containing
                        // custom anywhere is excluded, which is broader than the custom type= test
                        // in the earlier branches.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                // There is no try/catch here. Exceptions from the codec or from
                                // forceCustomField leave decode, except
                                // StringIndexOutOfBoundsException, which the outer catch turns
                                // into returning the rule.
                                Object cf = codec.decode(buff, name);
                                rule.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            if (listener != null) {
                                // With a listener present, the raw text between <name> and </name>
                                // is cut out without unescaping. It is reported as an UnknownField
                                // labelled with the simple name of the first interface the rule's
                                // class implements.
                                pattern = new StringBuilder("<").append(readField).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                String value = buff.substring(0, buff.indexOf(pattern));

                                UnknownField uf = new UnknownField(rule.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(rule, readField, uf);

                            } else {
                                // Without a listener, the element is only logged as a warning.
                                log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from Rule").toString());
                            }
                            // In both cases the element is removed from the buffer up to and
                            // including its closing tag.
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom")  && (readField.indexOf("custom type=") < 0)  ) {
                            log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from Rule").toString());
                            break;
                        }
                    }
                }

                // Everything after the standard fields, starting with the tag that stopped the
                // loop, is handed over for custom-field decoding.
                decodeCustomFields(rule, buff);

                return rule;

            } catch (StringIndexOutOfBoundsException e) {
                // Running off the end of the buffer lands here. The partly filled rule is returned
                // and decodeCustomFields is skipped.
                return rule;
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(Rule rule, Object buffer) throws MarshallingException {
        // Writing the custom fields is left entirely to XMLProtocolUtil, using the current codec
        // factory.
        XMLProtocolUtil.encodeCustomFields(rule, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(Rule rule, Object buff) throws MarshallingException {
        // A buffer that is not a StringBuilder is silently ignored here, whereas encode and decode
        // throw.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(rule, (StringBuilder) buff, codecFactory);
        }
    }

    /**
     * Gets the data type the Codec can encode/decode.
     *
     * @return The Java Class the codec encodes/decodes
     */
    @Override
    public Class<Rule> getRelativeClass() {
        return Rule.class;
    }
}
