/*
 * Single callback receiving a structure, a tag string and a source object.
 */
package com.ixvalio.messages.marshalling;

import com.ixvalio.messages.StructureInterface;

public interface MarshallingListener {

  public void onUnknownField(StructureInterface structure, String tag, Object dataSource);
}
