package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.OperationID;

import java.beans.PropertyEditorSupport;

public class OperationIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the OperationID factory; null and already wrapped values are kept
    // as they are.
    if (value instanceof String) {
      String operationIDAsString = (String)value;
      OperationID operationID = OperationID.createOperationID(operationIDAsString);
      super.setValue(operationID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes an OperationID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
