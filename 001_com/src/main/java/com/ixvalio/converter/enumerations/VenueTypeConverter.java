/*
 * Converts a string to the VenueType found by getUniqueInstanceByName; other values are kept, and
 * setAsText forwards to setValue.
 */
package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.VenueType;

import java.beans.PropertyEditorSupport;

public class VenueTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      VenueType venueType = VenueType.getUniqueInstanceByName((String)value);
      super.setValue(venueType);
    } else {
      // Null ends up here and is stored as null.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
