/*
 * Setter contract for components that are given a MessageRouting.
 */
package com.ixvalio.ibus.rpc;

import com.ixvalio.messages.structures.MessageRouting;

public interface MessageRoutingAware {

	public void setMessageRouting(MessageRouting messageRouting);

}
