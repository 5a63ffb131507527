/*
 * Converts a NegotiationNotification to and from XML-like text held in a StringBuilder. encode
 * appends one element for each non-null field in a fixed order, then the execution report list,
 * then the custom fields. For each value it asks the shared CodecFactory for a codec by the
 * value's codec type and lets that codec write the element body. decode reads and deletes tags
 * from the front of the caller's buffer, so the buffer shrinks as fields are consumed. It accepts
 * the fields in any order and resolves each tag by a fixed codec type, by the codec name in a type
 * attribute, or as a custom or unknown field.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationNotificationType;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.ExecutionReport;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.NegotiationNotification;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * The object codec for the NegotiationNotification object.
 * Define all the methods that are needed for encoding or decoding the object.
 * 
 */
public class XMLNegotiationNotificationCodec implements NegotiationNotificationCodec
{
    /**
     * Shared by every instance. decode writes to it in three cases: when a reflective set fails,
     * when an unknown field arrives and no listener is attached, and when an unexpected closing
     * tag stops the field loop.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLNegotiationNotificationCodec.class);
    
    /**
     * Constructor.
     * 
     * @param codecFactory
     *            The CodecFactory
     * @param objectFactory
     *            the STObjectFactory
     */
    public XMLNegotiationNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
    {
        // Leaves listener null, so decode logs a warning for unknown fields instead of reporting
        // them. Unlike the setters below, neither factory is checked for null here.
        super();
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
    
    /**
     * Constructor.
     * 
     * @param codecFactory
     *            The CodecFactory
     * @param objectFactory
     *            the STObjectFactory
     * @param listener
     *            the MarshallingListener
     */
    public XMLNegotiationNotificationCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
            MarshallingListener listener)
    {
        // Same as the two-argument form, but also stores the listener that decode notifies for
        // each plain tag it does not recognise. Passing null gives the same decode behaviour as
        // the other constructor.
        super();
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }
    
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
    {
        // Rejects null so that a codec cannot be left without a factory after construction. When
        // the exception is thrown, the previous factory stays in place. encode, decode and both
        // custom-field methods all read this field.
        if (codecFactory == null)
        {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }
    
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
    {
        // Same guard as setCodecFactory. decode calls newNegotiationNotification on this factory
        // once on every call to create the object it fills in.
        if (objectFactory == null)
        {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }
    
    /**
     * 
     * Encode the NegotiationNotification into a buffer. The object is separated by the output stream using <>.
     * Elements and sub objects are listed one by one in the order defined.
     * 
     */
    public void encode(NegotiationNotification negotiationNotification, Object buffer) throws MarshallingException
    {
        // Check buffer object
        if (!(buffer instanceof StringBuilder))
        {
            // Only a StringBuilder is accepted. This test runs before the null test on the
            // notification, so a wrong buffer fails even when there is nothing to encode. A null
            // buffer also fails, because instanceof is false for null.
            throw new IllegalArgumentException("Bad buffer used");
        }
        // Convert the buffer in the right class
        StringBuilder buff = (StringBuilder) buffer;
        
        // nullity check
        if (negotiationNotification == null)
        {
            // A null notification appends nothing, not even an empty element, and the method
            // returns normally. The enclosing NegotiationNotification element is never written by
            // this method; only the child elements are appended to the buffer.
            return;
        }
        
        // These three locals are reused by every single-valued field block below. Each block
        // assigns all three before reading them, so no value carries over from one field to the
        // next.
        Codec<com.ixvalio.messages.MessageElement> codec;
        short codecType;
        String className;
        // encode message element for field messageRouting
        MessageRouting messageRouting = negotiationNotification.getMessageRouting();
        // Every single-valued field follows the same shape. A null field is skipped. Otherwise a
        // codec is looked up by the value's own codec type. If the factory has no codec for that
        // type, the field is left out with no marker. Otherwise the element is written.
        if (messageRouting != null)
        {
            // Get the codec of the object to marshall the sub object
            codecType = messageRouting.getCodecType();
            // The lookup uses the type the value reports, not a fixed number. A value whose class
            // reports a different codec type is therefore written by that other codec, and the
            // attribute form below records which one was used.
            codec = codecFactory.getCodecByType(codecType);
            
            if (codec != null)
            {
                // The simple name of the class the codec handles decides between the plain and the
                // attribute form of the tag.
                className = codec.getRelativeClass().getSimpleName();
                
                // When the codec's class has the expected simple name, the plain tag is written.
                // Otherwise the class name goes into a type attribute so decode can look up the
                // same codec by name. For example, a codec whose relative class is named
                // ExtRouting produces an opening tag MessageRouting type="ExtRouting" and the
                // usual closing tag.
                if ((className.equals("MessageRouting")))
                {
                    buff.append("<MessageRouting>");
                    // The sub codec appends the element body into the same buffer. The closing tag
                    // is appended after it returns, so the body must not close this element
                    // itself.
                    codec.encode(messageRouting, buff);
                    buff.append("</MessageRouting>");
                }
                else
                {
                    // The attribute value is the bare simple class name in double quotes, with no
                    // escaping. decode later reads it back as the text between the quote after
                    // type= and the last character of the tag.
                    buff.append("<MessageRouting" + " type=\"" + className + "\">");
                    codec.encode(messageRouting, buff);
                    buff.append("</MessageRouting>");
                }
            }
        }
        
        // encode message element for field negotiationID
        NegotiationID negotiationID = negotiationNotification.getNegotiationID();
        // Same pattern as MessageRouting. On the way back, decode reads the plain NegotiationID
        // tag with a codec chosen by a fixed type number rather than the type reported here.
        if (negotiationID != null)
        {
            // Get the codec of the object to marshall the sub object
            codecType = negotiationID.getCodecType();
            // This codec type comes from the NegotiationID value itself, so a value of another
            // class can choose another codec.
            codec = codecFactory.getCodecByType(codecType);
            
            if (codec != null)
            {
                className = codec.getRelativeClass().getSimpleName();
                
                if ((className.equals("NegotiationID")))
                {
                    buff.append("<NegotiationID>");
                    codec.encode(negotiationID, buff);
                    buff.append("</NegotiationID>");
                }
                else
                {
                    buff.append("<NegotiationID" + " type=\"" + className + "\">");
                    codec.encode(negotiationID, buff);
                    buff.append("</NegotiationID>");
                }
            }
        }
        
        // encode message element for field securityID
        SecurityID securityID = negotiationNotification.getSecurityID();
        // Same pattern for SecurityID; only the tag name and the class name checked differ.
        if (securityID != null)
        {
            // Get the codec of the object to marshall the sub object
            codecType = securityID.getCodecType();
            // A SecurityID whose codec type has no registered codec produces no SecurityID element
            // at all.
            codec = codecFactory.getCodecByType(codecType);
            
            if (codec != null)
            {
                className = codec.getRelativeClass().getSimpleName();
                
                if ((className.equals("SecurityID")))
                {
                    buff.append("<SecurityID>");
                    codec.encode(securityID, buff);
                    buff.append("</SecurityID>");
                }
                else
                {
                    buff.append("<SecurityID" + " type=\"" + className + "\">");
                    codec.encode(securityID, buff);
                    buff.append("</SecurityID>");
                }
            }
        }
        
        // encode message element for field negotiationState
        NegotiationState negotiationState = negotiationNotification.getNegotiationState();
        // Same pattern for NegotiationState.
        if (negotiationState != null)
        {
            // Get the codec of the object to marshall the sub object
            codecType = negotiationState.getCodecType();
            // The codec chosen here only decides the tag form and writes the body; decode chooses
            // its codec separately.
            codec = codecFactory.getCodecByType(codecType);
            
            if (codec != null)
            {
                className = codec.getRelativeClass().getSimpleName();
                
                if ((className.equals("NegotiationState")))
                {
                    buff.append("<NegotiationState>");
                    codec.encode(negotiationState, buff);
                    buff.append("</NegotiationState>");
                }
                else
                {
                    buff.append("<NegotiationState" + " type=\"" + className + "\">");
                    codec.encode(negotiationState, buff);
                    buff.append("</NegotiationState>");
                }
            }
        }
        
        // encode message element for field negotiationNotificationType
        NegotiationNotificationType negotiationNotificationType =
            negotiationNotification.getNegotiationNotificationType();
        // Same pattern for NegotiationNotificationType; the expected class name and the tag name
        // are the same here.
        if (negotiationNotificationType != null)
        {
            // Get the codec of the object to marshall the sub object
            codecType = negotiationNotificationType.getCodecType();
            // If no codec is found, the notification type is left out and decode leaves that field
            // as the factory created it.
            codec = codecFactory.getCodecByType(codecType);
            
            if (codec != null)
            {
                className = codec.getRelativeClass().getSimpleName();
                
                if ((className.equals("NegotiationNotificationType")))
                {
                    buff.append("<NegotiationNotificationType>");
                    codec.encode(negotiationNotificationType, buff);
                    buff.append("</NegotiationNotificationType>");
                }
                else
                {
                    buff.append("<NegotiationNotificationType" + " type=\"" + className + "\">");
                    codec.encode(negotiationNotificationType, buff);
                    buff.append("</NegotiationNotificationType>");
                }
            }
        }
        
        // encode message element for field startDate
        DateField startDate = negotiationNotification.getStartDate();
        // Here the tag name differs from the class name being compared. A value handled by the
        // DateField codec is written under a plain StartDate tag. Any other date codec adds type=
        // with its own class name, for example StartDate type="OtherDate".
        if (startDate != null)
        {
            // Get the codec of the object to marshall the sub object
            codecType = startDate.getCodecType();
            // Both date fields look up their codec from the value's own codec type, so StartDate
            // and EndDate can use different codecs if their values report different types.
            codec = codecFactory.getCodecByType(codecType);
            
            if (codec != null)
            {
                className = codec.getRelativeClass().getSimpleName();
                
                if ((className.equals("DateField")))
                {
                    buff.append("<StartDate>");
                    codec.encode(startDate, buff);
                    buff.append("</StartDate>");
                }
                else
                {
                    buff.append("<StartDate" + " type=\"" + className + "\">");
                    codec.encode(startDate, buff);
                    buff.append("</StartDate>");
                }
            }
        }
        
        // encode message element for field endDate
        DateField endDate = negotiationNotification.getEndDate();
        // EndDate repeats the DateField check used for StartDate. Only the tag name differs, and
        // that tag name is what lets decode send the value to setEndDate rather than setStartDate.
        if (endDate != null)
        {
            // Get the codec of the object to marshall the sub object
            codecType = endDate.getCodecType();
            // The lookup is independent of the one made for StartDate above.
            codec = codecFactory.getCodecByType(codecType);
            
            if (codec != null)
            {
                className = codec.getRelativeClass().getSimpleName();
                
                if ((className.equals("DateField")))
                {
                    buff.append("<EndDate>");
                    codec.encode(endDate, buff);
                    buff.append("</EndDate>");
                }
                else
                {
                    buff.append("<EndDate" + " type=\"" + className + "\">");
                    codec.encode(endDate, buff);
                    buff.append("</EndDate>");
                }
            }
        }
        
        // encode message element for field executionReports
        List<ExecutionReport> executionReports = negotiationNotification.getExecutionReports();
        // The list is read without a null check, so the notification must supply a list here, even
        // an empty one. An empty list writes no ExecutionReports element at all.
        int messageEltsNb = executionReports.size();
        if (messageEltsNb > 0)
        {
            // List items are not wrapped in a fixed tag, unlike the single fields. Each item is
            // tagged with its own codec's class simple name, and decode passes that tag name to
            // getCodecByName to pick the codec again.
            buff.append("<ExecutionReports>");
            Codec<com.ixvalio.messages.MessageElement> executionReportCodec;
            String localType;
            
            for (int i = 0; i < messageEltsNb; i++)
            {
                // Get the codec of the object to marshall the sub object
                codecType = executionReports.get(i).getCodecType();
                // Each item chooses its own codec, so one list can mix items handled by different
                // codecs, each getting its own tag name.
                executionReportCodec = codecFactory.getCodecByType(codecType);
                
                // An item whose codec type has no codec is left out with no marker. For example,
                // three reports where the middle one's type has no codec produce two child
                // elements, and decode then yields a list of two.
                if (executionReportCodec != null)
                {
                    // This name is both the child's tag name and the key decode later uses with
                    // getCodecByName.
                    localType = executionReportCodec.getRelativeClass().getSimpleName();
                    
                    // marking the new object type
                    buff.append("<" + localType + ">");
                    
                    // The item is fetched again by index; for a list such as ArrayList, both get
                    // calls return the same element.
                    executionReportCodec.encode(executionReports.get(i), buff);
                    
                    buff.append("</" + localType + ">");
                }
            }
            // Written whenever the list is non-empty, even if every item was skipped. In that case
            // the ExecutionReports element is empty.
            buff.append("</ExecutionReports>");
        }
        
        // encode message element for field client
        UserID client = negotiationNotification.getClient();
        // Client is a UserID. A value handled by the UserID codec gets a plain Client tag;
        // otherwise the type attribute is added.
        if (client != null)
        {
            // Get the codec of the object to marshall the sub object
            codecType = client.getCodecType();
            // The codec comes from the client value's own type, exactly as for the other single
            // fields.
            codec = codecFactory.getCodecByType(codecType);
            
            if (codec != null)
            {
                className = codec.getRelativeClass().getSimpleName();
                
                if ((className.equals("UserID")))
                {
                    buff.append("<Client>");
                    codec.encode(client, buff);
                    buff.append("</Client>");
                }
                else
                {
                    buff.append("<Client" + " type=\"" + className + "\">");
                    codec.encode(client, buff);
                    buff.append("</Client>");
                }
            }
        }
        
        // encode message element for field ownerID
        UserID ownerID = negotiationNotification.getOwnerID();
        // OwnerID uses the same UserID check as Client. Only the tag name tells decode which of
        // the two setters to call.
        if (ownerID != null)
        {
            // Get the codec of the object to marshall the sub object
            codecType = ownerID.getCodecType();
            // Same lookup as for client; a missing codec drops the owner from the output.
            codec = codecFactory.getCodecByType(codecType);
            
            if (codec != null)
            {
                className = codec.getRelativeClass().getSimpleName();
                
                if ((className.equals("UserID")))
                {
                    buff.append("<OwnerID>");
                    codec.encode(ownerID, buff);
                    buff.append("</OwnerID>");
                }
                else
                {
                    buff.append("<OwnerID" + " type=\"" + className + "\">");
                    codec.encode(ownerID, buff);
                    buff.append("</OwnerID>");
                }
            }
        }
        
        // encode custom fields
        encodeCustomFields(negotiationNotification, buff);
    }
    
    /**
     * Decode a buffer into a NegotiationNotification. The buffer is separated using <>. The field could be in any
     * order.
     * 
     * @param buffer
     *            the string buffer, throw an IllegalArgumentException exception if it is not a string buffer
     * 
     * @param context
     *            the current context of the object to decode, this parameter is optional; if it is a String it is
     *            used as the name of the closing tag
     * 
     * @return the decoded NegotiationNotification, possibly partially filled if the buffer is truncated
     */
    @SuppressWarnings("unchecked")
    public NegotiationNotification decode(Object buffer, Object context) throws MarshallingException
    {
        // Check buffer object
        if (!(buffer instanceof StringBuilder))
        {
            // Same buffer rule as encode. A null buffer is rejected too, before a result object is
            // created.
            throw new IllegalArgumentException("Bad buffer used");
        }
        // Convert the buffer in the right class
        StringBuilder buff = (StringBuilder) buffer;
        
        // Create the object to return
        NegotiationNotification res = objectFactory.newNegotiationNotification();
        
        // Get the name of the enclosing tag
        String relativeName = "NegotiationNotification";
        // A String context names the enclosing element, so the same codec can read a notification
        // nested under a different tag name. Any other context, including null, keeps the default
        // name. For example, decode(buff, "Notif") stops at the tag /Notif. The name only affects
        // where the field loop stops.
        if (context != null && context instanceof String)
        {
            relativeName = (String) context;
        }
        
        // init a readField String
        String readField;
        // Holds the tag text that the current branch deletes up to. Each branch assigns it before
        // use.
        String pattern = null;
        
        // Each pass reads one tag: the text between the first character of the buffer and the
        // first >. The buffer must therefore start with < on every pass. The while condition only
        // ever sees the tag of the previous pass, which is a field name, so the loop actually ends
        // through the break statements at the bottom of the branch chain. If no > is left,
        // substring throws StringIndexOutOfBoundsException, which the catch at the end handles.
        try
        {
            // initialize readfield
            readField = "";
            // the loop stopping is related to the first field discovering (loop will end at the balise named after the
            // current object name
            while (!readField.equals("/" + relativeName) && !readField.equals("/custom")
                && !(readField.indexOf("custom type=") >= 0 ? true : false))
            {
                // how to determine it is a subObject or an element/enum -> with the type indication
                // the type indication is present only if it isn't the default type
                // read field name
                readField = buff.substring(1, buff.indexOf(">"));
                
                // check if current field is of 'MessageElement' type (MessageRouting)
                if (readField.equals("MessageRouting"))
                {
                    // Plain form. encode wrote it only when the codec's class was named
                    // MessageRouting, and here the codec is taken by a fixed type number instead
                    // of the name.
                    pattern = "<MessageRouting>";
                    
                    // skip the opening tag
                    buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                    
                    // The result is used without a null check, so the factory must have a codec
                    // registered under this number.
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 6);
                    
                    // The tag name is passed as context so the sub codec knows which closing tag
                    // ends its body. The sub codec reads the body from the front of the same
                    // buffer, and the cast expects a MessageRouting back.
                    res.setMessageRouting((MessageRouting) ((codec.decode(buff, readField))));
                    
                    pattern = "</MessageRouting>";
                    // Deletes everything up to and including the first closing MessageRouting tag,
                    // including anything the sub codec left unread, so the next pass starts at the
                    // following tag.
                    buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                }
                else
                {
                    // check if current field is of 'MessageElement' type (MessageRouting) with certain type MessageRouting
                    if ((readField.indexOf("MessageRouting" + " type=") >= 0 ? true : false))
                    {
                        // Typed form. Worked example: readField is MessageRouting type="X", 23
                        // characters long. type= starts at 15, so name is the 14 characters before
                        // the space, MessageRouting. The raw type runs from 21, past type= and the
                        // opening quote, to 22, just before the closing quote, giving X. That text
                        // is then passed through XMLProtocolUtil.getType.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // Tags that mention custom are kept out of this branch. The pos test holds
                        // whenever the field-name match above succeeded.
                        if ((pos > 0) && (readField.indexOf("custom") < 0))
                        {
                            String name = readField.substring(0, (pos - 1));
                            String type =
                                XMLProtocolUtil.getType(readField.substring((pos + (pattern.length() + 1)),
                                    (readField.length() - 1)));
                            
                            // Removes the opening tag, up to its first >, so the sub codec starts
                            // at the body.
                            buff.delete(0, (buff.indexOf(">") + 1));
                            // The codec is chosen by the name from the type attribute, mirroring
                            // encode, which wrote the codec's class simple name there. If no codec
                            // has that name, the body is never read, the closing-tag delete below
                            // discards it, and the field stays unset.
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null)
                            {
                                try
                                {
                                    // Searches the public methods for one named set plus the tag
                                    // name. The body is decoded only once such a setter is found.
                                    // If several methods share that name, the first one getMethods
                                    // returns is used.
                                    for (Method method : res.getClass().getMethods())
                                    {
                                        if (method.getName().equals("set" + name))
                                        {
                                            Object obj = codec.decode(buff, name);
                                            // The setter receives the result of
                                            // XMLProtocolUtil.getUnwrappedField, not the raw
                                            // decoded object.
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception ex)
                                {
                                    // Any exception from decoding or invoking is logged by message
                                    // only and swallowed, so the field stays unset and the loop
                                    // continues. This includes a StringIndexOutOfBoundsException
                                    // from a truncated body, which is caught here and never
                                    // reaches the outer catch.
                                    log.error(ex.getMessage());
                                }
                            }
                            // name comes from the tag itself, so this removes the text up to the
                            // matching closing MessageRouting tag.
                            pattern = "</" + name + ">";
                            buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                        }
                    }
                    // check if current field is of 'MessageElement' type (NegotiationID)
                    else if (readField.equals("NegotiationID"))
                    {
                        // Plain NegotiationID tag: same steps as the plain MessageRouting branch,
                        // with a different fixed type number and setter.
                        pattern = "<NegotiationID>";
                        
                        // skip the opening tag
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                        
                        // As with the other fixed lookups, a codec must be registered under this
                        // number or the decode call below fails.
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 232);
                        
                        // The sub codec receives NegotiationID as context and reads the body up to
                        // where that element ends.
                        res.setNegotiationID((NegotiationID) ((codec.decode(buff, readField))));
                        
                        pattern = "</NegotiationID>";
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                    }
                    else
                    {
                        // check if current field is of 'MessageElement' type (NegotiationID) with certain type
                        // NegotiationID
                        if ((readField.indexOf("NegotiationID" + " type=") >= 0 ? true : false))
                        {
                            // Typed NegotiationID. For NegotiationID type="Y", type= starts at 14,
                            // name is NegotiationID, and the raw type is read from 20, so
                            // reflection looks for setNegotiationID.
                            pattern = "type=";
                            int pos = readField.indexOf(pattern);
                            if ((pos > 0) && (readField.indexOf("custom") < 0))
                            {
                                String name = readField.substring(0, (pos - 1));
                                String type =
                                    XMLProtocolUtil.getType(readField.substring((pos + (pattern.length() + 1)),
                                        (readField.length() - 1)));
                                
                                // Drops the opening tag with its attribute before the body is
                                // decoded.
                                buff.delete(0, (buff.indexOf(">") + 1));
                                // The lookup is by the attribute's codec name; an unknown name
                                // leaves NegotiationID unset with no log entry.
                                Codec<com.ixvalio.messages.MessageElement> codec =
                                    codecFactory.getCodecByName(type);
                                if (codec != null)
                                {
                                    try
                                    {
                                        for (Method method : res.getClass().getMethods())
                                        {
                                            if (method.getName().equals("set" + name))
                                            {
                                                Object obj = codec.decode(buff, name);
                                                // The same setter the plain branch calls directly is
                                                // reached here by reflection, because the codec and
                                                // its result type are only known at run time.
                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    }
                                    catch (Exception ex)
                                    {
                                        log.error(ex.getMessage());
                                    }
                                }
                                pattern = "</" + name + ">";
                                buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                            }
                        }
                        // check if current field is of 'MessageElement' type (SecurityID)
                        else if (readField.equals("SecurityID"))
                        {
                            // Plain SecurityID tag, decoded with a fixed type number and cast to
                            // SecurityID.
                            pattern = "<SecurityID>";
                            
                            // skip the opening tag
                            buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                            
                            // Used without a null check, like the other fixed lookups.
                            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 189);
                            
                            res.setSecurityID((SecurityID) ((codec.decode(buff, readField))));
                            
                            pattern = "</SecurityID>";
                            buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                        }
                        else
                        {
                            // check if current field is of 'MessageElement' type (SecurityID) with certain type
                            // SecurityID
                            if ((readField.indexOf("SecurityID" + " type=") >= 0 ? true : false))
                            {
                                // Typed SecurityID. For SecurityID type="Z", type= starts at 11,
                                // name is SecurityID, and the type text starts at 17.
                                pattern = "type=";
                                int pos = readField.indexOf(pattern);
                                if ((pos > 0) && (readField.indexOf("custom") < 0))
                                {
                                    String name = readField.substring(0, (pos - 1));
                                    String type =
                                        XMLProtocolUtil.getType(readField.substring((pos + (pattern.length() + 1)),
                                            (readField.length() - 1)));
                                    
                                    // The opening tag is removed only after name and type have
                                    // been taken from readField, which still holds its text.
                                    buff.delete(0, (buff.indexOf(">") + 1));
                                    Codec<com.ixvalio.messages.MessageElement> codec =
                                        codecFactory.getCodecByName(type);
                                    if (codec != null)
                                    {
                                        try
                                        {
                                            for (Method method : res.getClass().getMethods())
                                            {
                                                if (method.getName().equals("set" + name))
                                                {
                                                    Object obj = codec.decode(buff, name);
                                                    // A setter that rejects the unwrapped value throws
                                                    // here. The exception is logged and swallowed by the
                                                    // catch below.
                                                    method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                    break;
                                                }
                                            }
                                        }
                                        catch (Exception ex)
                                        {
                                            log.error(ex.getMessage());
                                        }
                                    }
                                    pattern = "</" + name + ">";
                                    buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                }
                            }
                            // check if current field is of 'MessageElement' type (NegotiationState)
                            else if (readField.equals("NegotiationState"))
                            {
                                // Plain NegotiationState tag, read with its own fixed codec type
                                // number.
                                pattern = "<NegotiationState>";
                                
                                // skip the opening tag
                                buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                
                                Codec<com.ixvalio.messages.MessageElement> codec =
                                    codecFactory.getCodecByType((short) 233);
                                
                                // A cast failure here is not caught in this method, unlike
                                // failures in the typed branches.
                                res.setNegotiationState((NegotiationState) ((codec.decode(buff, readField))));
                                
                                pattern = "</NegotiationState>";
                                buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                            }
                            else
                            {
                                // check if current field is of 'MessageElement' type (NegotiationState) with certain type
                                // NegotiationState
                                if ((readField.indexOf("NegotiationState" + " type=") >= 0 ? true : false))
                                {
                                    // Typed NegotiationState. For NegotiationState type="S", type=
                                    // starts at 17, name is NegotiationState, and the type text
                                    // starts at 23.
                                    pattern = "type=";
                                    int pos = readField.indexOf(pattern);
                                    if ((pos > 0) && (readField.indexOf("custom") < 0))
                                    {
                                        String name = readField.substring(0, (pos - 1));
                                        String type =
                                            XMLProtocolUtil.getType(readField.substring((pos + (pattern.length() + 1)),
                                                (readField.length() - 1)));
                                        
                                        // Removes the opening tag before the lookup, so the buffer
                                        // is advanced even when no codec matches.
                                        buff.delete(0, (buff.indexOf(">") + 1));
                                        Codec<com.ixvalio.messages.MessageElement> codec =
                                            codecFactory.getCodecByName(type);
                                        if (codec != null)
                                        {
                                            try
                                            {
                                                for (Method method : res.getClass().getMethods())
                                                {
                                                    if (method.getName().equals("set" + name))
                                                    {
                                                        Object obj = codec.decode(buff, name);
                                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                        break;
                                                    }
                                                }
                                            }
                                            catch (Exception ex)
                                            {
                                                log.error(ex.getMessage());
                                            }
                                        }
                                        pattern = "</" + name + ">";
                                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                    }
                                }
                                // check if current field is of 'MessageElement' type (NegotiationNotificationType)
                                else if (readField.equals("NegotiationNotificationType"))
                                {
                                    // Plain NegotiationNotificationType tag, decoded with a fixed
                                    // type number.
                                    pattern = "<NegotiationNotificationType>";
                                    
                                    // skip the opening tag
                                    buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                    
                                    Codec<com.ixvalio.messages.MessageElement> codec =
                                        codecFactory.getCodecByType((short) 234);
                                    
                                    // The tag name passed as context tells the sub codec which
                                    // closing tag ends its body.
                                    res.setNegotiationNotificationType((NegotiationNotificationType) ((codec.decode(buff,
                                        readField))));
                                    
                                    pattern = "</NegotiationNotificationType>";
                                    buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                }
                                else
                                {
                                    // check if current field is of 'MessageElement' type (NegotiationNotificationType)
                                    // with certain type NegotiationNotificationType
                                    if ((readField.indexOf("NegotiationNotificationType" + " type=") >= 0 ? true : false))
                                    {
                                        // Typed NegotiationNotificationType. Its 27-character name
                                        // puts type= at 28, so the type text starts at 34.
                                        pattern = "type=";
                                        int pos = readField.indexOf(pattern);
                                        if ((pos > 0) && (readField.indexOf("custom") < 0))
                                        {
                                            String name = readField.substring(0, (pos - 1));
                                            String type =
                                                XMLProtocolUtil.getType(readField.substring((pos + (pattern.length() + 1)),
                                                    (readField.length() - 1)));
                                            
                                            // The buffer is advanced past the opening tag in every
                                            // outcome of the lookup below.
                                            buff.delete(0, (buff.indexOf(">") + 1));
                                            Codec<com.ixvalio.messages.MessageElement> codec =
                                                codecFactory.getCodecByName(type);
                                            if (codec != null)
                                            {
                                                try
                                                {
                                                    for (Method method : res.getClass().getMethods())
                                                    {
                                                        if (method.getName().equals("set" + name))
                                                        {
                                                            Object obj = codec.decode(buff, name);
                                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                            break;
                                                        }
                                                    }
                                                }
                                                catch (Exception ex)
                                                {
                                                    log.error(ex.getMessage());
                                                }
                                            }
                                            pattern = "</" + name + ">";
                                            buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                        }
                                    }
                                    // check if current field is of 'MessageElement' type (StartDate)
                                    else if (readField.equals("StartDate"))
                                    {
                                        // Plain StartDate tag. StartDate and EndDate pass the same
                                        // fixed number to getCodecByType, so one codec decodes
                                        // both, and only the tag name and setter differ.
                                        pattern = "<StartDate>";
                                        
                                        // skip the opening tag
                                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                        
                                        Codec<com.ixvalio.messages.MessageElement> codec =
                                            codecFactory.getCodecByType((short) 218);
                                        
                                        // The decoded value must be a DateField for the cast to
                                        // succeed.
                                        res.setStartDate((DateField) ((codec.decode(buff, readField))));
                                        
                                        pattern = "</StartDate>";
                                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                    }
                                    else
                                    {
                                        // check if current field is of 'MessageElement' type (StartDate) with certain
                                        // type
                                        // DateField
                                        if ((readField.indexOf("StartDate" + " type=") >= 0 ? true : false))
                                        {
                                            // Typed StartDate. For StartDate type="D", type=
                                            // starts at 10, name is StartDate, and the type text
                                            // starts at 16. Reflection therefore finds
                                            // setStartDate even though the attribute names a date
                                            // codec class.
                                            pattern = "type=";
                                            int pos = readField.indexOf(pattern);
                                            if ((pos > 0) && (readField.indexOf("custom") < 0))
                                            {
                                                String name = readField.substring(0, (pos - 1));
                                                String type =
                                                    XMLProtocolUtil.getType(readField.substring((pos + (pattern.length() + 1)),
                                                        (readField.length() - 1)));
                                                
                                                // Skips the opening StartDate tag and its attribute.
                                                buff.delete(0, (buff.indexOf(">") + 1));
                                                Codec<com.ixvalio.messages.MessageElement> codec =
                                                    codecFactory.getCodecByName(type);
                                                if (codec != null)
                                                {
                                                    try
                                                    {
                                                        for (Method method : res.getClass().getMethods())
                                                        {
                                                            if (method.getName().equals("set" + name))
                                                            {
                                                                Object obj = codec.decode(buff, name);
                                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                                break;
                                                            }
                                                        }
                                                    }
                                                    catch (Exception ex)
                                                    {
                                                        log.error(ex.getMessage());
                                                    }
                                                }
                                                pattern = "</" + name + ">";
                                                buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                            }
                                        }
                                        // check if current field is of 'MessageElement' type (EndDate)
                                        else if (readField.equals("EndDate"))
                                        {
                                            // Plain EndDate tag, decoded by the same fixed codec
                                            // type as StartDate and passed to setEndDate.
                                            pattern = "<EndDate>";
                                            
                                            // skip the opening tag
                                            buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                            
                                            Codec<com.ixvalio.messages.MessageElement> codec =
                                                codecFactory.getCodecByType((short) 218);
                                            
                                            // Because the codec is shared with StartDate, only
                                            // this setter call separates the two dates.
                                            res.setEndDate((DateField) ((codec.decode(buff, readField))));
                                            
                                            pattern = "</EndDate>";
                                            buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                        }
                                        else
                                        {
                                            // check if current field is of 'MessageElement' type (EndDate) with certain
                                            // type
                                            // DateField
                                            if ((readField.indexOf("EndDate" + " type=") >= 0 ? true : false))
                                            {
                                                // Typed EndDate. For EndDate type="D", type= starts
                                                // at 8, name is EndDate, and the type text starts at
                                                // 14.
                                                pattern = "type=";
                                                int pos = readField.indexOf(pattern);
                                                if ((pos > 0) && (readField.indexOf("custom") < 0))
                                                {
                                                    String name = readField.substring(0, (pos - 1));
                                                    String type =
                                                        XMLProtocolUtil.getType(readField.substring((pos + (pattern.length() + 1)),
                                                            (readField.length() - 1)));
                                                    
                                                    // The opening tag is removed here, whether or not a
                                                    // codec named in the attribute exists.
                                                    buff.delete(0, (buff.indexOf(">") + 1));
                                                    Codec<com.ixvalio.messages.MessageElement> codec =
                                                        codecFactory.getCodecByName(type);
                                                    if (codec != null)
                                                    {
                                                        try
                                                        {
                                                            for (Method method : res.getClass().getMethods())
                                                            {
                                                                if (method.getName().equals("set" + name))
                                                                {
                                                                    Object obj = codec.decode(buff, name);
                                                                    method.invoke(res,
                                                                            XMLProtocolUtil.getUnwrappedField(obj));
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        catch (Exception ex)
                                                        {
                                                            log.error(ex.getMessage());
                                                        }
                                                    }
                                                    pattern = "</" + name + ">";
                                                    buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                                }
                                            }
                                            // check if current field is of 'MessageElement' type (ExecutionReports)
                                            else if (readField.equals("ExecutionReports"))
                                            {
                                                // List element. Its body is a sequence of child
                                                // tags, each named after the codec that wrote it,
                                                // ending at the closing ExecutionReports tag.
                                                pattern = "<ExecutionReports>";
                                                
                                                // skip the opening tag
                                                buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                                
                                                // create a Loop
                                                boolean hasNext = true;
                                                Codec<com.ixvalio.messages.MessageElement> c;
                                                
                                                // A new list is built and handed to
                                                // setExecutionReports only once the closing tag is
                                                // reached, so a truncated list never reaches the
                                                // notification.
                                                List<ExecutionReport> elementList = new ArrayList<ExecutionReport>();
                                                
                                                // initialize readField
                                                String localField = "";
                                                
                                                // loop
                                                while (hasNext)
                                                {
                                                    // Each child tag's text passes through
                                                    // XMLProtocolUtil.getType. The result is then used
                                                    // both to build the tags to skip and to choose the
                                                    // codec by name.
                                                    localField =
                                                        XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                                                    // check if localField is 'end' balise for ListElements
                                                    if (!localField.equals("/ExecutionReports"))
                                                    {
                                                        // check availability of the DecoderElementObject
                                                        pattern = "<" + localField + ">";
                                                        // Deletes up to the end of the opening tag built
                                                        // from that result, so the child's opening tag must
                                                        // appear in exactly that form.
                                                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                                        // Children whose name matches no codec are skipped.
                                                        // Their opening tag is removed above and the rest up
                                                        // to their closing tag below, so the list simply
                                                        // leaves them out.
                                                        c = codecFactory.getCodecByName(localField);
                                                        if (c != null)
                                                        {
                                                            // decoder
                                                            Object addedValue = c.decode(buff, localField);
                                                            // Each child is unwrapped and cast to
                                                            // ExecutionReport, then added in the order it
                                                            // appears in the buffer.
                                                            elementList.add((ExecutionReport) XMLProtocolUtil.getUnwrappedField(addedValue));
                                                        }
                                                        pattern = "</" + localField + ">";
                                                        // Removes the rest of the child, up to its closing
                                                        // tag, so the next inner pass starts at the next
                                                        // child or at the list's closing tag.
                                                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                                    }
                                                    else
                                                    {
                                                        // if localField is 'end' balise for ListElements, then stop the
                                                        // Loop
                                                        hasNext = false;
                                                    }
                                                }
                                                
                                                // set result
                                                res.setExecutionReports(elementList);
                                                
                                                // eat all buff for the ListElement 'end' balise(ListElement is done)
                                                pattern = "</ExecutionReports>";
                                                // The inner loop stops on the closing tag without
                                                // consuming it. This delete removes it, so the outer
                                                // loop resumes at the next field.
                                                buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                            }
                                            else
                                            {
                                                // check if current field is of 'MessageElement' type (Client)
                                                if (readField.equals("Client"))
                                                {
                                                    // Plain Client tag. Client and OwnerID use the same
                                                    // fixed codec type number and differ only in tag and
                                                    // setter.
                                                    pattern = "<Client>";
                                                    
                                                    // skip the opening tag
                                                    buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                                    
                                                    Codec<com.ixvalio.messages.MessageElement> codec =
                                                        codecFactory.getCodecByType((short) 199);
                                                    
                                                    // The decoded value is cast to UserID and stored as
                                                    // the client.
                                                    res.setClient((UserID) ((codec.decode(buff, readField))));
                                                    
                                                    pattern = "</Client>";
                                                    buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                                }
                                                else
                                                {
                                                    // check if current field is of 'MessageElement' type (Client) with
                                                    // certain
                                                    // type UserID
                                                    if ((readField.indexOf("Client" + " type=") >= 0 ? true : false))
                                                    {
                                                        // Typed Client. For Client type="U", type= starts at
                                                        // 7, name is Client, and the type text starts at 13,
                                                        // so reflection looks for setClient.
                                                        pattern = "type=";
                                                        int pos = readField.indexOf(pattern);
                                                        if ((pos > 0) && (readField.indexOf("custom") < 0))
                                                        {
                                                            String name = readField.substring(0, (pos - 1));
                                                            String type =
                                                                XMLProtocolUtil.getType(readField.substring((pos + (pattern.length() + 1)),
                                                                    (readField.length() - 1)));
                                                            
                                                            // Removes the opening Client tag and its attribute.
                                                            buff.delete(0, (buff.indexOf(">") + 1));
                                                            Codec<com.ixvalio.messages.MessageElement> codec =
                                                                codecFactory.getCodecByName(type);
                                                            if (codec != null)
                                                            {
                                                                try
                                                                {
                                                                    for (Method method : res.getClass().getMethods())
                                                                    {
                                                                        if (method.getName().equals("set" + name))
                                                                        {
                                                                            Object obj = codec.decode(buff, name);
                                                                            method.invoke(res,
                                                                                    XMLProtocolUtil.getUnwrappedField(obj));
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                                catch (Exception ex)
                                                                {
                                                                    log.error(ex.getMessage());
                                                                }
                                                            }
                                                            pattern = "</" + name + ">";
                                                            buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                                        }
                                                    }
                                                    // check if current field is of 'MessageElement' type (OwnerID)
                                                    else if (readField.equals("OwnerID"))
                                                    {
                                                        // Plain OwnerID tag, decoded with the same codec
                                                        // number as Client.
                                                        pattern = "<OwnerID>";
                                                        
                                                        // skip the opening tag
                                                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                                        
                                                        Codec<com.ixvalio.messages.MessageElement> codec =
                                                            codecFactory.getCodecByType((short) 199);
                                                        
                                                        // The same UserID codec result goes to setOwnerID
                                                        // instead of setClient.
                                                        res.setOwnerID((UserID) ((codec.decode(buff, readField))));
                                                        
                                                        pattern = "</OwnerID>";
                                                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                                    }
                                                    else
                                                    {
                                                        // check if current field is of 'MessageElement' type (OwnerID)
                                                        // with certain type
                                                        // UserID
                                                        if ((readField.indexOf("OwnerID" + " type=") >= 0 ? true
                                                            : false))
                                                        {
                                                            // Typed OwnerID. For OwnerID type="U", type= starts
                                                            // at 8, name is OwnerID, and the type text starts at
                                                            // 14.
                                                            pattern = "type=";
                                                            int pos = readField.indexOf(pattern);
                                                            if ((pos > 0) && (readField.indexOf("custom") < 0))
                                                            {
                                                                String name = readField.substring(0, (pos - 1));
                                                                String type =
                                                                    XMLProtocolUtil.getType(readField.substring((pos
                                                                            + (pattern.length() + 1)),
                                                                        (readField.length() - 1)));
                                                                
                                                                // The buffer is advanced past the opening tag before
                                                                // the codec lookup.
                                                                buff.delete(0, (buff.indexOf(">") + 1));
                                                                Codec<com.ixvalio.messages.MessageElement> codec =
                                                                    codecFactory.getCodecByName(type);
                                                                if (codec != null)
                                                                {
                                                                    try
                                                                    {
                                                                        for (Method method : res.getClass().getMethods())
                                                                        {
                                                                            if (method.getName().equals("set" + name))
                                                                            {
                                                                                Object obj = codec.decode(buff, name);
                                                                                method.invoke(res,
                                                                                        XMLProtocolUtil.getUnwrappedField(obj));
                                                                                break;
                                                                            }
                                                                        }
                                                                    }
                                                                    catch (Exception ex)
                                                                    {
                                                                        log.error(ex.getMessage());
                                                                    }
                                                                }
                                                                pattern = "</" + name + ">";
                                                                buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                                            }
                                                        }
                                                        else
                                                        {
                                                            // check if it is a object type
                                                            pattern = "type=";
                                                            // Reached for any tag that is none of the known
                                                            // fields in either form. If it carries a type
                                                            // attribute, it is kept as a custom field under its
                                                            // tag name instead of going to a setter.
                                                            int pos = readField.indexOf(pattern);
                                                            // A tag containing custom is excluded even when it
                                                            // has a type attribute, so custom type= tags fall
                                                            // through to the stop test below.
                                                            if ((pos > 0) && (readField.indexOf("custom") < 0))
                                                            {
                                                                String name = readField.substring(0, (pos - 1));
                                                                // The attribute text is parsed exactly as in the
                                                                // known-field branches: from just past the opening
                                                                // quote to the last character of the tag.
                                                                String type =
                                                                    XMLProtocolUtil.getType(readField.substring((pos + (pattern.length() + 1)),
                                                                        (readField.length() - 1)));
                                                                
                                                                // The opening tag is removed before decoding the
                                                                // body.
                                                                buff.delete(0, (buff.indexOf(">") + 1));
                                                                // If no codec has this name, the value is dropped
                                                                // without a log entry, and the closing-tag delete
                                                                // below skips the body.
                                                                Codec<com.ixvalio.messages.MessageElement> codec =
                                                                    codecFactory.getCodecByName(type);
                                                                if (codec != null)
                                                                {
                                                                    // The decoded value is stored under the tag name
                                                                    // with forceCustomField. There is no try block here,
                                                                    // so an exception from the sub codec propagates, and
                                                                    // a StringIndexOutOfBoundsException ends decoding
                                                                    // through the outer catch.
                                                                    Object cf = codec.decode(buff, name);
                                                                    res.forceCustomField(name,
                                                                            XMLProtocolUtil.getUnwrappedField(cf));
                                                                }
                                                                pattern = "</" + name + ">";
                                                                // Removes the body and the closing tag named after
                                                                // the custom field.
                                                                buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                                            }
                                                            else
                                                            {
                                                                // check if it is a field type
                                                                if ((readField.indexOf("/") < 0)
                                                                    && !((readField.indexOf("custom") >= 0 ? true
                                                                        : false)))
                                                                {
                                                                    // this field is not in the dictionary (perhaps
                                                                    // removed)
                                                                    // then the value is just ignored
                                                                    // notify the listener that an unknown field was
                                                                    // found
                                                                    pattern = "</" + readField + ">";
                                                                    // With a listener, the raw text between the opening
                                                                    // and closing tags is handed over unparsed. For
                                                                    // example, text Foo between angle brackets, then 42,
                                                                    // then its closing tag gives readField Foo and value
                                                                    // 42.
                                                                    if (listener != null)
                                                                    {
                                                                        pattern = "<" + readField + ">";
                                                                        // The opening tag is removed first, so the value
                                                                        // substring below starts at the front of the buffer.
                                                                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                                                                        pattern = "</" + readField + ">";
                                                                        String value =
                                                                            buff.substring(0, buff.indexOf(pattern));
                                                                        // The message type is the simple name of the first
                                                                        // interface the created object implements, so that
                                                                        // object must implement at least one.
                                                                        UnknownField uf =
                                                                            new UnknownField(res.getClass()
                                                                                .getInterfaces()[0].getSimpleName(),
                                                                                readField, value);
                                                                        // The listener gets the notification itself, the tag
                                                                        // name and the UnknownField. Whatever it does, the
                                                                        // value is not set on the notification here.
                                                                        listener.onUnknownField(res, readField, uf);
                                                                    }
                                                                    else
                                                                    {
                                                                        // Without a listener, the field is dropped with only
                                                                        // a warning naming the tag.
                                                                        log.warn("Field "
                                                                                + readField
                                                                                + " has been removed from NegotiationNotification");
                                                                    }
                                                                    pattern = "</" + readField + ">";
                                                                    // Runs on both paths. With a listener, only the
                                                                    // value and closing tag are left by now. Without
                                                                    // one, this single delete removes the opening tag,
                                                                    // the value and the closing tag together, because
                                                                    // the search starts at the front.
                                                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                                }
                                                                else
                                                                {
                                                                    // we are at the end of custom fields, exit this
                                                                    // loop
                                                                    if ((readField.equals("/" + relativeName))
                                                                        || (readField.equals("/custom"))
                                                                        || ((readField.indexOf("custom type=") >= 0 ? true
                                                                            : false)))
                                                                    {
                                                                        // These are the three stop tags of the while
                                                                        // condition. Breaking here leaves the tag in the
                                                                        // buffer for decodeCustomFields.
                                                                        break;
                                                                    }
                                                                    // Any other tag containing a slash, such as a stray
                                                                    // closing tag, is logged and also ends the loop. The
                                                                    // remaining text then goes to decodeCustomFields
                                                                    // without being read here.
                                                                    log.error("Unexpected read field "
                                                                            + readField
                                                                            + " has been removed from NegotiationNotification");
                                                                    break;
                                                                }
                                                            } // end of custom field decoding
                                                        } // end decoding of standard fields
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } // end of the while loop
            
            // try to decode custom fields
            decodeCustomFields(res, buff);
        }
        catch (StringIndexOutOfBoundsException ex)
        {
            // Truncated input: the object is returned with the fields set so far. This applies to
            // a StringIndexOutOfBoundsException thrown anywhere in the try block, including from
            // decodeCustomFields. When it is thrown before that call, the custom fields are never
            // decoded.
            return res;
        }
        
        // in the case of it succeed, return res
        return res;
    }
    
    /**
     * 
     * Encode custom fields.
     * 
     * @param negotiationNotification
     *            The NegotiationNotification to encode
     * @param buffer
     *            the buffer to write into
     * 
     * @throws MarshallingException
     *             The exception occurred
     */
    public void encodeCustomFields(NegotiationNotification negotiationNotification, Object buffer)
            throws MarshallingException
    {
        // Delegates entirely to XMLProtocolUtil, passing this codec's factory so that custom
        // values can be encoded by their own codecs. encode calls this after all the fixed fields.
        XMLProtocolUtil.encodeCustomFields(negotiationNotification, buffer, codecFactory);
    }
    
    /**
     * 
     * Decode custom fields.
     * 
     * @param negotiationNotification
     *            The NegotiationNotification to fill
     * @param buff
     *            the buffer to read from
     * 
     * @throws MarshallingException
     *             The exception occurred
     */
    public void decodeCustomFields(NegotiationNotification negotiationNotification, Object buff)
            throws MarshallingException
    {
        // A buffer of any other type is silently ignored here, whereas encode and decode throw.
        // decode always passes its StringBuilder.
        if (buff instanceof StringBuilder)
        {
            // Convert the buffer in the right class
            XMLProtocolUtil.decodeCustomObject(negotiationNotification, (StringBuilder) buff, codecFactory);
        }
    }
    
    /**
     * Get the object type encoded by this codec.
     * 
     * @return The class of the objects encoded by the codec
     */
    public Class<NegotiationNotification> getRelativeClass()
    {
        // The simple name of this class, NegotiationNotification, is also decode's default
        // enclosing tag name.
        return NegotiationNotification.class;
    }
    
    // Fields
    protected CodecFactory codecFactory;
    
    /**
     * Read only by decode, once per call, to create the object that is then filled in.
     */
    protected STObjectFactory objectFactory;
    
    /**
     * May be null. decode checks it before use and falls back to a log warning for unknown fields.
     */
    protected MarshallingListener listener;
}
