package com.ixvalio.converter.types;

import com.ixvalio.messages.fields.PeerID;

import java.beans.PropertyEditorSupport;

public class PeerIDConverter extends PropertyEditorSupport {

  @Override
  public void setValue(Object value) {
    // A String is wrapped through the PeerID factory; null and already wrapped values are kept as
    // they are.
    if (value instanceof String) {
      String peerIDAsString = (String)value;
      PeerID peerID = PeerID.createPeerID(peerIDAsString);
      super.setValue(peerID);
    } else {
      super.setValue(value);
    }
  }

  /**
   * Text goes through setValue, so a String becomes a PeerID by either entry point before
   * super.setValue notifies listeners.
   */
  @Override
  public void setAsText(String text) throws IllegalArgumentException {
    setValue(text);
  }
}
