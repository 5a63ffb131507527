/*
 * Creates a BatchReqID from string input via createBatchReqID and stores it, while any other value
 * passes straight through; setAsText delegates to setValue.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.BatchReqID;

import java.beans.PropertyEditorSupport;

public class BatchReqIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String batchReqIDAsString = (String)value;
      BatchReqID batchReqID = BatchReqID.createBatchReqID(batchReqIDAsString);
      super.setValue(batchReqID);
    } else {
      // Null skips creation.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Text reaches the factory through setValue.
    setValue(text);
  }
}
