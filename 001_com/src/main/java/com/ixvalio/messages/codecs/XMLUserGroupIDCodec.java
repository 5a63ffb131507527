/*
 * Encodes a UserGroupID as its XML-escaped string value and decodes one from the front of a shared
 * StringBuilder. decode reads up to the closing tag named by its context and leaves that tag for
 * the caller, which XMLUserGroupCodec then deletes.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.UserGroupID;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * XML implementation of {@link UserGroupIDCodec} interface
 */
public class XMLUserGroupIDCodec implements UserGroupIDCodec {
	protected MarshallingListener listener;

	public XMLUserGroupIDCodec() {
	}

	public XMLUserGroupIDCodec(MarshallingListener listener) {
		this.listener = listener;
	}

	public void encode(UserGroupID userGroupID, Object buffer) {
		if(buffer instanceof StringBuilder) {
			if(userGroupID != null) {
				StringBuilder strBuff = (StringBuilder) buffer;
				String value = marshallXML(userGroupID.getValue());
				if(value != null) strBuff.append(value);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}
	
	/**
	 * The ampersand is escaped first so that the ampersands of later entities are not escaped
	 * again; a&<b becomes a&amp;&lt;b.
	 */
	protected String marshallXML(String value) {
	    return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;");
	}

	public UserGroupID decode(Object buffer, Object context) {
		if(buffer instanceof StringBuilder) {
			StringBuilder strBuff = (StringBuilder) buffer;

            String relativeName = "UserGroupID";
            if(context != null && context instanceof String) relativeName = (String)context;

            // The value always starts at index 0. If the first <name occurs before the first
            // closing tag, both searches move to their next matches, which skips nested elements
            // of the same name. With no closing tag, post is -1 and substring throws
            // StringIndexOutOfBoundsException.
            int pre = 0;
            int post = strBuff.indexOf("</" + relativeName + ">");
            int prePost = strBuff.indexOf("<" + relativeName);
            while(prePost > 0 && prePost < post) {
                post = strBuff.indexOf("</" + relativeName + ">", post + 1);
                prePost = strBuff.indexOf("<" + relativeName, prePost + 1);
            }

			UserGroupID userGroupID = UserGroupID.createUserGroupID(unmarshallXML(strBuff.substring(pre, post)));
			strBuff.delete(pre, post);
			return userGroupID;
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
	
	public Class<UserGroupID> getRelativeClass() {
		
		return UserGroupID.class;
	}
}
