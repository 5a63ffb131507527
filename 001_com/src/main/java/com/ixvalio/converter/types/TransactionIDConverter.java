package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.TransactionID;

import java.beans.PropertyEditorSupport;

public class TransactionIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the TransactionID factory; null and already wrapped values are
    // kept as they are.
    if (value instanceof String) {
      String transactionIDAsString = (String)value;
      TransactionID transactionID = TransactionID.createTransactionID(transactionIDAsString);
      super.setValue(transactionID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so it is wrapped like any other String; a null text stays null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
