/*
 * Writes a Spread as XML text appended to a StringBuilder and reads one back by consuming a
 * StringBuilder from its front. encode writes the security definition, spread ID, two user IDs and
 * the interval list, each through a codec the CodecFactory returns for that part's codec type, and
 * then hands custom fields to XMLProtocolUtil. decode reads one tag name at a time from the head
 * of the buffer and picks a codec by a fixed type number or by a name taken from the tag. It
 * deletes the text it consumes and stops at the closing tag of the context name or at a custom
 * section, then decodes custom fields. Both factories must be set before either method is called;
 * the listener is optional and only sees tags that no branch recognises.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.SpreadID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Spread;
import com.ixvalio.messages.structures.SpreadInterval;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A class responsible for (de)serializing {@link Spread}s in XML.
 * <p>
 * 
 */
public class XMLSpreadCodec implements SpreadCodec {

    /**
     * Shared by all instances; decode logs swallowed reflection errors and dropped tags through
     * it.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLSpreadCodec.class);

    /**
     * Supplies every codec used in both directions; the constructors accept null here, only
     * setCodecFactory rejects it.
     */
    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;
    /**
     * Stays null when the two-argument constructor is used, in which case decode only logs unknown
     * tags instead of reporting them.
     */
    protected MarshallingListener listener;

    /**
     * Constructor.
     * <p>
     *
     * @param codecFactory The {@link CodecFactory} to use
     * @param objectFactory The {@link STObjectFactory} to use.
     */
    public XMLSpreadCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Constructor.
     * <p>
     *
     * @param codecFactory The {@link CodecFactory} to use.
     * @param objectFactory The {@link STObjectFactory} to use.
     * @param listener The {@link MarshallingListener} to use
     */
    public XMLSpreadCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // Rejecting null here keeps encode and decode from failing later with a
        // NullPointerException on the first codec lookup.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(Spread spread, Object buffer) throws MarshallingException {
        
        // Only a StringBuilder is accepted; with a null spread and a StringBuilder nothing is
        // written and no exception is thrown.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            if (spread != null) {
                
