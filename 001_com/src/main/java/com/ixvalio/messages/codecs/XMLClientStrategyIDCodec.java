/*
 * Writes a ClientStrategyID's string value into a StringBuilder as XML-escaped element text, and
 * reads it back. encode appends only the escaped text, never the surrounding tags. decode expects
 * the buffer to begin at that text and takes everything up to the matching closing tag. It
 * unescapes that text and builds the field through ClientStrategyID.createClientStrategyID, so
 * marshallXML and unmarshallXML must stay exact inverses.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLClientStrategyIDCodec implements ClientStrategyIDCodec {

  protected MarshallingListener listener;

  public XMLClientStrategyIDCodec() {
  }

  public XMLClientStrategyIDCodec(MarshallingListener listener) {
    this.listener = listener;
  }

  /**
   * Only a StringBuilder is accepted; any other buffer, including null, throws. A null field or a
   * null value appends nothing.
   */
  public void encode(ClientStrategyID clientStrategyID, Object buffer) {
    if (buffer instanceof StringBuilder) {
      if (clientStrategyID != null) {
        StringBuilder strBuff = (StringBuilder)buffer;
        String value = marshallXML(clientStrategyID.getValue());
        if (value != null) {
          strBuff.append(value);
        }
      }
    }
    else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  protected String marshallXML(String value) {
    if (value == null)
      return null;
    // "&" is escaped first so the "&" inside the entities added after it is not escaped again;
    // "a<b" becomes "a&lt;b", not "a&amp;lt;b".
    return (value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;"));
  }

  public ClientStrategyID decode(Object buffer, Object context) {
    if (buffer instanceof StringBuilder) {
      StringBuilder strBuff = (StringBuilder)buffer;
      int pre = 0;
      String relativeName = "ClientStrategyID";
      // A String context replaces the element name being searched for; any other context keeps the
      // default.
      if (context != null) {
        if (context instanceof String) {
          relativeName = (String) context;
        }
      }
      // For "ab</ClientStrategyID>", post is 2 and prePost is -1, because the slash in the closing
      // tag stops "<ClientStrategyID" from matching, so the loop is skipped. With no closing tag,
      // post is -1 and substring throws.
      int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
      int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
      // skip over nested elements with the same name to find the matching closing tag
      while (prePost > 0 && prePost < post) {
        post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post + 1);
        prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
      }
      ClientStrategyID clientStrategyID = ClientStrategyID.createClientStrategyID(unmarshallXML(strBuff.substring(pre, post)));
      // Removing the consumed text leaves the buffer starting at the closing tag.
      strBuff.delete(pre, post);
      return clientStrategyID;
    }
    else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  protected String unmarshallXML(String value) {
    // "&amp;" is decoded last so "&amp;lt;" yields the literal "&lt;" rather than "<".
    return (value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&"));
  }

  public Class<ClientStrategyID> getRelativeClass() {
    return ClientStrategyID.class;
  }
}
