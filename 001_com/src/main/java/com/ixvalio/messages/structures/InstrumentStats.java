/*
 * Declares the contract for a real-time statistics record about one security. Each statistic is
 * exposed as a triple of an isSet flag, a getter and a setter, so a reader checks the flag before
 * trusting the getter. Prices use Price, sizes and volumes use Quantity, times use DateField, and
 * price moves use MovingDirection. Apart from clone, the record declares no behaviour of its own,
 * and the codec knows it by type 115.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;

/**
 * 
 * Real-time instrument statistics exchanged at core level
 * 
 */


public interface InstrumentStats extends StructureInterface {
	/**
	 * Identifies this structure to the codec; a bean's getCodecType returns the same number as its
	 * interface constant, so the two must change together.
	 */
	public static final short InstrumentStats_CODEC_TYPE = 115;
	/**
	 * Narrows the return type so callers get an InstrumentStats copy without a cast.
	 */
	@Override
	public InstrumentStats clone();
	public boolean isSetSecurityID();
	public SecurityID getSecurityID();
	public void setSecurityID(SecurityID value);
	public boolean isSetSecurityName();
	public String getSecurityName();
	public void setSecurityName(String value);
	public boolean isSetHighPx();
	public Price getHighPx();
	public void setHighPx(Price value);
	public boolean isSetLowPx();
	public Price getLowPx();
	public void setLowPx(Price value);
	public boolean isSetOpenPx();
	public Price getOpenPx();
	public void setOpenPx(Price value);
	public boolean isSetClosePx();
	public Price getClosePx();
	public void setClosePx(Price value);
	/**
	 * Has its own flag apart from ClosePx, so setting one of the two does not mark the other as
	 * set.
	 */
	public boolean isSetNotNullClosePx();
	public Price getNotNullClosePx();
	public void setNotNullClosePx(Price value);
	public boolean isSetLastPx();
	public Price getLastPx();
	public void setLastPx(Price value);
	public boolean isSetLastSize();
	public Quantity getLastSize();
	public void setLastSize(Quantity value);
	public boolean isSetLastPxDirection();
	public MovingDirection getLastPxDirection();
	public void setLastPxDirection(MovingDirection value);
	public boolean isSetLastTradeDate();
	public DateField getLastTradeDate();
	public void setLastTradeDate(DateField value);
	public boolean isSetVol();
	public Quantity getVol();
	public void setVol(Quantity value);
	/**
	 * The last negotiation is described by its size, the sizes suffixed S and B, its price,
	 * identifier, state and price direction, each behind its own flag.
	 */
	public boolean isSetLastNegoSize();
	public Quantity getLastNegoSize();
	public void setLastNegoSize(Quantity value);
	public boolean isSetLastNegoSizeS();
	public Quantity getLastNegoSizeS();
	public void setLastNegoSizeS(Quantity value);
	public boolean isSetLastNegoSizeB();
	public Quantity getLastNegoSizeB();
	public void setLastNegoSizeB(Quantity value);
	public boolean isSetLastNegoPx();
	public Price getLastNegoPx();
	public void setLastNegoPx(Price value);
	public boolean isSetNegotiationID();
	public NegotiationID getNegotiationID();
	public void setNegotiationID(NegotiationID value);
	public boolean isSetNegotiationState();
	public NegotiationState getNegotiationState();
	public void setNegotiationState(NegotiationState value);
	public boolean isSetLastNegoPxDirection();
	public MovingDirection getLastNegoPxDirection();
	public void setLastNegoPxDirection(MovingDirection value);
	/**
	 * TVS and TVB are both Quantity members, each with its own flag.
	 */
	public boolean isSetTVS();
	public Quantity getTVS();
	public void setTVS(Quantity value);
	public boolean isSetTVB();
	public Quantity getTVB();
	public void setTVB(Quantity value);
	/**
	 * RealOpenTime is a DateField, like LastTradeDate.
	 */
	public boolean isSetRealOpenTime();
	public DateField getRealOpenTime();
	public void setRealOpenTime(DateField value);
	public boolean isSetAP();
	public Price getAP();
	public void setAP(Price value);
	public boolean isSetBP();
	public Price getBP();
	public void setBP(Price value);
	/**
	 * ExecAuthority holds a UserID rather than a full User structure.
	 */
	public boolean isSetExecAuthority();
	public UserID getExecAuthority();
	public void setExecAuthority(UserID value);
}