                // Each standard part follows the same pattern: skip it when null, look up its
                // codec by its own codec type, and skip it silently when the factory has no codec
                // for that type.
                SecurityDefinition securityDefinition = spread.getSecurityDefinition();
                if (securityDefinition != null) {
                    short codecType = securityDefinition.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        // The tag carries a type attribute only when the codec's relative class
                        // simple name differs from the part's default name, e.g. a codec whose
                        // class is named Foo gives <SecurityDefinition type="Foo">, which decode
                        // routes to its typed branch and then looks up by name.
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
                SpreadID spreadID = spread.getSpreadID();
                if (spreadID != null) {
                    short codecType = spreadID.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("SpreadID")) {
                            buff.append("<SpreadID>");
                            codec.encode(spreadID, buff);
                            buff.append("</SpreadID>");
                        } else {
                            buff.append("<SpreadID type=\"" + className + "\">");
                            codec.encode(spreadID, buff);
                            buff.append("</SpreadID>");
                        }
                    }
                }
                // Both user IDs share the default name "UserID" but get distinct tags, UserID1 and
                // UserID2, so decode can tell which setter to call.
                UserID userID1 = spread.getUserID1();
                if (userID1 != null) {
                    short codecType = userID1.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("UserID")) {
                            buff.append("<UserID1>");
                            codec.encode(userID1, buff);
                            buff.append("</UserID1>");
                        } else {
                            buff.append("<UserID1 type=\"" + className + "\">");
                            codec.encode(userID1, buff);
                            buff.append("</UserID1>");
                        }
                    }
                }
                UserID userID2 = spread.getUserID2();
                if (userID2 != null) {
                    short codecType = userID2.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("UserID")) {
                            buff.append("<UserID2>");
                            codec.encode(userID2, buff);
                            buff.append("</UserID2>");
                        } else {
                            buff.append("<UserID2 type=\"" + className + "\">");
                            codec.encode(userID2, buff);
                            buff.append("</UserID2>");
                        }
                    }
                }
                // The interval list must not be null, since size() is called on it directly; an
                // empty list writes no Intervals element at all.
                List <SpreadInterval> intervals = spread.getIntervals();
                int intervalCount = intervals.size();
                if (intervalCount > 0) {
                    buff.append("<Intervals>");
                    for (int i=0; i<intervalCount; i++) {
                        short codecType = intervals.get(i).getCodecType();
                        Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                        if (codec != null) {
                            // Each interval is wrapped in a tag named after its codec's class
                            // simple name, not a fixed name; decode reads that tag name back to
                            // find the codec by name.
                            String localType = codec.getRelativeClass().getSimpleName();
                            buff.append("<" + localType + ">");
                            codec.encode(intervals.get(i), buff);
                            buff.append("</" + localType + ">");
                        }
                    }
                    buff.append("</Intervals>");
                }

                // Custom fields come after all standard parts, so decode's loop meets them last
                // and stops there before handing the remainder to decodeCustomFields.
                encodeCustomFields(spread, buff);
            }
        
        } else {
            // Raised for any non-StringBuilder buffer, even when the spread is null.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public Spread decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            String type = null;
            String endPattern= null;
            // The spread is created before parsing starts, so a truncated buffer can still return
            // the parts read so far.
            Spread spread = objectFactory.newSpread();
            // A String context replaces the default element name, so a spread written under
            // another tag ends its loop at "/" plus that name.
            String relativeName = "Spread";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            try {
                String readField = "";
                // The loop runs until the last tag read is the closing relative tag, "/custom", or
                // an opening tag containing "custom type="; reading a tag does not delete it, so
                // that tag stays at the head of the buffer.
                while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) &&
                       !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                    // Assumes the buffer starts with '<'; for "<SpreadID>abc</SpreadID>" this
                    // yields "SpreadID", and if no '>' is left, substring throws
                    // StringIndexOutOfBoundsException, which is caught below.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if (readField.equals("SecurityDefinition")) {
                        endPattern = "<SecurityDefinition>";
                        // Deleting through the opening tag leaves only the element's content at
                        // the head, which is where the part codecs start reading.
                        buff.delete(0, buff.indexOf(endPattern)+endPattern.length());

                        // The plain tag is decoded with the codec registered under type 4, not the
                        // one named in the tag.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)4);
                        spread.setSecurityDefinition((SecurityDefinition)codec.decode(buff, readField));

                        endPattern = "</SecurityDefinition>";
                        // The part codec stops before the closing tag (as the ID codecs do,
                        // deleting only up to it), so the closing tag is removed here.
                        buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                    }
                    else if (readField.startsWith("SecurityDefinition type=")) {
                        // Typed tag parsing, e.g. readField `SpreadID type="Foo"`: pos is 9, name
                        // is substring(0, 8) = "SpreadID", and the type text runs from pos+6 = 15
                        // to length-1, dropping both quotes to give Foo before getType is applied.
                        endPattern = "type=";
                        int pos = readField.indexOf(endPattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) { // custom fields are in standard format
                            String name = readField.substring(0, pos-1);
                            type = XMLProtocolUtil.getType(readField.substring(pos+endPattern.length()+1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">")+1);

                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // The content is decoded only when the spread has a public
                                    // method named "set" plus the tag name; without one the codec
                                    // is never called and the content is dropped by the
                                    // closing-tag deletion below.
                                    Method[] methods = spread.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(spread, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }

                            // The closing tag is removed whether or not decoding happened, so an
                            // unknown type or missing setter still advances the buffer.
                            endPattern = new StringBuilder("</").append(name).append(">").toString();;
                            buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                        }
                    }
                    else if (readField.equals("SpreadID")) {
                        endPattern = "<SpreadID>";
                        buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                        // The plain SpreadID tag uses the codec registered under type 207.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)207);
                        spread.setSpreadID((SpreadID)codec.decode(buff, readField));
                        endPattern = "</SpreadID>";
                        buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                    }
                    else if (readField.startsWith("SpreadID type=")) {
                        endPattern = "type=";
                        int pos = readField.indexOf(endPattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) { // custom fields are in standard format
                            String name = readField.substring(0, pos-1);
                            type = XMLProtocolUtil.getType(readField.substring(pos+endPattern.length()+1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">")+1);

                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = spread.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(spread, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }

                            endPattern = new StringBuilder("</").append(name).append(">").toString();;
                            buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                        }
                    }
                    else if (readField.equals("UserID1")) {
                        endPattern = "<UserID1>";
                        buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                        // The plain UserID1 tag uses the codec registered under type 199, the same
                        // one that UserID2 uses below.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)199);
                        spread.setUserID1((UserID)codec.decode(buff, readField));
                        endPattern = "</UserID1>";
                        buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                    }
                    else if (readField.startsWith("UserID1 type=")) {
                        endPattern = "type=";
                        int pos = readField.indexOf(endPattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) { // custom fields are in standard format
                            String name = readField.substring(0, pos-1);
                            type = XMLProtocolUtil.getType(readField.substring(pos+endPattern.length()+1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">")+1);

                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = spread.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(spread, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }

                            endPattern = new StringBuilder("</").append(name).append(">").toString();;
                            buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                        }
                    }
                    else if (readField.equals("UserID2")) {
                        endPattern = "<UserID2>";
                        buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)199);
                        spread.setUserID2((UserID)codec.decode(buff, readField));
                        endPattern = "</UserID2>";
                        buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                    }
                    else if (readField.startsWith("UserID2 type=")) {
                        endPattern = "type=";
                        int pos = readField.indexOf(endPattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) { // custom fields are in standard format
                            String name = readField.substring(0, pos-1);
                            type = XMLProtocolUtil.getType(readField.substring(pos+endPattern.length()+1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">")+1);

                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = spread.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(spread, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }

                            endPattern = new StringBuilder("</").append(name).append(">").toString();;
                            buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                        }
                    }
                    else if (readField.equals("Intervals")) {
                        // Decoding mirrors encode: each child tag names its codec, and the loop
                        // ends when the next tag is "</Intervals>".
                        endPattern = "<Intervals>";
                        buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                        boolean hasNext = true;
                        List <SpreadInterval> elementList = new ArrayList<SpreadInterval>();
                        String localField = "";
                        while (hasNext) {
                            // The child tag name goes through getType before the opening-tag match
                            // and the codec lookup, so the same processed name is used for both.
                            localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                            if (!localField.equals("/Intervals")) {
                                endPattern = new StringBuilder("<").append(localField).append(">").toString();
                                buff.delete(0, buff.indexOf(endPattern)+endPattern.length());

                                Codec<MessageElement> intervalCodec = codecFactory.getCodecByName(localField);
                                // A child whose name has no codec is skipped; its content is
                                // discarded by the closing-tag deletion that follows.
                                if (intervalCodec != null) {
                                    Object addedValue = intervalCodec.decode(buff, localField);
                                    elementList.add((SpreadInterval)XMLProtocolUtil.getUnwrappedField(addedValue));
                                }

                                endPattern = new StringBuilder("</").append(localField).append(">").toString();
                                buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                            } else {
                                hasNext = false;
                            }
                        }
                        // The interval list is replaced in full, even when no child decoded and
                        // the list is empty.
                        spread.setIntervals(elementList);
                        endPattern = "</Intervals>";
                        buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                    }
                    else {
                        // generic approach
                        endPattern = "type=";
                        // Tags with a type attribute that match no standard branch and don't
                        // mention "custom" are decoded by the named codec and stored through
                        // forceCustomField under the tag name.
                        int pos = readField.indexOf(endPattern);
                        if (pos > 0 && readField.indexOf("custom") < 0) { // custom fields are in standard format
                            String name = readField.substring(0, pos-1);
                            type = XMLProtocolUtil.getType(readField.substring(pos+endPattern.length()+1, readField.length()-1));
                            buff.delete(0, buff.indexOf(">")+1);

                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                Object decodedValue = codec.decode(buff, name);
                                spread.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(decodedValue));
                            }

                            endPattern = new StringBuilder("</").append(name).append(">").toString();;
                            buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                        } 
                        else if (readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0) {
                            if (readField.equals(new StringBuilder("/").append(relativeName).toString()) ||
                                readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
                                break;
                            }
                            else {
                                log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from Spread").toString());
                                break;
                            }
                        }
                        else {
                            // A plain tag that no branch recognises: with a listener, its raw text
                            // between the opening and closing tags is reported as an UnknownField
                            // named after the first interface of the spread's class, which must
                            // implement at least one interface.
                            endPattern = new StringBuilder("</").append(readField).append(">").toString();
                            if (listener != null) {
                                endPattern = new StringBuilder("<").append(readField).append(">").toString();
                                buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                                endPattern = new StringBuilder("</").append(readField).append(">").toString();
                                String value = buff.substring(0, buff.indexOf(endPattern));
    
                                UnknownField unknownField = new UnknownField(spread.getClass().getInterfaces()[0].getSimpleName(), 
                                                                             readField, value);
                                listener.onUnknownField(spread, readField, unknownField);
                            } else {
                                log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from Spread").toString());
                            }
                            // Both paths skip past the unknown element's closing tag so the loop
                            // can continue with the next sibling.
                            endPattern = new StringBuilder("</").append(readField).append(">").toString();
                            buff.delete(0, buff.indexOf(endPattern)+endPattern.length());
                        } 
                    }
                }
                // The tag that ended the loop is still at the head of the buffer when the custom
                // fields are decoded.
                decodeCustomFields(spread, buff);
                return spread;
            } catch (StringIndexOutOfBoundsException e) { // truncated buffer: return what has been read so far
                return spread;
            }
        } else {
            // Same contract as encode: only a StringBuilder buffer is accepted.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encodeCustomFields(Spread spread, Object buffer) throws MarshallingException {
        // All custom-field formatting is delegated, with this codec's factory passed along so the
        // field values use the same codecs.
        XMLProtocolUtil.encodeCustomFields(spread, buffer, codecFactory);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void decodeCustomFields(Spread spread, Object buff) throws MarshallingException {
        // Unlike encode and decode, a buffer that is not a StringBuilder is ignored here without
        // an exception.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(spread, (StringBuilder)buff, codecFactory);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<Spread> getRelativeClass() {
        // The factory can match this codec to Spread objects; other codecs' relative class names
        // decide the tag names and type attributes in encode.
        return Spread.class;
    }
}
