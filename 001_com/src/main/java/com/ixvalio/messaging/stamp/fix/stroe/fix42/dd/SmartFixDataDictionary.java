/*
 * Top-level entry point of this package's data dictionary: it maps a FIX MsgType string to the
 * per-message dictionary that describes its repeating groups. The per-message classes are
 * package-private, so outside code reaches them only through this lookup. A caller first asks for
 * the message type and then asks the result for a group by field ID. For example, "D" gives the
 * new order single dictionary, whose getGroup("5026") returns its trading-conditions group.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.dd;

import com.ixvalio.smartfix.codec.dd.AbstractDataDictionary;
import com.ixvalio.smartfix.codec.dd.MessageTypeDataDictionary;

public final class SmartFixDataDictionary implements AbstractDataDictionary
{
	
    /**
     * One instance per message type, built with this dictionary and returned on every lookup, so
     * all callers of one SmartFixDataDictionary share them.
     */
    private final HeartbeatDataDictionary heartbeatDD = new HeartbeatDataDictionary();
    private final LogonDataDictionary logonDD = new LogonDataDictionary();
    private final TestrequestDataDictionary testrequestDD = new TestrequestDataDictionary();
    private final ResendrequestDataDictionary resendrequestDD = new ResendrequestDataDictionary();
    private final RejectDataDictionary rejectDD = new RejectDataDictionary();
    private final SequenceresetDataDictionary sequenceresetDD = new SequenceresetDataDictionary();
    private final LogoutDataDictionary logoutDD = new LogoutDataDictionary();
    private final NewordersingleDataDictionary newordersingleDD = new NewordersingleDataDictionary();
    private final ExecutionreportDataDictionary executionreportDD = new ExecutionreportDataDictionary();
    private final OrdercancelreplacerequestDataDictionary ordercancelreplacerequestDD = new OrdercancelreplacerequestDataDictionary();
    private final OrdercancelrequestDataDictionary ordercancelrequestDD = new OrdercancelrequestDataDictionary();
    private final OrdercancelrejectDataDictionary ordercancelrejectDD = new OrdercancelrejectDataDictionary();
    private final BusinessmessagerejectDataDictionary businessmessagerejectDD = new BusinessmessagerejectDataDictionary();
    private final MarketdatarequestDataDictionary marketdatarequestDD = new MarketdatarequestDataDictionary();
    private final MarketdatasnapshotfullrefreshDataDictionary marketdatasnapshotfullrefreshDD = new MarketdatasnapshotfullrefreshDataDictionary();
    private final MarketdatarequestrejectDataDictionary marketdatarequestrejectDD = new MarketdatarequestrejectDataDictionary();
    


    /**
     * Tests msgType against 16 distinct literals in turn; at most one can match, so the order of
     * tests only affects speed. The match is exact and case-sensitive, so "j" succeeds but "J"
     * does not. A null, empty or unlisted type such as "AE" falls through to null, which callers
     * must handle.
     */
    @Override
	public MessageTypeDataDictionary getMessageTypeDataDictionary(final String msgType)
	{
        if("0".equals(msgType)) {
			return heartbeatDD;
		}
        if("A".equals(msgType)) {
			return logonDD;
		}
        if("1".equals(msgType)) {
			return testrequestDD;
		}
        if("2".equals(msgType)) {
			return resendrequestDD;
		}
        if("3".equals(msgType)) {
			return rejectDD;
		}
        if("4".equals(msgType)) {
			return sequenceresetDD;
		}
        if("5".equals(msgType)) {
			return logoutDD;
		}
        if("D".equals(msgType)) {
			return newordersingleDD;
		}
        if("8".equals(msgType)) {
			return executionreportDD;
		}
        if("G".equals(msgType)) {
			return ordercancelreplacerequestDD;
		}
        if("F".equals(msgType)) {
			return ordercancelrequestDD;
		}
        if("9".equals(msgType)) {
			return ordercancelrejectDD;
		}
        if("j".equals(msgType)) {
			return businessmessagerejectDD;
		}
        if("V".equals(msgType)) {
			return marketdatarequestDD;
		}
        if("W".equals(msgType)) {
			return marketdatasnapshotfullrefreshDD;
		}
        if("Y".equals(msgType)) {
			return marketdatarequestrejectDD;
		}
		return null;
	}
    
}
