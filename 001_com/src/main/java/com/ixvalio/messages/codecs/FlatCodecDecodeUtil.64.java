package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {

	private static void mdsTradeInformations9SecurityDefinitionPartitionNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getSecurityDefinition() == null) res.getTradeInformations().get(9).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		StringField mdsTradeInformations9SecurityDefinitionPartitionName = (StringField)decodeField(buff,(short)0xD4);
		res.getTradeInformations().get(9).getSecurityDefinition().setPartitionName(mdsTradeInformations9SecurityDefinitionPartitionName.getValue());
	}

	private static void mdsTradeInformations9SecurityDefinitionMatchingAlgoCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getSecurityDefinition() == null) res.getTradeInformations().get(9).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		MatchingAlgo mdsTradeInformations9SecurityDefinitionMatchingAlgo = (MatchingAlgo)decodeField(buff,(short)0x0109);
		res.getTradeInformations().get(9).getSecurityDefinition().setMatchingAlgo(mdsTradeInformations9SecurityDefinitionMatchingAlgo);
	}

	private static void mdsTradeInformations9SecurityDefinitionIsMultiLegCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getSecurityDefinition() == null) res.getTradeInformations().get(9).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		BooleanField mdsTradeInformations9SecurityDefinitionIsMultiLeg = (BooleanField)decodeField(buff,(short)0x83);
		res.getTradeInformations().get(9).getSecurityDefinition().setIsMultiLeg(mdsTradeInformations9SecurityDefinitionIsMultiLeg.getValue());
	}

	private static void mdsTradeInformations9TrendCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		Trend mdsTradeInformations9Trend = (Trend)decodeField(buff,(short)0x012D);
		res.getTradeInformations().get(9).setTrend(mdsTradeInformations9Trend);
	}

	private static void mdsTradeInformations9MarketTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		DateField mdsTradeInformations9MarketTime = (DateField)decodeField(buff,(short)0xDA);
		res.getTradeInformations().get(9).setMarketTime(mdsTradeInformations9MarketTime);
	}

	private static void mdsTradeInformations9GatewayTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		DateField mdsTradeInformations9GatewayTime = (DateField)decodeField(buff,(short)0xDA);
		res.getTradeInformations().get(9).setGatewayTime(mdsTradeInformations9GatewayTime);
	}

	private static void mdsTradeInformations9TradeInformationIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		TradeInformationID mdsTradeInformations9TradeInformationID = (TradeInformationID)decodeField(buff,(short)0x0130);
		res.getTradeInformations().get(9).setTradeInformationID(mdsTradeInformations9TradeInformationID);
	}

	private static void mdsTradeInformations9OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		OrderID mdsTradeInformations9OrderID = (OrderID)decodeField(buff,(short)0xBC);
		res.getTradeInformations().get(9).setOrderID(mdsTradeInformations9OrderID);
	}

	private static void mdsTradeInformations9PostTradeIDs0CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getPostTradeIDCount() < 1) res.getTradeInformations().get(9).addPostTradeID(null);
		PostTradeID mdsTradeInformations9PostTradeIDs0 = (PostTradeID)decodeField(buff,(short)0xC1);
		res.getTradeInformations().get(9).getPostTradeIDs().set(0, mdsTradeInformations9PostTradeIDs0);
	}

	private static void mdsTradeInformations9PostTradeIDs1CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getPostTradeIDCount() < 2) res.getTradeInformations().get(9).addPostTradeID(null);
		PostTradeID mdsTradeInformations9PostTradeIDs1 = (PostTradeID)decodeField(buff,(short)0xC1);
		res.getTradeInformations().get(9).getPostTradeIDs().set(1, mdsTradeInformations9PostTradeIDs1);
	}

	private static void mdsTradeInformations9PostTradeIDs2CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getPostTradeIDCount() < 3) res.getTradeInformations().get(9).addPostTradeID(null);
		PostTradeID mdsTradeInformations9PostTradeIDs2 = (PostTradeID)decodeField(buff,(short)0xC1);
		res.getTradeInformations().get(9).getPostTradeIDs().set(2, mdsTradeInformations9PostTradeIDs2);
	}

	private static void mdsTradeInformations9PostTradeIDs3CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getPostTradeIDCount() < 4) res.getTradeInformations().get(9).addPostTradeID(null);
		PostTradeID mdsTradeInformations9PostTradeIDs3 = (PostTradeID)decodeField(buff,(short)0xC1);
		res.getTradeInformations().get(9).getPostTradeIDs().set(3, mdsTradeInformations9PostTradeIDs3);
	}

	private static void mdsTradeInformations9PostTradeIDs4CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getPostTradeIDCount() < 5) res.getTradeInformations().get(9).addPostTradeID(null);
		PostTradeID mdsTradeInformations9PostTradeIDs4 = (PostTradeID)decodeField(buff,(short)0xC1);
		res.getTradeInformations().get(9).getPostTradeIDs().set(4, mdsTradeInformations9PostTradeIDs4);
	}

	private static void mdsTradeInformations9PostTradeIDs5CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getPostTradeIDCount() < 6) res.getTradeInformations().get(9).addPostTradeID(null);
		PostTradeID mdsTradeInformations9PostTradeIDs5 = (PostTradeID)decodeField(buff,(short)0xC1);
		res.getTradeInformations().get(9).getPostTradeIDs().set(5, mdsTradeInformations9PostTradeIDs5);
	}

	private static void mdsTradeInformations9PostTradeIDs6CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getPostTradeIDCount() < 7) res.getTradeInformations().get(9).addPostTradeID(null);
		PostTradeID mdsTradeInformations9PostTradeIDs6 = (PostTradeID)decodeField(buff,(short)0xC1);
		res.getTradeInformations().get(9).getPostTradeIDs().set(6, mdsTradeInformations9PostTradeIDs6);
	}

	private static void mdsTradeInformations9PostTradeIDs7CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getPostTradeIDCount() < 8) res.getTradeInformations().get(9).addPostTradeID(null);
		PostTradeID mdsTradeInformations9PostTradeIDs7 = (PostTradeID)decodeField(buff,(short)0xC1);
		res.getTradeInformations().get(9).getPostTradeIDs().set(7, mdsTradeInformations9PostTradeIDs7);
	}

	private static void mdsTradeInformations9PostTradeIDs8CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getPostTradeIDCount() < 9) res.getTradeInformations().get(9).addPostTradeID(null);
		PostTradeID mdsTradeInformations9PostTradeIDs8 = (PostTradeID)decodeField(buff,(short)0xC1);
		res.getTradeInformations().get(9).getPostTradeIDs().set(8, mdsTradeInformations9PostTradeIDs8);
	}

	private static void mdsTradeInformations9PostTradeIDs9CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getPostTradeIDCount() < 10) res.getTradeInformations().get(9).addPostTradeID(null);
		PostTradeID mdsTradeInformations9PostTradeIDs9 = (PostTradeID)decodeField(buff,(short)0xC1);
		res.getTradeInformations().get(9).getPostTradeIDs().set(9, mdsTradeInformations9PostTradeIDs9);
	}

	private static void mdsTradeInformations9PostTradeIDs10CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getPostTradeIDCount() < 11) res.getTradeInformations().get(9).addPostTradeID(null);
		PostTradeID mdsTradeInformations9PostTradeIDs10 = (PostTradeID)decodeField(buff,(short)0xC1);
		res.getTradeInformations().get(9).getPostTradeIDs().set(10, mdsTradeInformations9PostTradeIDs10);
	}

	private static void mdsTradeInformations9PostTradeIDs11CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getPostTradeIDCount() < 12) res.getTradeInformations().get(9).addPostTradeID(null);
		PostTradeID mdsTradeInformations9PostTradeIDs11 = (PostTradeID)decodeField(buff,(short)0xC1);
		res.getTradeInformations().get(9).getPostTradeIDs().set(11, mdsTradeInformations9PostTradeIDs11);
	}

	private static void mdsTradeInformations9PostTradeIDs12CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getPostTradeIDCount() < 13) res.getTradeInformations().get(9).addPostTradeID(null);
		PostTradeID mdsTradeInformations9PostTradeIDs12 = (PostTradeID)decodeField(buff,(short)0xC1);
		res.getTradeInformations().get(9).getPostTradeIDs().set(12, mdsTradeInformations9PostTradeIDs12);
	}

	private static void mdsTradeInformations9PostTradeIDs13CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getPostTradeIDCount() < 14) res.getTradeInformations().get(9).addPostTradeID(null);
		PostTradeID mdsTradeInformations9PostTradeIDs13 = (PostTradeID)decodeField(buff,(short)0xC1);
		res.getTradeInformations().get(9).getPostTradeIDs().set(13, mdsTradeInformations9PostTradeIDs13);
	}

	private static void mdsTradeInformations9PostTradeIDs14CaseMethod(ByteBuffer buff, MarketDataSnapshot res){
		if(res.getTradeInformationCount() == 0) res.setTradeInformations(new ArrayList<TradeInformation>());
		if(res.getTradeInformationCount() < 10) res.addTradeInformation(STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9) == null) res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		if(res.getTradeInformations().get(9).getPostTradeIDCount() < 15) res.getTradeInformations().get(9).addPostTradeID(null);
		PostTradeID mdsTradeInformations9PostTradeIDs14 = (PostTradeID)decodeField(buff,(short)0xC1);
		res.getTradeInformations().get(9).getPostTradeIDs().set(14, mdsTradeInformations9PostTradeIDs14);
	}

}
