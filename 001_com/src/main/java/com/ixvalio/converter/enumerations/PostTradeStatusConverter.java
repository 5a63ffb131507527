package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.PostTradeStatus;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping PostTradeStatus names to instances.
 */
public class PostTradeStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a PostTradeStatus by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      PostTradeStatus postTradeStatus = PostTradeStatus.getUniqueInstanceByName((String)value);
      super.setValue(postTradeStatus);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Shares the setValue path, so text input gets the same name lookup.
    setValue(text);
  }
}
