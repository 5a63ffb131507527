/*
 * Turns an RFQReport into a flat run of XML-style elements appended to a StringBuilder, and
 * rebuilds a report from such text. In both directions each field is handed to a per-type codec
 * taken from the shared CodecFactory, and decode creates the empty report through the
 * STObjectFactory, so both factories must be in place before either method runs. Encoding writes
 * the known fields in a fixed order and then the custom fields. Decoding eats the builder from the
 * front, tag by tag, until it meets the report's closing tag or the start of the custom section,
 * then passes the rest to the custom-field decoder. Tags it does not recognise go as raw text to
 * the optional MarshallingListener, or are only logged.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.RFQReport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class represent a remote object codec. You can use this codec to encode and decode {@link com.ixvalio.messages.structures.RFQReport}
 * in XML.
 *
 */
public class XMLRFQReportCodec implements RFQReportCodec {
    /**
     * Shared SLF4J logger. Decode writes to it when a reflective setter call fails, when an
     * unexpected closing or custom tag is met, and when an unknown tag is dropped because no
     * listener is set.
     */
    private final static Logger log = LoggerFactory.getLogger(XMLRFQReportCodec.class);
    /** A codec factory to obtain any type of codec. */
    protected CodecFactory codecFactory;
    /** A protocol object factory. */
    protected STObjectFactory objectFactory;
    /** A listener informed of unknown fields. */
    protected MarshallingListener listener;
    
