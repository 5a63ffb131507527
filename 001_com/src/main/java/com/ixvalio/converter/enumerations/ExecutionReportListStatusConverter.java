package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.ExecutionReportListStatus;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to an ExecutionReportListStatus, and getUniqueInstanceByName
 * decides what an unknown name produces.
 */
public class ExecutionReportListStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to an ExecutionReportListStatus by name; null and existing instances
    // are kept unchanged.
    if (value instanceof String) {
      ExecutionReportListStatus executionReportListStatus = ExecutionReportListStatus.getUniqueInstanceByName((String)value);
      super.setValue(executionReportListStatus);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
