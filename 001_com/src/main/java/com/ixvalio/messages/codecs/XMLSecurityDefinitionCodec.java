/*
 * Turns a SecurityDefinition into XML text appended to a StringBuilder, and rebuilds one by
 * consuming XML text from the front of a StringBuilder. Each field is handed to a sub-codec taken
 * from the shared CodecFactory. Encoding looks that codec up by numeric type. Decoding looks it up
 * by a fixed numeric type for plain tags, or by name when the tag carries a type attribute.
 * Encoding writes the known fields in a fixed order and then the custom fields. Decoding loops
 * over tags until a stop tag, then passes the rest of the buffer to the custom-field decoder. Both
 * factories must be set before either direction is used; the listener is optional.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Xml specific implementation of the {@link SecurityDefinitionCodec} interface
 */
public class XMLSecurityDefinitionCodec implements SecurityDefinitionCodec {

    /**
     * Used only by decode: it logs setter failures at error level, unknown tags at warn level when
     * no listener is set, and unexpected tags that end the loop at error level.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLSecurityDefinitionCodec.class);
    
    /**
     * Source of every sub-codec in both directions. encode and decode call it as soon as any field
     * is present, so it must not be null by then. The constructors store whatever they are given;
     * only the setter rejects null.
     */
    protected CodecFactory codecFactory;
    /**
     * decode calls newSecurityDefinition on this for every call, so each decode yields a fresh
     * result object.
     */
    protected STObjectFactory objectFactory;
    /**
     * Receives unknown tags met during decode. It stays null when the two-argument constructor is
     * used, and decode then only logs a warning for such tags and skips them.
     */
    protected MarshallingListener listener;

   	
    /**
    * Constructor to set {@link CodecFactory} and {@link STObjectFactory}
    * @param codecFactory an instance of CodecFactory
    * @param objectFactory an instance of STObjectFactory
    * @category Creation
    */
    public XMLSecurityDefinitionCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // The listener is left null here, so unknown tags found by decode are logged and dropped
        // rather than reported.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
    * Constructor to set {@link CodecFactory}, {@link STObjectFactory} and {@link MarshallingListener}
    * @param codecFactory an instance of CodecFactory
    * @param objectFactory an instance of STObjectFactory
    * @param listener an instance of MarshallingListener
    * @category Creation
    */
    public XMLSecurityDefinitionCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        // All three references are stored as given, with no null checks; a null listener behaves
        // like the two-argument constructor.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Sets the CodecFactory for the use of sub-codecs
     * @param codecFactory CodecFactory to be used
     * @category Configuration
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws java.lang.IllegalArgumentException {
        // Rejecting null here keeps later getCodecByType and getCodecByName calls from being made
        // on a null factory.
        if (codecFactory == null)
            throw new java.lang.IllegalArgumentException("CodecFactory is null");
        this.codecFactory = codecFactory;
    }

