/*
 * Declares a message that pairs one trading session with the change action applied to it, with an
 * isSet query for each, and a codec-type constant that TradingSessionChangeNotificationBean
 * returns from getCodecType.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.TradingSessionChangeAction;

public interface TradingSessionChangeNotification extends Message {
    short TradingSessionChangeNotification_CODEC_TYPE = 391;

    TradingSessionChangeNotification clone();

    boolean isSetTradingSession();
    boolean isSetTradingSessionChangeAction();

	TradingSession getTradingSession();
	void setTradingSession(TradingSession tradingSession);
	TradingSessionChangeAction getTradingSessionChangeAction();
	void setTradingSessionChangeAction(TradingSessionChangeAction tradingSessionChangeAction);

}
