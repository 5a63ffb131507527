/*
 * Wraps a byte array in a ByteArrayField through ByteBuffer.wrap and createByteArrayField; text
 * arrives through setAsText, which first encodes it as UTF-8 bytes.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.ByteArrayField;
import com.ixvalio.util.ByteBuffer;

import java.beans.PropertyEditorSupport;
import java.nio.charset.StandardCharsets;

public class ByteArrayFieldConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof byte[]) {
      byte[] bytes = (byte[])value;
      ByteArrayField byteArrayField = ByteArrayField.createByteArrayField(ByteBuffer.wrap(bytes));
      super.setValue(byteArrayField);
    } else {
      // A String given directly to setValue is not a byte[], so it lands here unconverted.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text == null ? null : text.getBytes(StandardCharsets.UTF_8));
  }
}
