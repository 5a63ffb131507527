package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;

/**
 * Bean implementation of the QuoteRequest message
 */
@SuppressWarnings("PMD.TooManyMethods")
public class QuoteRequestBean extends AbstractStructure implements QuoteRequest{

    private static final long serialVersionUID = 10275539472837495L;

    @Override
    public QuoteRequestBean clone() {
		// super.clone() gives a shallow copy, so the isSet flags and all references are copied
		// first. The steps below then replace the nested structures with their own copies.
		QuoteRequestBean cloned = (QuoteRequestBean)super.clone();

		// Only non-null fields are re-set. The setter also forces the isSet flag to true, and a
		// field that holds null keeps whatever flag super.clone() copied over.
		if(proposedBid != null){
	        // Nested structures are cloned so that changing the copy's bid does not change the
	        // original's bid.
	        cloned.setProposedBid(this.proposedBid.clone());
        }
		if(proposedOffer != null){
	        cloned.setProposedOffer(this.proposedOffer.clone());
        }
		if(comments != null){
	        // Strings, TimeOut, MarketDepth, EndPointType, UserID, NegoID, RFQID, ClientRFQID and
	        // DateField values are shared with the original, not copied. Mutating one of them in
	        // place would show up in both messages.
	        cloned.setComments(this.comments);
        }
		if(timeOut != null){
	        cloned.setTimeOut(this.timeOut);
        }
		if(proposedPriceTimeOut != null){
	        cloned.setProposedPriceTimeOut(this.proposedPriceTimeOut);
        }
		if(marketDepth != null){
	        cloned.setMarketDepth(this.marketDepth);
        }
		if(channelName != null){
	        cloned.setChannelName(this.channelName);
        }
		if(endPointType != null){
	        cloned.setEndPointType(this.endPointType);
        }
		if(execAuthority != null){
	        cloned.setExecAuthority(this.execAuthority);
        }
		if(distrib != null){
	        cloned.setDistrib(this.distrib.clone());
        }
		if(orchestrationParentID != null){
	        cloned.setOrchestrationParentID(this.orchestrationParentID);
        }
		if(orchestrationInformation != null){
	        cloned.setOrchestrationInformation(this.orchestrationInformation.clone());
        }
		if(rFQID != null){
	        cloned.setRFQID(this.rFQID);
        }
		if(clientRFQID != null){
	        cloned.setClientRFQID(this.clientRFQID);
        }
		if(transactTimeStamp != null){
	        cloned.setTransactTimeStamp(this.transactTimeStamp);
        }
		if(client != null){
	        cloned.setClient(this.client);
        }
		if(securityDefinition != null){
	        cloned.setSecurityDefinition(this.securityDefinition.clone());
        }
		if(messageRouting != null){
	        // This reads the field directly, so a messageRouting that was never created stays null
	        // in the clone. The getter creates it later on first access.
	        cloned.setMessageRouting(this.messageRouting.clone());
        }

		return cloned;

    }

