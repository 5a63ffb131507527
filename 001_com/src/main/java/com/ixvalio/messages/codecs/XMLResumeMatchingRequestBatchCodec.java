/*
 * Serialises a ResumeMatchingRequestBatch into XML-like text in a StringBuilder, and parses that
 * text back into a new object. encode writes each non-null known field as an element named after
 * the field. It hands the element body to the codec the CodecFactory returns for that field's
 * codec type, then appends the custom fields. decode consumes the buffer from the front one tag at
 * a time and dispatches on the tag text: to codecs with a fixed type, to codecs looked up by a
 * type attribute, to custom-field storage, or to the MarshallingListener for tags it does not
 * recognise. Both directions use the factories set at construction or through the setters.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.ResumeMatchingReqID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.ResumeMatchingRequestBatch;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class
XMLResumeMatchingRequestBatchCodec
implements
    ResumeMatchingRequestBatchCodec
{
private static final Logger log = LoggerFactory.getLogger(XMLResumeMatchingRequestBatchCodec.class);

/**
 * Supplies the codec for every nested field in both directions; encode and decode dereference it
 * directly, so it must be non-null before either is called.
 */
protected CodecFactory codecFactory;
/**
 * Used only by decode, to create the empty result object that parsed fields are written into.
 */
protected STObjectFactory objectFactory;
/**
 * Receives tags that decode does not recognise; when it is null, such tags are logged as warnings
 * and skipped. Only the three-argument constructor sets it.
 */
protected MarshallingListener listener;

/**
 * Leaves listener null, so unrecognised tags met while decoding are logged instead of reported.
 * Unlike the setters, the constructors do not null-check their arguments.
 */
public XMLResumeMatchingRequestBatchCodec( CodecFactory codecFactory, STObjectFactory objectFactory ) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
} // XMLResumeMatchingRequestBatchCodec


public XMLResumeMatchingRequestBatchCodec( CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener ) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    this.listener = listener;
} // XMLResumeMatchingRequestBatchCodec

@Override
public void setCodecFactory( CodecFactory codecFactory ) throws IllegalArgumentException {
    if ( codecFactory == null ) {
        throw new IllegalArgumentException( "CodecFactory is null" );
    }
    this.codecFactory = codecFactory;
} // setCodecFactory

@Override
public void setObjectFactory( STObjectFactory objectFactory ) throws IllegalArgumentException {
    if ( objectFactory == null ) {
        throw new IllegalArgumentException( "STObjectFactory is null" );
    }
    this.objectFactory = objectFactory;
} // setObjectFactory

