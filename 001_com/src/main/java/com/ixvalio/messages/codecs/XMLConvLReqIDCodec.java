/*
 * Converts a ConvLReqID's string value to and from XML-escaped element text in a StringBuilder.
 * encode appends the escaped text alone, without tags. decode takes the text from the start of the
 * buffer up to the matching closing tag. It unescapes that text, builds the field with
 * ConvLReqID.createConvLReqID, and deletes the consumed text from the buffer.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConvLReqID;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLConvLReqIDCodec implements ConvLReqIDCodec {

  protected MarshallingListener listener;

  public XMLConvLReqIDCodec() {
  }

  public XMLConvLReqIDCodec(MarshallingListener listener) {
    this.listener = listener;
  }

  /**
   * The buffer must be a StringBuilder or an IllegalArgumentException is thrown. A null field or
   * null value adds nothing.
   */
  public void encode(ConvLReqID convLReqID, Object buffer) {
    if (buffer instanceof StringBuilder) {
      if (convLReqID != null) {
        StringBuilder strBuff = (StringBuilder)buffer;
        String value = marshallXML(convLReqID.getValue());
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
    // "&" must be replaced first; otherwise the "&" of "&lt;" would become "&amp;lt;".
    return (value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\"", "&quot;"));
  }

  public ConvLReqID decode(Object buffer, Object context) {
    if (buffer instanceof StringBuilder) {
      StringBuilder strBuff = (StringBuilder)buffer;
      int pre = 0;
      String relativeName = "ConvLReqID";
      // When the context is a String, it is used as the element name in place of "ConvLReqID".
      if (context != null) {
        if (context instanceof String) {
          relativeName = (String) context;
        }
      }
      // For "7&amp;8</ConvLReqID>", post is 7 and prePost is -1, since "</ConvLReqID>" never
      // contains "<ConvLReqID". The text "7&amp;8" is then unescaped to "7&8".
      int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
      int prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString());
      // skip over nested elements with the same name to find the matching closing tag
      while (prePost > 0 && prePost < post) {
        post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString(), post + 1);
        prePost = strBuff.indexOf(new StringBuilder("<").append(relativeName).toString(), prePost + 1);
      }
      ConvLReqID convLReqID = ConvLReqID.createConvLReqID(unmarshallXML(strBuff.substring(pre, post)));
      // After deletion, the buffer begins with the closing tag.
      strBuff.delete(pre, post);
      return convLReqID;
    }
    else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  protected String unmarshallXML(String value) {
    // "&amp;" is decoded last so an escaped entity such as "&amp;gt;" stays "&gt;" instead of
    // turning into ">".
    return (value.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&quot;", "\"").replaceAll("&amp;", "&"));
  }

  public Class<ConvLReqID> getRelativeClass() {
    return ConvLReqID.class;
  }
}
