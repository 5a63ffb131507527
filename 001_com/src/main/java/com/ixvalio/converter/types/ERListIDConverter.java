/*
 * Converts a string to an ERListID through createERListID and stores it; setAsText forwards its
 * text here.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.ERListID;

import java.beans.PropertyEditorSupport;

public class ERListIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String erListIDAsString = (String)value;
      ERListID erListID = ERListID.createERListID(erListIDAsString);
      super.setValue(erListID);
    } else {
      // Other values, including null, are stored unchanged.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