@Override
public void encode( ResumeMatchingRequestBatch resumeMatchingRequestBatch, Object buffer ) throws MarshallingException {
    if ( buffer instanceof StringBuilder ) {
        StringBuilder buff = (StringBuilder) buffer;
        if ( resumeMatchingRequestBatch != null ) {
        // encode MessageRouting
            MessageRouting routing = resumeMatchingRequestBatch.getMessageRouting();
            if ( routing != null ) {
                short routingCodecType = routing.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType( routingCodecType );
                // A field whose codec type has no registered codec is left out of the output
                // entirely, with no tag written.
                if (codec != null) {
                    // The simple name of the codec's target class decides the tag form: if it
                    // equals the field's type name, a bare tag is written. Otherwise a type
                    // attribute carries that class name so decode can fetch the codec by name; for
                    // example, a codec for class X gives <MessageRouting type="X">.
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("MessageRouting"))
                    {
                        buff.append( "<MessageRouting>" );
                        codec.encode( routing, buff );
                        buff.append( "</MessageRouting>" );
                    } else
                    {
                        buff.append( "<MessageRouting type=\"" + className + "\">" );
                        codec.encode( routing, buff );
                        buff.append("</MessageRouting>");
                    }                    
                } // codec is not null
            } // routing is not null
        // encode ResumeMatchingReqID
            ResumeMatchingReqID reqId = resumeMatchingRequestBatch.getResumeMatchingReqID();
            if ( reqId != null ) {
                short reqIdCodecType = reqId.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType( reqIdCodecType );
                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("ResumeMatchingReqID"))
                    {
                        buff.append( "<ResumeMatchingReqID>" );
                        codec.encode( reqId, buff );
                        buff.append( "</ResumeMatchingReqID>" );
                    } else
                    {
                        buff.append( "<ResumeMatchingReqID type=\"" + className + "\">" );
                        codec.encode( reqId, buff );
                        buff.append("</ResumeMatchingReqID>");
                    }                    
                } // codec is not null
            } // reqId is not null
        // encode Query
            Query query = resumeMatchingRequestBatch.getQuery();
            if ( query != null ) {
                short queryCodecType = query.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType( queryCodecType );
                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("Query"))
                    {
                        buff.append( "<Query>" );
                        codec.encode( query, buff );
                        buff.append( "</Query>" );
                    } else
                    {
                        buff.append( "<Query type=\"" + className + "\">" );
                        codec.encode( query, buff );
                        buff.append("</Query>");
                    }                    
                } // codec is not null
            } // query is not null
        // encode Reason
            String reason = resumeMatchingRequestBatch.getReason();
            if ( reason != null ) {
                // Reason is held as a plain String with no codec type of its own, so it is wrapped
                // in a StringField and encoded with the codec registered under type 212, the same
                // type decode uses for a bare Reason tag.
                final short reasonCodecType = 212;
                Codec<MessageElement> reasonCodec = codecFactory.getCodecByType( reasonCodecType );
                StringField reasonField = StringField.createStringField( reason );
                String reasonClassName = reasonCodec.getRelativeClass().getSimpleName();
                if (reasonClassName.equals("StringField"))
                {
                    buff.append( "<Reason>" );
                    reasonCodec.encode( reasonField, buff );
                    buff.append( "</Reason>" );
                } else
                {
                    buff.append( "<Reason type=\"" + reasonClassName + "\">" );
                    reasonCodec.encode( reasonField, buff );
                    buff.append("</Reason>");
                }
            } // if reason != null
        // encode BatchReqID
            BatchReqID batchReqId = resumeMatchingRequestBatch.getBatchReqID();
            if ( batchReqId != null ) {
                short batchReqIdCodecType = batchReqId.getCodecType();
                Codec<MessageElement> codec = codecFactory.getCodecByType( batchReqIdCodecType );
                if (codec != null) {
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("BatchReqID"))
                    {
                        buff.append( "<BatchReqID>" );
                        codec.encode( batchReqId, buff );
                        buff.append( "</BatchReqID>" );
                    } else
                    {
                        buff.append( "<BatchReqID type=\"" + className + "\">" );
                        codec.encode( batchReqId, buff );
                        buff.append("</BatchReqID>");
                    }                    
                } // codec is not null
            } // batchReqId is not null
        // encode customFields
            encodeCustomFields( resumeMatchingRequestBatch, buff );
        } // if resumeMatchingRequestBatch != null
    } else {
        throw new IllegalArgumentException( "Bad buffer used" );
    }
} // encode

