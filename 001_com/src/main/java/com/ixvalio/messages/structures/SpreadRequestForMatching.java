/*
 * Extends a spread request with an observerClient UserID, which has its own set flag.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.UserID;

public interface SpreadRequestForMatching extends SpreadRequest {
	short SpreadRequestForMatching_CODEC_TYPE = 330;

	SpreadRequestForMatching clone();

	boolean isSetObserverClient();

	UserID getObserverClient();

	void setObserverClient(UserID observerClient);

}