    /**
     * The default constructor setting the codec factory and the object factory. The other codecs are obtained from the given factory.
     * @param codecFactory a codec factory
     * @param objectFactory a protocol object factory.
     */
    public XMLRFQReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // With this constructor the listener stays null, so decode only logs a warning for unknown
        // plain tags and never reports their raw content.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * The constructor setting the codec factory, the object factory and a MarshallingListener to be informed whenever an unknown field 
     * is received. The other codecs are obtained from the given factory.
     * @param codecFactory a codec factory
     * @param objectFactory a protocol object factory.
     * @param listener a listener informed of unknown fields.
     */
    public XMLRFQReportCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        // Decode only checks this for null. When it is present, it receives every unrecognised
        // plain tag together with the raw text between that tag's opening and closing markers.
        this.listener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // The constructors store whatever they are given, so this setter is the only place where a
        // null factory is refused. Encode and decode use the field directly on every lookup.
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
        // Same rule as setCodecFactory. Decode calls this factory first to create the report it
        // fills, so it must be non-null before decode is called.
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }      

    /**
     * {@inheritDoc}
     */
    @Override
    public void encode(RFQReport rFQReport, Object buffer) throws MarshallingException {
        // The buffer is typed Object by the generic codec contract, but only a StringBuilder works
        // here. Anything else, null included, fails the instanceof test and raises
        // IllegalArgumentException before any output is written.
        if (!(buffer instanceof java.lang.StringBuilder)) {
            throw new java.lang.IllegalArgumentException("Bad buffer used");
        }
        // From here on the caller's builder is appended to in place. Nothing is returned, and the
        // caller reads the result from its own reference.
        java.lang.StringBuilder buff = (java.lang.StringBuilder) buffer;

        // A null report appends nothing and returns normally. Because encodeCustomFields sits
        // inside this block, custom fields are skipped as well.
        if (rFQReport != null) {

        // Each block below uses the same steps. Read the field and skip it when null. Look up the
        // codec by the element's own codec type, and skip silently when none is registered. Then
        // wrap the codec's output in a tag named after the report field. The blocks run in a fixed
        // order, which fixes the element order in the output.
        com.ixvalio.messages.structures.SecurityDefinition securityDefinition = rFQReport.getSecurityDefinition();
        if (securityDefinition != null) {
            short codecType  = securityDefinition.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                // The codec class's simple name decides the tag form. When it matches the field's
                // declared class, the tag is bare. Otherwise a type attribute names the codec's
                // class, so decode can find the codec by name instead of by its fixed type. For
                // example, a codec whose class is XyzSecurity yields <SecurityDefinition
                // type="XyzSecurity">.
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("SecurityDefinition")) {
                    buff.append("<SecurityDefinition>");
					codec.encode(securityDefinition, buff);
                    buff.append("</SecurityDefinition>");
                } else {
                    // The opening tag is built in a temporary builder and appended as a string.
                    // The closing tag never has attributes, and decode searches for exactly that
                    // plain closing text to find where the element ends.
                    buff.append(new java.lang.StringBuilder("<SecurityDefinition type=\"").append(className).append("\">").toString());    
                    codec.encode(securityDefinition, buff);
                    buff.append("</SecurityDefinition>");
                }
            }
        }

        // MessageRouting is written second, after SecurityDefinition. Decode accepts the known
        // tags in any order, so this order matters only to whoever reads or compares the raw text.
        com.ixvalio.messages.structures.MessageRouting messageRouting = rFQReport.getMessageRouting();
        if (messageRouting != null) {
            short codecType  = messageRouting.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("MessageRouting")) {
                    buff.append("<MessageRouting>");
					codec.encode(messageRouting, buff);
                    buff.append("</MessageRouting>");
                } else {
                    buff.append(new java.lang.StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());    
                    codec.encode(messageRouting, buff);
                    buff.append("</MessageRouting>");
                }
            }
        }

        // ClientRFQID and RFQID each get their own element. Decode maps them back to
        // setClientRFQID and setRFQID by exact tag name, so renaming a tag here without the
        // matching change in decode would make it arrive as an unknown field.
        com.ixvalio.messages.fields.ClientRFQID clientRFQID = rFQReport.getClientRFQID();
        if (clientRFQID != null) {
            short codecType  = clientRFQID.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("ClientRFQID")) {
                    buff.append("<ClientRFQID>");
					codec.encode(clientRFQID, buff);
                    buff.append("</ClientRFQID>");
                } else {
                    buff.append(new java.lang.StringBuilder("<ClientRFQID type=\"").append(className).append("\">").toString());    
                    codec.encode(clientRFQID, buff);
                    buff.append("</ClientRFQID>");
                }
            }
        }

        // RFQID follows the same steps. Decode reads its bare tag with the fixed type 202,
        // whatever codec type the value carried when it was encoded.
        com.ixvalio.messages.fields.RFQID rFQID = rFQReport.getRFQID();
        if (rFQID != null) {
            short codecType  = rFQID.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("RFQID")) {
                    buff.append("<RFQID>");
					codec.encode(rFQID, buff);
                    buff.append("</RFQID>");
                } else {
                    buff.append(new java.lang.StringBuilder("<RFQID type=\"").append(className).append("\">").toString());    
                    codec.encode(rFQID, buff);
                    buff.append("</RFQID>");
                }
            }
        }

        // RFQStatus and RFQExecType follow the same steps. Their codecs are chosen by each value's
        // own codec type here, while decode uses the fixed types 139 and 138 for the bare tags.
        com.ixvalio.messages.fields.RFQStatus rFQStatus = rFQReport.getRFQStatus();
        if (rFQStatus != null) {
            short codecType  = rFQStatus.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("RFQStatus")) {
                    buff.append("<RFQStatus>");
					codec.encode(rFQStatus, buff);
                    buff.append("</RFQStatus>");
                } else {
                    buff.append(new java.lang.StringBuilder("<RFQStatus type=\"").append(className).append("\">").toString());    
                    codec.encode(rFQStatus, buff);
                    buff.append("</RFQStatus>");
                }
            }
        }

        com.ixvalio.messages.fields.RFQExecType rFQExecType = rFQReport.getRFQExecType();
        if (rFQExecType != null) {
            short codecType  = rFQExecType.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("RFQExecType")) {
                    buff.append("<RFQExecType>");
					codec.encode(rFQExecType, buff);
                    buff.append("</RFQExecType>");
                } else {
                    buff.append(new java.lang.StringBuilder("<RFQExecType type=\"").append(className).append("\">").toString());    
                    codec.encode(rFQExecType, buff);
                    buff.append("</RFQExecType>");
                }
            }
        }

        // Reason is held as a plain String, which has no codec type of its own. It is wrapped in a
        // StringField and encoded with the codec registered under the fixed type 212, the same
        // type decode uses for a bare <Reason> tag.
        java.lang.String reason = rFQReport.getReason();
        if (reason != null) {
            // this line assumes that all instances implementing the StringField interface use the same codec type value!
            short codecType = 212;

            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            // createStringField builds the wrapper from the string. An empty string is still
            // written as a <Reason> element, because only null skips this block.
            StringField stringField = StringField.createStringField(reason);
            // The tag is a bare <Reason> only when the codec's class is named StringField. Decode
            // then reads it back with type 212 and keeps just getValue(), restoring the plain
            // String.
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("StringField")) {
                buff.append("<Reason>");
                codec.encode(stringField, buff);
                buff.append("</Reason>");
            } else {
                buff.append(new java.lang.StringBuilder("<Reason type=\"").append(className).append("\">").toString());
                codec.encode(stringField, buff);
                buff.append("</Reason>");
            }
        }

        // The time stamp is a DateField written under the TimeStamp tag, not under its class name.
        // Decode reads a bare TimeStamp tag with the fixed type 218 rather than the value's own
        // codec type.
        DateField timeStamp = rFQReport.getTimeStamp();
        if (timeStamp != null) {
            short codecType  = timeStamp.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("DateField")) {
                    buff.append("<TimeStamp>");
		     	    codec.encode(timeStamp, buff);
                    buff.append("</TimeStamp>");
                } else {
                    buff.append(new java.lang.StringBuilder("<TimeStamp type=\"").append(className).append("\">").toString());    
                    codec.encode(timeStamp, buff);
                    buff.append("</TimeStamp>");
                }
            }
        }

        // A primitive boolean cannot be null, so the report's isSet flag decides whether the
        // element is written. When the flag is unset the element is left out, and decode then
        // never calls setHasActiveQuoters, so the decoded report keeps whatever the object factory
        // gave it.
        if (rFQReport.isSetHasActiveQuoters()) {
            boolean hasActiveQuoters = rFQReport.getHasActiveQuoters();
            // Both boolean fields use the fixed codec type 131. It matches the type decode uses
            // for the bare <HasActiveQuoters> and <Persisted> tags.
            short codecType = 131;
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            // getUniqueInstanceByValue supplies the BooleanField wrapper for true or false. The
            // codec then encodes that wrapper like any other element.
            com.ixvalio.messages.fields.BooleanField booleanField = com.ixvalio.messages.fields.BooleanField.getUniqueInstanceByValue(hasActiveQuoters);
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("BooleanField")) {
                buff.append("<HasActiveQuoters>");
                codec.encode(booleanField, buff);
                buff.append("</HasActiveQuoters>");
            } else {
                buff.append(new java.lang.StringBuilder("<HasActiveQuoters type=\"").append(className).append("\">").toString());    
                codec.encode(booleanField, buff);
                buff.append("</HasActiveQuoters>");
            }
        }

        // EndPointType sits between the two boolean fields in the output. Decode reads its bare
        // tag with the fixed type 147.
        com.ixvalio.messages.fields.EndPointType endPointType = rFQReport.getEndPointType();
        if (endPointType != null) {
            short codecType  = endPointType.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("EndPointType")) {
                    buff.append("<EndPointType>");
					codec.encode(endPointType, buff);
                    buff.append("</EndPointType>");
                } else {
                    buff.append(new java.lang.StringBuilder("<EndPointType type=\"").append(className).append("\">").toString());    
                    codec.encode(endPointType, buff);
                    buff.append("</EndPointType>");
                }
            }
        }

        // Persisted mirrors HasActiveQuoters: it is written only when set, wrapped by value and
        // encoded with type 131 under its own tag name.
        if (rFQReport.isSetPersisted()) {
            boolean persisted = rFQReport.getPersisted();
            short codecType = 131;
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            com.ixvalio.messages.fields.BooleanField booleanField = com.ixvalio.messages.fields.BooleanField.getUniqueInstanceByValue(persisted);
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("BooleanField")) {
                buff.append("<Persisted>");
                codec.encode(booleanField, buff);
                buff.append("</Persisted>");
            } else {
                buff.append(new java.lang.StringBuilder("<Persisted type=\"").append(className).append("\">").toString());    
                codec.encode(booleanField, buff);
                buff.append("</Persisted>");
            }
        }

        // Client and ExecAuthority both hold a UserID. The bare-tag test therefore compares
        // against UserID, while the tag itself carries the report field name. Decode reads both
        // bare tags with type 199 and casts the result to UserID.
        com.ixvalio.messages.fields.UserID client = rFQReport.getClient();
        if (client != null) {
            short codecType  = client.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("UserID")) {
                    buff.append("<Client>");
					codec.encode(client, buff);
                    buff.append("</Client>");
                } else {
                    buff.append(new java.lang.StringBuilder("<Client type=\"").append(className).append("\">").toString());    
                    codec.encode(client, buff);
                    buff.append("</Client>");
                }
            }
        }

        // OrchestrationParentID holds a NegoID. With a codec whose class is NegoID the tag is
        // bare; with any other codec class it carries a type attribute naming that class.
        com.ixvalio.messages.fields.NegoID orchestrationParentID = rFQReport.getOrchestrationParentID();
        if (orchestrationParentID != null) {
            short codecType  = orchestrationParentID.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("NegoID")) {
                    buff.append("<OrchestrationParentID>");
					codec.encode(orchestrationParentID, buff);
                    buff.append("</OrchestrationParentID>");
                } else {
                    buff.append(new java.lang.StringBuilder("<OrchestrationParentID type=\"").append(className).append("\">").toString());    
                    codec.encode(orchestrationParentID, buff);
                    buff.append("</OrchestrationParentID>");
                }
            }
        }

        // ExecAuthority is the second UserID field. Only its tag name separates it from Client in
        // the output, and decode relies on that name to pick setExecAuthority.
        com.ixvalio.messages.fields.UserID execAuthority = rFQReport.getExecAuthority();
        if (execAuthority != null) {
            short codecType  = execAuthority.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("UserID")) {
                    buff.append("<ExecAuthority>");
					codec.encode(execAuthority, buff);
                    buff.append("</ExecAuthority>");
                } else {
                    buff.append(new java.lang.StringBuilder("<ExecAuthority type=\"").append(className).append("\">").toString());    
                    codec.encode(execAuthority, buff);
                    buff.append("</ExecAuthority>");
                }
            }
        }

        // ProposedBid and ProposedOffer are both MarketDataEntry structures. The field name, not
        // the class, tells them apart in the output, and decode reads both bare tags with type 7.
        com.ixvalio.messages.structures.MarketDataEntry proposedBid = rFQReport.getProposedBid();
        if (proposedBid != null) {
            short codecType  = proposedBid.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("MarketDataEntry")) {
                    buff.append("<ProposedBid>");
					codec.encode(proposedBid, buff);
                    buff.append("</ProposedBid>");
                } else {
                    buff.append(new java.lang.StringBuilder("<ProposedBid type=\"").append(className).append("\">").toString());    
                    codec.encode(proposedBid, buff);
                    buff.append("</ProposedBid>");
                }
            }
        }

        // Same steps as ProposedBid. A subtype codec here produces <ProposedOffer type="...">,
        // which decode resolves by codec name and by the reflective setter setProposedOffer.
        com.ixvalio.messages.structures.MarketDataEntry proposedOffer = rFQReport.getProposedOffer();
        if (proposedOffer != null) {
            short codecType  = proposedOffer.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("MarketDataEntry")) {
                    buff.append("<ProposedOffer>");
					codec.encode(proposedOffer, buff);
                    buff.append("</ProposedOffer>");
                } else {
                    buff.append(new java.lang.StringBuilder("<ProposedOffer type=\"").append(className).append("\">").toString());    
                    codec.encode(proposedOffer, buff);
                    buff.append("</ProposedOffer>");
                }
            }
        }

        // TimeOut and ProposedPriceTimeOut share the TimeOut class and are read back with type
        // 226. Again, only the tag name tells them apart.
        com.ixvalio.messages.fields.TimeOut timeOut = rFQReport.getTimeOut();
        if (timeOut != null) {
            short codecType  = timeOut.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("TimeOut")) {
                    buff.append("<TimeOut>");
					codec.encode(timeOut, buff);
                    buff.append("</TimeOut>");
                } else {
                    buff.append(new java.lang.StringBuilder("<TimeOut type=\"").append(className).append("\">").toString());    
                    codec.encode(timeOut, buff);
                    buff.append("</TimeOut>");
                }
            }
        }

        // The bare-tag test compares against TimeOut, the shared class name, while the element is
        // written under ProposedPriceTimeOut.
        com.ixvalio.messages.fields.TimeOut proposedPriceTimeOut = rFQReport.getProposedPriceTimeOut();
        if (proposedPriceTimeOut != null) {
            short codecType  = proposedPriceTimeOut.getCodecType();
            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("TimeOut")) {
                    buff.append("<ProposedPriceTimeOut>");
					codec.encode(proposedPriceTimeOut, buff);
                    buff.append("</ProposedPriceTimeOut>");
                } else {
                    buff.append(new java.lang.StringBuilder("<ProposedPriceTimeOut type=\"").append(className).append("\">").toString());    
                    codec.encode(proposedPriceTimeOut, buff);
                    buff.append("</ProposedPriceTimeOut>");
                }
            }
        }

        // Comments take the same String-to-StringField route as Reason, with the fixed type 212.
        // Null skips the element, while an empty string still produces one.
        java.lang.String comments = rFQReport.getComments();
        if (comments != null) {
            // this line assumes that all instances implementing the StringField interface use the same codec type value!
            short codecType = 212;

            Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
            StringField stringField = StringField.createStringField(comments);
            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("StringField")) {
                buff.append("<Comments>");
                codec.encode(stringField, buff);
                buff.append("</Comments>");
            } else {
                buff.append(new java.lang.StringBuilder("<Comments type=\"").append(className).append("\">").toString());
                codec.encode(stringField, buff);
                buff.append("</Comments>");
            }
        }

        // Custom fields are appended last, after every known field, through XMLProtocolUtil.
        // Decode depends on this order: its tag loop stops at the first custom tag and leaves the
        // rest for decodeCustomFields.
        encodeCustomFields(rFQReport, buff);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RFQReport decode(Object buffer, Object context) throws MarshallingException {
        // Same buffer rule as encode: only a StringBuilder is accepted. The builder is consumed
        // destructively, with each handled element deleted from its front, so its text does not
        // survive the call.
        if (!(buffer instanceof java.lang.StringBuilder)) {
            throw new java.lang.IllegalArgumentException("Bad buffer used");
        }
        // All parsing below reads from and deletes at index 0 of this builder. The front of the
        // buffer is the parse position, and no separate cursor is kept.
        java.lang.StringBuilder buff = (java.lang.StringBuilder) buffer;

        // A fresh report from the object factory is filled field by field. It is what gets
        // returned, including when parsing stops early.
        com.ixvalio.messages.structures.RFQReport res = this.objectFactory.newRFQReport();

        // The closing tag that ends the loop comes from the context. With no String context it is
        // </RFQReport>. A caller decoding a report nested under another tag, say Report, passes
        // "Report" so the loop stops at </Report>. The nested codecs below receive their own tag
        // names as context in the same way.
        java.lang.String relativeName = "RFQReport";
        if (context != null && context instanceof java.lang.String) {
            relativeName = (java.lang.String) context;
        }

        // pattern holds whichever opening or closing tag is searched for next. Each branch sets it
        // before every delete.
        java.lang.String pattern = null;
        try {
            // read fields until the end tag
            java.lang.String readField = "";
            // The test runs before each read, so the tag that ends the loop is read and classified
            // in one pass and only checked here at the start of the next. The stop tag itself is
            // never deleted, so the buffer is left positioned at the report's closing tag or at
            // the first custom tag.
            while (!readField.equals(new java.lang.StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && !(readField.indexOf("custom type=") >= 0)) {
                // The buffer is expected to start with '<'. The tag text is everything between
                // that first character and the first '>'. For "<RFQID>42</RFQID>" it is "RFQID";
                // for a typed tag it is the whole Name type="Cls" text. When no '>' remains,
                // substring throws StringIndexOutOfBoundsException and the catch below ends
                // parsing.
                readField = buff.substring(1, buff.indexOf(">"));
                // Bare tags are matched with equals and typed tags with startsWith("Name type=").
                // Each known field therefore has two branches: one with a fixed codec type, and
                // one that looks the codec up by the name in the attribute.
                if (readField.equals("SecurityDefinition")) {
                    pattern = "<SecurityDefinition>";
                    // Deletes everything up to and including the opening tag, so the nested codec
                    // finds the element content at the buffer's front.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    // For a bare tag the codec is chosen by a fixed type number, not by anything
                    // in the text. Encode writes a bare tag only when the codec class matches the
                    // field's declared class.
                    short codecType = 4;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // The nested codec consumes the content from the front of the buffer and
                    // receives the tag name as context. Its result is cast to the declared field
                    // type before the setter is called.
                    res.setSecurityDefinition((com.ixvalio.messages.structures.SecurityDefinition) codec.decode(buff, readField));
                    pattern = "</SecurityDefinition>";
                    // Removes whatever is left through the closing tag, so the next pass again
                    // finds an opening '<' at the front.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("SecurityDefinition type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    // The name and the type are sliced out by position. In "Name type=\"Cls\"",
                    // pos is the index of "type=". The name ends one character before pos, at the
                    // space. The type starts one character after "type=", past the opening quote,
                    // and stops before the closing quote. Tags containing "custom type=" are skipped and
                    // left to the custom-field handling.
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        // The name taken here is the report field name, not a class. It later
                        // forms both the setter name to look for and the closing tag to skip to.
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        // XMLProtocolUtil.getType converts the attribute text before it is used as
                        // the key for getCodecByName.
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        // Only the opening tag is removed here, up to its first '>'. The content
                        // stays for the codec chosen by name.
                        buff.delete(0, buff.indexOf(">") + 1);
                        // When no codec is registered under that name, nothing is decoded, but the
                        // element is still skipped through its closing tag below.
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                // The setter is found by reflection, by comparing each public
                                // method name with "set" plus the tag name, for example
                                // setSecurityDefinition. The first match wins, and the content is
                                // decoded only once a matching setter has been found.
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        // getUnwrappedField turns the decoded element into the
                                        // value the setter accepts before the reflective call.
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure while decoding or invoking is logged with its
                                // message only and then swallowed. One bad typed element does not
                                // stop the rest of the report from being read.
                                log.error(e.getMessage());
                            }
                        }
                        // The closing tag carries only the field name, so it is rebuilt from name
                        // rather than from the longer readField. Skipping to it also discards any
                        // content the codec left unread.
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("MessageRouting")) {
                    pattern = "<MessageRouting>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 6;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // MessageRouting's bare tag is decoded with the fixed codec type 6 and cast to
                    // MessageRouting.
                    res.setMessageRouting((com.ixvalio.messages.structures.MessageRouting) codec.decode(buff, readField));
                    pattern = "</MessageRouting>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("MessageRouting type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        // Same slicing as the SecurityDefinition branch. Here name resolves to
                        // MessageRouting, so the reflective search looks for setMessageRouting.
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("ClientRFQID")) {
                    pattern = "<ClientRFQID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 201;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // ClientRFQID is read with the fixed type 201 and cast to ClientRFQID before
                    // setClientRFQID.
                    res.setClientRFQID((com.ixvalio.messages.fields.ClientRFQID) codec.decode(buff, readField));
                    pattern = "</ClientRFQID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("ClientRFQID type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("RFQID")) {
                    pattern = "<RFQID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 202;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // RFQID uses type 202. The startsWith test on the next branch keeps
                    // ClientRFQID tags out, because the prefix must begin at the tag's first
                    // character.
                    res.setRFQID((com.ixvalio.messages.fields.RFQID) codec.decode(buff, readField));
                    pattern = "</RFQID>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("RFQID type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("RFQStatus")) {
                    pattern = "<RFQStatus>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 139;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // RFQStatus's bare tag uses the fixed type 139.
                    res.setRFQStatus((com.ixvalio.messages.fields.RFQStatus) codec.decode(buff, readField));
                    pattern = "</RFQStatus>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("RFQStatus type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("RFQExecType")) {
                    pattern = "<RFQExecType>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 138;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // RFQExecType's bare tag uses the fixed type 138.
                    res.setRFQExecType((com.ixvalio.messages.fields.RFQExecType) codec.decode(buff, readField));
                    pattern = "</RFQExecType>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("RFQExecType type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("Reason")) {
                    pattern = "<Reason>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 212;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // Reason is decoded as a StringField with type 212, and only its string value
                    // is stored, reversing the wrapping done in encode.
                    res.setReason(((StringField)codec.decode(buff, readField)).getValue());
                    pattern = "</Reason>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("Reason type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("TimeStamp")) {
                    pattern = "<TimeStamp>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 218;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // TimeStamp uses the fixed type 218 and is cast to DateField.
                    res.setTimeStamp((com.ixvalio.messages.fields.DateField) codec.decode(buff, readField));
                    pattern = "</TimeStamp>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("TimeStamp type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("HasActiveQuoters")) {
                    pattern = "<HasActiveQuoters>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 131;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // The decoded wrapper is checked for null before it is unwrapped. A null
                    // result leaves the report's HasActiveQuoters as it was instead of failing on
                    // getValue.
                    com.ixvalio.messages.fields.BooleanField booleanField = (com.ixvalio.messages.fields.BooleanField) codec.decode(buff, readField);
                    if (booleanField != null) res.setHasActiveQuoters(booleanField.getValue());
                    pattern = "</HasActiveQuoters>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("HasActiveQuoters type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("EndPointType")) {
                    pattern = "<EndPointType>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 147;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // EndPointType's bare tag uses the fixed type 147.
                    res.setEndPointType((com.ixvalio.messages.fields.EndPointType) codec.decode(buff, readField));
                    pattern = "</EndPointType>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("EndPointType type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("Persisted")) {
                    pattern = "<Persisted>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 131;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    com.ixvalio.messages.fields.BooleanField booleanField = (com.ixvalio.messages.fields.BooleanField) codec.decode(buff, readField);
                    // As with HasActiveQuoters, the setter runs only for a non-null wrapper, so
                    // Persisted keeps its initial state when the codec returns null.
                    if (booleanField != null) res.setPersisted(booleanField.getValue());
                    pattern = "</Persisted>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("Persisted type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("Client")) {
                    pattern = "<Client>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 199;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // Client is read with type 199, the same fixed type used for ExecAuthority,
                    // since both are UserID values.
                    res.setClient((com.ixvalio.messages.fields.UserID) codec.decode(buff, readField));
                    pattern = "</Client>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("Client type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        // Worked example for the 20-character tag text Client type="UserID": pos
                        // is 7, so name is substring(0, 6) = "Client". The type starts at 7 + 5 +
                        // 1 = 13 and ends before index 19, which gives "UserID".
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.startsWith("OrchestrationParentID type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    // As in the other typed branches, the value is stored through
                    // setOrchestrationParentID, found by reflection from the tag name.
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("ExecAuthority")) {
                    pattern = "<ExecAuthority>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 199;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // ExecAuthority shares type 199 with Client; only the setter differs.
                    res.setExecAuthority((com.ixvalio.messages.fields.UserID) codec.decode(buff, readField));
                    pattern = "</ExecAuthority>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("ExecAuthority type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("ProposedBid")) {
                    pattern = "<ProposedBid>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 7;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // ProposedBid's bare tag is decoded as a MarketDataEntry with type 7.
                    res.setProposedBid((com.ixvalio.messages.structures.MarketDataEntry) codec.decode(buff, readField));
                    pattern = "</ProposedBid>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("ProposedBid type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("ProposedOffer")) {
                    pattern = "<ProposedOffer>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 7;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // ProposedOffer uses the same type 7 and cast as ProposedBid.
                    res.setProposedOffer((com.ixvalio.messages.structures.MarketDataEntry) codec.decode(buff, readField));
                    pattern = "</ProposedOffer>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("ProposedOffer type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("TimeOut")) {
                    pattern = "<TimeOut>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 226;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // TimeOut's bare tag uses the fixed type 226.
                    res.setTimeOut((com.ixvalio.messages.fields.TimeOut) codec.decode(buff, readField));
                    pattern = "</TimeOut>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("TimeOut type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("ProposedPriceTimeOut")) {
                    pattern = "<ProposedPriceTimeOut>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 226;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // ProposedPriceTimeOut shares type 226 and the TimeOut cast with the TimeOut
                    // field.
                    res.setProposedPriceTimeOut((com.ixvalio.messages.fields.TimeOut) codec.decode(buff, readField));
                    pattern = "</ProposedPriceTimeOut>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("ProposedPriceTimeOut type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else if (readField.equals("Comments")) {
                    pattern = "<Comments>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    short codecType = 212;
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // Comments, like Reason, are unwrapped from a StringField decoded with type
                    // 212.
                    res.setComments(((StringField)codec.decode(buff, readField)).getValue());
                    pattern = "</Comments>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.startsWith("Comments type=")) {
                    // could be a known field or a known field handled by a sub codec (for custom field)
                    pattern = "type=";
                    int pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1);
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (java.lang.reflect.Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new java.lang.StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name); // context is the node name
                                        method.invoke(res, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                } else {
                    // check for custom field in message
                    pattern = "type=";
                    // Reached for every tag that no branch above claims: extra fields written with
                    // a type attribute, closing tags, custom-section tags and plain unknown
                    // elements.
                    int pos = readField.indexOf(pattern);
                    // A typed tag whose text does not contain custom is treated as an extra field.
                    // Its codec is found by name, and the value is stored with forceCustomField
                    // under the tag name rather than through a setter. Tags containing custom fall
                    // to the next test instead.
                    if (pos > 0 && readField.indexOf("custom") < 0) {
                        java.lang.String name = readField.substring(0, pos - 1); // name = "CustomElevation" (ex)
                        // Sliced exactly as in the typed branches above, so a tag such as
                        // CustomElevation type="X" yields the name CustomElevation and the codec
                        // name X.
                        java.lang.String type = readField.substring(pos + pattern.length() + 1, readField.length() - 1);
                        type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(type);
                        buff.delete(0, buff.indexOf(">") + 1);
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            // Decoding is skipped when the name has no registered codec, yet the
                            // element is still removed below so the loop can move on.
                            Object cf = codec.decode(buff, name); // context is the node name
                            res.forceCustomField(name, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(cf));
                        }
                        // Skips through the plain closing tag built from the field name, whether
                        // or not a codec consumed the content.
                        pattern = new java.lang.StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0) {
                        if (!(readField.equals(new java.lang.StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)) {
                            log.error(new java.lang.StringBuilder("Unexpected read field ").append(readField).append(" has been removed from RFQReport").toString());
                            break;
                        }
                    } else {
                        // A bare tag that nothing recognises. Its closing tag can be built from
                        // readField directly, because a bare tag has no attributes.
                        pattern = new java.lang.StringBuilder("</").append(readField).append(">").toString();
                        // With a listener, the raw text between the opening and closing tags is
                        // reported without being parsed. For <Foo>bar</Foo> the value passed on is
                        // "bar".
                        if (listener != null) {
                            pattern = new java.lang.StringBuilder("<").append(readField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            pattern = new java.lang.StringBuilder("</").append(readField).append(">").toString();
                            java.lang.String value = buff.substring(0, buff.indexOf(pattern));
                            // The UnknownField records the simple name of the first interface the
                            // report's runtime class implements, along with the tag name and the
                            // raw value.
                            UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),readField,value);
                            // The listener receives the report being built, so it can inspect or
                            // change it before decoding continues.
                            listener.onUnknownField(res,readField,uf);
                        } else {
                            // Without a listener the element is only logged at warn level, and its
                            // content is dropped.
                            log.warn(new java.lang.StringBuilder("Field ").append(readField).append(" has been removed from RFQReport").toString());
                        }
                        // In both cases the element is skipped through its closing tag. With a
                        // listener the opening tag was already removed, so this delete starts from
                        // the content.
                        pattern = new java.lang.StringBuilder("</").append(readField).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }               
            }

            // Runs after the loop has stopped at the closing tag or the first custom tag, so
            // XMLProtocolUtil finds any custom section at the buffer's front.
            decodeCustomFields(res, buff);           
            return res;
        } catch (java.lang.StringIndexOutOfBoundsException e) {
            // Running out of '>' characters ends parsing through this exception. The partly filled
            // report is returned, and decodeCustomFields is not run on this path.
            return res;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void encodeCustomFields(RFQReport rFQReport, Object buffer) throws MarshallingException {
        // Delegates entirely to XMLProtocolUtil with this codec's factory, so custom-field codecs
        // come from the same registry as the known fields.
        XMLProtocolUtil.encodeCustomFields(rFQReport, buffer, codecFactory);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void decodeCustomFields(RFQReport rFQReport, Object buff) throws MarshallingException {
        // A buffer that is not a StringBuilder is ignored here without an error, unlike decode,
        // which rejects it.
        if (buff instanceof java.lang.StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(rFQReport, (java.lang.StringBuilder) buff, codecFactory);
        }
    }

    /** {@inheritDoc} */
    @Override
    public Class<RFQReport> getRelativeClass() {
        // Encode-style code compares a codec's getRelativeClass simple name with the expected
        // class name. This codec reports RFQReport, which is what such a comparison would match to
        // choose a bare tag.
        return RFQReport.class;
    }
}
