/*
 * A string value becomes the UpdateAction that getUniqueInstanceByName yields for it; anything
 * else is stored without conversion.
 */
package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.UpdateAction;

import java.beans.PropertyEditorSupport;

public class UpdateActionConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      UpdateAction updateAction = UpdateAction.getUniqueInstanceByName((String)value);
      super.setValue(updateAction);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Text is forwarded so both setters apply the same name lookup.
    setValue(text);
  }
}
