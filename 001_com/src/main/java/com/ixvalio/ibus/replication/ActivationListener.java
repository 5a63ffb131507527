/*
 * Callbacks a component receives when this node is activated, and afterwards.
 */
package com.ixvalio.ibus.replication;

public interface ActivationListener {

  public void onActivation();
  public void onAfterActivation();
}
