/*
 * Converts a TradeAcknowledgementReport to and from tagged text held in a StringBuilder. encode
 * appends one element per non-null field in a fixed order, hands each one to a child codec that
 * the shared CodecFactory finds by the field's codec type, and finishes with the custom fields.
 * decode reads tags from the front of the buffer and deletes what it consumes, filling a report
 * made by the STObjectFactory. It stops at the report's end tag or the first custom tag and passes
 * the rest of the buffer to decodeCustomFields. When encode writes a type attribute, decode reads
 * it back to pick the child codec by name and to call a setter found by reflection.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeAckID;
import com.ixvalio.messages.fields.TradeAcknowledgementStatus;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeAcknowledgementReport;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A TradeAcknowledgementReport codec(XML protocol)
 */
public class XMLTradeAcknowledgementReportCodec implements TradeAcknowledgementReportCodec {

    /**
     * Shared by all instances. It logs the messages of exceptions from reflective setter calls,
     * warnings for fields dropped when no listener is set, and errors for tags the decode loop
     * cannot place.
     */
    private static final Logger log = LoggerFactory.getLogger( XMLTradeAcknowledgementReportCodec.class);

    /**
     * Supplies every child codec: by numeric type in encode and in the plain-tag branches of
     * decode, and by name for tags that carry a type attribute. The constructors accept null here,
     * unlike setCodecFactory.
     */
    protected CodecFactory codecFactory;
    /**
     * Used once per decode call, to create the empty report that the loop then fills.
     */
    protected STObjectFactory objectFactory;
    /**
     * Stays null with the two-argument constructor. decode then only logs a warning for an unknown
     * tag, so this listener is the only route by which a caller receives the text of such a tag.
     */
    protected MarshallingListener listener;

    /**
    * Default constructor
    * @param codecFactory Codec factory
    * @param objectFactory Contextual object factory
    */
    public XMLTradeAcknowledgementReportCodec( CodecFactory codecFactory, STObjectFactory objectFactory) {
       // Neither argument is checked here; a null codecFactory shows up only at the first codec
       // lookup in encode or decode.
       this.codecFactory = codecFactory;
       this.objectFactory = objectFactory;
    }

