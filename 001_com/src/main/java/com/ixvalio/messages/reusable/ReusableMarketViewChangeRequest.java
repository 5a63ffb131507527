/*
 * Holds the fields of a market view change request in a mutable instance refilled after recycle().
 * The fields are the request ID, market, change type, channel and message routing, each with its
 * own flag. Every setter stores its value and raises that flag, even when the value is null.
 * toString prints messageRouting unconditionally, then prints only the flagged fields.
 * getMessageRouting supplies a new MessageRoutingBean whenever none is stored.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.MVCReqID;
import com.ixvalio.messages.fields.MarketViewChangeType;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.messages.structures.MarketViewChangeRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;

/**
 * Reusable implementation of MarketViewChangeRequest class.
 * 
 *
 */
public class ReusableMarketViewChangeRequest extends ReusableCustomField implements MarketViewChangeRequest {

    /**
     * These flags track whether a setter ran, not whether the value is non-null. A null can
     * therefore be reported as set.
     */
    private boolean isSetMVCReqID;
    protected MVCReqID mVCReqID = null;
    private boolean isSetMarket;
    protected Market market;
    private boolean isSetMarketViewChangeType;
    protected MarketViewChangeType marketViewChangeType = null;
    private boolean isSetChannel;
    protected Channel channel;
    private boolean isSetMessageRouting;
    protected MessageRouting messageRouting;

    public ReusableMarketViewChangeRequest() {}
    
    /**
     * Resets the set flags and values for reuse, including market, channel and messageRouting.
     */
    public void recycle() {
        // Runs the base reset first. After this, all five flags are false and getMessageRouting
        // will build a new bean on its next call.
        super.recycle();
        isSetMVCReqID = false;
        mVCReqID = null;
        isSetMarket = false;
        market = null;
        isSetMarketViewChangeType = false;
        marketViewChangeType = null;
        isSetChannel = false;
        channel = null;
        isSetMessageRouting = false;
        messageRouting = null;
    }
    
	public boolean isSetMVCReqID() {
	    return this.isSetMVCReqID;
	}

    public MVCReqID getMVCReqID() {
        return mVCReqID;
    }

    public void setMVCReqID( MVCReqID value) {
        this.mVCReqID = value;
        isSetMVCReqID = true;
    }

	public boolean isSetMarket() {
	    return this.isSetMarket;
	}

    public Market getMarket() {
        return market;
    }

    /**
     * Stores the caller's Market object itself, so later changes to that object show through this
     * request.
     */
    public void setMarket( Market value) {
        this.market = value;
        isSetMarket = true;
    }

	public boolean isSetMarketViewChangeType() {
	    return this.isSetMarketViewChangeType;
	}

    public MarketViewChangeType getMarketViewChangeType() {
        return marketViewChangeType;
    }

    public void setMarketViewChangeType( MarketViewChangeType value) {
        this.marketViewChangeType = value;
        isSetMarketViewChangeType = true;
    }

	public boolean isSetChannel() {
	    return this.isSetChannel;
	}

    public Channel getChannel() {
        return channel;
    }

    public void setChannel( Channel value) {
        this.channel = value;
        isSetChannel = true;
    }

	public boolean isSetMessageRouting() {
	    return this.isSetMessageRouting;
	}

    public MessageRouting getMessageRouting() {
    	// Creating the bean here leaves isSetMessageRouting false. Only setMessageRouting raises
    	// that flag.
    	if (messageRouting == null) {
    		messageRouting = new MessageRoutingBean();
    	}
    	return messageRouting;
    }

    public void setMessageRouting( MessageRouting value) {
        this.messageRouting = value;
        isSetMessageRouting = true;
    }

    @Override
    public ReusableMarketViewChangeRequest clone() {
        // Returns this same instance rather than a copy.
        return this;
    }

	@Override
	public String toString() {
		return toString(this);
	}

	/**
	 * Builds "[ClassName|messageRouting: ..." and then the flagged fields separated by ", ". For
	 * example, with only channel set the output is messageRouting followed by ", channel: ...".
	 */
	public static String toString(ReusableMarketViewChangeRequest  reusableMarketViewChangeRequest) {
		StringBuilder sb = new StringBuilder();
		sb.append('[');
		sb.append(reusableMarketViewChangeRequest.getClass().getSimpleName());
		sb.append('|');
		boolean first = true;
		if (!first) {
            sb.append(", ");
		}
        sb.append("messageRouting"); 
        sb.append(": ");
        // This getter call can create and keep a MessageRoutingBean, so printing an empty request
        // fills that field.
        sb.append(reusableMarketViewChangeRequest.getMessageRouting());
        first = false;
		if (reusableMarketViewChangeRequest.isSetMVCReqID()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("mVCReqID"); 
			sb.append(": ");
			sb.append(reusableMarketViewChangeRequest.getMVCReqID());
			first = false;
		}
		// Fields appear only when flagged, in the fixed order mVCReqID, market,
		// marketViewChangeType, channel.
		if (reusableMarketViewChangeRequest.isSetMarket()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("market"); 
			sb.append(": ");
			sb.append(reusableMarketViewChangeRequest.getMarket());
			first = false;
		}
		if (reusableMarketViewChangeRequest.isSetMarketViewChangeType()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("marketViewChangeType"); 
			sb.append(": ");
			sb.append(reusableMarketViewChangeRequest.getMarketViewChangeType());
			first = false;
		}
		if (reusableMarketViewChangeRequest.isSetChannel()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("channel"); 
			sb.append(": ");
			sb.append(reusableMarketViewChangeRequest.getChannel());
			first = false;
		}
		// The custom field text from the base class goes right before the closing bracket.
		sb.append(customFieldsToString(reusableMarketViewChangeRequest.getCustomFields()));
		sb.append(']');
		return sb.toString();
	}

	@Override
	public short getCodecType() {
		// Returns a fixed value; ReusableMarketViewChangeReport returns 117 instead.
		return 116;
	}

}
