/*
 * Contract for a market record with an ID, a name, a user ID and a list of channels. Each field
 * has an isSet query, and the channel list also has count, membership, replace, append, add and
 * remove operations besides plain get and set.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.UserID;

import java.util.List;

public interface Market extends StructureInterface {

	static final short Market_CODEC_TYPE = 2;

    Market clone();

    boolean isSetMarketID();
    MarketID getMarketID();
    void setMarketID(MarketID value);

    boolean isSetName();
    String getName();
    void setName(String value);

    boolean isSetUserID();
    UserID getUserID();
    void setUserID(UserID value);

    boolean isSetChannels();
    void setChannels(List<Channel> value);
    int getChannelCount();
    boolean hasChannel(Channel value);
    List<Channel> getChannels();
    void setChannel(Channel value);
    void appendChannels(List<Channel> values);
    void addChannel(Channel value);
    void removeChannel(Channel value);
}
