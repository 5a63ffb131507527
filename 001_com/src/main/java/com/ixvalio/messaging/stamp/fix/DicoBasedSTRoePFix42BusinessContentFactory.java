/*
 * Builds the STAMP business contents, codecs and printers for a FIX 4.2 session. Session-level
 * control types map to dedicated control content classes, and any other type, including null,
 * becomes a generic STTP content whose business class is the requested type. Each codec request
 * takes one data dictionary from the injected factory and hands that same instance to the market
 * data request, market data snapshot and new order single sub-codecs. setDataDictionaryFactory
 * must be called before newBusinessContentCodec.
 */
package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.messaging.stamp.STTPBusinessContentPrinter;
import com.ixvalio.messaging.stamp.fix.codec42.DicoBasedMarketDataRequestCodec;
import com.ixvalio.messaging.stamp.fix.codec42.DicoBasedMarketDataSnapshotCodec;
import com.ixvalio.messaging.stamp.fix.codec42.DicoBasedNewOrderSingleCodec;
import com.ixvalio.messaging.stamp.fix.codec42.STRoeFix42BusinessContentCodec;
import com.ixvalio.smartfix.FIXControlClassEnum;
import com.ixvalio.smartfix.codec.dd.AbstractDataDictionary;
import com.ixvalio.smartfix.codec.dd.DataDictionaryFactory;
import com.ixvalio.smartfix.control.FIXHeartBeatBusinessContent;
import com.ixvalio.smartfix.control.FIXLogonBusinessContent;
import com.ixvalio.smartfix.control.FIXLogoutBusinessContent;
import com.ixvalio.smartfix.control.FIXResendRequestBusinessContent;
import com.ixvalio.smartfix.control.FIXSequenceResetBusinessContent;
import com.ixvalio.smartfix.control.FIXSessionRejectBusinessContent;
import com.ixvalio.smartfix.control.FIXTestRequestBusinessContent;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.BusinessContentPrinter;
import com.ixvalio.stamp4j.CodecException;

/**
 * A FIX 4.2 content factory, based on a data dictionary for fields marshalling.
 */
public class DicoBasedSTRoePFix42BusinessContentFactory implements BusinessContentFactory {

	/**
	 * Set only through the setter; while null, newBusinessContentCodec throws a
	 * NullPointerException at its first line.
	 */
	private DataDictionaryFactory dataDictionaryFactory;

	public void setDataDictionaryFactory(DataDictionaryFactory dataDictionaryFactory) {
		this.dataDictionaryFactory = dataDictionaryFactory;
	}

	@Override
	public BusinessContent newBusinessContent(final String type) {
		if (type != null) {
			// A null result sends the type to the generic STTP content below, so business messages
			// never reach the switch.
			final FIXControlClassEnum fixControlClass = FIXControlClassEnum.codeOf(type);

			if (fixControlClass != null) {
				switch (fixControlClass) {
					case Heartbeat: {
						return new FIXHeartBeatBusinessContent();
					}
					case Logon: {
						return new FIXLogonBusinessContent();
					}
					case TestRequest: {
						return new FIXTestRequestBusinessContent();
					}
					case ResendRequest: {
						return new FIXResendRequestBusinessContent();
					}
					case Reject: {
						return new FIXSessionRejectBusinessContent();
					}
					case SequenceReset: {
						return new FIXSequenceResetBusinessContent();
					}
					case Logout: {
						return new FIXLogoutBusinessContent();
					}
					// Reached by control classes that have no dedicated content class here; the
					// type is rejected rather than wrapped generically.
					default: {
						throw new CodecException("Type does not exist");
					}
				}
			}
			else {
				// The business class records the type so the content can be told apart by its type
				// later.
				final STTPBusinessContent sttpBusinessContent = new STTPBusinessContent(true);
				sttpBusinessContent.setBusinessClass(type);
				return sttpBusinessContent;
			}
		}
		else {
			// A null type still yields a content, with a null business class, instead of failing.
			final STTPBusinessContent sttpBusinessContent = new STTPBusinessContent(true);
			sttpBusinessContent.setBusinessClass(type);
			return sttpBusinessContent;
		}
	}

	@Override
	public BusinessContentCodec newBusinessContentCodec(final String name) {
		// This one dictionary is shared by all three sub-codecs, so they marshal fields against
		// the same definitions.
		final AbstractDataDictionary dataDictionary = dataDictionaryFactory.newDataDictionary();
		
		// The name argument is not used; every call builds the same codec layout.
		final STRoeFix42BusinessContentCodec codec = new STRoeFix42BusinessContentCodec();

		final DicoBasedMarketDataRequestCodec mdrCodec = new DicoBasedMarketDataRequestCodec();
		mdrCodec.setDataDictionary(dataDictionary);
		codec.setMarketDataRequestCodec(mdrCodec);
		final DicoBasedMarketDataSnapshotCodec mdsCodec = new DicoBasedMarketDataSnapshotCodec();
		mdsCodec.setDataDictionary(dataDictionary);
		codec.setMarketDataSnapshotCodec(mdsCodec);
		final DicoBasedNewOrderSingleCodec nosCodec = new DicoBasedNewOrderSingleCodec();
		nosCodec.setDataDictionary(dataDictionary);
		codec.setNewOrderSingleCodec(nosCodec);

		return codec;
	}

	@Override
	public BusinessContentPrinter newBusinessContentPrinter() {
		return new STTPBusinessContentPrinter();
	}

}
