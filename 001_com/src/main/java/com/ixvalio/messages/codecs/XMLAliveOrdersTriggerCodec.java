/*
 * Encodes an AliveOrdersTrigger as its single character value and decodes it from the text before
 * the closing tag.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.AliveOrdersTrigger;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLAliveOrdersTriggerCodec implements AliveOrdersTriggerCodec {

    protected MarshallingListener listener;

    public XMLAliveOrdersTriggerCodec() {
    }

    public XMLAliveOrdersTriggerCodec( MarshallingListener listener ) {
        this.listener = listener;
    }

    @Override
    public void encode( AliveOrdersTrigger aliveOrdersTrigger, Object buffer ) {
        if ( !(buffer instanceof StringBuilder) ) {
            throw new IllegalArgumentException( "Bad buffer used" );
        }

        if ( aliveOrdersTrigger != null ) {
            StringBuilder strBuff = (StringBuilder) buffer;

            // Only the raw char is written; the enclosing tags come from the caller.
            char value = aliveOrdersTrigger.getValue();
            strBuff.append( value );
        }
    }

    @Override
    public AliveOrdersTrigger decode( Object buffer,
                                      Object context ) {
        if ( !(buffer instanceof StringBuilder) ) {
            throw new IllegalArgumentException( "Bad buffer used" );
        }

        StringBuilder strBuff = (StringBuilder) buffer;

        String relativeName = "AliveOrdersTrigger";
        if ( ( context != null ) && ( context instanceof String ) ) {
            relativeName = (String) context;
        }

        // The value is the first character of all the text before </name>, where name is the
        // context string or "AliveOrdersTrigger". That text is deleted but the closing tag is kept
        // for the caller, so "B</Trigger>" yields 'B' and leaves "</Trigger>". Empty content makes
        // charAt(0) throw StringIndexOutOfBoundsException.
        int pre = 0;
        int post = strBuff.indexOf( new StringBuilder().append( "</" ).append( relativeName ).append( ">" ).toString() );

        Character value = strBuff.substring( pre,
                post ).charAt( 0 );
        strBuff.delete( pre,
                post );

        AliveOrdersTrigger aliveOrdersTrigger = AliveOrdersTrigger.getUniqueInstanceByValue( value );

        return aliveOrdersTrigger;
    }

    @Override
    public Class< AliveOrdersTrigger > getRelativeClass() {
        return AliveOrdersTrigger.class;
    }

}
