package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.PostTradeID;

import java.beans.PropertyEditorSupport;

public class PostTradeIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the PostTradeID factory; null and already wrapped values are kept
    // as they are.
    if (value instanceof String) {
      String postTradeIDAsString = (String)value;
      PostTradeID postTradeID = PostTradeID.createPostTradeID(postTradeIDAsString);
      super.setValue(postTradeID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a PostTradeID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
