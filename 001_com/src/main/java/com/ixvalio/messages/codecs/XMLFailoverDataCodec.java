/*
 * Converts a FailoverData object to and from tagged text held in a StringBuilder, one element per
 * field, using codecs that the CodecFactory returns for each field's value. encode appends only
 * the child elements, in a fixed order, and then the custom fields. decode reads the leading tag
 * again and again, dispatches on its name, and removes the text it has handled. It stops at the
 * enclosing closing tag or at the first custom tag and leaves that tag for decodeCustomFields.
 * When a field's codec class differs from the field's declared class, encode writes a type
 * attribute naming that class, and decode uses the attribute to find the codec by name.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.PendingData;
import com.ixvalio.messages.structures.SecurityMessage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLFailoverDataCodec implements FailoverDataCodec
{
    /**
     * Used only by decode: for reflective setter failures, for unknown plain tags when no listener
     * is set, and for unexpected tags that end the parse.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLFailoverDataCodec.class);

    /**
     * Read again on every encode and decode call. Codecs are fetched from it by numeric type and
     * by name, so a factory swapped in through setCodecFactory applies from the next call.
     */
    protected CodecFactory codecFactory;
    /**
     * Used only to create the empty FailoverData that decode fills in.
     */
    protected STObjectFactory objectFactory;
    /**
     * May be null. When it is null, unknown plain tags met by decode are logged and skipped
     * instead of being reported as UnknownField objects.
     */
    protected MarshallingListener listener;

    /**
     * Leaves listener null. Both arguments are stored without checks; the null checks are only in
     * the setters.
     */
    public XMLFailoverDataCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
    {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Same as the two-argument form, and also registers a listener that receives every plain tag
     * that decode does not recognise.
     */
    public XMLFailoverDataCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
    {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Throws IllegalArgumentException on null. Unlike the constructors, it never lets a null
     * factory replace the current one.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
    {
        if (codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
        this.codecFactory = codecFactory;
    }

    /**
     * Throws IllegalArgumentException on null. The new factory is used by the next decode call
     * when it creates its result.
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
    {
        if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
        this.objectFactory = objectFactory;
    }

    /**
     * Writes no enclosing FailoverData element; the caller supplies it, and decode stops at its
     * closing tag. Each object field is written only when non-null and each primitive only when
     * its isSet flag is true, so absent fields produce no tag at all.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void encode(FailoverData failoverData, Object buffer) throws MarshallingException
    {
        // The buffer type is checked before the null check below, so a wrong buffer throws even
        // when failoverData is null. The error is IllegalArgumentException, not
        // MarshallingException.
        if (!(buffer instanceof StringBuilder))
        {
            throw new IllegalArgumentException("Bad buffer used");
        }

        StringBuilder buff = (StringBuilder) buffer;

        // With null data nothing is appended, not even custom fields, because encodeCustomFields
        // is reached only at the end.
        if (failoverData == null) return;
        // A plain String carries no codec type of its own, so it is wrapped in a StringField and
        // encoded with the codec registered under the fixed type 212. decode reads a bare DBStatus
        // tag with the same type.
        String dbStatus = failoverData.getDBStatus();
        if (dbStatus != null)
        {
            short codecType = 212;
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            StringField field = StringField.createStringField(dbStatus);
            String className = codec.getRelativeClass().getSimpleName();
            
            // The tag stays bare only when the codec's relative class is named StringField.
            // Otherwise, for a class named N, the output is <DBStatus type="N">value</DBStatus>,
            // and decode finds the codec through that N.
            if (className.equals("StringField"))
            {
                buff.append("<DBStatus>");
                codec.encode(field, buff);
                buff.append("</DBStatus>");
            }
            else 
            {
                buff.append("<DBStatus type=\"" + className + "\">");
                codec.encode(field, buff);
                buff.append("</DBStatus>");
            } 
        }
        // Object fields pick their codec from the value's own getCodecType. If the factory has no
        // codec for that type, the field is dropped silently, and decode will not set VersionID at
        // all.
        OrderID versionID = failoverData.getVersionID();
        if (versionID != null)
        {
            short codecType = versionID.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null)
            {
                String className = codec.getRelativeClass().getSimpleName();

                // A bare VersionID tag is decoded later with the fixed type 188. A value whose
                // codec class is not OrderID therefore has to carry the type attribute, or it
                // would be read back with the wrong codec.
                if (className.equals("OrderID"))
                {
                    buff.append("<VersionID>");
                    codec.encode(versionID, buff);
                    buff.append("</VersionID>");
                }
                else
                {
                    buff.append("<VersionID type=\"" + className + "\">");
                    codec.encode(versionID, buff);
                    buff.append("</VersionID>");
                }
            } 
        }
        // Written with its own tag name. decode keeps it apart from VersionID through exact-match
        // and prefix checks on the tag text.
        OrderID previousVersionID = failoverData.getPreviousVersionID();
        if (previousVersionID != null)
        {
            short codecType = previousVersionID.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null)
            {
                String className = codec.getRelativeClass().getSimpleName();

                if (className.equals("OrderID"))
                {
                    buff.append("<PreviousVersionID>");
                    codec.encode(previousVersionID, buff);
                    buff.append("</PreviousVersionID>");
                }
                else
                {
                    buff.append("<PreviousVersionID type=\"" + className + "\">");
                    codec.encode(previousVersionID, buff);
                    buff.append("</PreviousVersionID>");
                }
            } 
        }
        // Follows the same path as DBStatus: a StringField wrapper and the fixed codec type 212,
        // because the value is a plain String.
        String statusData = failoverData.getStatusData();
        if (statusData != null)
        {
            short codecType = 212;
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            StringField field = StringField.createStringField(statusData);
            String className = codec.getRelativeClass().getSimpleName();
            
            if (className.equals("StringField"))
            {
                buff.append("<StatusData>");
                codec.encode(field, buff);
                buff.append("</StatusData>");
            }
            else 
            {
                buff.append("<StatusData type=\"" + className + "\">");
                codec.encode(field, buff);
                buff.append("</StatusData>");
            } 
        }
        // Bare tags are decoded with fixed type 223. The attribute form keeps other Quantity
        // codecs readable.
        Quantity cumulatedQty = failoverData.getCumulatedQty();
        if (cumulatedQty != null)
        {
            short codecType = cumulatedQty.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null)
            {
                String className = codec.getRelativeClass().getSimpleName();

                if (className.equals("Quantity"))
                {
                    buff.append("<CumulatedQty>");
                    codec.encode(cumulatedQty, buff);
                    buff.append("</CumulatedQty>");
                }
                else
                {
                    buff.append("<CumulatedQty type=\"" + className + "\">");
                    codec.encode(cumulatedQty, buff);
                    buff.append("</CumulatedQty>");
                }
            } 
        }
        // Same rule as CumulatedQty, with its own tag name, so the two quantities survive a round
        // trip independently.
        Quantity reservedQty = failoverData.getReservedQty();
        if (reservedQty != null)
        {
            short codecType = reservedQty.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null)
            {
                String className = codec.getRelativeClass().getSimpleName();

                if (className.equals("Quantity"))
                {
                    buff.append("<ReservedQty>");
                    codec.encode(reservedQty, buff);
                    buff.append("</ReservedQty>");
                }
                else
                {
                    buff.append("<ReservedQty type=\"" + className + "\">");
                    codec.encode(reservedQty, buff);
                    buff.append("</ReservedQty>");
                }
            } 
        }
        // A bare ExternalOrderID tag is decoded with fixed type 173, so only a codec whose class
        // is named ClientOrderID leaves the tag bare.
        ClientOrderID externalOrderID = failoverData.getExternalOrderID();
        if (externalOrderID != null)
        {
            short codecType = externalOrderID.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null)
            {
                String className = codec.getRelativeClass().getSimpleName();

                if (className.equals("ClientOrderID"))
                {
                    buff.append("<ExternalOrderID>");
                    codec.encode(externalOrderID, buff);
                    buff.append("</ExternalOrderID>");
                }
                else
                {
                    buff.append("<ExternalOrderID type=\"" + className + "\">");
                    codec.encode(externalOrderID, buff);
                    buff.append("</ExternalOrderID>");
                }
            } 
        }
        // A nested structure. Its codec writes the inner markup between the wrapper tags, and on
        // decode a bare PendingData tag uses fixed type 13.
        PendingData pendingData = failoverData.getPendingData();
        if (pendingData != null)
        {
            short codecType = pendingData.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null)
            {
                String className = codec.getRelativeClass().getSimpleName();

                if (className.equals("PendingData"))
                {
                    buff.append("<PendingData>");
                    codec.encode(pendingData, buff);
                    buff.append("</PendingData>");
                }
                else
                {
                    buff.append("<PendingData type=\"" + className + "\">");
                    codec.encode(pendingData, buff);
                    buff.append("</PendingData>");
                }
            } 
        }
        // A long cannot be null, so a separate isSet flag decides whether the field is written.
        // decode calls the setter only when the tag appears.
        if (failoverData.isSetPendingCommandOrderIDCounter())
        {
            long pendingCommandOrderIDCounter = failoverData.getPendingCommandOrderIDCounter();
            // Wrapped in a LongField and encoded with the fixed type 215. A bare tag is decoded
            // with that same type and unwrapped through LongField.getValue.
            short codecType = 215;
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            LongField field = LongField.createLongField(pendingCommandOrderIDCounter);
            String className = codec.getRelativeClass().getSimpleName();
            
            if (className.equals("LongField"))
            {
                buff.append("<PendingCommandOrderIDCounter>");
                codec.encode(field, buff);
                buff.append("</PendingCommandOrderIDCounter>");
            }
            else 
            {
                buff.append("<PendingCommandOrderIDCounter type=\"" + className + "\">");
                codec.encode(field, buff);
                buff.append("</PendingCommandOrderIDCounter>");
            } 
        }
        // Same scheme as the pending counter: isSet guard, LongField wrapper, fixed type 215. The
        // field name is spelled as in the FailoverData accessors, and decode matches that exact
        // spelling.
        if (failoverData.isSetLastAckedComandOrderIDCounter())
        {
            long lastAckedComandOrderIDCounter = failoverData.getLastAckedComandOrderIDCounter();
            short codecType = 215;
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            LongField field = LongField.createLongField(lastAckedComandOrderIDCounter);
            String className = codec.getRelativeClass().getSimpleName();
            
            if (className.equals("LongField"))
            {
                buff.append("<LastAckedComandOrderIDCounter>");
                codec.encode(field, buff);
                buff.append("</LastAckedComandOrderIDCounter>");
            }
            else 
            {
                buff.append("<LastAckedComandOrderIDCounter type=\"" + className + "\">");
                codec.encode(field, buff);
                buff.append("</LastAckedComandOrderIDCounter>");
            } 
        }
        // Each string is wrapped and encoded on its own. The PreTrades wrapper is written only
        // when the list has at least one entry, so an empty list and an absent one produce the
        // same output.
        List<String> preTrades = failoverData.getPreTrades();
        // messageEltsNb is reused as the size of PreTrades, Portions and PendingMessages in turn.
        int messageEltsNb = preTrades.size();
        if (messageEltsNb > 0)
        {
            buff.append("<PreTrades>");
            Codec<com.ixvalio.messages.MessageElement> c = null;
            String localType = "";
            for (int i = 0; i < messageEltsNb; i++)
            {
                // Each element tag is the codec's relative class name, not a fixed name. With two
                // entries and a codec class named StringField the output is
                // <PreTrades><StringField>..</StringField><StringField>..</StringField></PreTrades>,
                // and decode looks up each codec by that inner tag name.
                short codecType = 212;
                c = this.codecFactory.getCodecByType(codecType);
                localType = c.getRelativeClass().getSimpleName();
                buff.append("<" + localType + ">");
                StringField field = StringField.createStringField(preTrades.get(i));
                c.encode(field, buff);
                buff.append("</" + localType + ">"); 
            }
            buff.append("</PreTrades>");
        }
        // An int guarded by its isSet flag. It is wrapped in an IntegerField and encoded with the
        // fixed type 214, which decode also uses for a bare tag.
        if (failoverData.isSetInternalType())
        {
            int internalType = failoverData.getInternalType();
            short codecType = 214;
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            IntegerField field = IntegerField.createIntegerField(internalType);
            String className = codec.getRelativeClass().getSimpleName();
            
            if (className.equals("IntegerField"))
            {
                buff.append("<InternalType>");
                codec.encode(field, buff);
                buff.append("</InternalType>");
            }
            else 
            {
                buff.append("<InternalType type=\"" + className + "\">");
                codec.encode(field, buff);
                buff.append("</InternalType>");
            } 
        }
        // Written like PreTrades: a wrapper only when non-empty, and one element per string,
        // tagged with the class name of codec 212.
        List<String> portions = failoverData.getPortions();
        messageEltsNb = portions.size();
        if (messageEltsNb > 0)
        {
            buff.append("<Portions>");
            Codec<com.ixvalio.messages.MessageElement> c = null;
            String localType = "";
            for (int i = 0; i < messageEltsNb; i++)
            {
                short codecType = 212;
                c = this.codecFactory.getCodecByType(codecType);
                localType = c.getRelativeClass().getSimpleName();
                buff.append("<" + localType + ">");
                StringField field = StringField.createStringField(portions.get(i));
                c.encode(field, buff);
                buff.append("</" + localType + ">"); 
            }
            buff.append("</Portions>");
        }
        // A nested structure encoded by its own codec type. decode reads a bare tag with fixed
        // type 110.
        OrchestrationInformation previousOrchestrationInformation = failoverData.getPreviousOrchestrationInformation();
        if (previousOrchestrationInformation != null)
        {
            short codecType = previousOrchestrationInformation.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null)
            {
                String className = codec.getRelativeClass().getSimpleName();

                if (className.equals("OrchestrationInformation"))
                {
                    buff.append("<PreviousOrchestrationInformation>");
                    codec.encode(previousOrchestrationInformation, buff);
                    buff.append("</PreviousOrchestrationInformation>");
                }
                else
                {
                    buff.append("<PreviousOrchestrationInformation type=\"" + className + "\">");
                    codec.encode(previousOrchestrationInformation, buff);
                    buff.append("</PreviousOrchestrationInformation>");
                }
            } 
        }
        // Each message picks its codec from its own codec type, so messages of different classes
        // get different inner tag names within one PendingMessages wrapper.
        List<SecurityMessage> pendingMessages = failoverData.getPendingMessages();
        messageEltsNb = pendingMessages.size();
        if (messageEltsNb > 0)
        {
            buff.append("<PendingMessages>");
            Codec<com.ixvalio.messages.MessageElement> c = null;
            String localType = "";
            for (int i = 0; i < messageEltsNb; i++)
            {
                short codecType = pendingMessages.get(i).getCodecType();
                c = this.codecFactory.getCodecByType(codecType);
                // A message with no registered codec is skipped without a tag, so decode returns a
                // shorter list than was encoded. The wrapper is still written when every element
                // is skipped.
                if (c == null) continue;
                localType = c.getRelativeClass().getSimpleName();

                buff.append("<" + localType + ">");
                c.encode(pendingMessages.get(i), buff);
                buff.append("</" + localType + ">"); 
            }
            buff.append("</PendingMessages>");
        }
        // A bare LastAckedOrdStatus tag is decoded with fixed type 132, so the attribute appears
        // only for a codec whose class is not named OrdStatus.
        OrdStatus lastAckedOrdStatus = failoverData.getLastAckedOrdStatus();
        if (lastAckedOrdStatus != null)
        {
            short codecType = lastAckedOrdStatus.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null)
            {
                String className = codec.getRelativeClass().getSimpleName();

                if (className.equals("OrdStatus"))
                {
                    buff.append("<LastAckedOrdStatus>");
                    codec.encode(lastAckedOrdStatus, buff);
                    buff.append("</LastAckedOrdStatus>");
                }
                else
                {
                    buff.append("<LastAckedOrdStatus type=\"" + className + "\">");
                    codec.encode(lastAckedOrdStatus, buff);
                    buff.append("</LastAckedOrdStatus>");
                }
            } 
        }
        // A boolean guarded by its isSet flag. The BooleanField comes from
        // getUniqueInstanceByValue rather than a factory call, and is encoded with the fixed type
        // 131.
        if (failoverData.isSetDeleted())
        {
            boolean deleted = failoverData.getDeleted();
            short codecType = 131;
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            BooleanField field = BooleanField.getUniqueInstanceByValue(deleted);
            String className = codec.getRelativeClass().getSimpleName();
            
            if (className.equals("BooleanField"))
            {
                buff.append("<Deleted>");
                codec.encode(field, buff);
                buff.append("</Deleted>");
            }
            else 
            {
                buff.append("<Deleted type=\"" + className + "\">");
                codec.encode(field, buff);
                buff.append("</Deleted>");
            } 
        }
        // Same rule as LastAckedOrdStatus, with fixed type 132 on decode and its own tag name.
        OrdStatus resumeOrdStatus = failoverData.getResumeOrdStatus();
        if (resumeOrdStatus != null)
        {
            short codecType = resumeOrdStatus.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null)
            {
                String className = codec.getRelativeClass().getSimpleName();

                if (className.equals("OrdStatus"))
                {
                    buff.append("<ResumeOrdStatus>");
                    codec.encode(resumeOrdStatus, buff);
                    buff.append("</ResumeOrdStatus>");
                }
                else
                {
                    buff.append("<ResumeOrdStatus type=\"" + className + "\">");
                    codec.encode(resumeOrdStatus, buff);
                    buff.append("</ResumeOrdStatus>");
                }
            } 
        }
        // Custom fields are appended after every standard field. decode's loop stops at the first
        // tag containing "custom type=" or equal to "/custom", so anything after that point is
        // handled only by decodeCustomFields.
        encodeCustomFields(failoverData, buff);
    }

    /**
     * Tags may arrive in any order, because each pass matches the leading tag by name. Each branch
     * deletes through its closing tag, so the buffer always starts with the next tag. The buffer
     * is consumed in place; on return it begins at the stop tag.
     */
    @Override
    @SuppressWarnings("unchecked")
    public FailoverData decode(Object buffer, Object context) throws MarshallingException
    {
        if (!(buffer instanceof StringBuilder))
        {
            throw new IllegalArgumentException("Bad buffer used");
        }

        StringBuilder buff = (StringBuilder) buffer;

        // The result is created before parsing, so the early-return paths below still hand back an
        // object holding every field read so far.
        FailoverData res = this.objectFactory.newFailoverData();
        // The closing tag that ends the loop. A String context replaces it, so a FailoverData
        // nested under another element name stops at that element's closing tag. Any non-String
        // context is ignored.
        String relativeName = "FailoverData";
        if (context != null)
        {
            if (context instanceof String)
            {
                relativeName = (String) context;
            }
        }

        // pattern and pos are shared scratch values that every branch overwrites; neither carries
        // meaning from one pass to the next.
        String pattern = null;
        int pos = 0;
        try
        {
            String readField = "";
            // The loop runs until readField is the enclosing closing tag, "/custom", or a tag
            // holding "custom type=". Such a stop tag is never deleted, because the body only
            // reads it and the check then fails.
            while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0)
            {
                // Assumes the buffer starts with '<'. For "<CumulatedQty>5</CumulatedQty>" this
                // yields "CumulatedQty". With no '>' left, indexOf returns -1, substring throws
                // StringIndexOutOfBoundsException, and the catch below ends decoding.
                readField = buff.substring(1, buff.indexOf(">"));
                if (readField.equals("DBStatus"))
                {
                    pattern = "<DBStatus>";
                    // Removes everything through the opening tag, so the codec sees the value text
                    // first.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 212);
                    // The codec result is cast to StringField. A codec returning another class
                    // throws ClassCastException, which the catch below does not handle, so it
                    // leaves decode.
                    res.setDBStatus(((StringField)codec.decode(buff, readField)).getValue());

                    pattern = "</DBStatus>";
                    // Deleting through the first closing tag keeps the buffer aligned whether or
                    // not the codec removed the value text itself.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("DBStatus type="))
                {
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    // A tag containing "custom type=" is never decoded here. Its content is left
                    // to the custom-field path. Note that in that case nothing is consumed by
                    // this branch; the loop condition stops at such a tag.
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        // The field name is taken from the tag itself, not from this branch. Only a
                        // tag that starts with the branch's name gets here, so a tag like
                        // PreviousVersionID type=... is not taken by the VersionID branch; it
                        // reaches its own branch.
                        String name = readField.substring(0, pos - 1);
                        // The type text runs from after type=" to just before the final quote. For
                        // DBStatus type="N": pos is 9, name is substring(0,8), "DBStatus", and the
                        // type text is substring(15,16), "N". That text passes through
                        // XMLProtocolUtil.getType before the codec lookup.
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        // Only the opening tag is removed here. The value and the closing tag stay
                        // for the codec and for the deletion at the end of the branch.
                        buff.delete(0, buff.indexOf(">") + 1);

                        // With no codec of that name, the setter is never reached. The value is
                        // then discarded by the closing-tag deletion, and DBStatus stays as it
                        // was.
                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                // getMethods lists public methods, inherited ones included, in no
                                // set order. The first method named "set" plus the tag name is
                                // used, so with overloaded setters the choice depends on that
                                // order.
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {
                                        // The value is decoded only once a matching setter is
                                        // found. Any exception from decode or invoke is caught,
                                        // only its message is logged, and parsing continues with
                                        // the next tag.
                                        Object obj = codec.decode(buff, name);
                                        // The setter receives what
                                        // XMLProtocolUtil.getUnwrappedField returns for the
                                        // decoded object, not the codec's raw result. invoke
                                        // fails, and is logged, when that type does not fit the
                                        // setter's parameter.
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        // The closing tag is built from the name parsed out of the tag, so the
                        // deletion matches what encode wrote for this field.
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("VersionID"))
                {
                    // A bare tag means the value used the default codec, so the fixed type 188 is
                    // used here, not a type read from the input.
                    pattern = "<VersionID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 188);
                    // The decoded element is cast straight to OrderID with no unwrapping, unlike
                    // the String, long and int fields, which go through the field classes'
                    // getValue.
                    res.setVersionID((OrderID)codec.decode(buff, readField));

                    pattern = "</VersionID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("VersionID type="))
                {
                    // The attribute form of VersionID. The value reaches the object only through
                    // reflection on setVersionID, so a codec whose unwrapped result is not
                    // accepted there leaves the field unchanged apart from a log line.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("PreviousVersionID"))
                {
                    // Reached only on an exact match. A tag such as PreviousVersionID type=...
                    // fails this test and the VersionID checks, and is handled by the prefix
                    // branch below.
                    pattern = "<PreviousVersionID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 188);
                    res.setPreviousVersionID((OrderID)codec.decode(buff, readField));

                    pattern = "</PreviousVersionID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("PreviousVersionID type="))
                {
                    // For PreviousVersionID type="T": pos is 18, so name is substring(0,17),
                    // exactly the 17-character field name, and setPreviousVersionID is the setter
                    // searched for.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("StatusData"))
                {
                    // Read with the same fixed type 212 used on encode, then unwrapped through
                    // StringField.getValue into the plain String field.
                    pattern = "<StatusData>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 212);
                    res.setStatusData(((StringField)codec.decode(buff, readField)).getValue());

                    pattern = "</StatusData>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("StatusData type="))
                {
                    // The typed form of StatusData. The setter found by reflection takes whatever
                    // getUnwrappedField returns, so a codec yielding a String-compatible result is
                    // needed for the value to be stored.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("CumulatedQty"))
                {
                    // Fixed type 223 for the bare form. The result is cast to Quantity and stored
                    // directly.
                    pattern = "<CumulatedQty>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 223);
                    res.setCumulatedQty((Quantity)codec.decode(buff, readField));

                    pattern = "</CumulatedQty>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("CumulatedQty type="))
                {
                    // Typed CumulatedQty: the codec named in the attribute decodes it, then
                    // setCumulatedQty is invoked reflectively. Failures only log, and the tag is
                    // still consumed.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("ReservedQty"))
                {
                    // Same fixed type 223 as CumulatedQty. Both quantities decode independently
                    // because each branch deletes only through its own closing tag.
                    pattern = "<ReservedQty>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 223);
                    res.setReservedQty((Quantity)codec.decode(buff, readField));

                    pattern = "</ReservedQty>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("ReservedQty type="))
                {
                    // Typed ReservedQty follows the shared attribute path: parse name and type,
                    // find the codec by name, set by reflection, then drop through the closing
                    // tag.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("ExternalOrderID"))
                {
                    // Fixed type 173 for a bare tag. The result is cast to ClientOrderID before
                    // being stored.
                    pattern = "<ExternalOrderID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 173);
                    res.setExternalOrderID((ClientOrderID)codec.decode(buff, readField));

                    pattern = "</ExternalOrderID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("ExternalOrderID type="))
                {
                    // Typed ExternalOrderID. The name part must equal the tag's own field name for
                    // the closing-tag search to find </ExternalOrderID>.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("PendingData"))
                {
                    // The nested codec, fixed type 13, reads from the same buffer. The closing-tag
                    // deletion afterwards removes up to the first </PendingData> still present.
                    pattern = "<PendingData>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 13);
                    res.setPendingData((PendingData)codec.decode(buff, readField));

                    pattern = "</PendingData>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("PendingData type="))
                {
                    // Typed PendingData: with no codec found by the given name, the whole nested
                    // content up to the first </PendingData> is discarded.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("PendingCommandOrderIDCounter"))
                {
                    // Decoded as a LongField through fixed type 215, and the primitive is passed
                    // to the setter, which the encoder's isSet check mirrors.
                    pattern = "<PendingCommandOrderIDCounter>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 215);
                    res.setPendingCommandOrderIDCounter(((LongField)codec.decode(buff, readField)).getValue());

                    pattern = "</PendingCommandOrderIDCounter>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("PendingCommandOrderIDCounter type="))
                {
                    // Typed counter: the reflected setter receives the unwrapped value, so the
                    // named codec's result must fit that setter's long parameter, or the call
                    // fails and is logged.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("LastAckedComandOrderIDCounter"))
                {
                    // Matches the exact tag spelling written by encode; a differently spelled tag
                    // falls through to the unknown-field branches.
                    pattern = "<LastAckedComandOrderIDCounter>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 215);
                    res.setLastAckedComandOrderIDCounter(((LongField)codec.decode(buff, readField)).getValue());

                    pattern = "</LastAckedComandOrderIDCounter>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("LastAckedComandOrderIDCounter type="))
                {
                    // Typed form of the acknowledged counter, handled like the pending counter's
                    // typed form.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("PreTrades"))
                {
                    // The wrapper tag opens a nested loop over element tags that ends at
                    // /PreTrades. The finished list replaces the field even when it is empty.
                    pattern = "<PreTrades>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    boolean hasNext = true;
                    List<String> elementList = new ArrayList<String>();
                    String localField = "";
                    Codec<com.ixvalio.messages.MessageElement> c = null;

                    while (hasNext)
                    {
                        // Each inner tag name picks the codec by name, matching encode, which
                        // names each element tag after its codec class.
                        localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                        if (!localField.equals("/PreTrades"))
                        {
                            pattern = "<" + localField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            
                            c = this.codecFactory.getCodecByName(localField);

                            // An element whose codec cannot be found is not added, but its tags
                            // are still deleted below, so later elements keep their places.
                            if (c != null)
                            {
                                Object addedValue = c.decode(buff, localField);
                                // The unwrapped value is cast to String. Another type throws
                                // ClassCastException, which escapes decode.
                                elementList.add((String) XMLProtocolUtil.getUnwrappedField(addedValue));
                            }

                            pattern = "</" + localField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                        else hasNext = false;
                    }
                    // A new ArrayList is passed on every decode, so no list is shared with earlier
                    // results.
                    res.setPreTrades(elementList);
                    pattern = "</PreTrades>";
                    // Removes the wrapper's closing tag, which the inner loop saw but did not
                    // delete.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.equals("InternalType"))
                {
                    // Decoded as an IntegerField through fixed type 214 and stored as an int.
                    // Present here only when encode found the isSet flag true.
                    pattern = "<InternalType>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 214);
                    res.setInternalType(((IntegerField)codec.decode(buff, readField)).getValue());

                    pattern = "</InternalType>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("InternalType type="))
                {
                    // Typed InternalType: the value is set through a reflected setInternalType, so
                    // the unwrapped result must match its int parameter.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("Portions"))
                {
                    // Parsed exactly like PreTrades: inner tags name their codecs, and a fresh
                    // list is set once /Portions is reached.
                    pattern = "<Portions>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    boolean hasNext = true;
                    List<String> elementList = new ArrayList<String>();
                    String localField = "";
                    Codec<com.ixvalio.messages.MessageElement> c = null;

                    while (hasNext)
                    {
                        localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                        if (!localField.equals("/Portions"))
                        {
                            pattern = "<" + localField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            
                            c = this.codecFactory.getCodecByName(localField);

                            // Unknown codec names are skipped element by element, so Portions can
                            // come back shorter than it was written.
                            if (c != null)
                            {
                                Object addedValue = c.decode(buff, localField);
                                elementList.add((String) XMLProtocolUtil.getUnwrappedField(addedValue));
                            }

                            pattern = "</" + localField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                        else hasNext = false;
                    }
                    res.setPortions(elementList);
                    pattern = "</Portions>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.equals("PreviousOrchestrationInformation"))
                {
                    // Nested structure read with fixed type 110 and cast to
                    // OrchestrationInformation.
                    pattern = "<PreviousOrchestrationInformation>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 110);
                    res.setPreviousOrchestrationInformation((OrchestrationInformation)codec.decode(buff, readField));

                    pattern = "</PreviousOrchestrationInformation>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("PreviousOrchestrationInformation type="))
                {
                    // Typed form of the orchestration field, decoded by the codec named in the
                    // attribute and set by reflection.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("PendingMessages"))
                {
                    // Each inner tag names a message codec, so one list can mix message classes,
                    // as encode allows.
                    pattern = "<PendingMessages>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    boolean hasNext = true;
                    List<SecurityMessage> elementList = new ArrayList<SecurityMessage>();
                    String localField = "";
                    Codec<com.ixvalio.messages.MessageElement> c = null;

                    while (hasNext)
                    {
                        localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                        if (!localField.equals("/PendingMessages"))
                        {
                            pattern = "<" + localField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            
                            // An inner tag whose name has no codec is dropped, just as encode
                            // drops messages without a codec.
                            c = this.codecFactory.getCodecByName(localField);

                            if (c != null)
                            {
                                Object addedValue = c.decode(buff, localField);
                                // Each unwrapped element is cast to SecurityMessage. A codec that
                                // yields another type makes decode throw ClassCastException.
                                elementList.add((SecurityMessage) XMLProtocolUtil.getUnwrappedField(addedValue));
                            }

                            pattern = "</" + localField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                        else hasNext = false;
                    }
                    res.setPendingMessages(elementList);
                    pattern = "</PendingMessages>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.equals("LastAckedOrdStatus"))
                {
                    // Fixed type 132 for the bare form, cast to OrdStatus.
                    pattern = "<LastAckedOrdStatus>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 132);
                    res.setLastAckedOrdStatus((OrdStatus)codec.decode(buff, readField));

                    pattern = "</LastAckedOrdStatus>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("LastAckedOrdStatus type="))
                {
                    // Typed LastAckedOrdStatus, resolved through the attribute's codec name and a
                    // reflected setter.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("Deleted"))
                {
                    // Fixed type 131 for the bare form; the decoded object is expected to be a
                    // BooleanField.
                    pattern = "<Deleted>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 131);
                    BooleanField field = (BooleanField) codec.decode(buff, readField);
                    // A null result leaves Deleted untouched, so the flag is set only when a value
                    // was actually decoded.
                    if (field != null) res.setDeleted(field.getValue());

                    pattern = "</Deleted>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("Deleted type="))
                {
                    // Typed Deleted, decoded by the named codec and passed to setDeleted by
                    // reflection.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if (readField.equals("ResumeOrdStatus"))
                {
                    // Same fixed type 132 as LastAckedOrdStatus, stored into the separate resume
                    // field.
                    pattern = "<ResumeOrdStatus>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByType((short) 132);
                    res.setResumeOrdStatus((OrdStatus)codec.decode(buff, readField));

                    pattern = "</ResumeOrdStatus>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.startsWith("ResumeOrdStatus type="))
                {
                    // Typed ResumeOrdStatus, the last named field branch; any later typed tag goes
                    // to the generic branch below.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0)
                    {
                        String name = readField.substring(0, pos - 1);
                        String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                        if (codec != null)
                        {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for (Method method : methods)
                                {
                                    if (method.getName().equals("set" + name))
                                    {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            }
                            catch (Exception e)
                            {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = "</" + name + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }
                else if ((pos = readField.indexOf("type=")) > 0 && readField.indexOf("custom") < 0)
                {
                    pattern = "type=";
                    // The same name and type parsing as the named branches. For Extra type="N",
                    // pos is 6, so name is "Extra" and the type text is "N".
                    String name = readField.substring(0, pos - 1);
                    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                    buff.delete(0, buff.indexOf(">") + 1);

                    Codec<com.ixvalio.messages.MessageElement> codec = this.codecFactory.getCodecByName(type);
                    if (codec != null)
                    {
                        // No local try here, so a MarshallingException from this decode leaves the
                        // method, unlike failures in the named typed branches.
                        Object cf = codec.decode(buff, name);
                        // forceCustomField stores the value under the tag name and bypasses the
                        // reflective setter search.
                        res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                    }
                    pattern = "</" + name + ">";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0)
                {
                    pattern = "</" + readField + ">";
                    if (this.listener != null)
                    {
                        pattern = "<" + readField + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                        pattern = "</" + readField + ">";
                        // The value is the raw text up to the closing tag, with no codec applied,
                        // so nested markup inside it is passed along as is.
                        String value = buff.substring(0, buff.indexOf(pattern));
                        // The owner name is the simple name of the first interface declared
                        // directly on res's concrete class, and is passed with the tag name and
                        // raw text.
                        UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);

                        this.listener.onUnknownField(res, readField, uf);
                    }
                    else log.warn("Field " + readField + " has been removed from FailoverData");

                    // In both cases the element is removed through its closing tag, so an unknown
                    // field never blocks the loop.
                    pattern = "</" + readField + ">";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }
                else
                {
                    // Stop tags reach this point because no other branch takes them. continue
                    // re-checks the loop condition, which is then false, so the loop ends with the
                    // stop tag still in the buffer.
                    if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)
                    {
                        continue;
                    }
                    else
                    {
                        // Any other tag, such as a stray closing tag or a plain tag containing
                        // "custom", ends parsing here. The buffer stays at that tag when
                        // custom-field decoding runs.
                        log.error("Unexpected read field " + readField + " has been removed from FailoverData");
                        break;
                    }
                }
            }
            // Custom fields are decoded from the remaining buffer, which now starts at the stop
            // tag or at the unexpected tag.
            decodeCustomFields(res, buff);
            return res;
        }
        catch (StringIndexOutOfBoundsException e)
        {
            // Reached when the buffer runs out of '>' or a closing tag is missing. The partly
            // filled result is returned without custom fields and nothing is logged.
            return res;
        }
    }

    @Override
    public void encodeCustomFields(FailoverData failoverData, Object buffer) throws MarshallingException
    {
        // Delegates with this codec's factory, so custom values use the same codec lookup as the
        // standard fields. The buffer is passed on unchecked.
        XMLProtocolUtil.encodeCustomFields(failoverData, buffer, this.codecFactory);
    }

    @Override
    public void decodeCustomFields(FailoverData failoverData, Object buff) throws MarshallingException
    {
        // A buffer that is not a StringBuilder is ignored silently, unlike encode and decode,
        // which throw for it.
        if (buff instanceof StringBuilder)
        {
            XMLProtocolUtil.decodeCustomObject(failoverData, (StringBuilder) buff, this.codecFactory);
        }
    }

    /**
     * Codecs in this file use getRelativeClass().getSimpleName() for tag names and type
     * attributes. For this codec that name is FailoverData, the same as decode's default closing
     * tag.
     */
    @Override
    public Class<FailoverData> getRelativeClass()
    {
        return FailoverData.class;
    }

}
