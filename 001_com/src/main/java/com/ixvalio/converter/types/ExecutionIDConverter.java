/*
 * Wraps a string in an ExecutionID via createExecutionID before storing it, while non-string
 * values bypass the factory; setAsText delegates to setValue.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.ExecutionID;

import java.beans.PropertyEditorSupport;

public class ExecutionIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String executionIDAsString = (String)value;
      ExecutionID executionID = ExecutionID.createExecutionID(executionIDAsString);
      super.setValue(executionID);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Text therefore gets the same conversion.
    setValue(text);
  }
}
