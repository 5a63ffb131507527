package com.ixvalio.messages.codecs;
import com.ixvalio.messages.STMessageFactory;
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

/**
 * Flat codec decoder. The helpers here read one field at a time from a buffer and
 * store it into the instrument statistics entries of a market data snapshot,
 * creating those entries when they are missing.
 */
public class FlatCodecDecodeUtil {

	private static void mdsInstrumentStatsList2SecurityNameCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		StringField mdsInstrumentStatsList2SecurityName = (StringField)decodeField(buff,  (short)212);
		
		res.getInstrumentStatsList().get(2).setSecurityName(mdsInstrumentStatsList2SecurityName.getValue());			
		
	}
	
	private static void mdsInstrumentStatsList2HighPxCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Price mdsInstrumentStatsList2HighPx = (Price)decodeField(buff,  (short)221);
		
		res.getInstrumentStatsList().get(2).setHighPx(mdsInstrumentStatsList2HighPx);			
		
	}
	
	private static void mdsInstrumentStatsList2LowPxCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Price mdsInstrumentStatsList2LowPx = (Price)decodeField(buff,  (short)221);
		
		res.getInstrumentStatsList().get(2).setLowPx(mdsInstrumentStatsList2LowPx);			
		
	}
	
	private static void mdsInstrumentStatsList2OpenPxCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Price mdsInstrumentStatsList2OpenPx = (Price)decodeField(buff,  (short)221);
		
		res.getInstrumentStatsList().get(2).setOpenPx(mdsInstrumentStatsList2OpenPx);			
		
	}
	
	private static void mdsInstrumentStatsList2ClosePxCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Price mdsInstrumentStatsList2ClosePx = (Price)decodeField(buff,  (short)221);
		
		res.getInstrumentStatsList().get(2).setClosePx(mdsInstrumentStatsList2ClosePx);			
		
	}
	
	private static void mdsInstrumentStatsList2NotNullClosePxCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Price mdsInstrumentStatsList2NotNullClosePx = (Price)decodeField(buff,  (short)221);
		
		res.getInstrumentStatsList().get(2).setNotNullClosePx(mdsInstrumentStatsList2NotNullClosePx);			
		
	}
	
	private static void mdsInstrumentStatsList2LastPxCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Price mdsInstrumentStatsList2LastPx = (Price)decodeField(buff,  (short)221);
		
		res.getInstrumentStatsList().get(2).setLastPx(mdsInstrumentStatsList2LastPx);			
		
	}
	
	private static void mdsInstrumentStatsList2LastSizeCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Quantity mdsInstrumentStatsList2LastSize = (Quantity)decodeField(buff,  (short)223);
		
		res.getInstrumentStatsList().get(2).setLastSize(mdsInstrumentStatsList2LastSize);			
		
	}
	
	private static void mdsInstrumentStatsList2LastPxDirectionCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		MovingDirection mdsInstrumentStatsList2LastPxDirection = (MovingDirection)decodeField(buff,  (short)142);
		
		res.getInstrumentStatsList().get(2).setLastPxDirection(mdsInstrumentStatsList2LastPxDirection);			
		
	}
	
	private static void mdsInstrumentStatsList2LastTradeDateCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		DateField mdsInstrumentStatsList2LastTradeDate = (DateField)decodeField(buff,  (short)218);
		
		res.getInstrumentStatsList().get(2).setLastTradeDate(mdsInstrumentStatsList2LastTradeDate);			
		
	}
	
	private static void mdsInstrumentStatsList2VolCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Quantity mdsInstrumentStatsList2Vol = (Quantity)decodeField(buff,  (short)223);
		
		res.getInstrumentStatsList().get(2).setVol(mdsInstrumentStatsList2Vol);			
		
	}
	
	private static void mdsInstrumentStatsList2LastNegoSizeCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Quantity mdsInstrumentStatsList2LastNegoSize = (Quantity)decodeField(buff,  (short)223);
		
		res.getInstrumentStatsList().get(2).setLastNegoSize(mdsInstrumentStatsList2LastNegoSize);			
		
	}
	
	private static void mdsInstrumentStatsList2LastNegoSizeSCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Quantity mdsInstrumentStatsList2LastNegoSizeS = (Quantity)decodeField(buff,  (short)223);
		
		res.getInstrumentStatsList().get(2).setLastNegoSizeS(mdsInstrumentStatsList2LastNegoSizeS);			
		
	}
	
	private static void mdsInstrumentStatsList2LastNegoSizeBCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Quantity mdsInstrumentStatsList2LastNegoSizeB = (Quantity)decodeField(buff,  (short)223);
		
		res.getInstrumentStatsList().get(2).setLastNegoSizeB(mdsInstrumentStatsList2LastNegoSizeB);			
		
	}
	
	private static void mdsInstrumentStatsList2LastNegoPxCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Price mdsInstrumentStatsList2LastNegoPx = (Price)decodeField(buff,  (short)221);
		
		res.getInstrumentStatsList().get(2).setLastNegoPx(mdsInstrumentStatsList2LastNegoPx);			
		
	}
	
	private static void mdsInstrumentStatsList2NegotiationIDCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		NegotiationID mdsInstrumentStatsList2NegotiationID = (NegotiationID)decodeField(buff,  (short)232);
		
		res.getInstrumentStatsList().get(2).setNegotiationID(mdsInstrumentStatsList2NegotiationID);			
		
	}
	
	private static void mdsInstrumentStatsList2NegotiationStateCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		NegotiationState mdsInstrumentStatsList2NegotiationState = (NegotiationState)decodeField(buff,  (short)233);
		
		res.getInstrumentStatsList().get(2).setNegotiationState(mdsInstrumentStatsList2NegotiationState);			
		
	}
	
	private static void mdsInstrumentStatsList2LastNegoPxDirectionCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		MovingDirection mdsInstrumentStatsList2LastNegoPxDirection = (MovingDirection)decodeField(buff,  (short)142);
		
		res.getInstrumentStatsList().get(2).setLastNegoPxDirection(mdsInstrumentStatsList2LastNegoPxDirection);			
		
	}
	
	private static void mdsInstrumentStatsList2TVSCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Quantity mdsInstrumentStatsList2TVS = (Quantity)decodeField(buff,  (short)223);
		
		res.getInstrumentStatsList().get(2).setTVS(mdsInstrumentStatsList2TVS);			
		
	}
	
	private static void mdsInstrumentStatsList2TVBCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Quantity mdsInstrumentStatsList2TVB = (Quantity)decodeField(buff,  (short)223);
		
		res.getInstrumentStatsList().get(2).setTVB(mdsInstrumentStatsList2TVB);			
		
	}
	
	private static void mdsInstrumentStatsList2RealOpenTimeCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		DateField mdsInstrumentStatsList2RealOpenTime = (DateField)decodeField(buff,  (short)218);
		
		res.getInstrumentStatsList().get(2).setRealOpenTime(mdsInstrumentStatsList2RealOpenTime);			
		
	}
	
	private static void mdsInstrumentStatsList2APCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Price mdsInstrumentStatsList2AP = (Price)decodeField(buff,  (short)221);
		
		res.getInstrumentStatsList().get(2).setAP(mdsInstrumentStatsList2AP);			
		
	}
	
	private static void mdsInstrumentStatsList2BPCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		Price mdsInstrumentStatsList2BP = (Price)decodeField(buff,  (short)221);
		
		res.getInstrumentStatsList().get(2).setBP(mdsInstrumentStatsList2BP);			
		
	}
	
	private static void mdsInstrumentStatsList2ExecAuthorityCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 3) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(2) == null) {
			res.getInstrumentStatsList().set(2, STMessageFactory.newInstrumentStats());
		}

		UserID mdsInstrumentStatsList2ExecAuthority = (UserID)decodeField(buff,  (short)199);
		
		res.getInstrumentStatsList().get(2).setExecAuthority(mdsInstrumentStatsList2ExecAuthority);			
		
	}
	
	private static void mdsInstrumentStatsList3SecurityIDCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 4) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(3) == null) {
			res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
		}

		SecurityID mdsInstrumentStatsList3SecurityID = (SecurityID)decodeField(buff,  (short)189);
		
		res.getInstrumentStatsList().get(3).setSecurityID(mdsInstrumentStatsList3SecurityID);			
		
	}
	
	private static void mdsInstrumentStatsList3SecurityNameCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 4) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(3) == null) {
			res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
		}

		StringField mdsInstrumentStatsList3SecurityName = (StringField)decodeField(buff,  (short)212);
		
		res.getInstrumentStatsList().get(3).setSecurityName(mdsInstrumentStatsList3SecurityName.getValue());			
		
	}
	
	private static void mdsInstrumentStatsList3HighPxCaseMethod(final ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getInstrumentStatsCount() == 0) {
			res.setInstrumentStatsList(new ArrayList<InstrumentStats>());
		}
		
		if (res.getInstrumentStatsCount() < 4) {
			res.addInstrumentStats(STMessageFactory.newInstrumentStats());
		}
		
		if (res.getInstrumentStatsList().get(3) == null) {
			res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
		}

		Price mdsInstrumentStatsList3HighPx = (Price)decodeField(buff,  (short)221);
		
		res.getInstrumentStatsList().get(3).setHighPx(mdsInstrumentStatsList3HighPx);			
		
	}
	
	
	

}
