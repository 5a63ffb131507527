/*
 * Encodes a ResumeMatchingStatus by appending its single character value to a StringBuilder. It
 * decodes by taking the first character before the element's closing tag and mapping it to the
 * instance returned by getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ResumeMatchingStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLResumeMatchingStatusCodec implements ResumeMatchingStatusCodec
{

protected MarshallingListener listener;

public XMLResumeMatchingStatusCodec( ) {
} // XMLResumeMatchingStatusCodec

public XMLResumeMatchingStatusCodec( MarshallingListener listener ) {
    this.listener = listener;
} // XMLResumeMatchingStatusCodec

@Override
public void encode( ResumeMatchingStatus resumeMatchingStatus, Object buffer ) {
    if ( buffer instanceof StringBuilder ) {
        if ( resumeMatchingStatus != null ) {
            StringBuilder strBuff = (StringBuilder) buffer;
            char value = resumeMatchingStatus.getValue();
            strBuff.append( value );
        }
    } else {
        throw new IllegalArgumentException( "Bad buffer used" );
    }
} // encode

@Override
public ResumeMatchingStatus decode( Object buffer, Object context ) {
    if ( buffer instanceof StringBuilder ) {
        StringBuilder strBuff = (StringBuilder) buffer;
        String relativeName = "ResumeMatchingStatus";
        if ( ( context != null ) && ( context instanceof String ) ) {
            relativeName = (String) context;
        }
        int pre = 0;
        int post = strBuff.indexOf( "</" + relativeName + ">" );
        // The buffer must start at the element body. For example, with A</ResumeMatchingStatus>
        // and no context, post is 1 and the value is 'A'. Only the first character counts, and the
        // body text is not deleted.
        Character value = strBuff.substring( pre, post ).charAt( 0 );
        return ResumeMatchingStatus.getUniqueInstanceByValue( value.charValue() );
    } else {
        throw new IllegalArgumentException( "Bad buffer used" );
    }
} // decode

@Override
public Class<ResumeMatchingStatus> getRelativeClass() {
    return ResumeMatchingStatus.class;
}

}
