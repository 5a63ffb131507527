/*
 * Declares a security-related structure that carries an observer User and an Order, each with a
 * set flag.
 */
package com.ixvalio.messages.structures;

public interface SpreadRequest extends SecurityRelatedStructure {
	short SpreadRequest_CODEC_TYPE = 34;

	SpreadRequest clone();

	boolean isSetObserver();

	User getObserver();

	void setObserver(User observer);

	boolean isSetOrder();

	Order getOrder();

	void setOrder(Order order);

}