    /**
     * Sets the object factory
     * @param objectFactory object factory
     * @category Configuration
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws java.lang.IllegalArgumentException {
        // Same null guard as setCodecFactory, since decode calls newSecurityDefinition on this
        // factory at its first step.
        if (objectFactory == null)
            throw new java.lang.IllegalArgumentException("STObjectFactory is null");
        this.objectFactory = objectFactory;
    }

    /**
     * Encodes message SecurityDefinition to the XML buffer
     * @param securityDefinition the object to be encoded
     * @param buffer the buffer to which encoding is processed
     * @category Encoding
     */
    @Override
    public void encode(SecurityDefinition securityDefinition, Object buffer) throws com.ixvalio.messages.marshalling.MarshallingException { 
        // Only a StringBuilder is accepted; any other buffer, including null, raises
        // IllegalArgumentException. A null securityDefinition is allowed and appends nothing.
        if (buffer instanceof StringBuilder ) {
            StringBuilder buff = (StringBuilder) buffer;
            if (securityDefinition != null) {
                Codec<MessageElement> codec;
                String className;
                
                // Each object-typed field follows the same pattern. The element name is always the
                // field name. When the chosen codec's relative class has a different simple name,
                // a type attribute carrying that name is added. Example: a codec whose relative
                // class is named Foo gives <SecurityID type="Foo">…</SecurityID>, which decode
                // routes to getCodecByName.
                SecurityID securityId = securityDefinition.getSecurityID();
                if (securityId != null) {
                    // The codec type is read from the value itself, so a value of a derived type
                    // can pick its own codec. If the factory has no codec for that type, the whole
                    // element is left out without an error.
                    short securityIdCodecType = securityId.getCodecType();
                    codec = codecFactory.getCodecByType(securityIdCodecType);
                    if (codec != null) {
                        className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("SecurityID")) {
                            buff.append("<SecurityID>");
                            codec.encode(securityId, buff);
                            buff.append("</SecurityID>");
                        }
                        else {
                            buff.append(new StringBuilder("<SecurityID type=\"").append(className).append("\">").toString());
                            codec.encode(securityId, buff);
                            buff.append("</SecurityID>");
                        }
                    }
                }
                
                // Plain String fields have no codec type of their own. They are wrapped in a
                // StringField and encoded with the fixed type code 212. Decode uses that same code
                // for untyped Symbol, SecurityClassName and PartitionName tags.
                String symbol = securityDefinition.getSymbol();
                if (symbol != null) {
                    short symbolCodecType = 212;
                    codec = codecFactory.getCodecByType(symbolCodecType);
                    // The wrapping is needed because sub-codecs take a MessageElement, not a raw
                    // String.
                    StringField symbolField = com.ixvalio.messages.fields.StringField.createStringField(symbol);
                    className = codec.getRelativeClass().getSimpleName();
                    // With the usual string codec the simple tag <Symbol> is written. Any other
                    // relative class name goes into the type attribute, so decode will resolve the
                    // codec by that name.
                    if (className.equals("StringField")) {
                        buff.append("<Symbol>");
                        codec.encode(symbolField, buff);
                        buff.append("</Symbol>");
                    }
                    else {
                        buff.append(new StringBuilder("<Symbol type=\"").append(className).append("\">").toString());
                        codec.encode(symbolField, buff);
                        buff.append("</Symbol>");
                    }
                }
                
                // Encoded exactly like Symbol: wrapped in a StringField, codec type 212, and a
                // type attribute only when the codec's class name is not StringField.
                String securityClassName = securityDefinition.getSecurityClassName();
                if (securityClassName != null) {
                    short securityClassNameCodecType = 212;
                    codec = codecFactory.getCodecByType(securityClassNameCodecType);
                    StringField securityClassNameField = com.ixvalio.messages.fields.StringField.createStringField(securityClassName);
                    className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("StringField")) {
                        buff.append("<SecurityClassName>");
                        codec.encode(securityClassNameField, buff);
                        buff.append("</SecurityClassName>");
                    }
                    else {
                        buff.append(new StringBuilder("<SecurityClassName type=\"").append(className).append("\">").toString());
                        codec.encode(securityClassNameField, buff);
                        buff.append("</SecurityClassName>");
                    }
                }
                
                // Same scheme as SecurityID. The codec type comes from the value, the element is
                // dropped when no codec is found, and the type attribute appears when the class
                // name is not SecurityClassID.
                SecurityClassID securityClassId = securityDefinition.getSecurityClassID();
                if (securityClassId != null) {
                    short securityClassIdCodecType = securityClassId.getCodecType();
                    codec = codecFactory.getCodecByType(securityClassIdCodecType);
                    if (codec != null) {
                        className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("SecurityClassID")) {
                            buff.append("<SecurityClassID>");
                            codec.encode(securityClassId, buff);
                            buff.append("</SecurityClassID>");
                        }
                        else {
                            buff.append(new StringBuilder("<SecurityClassID type=\"").append(className).append("\">").toString());
                            codec.encode(securityClassId, buff);
                            buff.append("</SecurityClassID>");
                        }
                    }
                }
                
