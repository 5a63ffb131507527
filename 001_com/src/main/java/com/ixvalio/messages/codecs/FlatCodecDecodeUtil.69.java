package com.ixvalio.messages.codecs;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.TradeInformationID;
import com.ixvalio.messages.fields.TradeSequenceID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.TradeInformation;
import com.ixvalio.util.ByteBuffer;

import java.util.ArrayList;

public class FlatCodecDecodeUtil {

	private static void mdsTradeInformations12MarketTimeCaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		//decode nested field
		DateField mdsTradeInformations12MarketTime = (DateField) FlatCodecDecodeUtil.decodeField(buff, (short) 218);
		// assigning nested field value to nested element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).setMarketTime(mdsTradeInformations12MarketTime);
	}

	private static void mdsTradeInformations12GatewayTimeCaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		//decode nested field
		DateField mdsTradeInformations12GatewayTime = (DateField) FlatCodecDecodeUtil.decodeField(buff, (short) 218);
		// assigning nested field value to nested element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).setGatewayTime(mdsTradeInformations12GatewayTime);
	}

	private static void mdsTradeInformations12TradeInformationIDCaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		//decode nested field
		TradeInformationID mdsTradeInformations12TradeInformationID = (TradeInformationID) FlatCodecDecodeUtil.decodeField(buff, (short) 304);
		// assigning nested field value to nested element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).setTradeInformationID(mdsTradeInformations12TradeInformationID);
	}

	private static void mdsTradeInformations12OrderIDCaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		//decode nested field
		OrderID mdsTradeInformations12OrderID = (OrderID) FlatCodecDecodeUtil.decodeField(buff, (short) 188);
		// assigning nested field value to nested element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).setOrderID(mdsTradeInformations12OrderID);
	}

	private static void mdsTradeInformations12PostTradeIDs0CaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		// ensure container list is big enough for casted index
		if(((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDCount() < 1){
			((TradeInformation)res.getTradeInformations().get(12)).addPostTradeID(null);
		}
		//decode nested field
		PostTradeID mdsTradeInformations12PostTradeIDs0 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);
		// assigning collection field value to list element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).
			getPostTradeIDs().set(0,mdsTradeInformations12PostTradeIDs0);
	}

	private static void mdsTradeInformations12PostTradeIDs1CaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		// ensure container list is big enough for casted index
		if(((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDCount() < 2){
			((TradeInformation)res.getTradeInformations().get(12)).addPostTradeID(null);
		}
		//decode nested field
		PostTradeID mdsTradeInformations12PostTradeIDs1 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);
		// assigning collection field value to list element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).
			getPostTradeIDs().set(1,mdsTradeInformations12PostTradeIDs1);
	}

	private static void mdsTradeInformations12PostTradeIDs2CaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		// ensure container list is big enough for casted index
		if(((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDCount() < 3){
			((TradeInformation)res.getTradeInformations().get(12)).addPostTradeID(null);
		}
		//decode nested field
		PostTradeID mdsTradeInformations12PostTradeIDs2 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);
		// assigning collection field value to list element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).
			getPostTradeIDs().set(2,mdsTradeInformations12PostTradeIDs2);
	}

	private static void mdsTradeInformations12PostTradeIDs3CaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		// ensure container list is big enough for casted index
		if(((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDCount() < 4){
			((TradeInformation)res.getTradeInformations().get(12)).addPostTradeID(null);
		}
		//decode nested field
		PostTradeID mdsTradeInformations12PostTradeIDs3 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);
		// assigning collection field value to list element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).
			getPostTradeIDs().set(3,mdsTradeInformations12PostTradeIDs3);
	}

	private static void mdsTradeInformations12PostTradeIDs4CaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		// ensure container list is big enough for casted index
		if(((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDCount() < 5){
			((TradeInformation)res.getTradeInformations().get(12)).addPostTradeID(null);
		}
		//decode nested field
		PostTradeID mdsTradeInformations12PostTradeIDs4 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);
		// assigning collection field value to list element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).
			getPostTradeIDs().set(4,mdsTradeInformations12PostTradeIDs4);
	}

	private static void mdsTradeInformations12PostTradeIDs5CaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		// ensure container list is big enough for casted index
		if(((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDCount() < 6){
			((TradeInformation)res.getTradeInformations().get(12)).addPostTradeID(null);
		}
		//decode nested field
		PostTradeID mdsTradeInformations12PostTradeIDs5 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);
		// assigning collection field value to list element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).
			getPostTradeIDs().set(5,mdsTradeInformations12PostTradeIDs5);
	}

	private static void mdsTradeInformations12PostTradeIDs6CaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		// ensure container list is big enough for casted index
		if(((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDCount() < 7){
			((TradeInformation)res.getTradeInformations().get(12)).addPostTradeID(null);
		}
		//decode nested field
		PostTradeID mdsTradeInformations12PostTradeIDs6 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);
		// assigning collection field value to list element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).
			getPostTradeIDs().set(6,mdsTradeInformations12PostTradeIDs6);
	}

	private static void mdsTradeInformations12PostTradeIDs7CaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		// ensure container list is big enough for casted index
		if(((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDCount() < 8){
			((TradeInformation)res.getTradeInformations().get(12)).addPostTradeID(null);
		}
		//decode nested field
		PostTradeID mdsTradeInformations12PostTradeIDs7 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);
		// assigning collection field value to list element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).
			getPostTradeIDs().set(7,mdsTradeInformations12PostTradeIDs7);
	}

	private static void mdsTradeInformations12PostTradeIDs8CaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		// ensure container list is big enough for casted index
		if(((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDCount() < 9){
			((TradeInformation)res.getTradeInformations().get(12)).addPostTradeID(null);
		}
		//decode nested field
		PostTradeID mdsTradeInformations12PostTradeIDs8 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);
		// assigning collection field value to list element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).
			getPostTradeIDs().set(8,mdsTradeInformations12PostTradeIDs8);
	}

	private static void mdsTradeInformations12PostTradeIDs9CaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		// ensure container list is big enough for casted index
		if(((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDCount() < 10){
			((TradeInformation)res.getTradeInformations().get(12)).addPostTradeID(null);
		}
		//decode nested field
		PostTradeID mdsTradeInformations12PostTradeIDs9 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);
		// assigning collection field value to list element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).
			getPostTradeIDs().set(9,mdsTradeInformations12PostTradeIDs9);
	}

	private static void mdsTradeInformations12PostTradeIDs10CaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		// ensure container list is big enough for casted index
		if(((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDCount() < 11){
			((TradeInformation)res.getTradeInformations().get(12)).addPostTradeID(null);
		}
		//decode nested field
		PostTradeID mdsTradeInformations12PostTradeIDs10 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);
		// assigning collection field value to list element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).
			getPostTradeIDs().set(10,mdsTradeInformations12PostTradeIDs10);
	}

	private static void mdsTradeInformations12PostTradeIDs11CaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		// ensure container list is big enough for casted index
		if(((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDCount() < 12){
			((TradeInformation)res.getTradeInformations().get(12)).addPostTradeID(null);
		}
		//decode nested field
		PostTradeID mdsTradeInformations12PostTradeIDs11 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);
		// assigning collection field value to list element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).
			getPostTradeIDs().set(11,mdsTradeInformations12PostTradeIDs11);
	}

	private static void mdsTradeInformations12PostTradeIDs12CaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		// ensure container list is big enough for casted index
		if(((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDCount() < 13){
			((TradeInformation)res.getTradeInformations().get(12)).addPostTradeID(null);
		}
		//decode nested field
		PostTradeID mdsTradeInformations12PostTradeIDs12 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);
		// assigning collection field value to list element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).
			getPostTradeIDs().set(12,mdsTradeInformations12PostTradeIDs12);
	}

	private static void mdsTradeInformations12PostTradeIDs13CaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		// ensure container list is big enough for casted index
		if(((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDCount() < 14){
			((TradeInformation)res.getTradeInformations().get(12)).addPostTradeID(null);
		}
		//decode nested field
		PostTradeID mdsTradeInformations12PostTradeIDs13 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);
		// assigning collection field value to list element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).
			getPostTradeIDs().set(13,mdsTradeInformations12PostTradeIDs13);
	}

	private static void mdsTradeInformations12PostTradeIDs14CaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		// ensure container list is big enough for casted index
		if(((TradeInformation)res.getTradeInformations().get(12)).getPostTradeIDCount() < 15){
			((TradeInformation)res.getTradeInformations().get(12)).addPostTradeID(null);
		}
		//decode nested field
		PostTradeID mdsTradeInformations12PostTradeIDs14 = (PostTradeID) FlatCodecDecodeUtil.decodeField(buff, (short) 193);
		// assigning collection field value to list element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).
			getPostTradeIDs().set(14,mdsTradeInformations12PostTradeIDs14);
	}

	private static void mdsTradeInformations12ReversalCaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		//decode nested field
		BooleanField mdsTradeInformations12Reversal = (BooleanField) FlatCodecDecodeUtil.decodeField(buff, (short) 131);
		// assigning nested field value to nested element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).setReversal(mdsTradeInformations12Reversal.getValue());
	}

	private static void mdsTradeInformations12PublishTimeCaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		//decode nested field
		DateField mdsTradeInformations12PublishTime = (DateField) FlatCodecDecodeUtil.decodeField(buff, (short) 218);
		// assigning nested field value to nested element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).setPublishTime(mdsTradeInformations12PublishTime);
	}

	private static void mdsTradeInformations12TradeStatusCaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 13){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(12) == null){
			res.getTradeInformations().set(12, STMessageFactory.newTradeInformation());
		}
		//decode nested field
		TradeStatus mdsTradeInformations12TradeStatus = (TradeStatus) FlatCodecDecodeUtil.decodeField(buff, (short) 134);
		// assigning nested field value to nested element in parent container
		((TradeInformation)res.getTradeInformations().get(12)).setTradeStatus(mdsTradeInformations12TradeStatus);
	}

	private static void mdsTradeInformations13TradeSequenceIDCaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 14){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(13) == null){
			res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
		}
		//decode nested field
		TradeSequenceID mdsTradeInformations13TradeSequenceID = (TradeSequenceID) FlatCodecDecodeUtil.decodeField(buff, (short) 303);
		// assigning nested field value to nested element in parent container
		((TradeInformation)res.getTradeInformations().get(13)).setTradeSequenceID(mdsTradeInformations13TradeSequenceID);
	}

	private static void mdsTradeInformations13ExecAuthorityCaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 14){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(13) == null){
			res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
		}
		//decode nested field
		UserID mdsTradeInformations13ExecAuthority = (UserID) FlatCodecDecodeUtil.decodeField(buff, (short) 199);
		// assigning nested field value to nested element in parent container
		((TradeInformation)res.getTradeInformations().get(13)).setExecAuthority(mdsTradeInformations13ExecAuthority);
	}

	private static void mdsTradeInformations13DateCaseMethod(
			ByteBuffer buff,
			/*inout*/ MarketDataSnapshot res){
		// trigger new list allocation if needed
		if(res.getTradeInformationCount() == 0){
			res.setTradeInformations(new ArrayList<>());
		}
		// ensure list is big enough for casted index
		if(res.getTradeInformationCount() < 14){
			res.addTradeInformation(STMessageFactory.newTradeInformation());
		}
		// ensure list element is allocated
		if(res.getTradeInformations().get(13) == null){
			res.getTradeInformations().set(13, STMessageFactory.newTradeInformation());
		}
		//decode nested field
		DateField mdsTradeInformations13Date = (DateField) FlatCodecDecodeUtil.decodeField(buff, (short) 218);
		// assigning nested field value to nested element in parent container
		((TradeInformation)res.getTradeInformations().get(13)).setDate(mdsTradeInformations13Date);
	}

}
