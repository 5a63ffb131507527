/*
 * Declares a security-related response that carries a list of mark-up Price values, with
 * operations to set, count, test, append, add and remove entries. It also carries sender and
 * observer users, each behind a set flag.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.Price;

import java.util.List;

public interface SpreadResponse extends SecurityRelatedStructure {
	short SpreadResponse_CODEC_TYPE = 32;

	SpreadResponse clone();

	boolean isSetMarkUps();

	void setMarkUps(List<Price> markUps);

	int getMarkUpCount();

	boolean hasMarkUp(Price markUp);

	List<Price> getMarkUps();

	void setMarkUp(Price markUp);

	void appendMarkUps(List<Price> markUps);

	void addMarkUp(Price markUp);

	void removeMarkUp(Price markUp);

	boolean isSetSender();

	User getSender();

	void setSender(User sender);

	boolean isSetObserver();

	User getObserver();

	void setObserver(User observer);

}
