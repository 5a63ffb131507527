package com.ixvalio.messages.reusable;

/**
 * Marks an object as resettable / reusable.
 */
public interface ReusableObject {

  /**
   * Resets the object to its empty state so the same instance can be filled again.
   */
  void recycle();
}
