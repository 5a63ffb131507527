/*
 * Implements the market record as a bean whose channel list stays null until something is put in
 * it, while getChannels hands out an immutable empty list in that case. Each field has a flag
 * raised by its setter or by any channel-adding call, and toString prints only flagged fields.
 * clone copies the channel list element by element, equals treats a null list and an empty one as
 * equal, and hashCode matches that by skipping empty lists.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MarketBean extends AbstractStructure implements Market {

    /**
     * Serial version identifier for java serialization.
     */
    private static final long serialVersionUID = 10275539472837495L;

    protected boolean isSetMarketID;
    protected boolean isSetName;
    protected boolean isSetUserID;
    protected boolean isSetChannels;

    @Override
    public MarketBean clone() {
        final MarketBean cloned = (MarketBean)super.clone();
        // ID, name and user ID are shared with the copy by reference; channels get a new list of
        // cloned elements, so edits to either bean's channels stay separate.
        if(marketID != null) {
            cloned.setMarketID(this.marketID);
        }
        if(name != null) {
            cloned.setName(this.name);
        }
        if(userID != null) {
            cloned.setUserID(this.userID);
        }

        if(channels != null) {
                final List<com.ixvalio.messages.structures.Channel> channelsCopy = 
                    new ArrayList<com.ixvalio.messages.structures.Channel>(channels.size());
                for(int i = 0; i < channels.size(); ++i) {
                    final com.ixvalio.messages.structures.Channel elt = channels.get(i);
                    // Null elements are dropped, so a list of a, null and b clones to a
                    // two-element list of copies of a and b.
                    if(elt != null)
                        channelsCopy.add(elt.clone());
                }
                cloned.setChannels(channelsCopy);
        }
        return cloned;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals( final Object obj ) {

        if( this == obj ) {
            return true;
        }
        if(!(obj instanceof Market)) {
            return false;
        }
        final com.ixvalio.messages.structures.Market other = (com.ixvalio.messages.structures.Market) obj;

        if (this.marketID == null) {
            if (other.getMarketID() != null) {
                return false;
            }
        } else if (!this.marketID.equals( other.getMarketID() )) {
            return false;
        }

        if (this.name == null) {
            if (other.getName() != null) {
                return false;
            }
        } else if (!this.name.equals( other.getName() )) {
            return false;
        }

        if (this.userID == null) {
            if (other.getUserID() != null) {
                return false;
            }
        } else if (!this.userID.equals( other.getUserID() )) {
            return false;
        }

        // A null list here matches the other side's list only if that list is empty, so null and
        // empty count as the same.
        if(this.channels == null) {
            if(!other.getChannels().isEmpty()) {
                return false;
            }
        }
        else if(! this.channels.equals( other.getChannels() )) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
		int result = 0;
		result += super.hashCode();
		if( marketID != null ) {
			result += marketID.hashCode();
		}
		if( name != null ) {
			result += name.hashCode();
		}
		if( userID != null ) {
			result += userID.hashCode();
		}
        // A null or empty list adds nothing, so equal beans (null vs empty) hash the same.
        if(channels != null && !channels.isEmpty()) {
                result += channels.hashCode();
        }
		return result;
	}

    @Override
    public String toString() {
        return toString( this );
    }

    public static String toString( final Market market ) {
        final StringBuilder sb = new StringBuilder();
        sb.append( '[' );
        sb.append(market.getClass().getSimpleName());
        sb.append('|');

        boolean first = true;
        if(market.isSetMarketID()) {
        	if(!first)
                sb.append( ", " );
        	sb.append( "marketID" );
        	sb.append( ": " );
        	sb.append( market.getMarketID() );
        	first = false;        	
        }

        if(market.isSetName()) {
        	if(!first)
                sb.append( ", " );
        	sb.append( "name" );
        	sb.append( ": " );
        	sb.append( market.getName() );
        	first = false;        	
        }

        if(market.isSetUserID()) {
        	if(!first)
                sb.append( ", " );
        	sb.append( "userID" );
        	sb.append( ": " );
        	sb.append( market.getUserID() );
        	first = false;        	
        }

        if(market.isSetChannels()) {
        	if(!first)
                sb.append( ", " );
        	sb.append( "channels" );
        	sb.append( " [" );
        	// Channels are printed inside brackets with no colon after the name, for example
        	// channels [A, B]; a flagged but null list prints channels [].
        	final int size = market.getChannels().size();
        	for (int i = 0; i != size; i++) {
        		if (i != 0) {
        			sb.append( ", " );
        		}
        	sb.append( market.getChannels().get(i)  );
        	}
        	sb.append( ']' );
        	first = false;
        }
 
        sb.append(customFieldsToString(market.getCustomFields()));
        sb.append( ']' );
        return sb.toString();
    }

	public boolean isSetMarketID() {
		return isSetMarketID;
	}

	protected MarketID marketID = null;

	public MarketID getMarketID() {
		return marketID;
	}

	public void setMarketID(final MarketID value) {
		this.marketID = value;
		this.isSetMarketID = true;
	}

	public boolean isSetName() {
		return isSetName;
	}

	protected String name = null;

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		this.name = value;
		this.isSetName = true;
	}

	public boolean isSetUserID() {
		return isSetUserID;
	}

	protected UserID userID = null;

	public UserID getUserID() {
		return userID;
	}

	public void setUserID(final UserID value) {
		this.userID = value;
		this.isSetUserID = true;
	}

	public boolean isSetChannels() {
		return isSetChannels;
	}

	protected List<Channel> channels = null;

	/**
	 * Returns the live internal list when present, so callers can change it directly; otherwise it
	 * returns an immutable empty list that rejects additions.
	 */
	public List<Channel> getChannels() {
		if( channels != null ) {
			return channels;
		}
		return Collections.emptyList();
	}

	public void setChannels(final List<Channel> values) {
		// the shared empty list is stored as null
		if( values == Collections.EMPTY_LIST) {
			this.channels = null;
		}
		else {
			// The caller's list is kept as is, not copied, and the add and remove methods later
			// change that same list.
			this.channels = values;
		}
		this.isSetChannels = true;
	}

	public int getChannelCount() {
		return (channels != null)? channels.size() : 0;
	}
	public boolean hasChannel(final Channel elt) {
		return ((elt != null) && (channels != null))? channels.contains(elt) : false;
	}
	/**
	 * Replaces the whole content with the one element; a null element leaves the list as it was
	 * but still raises the flag.
	 */
	public void setChannel(final Channel elt) {
		if(elt != null) {
			if(channels == null) {
				channels = new ArrayList<Channel>();
			} else {
				channels.clear();
			}
			channels.add(elt);
		}
		isSetChannels = true;
	}
	/**
	 * Adds every element of values, nulls included, and throws NullPointerException if values
	 * itself is null.
	 */
	public void appendChannels(final List<Channel> values) {
		if( channels == null) {
			channels = new ArrayList<Channel>();
		}
		channels.addAll(values);
		isSetChannels = true;
	}
	/**
	 * Null elements are skipped, yet the flag is still raised, so addChannel(null) on a new bean
	 * makes toString print channels [].
	 */
	public void addChannel(final Channel elt) {
		if(elt != null) {
			if(channels == null) {
				channels = new ArrayList<Channel>();
			}
			channels.add(elt);
		}
		isSetChannels = true;
	}
	/**
	 * Removes only the first equal element and leaves the flag unchanged; removing the last
	 * element leaves an empty list that still compares equal to null.
	 */
	public void removeChannel(final Channel elt) {
		if(elt != null) {
			if(channels != null) {
				channels.remove(elt);
			}
		}
	}

    /**
     * Magic number to identify the type of the message for the encoding/decoding mechanism.
     */
    @Override
	public short getCodecType() {
		return Market_CODEC_TYPE;
	}

    /**
     * This default starts with a single default channel, so isSetChannels is true and
     * getChannelCount returns 1.
     */
    public static MarketBean createDefault() {
        final MarketBean value = new com.ixvalio.messages.structures.MarketBean();
        final Channel channels = ChannelBean.createDefault();
        value.addChannel(channels);
        return value;
    }
}
