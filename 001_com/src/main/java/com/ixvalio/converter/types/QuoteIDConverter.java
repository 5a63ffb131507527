package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.QuoteID;

import java.beans.PropertyEditorSupport;

public class QuoteIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the QuoteID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String quoteIDAsString = (String)value;
      QuoteID quoteID = QuoteID.createQuoteID(quoteIDAsString);
      super.setValue(quoteID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a QuoteID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