	@Override
	public boolean equals(Object obj) {
		if(this == obj){
			return true;
		}

		// Any QuoteRequest implementation is accepted, not only this bean. For that reason the
		// other side is read only through its getters.
		if(!(obj instanceof QuoteRequest)){
			return false;
		}

		// The isSet flags and the custom fields are not compared. Two messages can be equal while
		// one has a field marked as set to null and the other never set it.
		QuoteRequest other = (QuoteRequest)obj;

		if(this.proposedBid == null) {
			if(other.getProposedBid() != null) {
				return false;
			}
		} else {
			if(!this.proposedBid.equals(other.getProposedBid())) {
				return false;
			}
		}

		if(this.proposedOffer == null) {
			if(other.getProposedOffer() != null) {
				return false;
			}
		} else {
			if(!this.proposedOffer.equals(other.getProposedOffer())) {
				return false;
			}
		}

		if(this.comments == null) {
			if(other.getComments() != null) {
				return false;
			}
		} else {
			if(!this.comments.equals(other.getComments())) {
				return false;
			}
		}

		if(this.timeOut == null) {
			if(other.getTimeOut() != null) {
				return false;
			}
		} else {
			if(!this.timeOut.equals(other.getTimeOut())) {
				return false;
			}
		}

		if(this.proposedPriceTimeOut == null) {
			if(other.getProposedPriceTimeOut() != null) {
				return false;
			}
		} else {
			if(!this.proposedPriceTimeOut.equals(other.getProposedPriceTimeOut())) {
				return false;
			}
		}

		if(this.marketDepth == null) {
			if(other.getMarketDepth() != null) {
				return false;
			}
		} else {
			if(!this.marketDepth.equals(other.getMarketDepth())) {
				return false;
			}
		}

		if(this.channelName == null) {
			if(other.getChannelName() != null) {
				return false;
			}
		} else {
			if(!this.channelName.equals(other.getChannelName())) {
				return false;
			}
		}

		if(this.endPointType == null) {
			if(other.getEndPointType() != null) {
				return false;
			}
		} else {
			if(!this.endPointType.equals(other.getEndPointType())) {
				return false;
			}
		}

		if(this.execAuthority == null) {
			if(other.getExecAuthority() != null) {
				return false;
			}
		} else {
			if(!this.execAuthority.equals(other.getExecAuthority())) {
				return false;
			}
		}

		if(this.distrib == null) {
			if(other.getDistrib() != null) {
				return false;
			}
		} else {
			if(!this.distrib.equals(other.getDistrib())) {
				return false;
			}
		}

		if(this.orchestrationParentID == null) {
			if(other.getOrchestrationParentID() != null) {
				return false;
			}
		} else {
			if(!this.orchestrationParentID.equals(other.getOrchestrationParentID())) {
				return false;
			}
		}

		if(this.orchestrationInformation == null) {
			if(other.getOrchestrationInformation() != null) {
				return false;
			}
		} else {
			if(!this.orchestrationInformation.equals(other.getOrchestrationInformation())) {
				return false;
			}
		}

		if(this.rFQID == null) {
			if(other.getRFQID() != null) {
				return false;
			}
		} else {
			if(!this.rFQID.equals(other.getRFQID())) {
				return false;
			}
		}

		if(this.clientRFQID == null) {
			if(other.getClientRFQID() != null) {
				return false;
			}
		} else {
			if(!this.clientRFQID.equals(other.getClientRFQID())) {
				return false;
			}
		}

		if(this.transactTimeStamp == null) {
			if(other.getTransactTimeStamp() != null) {
				return false;
			}
		} else {
			if(!this.transactTimeStamp.equals(other.getTransactTimeStamp())) {
				return false;
			}
		}

		if(this.client == null) {
			if(other.getClient() != null) {
				return false;
			}
		} else {
			if(!this.client.equals(other.getClient())) {
				return false;
			}
		}

		if(this.securityDefinition == null) {
			if(other.getSecurityDefinition() != null) {
				return false;
			}
		} else {
			if(!this.securityDefinition.equals(other.getSecurityDefinition())) {
				return false;
			}
		}


		// Unlike the other fields, this side goes through getMessageRouting(), which creates an
		// empty MessageRoutingBean when the field is null. Calling equals can therefore change
		// this object. The other side goes through its own getter.
		if(!this.getMessageRouting().equals(other.getMessageRouting())) {
			return false;
		}


		return true;
    }

    @Override
    public int hashCode() {
        // The field hashes are simply added together. Overflow wraps silently, and the result does
        // not depend on field order. For example, swapping the same two UserID values between
        // client and execAuthority gives the same hash.
        int result = 0;
        // The hash of the AbstractStructure part is included, so whatever that class hashes adds
        // to this sum.
        result += super.hashCode();

		if(proposedBid != null){
	        result += proposedBid.hashCode();

        }
		if(proposedOffer != null){
	        result += proposedOffer.hashCode();

        }
		if(comments != null){
	        result += comments.hashCode();

        }
		if(timeOut != null){
	        result += timeOut.hashCode();

        }
		if(proposedPriceTimeOut != null){
	        result += proposedPriceTimeOut.hashCode();

        }
		if(marketDepth != null){
	        result += marketDepth.hashCode();

        }
		if(channelName != null){
	        result += channelName.hashCode();

        }
		if(endPointType != null){
	        result += endPointType.hashCode();

        }
		if(execAuthority != null){
	        result += execAuthority.hashCode();

        }
		if(distrib != null){
	        result += distrib.hashCode();

        }
		if(orchestrationParentID != null){
	        result += orchestrationParentID.hashCode();

        }
		if(orchestrationInformation != null){
	        result += orchestrationInformation.hashCode();

        }
		if(rFQID != null){
	        result += rFQID.hashCode();

        }
		if(clientRFQID != null){
	        result += clientRFQID.hashCode();

        }
		if(transactTimeStamp != null){
	        result += transactTimeStamp.hashCode();

        }
		if(client != null){
	        result += client.hashCode();

        }
		if(securityDefinition != null){
	        result += securityDefinition.hashCode();

        }
		// This reads the field rather than the getter, so a routing that was never created adds
		// nothing to the sum.
		if(messageRouting != null){
	        result += messageRouting.hashCode();

        }


        return result;
	}

