package com.ixvalio.messaging.stamp.http;

import com.ixvalio.stamp4j.Transport;

/**
 * Base abstract http transport
 *
 */
public abstract class HttpTransport extends Transport {

}