@Override
public ResumeMatchingRequestBatch decode( Object buffer, Object context ) throws MarshallingException {
    if ( buffer instanceof StringBuilder ) {
        StringBuilder buff = (StringBuilder) buffer;
        // The result is created before parsing, so every exit path returns this same object,
        // filled with whatever fields were decoded up to that point.
        ResumeMatchingRequestBatch res = objectFactory.newResumeMatchingRequestBatch();
        String relativeName = "ResumeMatchingRequestBatch";
        // context lets an enclosing codec decode this object under a different element name. When
        // context is not a String, the default name is kept.
        if ( ( context != null ) && ( context instanceof String ) ) {
            relativeName = (String) context;
        }
        String readField = "", pattern = null;
        int pos = 0;
        try
        {
            // readField starts empty, so the loop runs at least once. It stops after reading this
            // object's closing tag, </custom>, or any tag containing custom type=. None of these
            // tags is deleted, so the stop tag is still in the buffer when decodeCustomFields
            // runs.
            while ( !readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0 ) {
                // For <Query>abc</Query> this yields Query, and for <Query type="X"> it yields
                // Query type="X". When no '>' remains, indexOf returns -1 and substring throws
                // StringIndexOutOfBoundsException, which ends decoding in the catch below.
                readField = buff.substring( 1, buff.indexOf(">") );
            // decode MessageRouting
                if ( readField.equals( "MessageRouting" ) ) {
                    pattern = "<MessageRouting>";
                    // Removes everything up to and including the opening tag, so the field codec
                    // starts reading at the element body.
                    buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                    // A bare tag means the default type, so the codec is fetched by a fixed type
                    // code rather than by name. After the codec reads the body, the closing tag is
                    // deleted.
                    Codec<MessageElement> codec = codecFactory.getCodecByType( (short) 6 );
                    // The tag name is passed as context so the nested codec can find this
                    // element's closing tag, as XMLResumeMatchingStatusCodec.decode does.
                    res.setMessageRouting( (MessageRouting) codec.decode( buff, readField ) );
                    pattern = "</MessageRouting>";
                    buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                } else if ( readField.startsWith("MessageRouting type=") ) {
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
                        // Worked example: for readField MessageRouting type="X", pos is 15 and
                        // name is the 14 characters before the space. The substring from 15+5+1 =
                        // 21 to length-1 = 24 is X, with both quotes dropped.
                        String name = readField.substring( 0, pos-1 );
                        String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
                        // Only the opening tag is removed here; the codec found by name then reads
                        // the body from the front of the buffer.
                        buff.delete( 0, buff.indexOf(">") + 1 );
                        Codec<MessageElement> codec = codecFactory.getCodecByName( type );
                        if ( codec != null ) {
                            try
                            {
                                // The setter is found by name among the public methods of the
                                // result's runtime class, and the first method named set plus the
                                // tag name wins. If there is no such method, the body is never
                                // decoded, and the delete below skips it.
                                Method[] methods = res.getClass().getMethods();
                                for ( Method method : methods ) {
                                    if ( method.getName().equals( "set" + name ) ) {
                                        Object obj = codec.decode( buff, name );
                                        // The decoded object is passed through
                                        // XMLProtocolUtil.getUnwrappedField before the reflective
                                        // call, so the setter receives its value in that form.
                                        method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj ) );
                                        break;
                                    }
                                }
                            }
                            catch ( Exception e )
                            {
                                // A failure in the codec or in the reflective call is only logged;
                                // decoding continues with the next tag and that field stays unset.
                                log.error( e.getMessage() );
                            }
                        } // codec != null
                        // Deleting through the closing tag skips anything the codec did not
                        // consume, so the next pass starts at a tag.
                        pattern = "</" + name + ">";
                        buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                    } // if fields are marked as "MessageXXXXX type = ..."
            // decode ResumeMatchingReqID
                } else if ( readField.equals( "ResumeMatchingReqID" ) ) {
                    pattern = "<ResumeMatchingReqID>";
                    buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                    Codec<MessageElement> codec = codecFactory.getCodecByType( (short) 279 );
                    res.setResumeMatchingReqID( (ResumeMatchingReqID) codec.decode( buff, readField ) );
                    pattern = "</ResumeMatchingReqID>";
                    buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                } else if ( readField.startsWith("ResumeMatchingReqID type=") ) {
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
                        String name = readField.substring( 0, pos-1 );
                        String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
                        buff.delete( 0, buff.indexOf(">") + 1 );
                        Codec<MessageElement> codec = codecFactory.getCodecByName( type );
                        if ( codec != null ) {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for ( Method method : methods ) {
                                    if ( method.getName().equals( "set" + name ) ) {
                                        Object obj = codec.decode( buff, name );
                                        method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj ) );
                                        break;
                                    }
                                }
                            }
                            catch ( Exception e )
                            {
                                log.error( e.getMessage() );
                            }
                        } // codec != null
                        pattern = "</" + name + ">";
                        buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                    } // if fields are marked as "MessageXXXXX type = ..."
            // decode Query
                } else if ( readField.equals( "Query" ) ) {
                    pattern = "<Query>";
                    buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                    Codec<MessageElement> codec = codecFactory.getCodecByType( (short) 224 );
                    res.setQuery( (Query) codec.decode( buff, readField ) );
                    pattern = "</Query>";
                    buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                } else if ( readField.startsWith("Query type=") ) {
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
                        String name = readField.substring( 0, pos-1 );
                        String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
                        buff.delete( 0, buff.indexOf(">") + 1 );
                        Codec<MessageElement> codec = codecFactory.getCodecByName( type );
                        if ( codec != null ) {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for ( Method method : methods ) {
                                    if ( method.getName().equals( "set" + name ) ) {
                                        Object obj = codec.decode( buff, name );
                                        method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj ) );
                                        break;
                                    }
                                }
                            }
                            catch ( Exception e )
                            {
                                log.error( e.getMessage() );
                            }
                        } // codec != null
                        pattern = "</" + name + ">";
                        buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                    } // if fields are marked as "MessageXXXXX type = ..."
            // decode Reason
                } else if ( readField.equals( "Reason" ) ) {
                    pattern = "<Reason>";
                    buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                    Codec<MessageElement> codec = codecFactory.getCodecByType( (short) 212 );
                    // The Reason codec returns a StringField, and its value is unwrapped because
                    // the batch stores Reason as a plain String.
                    res.setReason( ( (StringField) codec.decode( buff, readField ) ).getValue() );
                    pattern = "</Reason>";
                    buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                } else if ( readField.startsWith("Reason type=") ) {
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
                        String name = readField.substring( 0, pos-1 );
                        String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
                        buff.delete( 0, buff.indexOf(">") + 1 );
                        Codec<MessageElement> codec = codecFactory.getCodecByName( type );
                        if ( codec != null ) {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for ( Method method : methods ) {
                                    if ( method.getName().equals( "set" + name ) ) {
                                        Object obj = codec.decode( buff, name );
                                        method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj ) );
                                        break;
                                    }
                                }
                            }
                            catch ( Exception e )
                            {
                                log.error( e.getMessage() );
                            }
                        } // codec != null
                        pattern = "</" + name + ">";
                        buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                    } // if fields are marked as "MessageXXXXX type = ..."
            // decode BatchReqID
                } else if ( readField.equals( "BatchReqID" ) ) {
                    pattern = "<BatchReqID>";
                    buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                    Codec<MessageElement> codec = codecFactory.getCodecByType( (short) 322 );
                    res.setBatchReqID( (BatchReqID) codec.decode( buff, readField ) );
                    pattern = "</BatchReqID>";
                    buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                } else if ( readField.startsWith("BatchReqID type=") ) {
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if ( pos > 0 && readField.indexOf("custom type=") < 0 ) {
                        String name = readField.substring( 0, pos-1 );
                        String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
                        buff.delete( 0, buff.indexOf(">") + 1 );
                        Codec<MessageElement> codec = codecFactory.getCodecByName( type );
                        if ( codec != null ) {
                            try
                            {
                                Method[] methods = res.getClass().getMethods();
                                for ( Method method : methods ) {
                                    if ( method.getName().equals( "set" + name ) ) {
                                        Object obj = codec.decode( buff, name );
                                        method.invoke( res, XMLProtocolUtil.getUnwrappedField( obj ) );
                                        break;
                                    }
                                }
                            }
                            catch ( Exception e )
                            {
                                log.error( e.getMessage() );
                            }
                        } // codec != null
                        pattern = "</" + name + ">";
                        buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                    } // if fields are marked as "MessageXXXXX type = ..."
            /*
             * base types of fields
             */
                } else {
                    // Reached for any tag not named after a known field. If the tag has a type
                    // attribute and is not custom, the named codec decodes it and the result is
                    // stored with forceCustomField under the tag name.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    // This test excludes any tag containing custom, not only custom type=, so such
                    // tags fall through to the stop check below.
                    if ( pos > 0 && readField.indexOf("custom") < 0 ) {
                        String name = readField.substring( 0, pos-1 );
                        String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1, readField.length() - 1 ) );
                        buff.delete( 0, buff.indexOf(">") + 1 );
                        Codec<MessageElement> codec = codecFactory.getCodecByName( type );
                        if ( codec != null ) {
                            Object cf = codec.decode( buff, name );
                            res.forceCustomField( name, XMLProtocolUtil.getUnwrappedField( cf ) );
                        }
                        pattern = "</" + name + ">";
                        buff.delete( 0, buff.indexOf(pattern) + pattern.length() );                        
                    } else if ( readField.indexOf("/") < 0 && readField.indexOf("custom") < 0 ) {
                        pattern = "</" + readField + ">";
                        if ( listener != null ) {
                            // With a listener, the raw text between the opening and closing tags
                            // is captured without decoding. It is reported as an UnknownField,
                            // labelled with the simple name of the first interface of the result's
                            // class and with the tag name.
                            pattern = "<" + readField + ">";
                            buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                            pattern = "</" + readField + ">";
                            String value = buff.substring( 0, buff.indexOf(pattern) );
                            UnknownField uf = new UnknownField( res.getClass().getInterfaces()[0].getSimpleName(), readField, value );
                            listener.onUnknownField( res, readField, uf );
                        } else {
                            log.warn( "Field " + readField + " has been removed from ResumeMatchingRequestBatch" );
                        }
                        // With or without a listener, the whole element is then skipped through
                        // its closing tag.
                        pattern = "</" + readField + ">";
                        buff.delete( 0, buff.indexOf(pattern) + pattern.length() );
                    } else if ( readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=")>= 0 ) {
                        break;
                    } else {
                        // Any other tag, such as an unexpected closing tag, stops field parsing;
                        // custom fields are still decoded from what remains.
                        log.error( "Unexpected read field " + readField + " has been removed from ResumeMatchingRequestBatch" );
                        break;
                    }
                }
            } // loop while message object contains fields
            decodeCustomFields( res, buff );
            return res;
        }
        catch( StringIndexOutOfBoundsException e ) {
            // If the buffer runs out of tags first, the partly filled object is returned, and
            // custom fields are not read.
            return res;     // buffer is empty
        }
    } else {
        throw new IllegalArgumentException( "Bad buffer used" );
    }
} // decode

@Override
public void encodeCustomFields( ResumeMatchingRequestBatch resumeMatchingRequestBatch, Object buffer ) throws MarshallingException {
    // Custom-field encoding is delegated to XMLProtocolUtil together with this codec's factory.
    XMLProtocolUtil.encodeCustomFields( resumeMatchingRequestBatch, buffer, codecFactory );
} // encodeCustomFields

@Override
public void decodeCustomFields( ResumeMatchingRequestBatch resumeMatchingRequestBatch, Object buff ) throws MarshallingException {
    // Any buffer that is not a StringBuilder is ignored here without error, whereas encode and
    // decode throw IllegalArgumentException.
    if ( buff instanceof StringBuilder ) {
        XMLProtocolUtil.decodeCustomObject( resumeMatchingRequestBatch, (StringBuilder) buff, codecFactory );
    }
} // decodeCustomFields

@Override
public Class<ResumeMatchingRequestBatch> getRelativeClass() {
    return ResumeMatchingRequestBatch.class;
}

}
