/*
 * Builds an AdministrativeMessageID from a string with the createAdministrativeMessageID factory
 * and stores it; setAsText forwards its text here, so both setters produce the same kind of field
 * object.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.AdministrativeMessageID;

import java.beans.PropertyEditorSupport;

public class AdministrativeMessageIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String administrativeMessageIDAsString = (String)value;
      AdministrativeMessageID administrativeMessageID = AdministrativeMessageID.createAdministrativeMessageID(administrativeMessageIDAsString);
      super.setValue(administrativeMessageID);
    } else {
      // Null and non-string values are stored unchanged.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
