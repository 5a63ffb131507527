/*
 * Implements ServerInfo as a mutable bean holding a text message, a ServerStatus and a
 * MessageRouting. Each setter records that its field was assigned, and toString uses those flags
 * to pick which fields to print, while equals and hashCode look only at the values. The routing
 * getter creates a routing on first access, so routing read through the getter is always present.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ServerStatus;

/**
 *  Server status: used to indicate period of unavailability, ect
 **/

public class ServerInfoBean extends AbstractStructure implements ServerInfo 
{
	private static final long serialVersionUID	= 10275539472837495L;

	public 				ServerInfoBean					() 																			{ super(); }
	/**
	 * The message and status references are handed to the clone through their setters, so the
	 * clone shares those objects and marks them as set. The routing is cloned instead, so changing
	 * the clone's routing leaves this bean's routing untouched.
	 */
	public 	ServerInfoBean			clone					() 																					
			{ 
				ServerInfoBean		cloned						= (ServerInfoBean) super.clone(); 

				if (message != null)           						cloned.setMessage           (message) ;
				if (serverStatus != null)                           cloned.setServerStatus        (serverStatus);
				if (messageRouting != null)							cloned.setMessageRouting			(messageRouting.clone());
				
				return cloned; 
			}

	@Override
	public boolean				equals									(Object obj)
			{
				if (this == obj)									return true;
				if (!(obj instanceof ServerInfo))                	return false;
				final ServerInfo              other               = (ServerInfo) obj;

				// Null equals only null here, unlike the list fields elsewhere, because getMessage
				// returns the raw field.
				if (message == null)								
				{ 
					if (other.getMessage() != null)                 return false;
				} 
				else if (!message.equals(other.getMessage())) 		return false;

				if (serverStatus == null)                           
				{
					if (other.getServerStatus() != null)        	return false;
				}
				else if (!serverStatus.equals(other.getServerStatus()))   
																	return false;
                // getMessageRouting on either side creates a default routing when none is stored,
                // so an unset routing equals a new MessageRoutingBean.
                if (!getMessageRouting().equals(other.getMessageRouting())) 	return false;

				return true;
			}

	/**
	 * Sums the hash of each non-null field onto the inherited hash; a null field adds zero.
	 */
	public int hashCode														()
			{
				int								result				= 0;

				result										= result + super.hashCode();
				
				if (message != null)                                result = result + message.hashCode();
				if (serverStatus != null)                           result = result + serverStatus.hashCode();
				if (messageRouting != null) 						result = result + messageRouting.hashCode();

				return result;
			}
	
	public String								toString				()
			{
				return toString(this);
			}
    
    /**
     * Always prints the routing first, then message and serverStatus only when their flags are
     * set, so a field set to null prints as message: null while a field never set is left out.
     * With routing r and message "down" the result is [ServerInfoBean|messageRouting: r, message:
     * down] with the custom field text appended before the final bracket.
     */
    public static String						toString				(ServerInfo					serverInfo)
            {
					        StringBuilder       sb						= new StringBuilder();

                    sb.append('[').append(serverInfo.getClass().getSimpleName()).append('|');

                    boolean                     first                   = true;

                    if (!first)                                         sb.append(", ");
                    sb.append("messageRouting").append(": ").append(serverInfo.getMessageRouting());
                    first                                   = false;

                    if (serverInfo.isSetMessage())
					{
						if (!first)                                     sb.append(", ");
						sb.append("message").append(": ").append(serverInfo.getMessage());
						first                                           = false;
					}

                    if (serverInfo.isSetServerStatus())
					{
						if (!first)                                     sb.append(", ");
						sb.append("serverStatus").append(": ").append(serverInfo.getServerStatus());
						first                                           = false;
					}

					sb.append(customFieldsToString(serverInfo.getCustomFields()));

                    sb.append(']');

                    return sb.toString();
            }

	/**
	 * Only the routing is filled, from MessageRoutingBean.createDefault; message and status stay
	 * unset.
	 */
	public static ServerInfoBean			createDefault					() 																		
			{ 
				ServerInfoBean	value				= new ServerInfoBean();
				
				value.setMessageRouting						(MessageRoutingBean.createDefault());
				
				return value; 
			}
//	[  General

	public short				getCodecType				()																				{ return ServerInfo_CODEC_TYPE; }

// 	General]    

//	[ 	isSetMessage

	protected boolean						isSetMessage;

	public boolean							isSetMessage					()																{ return isSetMessage; }

//	isSetMessage ]    

//	[  message

	protected String							message					= null;

	public String							getMessage						()                                              { return message; }

    /**
     * Marks the field as set even when message is null.
     */
    public void									setMessage						(String							message)
    		{ 
				this.message											= message;
				isSetMessage											= true; 
		}

//	message ]    

//	[ 	isSetServerStatus

	protected boolean						isSetServerStatus;

	public boolean							isSetServerStatus				()																{ return isSetServerStatus; }

//	isSetServerStatus ]    

//	[  serverStatus

	protected ServerStatus							serverStatus			= null;

	public ServerStatus					getServerStatus					()                                              { return serverStatus; }

    public void									setServerStatus					(ServerStatus					serverStatus)
    		{ 
				this.serverStatus										= serverStatus;
				isSetServerStatus										= true; 
		}

//	serverStatus ]    

//	[	isSetMessageRouting		

	public boolean							isSetMessageRouting				()																{ return true; }

//	isSetMessageRouting	]	

//	[  messageRouting

	protected MessageRouting		 				messageRouting			= null;

	/**
	 * Stores a new empty MessageRoutingBean on the first call when none is held, so the result is
	 * never null.
	 */
	public MessageRouting					getMessageRouting				()
	                {
				if (messageRouting == null)								messageRouting = new MessageRoutingBean();
				return messageRouting;
			}

	public void									setMessageRouting				(final MessageRouting					messageRouting)
	                {
				this.messageRouting										= messageRouting;
			}

//	messageRouting ]    

}
