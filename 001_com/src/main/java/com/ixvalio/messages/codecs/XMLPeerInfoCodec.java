/*
 * Writes a PeerInfo's PeerID, OriginatorIP and ApplicationName as child XML elements into a
 * StringBuilder, then its custom fields, and reads them back. Each child value is encoded or
 * decoded by another codec from the CodecFactory, looked up by numeric type, or by name when the
 * element carries a type attribute. decode reads one tag at a time from the front of the buffer,
 * deleting each consumed element, and stops at the PeerInfo closing tag or where custom fields
 * begin; decodeCustomFields then takes over. Neither method writes or consumes the PeerInfo
 * opening tag, which is left to the caller.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.PeerID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.PeerInfo;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * Codec implementation used to convert a {@link PeerInfo} to XML raw bytes
 * and the other way round
 * 
 * @see Codec
 * @see PeerInfo
 */
public class XMLPeerInfoCodec implements PeerInfoCodec
{
    private static final Logger log = LoggerFactory.getLogger(XMLPeerInfoCodec.class);

    /**
     * Supplies the child codecs; the setter rejects null but the constructors do not check.
     */
    protected CodecFactory codecFactory;
    /**
     * Creates the empty PeerInfo that decode fills.
     */
    protected STObjectFactory objectFactory;
    /**
     * When set, decode reports untyped unknown elements to it instead of logging a warning.
     */
    protected MarshallingListener listener;
    
