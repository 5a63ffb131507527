package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

// Helpers that decode fields of the second trade information entry in a market data snapshot,
// creating missing entries as needed.
public class FlatCodecDecodeUtil {

	private static void mdsTradeInformations1SecurityDefinitionSymbolCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		}

		if (res.getTradeInformations().get(1).getSecurityDefinition() == null) {
			res.getTradeInformations().get(1).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
			
		StringField mdsTradeInformations1SecurityDefinitionSymbol = (StringField) decodeField(buff, (short) 212);
		
		res.getTradeInformations().get(1).getSecurityDefinition().setSymbol(mdsTradeInformations1SecurityDefinitionSymbol.getValue());
		
	}
	private static void mdsTradeInformations1SecurityDefinitionSecurityClassNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		}

		if (res.getTradeInformations().get(1).getSecurityDefinition() == null) {
			res.getTradeInformations().get(1).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
			
		StringField mdsTradeInformations1SecurityDefinitionSecurityClassName = (StringField) decodeField(buff, (short) 212);
		
		res.getTradeInformations().get(1).getSecurityDefinition().setSecurityClassName(mdsTradeInformations1SecurityDefinitionSecurityClassName.getValue());
		
	}
	private static void mdsTradeInformations1SecurityDefinitionSecurityClassIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		}

		if (res.getTradeInformations().get(1).getSecurityDefinition() == null) {
			res.getTradeInformations().get(1).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
			
		SecurityClassID mdsTradeInformations1SecurityDefinitionSecurityClassID = (SecurityClassID) decodeField(buff, (short) 190);
		
		res.getTradeInformations().get(1).getSecurityDefinition().setSecurityClassID(mdsTradeInformations1SecurityDefinitionSecurityClassID);
		
	}
	private static void mdsTradeInformations1SecurityDefinitionMatchingCriterionCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		}

		if (res.getTradeInformations().get(1).getSecurityDefinition() == null) {
			res.getTradeInformations().get(1).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
			
		MatchingCriterion mdsTradeInformations1SecurityDefinitionMatchingCriterion = (MatchingCriterion) decodeField(buff, (short) 158);
		
		res.getTradeInformations().get(1).getSecurityDefinition().setMatchingCriterion(mdsTradeInformations1SecurityDefinitionMatchingCriterion);
		
	}
	private static void mdsTradeInformations1SecurityDefinitionPartitionNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		}

		if (res.getTradeInformations().get(1).getSecurityDefinition() == null) {
			res.getTradeInformations().get(1).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
			
		StringField mdsTradeInformations1SecurityDefinitionPartitionName = (StringField) decodeField(buff, (short) 212);
		
		res.getTradeInformations().get(1).getSecurityDefinition().setPartitionName(mdsTradeInformations1SecurityDefinitionPartitionName.getValue());
		
	}
	private static void mdsTradeInformations1SecurityDefinitionMatchingAlgoCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		}

		if (res.getTradeInformations().get(1).getSecurityDefinition() == null) {
			res.getTradeInformations().get(1).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
			
		MatchingAlgo mdsTradeInformations1SecurityDefinitionMatchingAlgo = (MatchingAlgo) decodeField(buff, (short) 265);
		
		res.getTradeInformations().get(1).getSecurityDefinition().setMatchingAlgo(mdsTradeInformations1SecurityDefinitionMatchingAlgo);
		
	}
	private static void mdsTradeInformations1SecurityDefinitionIsMultiLegCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		}

		if (res.getTradeInformations().get(1).getSecurityDefinition() == null) {
			res.getTradeInformations().get(1).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
			
		BooleanField mdsTradeInformations1SecurityDefinitionIsMultiLeg = (BooleanField) decodeField(buff, (short) 131);
		
		res.getTradeInformations().get(1).getSecurityDefinition().setIsMultiLeg(mdsTradeInformations1SecurityDefinitionIsMultiLeg.getValue());
		
	}
	private static void mdsTradeInformations1TrendCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
			
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		
		}
			
		Trend mdsTradeInformations1Trend = (Trend) decodeField(buff, (short) 301);
		
		res.getTradeInformations().get(1).setTrend(mdsTradeInformations1Trend);
		
	}
	private static void mdsTradeInformations1MarketTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
			
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		
		}
			
		DateField mdsTradeInformations1MarketTime = (DateField) decodeField(buff, (short) 218);
		
		res.getTradeInformations().get(1).setMarketTime(mdsTradeInformations1MarketTime);
		
	}
	private static void mdsTradeInformations1GatewayTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
			
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		
		}
			
		DateField mdsTradeInformations1GatewayTime = (DateField) decodeField(buff, (short) 218);
		
		res.getTradeInformations().get(1).setGatewayTime(mdsTradeInformations1GatewayTime);
		
	}
	private static void mdsTradeInformations1TradeInformationIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
			
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		
		}
			
		TradeInformationID mdsTradeInformations1TradeInformationID = (TradeInformationID) decodeField(buff, (short) 304);
		
		res.getTradeInformations().get(1).setTradeInformationID(mdsTradeInformations1TradeInformationID);
		
	}
	private static void mdsTradeInformations1OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
			
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		
		}
			
		OrderID mdsTradeInformations1OrderID = (OrderID) decodeField(buff, (short) 188);
		
		res.getTradeInformations().get(1).setOrderID(mdsTradeInformations1OrderID);
		
	}
	private static void mdsTradeInformations1PostTradeIDs0CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
			
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		
		}
			
		if (res.getTradeInformations().get(1).getPostTradeIDCount() < 1) {
			res.getTradeInformations().get(1).addPostTradeID(null);
		}
		PostTradeID mdsTradeInformations1PostTradeIDs0 = (PostTradeID) decodeField(buff, (short) 193);
		
		res.getTradeInformations().get(1).getPostTradeIDs().set(0, mdsTradeInformations1PostTradeIDs0);
		
	}
	private static void mdsTradeInformations1PostTradeIDs1CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
			
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		
		}
			
		if (res.getTradeInformations().get(1).getPostTradeIDCount() < 2) {
			res.getTradeInformations().get(1).addPostTradeID(null);
		}
		PostTradeID mdsTradeInformations1PostTradeIDs1 = (PostTradeID) decodeField(buff, (short) 193);
		
		res.getTradeInformations().get(1).getPostTradeIDs().set(1, mdsTradeInformations1PostTradeIDs1);
		
	}
	private static void mdsTradeInformations1PostTradeIDs2CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
			
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		
		}
			
		if (res.getTradeInformations().get(1).getPostTradeIDCount() < 3) {
			res.getTradeInformations().get(1).addPostTradeID(null);
		}
		PostTradeID mdsTradeInformations1PostTradeIDs2 = (PostTradeID) decodeField(buff, (short) 193);
		
		res.getTradeInformations().get(1).getPostTradeIDs().set(2, mdsTradeInformations1PostTradeIDs2);
		
	}
	private static void mdsTradeInformations1PostTradeIDs3CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
			
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		
		}
			
		if (res.getTradeInformations().get(1).getPostTradeIDCount() < 4) {
			res.getTradeInformations().get(1).addPostTradeID(null);
		}
		PostTradeID mdsTradeInformations1PostTradeIDs3 = (PostTradeID) decodeField(buff, (short) 193);
		
		res.getTradeInformations().get(1).getPostTradeIDs().set(3, mdsTradeInformations1PostTradeIDs3);
		
	}
	private static void mdsTradeInformations1PostTradeIDs4CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
			
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		
		}
			
		if (res.getTradeInformations().get(1).getPostTradeIDCount() < 5) {
			res.getTradeInformations().get(1).addPostTradeID(null);
		}
		PostTradeID mdsTradeInformations1PostTradeIDs4 = (PostTradeID) decodeField(buff, (short) 193);
		
		res.getTradeInformations().get(1).getPostTradeIDs().set(4, mdsTradeInformations1PostTradeIDs4);
		
	}
	private static void mdsTradeInformations1PostTradeIDs5CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
			
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		
		}
			
		if (res.getTradeInformations().get(1).getPostTradeIDCount() < 6) {
			res.getTradeInformations().get(1).addPostTradeID(null);
		}
		PostTradeID mdsTradeInformations1PostTradeIDs5 = (PostTradeID) decodeField(buff, (short) 193);
		
		res.getTradeInformations().get(1).getPostTradeIDs().set(5, mdsTradeInformations1PostTradeIDs5);
		
	}
	private static void mdsTradeInformations1PostTradeIDs6CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
			
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		
		}
			
		if (res.getTradeInformations().get(1).getPostTradeIDCount() < 7) {
			res.getTradeInformations().get(1).addPostTradeID(null);
		}
		PostTradeID mdsTradeInformations1PostTradeIDs6 = (PostTradeID) decodeField(buff, (short) 193);
		
		res.getTradeInformations().get(1).getPostTradeIDs().set(6, mdsTradeInformations1PostTradeIDs6);
		
	}
	private static void mdsTradeInformations1PostTradeIDs7CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
			
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		
		}
			
		if (res.getTradeInformations().get(1).getPostTradeIDCount() < 8) {
			res.getTradeInformations().get(1).addPostTradeID(null);
		}
		PostTradeID mdsTradeInformations1PostTradeIDs7 = (PostTradeID) decodeField(buff, (short) 193);
		
		res.getTradeInformations().get(1).getPostTradeIDs().set(7, mdsTradeInformations1PostTradeIDs7);
		
	}
	private static void mdsTradeInformations1PostTradeIDs8CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
			
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		
		}
			
		if (res.getTradeInformations().get(1).getPostTradeIDCount() < 9) {
			res.getTradeInformations().get(1).addPostTradeID(null);
		}
		PostTradeID mdsTradeInformations1PostTradeIDs8 = (PostTradeID) decodeField(buff, (short) 193);
		
		res.getTradeInformations().get(1).getPostTradeIDs().set(8, mdsTradeInformations1PostTradeIDs8);
		
	}
	private static void mdsTradeInformations1PostTradeIDs9CaseMethod(ByteBuffer buff, MarketDataSnapshot res)
	{
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<TradeInformation>());
		}
				
		if (res.getTradeInformationCount() < 2) {
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
			
		if (res.getTradeInformations().get(1) == null) {
			res.getTradeInformations().set(1, STMessageFactory.newTradeInformation());
		
		}
			
		if (res.getTradeInformations().get(1).getPostTradeIDCount() < 10) {
			res.getTradeInformations().get(1).addPostTradeID(null);
		}
		PostTradeID mdsTradeInformations1PostTradeIDs9 = (PostTradeID) decodeField(buff, (short) 193);
		
		res.getTradeInformations().get(1).getPostTradeIDs().set(9, mdsTradeInformations1PostTradeIDs9);
		
	}
}
