package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.SubscriptionType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping SubscriptionType names to instances.
 */
public class SubscriptionTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a SubscriptionType by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      SubscriptionType subscriptionType = SubscriptionType.getUniqueInstanceByName((String)value);
      super.setValue(subscriptionType);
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
