package com.ixvalio.messages.codecs;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.InstrumentStats;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

public class FlatCodecDecodeUtil {

	private static void mdsInstrumentStatsList10LastPxDirectionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		MovingDirection field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setLastPxDirection(field);
		
	}

	private static void mdsInstrumentStatsList10LastTradeDateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		DateField field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setLastTradeDate(field);
		
	}

	private static void mdsInstrumentStatsList10VolCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setVol(field);
		
	}

	private static void mdsInstrumentStatsList10LastNegoSizeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setLastNegoSize(field);
		
	}

	private static void mdsInstrumentStatsList10LastNegoSizeSCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setLastNegoSizeS(field);
		
	}

	private static void mdsInstrumentStatsList10LastNegoSizeBCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setLastNegoSizeB(field);
		
	}

	private static void mdsInstrumentStatsList10LastNegoPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setLastNegoPx(field);
		
	}

	private static void mdsInstrumentStatsList10NegotiationIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		NegotiationID field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setNegotiationID(field);
		
	}

	private static void mdsInstrumentStatsList10NegotiationStateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		NegotiationState field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setNegotiationState(field);
		
	}

	private static void mdsInstrumentStatsList10LastNegoPxDirectionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		MovingDirection field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setLastNegoPxDirection(field);
		
	}

	private static void mdsInstrumentStatsList10TVSCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setTVS(field);
		
	}

	private static void mdsInstrumentStatsList10TVBCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setTVB(field);
		
	}

	private static void mdsInstrumentStatsList10RealOpenTimeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		DateField field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setRealOpenTime(field);
		
	}

	private static void mdsInstrumentStatsList10APCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setAP(field);
		
	}

	private static void mdsInstrumentStatsList10BPCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setBP(field);
		
	}

	private static void mdsInstrumentStatsList10ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		UserID field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(10)).setExecAuthority(field);
		
	}	
		

	private static void mdsInstrumentStatsList11CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		marketDataSnapshot.getInstrumentStatsList().set(11, null);
		
	}

	private static void mdsInstrumentStatsList11SecurityIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		SecurityID field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setSecurityID(field);
		
	}

	private static void mdsInstrumentStatsList11SecurityNameCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		StringField field = StringField.createStringField("");
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setSecurityName(field.getValue());
		
	}

	private static void mdsInstrumentStatsList11HighPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setHighPx(field);
		
	}

	private static void mdsInstrumentStatsList11LowPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setLowPx(field);
		
	}

	private static void mdsInstrumentStatsList11OpenPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setOpenPx(field);
		
	}

	private static void mdsInstrumentStatsList11ClosePxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setClosePx(field);
		
	}

	private static void mdsInstrumentStatsList11NotNullClosePxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setNotNullClosePx(field);
		
	}

	private static void mdsInstrumentStatsList11LastPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setLastPx(field);
		
	}

	private static void mdsInstrumentStatsList11LastSizeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setLastSize(field);
		
	}

	private static void mdsInstrumentStatsList11LastPxDirectionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		MovingDirection field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setLastPxDirection(field);
		
	}

	private static void mdsInstrumentStatsList11LastTradeDateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		DateField field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setLastTradeDate(field);
		
	}

	private static void mdsInstrumentStatsList11VolCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setVol(field);
		
	}

	private static void mdsInstrumentStatsList11LastNegoSizeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setLastNegoSize(field);
		
	}

	private static void mdsInstrumentStatsList11LastNegoSizeSCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setLastNegoSizeS(field);
		
	}

	private static void mdsInstrumentStatsList11LastNegoSizeBCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setLastNegoSizeB(field);
		
	}

	private static void mdsInstrumentStatsList11LastNegoPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setLastNegoPx(field);
		
	}

	private static void mdsInstrumentStatsList11NegotiationIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		NegotiationID field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setNegotiationID(field);
		
	}

	private static void mdsInstrumentStatsList11NegotiationStateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		NegotiationState field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setNegotiationState(field);
		
	}

	private static void mdsInstrumentStatsList11LastNegoPxDirectionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		MovingDirection field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setLastNegoPxDirection(field);
		
	}

	private static void mdsInstrumentStatsList11TVSCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setTVS(field);
		
	}

	private static void mdsInstrumentStatsList11TVBCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setTVB(field);
		
	}

	private static void mdsInstrumentStatsList11RealOpenTimeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		DateField field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setRealOpenTime(field);
		
	}

	private static void mdsInstrumentStatsList11APCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setAP(field);
		
	}

	private static void mdsInstrumentStatsList11BPCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setBP(field);
		
	}

	private static void mdsInstrumentStatsList11ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		UserID field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(11)).setExecAuthority(field);
		
	}	
		

	private static void mdsInstrumentStatsList12CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		marketDataSnapshot.getInstrumentStatsList().set(12, null);
		
	}

	private static void mdsInstrumentStatsList12SecurityIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		SecurityID field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setSecurityID(field);
		
	}

	private static void mdsInstrumentStatsList12SecurityNameCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		StringField field = StringField.createStringField("");
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setSecurityName(field.getValue());
		
	}

	private static void mdsInstrumentStatsList12HighPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setHighPx(field);
		
	}

	private static void mdsInstrumentStatsList12LowPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setLowPx(field);
		
	}

	private static void mdsInstrumentStatsList12OpenPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setOpenPx(field);
		
	}

	private static void mdsInstrumentStatsList12ClosePxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setClosePx(field);
		
	}

	private static void mdsInstrumentStatsList12NotNullClosePxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setNotNullClosePx(field);
		
	}

	private static void mdsInstrumentStatsList12LastPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setLastPx(field);
		
	}

	private static void mdsInstrumentStatsList12LastSizeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setLastSize(field);
		
	}

	private static void mdsInstrumentStatsList12LastPxDirectionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		MovingDirection field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setLastPxDirection(field);
		
	}

	private static void mdsInstrumentStatsList12LastTradeDateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		DateField field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setLastTradeDate(field);
		
	}

	private static void mdsInstrumentStatsList12VolCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setVol(field);
		
	}

	private static void mdsInstrumentStatsList12LastNegoSizeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setLastNegoSize(field);
		
	}

	private static void mdsInstrumentStatsList12LastNegoSizeSCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setLastNegoSizeS(field);
		
	}

	private static void mdsInstrumentStatsList12LastNegoSizeBCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setLastNegoSizeB(field);
		
	}

	private static void mdsInstrumentStatsList12LastNegoPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Price field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setLastNegoPx(field);
		
	}

	private static void mdsInstrumentStatsList12NegotiationIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		NegotiationID field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setNegotiationID(field);
		
	}

	private static void mdsInstrumentStatsList12NegotiationStateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		NegotiationState field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setNegotiationState(field);
		
	}

	private static void mdsInstrumentStatsList12LastNegoPxDirectionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		MovingDirection field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setLastNegoPxDirection(field);
		
	}

	private static void mdsInstrumentStatsList12TVSCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot marketDataSnapshot) {
		Quantity field = null;
		((InstrumentStats) marketDataSnapshot.getInstrumentStatsList().get(12)).setTVS(field);
		
	}
	
	
}
