/*
 * Marker type for adapter-specific properties; it declares no methods itself.
 */
package com.ixvalio.messaging;

public interface ClientAdapterProperties {
}
