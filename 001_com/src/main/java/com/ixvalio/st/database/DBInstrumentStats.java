package com.ixvalio.st.database;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;

/**
 * Per-security market statistics keyed by securityID, which is also the default sort property.
 */
public class DBInstrumentStats {

	/** Constant for the name of the id property. */
	public static final String ID_PROPERTY = "securityID";
	
	/** Constant for the name of the default sorting property. */
	public static final String DEFAULT_SORTING_PROPERTY = ID_PROPERTY;

	private SecurityID securityID;

	/**
	 * The readable name of the security
	 */
	private String securityName;

	/**
	 * The highest traded price
	 */
	private Price highPx;

	/**
	 * The lowest traded price
	 */
	private Price lowPx;

	private Price openPx;

	private Price closePx;

	/**
	 * This field is kept separately from closePx, which may be null.
	 */
	private Price notNullClosePx;

	/**
	 * The last traded price (on the primary market)
	 */
	private Price lastPx;	

	/**
	 * LastPx Direction
	 */
	private MovingDirection lastPxDirection;
	
	private Quantity lastSize;

	/**
	 * The date is held as a plain string with no format enforced here.
	 */
	private String lastTradeDate;

	/**
	 * The traded volume of securities for a single security ID, on the primary
	 * market.
	 */
	private Quantity vol;

	/**
	 * The Size of the last transaction 
	 */
	private Quantity lastNegoSize;
	
	/**
	 * Last seller Quantity of the instrument
	 */
	private Quantity lastNegoSizeS;
	
	/**
	 * Last buyer Quantity of the instrument
	 */
	private Quantity lastNegoSizeB;
	
	/**
	 * The price of the last transaction 
	 */
	private Price lastNegoPx;
	
	/**
	 * NegoID of the last transaction
	 */
	private NegotiationID negotiationID;
	
	/**
	 * The state of the last transaction 
	 */
	private NegotiationState negotiationState;
	
	/**
	 * LastNegoPx Direction
	 */
	private MovingDirection lastNegoPxDirection;
	
	/**
	 * This field is stored alongside tvb and is not derived here.
	 */
	private Quantity tvs;

	private Quantity tvb;
	
	/**
	 * The timestamp at which the last transaction occured (we only need the date part not the time)
	 */
	private DateField realOpenTime;

	private Price ap;
	private Price bp;
	
	private String customFields;
	
	/**
	 * The last price that was calculated using engine.
	 */
	private String lastCalculatedPrice;
	/**
	 * The last yield that was calculated using engine.
	 */
	private String lastCalculatedYield;
	
	

	/**
	 * @return the lastPxDirection
	 */
	public MovingDirection getLastPxDirection() {
		return lastPxDirection;
	}

	/**
	 * @param lastPxDirection the lastPxDirection to set
	 */
	public void setLastPxDirection(MovingDirection lastPxDirection) {
		this.lastPxDirection = lastPxDirection;
	}

	/**
	 * @return the lastNegoPx
	 */
	public Price getLastNegoPx() {
		return lastNegoPx;
	}

	/**
	 * @param lastNegoPx the lastNegoPx to set
	 */
	public void setLastNegoPx(Price lastNegoPx) {
		this.lastNegoPx = lastNegoPx;
	}

	/**
	 * @return the negotiationID
	 */
	public NegotiationID getNegotiationID() {
		return negotiationID;
	}

	/**
	 * @param negotiationID the negotiationID to set
	 */
	public void setNegotiationID(NegotiationID negotiationID) {
		this.negotiationID = negotiationID;
	}

	/**
	 * @return the lastNegoPxDirection
	 */
	public MovingDirection getLastNegoPxDirection() {
		return lastNegoPxDirection;
	}

	/**
	 * @param lastNegoPxDirection the lastNegoPxDirection to set
	 */
	public void setLastNegoPxDirection(MovingDirection lastNegoPxDirection) {
		this.lastNegoPxDirection = lastNegoPxDirection;
	}

	/**
	 * @return the highPx
	 */
	public Price getHighPx() {
		return highPx;
	}

	/**
	 * @param highPx the highPx to set
	 */
	public void setHighPx(Price highPx) {
		this.highPx = highPx;
	}

	/**
	 * @return the lowPx
	 */
	public Price getLowPx() {
		return lowPx;
	}

	/**
	 * @param lowPx the lowPx to set
	 */
	public void setLowPx(Price lowPx) {
		this.lowPx = lowPx;
	}

	/**
	 * @return the lastPx
	 */
	public Price getLastPx() {
		return lastPx;
	}

	/**
	 * @param lastPx the lastPx to set
	 */
	public void setLastPx(Price lastPx) {
		this.lastPx = lastPx;
	}

	/**
	 * @return the lastTradeDate
	 */
	public String getLastTradeDate() {
		return lastTradeDate;
	}

	/**
	 * @param lastTradeDate the lastTradeDate to set
	 */
	public void setLastTradeDate(String lastTradeDate) {
		this.lastTradeDate = lastTradeDate;
	}

