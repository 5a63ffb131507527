package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.LastLiquidityInd;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a LastLiquidityInd, storing whatever getUniqueInstanceByName
 * returns for that name.
 */
public class LastLiquidityIndConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a LastLiquidityInd by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      LastLiquidityInd lastLiquidityInd = LastLiquidityInd.getUniqueInstanceByName((String)value);
      super.setValue(lastLiquidityInd);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
