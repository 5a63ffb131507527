/*
 * Builds a ClientRFQID from a string with createClientRFQID and stores it; setAsText passes its
 * text to setValue.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.ClientRFQID;

import java.beans.PropertyEditorSupport;

public class ClientRFQIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String clientRFQIDAsString = (String)value;
      ClientRFQID clientRFQID = ClientRFQID.createClientRFQID(clientRFQIDAsString);
      super.setValue(clientRFQID);
    } else {
      // Null and already-built values are stored as given.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
