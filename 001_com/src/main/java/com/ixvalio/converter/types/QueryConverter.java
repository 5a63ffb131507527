package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.Query;

import java.beans.PropertyEditorSupport;

public class QueryConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the Query factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String queryAsString = (String)value;
      Query query = Query.createQuery(queryAsString);
      super.setValue(query);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a Query by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
