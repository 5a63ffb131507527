package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.AliveOrdersTrigger;

import java.beans.PropertyEditorSupport;

/**
 * This property editor turns a name into an AliveOrdersTrigger through getUniqueInstanceByName,
 * and that lookup decides the result for unknown names.
 */
public class AliveOrdersTriggerConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to an AliveOrdersTrigger by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      AliveOrdersTrigger aliveOrdersTrigger = AliveOrdersTrigger.getUniqueInstanceByName((String)value);
      super.setValue(aliveOrdersTrigger);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue so the same name lookup applies to both entry points. A null text
   * is stored as null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
