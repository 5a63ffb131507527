/*
 * Callback a component receives when this node is deactivated.
 */
package com.ixvalio.ibus.replication;

public interface DeactivationListener {
  void onDeactivation();
}
