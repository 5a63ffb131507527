/*
 * Writes an AuthenticationResponse as XML child elements appended to a StringBuilder, and reads
 * such elements back by consuming the buffer from its front. encode emits up to three elements
 * (CanLogin, AuthenticationStatus, AuthenticationFailureReason), each written through a sub-codec
 * that codecFactory resolves by a numeric type, and then appends custom fields. decode loops over
 * the tag at the head of the buffer, sends each tag to its branch, deletes what it consumed, stops
 * at an end marker and passes the rest to decodeCustomFields. Both directions depend on the shared
 * codecFactory, and decode also needs objectFactory; both must be set before use.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.AuthenticationResponse;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The class <code>XMLAuthenticationResponseCodec</code> encodes and decodes
 * <code>AuthenticationResponse</code> as XML held in a <code>StringBuilder</code>.
 */
public class XMLAuthenticationResponseCodec implements AuthenticationResponseCodec {
    /**
     * Records reflective decode failures, dropped unknown fields and unexpected tags; decoding
     * carries on or stops without throwing.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLAuthenticationResponseCodec.class);
    /**
     * Resolves value codecs by numeric type for plain tags and by name for typed tags. Only the
     * setter rejects null; the constructors store whatever they are given.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty response that decode fills and returns, even when decoding stops early.
     */
    protected STObjectFactory objectFactory;
    /**
     * Stays null with the two-argument constructor, in which case decode logs unknown fields
     * instead of reporting them.
     */
    protected MarshallingListener listener;

