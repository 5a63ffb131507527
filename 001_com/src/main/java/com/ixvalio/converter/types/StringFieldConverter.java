package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.StringField;

import java.beans.PropertyEditorSupport;

public class StringFieldConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the StringField factory; null and already wrapped values are kept
    // as they are.
    if (value instanceof String) {
      String stringFieldAsString = (String)value;
      StringField stringField = StringField.createStringField(stringFieldAsString);
      super.setValue(stringField);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so it is wrapped like any other String; a null text stays null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
