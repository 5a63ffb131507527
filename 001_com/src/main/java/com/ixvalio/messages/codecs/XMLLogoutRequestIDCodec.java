/*
 * Converts a LogoutRequestID to and from XML text in a StringBuilder. encode appends its escaped
 * string value. decode takes the text up to the matching closing tag, unescapes it and removes it
 * from the buffer. The closing tag itself stays in the buffer for the enclosing codec to remove.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.LogoutRequestID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLLogoutRequestIDCodec implements LogoutRequestIDCodec
{
  protected MarshallingListener listener;

  public XMLLogoutRequestIDCodec()
  {
  }

  public XMLLogoutRequestIDCodec(MarshallingListener listener)
  {
    this.listener = listener;
  }

  /**
   * A null id or a null value appends nothing; any buffer other than a StringBuilder throws
   * IllegalArgumentException.
   */
  public void encode(LogoutRequestID logoutRequestID, Object buffer)
  {
    if (buffer instanceof java.lang.StringBuilder)
    {
      if (logoutRequestID != null)
      {
        java.lang.StringBuilder strBuff = (java.lang.StringBuilder) buffer;
        String value = marshallXML(logoutRequestID.getValue());
        if (value != null)
          strBuff.append(value);
      }
      return;
    }
    throw new IllegalArgumentException("Bad buffer used");
  }

  protected String marshallXML(String value)
  {
    if (value == null)
      return null;
    // The ampersand is escaped first, so the entities produced by the later replacements are not
    // escaped again.
    return value.replaceAll("&", "&amp;").
                 replaceAll("<", "&lt;").
                 replaceAll(">", "&gt;").
                 replaceAll("\"", "&quot;");
  }

  /**
   * The buffer must begin at the element's text, with the opening tag already removed.
   */
  public LogoutRequestID decode(Object buffer, Object context)
  {
    if (buffer instanceof java.lang.StringBuilder)
    {
      java.lang.StringBuilder strBuff = (java.lang.StringBuilder) buffer;
      String relativeName = "LogoutRequestID";
      if ((context != null) && context instanceof String)
        relativeName = (String) context;
      int pre = 0, post, prePost;

      // Format the end and the beginning of the string to keep
      post = strBuff.indexOf("</" + relativeName + ">");
      // prePost must be above 0, so a match at the very start is ignored; each further opening tag
      // of the same name found before the current closing tag moves the end to the next closing
      // tag.
      prePost = strBuff.indexOf("<" + relativeName);
      // If there is another of the same type after the first it must be used rather
      while (prePost > 0 && prePost < post)
      {
        post = strBuff.indexOf("</" + relativeName + ">", post + 1);
        prePost = strBuff.indexOf("<" + relativeName, prePost + 1);
      }

      // pre is always 0, so the value runs from the buffer start; e.g. "abc</LogoutRequestID>"
      // yields "abc" and leaves "</LogoutRequestID>" in the buffer.
      LogoutRequestID logoutRequestID = LogoutRequestID.createLogoutRequestID(unmarshallXML(strBuff.substring(pre, post)));

      // Remove found pattern from buffer
      strBuff.delete(pre, post);
      return logoutRequestID;
    }
    throw new IllegalArgumentException("Bad buffer used");
  }

  protected String unmarshallXML(String value)
  {
    // The ampersand is unescaped last, so that "&amp;lt;" becomes "&lt;" and not "<".
    return value.replaceAll("&lt;", "<").
                 replaceAll("&gt;", ">").
                 replaceAll("&quot;", "\"").
                 replaceAll("&amp;", "&");
  }

  public Class<LogoutRequestID> getRelativeClass()
  {
    return LogoutRequestID.class;
  }

}
