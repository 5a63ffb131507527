/*
 * Holds the query and batch request ID of an OrderResumeRequestBatch, plus its message routing,
 * and gives the message value semantics. Each setter stores its value and raises a matching isSet
 * flag, and toString reads these flags to choose which fields to print. Routing is created lazily
 * by getMessageRouting, and equals reads routing through that getter, so comparing a bean that has
 * no routing creates one as a side effect.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.BatchReqID;
import com.ixvalio.messages.fields.Query;

@SuppressWarnings("unused")
public class OrderResumeRequestBatchBean extends AbstractStructure implements OrderResumeRequestBatch {

	private static final long serialVersionUID = 10275539472837495L;

	@Override
	public OrderResumeRequestBatchBean clone() {
		// The query and batch ID go to the clone as the same references, while routing gets its
		// own clone. Going through the setters also marks those fields as set on the copy.
		OrderResumeRequestBatchBean cloned = (OrderResumeRequestBatchBean)super.clone();
		if(query != null) cloned.setQuery(query);
		if(batchReqID != null) cloned.setBatchReqID(batchReqID);
		if(messageRouting != null) cloned.setMessageRouting(messageRouting.clone());
		return cloned;
	}

	@SuppressWarnings("unlikely-arg-type")
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OrderResumeRequestBatch)) {
			return false;
		}
		OrderResumeRequestBatch other = (OrderResumeRequestBatch) obj;
		if (query == null) {
			if (other.getQuery() != null) {
				return false;
			}
		} else if (!query.equals(other.getQuery())) {
			return false;
		}
		if (batchReqID == null) {
			if (other.getBatchReqID() != null) {
				return false;
			}
		} else if (!batchReqID.equals(other.getBatchReqID())) {
			return false;
		}
		if(!getMessageRouting().equals(other.getMessageRouting())) return false;
			return true;
	}

	public int hashCode() {
		// Sums the field hashes, so the int can wrap around. Routing is read from the field rather
		// than the getter, so hashing never creates one.
		int result = 0;
		result += super.hashCode();
		if(query != null) result +=query.hashCode();
		if(batchReqID != null) result +=batchReqID.hashCode();
			if(messageRouting != null) result += messageRouting.hashCode();
			return result;
	}

	public String toString() {
		return toString(this);
	}

	/**
	 * Produces text such as [OrderResumeRequestBatchBean|messageRouting: R, query: Q], with the
	 * custom-field text placed before the closing bracket. Routing always prints first with no
	 * leading comma; query and batch ID print only when their flags are set.
	 */
	public static String toString(final OrderResumeRequestBatch orderResumeRequestBatch) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(orderResumeRequestBatch.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (!first) {
			sb.append(", ");
		}
		sb.append("messageRouting");
		sb.append(": ");
		sb.append(orderResumeRequestBatch.getMessageRouting());
		first = false;
		if(orderResumeRequestBatch.isSetQuery()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("query");
			sb.append(": ");
			sb.append(orderResumeRequestBatch.getQuery());
			first = false;
		}
		if(orderResumeRequestBatch.isSetBatchReqID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("batchReqID");
			sb.append(": ");
			sb.append(orderResumeRequestBatch.getBatchReqID());
			first = false;
		}
		sb.append(customFieldsToString(orderResumeRequestBatch.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	protected boolean isSetQuery;
	public boolean isSetQuery() {
		return isSetQuery;
	}

	protected Query query = null;
	public Query getQuery() {
		return query;
	}

	/**
	 * Raises the flag even for null, so toString then prints "query: null". Nothing in this class
	 * lowers the flag again.
	 */
	public void setQuery(Query query) {
		this.query = query;
		isSetQuery = true;
	}

	protected boolean isSetBatchReqID;
	public boolean isSetBatchReqID() {
		return isSetBatchReqID;
	}

	protected BatchReqID batchReqID = null;
	public BatchReqID getBatchReqID() {
		return batchReqID;
	}

	public void setBatchReqID(BatchReqID batchReqID) {
		this.batchReqID = batchReqID;
		isSetBatchReqID = true;
	}

	public boolean isSetMessageRouting() {
		return true;
	}
	
	protected MessageRouting messageRouting = null;
	public MessageRouting getMessageRouting() {
		// Builds an empty MessageRoutingBean on first access, even after setMessageRouting(null),
		// so callers never get null and isSetMessageRouting can simply return true.
		if(messageRouting==null) messageRouting = new MessageRoutingBean();
		return messageRouting;
	}
	
	public void setMessageRouting(MessageRouting messageRouting) {
		this.messageRouting = messageRouting;
	}
	
	@Override
	public short getCodecType() {
		return 70;
	}
	
	/**
	 * Gives only routing a default; query and batch ID stay unset.
	 */
	public static OrderResumeRequestBatchBean createDefault() {
		OrderResumeRequestBatchBean value = new OrderResumeRequestBatchBean();
		value.setMessageRouting(MessageRoutingBean.createDefault());
		return value;
	}
}
