/*
 * Contract for a liquidity provider record with login, password, user ID and a send-alive-orders
 * flag, each exposed through an is-set query, a getter and a setter.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.UserID;

public interface LiquidityProvider extends StructureInterface
{	
	/**
	 * Returned by LiquidityProviderBean.getCodecType.
	 */
	static final short LiquidityProvider_CODEC_TYPE = 26;
		
	LiquidityProvider clone();

	boolean isSetLogin();

	String getLogin();

	void setLogin(String login);
	
	boolean isSetPassword();

	String getPassword();

	void setPassword(String password);
	
	boolean isSetUserID();

	UserID getUserID();

	void setUserID(UserID userID);
	
	boolean isSetSendAliveOrders();

	boolean getSendAliveOrders();

	void setSendAliveOrders(boolean sendAliveOrders);
	

}
