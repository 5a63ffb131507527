package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.LogonRequestID;
import com.ixvalio.messages.fields.LogonStatus;
import com.ixvalio.messages.fields.NodeStatus;
import com.ixvalio.messages.fields.PeerID;

/**
 * Logon reply message. Every field has a matching isSet/get/set triple, where isSet reports
 * whether the setter has been called.
 */
public interface LogonResponse 
    extends Message
{

    /**
     * Codec identifier for this message. It must stay unique among the message types and equal to
     * what the bean's getCodecType returns.
     */
    public static final short LogonResponse_CODEC_TYPE = 84;

    /**
     * Narrows the return type of clone so that callers get a LogonResponse without casting.
     */
    public abstract LogonResponse clone();

    /**
     * <p>Whether logonRequestID is set</p>
     * 
     * @return <code>true</code> if logonRequestID is set, <code>false</code> otherwise
     * @see #getLogonRequestID()
     */
    public boolean isSetLogonRequestID();

    /**
     * <p>Get logonRequestID from logonRequestID</p>
     * 
     * @return logonRequestID
     * @see #isSetLogonRequestID()
     */
    public LogonRequestID getLogonRequestID();

    /**
     * <p>Set logonRequestID for logonRequestID</p>
     * 
     * @param logonRequestID the logonRequestID to set
     * @see #getLogonRequestID()
     */
    public void setLogonRequestID(LogonRequestID logonRequestID);

    /**
     * <p>Whether user is set</p>
     * 
     * @return <code>true</code> if user is set, <code>false</code> otherwise
     * @see #getUser()
     */
    public boolean isSetUser();

    /**
     * <p>Get user from user</p>
     * 
     * @return user
     * @see #isSetUser()
     */
    public User getUser();

    /**
     * <p>Set user for user</p>
     * 
     * @param user the user to set
     * @see #getUser()
     */
    public void setUser(User user);

    /**
     * <p>Whether logonStatus is set</p>
     * 
     * @return <code>true</code> if logonStatus is set, <code>false</code> otherwise
     * @see #getLogonStatus()
     */
    public boolean isSetLogonStatus();

    /**
     * <p>Get logonStatus from logonStatus</p>
     * 
     * @return logonStatus
     * @see #isSetLogonStatus()
     */
    public LogonStatus getLogonStatus();

    /**
     * <p>Set logonStatus for logonStatus</p>
     * 
     * @param logonStatus the logonStatus to set
     * @see #getLogonStatus()
     */
    public void setLogonStatus(LogonStatus logonStatus);

    /**
     * <p>Whether authenticationResponse is set</p>
     * 
     * @return <code>true</code> if authenticationResponse is set, <code>false</code> otherwise
     * @see #getAuthenticationResponse()
     */
    public boolean isSetAuthenticationResponse();

    /**
     * <p>Get authenticationResponse from authenticationResponse</p>
     * 
     * @return authenticationResponse
     * @see #isSetAuthenticationResponse()
     */
    public AuthenticationResponse getAuthenticationResponse();

    /**
     * <p>Set authenticationResponse for authenticationResponse</p>
     * 
     * @param authenticationResponse the authenticationResponse to set
     * @see #getAuthenticationResponse()
     */
    public void setAuthenticationResponse(AuthenticationResponse authenticationResponse);

    /**
     * <p>Whether peerID is set</p>
     * 
     * @return <code>true</code> if peerID is set, <code>false</code> otherwise
     * @see #getPeerID()
     */
    public boolean isSetPeerID();

    /**
     * <p>Get peerID from peerID</p>
     * 
     * @return peerID
     * @see #isSetPeerID()
     */
    public PeerID getPeerID();

    /**
     * <p>Set peerID for peerID</p>
     * 
     * @param peerID the peerID to set
     * @see #getPeerID()
     */
    public void setPeerID(PeerID peerID);

    /**
     * <p>Whether wasAlreadyLoggedIn is set</p>
     * 
     * @return <code>true</code> if wasAlreadyLoggedIn is set, <code>false</code> otherwise
     * @see #getWasAlreadyLoggedIn()
     */
    public boolean isSetWasAlreadyLoggedIn();

    /**
     * <p>Get wasAlreadyLoggedIn from wasAlreadyLoggedIn</p>
     * 
     * @return wasAlreadyLoggedIn
     * @see #isSetWasAlreadyLoggedIn()
     */
    public boolean getWasAlreadyLoggedIn();

    /**
     * <p>Set wasAlreadyLoggedIn for wasAlreadyLoggedIn</p>
     * 
     * @param wasAlreadyLoggedIn the wasAlreadyLoggedIn to set
     * @see #getWasAlreadyLoggedIn()
     */
    public void setWasAlreadyLoggedIn(boolean wasAlreadyLoggedIn);

    /**
     * <p>Whether nodeStatus is set</p>
     * 
     * @return <code>true</code> if nodeStatus is set, <code>false</code> otherwise
     * @see #getNodeStatus()
     */
    public boolean isSetNodeStatus();

    /**
     * <p>Get nodeStatus from nodeStatus</p>
     * 
     * @return nodeStatus
     * @see #isSetNodeStatus()
     */
    public NodeStatus getNodeStatus();

    /**
     * <p>Set nodeStatus for nodeStatus</p>
     * 
     * @param nodeStatus the nodeStatus to set
     * @see #getNodeStatus()
     */
    public void setNodeStatus(NodeStatus nodeStatus);

    /**
     * <p>Whether generateAliveOrders is set</p>
     * 
     * @return <code>true</code> if generateAliveOrders is set, <code>false</code> otherwise
     * @see #getGenerateAliveOrders()
     */
    public boolean isSetGenerateAliveOrders();

    /**
     * <p>Get generateAliveOrders from generateAliveOrders</p>
     * 
     * @return generateAliveOrders
     * @see #isSetGenerateAliveOrders()
     */
    public boolean getGenerateAliveOrders();

    /**
     * <p>Set generateAliveOrders for generateAliveOrders</p>
     * 
     * @param generateAliveOrders the generateAliveOrders to set
     * @see #getGenerateAliveOrders()
     */
    public void setGenerateAliveOrders(boolean generateAliveOrders);

}
