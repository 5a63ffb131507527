package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.Text;

import java.beans.PropertyEditorSupport;

public class TextConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the Text factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String textAsString = (String)value;
      Text text = Text.createText(textAsString);
      super.setValue(text);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so it is wrapped like any String; a null text stays null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
