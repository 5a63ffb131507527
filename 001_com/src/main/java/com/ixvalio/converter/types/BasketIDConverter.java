/*
 * Turns a string into a BasketID through createBasketID; text from setAsText takes the same route.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.BasketID;

import java.beans.PropertyEditorSupport;

public class BasketIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String basketIDAsString = (String)value;
      BasketID basketID = BasketID.createBasketID(basketIDAsString);
      super.setValue(basketID);
    } else {
      // Non-string values, null included, are stored as given.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
