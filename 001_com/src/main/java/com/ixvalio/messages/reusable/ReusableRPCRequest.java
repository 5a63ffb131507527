/*
 * Holds an RPC request made of an id, a bean name, a method name and a list of arguments, each
 * with an isSet flag, so the object can be reset and reused. Arguments live in one final list that
 * addArgument appends to, which raises the flag, and recycle empties the list while keeping the
 * same instance. toString always prints messageRouting and then the fields that are set, listing
 * the arguments in order.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.RPCRequestID;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.RPCRequest;

import java.util.ArrayList;
import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

public class ReusableRPCRequest extends ReusableCustomField implements
	RPCRequest {

	public ReusableRPCRequest() {

	}

	@Override
	public void recycle() {
		super.recycle();

		isSetRPCRequestID = false;
		rPCRequestID = null;

		isSetBeanName = false;
		beanName = null;

		isSetMethod = false;
		method = null;

		isSetArguments = false;
		// clear() keeps the same list instance, so a list obtained earlier from getArguments is
		// seen empty after recycle.
		arguments.clear();

		isSetMessageRouting = false;
		messageRouting = null;

	}

	private boolean isSetRPCRequestID;

	@Override
	public boolean isSetRPCRequestID() {
		return isSetRPCRequestID;
	}

	protected RPCRequestID rPCRequestID = null;

	@Override
	public RPCRequestID getRPCRequestID() {
		return rPCRequestID;
	}

	@Override
	public void setRPCRequestID(RPCRequestID value) {
		rPCRequestID = value;
		isSetRPCRequestID = true;
	}

	private boolean isSetBeanName;

	@Override
	public boolean isSetBeanName() {
		return isSetBeanName;
	}

	protected String beanName = null;

	@Override
	public String getBeanName() {
		return beanName;
	}

	@Override
	public void setBeanName(String value) {
		beanName = value;
		isSetBeanName = true;
	}

	private boolean isSetMethod;

	@Override
	public boolean isSetMethod() {
		return isSetMethod;
	}

	protected String method = null;

	@Override
	public String getMethod() {
		return method;
	}

	@Override
	public void setMethod(String value) {
		method = value;
		isSetMethod = true;
	}

	private boolean isSetArguments;

	@Override
	public boolean isSetArguments() {
		return isSetArguments;
	}

	/**
	 * Final and created with the request, so getArguments never returns null; the caller gets the
	 * live list, not a copy.
	 */
	protected final List<Object> arguments = new ArrayList<Object>();

	@Override
	public List<Object> getArguments() {
		return arguments;
	}

	@Override
	public void setArguments(List<Object> values) {
		if (values == null) {
			isSetArguments = true;
		} else {
			throw new NotImplementedException();
		}
	}

	@Override
	public int getArgumentCount() {
		// Counts whatever the list holds, including duplicates and nulls added through
		// addArgument.
		return arguments.size();
	}

	@Override
	public boolean hasArgument(Object elt) {
		// Uses ArrayList.contains, so elements are matched with equals and a null argument can be
		// found.
		return arguments.contains(elt);
	}

	@Override
	public void setArgument(Object elt) {
		throw new NotImplementedException();
	}

	@Override
	public void appendArguments(List<Object> values) {
		throw new NotImplementedException();
	}

	@Override
	public void addArgument(Object elt) {
		// Appends at the end, so arguments keep the order they were added in; ArrayList accepts
		// duplicates and null.
		arguments.add(elt);
		isSetArguments = true;
	}

	@Override
	public void removeArgument(Object elt) {
		throw new NotImplementedException();
	}

	private boolean isSetMessageRouting;

	@Override
	public boolean isSetMessageRouting() {
		return isSetMessageRouting;
	}

	protected MessageRouting messageRouting;

	@Override
	public MessageRouting getMessageRouting() {
		if (messageRouting == null)
			messageRouting = new MessageRoutingBean();
		return messageRouting;
	}

	@Override
	public void setMessageRouting(MessageRouting value) {
		messageRouting = value;
		isSetMessageRouting = true;
	}

	@Override
	public ReusableRPCRequest clone() {
		return this;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	public static String toString(ReusableRPCRequest reusableRPCRequest) {
		final StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableRPCRequest.getClass().getSimpleName());
		sb.append('|');

		boolean first = true;
		// first is still true here, so no separator is written and messageRouting always comes
		// first in the output.
		if (!first)
			sb.append(", ");
		sb.append("messageRouting");
		sb.append(": ");
		// Creates the routing bean if it is null, so toString can change the object.
		sb.append(reusableRPCRequest.getMessageRouting());
		first = false;

		if (reusableRPCRequest.isSetRPCRequestID()) {
			if (!first)
				sb.append(", ");
			sb.append("rPCRequestID");
			sb.append(": ");
			sb.append(reusableRPCRequest.getRPCRequestID());
			first = false;
		}
		if (reusableRPCRequest.isSetBeanName()) {
			if (!first)
				sb.append(", ");
			sb.append("beanName");
			sb.append(": ");
			sb.append(reusableRPCRequest.getBeanName());
			first = false;
		}
		if (reusableRPCRequest.isSetMethod()) {
			if (!first)
				sb.append(", ");
			sb.append("method");
			sb.append(": ");
			sb.append(reusableRPCRequest.getMethod());
			first = false;
		}
		// Printed as "arguments [a, b]" with no ": " after the name; for example, adding "x" then
		// 3 gives "arguments [x, 3]", and an empty list that is set gives "arguments []".
		if (reusableRPCRequest.isSetArguments()) {
			if (!first)
				sb.append(", ");
			sb.append("arguments");
			sb.append(" [");
			// The size is read once before the loop; items are then fetched by index through
			// getArguments.
			int repeatingGroupMember = reusableRPCRequest.getArguments().size();

			for (int i = 0; i != repeatingGroupMember; i++) {
				if (i != 0)
					sb.append(", ");
				sb.append(reusableRPCRequest.getArguments().get(i));
			}
			sb.append(']');
			first = false;
		}

		sb.append(customFieldsToString(reusableRPCRequest.getCustomFields()));

		sb.append(']');
		return sb.toString();
	}

	/**
	 * Fixed codec type constant for this message class.
	 */
	@Override
	public short getCodecType() {
		return 331;
	}

}
