/*
 * Converts an AcceptQuoteRequest to and from XML-style text held in a StringBuilder. Encoding
 * writes up to five fields in a fixed order: ClientRFQID, RFQID, Client, SecurityDefinition and
 * MessageRouting. It then passes the custom fields to XMLProtocolUtil. Decoding consumes the
 * buffer from the front one tag at a time. A plain tag goes to a codec found by a fixed type code,
 * and a tag with a type attribute goes to a codec found by class name. The loop stops at the
 * closing tag, a custom section or an unexpected closing tag, and the custom fields are then
 * decoded from what remains.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.AcceptQuoteRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Codec for AcceptQuoteRequest. It delegates each nested field to the codec that codecFactory
 * returns, so encode and decode both need that factory set, and decode also needs objectFactory.
 */
public class XMLAcceptQuoteRequestCodec
        implements AcceptQuoteRequestCodec
{
    /**
     * Receives errors from failed reflective setter calls and warnings about unknown tags that are
     * dropped during decode.
     */
    private static final Logger log =
            LoggerFactory.getLogger(XMLAcceptQuoteRequestCodec.class);

    /**
     * Dereferenced without a null check in encode and decode. In encode it is looked up by a
     * field's codec type; in decode it is looked up by fixed type code or by class name.
     */
    protected CodecFactory codecFactory;
    /**
     * Supplies the empty AcceptQuoteRequest that decode fills in. It is called once per decode,
     * before any parsing.
     */
    protected STObjectFactory objectFactory;

    /**
     * Optional. When null, an unknown plain tag met during decode only produces a warning and its
     * content is skipped.
     */
    protected MarshallingListener listener;

    /**
     * Leaves listener null. Unlike the setters, it does not reject null factories.
     */
    public XMLAcceptQuoteRequestCodec(
            CodecFactory codecFactory,
            STObjectFactory objectFactory)
    {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Same as the two-argument form, but unknown plain tags met during decode are also reported to
     * the given listener.
     */
    public XMLAcceptQuoteRequestCodec(
            CodecFactory codecFactory,
            STObjectFactory objectFactory,
            MarshallingListener listener)
    {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Rejects null so that a later encode or decode cannot fail on a missing factory set through
     * this path.
     */
    public void setCodecFactory(CodecFactory codecFactory)
        throws IllegalArgumentException
    {
        if (codecFactory == null)
        {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Rejects null for the same reason as setCodecFactory; decode calls this factory before it
     * reads anything.
     */
    public void setObjectFactory(STObjectFactory objectFactory)
        throws IllegalArgumentException
    {
         if (objectFactory == null)
         {
             throw new IllegalArgumentException("STObjectFactory is null");
         }
         this.objectFactory = objectFactory;
    }

    /**
     * Appends the fields of value to buff in a fixed order. Any buff that is not a StringBuilder
     * is rejected, even when value is null. A null value appends nothing and skips the custom
     * fields. A null field is omitted. A field whose codec type has no registered codec is also
     * omitted, without any error.
     */
    public void encode(AcceptQuoteRequest value, Object buff)
        throws MarshallingException
    {
        if (buff instanceof StringBuilder)
        {
            StringBuilder buffer = (StringBuilder) buff;
            if (value != null)
            {
                ClientRFQID clientRFQID = value.getClientRFQID();
                if (clientRFQID != null)
                {
                    // The type code comes from the field object itself, so a subtype instance can
                    // select a codec for a different class than the declared field type.
                    short clientRFQIDCode = clientRFQID.getCodecType();
                    Codec<MessageElement> Codec =
                        codecFactory.getCodecByType(clientRFQIDCode);
                    if (Codec != null)
                    {
                        String className = Codec.getRelativeClass().getSimpleName();
                        // Example: a codec for class ClientRFQID yields
                        // <ClientRFQID>…</ClientRFQID>. A codec for some other class named Foo
                        // yields <ClientRFQID type="Foo">…</ClientRFQID>, which decode sends to
                        // its typed branch.
                        if (className.equals("ClientRFQID"))
                        {
                            buffer.append("<ClientRFQID>");
                            Codec.encode(clientRFQID, buffer);
                            buffer.append("</ClientRFQID>");
                        }
                        else
                        {
                            // Only the simple class name goes in the attribute. Decode maps it
                            // back to a codec name through XMLProtocolUtil.getType.
                            buffer.append(new StringBuilder("<ClientRFQID type=\"").append(className).append("\">").toString());
                            Codec.encode(clientRFQID, buffer);
                            buffer.append("</ClientRFQID>");
                        }
                    }
                }
                // Same pattern as ClientRFQID: a plain tag when the codec's class is RFQID,
                // otherwise a tag with a type attribute.
                RFQID rfqID = value.getRFQID();
                if (rfqID != null)
                {
                    short rfqIDCode = rfqID.getCodecType();
                    Codec<MessageElement> Codec =
                        codecFactory.getCodecByType(rfqIDCode);
                    if (Codec != null)
                    {
                        String className = Codec.getRelativeClass().getSimpleName();
                        if (className.equals("RFQID"))
                        {
                            buffer.append("<RFQID>");
                            Codec.encode(rfqID, buffer);
                            buffer.append("</RFQID>");
                        }
                        else
                        {
                            buffer.append(new StringBuilder("<RFQID type=\"").append(className).append("\">").toString());
                            Codec.encode(rfqID, buffer);
                            buffer.append("</RFQID>");
                        }
                    }
                }
                // The tag is named Client while the declared type is UserID, so the plain form is
                // chosen by comparing against "UserID", not against the tag name.
                UserID client = value.getClient();
                if (client != null)
                {
                    short clientCode = client.getCodecType();
                    Codec<MessageElement> Codec =
                        codecFactory.getCodecByType(clientCode);
                    if (Codec != null)
                    {
                        String className = Codec.getRelativeClass().getSimpleName();
                        if (className.equals("UserID"))
                        {
                            buffer.append("<Client>");
                            Codec.encode(client, buffer);
                            buffer.append("</Client>");
                        }
                        else
                        {
                            buffer.append(new StringBuilder("<Client type=\"").append(className).append("\">").toString());
                            Codec.encode(client, buffer);
                            buffer.append("</Client>");
                        }
                    }
                }
                // Same tag-or-typed-tag pattern, with the tag and class both named
                // SecurityDefinition.
                SecurityDefinition securityDefinition = value.getSecurityDefinition();
                if (securityDefinition != null)
                {
                    short securityDefinitionCode = securityDefinition.getCodecType();
                    Codec<MessageElement> Codec =
                        codecFactory.getCodecByType(securityDefinitionCode);
                    if (Codec != null)
                    {
                        String className = Codec.getRelativeClass().getSimpleName();
                        if (className.equals("SecurityDefinition"))
                        {
                            buffer.append("<SecurityDefinition>");
                            Codec.encode(securityDefinition, buffer);
                            buffer.append("</SecurityDefinition>");
                        }
                        else
                        {
                            buffer.append(new StringBuilder("<SecurityDefinition type=\"").append(className).append("\">").toString());
                            Codec.encode(securityDefinition, buffer);
                            buffer.append("</SecurityDefinition>");
                        }
                    }
                }
                // Last fixed field. Custom fields are written after it, so on the wire they always
                // follow the five known tags.
                MessageRouting messageRouting = value.getMessageRouting();
                if (messageRouting != null)
                {
                    short messageRoutingCode = messageRouting.getCodecType();
                    Codec<MessageElement> Codec =
                        codecFactory.getCodecByType(messageRoutingCode);
                    if (Codec != null)
                    {
                        String className = Codec.getRelativeClass().getSimpleName();
                        if (className.equals("MessageRouting"))
                        {
                            buffer.append("<MessageRouting>");
                            Codec.encode(messageRouting, buffer);
                            buffer.append("</MessageRouting>");
                        }
                        else
                        {
                            buffer.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
                            Codec.encode(messageRouting, buffer);
                            buffer.append("</MessageRouting>");
                        }
                    }
                }
                // Encode custom fields
                encodeCustomFields(value, buffer);
            }
        }
        else
        {
            // Thrown for any buffer type other than StringBuilder, before value is examined.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Reads an AcceptQuoteRequest from the front of buff, deleting each tag it consumes. A String
     * args replaces the closing tag name, so a parent codec can embed this message under another
     * element name. The closing tag itself is left in the buffer. A truncated buffer yields a
     * partly filled result instead of an exception.
     */
    public AcceptQuoteRequest decode(Object buff,
            Object args)
        throws MarshallingException
    {
        if (buff instanceof StringBuilder)
        {
            StringBuilder buffer = (StringBuilder) buff;
            // Created before any parsing, so whatever fields were set before a
            // StringIndexOutOfBoundsException are still returned.
            AcceptQuoteRequest result = objectFactory.newAcceptQuoteRequest();
            String relativeName = "AcceptQuoteRequest";
            if (args != null && args instanceof String)
            {
                relativeName = (String) args;
            }
            String terminator = null;

            try
            {
                String field = "";
                // The loop ends right after reading the closing tag of relativeName, "/custom", or
                // a tag containing "custom type=". The branches below do not delete these tags, so
                // they stay at the front of the buffer for decodeCustomFields.
                while (!field.equals(new StringBuilder("/").append(relativeName).toString()) && !field.equals("/custom") && field.indexOf("custom type=") < 0)
                {
                    // Takes the text from the second character up to the first '>', which assumes
                    // the buffer starts with '<'. Example: "<RFQID>abc</RFQID>" gives "RFQID".
                    // With no '>' left, indexOf returns -1 and substring throws
                    // StringIndexOutOfBoundsException, which the outer catch turns into a normal
                    // return.
                    field = buffer.substring(1, buffer.indexOf(">"));
                    if (field.equals("ClientRFQID"))
                    {
                        terminator = "<ClientRFQID>";
                        // Removes everything through the opening tag, so the nested codec sees
                        // only the element content at the front.
                        buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                        Codec<MessageElement> Codec =
                            codecFactory.getCodecByType((short) 0xC9);
                        // The nested codec reads its content from the shared buffer. The tag name
                        // is passed as its args, in the same way this method receives
                        // relativeName.
                        result.setClientRFQID((ClientRFQID)Codec.decode(buffer, field));
                        terminator = "</ClientRFQID>";
                        // Removes through the closing tag, including anything the nested codec
                        // left before it.
                        buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                    }
                    else if (field.startsWith("ClientRFQID type="))
                    {
                        terminator = "type=";
                        int pos = field.indexOf(terminator);
                        // A tag with no "type=" at position above zero, or any tag holding
                        // "custom type=", is skipped here without consuming anything. The loop
                        // condition then ends the loop at it.
                        if ((pos > 0) && (field.indexOf("custom type=") < 0))
                        {
                            // Drops the space before "type=". Example: for field `ClientRFQID
                            // type="Foo"`, pos is 12 and objectName is characters 0 to 10,
                            // "ClientRFQID".
                            String objectName = field.substring(0, pos - 1);
                            // Skips "type=" and the opening quote, and stops before the closing
                            // quote. In the example this is index 18 up to length minus 1, giving
                            // Foo, which getType maps to a codec name.
                            String objectClass = XMLProtocolUtil.getType(field.substring(pos + terminator.length() + 1, field.length() - 1));
                            // Removes the opening tag, whose attribute makes it unsuitable for the
                            // exact-match deletion used in the plain branch.
                            buffer.delete(0, (buffer.indexOf(">") + 1));
                            Codec<MessageElement> Codec =
                                codecFactory.getCodecByName(objectClass);
                            if (Codec != null)
                            {
                                try
                                {
                                    // Find the matching setter by reflection
                                    Method[] methods = result.getClass().getMethods();
                                    // The first public method named "set" plus objectName is
                                    // invoked. If none matches, nothing is decoded here, and the
                                    // closing-tag deletion below skips the content.
                                    for (Method method : methods)
                                    {
                                        if (method.getName().equals(new StringBuilder("set").append(objectName).toString()))
                                        {
                                            Object obj = Codec.decode(buffer, objectName);
                                            // An exception from decode or invoke is caught and
                                            // logged. The deletion of the closing tag still runs
                                            // afterwards, so parsing resumes at the next tag.
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e)
                                {
                                    log.error(e.getMessage());
                                }
                            }
                            // The closing tag is built from the element name, not the attribute,
                            // so </ClientRFQID> ends the typed element as well.
                            terminator = new StringBuilder("</").append(objectName).append(">").toString();
                            buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                        }
                    }
                    else if (field.equals("RFQID"))
                    {
                        // Same steps as the plain ClientRFQID branch, with RFQID's own fixed type
                        // code.
                        terminator = "<RFQID>";
                        buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                        Codec<MessageElement> Codec =
                            codecFactory.getCodecByType((short) 0xCA);
                        result.setRFQID((RFQID)Codec.decode(buffer, field));
                        terminator = "</RFQID>";
                        buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                    }
                    else if (field.startsWith("RFQID type="))
                    {
                        terminator = "type=";
                        int pos = field.indexOf(terminator);
                        // Same guard and parsing as the typed ClientRFQID branch. A failed setter
                        // call is logged and its element skipped.
                        if ((pos > 0) && (field.indexOf("custom type=") < 0))
                        {
                            String objectName = field.substring(0, pos - 1);
                            String objectClass = XMLProtocolUtil.getType(field.substring(pos + terminator.length() + 1, field.length() - 1));
                            buffer.delete(0, (buffer.indexOf(">") + 1));
                            Codec<MessageElement> Codec =
                                codecFactory.getCodecByName(objectClass);
                            if (Codec != null)
                            {
                                try
                                {
                                    // Find the matching setter by reflection
                                    Method[] methods = result.getClass().getMethods();
                                    for (Method method : methods)
                                    {
                                        if (method.getName().equals(new StringBuilder("set").append(objectName).toString()))
                                        {
                                            Object obj = Codec.decode(buffer, objectName);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e)
                                {
                                    log.error(e.getMessage());
                                }
                            }
                            terminator = new StringBuilder("</").append(objectName).append(">").toString();
                            buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                        }
                    }
                    else if (field.equals("Client"))
                    {
                        // The Client tag is decoded into a UserID.
                        terminator = "<Client>";
                        buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                        Codec<MessageElement> Codec =
                            codecFactory.getCodecByType((short) 0xC7);
                        result.setClient((UserID)Codec.decode(buffer, field));
                        terminator = "</Client>";
                        buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                    }
                    else if (field.startsWith("Client type="))
                    {
                        terminator = "type=";
                        int pos = field.indexOf(terminator);
                        // Typed Client element. The setter is found by the tag name, so setClient
                        // receives whatever the named codec returns after unwrapping.
                        if ((pos > 0) && (field.indexOf("custom type=") < 0))
                        {
                            String objectName = field.substring(0, pos - 1);
                            String objectClass = XMLProtocolUtil.getType(field.substring(pos + terminator.length() + 1, field.length() - 1));
                            buffer.delete(0, (buffer.indexOf(">") + 1));
                            Codec<MessageElement> Codec =
                                codecFactory.getCodecByName(objectClass);
                            if (Codec != null)
                            {
                                try
                                {
                                    // Find the matching setter by reflection
                                    Method[] methods = result.getClass().getMethods();
                                    for (Method method : methods)
                                    {
                                        if (method.getName().equals(new StringBuilder("set").append(objectName).toString()))
                                        {
                                            Object obj = Codec.decode(buffer, objectName);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e)
                                {
                                    log.error(e.getMessage());
                                }
                            }
                            terminator = new StringBuilder("</").append(objectName).append(">").toString();
                            buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                        }
                    }
                    else if (field.equals("SecurityDefinition"))
                    {
                        // Plain SecurityDefinition element, decoded with its own fixed type code.
                        terminator = "<SecurityDefinition>";
                        buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                        Codec<MessageElement> Codec =
                            codecFactory.getCodecByType((short) 0x04);
                        result.setSecurityDefinition((SecurityDefinition)Codec.decode(buffer, field));
                        terminator = "</SecurityDefinition>";
                        buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                    }
                    else if (field.startsWith("SecurityDefinition type="))
                    {
                        terminator = "type=";
                        int pos = field.indexOf(terminator);
                        // Typed SecurityDefinition element, handled like the other typed branches.
                        if ((pos > 0) && (field.indexOf("custom type=") < 0))
                        {
                            String objectName = field.substring(0, pos - 1);
                            String objectClass = XMLProtocolUtil.getType(field.substring(pos + terminator.length() + 1, field.length() - 1));
                            buffer.delete(0, (buffer.indexOf(">") + 1));
                            Codec<MessageElement> Codec =
                                codecFactory.getCodecByName(objectClass);
                            if (Codec != null)
                            {
                                try
                                {
                                    // Find the matching setter by reflection
                                    Method[] methods = result.getClass().getMethods();
                                    for (Method method : methods)
                                    {
                                        if (method.getName().equals(new StringBuilder("set").append(objectName).toString()))
                                        {
                                            Object obj = Codec.decode(buffer, objectName);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e)
                                {
                                    log.error(e.getMessage());
                                }
                            }
                            terminator = new StringBuilder("</").append(objectName).append(">").toString();
                            buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                        }
                    }
                    else if (field.equals("MessageRouting"))
                    {
                        // Plain MessageRouting element. It is the last of the known fields checked
                        // before the fallback below.
                        terminator = "<MessageRouting>";
                        buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                        Codec<MessageElement> Codec =
                            codecFactory.getCodecByType((short) 0x06);
                        result.setMessageRouting((MessageRouting)Codec.decode(buffer, field));
                        terminator = "</MessageRouting>";
                        buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                    }
                    else if (field.startsWith("MessageRouting type="))
                    {
                        terminator = "type=";
                        int pos = field.indexOf(terminator);
                        // Typed MessageRouting element, handled like the other typed branches.
                        if ((pos > 0) && (field.indexOf("custom type=") < 0))
                        {
                            String objectName = field.substring(0, pos - 1);
                            String objectClass = XMLProtocolUtil.getType(field.substring(pos + terminator.length() + 1, field.length() - 1));
                            buffer.delete(0, (buffer.indexOf(">") + 1));
                            Codec<MessageElement> Codec =
                                codecFactory.getCodecByName(objectClass);
                            if (Codec != null)
                            {
                                try
                                {
                                    // Find the matching setter by reflection
                                    Method[] methods = result.getClass().getMethods();
                                    for (Method method : methods)
                                    {
                                        if (method.getName().equals(new StringBuilder("set").append(objectName).toString()))
                                        {
                                            Object obj = Codec.decode(buffer, objectName);
                                            method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e)
                                {
                                    log.error(e.getMessage());
                                }
                            }
                            terminator = new StringBuilder("</").append(objectName).append(">").toString();
                            buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                        }
                    }
                    else // Decode custom or unknown data
                    {
                        // Reached for any tag other than the five known ones, including closing
                        // tags and custom sections.
                        terminator = "type=";
                        int pos = field.indexOf(terminator);
                        // This test is for "custom" rather than "custom type=". A typed tag for an
                        // unlisted field becomes a custom field stored under the tag name, unless
                        // its text contains "custom" anywhere.
                        if ((pos > 0) && (field.indexOf("custom") < 0))
                        {
                            String objectName = field.substring(0, pos - 1);
                            String objectClass = XMLProtocolUtil.getType(field.substring(pos + terminator.length() + 1, field.length() - 1));
                            buffer.delete(0, (buffer.indexOf(">") + 1));
                            Codec<MessageElement> Codec =
                                codecFactory.getCodecByName(objectClass);
                            if (Codec != null)
                            {
                                Object customValue = Codec.decode(buffer, objectName);
                                // Stored through forceCustomField rather than a setter, because no
                                // typed property exists for this name.
                                result.forceCustomField(objectName, XMLProtocolUtil.getUnwrappedField(customValue));
                            }
                            terminator = new StringBuilder("</").append(objectName).append(">").toString();
                            buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                        }
                        else
                        {
                            // A plain opening tag for an unknown field. It is reported to the
                            // listener or logged as a warning, and in both cases its whole element
                            // is consumed.
                            if ((field.indexOf("/") < 0) && (field.indexOf("custom") < 0))
                            {
                                terminator = new StringBuilder("</").append(field).append(">").toString();
                                if (this.listener != null)
                                {
                                    terminator = new StringBuilder("<").append(field).append(">").toString();
                                    buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));

                                    terminator = new StringBuilder("</").append(field).append(">").toString();
                                    // Raw text between the tags, including any nested markup, with
                                    // no decoding.
                                    String unknownValue = buffer.substring(0, buffer.indexOf(terminator));
                                    // The message type name is the simple name of the first
                                    // interface that the result's runtime class implements.
                                    UnknownField uf = new UnknownField(
                                            result.getClass().getInterfaces()[0].getSimpleName(),
                                            field,
                                            unknownValue);
                                    this.listener.onUnknownField(result, field, uf);
                                }
                                else
                                {
                                    log.warn(new StringBuilder("Field ").append(field).append(" has been removed from AcceptQuoteRequest").toString());
                                }

                                // Runs whether or not a listener exists, so an unknown element
                                // never stops decoding.
                                terminator = new StringBuilder("</").append(field).append(">").toString();
                                buffer.delete(0, (buffer.indexOf(terminator) + terminator.length()));
                            }
                            else
                            {
                                // Tags containing '/' or "custom" land here. The end tag,
                                // "/custom" and custom typed tags pass through silently, and the
                                // loop condition then ends the loop. Any other, such as a stray
                                // "/RFQID", is logged and ends the loop while staying in the
                                // buffer.
                                if (!field.equals(new StringBuilder("/").append(relativeName).toString()) && !field.equals("/custom") && field.indexOf("custom type=") < 0)
                                {
                                    log.error(new StringBuilder("Unexpected read field ").append(field).append(" has been removed from AcceptQuoteRequest").toString());
                                    break;
                                }
                            }
                        }
                    }
                }
                // Decode custom fields
                decodeCustomFields(result, buffer);
            }
            catch (StringIndexOutOfBoundsException e)
            {
                // Truncated buffer: return what was decoded so far
            }
            // Returned both after a normal end and after a caught StringIndexOutOfBoundsException,
            // possibly with only some fields set.
            return result;
        }
        else
        {
            // Thrown for any buffer type other than StringBuilder, before objectFactory is called.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Delegates to XMLProtocolUtil with this codec's factory. It does not check the buffer type
     * itself.
     */
    public void encodeCustomFields(AcceptQuoteRequest value,
            Object buff)
        throws MarshallingException
    {
        XMLProtocolUtil.encodeCustomFields(value, buff, codecFactory);
    }

    /**
     * Does nothing when buff is not a StringBuilder, instead of throwing as encode and decode do.
     */
    public void decodeCustomFields(AcceptQuoteRequest result,
            Object buff)
        throws MarshallingException
    {
        if (buff instanceof StringBuilder)
        {
            // Parses the custom section from wherever the main decode loop stopped. It can also be
            // called on its own with a buffer positioned at that section.
            XMLProtocolUtil.decodeCustomObject(result, (StringBuilder) buff, codecFactory);
        }
    }

    /**
     * The simple name of this class is what a parent encoder compares against its tag name when
     * choosing between a plain tag and a typed tag.
     */
    public Class<AcceptQuoteRequest> getRelativeClass()
    {
        return AcceptQuoteRequest.class;
    }
}
