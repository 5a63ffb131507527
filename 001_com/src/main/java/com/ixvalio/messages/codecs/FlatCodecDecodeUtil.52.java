package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

/**
 * Helpers that decode market data snapshot fields into offer entries, the client and
 * request identifiers, and the distribution endpoints of a snapshot.
 */
public class FlatCodecDecodeUtil {

      private static void mdsOfferEntries14TieredCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getOfferEntryCount() ==0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount()<15) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(14)==null) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        BooleanField mdsOfferEntries14Tiered= (BooleanField)decodeField(inb, (short) 131);
        ((MarketDataEntry)res.getOfferEntries().get(14)).setTiered(mdsOfferEntries14Tiered.getValue());
    }

      private static void mdsOfferEntries14MDEntryRefIDCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getOfferEntryCount() ==0) {
            res.setOfferEntries(new ArrayList<>());
        }
        if (res.getOfferEntryCount()<15) {
            res.addOfferEntry(STMessageFactory.newMarketDataEntry());
        }
        if (res.getOfferEntries().get(14)==null) {
            res.getOfferEntries().set(14, STMessageFactory.newMarketDataEntry());
        }
        StringField mdsOfferEntries14MDEntryRefID= (StringField)decodeField(inb, (short) 212);
        ((MarketDataEntry)res.getOfferEntries().get(14)).setMDEntryRefID(mdsOfferEntries14MDEntryRefID.getValue());
    }

      private static void mdsClientCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        UserID mdsClient= (UserID)decodeField(inb, (short) 199);
        res.setClient(mdsClient);
    }

      private static void mdsMDReqIDCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        MDReqID mdsMDReqID= (MDReqID)decodeField(inb, (short) 175);
        res.setMDReqID(mdsMDReqID);
    }

      private static void mdsRFQIDCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        RFQID mdsRFQID= (RFQID)decodeField(inb, (short) 202);
        res.setRFQID(mdsRFQID);
    }

      private static void mdsClientRFQIDCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        ClientRFQID mdsClientRFQID= (ClientRFQID)decodeField(inb, (short) 201);
        res.setClientRFQID(mdsClientRFQID);
    }

      private static void mdsDistribEndPoints0PartyIDCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<1) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(0)==null) {
            res.getDistrib().getEndPoints().set(0, STMessageFactory.newDistribEndPoint());
        }
        short mdsDistribEndPoints0PartyIDCodecType=inb.getShort();
        PartyID mdsDistribEndPoints0PartyID= (PartyID)decodeField(inb, mdsDistribEndPoints0PartyIDCodecType);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(0)).setPartyID(mdsDistribEndPoints0PartyID);
    }

      private static void mdsDistribEndPoints0EndPointTypeCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<1) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(0)==null) {
            res.getDistrib().getEndPoints().set(0, STMessageFactory.newDistribEndPoint());
        }
        EndPointType mdsDistribEndPoints0EndPointType= (EndPointType)decodeField(inb, (short) 147);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(0)).setEndPointType(mdsDistribEndPoints0EndPointType);
    }

      private static void mdsDistribEndPoints0EndPointDismissedReasonCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<1) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(0)==null) {
            res.getDistrib().getEndPoints().set(0, STMessageFactory.newDistribEndPoint());
        }
        EndPointDismissedReason mdsDistribEndPoints0EndPointDismissedReason= (EndPointDismissedReason)decodeField(inb, (short) 148);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(0)).setEndPointDismissedReason(mdsDistribEndPoints0EndPointDismissedReason);
    }

      private static void mdsDistribEndPoints0CommentCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<1) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(0)==null) {
            res.getDistrib().getEndPoints().set(0, STMessageFactory.newDistribEndPoint());
        }
        StringField mdsDistribEndPoints0Comment= (StringField)decodeField(inb, (short) 212);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(0)).setComment(mdsDistribEndPoints0Comment.getValue());
    }

      private static void mdsDistribEndPoints1PartyIDCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<2) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(1)==null) {
            res.getDistrib().getEndPoints().set(1, STMessageFactory.newDistribEndPoint());
        }
        short mdsDistribEndPoints1PartyIDCodecType=inb.getShort();
        PartyID mdsDistribEndPoints1PartyID= (PartyID)decodeField(inb, mdsDistribEndPoints1PartyIDCodecType);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(1)).setPartyID(mdsDistribEndPoints1PartyID);
    }

      private static void mdsDistribEndPoints1EndPointTypeCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<2) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(1)==null) {
            res.getDistrib().getEndPoints().set(1, STMessageFactory.newDistribEndPoint());
        }
        EndPointType mdsDistribEndPoints1EndPointType= (EndPointType)decodeField(inb, (short) 147);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(1)).setEndPointType(mdsDistribEndPoints1EndPointType);
    }

      private static void mdsDistribEndPoints1EndPointDismissedReasonCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<2) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(1)==null) {
            res.getDistrib().getEndPoints().set(1, STMessageFactory.newDistribEndPoint());
        }
        EndPointDismissedReason mdsDistribEndPoints1EndPointDismissedReason= (EndPointDismissedReason)decodeField(inb, (short) 148);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(1)).setEndPointDismissedReason(mdsDistribEndPoints1EndPointDismissedReason);
    }

      private static void mdsDistribEndPoints1CommentCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<2) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(1)==null) {
            res.getDistrib().getEndPoints().set(1, STMessageFactory.newDistribEndPoint());
        }
        StringField mdsDistribEndPoints1Comment= (StringField)decodeField(inb, (short) 212);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(1)).setComment(mdsDistribEndPoints1Comment.getValue());
    }

      private static void mdsDistribEndPoints2PartyIDCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<3) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(2)==null) {
            res.getDistrib().getEndPoints().set(2, STMessageFactory.newDistribEndPoint());
        }
        short mdsDistribEndPoints2PartyIDCodecType=inb.getShort();
        PartyID mdsDistribEndPoints2PartyID= (PartyID)decodeField(inb, mdsDistribEndPoints2PartyIDCodecType);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(2)).setPartyID(mdsDistribEndPoints2PartyID);
    }

      private static void mdsDistribEndPoints2EndPointTypeCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<3) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(2)==null) {
            res.getDistrib().getEndPoints().set(2, STMessageFactory.newDistribEndPoint());
        }
        EndPointType mdsDistribEndPoints2EndPointType= (EndPointType)decodeField(inb, (short) 147);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(2)).setEndPointType(mdsDistribEndPoints2EndPointType);
    }

      private static void mdsDistribEndPoints2EndPointDismissedReasonCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<3) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(2)==null) {
            res.getDistrib().getEndPoints().set(2, STMessageFactory.newDistribEndPoint());
        }
        EndPointDismissedReason mdsDistribEndPoints2EndPointDismissedReason= (EndPointDismissedReason)decodeField(inb, (short) 148);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(2)).setEndPointDismissedReason(mdsDistribEndPoints2EndPointDismissedReason);
    }

      private static void mdsDistribEndPoints2CommentCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<3) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(2)==null) {
            res.getDistrib().getEndPoints().set(2, STMessageFactory.newDistribEndPoint());
        }
        StringField mdsDistribEndPoints2Comment= (StringField)decodeField(inb, (short) 212);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(2)).setComment(mdsDistribEndPoints2Comment.getValue());
    }

      private static void mdsDistribEndPoints3PartyIDCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<4) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(3)==null) {
            res.getDistrib().getEndPoints().set(3, STMessageFactory.newDistribEndPoint());
        }
        short mdsDistribEndPoints3PartyIDCodecType=inb.getShort();
        PartyID mdsDistribEndPoints3PartyID= (PartyID)decodeField(inb, mdsDistribEndPoints3PartyIDCodecType);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(3)).setPartyID(mdsDistribEndPoints3PartyID);
    }

      private static void mdsDistribEndPoints3EndPointTypeCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<4) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(3)==null) {
            res.getDistrib().getEndPoints().set(3, STMessageFactory.newDistribEndPoint());
        }
        EndPointType mdsDistribEndPoints3EndPointType= (EndPointType)decodeField(inb, (short) 147);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(3)).setEndPointType(mdsDistribEndPoints3EndPointType);
    }

      private static void mdsDistribEndPoints3EndPointDismissedReasonCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<4) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(3)==null) {
            res.getDistrib().getEndPoints().set(3, STMessageFactory.newDistribEndPoint());
        }
        EndPointDismissedReason mdsDistribEndPoints3EndPointDismissedReason= (EndPointDismissedReason)decodeField(inb, (short) 148);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(3)).setEndPointDismissedReason(mdsDistribEndPoints3EndPointDismissedReason);
    }

      private static void mdsDistribEndPoints3CommentCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<4) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(3)==null) {
            res.getDistrib().getEndPoints().set(3, STMessageFactory.newDistribEndPoint());
        }
        StringField mdsDistribEndPoints3Comment= (StringField)decodeField(inb, (short) 212);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(3)).setComment(mdsDistribEndPoints3Comment.getValue());
    }

      private static void mdsDistribEndPoints4PartyIDCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<5) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(4)==null) {
            res.getDistrib().getEndPoints().set(4, STMessageFactory.newDistribEndPoint());
        }
        short mdsDistribEndPoints4PartyIDCodecType=inb.getShort();
        PartyID mdsDistribEndPoints4PartyID= (PartyID)decodeField(inb, mdsDistribEndPoints4PartyIDCodecType);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(4)).setPartyID(mdsDistribEndPoints4PartyID);
    }

      private static void mdsDistribEndPoints4EndPointTypeCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<5) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(4)==null) {
            res.getDistrib().getEndPoints().set(4, STMessageFactory.newDistribEndPoint());
        }
        EndPointType mdsDistribEndPoints4EndPointType= (EndPointType)decodeField(inb, (short) 147);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(4)).setEndPointType(mdsDistribEndPoints4EndPointType);
    }

      private static void mdsDistribEndPoints4EndPointDismissedReasonCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<5) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(4)==null) {
            res.getDistrib().getEndPoints().set(4, STMessageFactory.newDistribEndPoint());
        }
        EndPointDismissedReason mdsDistribEndPoints4EndPointDismissedReason= (EndPointDismissedReason)decodeField(inb, (short) 148);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(4)).setEndPointDismissedReason(mdsDistribEndPoints4EndPointDismissedReason);
    }

      private static void mdsDistribEndPoints4CommentCaseMethod(ByteBuffer inb, MarketDataSnapshot res){
        if (res.getDistrib()==null) {
            res.setDistrib(STMessageFactory.newDistrib());
        }
        if (res.getDistrib().getEndPointCount() ==0) {
            res.getDistrib().setEndPoints(new ArrayList<>());
        }
        if (res.getDistrib().getEndPointCount()<5) {
            res.getDistrib().addEndPoint(STMessageFactory.newDistribEndPoint());
        }
        if (res.getDistrib().getEndPoints().get(4)==null) {
            res.getDistrib().getEndPoints().set(4, STMessageFactory.newDistribEndPoint());
        }
        StringField mdsDistribEndPoints4Comment= (StringField)decodeField(inb, (short) 212);
        ((DistribEndPoint)res.getDistrib().getEndPoints().get(4)).setComment(mdsDistribEndPoints4Comment.getValue());
    }

}
