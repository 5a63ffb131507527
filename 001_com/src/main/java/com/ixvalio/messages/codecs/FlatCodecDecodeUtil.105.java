package com.ixvalio.messages.codecs;
import com.ixvalio.messages.fields.BooleanField;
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
	
	private static void mdsInstrumentStatsList12TVBCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(12);
		Quantity mdsInstrumentStatsList12TVB = null;
		instStats.setTVB(mdsInstrumentStatsList12TVB);
	}

	private static void mdsInstrumentStatsList12RealOpenTimeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(12);
		DateField mdsInstrumentStatsList12RealOpenTime = null;
		instStats.setRealOpenTime(mdsInstrumentStatsList12RealOpenTime);
	}

	private static void mdsInstrumentStatsList12APCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(12);
		Price mdsInstrumentStatsList12AP = null;
		instStats.setAP(mdsInstrumentStatsList12AP);
	}

	private static void mdsInstrumentStatsList12BPCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(12);
		Price mdsInstrumentStatsList12BP = null;
		instStats.setBP(mdsInstrumentStatsList12BP);
	}

	private static void mdsInstrumentStatsList12ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(12);
		UserID mdsInstrumentStatsList12ExecAuthority = null;
		instStats.setExecAuthority(mdsInstrumentStatsList12ExecAuthority);
	}

	private static void mdsInstrumentStatsList13CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		res.getInstrumentStatsList().set(13, null);
	}
	
	private static void mdsInstrumentStatsList13SecurityIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		SecurityID mdsInstrumentStatsList13SecurityID = null;
		instStats.setSecurityID(mdsInstrumentStatsList13SecurityID);
	}
	
	private static void mdsInstrumentStatsList13SecurityNameCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		StringField mdsInstrumentStatsList13SecurityName = StringField.createStringField("");
		instStats.setSecurityName(mdsInstrumentStatsList13SecurityName.getValue());
	}
	
	private static void mdsInstrumentStatsList13HighPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Price mdsInstrumentStatsList13HighPx = null;
		instStats.setHighPx(mdsInstrumentStatsList13HighPx);
	}
	
	private static void mdsInstrumentStatsList13LowPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Price mdsInstrumentStatsList13LowPx = null;
		instStats.setLowPx(mdsInstrumentStatsList13LowPx);
	}
	
	private static void mdsInstrumentStatsList13OpenPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Price mdsInstrumentStatsList13OpenPx = null;
		instStats.setOpenPx(mdsInstrumentStatsList13OpenPx);
	}
	
	private static void mdsInstrumentStatsList13ClosePxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Price mdsInstrumentStatsList13ClosePx = null;
		instStats.setClosePx(mdsInstrumentStatsList13ClosePx);
	}
	
	private static void mdsInstrumentStatsList13NotNullClosePxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Price mdsInstrumentStatsList13NotNullClosePx = null;
		instStats.setNotNullClosePx(mdsInstrumentStatsList13NotNullClosePx);
	}
		
	private static void mdsInstrumentStatsList13LastPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Price mdsInstrumentStatsList13LastPx = null;
		instStats.setLastPx(mdsInstrumentStatsList13LastPx);
	}
	
	private static void mdsInstrumentStatsList13LastSizeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Quantity mdsInstrumentStatsList13LastSize = null;
		instStats.setLastSize(mdsInstrumentStatsList13LastSize);
	}
	
	private static void mdsInstrumentStatsList13LastPxDirectionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		MovingDirection mdsInstrumentStatsList13LastPxDirection = null;
		instStats.setLastPxDirection(mdsInstrumentStatsList13LastPxDirection);
	}
	
	private static void mdsInstrumentStatsList13LastTradeDateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		DateField mdsInstrumentStatsList13LastTradeDate = null;
		instStats.setLastTradeDate(mdsInstrumentStatsList13LastTradeDate);
	}
	
	private static void mdsInstrumentStatsList13VolCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Quantity mdsInstrumentStatsList13Vol = null;
		instStats.setVol(mdsInstrumentStatsList13Vol);
	}
	
	private static void mdsInstrumentStatsList13LastNegoSizeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Quantity mdsInstrumentStatsList13LastNegoSize = null;
		instStats.setLastNegoSize(mdsInstrumentStatsList13LastNegoSize);
	}
	
	private static void mdsInstrumentStatsList13LastNegoSizeSCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Quantity mdsInstrumentStatsList13LastNegoSizeS = null;
		instStats.setLastNegoSizeS(mdsInstrumentStatsList13LastNegoSizeS);
	}
	
	private static void mdsInstrumentStatsList13LastNegoSizeBCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Quantity mdsInstrumentStatsList13LastNegoSizeB = null;
		instStats.setLastNegoSizeB(mdsInstrumentStatsList13LastNegoSizeB);
	}
	
	private static void mdsInstrumentStatsList13LastNegoPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Price mdsInstrumentStatsList13LastNegoPx = null;
		instStats.setLastNegoPx(mdsInstrumentStatsList13LastNegoPx);
	}
	
	private static void mdsInstrumentStatsList13NegotiationIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		NegotiationID mdsInstrumentStatsList13NegotiationID = null;
		instStats.setNegotiationID(mdsInstrumentStatsList13NegotiationID);
	}
	
	private static void mdsInstrumentStatsList13NegotiationStateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		NegotiationState mdsInstrumentStatsList13NegotiationState = null;
		instStats.setNegotiationState(mdsInstrumentStatsList13NegotiationState);
	}
	
	private static void mdsInstrumentStatsList13LastNegoPxDirectionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		MovingDirection mdsInstrumentStatsList13LastNegoPxDirection = null;
		instStats.setLastNegoPxDirection(mdsInstrumentStatsList13LastNegoPxDirection);
	}
	
	private static void mdsInstrumentStatsList13TVSCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Quantity mdsInstrumentStatsList13TVS = null;
		instStats.setTVS(mdsInstrumentStatsList13TVS);
	}
	
	private static void mdsInstrumentStatsList13TVBCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Quantity mdsInstrumentStatsList13TVB = null;
		instStats.setTVB(mdsInstrumentStatsList13TVB);
	}
	
	private static void mdsInstrumentStatsList13RealOpenTimeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		DateField mdsInstrumentStatsList13RealOpenTime = null;
		instStats.setRealOpenTime(mdsInstrumentStatsList13RealOpenTime);
	}
	
	private static void mdsInstrumentStatsList13APCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Price mdsInstrumentStatsList13AP = null;
		instStats.setAP(mdsInstrumentStatsList13AP);
	}
	
	private static void mdsInstrumentStatsList13BPCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		Price mdsInstrumentStatsList13BP = null;
		instStats.setBP(mdsInstrumentStatsList13BP);
	}
	
	private static void mdsInstrumentStatsList13ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(13);
		UserID mdsInstrumentStatsList13ExecAuthority = null;
		instStats.setExecAuthority(mdsInstrumentStatsList13ExecAuthority);
	}

	private static void mdsInstrumentStatsList14CaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		res.getInstrumentStatsList().set(14, null);
	}
	
	private static void mdsInstrumentStatsList14SecurityIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		SecurityID mdsInstrumentStatsList14SecurityID = null;
		instStats.setSecurityID(mdsInstrumentStatsList14SecurityID);
	}
	
	private static void mdsInstrumentStatsList14SecurityNameCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		StringField mdsInstrumentStatsList14SecurityName = StringField.createStringField("");
		instStats.setSecurityName(mdsInstrumentStatsList14SecurityName.getValue());
	}
	
	private static void mdsInstrumentStatsList14HighPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Price mdsInstrumentStatsList14HighPx = null;
		instStats.setHighPx(mdsInstrumentStatsList14HighPx);
	}
	
	private static void mdsInstrumentStatsList14LowPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Price mdsInstrumentStatsList14LowPx = null;
		instStats.setLowPx(mdsInstrumentStatsList14LowPx);
	}
	
	private static void mdsInstrumentStatsList14OpenPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Price mdsInstrumentStatsList14OpenPx = null;
		instStats.setOpenPx(mdsInstrumentStatsList14OpenPx);
	}
	
	private static void mdsInstrumentStatsList14ClosePxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Price mdsInstrumentStatsList14ClosePx = null;
		instStats.setClosePx(mdsInstrumentStatsList14ClosePx);
	}
	
	private static void mdsInstrumentStatsList14NotNullClosePxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Price mdsInstrumentStatsList14NotNullClosePx = null;
		instStats.setNotNullClosePx(mdsInstrumentStatsList14NotNullClosePx);
	}
		
	private static void mdsInstrumentStatsList14LastPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Price mdsInstrumentStatsList14LastPx = null;
		instStats.setLastPx(mdsInstrumentStatsList14LastPx);
	}
	
	private static void mdsInstrumentStatsList14LastSizeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Quantity mdsInstrumentStatsList14LastSize = null;
		instStats.setLastSize(mdsInstrumentStatsList14LastSize);
	}
	
	private static void mdsInstrumentStatsList14LastPxDirectionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		MovingDirection mdsInstrumentStatsList14LastPxDirection = null;		
		instStats.setLastPxDirection(mdsInstrumentStatsList14LastPxDirection);
	}
	
	private static void mdsInstrumentStatsList14LastTradeDateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		DateField mdsInstrumentStatsList14LastTradeDate = null;
		instStats.setLastTradeDate(mdsInstrumentStatsList14LastTradeDate);
	}
	
	private static void mdsInstrumentStatsList14VolCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Quantity mdsInstrumentStatsList14Vol = null;
		instStats.setVol(mdsInstrumentStatsList14Vol);
	}
	
	private static void mdsInstrumentStatsList14LastNegoSizeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Quantity mdsInstrumentStatsList14LastNegoSize = null;
		instStats.setLastNegoSize(mdsInstrumentStatsList14LastNegoSize);
	}
	
	private static void mdsInstrumentStatsList14LastNegoSizeSCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Quantity mdsInstrumentStatsList14LastNegoSizeS = null;
		instStats.setLastNegoSizeS(mdsInstrumentStatsList14LastNegoSizeS);
	}
	
	private static void mdsInstrumentStatsList14LastNegoSizeBCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Quantity mdsInstrumentStatsList14LastNegoSizeB = null;
		instStats.setLastNegoSizeB(mdsInstrumentStatsList14LastNegoSizeB);
	}
	
	private static void mdsInstrumentStatsList14LastNegoPxCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Price mdsInstrumentStatsList14LastNegoPx = null;
		instStats.setLastNegoPx(mdsInstrumentStatsList14LastNegoPx);
	}
	
	private static void mdsInstrumentStatsList14NegotiationIDCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		NegotiationID mdsInstrumentStatsList14NegotiationID = null;
		instStats.setNegotiationID(mdsInstrumentStatsList14NegotiationID);
	}
	
	private static void mdsInstrumentStatsList14NegotiationStateCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		NegotiationState mdsInstrumentStatsList14NegotiationState = null;
		instStats.setNegotiationState(mdsInstrumentStatsList14NegotiationState);
	}
	
	private static void mdsInstrumentStatsList14LastNegoPxDirectionCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		MovingDirection mdsInstrumentStatsList14LastNegoPxDirection = null;
		instStats.setLastNegoPxDirection(mdsInstrumentStatsList14LastNegoPxDirection);
	}
	
	private static void mdsInstrumentStatsList14TVSCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Quantity mdsInstrumentStatsList14TVS = null;
		instStats.setTVS(mdsInstrumentStatsList14TVS);
	}
	
	private static void mdsInstrumentStatsList14TVBCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Quantity mdsInstrumentStatsList14TVB = null;
		instStats.setTVB(mdsInstrumentStatsList14TVB);
	}
	
	private static void mdsInstrumentStatsList14RealOpenTimeCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		DateField mdsInstrumentStatsList14RealOpenTime = null;
		instStats.setRealOpenTime(mdsInstrumentStatsList14RealOpenTime);
	}
	
	private static void mdsInstrumentStatsList14APCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Price mdsInstrumentStatsList14AP = null;
		instStats.setAP(mdsInstrumentStatsList14AP);
	}
	
	private static void mdsInstrumentStatsList14BPCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		Price mdsInstrumentStatsList14BP = null;
		instStats.setBP(mdsInstrumentStatsList14BP);
	}
	
	private static void mdsInstrumentStatsList14ExecAuthorityCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		InstrumentStats instStats = (InstrumentStats) res.getInstrumentStatsList().get(14);
		UserID mdsInstrumentStatsList14ExecAuthority = null;
		instStats.setExecAuthority(mdsInstrumentStatsList14ExecAuthority);
	}

	private static void mdsWithTradeInformationCaseNullifyMethod(ByteBuffer buff, MarketDataSnapshot res) {
		BooleanField mdsWithTradeInformation = BooleanField.getUniqueInstanceByValue(false);
		res.setWithTradeInformation(mdsWithTradeInformation.getValue());
	}

}