	@Override
	public String toString() {
		return toString(this);
	}

	/**
	 * Method for converting QuoteRequest instance into string in format <br/>
	 * [ClassName|field_1Name: field_1Value, field_2Name: field_2Value, .... ]
	 * @param quoteRequest source object
	 * @return converted object
	 */
	public static String toString(QuoteRequest quoteRequest) {

        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(quoteRequest.getClass().getSimpleName());
        sb.append('|');

        // "first" controls the ", " separator, so only fields that are written get one in front of
        // them. For example, with only rFQID and comments set the output reads
        // "[QuoteRequestBean|rFQID: x, messageRouting: ..., comments: y]".
        boolean first = true;

		// Fields are printed in a fixed order: the inherited fields first, then messageRouting,
		// then this message's own fields. Fields are chosen by their isSet flag, so a field set to
		// null prints as "null".
		if(quoteRequest.isSetRFQID()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("rFQID");
			sb.append(": ");
			sb.append(quoteRequest.getRFQID());

		    first = false;
		}

		if(quoteRequest.isSetClientRFQID()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("clientRFQID");
			sb.append(": ");
			sb.append(quoteRequest.getClientRFQID());

		    first = false;
		}

		if(quoteRequest.isSetTransactTimeStamp()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("transactTimeStamp");
			sb.append(": ");
			sb.append(quoteRequest.getTransactTimeStamp());

		    first = false;
		}

		if(quoteRequest.isSetClient()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("client");
			sb.append(": ");
			sb.append(quoteRequest.getClient());

		    first = false;
		}

		if(quoteRequest.isSetSecurityDefinition()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("securityDefinition");
			sb.append(": ");
			sb.append(quoteRequest.getSecurityDefinition());

		    first = false;
		}


		// messageRouting is printed every time, without checking a flag. The getter creates an
		// empty bean if none exists yet.
		if(!first) {
			sb.append(", ");
		}

		sb.append("messageRouting");
		sb.append(": ");
		sb.append(quoteRequest.getMessageRouting());

	    first = false;

		if(quoteRequest.isSetProposedBid()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("proposedBid");
			sb.append(": ");
			sb.append(quoteRequest.getProposedBid());

		    first = false;
		}

		if(quoteRequest.isSetProposedOffer()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("proposedOffer");
			sb.append(": ");
			sb.append(quoteRequest.getProposedOffer());

		    first = false;
		}

		if(quoteRequest.isSetComments()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("comments");
			sb.append(": ");
			sb.append(quoteRequest.getComments());

		    first = false;
		}

		if(quoteRequest.isSetTimeOut()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("timeOut");
			sb.append(": ");
			sb.append(quoteRequest.getTimeOut());

		    first = false;
		}

		if(quoteRequest.isSetProposedPriceTimeOut()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("proposedPriceTimeOut");
			sb.append(": ");
			sb.append(quoteRequest.getProposedPriceTimeOut());

		    first = false;
		}

		if(quoteRequest.isSetMarketDepth()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("marketDepth");
			sb.append(": ");
			sb.append(quoteRequest.getMarketDepth());

		    first = false;
		}

		if(quoteRequest.isSetChannelName()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("channelName");
			sb.append(": ");
			sb.append(quoteRequest.getChannelName());

		    first = false;
		}

		if(quoteRequest.isSetEndPointType()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("endPointType");
			sb.append(": ");
			sb.append(quoteRequest.getEndPointType());

		    first = false;
		}

		if(quoteRequest.isSetExecAuthority()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("execAuthority");
			sb.append(": ");
			sb.append(quoteRequest.getExecAuthority());

		    first = false;
		}

		if(quoteRequest.isSetDistrib()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("distrib");
			sb.append(": ");
			sb.append(quoteRequest.getDistrib());

		    first = false;
		}

		if(quoteRequest.isSetOrchestrationParentID()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("orchestrationParentID");
			sb.append(": ");
			sb.append(quoteRequest.getOrchestrationParentID());

		    first = false;
		}

		if(quoteRequest.isSetOrchestrationInformation()) {
			if(!first) {
				sb.append(", ");
			}

			sb.append("orchestrationInformation");
			sb.append(": ");
			sb.append(quoteRequest.getOrchestrationInformation());

		    first = false;
		}


		// The custom fields are added after the last named field and before the closing bracket.
		// Any separator they need comes from customFieldsToString.
		sb.append(customFieldsToString(quoteRequest.getCustomFields()));

        sb.append(']');

        return sb.toString();
    }

