/*
 * Serialises a market data snapshot into a flat binary stream: a short tag followed by the value's
 * codec output, with nested entries and lists flattened into fixed tag ranges. encodeInitialMds
 * writes every field the snapshot holds. encodeUpdateMds compares the snapshot with a cached one,
 * writes only the fields that changed, and then lists the tags of fields to clear. Both methods
 * end with the same frame: an end marker, the list of cleared tags (empty in the initial form) and
 * a second end marker. Repeated groups get fixed-stride ranges of at most fifteen slots, so a
 * field's tag depends only on its position and never on how many fields came before it. Every
 * value goes through an encodeField overload, which finds the codec by codec type in one shared
 * codec factory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.util.ByteBuffer;
import java.util.List;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.CharField;
import com.ixvalio.messages.fields.DoubleField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.st.common.data.ScaledDecimal;
import java.util.ArrayList;

/**
 * Every method is static. The only state is the two static final factories declared at the end of
 * the class, which are set once when the class loads and only read afterwards. Tags run from 0 to
 * 2621 with no overlap between ranges, and every range is laid out identically in the initial and
 * update encoders. A change to one offset must therefore be made in both encoders and in the
 * matching update helper.
 */
public class FlatCodecEncodeUtil {

  /**
   * Writes the snapshot into the buffer as a sequence of tag / value pairs, then two end markers.
   * Repeated groups are limited to 15 items; each item shifts its tags by a fixed stride.
   */
  public static void encodeInitialMds(MarketDataSnapshot data, ByteBuffer buff){
		// When data is null the whole block is skipped, so the buffer receives only the two end
		// markers written after it. A reader therefore sees a null snapshot as a message with no
		// fields and no cleared tags.
		if (data != null)
		{
		// IS_TRUE is detected with hasCustomField rather than a null test, so a key that maps to
		// false still goes out as tag 0 followed by false. Unboxing throws NullPointerException if
		// the key maps to null, and the cast throws ClassCastException if the stored value is not
		// a Boolean.
		if(data.hasCustomField("IS_TRUE")) {
			boolean _val = (Boolean)data.getCustomField("IS_TRUE");
				buff.putShort((short) 0);
			encodeField(buff, _val);
		}
		// Custom fields 1 to 4 are detected by a null test instead, so a missing key and a key
		// mapped to null both write nothing. Each cast throws ClassCastException if the stored
		// object has another type.
		com.ixvalio.messages.fields.Price _val = (com.ixvalio.messages.fields.Price)data.getCustomField("CST_PRICE");
		if(_val != null) {
				buff.putShort((short) 1);
			encodeField(buff, _val);
			}
		com.ixvalio.messages.fields.Quantity _val2 = (com.ixvalio.messages.fields.Quantity)data.getCustomField("CST_QUANTITY");
		if(_val2 != null) {
				buff.putShort((short) 2);
			encodeField(buff, _val2);
			}
		// A ScaledDecimal goes through the encodeField(ScaledDecimal) overload, which wraps it in
		// a DoubleField and has no null check of its own. This null test is the only thing that
		// keeps a null value out of that wrapper.
		com.ixvalio.st.common.data.ScaledDecimal _val3 = (com.ixvalio.st.common.data.ScaledDecimal)data.getCustomField("CST_DECIMAL");
		if(_val3 != null) {
				buff.putShort((short) 3);
			encodeField(buff, _val3);
			}
		// A plain String is wrapped in a StringField by encodeField(String), so it is encoded by
		// the same codec lookup as the typed fields.
		String _valS = (String)data.getCustomField("CF_String");
		if(_valS != null) {
				buff.putShort((short) 4);
			encodeField(buff, _valS);
			}
		// The CF_MDE entry is laid out from base 5, and field k of the entry gets tag 5 + k. The
		// same offsets are reused from base 52 for the best bid, 98 for the best offer, 46 * i +
		// 144 for bid entry i and 46 * i + 834 for offer entry i. For example, Price sits at
		// offset 10, giving 15 here, 62 for the best bid and 108 for the best offer. This method
		// never writes the base tag itself; encodeUpdateMds uses it to clear the whole entry.
		MarketDataEntry _valCFMDE = (MarketDataEntry)data.getCustomField("CF_MDE");
		if(_valCFMDE != null) {
			// The entry's own custom fields come first, at offsets 1 to 3: TEST, TEST2 and
			// CF_SecurityID. Each is read by key and cast, and a null result writes nothing.
			String valCF_MDETEST = (String) _valCFMDE.getCustomField("TEST");
			if (valCF_MDETEST != null)
			{
				buff.putShort((short) 6);
				encodeField(buff, valCF_MDETEST);
			}
			String valCF_MDETEST2 = (String) _valCFMDE.getCustomField("TEST2");
			if (valCF_MDETEST2 != null)
			{
				buff.putShort((short) 7);
				encodeField(buff, valCF_MDETEST2);
			}
		com.ixvalio.messages.fields.SecurityID _valCF_MDECF_SecurityID = (com.ixvalio.messages.fields.SecurityID)_valCFMDE.getCustomField("CF_SecurityID");
			if(_valCF_MDECF_SecurityID != null) {
				buff.putShort((short) 8);
				encodeField(buff, _valCF_MDECF_SecurityID);
			}

		com.ixvalio.messages.fields.MDEntryID _valCF_MDEMDEntryID = _valCFMDE.getMDEntryID();
		if(_valCF_MDEMDEntryID != null) {
			buff.putShort((short) 9);
		encodeField(buff, _valCF_MDEMDEntryID);
				}

		com.ixvalio.messages.fields.OrderID _valCF_MDEOrderID = _valCFMDE.getOrderID();
		if(_valCF_MDEOrderID != null) {
			buff.putShort((short) 10);
		encodeField(buff, _valCF_MDEOrderID);
				}

		com.ixvalio.messages.fields.DateField _valCF_MDETimeStamp = _valCFMDE.getTimeStamp();
		if(_valCF_MDETimeStamp != null) {
			buff.putShort((short) 11);
		encodeField(buff, _valCF_MDETimeStamp);
				}

		com.ixvalio.messages.fields.DateField _valCF_MDEDate = _valCFMDE.getDate();
		if(_valCF_MDEDate != null) {
			buff.putShort((short) 12);
		encodeField(buff, _valCF_MDEDate);
				}

		com.ixvalio.messages.fields.UserID _valCF_MDEOwner = _valCFMDE.getOwner();
		if(_valCF_MDEOwner != null) {
			buff.putShort((short) 13);
		encodeField(buff, _valCF_MDEOwner);
				}

		com.ixvalio.messages.fields.TimeOut _valCF_MDETimeOut = _valCFMDE.getTimeOut();
		if(_valCF_MDETimeOut != null) {
			buff.putShort((short) 14);
		encodeField(buff, _valCF_MDETimeOut);
				}

		com.ixvalio.messages.fields.Price _valCF_MDEPrice = _valCFMDE.getPrice();
		if(_valCF_MDEPrice != null) {
			buff.putShort((short) 15);
		encodeField(buff, _valCF_MDEPrice);
				}

		com.ixvalio.messages.fields.Quantity _valCF_MDEQuantity = _valCFMDE.getQuantity();
		if(_valCF_MDEQuantity != null) {
			buff.putShort((short) 16);
		encodeField(buff, _valCF_MDEQuantity);
				}

		// For the primitive fields, the getter runs before the test, but the value is written only
		// when isSet reports it. An unset flag therefore leaves no tag, rather than sending a
		// default false. The same pattern holds for every boolean, int and long field in this
		// method.
		boolean _valCF_MDEIsIndicative = _valCFMDE.getIsIndicative();
		if(_valCFMDE.isSetIsIndicative()) {
			buff.putShort((short) 17);
		encodeField(buff, _valCF_MDEIsIndicative);
			}

		boolean _valCF_MDEIsActive = _valCFMDE.getIsActive();
		if(_valCFMDE.isSetIsActive()) {
			buff.putShort((short) 18);
		encodeField(buff, _valCF_MDEIsActive);
			}

		boolean _valCF_MDELocallyTradable = _valCFMDE.getLocallyTradable();
		if(_valCFMDE.isSetLocallyTradable()) {
			buff.putShort((short) 19);
		encodeField(buff, _valCF_MDELocallyTradable);
			}

		String _valCF_MDEActivationReason = _valCFMDE.getActivationReason();
		if(_valCF_MDEActivationReason != null) {
			buff.putShort((short) 20);
		encodeField(buff, _valCF_MDEActivationReason);
				}

		List<com.ixvalio.messages.fields.TradingCondition> _valCF_MDETradingConditions = _valCFMDE.getTradingConditions();
			if (_valCF_MDETradingConditions != null) {
				// Trading conditions take consecutive tags from 21. Fifteen slots, 21 to 35, lie
				// before Client at 36; conditions beyond the fifteenth are not written.
				short counterCF_MDETradingConditions = 0;
				for (com.ixvalio.messages.fields.TradingCondition _valCF_MDETradingCondition : _valCF_MDETradingConditions) {
					if(counterCF_MDETradingConditions>=15) {
						break;
					}
					// Because of the post-increment, the tag uses the old count: the first
					// condition gets 21 + 0 and the fifteenth gets 35. The count reaches 15 only
					// after the fifteenth condition is written, so the test above stops the loop
					// before a sixteenth condition could take Client's tag.
					buff.putShort((short)(21 + counterCF_MDETradingConditions++));
				encodeField(buff, _valCF_MDETradingCondition);
				}


		}
		// Client is always tag 36, whether zero or fifteen trading conditions were written. Its
		// tag never depends on the length of the list.
		com.ixvalio.messages.fields.UserID _valCF_MDEClient = _valCFMDE.getClient();
		if(_valCF_MDEClient != null) {
			buff.putShort((short) 36);
		encodeField(buff, _valCF_MDEClient);
				}

		com.ixvalio.messages.fields.UserID _valCF_MDEExecAuthority = _valCFMDE.getExecAuthority();
		if(_valCF_MDEExecAuthority != null) {
			buff.putShort((short) 37);
		encodeField(buff, _valCF_MDEExecAuthority);
				}

		// RemoteInformation has no tag of its own in this method; only its ExecAuthority is
		// written, at 39. A RemoteInformation without an ExecAuthority leaves no trace. Tag 38 (5
		// + 33) stays free for encodeUpdateMds, which clears the whole RemoteInformation through
		// it.
		com.ixvalio.messages.structures.RemoteInformation _valCF_MDERemoteInformation = _valCFMDE.getRemoteInformation();
		if(_valCF_MDERemoteInformation != null) {
			com.ixvalio.messages.fields.UserID _valCF_MDERemoteInformationExecAuthority = _valCF_MDERemoteInformation.getExecAuthority();
			if(_valCF_MDERemoteInformationExecAuthority != null) {
				buff.putShort((short) 39);
			encodeField(buff, _valCF_MDERemoteInformationExecAuthority);
				}

		}
		// An int value goes through encodeField(int), which wraps it in an IntegerField. It is
		// written only when isSetDepthPosition is true, so 0 and unset stay distinct on the wire.
		int _valCF_MDEDepthPosition = _valCFMDE.getDepthPosition();
		if (_valCFMDE.isSetDepthPosition())
		{
			buff.putShort((short) 40);
			encodeField(buff, _valCF_MDEDepthPosition);
		}

		com.ixvalio.messages.fields.Quantity _valCF_MDEMinQty = _valCFMDE.getMinQty();
		if(_valCF_MDEMinQty != null) {
			buff.putShort((short) 41);
		encodeField(buff, _valCF_MDEMinQty);
				}

		com.ixvalio.messages.fields.UpdateAction _valCF_MDEUpdateAction = _valCFMDE.getUpdateAction();
		if(_valCF_MDEUpdateAction != null) {
			buff.putShort((short) 42);
		encodeField(buff, _valCF_MDEUpdateAction);
				}

		com.ixvalio.messages.fields.UserID _valCF_MDELastOperatorID = _valCFMDE.getLastOperatorID();
		if(_valCF_MDELastOperatorID != null) {
			buff.putShort((short) 43);
		encodeField(buff, _valCF_MDELastOperatorID);
				}

		com.ixvalio.messages.fields.Quantity _valCF_MDEHiddenQty = _valCFMDE.getHiddenQty();
		if(_valCF_MDEHiddenQty != null) {
			buff.putShort((short) 44);
		encodeField(buff, _valCF_MDEHiddenQty);
				}

		com.ixvalio.messages.fields.STCurrency _valCF_MDECurrency = _valCFMDE.getCurrency();
		if(_valCF_MDECurrency != null) {
			buff.putShort((short) 45);
		encodeField(buff, _valCF_MDECurrency);
				}

		int _valCF_MDEOrderCount = _valCFMDE.getOrderCount();
			if (_valCFMDE.isSetOrderCount())
			{
				buff.putShort((short) 46);
				encodeField(buff, _valCF_MDEOrderCount);
			}
		com.ixvalio.messages.fields.Quantity _valCF_MDEInHouseQuantity = _valCFMDE.getInHouseQuantity();
		if(_valCF_MDEInHouseQuantity != null) {
			buff.putShort((short) 47);
		encodeField(buff, _valCF_MDEInHouseQuantity);
				}

		com.ixvalio.messages.fields.Quantity _valCF_MDEReservedQuantity = _valCFMDE.getReservedQuantity();
		if(_valCF_MDEReservedQuantity != null) {
			buff.putShort((short) 48);
		encodeField(buff, _valCF_MDEReservedQuantity);
				}

		boolean _valCF_MDETiered = _valCFMDE.getTiered();
			if (_valCFMDE.isSetTiered())
			{
				buff.putShort((short) 49);
				encodeField(buff, _valCF_MDETiered);
			}
		String _valCF_MDEMDEntryRefID = _valCFMDE.getMDEntryRefID();
		if(_valCF_MDEMDEntryRefID != null) {
			buff.putShort((short) 50);
		encodeField(buff, _valCF_MDEMDEntryRefID);
				}

		}
		// This statement follows the closing brace of the CF_MDE block, so LocallyTradableMDS at
		// 51 is written whether or not CF_MDE held an entry.
		boolean _valLocallyTradableMDS = data.getLocallyTradableMDS();
			if (data.isSetLocallyTradableMDS())
			{
				buff.putShort((short) 51);
				encodeField(buff, _valLocallyTradableMDS);
			}

		// The best aggregated bid uses base 52, so its fields take tags 53 to 97 in the same order
		// as CF_MDE. For example, MDEntryID at offset 4 gives 56, and Client at offset 31 gives
		// 83. Tag 52 is left free for the update encoder to clear the whole bid.
		com.ixvalio.messages.structures.MarketDataEntry _valBestAggregatedBid = data.getBestAggregatedBid();
		if(_valBestAggregatedBid != null) {
			String valBID_TEST = (String) _valBestAggregatedBid.getCustomField("TEST");
			if (valBID_TEST != null)
			{
				buff.putShort((short) 53);
				encodeField(buff, valBID_TEST);
			}
			String valBID_TEST2 = (String) _valBestAggregatedBid.getCustomField("TEST2");
			if (valBID_TEST2 != null)
			{
				buff.putShort((short) 54);
				encodeField(buff, valBID_TEST2);
			}
		com.ixvalio.messages.fields.SecurityID _valBID_CF_SecurityID = (com.ixvalio.messages.fields.SecurityID)_valBestAggregatedBid.getCustomField("CF_SecurityID");
			if(_valBID_CF_SecurityID != null) {
				buff.putShort((short) 55);
				encodeField(buff, _valBID_CF_SecurityID);
			}

			com.ixvalio.messages.fields.MDEntryID _valBestAggregatedBid_MDEntryID = _valBestAggregatedBid.getMDEntryID();
			if(_valBestAggregatedBid_MDEntryID != null) {
				buff.putShort((short) 56);
				encodeField(buff, _valBestAggregatedBid_MDEntryID);
			}

			com.ixvalio.messages.fields.OrderID _valBestAggregatedBid_OrderID = _valBestAggregatedBid.getOrderID();
			if(_valBestAggregatedBid_OrderID != null) {
				buff.putShort((short) 57);
				encodeField(buff, _valBestAggregatedBid_OrderID);
			}

			com.ixvalio.messages.fields.DateField _valBestAggregatedBid_TimeStamp = _valBestAggregatedBid.getTimeStamp();
			if(_valBestAggregatedBid_TimeStamp != null) {
				buff.putShort((short) 58);
				encodeField(buff, _valBestAggregatedBid_TimeStamp);
			}

			com.ixvalio.messages.fields.DateField _valBestAggregatedBid_Date = _valBestAggregatedBid.getDate();
			if(_valBestAggregatedBid_Date != null) {
				buff.putShort((short) 59);
				encodeField(buff, _valBestAggregatedBid_Date);
			}

			com.ixvalio.messages.fields.UserID _valBestAggregatedBid_Owner = _valBestAggregatedBid.getOwner();
			if(_valBestAggregatedBid_Owner != null) {
				buff.putShort((short) 60);
				encodeField(buff, _valBestAggregatedBid_Owner);
			}

			com.ixvalio.messages.fields.TimeOut _valBestAggregatedBid_TimeOut = _valBestAggregatedBid.getTimeOut();
			if(_valBestAggregatedBid_TimeOut != null) {
				buff.putShort((short) 61);
				encodeField(buff, _valBestAggregatedBid_TimeOut);
			}

			com.ixvalio.messages.fields.Price _valBestAggregatedBid_Price = _valBestAggregatedBid.getPrice();
			if(_valBestAggregatedBid_Price != null) {
				buff.putShort((short) 62);
				encodeField(buff, _valBestAggregatedBid_Price);
				}

			com.ixvalio.messages.fields.Quantity _valBestAggregatedBid_Quantity = _valBestAggregatedBid.getQuantity();
			if(_valBestAggregatedBid_Quantity != null) {
				buff.putShort((short) 63);
				encodeField(buff, _valBestAggregatedBid_Quantity);
				}

			boolean _valBestAggregatedBid_IsIndicative = _valBestAggregatedBid.getIsIndicative();
			if(_valBestAggregatedBid.isSetIsIndicative()) {
				buff.putShort((short) 64);
				encodeField(buff, _valBestAggregatedBid_IsIndicative);
			}

			boolean _valBestAggregatedBid_IsActive = _valBestAggregatedBid.getIsActive();
			if(_valBestAggregatedBid.isSetIsActive()) {
				buff.putShort((short) 65);
				encodeField(buff, _valBestAggregatedBid_IsActive);
			}

			boolean _valBestAggregatedBid_LocallyTradable = _valBestAggregatedBid.getLocallyTradable();
			if(_valBestAggregatedBid.isSetLocallyTradable()) {
				buff.putShort((short) 66);
				encodeField(buff, _valBestAggregatedBid_LocallyTradable);
			}

			String _valBestAggregatedBid_ActivationReason = _valBestAggregatedBid.getActivationReason();
			if(_valBestAggregatedBid_ActivationReason != null) {
				buff.putShort((short) 67);
				encodeField(buff, _valBestAggregatedBid_ActivationReason);
			}

			List<com.ixvalio.messages.fields.TradingCondition> _valBestAggregatedBid_TradingConditions = _valBestAggregatedBid.getTradingConditions();
			if (_valBestAggregatedBid_TradingConditions != null) {
				short counter = 0;
				for (com.ixvalio.messages.fields.TradingCondition _valBestAggregatedBid_TradingCondition : _valBestAggregatedBid_TradingConditions) {
					if(counter>=15) {
						break;
					}
					// The bid's trading conditions take tags 68 to 82 (52 + 16 to 52 + 30), and
					// any condition past the fifteenth is dropped, so Client keeps tag 83.
					buff.putShort((short)(68 + counter++));
					encodeField(buff, _valBestAggregatedBid_TradingCondition);
				}
			}

			com.ixvalio.messages.fields.UserID _valBestAggregatedBid_Client = _valBestAggregatedBid.getClient();
			if(_valBestAggregatedBid_Client != null) {
				buff.putShort((short) 83);
				encodeField(buff, _valBestAggregatedBid_Client);
			}

			com.ixvalio.messages.fields.UserID _valBestAggregatedBid_ExecAuthority = _valBestAggregatedBid.getExecAuthority();
			if(_valBestAggregatedBid_ExecAuthority != null) {
				buff.putShort((short) 84);
				encodeField(buff, _valBestAggregatedBid_ExecAuthority);
			}

			com.ixvalio.messages.structures.RemoteInformation _valBestAggregatedBid_RemoteInformation = _valBestAggregatedBid.getRemoteInformation();
			if(_valBestAggregatedBid_RemoteInformation != null) {
				// The bid's RemoteInformation ExecAuthority is 86 = 52 + 34. Tag 85 stays free for
				// clearing the whole RemoteInformation in updates.
				com.ixvalio.messages.fields.UserID _valBestAggregatedBid_RemoteInformation_ExecAuthority = _valBestAggregatedBid_RemoteInformation.getExecAuthority();
				if(_valBestAggregatedBid_RemoteInformation_ExecAuthority != null) {
					buff.putShort((short) 86);
					encodeField(buff, _valBestAggregatedBid_RemoteInformation_ExecAuthority);
				}
			}

			int _valBestAggregatedBid_DepthPosition = _valBestAggregatedBid.getDepthPosition();
			if (_valBestAggregatedBid.isSetDepthPosition())
			{
				buff.putShort((short) 87);
				encodeField(buff, _valBestAggregatedBid_DepthPosition);
			}

			com.ixvalio.messages.fields.Quantity _valBestAggregatedBid_MinQty = _valBestAggregatedBid.getMinQty();
			if(_valBestAggregatedBid_MinQty != null) {
				buff.putShort((short) 88);
				encodeField(buff, _valBestAggregatedBid_MinQty);
			}

			com.ixvalio.messages.fields.UpdateAction _valBestAggregatedBid_UpdateAction = _valBestAggregatedBid.getUpdateAction();
			if(_valBestAggregatedBid_UpdateAction != null) {
				buff.putShort((short) 89);
				encodeField(buff, _valBestAggregatedBid_UpdateAction);
			}

			com.ixvalio.messages.fields.UserID _valBestAggregatedBid_LastOperatorID = _valBestAggregatedBid.getLastOperatorID();
			if(_valBestAggregatedBid_LastOperatorID != null) {
				buff.putShort((short) 90);
				encodeField(buff, _valBestAggregatedBid_LastOperatorID);
			}

			com.ixvalio.messages.fields.Quantity _valBestAggregatedBid_HiddenQty = _valBestAggregatedBid.getHiddenQty();
			if(_valBestAggregatedBid_HiddenQty != null) {
				buff.putShort((short) 91);
				encodeField(buff, _valBestAggregatedBid_HiddenQty);
			}

			com.ixvalio.messages.fields.STCurrency _valBestAggregatedBid_Currency = _valBestAggregatedBid.getCurrency();
			if(_valBestAggregatedBid_Currency != null) {
				buff.putShort((short) 92);
				encodeField(buff, _valBestAggregatedBid_Currency);
			}

			int _valBestAggregatedBid_OrderCount = _valBestAggregatedBid.getOrderCount();
			if (_valBestAggregatedBid.isSetOrderCount())
			{
				buff.putShort((short) 93);
				encodeField(buff, _valBestAggregatedBid_OrderCount);
			}

			com.ixvalio.messages.fields.Quantity _valBestAggregatedBid_InHouseQuantity = _valBestAggregatedBid.getInHouseQuantity();
			if(_valBestAggregatedBid_InHouseQuantity != null) {
				buff.putShort((short) 94);
				encodeField(buff, _valBestAggregatedBid_InHouseQuantity);
			}

			com.ixvalio.messages.fields.Quantity _valBestAggregatedBid_ReservedQuantity = _valBestAggregatedBid.getReservedQuantity();
			if(_valBestAggregatedBid_ReservedQuantity != null) {
				buff.putShort((short) 95);
				encodeField(buff, _valBestAggregatedBid_ReservedQuantity);
			}

			boolean _valBestAggregatedBid_Tiered = _valBestAggregatedBid.getTiered();
			if (_valBestAggregatedBid.isSetTiered())
			{
				buff.putShort((short) 96);
				encodeField(buff, _valBestAggregatedBid_Tiered);
			}

			String _valBestAggregatedBid_MDEntryRefID = _valBestAggregatedBid.getMDEntryRefID();
			if(_valBestAggregatedBid_MDEntryRefID != null) {
				buff.putShort((short) 97);
				encodeField(buff, _valBestAggregatedBid_MDEntryRefID);
		}
		}
		// The best aggregated offer uses base 98, so its fields take tags 99 to 143. For example,
		// Price is 98 + 10 = 108. Tag 98 itself is written only by the update encoder, as a clear.
		com.ixvalio.messages.structures.MarketDataEntry _valBestAggregatedOffer = data.getBestAggregatedOffer();
		if(_valBestAggregatedOffer != null) {
			String valOFFER_TEST = (String) _valBestAggregatedOffer.getCustomField("TEST");
			if (valOFFER_TEST != null)
			{
				buff.putShort((short) 99);
				encodeField(buff, valOFFER_TEST);
			}
			String valOFFER_TEST2 = (String) _valBestAggregatedOffer.getCustomField("TEST2");
			if (valOFFER_TEST2 != null)
			{
				buff.putShort((short) 100);
				encodeField(buff, valOFFER_TEST2);
			}
		com.ixvalio.messages.fields.SecurityID _valOFFER_CF_SecurityID = (com.ixvalio.messages.fields.SecurityID)_valBestAggregatedOffer.getCustomField("CF_SecurityID");
			if(_valOFFER_CF_SecurityID != null) {
				buff.putShort((short) 101);
				encodeField(buff, _valOFFER_CF_SecurityID);
			}

			com.ixvalio.messages.fields.MDEntryID _valBestAggregatedOffer_MDEntryID = _valBestAggregatedOffer.getMDEntryID();
			if(_valBestAggregatedOffer_MDEntryID != null) {
				buff.putShort((short) 102);
				encodeField(buff, _valBestAggregatedOffer_MDEntryID);
			}

			com.ixvalio.messages.fields.OrderID _valBestAggregatedOffer_OrderID = _valBestAggregatedOffer.getOrderID();
			if(_valBestAggregatedOffer_OrderID != null) {
				buff.putShort((short) 103);
				encodeField(buff, _valBestAggregatedOffer_OrderID);
			}

			com.ixvalio.messages.fields.DateField _valBestAggregatedOffer_TimeStamp = _valBestAggregatedOffer.getTimeStamp();
			if(_valBestAggregatedOffer_TimeStamp != null) {
				buff.putShort((short) 104);
				encodeField(buff, _valBestAggregatedOffer_TimeStamp);
			}

			com.ixvalio.messages.fields.DateField _valBestAggregatedOffer_Date = _valBestAggregatedOffer.getDate();
			if(_valBestAggregatedOffer_Date != null) {
				buff.putShort((short) 105);
				encodeField(buff, _valBestAggregatedOffer_Date);
			}

			com.ixvalio.messages.fields.UserID _valBestAggregatedOffer_Owner = _valBestAggregatedOffer.getOwner();
			if(_valBestAggregatedOffer_Owner != null) {
				buff.putShort((short) 106);
				encodeField(buff, _valBestAggregatedOffer_Owner);
			}

			com.ixvalio.messages.fields.TimeOut _valBestAggregatedOffer_TimeOut = _valBestAggregatedOffer.getTimeOut();
			if(_valBestAggregatedOffer_TimeOut != null) {
				buff.putShort((short) 107);
				encodeField(buff, _valBestAggregatedOffer_TimeOut);
			}

			com.ixvalio.messages.fields.Price _valBestAggregatedOffer_Price = _valBestAggregatedOffer.getPrice();
			if(_valBestAggregatedOffer_Price != null) {
				buff.putShort((short) 108);
				encodeField(buff, _valBestAggregatedOffer_Price);
				}

			com.ixvalio.messages.fields.Quantity _valBestAggregatedOffer_Quantity = _valBestAggregatedOffer.getQuantity();
			if(_valBestAggregatedOffer_Quantity != null) {
				buff.putShort((short) 109);
				encodeField(buff, _valBestAggregatedOffer_Quantity);
				}
			boolean _valBestAggregatedOffer_IsIndicative = _valBestAggregatedOffer.getIsIndicative();
			if(_valBestAggregatedOffer.isSetIsIndicative()) {
				buff.putShort((short) 110);
				encodeField(buff, _valBestAggregatedOffer_IsIndicative);
			}

			boolean _valBestAggregatedOffer_IsActive = _valBestAggregatedOffer.getIsActive();
			if(_valBestAggregatedOffer.isSetIsActive()) {
				buff.putShort((short) 111);
				encodeField(buff, _valBestAggregatedOffer_IsActive);
			}

			boolean _valBestAggregatedOffer_LocallyTradable = _valBestAggregatedOffer.getLocallyTradable();
			if(_valBestAggregatedOffer.isSetLocallyTradable()) {
				buff.putShort((short) 112);
				encodeField(buff, _valBestAggregatedOffer_LocallyTradable);
			}

			String _valBestAggregatedOffer_ActivationReason = _valBestAggregatedOffer.getActivationReason();
			if(_valBestAggregatedOffer_ActivationReason != null) {
				buff.putShort((short) 113);
				encodeField(buff, _valBestAggregatedOffer_ActivationReason);
			}

			List<com.ixvalio.messages.fields.TradingCondition> _valBestAggregatedOffer_TradingConditions = _valBestAggregatedOffer.getTradingConditions();
			if (_valBestAggregatedOffer_TradingConditions != null) {
				short counter = 0;
				for (com.ixvalio.messages.fields.TradingCondition _valBestAggregatedOffer_TradingCondition : _valBestAggregatedOffer_TradingConditions) {
					if(counter>=15) {
						break;
					}
					// The offer's trading conditions take tags 114 to 128, which keeps Client at
					// 129 = 98 + 31.
					buff.putShort((short)(114 + counter++));
					encodeField(buff, _valBestAggregatedOffer_TradingCondition);
				}
			}

			com.ixvalio.messages.fields.UserID _valBestAggregatedOffer_Client = _valBestAggregatedOffer.getClient();
			if(_valBestAggregatedOffer_Client != null) {
				buff.putShort((short) 129);
				encodeField(buff, _valBestAggregatedOffer_Client);
			}

			com.ixvalio.messages.fields.UserID _valBestAggregatedOffer_ExecAuthority = _valBestAggregatedOffer.getExecAuthority();
			if(_valBestAggregatedOffer_ExecAuthority != null) {
				buff.putShort((short) 130);
				encodeField(buff, _valBestAggregatedOffer_ExecAuthority);
			}

			com.ixvalio.messages.structures.RemoteInformation _valBestAggregatedOffer_RemoteInformation = _valBestAggregatedOffer.getRemoteInformation();
			if(_valBestAggregatedOffer_RemoteInformation != null) {
				com.ixvalio.messages.fields.UserID _valBestAggregatedOffer_RemoteInformation_ExecAuthority = _valBestAggregatedOffer_RemoteInformation.getExecAuthority();
				if(_valBestAggregatedOffer_RemoteInformation_ExecAuthority != null) {
					// The offer's RemoteInformation ExecAuthority is 132 = 98 + 34.
					buff.putShort((short) 132);
					encodeField(buff, _valBestAggregatedOffer_RemoteInformation_ExecAuthority);
				}
			}

			int _valBestAggregatedOffer_DepthPosition = _valBestAggregatedOffer.getDepthPosition();
			if (_valBestAggregatedOffer.isSetDepthPosition())
			{
				buff.putShort((short) 133);
				encodeField(buff, _valBestAggregatedOffer_DepthPosition);
			}

			com.ixvalio.messages.fields.Quantity _valBestAggregatedOffer_MinQty = _valBestAggregatedOffer.getMinQty();
			if(_valBestAggregatedOffer_MinQty != null) {
				buff.putShort((short) 134);
				encodeField(buff, _valBestAggregatedOffer_MinQty);
			}

			com.ixvalio.messages.fields.UpdateAction _valBestAggregatedOffer_UpdateAction = _valBestAggregatedOffer.getUpdateAction();
			if(_valBestAggregatedOffer_UpdateAction != null) {
				buff.putShort((short) 135);
				encodeField(buff, _valBestAggregatedOffer_UpdateAction);
			}

			com.ixvalio.messages.fields.UserID _valBestAggregatedOffer_LastOperatorID = _valBestAggregatedOffer.getLastOperatorID();
			if(_valBestAggregatedOffer_LastOperatorID != null) {
				buff.putShort((short) 136);
				encodeField(buff, _valBestAggregatedOffer_LastOperatorID);
			}

			com.ixvalio.messages.fields.Quantity _valBestAggregatedOffer_HiddenQty = _valBestAggregatedOffer.getHiddenQty();
			if(_valBestAggregatedOffer_HiddenQty != null) {
				buff.putShort((short) 137);
				encodeField(buff, _valBestAggregatedOffer_HiddenQty);
			}

			com.ixvalio.messages.fields.STCurrency _valBestAggregatedOffer_Currency = _valBestAggregatedOffer.getCurrency();
			if(_valBestAggregatedOffer_Currency != null) {
				buff.putShort((short) 138);
				encodeField(buff, _valBestAggregatedOffer_Currency);
			}

			int _valBestAggregatedOffer_OrderCount = _valBestAggregatedOffer.getOrderCount();
			if (_valBestAggregatedOffer.isSetOrderCount())
			{
				buff.putShort((short) 139);
				encodeField(buff, _valBestAggregatedOffer_OrderCount);
			}

			com.ixvalio.messages.fields.Quantity _valBestAggregatedOffer_InHouseQuantity = _valBestAggregatedOffer.getInHouseQuantity();
			if(_valBestAggregatedOffer_InHouseQuantity != null) {
				buff.putShort((short) 140);
				encodeField(buff, _valBestAggregatedOffer_InHouseQuantity);
			}

			com.ixvalio.messages.fields.Quantity _valBestAggregatedOffer_ReservedQuantity = _valBestAggregatedOffer.getReservedQuantity();
			if(_valBestAggregatedOffer_ReservedQuantity != null) {
				buff.putShort((short) 141);
				encodeField(buff, _valBestAggregatedOffer_ReservedQuantity);
			}

			boolean _valBestAggregatedOffer_Tiered = _valBestAggregatedOffer.getTiered();
			if (_valBestAggregatedOffer.isSetTiered())
			{
				buff.putShort((short) 142);
				encodeField(buff, _valBestAggregatedOffer_Tiered);
			}

			String _valBestAggregatedOffer_MDEntryRefID = _valBestAggregatedOffer.getMDEntryRefID();
			if(_valBestAggregatedOffer_MDEntryRefID != null) {
				buff.putShort((short) 143);
				encodeField(buff, _valBestAggregatedOffer_MDEntryRefID);
		}
		}
		// Bid entries are written by position. Entry i has base 46 * i + 144 and fields at base +
		// 1 to base + 45; the stride of 46 is 45 field slots plus the base tag. Entry 0 starts
		// with TEST at 145, and entry 14 ends with MDEntryRefID at 46 * 14 + 189 = 833, one below
		// the offer base 834. Entries past the fifteenth are not written.
		List<com.ixvalio.messages.structures.MarketDataEntry> _valbidEntries = data.getBidEntries();
		if (_valbidEntries != null) {
			short counterbidEntries = 0;
			for (com.ixvalio.messages.structures.MarketDataEntry _valbidEntry : data.getBidEntries()) {
				if(counterbidEntries>=15) {
					break;
				}
				String valTEST = (String) _valbidEntry.getCustomField("TEST");
				if (valTEST != null)
				{
					// The tag is computed in int and then cast to short. The largest bid tag, 833,
					// fits well inside the short range, so the cast never wraps.
					buff.putShort((short)(46 * counterbidEntries + 145));
					encodeField(buff, valTEST);
				}
				String valTEST2 = (String) _valbidEntry.getCustomField("TEST2");
				if (valTEST2 != null)
				{
					buff.putShort((short)(46 * counterbidEntries + 146));
					encodeField(buff, valTEST2);
				}
			com.ixvalio.messages.fields.SecurityID _valCF_SecurityID = (com.ixvalio.messages.fields.SecurityID)_valbidEntry.getCustomField("CF_SecurityID");
				if(_valCF_SecurityID != null) {
					buff.putShort((short)(46 * counterbidEntries + 147));
					encodeField(buff, _valCF_SecurityID);
				}
				com.ixvalio.messages.fields.MDEntryID _valbidEntry_MDEntryID = _valbidEntry.getMDEntryID();
				if(_valbidEntry_MDEntryID != null) {
					buff.putShort((short)(46 * counterbidEntries + 148));
					encodeField(buff, _valbidEntry_MDEntryID);
				}

				com.ixvalio.messages.fields.OrderID _valbidEntry_OrderID = _valbidEntry.getOrderID();
				if(_valbidEntry_OrderID != null) {
					buff.putShort((short)(46 * counterbidEntries + 149));
					encodeField(buff, _valbidEntry_OrderID);
				}

				com.ixvalio.messages.fields.DateField _valbidEntry_TimeStamp = _valbidEntry.getTimeStamp();
				if(_valbidEntry_TimeStamp != null) {
					buff.putShort((short)(46 * counterbidEntries + 150));
					encodeField(buff, _valbidEntry_TimeStamp);
				}

				com.ixvalio.messages.fields.DateField _valbidEntry_Date = _valbidEntry.getDate();
				if(_valbidEntry_Date != null) {
					buff.putShort((short)(46 * counterbidEntries + 151));
					encodeField(buff, _valbidEntry_Date);
				}

				com.ixvalio.messages.fields.UserID _valbidEntry_Owner = _valbidEntry.getOwner();
				if(_valbidEntry_Owner != null) {
					buff.putShort((short)(46 * counterbidEntries + 152));
					encodeField(buff, _valbidEntry_Owner);
				}

				com.ixvalio.messages.fields.TimeOut _valbidEntry_TimeOut = _valbidEntry.getTimeOut();
				if(_valbidEntry_TimeOut != null) {
					buff.putShort((short)(46 * counterbidEntries + 153));
					encodeField(buff, _valbidEntry_TimeOut);
				}

				com.ixvalio.messages.fields.Price _valbidEntry_Price = _valbidEntry.getPrice();
				if(_valbidEntry_Price != null) {
					buff.putShort((short)(46 * counterbidEntries + 154));
					encodeField(buff, _valbidEntry_Price);
				}

				com.ixvalio.messages.fields.Quantity _valbidEntry_Quantity = _valbidEntry.getQuantity();
				if(_valbidEntry_Quantity != null) {
					buff.putShort((short)(46 * counterbidEntries + 155));
					encodeField(buff, _valbidEntry_Quantity);
				}
				boolean _valbidEntry_IsIndicative = _valbidEntry.getIsIndicative();
				if(_valbidEntry.isSetIsIndicative()) {
					buff.putShort((short)(46 * counterbidEntries + 156));
					encodeField(buff, _valbidEntry_IsIndicative);
				}

				boolean _valbidEntry_IsActive = _valbidEntry.getIsActive();
				if(_valbidEntry.isSetIsActive()) {
					buff.putShort((short)(46 * counterbidEntries + 157));
					encodeField(buff, _valbidEntry_IsActive);
				}

				boolean _valbidEntry_LocallyTradable = _valbidEntry.getLocallyTradable();
				if(_valbidEntry.isSetLocallyTradable()) {
					buff.putShort((short)(46 * counterbidEntries + 158));
					encodeField(buff, _valbidEntry_LocallyTradable);
				}

				String _valbidEntry_ActivationReason = _valbidEntry.getActivationReason();
				if(_valbidEntry_ActivationReason != null) {
					buff.putShort((short)(46 * counterbidEntries + 159));
					encodeField(buff, _valbidEntry_ActivationReason);
				}

				List<com.ixvalio.messages.fields.TradingCondition> _valbidEntry_TradingConditions = _valbidEntry.getTradingConditions();
				if (_valbidEntry_TradingConditions != null) {
					short counter = 0;
					for (com.ixvalio.messages.fields.TradingCondition _valbidEntry_TradingCondition : _valbidEntry_TradingConditions) {
						if(counter>=15) {
							break;
						}
						// Each entry has its own condition counter, declared inside the entry
						// loop. For example, the third condition of the second entry gets 46 * 1 +
						// 160 + 2 = 208, and the fifteenth condition of any entry gets base + 30.
						buff.putShort((short)(46 * counterbidEntries + 160 + counter++));
						encodeField(buff, _valbidEntry_TradingCondition);
					}
				}

				com.ixvalio.messages.fields.UserID _valbidEntry_Client = _valbidEntry.getClient();
				if(_valbidEntry_Client != null) {
					buff.putShort((short)(46 * counterbidEntries + 175));
					encodeField(buff, _valbidEntry_Client);
				}

				com.ixvalio.messages.fields.UserID _valbidEntry_ExecAuthority = _valbidEntry.getExecAuthority();
				if(_valbidEntry_ExecAuthority != null) {
					buff.putShort((short)(46 * counterbidEntries + 176));
					encodeField(buff, _valbidEntry_ExecAuthority);
				}

				com.ixvalio.messages.structures.RemoteInformation _valbidEntry_RemoteInformation = _valbidEntry.getRemoteInformation();
				if(_valbidEntry_RemoteInformation != null) {
					com.ixvalio.messages.fields.UserID _valbidEntry_RemoteInformation_ExecAuthority = _valbidEntry_RemoteInformation.getExecAuthority();
					if(_valbidEntry_RemoteInformation_ExecAuthority != null) {
						// This is base + 34, as in CF_MDE; base + 33 is left for the update
						// encoder to clear the RemoteInformation.
						buff.putShort((short)(46 * counterbidEntries + 178));
						encodeField(buff, _valbidEntry_RemoteInformation_ExecAuthority);
					}
				}

				int _valbidEntry_DepthPosition = _valbidEntry.getDepthPosition();
				if (_valbidEntry.isSetDepthPosition())
				{
					buff.putShort((short)(46 * counterbidEntries + 179));
					encodeField(buff, _valbidEntry_DepthPosition);
				}

				com.ixvalio.messages.fields.Quantity _valbidEntry_MinQty = _valbidEntry.getMinQty();
				if(_valbidEntry_MinQty != null) {
					buff.putShort((short)(46 * counterbidEntries + 180));
					encodeField(buff, _valbidEntry_MinQty);
				}

				com.ixvalio.messages.fields.UpdateAction _valbidEntry_UpdateAction = _valbidEntry.getUpdateAction();
				if(_valbidEntry_UpdateAction != null) {
					buff.putShort((short)(46 * counterbidEntries + 181));
					encodeField(buff, _valbidEntry_UpdateAction);
				}

				com.ixvalio.messages.fields.UserID _valbidEntry_LastOperatorID = _valbidEntry.getLastOperatorID();
				if(_valbidEntry_LastOperatorID != null) {
					buff.putShort((short)(46 * counterbidEntries + 182));
					encodeField(buff, _valbidEntry_LastOperatorID);
				}

				com.ixvalio.messages.fields.Quantity _valbidEntry_HiddenQty = _valbidEntry.getHiddenQty();
				if(_valbidEntry_HiddenQty != null) {
					buff.putShort((short)(46 * counterbidEntries + 183));
					encodeField(buff, _valbidEntry_HiddenQty);
				}

				com.ixvalio.messages.fields.STCurrency _valbidEntry_Currency = _valbidEntry.getCurrency();
				if(_valbidEntry_Currency != null) {
					buff.putShort((short)(46 * counterbidEntries + 184));
					encodeField(buff, _valbidEntry_Currency);
				}

				int _valbidEntry_OrderCount = _valbidEntry.getOrderCount();
				if (_valbidEntry.isSetOrderCount())
				{
					buff.putShort((short)(46 * counterbidEntries + 185));
					encodeField(buff, _valbidEntry_OrderCount);
				}

				com.ixvalio.messages.fields.Quantity _valbidEntry_InHouseQuantity = _valbidEntry.getInHouseQuantity();
				if(_valbidEntry_InHouseQuantity != null) {
					buff.putShort((short)(46 * counterbidEntries + 186));
					encodeField(buff, _valbidEntry_InHouseQuantity);
				}

				com.ixvalio.messages.fields.Quantity _valbidEntry_ReservedQuantity = _valbidEntry.getReservedQuantity();
				if(_valbidEntry_ReservedQuantity != null) {
					buff.putShort((short)(46 * counterbidEntries + 187));
					encodeField(buff, _valbidEntry_ReservedQuantity);
				}

				boolean _valbidEntry_Tiered = _valbidEntry.getTiered();
				if (_valbidEntry.isSetTiered())
				{
					buff.putShort((short)(46 * counterbidEntries + 188));
					encodeField(buff, _valbidEntry_Tiered);
				}

				String _valbidEntry_MDEntryRefID = _valbidEntry.getMDEntryRefID();
				if(_valbidEntry_MDEntryRefID != null) {
					buff.putShort((short)(46 * counterbidEntries + 189));
					encodeField(buff, _valbidEntry_MDEntryRefID);
			}
				// The counter advances only at the end of the body, so every field of one entry
				// uses the same base. An entry that writes nothing still takes its slot, so the
				// next entry's tags are 46 higher either way. Moving the increment earlier would
				// shift the rest of the entry into the next entry's range.
				counterbidEntries++;
			}

		}
		// Offer entries have base 46 * i + 834 and the same offsets as bid entries. For example,
		// the third offer entry (counter 2) writes Price at 92 + 844 = 936. The fifteenth entry
		// ends at 46 * 14 + 879 = 1523, one below Client at 1524.
		List<com.ixvalio.messages.structures.MarketDataEntry> _valofferEntries = data.getOfferEntries();
		if (_valofferEntries != null) {
			short counterofferEntries = 0;
			for (com.ixvalio.messages.structures.MarketDataEntry _valofferEntry : data.getOfferEntries()) {
				if(counterofferEntries>=15) {
					break;
				}
				String valTEST = (String) _valofferEntry.getCustomField("TEST");
				if (valTEST != null)
				{
					buff.putShort((short)(46 * counterofferEntries + 835));
					encodeField(buff, valTEST);
				}
				String valTEST2 = (String) _valofferEntry.getCustomField("TEST2");
				if (valTEST2 != null)
				{
					buff.putShort((short)(46 * counterofferEntries + 836));
					encodeField(buff, valTEST2);
				}
			com.ixvalio.messages.fields.SecurityID _valCF_SecurityID = (com.ixvalio.messages.fields.SecurityID)_valofferEntry.getCustomField("CF_SecurityID");
				if(_valCF_SecurityID != null) {
					buff.putShort((short)(46 * counterofferEntries + 837));
					encodeField(buff, _valCF_SecurityID);
				}
				com.ixvalio.messages.fields.MDEntryID _valofferEntry_MDEntryID = _valofferEntry.getMDEntryID();
				if(_valofferEntry_MDEntryID != null) {
					buff.putShort((short)(46 * counterofferEntries + 838));
					encodeField(buff, _valofferEntry_MDEntryID);
				}

				com.ixvalio.messages.fields.OrderID _valofferEntry_OrderID = _valofferEntry.getOrderID();
				if(_valofferEntry_OrderID != null) {
					buff.putShort((short)(46 * counterofferEntries + 839));
					encodeField(buff, _valofferEntry_OrderID);
				}

				com.ixvalio.messages.fields.DateField _valofferEntry_TimeStamp = _valofferEntry.getTimeStamp();
				if(_valofferEntry_TimeStamp != null) {
					buff.putShort((short)(46 * counterofferEntries + 840));
					encodeField(buff, _valofferEntry_TimeStamp);
				}

				com.ixvalio.messages.fields.DateField _valofferEntry_Date = _valofferEntry.getDate();
				if(_valofferEntry_Date != null) {
					buff.putShort((short)(46 * counterofferEntries + 841));
					encodeField(buff, _valofferEntry_Date);
				}

				com.ixvalio.messages.fields.UserID _valofferEntry_Owner = _valofferEntry.getOwner();
				if(_valofferEntry_Owner != null) {
					buff.putShort((short)(46 * counterofferEntries + 842));
					encodeField(buff, _valofferEntry_Owner);
				}

				com.ixvalio.messages.fields.TimeOut _valofferEntry_TimeOut = _valofferEntry.getTimeOut();
				if(_valofferEntry_TimeOut != null) {
					buff.putShort((short)(46 * counterofferEntries + 843));
					encodeField(buff, _valofferEntry_TimeOut);
				}

				com.ixvalio.messages.fields.Price _valofferEntry_Price = _valofferEntry.getPrice();
				if(_valofferEntry_Price != null) {
					buff.putShort((short)(46 * counterofferEntries + 844));
					encodeField(buff, _valofferEntry_Price);
				}

				com.ixvalio.messages.fields.Quantity _valofferEntry_Quantity = _valofferEntry.getQuantity();
				if(_valofferEntry_Quantity != null) {
					buff.putShort((short)(46 * counterofferEntries + 845));
					encodeField(buff, _valofferEntry_Quantity);
				}
				boolean _valofferEntry_IsIndicative = _valofferEntry.getIsIndicative();
				if(_valofferEntry.isSetIsIndicative()) {
					buff.putShort((short)(46 * counterofferEntries + 846));
					encodeField(buff, _valofferEntry_IsIndicative);
				}

				boolean _valofferEntry_IsActive = _valofferEntry.getIsActive();
				if(_valofferEntry.isSetIsActive()) {
					buff.putShort((short)(46 * counterofferEntries + 847));
					encodeField(buff, _valofferEntry_IsActive);
				}

				boolean _valofferEntry_LocallyTradable = _valofferEntry.getLocallyTradable();
				if(_valofferEntry.isSetLocallyTradable()) {
					buff.putShort((short)(46 * counterofferEntries + 848));
					encodeField(buff, _valofferEntry_LocallyTradable);
				}

				String _valofferEntry_ActivationReason = _valofferEntry.getActivationReason();
				if(_valofferEntry_ActivationReason != null) {
					buff.putShort((short)(46 * counterofferEntries + 849));
					encodeField(buff, _valofferEntry_ActivationReason);
				}

				List<com.ixvalio.messages.fields.TradingCondition> _valofferEntry_TradingConditions = _valofferEntry.getTradingConditions();
				if (_valofferEntry_TradingConditions != null) {
					short counter = 0;
					for (com.ixvalio.messages.fields.TradingCondition _valofferEntry_TradingCondition : _valofferEntry_TradingConditions) {
						if(counter>=15) {
							break;
						}
						// The offer entry's trading conditions are 46 * i + 850 + counter. The
						// counter is reset for each entry.
						buff.putShort((short)(46 * counterofferEntries + 850 + counter++));
						encodeField(buff, _valofferEntry_TradingCondition);
					}
				}

				com.ixvalio.messages.fields.UserID _valofferEntry_Client = _valofferEntry.getClient();
				if(_valofferEntry_Client != null) {
					buff.putShort((short)(46 * counterofferEntries + 865));
					encodeField(buff, _valofferEntry_Client);
				}

				com.ixvalio.messages.fields.UserID _valofferEntry_ExecAuthority = _valofferEntry.getExecAuthority();
				if(_valofferEntry_ExecAuthority != null) {
					buff.putShort((short)(46 * counterofferEntries + 866));
					encodeField(buff, _valofferEntry_ExecAuthority);
				}

				com.ixvalio.messages.structures.RemoteInformation _valofferEntry_RemoteInformation = _valofferEntry.getRemoteInformation();
				if(_valofferEntry_RemoteInformation != null) {
					com.ixvalio.messages.fields.UserID _valofferEntry_RemoteInformation_ExecAuthority = _valofferEntry_RemoteInformation.getExecAuthority();
					if(_valofferEntry_RemoteInformation_ExecAuthority != null) {
						buff.putShort((short)(46 * counterofferEntries + 868));
						encodeField(buff, _valofferEntry_RemoteInformation_ExecAuthority);
					}
				}

				int _valofferEntry_DepthPosition = _valofferEntry.getDepthPosition();
				if (_valofferEntry.isSetDepthPosition())
				{
					buff.putShort((short)(46 * counterofferEntries + 869));
					encodeField(buff, _valofferEntry_DepthPosition);
				}

				com.ixvalio.messages.fields.Quantity _valofferEntry_MinQty = _valofferEntry.getMinQty();
				if(_valofferEntry_MinQty != null) {
					buff.putShort((short)(46 * counterofferEntries + 870));
					encodeField(buff, _valofferEntry_MinQty);
				}

				com.ixvalio.messages.fields.UpdateAction _valofferEntry_UpdateAction = _valofferEntry.getUpdateAction();
				if(_valofferEntry_UpdateAction != null) {
					buff.putShort((short)(46 * counterofferEntries + 871));
					encodeField(buff, _valofferEntry_UpdateAction);
				}

				com.ixvalio.messages.fields.UserID _valofferEntry_LastOperatorID = _valofferEntry.getLastOperatorID();
				if(_valofferEntry_LastOperatorID != null) {
					buff.putShort((short)(46 * counterofferEntries + 872));
					encodeField(buff, _valofferEntry_LastOperatorID);
				}

				com.ixvalio.messages.fields.Quantity _valofferEntry_HiddenQty = _valofferEntry.getHiddenQty();
				if(_valofferEntry_HiddenQty != null) {
					buff.putShort((short)(46 * counterofferEntries + 873));
					encodeField(buff, _valofferEntry_HiddenQty);
				}

				com.ixvalio.messages.fields.STCurrency _valofferEntry_Currency = _valofferEntry.getCurrency();
				if(_valofferEntry_Currency != null) {
					buff.putShort((short)(46 * counterofferEntries + 874));
					encodeField(buff, _valofferEntry_Currency);
				}

				int _valofferEntry_OrderCount = _valofferEntry.getOrderCount();
				if (_valofferEntry.isSetOrderCount())
				{
					buff.putShort((short)(46 * counterofferEntries + 875));
					encodeField(buff, _valofferEntry_OrderCount);
				}

				com.ixvalio.messages.fields.Quantity _valofferEntry_InHouseQuantity = _valofferEntry.getInHouseQuantity();
				if(_valofferEntry_InHouseQuantity != null) {
					buff.putShort((short)(46 * counterofferEntries + 876));
					encodeField(buff, _valofferEntry_InHouseQuantity);
				}

				com.ixvalio.messages.fields.Quantity _valofferEntry_ReservedQuantity = _valofferEntry.getReservedQuantity();
				if(_valofferEntry_ReservedQuantity != null) {
					buff.putShort((short)(46 * counterofferEntries + 877));
					encodeField(buff, _valofferEntry_ReservedQuantity);
				}

				boolean _valofferEntry_Tiered = _valofferEntry.getTiered();
				if (_valofferEntry.isSetTiered())
				{
					buff.putShort((short)(46 * counterofferEntries + 878));
					encodeField(buff, _valofferEntry_Tiered);
				}

				String _valofferEntry_MDEntryRefID = _valofferEntry.getMDEntryRefID();
				if(_valofferEntry_MDEntryRefID != null) {
					buff.putShort((short)(46 * counterofferEntries + 879));
					encodeField(buff, _valofferEntry_MDEntryRefID);
			}
				counterofferEntries++;
			}

		}
		// The snapshot's own scalar fields continue from 1524 to 1630, after the last offer slot.
		// Each is written only when its getter returns non-null.
		com.ixvalio.messages.fields.UserID _valClient = data.getClient();
		if(_valClient != null) {
				buff.putShort((short) 1524);
			encodeField(buff, _valClient);
				}

		com.ixvalio.messages.fields.MDReqID _valMDReqID = data.getMDReqID();
		if(_valMDReqID != null) {
				buff.putShort((short) 1525);
			encodeField(buff, _valMDReqID);
				}

		com.ixvalio.messages.fields.RFQID _valRFQID = data.getRFQID();
		if(_valRFQID != null) {
				buff.putShort((short) 1526);
			encodeField(buff, _valRFQID);
				}

		com.ixvalio.messages.fields.ClientRFQID _valClientRFQID = data.getClientRFQID();
		if(_valClientRFQID != null) {
				buff.putShort((short) 1527);
			encodeField(buff, _valClientRFQID);
				}

		// Distrib has no tag of its own here. End point i has base 5 * i + 1529 and fields at base
		// + 1 to base + 4, so end point 14 spans 1600 to 1603, just below LocalTradingStatus at
		// 1604. A Distrib whose end point list is null writes nothing at all. Tag 1528 is used
		// only by updates, to clear the whole Distrib.
		com.ixvalio.messages.structures.Distrib _valDistrib = data.getDistrib();
		if(_valDistrib != null) {
			List<com.ixvalio.messages.structures.DistribEndPoint> _valDistribEndPoints = _valDistrib.getEndPoints();
			if (_valDistribEndPoints != null) {
				short counterDistribEndPoints = 0;
				for (com.ixvalio.messages.structures.DistribEndPoint _valDistribEndPoint : _valDistrib.getEndPoints()) {
					if(counterDistribEndPoints>=15) {
						break;
					}
					com.ixvalio.messages.fields.PartyID _valDistribEndPoints_PartyID = _valDistribEndPoint.getPartyID();
					if(_valDistribEndPoints_PartyID != null) {
						buff.putShort((short)(5 * counterDistribEndPoints + 1530));
					// Unlike the other end point fields, PartyID puts its codec type, a short from
					// getCodecType, between the tag and the value. encodeUpdateAbstractField
					// writes the same three parts, so PartyID reads identically in both forms.
					buff.putShort(_valDistribEndPoints_PartyID.getCodecType());
					encodeField(buff, _valDistribEndPoints_PartyID);
					}

					com.ixvalio.messages.fields.EndPointType _valDistribEndPoints_EndPointType = _valDistribEndPoint.getEndPointType();
					if(_valDistribEndPoints_EndPointType != null) {
						buff.putShort((short)(5 * counterDistribEndPoints + 1531));
					encodeField(buff, _valDistribEndPoints_EndPointType);
					}

					com.ixvalio.messages.fields.EndPointDismissedReason _valDistribEndPoints_EndPointDismissedReason = _valDistribEndPoint.getEndPointDismissedReason();
					if(_valDistribEndPoints_EndPointDismissedReason != null) {
						buff.putShort((short)(5 * counterDistribEndPoints + 1532));
					encodeField(buff, _valDistribEndPoints_EndPointDismissedReason);
					}

					String _valDistribEndPoints_Comment = _valDistribEndPoint.getComment();
					if(_valDistribEndPoints_Comment != null) {
						buff.putShort((short)(5 * counterDistribEndPoints + 1533));
					encodeField(buff, _valDistribEndPoints_Comment);
					}

					// As with the entries, an end point whose fields are all null still uses up
					// its slot, so each end point's tags come from its position in the list.
					counterDistribEndPoints++;
				}

			}
		}
		com.ixvalio.messages.fields.LocalTradingStatus _valLocalTradingStatus = data.getLocalTradingStatus();
		if(_valLocalTradingStatus != null) {
				buff.putShort((short) 1604);
			encodeField(buff, _valLocalTradingStatus);
				}

		String _valText = data.getText();
		if(_valText != null) {
				buff.putShort((short) 1605);
			encodeField(buff, _valText);
				}

		com.ixvalio.messages.fields.NegotiationID _valNegotiationID = data.getNegotiationID();
		if(_valNegotiationID != null) {
				buff.putShort((short) 1606);
			encodeField(buff, _valNegotiationID);
				}

		com.ixvalio.messages.fields.NegotiationState _valNegotiationState = data.getNegotiationState();
		if(_valNegotiationState != null) {
				buff.putShort((short) 1607);
			encodeField(buff, _valNegotiationState);
				}

		com.ixvalio.messages.fields.Price _valHighPx = data.getHighPx();
		if(_valHighPx != null) {
				buff.putShort((short) 1608);
			encodeField(buff, _valHighPx);
				}

		com.ixvalio.messages.fields.Price _valLowPx = data.getLowPx();
		if(_valLowPx != null) {
				buff.putShort((short) 1609);
			encodeField(buff, _valLowPx);
				}

		com.ixvalio.messages.fields.Price _valOpenPx = data.getOpenPx();
		if(_valOpenPx != null) {
				buff.putShort((short) 1610);
			encodeField(buff, _valOpenPx);
				}

		com.ixvalio.messages.fields.Price _valClosePx = data.getClosePx();
		if(_valClosePx != null) {
				buff.putShort((short) 1611);
			encodeField(buff, _valClosePx);
				}

		com.ixvalio.messages.fields.Price _valNotNullClosePx = data.getNotNullClosePx();
		if(_valNotNullClosePx != null) {
				buff.putShort((short) 1612);
			encodeField(buff, _valNotNullClosePx);
				}

		com.ixvalio.messages.fields.Price _valLastPx = data.getLastPx();
		if(_valLastPx != null) {
				buff.putShort((short) 1613);
			encodeField(buff, _valLastPx);
				}

		com.ixvalio.messages.fields.DateField _valLastTradeDate = data.getLastTradeDate();
		if(_valLastTradeDate != null) {
				buff.putShort((short) 1614);
			encodeField(buff, _valLastTradeDate);
				}

		com.ixvalio.messages.fields.Quantity _valLastSize = data.getLastSize();
		if(_valLastSize != null) {
				buff.putShort((short) 1615);
			encodeField(buff, _valLastSize);
				}

		com.ixvalio.messages.fields.MovingDirection _valLastPxDirection = data.getLastPxDirection();
		if(_valLastPxDirection != null) {
				buff.putShort((short) 1616);
			encodeField(buff, _valLastPxDirection);
				}

		com.ixvalio.messages.fields.Quantity _valLastNegoSize = data.getLastNegoSize();
		if(_valLastNegoSize != null) {
				buff.putShort((short) 1617);
			encodeField(buff, _valLastNegoSize);
				}

		com.ixvalio.messages.fields.MovingDirection _valLastNegoPxDirection = data.getLastNegoPxDirection();
		if(_valLastNegoPxDirection != null) {
				buff.putShort((short) 1618);
			encodeField(buff, _valLastNegoPxDirection);
				}

		com.ixvalio.messages.fields.Quantity _valVol = data.getVol();
		if(_valVol != null) {
				buff.putShort((short) 1619);
			encodeField(buff, _valVol);
				}

		// A boolean is sent only when it is set. A snapshot with ConflationEnabled unset and one
		// with it set to false therefore produce different output.
		boolean _valConflationEnabled = data.getConflationEnabled();
			if (data.isSetConflationEnabled())
			{
				buff.putShort((short) 1620);
				encodeField(buff, _valConflationEnabled);
		}

		// A long value goes through encodeField(long), which wraps it in a LongField.
		long _valConflationPeriod = data.getConflationPeriod();
			if (data.isSetConflationPeriod())
			{
				buff.putShort((short) 1621);
				encodeField(buff, _valConflationPeriod);
			}

		com.ixvalio.messages.fields.ConflationType _valConflationType = data.getConflationType();
		if(_valConflationType != null) {
				buff.putShort((short) 1622);
			encodeField(buff, _valConflationType);
				}

		com.ixvalio.messages.fields.DepthType _valDepthType = data.getDepthType();
		if(_valDepthType != null) {
				buff.putShort((short) 1623);
			encodeField(buff, _valDepthType);
				}

		boolean _valWithBestAggregated = data.getWithBestAggregated();
			if (data.isSetWithBestAggregated())
			{
				buff.putShort((short) 1624);
				encodeField(buff, _valWithBestAggregated);
			}

		com.ixvalio.messages.fields.NegoID _valTriggerID = data.getTriggerID();
		if(_valTriggerID != null) {
				buff.putShort((short) 1625);
			// TriggerID, like PartyID, writes its codec type after the tag. The update path
			// reproduces this with encodeUpdateAbstractField.
			buff.putShort(_valTriggerID.getCodecType());
			encodeField(buff, _valTriggerID);
				}

		com.ixvalio.messages.fields.SubscriptionType _valSubscriptionType = data.getSubscriptionType();
		if(_valSubscriptionType != null) {
				buff.putShort((short) 1626);
			encodeField(buff, _valSubscriptionType);
				}

		com.ixvalio.messages.fields.UserID _valLastContributor = data.getLastContributor();
		if(_valLastContributor != null) {
				buff.putShort((short) 1627);
			encodeField(buff, _valLastContributor);
				}

		com.ixvalio.messages.fields.SpreadGroupID _valSpreadGroupID = data.getSpreadGroupID();
		if(_valSpreadGroupID != null) {
				buff.putShort((short) 1628);
			encodeField(buff, _valSpreadGroupID);
				}

		com.ixvalio.messages.fields.Trigger _valTrigger = data.getTrigger();
		if(_valTrigger != null) {
				buff.putShort((short) 1629);
			encodeField(buff, _valTrigger);
				}

		com.ixvalio.messages.fields.DateField _valTimeStamp = data.getTimeStamp();
		if(_valTimeStamp != null) {
				buff.putShort((short) 1630);
			encodeField(buff, _valTimeStamp);
				}

		// Trade informations have base 40 * i + 1631 and fields at base + 1 to base + 39; the last
		// slot ends at 40 * 14 + 1670 = 2230. For example, the second trade (i = 1) writes Price
		// at 40 + 1636 = 1676.
		List<com.ixvalio.messages.structures.TradeInformation> _valTradeInformations = data.getTradeInformations();
		if (_valTradeInformations != null) {
			short counterTradeInformations = 0;
			for (com.ixvalio.messages.structures.TradeInformation _valTradeInformation : data.getTradeInformations()) {
				if(counterTradeInformations>=15) {
					break;
				}
				com.ixvalio.messages.fields.TradeSequenceID _valTradeSequenceID = _valTradeInformation.getTradeSequenceID();
				if(_valTradeSequenceID != null) {
					buff.putShort((short)(40 * counterTradeInformations + 1632));
				encodeField(buff, _valTradeSequenceID);
				}

				com.ixvalio.messages.fields.UserID _valExecAuthority = _valTradeInformation.getExecAuthority();
				if(_valExecAuthority != null) {
					buff.putShort((short)(40 * counterTradeInformations + 1633));
				encodeField(buff, _valExecAuthority);
				}

				com.ixvalio.messages.fields.DateField _valDate = _valTradeInformation.getDate();
				if(_valDate != null) {
					buff.putShort((short)(40 * counterTradeInformations + 1634));
				encodeField(buff, _valDate);
				}
				com.ixvalio.messages.fields.Quantity _valTradeInformation_Quantity = _valTradeInformation.getQuantity();
				if(_valTradeInformation_Quantity != null) {
					buff.putShort((short)(40 * counterTradeInformations + 1635));
				encodeField(buff, _valTradeInformation_Quantity);
				}
				com.ixvalio.messages.fields.Price _valTradeInformation_Price = _valTradeInformation.getPrice();
				if(_valTradeInformation_Price != null) {
					buff.putShort((short)(40 * counterTradeInformations + 1636));
				encodeField(buff, _valTradeInformation_Price);
				}
				com.ixvalio.messages.fields.Side _valTradeInformation_AggressorSide = _valTradeInformation.getAggressorSide();
				if(_valTradeInformation_AggressorSide != null) {
					buff.putShort((short)(40 * counterTradeInformations + 1637));
				encodeField(buff, _valTradeInformation_AggressorSide);
				}
				com.ixvalio.messages.fields.PriceType _valTradeInformation_PriceType = _valTradeInformation.getPriceType();
				if(_valTradeInformation_PriceType != null) {
					buff.putShort((short)(40 * counterTradeInformations + 1638));
				encodeField(buff, _valTradeInformation_PriceType);
				}
				// The SecurityDefinition's own tag, base + 8 (1639 for the first trade), is not
				// written here. Its fields take base + 9 to base + 16.
				com.ixvalio.messages.structures.SecurityDefinition _valTradeInformation_SecurityDefinition = _valTradeInformation.getSecurityDefinition();
				if(_valTradeInformation_SecurityDefinition != null) {
					com.ixvalio.messages.fields.SecurityID _valTradeInformation_SecurityDefinition_SecurityID = _valTradeInformation_SecurityDefinition.getSecurityID();
					if(_valTradeInformation_SecurityDefinition_SecurityID != null) {
						buff.putShort((short)(40 * counterTradeInformations + 1640));
					encodeField(buff, _valTradeInformation_SecurityDefinition_SecurityID);
					}

					String _valTradeInformation_SecurityDefinition_Symbol = _valTradeInformation_SecurityDefinition.getSymbol();
					if(_valTradeInformation_SecurityDefinition_Symbol != null) {
						buff.putShort((short)(40 * counterTradeInformations + 1641));
					encodeField(buff, _valTradeInformation_SecurityDefinition_Symbol);
					}

					String _valTradeInformation_SecurityDefinition_SecurityClassName = _valTradeInformation_SecurityDefinition.getSecurityClassName();
					if(_valTradeInformation_SecurityDefinition_SecurityClassName != null) {
						buff.putShort((short)(40 * counterTradeInformations + 1642));
					encodeField(buff, _valTradeInformation_SecurityDefinition_SecurityClassName);
					}

					com.ixvalio.messages.fields.SecurityClassID _valTradeInformation_SecurityDefinition_SecurityClassID = _valTradeInformation_SecurityDefinition.getSecurityClassID();
					if(_valTradeInformation_SecurityDefinition_SecurityClassID != null) {
						buff.putShort((short)(40 * counterTradeInformations + 1643));
					encodeField(buff, _valTradeInformation_SecurityDefinition_SecurityClassID);
					}

					com.ixvalio.messages.fields.MatchingCriterion _valTradeInformation_SecurityDefinition_MatchingCriterion = _valTradeInformation_SecurityDefinition.getMatchingCriterion();
					if(_valTradeInformation_SecurityDefinition_MatchingCriterion != null) {
						buff.putShort((short)(40 * counterTradeInformations + 1644));
					encodeField(buff, _valTradeInformation_SecurityDefinition_MatchingCriterion);
					}

					String _valTradeInformation_SecurityDefinition_PartitionName = _valTradeInformation_SecurityDefinition.getPartitionName();
					if(_valTradeInformation_SecurityDefinition_PartitionName != null) {
						buff.putShort((short)(40 * counterTradeInformations + 1645));
					encodeField(buff, _valTradeInformation_SecurityDefinition_PartitionName);
					}

					com.ixvalio.messages.fields.MatchingAlgo _valTradeInformation_SecurityDefinition_MatchingAlgo = _valTradeInformation_SecurityDefinition.getMatchingAlgo();
					if(_valTradeInformation_SecurityDefinition_MatchingAlgo != null) {
						buff.putShort((short)(40 * counterTradeInformations + 1646));
					encodeField(buff, _valTradeInformation_SecurityDefinition_MatchingAlgo);
					}

					boolean _valTradeInformation_SecurityDefinition_IsMultiLeg = _valTradeInformation_SecurityDefinition.getIsMultiLeg();
						if (_valTradeInformation_SecurityDefinition.isSetIsMultiLeg())
						{
							buff.putShort((short)(40 * counterTradeInformations + 1647));
							encodeField(buff, _valTradeInformation_SecurityDefinition_IsMultiLeg);
						}

		}
				// This statement follows the SecurityDefinition block, so Trend is always base +
				// 17, whether or not a SecurityDefinition was present.
				com.ixvalio.messages.fields.Trend _valTradeInformation_Trend = _valTradeInformation.getTrend();
				if(_valTradeInformation_Trend != null) {
					buff.putShort((short)(40 * counterTradeInformations + 1648));
				encodeField(buff, _valTradeInformation_Trend);
				}
				com.ixvalio.messages.fields.DateField _valTradeInformation_MarketTime = _valTradeInformation.getMarketTime();
				if(_valTradeInformation_MarketTime != null) {
					buff.putShort((short)(40 * counterTradeInformations + 1649));
				encodeField(buff, _valTradeInformation_MarketTime);
				}
				com.ixvalio.messages.fields.DateField _valTradeInformation_GatewayTime = _valTradeInformation.getGatewayTime();
				if(_valTradeInformation_GatewayTime != null) {
					buff.putShort((short)(40 * counterTradeInformations + 1650));
				encodeField(buff, _valTradeInformation_GatewayTime);
				}
				com.ixvalio.messages.fields.TradeInformationID _valTradeInformation_TradeInformationID = _valTradeInformation.getTradeInformationID();
				if(_valTradeInformation_TradeInformationID != null) {
					buff.putShort((short)(40 * counterTradeInformations + 1651));
				encodeField(buff, _valTradeInformation_TradeInformationID);
				}
				com.ixvalio.messages.fields.OrderID _valTradeInformation_OrderID = _valTradeInformation.getOrderID();
				if(_valTradeInformation_OrderID != null) {
					buff.putShort((short)(40 * counterTradeInformations + 1652));
				encodeField(buff, _valTradeInformation_OrderID);
				}
			// Post-trade IDs take consecutive offsets from 1653. Fifteen slots, 1653 to 1667, lie
			// before Reversal at 1668. IDs beyond the fifteenth are not written.
			List<com.ixvalio.messages.fields.PostTradeID> _valPostTradeIDs = _valTradeInformation.getPostTradeIDs();
			if (_valPostTradeIDs != null) {
				short counterPostTradeIDs = 0;
				for (com.ixvalio.messages.fields.PostTradeID _valPostTradeID : _valPostTradeIDs) {
					if(counterPostTradeIDs>=15) {
						break;
					}
					// For example, the first post-trade ID of the third trade (i = 2) gets 80 +
					// 1653 + 0 = 1733. The post-increment works the same way as for trading
					// conditions.
					buff.putShort((short)(40 * counterTradeInformations + 1653 + counterPostTradeIDs++));
				encodeField(buff, _valPostTradeID);
				}


			}
				boolean _valTradeInformation_Reversal = _valTradeInformation.getReversal();
					if (_valTradeInformation.isSetReversal())
					{
						buff.putShort((short)(40 * counterTradeInformations + 1668));
						encodeField(buff, _valTradeInformation_Reversal);
					}

				com.ixvalio.messages.fields.DateField _valTradeInformation_PublishTime = _valTradeInformation.getPublishTime();
				if(_valTradeInformation_PublishTime != null) {
					buff.putShort((short)(40 * counterTradeInformations + 1669));
				encodeField(buff, _valTradeInformation_PublishTime);
				}
				com.ixvalio.messages.fields.TradeStatus _valTradeInformation_TradeStatus = _valTradeInformation.getTradeStatus();
				if(_valTradeInformation_TradeStatus != null) {
					buff.putShort((short)(40 * counterTradeInformations + 1670));
				encodeField(buff, _valTradeInformation_TradeStatus);
				}
				counterTradeInformations++;
			}

		}
		// Instrument stats have base 26 * i + 2231 and fields at base + 1 to base + 25; the
		// fifteenth item ends at 26 * 14 + 2256 = 2620. For example, the second item's SecurityID
		// is 26 + 2232 = 2258.
		List<com.ixvalio.messages.structures.InstrumentStats> _valinstrumentStatsList = data.getInstrumentStatsList();
		if (_valinstrumentStatsList != null) {
			short counterinstrumentStatsList = 0;
			for (com.ixvalio.messages.structures.InstrumentStats _valinstrumentStat : data.getInstrumentStatsList()) {
				if(counterinstrumentStatsList>=15) {
					break;
				}
				com.ixvalio.messages.fields.SecurityID _valSecurityID = _valinstrumentStat.getSecurityID();
				if(_valSecurityID != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2232));
				encodeField(buff, _valSecurityID);
				}

				String _valSecurityName = _valinstrumentStat.getSecurityName();
				if(_valSecurityName != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2233));
				encodeField(buff, _valSecurityName);
				}
				com.ixvalio.messages.fields.Price _valinstrumentStat_HighPx = _valinstrumentStat.getHighPx();
				if(_valinstrumentStat_HighPx != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2234));
				encodeField(buff, _valinstrumentStat_HighPx);
				}
				com.ixvalio.messages.fields.Price _valinstrumentStat_LowPx = _valinstrumentStat.getLowPx();
				if(_valinstrumentStat_LowPx != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2235));
				encodeField(buff, _valinstrumentStat_LowPx);
				}
				com.ixvalio.messages.fields.Price _valinstrumentStat_OpenPx = _valinstrumentStat.getOpenPx();
				if(_valinstrumentStat_OpenPx != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2236));
				encodeField(buff, _valinstrumentStat_OpenPx);
				}
				com.ixvalio.messages.fields.Price _valinstrumentStat_ClosePx = _valinstrumentStat.getClosePx();
				if(_valinstrumentStat_ClosePx != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2237));
				encodeField(buff, _valinstrumentStat_ClosePx);
				}
				com.ixvalio.messages.fields.Price _valinstrumentStat_NotNullClosePx = _valinstrumentStat.getNotNullClosePx();
				if(_valinstrumentStat_NotNullClosePx != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2238));
				encodeField(buff, _valinstrumentStat_NotNullClosePx);
				}
				com.ixvalio.messages.fields.Price _valinstrumentStat_LastPx = _valinstrumentStat.getLastPx();
				if(_valinstrumentStat_LastPx != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2239));
				encodeField(buff, _valinstrumentStat_LastPx);
				}
				com.ixvalio.messages.fields.Quantity _valinstrumentStat_LastSize = _valinstrumentStat.getLastSize();
				if(_valinstrumentStat_LastSize != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2240));
				encodeField(buff, _valinstrumentStat_LastSize);
				}
				com.ixvalio.messages.fields.MovingDirection _valinstrumentStat_LastPxDirection = _valinstrumentStat.getLastPxDirection();
				if(_valinstrumentStat_LastPxDirection != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2241));
				encodeField(buff, _valinstrumentStat_LastPxDirection);
				}
				com.ixvalio.messages.fields.DateField _valinstrumentStat_LastTradeDate = _valinstrumentStat.getLastTradeDate();
				if(_valinstrumentStat_LastTradeDate != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2242));
				encodeField(buff, _valinstrumentStat_LastTradeDate);
				}
				com.ixvalio.messages.fields.Quantity _valinstrumentStat_Vol = _valinstrumentStat.getVol();
				if(_valinstrumentStat_Vol != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2243));
				encodeField(buff, _valinstrumentStat_Vol);
				}
				com.ixvalio.messages.fields.Quantity _valinstrumentStat_LastNegoSize = _valinstrumentStat.getLastNegoSize();
				if(_valinstrumentStat_LastNegoSize != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2244));
				encodeField(buff, _valinstrumentStat_LastNegoSize);
				}
				com.ixvalio.messages.fields.Quantity _valinstrumentStat_LastNegoSizeS = _valinstrumentStat.getLastNegoSizeS();
				if(_valinstrumentStat_LastNegoSizeS != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2245));
				encodeField(buff, _valinstrumentStat_LastNegoSizeS);
				}
				com.ixvalio.messages.fields.Quantity _valinstrumentStat_LastNegoSizeB = _valinstrumentStat.getLastNegoSizeB();
				if(_valinstrumentStat_LastNegoSizeB != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2246));
				encodeField(buff, _valinstrumentStat_LastNegoSizeB);
				}
				com.ixvalio.messages.fields.Price _valinstrumentStat_LastNegoPx = _valinstrumentStat.getLastNegoPx();
				if(_valinstrumentStat_LastNegoPx != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2247));
				encodeField(buff, _valinstrumentStat_LastNegoPx);
				}
				com.ixvalio.messages.fields.NegotiationID _valinstrumentStat_NegotiationID = _valinstrumentStat.getNegotiationID();
				if(_valinstrumentStat_NegotiationID != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2248));
				encodeField(buff, _valinstrumentStat_NegotiationID);
				}
				com.ixvalio.messages.fields.NegotiationState _valinstrumentStat_NegotiationState = _valinstrumentStat.getNegotiationState();
				if(_valinstrumentStat_NegotiationState != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2249));
				encodeField(buff, _valinstrumentStat_NegotiationState);
				}
				com.ixvalio.messages.fields.MovingDirection _valinstrumentStat_LastNegoPxDirection = _valinstrumentStat.getLastNegoPxDirection();
				if(_valinstrumentStat_LastNegoPxDirection != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2250));
				encodeField(buff, _valinstrumentStat_LastNegoPxDirection);
				}
				com.ixvalio.messages.fields.Quantity _valinstrumentStat_TVS = _valinstrumentStat.getTVS();
				if(_valinstrumentStat_TVS != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2251));
				encodeField(buff, _valinstrumentStat_TVS);
				}
				com.ixvalio.messages.fields.Quantity _valinstrumentStat_TVB = _valinstrumentStat.getTVB();
				if(_valinstrumentStat_TVB != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2252));
				encodeField(buff, _valinstrumentStat_TVB);
				}
				com.ixvalio.messages.fields.DateField _valinstrumentStat_RealOpenTime = _valinstrumentStat.getRealOpenTime();
				if(_valinstrumentStat_RealOpenTime != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2253));
				encodeField(buff, _valinstrumentStat_RealOpenTime);
				}
				com.ixvalio.messages.fields.Price _valinstrumentStat_AP = _valinstrumentStat.getAP();
				if(_valinstrumentStat_AP != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2254));
				encodeField(buff, _valinstrumentStat_AP);
				}
				com.ixvalio.messages.fields.Price _valinstrumentStat_BP = _valinstrumentStat.getBP();
				if(_valinstrumentStat_BP != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2255));
				encodeField(buff, _valinstrumentStat_BP);
				}
				com.ixvalio.messages.fields.UserID _valinstrumentStat_ExecAuthority = _valinstrumentStat.getExecAuthority();
				if(_valinstrumentStat_ExecAuthority != null) {
					buff.putShort((short)(26 * counterinstrumentStatsList + 2256));
				encodeField(buff, _valinstrumentStat_ExecAuthority);
				}
				counterinstrumentStatsList++;
			}

		}
		// WithTradeInformation at 2621 is the highest tag in use, far below the short limit of
		// 32767.
		boolean _valWithTradeInformation = data.getWithTradeInformation();
			if (data.isSetWithTradeInformation())
			{
				buff.putShort((short) 2621);
				encodeField(buff, _valWithTradeInformation);
			}

		}
		// end markers, written even when there is no snapshot
		buff.putShort((short) -32768);
		// The two markers match the update frame of end marker, cleared tags, end marker. The
		// initial form has no cleared tags, so the markers are adjacent. The marker value -32768
		// is Short.MIN_VALUE, outside the tag range 0 to 2621, so it cannot be mistaken for a tag.
		buff.putShort((short) -32768);
	}

  /**
   * Writes only what changed from cache to data, with the fids of encodeInitialMds: each changed
   * field as tag / value, then the end marker, then the fids of the fields that data no longer
   * holds, then the end marker again. Repeated groups are compared item by item up to 15 items; an
   * item that data no longer holds is cleared through the fid of the item itself.
   */
  public static void encodeUpdateMds(MarketDataSnapshot data, ByteBuffer buff, MarketDataSnapshot cache){
		// Changed values are written to the buffer as soon as they are found. Tags to clear are
		// only collected here and are written after the first end marker. data and cache must both
		// be non-null, since both are dereferenced below with no test.
		List<Short> nullifiedFids = new ArrayList<Short>();
		// IS_TRUE is present or absent as a whole; a present value that the cache lacks is always
		// written.
		if(data.hasCustomField("IS_TRUE")) {
			boolean _val = (Boolean)data.getCustomField("IS_TRUE");
			// When the cache lacks the key, the cache side becomes the negation of the new value,
			// so the comparison always differs and the value is sent. For example, if data holds
			// true and the cache has no key, the cache side is false, so tag 0 and true are
			// written. If the cache holds true as well, nothing is written.
			boolean _cacheVal = cache.hasCustomField("IS_TRUE") ? (Boolean)cache.getCustomField("IS_TRUE") : !_val;
			encodeUpdateField(buff, nullifiedFids, _cacheVal, _val, (short) 0);
		} else if(cache.hasCustomField("IS_TRUE")) {
			// The value was dropped, so only tag 0 is queued to clear; nothing for it goes into
			// the field section.
			nullifiedFids.add((short) 0);
		}
		// The casts select the MessageElement overload, which compares with the new value's
		// equals. A value absent from data but present in the cache queues its tag (1 here) to
		// clear.
		encodeUpdateField(buff, nullifiedFids, (MessageElement)cache.getCustomField("CST_PRICE"), (MessageElement)data.getCustomField("CST_PRICE"), (short) 1);
		encodeUpdateField(buff, nullifiedFids, (MessageElement)cache.getCustomField("CST_QUANTITY"), (MessageElement)data.getCustomField("CST_QUANTITY"), (short) 2);
		// CST_DECIMAL uses the ScaledDecimal overload, so the comparison is ScaledDecimal.equals
		// and the value is written through the DoubleField wrapper.
		encodeUpdateField(buff, nullifiedFids, (ScaledDecimal)cache.getCustomField("CST_DECIMAL"), (ScaledDecimal)data.getCustomField("CST_DECIMAL"), (short) 3);
		encodeUpdateField(buff, nullifiedFids, (String)cache.getCustomField("CF_String"), (String)data.getCustomField("CF_String"), (short) 4);
		// The entry in CF_MDE: 5 is the entry itself, its fields take 6 to 50
		encodeUpdateMarketDataEntry(buff, nullifiedFids, (MarketDataEntry)cache.getCustomField("CF_MDE"), (MarketDataEntry)data.getCustomField("CF_MDE"), 5);

		if (data.isSetLocallyTradableMDS()) {
			// For example, if data sets LocallyTradableMDS to false and the cache has it unset,
			// the cache side becomes !false = true. The values differ, so 51 and false are
			// written.
			encodeUpdateField(buff, nullifiedFids, cache.isSetLocallyTradableMDS() ? cache.getLocallyTradableMDS() : !data.getLocallyTradableMDS(), data.getLocallyTradableMDS(), (short) 51);
		} else if (cache.isSetLocallyTradableMDS()) {
			nullifiedFids.add((short) 51);
		}

		// These are the same bases, 52 and 98, that encodeInitialMds implies for the best bid and
		// offer; the base itself is queued to clear when data no longer holds the entry.
		encodeUpdateMarketDataEntry(buff, nullifiedFids, cache.getBestAggregatedBid(), data.getBestAggregatedBid(), 52);
		encodeUpdateMarketDataEntry(buff, nullifiedFids, cache.getBestAggregatedOffer(), data.getBestAggregatedOffer(), 98);
		// All fifteen slots are visited whatever the list lengths, and slot i compares the i-th
		// cached entry with the i-th new one. For example, if the cache has 3 bids and data has 2,
		// slot 2 queues 46 * 2 + 144 = 236 to clear, and slots 3 to 14 do nothing. An entry
		// inserted at the front shifts every later one, so each field that differs from its
		// predecessor in that slot is rewritten.
		for (int i = 0; i < 15; i++) {
			encodeUpdateMarketDataEntry(buff, nullifiedFids, itemAt(cache.getBidEntries(), i), itemAt(data.getBidEntries(), i), 46 * i + 144);
		}
		for (int i = 0; i < 15; i++) {
			// Offer entries compare slot by slot in the same way, with base 46 * i + 834.
			encodeUpdateMarketDataEntry(buff, nullifiedFids, itemAt(cache.getOfferEntries(), i), itemAt(data.getOfferEntries(), i), 46 * i + 834);
		}

		// Snapshot fields 1524 to 1527 use the MessageElement overload: the value is written when
		// it differs by equals, and its tag is queued to clear when the value is dropped.
		encodeUpdateField(buff, nullifiedFids, cache.getClient(), data.getClient(), (short) 1524);
		encodeUpdateField(buff, nullifiedFids, cache.getMDReqID(), data.getMDReqID(), (short) 1525);
		encodeUpdateField(buff, nullifiedFids, cache.getRFQID(), data.getRFQID(), (short) 1526);
		encodeUpdateField(buff, nullifiedFids, cache.getClientRFQID(), data.getClientRFQID(), (short) 1527);

		// 1528 clears the whole Distrib; end point i takes 5 * i + 1529 for itself and the next
		// four tags for its fields
		com.ixvalio.messages.structures.Distrib _valDistrib = data.getDistrib();
		com.ixvalio.messages.structures.Distrib _cacheDistrib = cache.getDistrib();
		// When data has a Distrib, each end point slot is compared. A cache without a Distrib
		// gives null cached end points, which encodeUpdateDistribEndPoint replaces with fresh
		// ones. If data's Distrib has a null end point list, each cached end point is cleared by
		// its own slot tag, not by 1528.
		if (_valDistrib != null) {
			for (int i = 0; i < 15; i++) {
				encodeUpdateDistribEndPoint(buff, nullifiedFids, _cacheDistrib == null ? null : itemAt(_cacheDistrib.getEndPoints(), i), itemAt(_valDistrib.getEndPoints(), i), 5 * i + 1529);
			}
		} else if (_cacheDistrib != null) {
			// Tag 1528 is queued only when data has dropped the Distrib that the cache held, so
			// one tag clears every end point at once.
			nullifiedFids.add((short) 1528);
		}

		encodeUpdateField(buff, nullifiedFids, cache.getLocalTradingStatus(), data.getLocalTradingStatus(), (short) 1604);
		encodeUpdateField(buff, nullifiedFids, cache.getText(), data.getText(), (short) 1605);
		encodeUpdateField(buff, nullifiedFids, cache.getNegotiationID(), data.getNegotiationID(), (short) 1606);
		encodeUpdateField(buff, nullifiedFids, cache.getNegotiationState(), data.getNegotiationState(), (short) 1607);
		encodeUpdateField(buff, nullifiedFids, cache.getHighPx(), data.getHighPx(), (short) 1608);
		encodeUpdateField(buff, nullifiedFids, cache.getLowPx(), data.getLowPx(), (short) 1609);
		encodeUpdateField(buff, nullifiedFids, cache.getOpenPx(), data.getOpenPx(), (short) 1610);
		encodeUpdateField(buff, nullifiedFids, cache.getClosePx(), data.getClosePx(), (short) 1611);
		encodeUpdateField(buff, nullifiedFids, cache.getNotNullClosePx(), data.getNotNullClosePx(), (short) 1612);
		encodeUpdateField(buff, nullifiedFids, cache.getLastPx(), data.getLastPx(), (short) 1613);
		encodeUpdateField(buff, nullifiedFids, cache.getLastTradeDate(), data.getLastTradeDate(), (short) 1614);
		encodeUpdateField(buff, nullifiedFids, cache.getLastSize(), data.getLastSize(), (short) 1615);
		encodeUpdateField(buff, nullifiedFids, cache.getLastPxDirection(), data.getLastPxDirection(), (short) 1616);
		encodeUpdateField(buff, nullifiedFids, cache.getLastNegoSize(), data.getLastNegoSize(), (short) 1617);
		encodeUpdateField(buff, nullifiedFids, cache.getLastNegoPxDirection(), data.getLastNegoPxDirection(), (short) 1618);
		encodeUpdateField(buff, nullifiedFids, cache.getVol(), data.getVol(), (short) 1619);
		if (data.isSetConflationEnabled()) {
			encodeUpdateField(buff, nullifiedFids, cache.isSetConflationEnabled() ? cache.getConflationEnabled() : !data.getConflationEnabled(), data.getConflationEnabled(), (short) 1620);
		} else if (cache.isSetConflationEnabled()) {
			nullifiedFids.add((short) 1620);
		}
		if (data.isSetConflationPeriod()) {
			// The ~ operator takes the place of negation for numbers. For any long x, ~x never
			// equals x, so an unset cache always forces a write. For example, a new period of 500
			// with an unset cache compares against ~500 = -501, and 1621 and 500 are written.
			encodeUpdateField(buff, nullifiedFids, cache.isSetConflationPeriod() ? cache.getConflationPeriod() : ~data.getConflationPeriod(), data.getConflationPeriod(), (short) 1621);
		} else if (cache.isSetConflationPeriod()) {
			nullifiedFids.add((short) 1621);
		}
		encodeUpdateField(buff, nullifiedFids, cache.getConflationType(), data.getConflationType(), (short) 1622);
		encodeUpdateField(buff, nullifiedFids, cache.getDepthType(), data.getDepthType(), (short) 1623);
		if (data.isSetWithBestAggregated()) {
			encodeUpdateField(buff, nullifiedFids, cache.isSetWithBestAggregated() ? cache.getWithBestAggregated() : !data.getWithBestAggregated(), data.getWithBestAggregated(), (short) 1624);
		} else if (cache.isSetWithBestAggregated()) {
			nullifiedFids.add((short) 1624);
		}
		// TriggerID carries its codec type, as in encodeInitialMds
		encodeUpdateAbstractField(buff, nullifiedFids, cache.getTriggerID(), data.getTriggerID(), (short) 1625);
		encodeUpdateField(buff, nullifiedFids, cache.getSubscriptionType(), data.getSubscriptionType(), (short) 1626);
		encodeUpdateField(buff, nullifiedFids, cache.getLastContributor(), data.getLastContributor(), (short) 1627);
		encodeUpdateField(buff, nullifiedFids, cache.getSpreadGroupID(), data.getSpreadGroupID(), (short) 1628);
		encodeUpdateField(buff, nullifiedFids, cache.getTrigger(), data.getTrigger(), (short) 1629);
		encodeUpdateField(buff, nullifiedFids, cache.getTimeStamp(), data.getTimeStamp(), (short) 1630);

		for (int i = 0; i < 15; i++) {
			// Trade information slots use base 40 * i + 1631, the same as the initial layout. Item
			// i is cleared as a whole through that base.
			encodeUpdateTradeInformation(buff, nullifiedFids, itemAt(cache.getTradeInformations(), i), itemAt(data.getTradeInformations(), i), 40 * i + 1631);
		}
		for (int i = 0; i < 15; i++) {
			// Instrument stats slots use base 26 * i + 2231. For example, 2257 clears the second
			// item as a whole.
			encodeUpdateInstrumentStats(buff, nullifiedFids, itemAt(cache.getInstrumentStatsList(), i), itemAt(data.getInstrumentStatsList(), i), 26 * i + 2231);
		}

		if (data.isSetWithTradeInformation()) {
			encodeUpdateField(buff, nullifiedFids, cache.isSetWithTradeInformation() ? cache.getWithTradeInformation() : !data.getWithTradeInformation(), data.getWithTradeInformation(), (short) 2621);
		} else if (cache.isSetWithTradeInformation()) {
			nullifiedFids.add((short) 2621);
		}

		// The first marker closes the changed fields, and the queued clears follow in the order
		// they were found. For example, if only Text changed and LastPx was dropped, the output is
		// 1605, the text, -32768, 1613, -32768.
		buff.putShort((short) -32768);
		for (Short fid : nullifiedFids) {
			buff.putShort(fid);
		}
		buff.putShort((short) -32768);
	}

	/**
	 * The item at index, or null when the list is null, shorter, or holds null there.
	 */
	private static <T> T itemAt(List<T> list, int index) {
		// A null list, an index past the end, and a null element all produce null, which the
		// update helpers treat as no item. A negative index would reach list.get and throw, but
		// callers pass only 0 to 14.
		if (list == null || index >= list.size()) {
			return null;
		}
		return list.get(index);
	}

	/**
	 * One market data entry (CF_MDE, best bid / offer, a bid or offer entry), laid out as in
	 * encodeInitialMds from fid + 1; fid itself clears the whole entry and fid + 32 its
	 * RemoteInformation. A cached entry that is null compares as an empty one.
	 */
	private static void encodeUpdateMarketDataEntry(ByteBuffer buff, List<Short> nullifiedFids, MarketDataEntry cacheEntry, MarketDataEntry newEntry, int fid) {
		// A dropped entry is cleared through its one base tag, and the method returns before any
		// field comparison. The fields of a removed entry are therefore never listed one by one.
		if (newEntry == null) {
			if (cacheEntry != null) {
				nullifiedFids.add((short) fid);
			}
			return;
		}
		if (cacheEntry == null) {
			// A new entry from the shared factory takes the cache's place. Every field of newEntry
			// that differs from the factory default is then written with its tag, in the same way
			// as a first send.
			cacheEntry = objectFactory.newMarketDataEntry();
		}
		// The offsets match encodeInitialMds exactly. With fid 5, TEST goes to 6; with fid 52, it
		// goes to 53.
		encodeUpdateField(buff, nullifiedFids, (String)cacheEntry.getCustomField("TEST"), (String)newEntry.getCustomField("TEST"), (short)(fid + 1));
		encodeUpdateField(buff, nullifiedFids, (String)cacheEntry.getCustomField("TEST2"), (String)newEntry.getCustomField("TEST2"), (short)(fid + 2));
		encodeUpdateField(buff, nullifiedFids, (MessageElement)cacheEntry.getCustomField("CF_SecurityID"), (MessageElement)newEntry.getCustomField("CF_SecurityID"), (short)(fid + 3));
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getMDEntryID(), newEntry.getMDEntryID(), (short)(fid + 4));
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getOrderID(), newEntry.getOrderID(), (short)(fid + 5));
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getTimeStamp(), newEntry.getTimeStamp(), (short)(fid + 6));
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getDate(), newEntry.getDate(), (short)(fid + 7));
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getOwner(), newEntry.getOwner(), (short)(fid + 8));
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getTimeOut(), newEntry.getTimeOut(), (short)(fid + 9));
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getPrice(), newEntry.getPrice(), (short)(fid + 10));
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getQuantity(), newEntry.getQuantity(), (short)(fid + 11));
		// Flags that were set are sent when the cached one differs or was not set; a flag that is no
		// longer set is cleared.
		if (newEntry.isSetIsIndicative()) {
			// For example, if newEntry sets IsIndicative to true and the cached entry has it
			// unset, the cache side becomes false. The values differ, so fid + 12 and true are
			// written.
			encodeUpdateField(buff, nullifiedFids, cacheEntry.isSetIsIndicative() ? cacheEntry.getIsIndicative() : !newEntry.getIsIndicative(), newEntry.getIsIndicative(), (short)(fid + 12));
		} else if (cacheEntry.isSetIsIndicative()) {
			nullifiedFids.add((short)(fid + 12));
		}
		if (newEntry.isSetIsActive()) {
			encodeUpdateField(buff, nullifiedFids, cacheEntry.isSetIsActive() ? cacheEntry.getIsActive() : !newEntry.getIsActive(), newEntry.getIsActive(), (short)(fid + 13));
		} else if (cacheEntry.isSetIsActive()) {
			nullifiedFids.add((short)(fid + 13));
		}
		if (newEntry.isSetLocallyTradable()) {
			encodeUpdateField(buff, nullifiedFids, cacheEntry.isSetLocallyTradable() ? cacheEntry.getLocallyTradable() : !newEntry.getLocallyTradable(), newEntry.getLocallyTradable(), (short)(fid + 14));
		} else if (cacheEntry.isSetLocallyTradable()) {
			nullifiedFids.add((short)(fid + 14));
		}
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getActivationReason(), newEntry.getActivationReason(), (short)(fid + 15));
		// Trading conditions are compared by position at fid + 16 + i. With fid 5 that gives 21 to
		// 35, as in the initial layout. If the list shrinks from four to three, only fid + 19 is
		// queued to clear. itemAt re-reads both lists on each pass, so the getters run fifteen
		// times each.
		for (int i = 0; i < 15; i++) {
			encodeUpdateField(buff, nullifiedFids, itemAt(cacheEntry.getTradingConditions(), i), itemAt(newEntry.getTradingConditions(), i), (short)(fid + 16 + i));
		}
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getClient(), newEntry.getClient(), (short)(fid + 31));
		// ExecAuthority is fid + 32, and the RemoteInformation pair follows at fid + 33 and fid +
		// 34.
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getExecAuthority(), newEntry.getExecAuthority(), (short)(fid + 32));
		com.ixvalio.messages.structures.RemoteInformation _newRemoteInformation = newEntry.getRemoteInformation();
		com.ixvalio.messages.structures.RemoteInformation _cacheRemoteInformation = cacheEntry.getRemoteInformation();
		// When a RemoteInformation is present, its ExecAuthority is compared at fid + 34 against
		// the cached one, or against null if there was none. Dropping only the ExecAuthority
		// queues fid + 34. Dropping the whole RemoteInformation queues fid + 33 instead. With fid
		// 52 that gives 85 to clear it and 86 for ExecAuthority, matching the initial layout.
		if (_newRemoteInformation != null) {
			encodeUpdateField(buff, nullifiedFids, _cacheRemoteInformation == null ? null : _cacheRemoteInformation.getExecAuthority(), _newRemoteInformation.getExecAuthority(), (short)(fid + 34));
		} else if (_cacheRemoteInformation != null) {
			nullifiedFids.add((short)(fid + 33));
		}
		if (newEntry.isSetDepthPosition()) {
			// For ints the ~ operator forces a write when the cache is unset. For example,
			// DepthPosition 3 compares against ~3 = -4, so fid + 35 and 3 are written. A cached 3
			// writes nothing.
			encodeUpdateField(buff, nullifiedFids, cacheEntry.isSetDepthPosition() ? cacheEntry.getDepthPosition() : ~newEntry.getDepthPosition(), newEntry.getDepthPosition(), (short)(fid + 35));
		} else if (cacheEntry.isSetDepthPosition()) {
			nullifiedFids.add((short)(fid + 35));
		}
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getMinQty(), newEntry.getMinQty(), (short)(fid + 36));
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getUpdateAction(), newEntry.getUpdateAction(), (short)(fid + 37));
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getLastOperatorID(), newEntry.getLastOperatorID(), (short)(fid + 38));
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getHiddenQty(), newEntry.getHiddenQty(), (short)(fid + 39));
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getCurrency(), newEntry.getCurrency(), (short)(fid + 40));
		if (newEntry.isSetOrderCount()) {
			encodeUpdateField(buff, nullifiedFids, cacheEntry.isSetOrderCount() ? cacheEntry.getOrderCount() : ~newEntry.getOrderCount(), newEntry.getOrderCount(), (short)(fid + 41));
		} else if (cacheEntry.isSetOrderCount()) {
			nullifiedFids.add((short)(fid + 41));
		}
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getInHouseQuantity(), newEntry.getInHouseQuantity(), (short)(fid + 42));
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getReservedQuantity(), newEntry.getReservedQuantity(), (short)(fid + 43));
		if (newEntry.isSetTiered()) {
			encodeUpdateField(buff, nullifiedFids, cacheEntry.isSetTiered() ? cacheEntry.getTiered() : !newEntry.getTiered(), newEntry.getTiered(), (short)(fid + 44));
		} else if (cacheEntry.isSetTiered()) {
			nullifiedFids.add((short)(fid + 44));
		}
		// MDEntryRefID at fid + 45 is the last offset. For the fifteenth bid entry, with fid 788,
		// that is 833, just below the offer range.
		encodeUpdateField(buff, nullifiedFids, cacheEntry.getMDEntryRefID(), newEntry.getMDEntryRefID(), (short)(fid + 45));
	}

	/**
	 * One distribution end point, fields from fid + 1; fid itself clears the end point. PartyID
	 * carries its codec type, as in encodeInitialMds.
	 */
	private static void encodeUpdateDistribEndPoint(ByteBuffer buff, List<Short> nullifiedFids, com.ixvalio.messages.structures.DistribEndPoint cacheEndPoint, com.ixvalio.messages.structures.DistribEndPoint newEndPoint, int fid) {
		// The end point's base is 5 * i + 1529, and a dropped end point is cleared through that
		// one tag.
		if (newEndPoint == null) {
			if (cacheEndPoint != null) {
				nullifiedFids.add((short) fid);
			}
			return;
		}
		if (cacheEndPoint == null) {
			cacheEndPoint = objectFactory.newDistribEndPoint();
		}
		// PartyID at fid + 1 carries its codec type, so with fid 1529 it matches the initial
		// form's 1530, which puts the type in the same place.
		encodeUpdateAbstractField(buff, nullifiedFids, cacheEndPoint.getPartyID(), newEndPoint.getPartyID(), (short)(fid + 1));
		encodeUpdateField(buff, nullifiedFids, cacheEndPoint.getEndPointType(), newEndPoint.getEndPointType(), (short)(fid + 2));
		encodeUpdateField(buff, nullifiedFids, cacheEndPoint.getEndPointDismissedReason(), newEndPoint.getEndPointDismissedReason(), (short)(fid + 3));
		encodeUpdateField(buff, nullifiedFids, cacheEndPoint.getComment(), newEndPoint.getComment(), (short)(fid + 4));
	}

	/**
	 * One trade information, fields from fid + 1; fid itself clears it and fid + 8 its
	 * SecurityDefinition.
	 */
	private static void encodeUpdateTradeInformation(ByteBuffer buff, List<Short> nullifiedFids, com.ixvalio.messages.structures.TradeInformation cacheTrade, com.ixvalio.messages.structures.TradeInformation newTrade, int fid) {
		// The base is 40 * i + 1631. A dropped trade is cleared by that one tag, and a missing
		// cached trade is replaced by a fresh one from the factory.
		if (newTrade == null) {
			if (cacheTrade != null) {
				nullifiedFids.add((short) fid);
			}
			return;
		}
		if (cacheTrade == null) {
			cacheTrade = objectFactory.newTradeInformation();
		}
		encodeUpdateField(buff, nullifiedFids, cacheTrade.getTradeSequenceID(), newTrade.getTradeSequenceID(), (short)(fid + 1));
		encodeUpdateField(buff, nullifiedFids, cacheTrade.getExecAuthority(), newTrade.getExecAuthority(), (short)(fid + 2));
		encodeUpdateField(buff, nullifiedFids, cacheTrade.getDate(), newTrade.getDate(), (short)(fid + 3));
		encodeUpdateField(buff, nullifiedFids, cacheTrade.getQuantity(), newTrade.getQuantity(), (short)(fid + 4));
		encodeUpdateField(buff, nullifiedFids, cacheTrade.getPrice(), newTrade.getPrice(), (short)(fid + 5));
		encodeUpdateField(buff, nullifiedFids, cacheTrade.getAggressorSide(), newTrade.getAggressorSide(), (short)(fid + 6));
		encodeUpdateField(buff, nullifiedFids, cacheTrade.getPriceType(), newTrade.getPriceType(), (short)(fid + 7));
		com.ixvalio.messages.structures.SecurityDefinition _newDefinition = newTrade.getSecurityDefinition();
		com.ixvalio.messages.structures.SecurityDefinition _cacheDefinition = cacheTrade.getSecurityDefinition();
		// A new SecurityDefinition compared with a missing cached one is compared against a fresh
		// one, so its fields go out at fid + 9 to fid + 16. A SecurityDefinition that data dropped
		// is cleared as a whole through fid + 8.
		if (_newDefinition != null) {
			if (_cacheDefinition == null) {
				_cacheDefinition = objectFactory.newSecurityDefinition();
			}
			encodeUpdateField(buff, nullifiedFids, _cacheDefinition.getSecurityID(), _newDefinition.getSecurityID(), (short)(fid + 9));
			encodeUpdateField(buff, nullifiedFids, _cacheDefinition.getSymbol(), _newDefinition.getSymbol(), (short)(fid + 10));
			encodeUpdateField(buff, nullifiedFids, _cacheDefinition.getSecurityClassName(), _newDefinition.getSecurityClassName(), (short)(fid + 11));
			encodeUpdateField(buff, nullifiedFids, _cacheDefinition.getSecurityClassID(), _newDefinition.getSecurityClassID(), (short)(fid + 12));
			encodeUpdateField(buff, nullifiedFids, _cacheDefinition.getMatchingCriterion(), _newDefinition.getMatchingCriterion(), (short)(fid + 13));
			encodeUpdateField(buff, nullifiedFids, _cacheDefinition.getPartitionName(), _newDefinition.getPartitionName(), (short)(fid + 14));
			encodeUpdateField(buff, nullifiedFids, _cacheDefinition.getMatchingAlgo(), _newDefinition.getMatchingAlgo(), (short)(fid + 15));
			if (_newDefinition.isSetIsMultiLeg()) {
				encodeUpdateField(buff, nullifiedFids, _cacheDefinition.isSetIsMultiLeg() ? _cacheDefinition.getIsMultiLeg() : !_newDefinition.getIsMultiLeg(), _newDefinition.getIsMultiLeg(), (short)(fid + 16));
			} else if (_cacheDefinition.isSetIsMultiLeg()) {
				nullifiedFids.add((short)(fid + 16));
			}
		} else if (_cacheDefinition != null) {
			nullifiedFids.add((short)(fid + 8));
		}
		encodeUpdateField(buff, nullifiedFids, cacheTrade.getTrend(), newTrade.getTrend(), (short)(fid + 17));
		encodeUpdateField(buff, nullifiedFids, cacheTrade.getMarketTime(), newTrade.getMarketTime(), (short)(fid + 18));
		encodeUpdateField(buff, nullifiedFids, cacheTrade.getGatewayTime(), newTrade.getGatewayTime(), (short)(fid + 19));
		encodeUpdateField(buff, nullifiedFids, cacheTrade.getTradeInformationID(), newTrade.getTradeInformationID(), (short)(fid + 20));
		encodeUpdateField(buff, nullifiedFids, cacheTrade.getOrderID(), newTrade.getOrderID(), (short)(fid + 21));
		// Post-trade IDs are compared by position at fid + 22 + i. With fid 1631 that gives 1653
		// to 1667, as in the initial layout.
		for (int i = 0; i < 15; i++) {
			encodeUpdateField(buff, nullifiedFids, itemAt(cacheTrade.getPostTradeIDs(), i), itemAt(newTrade.getPostTradeIDs(), i), (short)(fid + 22 + i));
		}
		if (newTrade.isSetReversal()) {
			// Reversal at fid + 37 becomes 1668 for the first trade. As with the other flags, an
			// unset cached value is replaced by the negation of the new value to force a write.
			encodeUpdateField(buff, nullifiedFids, cacheTrade.isSetReversal() ? cacheTrade.getReversal() : !newTrade.getReversal(), newTrade.getReversal(), (short)(fid + 37));
		} else if (cacheTrade.isSetReversal()) {
			nullifiedFids.add((short)(fid + 37));
		}
		encodeUpdateField(buff, nullifiedFids, cacheTrade.getPublishTime(), newTrade.getPublishTime(), (short)(fid + 38));
		encodeUpdateField(buff, nullifiedFids, cacheTrade.getTradeStatus(), newTrade.getTradeStatus(), (short)(fid + 39));
	}

	/**
	 * One instrument stats item, fields from fid + 1; fid itself clears it.
	 */
	private static void encodeUpdateInstrumentStats(ByteBuffer buff, List<Short> nullifiedFids, com.ixvalio.messages.structures.InstrumentStats cacheStats, com.ixvalio.messages.structures.InstrumentStats newStats, int fid) {
		// The base is 26 * i + 2231. A dropped item is cleared by that tag alone, and a missing
		// cached item is replaced by a fresh factory object.
		if (newStats == null) {
			if (cacheStats != null) {
				nullifiedFids.add((short) fid);
			}
			return;
		}
		if (cacheStats == null) {
			cacheStats = objectFactory.newInstrumentStats();
		}
		encodeUpdateField(buff, nullifiedFids, cacheStats.getSecurityID(), newStats.getSecurityID(), (short)(fid + 1));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getSecurityName(), newStats.getSecurityName(), (short)(fid + 2));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getHighPx(), newStats.getHighPx(), (short)(fid + 3));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getLowPx(), newStats.getLowPx(), (short)(fid + 4));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getOpenPx(), newStats.getOpenPx(), (short)(fid + 5));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getClosePx(), newStats.getClosePx(), (short)(fid + 6));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getNotNullClosePx(), newStats.getNotNullClosePx(), (short)(fid + 7));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getLastPx(), newStats.getLastPx(), (short)(fid + 8));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getLastSize(), newStats.getLastSize(), (short)(fid + 9));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getLastPxDirection(), newStats.getLastPxDirection(), (short)(fid + 10));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getLastTradeDate(), newStats.getLastTradeDate(), (short)(fid + 11));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getVol(), newStats.getVol(), (short)(fid + 12));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getLastNegoSize(), newStats.getLastNegoSize(), (short)(fid + 13));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getLastNegoSizeS(), newStats.getLastNegoSizeS(), (short)(fid + 14));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getLastNegoSizeB(), newStats.getLastNegoSizeB(), (short)(fid + 15));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getLastNegoPx(), newStats.getLastNegoPx(), (short)(fid + 16));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getNegotiationID(), newStats.getNegotiationID(), (short)(fid + 17));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getNegotiationState(), newStats.getNegotiationState(), (short)(fid + 18));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getLastNegoPxDirection(), newStats.getLastNegoPxDirection(), (short)(fid + 19));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getTVS(), newStats.getTVS(), (short)(fid + 20));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getTVB(), newStats.getTVB(), (short)(fid + 21));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getRealOpenTime(), newStats.getRealOpenTime(), (short)(fid + 22));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getAP(), newStats.getAP(), (short)(fid + 23));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getBP(), newStats.getBP(), (short)(fid + 24));
		encodeUpdateField(buff, nullifiedFids, cacheStats.getExecAuthority(), newStats.getExecAuthority(), (short)(fid + 25));
	}

    private static final STObjectFactory objectFactory = STMessageFactory.getObjectFactory();
    /**
     * The shared codec factory that maps a short codec type to the codec each encodeField overload
     * uses.
     */
    private static final STBinaryCodecFactory codecFactory = new STBinaryCodecFactory(FlatCodecEncodeUtil.objectFactory);

    /**
     * The codec is found from the element's own codec type and writes into buff after the tag the
     * caller has already put there. A null element writes nothing, but every caller tests for null
     * before writing a tag, so a tag is never left without a value.
     */
    private static void encodeField(ByteBuffer buff, MessageElement data) {
        if (null != data) {
            Codec<MessageElement> codec = codecFactory.getCodecByType(data.getCodecType());
            codec.encode(data, buff);
        }
    }

    /**
     * A String is wrapped in a StringField so that strings go through the same codec lookup as
     * every other value.
     */
    private static void encodeField(ByteBuffer buff, String data) {
        if (null != data) {
            StringField dataWrapper = StringField.createStringField(data);
            Codec<MessageElement> codec = codecFactory.getCodecByType(dataWrapper.getCodecType());
            codec.encode(dataWrapper, buff);
        }
    }

    /**
     * A ScaledDecimal is wrapped in a DoubleField. There is no null test here, so callers must
     * filter out null first.
     */
    private static void encodeField(ByteBuffer buff, ScaledDecimal data) {
        DoubleField dataWrapper = DoubleField.createDoubleField(data);
        Codec<MessageElement> codec = codecFactory.getCodecByType(dataWrapper.getCodecType());
        codec.encode(dataWrapper, buff);
    }

    /**
     * An int is wrapped in an IntegerField, and its codec is chosen from the wrapper's codec type.
     */
    private static void encodeField(ByteBuffer buff, int data) {
        IntegerField dataWrapper = IntegerField.createIntegerField(data);
        Codec<MessageElement> codec = codecFactory.getCodecByType(dataWrapper.getCodecType());
        codec.encode(dataWrapper, buff);
    }

    private static void encodeField(ByteBuffer buff, char data) {
        CharField dataWrapper = CharField.createCharField(data);
        Codec<MessageElement> codec = codecFactory.getCodecByType(dataWrapper.getCodecType());
        codec.encode(dataWrapper, buff);
    }

    /**
     * A long is wrapped in a LongField; ConflationPeriod goes through this overload.
     */
    private static void encodeField(ByteBuffer buff, long data) {
        LongField dataWrapper = LongField.createLongField(data);
        Codec<MessageElement> codec = codecFactory.getCodecByType(dataWrapper.getCodecType());
        codec.encode(dataWrapper, buff);
    }

    /**
     * The wrapper comes from BooleanField.getUniqueInstanceByValue rather than a create method,
     * and is then encoded like the others.
     */
    private static void encodeField(ByteBuffer buff, boolean data) {
        BooleanField dataWrapper = BooleanField.getUniqueInstanceByValue(data);
        Codec<MessageElement> codec = codecFactory.getCodecByType(dataWrapper.getCodecType());
        codec.encode(dataWrapper, buff);
    }

    /**
     * Writes three parts: the tag, the value's codec type, then the value. It is used only for
     * TriggerID and PartyID, which encodeInitialMds also writes with their codec type. The change
     * and clear rules are the same as in the MessageElement overload below.
     */
    private static void encodeUpdateAbstractField(ByteBuffer buff, List<Short> nullifiedFids, MessageElement cacheObject,
                                                  MessageElement newObject, short fid) {
        if (null != newObject) {
            if (!newObject.equals(cacheObject)) {
                buff.putShort(fid);
                buff.putShort(newObject.getCodecType());
                encodeField(buff, newObject);
            }
        } else if (null != cacheObject) {
            nullifiedFids.add(fid);
        }
    }

    /**
     * The value is written when newObject is non-null and not equal to the cached one; its tag is
     * queued to clear when newObject is null and the cache held a value; otherwise nothing
     * happens. A null cache with a non-null new value is written, because equals(null) returns
     * false under the Object contract.
     */
    private static void encodeUpdateField(ByteBuffer buff, List<Short> nullifiedFids, MessageElement cacheObject,
                                          MessageElement newObject, short fid) {
        if (null != newObject) {
            if (!newObject.equals(cacheObject)) {
                buff.putShort(fid);
                encodeField(buff, newObject);
            }
        } else if (null != cacheObject) {
            nullifiedFids.add(fid);
        }
    }

    /**
     * Uses String.equals. For example, a cached "A" and a new "A" write nothing, while a cached
     * "A" and a new null queue the tag to clear.
     */
    private static void encodeUpdateField(ByteBuffer buff, List<Short> nullifiedFids, String cacheObject, String newObject, short fid) {
        if (null != newObject) {
            if (!newObject.equals(cacheObject)) {
                buff.putShort(fid);
                encodeField(buff, newObject);
            }
        } else if (null != cacheObject) {
            nullifiedFids.add(fid);
        }
    }

    /**
     * The same rule applies, with ScaledDecimal.equals and the DoubleField encoding.
     */
    private static void encodeUpdateField(ByteBuffer buff, List<Short> nullifiedFids, ScaledDecimal cacheObject, ScaledDecimal newObject, short fid) {
        if (null != newObject) {
            if (!newObject.equals(cacheObject)) {
                buff.putShort(fid);
                encodeField(buff, newObject);
            }
        } else if (null != cacheObject) {
            nullifiedFids.add(fid);
        }
    }

    /**
     * The primitive overloads never touch nullifiedFids. Their callers handle an unset new value
     * by queuing the tag themselves, and handle an unset cached value by passing a different value
     * so that this comparison writes.
     */
    private static void encodeUpdateField(ByteBuffer buff, List<Short> nullifiedFids, boolean cacheObject, boolean newObject, short fid) {
        if (newObject != cacheObject) {
            buff.putShort(fid);
            encodeField(buff, newObject);
        }
    }

    /**
     * An int is written when it differs. A caller with an unset cache passes the complement of the
     * new value, which always differs from it.
     */
    private static void encodeUpdateField(ByteBuffer buff, List<Short> nullifiedFids, int cacheObject, int newObject, short fid) {
        if (newObject != cacheObject) {
            buff.putShort(fid);
            encodeField(buff, newObject);
        }
    }

    /**
     * A long follows the same rule. The complement trick holds for every long, since ~x and x are
     * never equal.
     */
    private static void encodeUpdateField(ByteBuffer buff, List<Short> nullifiedFids, long cacheObject, long newObject, short fid) {
        if (newObject != cacheObject) {
            buff.putShort(fid);
            encodeField(buff, newObject);
        }
    }
}
