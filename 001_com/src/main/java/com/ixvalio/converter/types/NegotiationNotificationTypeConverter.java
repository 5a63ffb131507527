/*
 * Property editor that turns decimal text into a NegotiationNotificationType and stores any other
 * value, null included, as it is; setAsText sends text through setValue so both paths share one
 * conversion.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.NegotiationNotificationType;

import java.beans.PropertyEditorSupport;

public class NegotiationNotificationTypeConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String negotiationNotificationTypeAsString = (String)value;
      // Text must be a decimal int, so "42" gives 42; bad or empty text throws
      // NumberFormatException, an IllegalArgumentException.
      NegotiationNotificationType negotiationNotificationType = NegotiationNotificationType.createNegotiationNotificationType(Integer.parseInt(negotiationNotificationTypeAsString));
      super.setValue(negotiationNotificationType);
    } else {
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    // Routing through setValue means a parse failure leaves as a NumberFormatException, which is
    // the IllegalArgumentException that setAsText declares.
    setValue(text);
  }
}
