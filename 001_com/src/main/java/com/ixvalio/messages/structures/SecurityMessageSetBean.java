/*
 * Holds a list of SecurityMessage elements and a MessageRouting, with a flag recording whether the
 * list was ever assigned. Mutators raise that flag. The list getter hands back either the live
 * list or an immutable empty one, and the routing getter builds a routing on first access so
 * readers never see null. clone, equals and hashCode treat a null list and an empty list alike,
 * and toString prints the list only when its flag is set.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *	A set of messages related to a security
 **/

public class SecurityMessageSetBean extends AbstractStructure implements SecurityMessageSet 
{
	private static final long serialVersionUID	= 10275539472837495L;

	public 				SecurityMessageSetBean					() 																			{ super(); }
	/**
	 * Gives the clone its own list: each non-null element is cloned into a new list sized to the
	 * source, and null elements are dropped, so a source of [a, null, b] yields a clone holding
	 * copies of a and b. The routing is cloned as well, so editing the clone's messages or routing
	 * leaves this bean untouched.
	 */
	public 	SecurityMessageSetBean			clone					() 																					
			{ 
				SecurityMessageSetBean		cloned						= (SecurityMessageSetBean) super.clone(); 

				// messages
				if (messages != null)									
				{	
					List<SecurityMessage>	messagesCopy				= new ArrayList<SecurityMessage>(messages.size()); 
					for (int i = 0; i < messages.size(); i++)			
					{ 
						SecurityMessage	elt								= messages.get(i); 
						if (elt != null)									
							messagesCopy.add(elt.clone()); 
					} 
					cloned.setMessages(messagesCopy);
				}

				if (messageRouting != null)							cloned.setMessageRouting			(messageRouting.clone());
				
				return cloned; 
			}

	@Override
	public boolean				equals									(Object obj)
			{
				if (this == obj)									return true;
				if (!(obj instanceof SecurityMessageSet))			return false;
				final SecurityMessageSet		other				= (SecurityMessageSet) obj;

				// A null list matches another set whose getMessages is empty, since that getter
				// returns an empty list in place of null.
				if (messages == null)								
				{ 
					if (!other.getMessages().isEmpty())				return false;
				} 
				else if (!messages.equals(other.getMessages())) 	
					return false;

				// Both sides go through getMessageRouting, which creates an empty routing when
				// none is stored, so an unset routing compares as a fresh MessageRoutingBean.
				if (!getMessageRouting().equals(other.getMessageRouting())) 	return false;

				return true;
			}

	public int hashCode														()
			{
				int								result				= 0;

				result										= result + super.hashCode();
				
				// A null list and an empty list both add nothing, so they hash alike, as equals
				// treats them alike.
				if (messages != null && !messages.isEmpty())		result = result + messages.hashCode();
				if (messageRouting != null) 						result = result + messageRouting.hashCode();

				return result;
			}
	
	public String								toString				()
			{
				return toString(this);
			}
    
    /**
     * Static so it can print any SecurityMessageSet, not only this bean. The routing is always
     * printed first, messages follow only when isSetMessages is true, and custom fields come last.
     * For a set with messages m1 and m2 and routing r the output is
     * [SecurityMessageSetBean|messageRouting: r, messages [m1, m2] followed by whatever
     * customFieldsToString returns and the closing bracket.
     */
    public static String						toString				(SecurityMessageSet					securityMessageSet)
            {
					        StringBuilder       sb						= new StringBuilder();

                    sb.append('[').append(securityMessageSet.getClass().getSimpleName()).append('|');

                    boolean                     first                   = true;

                   if (!first)                                          sb.append(", ");
                    sb.append("messageRouting").append(": ").append(securityMessageSet.getMessageRouting());
                    first                                   = false;

                    if (securityMessageSet.isSetMessages())
                    {
                        if (!first)                                     sb.append(", ");
                        sb.append("messages").append(" [");
                            int size                                    = securityMessageSet.getMessages().size();
                            for (int i = 0; i != size; i++)
                            {
                                if (i != 0)                             sb.append(", ");
                                sb.append(securityMessageSet.getMessages().get(i));
                            }
                        sb.append(']');
                        first                               = false;
                    }

					sb.append(customFieldsToString(securityMessageSet.getCustomFields()));

                    sb.append(']');

                    return sb.toString();
            }

