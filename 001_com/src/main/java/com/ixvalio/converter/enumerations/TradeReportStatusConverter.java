/*
 * Converts a name string into its TradeReportStatus via getUniqueInstanceByName, so text and
 * string values both end up as the looked-up instance.
 */
package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.TradeReportStatus;

import java.beans.PropertyEditorSupport;

public class TradeReportStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      TradeReportStatus tradeReportStatus = TradeReportStatus.getUniqueInstanceByName((String)value);
      super.setValue(tradeReportStatus);
    } else {
      // Null and non-string objects are stored unchanged.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
