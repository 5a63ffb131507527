/*
 * Property editor that turns decimal text into a PublicHolidayID and stores any other value, null
 * included, unchanged.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.PublicHolidayID;

import java.beans.PropertyEditorSupport;

public class PublicHolidayIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String publicHolidayIDAsString = (String)value;
      // Text is parsed as a long, so "7" gives 7; empty or non-numeric text throws
      // NumberFormatException.
      PublicHolidayID publicHolidayID = PublicHolidayID.createPublicHolidayID(Long.parseLong(publicHolidayIDAsString));
      super.setValue(publicHolidayID);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
