package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.PriceType;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.Trend;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

// Helper methods that decode individual fields of the trade information entries in a market
// data snapshot, and store them on the matching entry.
public class FlatCodecDecodeUtil {

	
	private static void mdsTradeInformations9ReversalCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 10) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations9 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations9);
		}

		if (res.getTradeInformations().get(9) == null) {
			res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		}
		

		
		
		
		BooleanField mdsTradeInformations9Reversal = (BooleanField) decodeField(buff, (short) 131);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(9))
			.setReversal(mdsTradeInformations9Reversal.getValue());
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations9PublishTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 10) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations9 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations9);
		}

		if (res.getTradeInformations().get(9) == null) {
			res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		}
		

		
		
		
		DateField mdsTradeInformations9PublishTime = (DateField) decodeField(buff, (short) 218);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(9))
			.setPublishTime(mdsTradeInformations9PublishTime);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations9TradeStatusCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 10) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations9 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations9);
		}

		if (res.getTradeInformations().get(9) == null) {
			res.getTradeInformations().set(9, STMessageFactory.newTradeInformation());
		}
		

		
		
		
		TradeStatus mdsTradeInformations9TradeStatus = (TradeStatus) decodeField(buff, (short) 134);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(9))
			.setTradeStatus(mdsTradeInformations9TradeStatus);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10TradeSequenceIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		

		
		
		
		TradeSequenceID mdsTradeInformations10TradeSequenceID = (TradeSequenceID) decodeField(buff, (short) 303);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.setTradeSequenceID(mdsTradeInformations10TradeSequenceID);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10ExecAuthorityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		

		
		
		
		UserID mdsTradeInformations10ExecAuthority = (UserID) decodeField(buff, (short) 199);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.setExecAuthority(mdsTradeInformations10ExecAuthority);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10DateCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		

		
		
		
		DateField mdsTradeInformations10Date = (DateField) decodeField(buff, (short) 218);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.setDate(mdsTradeInformations10Date);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10QuantityCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		

		
		
		
		Quantity mdsTradeInformations10Quantity = (Quantity) decodeField(buff, (short) 223);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.setQuantity(mdsTradeInformations10Quantity);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10PriceCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		

		
		
		
		Price mdsTradeInformations10Price = (Price) decodeField(buff, (short) 221);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.setPrice(mdsTradeInformations10Price);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10AggressorSideCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		

		
		
		
		Side mdsTradeInformations10AggressorSide = (Side) decodeField(buff, (short) 141);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.setAggressorSide(mdsTradeInformations10AggressorSide);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10PriceTypeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		

		
		
		
		PriceType mdsTradeInformations10PriceType = (PriceType) decodeField(buff, (short) 300);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.setPriceType(mdsTradeInformations10PriceType);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10SecurityDefinitionSecurityIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		
		if (((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).getSecurityDefinition() == null) {
			((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		
		
		
		SecurityID mdsTradeInformations10SecurityDefinitionSecurityID = (SecurityID) decodeField(buff, (short) 189);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.getSecurityDefinition()
			.setSecurityID(mdsTradeInformations10SecurityDefinitionSecurityID);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10SecurityDefinitionSymbolCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		
		if (((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).getSecurityDefinition() == null) {
			((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		
		
		
		StringField mdsTradeInformations10SecurityDefinitionSymbol = (StringField) decodeField(buff, (short) 212);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.getSecurityDefinition()
			.setSymbol(mdsTradeInformations10SecurityDefinitionSymbol.getValue());
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10SecurityDefinitionSecurityClassNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		
		if (((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).getSecurityDefinition() == null) {
			((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		
		
		
		StringField mdsTradeInformations10SecurityDefinitionSecurityClassName = (StringField) decodeField(buff, (short) 212);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.getSecurityDefinition()
			.setSecurityClassName(mdsTradeInformations10SecurityDefinitionSecurityClassName.getValue());
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10SecurityDefinitionSecurityClassIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		
		if (((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).getSecurityDefinition() == null) {
			((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		
		
		
		SecurityClassID mdsTradeInformations10SecurityDefinitionSecurityClassID = (SecurityClassID) decodeField(buff, (short) 190);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.getSecurityDefinition()
			.setSecurityClassID(mdsTradeInformations10SecurityDefinitionSecurityClassID);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10SecurityDefinitionMatchingCriterionCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		
		if (((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).getSecurityDefinition() == null) {
			((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		
		
		
		MatchingCriterion mdsTradeInformations10SecurityDefinitionMatchingCriterion = (MatchingCriterion) decodeField(buff, (short) 158);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.getSecurityDefinition()
			.setMatchingCriterion(mdsTradeInformations10SecurityDefinitionMatchingCriterion);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10SecurityDefinitionPartitionNameCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		
		if (((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).getSecurityDefinition() == null) {
			((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		
		
		
		StringField mdsTradeInformations10SecurityDefinitionPartitionName = (StringField) decodeField(buff, (short) 212);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.getSecurityDefinition()
			.setPartitionName(mdsTradeInformations10SecurityDefinitionPartitionName.getValue());
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10SecurityDefinitionMatchingAlgoCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		
		if (((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).getSecurityDefinition() == null) {
			((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		
		
		
		MatchingAlgo mdsTradeInformations10SecurityDefinitionMatchingAlgo = (MatchingAlgo) decodeField(buff, (short) 265);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.getSecurityDefinition()
			.setMatchingAlgo(mdsTradeInformations10SecurityDefinitionMatchingAlgo);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10SecurityDefinitionIsMultiLegCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		
		if (((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).getSecurityDefinition() == null) {
			((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).setSecurityDefinition(STMessageFactory.newSecurityDefinition());
		}
		
		
		
		BooleanField mdsTradeInformations10SecurityDefinitionIsMultiLeg = (BooleanField) decodeField(buff, (short) 131);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.getSecurityDefinition()
			.setIsMultiLeg(mdsTradeInformations10SecurityDefinitionIsMultiLeg.getValue());
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10TrendCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		

		
		
		
		Trend mdsTradeInformations10Trend = (Trend) decodeField(buff, (short) 301);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.setTrend(mdsTradeInformations10Trend);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10MarketTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		

		
		
		
		DateField mdsTradeInformations10MarketTime = (DateField) decodeField(buff, (short) 218);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.setMarketTime(mdsTradeInformations10MarketTime);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10GatewayTimeCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		

		
		
		
		DateField mdsTradeInformations10GatewayTime = (DateField) decodeField(buff, (short) 218);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.setGatewayTime(mdsTradeInformations10GatewayTime);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10TradeInformationIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		

		
		
		
		TradeInformationID mdsTradeInformations10TradeInformationID = (TradeInformationID) decodeField(buff, (short) 304);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.setTradeInformationID(mdsTradeInformations10TradeInformationID);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10OrderIDCaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		

		
		
		
		OrderID mdsTradeInformations10OrderID = (OrderID) decodeField(buff, (short) 188);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.setOrderID(mdsTradeInformations10OrderID);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10PostTradeIDs0CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		
		if (((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).getPostTradeIDCount() < 1) {
			((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).addPostTradeID(null);
		}
		
		
		
		PostTradeID mdsTradeInformations10PostTradeIDs0 = (PostTradeID) decodeField(buff, (short) 193);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.getPostTradeIDs()
			.set(0, mdsTradeInformations10PostTradeIDs0);
		
		

		
		
		
		
		
	
	}

	
	
	
	
	private static void mdsTradeInformations10PostTradeIDs1CaseMethod(ByteBuffer buff, MarketDataSnapshot res) {
		
		
		if (res.getTradeInformationCount() == 0) {
			res.setTradeInformations(new ArrayList<>());
		} 
		
		if (res.getTradeInformationCount() < 11) {
			com.ixvalio.messages.structures.TradeInformation mdsTradeInformations10 = STMessageFactory.newTradeInformation();
			res.addTradeInformation(mdsTradeInformations10);
		}

		if (res.getTradeInformations().get(10) == null) {
			res.getTradeInformations().set(10, STMessageFactory.newTradeInformation());
		}
		
		if (((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).getPostTradeIDCount() < 2) {
			((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10)).addPostTradeID(null);
		}
		
		
		
		PostTradeID mdsTradeInformations10PostTradeIDs1 = (PostTradeID) decodeField(buff, (short) 193);
		
		
		
		
		
		((com.ixvalio.messages.structures.TradeInformation) 
				res.getTradeInformations().get(10))
			.getPostTradeIDs()
			.set(1, mdsTradeInformations10PostTradeIDs1);
		
		

		
		
		
		
		
	}

}