    /**
    * Alternative constructor
    * @param codecFactory Codec factory
    * @param objectFactory Contextual object factory
    * @param listener Marshalling listener
    */
    public XMLTradeAcknowledgementReportCodec( CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
       this.codecFactory = codecFactory;
       this.objectFactory = objectFactory;
       // Only this constructor sets the listener; no method of this class changes it afterwards.
       this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
       // Rejecting null here means a later lookup cannot fail deep inside encode or decode; when
       // this throws, the previous factory is kept.
       if (codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
       this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
       // Same rule for the object factory, whose only use in this class is creating the report at
       // the start of decode.
       if (objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
       this.objectFactory = objectFactory;
    }

    @Override
    public void encode(TradeAcknowledgementReport tradeAcknowledgementReport, Object buffer) throws MarshallingException {
        // Only a StringBuilder is accepted; any other buffer, including null, ends in the
        // IllegalArgumentException at the end of the method.
        if (buffer instanceof StringBuilder) {
            final StringBuilder buff = (StringBuilder) buffer;
            // A null report appends nothing and returns normally, leaving the buffer as it was.
            if (tradeAcknowledgementReport!=null) { 
                // Every field below follows one pattern: skip it when null, ask the factory for
                // the codec registered under the field's own codec type, skip it again if there is
                // none, and otherwise wrap that codec's output in a tag named after the field.
                SecurityDefinition securityDefinition = tradeAcknowledgementReport.getSecurityDefinition();
                if (securityDefinition != null) {
                    short codecType = securityDefinition.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType( codecType );
                    if (codec != null) {
                        // The name comes from the codec's relative class, not from the value's
                        // class, so the tag depends on which codec the factory has registered for
                        // this codec type.
                        String className = codec.getRelativeClass().getSimpleName();
                        // When the codec's class has the expected simple name, the tag is plain;
                        // otherwise that name is written as a type attribute. For example, a codec
                        // whose relative class is named Sub produces <SecurityDefinition
                        // type="Sub">, which decode later resolves with getCodecByName.
                        if ( className.equals("SecurityDefinition")) {
                            buff.append( "<SecurityDefinition>" );
                            // The child codec appends its own content between the opening and
                            // closing tags, writing into the same buffer.
                            codec.encode( securityDefinition, buff );
                            buff.append( "</SecurityDefinition>" );
                        } else {
                            buff.append( "<SecurityDefinition type=\"" ).append( className ).append( "\">" );
                            codec.encode( securityDefinition, buff );
                            buff.append( "</SecurityDefinition>" );
                        }
                    }
                }
                // Written after SecurityDefinition; decode matches tags by name rather than by
                // position, so it accepts any order of these elements.
                MessageRouting messageRouting = tradeAcknowledgementReport.getMessageRouting();
                if (messageRouting != null) {
                    short codecType = messageRouting.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType( codecType );
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if ( className.equals("MessageRouting")) {
                            buff.append( "<MessageRouting>" );
                            codec.encode( messageRouting, buff );
                            buff.append( "</MessageRouting>" );
                        } else {
                            buff.append( "<MessageRouting type=\"" ).append( className ).append( "\">" );
                            codec.encode( messageRouting, buff );
                            buff.append( "</MessageRouting>" );
                        }
                    }
                }
                // Same pattern as above. decode reads this plain tag back with a codec at a fixed
                // type code and casts the result to TradeAckID.
                TradeAckID tradeAckID = tradeAcknowledgementReport.getTradeAckID();
                if (tradeAckID != null) {
                    short codecType = tradeAckID.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType( codecType );
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if ( className.equals("TradeAckID")) {
                            buff.append( "<TradeAckID>" );
                            codec.encode( tradeAckID, buff );
                            buff.append( "</TradeAckID>" );
                        } else {
                            buff.append( "<TradeAckID type=\"" ).append( className ).append( "\">" );
                            codec.encode( tradeAckID, buff );
                            buff.append( "</TradeAckID>" );
                        }
                    }
                }
                // Same pattern; the plain tag TradeAcknowledgementStatus is decoded back through
                // setTradeAcknowledgementStatus.
                TradeAcknowledgementStatus tradeAcknowledgementStatus = tradeAcknowledgementReport.getTradeAcknowledgementStatus();
                if (tradeAcknowledgementStatus != null) {
                    short codecType = tradeAcknowledgementStatus.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType( codecType );
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if ( className.equals("TradeAcknowledgementStatus")) {
                            buff.append( "<TradeAcknowledgementStatus>" );
                            codec.encode( tradeAcknowledgementStatus, buff );
                            buff.append( "</TradeAcknowledgementStatus>" );
                        } else {
                            buff.append( "<TradeAcknowledgementStatus type=\"" ).append( className ).append( "\">" );
                            codec.encode( tradeAcknowledgementStatus, buff );
                            buff.append( "</TradeAcknowledgementStatus>" );
                        }
                    }
                }
                // Reason is a plain String, not a message element. It is wrapped in a new
                // StringField and encoded with the codec at a fixed type code, instead of one
                // taken from the value.
                String reason = tradeAcknowledgementReport.getReason();
                if ( reason != null ) {
                    short codecType = (short) 212; // StringField
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    StringField field = StringField.createStringField( reason );
                    String className = codec.getRelativeClass().getSimpleName();
                    // Example: with a codec whose class is StringField, the reason late becomes
                    // <Reason>, then that codec's output for late, then </Reason>. decode unwraps
                    // it again with getValue.
                    if (className.equals("StringField")) {
                        buff.append("<Reason>");
                        codec.encode(field, buff);
                        buff.append("</Reason>");
                    } else {
                        buff.append("<Reason type=\"").append(className).append("\">");
                        codec.encode(field, buff);
                        buff.append("</Reason>");
                    }
                    
                }
                // Same pattern; decode reads a plain TradeID tag back with a fixed type code and
                // setTradeID.
                TradeID tradeID = tradeAcknowledgementReport.getTradeID();
                if (tradeID != null) {
                    short codecType = tradeID.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType( codecType );
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if ( className.equals("TradeID")) {
                            buff.append( "<TradeID>" );
                            codec.encode( tradeID, buff );
                            buff.append( "</TradeID>" );
                        } else {
                            buff.append( "<TradeID type=\"" ).append( className ).append( "\">" );
                            codec.encode( tradeID, buff );
                            buff.append( "</TradeID>" );
                        }
                    }
                }
                // The getter and tag are named ClOrdID, but the class name checked below is
                // ClientOrderID. decode selects its branch by the same tag name ClOrdID.
                ClientOrderID clOrdID = tradeAcknowledgementReport.getClOrdID();
                if (clOrdID != null) {
                    short codecType = clOrdID.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType( codecType );
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if ( className.equals("ClientOrderID")) {
                            buff.append( "<ClOrdID>" );
                            codec.encode( clOrdID, buff );
                            buff.append( "</ClOrdID>" );
                        } else {
                            buff.append( "<ClOrdID type=\"" ).append( className ).append( "\">" );
                            codec.encode( clOrdID, buff );
                            buff.append( "</ClOrdID>" );
                        }
                    }
                }
                // The parent identifier is held as a NegoID but written under the tag
                // OrchestrationParentID, so a plain tag here means the child codec's class is
                // NegoID.
                NegoID orchestrationParentID = tradeAcknowledgementReport.getOrchestrationParentID();
                if (orchestrationParentID != null) {
                    short codecType = orchestrationParentID.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType( codecType );
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if ( className.equals("NegoID")) {
                            buff.append( "<OrchestrationParentID>" );
                            codec.encode( orchestrationParentID, buff );
                            buff.append( "</OrchestrationParentID>" );
                        } else {
                            buff.append( "<OrchestrationParentID type=\"" ).append( className ).append( "\">" );
                            codec.encode( orchestrationParentID, buff );
                            buff.append( "</OrchestrationParentID>" );
                        }
                    }
                }
                // Custom fields are appended after every standard field. decode leaves its loop at
                // a custom tag and passes the rest of the buffer to decodeCustomFields, so both
                // sides pair up in this order.
                encodeCustomFields( tradeAcknowledgementReport, buff );
            }
        } else throw new IllegalArgumentException("Bad buffer used");
    }

    @Override
    public TradeAcknowledgementReport decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            final StringBuilder buff = (StringBuilder) buffer;
            // The report is created before any parsing, so a buffer that ends early still returns
            // this object, holding the fields that were set by then.
            TradeAcknowledgementReport res = objectFactory.newTradeAcknowledgementReport(); //return object
            // The end tag defaults to the interface name. A String context replaces it, so a
            // report nested under another tag, for example Ack, makes the loop stop at </Ack>
            // instead.
            String relativeName = "TradeAcknowledgementReport";
            if ( context != null && context instanceof String ) relativeName = (String) context;
            String readField, name;
            String type,pattern;
            int pos;
            try {
                // An empty string lets the loop condition pass on the first round, before any tag
                // has been read.
                readField = ""; // first time
                // The condition tests the tag read in the previous round. The tag read in this
                // round is checked again in the final else branch, which breaks without consuming
                // it. The end tag or the first custom tag therefore stays at the front of the
                // buffer for decodeCustomFields.
                while (!readField.equals( "/" + relativeName ) && !readField.equals( "/custom" ) && (readField.indexOf("custom type=") < 0) ) {
                    // The text between the first character and the first '>' is taken as the tag,
                    // which assumes the buffer starts with '<'. For <TradeID>12</TradeID> this
                    // gives TradeID. When no '>' is left, substring(1, -1) throws
                    // StringIndexOutOfBoundsException, and the catch below returns the report as
                    // filled so far.
                    readField = buff.substring( 1, buff.indexOf(">"));
                    if (readField.equals("SecurityDefinition")) {
                        pattern = "<SecurityDefinition>";
                        // Deletes through the end of the opening tag, so the child codec starts
                        // reading at the element's content.
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        // The codec comes from a fixed type code, not from anything read from the
                        // text; the tag name alone decides which setter receives the cast result.
                        Codec<MessageElement> codec = codecFactory.getCodecByType( (short) 4 );
                        // The tag name is passed as context; a codec built like this one uses it
                        // as the end tag to stop at.
                        res.setSecurityDefinition( (com.ixvalio.messages.structures.SecurityDefinition) codec.decode( buff, readField ) );
                        pattern = "</SecurityDefinition>";                            
                        // Whatever the child codec left before the closing tag is discarded along
                        // with that tag, so the next round starts at the following element.
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    } else if (readField.startsWith("SecurityDefinition type=")) {
                        // Such a typed tag comes from encode when the child codec's class name
                        // differed from the expected one. The type picks the codec, and the tag
                        // name picks the setter.
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        // If the tag carries no name before "type=", or contains "custom type=",
                        // nothing is consumed here and the loop condition stops at it.
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            // For SecurityDefinition type="X" (27 characters), pos is 19, so the
                            // name is the first 18 characters, SecurityDefinition, and the type
                            // text is character 25, X, with both quotes left out.
                            name = readField.substring( 0, pos-1 ); //exclude space
                            // The substring skips the opening quote after type= and drops the last
                            // character, which must be the closing quote. The result then goes
                            // through XMLProtocolUtil.getType before the lookup by name.
                            type = XMLProtocolUtil.getType( readField.substring(pos+pattern.length()+1, readField.length()-1))  ;      
                            // Only the opening tag is removed here. The content stays for the
                            // codec, or is removed by the closing-tag deletion below when no codec
                            // or setter is found.
                            buff.delete(0, buff.indexOf(">")+1);
                            // When no codec is registered under this name, the element is not
                            // decoded, but its text is still skipped by the deletion up to the
                            // closing tag.
                            Codec<MessageElement> codec = codecFactory.getCodecByName( type );
                            if ( codec != null ) { 
                                try { 
                                    // Searches every public method, inherited ones included, and
                                    // uses the first one named set plus the tag name. The codec
                                    // runs only after such a setter is found, so an element
                                    // without one is skipped unread.
                                    Method[] methods = res.getClass().getMethods(); 
                                    for ( Method method : methods ) { 
                                        if ( method.getName().equals( "set" + name )) {
                                            Object obj = codec.decode( buff, name );
                                            // XMLProtocolUtil.getUnwrappedField converts the
                                            // decoded object before the call. An argument the
                                            // setter does not accept makes invoke throw, which the
                                            // catch below handles.
                                            method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj )); 
                                            break; 
                                        } 
                                    } 
                                } catch (Exception e) { 
                                    log.error( e.getMessage() ); 
                                } 
                            }
                            // The closing tag is built from the name taken from the opening tag,
                            // so it matches the tag's name even though the opening tag also
                            // carried a type attribute.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        }
                    } else if (readField.equals("MessageRouting")) {
                        // Same steps as the plain SecurityDefinition branch: remove the opening
                        // tag, decode the content with a codec at a fixed type code, then remove
                        // the rest through the closing tag.
                        pattern = "<MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType( (short) 6 );
                        res.setMessageRouting( (com.ixvalio.messages.structures.MessageRouting) codec.decode( buff, readField ) );
                        pattern = "</MessageRouting>";                            
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    } else if (readField.startsWith("MessageRouting type=")) {
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            name = readField.substring( 0, pos-1 ); //exclude space
                            type = XMLProtocolUtil.getType( readField.substring(pos+pattern.length()+1, readField.length()-1))  ;      
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName( type );
                            if ( codec != null ) { 
                                try { 
                                    Method[] methods = res.getClass().getMethods(); 
                                    for ( Method method : methods ) { 
                                        if ( method.getName().equals( "set" + name )) {
                                            Object obj = codec.decode( buff, name );
                                            method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj )); 
                                            break; 
                                        } 
                                    } 
                                } catch (Exception e) { 
                                    log.error( e.getMessage() ); 
                                } 
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        }
                    } else if (readField.equals("TradeAckID")) {
                        pattern = "<TradeAckID>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        // Plain tag: the decoded element is cast to TradeAckID and stored
                        // directly, without reflection.
                        Codec<MessageElement> codec = codecFactory.getCodecByType( (short) 363 );
                        res.setTradeAckID( (TradeAckID) codec.decode( buff, readField ) );
                        pattern = "</TradeAckID>";                            
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    } else if (readField.startsWith("TradeAckID type=")) {
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        // Same guard as above: a tag with nothing before type=, or one holding
                        // custom type=, is not consumed here and ends the loop on the next check.
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            name = readField.substring( 0, pos-1 ); //exclude space
                            type = XMLProtocolUtil.getType( readField.substring(pos+pattern.length()+1, readField.length()-1))  ;      
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName( type );
                            if ( codec != null ) { 
                                try { 
                                    Method[] methods = res.getClass().getMethods(); 
                                    for ( Method method : methods ) { 
                                        if ( method.getName().equals( "set" + name )) {
                                            Object obj = codec.decode( buff, name );
                                            method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj )); 
                                            break; 
                                        } 
                                    } 
                                } catch (Exception e) { 
                                    log.error( e.getMessage() ); 
                                } 
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        }
                    } else if (readField.equals("TradeAcknowledgementStatus")) {
                        pattern = "<TradeAcknowledgementStatus>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        // Plain TradeAcknowledgementStatus tag, decoded with a fixed type code and
                        // cast before setTradeAcknowledgementStatus.
                        Codec<MessageElement> codec = codecFactory.getCodecByType( (short) 362 );
                        res.setTradeAcknowledgementStatus( (TradeAcknowledgementStatus) codec.decode( buff, readField ) );
                        pattern = "</TradeAcknowledgementStatus>";                            
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    } else if (readField.startsWith("TradeAcknowledgementStatus type=")) {
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            name = readField.substring( 0, pos-1 ); //exclude space
                            type = XMLProtocolUtil.getType( readField.substring(pos+pattern.length()+1, readField.length()-1))  ;      
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName( type );
                            if ( codec != null ) { 
                                try { 
                                    Method[] methods = res.getClass().getMethods(); 
                                    for ( Method method : methods ) { 
                                        if ( method.getName().equals( "set" + name )) {
                                            Object obj = codec.decode( buff, name );
                                            method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj )); 
                                            break; 
                                        } 
                                    } 
                                } catch (Exception e) { 
                                    log.error( e.getMessage() ); 
                                } 
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        }
                    } else if (readField.equals("Reason")) {
                        pattern = "<Reason>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType( (short) 212 );
                        // getValue turns the decoded StringField back into the plain String the
                        // report stores, undoing the wrapping done in encode.
                        res.setReason( ((StringField) codec.decode( buff, readField )).getValue() );
                        pattern = "</Reason>";                            
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    } else if (readField.startsWith("Reason type=")) {
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            name = readField.substring( 0, pos-1 ); //exclude space
                            type = XMLProtocolUtil.getType( readField.substring(pos+pattern.length()+1, readField.length()-1))  ;      
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName( type );
                            if ( codec != null ) { 
                                try { 
                                    Method[] methods = res.getClass().getMethods(); 
                                    for ( Method method : methods ) { 
                                        if ( method.getName().equals( "set" + name )) {
                                            Object obj = codec.decode( buff, name );
                                            method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj )); 
                                            break; 
                                        } 
                                    } 
                                } catch (Exception e) { 
                                    log.error( e.getMessage() ); 
                                } 
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        }
                    } else if (readField.equals("TradeID")) {
                        pattern = "<TradeID>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        // Plain TradeID tag, decoded with a fixed type code and cast to TradeID
                        // before the setter call.
                        Codec<MessageElement> codec = codecFactory.getCodecByType( (short) 192 );
                        res.setTradeID( (TradeID) codec.decode( buff, readField ) );
                        pattern = "</TradeID>";                            
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    } else if (readField.startsWith("TradeID type=")) {
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            name = readField.substring( 0, pos-1 ); //exclude space
                            type = XMLProtocolUtil.getType( readField.substring(pos+pattern.length()+1, readField.length()-1))  ;      
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName( type );
                            if ( codec != null ) { 
                                try { 
                                    Method[] methods = res.getClass().getMethods(); 
                                    for ( Method method : methods ) { 
                                        if ( method.getName().equals( "set" + name )) {
                                            Object obj = codec.decode( buff, name );
                                            method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj )); 
                                            break; 
                                        } 
                                    } 
                                } catch (Exception e) { 
                                    log.error( e.getMessage() ); 
                                } 
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        }
                    } else if (readField.equals("ClOrdID")) {
                        pattern = "<ClOrdID>";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        // The tag ClOrdID, not the class name ClientOrderID, selects this branch,
                        // matching the tag that encode writes.
                        Codec<MessageElement> codec = codecFactory.getCodecByType( (short) 173 );
                        res.setClOrdID( (com.ixvalio.messages.fields.ClientOrderID) codec.decode( buff, readField ) );
                        pattern = "</ClOrdID>";                            
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    } else if (readField.startsWith("ClOrdID type=")) {
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            name = readField.substring( 0, pos-1 ); //exclude space
                            type = XMLProtocolUtil.getType( readField.substring(pos+pattern.length()+1, readField.length()-1))  ;      
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName( type );
                            if ( codec != null ) { 
                                try { 
                                    Method[] methods = res.getClass().getMethods(); 
                                    for ( Method method : methods ) { 
                                        if ( method.getName().equals( "set" + name )) {
                                            Object obj = codec.decode( buff, name );
                                            method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj )); 
                                            break; 
                                        } 
                                    } 
                                } catch (Exception e) { 
                                    log.error( e.getMessage() ); 
                                } 
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        }
                    } else if (readField.startsWith("OrchestrationParentID type=")) {
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            name = readField.substring( 0, pos-1 ); //exclude space
                            type = XMLProtocolUtil.getType( readField.substring(pos+pattern.length()+1, readField.length()-1))  ;      
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName( type );
                            if ( codec != null ) { 
                                try { 
                                    Method[] methods = res.getClass().getMethods(); 
                                    for ( Method method : methods ) { 
                                        if ( method.getName().equals( "set" + name )) {
                                            Object obj = codec.decode( buff, name );
                                            method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj )); 
                                            break; 
                                        } 
                                    } 
                                } catch (Exception e) { 
                                    log.error( e.getMessage() ); 
                                } 
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        }
                    } else { 
                        // Any other tag is one of four cases: a field outside the standard set
                        // that carries a type attribute, a plain tag unknown to this decoder, the
                        // end of the standard fields, or something unexpected.
                        pattern = "type=";
                        pos = readField.indexOf(pattern);
                        // A tag with a type attribute and no custom in it is stored through
                        // forceCustomField under its tag name. For example, Venue type="X" is
                        // decoded by the codec named by X and stored under Venue.
                        if ( pos > 0 && readField.indexOf("custom") < 0) { // field is custom
                            name = readField.substring( 0, pos-1 ); //exclude space 
                            type = XMLProtocolUtil.getType( readField.substring(pos+pattern.length()+1, readField.length()-1))  ;      
                            buff.delete(0, buff.indexOf(">")+1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName( type );
                            if ( codec != null ) { 
                                // Unlike the reflective branches, an exception from this decode
                                // call is not caught here. It leaves decode, except for
                                // StringIndexOutOfBoundsException, which the outer catch turns
                                // into an early return.
                                Object cf = codec.decode( buff, name ); 
                                res.forceCustomField( name, XMLProtocolUtil.getUnwrappedField( cf ));
                            }  
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) { //unknown field? not safe with fixed size tags
                            // A plain tag that is neither a closing tag nor custom, for example
                            // <Extra>5</Extra>, is unknown to this decoder. When a listener is
                            // set, it receives the text between the tags, 5.
                            pattern = "</" + readField + ">";
                            if (listener != null) {
                                // Skip past the opening tag
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern)+pattern.length());
                                pattern = "</" + readField + ">";
                                String value = buff.substring( 0, buff.indexOf(pattern) );
                                // Notify listener                                   
                                UnknownField uf = new UnknownField( res.getClass().getInterfaces()[0].getSimpleName(), readField, value );
                                listener.onUnknownField( res, readField, uf );
                            } else {
                                // With no listener, the element is dropped with only this warning.
                                log.warn("Field " + readField + " has been removed from TradeAcknowledgementReport");
                            }
                            // Both paths end by removing everything through the closing tag, so
                            // the loop resumes at the next element.
                            pattern = "</" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        } else if (readField.equals( "/" + relativeName ) || readField.equals( "/custom" ) || (readField.indexOf("custom type=")>=0)) { //end field found
                            break; 
                        } else {
                            // Any remaining tag, such as a closing tag other than the end tag,
                            // stops the loop with an error log; decodeCustomFields still runs on
                            // what remains.
                            log.error("Unexpected read field " + readField + " has been removed from TradeAcknowledgementReport");
                            break;
                        }
                    }
                } // while
                // Runs only when the loop ends by a break or by its condition; it decodes the
                // custom content that follows into the same report.
                decodeCustomFields( res, buff );
            } catch (java.lang.StringIndexOutOfBoundsException e) { //we can't suppose that messages finish with all tags closed
                // A cut found in the loop skips decodeCustomFields, and the caller receives the
                // fields set before the cut.
                return res;
            }   
            return res;
        } else throw new IllegalArgumentException("Bad buffer used");
    }

    @Override
    public void encodeCustomFields(TradeAcknowledgementReport tradeAcknowledgementReport, Object buffer) throws MarshallingException {
        // The buffer is passed on without a type check; when called from encode it has already
        // been checked to be a StringBuilder.
        XMLProtocolUtil.encodeCustomFields( tradeAcknowledgementReport, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(TradeAcknowledgementReport tradeAcknowledgementReport, Object buff) throws MarshallingException {
        // Any other buffer type is ignored without an error, unlike encode and decode, which
        // throw.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject( tradeAcknowledgementReport, (StringBuilder) buff, codecFactory);
        }
    }

    /**
     * Encoders built like encode above compare this class's simple name,
     * TradeAcknowledgementReport, with the name they expect, to decide whether to write a type
     * attribute.
     */
    @Override
    public Class<TradeAcknowledgementReport> getRelativeClass() { return TradeAcknowledgementReport.class; } 
}
