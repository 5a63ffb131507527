/*
 * Marker type with no members, handled as an opaque calculation group.
 */
package com.ixvalio.ibus.distribution;

public interface CalculationGroup {
}
