/*
 * Keeps a market's ID, name, user ID and channel list, each with a flag telling whether it was
 * set. The scalar setters store a value and raise its flag. Channels are added through
 * getNextChannel, which hands out the channel for the next slot for the caller to fill. recycle
 * resets the base fields, nulls the scalars, empties the list and lowers every flag, so the
 * instance can be used again. toString prints only the flagged fields, followed by the custom
 * fields.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.Market;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Pooled market holder; the channel list is allocated here and cleared on recycle, keeping its
 * channels for getNextChannel to reuse.
 */
public class ReusableMarket extends ReusableCustomField implements Market {

    // field isSetMarketID
    private boolean isSetMarketID = false;

    // field marketID
    protected MarketID marketID = null;

    // field isSetName
    private boolean isSetName = false;

    // field name
    protected String name = null;

    // field isSetUserID
    private boolean isSetUserID = false;

    // field userID
    protected UserID userID = null;

    // field isSetChannels
    private boolean isSetChannels = false;

    // field channels
    protected final List<Channel> channels = new Collections.ArrayList<Channel>(new ReusableChannel[200]);

    // recycle - an object to be ready to be in the created state
    public void recycle() {
        // Inherited custom-field state is reset before the fields below.
        super.recycle();
        marketID = null;
        isSetMarketID = false;
        name = null;
        isSetName = false;
        userID = null;
        isSetUserID = false;
        // Only the list's size goes back to zero here. Each kept channel is recycled later, when
        // getNextChannel reaches its slot again.
        channels.clear();
        isSetChannels = false;
    }

    // returns this same instance, no copy is made
    public ReusableMarket clone() {
        return this;
    }

    // to string to facilitate debugging
    public String toString() {
        return toString(this);
    }

    /**
     * Output order is marketID, name, userID, channels, then the custom fields. For example, with
     * only name N set and two flagged channels A and B, the text is [ReusableMarket|name: N,
     * channels [A, B], then the custom-field text, then ].
     */
    public static String toString(ReusableMarket market) {
        StringBuilder sb = new StringBuilder();

        sb.append('[');
        sb.append(market.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;
        if (market.isSetMarketID()) {
            if (!first)
                sb.append(", ");
            sb.append("marketID");
            sb.append(": ");
            sb.append(market.getMarketID());
            first = false;
        }
        if (market.isSetName()) {
            if (!first)
                sb.append(", ");
            sb.append("name");
            sb.append(": ");
            sb.append(market.getName());
            first = false;
        }
        if (market.isSetUserID()) {
            if (!first)
                sb.append(", ");
            sb.append("userID");
            sb.append(": ");
            sb.append(market.getUserID());
            first = false;
        }
        // getNextChannel does not raise isSetChannels. Channels appended only through it stay out
        // of this text until addChannel or setChannels(null) sets the flag.
        if (market.isSetChannels()) {
            if (!first)
                sb.append(", ");
            sb.append("channels");
            sb.append(" [");
            // The size is read once and entries are joined with ", ". A flagged but empty list
            // prints as channels [].
            int size = market.getChannels().size();
            for (int i = 0; i != size; i++) {
                if (i != 0) {
                    sb.append(", ");
                }
                sb.append(market.getChannels().get(i));
            }
            sb.append(']');
            first = false;
        }
        sb.append(customFieldsToString(market.getCustomFields()));
        sb.append(']');
        return sb.toString();
    }

    @Override
    public short getCodecType() {
        return 2;
    }

    public boolean isSetMarketID() {
        return isSetMarketID;
    }

    public MarketID getMarketID() {
        return marketID;
    }

    /**
     * A null argument still marks the field as set; setName and setUserID work the same way.
     */
    public void setMarketID(MarketID marketID) {
        this.marketID = marketID;
        isSetMarketID = true;
    }

    public boolean isSetName() {
        return isSetName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        isSetName = true;
    }

    public boolean isSetUserID() {
        return isSetUserID;
    }

    public UserID getUserID() {
        return userID;
    }

    public void setUserID(UserID userID) {
        this.userID = userID;
        isSetUserID = true;
    }

    public boolean isSetChannels() {
        return isSetChannels;
    }

    /**
     * Returns the market's own list, so add or clear through it acts on this market directly.
     */
    public List<Channel> getChannels() {
        return channels;
    }

    public void setChannels(List<Channel> channels) {
        if (channels == null) {
            isSetChannels = true;
        } else {
            throw new NotImplementedException();
        }
    }

    public int getChannelCount() {
        return channels.size();
    }

    public boolean hasChannel(Channel elt) {
        return channels.contains(elt);
    }

    public void setChannel(Channel elt) {
        throw new NotImplementedException();
    }

    public void appendChannels(List<Channel> elts) {
        throw new NotImplementedException();
    }

    public void addChannel(Channel channel) {
        isSetChannels = true;
    }

    public void removeChannel(Channel channel) {
        throw new NotImplementedException();
    }

    /**
     * Reads the slot at index size(): the Collections.ArrayList returns the channel left there by
     * an earlier use, which is recycled, or null, in which case a new channel is created. The
     * channel is appended and returned.
     */
    public Channel getNextChannel() {
        Channel channel = channels.get(channels.size());
        if (channel == null) {
            // A new channel is built only the first time this index is reached. After that, the
            // slot keeps its channel across recycles.
            channel = new ReusableChannel();
        } else {
            ((ReusableChannel) channel).recycle();
        }
        // Appending raises the size by one, so the next call reads the following slot. For
        // example, three calls after recycle yield the channels for slots 0, 1 and 2. Each is a
        // recycled one if its slot already held a channel, or a new one if the slot was empty.
        channels.add(channel);
        return channel;
    }

}
