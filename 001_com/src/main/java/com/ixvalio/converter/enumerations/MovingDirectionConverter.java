package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.MovingDirection;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a MovingDirection, storing whatever getUniqueInstanceByName
 * returns for that name.
 */
public class MovingDirectionConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a MovingDirection by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      MovingDirection movingDirection = MovingDirection.getUniqueInstanceByName((String)value);
      super.setValue(movingDirection);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
