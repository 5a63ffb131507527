package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.NodeChangeAction;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping NodeChangeAction names to instances.
 */
public class NodeChangeActionConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a NodeChangeAction by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      NodeChangeAction nodeChangeAction = NodeChangeAction.getUniqueInstanceByName((String)value);
      super.setValue(nodeChangeAction);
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