    /**
     * Flag for 'proposedBid' optional field
     */
	protected boolean isSetProposedBid;

    /**
	 * @return true if 'proposedBid' is set, otherwise false
     */
	@Override
	public boolean isSetProposedBid(){
	    return isSetProposedBid;
    }


	/**
     * MarketDataEntry structure of the proposed bid
     */
	protected MarketDataEntry proposedBid = null;


	/**
     * Flag for 'proposedOffer' optional field
     */
	protected boolean isSetProposedOffer;

    /**
	 * @return true if 'proposedOffer' is set, otherwise false
     */
	@Override
	public boolean isSetProposedOffer(){
	    return isSetProposedOffer;
    }
	 /**
     * MarketDataEntry structure of the proposed offer
     */
	protected MarketDataEntry proposedOffer = null;


	/**
     * Flag for 'comments' optional field
     */
	protected boolean isSetComments;

    /**
	 * @return true if 'comments' is set, otherwise false
     */
	@Override
	public boolean isSetComments(){
	    return isSetComments;
    }
	 /**
     * string containing the free text.
     */
	protected String comments = null;


	/**
     * Flag for 'timeOut' optional field
     */
	protected boolean isSetTimeOut;

    /**
	 * @return true if 'timeOut' is set, otherwise false
     */
	@Override
	public boolean isSetTimeOut(){
	    return isSetTimeOut;
    }
	 /**
     * TimeOut
     */
	protected TimeOut timeOut = null;


	/**
     * Flag for 'proposedPriceTimeOut' optional field
     */
	protected boolean isSetProposedPriceTimeOut;

    /**
	 * @return true if 'proposedPriceTimeOut' is set, otherwise false
     */
	@Override
	public boolean isSetProposedPriceTimeOut(){
	    return isSetProposedPriceTimeOut;
    }
	 /**
     * TimeOut
     */
	protected TimeOut proposedPriceTimeOut = null;


	/**
     * Flag for 'marketDepth' optional field
     */
	protected boolean isSetMarketDepth;

    /**
	 * @return true if 'marketDepth' is set, otherwise false
     */
	@Override
	public boolean isSetMarketDepth(){
	    return isSetMarketDepth;
    }
	 /**
     * MarketDepth structure
     */
	protected MarketDepth marketDepth = null;


	/**
     * Flag for 'channelName' optional field
     */
	protected boolean isSetChannelName;

    /**
	 * @return true if 'channelName' is set, otherwise false
     */
	@Override
	public boolean isSetChannelName(){
	    return isSetChannelName;
    }
	 /**
     * ChannelName
     */
	protected String channelName = null;


	/**
     * Flag for 'endPointType' optional field
     */
	protected boolean isSetEndPointType;

    /**
	 * @return true if 'endPointType' is set, otherwise false
     */
	@Override
	public boolean isSetEndPointType(){
	    return isSetEndPointType;
    }
	 /**
     * EndPointType
     */
	protected EndPointType endPointType = null;


	/**
     * Flag for 'execAuthority' optional field
     */
	protected boolean isSetExecAuthority;

    /**
	 * @return true if 'execAuthority' is set, otherwise false
     */
	@Override
	public boolean isSetExecAuthority(){
	    return isSetExecAuthority;
    }
	 /**
     * UserID
     */
	protected UserID execAuthority = null;


