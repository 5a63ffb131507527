/*
 * Turns a string into a ChannelID with createChannelID and stores it; setAsText hands its text to
 * setValue, so both setters convert alike.
 */
package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.ChannelID;

import java.beans.PropertyEditorSupport;

public class ChannelIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    if (value instanceof String) {
      String channelIDAsString = (String)value;
      ChannelID channelID = ChannelID.createChannelID(channelIDAsString);
      super.setValue(channelID);
    } else {
      // Non-strings skip the factory.
      super.setValue(value);
    }
  }

  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
