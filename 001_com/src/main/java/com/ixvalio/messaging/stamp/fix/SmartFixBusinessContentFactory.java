/*
 * Produces the Stamp objects for a FIX session: codecs, business contents and printers. Every
 * codec it creates is a new SmartFixBusinessContentCodec loaded with the list given to
 * setSmartFixCodecs, so that list must be set before newBusinessContentCodec is called. Business
 * contents are FIX control messages when the type names a control class, and STTPBusinessContent
 * otherwise.
 */
package com.ixvalio.messaging.stamp.fix;

import com.ixvalio.messages.Message;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.messaging.stamp.STTPBusinessContentPrinter;
import com.ixvalio.smartfix.FIXControlClassEnum;
import com.ixvalio.smartfix.control.FIXHeartBeatBusinessContent;
import com.ixvalio.smartfix.control.FIXLogonBusinessContent;
import com.ixvalio.smartfix.control.FIXLogoutBusinessContent;
import com.ixvalio.smartfix.control.FIXResendRequestBusinessContent;
import com.ixvalio.smartfix.control.FIXSequenceResetBusinessContent;
import com.ixvalio.smartfix.control.FIXSessionRejectBusinessContent;
import com.ixvalio.smartfix.control.FIXTestRequestBusinessContent;
import com.ixvalio.smartfix.fields.ISmartFIXFields;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.stamp4j.BusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContentFactory;
import com.ixvalio.stamp4j.BusinessContentPrinter;
import com.ixvalio.stamp4j.CodecException;

import java.util.List;

public class SmartFixBusinessContentFactory implements BusinessContentFactory {

	/**
	 * Shared by every codec built here; each codec copies the entries into its own maps when
	 * created, so later changes to this list do not reach codecs that already exist.
	 */
	private List<SmartFixCodec<Message, ISmartFIXFields>> codecs;

	@SuppressWarnings("unchecked")
	public BusinessContentCodec newBusinessContentCodec(String checkPointName) {
		// A fresh codec on each call, each with its own check point name.
		SmartFixBusinessContentCodec smartFixBusinessContentCodec = new SmartFixBusinessContentCodec();
		smartFixBusinessContentCodec
				.setSmartFixCodecs((List)codecs);
		smartFixBusinessContentCodec.setCheckPointName(checkPointName);
		return smartFixBusinessContentCodec;
	}

	public BusinessContent newBusinessContent(String type) {
		if (type != null) {
			// For example, a type naming the Logon control class gives a FIXLogonBusinessContent,
			// while a type that codeOf does not resolve falls through to an STTPBusinessContent.
			FIXControlClassEnum fixControlClass = FIXControlClassEnum.codeOf(type);
			if (fixControlClass != null) {
				switch (fixControlClass) {
				case Heartbeat:
					return new FIXHeartBeatBusinessContent();
				case Logon:
					return new FIXLogonBusinessContent();
				case TestRequest:
					return new FIXTestRequestBusinessContent();
				case ResendRequest:
					return new FIXResendRequestBusinessContent();
				case Reject:
					return new FIXSessionRejectBusinessContent();
				case SequenceReset:
					return new FIXSequenceResetBusinessContent();
				case Logout:
					return new FIXLogoutBusinessContent();
				// Reached for a control class with no case above; it raises CodecException instead
				// of falling back to an STTPBusinessContent.
				default:
					throw new CodecException("Type does not exist");
				}
			}
			STTPBusinessContent sttpBusinessContent = new STTPBusinessContent(true);
			sttpBusinessContent.setBusinessClass(type);
			return sttpBusinessContent;
		}
		// A null type also gets an STTPBusinessContent, with a null business class.
		STTPBusinessContent sttpBusinessContent = new STTPBusinessContent(true);
		sttpBusinessContent.setBusinessClass(type);
		return sttpBusinessContent;
	}

	public BusinessContentPrinter newBusinessContentPrinter() {
		return new STTPBusinessContentPrinter();
	}

	@SuppressWarnings("unchecked")
	public void setSmartFixCodecs(
			List<SmartFixCodec<Message, ISmartFIXFields>> aList) throws Exception {
		this.codecs = aList;
	}

}
