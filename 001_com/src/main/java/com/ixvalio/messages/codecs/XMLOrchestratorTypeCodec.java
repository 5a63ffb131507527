/*
 * Encodes an OrchestratorType as its single char value and decodes it from the text in front of
 * its closing tag, mapping the char to a shared instance through
 * OrchestratorType.getUniqueInstanceByValue. It writes no tags itself; the enclosing message codec
 * adds and removes the surrounding element.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OrchestratorType;
import com.ixvalio.messages.marshalling.MarshallingListener;

/**
 * XML encoder/decoder for field OrchestratorType
 */
public class XMLOrchestratorTypeCodec implements OrchestratorTypeCodec {

  protected MarshallingListener listener;

  /**
   * Default constructor
   */
  public XMLOrchestratorTypeCodec() {
  }

  /**
   * Full constructor
   */
  public XMLOrchestratorTypeCodec(MarshallingListener listener) {
    this.listener = listener;
  }

  /**
   * Encode field
   */
  @Override
  public void encode(OrchestratorType orchestratorType, Object buffer) {
    // A null value writes nothing; a buffer that is not a StringBuilder throws
    // IllegalArgumentException.
    if (buffer instanceof StringBuilder) {
      if (orchestratorType != null) {
        StringBuilder strBuff = (StringBuilder) buffer;
        char value = orchestratorType.getValue();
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
  public OrchestratorType decode(Object buffer, Object context) {
    if (buffer instanceof StringBuilder) {
      StringBuilder strBuff = (StringBuilder) buffer;
      // The context replaces the tag name used to find the closing tag.
      String relativeName = "OrchestratorType";
      if (context != null && context instanceof String) {
        relativeName = (String) context;
      }
      int pre = 0;
      // Expects the buffer to start at the element body, with the opening tag already removed;
      // e.g. for 1</OrchestratorType> post is 1 and the value is '1'. Only the first char is used,
      // the closing tag stays in the buffer, and an empty body makes charAt(0) throw
      // StringIndexOutOfBoundsException.
      int post = strBuff.indexOf("</" + relativeName + ">");
      Character value = strBuff.substring(pre, post).charAt(0);
      return OrchestratorType.getUniqueInstanceByValue(value);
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
  public Class<OrchestratorType> getRelativeClass() {
    return OrchestratorType.class;
  }

}