	/**
	 * @return the lastSize
	 */
	public Quantity getLastSize() {
		return lastSize;
	}

	/**
	 * @param lastSize the lastSize to set
	 */
	public void setLastSize(Quantity lastSize) {
		this.lastSize = lastSize;
	}

	/**
	 * @return the openPx
	 */
	public Price getOpenPx() {
		return openPx;
	}

	/**
	 * @param openPx the openPx to set
	 */
	public void setOpenPx(Price openPx) {
		this.openPx = openPx;
	}

	/**
	 * @return the closePx
	 */
	public Price getClosePx() {
		return closePx;
	}

	/**
	 * @param closePx the closePx to set
	 */
	public void setClosePx(Price closePx) {
		this.closePx = closePx;
	}

	/**
	 * @return the notNullClosePx
	 */
	public Price getNotNullClosePx() {
		return notNullClosePx;
	}

	/**
	 * @param notNullClosePx the notNullClosePx to set
	 */
	public void setNotNullClosePx(Price notNullClosePx) {
		this.notNullClosePx = notNullClosePx;
	}

	/**
	 * @return the lastNegoSize
	 */
	public Quantity getLastNegoSize() {
		return lastNegoSize;
	}

	/**
	 * @param lastNegoSize the lastNegoSize to set
	 */
	public void setLastNegoSize(Quantity lastNegoSize) {
		this.lastNegoSize = lastNegoSize;
	}

	/**
	 * @return the vol
	 */
	public Quantity getVol() {
		return vol;
	}

	/**
	 * @param vol the vol to set
	 */
	public void setVol(Quantity vol) {
		this.vol = vol;
	}

	/**
	 * @return the securityID
	 */
	public SecurityID getSecurityID() {
		return securityID;
	}

	/**
	 * @param securityID the securityID to set
	 */
	public void setSecurityID(SecurityID securityID) {
		this.securityID = securityID;
	}

	/**
	 * @return the securityName
	 */
	public String getSecurityName() {
		return securityName;
	}

	/**
	 * @param securityName the securityName to set
	 */
	public void setSecurityName(String securityName) {
		this.securityName = securityName;
	}

	public Quantity getTvs() {
		return tvs;
	}

	public void setTvs(Quantity tvs) {
		this.tvs = tvs;
	}

	public Quantity getTvb() {
		return tvb;
	}

	public void setTvb(Quantity tvb) {
		this.tvb = tvb;
	}

	/**
	 * @return the realOpenTime
	 */
	public DateField getRealOpenTime() {
		return realOpenTime;
	}

	/**
	 * @param realOpenTime the realOpenTime to set
	 */
	public void setRealOpenTime(DateField realOpenTime) {
		this.realOpenTime = realOpenTime;
	}

	/**
	 * @return the lastNegoSizeS
	 */
	public Quantity getLastNegoSizeS() {
		return lastNegoSizeS;
	}

	/**
	 * @param lastNegoSizeS the lastNegoSizeS to set
	 */
	public void setLastNegoSizeS(Quantity lastNegoSizeS) {
		this.lastNegoSizeS = lastNegoSizeS;
	}

	/**
	 * @return the lastNegoSizeB
	 */
	public Quantity getLastNegoSizeB() {
		return lastNegoSizeB;
	}

	/**
	 * @param lastNegoSizeB the lastNegoSizeB to set
	 */
	public void setLastNegoSizeB(Quantity lastNegoSizeB) {
		this.lastNegoSizeB = lastNegoSizeB;
	}

	/**
	 * @return the ap
	 */
	public Price getAp() {
		return ap;
	}

	/**
	 * @param ap the ap to set
	 */
	public void setAp(Price ap) {
		this.ap = ap;
	}

	/**
	 * @return the bp
	 */
	public Price getBp() {
		return bp;
	}

	/**
	 * @param bp the bp to set
	 */
	public void setBp(Price bp) {
		this.bp = bp;
	}

	/**
	 * @return the customFields
	 */
	public String getCustomFields() {
		return customFields;
	}

	/**
	 * @param customFields the customFields to set
	 */
	public void setCustomFields(String customFields) {
		this.customFields = customFields;
	}

	/**
	 * @return the negotiationState
	 */
	public NegotiationState getNegotiationState() {
		return negotiationState;
	}

	/**
	 * @param negotiationState the negotiationState to set
	 */
	public void setNegotiationState(NegotiationState negotiationState) {
		this.negotiationState = negotiationState;
	}

	public String getLastCalculatedPrice() {
		return lastCalculatedPrice;
	}

	public void setLastCalculatedPrice(String lastCalculatedPrice) {
		this.lastCalculatedPrice = lastCalculatedPrice;
	}

	public String getLastCalculatedYield() {
		return lastCalculatedYield;
	}

	public void setLastCalculatedYield(String lastCalculatedYield) {
		this.lastCalculatedYield = lastCalculatedYield;
	}

}