                // Same value-driven lookup. Untyped decode of this tag uses the fixed code 158,
                // whatever code the value reported here.
                MatchingCriterion matchingCriterion = securityDefinition.getMatchingCriterion();
                if (matchingCriterion != null) {
                    short matchingCriterionCodecType = matchingCriterion.getCodecType();
                    codec = codecFactory.getCodecByType(matchingCriterionCodecType);
                    if (codec != null) {
                        className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("MatchingCriterion")) {
                            buff.append("<MatchingCriterion>");
                            codec.encode(matchingCriterion, buff);
                            buff.append("</MatchingCriterion>");
                        }
                        else {
                            buff.append(new StringBuilder("<MatchingCriterion type=\"").append(className).append("\">").toString());
                            codec.encode(matchingCriterion, buff);
                            buff.append("</MatchingCriterion>");
                        }
                    }
                }
                
                // Third plain-string field, written with code 212 like Symbol and
                // SecurityClassName.
                String partitionName = securityDefinition.getPartitionName();
                if (partitionName != null) {
                    short partitionNameCodecType = 212;
                    codec = codecFactory.getCodecByType(partitionNameCodecType);
                    StringField partitionNameField = com.ixvalio.messages.fields.StringField.createStringField(partitionName);
                    className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("StringField")) {
                        buff.append("<PartitionName>");
                        codec.encode(partitionNameField, buff);
                        buff.append("</PartitionName>");
                    }
                    else {
                        buff.append(new StringBuilder("<PartitionName type=\"").append(className).append("\">").toString());
                        codec.encode(partitionNameField, buff);
                        buff.append("</PartitionName>");
                    }
                }
                
                // Same value-driven lookup. Untyped decode of this tag uses the fixed code 265.
                MatchingAlgo matchingAlgo = securityDefinition.getMatchingAlgo();
                if (matchingAlgo != null) {
                    short matchingAlgoCodecType = matchingAlgo.getCodecType();
                    codec = codecFactory.getCodecByType(matchingAlgoCodecType);
                    if (codec != null) {
                        className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("MatchingAlgo")) {
                            buff.append("<MatchingAlgo>");
                            codec.encode(matchingAlgo, buff);
                            buff.append("</MatchingAlgo>");
                        }
                        else {
                            buff.append(new StringBuilder("<MatchingAlgo type=\"").append(className).append("\">").toString());
                            codec.encode(matchingAlgo, buff);
                            buff.append("</MatchingAlgo>");
                        }
                    }
                }
                
                // Gated on whether the flag was ever set, not on its value. An explicitly set
                // false is still written as an element, and an unset flag writes nothing.
                if (securityDefinition.isSetIsMultiLeg()) {
                    boolean isMultiLegValue = securityDefinition.getIsMultiLeg();
                    // Code 131 is also the fixed code decode uses for an untyped IsMultiLeg tag,
                    // so both directions agree for the plain form.
                    short isMultiLegCodecType = 131;

                    codec = codecFactory.getCodecByType(isMultiLegCodecType);
                    // The primitive is wrapped as a BooleanField so it can pass through the
                    // generic Codec interface.
                    BooleanField isMultiLegField = com.ixvalio.messages.fields.BooleanField.getUniqueInstanceByValue(isMultiLegValue);
                    className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("BooleanField")) {
                        buff.append("<IsMultiLeg>");
                        codec.encode(isMultiLegField, buff);
                        buff.append("</IsMultiLeg>");
                    }
                    else {
                        buff.append(new StringBuilder("<IsMultiLeg type=\"").append(className).append("\">").toString());
                        codec.encode(isMultiLegField, buff);
                        buff.append("</IsMultiLeg>");
                    }
                }

                //Custom fields encoding
                encodeCustomFields(securityDefinition, buff);

            }
	}
        else
            throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * Decodes message SecurityDefinition from the XML buffer
     * @param buffer the buffer to be decoded
     * @param context the object that may contain decoding context
     * @return decoded message
     * @category Decoding
     */
    @Override
    public SecurityDefinition decode(Object buffer, Object context) throws com.ixvalio.messages.marshalling.MarshallingException {
        // Only a StringBuilder is accepted, as in encode. The buffer is consumed: each handled
        // element is deleted from its front. The caller's builder is left holding whatever follows
        // the parsed content, including the stop tag itself.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // The result is created before parsing and returned even when parsing ends early, so a
            // partial object is possible.
            SecurityDefinition res = objectFactory.newSecurityDefinition();

            // Names the closing tag that ends the loop. When this codec is used as a sub-codec,
            // callers pass the element name as a String context, and that name replaces the
            // default.
            String relativeName = "SecurityDefinition";
            if(context != null && context instanceof String)
                relativeName = (String)context;

            // The catch below handles running out of tags. When no '>' is left, indexOf returns -1
            // and substring(1, -1) throws StringIndexOutOfBoundsException. In that case
            // decodeCustomFields is skipped and res is returned as filled so far.
            try {
                // Starting from an empty string makes the loop body run at least once.
                String readField = "";
                String pattern = null;
                // The loop ends on "/" plus relativeName, on "/custom", or on any tag containing
                // "custom type=". None of these are deleted, so decodeCustomFields or the caller
                // still sees them.
                while (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && !(readField.indexOf("custom type=")>=0)) {
                    // Assumes the buffer begins with '<' and reads up to the first '>'. Example:
                    // "<Symbol>ABC</Symbol>" yields "Symbol". "<Symbol type=\"Foo\">" yields
                    // Symbol type="Foo", which routes to a typed branch.
                    readField = buff.substring(1, buff.indexOf(">"));
                    if (readField.equals("SecurityID")) {
                        pattern = "<SecurityID>";
                        // Deletes up to and including the opening tag, so the sub-codec sees only
                        // the value. The closing tag is removed after decoding.
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                        // Untyped SecurityID always decodes with the fixed code 189. Encode, by
                        // contrast, took the code from the value.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)189);
                        // The cast relies on the code-189 codec returning a SecurityID.
                        res.setSecurityID((SecurityID) codec.decode(buff, readField));

                        pattern = "</SecurityID>";
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                    }
                    else if (readField.startsWith("SecurityID type=")) {
                        pattern = "type=";
                        // Worked example: for readField SecurityID type="Foo", pos is 11. name =
                        // substring(0, 10) = "SecurityID", dropping the space. The type text runs
                        // from pos+6 = 17 up to length-1 = 20, which skips both quotes and gives
                        // "Foo" for XMLProtocolUtil.getType.
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && (readField.indexOf("custom type=")<0)) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            // Removes the opening tag, attribute included, before the named codec
                            // reads the value.
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // The setter is found by name only, as "set" plus the element
                                    // name, among public methods. The first match is used. The
                                    // codec decodes only when a setter exists; otherwise the value
                                    // text is skipped by the closing-tag delete below.
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    // Any failure in decoding or in the reflective call is logged
                                    // by message only. The field stays unset and parsing goes on
                                    // with the next element.
                                    log.error(e.getMessage());
                                }
                            }
                            // Runs whether or not a codec or setter was found, so an element that
                            // could not be decoded is skipped whole.
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("Symbol")) {
                        pattern = "<Symbol>";
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)212);
                        // The codec returns a StringField; only its String value is stored,
                        // undoing the wrapping done by encode.
                        res.setSymbol(((com.ixvalio.messages.fields.StringField) codec.decode(buff, readField)).getValue());

                        pattern = "</Symbol>";
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                    }
                    else if (readField.startsWith("Symbol type=")) {
                        pattern = "type=";
                        // Typed Symbol is handled like typed SecurityID: attribute parsing, codec
                        // by name, and a reflective setter chosen by the tag name.
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && (readField.indexOf("custom type=")<0)) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("SecurityClassName")) {
                        pattern = "<SecurityClassName>";
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)212);
                        // Untyped SecurityClassName uses the same string code 212 and is unwrapped
                        // to a String like Symbol.
                        res.setSecurityClassName(((com.ixvalio.messages.fields.StringField) codec.decode(buff, readField)).getValue());

                        pattern = "</SecurityClassName>";
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                    }
                    else if (readField.startsWith("SecurityClassName type=")) {
                        pattern = "type=";
                        // Same typed-element handling as the SecurityID branch, driven entirely by
                        // the tag name and type attribute.
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && (readField.indexOf("custom type=")<0)) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("SecurityClassID")) {
                        pattern = "<SecurityClassID>";
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                        // Untyped SecurityClassID always decodes with the fixed code 190, then is
                        // cast to SecurityClassID.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)190);
                        res.setSecurityClassID((SecurityClassID) codec.decode(buff, readField));

                        pattern = "</SecurityClassID>";
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                    }
                    else if (readField.startsWith("SecurityClassID type=")) {
                        pattern = "type=";
                        // Same typed-element handling as the SecurityID branch.
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && (readField.indexOf("custom type=")<0)) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("MatchingCriterion")) {
                        pattern = "<MatchingCriterion>";
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                        // Untyped MatchingCriterion always uses code 158, the fixed code for this
                        // tag.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)158);
                        res.setMatchingCriterion((MatchingCriterion) codec.decode(buff, readField));

                        pattern = "</MatchingCriterion>";
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                    }
                    else if (readField.startsWith("MatchingCriterion type=")) {
                        pattern = "type=";
                        // Same typed-element handling as the SecurityID branch.
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && (readField.indexOf("custom type=")<0)) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("PartitionName")) {
                        pattern = "<PartitionName>";
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                        // Untyped PartitionName uses string code 212 and is unwrapped to a String.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)212);
                        res.setPartitionName(((com.ixvalio.messages.fields.StringField) codec.decode(buff, readField)).getValue());

                        pattern = "</PartitionName>";
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                    }
                    else if (readField.startsWith("PartitionName type=")) {
                        pattern = "type=";
                        // Same typed-element handling as the SecurityID branch.
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && (readField.indexOf("custom type=")<0)) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("MatchingAlgo")) {
                        pattern = "<MatchingAlgo>";
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                        // Untyped MatchingAlgo always uses code 265.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)265);
                        res.setMatchingAlgo((MatchingAlgo) codec.decode(buff, readField));

                        pattern = "</MatchingAlgo>";
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                    }
                    else if (readField.startsWith("MatchingAlgo type=")) {
                        pattern = "type=";
                        // Same typed-element handling as the SecurityID branch.
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && (readField.indexOf("custom type=")<0)) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("IsMultiLeg")) {
                        pattern = "<IsMultiLeg>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)131);
                        // If the codec returns null, setIsMultiLeg is not called and the flag
                        // stays as the new object had it. The closing tag is still removed.
                        BooleanField isMultiLegField = (BooleanField) codec.decode(buff, readField);
                        if (isMultiLegField != null)
                            res.setIsMultiLeg(isMultiLegField.getValue());

                        pattern = "</IsMultiLeg>";
                        buff.delete(0, (buff.indexOf(pattern) + pattern.length()));
                    }
                    else if (readField.startsWith("IsMultiLeg type=")) {
                        pattern = "type=";
                        // Same typed-element handling as the SecurityID branch. The reflective
                        // setter receives the unwrapped field value.
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && (readField.indexOf("custom type=")<0)) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    // Custom fields decoding
                    else {
                        // Reached for every tag that is not a known field. Three cases follow:
                        // typed tags become custom fields, plain opening tags are unknown fields,
                        // and anything else ends the loop.
                        pattern = "type=";
                        int pos =  readField.indexOf(pattern);
                        // A typed tag whose text has no "custom" is decoded by the codec named in
                        // its attribute. It is then stored with forceCustomField under the tag
                        // name, which bypasses any setter.
                        if (pos > 0 && readField.indexOf("custom")<0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                // The custom field is stored only when a codec was found. The
                                // element is still deleted below either way.
                                Object customField = codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(customField));
                            }
                            pattern = new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                        else if (readField.indexOf("/")<0 && (readField.indexOf("custom")<0)) {
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            if (listener != null) {
                                pattern = new StringBuilder("<").append(readField).append(">").toString();
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                // The raw text between the opening tag and the first matching
                                // closing tag becomes the value, unparsed; nested markup would be
                                // included as is.
                                String value = buff.substring(0, buff.indexOf(pattern));
                                // The message name given to UnknownField is the simple name of the
                                // first interface declared by the concrete result class.
                                UnknownField unknownField = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(res, readField, unknownField);
                                } else {
                                    // With no listener the unknown element is only logged at warn
                                    // level, and its content is discarded by the delete below.
                                    log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from SecurityDefinition").toString());
                                }
                                // Resets the closing-tag pattern, which the listener branch had
                                // changed, so both branches delete through "</" plus readField
                                // plus ">".
                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (!readField.equals(new StringBuilder("/").append(relativeName).toString()) && !readField.equals("/custom") && !(readField.indexOf("custom type=")>=0)) {
                            log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from SecurityDefinition").toString());
                            break;
                        }
                    }
                }
                //Custom fields decoding
                decodeCustomFields(res, buff);
            } catch (java.lang.StringIndexOutOfBoundsException e) {
                    //empty message
            }
            // Returned in every path that gets past the buffer type check, including the early
            // exit through the caught exception.
            return res;
        }
        else
            throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * Encodes custom fields of message SecurityDefinition to the buffer
     * @param securityDefinition the message containing custom fields to be encoded
     * @param buffer the buffer to which encoding is processed
     * @category Encoding
     */
    @Override
    public void encodeCustomFields(SecurityDefinition securityDefinition, Object buffer) throws MarshallingException {
        // All custom-field encoding is delegated, using the same codec factory, so custom fields
        // follow the known fields in the output.
        XMLProtocolUtil.encodeCustomFields(securityDefinition, buffer, codecFactory);
    }

    /**
     * Decodes custom fields into the given message SecurityDefinition from the buffer
     * @param securityDefinition the message to which fields should be decoded
     * @param buff the buffer from which fields should be decoded
     * @category Decoding
     */
    @Override
    public void decodeCustomFields(SecurityDefinition securityDefinition, Object buff) throws MarshallingException {
        // A buffer that is not a StringBuilder is silently ignored here, unlike encode and decode,
        // which throw IllegalArgumentException.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(securityDefinition, (StringBuilder) buff, codecFactory);
        }
    }

   /**
     * Get the Java class of the elements encoded by the codec
     * @category Codec invariants
     */
    @Override
    public Class<SecurityDefinition> getRelativeClass() {
        // Other codecs compare this class's simple name with the field type name to decide whether
        // to add a type attribute, as encode here does with its sub-codecs.
        return SecurityDefinition.class;
    }
	
}