	/**
     * Flag for 'distrib' optional field
     */
	protected boolean isSetDistrib;

    /**
	 * @return true if 'distrib' is set, otherwise false
     */
	@Override
	public boolean isSetDistrib(){
	    return isSetDistrib;
    }
	 /**
     * Distrib
     */
	protected Distrib distrib = null;


	/**
     * Flag for 'orchestrationParentID' optional field
     */
	protected boolean isSetOrchestrationParentID;

    /**
	 * @return true if 'orchestrationParentID' is set, otherwise false
     */
	@Override
	public boolean isSetOrchestrationParentID(){
	    return isSetOrchestrationParentID;
    }
	 /**
     * NegoID
     */
	protected NegoID orchestrationParentID = null;


	/**
     * Flag for 'orchestrationInformation' optional field
     */
	protected boolean isSetOrchestrationInformation;

    /**
	 * @return true if 'orchestrationInformation' is set, otherwise false
     */
	@Override
	public boolean isSetOrchestrationInformation(){
	    return isSetOrchestrationInformation;
    }
	 /**
     * OrchestrationInformation structure
     */
	protected OrchestrationInformation orchestrationInformation = null;


	/**
     * Flag for 'rFQID' optional field
     */
	protected boolean isSetRFQID;

    /**
	 * @return true if 'rFQID' is set, otherwise false
     */
	@Override
	public boolean isSetRFQID(){
	    return isSetRFQID;
    }
	 /**
     * RFQID
     */
	protected RFQID rFQID = null;


	/**
     * Flag for 'clientRFQID' optional field
     */
	protected boolean isSetClientRFQID;

    /**
	 * @return true if 'clientRFQID' is set, otherwise false
     */
	@Override
	public boolean isSetClientRFQID(){
	    return isSetClientRFQID;
    }
	 /**
     * ClientRFQID
     */
	protected ClientRFQID clientRFQID = null;


	/**
     * Flag for 'transactTimeStamp' optional field
     */
	protected boolean isSetTransactTimeStamp;

    /**
	 * @return true if 'transactTimeStamp' is set, otherwise false
     */
	@Override
	public boolean isSetTransactTimeStamp(){
	    return isSetTransactTimeStamp;
    }
	 /**
     * Transaction timestamp
     */
	protected DateField transactTimeStamp = null;


	/**
     * Flag for 'client' optional field
     */
	protected boolean isSetClient;

    /**
	 * @return true if 'client' is set, otherwise false
     */
	@Override
	public boolean isSetClient(){
	    return isSetClient;
    }
	 /**
     * UserID
     */
	protected UserID client = null;


	/**
     * Flag for 'securityDefinition' optional field
     */
	protected boolean isSetSecurityDefinition;

    /**
	 * @return true if 'securityDefinition' is set, otherwise false
     */
	@Override
	public boolean isSetSecurityDefinition(){
	    return isSetSecurityDefinition;
    }
	 /**
     * SecurityDefinition
     */
	protected SecurityDefinition securityDefinition = null;


	/**
     * 'messageRouting' is a mandatory field, so it is always reported as set
     */
	@Override
	public boolean isSetMessageRouting(){
	    // This always returns true, while the field itself may still be null. Any read through
	    // getMessageRouting() fills it in.
	    return true;
    }
	 /**
     * MessageRouting
     */
	protected MessageRouting messageRouting = null;

    @Override
	public MessageRouting getMessageRouting() {
		// The routing is created lazily on first read, so this getter never returns null. A reader
		// can change the object this way, and this method is not synchronized.
		if (this.messageRouting == null) {
			this.messageRouting = new MessageRoutingBean();
		}
		return this.messageRouting;
	}

	@Override
	public void setMessageRouting(MessageRouting messageRouting) {
		// Null is accepted here, and the next getter call replaces it with a new empty bean.
		this.messageRouting = messageRouting;
	}


	/**
	 * @return 'proposedBid' optional field
	 */
	@Override
	public MarketDataEntry getProposedBid(){
		return this.proposedBid;
	}

	/**
	 * @return 'proposedOffer' optional field
	 */
	@Override
	public MarketDataEntry getProposedOffer(){
		return this.proposedOffer;
	}

	/**
	 * @return 'comments' optional field
	 */
	@Override
	public String getComments(){
		return this.comments;
	}

