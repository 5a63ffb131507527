package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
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

import java.util.ArrayList;

public class FlatCodecDecodeUtil {

	private static void mdsInstrumentStatsList13BPCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 14) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(13) == null) {
			res.getInstrumentStatsList().set(13, STMessageFactory.newInstrumentStats());
		}
		final Price mdsInstrumentStatsList13BP = (Price) decodeField(buff, (short) 221);
		((InstrumentStats) res.getInstrumentStatsList().get(13)).setBP(mdsInstrumentStatsList13BP);
	}

	private static void mdsInstrumentStatsList13ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 14) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(13) == null) {
			res.getInstrumentStatsList().set(13, STMessageFactory.newInstrumentStats());
		}
		final UserID mdsInstrumentStatsList13ExecAuthority = (UserID) decodeField(buff, (short) 199);
		((InstrumentStats) res.getInstrumentStatsList().get(13)).setExecAuthority(mdsInstrumentStatsList13ExecAuthority);
	}

	private static void mdsInstrumentStatsList14SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final SecurityID mdsInstrumentStatsList14SecurityID = (SecurityID) decodeField(buff, (short) 189);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setSecurityID(mdsInstrumentStatsList14SecurityID);
	}

	private static void mdsInstrumentStatsList14SecurityNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final StringField mdsInstrumentStatsList14SecurityName = (StringField) decodeField(buff, (short) 212);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setSecurityName(mdsInstrumentStatsList14SecurityName.getValue());
	}

	private static void mdsInstrumentStatsList14HighPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Price mdsInstrumentStatsList14HighPx = (Price) decodeField(buff, (short) 221);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setHighPx(mdsInstrumentStatsList14HighPx);
	}

	private static void mdsInstrumentStatsList14LowPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Price mdsInstrumentStatsList14LowPx = (Price) decodeField(buff, (short) 221);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setLowPx(mdsInstrumentStatsList14LowPx);
	}

	private static void mdsInstrumentStatsList14OpenPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Price mdsInstrumentStatsList14OpenPx = (Price) decodeField(buff, (short) 221);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setOpenPx(mdsInstrumentStatsList14OpenPx);
	}

	private static void mdsInstrumentStatsList14ClosePxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Price mdsInstrumentStatsList14ClosePx = (Price) decodeField(buff, (short) 221);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setClosePx(mdsInstrumentStatsList14ClosePx);
	}

	private static void mdsInstrumentStatsList14NotNullClosePxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Price mdsInstrumentStatsList14NotNullClosePx = (Price) decodeField(buff, (short) 221);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setNotNullClosePx(mdsInstrumentStatsList14NotNullClosePx);
	}

	private static void mdsInstrumentStatsList14LastPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Price mdsInstrumentStatsList14LastPx = (Price) decodeField(buff, (short) 221);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setLastPx(mdsInstrumentStatsList14LastPx);
	}

	private static void mdsInstrumentStatsList14LastSizeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Quantity mdsInstrumentStatsList14LastSize = (Quantity) decodeField(buff, (short) 223);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setLastSize(mdsInstrumentStatsList14LastSize);
	}

	private static void mdsInstrumentStatsList14LastPxDirectionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final MovingDirection mdsInstrumentStatsList14LastPxDirection = (MovingDirection) decodeField(buff, (short) 142);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setLastPxDirection(mdsInstrumentStatsList14LastPxDirection);
	}

	private static void mdsInstrumentStatsList14LastTradeDateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final DateField mdsInstrumentStatsList14LastTradeDate = (DateField) decodeField(buff, (short) 218);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setLastTradeDate(mdsInstrumentStatsList14LastTradeDate);
	}

	private static void mdsInstrumentStatsList14VolCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Quantity mdsInstrumentStatsList14Vol = (Quantity) decodeField(buff, (short) 223);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setVol(mdsInstrumentStatsList14Vol);
	}

	private static void mdsInstrumentStatsList14LastNegoSizeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Quantity mdsInstrumentStatsList14LastNegoSize = (Quantity) decodeField(buff, (short) 223);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setLastNegoSize(mdsInstrumentStatsList14LastNegoSize);
	}

	private static void mdsInstrumentStatsList14LastNegoSizeSCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Quantity mdsInstrumentStatsList14LastNegoSizeS = (Quantity) decodeField(buff, (short) 223);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setLastNegoSizeS(mdsInstrumentStatsList14LastNegoSizeS);
	}

	private static void mdsInstrumentStatsList14LastNegoSizeBCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Quantity mdsInstrumentStatsList14LastNegoSizeB = (Quantity) decodeField(buff, (short) 223);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setLastNegoSizeB(mdsInstrumentStatsList14LastNegoSizeB);
	}

	private static void mdsInstrumentStatsList14LastNegoPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Price mdsInstrumentStatsList14LastNegoPx = (Price) decodeField(buff, (short) 221);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setLastNegoPx(mdsInstrumentStatsList14LastNegoPx);
	}

	private static void mdsInstrumentStatsList14NegotiationIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final NegotiationID mdsInstrumentStatsList14NegotiationID = (NegotiationID) decodeField(buff, (short) 232);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setNegotiationID(mdsInstrumentStatsList14NegotiationID);
	}

	private static void mdsInstrumentStatsList14NegotiationStateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final NegotiationState mdsInstrumentStatsList14NegotiationState = (NegotiationState) decodeField(buff, (short) 233);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setNegotiationState(mdsInstrumentStatsList14NegotiationState);
	}

	private static void mdsInstrumentStatsList14LastNegoPxDirectionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final MovingDirection mdsInstrumentStatsList14LastNegoPxDirection = (MovingDirection) decodeField(buff, (short) 142);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setLastNegoPxDirection(mdsInstrumentStatsList14LastNegoPxDirection);
	}

	private static void mdsInstrumentStatsList14TVSCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Quantity mdsInstrumentStatsList14TVS = (Quantity) decodeField(buff, (short) 223);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setTVS(mdsInstrumentStatsList14TVS);
	}

	private static void mdsInstrumentStatsList14TVBCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Quantity mdsInstrumentStatsList14TVB = (Quantity) decodeField(buff, (short) 223);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setTVB(mdsInstrumentStatsList14TVB);
	}

	private static void mdsInstrumentStatsList14RealOpenTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final DateField mdsInstrumentStatsList14RealOpenTime = (DateField) decodeField(buff, (short) 218);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setRealOpenTime(mdsInstrumentStatsList14RealOpenTime);
	}

	private static void mdsInstrumentStatsList14APCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Price mdsInstrumentStatsList14AP = (Price) decodeField(buff, (short) 221);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setAP(mdsInstrumentStatsList14AP);
	}

	private static void mdsInstrumentStatsList14BPCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final Price mdsInstrumentStatsList14BP = (Price) decodeField(buff, (short) 221);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setBP(mdsInstrumentStatsList14BP);
	}

	private static void mdsInstrumentStatsList14ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<>());
		}
		if (res.getInstrumentStatsCount() < 15) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		if (res.getInstrumentStatsList().get(14) == null) {
			res.getInstrumentStatsList().set(14, STMessageFactory.newInstrumentStats());
		}
		final UserID mdsInstrumentStatsList14ExecAuthority = (UserID) decodeField(buff, (short) 199);
		((InstrumentStats) res.getInstrumentStatsList().get(14)).setExecAuthority(mdsInstrumentStatsList14ExecAuthority);
	}

	private static void mdsWithTradeInformationCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		final BooleanField mdsWithTradeInformation = (BooleanField) decodeField(buff, (short) 131);
		res.setWithTradeInformation(mdsWithTradeInformation.getValue());
	}

}
