/*
 * Plain bean for a stored negotiation channel, with a getter and setter per field. It holds a text
 * id, the client's channel key and name, the instrument and distribution, conflation settings,
 * VWAP quantities, the market-data request id, custom fields as text, a depth, the owning user and
 * market, and a withCompil flag. No method validates or links the fields. The getters return the
 * stored references themselves, so changes made to a returned object show up in the channel.
 */
package com.ixvalio.st.database;

import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Distrib;

import java.io.Serializable;
import java.util.List;

/**
 * Stored negotiation channel of a user's market view; its channelID is the client's key.
 */
public class DBNegotiationChannel implements Serializable {

    /**
     * Text row id, separate from channelID, which is typed ChannelID.
     */
    private String id;
    private ChannelID channelID;
    private String name;
    private SecurityID instrument;
    private Distrib distrib;
    private boolean conflationEnabled;
    /**
     * Stored apart from conflationEnabled and conflationType; nothing here ties the period or type
     * to the flag, and this class gives the long period no unit.
     */
    private long conflationPeriod;
    private ConflationType conflationType;
    /**
     * setVwapQuantities keeps the caller's list and getVwapQuantities returns that same list; it
     * is null until set.
     */
    private List<Quantity> vwapQuantities;
    /**
     * The field has the same name as its type. Java reads the name as the type in declarations and
     * as the field or parameter in expressions, as the setter shows.
     */
    private MDReqID MDReqID;
    /**
     * Custom fields are kept as one String that this class does not parse.
     */
    private String customFields;
    private int depthSize;
    private UserID user;
    private MarketID market;
    private boolean withCompil;

    public DBNegotiationChannel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ChannelID getChannelID() {
        return channelID;
    }

    public void setChannelID(ChannelID channelID) {
        this.channelID = channelID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SecurityID getInstrument() {
        return instrument;
    }

    public void setInstrument(SecurityID instrument) {
        this.instrument = instrument;
    }

    public Distrib getDistrib() {
        return distrib;
    }

    public void setDistrib(Distrib distrib) {
        this.distrib = distrib;
    }

    public boolean isConflationEnabled() {
        return conflationEnabled;
    }

    public void setConflationEnabled(boolean conflationEnabled) {
        this.conflationEnabled = conflationEnabled;
    }

    public long getConflationPeriod() {
        return conflationPeriod;
    }

    public void setConflationPeriod(long conflationPeriod) {
        this.conflationPeriod = conflationPeriod;
    }

    public ConflationType getConflationType() {
        return conflationType;
    }

    public void setConflationType(ConflationType conflationType) {
        this.conflationType = conflationType;
    }

    public List<Quantity> getVwapQuantities() {
        return vwapQuantities;
    }

    public void setVwapQuantities(List<Quantity> vwapQuantities) {
        this.vwapQuantities = vwapQuantities;
    }

    public MDReqID getMDReqID() {
        return MDReqID;
    }

    public void setMDReqID(MDReqID MDReqID) {
        this.MDReqID = MDReqID;
    }

    public String getCustomFields() {
        return customFields;
    }

    public void setCustomFields(String customFields) {
        this.customFields = customFields;
    }

    public int getDepthSize() {
        return depthSize;
    }

    public void setDepthSize(int depthSize) {
        this.depthSize = depthSize;
    }

    public UserID getUser() {
        return user;
    }

    public void setUser(UserID user) {
        this.user = user;
    }

    public MarketID getMarket() {
        return market;
    }

    public void setMarket(MarketID market) {
        this.market = market;
    }

    public boolean isWithCompil() {
        return withCompil;
    }

    public void setWithCompil(boolean withCompil) {
        this.withCompil = withCompil;
    }
}
