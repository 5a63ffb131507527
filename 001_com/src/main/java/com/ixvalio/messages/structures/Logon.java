/*
 * Logon message contract carrying a request ID, login, password, peer ID, partition node name, and
 * flags for forcing a logon when already connected and for generating alive orders. Each field has
 * an is-set query beside its getter and setter.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.Login;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.PeerID;

public interface Logon extends Message
{	
	/**
	 * Codec type identifying this message.
	 */
	static final short Logon_CODEC_TYPE = 83;
		
	Logon clone();

	boolean isSetLogonRequestID();

	LogonRequestID getLogonRequestID();

	void setLogonRequestID(LogonRequestID logonRequestID);
	
	boolean isSetLogin();

	Login getLogin();

	void setLogin(Login login);
	
	boolean isSetPwd();

	Password getPwd();

	void setPwd(Password pwd);
	
	boolean isSetPeerID();

	PeerID getPeerID();

	void setPeerID(PeerID peerID);
	
	/**
	 * Note the doubled prefix in getIsForceIfAlreadyConnected and isSetIsForceIfAlreadyConnected;
	 * the names must be kept as written.
	 */
	boolean isSetIsForceIfAlreadyConnected();

	boolean getIsForceIfAlreadyConnected();

	void setIsForceIfAlreadyConnected(boolean isForceIfAlreadyConnected);
	
	boolean isSetPartitionNodeName();

	String getPartitionNodeName();

	void setPartitionNodeName(String partitionNodeName);
	
	boolean isSetGenerateAliveOrders();

	boolean getGenerateAliveOrders();

	void setGenerateAliveOrders(boolean generateAliveOrders);
	

}
