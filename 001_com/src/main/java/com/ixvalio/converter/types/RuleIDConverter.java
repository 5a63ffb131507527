package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.RuleID;

import java.beans.PropertyEditorSupport;

public class RuleIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the RuleID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String ruleIDAsString = (String)value;
      RuleID ruleID = RuleID.createRuleID(ruleIDAsString);
      super.setValue(ruleID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a RuleID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