	/**
	 * Produces a bean whose routing comes from MessageRoutingBean.createDefault and whose message
	 * list stays unset.
	 */
	public static SecurityMessageSetBean			createDefault					() 																		
			{ 
				SecurityMessageSetBean	value				= new SecurityMessageSetBean();
				
				value.setMessageRouting						(MessageRoutingBean.createDefault());
				
				return value; 
			}
//	[  General

	public short				getCodecType				()																				{ return 41; }

// 	General]    

//	[ 	isSetMessages

	protected boolean						isSetMessages;

	public boolean							isSetMessages					()																{ return isSetMessages; }

//	isSetMessages ]    

//	[  messages

	protected List<SecurityMessage>					messages				= null;

	/**
	 * Returns the stored list itself, so changes made through it change this bean; with no list it
	 * returns the shared immutable empty list, on which add throws UnsupportedOperationException.
	 */
	public List<SecurityMessage>			getMessages						()
	{
		if (messages != null)											return messages;
		else															return Collections.emptyList();
	}

    public void									setMessages						(List<SecurityMessage>					values)
    		{ 
				// The identity test catches the shared list that getMessages returns when empty,
				// so reading that value and writing it back leaves the field null; any other empty
				// list is stored as given.
				if (values == Collections.EMPTY_LIST)                	messages = null;
				else													messages = values;
				isSetMessages											= true; 
		}

    public int									getMessageCount					()
    		{
				if (messages != null)									return messages.size();
				else													return 0;
			}

    public boolean								hasMessage						(SecurityMessage elt)
    		{
    			if ((elt != null)	&&
    				(messages != null))									return messages.contains(elt);
    			return false;
		    }

	/**
	 * Replaces the contents with the single element by clearing the stored list in place, which
	 * also empties a list object a caller handed to setMessages. A null element leaves the list as
	 * it was yet still marks it as set.
	 */
	public void									setMessage						(SecurityMessage elt)
			{
				if (elt != null)
				{
					if (messages == null)                            	messages = new ArrayList<SecurityMessage>();
					else                                            	messages.clear();
					messages.add(elt);
				}
				
				isSetMessages											= true;
			}

    /**
     * Adds every entry of values in order, null entries included, creating the list if needed; a
     * null values argument makes addAll throw NullPointerException.
     */
    public void									appendMessages	  				(List<SecurityMessage>					values)
    		{ 
				if (messages == null)									messages            = new ArrayList<SecurityMessage>();
				messages.addAll							(values);
				isSetMessages											= true; 
			}

	/**
	 * A null element is ignored, but the list is still marked as set.
	 */
	public void									addMessage						(SecurityMessage elt)
			{
				if (elt != null)
				{
					if (messages == null)                            	messages = new ArrayList<SecurityMessage>();
					messages.add(elt);
				}
				isSetMessages											= true;
			}

	/**
	 * Removes only the first element equal to elt and leaves isSetMessages unchanged, even when
	 * the list becomes empty.
	 */
	public void									removeMessage					(SecurityMessage elt)
			{
				if ((elt != null)	&&
					(messages != null))                              	messages.remove(elt);
			}

//	messages ]    

//	[	isSetMessageRouting		

	public boolean							isSetMessageRouting				()																{ return true; }

//	isSetMessageRouting	]	

//	[  messageRouting

	protected MessageRouting		 				messageRouting			= null;

	/**
	 * Lazily creates and stores an empty MessageRoutingBean, so this never returns null and
	 * isSetMessageRouting can always answer true.
	 */
	public MessageRouting					getMessageRouting				()
	                {
				if (messageRouting == null)								messageRouting = new MessageRoutingBean();
				return messageRouting;
			}

	public void									setMessageRouting				(MessageRouting							messageRouting)
	                {
				this.messageRouting										= messageRouting;
			}

//	messageRouting ]    

}
