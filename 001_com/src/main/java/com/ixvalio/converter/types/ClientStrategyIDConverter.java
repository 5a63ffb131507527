/*
 * Turns string input into a ClientStrategyID via createClientStrategyID, storing the result;
 * non-string values, including null, reach the superclass untouched.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.ClientStrategyID;

import java.beans.PropertyEditorSupport;

public class ClientStrategyIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String clientStrategyIDAsString = (String)value;
      ClientStrategyID clientStrategyID = ClientStrategyID.createClientStrategyID(clientStrategyIDAsString);
      super.setValue(clientStrategyID);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // setAsText relies on that string branch.
    setValue(text);
  }
}
