/*
 * Turns a SupervisionCancelRequest into XML-like text in a StringBuilder and parses such text
 * back, handing each field's body to another codec fetched from the CodecFactory. Encoding writes
 * MessageRouting, SVReqID, SupervisorID and SupervisionType, then the SupervisedIDs list, then
 * custom fields. A field whose codec reports a class name other than the expected one gets a type
 * attribute. Decoding consumes the buffer from the front: each pass reads the next tag name,
 * dispatches on it and deletes through the matching closing tag. It stops at the enclosing closing
 * tag or a custom section and passes what remains to decodeCustomFields. Every encode and decode
 * call reads codecFactory, and decode also reads objectFactory and listener.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.SVReqID;
import com.ixvalio.messages.fields.SupervisionType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SupervisionCancelRequest;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLSupervisionCancelRequestCodec implements SupervisionCancelRequestCodec
{
    private final static Logger log = LoggerFactory.getLogger(XMLSupervisionCancelRequestCodec.class);

    /** Codec factory */
    protected CodecFactory codecFactory;

    /** Object Factory */
    protected STObjectFactory objectFactory;

    /** Unknown field listener */
    protected MarshallingListener listener;

    /**
     * Constructor without unknown field listener
     */
    public XMLSupervisionCancelRequestCodec(CodecFactory factory, STObjectFactory objectFactory)
    {
        // listener stays null here, so decode logs a plain unknown tag as a warning and skips it
        // instead of reporting it.
        this.codecFactory = factory;
        this.objectFactory = objectFactory;
    }

    /** 
     * Constructor with unknown field listener
     */
    public XMLSupervisionCancelRequestCodec(CodecFactory factory, STObjectFactory objectFactory, MarshallingListener listener)
    {
        this.codecFactory = factory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory factory) throws IllegalArgumentException
    {
        // Rejecting null here keeps later codec lookups in encode and decode from failing on a
        // missing factory.
        if (factory == null)
        {
            throw new IllegalArgumentException("CodecFactory is null");
        }

        this.codecFactory = factory;
    }

    @Override
    public void setObjectFactory(STObjectFactory factory) throws IllegalArgumentException
    {
        if (factory == null)
        {
            throw new IllegalArgumentException("STObjectFactory is null");
        }

        this.objectFactory = factory;
    }

    /**
     * @see com.ixvalio.messages.codecs.SupervisionCancelRequestCodec#encode
     */
    @Override
    public void encode(SupervisionCancelRequest data, Object buffer) throws MarshallingException
    {
        // Only a StringBuilder is accepted. Any other buffer kind throws IllegalArgumentException
        // rather than MarshallingException.
        if (!(buffer instanceof StringBuilder))
        {
            throw new IllegalArgumentException("Bad buffer used");
        }

        StringBuilder buff = (StringBuilder) buffer;

        // A null request leaves the buffer unchanged, custom fields included.
        if (data != null)
        {
            MessageRouting messageRouting = data.getMessageRouting();
            if (messageRouting != null)
            {
                // The codec is chosen by the element's own codec type, so a subclass instance can
                // be written by its own codec. A null codec drops the field from the output
                // without any error.
                short messageElementType = messageRouting.getCodecType();
                Codec<MessageElement> c =  codecFactory.getCodecByType(messageElementType);
                if (c != null)
                {
                    String localType = c.getRelativeClass().getSimpleName();
                    // The tag stays plain when the codec's class is exactly MessageRouting.
                    // Otherwise the class simple name goes in a type attribute: a codec for a
                    // class named FooRouting yields <MessageRouting type="FooRouting">, which
                    // decode resolves by name.
                    if (localType.equals("MessageRouting"))
                    {
                        buff.append("<MessageRouting>");
                        c.encode(messageRouting, buff);
                        buff.append("</MessageRouting>");
                    }
                    else
                    {
                        buff.append(new StringBuilder("<MessageRouting type=\"").append(localType).append("\">").toString());
                        c.encode(messageRouting, buff);
                        buff.append("</MessageRouting>");
                    }
                }
            }

            SVReqID sVReqID = data.getSVReqID();
            if (sVReqID != null)
            {
                short messageElementType = sVReqID.getCodecType();
                Codec<MessageElement> c =  codecFactory.getCodecByType(messageElementType);
                if (c != null)
                {
                    String localType = c.getRelativeClass().getSimpleName();
                    if (localType.equals("SVReqID"))
                    {
                        buff.append("<SVReqID>");
                        c.encode(sVReqID, buff);
                        buff.append("</SVReqID>");
                    }
                    else
                    {
                        buff.append(new StringBuilder("<SVReqID type=\"").append(localType).append("\">").toString());
                        c.encode(sVReqID, buff);
                        buff.append("</SVReqID>");
                    }
                }
            }

            // The tag is SupervisorID while the class compared below is UserID. Decode therefore
            // matches on the tag name SupervisorID, not on the class name.
            UserID supervisorID = data.getSupervisorID();
            if (supervisorID != null)
            {
                short messageElementType = supervisorID.getCodecType();
                Codec<MessageElement> c =  codecFactory.getCodecByType(messageElementType);
                if (c != null)
                {
                    String localType = c.getRelativeClass().getSimpleName();
                    if (localType.equals("UserID"))
                    {
                        buff.append("<SupervisorID>");
                        c.encode(supervisorID, buff);
                        buff.append("</SupervisorID>");
                    }
                    else
                    {
                        buff.append(new StringBuilder("<SupervisorID type=\"").append(localType).append("\">").toString());
                        c.encode(supervisorID, buff);
                        buff.append("</SupervisorID>");
                    }
                }
            }

            SupervisionType supervisionType = data.getSupervisionType();
            if (supervisionType != null)
            {
                short messageElementType = supervisionType.getCodecType();
                Codec<MessageElement> c =  codecFactory.getCodecByType(messageElementType);
                if (c != null)
                {
                    String localType = c.getRelativeClass().getSimpleName();
                    if (localType.equals("SupervisionType"))
                    {
                        buff.append("<SupervisionType>");
                        c.encode(supervisionType, buff);
                        buff.append("</SupervisionType>");
                    }
                    else
                    {
                        buff.append(new StringBuilder("<SupervisionType type=\"").append(localType).append("\">").toString());
                        c.encode(supervisionType, buff);
                        buff.append("</SupervisionType>");
                    }
                }
            }

            List<PartyID> supervisedIDs = data.getSupervisedIDs();
            // An empty list writes no SupervisedIDs wrapper at all. A decoded object then keeps
            // whatever list the object factory gave it.
            int messageEltsNb = supervisedIDs.size();
            if (messageEltsNb > 0)
            {
                buff.append("<SupervisedIDs>");
                for (int i = 0; i < messageEltsNb; i++)
                {
                    short messageElementType = supervisedIDs.get(i).getCodecType();
                    Codec<MessageElement> c =  codecFactory.getCodecByType(messageElementType);
                    if (c != null)
                    {
                        String localType = c.getRelativeClass().getSimpleName();
                        // List items carry no type attribute. Each item is tagged with its codec's
                        // class simple name, and decode looks the item codec up by that tag. An
                        // item whose codec is missing is left out of the wrapper.
                        buff.append(new StringBuilder("<").append(localType).append(">").toString());
                        c.encode(supervisedIDs.get(i), buff);
                        buff.append(new StringBuilder("</").append(localType).append(">").toString());
                    }
                }
                buff.append("</SupervisedIDs>");
            }

            // encode custom fields
            encodeCustomFields(data, buff);
        }

    }

    /** 
     * @see com.ixvalio.messages.codecs.SupervisionCancelRequestCodec#decode
     */
    @Override
    public SupervisionCancelRequest decode(Object buffer, Object context) throws MarshallingException
    {
        // Same buffer rule as encode: anything but a StringBuilder throws
        // IllegalArgumentException.
        if (!(buffer instanceof StringBuilder))
        {
            throw new IllegalArgumentException("Bad buffer used");
        }

        StringBuilder buff = (StringBuilder) buffer;

        // The result comes from the object factory before parsing starts. Fields absent from the
        // buffer keep the factory's values, and a truncated buffer yields this partly filled
        // object.
        SupervisionCancelRequest res = objectFactory.newSupervisionCancelRequest();

        // relativeName is the element whose closing tag ends the loop. A String context overrides
        // it when the request sits under another tag: context "Req" makes "/Req" the stop tag.
        String relativeName = "SupervisionCancelRequest";
        if (context != null && context instanceof String)
        {
            relativeName = (String) context;
        }
        String pattern = null;

        try
        {
            // The empty start value lets the first pass run. The loop condition always tests the
            // tag read on the previous pass.
            String readField = "";
            while(!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0)
            {

                // The buffer must start with the '<' of the next tag. Skipping index 0 and cutting
                // at the first '>' gives, for "<SVReqID>12</SVReqID>", the name "SVReqID". With no
                // '>' left, indexOf returns -1 and substring throws the exception caught below.
                readField = buff.substring(1,  buff.indexOf(">"));

                if (readField.equals("MessageRouting"))
                {
                    pattern = "<MessageRouting>";
                    // Deleting through the opening tag leaves the field codec looking at the body
                    // only. The codec is fetched by a fixed type number and gets the tag name as
                    // context.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());                    
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 6);
                    MessageRouting elt = (MessageRouting) codec.decode(buff, readField);
                    res.setMessageRouting(elt);
                    pattern = "</MessageRouting>";
                    // After the codec returns, everything through the closing tag is deleted, so
                    // any body text the codec left unread is discarded.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("MessageRouting type="))
                {
                    pattern = "type=";
                    // For readField `MessageRouting type="X"`, pos is 15 and name is substring(0,
                    // 14), which is "MessageRouting" without the space. The value starts at 15 + 5
                    // + 1, past the opening quote, and the final character, the closing quote, is
                    // cut off. That leaves X, which goes through XMLProtocolUtil.getType.
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos-1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
                        // The whole opening tag, attribute included, is removed up to its '>'.
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                // The setter is found by reflection as "set" plus the tag name,
                                // and the first public method with that name wins. If none
                                // matches, the body is never decoded and is only skipped by the
                                // delete below.
                                Method[] methods = res.getClass().getMethods();
                                for (Method m : methods)
                                {
                                    if (m.getName().equals(new StringBuilder("set").append(name).toString()))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        m.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch(Exception e)
                            {
                                // Any failure in the field codec or the setter is logged and that
                                // field is left unset. The closing-tag delete still runs, so
                                // parsing carries on with the next tag.
                                log.error(e.getMessage());
                            }
                        }

                        // The closing tag is built from the tag name, not from the resolved type,
                        // so </MessageRouting> closes a subtype as well.
                        pattern = new StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("SVReqID"))
                {
                    pattern = "<SVReqID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());                    
                    // Fixed type number lookup as for MessageRouting; the decoded element is cast
                    // to SVReqID before it is set.
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 196);
                    SVReqID elt = (SVReqID) codec.decode(buff, readField);
                    res.setSVReqID(elt);
                    pattern = "</SVReqID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("SVReqID type="))
                {
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    // Same attribute parsing as the MessageRouting subtype branch; here reflection
                    // looks for setSVReqID.
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos-1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method m : methods)
                                {
                                    if (m.getName().equals(new StringBuilder("set").append(name).toString()))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        m.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch(Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }

                        pattern = new StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("SupervisorID"))
                {
                    pattern = "<SupervisorID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());                    
                    // The SupervisorID tag is decoded by a fixed type number and the result is
                    // cast to UserID, matching the class encode compared against.
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
                    UserID elt = (UserID) codec.decode(buff, readField);
                    res.setSupervisorID(elt);
                    pattern = "</SupervisorID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("SupervisorID type="))
                {
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    // Same attribute parsing as above, so reflection looks for setSupervisorID,
                    // the tag name, not a setter named after the class.
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos-1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method m : methods)
                                {
                                    if (m.getName().equals(new StringBuilder("set").append(name).toString()))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        m.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch(Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }

                        pattern = new StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("SupervisionType"))
                {
                    pattern = "<SupervisionType>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());                    
                    // Fixed type number lookup; the result must be a SupervisionType for the cast
                    // to succeed.
                    Codec<MessageElement> codec = codecFactory.getCodecByType((short) 260);
                    SupervisionType elt = (SupervisionType) codec.decode(buff, readField);
                    res.setSupervisionType(elt);
                    pattern = "</SupervisionType>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("SupervisionType type="))
                {
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    // Same attribute parsing as above; the setter sought is setSupervisionType.
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos-1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method m : methods)
                                {
                                    if (m.getName().equals(new StringBuilder("set").append(name).toString()))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        m.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch(Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }

                        pattern = new StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("SupervisedIDs"))
                {
                    pattern = "<SupervisedIDs>";
                    // Only the wrapper's opening tag is removed here. Items are then read one by
                    // one until the wrapper's closing tag comes up.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    
                    boolean hasNext = true;
                    List<PartyID> elementList = new ArrayList<PartyID>();
                    String localField = "";
                    
                    while(hasNext)
                    {
                        // Each item tag name passes through XMLProtocolUtil.getType. An empty
                        // wrapper hits "/SupervisedIDs" at once and produces an empty list.
                        localField = XMLProtocolUtil.getType(buff.substring(1,  buff.indexOf(">")));
                        
                        if (!localField.equals("/SupervisedIDs"))
                        {
                            pattern = new StringBuilder("<").append(localField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());

                            // The item codec is looked up by the tag name. An unknown name skips
                            // the item, but its body is still deleted through the item's closing
                            // tag.
                            Codec<MessageElement> c = codecFactory.getCodecByName(localField);
                            if (c != null)
                            {
                                Object o = c.decode(buff, localField);
                                // Each unwrapped value must be a PartyID, or the cast throws a
                                // ClassCastException that decode does not catch.
                                elementList.add((com.ixvalio.messages.fields.PartyID) XMLProtocolUtil.getUnwrappedField(o));
                            }

                            pattern = new StringBuilder("</").append(localField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                        else
                        {
                            hasNext = false;
                        }
                    }
                    
                    // The new list replaces whatever list the object factory put in the result.
                    res.setSupervisedIDs(elementList);
                    pattern = "</SupervisedIDs>";
                    // Removes the wrapper's closing tag, which the item loop saw but did not
                    // consume.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else
                {
                    pattern = "type=";
                    // Any other tag with a type attribute and no "custom" in it, such as `Foo
                    // type="Bar"`, is decoded by the codec named Bar. It is stored with
                    // forceCustomField under the key Foo instead of through a setter.
                    int pos = readField.indexOf(pattern);   
                    if (pos > 0 && readField.indexOf("custom") < 0)
                    {
                        String name = readField.substring(0, pos-1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length()-1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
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
                        // A plain tag with no '/' and no "custom" names a field this codec does
                        // not know.
                        pattern = new StringBuilder("</").append(readField).append(">").toString();

                        if (listener != null)
                        {
                            // With a listener set, the raw text between the opening and closing
                            // tags is passed on undecoded, along with the tag name.
                            pattern = new StringBuilder("<").append(readField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            String value = buff.substring(0, buff.indexOf(pattern));
                            // The owner name comes from the first interface the result class
                            // implements, so that class must implement at least one.
                            UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                            listener.onUnknownField(res, readField, uf);
                        }
                        else
                        {
                            // Without a listener the unknown field is only logged. The delete
                            // below still skips its body.
                            log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from SupervisionCancelRequest").toString());
                        }

                        pattern = new StringBuilder("</").append(readField).append(">").toString();
                        // Both unknown-field paths delete through the closing tag, so the next
                        // pass starts at the following tag.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if(readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0 )
                    {
                        // The stop tag is not deleted. decodeCustomFields therefore receives the
                        // buffer starting with the closing tag or the custom section.
                        break;
                    }
                    else
                    {
                        // Any other tag, such as a closing tag for some other element, ends the
                        // loop after logging. The buffer is left as it is for decodeCustomFields.
                        log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from SupervisionCancelRequest").toString());
                        break;
                    }
                }


            }

            // decode custom fields
            decodeCustomFields(res, buff);

        }
        catch (StringIndexOutOfBoundsException e)
        {
            // truncated buffer: return what has been decoded so far
        }

        // On a truncated buffer this returns the fields set before the exception. Custom fields
        // are then not decoded.
        return res;
    }

    /** 
     * @see com.ixvalio.messages.codecs.SupervisionCancelRequestCodec#encodeCustomFields
     */
    @Override
    public void encodeCustomFields(SupervisionCancelRequest data, Object buffer) throws MarshallingException
    {

        // The whole custom-field write is left to XMLProtocolUtil, which receives this codec's
        // factory to look up codecs for the values.
        XMLProtocolUtil.encodeCustomFields(data, buffer, codecFactory);
    }

    /**
     * @see com.ixvalio.messages.codecs.SupervisionCancelRequestCodec#decodeCustomFields
     */
    @Override
    public void decodeCustomFields(SupervisionCancelRequest data, Object buff) throws MarshallingException
    {

        // Unlike encode and decode, a buffer that is not a StringBuilder is ignored here without
        // an exception.
        if (buff instanceof StringBuilder)
        {
            XMLProtocolUtil.decodeCustomObject(data, ((StringBuilder) buff), codecFactory);
        }
    }

    @Override
    public Class<SupervisionCancelRequest> getRelativeClass()
    {
        // Codecs use getRelativeClass().getSimpleName() to pick tag names and type attributes, so
        // this codec reports "SupervisionCancelRequest" when used that way.
        return SupervisionCancelRequest.class;
    }
}
