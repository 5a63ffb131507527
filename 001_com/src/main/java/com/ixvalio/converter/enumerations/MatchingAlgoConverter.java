package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.MatchingAlgo;

import java.beans.PropertyEditorSupport;

/**
 * This property editor maps a name to a MatchingAlgo, storing whatever getUniqueInstanceByName
 * returns for that name.
 */
public class MatchingAlgoConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a MatchingAlgo by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      MatchingAlgo matchingAlgo = MatchingAlgo.getUniqueInstanceByName((String)value);
      super.setValue(matchingAlgo);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
