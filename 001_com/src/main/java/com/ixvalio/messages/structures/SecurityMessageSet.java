package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;

/**
 * <p>Security message set</p>
 *
 */
public interface SecurityMessageSet extends Message
{
	/**
	 * Codec type for the set, one below the literal returned by SecurityListBean.
	 */
	public static final short SecurityMessageSet_CODEC_TYPE = 41;

	/**
	 * Clones the object
	 */
	public SecurityMessageSet clone();

	/**
	 * if set or not
	 */
	public boolean isSetMessages();

	/**
	 * Set list collection. Null/empty list is allowed. Can contain null elements.
	 * @param messages
	 */
	public void setMessages(final java.util.List<com.ixvalio.messages.structures.SecurityMessage> messages);

	/**
	 * Return the value of Set list collection list size
	 */
	public int getMessageCount();

	/**
	 * Return true if the list contains the specified element
	 * @param elt: some <code>SecurityMessage</code> object
	 */
	public boolean hasMessage(final com.ixvalio.messages.structures.SecurityMessage elt);

	/**
	 * Set list collection. Can contain null elements.
	 */
	public java.util.List<com.ixvalio.messages.structures.SecurityMessage> getMessages();

	/**
	 * Set Set list collection element. Clears the current list content before adding the element.
	 * @param elt: a not null <code>SecurityMessage</code> object
	 */
	public void setMessage(final com.ixvalio.messages.structures.SecurityMessage elt);

	/**
	 * Append a <code>SecurityMessage</code> list to the set list collection
	 * @param values: a not null <code>SecurityMessage</code> list
	 */
	public void appendMessages(final java.util.List<com.ixvalio.messages.structures.SecurityMessage> values);

	/**
	 * Append a <code>SecurityMessage</code> to the set list collection, init if modifies an empty object
	 * @param elt
	 */
	public void addMessage(final com.ixvalio.messages.structures.SecurityMessage elt);

	/**
	 * Remove the specified element
	 * @param elt: a not null <code>SecurityMessage</code> object
	 */
	public void removeMessage(final com.ixvalio.messages.structures.SecurityMessage elt);
}
