package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.MatchingCriterion;

import java.beans.PropertyEditorSupport;

public class MatchingCriterionConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a MatchingCriterion by name; null and existing instances are kept
    // unchanged.
    if (value instanceof String) {
      MatchingCriterion matchingCriterion = MatchingCriterion.getUniqueInstanceByName((String)value);
      super.setValue(matchingCriterion);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue so the MatchingCriterion lookup runs for both entry points. A null
   * text is stored as null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