    /**
     * Constructor without listener
     */
    public XMLPeerInfoCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
    {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Constructor with listener
     */
    public XMLPeerInfoCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
    {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
    {
        if (codecFactory == null)
        {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        else
        {
            this.codecFactory = codecFactory;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
    {
        if (objectFactory == null)
        {
            throw new IllegalArgumentException("STObjectFactory is null");        
        }
        else
        {
            this.objectFactory = objectFactory;
        }
    }

    /**
     * {@inheritDoc}
     * @throws IllegalArgumentException
     */    
    @Override
    public void encode(final PeerInfo peerInfo, final Object buffer) throws MarshallingException
    {
        if (buffer instanceof StringBuilder)
        {
            final StringBuilder buff = (StringBuilder) buffer;
            if(peerInfo != null)
            {
                PeerID peerID = peerInfo.getPeerID();
                if(peerID != null)
                {
                    short codecType = peerID.getCodecType();
                    // The PeerID chooses its own codec through its codec type; if the factory has
                    // no codec for that type the PeerID element is left out entirely.
                    final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if(codec != null)
                    {
                        String className = codec.getRelativeClass().getSimpleName();
                        // A plain tag is written only when the codec's class is PeerID itself;
                        // otherwise the codec's simple class name goes into a type attribute,
                        // which decode uses to find a codec by name. Example: a codec whose class
                        // is Foo gives <PeerID type="Foo">...</PeerID>.
                        if(className.equals("PeerID"))
                        {
                            buff.append("<").append("PeerID").append(">");
                            codec.encode(peerID, buff);
                            buff.append("</").append("PeerID").append(">");
                        }
                        else
                        {
                            buff.append(new StringBuilder("<").append("PeerID").append(" type=\"").append(className).append("\">").toString());
                            codec.encode(peerID, buff);
                            buff.append("</").append("PeerID").append(">");
                        }
                    }
                }

                String originatorIP = peerInfo.getOriginatorIP();
                if(originatorIP != null)
                {
                    // Both string members are wrapped in StringField and written with the codec
                    // registered under type 212, again adding a type attribute unless that codec's
                    // class is StringField.
                    short codecType = (short) 212;
                    final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    StringField field = StringField.createStringField(originatorIP);
                    String className = codec.getRelativeClass().getSimpleName();
                    if(className.equals("StringField"))
                    {
                        buff.append("<").append("OriginatorIP").append(">");
                        codec.encode(field, buff);
                        buff.append("</").append("OriginatorIP").append(">");
                    }
                    else
                    {
                        buff.append(new StringBuilder("<").append("OriginatorIP").append(" type=\"").append(className).append("\">").toString());
                        codec.encode(field, buff);
                        buff.append("</").append("OriginatorIP").append(">");
                    }
                }

                String applicationName = peerInfo.getApplicationName();
                if(applicationName != null)
                {
                    short codecType = (short) 212;
                    final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    StringField field = StringField.createStringField(applicationName);
                    String className = codec.getRelativeClass().getSimpleName();
                    if(className.equals("StringField"))
                    {
                        buff.append("<").append("ApplicationName").append(">");
                        codec.encode(field, buff);
                        buff.append("</").append("ApplicationName").append(">");
                    }
                    else
                    {
                        buff.append(new StringBuilder("<").append("ApplicationName").append(" type=\"").append(className).append("\">").toString());
                        codec.encode(field, buff);
                        buff.append("</").append("ApplicationName").append(">");
                    }
                }

                // Custom fields always come after the three fixed elements, which is where decode
                // expects them.
                encodeCustomFields(peerInfo, buff);
            }
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     * @throws IllegalArgumentException
     */    
    @Override
    public PeerInfo decode(final Object buffer, final Object context) throws MarshallingException
    {
        if (buffer instanceof StringBuilder)
        {
            final StringBuilder buff = (StringBuilder) buffer;
            // Created before parsing so that a partly filled object can be returned if parsing
            // runs off the buffer.
            final PeerInfo res = objectFactory.newPeerInfo();
            String relativeName = "PeerInfo";
            if (context != null && context instanceof String)
            {
                relativeName = (String)context;
            }
            String pattern = null;
            try
            {
                String readField = "";
                // Stops on the PeerInfo closing tag, the "/custom" closing tag or a "custom type="
                // tag. None of these is deleted, so they remain for decodeCustomFields or the
                // caller.
                while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0)
                {
                    // The buffer must start with '<'; the text up to the first '>' is the tag name
                    // plus any attributes. With no '>' left, indexOf returns -1 and substring
                    // throws, ending decoding through the catch below.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if(readField.equals("PeerID"))
                    {
                        pattern = "<" + "PeerID" + ">";
                        // Deletes through the opening tag so the child codec sees only the value
                        // and what follows it.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        short codecType = (short) 191;
                        final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                        // The codec under type 191 decodes the value, which is cast to PeerID; the
                        // tag name is passed as context so the child looks for the matching
                        // closing tag.
                        res.setPeerID((PeerID)codec.decode(buff, readField));
                        pattern = "</" + "PeerID" + ">";
                        // The child codec leaves the closing tag behind, so it is removed here
                        // before the next tag is read.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if(readField.startsWith("PeerID type="))
                    {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && readField.indexOf("custom type=") < 0)
                        {
                            // name is the text before the space preceding "type=". For PeerID
                            // type="Foo", pos is 7, name is "PeerID", and the text between the
                            // quotes, "Foo", is passed to XMLProtocolUtil.getType.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            // Removes the whole opening tag, attribute included.
                            buff.delete(0, buff.indexOf(">") + 1);
    
                            final Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null)
                            {
                                try {
                                    // Finds the public setter named "set" plus the element name by
                                    // reflection and passes it the decoded value unwrapped through
                                    // XMLProtocolUtil.getUnwrappedField.
                                    for(Method m : res.getClass().getMethods())
                                    {
                                        if(m.getName().equals(new StringBuilder("set").append(name).toString()))
                                        {
                                            Object obj = codec.decode(buff, name);
                                            m.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e)
                                {
                                    // Failures while decoding or invoking the setter are only
                                    // logged; decoding continues with the next element.
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            // Runs whether or not a codec was found, so an element with an unknown
                            // type name is skipped up to and including its closing tag.
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("OriginatorIP"))
                    {
                        pattern = "<" + "OriginatorIP" + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        short codecType = (short) 212;
                        final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                        // The value comes back as a StringField and only its string is stored.
                        res.setOriginatorIP(((StringField)codec.decode(buff, readField)).getValue());
                        pattern = "</" + "OriginatorIP" + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if(readField.startsWith("OriginatorIP type="))
                    {
                        // Same handling as the typed PeerID element above, by reflection on the
                        // setter matching the element name.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && readField.indexOf("custom type=") < 0)
                        {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
    
                            final Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null)
                            {
                                try {
                                    for(Method m : res.getClass().getMethods())
                                    {
                                        if(m.getName().equals(new StringBuilder("set").append(name).toString()))
                                        {
                                            Object obj = codec.decode(buff, name);
                                            m.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e)
                                {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("ApplicationName"))
                    {
                        pattern = "<" + "ApplicationName" + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        short codecType = (short) 212;
                        final Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                        // The value comes back as a StringField and only its string is stored.
                        res.setApplicationName(((StringField)codec.decode(buff, readField)).getValue());
                        pattern = "</" + "ApplicationName" + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if(readField.startsWith("ApplicationName type="))
                    {
                        // Same handling as the typed PeerID element above.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && readField.indexOf("custom type=") < 0)
                        {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
    
                            final Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null)
                            {
                                try {
                                    for(Method m : res.getClass().getMethods())
                                    {
                                        if(m.getName().equals(new StringBuilder("set").append(name).toString()))
                                        {
                                            Object obj = codec.decode(buff, name);
                                            m.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e)
                                {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else
                    {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // A typed element with any other name is kept as a custom field through
                        // forceCustomField. Any tag containing "custom" is excluded from this
                        // branch and the next one.
                        if (pos > 0 && readField.indexOf("custom") < 0)
                        {
                            String name = readField.substring(0, pos - 1);
                            final String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">")+1);
                            // If no codec matches the type name, the element is skipped without
                            // being stored.
                            final Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null)
                            {
                                Object cf = codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                        else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0)
                        {
                            // An untyped element of unknown name reaches here; closing tags and
                            // custom tags are excluded by the checks above.
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            if(listener != null)
                            {
                                pattern = new StringBuilder("<").append(readField).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                // Takes the raw text between the tags, without unescaping, as the
                                // unknown field's value.
                                String value = buff.substring(0, buff.indexOf(pattern));
                                // The UnknownField is labelled with the simple name of the first
                                // interface the PeerInfo instance implements.
                                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(res, readField, uf);
                            }                            
                            else
                            {
                                log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from PeerInfo").toString());
                            }
                            // The unknown element is always removed, whether it was reported or
                            // only logged.
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } 
                        else if (readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)
                        {
                            // end of the structure or start of custom fields: the loop condition stops here
                        }
                        else
                        {
                            // Any other tag, such as a closing tag of another name, ends the loop;
                            // the rest of the buffer still goes to decodeCustomFields.
                            log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from PeerInfo").toString());
                            break;
                        }
                    }
                }
                decodeCustomFields(res, buff);
                return res;
            }
            catch(StringIndexOutOfBoundsException e)
            {
                // Running past the end of the buffer returns the fields read so far, and custom
                // fields are then not decoded.
                return res;
            }
        }
        else
        {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encodeCustomFields(final PeerInfo peerInfo, final Object buffer) throws MarshallingException
    {
        XMLProtocolUtil.encodeCustomFields(peerInfo, buffer, codecFactory);        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void decodeCustomFields(PeerInfo peerInfo, Object buff) throws MarshallingException
    {
        if(buff instanceof StringBuilder)
        {
            // Buffers other than StringBuilder are ignored here rather than rejected.
            XMLProtocolUtil.decodeCustomObject(peerInfo, ((StringBuilder)buff), codecFactory);
        }
    }

    /**
     * {@inheritDoc}
     */    
    @Override
    public Class<PeerInfo> getRelativeClass()
    {
        return PeerInfo.class;
    }
    
}
