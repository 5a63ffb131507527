/*
 * Encodes an OrdStatus as its single char value and decodes it from the text before its closing
 * tag, mapping the char to a shared instance with OrdStatus.getUniqueInstanceByValue. The
 * surrounding element tags are written and consumed by the enclosing codec.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * XML encoder/decoder for field OrdStatus
 */
public class XMLOrdStatusCodec implements OrdStatusCodec {

  protected MarshallingListener listener;

  /**
   * Default constructor
   */
  public XMLOrdStatusCodec() {
  }

  /**
   * Full constructor
   */
  public XMLOrdStatusCodec(MarshallingListener listener) {
    this.listener = listener;
  }

  /**
   * Encode field
   */
  @Override
  public void encode(OrdStatus ordStatus, Object buffer) {
    // Null values append nothing; a non-StringBuilder buffer throws IllegalArgumentException.
    if (buffer instanceof StringBuilder) {
      if (ordStatus != null) {
        StringBuilder strBuff = (StringBuilder) buffer;
        char value = ordStatus.getValue();
        strBuff.append(value);
      }
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * Decode field
   */
  @Override
  public OrdStatus decode(Object buffer, Object context) {
    if (buffer instanceof StringBuilder) {
      StringBuilder strBuff = (StringBuilder) buffer;
      String relativeName = "OrdStatus";
      if (context != null && context instanceof String) {
        relativeName = (String) context;
      }
      int pre = 0;
      // The body must start the buffer; e.g. for 2</OrdStatus> post is 1 and the value is '2'.
      // Only the first char counts, the closing tag is not consumed, and an empty body makes
      // charAt(0) throw StringIndexOutOfBoundsException.
      int post = strBuff.indexOf("</" + relativeName + ">");
      Character value = strBuff.substring(pre, post).charAt(0);
      return OrdStatus.getUniqueInstanceByValue(value);
    } else {
      throw new IllegalArgumentException("Bad buffer used");
    }
  }

  /**
   * Get the class the Codec relates to
   * 
   * @return field class
   */
  @Override
  public Class<OrdStatus> getRelativeClass() {
    return OrdStatus.class;
  }

}
