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

// Private helpers that clear or reset individual fields of the instrument statistics entries
// in a market data snapshot.
public class FlatCodecDecodeUtil 
{
private static void mdsInstrumentStatsList0LastNegoPxCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList0LastNegoPx = null;
        InstrumentStats instrumentStats0 = (InstrumentStats) res.getInstrumentStatsList().get(0);
        instrumentStats0.setLastNegoPx(mdsInstrumentStatsList0LastNegoPx);
}
private static void mdsInstrumentStatsList0NegotiationIDCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final NegotiationID mdsInstrumentStatsList0NegotiationID = null;
        InstrumentStats instrumentStats0 = (InstrumentStats) res.getInstrumentStatsList().get(0);
        instrumentStats0.setNegotiationID(mdsInstrumentStatsList0NegotiationID);
}
private static void mdsInstrumentStatsList0NegotiationStateCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final NegotiationState mdsInstrumentStatsList0NegotiationState = null;
        InstrumentStats instrumentStats0 = (InstrumentStats) res.getInstrumentStatsList().get(0);
        instrumentStats0.setNegotiationState(mdsInstrumentStatsList0NegotiationState);
}
private static void mdsInstrumentStatsList0LastNegoPxDirectionCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final MovingDirection mdsInstrumentStatsList0LastNegoPxDirection = null;
        InstrumentStats instrumentStats0 = (InstrumentStats) res.getInstrumentStatsList().get(0);
        instrumentStats0.setLastNegoPxDirection(mdsInstrumentStatsList0LastNegoPxDirection);
}
private static void mdsInstrumentStatsList0TVSCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList0TVS = null;
        InstrumentStats instrumentStats0 = (InstrumentStats) res.getInstrumentStatsList().get(0);
        instrumentStats0.setTVS(mdsInstrumentStatsList0TVS);
}
private static void mdsInstrumentStatsList0TVBCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList0TVB = null;
        InstrumentStats instrumentStats0 = (InstrumentStats) res.getInstrumentStatsList().get(0);
        instrumentStats0.setTVB(mdsInstrumentStatsList0TVB);
}
private static void mdsInstrumentStatsList0RealOpenTimeCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final DateField mdsInstrumentStatsList0RealOpenTime = null;
        InstrumentStats instrumentStats0 = (InstrumentStats) res.getInstrumentStatsList().get(0);
        instrumentStats0.setRealOpenTime(mdsInstrumentStatsList0RealOpenTime);
}
private static void mdsInstrumentStatsList0APCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList0AP = null;
        InstrumentStats instrumentStats0 = (InstrumentStats) res.getInstrumentStatsList().get(0);
        instrumentStats0.setAP(mdsInstrumentStatsList0AP);
}
private static void mdsInstrumentStatsList0BPCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList0BP = null;
        InstrumentStats instrumentStats0 = (InstrumentStats) res.getInstrumentStatsList().get(0);
        instrumentStats0.setBP(mdsInstrumentStatsList0BP);
}
private static void mdsInstrumentStatsList0ExecAuthorityCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
    final UserID mdsInstrumentStatsList0ExecAuthority = null;
        InstrumentStats instrumentStats0 = (InstrumentStats) res.getInstrumentStatsList().get(0);
        instrumentStats0.setExecAuthority(mdsInstrumentStatsList0ExecAuthority);
}
private static void mdsInstrumentStatsList1CaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
   final InstrumentStats instrumentStats = null;
   res.getInstrumentStatsList().set(1,instrumentStats);
}
private static void mdsInstrumentStatsList1SecurityIDCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
   final SecurityID mdsInstrumentStatsList1SecurityID = null;
    InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setSecurityID(mdsInstrumentStatsList1SecurityID);
}
private static void mdsInstrumentStatsList1SecurityNameCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
   final StringField mdsInstrumentStatsList1SecurityName = StringField.createStringField("");
    InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setSecurityName(mdsInstrumentStatsList1SecurityName.getValue());
}
private static void mdsInstrumentStatsList1HighPxCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList1HighPx = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setHighPx(mdsInstrumentStatsList1HighPx);
}
private static void mdsInstrumentStatsList1LowPxCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList1LowPx = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setLowPx(mdsInstrumentStatsList1LowPx);
}
private static void mdsInstrumentStatsList1OpenPxCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList1OpenPx = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setOpenPx(mdsInstrumentStatsList1OpenPx);
}
private static void mdsInstrumentStatsList1ClosePxCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList1ClosePx = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setClosePx(mdsInstrumentStatsList1ClosePx);
}
private static void mdsInstrumentStatsList1NotNullClosePxCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList1NotNullClosePx = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setNotNullClosePx(mdsInstrumentStatsList1NotNullClosePx);
}
private static void mdsInstrumentStatsList1LastPxCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList1LastPx = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setLastPx(mdsInstrumentStatsList1LastPx);
}
private static void mdsInstrumentStatsList1LastSizeCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList1LastSize = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setLastSize(mdsInstrumentStatsList1LastSize);
}
private static void mdsInstrumentStatsList1LastPxDirectionCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final MovingDirection mdsInstrumentStatsList1LastPxDirection = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setLastPxDirection(mdsInstrumentStatsList1LastPxDirection);
}
private static void mdsInstrumentStatsList1LastTradeDateCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final DateField mdsInstrumentStatsList1LastTradeDate = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setLastTradeDate(mdsInstrumentStatsList1LastTradeDate);
}
private static void mdsInstrumentStatsList1VolCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList1Vol = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setVol(mdsInstrumentStatsList1Vol);
}
private static void mdsInstrumentStatsList1LastNegoSizeCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList1LastNegoSize = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setLastNegoSize(mdsInstrumentStatsList1LastNegoSize);
}
private static void mdsInstrumentStatsList1LastNegoSizeSCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList1LastNegoSizeS = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setLastNegoSizeS(mdsInstrumentStatsList1LastNegoSizeS);
}
private static void mdsInstrumentStatsList1LastNegoSizeBCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList1LastNegoSizeB = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setLastNegoSizeB(mdsInstrumentStatsList1LastNegoSizeB);
}
private static void mdsInstrumentStatsList1LastNegoPxCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList1LastNegoPx = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setLastNegoPx(mdsInstrumentStatsList1LastNegoPx);
}
private static void mdsInstrumentStatsList1NegotiationIDCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final NegotiationID mdsInstrumentStatsList1NegotiationID = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setNegotiationID(mdsInstrumentStatsList1NegotiationID);
}
private static void mdsInstrumentStatsList1NegotiationStateCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final NegotiationState mdsInstrumentStatsList1NegotiationState = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setNegotiationState(mdsInstrumentStatsList1NegotiationState);
}
private static void mdsInstrumentStatsList1LastNegoPxDirectionCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final MovingDirection mdsInstrumentStatsList1LastNegoPxDirection = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setLastNegoPxDirection(mdsInstrumentStatsList1LastNegoPxDirection);
}
private static void mdsInstrumentStatsList1TVSCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList1TVS = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setTVS(mdsInstrumentStatsList1TVS);
}
private static void mdsInstrumentStatsList1TVBCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList1TVB = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setTVB(mdsInstrumentStatsList1TVB);
}
private static void mdsInstrumentStatsList1RealOpenTimeCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final DateField mdsInstrumentStatsList1RealOpenTime = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setRealOpenTime(mdsInstrumentStatsList1RealOpenTime);
}
private static void mdsInstrumentStatsList1APCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList1AP = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setAP(mdsInstrumentStatsList1AP);
}
private static void mdsInstrumentStatsList1BPCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList1BP = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setBP(mdsInstrumentStatsList1BP);
}
private static void mdsInstrumentStatsList1ExecAuthorityCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
    final UserID mdsInstrumentStatsList1ExecAuthority = null;
        InstrumentStats instrumentStats1 = (InstrumentStats) res.getInstrumentStatsList().get(1);
        instrumentStats1.setExecAuthority(mdsInstrumentStatsList1ExecAuthority);
}
private static void mdsInstrumentStatsList2CaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
   final InstrumentStats instrumentStats = null;
   res.getInstrumentStatsList().set(2,instrumentStats);
}
private static void mdsInstrumentStatsList2SecurityIDCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
   final SecurityID mdsInstrumentStatsList2SecurityID = null;
    InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setSecurityID(mdsInstrumentStatsList2SecurityID);
}
private static void mdsInstrumentStatsList2SecurityNameCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
   final StringField mdsInstrumentStatsList2SecurityName = StringField.createStringField("");
    InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setSecurityName(mdsInstrumentStatsList2SecurityName.getValue());
}
private static void mdsInstrumentStatsList2HighPxCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList2HighPx = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setHighPx(mdsInstrumentStatsList2HighPx);
}
private static void mdsInstrumentStatsList2LowPxCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList2LowPx = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setLowPx(mdsInstrumentStatsList2LowPx);
}
private static void mdsInstrumentStatsList2OpenPxCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList2OpenPx = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setOpenPx(mdsInstrumentStatsList2OpenPx);
}
private static void mdsInstrumentStatsList2ClosePxCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList2ClosePx = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setClosePx(mdsInstrumentStatsList2ClosePx);
}
private static void mdsInstrumentStatsList2NotNullClosePxCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList2NotNullClosePx = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setNotNullClosePx(mdsInstrumentStatsList2NotNullClosePx);
}
private static void mdsInstrumentStatsList2LastPxCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList2LastPx = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setLastPx(mdsInstrumentStatsList2LastPx);
}
private static void mdsInstrumentStatsList2LastSizeCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList2LastSize = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setLastSize(mdsInstrumentStatsList2LastSize);
}
private static void mdsInstrumentStatsList2LastPxDirectionCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final MovingDirection mdsInstrumentStatsList2LastPxDirection = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setLastPxDirection(mdsInstrumentStatsList2LastPxDirection);
}
private static void mdsInstrumentStatsList2LastTradeDateCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final DateField mdsInstrumentStatsList2LastTradeDate = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setLastTradeDate(mdsInstrumentStatsList2LastTradeDate);
}
private static void mdsInstrumentStatsList2VolCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList2Vol = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setVol(mdsInstrumentStatsList2Vol);
}
private static void mdsInstrumentStatsList2LastNegoSizeCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList2LastNegoSize = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setLastNegoSize(mdsInstrumentStatsList2LastNegoSize);
}
private static void mdsInstrumentStatsList2LastNegoSizeSCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList2LastNegoSizeS = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setLastNegoSizeS(mdsInstrumentStatsList2LastNegoSizeS);
}
private static void mdsInstrumentStatsList2LastNegoSizeBCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList2LastNegoSizeB = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setLastNegoSizeB(mdsInstrumentStatsList2LastNegoSizeB);
}
private static void mdsInstrumentStatsList2LastNegoPxCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList2LastNegoPx = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setLastNegoPx(mdsInstrumentStatsList2LastNegoPx);
}
private static void mdsInstrumentStatsList2NegotiationIDCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final NegotiationID mdsInstrumentStatsList2NegotiationID = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setNegotiationID(mdsInstrumentStatsList2NegotiationID);
}
private static void mdsInstrumentStatsList2NegotiationStateCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final NegotiationState mdsInstrumentStatsList2NegotiationState = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setNegotiationState(mdsInstrumentStatsList2NegotiationState);
}
private static void mdsInstrumentStatsList2LastNegoPxDirectionCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final MovingDirection mdsInstrumentStatsList2LastNegoPxDirection = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setLastNegoPxDirection(mdsInstrumentStatsList2LastNegoPxDirection);
}
private static void mdsInstrumentStatsList2TVSCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList2TVS = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setTVS(mdsInstrumentStatsList2TVS);
}
private static void mdsInstrumentStatsList2TVBCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Quantity mdsInstrumentStatsList2TVB = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setTVB(mdsInstrumentStatsList2TVB);
}
private static void mdsInstrumentStatsList2RealOpenTimeCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final DateField mdsInstrumentStatsList2RealOpenTime = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setRealOpenTime(mdsInstrumentStatsList2RealOpenTime);
}
private static void mdsInstrumentStatsList2APCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList2AP = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setAP(mdsInstrumentStatsList2AP);
}
private static void mdsInstrumentStatsList2BPCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
        final Price mdsInstrumentStatsList2BP = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setBP(mdsInstrumentStatsList2BP);
}
private static void mdsInstrumentStatsList2ExecAuthorityCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
    final UserID mdsInstrumentStatsList2ExecAuthority = null;
        InstrumentStats instrumentStats2 = (InstrumentStats) res.getInstrumentStatsList().get(2);
        instrumentStats2.setExecAuthority(mdsInstrumentStatsList2ExecAuthority);
}
private static void mdsInstrumentStatsList3CaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
   final InstrumentStats instrumentStats = null;
   res.getInstrumentStatsList().set(3,instrumentStats);
}
private static void mdsInstrumentStatsList3SecurityIDCaseNullifyMethod(ByteBuffer buff,MarketDataSnapshot res)
{
   final SecurityID mdsInstrumentStatsList3SecurityID = null;
    InstrumentStats instrumentStats3 = (InstrumentStats) res.getInstrumentStatsList().get(3);
        instrumentStats3.setSecurityID(mdsInstrumentStatsList3SecurityID);
}
}
