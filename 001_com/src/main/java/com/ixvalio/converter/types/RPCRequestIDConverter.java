package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.RPCRequestID;

import java.beans.PropertyEditorSupport;

public class RPCRequestIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the RPCRequestID factory; null and already wrapped values are
    // kept as they are.
    if (value instanceof String) {
      String rpcRequestIDAsString = (String)value;
      RPCRequestID rpcRequestID = RPCRequestID.createRPCRequestID(rpcRequestIDAsString);
      super.setValue(rpcRequestID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes an RPCRequestID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
