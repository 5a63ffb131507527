package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.PartyListRequestType;

import java.beans.PropertyEditorSupport;

/**
 * Property editor mapping PartyListRequestType names to instances.
 */
public class PartyListRequestTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a PartyListRequestType by name; null and existing instances are
    // kept unchanged.
    if (value instanceof String) {
      PartyListRequestType partyListRequestType = PartyListRequestType.getUniqueInstanceByName((String)value);
      super.setValue(partyListRequestType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Routing text through setValue keeps a single conversion rule for both entry points.
    setValue(text);
  }
}
