/*
 * Serialises a ConversationID's string value as XML-escaped element text in a StringBuilder, and
 * parses it back. encode appends only the escaped text. decode reads from the start of the buffer
 * up to the closing tag that matches. It skips same-named tags nested inside, unescapes the text,
 * creates the field through ConversationID.createConversationID, and deletes that text from the
 * buffer.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConversationID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLConversationIDCodec implements ConversationIDCodec {

  protected MarshallingListener listener;

  public XMLConversationIDCodec() {
  }

  public XMLConversationIDCodec(MarshallingListener listener) {
    this.listener = listener;
  }

  /**
   * Only StringBuilder buffers are accepted; others throw. A null field or null value leaves the
   * buffer unchanged.
   */
  public void encode(ConversationID conversationID, Object buffer) {
    if (buffer instanceof StringBuilder) {
      if (conversationID != null) {
        StringBuilder strBuff = (StringBuilder)buffer;
        String value = marshallXML(conversationID.getValue());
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
    // The replacement order matters: "&" goes first, so "x&y<" becomes "x&amp;y&lt;" with no
    // double escaping.
    return (value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;"));
  }

  public ConversationID decode(Object buffer, Object context) {
    if (buffer instanceof StringBuilder) {
      StringBuilder strBuff = (StringBuilder)buffer;
      int pre = 0;
      String relativeName = "ConversationID";
      // A String context overrides the default element name; other context types are ignored.
      if (context != null) {
        if (context instanceof String) {
          relativeName = (String) context;
        }
      }
      // For "a<ConversationID>b</ConversationID>c</ConversationID>", prePost starts at 1 and post
      // at 18. One loop pass moves post to 36 and prePost to -1, so the text read is
      // "a<ConversationID>b</ConversationID>c". An opening tag at index 0 is not counted, because
      // of the prePost > 0 test.
      int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
      int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
      // skip over nested elements with the same name to find the matching closing tag
      while (prePost > 0 && prePost < post) {
        post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post + 1);
        prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
      }
      ConversationID conversationID = ConversationID.createConversationID(unmarshallXML(strBuff.substring(pre, post)));
      // The buffer is left starting at the closing tag.
      strBuff.delete(pre, post);
      return conversationID;
    }
    else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  protected String unmarshallXML(String value) {
    // "&amp;" is undone last so text that itself contained entities round-trips exactly.
    return (value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&"));
  }

  public Class<ConversationID> getRelativeClass() {
    return ConversationID.class;
  }
}