	/**
	 * @return 'timeOut' optional field
	 */
	@Override
	public TimeOut getTimeOut(){
		return this.timeOut;
	}

	/**
	 * @return 'proposedPriceTimeOut' optional field
	 */
	@Override
	public TimeOut getProposedPriceTimeOut(){
		return this.proposedPriceTimeOut;
	}

	/**
	 * @return 'marketDepth' optional field
	 */
	@Override
	public MarketDepth getMarketDepth(){
		return this.marketDepth;
	}

	/**
	 * @return 'channelName' optional field
	 */
	@Override
	public String getChannelName(){
		return this.channelName;
	}

	/**
	 * @return 'endPointType' optional field
	 */
	@Override
	public EndPointType getEndPointType(){
		return this.endPointType;
	}

	/**
	 * @return 'execAuthority' optional field
	 */
	@Override
	public UserID getExecAuthority(){
		return this.execAuthority;
	}

	/**
	 * @return 'distrib' optional field
	 */
	@Override
	public Distrib getDistrib(){
		return this.distrib;
	}

	/**
	 * @return 'orchestrationParentID' optional field
	 */
	@Override
	public NegoID getOrchestrationParentID(){
		return this.orchestrationParentID;
	}

	/**
	 * @return 'orchestrationInformation' optional field
	 */
	@Override
	public OrchestrationInformation getOrchestrationInformation(){
		return this.orchestrationInformation;
	}

	/**
	 * @return 'rFQID' optional field
	 */
	@Override
	public RFQID getRFQID(){
		return this.rFQID;
	}

	/**
	 * @return 'clientRFQID' optional field
	 */
	@Override
	public ClientRFQID getClientRFQID(){
		return this.clientRFQID;
	}

	/**
	 * @return 'transactTimeStamp' optional field
	 */
	@Override
	public DateField getTransactTimeStamp(){
		return this.transactTimeStamp;
	}

	/**
	 * @return 'client' optional field
	 */
	@Override
	public UserID getClient(){
		return this.client;
	}

	/**
	 * @return 'securityDefinition' optional field
	 */
	@Override
	public SecurityDefinition getSecurityDefinition(){
		return this.securityDefinition;
	}


	/**
     * Setter for 'proposedBid' optional field
     *
     * @param proposedBid MarketDataEntry structure of the proposed bid
     */
	@Override
	public void setProposedBid(MarketDataEntry proposedBid){
		 // The flag is set even when the argument is null. This records that the caller set the
		 // field explicitly, which toString reflects.
		 this.proposedBid = proposedBid;
		 this.isSetProposedBid = true;
    }

    /**
     * Setter for 'proposedOffer' optional field
     *
     * @param proposedOffer MarketDataEntry structure of the proposed offer
     */
	@Override
	public void setProposedOffer(MarketDataEntry proposedOffer){
		 this.proposedOffer = proposedOffer;
		 this.isSetProposedOffer = true;
    }

    /**
     * Setter for 'comments' optional field
     *
     * @param comments string containing the free text.
     */
	@Override
	public void setComments(String comments){
		 this.comments = comments;
		 this.isSetComments = true;
    }

    /**
     * Setter for 'timeOut' optional field
     *
     * @param timeOut TimeOut
     */
	@Override
	public void setTimeOut(TimeOut timeOut){
		 this.timeOut = timeOut;
		 this.isSetTimeOut = true;
    }

    /**
     * Setter for 'proposedPriceTimeOut' optional field
     *
     * @param proposedPriceTimeOut TimeOut
     */
	@Override
	public void setProposedPriceTimeOut(TimeOut proposedPriceTimeOut){
		 this.proposedPriceTimeOut = proposedPriceTimeOut;
		 this.isSetProposedPriceTimeOut = true;
    }

    /**
     * Setter for 'marketDepth' optional field
     *
     * @param marketDepth MarketDepth structure
     */
	@Override
	public void setMarketDepth(MarketDepth marketDepth){
		 this.marketDepth = marketDepth;
		 this.isSetMarketDepth = true;
    }

    /**
     * Setter for 'channelName' optional field
     *
     * @param channelName ChannelName
     */
	@Override
	public void setChannelName(String channelName){
		 this.channelName = channelName;
		 this.isSetChannelName = true;
    }

