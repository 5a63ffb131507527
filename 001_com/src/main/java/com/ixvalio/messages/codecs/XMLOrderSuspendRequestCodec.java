/*
 * Converts an order suspend request to and from an XML-like text form held in a StringBuilder.
 * encode writes each standard field that is present, in a fixed order, as its own element, and
 * hands the element's content to a nested codec that it looks up by the field's codec type; it
 * then appends the custom fields. decode reads the buffer destructively from the front and takes
 * each tag in turn. A plain tag goes to a nested codec with a fixed type number. A tag with a type
 * attribute goes to a codec found by name, and a setter found by reflection stores the result.
 * decode stops at the element's closing tag or at a custom section, then hands the rest to the
 * custom-field decoder. The codec factory, the object factory and an optional listener for unknown
 * fields are shared by all of these calls.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderSuspendRequest;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * OrderSuspendRequest Codec - Suspend single order encoder / decoder.
 */
public class XMLOrderSuspendRequestCodec implements OrderSuspendRequestCodec {
    /**
     * Decode reports swallowed codec errors, dropped tags and unexpected tags through this logger,
     * and it never raises them.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLOrderSuspendRequestCodec.class);

    /**
     * Resolves nested codecs by type number in encode and in decode's plain-tag branches, and by
     * name in decode's type-attribute branches. The custom-field helpers also use it.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty request that decode fills in.
     */
    protected STObjectFactory objectFactory;
    /**
     * Optional. When it is null, decode only logs a warning for a tag it does not recognise and
     * drops that tag's content.
     */
    protected MarshallingListener listener;

    /**
     * Leaves the listener null, so a decode through this instance logs unknown plain tags and
     * skips them instead of reporting them.
     */
    public XMLOrderSuspendRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * The constructors do not check their arguments for null, unlike the two setters below.
     */
    public XMLOrderSuspendRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Rejects null so that later encode and decode calls cannot fail on a missing factory.
     * Replacing the factory changes which nested codecs all later calls use.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Same null guard as setCodecFactory. The factory is only read at the start of decode.
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Only a StringBuilder is accepted, and any other buffer type raises IllegalArgumentException.
     * A null request writes nothing and does not throw. A field that is null, or whose codec type
     * has no codec in the factory, is left out with no error. The output order is
     * SecurityDefinition, MessageRouting, OrderID, OrigClOrdID, ClOrdID, OrdType, OwnerID, then
     * the custom fields.
     */
    public void encode(OrderSuspendRequest orderSuspendRequest, Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            if (orderSuspendRequest != null) {
                SecurityDefinition securityDefinition = orderSuspendRequest.getSecurityDefinition();
                if (securityDefinition != null) {
                    short codecType = securityDefinition.getCodecType();
                    // The codec comes from the value's own codec type and not from the declared
                    // field type. A subclass value can therefore be written by a different codec.
                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        // If the codec's class is named exactly like the expected type, a bare tag
                        // is written. Otherwise the class name goes into a type attribute. For
                        // example, a codec whose class is MySecDef produces <SecurityDefinition
                        // type="MySecDef">, which decode's "SecurityDefinition type=" branch uses
                        // to find that codec by name again.
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("SecurityDefinition")) {
                            buff.append("<SecurityDefinition>");
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>");
                        } else {
                            buff.append("<SecurityDefinition type=\"" + className + "\">");
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>");
                        }
                    }
                }

