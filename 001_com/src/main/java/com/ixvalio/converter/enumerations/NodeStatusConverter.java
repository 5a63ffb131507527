package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.NodeStatus;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping NodeStatus names to instances.
 */
public class NodeStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a NodeStatus by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      NodeStatus nodeStatus = NodeStatus.getUniqueInstanceByName((String)value);
      super.setValue(nodeStatus);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Text is handled exactly like a String passed to setValue.
    setValue(text);
  }
}
