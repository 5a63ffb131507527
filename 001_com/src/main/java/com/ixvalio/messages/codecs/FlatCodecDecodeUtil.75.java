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

public class FlatCodecDecodeUtil {

    private static void mdsInstrumentStatsList3LowPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        Price mdsInstrumentStatsList3LowPx = (Price) decodeField(buff, (short) 221);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setLowPx( mdsInstrumentStatsList3LowPx);
        
    }

    private static void mdsInstrumentStatsList3OpenPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        Price mdsInstrumentStatsList3OpenPx = (Price) decodeField(buff, (short) 221);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setOpenPx( mdsInstrumentStatsList3OpenPx);
        
    }

    private static void mdsInstrumentStatsList3ClosePxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        Price mdsInstrumentStatsList3ClosePx = (Price) decodeField(buff, (short) 221);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setClosePx( mdsInstrumentStatsList3ClosePx);
        
    }

    private static void mdsInstrumentStatsList3NotNullClosePxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        Price mdsInstrumentStatsList3NotNullClosePx = (Price) decodeField(buff, (short) 221);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setNotNullClosePx( mdsInstrumentStatsList3NotNullClosePx);
        
    }

    private static void mdsInstrumentStatsList3LastPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        Price mdsInstrumentStatsList3LastPx = (Price) decodeField(buff, (short) 221);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setLastPx( mdsInstrumentStatsList3LastPx);
        
    }

    private static void mdsInstrumentStatsList3LastSizeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        Quantity mdsInstrumentStatsList3LastSize = (Quantity) decodeField(buff, (short) 223);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setLastSize( mdsInstrumentStatsList3LastSize);
        
    }

    private static void mdsInstrumentStatsList3LastPxDirectionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        MovingDirection mdsInstrumentStatsList3LastPxDirection = (MovingDirection) decodeField(buff, (short) 142);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setLastPxDirection( mdsInstrumentStatsList3LastPxDirection);
        
    }

    private static void mdsInstrumentStatsList3LastTradeDateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        DateField mdsInstrumentStatsList3LastTradeDate = (DateField) decodeField(buff, (short) 218);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setLastTradeDate( mdsInstrumentStatsList3LastTradeDate);
        
    }

    private static void mdsInstrumentStatsList3VolCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        Quantity mdsInstrumentStatsList3Vol = (Quantity) decodeField(buff, (short) 223);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setVol( mdsInstrumentStatsList3Vol);
        
    }

    private static void mdsInstrumentStatsList3LastNegoSizeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        Quantity mdsInstrumentStatsList3LastNegoSize = (Quantity) decodeField(buff, (short) 223);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setLastNegoSize( mdsInstrumentStatsList3LastNegoSize);
        
    }

    private static void mdsInstrumentStatsList3LastNegoSizeSCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        Quantity mdsInstrumentStatsList3LastNegoSizeS = (Quantity) decodeField(buff, (short) 223);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setLastNegoSizeS( mdsInstrumentStatsList3LastNegoSizeS);
        
    }

    private static void mdsInstrumentStatsList3LastNegoSizeBCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        Quantity mdsInstrumentStatsList3LastNegoSizeB = (Quantity) decodeField(buff, (short) 223);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setLastNegoSizeB( mdsInstrumentStatsList3LastNegoSizeB);
        
    }

    private static void mdsInstrumentStatsList3LastNegoPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        Price mdsInstrumentStatsList3LastNegoPx = (Price) decodeField(buff, (short) 221);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setLastNegoPx( mdsInstrumentStatsList3LastNegoPx);
        
    }

    private static void mdsInstrumentStatsList3NegotiationIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        NegotiationID mdsInstrumentStatsList3NegotiationID = (NegotiationID) decodeField(buff, (short) 232);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setNegotiationID( mdsInstrumentStatsList3NegotiationID);
        
    }

    private static void mdsInstrumentStatsList3NegotiationStateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        NegotiationState mdsInstrumentStatsList3NegotiationState = (NegotiationState) decodeField(buff, (short) 233);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setNegotiationState( mdsInstrumentStatsList3NegotiationState);
        
    }

    private static void mdsInstrumentStatsList3LastNegoPxDirectionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        MovingDirection mdsInstrumentStatsList3LastNegoPxDirection = (MovingDirection) decodeField(buff, (short) 142);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setLastNegoPxDirection( mdsInstrumentStatsList3LastNegoPxDirection);
        
    }

    private static void mdsInstrumentStatsList3TVSCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        Quantity mdsInstrumentStatsList3TVS = (Quantity) decodeField(buff, (short) 223);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setTVS( mdsInstrumentStatsList3TVS);
        
    }

    private static void mdsInstrumentStatsList3TVBCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        Quantity mdsInstrumentStatsList3TVB = (Quantity) decodeField(buff, (short) 223);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setTVB( mdsInstrumentStatsList3TVB);
        
    }

    private static void mdsInstrumentStatsList3RealOpenTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        DateField mdsInstrumentStatsList3RealOpenTime = (DateField) decodeField(buff, (short) 218);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setRealOpenTime( mdsInstrumentStatsList3RealOpenTime);
        
    }

    private static void mdsInstrumentStatsList3APCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        Price mdsInstrumentStatsList3AP = (Price) decodeField(buff, (short) 221);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setAP( mdsInstrumentStatsList3AP);
        
    }

    private static void mdsInstrumentStatsList3BPCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        Price mdsInstrumentStatsList3BP = (Price) decodeField(buff, (short) 221);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setBP( mdsInstrumentStatsList3BP);
        
    }

    private static void mdsInstrumentStatsList3ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 3+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(3) == null) {
            res.getInstrumentStatsList().set(3, STMessageFactory.newInstrumentStats());
        }

        UserID mdsInstrumentStatsList3ExecAuthority = (UserID) decodeField(buff, (short) 199);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(3)).setExecAuthority( mdsInstrumentStatsList3ExecAuthority);
        
    }

    private static void mdsInstrumentStatsList4SecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 4+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(4) == null) {
            res.getInstrumentStatsList().set(4, STMessageFactory.newInstrumentStats());
        }

        SecurityID mdsInstrumentStatsList4SecurityID = (SecurityID) decodeField(buff, (short) 189);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(4)).setSecurityID( mdsInstrumentStatsList4SecurityID);
        
    }

    private static void mdsInstrumentStatsList4SecurityNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 4+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(4) == null) {
            res.getInstrumentStatsList().set(4, STMessageFactory.newInstrumentStats());
        }

        StringField mdsInstrumentStatsList4SecurityName = (StringField) decodeField(buff, (short) 212);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(4)).setSecurityName( mdsInstrumentStatsList4SecurityName.getValue());
        
    }

    private static void mdsInstrumentStatsList4HighPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 4+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(4) == null) {
            res.getInstrumentStatsList().set(4, STMessageFactory.newInstrumentStats());
        }

        Price mdsInstrumentStatsList4HighPx = (Price) decodeField(buff, (short) 221);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(4)).setHighPx( mdsInstrumentStatsList4HighPx);
        
    }

    private static void mdsInstrumentStatsList4LowPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 4+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(4) == null) {
            res.getInstrumentStatsList().set(4, STMessageFactory.newInstrumentStats());
        }

        Price mdsInstrumentStatsList4LowPx = (Price) decodeField(buff, (short) 221);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(4)).setLowPx( mdsInstrumentStatsList4LowPx);
        
    }

    private static void mdsInstrumentStatsList4OpenPxCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
        if (res.getInstrumentStatsCount() == 0) {
            res.setInstrumentStatsList(new ArrayList<>());
        }
        if (res.getInstrumentStatsCount() < 4+1) {
            res.addInstrumentStats(STMessageFactory.newInstrumentStats());
        }

        if (res.getInstrumentStatsList().get(4) == null) {
            res.getInstrumentStatsList().set(4, STMessageFactory.newInstrumentStats());
        }

        Price mdsInstrumentStatsList4OpenPx = (Price) decodeField(buff, (short) 221);
        
        ((InstrumentStats) res.getInstrumentStatsList().get(4)).setOpenPx( mdsInstrumentStatsList4OpenPx);
        
    }

}
