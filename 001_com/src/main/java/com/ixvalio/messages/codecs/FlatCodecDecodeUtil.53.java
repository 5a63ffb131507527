package com.ixvalio.messages.codecs;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

/**
 * Private helpers that decode individual market data snapshot fields and store
 * them on the snapshot or on its distribution end points.
 */
public class FlatCodecDecodeUtil {
	
    private static void mdsDistribEndPoints10CommentCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 11) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(10) == null) {
		    res.getDistrib().getEndPoints().set(10, STMessageFactory.newDistribEndPoint());
		}
		StringField mdsDistribEndPoints10Comment = (StringField) decodeField(buff,
			(short) 212);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(10))
			.setComment(mdsDistribEndPoints10Comment.getValue());
	}
	
    private static void mdsDistribEndPoints11PartyIDCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 12) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(11) == null) {
		    res.getDistrib().getEndPoints().set(11, STMessageFactory.newDistribEndPoint());
		}
		short codecType = buff.getShort();

		PartyID mdsDistribEndPoints11PartyID = (PartyID) decodeField(buff, codecType);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(11))
			.setPartyID(mdsDistribEndPoints11PartyID);
	}
	
    private static void mdsDistribEndPoints11EndPointTypeCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 12) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(11) == null) {
		    res.getDistrib().getEndPoints().set(11, STMessageFactory.newDistribEndPoint());
		}
		EndPointType mdsDistribEndPoints11EndPointType = (EndPointType) decodeField(buff,
			(short) 147);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(11))
			.setEndPointType(mdsDistribEndPoints11EndPointType);
	}
	
    private static void mdsDistribEndPoints11EndPointDismissedReasonCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 12) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(11) == null) {
		    res.getDistrib().getEndPoints().set(11, STMessageFactory.newDistribEndPoint());
		}
		EndPointDismissedReason mdsDistribEndPoints11EndPointDismissedReason = (EndPointDismissedReason) decodeField(
			buff, (short) 148);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(11))
			.setEndPointDismissedReason(mdsDistribEndPoints11EndPointDismissedReason);
	}
	
    private static void mdsDistribEndPoints11CommentCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 12) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(11) == null) {
		    res.getDistrib().getEndPoints().set(11, STMessageFactory.newDistribEndPoint());
		}
		StringField mdsDistribEndPoints11Comment = (StringField) decodeField(buff,
			(short) 212);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(11))
			.setComment(mdsDistribEndPoints11Comment.getValue());
	}
	
    private static void mdsDistribEndPoints12PartyIDCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 13) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(12) == null) {
		    res.getDistrib().getEndPoints().set(12, STMessageFactory.newDistribEndPoint());
		}
		short codecType = buff.getShort();

		PartyID mdsDistribEndPoints12PartyID = (PartyID) decodeField(buff, codecType);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(12))
			.setPartyID(mdsDistribEndPoints12PartyID);
	}

    private static void mdsDistribEndPoints12EndPointTypeCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 13) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(12) == null) {
		    res.getDistrib().getEndPoints().set(12, STMessageFactory.newDistribEndPoint());
		}
		EndPointType mdsDistribEndPoints12EndPointType = (EndPointType) decodeField(buff,
			(short) 147);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(12))
			.setEndPointType(mdsDistribEndPoints12EndPointType);
	}

    private static void mdsDistribEndPoints12EndPointDismissedReasonCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 13) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(12) == null) {
		    res.getDistrib().getEndPoints().set(12, STMessageFactory.newDistribEndPoint());
		}
		EndPointDismissedReason mdsDistribEndPoints12EndPointDismissedReason = (EndPointDismissedReason) decodeField(
			buff, (short) 148);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(12))
			.setEndPointDismissedReason(mdsDistribEndPoints12EndPointDismissedReason);
	
	}
	
    private static void mdsDistribEndPoints12CommentCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 13) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(12) == null) {
		    res.getDistrib().getEndPoints().set(12, STMessageFactory.newDistribEndPoint());
		}
		StringField mdsDistribEndPoints12Comment = (StringField) decodeField(buff,
			(short) 212);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(12))
			.setComment(mdsDistribEndPoints12Comment.getValue());
	}

    private static void mdsDistribEndPoints13PartyIDCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 14) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(13) == null) {
		    res.getDistrib().getEndPoints().set(13, STMessageFactory.newDistribEndPoint());
		}
		short codecType = buff.getShort();

		PartyID mdsDistribEndPoints13PartyID = (PartyID) decodeField(buff, codecType);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(13))
			.setPartyID(mdsDistribEndPoints13PartyID);
	}

    private static void mdsDistribEndPoints13EndPointTypeCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 14) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(13) == null) {
		    res.getDistrib().getEndPoints().set(13, STMessageFactory.newDistribEndPoint());
		}
		EndPointType mdsDistribEndPoints13EndPointType = (EndPointType) decodeField(buff,
			(short) 147);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(13))
			.setEndPointType(mdsDistribEndPoints13EndPointType);
	}

    private static void mdsDistribEndPoints13EndPointDismissedReasonCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 14) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(13) == null) {
		    res.getDistrib().getEndPoints().set(13, STMessageFactory.newDistribEndPoint());
		}
		EndPointDismissedReason mdsDistribEndPoints13EndPointDismissedReason = (EndPointDismissedReason) decodeField(
			buff, (short) 148);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(13))
			.setEndPointDismissedReason(mdsDistribEndPoints13EndPointDismissedReason);
	}
	
    private static void mdsDistribEndPoints13CommentCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 14) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(13) == null) {
		    res.getDistrib().getEndPoints().set(13, STMessageFactory.newDistribEndPoint());
		}
		StringField mdsDistribEndPoints13Comment = (StringField) decodeField(buff,
			(short) 212);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(13))
			.setComment(mdsDistribEndPoints13Comment.getValue());
	}
	
    private static void mdsDistribEndPoints14PartyIDCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 15) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(14) == null) {
		    res.getDistrib().getEndPoints().set(14, STMessageFactory.newDistribEndPoint());
		}
		short codecType = buff.getShort();

		PartyID mdsDistribEndPoints14PartyID = (PartyID) decodeField(buff, codecType);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(14))
			.setPartyID(mdsDistribEndPoints14PartyID);
	}

    private static void mdsDistribEndPoints14EndPointTypeCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 15) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(14) == null) {
		    res.getDistrib().getEndPoints().set(14, STMessageFactory.newDistribEndPoint());
		}
		EndPointType mdsDistribEndPoints14EndPointType = (EndPointType) decodeField(buff,
			(short) 147);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(14))
			.setEndPointType(mdsDistribEndPoints14EndPointType);
	}

    private static void mdsDistribEndPoints14EndPointDismissedReasonCaseMethod(
			ByteBuffer buff, MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 15) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(14) == null) {
		    res.getDistrib().getEndPoints().set(14, STMessageFactory.newDistribEndPoint());
		}
		EndPointDismissedReason mdsDistribEndPoints14EndPointDismissedReason = (EndPointDismissedReason) decodeField(
			buff, (short) 148);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(14))
			.setEndPointDismissedReason(mdsDistribEndPoints14EndPointDismissedReason);
	}
	
    private static void mdsDistribEndPoints14CommentCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		if (res.getDistrib() == null) {
		    res.setDistrib(STMessageFactory.newDistrib());
		}
		if (res.getDistrib().getEndPointCount() == 0) {
		    res.getDistrib().setEndPoints(new ArrayList());
		}
		if (res.getDistrib().getEndPointCount() < 15) {
		    res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
		}
		if (res.getDistrib().getEndPoints().get(14) == null) {
		    res.getDistrib().getEndPoints().set(14, STMessageFactory.newDistribEndPoint());
		}
		StringField mdsDistribEndPoints14Comment = (StringField) decodeField(buff,
			(short) 212);
		((DistribEndPoint) res.getDistrib().getEndPoints().get(14))
			.setComment(mdsDistribEndPoints14Comment.getValue());
	}

    private static void mdsLocalTradingStatusCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		LocalTradingStatus mdsLocalTradingStatus = (LocalTradingStatus) decodeField(buff,
			(short) 164);
		res.setLocalTradingStatus(mdsLocalTradingStatus);
	}

    private static void mdsTextCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		StringField mdsText = (StringField) decodeField(buff, (short) 212);
		res.setText(mdsText.getValue());
	}
	
    private static void mdsNegotiationIDCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		NegotiationID mdsNegotiationID = (NegotiationID) decodeField(buff,
				(short) 232);
		res.setNegotiationID(mdsNegotiationID);
	}

    private static void mdsNegotiationStateCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		NegotiationState mdsNegotiationState = (NegotiationState) decodeField(
				buff, (short) 233);
		res.setNegotiationState(mdsNegotiationState);
	}

    private static void mdsHighPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Price mdsHighPx = (Price) decodeField(buff, (short) 221);
		res.setHighPx(mdsHighPx);
	}
	
    private static void mdsLowPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Price mdsLowPx = (Price) decodeField(buff, (short) 221);
		res.setLowPx(mdsLowPx);
	}

    private static void mdsOpenPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Price mdsOpenPx = (Price) decodeField(buff, (short) 221);
		res.setOpenPx(mdsOpenPx);
	}
	
    private static void mdsClosePxCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		Price mdsClosePx = (Price) decodeField(buff, (short) 221);
		res.setClosePx(mdsClosePx);
	}
	
    private static void mdsNotNullClosePxCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		Price mdsNotNullClosePx = (Price) decodeField(buff, (short) 221);
		res.setNotNullClosePx(mdsNotNullClosePx);
	}
	
    private static void mdsLastPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Price mdsLastPx = (Price) decodeField(buff, (short) 221);
		res.setLastPx(mdsLastPx);
	}

    private static void mdsLastTradeDateCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		DateField mdsLastTradeDate = (DateField) decodeField(buff, (short) 218);
		res.setLastTradeDate(mdsLastTradeDate);
	}

    private static void mdsLastSizeCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		Quantity mdsLastSize = (Quantity) decodeField(buff, (short) 223);
		res.setLastSize(mdsLastSize);
	}
	
    private static void mdsLastPxDirectionCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		MovingDirection mdsLastPxDirection = (MovingDirection) decodeField(
				buff, (short) 142);
		res.setLastPxDirection(mdsLastPxDirection);
	}

    private static void mdsLastNegoSizeCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		Quantity mdsLastNegoSize = (Quantity) decodeField(buff, (short) 223);
		res.setLastNegoSize(mdsLastNegoSize);
	}
	
    private static void mdsLastNegoPxDirectionCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		MovingDirection mdsLastNegoPxDirection = (MovingDirection) decodeField(
				buff, (short) 142);
		res.setLastNegoPxDirection(mdsLastNegoPxDirection);
	}

    private static void mdsVolCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		Quantity mdsVol = (Quantity) decodeField(buff, (short) 223);
		res.setVol(mdsVol);
	}
	
    private static void mdsConflationEnabledCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		BooleanField mdsConflationEnabled = (BooleanField) decodeField(buff,
				(short) 131);
		res.setConflationEnabled(mdsConflationEnabled.getValue());
	}

    private static void mdsConflationPeriodCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		LongField mdsConflationPeriod = (LongField) decodeField(buff, (short) 215);
		res.setConflationPeriod(mdsConflationPeriod.getValue());
	}

    private static void mdsConflationTypeCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		ConflationType mdsConflationType = (ConflationType) decodeField(buff,
				(short) 268);
		res.setConflationType(mdsConflationType);
	}

    private static void mdsDepthTypeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		DepthType mdsDepthType = (DepthType) decodeField(buff, (short) 248);
		res.setDepthType(mdsDepthType);
	}
	
    private static void mdsWithBestAggregatedCaseMethod(ByteBuffer buff,
			MarketDataSnapshot res) {
		BooleanField mdsWithBestAggregated = (BooleanField) decodeField(buff,
				(short) 131);
		res.setWithBestAggregated(mdsWithBestAggregated.getValue());
	}

}
