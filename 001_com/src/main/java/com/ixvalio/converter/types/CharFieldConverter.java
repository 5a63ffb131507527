/*
 * Builds a CharField from the first character of a string, so "BUY" becomes 'B'; setAsText routes
 * text here.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.CharField;

import java.beans.PropertyEditorSupport;

public class CharFieldConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String charFieldAsString = (String)value;
      // An empty string has no first character, so this index throws
      // ArrayIndexOutOfBoundsException.
      CharField charField = CharField.createCharField(charFieldAsString.toCharArray()[0]);
      super.setValue(charField);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
