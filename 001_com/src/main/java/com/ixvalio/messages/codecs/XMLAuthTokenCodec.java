/*
 * Writes an AuthToken's string value with XML special characters escaped, and reads it back from
 * the text before its matching closing tag, undoing the escaping.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.AuthToken;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLAuthTokenCodec implements AuthTokenCodec {

    protected MarshallingListener listener;

    public XMLAuthTokenCodec() {
    }

    public XMLAuthTokenCodec( MarshallingListener listener ) {
        this.listener = listener;
    }

    @Override
    public void encode( AuthToken authToken, Object buffer ) {
        if ( !(buffer instanceof StringBuilder) ) {
            throw new IllegalArgumentException( "Bad buffer used" );
        }

        if ( authToken != null ) {
            StringBuilder strBuff = (StringBuilder) buffer;

            // A null token or a null value appends nothing.
            String value = marshallXML( authToken.getValue() );
            if ( value != null ) {
                strBuff.append( value );
            }
        }
    }

    protected String marshallXML( String value ) {
        if ( value == null )
            return null;
        // The ampersand is escaped first so that the ampersands added by later replacements are
        // not escaped again: a<b&c becomes a&lt;b&amp;c. Apostrophes are left unchanged.
        return value.replaceAll( "&",
                "&amp;" ).replaceAll( "<",
                "&lt;" ).replaceAll( ">",
                "&gt;" ).replaceAll( "\"",
                "&quot;" );
    }

    @Override
    public AuthToken decode( Object buffer,
                             Object context ) {
        if ( !(buffer instanceof StringBuilder) ) {
            throw new IllegalArgumentException( "Bad buffer used" );
        }

        StringBuilder strBuff = (StringBuilder) buffer;

        String relativeName = "AuthToken";
        if ( ( context != null ) && ( context instanceof String ) ) {
            relativeName = (String) context;
        }

        // Each opening tag of the same name found before the current end moves the end on to the
        // next closing tag; an opening tag at index 0 is not counted. For
        // a<AuthToken>b</AuthToken>c</AuthToken>, the closing tag at 13 is skipped and the value
        // runs to index 26.
        int pre = 0;
        int post = strBuff.indexOf( new StringBuilder().append( "</" ).append( relativeName ).append( ">" ).toString() );

        int prePost = strBuff.indexOf( new StringBuilder().append( "<" ).append( relativeName ).toString() );

        while ( ( prePost > 0 ) && ( prePost < post ) ) {
            post = strBuff.indexOf( new StringBuilder().append( "</" ).append( relativeName ).append( ">" ).toString(),
                    post + 1 );
            prePost = strBuff.indexOf( new StringBuilder().append( "<" ).append( relativeName ).toString(),
                    prePost + 1 );
        }

        AuthToken authToken = AuthToken.createAuthToken( unmarshallXML( strBuff.substring( pre,
                post ) ) );

        // Only the content is removed; the closing tag is left for the caller.
        strBuff.delete( pre,
                post );
        return authToken;
    }

    protected String unmarshallXML( String value ) {
        // The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
        return value.replaceAll( "&lt;",
                "<" ).replaceAll( "&gt;",
                ">" ).replaceAll( "&quot;",
                "\"" ).replaceAll( "&amp;",
                "&" );
    }

    @Override
    public Class< AuthToken > getRelativeClass() {
        return AuthToken.class;
    }

}
