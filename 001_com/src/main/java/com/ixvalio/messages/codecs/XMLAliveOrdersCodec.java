/*
 * Converts an AliveOrders message to and from XML-like text held in a StringBuilder. Each member
 * is handed to a codec that the shared CodecFactory finds by type code or by name. encode appends
 * the members in a fixed order (routing, node name, orders, request id, trigger, then custom
 * fields) and writes no enclosing element. decode reads tag names off the front of the buffer and
 * deletes what it has consumed, so the buffer itself is the cursor shared with every member codec
 * it calls. It stops at the enclosing closing tag or a custom marker, then passes the rest to the
 * custom-field decoder.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.AliveOrdersTrigger;
import com.ixvalio.messages.fields.GRReqID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.AliveOrders;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.Order;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLAliveOrdersCodec implements AliveOrdersCodec {
    private static final Logger log = LoggerFactory.getLogger( XMLAliveOrdersCodec.class );

    /**
     * Used by both encode and decode to find member codecs, and dereferenced there without a null
     * check, so it has to be set before either is called.
     */
    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;

    /**
     * Optional. When it is null, decode logs a warning for unknown plain tags and drops them
     * instead of reporting them.
     */
    protected MarshallingListener listener;

    /**
     * Both constructors store the arguments as given; only the setters reject null. With this
     * constructor the listener stays null.
     */
    public XMLAliveOrdersCodec( CodecFactory codecFactory, STObjectFactory objectFactory ) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    public XMLAliveOrdersCodec( CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener ) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;

        this.listener = listener;
    }

    /**
     * Rejects null, so a factory installed through this setter is never null; the previous factory
     * is simply replaced.
     */
    @Override
    public void setCodecFactory( CodecFactory codecFactory ) throws IllegalArgumentException {
        if ( codecFactory == null ) {
            throw new IllegalArgumentException( "CodecFactory is null" );
        }
        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory( STObjectFactory objectFactory ) throws IllegalArgumentException {
        if ( objectFactory == null ) {
            throw new IllegalArgumentException( "STObjectFactory is null" );
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Only a StringBuilder is accepted; any other buffer, including null, raises
     * IllegalArgumentException before anything is written. A null message appends nothing.
     */
    @Override
    public void encode( AliveOrders aliveOrders, Object buffer ) throws MarshallingException {
        if ( !(buffer instanceof StringBuilder) ) {
            throw new IllegalArgumentException( "Bad buffer used" );
        }
        StringBuilder buff = (StringBuilder) buffer;

        if ( aliveOrders != null ) {
            MessageRouting messageRouting = aliveOrders.getMessageRouting();
            // A member that is null produces no element, and decode then leaves that member as the
            // object factory created it.
            if ( messageRouting != null ) {
                short codecType = messageRouting.getCodecType();
                // The codec is chosen by the routing object's own type code; if the factory
                // returns none, the member is left out without any log entry.
                Codec< com.ixvalio.messages.MessageElement > codec = this.codecFactory.getCodecByType( codecType );
                if ( codec != null ) {
                    String className = codec.getRelativeClass().getSimpleName();

                    // The plain tag is written only when the codec's class simple name equals the
                    // member type's name. Otherwise that class name goes into a type attribute,
                    // e.g. a codec class named ExtRouting gives <MessageRouting
                    // type="ExtRouting">...</MessageRouting>, which decode sends through its type=
                    // branch.
                    if ( className.equals( "MessageRouting" ) ) {
                        buff.append( "<MessageRouting>" );
                        codec.encode( messageRouting, buff );
                        buff.append( "</MessageRouting>" );
                    } else {
                        buff.append( new StringBuilder().append( "<MessageRouting" ).append( " type=" ).append( "\"" ).append(
                                className ).append( "\"" ).append( ">" ).toString() );
                        codec.encode( messageRouting, buff );
                        buff.append( "</MessageRouting>" );
                    }
                }
            }

            String nodeName = aliveOrders.getNodeName();
            if ( nodeName != null ) {
                // The node name is a plain String, so it is wrapped in a StringField and encoded
                // with the fixed type code 212, the same code decode uses for a plain NodeName
                // tag.
                short codecType = 212;
                Codec< com.ixvalio.messages.MessageElement > codec = this.codecFactory.getCodecByType( codecType );
                StringField nodeNameField = StringField.createStringField( nodeName );
                String className = codec.getRelativeClass().getSimpleName();

                if ( className.equals( "StringField" ) ) {
                    buff.append( "<NodeName>" );
                    codec.encode( nodeNameField, buff );
                    buff.append( "</NodeName>" );
                } else {
                    buff.append( new StringBuilder().append( "<NodeName" ).append( " type=" ).append( "\"" ).append( className ).append(
                            "\"" ).append( ">" ).toString() );
                    codec.encode( nodeNameField, buff );
                    buff.append( "</NodeName>" );
                }
            }

            // An empty list writes no Orders element. Each order is wrapped in a tag named after
            // its codec's class simple name, not a fixed name, and decode looks the codec up again
            // by that tag name. Orders whose type code has no codec are dropped without a log
            // entry.
            List< Order > orders = aliveOrders.getOrders();
            int orderCount = orders.size();
            if ( orderCount > 0 ) {
                buff.append( "<Orders>" );
                for ( int i = 0; i < orderCount; i++ ) {
                    short codecType = orders.get(i).getCodecType();
                    Codec< com.ixvalio.messages.MessageElement > codec = this.codecFactory.getCodecByType( codecType );
                    if ( codec != null ) {
                        String localType = codec.getRelativeClass().getSimpleName();
                        buff.append( new StringBuilder().append( "<" ).append( localType ).append( ">" ).toString() );
                        codec.encode( orders.get( i ), buff );
                        buff.append( new StringBuilder().append( "</" ).append( localType ).append( ">" ).toString() );
                    }
                }
                buff.append( "</Orders>" );
            }

            // Same plain-or-typed tag scheme as MessageRouting, under the tag GRReqID.
            GRReqID grReqID = aliveOrders.getGRReqID();
            if ( grReqID != null ) {
                short codecType = grReqID.getCodecType();
                Codec< com.ixvalio.messages.MessageElement > codec = this.codecFactory.getCodecByType( codecType );
                if ( codec != null ) {
                    String className = codec.getRelativeClass().getSimpleName();

                    if ( className.equals( "GRReqID" ) ) {
                        buff.append( "<GRReqID>" );
                        codec.encode( grReqID, buff );
                        buff.append( "</GRReqID>" );
                    } else {
                        buff.append( new StringBuilder().append( "<GRReqID" ).append( " type=" ).append( "\"" ).append( className ).append(
                                "\"" ).append( ">" ).toString() );
                        codec.encode( grReqID, buff );
                        buff.append( "</GRReqID>" );
                    }
                }
            }

            // Written under the tag Trigger. The plain tag is used only when the codec's class is
            // AliveOrdersTrigger; any other codec class adds a type attribute.
            AliveOrdersTrigger trigger = aliveOrders.getTrigger();
            if ( trigger != null ) {
                short codecType = trigger.getCodecType();
                Codec< com.ixvalio.messages.MessageElement > codec = this.codecFactory.getCodecByType( codecType );
                if ( codec != null ) {
                    String className = codec.getRelativeClass().getSimpleName();

                    if ( className.equals( "AliveOrdersTrigger" ) ) {
                        buff.append( "<Trigger>" );
                        codec.encode( trigger, buff );
                        buff.append( "</Trigger>" );
                    } else {
                        buff.append( new StringBuilder().append( "<Trigger" ).append( " type=" ).append( "\"" ).append( className ).append(
                                "\"" ).append( ">" ).toString() );
                        codec.encode( trigger, buff );
                        buff.append( "</Trigger>" );
                    }
                }
            }

            // Custom fields are appended after all known members through the shared
            // XMLProtocolUtil helper with this codec's factory.
            encodeCustomFields( aliveOrders,
                    buff );

        }
    }

    /**
     * Fills a fresh AliveOrders from objectFactory using the front of the buffer. A String context
     * names the enclosing element whose closing tag ends decoding; otherwise "AliveOrders" is
     * assumed. Text is deleted as it is parsed, so the caller gets back a shortened buffer.
     */
    @Override
    public AliveOrders decode( Object buffer,
                               Object context ) throws MarshallingException {
        if ( ( !(buffer instanceof StringBuilder) ) ) {
            throw new IllegalArgumentException( "Bad buffer used" );
        }
        StringBuilder buff = (StringBuilder) buffer;

        AliveOrders res = this.objectFactory.newAliveOrders();
        String relativeName = "AliveOrders";
        if ( ( context != null ) && ( context instanceof String ) ) {
            relativeName = (String) context;
        }

        String pattern = null;
        try {
            String readField = "";
            // Each pass reads the text inside the first <...>, e.g. "<GRReqID>..." gives
            // "GRReqID", and dispatches on it. The loop ends on the enclosing closing tag, on
            // "/custom", or on a tag containing "custom type=". Each branch deletes through the
            // element's closing tag after decoding, so member codecs are expected to consume only
            // the element's content.
            while ( !(readField.equals( new StringBuilder().append( "/" ).append( relativeName ).toString() )
                    || ( readField.equals( "/custom" ) ) || ( readField.indexOf( "custom type=" ) >= 0 )) ) {
                readField = buff.substring( 1,
                        buff.indexOf( ">" ) );

                // Removes the opening tag and decodes with the fixed type code 6. An element
                // written by another codec class carries a type attribute and takes the next
                // branch instead.
                if ( readField.equals( "MessageRouting" ) ) {
                    pattern = "<MessageRouting>";
                    buff.delete( 0,
                            buff.indexOf( pattern ) + pattern.length() );

                    Codec< com.ixvalio.messages.MessageElement > codec = this.codecFactory.getCodecByType( (short) 6 );
                    res.setMessageRouting(
                            (MessageRouting) codec.decode( buff,
                                    readField ) );

                    pattern = "</MessageRouting>";
                    buff.delete( 0,
                            buff.indexOf( pattern ) + pattern.length() );
                } else if ( readField.startsWith( "MessageRouting type=" ) ) {
                    pattern = "type=";

                    int pos = readField.indexOf( pattern );
                    if ( ( pos > 0 ) && ( readField.indexOf( "custom type=" ) < 0 ) ) {
                        String name = readField.substring( 0,
                                pos - 1 );
                        String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1,
                                readField.length() - 1 ) );

                        buff.delete( 0,
                                buff.indexOf( ">" ) + 1 );

                        // The decoded value is unwrapped with XMLProtocolUtil.getUnwrappedField
                        // and passed to the first method from getMethods named "set" plus the tag
                        // name, here setMessageRouting. Any exception, such as an argument of the
                        // wrong type, is only logged, and decoding carries on with the next
                        // element.
                        Codec< com.ixvalio.messages.MessageElement > codec = this.codecFactory.getCodecByName( type );
                        if ( codec != null ) {

                            try {
                                Method[] methods = res.getClass().getMethods();
                                for ( Method method : methods ) {

                                    if ( method.getName().equals( new StringBuilder().append( "set" ).append( name ).toString() ) ) {
                                        Object obj = codec.decode( buff,
                                                name );

                                        method.invoke( res,
                                                XMLProtocolUtil.getUnwrappedField( obj ) );
                                        break;
                                    }
                                }
                            } catch ( Exception e ) {
                                log.error(e.getMessage());
                            }
                        }
                        // Runs whether or not a codec was found, so an unresolvable type skips the
                        // element's content instead of stopping the loop.
                        pattern = new StringBuilder().append( "</" ).append( name ).append( ">" ).toString();
                        buff.delete( 0,
                                buff.indexOf( pattern ) + pattern.length() );
                    }

                } else if ( readField.equals( "NodeName" ) ) {
                    // The codec returns a StringField, which is unwrapped to its String value
                    // because AliveOrders stores the node name as a String, the reverse of the
                    // wrapping in encode.
                    pattern = "<NodeName>";
                    buff.delete( 0,
                            buff.indexOf( pattern ) + pattern.length() );

                    Codec< com.ixvalio.messages.MessageElement > codec = this.codecFactory.getCodecByType( (short) 212 );
                    res.setNodeName(
                            ((StringField) codec.decode( buff,
                                    readField )).getValue() );

                    pattern = "</NodeName>";
                    buff.delete( 0,
                            buff.indexOf( pattern ) + pattern.length() );
                } else if ( readField.startsWith( "NodeName type=" ) ) {
                    pattern = "type=";

                    int pos = readField.indexOf( pattern );
                    if ( ( pos > 0 ) && ( readField.indexOf( "custom type=" ) < 0 ) ) {
                        String name = readField.substring( 0,
                                pos - 1 );
                        String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1,
                                readField.length() - 1 ) );

                        buff.delete( 0,
                                buff.indexOf( ">" ) + 1 );

                        Codec< com.ixvalio.messages.MessageElement > codec = this.codecFactory.getCodecByName( type );
                        if ( codec != null ) {

                            try {
                                Method[] methods = res.getClass().getMethods();
                                for ( Method method : methods ) {

                                    if ( method.getName().equals( new StringBuilder().append( "set" ).append( name ).toString() ) ) {
                                        Object obj = codec.decode( buff,
                                                name );

                                        method.invoke( res,
                                                XMLProtocolUtil.getUnwrappedField( obj ) );
                                        break;
                                    }
                                }
                            } catch ( Exception e ) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append( "</" ).append( name ).append( ">" ).toString();
                        buff.delete( 0,
                                buff.indexOf( pattern ) + pattern.length() );
                    }

                } else if ( readField.equals( "Orders" ) ) {
                    // Reads child elements until the next tag is /Orders. Each child's tag text,
                    // passed through XMLProtocolUtil.getType, serves both as the opening-tag
                    // pattern and as the name used to find its codec, which matches encode's use
                    // of the codec class simple name.
                    pattern = "<Orders>";
                    buff.delete( 0,
                            buff.indexOf( pattern ) + pattern.length() );

                    boolean hasNext = true;
                    List< Order > elementList = new ArrayList<Order>();
                    String localField = "";
                    while ( hasNext ) {
                        localField = XMLProtocolUtil.getType( buff.substring( 1,
                                buff.indexOf( ">" ) ) );
                        if ( !localField.equals( "/Orders" ) ) {

                            pattern = new StringBuilder().append( "<" ).append( localField ).append( ">" ).toString();
                            buff.delete( 0,
                                    buff.indexOf( pattern ) + pattern.length() );

                            Codec< com.ixvalio.messages.MessageElement > codec = this.codecFactory.getCodecByName( localField );
                            // A child whose codec cannot be found is not added but is still
                            // consumed up to its closing tag below.
                            if ( codec != null ) {
                                Object addedValue = codec.decode( buff,
                                        localField );

                                // Decoded orders are unwrapped, cast to Order and kept in document
                                // order.
                                elementList.add((Order) XMLProtocolUtil.getUnwrappedField( addedValue ));
                            }
                            pattern = new StringBuilder().append( "</" ).append( localField ).append( ">" ).toString();
                            buff.delete( 0,
                                    buff.indexOf( pattern ) + pattern.length() );

                            continue;
                        }
                        hasNext = false;
                    }
                    // An Orders element with no children still sets an empty list on the message.
                    res.setOrders( elementList );

                    pattern = "</Orders>";
                    buff.delete( 0,
                            buff.indexOf( pattern ) + pattern.length() );
                } else if ( readField.equals( "GRReqID" ) ) {
                    // Decoded with the fixed type code 259. An element written by a codec of
                    // another class carries a type attribute and is handled by the next branch.
                    pattern = "<GRReqID>";
                    buff.delete( 0,
                            buff.indexOf( pattern ) + pattern.length() );

                    Codec< com.ixvalio.messages.MessageElement > codec = this.codecFactory.getCodecByType( (short) 259 );
                    res.setGRReqID(
                            (GRReqID) codec.decode( buff,
                                    readField ) );

                    pattern = "</GRReqID>";
                    buff.delete( 0,
                            buff.indexOf( pattern ) + pattern.length() );
                } else if ( readField.startsWith( "GRReqID type=" ) ) {
                    pattern = "type=";

                    int pos = readField.indexOf( pattern );
                    if ( ( pos > 0 ) && ( readField.indexOf( "custom type=" ) < 0 ) ) {
                        String name = readField.substring( 0,
                                pos - 1 );
                        String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1,
                                readField.length() - 1 ) );

                        buff.delete( 0,
                                buff.indexOf( ">" ) + 1 );

                        Codec< com.ixvalio.messages.MessageElement > codec = this.codecFactory.getCodecByName( type );
                        if ( codec != null ) {

                            try {
                                Method[] methods = res.getClass().getMethods();
                                for ( Method method : methods ) {

                                    if ( method.getName().equals( new StringBuilder().append( "set" ).append( name ).toString() ) ) {
                                        Object obj = codec.decode( buff,
                                                name );

                                        method.invoke( res,
                                                XMLProtocolUtil.getUnwrappedField( obj ) );
                                        break;
                                    }
                                }
                            } catch ( Exception e ) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append( "</" ).append( name ).append( ">" ).toString();
                        buff.delete( 0,
                                buff.indexOf( pattern ) + pattern.length() );
                    }

                } else if ( readField.equals( "Trigger" ) ) {
                    // The context "Trigger" makes the trigger codec stop at </Trigger>. That codec
                    // removes only the content, and the closing tag is deleted just below.
                    pattern = "<Trigger>";
                    buff.delete( 0,
                            buff.indexOf( pattern ) + pattern.length() );

                    // Fixed type code 289 here; other codec classes arrive with a type attribute
                    // and take the next branch.
                    Codec< com.ixvalio.messages.MessageElement > codec = this.codecFactory.getCodecByType( (short) 289 );
                    res.setTrigger(
                            (AliveOrdersTrigger) codec.decode( buff,
                                    readField ) );

                    pattern = "</Trigger>";
                    buff.delete( 0,
                            buff.indexOf( pattern ) + pattern.length() );
                } else if ( readField.startsWith( "Trigger type=" ) ) {
                    pattern = "type=";

                    int pos = readField.indexOf( pattern );
                    if ( ( pos > 0 ) && ( readField.indexOf( "custom type=" ) < 0 ) ) {
                        String name = readField.substring( 0,
                                pos - 1 );
                        String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1,
                                readField.length() - 1 ) );

                        buff.delete( 0,
                                buff.indexOf( ">" ) + 1 );

                        Codec< com.ixvalio.messages.MessageElement > codec = this.codecFactory.getCodecByName( type );
                        if ( codec != null ) {

                            try {
                                Method[] methods = res.getClass().getMethods();
                                for ( Method method : methods ) {

                                    if ( method.getName().equals( new StringBuilder().append( "set" ).append( name ).toString() ) ) {
                                        Object obj = codec.decode( buff,
                                                name );

                                        method.invoke( res,
                                                XMLProtocolUtil.getUnwrappedField( obj ) );
                                        break;
                                    }
                                }
                            } catch ( Exception e ) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append( "</" ).append( name ).append( ">" ).toString();
                        buff.delete( 0,
                                buff.indexOf( pattern ) + pattern.length() );
                    }
                } else {
                    pattern = "type=";

                    int pos = readField.indexOf( pattern );
                    if ( ( pos > 0 ) && ( readField.indexOf( "custom" ) < 0 ) ) {
                        String name = readField.substring( 0,
                                pos - 1 );
                        String type = XMLProtocolUtil.getType( readField.substring( pos + pattern.length() + 1,
                                readField.length() - 1 ) );

                        buff.delete( 0,
                                buff.indexOf( ">" ) + 1 );

                        Codec< com.ixvalio.messages.MessageElement > codec = this.codecFactory.getCodecByName( type );
                        if ( codec != null ) {
                            Object customField = codec.decode( buff,
                                    name );

                            res.forceCustomField( name,
                                    XMLProtocolUtil.getUnwrappedField( customField ) );
                        }
                        pattern = new StringBuilder().append( "</" ).append( name ).append( ">" ).toString();
                        buff.delete( 0,
                                buff.indexOf( pattern ) + pattern.length() );
                    } else if ( ( readField.indexOf( "/" ) >= 0 )
                            || ( readField.indexOf( "custom" ) >= 0 ) ) {
                        if ( (readField.equals( new StringBuilder().append( "/" ).append( relativeName ).toString() ))
                                || ( readField.equals( "/custom" ) )
                                || ( readField.indexOf( "custom type=" ) >= 0 ) ) break;
                        log.error( new StringBuilder().append( "Unexpected read field " ).append( readField ).append(
                                " has been removed from AliveOrders" ).toString() );
                        break;
                    } else {
                        pattern = new StringBuilder().append( "</" ).append( readField ).append( ">" ).toString();
                        if ( listener != null ) {
                            pattern = new StringBuilder().append( "<" ).append( readField ).append( ">" ).toString();
                            buff.delete( 0,
                                    buff.indexOf( pattern ) + pattern.length() );

                            pattern = new StringBuilder().append( "</" ).append( readField ).append( ">" ).toString();
                            String value = buff.substring( 0,
                                    buff.indexOf( pattern ) );

                            UnknownField unknownField = new UnknownField( res.getClass().getInterfaces()[0].getSimpleName(),
                                    readField, value );
                            listener.onUnknownField( res,
                                readField, unknownField );
                        } else {
                            log.warn( new StringBuilder().append( "Field " ).append( readField ).append(
                                    " has been removed from AliveOrders" ).toString() );
                        }
                        pattern = new StringBuilder().append( "</" ).append( readField ).append( ">" ).toString();
                        buff.delete( 0,
                                buff.indexOf( pattern ) + pattern.length() );
                    }
                }
            }

            // If any substring call in the loop runs past the end of the buffer, control goes to
            // the catch below and this call is skipped.
            decodeCustomFields( res,
                    buff );
        } catch ( StringIndexOutOfBoundsException e ) {
            // truncated buffer: return the fields decoded so far
        }
        // Members that were never read keep whatever values objectFactory.newAliveOrders gave
        // them.
        return res;
    }

    @Override
    public void encodeCustomFields( AliveOrders aliveOrders, Object buffer ) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields( aliveOrders, buffer, codecFactory );
    }

    @Override
    public void decodeCustomFields( AliveOrders aliveOrders, Object buff ) throws MarshallingException {
        // A buffer that is not a StringBuilder is ignored here, whereas decode raises
        // IllegalArgumentException for it.
        if ( buff instanceof StringBuilder ) {
            XMLProtocolUtil.decodeCustomObject( aliveOrders, (StringBuilder) buff, codecFactory );
        }
    }

    /**
     * Member codecs' getRelativeClass().getSimpleName() is what encode uses for tag and type
     * names; this one reports AliveOrders.
     */
    @Override
    public Class< AliveOrders > getRelativeClass() {
        return AliveOrders.class;
    }

}
