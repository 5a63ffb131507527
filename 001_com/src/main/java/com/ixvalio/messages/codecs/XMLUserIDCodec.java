/*
 * Encodes a UserID as its XML-escaped string value and decodes one from the front of a shared
 * StringBuilder. decode stops before the closing tag named by its context and leaves that tag for
 * the caller to remove.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * XML implementation of {@link UserIDCodec} interface
 */
public class XMLUserIDCodec implements UserIDCodec {
    protected MarshallingListener listener;

    public XMLUserIDCodec() {
    }

    public XMLUserIDCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    public void encode(UserID userID, Object buffer) {
        if(buffer instanceof StringBuilder) {
            if(userID != null) {
                StringBuilder strBuff = (StringBuilder) buffer;
                String value = marshallXML(userID.getValue());
                if(value != null) strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }
    
    /**
     * Escaping starts with the ampersand so that the entities added by later replacements keep a
     * single one; "x" becomes &quot;x&quot;.
     */
    protected String marshallXML(String value) {
        return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
    }

    public UserID decode(Object buffer, Object context) {
        if(buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;

            String relativeName = "UserID";
            if(context != null && context instanceof String) relativeName = (String)context;

            // For the buffer abc</UserID> with no context, post is 3 and no <UserID precedes it,
            // so the value is abc and only those three characters are deleted. A missing closing
            // tag makes post -1, and substring then throws.
            int pre = 0;
            int post = strBuff.indexOf("</" + relativeName + ">");
            int prePost = strBuff.indexOf("<" + relativeName);
            while(prePost > 0 && prePost < post) {
                post = strBuff.indexOf("</" + relativeName + ">", post + 1);
                prePost = strBuff.indexOf("<" + relativeName, prePost + 1);
            }

            UserID userID = UserID.createUserID(unmarshallXML(strBuff.substring(pre, post)));
            strBuff.delete(pre, post);
            return userID;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
     */
    protected String unmarshallXML(String value) {
        return value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&");
    }
    
    public Class<UserID> getRelativeClass() {
        
        return UserID.class;
    }
}
