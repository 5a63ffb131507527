/*
 * Encodes a ConflationType as the single character it holds. Decoding reads the first character
 * before the closing tag and maps it back through ConflationType.getUniqueInstanceByValue.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLConflationTypeCodec implements ConflationTypeCodec {

  protected MarshallingListener listener;

  public XMLConflationTypeCodec() {
  }

  public XMLConflationTypeCodec(MarshallingListener listener) {
    this.listener = listener;
  }

  /**
   * A null type appends nothing; a buffer that is not a StringBuilder throws.
   */
  public void encode(ConflationType conflationType, Object buffer) {
    if (buffer instanceof StringBuilder) {
      if (conflationType != null) {
        StringBuilder strBuff = (StringBuilder)buffer;
        char value = conflationType.getValue();
        strBuff.append(value);
      }
    }
    else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  public ConflationType decode(Object buffer, Object context) {
    if (buffer instanceof StringBuilder) {
      StringBuilder strBuff = (StringBuilder)buffer;
      int pre = 0;
      String relativeName = "ConflationType";
      if (context != null) {
        if (context instanceof String) {
          relativeName = (String) context;
        }
      }
      int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
      // Only the first character of the text is used, and the buffer is not modified. For
      // "X</ConflationType>", the value is 'X'. Empty text (post is 0) or a missing closing tag
      // (post is -1) makes charAt or substring throw.
      Character value = strBuff.substring(pre, post).charAt(0);
      return ConflationType.getUniqueInstanceByValue(value.charValue());
    }
    else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  public Class<ConflationType> getRelativeClass() {
    return ConflationType.class;
  }
}
