/*
 * Serializes a LimitRequest to and from tag-based XML text held in a StringBuilder. Its security
 * definition, observer and list of orders become child elements, followed by custom fields. encode
 * asks the codec factory for each child's codec by the child's codec type and wraps that codec's
 * output in tags that this class writes. decode walks the buffer tag by tag, deleting consumed
 * text from the front, and hands each child's body to a codec chosen by a fixed type code, a type
 * attribute or an order's tag name. Custom fields go through XMLProtocolUtil in both directions,
 * and unrecognized plain elements are reported to the optional MarshallingListener.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.LimitRequest;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.User;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default definition of LimitRequest XML data codec
 *
 */
public class XMLLimitRequestCodec implements LimitRequestCodec {
    private static final Logger log = LoggerFactory.getLogger(XMLLimitRequestCodec.class);
    /**
     * Supplies every child codec: by codec type when encoding, and by fixed type code or name when
     * decoding.
     */
    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;
    /**
     * Optional; when null, decode only logs a warning for each unrecognized element and skips it
     * instead of reporting it.
     */
    protected MarshallingListener listener;

    /**
     * Create object with initialized codecFactory and objectFactory references.
     * @param codecFactory used to get field codecs
     * @param objectFactory used to create implementation objects
     */
    public XMLLimitRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // The constructors store the factories without the null checks that the setters apply.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Create object with initialized codecFactory and objectFactory references and MarshallingListener.
     * @param codecFactory used to get field codecs
     * @param objectFactory used to create implementation objects
     * @param listener used to notify user about unknown fields in message
     */
    public XMLLimitRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Rejecting null here keeps a later encode or decode from failing on a missing factory
        // after it has been replaced.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    @Override
    public void encode(LimitRequest limitRequest, Object buffer) throws MarshallingException {

        // Only a StringBuilder is accepted; any other buffer raises IllegalArgumentException.
        // Output is appended, and only the children and custom fields are written, with no
        // enclosing LimitRequest element.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A null request appends nothing and returns normally.
            if (limitRequest != null) {
                SecurityDefinition securityDefinition = limitRequest.getSecurityDefinition();
                if (securityDefinition != null) {
                    short securityDefinitionCodecType = securityDefinition.getCodecType();
                    // The codec is chosen by the element's own codec type, so a subclass can have
                    // its own codec; if the factory has none, the element is silently left out.
                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(securityDefinitionCodecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // When the codec's class is the base type, the tag is bare. Otherwise the
                        // subclass name goes into a type attribute, e.g. <SecurityDefinition
                        // type="X">, which decode reads back to look the codec up by name.
                        if (className.equals("SecurityDefinition")) {
                            buff.append("<SecurityDefinition>"); // open SecurityDefinition
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>"); // close SecurityDefinition
                        } else {
                            buff.append("<SecurityDefinition type=\"" + className + "\">"); // open SecurityDefinition
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>"); // close SecurityDefinition
                        }
                    }
                }
                User observer = limitRequest.getObserver();
                if (observer != null) {
                    short observerCodecType = observer.getCodecType();
                    // Same scheme as the security definition, but the tag is Observer while the
                    // base name compared against is User.
                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(observerCodecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("User")) {
                            buff.append("<Observer>"); // open Observer
                            codec.encode(observer, buff);
                            buff.append("</Observer>"); // close Observer
                        } else {
                            buff.append("<Observer type=\"" + className + "\">"); // open Observer
                            codec.encode(observer, buff);
                            buff.append("</Observer>"); // close Observer
                        }
                    }
                }
                // getOrders() is dereferenced directly, so it must not return null; an empty list
                // writes no Orders element at all.
                List<Order> orders = limitRequest.getOrders();
                int orderCount = orders.size();
                if (orderCount > 0) {
                    buff.append("<Orders>");
                    for (int i = 0; i < orderCount; i++) {
                        short orderCodecType = orders.get(i).getCodecType();
                        Codec<com.ixvalio.messages.MessageElement> orderCodec = this.codecFactory.getCodecByType(orderCodecType);
                        if (orderCodec != null) {
                            // Each order is wrapped in a tag named after its codec's class, not
                            // given a type attribute, and decode finds the codec again by that tag
                            // name. Orders without a codec are dropped.
                            String localType = orderCodec.getRelativeClass().getSimpleName();
                            buff.append("<" + localType + ">");
                            orderCodec.encode(orders.get(i), buff);
                            buff.append("</" + localType + ">");
                        }
                    }
                    buff.append("</Orders>");
                }
                // Custom fields come after all known children, matching decode, which turns to
                // them only after its known-field loop stops.
                encodeCustomFields(limitRequest, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public LimitRequest decode(Object buffer, Object context) throws MarshallingException {
        // Reading is destructive: text is deleted from the front of the caller's StringBuilder as
        // elements are consumed, so the buffer must begin with this object's first child tag.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            LimitRequest res = this.objectFactory.newLimitRequest();
            // A String context names the enclosing element whose closing tag ends the loop, e.g.
            // context "Req" stops at </Req>; otherwise </LimitRequest> is expected.
            String relativeName = "LimitRequest";
            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context;
            }
            String pattern = null;
            try {
                String readField = "";
                // The loop also stops at a custom section, which stays in the buffer for
                // decodeCustomFields.
                while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && !(readField.indexOf("custom type=") >= 0)) {
                    // Takes the text from index 1 up to the first '>', i.e. the tag name plus any
                    // attributes, assuming '<' sits at index 0. If no '>' remains, substring
                    // throws and the catch below ends decoding.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if (readField.equals("SecurityDefinition")) {
                        pattern = "<SecurityDefinition>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // A bare SecurityDefinition tag is decoded with the codec registered under
                        // type code 4. After the nested codec reads, everything through the next
                        // closing SecurityDefinition tag is deleted.
                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short)4);
                        res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
                        pattern = "</SecurityDefinition>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else {
                        // For readField SecurityDefinition type="Foo", pos is 19 and name is the
                        // 18 characters before the space. The substring from 25 to length minus 1
                        // strips the quotes, giving Foo before it passes through
                        // XMLProtocolUtil.getType.
                        if (readField.startsWith("SecurityDefinition type=")) {
                            pattern = "type=";
                            int pos = readField.indexOf(pattern);
                            if ((pos > 0) && (!(readField.indexOf("custom type=") >= 0))) {
                                String name = readField.substring(0, pos - 1);
                                String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, 
                                        readField.length() - 1));
                                buff.delete(0, buff.indexOf(">") + 1);
                                Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                                if (codec != null) {
                                    try {
                                        // The setter is found by reflection as "set" plus the tag
                                        // name, so setSecurityDefinition receives the unwrapped
                                        // decoded value. Any failure, including an argument
                                        // mismatch in invoke, is only logged and decoding carries
                                        // on.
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
                                // The closing tag is removed whether or not a codec was found, so
                                // an unknown subtype is skipped rather than halting the loop.
                                pattern = "</" + name + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                            continue;
                        } else if (readField.equals("Observer")) {
                            pattern = "<Observer>";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            // A bare Observer tag uses the codec registered under type code 25,
                            // mirroring the SecurityDefinition case.
                            Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short)25);
                            res.setObserver((User) codec.decode(buff, readField));
                            pattern = "</Observer>";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else {
                            // Same attribute handling as for SecurityDefinition, reaching
                            // setObserver by reflection.
                            if (readField.startsWith("Observer type=")) {
                                pattern = "type=";
                                int pos = readField.indexOf(pattern);
                                if ((pos > 0) && (!(readField.indexOf("custom type=") >= 0))) {
                                    String name = readField.substring(0, pos - 1);
                                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, 
                                            readField.length() - 1));
                                    buff.delete(0, buff.indexOf(">") + 1);
                                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                                    if (codec != null) {
                                        try {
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
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                }
                                continue;
                            } else if (readField.equals("Orders")) {
                                pattern = "<Orders>";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                boolean hasNext = true;
                                List<Order> elementList = new ArrayList<Order>();
                                String localField = "";
                                while (hasNext) {
                                    // Each child tag name passes through XMLProtocolUtil.getType
                                    // and then selects a codec by name, matching how encode named
                                    // the tag after the codec's class. The inner loop ends at
                                    // </Orders>.
                                    localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                                    if (!localField.equals("/Orders")) {
                                        pattern = "<" + localField + ">";
                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                        Codec<com.ixvalio.messages.MessageElement> orderCodec = this.codecFactory.getCodecByName(localField);
                                        // A child whose tag names no codec is skipped, and its
                                        // text up to its closing tag is deleted.
                                        if (orderCodec != null) {
                                            Object addedValue = orderCodec.decode(buff, localField);
                                            elementList.add((Order) XMLProtocolUtil.getUnwrappedField(addedValue));
                                        }
                                        pattern = "</" + localField + ">";
                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    } else {
                                        hasNext = false;
                                    }
                                }
                                // The decoded list is set on the new object and may be empty if
                                // <Orders> had no children.
                                res.setOrders(elementList);
                                pattern = "</Orders>";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                continue;
                            } else {
                                pattern = "type=";
                                int pos = readField.indexOf(pattern);
                                // Any other element with a type attribute and no "custom" in its
                                // tag is stored as a custom field: decoded by the named codec and
                                // forced in under the tag name.
                                if ((pos > 0) && (!(readField.indexOf("custom") >= 0))) {
                                    String name = readField.substring(0, pos - 1);
                                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, 
                                            readField.length() - 1));
                                    buff.delete(0, buff.indexOf(">") + 1);
                                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                                    if (codec != null) {
                                        Object cf = codec.decode(buff, name);
                                        res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                                    }
                                    pattern = "</" + name + ">";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    continue;
                                } else {
                                    // An opening tag with an unknown name and no "custom" is an
                                    // unknown field; its text up to the matching closing tag is
                                    // either reported or skipped.
                                    if ((readField.indexOf("/") < 0) && (!(readField.indexOf("custom") >= 0))) {
                                        pattern = "</" + readField + ">";
                                        if (this.listener != null) {
                                            pattern = "<" + readField + ">";
                                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                            pattern = "</" + readField + ">";
                                            String value = buff.substring(0, buff.indexOf(pattern));
                                            // The UnknownField is labelled with the simple name of
                                            // the first interface the concrete result class
                                            // implements, and the raw text between the tags is its
                                            // value.
                                            UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), 
                                                    readField, value);
                                            this.listener.onUnknownField(res, readField, uf);
                                        } else {
                                            log.warn("Field " + readField + " has been removed from LimitRequest");
                                        }
                                        pattern = "</" + readField + ">";
                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    } else {
                                        // Stop markers end the loop here. Any other closing tag is
                                        // logged as unexpected and also ends the loop, leaving the
                                        // rest for decodeCustomFields.
                                        if ((readField.equals("/" + relativeName)) || (readField.equals("/custom")) || readField.indexOf("custom type=") >= 0) {
                                            break;
                                        }
                                        log.error("Unexpected read field " + readField + " has been removed from LimitRequest");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when the loop breaks; the buffer still begins with the tag that
                // stopped it.
                decodeCustomFields(res, buff);
            } catch (StringIndexOutOfBoundsException e) {
                //end of buffer reached
            }


            // If the buffer ran out of '>' characters, this is returned with only the fields
            // decoded before that point, and custom fields are not read.
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @Override
    public void encodeCustomFields(LimitRequest limitRequest, Object buffer) throws MarshallingException {
        // Delegates to the shared helper with the buffer as given; this entry point itself does
        // not check the buffer type.
        XMLProtocolUtil.encodeCustomFields(limitRequest, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(LimitRequest limitRequest, Object buff) throws MarshallingException {
        // A non-StringBuilder buffer is silently ignored here, unlike decode, which throws.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(limitRequest, (StringBuilder) buff, this.codecFactory);
        }
    }

    @Override
    public Class<LimitRequest> getRelativeClass() {
        // encode above uses a codec's class simple name as the tag name or type attribute, so a
        // nested request would appear as LimitRequest.
        return LimitRequest.class;
    }
}
