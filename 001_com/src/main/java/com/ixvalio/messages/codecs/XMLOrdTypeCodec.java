/*
 * Encodes an OrdType as its single char value and decodes it from the text before its closing tag,
 * mapping the char back to a shared instance with OrdType.getUniqueInstanceByValue. The enclosing
 * codec writes and removes the element tags around it.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * XML encoder/decoder for field OrdType
 */
public class XMLOrdTypeCodec implements OrdTypeCodec {

  protected MarshallingListener listener;

  /**
   * Default constructor
   */
  public XMLOrdTypeCodec() {
  }

  /**
   * Full constructor
   */
  public XMLOrdTypeCodec(MarshallingListener listener) {
    this.listener = listener;
  }

  /**
   * Encode field
   */
  @Override
  public void encode(OrdType ordType, Object buffer) {
    // Null values append nothing; a non-StringBuilder buffer throws IllegalArgumentException.
    if (buffer instanceof StringBuilder) {
      if (ordType != null) {
        StringBuilder strBuff = (StringBuilder) buffer;
        char value = ordType.getValue();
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
  public OrdType decode(Object buffer, Object context) {
    if (buffer instanceof StringBuilder) {
      StringBuilder strBuff = (StringBuilder) buffer;
      String relativeName = "OrdType";
      if (context != null && context instanceof String) {
        relativeName = (String) context;
      }
      int pre = 0;
      // The body must start the buffer; e.g. for 1</OrdType> post is 1 and the value is '1'. Only
      // the first char counts, the closing tag is left for the caller, and an empty body makes
      // charAt(0) throw StringIndexOutOfBoundsException.
      int post = strBuff.indexOf("</" + relativeName + ">");
      Character value = strBuff.substring(pre, post).charAt(0);
      return OrdType.getUniqueInstanceByValue(value);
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
  public Class<OrdType> getRelativeClass() {
    return OrdType.class;
  }

}
