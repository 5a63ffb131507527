/*
 * Writes a LiquidityProvider as XML child elements into a StringBuilder and reads them back into
 * an object made by the STObjectFactory. Each standard field (Login, Password, UserID,
 * SendAliveOrders) is handed to a codec from the CodecFactory, looked up by numeric type or, for
 * elements with a type attribute, by class name; custom fields go through XMLProtocolUtil after
 * the standard ones. Decoding consumes the buffer from the front as it goes, so the StringBuilder
 * is mutable state shared between this codec and every field codec it calls. Both factories are
 * needed by encode and decode.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.LiquidityProvider;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLLiquidityProviderCodec implements LiquidityProviderCodec {

    private static final Logger log = LoggerFactory.getLogger(XMLLiquidityProviderCodec.class);

    /**
     * Queried for every field; the constructors store it as given, while setCodecFactory refuses
     * null.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty LiquidityProvider that decode fills in, once at the start of each decode
     * call.
     */
    protected STObjectFactory objectFactory;
    /**
     * Read only by decode, to report untyped elements it does not recognise; the two-argument
     * constructor leaves it null, and then such elements are only logged as warnings.
     */
    protected MarshallingListener listener;

    public XMLLiquidityProviderCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLLiquidityProviderCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Rejects null so that later encode and decode calls have a factory to query; neither
     * constructor performs this check.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if(codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if(objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Appends one child element per non-null field, in the order Login, Password, UserID,
     * SendAliveOrders, then the custom fields, and writes no enclosing LiquidityProvider tag. The
     * buffer must be a StringBuilder; this is checked even when liquidityProvider is null, and a
     * null liquidityProvider appends nothing.
     */
    public void encode(LiquidityProvider liquidityProvider, Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder)buffer;
            if (liquidityProvider != null) {
                String login = liquidityProvider.getLogin();
                if (login != null) {
                    // Login and Password are both written with codec type 212, the same type
                    // decode uses for plain Login and Password elements.
                    short loginCodecType = 212;
                    @SuppressWarnings("unchecked")
					Codec<com.ixvalio.messages.MessageElement> loginCodec = codecFactory.getCodecByType(loginCodecType);
                    StringField loginField = StringField.createStringField(login);
                    String loginClassName = loginCodec.getRelativeClass().getSimpleName();
                    // A type attribute is added only when the registered codec handles some class
                    // other than the plain field class; a codec whose class is named X gives
                    // <Login type="X">, and decode's typed branch then finds the codec by the name
                    // taken from that attribute.
                    if(loginClassName.equals("StringField")) {
                        buff.append("<Login>");
                        loginCodec.encode(loginField, buff);
                        buff.append("</Login>");
                    } else {
                        buff.append("<Login type=\"").append(loginClassName).append("\">");
                        loginCodec.encode(loginField, buff);
                        buff.append("</Login>");
                    }
                }
                String password = liquidityProvider.getPassword();
                if (password != null) {
                    short passwordCodecType = 212;
                    @SuppressWarnings("unchecked")
					Codec<com.ixvalio.messages.MessageElement> passwordCodec = codecFactory.getCodecByType(passwordCodecType);
                    StringField passwordField = StringField.createStringField(password);
                    String passwordClassName = passwordCodec.getRelativeClass().getSimpleName();
                    if(passwordClassName.equals("StringField")) {
                        buff.append("<Password>");
                        passwordCodec.encode(passwordField, buff);
                        buff.append("</Password>");
                    } else {
                        buff.append("<Password type=\"").append(passwordClassName).append("\">");
                        passwordCodec.encode(passwordField, buff);
                        buff.append("</Password>");
                    }
                }
                UserID userID = liquidityProvider.getUserID();
                if (userID != null) {
                    // Unlike the other fields, the codec type comes from the value itself, and
                    // when no codec is registered for it the element is left out rather than
                    // written.
                    short codecType = userID.getCodecType();
                    @SuppressWarnings("unchecked")
					Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("UserID")) {
                            buff.append("<UserID>");
                            codec.encode(userID, buff);
                            buff.append("</UserID>");
                        } else {
                            buff.append("<UserID type=\"").append(className).append("\">");
                            codec.encode(userID, buff);
                            buff.append("</UserID>");
                        }
                    }
                }
                // Written only when the flag has been set, so an explicitly set false is encoded
                // while an unset flag produces no element.
                if (liquidityProvider.isSetSendAliveOrders()) {
                    boolean sendAliveOrders = liquidityProvider.getSendAliveOrders();
                    short sendAliveOrdersCodecType = 131;
                    @SuppressWarnings("unchecked")
					Codec<com.ixvalio.messages.MessageElement> sendAliveOrdersCodec = codecFactory.getCodecByType(sendAliveOrdersCodecType);
                    BooleanField sendAliveOrdersField = BooleanField.getUniqueInstanceByValue(sendAliveOrders);
                    String sendAliveOrdersClassName = sendAliveOrdersCodec.getRelativeClass().getSimpleName();
                    if(sendAliveOrdersClassName.equals("BooleanField")) {
                        buff.append("<SendAliveOrders>");
                        sendAliveOrdersCodec.encode(sendAliveOrdersField, buff);
                        buff.append("</SendAliveOrders>");
                    } else {
                        buff.append("<SendAliveOrders type=\"").append(sendAliveOrdersClassName).append("\">");
                        sendAliveOrdersCodec.encode(sendAliveOrdersField, buff);
                        buff.append("</SendAliveOrders>");
                    }
                }
                // Appended last because decode treats the first custom element as the end of the
                // standard fields.
                this.encodeCustomFields(liquidityProvider, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Reads standard fields until it meets the closing tag named by context (default
     * LiquidityProvider) or the first custom element, then passes the rest of the buffer to
     * decodeCustomFields. The buffer must start with the first child element's '<', so the caller
     * has to remove the enclosing opening tag first. Each branch deletes what it has read from the
     * front of the buffer; the tag that stops the loop is left in place.
     */
    public LiquidityProvider decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder)buffer;
            // Created before parsing so that a partly filled object can be returned from the
            // StringIndexOutOfBoundsException handler.
            LiquidityProvider res = objectFactory.newLiquidityProvider();
            String relativeName = "LiquidityProvider";
            if(context != null && context instanceof String) {
                relativeName = (String)context;
            }
            String pattern = null;
            try {
                String readField = "";
                // The condition is checked again only after an element has been handled; the
                // explicit break further down catches the same end markers and leaves the loop
                // before anything is deleted.
                while(!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                    // Takes the text between the leading '<' and the first '>':
                    // <UserID>42</UserID> gives UserID, and <Login type="X"> gives Login type="X".
                    // If no '>' remains, indexOf returns -1, substring throws, and the catch below
                    // ends decoding.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if (readField.equals("Login")) {
                        pattern = "<Login>";
                        // The opening tag is removed so the codec sees only the element content;
                        // afterwards everything up to and including </Login> is deleted, so any
                        // text the codec did not consume is skipped.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)212);
                        // The cast relies on codec type 212 returning a StringField, the same
                        // field class encode passes to that codec type.
                        res.setLogin(((StringField)codec.decode(buff, readField)).getValue());
                        pattern = "</Login>";
                        // If the closing tag is absent, indexOf gives -1 and only the first seven
                        // characters (pattern length minus one) are deleted.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if(readField.startsWith("Login type=")) {
                        // Handles an element written with a type attribute. For Login type="X",
                        // pos is 6, name is the text before the space (Login), and the text
                        // between the quotes (X) goes to XMLProtocolUtil.getType to get the codec
                        // name.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            Object content;
                            // Drops the opening tag, up to its '>', before the content is decoded.
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // The value is set through the first public method named set
                                    // plus the element name, whatever its parameter type; if no
                                    // such method exists, the content is never decoded and is
                                    // skipped by the deletion below.
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            content = codec.decode(buff, name);
                                            method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(content)});
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            // Runs whether the codec was missing, failed or succeeded, so the
                            // buffer moves past this element's closing tag in every case where
                            // that tag is present.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("Password")) {
                        // Same steps as the plain Login branch, with the same codec type and
                        // StringField cast.
                        pattern = "<Password>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)212);
                        res.setPassword(((StringField)codec.decode(buff, readField)).getValue());
                        pattern = "</Password>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if(readField.startsWith("Password type=")) {
                        // Same typed-element handling as for Login; here name resolves to Password
                        // and the setter looked up is setPassword.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            Object content;
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            content = codec.decode(buff, name);
                                            method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(content)});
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
                    } else if (readField.equals("UserID")) {
                        // Plain UserID elements are decoded with the fixed codec type 199 and cast
                        // to UserID.
                        pattern = "<UserID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)199);
                        res.setUserID((UserID)codec.decode(buff, readField));
                        pattern = "</UserID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if(readField.startsWith("UserID type=")) {
                        // Same typed-element handling as for Login, resolving to setUserID.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            Object content;
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            content = codec.decode(buff, name);
                                            method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(content)});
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
                    } else if (readField.equals("SendAliveOrders")) {
                        // Plain SendAliveOrders elements are decoded with codec type 131, the type
                        // encode uses for this flag.
                        pattern = "<SendAliveOrders>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        @SuppressWarnings("unchecked")
						Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short)131);
                        BooleanField field = (BooleanField)codec.decode(buff, readField);
                        // A null result from the codec leaves the object's flag untouched instead
                        // of setting it.
                        if(field != null) {
                            res.setSendAliveOrders(field.getValue());
                        }
                        pattern = "</SendAliveOrders>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if(readField.startsWith("SendAliveOrders type=")) {
                        // Same typed-element handling as for Login, resolving to
                        // setSendAliveOrders.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            Object content;
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            content = codec.decode(buff, name);
                                            method.invoke(res, new Object[] {XMLProtocolUtil.getUnwrappedField(content)});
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
                        // A typed element with any other name becomes a custom field through
                        // forceCustomField, keyed by the element name; if no codec matches the
                        // type, its content is just skipped. Names containing custom are excluded
                        // here and handled below.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            Object cf;
                            buff.delete(0, buff.indexOf(">") + 1);
                            @SuppressWarnings("unchecked")
							Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                cf = codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else {
                            // An untyped element with no slash and no custom in its name is
                            // unknown. With a listener, its raw text up to the closing tag is
                            // passed on as an UnknownField; otherwise only a warning is logged. In
                            // both cases it is then deleted through its closing tag.
                            if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                                pattern = "</" + readField + ">";
                                if (listener != null) {
                                    pattern = "<" + readField + ">";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    pattern = "</" + readField + ">";
                                    String value = buff.substring(0, buff.indexOf(pattern));
                                    // The UnknownField is labelled with the simple name of the
                                    // first interface that the result's class implements.
                                    UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),
                                        readField, value);
                                    listener.onUnknownField(res, readField, uf);
                                } else {
                                    log.warn("Field "+ readField + " has been removed from LiquidityProvider");
                                }
                                pattern = "</" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            } else if(readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
                                break;
                            } else {
                                // Any other tag, such as the closing tag of a different element,
                                // is logged and also ends the loop.
                                log.error("Unexpected read field " + readField + " has been removed from LiquidityProvider");
                                break;
                            }
                        }
                    }
                }
                // Reached only after a normal loop exit; custom fields are read from whatever the
                // loop left in the buffer.
                decodeCustomFields(res, buff);
                return res;
            } catch (StringIndexOutOfBoundsException sobe) {
                return res;
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Delegates entirely to XMLProtocolUtil with this codec's factory, so custom fields are
     * encoded through the same codec registry as the standard ones.
     */
    public void encodeCustomFields(LiquidityProvider liquidityProvider, Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(liquidityProvider, buffer, codecFactory);
    }

    /**
     * Unlike encode, this method does nothing when the buffer is not a StringBuilder, instead of
     * throwing.
     */
    public void decodeCustomFields(LiquidityProvider liquidityProvider, Object buff) throws MarshallingException {
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(liquidityProvider, (StringBuilder) buff, codecFactory);
        }
    }

    /**
     * Reports the class this codec handles; encode compares the simple names of such classes from
     * other codecs to decide whether to write a type attribute.
     */
    public Class<LiquidityProvider> getRelativeClass() {
        return LiquidityProvider.class;
    }
}