    /**
     * Creates a codec without a marshalling listener.
     */
    public XMLAuthenticationResponseCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
    /**
     * Creates a codec that reports unknown fields to the given listener.
     */
    public XMLAuthenticationResponseCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Set the codec factory to be used to resolve sub-codecs.
     *
     * @param codecFactory The codec factory to be used to resolve sub-codecs.
     * @throws IllegalArgumentException if codecFactory is null.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Set the object factory to used to create object instances.
     *
     * @param objectFactory The object factory to used to create object instances.
     * @throws IllegalArgumentException if objectFactory is null.
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Use this method to encode a <code>AuthenticationResponse</code> as XML into a <code>StringBuilder</code>.
     *
     * @param authenticationResponse The <code>AuthenticationResponse</code> to encode.
     * @param buffer    The buffer used to encode the <code>AuthenticationResponse</code> into.
     * @throws MarshallingException
     */
    @Override
    public void encode(AuthenticationResponse authenticationResponse, Object buffer) throws MarshallingException {
        // Any buffer other than a StringBuilder throws, even when the response is null; a null
        // response appends nothing.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            if (authenticationResponse != null) {
                // Primitive fields are written only when their set flag is on, so an unset
                // CanLogin produces no element rather than false.
                if (authenticationResponse.isSetCanLogin()) {
                    final boolean canLogin = authenticationResponse.getCanLogin();
                    // This type code must match the one decode uses for a plain CanLogin tag, or a
                    // round trip would read the value with a different codec.
                    final short canLoginCodeType = 131;
                    Codec<MessageElement> canLoginCodec = codecFactory.getCodecByType(canLoginCodeType);                    BooleanField canLoginField = BooleanField.getUniqueInstanceByValue(canLogin);
                    final String canLoginClassName = canLoginCodec.getRelativeClass().getSimpleName();
                    // When the resolved codec's class is not the expected field class, its simple
                    // name goes into a type attribute, e.g. a codec class Foo yields <CanLogin
                    // type="Foo">. decode's typed branch later resolves the codec by that name.
                    if(canLoginClassName.equals("BooleanField")) {
                        buff.append("<CanLogin>");
                        canLoginCodec.encode(canLoginField, buff);
                        buff.append("</CanLogin>");
                    } else {
                        buff.append("<CanLogin type=\""+ canLoginClassName + "\">");
                        canLoginCodec.encode(canLoginField, buff);
                        buff.append("</CanLogin>");
                    }
                }
                // Same scheme as CanLogin; the type code must match the one decode uses for
                // AuthenticationStatus.
                if (authenticationResponse.isSetAuthenticationStatus()) {
                    final int authenticationStatus = authenticationResponse.getAuthenticationStatus();
                    final short statusCodeType = 214;
                    Codec<MessageElement> statusCodec = codecFactory.getCodecByType(statusCodeType);                    IntegerField statusField = IntegerField.createIntegerField(authenticationStatus);
                    final String statusClassName = statusCodec.getRelativeClass().getSimpleName();
                    if(statusClassName.equals("IntegerField")) {
                        buff.append("<AuthenticationStatus>");
                        statusCodec.encode(statusField, buff);
                        buff.append("</AuthenticationStatus>");
                    } else {
                        buff.append("<AuthenticationStatus type=\""+ statusClassName + "\">");
                        statusCodec.encode(statusField, buff);
                        buff.append("</AuthenticationStatus>");
                    }
                }
                // This field has no set flag, so null alone means absent; an empty string is still
                // written as an empty element.
                final String authenticationFailureReason = authenticationResponse.getAuthenticationFailureReason();
                if (authenticationFailureReason != null) {
                    // Must match the type code decode uses for AuthenticationFailureReason.
                    final short reasonCodeType = 212;
                    Codec<MessageElement> reasonCodec = codecFactory.getCodecByType(reasonCodeType);                    StringField reasonField = StringField.createStringField(authenticationFailureReason);
                    final String reasonClassName = reasonCodec.getRelativeClass().getSimpleName();
                    if(reasonClassName.equals("StringField")) {
                        buff.append("<AuthenticationFailureReason>");
                        reasonCodec.encode(reasonField, buff);
                        buff.append("</AuthenticationFailureReason>");
                    } else {
                        buff.append("<AuthenticationFailureReason type=\""+ reasonClassName + "\">");
                        reasonCodec.encode(reasonField, buff);
                        buff.append("</AuthenticationFailureReason>");
                    }
                }
                // Custom fields go after the standard elements because decode reads standard tags
                // first and hands over to decodeCustomFields only at a custom marker.
                encodeCustomFields(authenticationResponse, buff);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Use this method to decode the XML held in a <code>StringBuilder</code> into <code>AuthenticationResponse</code>.
     *
     * @param buffer The buffer that contains the XML which is to be decoded into
     *               <code>AuthenticationResponse</code>
     * @return The <code>AuthenticationResponse</code>
     * @throws MarshallingException
     */
    @Override
    public AuthenticationResponse decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A fresh instance per call; whatever was set before decoding stops is what gets
            // returned.
            AuthenticationResponse res = objectFactory.newAuthenticationResponse();
            // The end tag that finishes the loop is "/" plus this name; callers nesting the
            // response under another element pass that element's name as context.
            String relativeName = "AuthenticationResponse";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            String pattern = null;
            try {
                String readField = "";
                // The condition tests the tag read on the previous pass, which has already been
                // consumed by then. In practice the break in the final else branch is what stops
                // on an end marker, and it leaves that marker in the buffer.
                while (!(readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=")>=0)) {
                    // Assumes the buffer starts with '<' and the first child tag, e.g.
                    // "<CanLogin>true</CanLogin>..." gives "CanLogin". With no '>' left, indexOf
                    // returns -1 and substring throws, which is caught below.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if (readField.equals("CanLogin")) {
                        pattern = "<CanLogin>";
                        // The opening tag is removed first so the value codec finds the value text
                        // at position 0.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // The tag name is passed as context so the value codec can find
                        // "</CanLogin>". A null result, as the boolean codec returns for an empty
                        // element, leaves CanLogin unset.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);                    BooleanField field = (BooleanField) codec.decode(buff, readField);
                        if (field != null) {
                            res.setCanLogin(field.getValue());
                        }
                        pattern = "</CanLogin>";
                        // Deleting through the closing tag works whether or not the value codec
                        // already removed the value text.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("CanLogin type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos>0 && readField.indexOf("custom type=") < 0) {
                            // For `CanLogin type="Foo"`, pos is 9, so name is the text before the
                            // space ("CanLogin"). The type text runs from pos+6 to length-1, which
                            // strips the opening and closing quotes, giving "Foo" before it goes
                            // to XMLProtocolUtil.getType.
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                            // Drops the whole opening tag, attribute included.
                            buff.delete(0, buff.indexOf(">") + 1);
                            // If no codec has that name, nothing is decoded, but the closing-tag
                            // deletion below still discards the element.
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                try {
                                    // Looks for a public method named "set" plus the tag name,
                                    // decodes the value, unwraps it and invokes the setter. If no
                                    // such setter exists the value is never decoded and is
                                    // skipped. Any decode or invoke exception is logged and the
                                    // field stays unset.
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
                            // Closes on the tag name from the attribute form, so the buffer lines
                            // up again for the next pass.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } else if (readField.equals("AuthenticationStatus")) {
                        pattern = "<AuthenticationStatus>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // The decoded element is cast to IntegerField and its int value is copied
                        // into the response.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 214);                    res.setAuthenticationStatus(((IntegerField) codec.decode(buff, readField)).getValue());
                        pattern = "</AuthenticationStatus>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("AuthenticationStatus type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos>0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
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
                    } else if (readField.equals("AuthenticationFailureReason")) {
                        pattern = "<AuthenticationFailureReason>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // The decoded element is cast to StringField and its text becomes the
                        // failure reason.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);                    res.setAuthenticationFailureReason(((StringField) codec.decode(buff, readField)).getValue());
                        pattern = "</AuthenticationFailureReason>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.startsWith("AuthenticationFailureReason type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos>0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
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
                    } else {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // A typed tag for an unlisted name is kept as a custom field. Tags
                        // containing "custom" anywhere are left for the marker checks instead.
                        if(pos>0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos-1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                final Object cf = codec.decode(buff, name);
                                // Stored under the tag name, with the value unwrapped from its
                                // field wrapper.
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                        else {
                            // An untyped tag without '/' or "custom" is an element this codec does
                            // not know; it is consumed in every case, and only the listener ever
                            // sees its text.
                            if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                                pattern = "</" + readField + ">";
                                if (listener != null) {
                                    pattern = "<" + readField + ">";
                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    pattern = "</" + readField + ">";
                                    String value = buff.substring(0, buff.indexOf(pattern));
                                    // The raw value is taken as the text between the tags, without
                                    // unescaping. The UnknownField is labelled with the first
                                    // interface that the runtime class of res declares.
                                    UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),
                                            readField, value);
                                    listener.onUnknownField(res, readField, uf);
                                } else {
                                    log.warn("Field "+ readField +" has been removed from AuthenticationResponse");
                                }
                                pattern = "</" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            } else {
                                // Stops at the response's own end tag, "/custom" or a "custom
                                // type=" tag, leaving the marker at the head of the buffer for
                                // decodeCustomFields or the caller.
                                if(readField.equals("/"+relativeName) || readField.equals("/custom") || readField.indexOf("custom type=")>=0) {
                                    break;
                                } else {
                                    // Any other closing tag, or a tag that contains "custom"
                                    // without being a marker, also ends the loop, with no
                                    // exception.
                                    log.error("Unexpected read field " + readField +" has been removed from AuthenticationResponse");
                                    break;
                                }
                            }
                        }
                    }
                }
                // Runs only when the loop ends normally; the buffer now starts at the marker that
                // stopped it.
                decodeCustomFields(res, buff);
            } catch (StringIndexOutOfBoundsException e) {
                return res;
            }
            return res;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Use this method to encode the custom fields of a <code>AuthenticationResponse</code> into the buffer.
     *
     * @param authenticationResponse The <code>AuthenticationResponse</code> which custom fields are to encode.
     * @param buffer The buffer used to encode the custom fields.
     * @throws MarshallingException
     */
    @Override
    public void encodeCustomFields(AuthenticationResponse authenticationResponse, Object buffer) throws MarshallingException {
        // Delegates with this codec's factory so that custom values are written by the same
        // registered codecs.
        XMLProtocolUtil.encodeCustomFields(authenticationResponse, buffer, codecFactory);
    }

    /**
     * Use this method to decode the XML held in a buffer into custom fields of the <code>AuthenticationResponse</code>.
     *
     * @param authenticationResponse The <code>AuthenticationResponse</code> to inject the custom field into.
     * @param buff The buffer that contains the XML which is to be decoded to produce
     * the custom fields to be injected into the <code>AuthenticationResponse</code>.
     * @throws MarshallingException
     */
    @Override
    public void decodeCustomFields(AuthenticationResponse authenticationResponse, Object buff) throws MarshallingException {
        // Unlike encode and decode, a buffer that is not a StringBuilder is ignored here instead
        // of throwing.
        if (buff instanceof StringBuilder) {
            StringBuilder buffer = (StringBuilder) buff;
            XMLProtocolUtil.decodeCustomObject(authenticationResponse, buffer, codecFactory);
        }
    }

    /**
     * Get the class supported by this codec.
     *
     * @return The <code>AuthenticationResponse</code> class.
     */
    @Override
    public Class<AuthenticationResponse> getRelativeClass() {
        return AuthenticationResponse.class;
    }
}
