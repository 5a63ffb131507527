/*
 * Decodes FIX 4.2 market data request party groups by turning each PartyID in a NoPartyIDs group
 * into a manual distribution end point on the request. The flat NoPartyIDs hook does nothing,
 * because the group callback handles these entries.
 */
package com.ixvalio.messaging.stamp.fix.codec42;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.DistribEndPoint;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.util.ByteBuffer;

public class DicoBasedMarketDataRequestCodec extends MarketDataRequestCodec {
        
    @Override
    protected void decodeNoPartyIDsField(ByteBuffer source, MarketDataRequest mdr, String addxValue) {
//        Would not be used as this is a group field.
    }
    
    @Override
    protected void decodeGroupField(MarketDataRequest destMsg, SmartFixFields groupFieldId, SmartFixFields fieldId, String valueString, Integer iNbr, Object groupEntry, Object groupEntryElement) {
        switch (groupFieldId) {
            case NoPartyIDs:
                // Other fields in the NoPartyIDs group are ignored, so only the identifier reaches
                // the end point.
                if (SmartFixFields.PartyID == fieldId) {
                        DistribEndPoint entry = STMessageFactory.newDistribEndPoint(UserID.createUserID(valueString), EndPointType.MANUAL());
                        // The distribution is created on the first PartyID, so a request with no
                        // parties keeps a null distribution.
                        if (destMsg.getDistrib() == null) {
                            destMsg.setDistrib(STMessageFactory.newDistrib());
                        } 
                        destMsg.getDistrib().addEndPoint(entry);
                }
                break;
            // Fields in any other group are dropped.
            default:
                break;
        }
    }
    
}