    /**
     * Setter for 'endPointType' optional field
     *
     * @param endPointType EndPointType
     */
	@Override
	public void setEndPointType(EndPointType endPointType){
		 this.endPointType = endPointType;
		 this.isSetEndPointType = true;
    }

    /**
     * Setter for 'execAuthority' optional field
     *
     * @param execAuthority UserID
     */
	@Override
	public void setExecAuthority(UserID execAuthority){
		 this.execAuthority = execAuthority;
		 this.isSetExecAuthority = true;
    }

    /**
     * Setter for 'distrib' optional field
     *
     * @param distrib Distrib
     */
	@Override
	public void setDistrib(Distrib distrib){
		 this.distrib = distrib;
		 this.isSetDistrib = true;
    }

    /**
     * Setter for 'orchestrationParentID' optional field
     *
     * @param orchestrationParentID NegoID
     */
	@Override
	public void setOrchestrationParentID(NegoID orchestrationParentID){
		 this.orchestrationParentID = orchestrationParentID;
		 this.isSetOrchestrationParentID = true;
    }

    /**
     * Setter for 'orchestrationInformation' optional field
     *
     * @param orchestrationInformation OrchestrationInformation structure
     */
	@Override
	public void setOrchestrationInformation(OrchestrationInformation orchestrationInformation){
		 this.orchestrationInformation = orchestrationInformation;
		 this.isSetOrchestrationInformation = true;
    }

    /**
     * Setter for 'rFQID' optional field
     *
     * @param rFQID RFQID
     */
	@Override
	public void setRFQID(RFQID rFQID){
		 this.rFQID = rFQID;
		 this.isSetRFQID = true;
    }

    /**
     * Setter for 'clientRFQID' optional field
     *
     * @param clientRFQID ClientRFQID
     */
	@Override
	public void setClientRFQID(ClientRFQID clientRFQID){
		 this.clientRFQID = clientRFQID;
		 this.isSetClientRFQID = true;
    }

    /**
     * Setter for 'transactTimeStamp' optional field
     *
     * @param transactTimeStamp transaction timestamp
     */
	@Override
	public void setTransactTimeStamp(DateField transactTimeStamp){
		 this.transactTimeStamp = transactTimeStamp;
		 this.isSetTransactTimeStamp = true;
    }

    /**
     * Setter for 'client' optional field
     *
     * @param client UserID
     */
	@Override
	public void setClient(UserID client){
		 this.client = client;
		 this.isSetClient = true;
    }

    /**
     * Setter for 'securityDefinition' optional field
     *
     * @param securityDefinition SecurityDefinition
     */
	@Override
	public void setSecurityDefinition(SecurityDefinition securityDefinition){
		 this.securityDefinition = securityDefinition;
		 this.isSetSecurityDefinition = true;
    }


    /**
     * get codec type for quoteRequest message
     *
     * @return QuoteRequest_CODEC_TYPE
     */
	@Override
	public short getCodecType() {
        // Returns the fixed 73 from the QuoteRequest interface. This number identifies the message
        // type through getCodecType().
        return QuoteRequest_CODEC_TYPE;
	}

	/**
	 * Creates a default instance of this class
	 *
	 * @return default instance of QuoteRequest
	 */
	public static QuoteRequestBean createDefault(){
		// Only the nested structures get default instances. The plain values such as comments, the
		// timeouts, the IDs and client stay null and unset. Each setter called here also marks its
		// field as set, so toString lists these fields.
		QuoteRequestBean value = new QuoteRequestBean();
		value.setProposedBid(com.ixvalio.messages.structures.MarketDataEntryBean.createDefault());
		value.setProposedOffer(com.ixvalio.messages.structures.MarketDataEntryBean.createDefault());
		value.setDistrib(com.ixvalio.messages.structures.DistribBean.createDefault());
		value.setOrchestrationInformation(com.ixvalio.messages.structures.OrchestrationInformationBean.createDefault());
		value.setSecurityDefinition(com.ixvalio.messages.structures.SecurityDefinitionBean.createDefault());
		// The routing is set explicitly here, even though the getter would create one lazily. The
		// lazy path would build a plain new bean, not one from MessageRoutingBean.createDefault().
		value.setMessageRouting(com.ixvalio.messages.structures.MessageRoutingBean.createDefault());

		return value;
	}
}