                // The same wrap-and-delegate pattern is repeated for each remaining field. Only
                // the tag name and the expected class name change.
                MessageRouting messageRouting = orderSuspendRequest.getMessageRouting();
                if (messageRouting != null) {
                    short codecType = messageRouting.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(codecType);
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

                OrderID orderID = orderSuspendRequest.getOrderID();
                if (orderID != null) {
                    short codecType = orderID.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("OrderID")) {
                            buff.append("<OrderID>");
                            codec.encode(orderID, buff);
                            buff.append("</OrderID>");
                        } else {
                            buff.append("<OrderID type=\"" + className + "\">");
                            codec.encode(orderID, buff);
                            buff.append("</OrderID>");
                        }
                    }
                }

                // OrigClOrdID and ClOrdID both hold a ClientOrderID. The tag name therefore comes
                // from the field, while the bare-tag test compares against the class name
                // ClientOrderID.
                ClientOrderID origClOrdID = orderSuspendRequest.getOrigClOrdID();
                if (origClOrdID != null) {
                    short codecType = origClOrdID.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("ClientOrderID")) {
                            buff.append("<OrigClOrdID>");
                            codec.encode(origClOrdID, buff);
                            buff.append("</OrigClOrdID>");
                        } else {
                            buff.append("<OrigClOrdID type=\"" + className + "\">");
                            codec.encode(origClOrdID, buff);
                            buff.append("</OrigClOrdID>");
                        }
                    }
                }

                ClientOrderID clOrdID = orderSuspendRequest.getClOrdID();
                if (clOrdID != null) {
                    short codecType = clOrdID.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("ClientOrderID")) {
                            buff.append("<ClOrdID>");
                            codec.encode(clOrdID, buff);
                            buff.append("</ClOrdID>");
                        } else {
                            buff.append("<ClOrdID type=\"" + className + "\">");
                            codec.encode(clOrdID, buff);
                            buff.append("</ClOrdID>");
                        }
                    }
                }

                OrdType ordType = orderSuspendRequest.getOrdType();
                if (ordType != null) {
                    short codecType = ordType.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("OrdType")) {
                            buff.append("<OrdType>");
                            codec.encode(ordType, buff);
                            buff.append("</OrdType>");
                        } else {
                            buff.append("<OrdType type=\"" + className + "\">");
                            codec.encode(ordType, buff);
                            buff.append("</OrdType>");
                        }
                    }
                }

                // The owner is stored as a UserID but written under the tag OwnerID, and decode
                // maps that tag back to setOwnerID.
                UserID ownerID = orderSuspendRequest.getOwnerID();
                if (ownerID != null) {
                    short codecType = ownerID.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType(codecType);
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

                // Custom fields must come after every standard element, because decode's loop ends
                // when it reaches a custom tag and only then reads custom fields.
                encodeCustomFields(orderSuspendRequest, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @SuppressWarnings("unchecked")
    public OrderSuspendRequest decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A fresh instance from the object factory. Fields whose tags do not appear in the
            // buffer are left as the factory created them.
            OrderSuspendRequest res = objectFactory.newOrderSuspendRequest();
            // Name of the closing tag that ends the loop. A caller that decodes this request as a
            // nested element passes its element name as context, in the same way this method
            // passes readField to its own nested codecs. A context that is not a String is
            // ignored.
            String relativeName = "OrderSuspendRequest";
            if (context != null && (context instanceof String)) {
                relativeName = (String) context;
            }
            String readField, name, type, pattern = null;
            int pos;

            try {
                readField = "";
                // Loops until the tag just read is this element's closing tag, "/custom", or a tag
                // containing "custom type=". Those tags reach the "skip it" branch and are not
                // deleted, so decodeCustomFields, or the caller, still sees them.
                while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                    // Takes the text between the buffer's first character and the first '>'. For
                    // example, "<OrderID>..." gives "OrderID" and "<OrderID type=\"X\">" gives
                    // "OrderID type=\"X\"". If no '>' is left, indexOf returns -1, substring
                    // throws StringIndexOutOfBoundsException, and that is handled as end of input.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if (readField.equals("SecurityDefinition")) {
                        pattern = "<SecurityDefinition>";
                        // Deletes everything through the opening tag, so the nested codec sees
                        // only this element's content.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        // A bare tag means the standard type, so the codec comes from a fixed type
                        // number. readField is passed as context so the nested codec knows which
                        // closing tag ends its element.
                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 4);
                        res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));

                        pattern = "</SecurityDefinition>";
                        // Deletes everything through this element's closing tag, whatever the
                        // nested codec left unread.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("SecurityDefinition type=")) {
                        pattern = "type=";
                        // With readField SecurityDefinition type="Foo", pos is 19. substring(0,
                        // pos - 1) drops the space and gives "SecurityDefinition". The start pos +
                        // 5 + 1 skips type=" and the end length - 1 drops the closing quote,
                        // leaving Foo for XMLProtocolUtil.getType.
                        pos = readField.indexOf(pattern);
                        // A tag holding "custom type=" is left to the custom-field handling.
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            // Deletes only the opening tag. Its end is the first '>', which is the
                            // same '>' used to read readField.
                            buff.delete(0, buff.indexOf(">") + 1);

                            // A name with no matching codec skips the element without an error,
                            // because the closing-tag deletion below still runs.
                            Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // getMethods returns the methods in no set order, and the
                                    // first public method named "set" plus the tag name is used.
                                    // If there is no such setter, the value is never decoded and
                                    // the element is simply skipped.
                                    Method methodsCopy[] = res.getClass().getMethods();
                                    for (Method method : methodsCopy) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any failure in the nested decode, in getUnwrappedField or in
                                    // the reflective call is logged with its message only. The
                                    // field stays unset and decoding goes on.
                                    log.error(e.getMessage());
                                }
                            }

                            // The closing tag is built from the parsed element name, so it matches
                            // what encode wrote for the type-attribute form.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("MessageRouting")) {
                        pattern = "<MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 6);
                        res.setMessageRouting((MessageRouting) codec.decode(buff, readField));

                        pattern = "</MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("MessageRouting type=")) {
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methodsCopy[] = res.getClass().getMethods();
                                    for (Method method : methodsCopy) {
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
                    } else if (readField.equals("OrderID")) {
                        pattern = "<OrderID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 188);
                        res.setOrderID((OrderID) codec.decode(buff, readField));

                        pattern = "</OrderID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("OrderID type=")) {
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methodsCopy[] = res.getClass().getMethods();
                                    for (Method method : methodsCopy) {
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
                    } else if (readField.equals("OrigClOrdID")) {
                        pattern = "<OrigClOrdID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        // The same fixed codec type is used as for ClOrdID below, because both
                        // fields are ClientOrderID values.
                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 173);
                        res.setOrigClOrdID((ClientOrderID) codec.decode(buff, readField));

                        pattern = "</OrigClOrdID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("OrigClOrdID type=")) {
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methodsCopy[] = res.getClass().getMethods();
                                    for (Method method : methodsCopy) {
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
                    } else if (readField.equals("ClOrdID")) {
                        pattern = "<ClOrdID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 173);
                        res.setClOrdID((ClientOrderID) codec.decode(buff, readField));

                        pattern = "</ClOrdID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("ClOrdID type=")) {
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methodsCopy[] = res.getClass().getMethods();
                                    for (Method method : methodsCopy) {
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
                    } else if (readField.equals("OrdType")) {
                        pattern = "<OrdType>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 166);
                        res.setOrdType((OrdType) codec.decode(buff, readField));

                        pattern = "</OrdType>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("OrdType type=")) {
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methodsCopy[] = res.getClass().getMethods();
                                    for (Method method : methodsCopy) {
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

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 199);
                        // The cast has to match the class that the nested codec returns. A codec
                        // registered under this type number for another class would throw
                        // ClassCastException, and the surrounding catch would not handle it.
                        res.setOwnerID((UserID) codec.decode(buff, readField));

                        pattern = "</OwnerID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("OwnerID type=")) {
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methodsCopy[] = res.getClass().getMethods();
                                    for (Method method : methodsCopy) {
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
                    } else {
                        // A tag that has a type attribute but is not a standard field is stored
                        // with forceCustomField under its tag name. This test skips any tag
                        // containing "custom" at all, which is broader than the "custom type="
                        // test in the branches above.
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            name = readField.substring(0, pos - 1);
                            type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);

                            Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                            if (codec != null) {
                                // If the codec is missing, nothing is stored, and the element is
                                // still skipped by the closing-tag deletion that follows.
                                Object cf = codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                            pattern = "</" + readField + ">";
                            // The listener receives the raw text between the opening and closing
                            // tags, unparsed, together with the simple name of the first interface
                            // that the request's class lists. For example, <Foo>12</Foo> is
                            // reported as field Foo with value 12.
                            if (listener != null) {
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = "</" + readField + ">";
                                String value = buff.substring(0, buff.indexOf(pattern));
                                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(res, readField, uf);
                            } else {
                                log.warn("Field " + readField + " has been removed from OrderSuspendRequest");
                            }
                            // In both cases the whole unknown element is removed, so the loop
                            // continues with the next tag.
                            pattern = "</" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
                            // skip it
                        } else {
                            // Any other tag, such as a stray closing tag, stops the loop and
                            // leaves the buffer in place, but the custom fields are still decoded
                            // from it.
                            log.error("Unexpected read field " + readField + " has been removed from OrderSuspendRequest");
                            break;
                        }
                    }
                }

                // Runs only when the loop ends normally. When the catch below handles end of
                // input, custom fields are not decoded.
                decodeCustomFields(res, buff);
            } catch (StringIndexOutOfBoundsException e) {
                // EOF
            }

            // Reached both after a complete decode and after the end-of-input catch, so the caller
            // cannot tell which one happened.
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    public void encodeCustomFields(OrderSuspendRequest orderSuspendRequest, Object buffer) throws MarshallingException {
        // Writes the custom fields after the standard elements, using this instance's codec
        // factory to encode each value.
        XMLProtocolUtil.encodeCustomFields(orderSuspendRequest, buffer, this.codecFactory);
    }

    @SuppressWarnings("unchecked")
    public void decodeCustomFields(OrderSuspendRequest orderSuspendRequest, Object buff) throws MarshallingException {
        if (buff instanceof StringBuilder) {
            // Reads from whatever the main loop left in the buffer, starting at the custom tag or
            // the closing tag that ended that loop.
            XMLProtocolUtil.decodeCustomObject(orderSuspendRequest, (StringBuilder) buff, this.codecFactory);
        }
    }

    /**
     * The encode pattern above compares the simple name of this class, OrderSuspendRequest, to
     * decide between a bare tag and one with a type attribute.
     */
    public Class<OrderSuspendRequest> getRelativeClass() {
        return OrderSuspendRequest.class;
    }
}
