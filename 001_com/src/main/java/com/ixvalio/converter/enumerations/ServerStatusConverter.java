package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.ServerStatus;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping ServerStatus names to instances.
 */
public class ServerStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a ServerStatus by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      ServerStatus serverStatus = ServerStatus.getUniqueInstanceByName((String)value);
      super.setValue(serverStatus);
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
