package com.ixvalio.converter.enumerations;

import com.ixvalio.messages.fields.ChangeUserSettingsStatus;

import java.beans.PropertyEditorSupport;

public class ChangeUserSettingsStatusConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // Only Strings are mapped to a ChangeUserSettingsStatus by name; null and existing instances
    // are kept unchanged.
    if (value instanceof String) {
      ChangeUserSettingsStatus changeUserSettingsStatus = ChangeUserSettingsStatus.getUniqueInstanceByName((String)value);
      super.setValue(changeUserSettingsStatus);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue so the ChangeUserSettingsStatus lookup applies to both entry
   * points. A null text is stored as null.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
