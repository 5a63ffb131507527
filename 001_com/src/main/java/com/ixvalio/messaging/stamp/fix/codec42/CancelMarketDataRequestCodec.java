/*
 * Converts a cancel-market-data request between its message object and FIX 4.2 tag fields.
 * Encoding unwraps the message from STTP business content and writes a fixed set of tags in a
 * fixed order. Decoding is done through the overridden hooks: newMessage supplies an empty
 * request, buildFieldId maps a tag to a field id, decodeField copies each value in, and setMessage
 * stores the result back into the business content.
 */
package com.ixvalio.messaging.stamp.fix.codec42;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.CancelMarketDataRequest;
import com.ixvalio.messaging.stamp.STTPBusinessContent;
import com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.SmartFixFields;
import com.ixvalio.smartfix.FIXFieldCodecUtil;
import com.ixvalio.smartfix.codec.AbstractFIXBusinessContentCodec;
import com.ixvalio.stamp4j.BusinessContent;
import com.ixvalio.util.ByteBuffer;

public class CancelMarketDataRequestCodec extends AbstractFIXBusinessContentCodec<SmartFixFields, CancelMarketDataRequest> {

    /**
     * In FIX, SubscriptionRequestType 2 disables a previous subscription.
     */
    private final char subscriptionRequestType = '2';

    /**
     * The casts are unchecked, so other content or message types throw ClassCastException.
     */
    public void encode(BusinessContent businessContent, ByteBuffer dest) {
        STTPBusinessContent content = (STTPBusinessContent)businessContent;
        Message message = content.getMessage();
        CancelMarketDataRequest cmdr = (CancelMarketDataRequest)message;
        encode(cmdr, dest);
    }

    /**
     * Group counts must match the entries that follow them. Symbol carries the security ID, which
     * decodeField reads back from either Symbol or SecurityID.
     */
    private void encode(CancelMarketDataRequest mdr, ByteBuffer dest) {
        FIXFieldCodecUtil.encodeField(SmartFixFields.MDReqID.getArray(), mdr.getMDReqID().getValue(), dest);
        FIXFieldCodecUtil.encodeField(SmartFixFields.NoRelatedSym.getArray(), '1', dest);
        FIXFieldCodecUtil.encodeField(SmartFixFields.Symbol.getArray(), mdr.getSecurityDefinition().getSecurityID().getValue(), dest);
        FIXFieldCodecUtil.encodeField(SmartFixFields.MarketDepth.getArray(), "0", dest);
        FIXFieldCodecUtil.encodeField(SmartFixFields.SubscriptionRequestType.getArray(), subscriptionRequestType, dest);
        // This count must stay equal to the two MDEntryType tags written below.
        FIXFieldCodecUtil.encodeField(SmartFixFields.NoMDEntryTypes.getArray(), '2', dest);
        // bid and offer entry types
        FIXFieldCodecUtil.encodeField(SmartFixFields.MDEntryType.getArray(), '0', dest);
        FIXFieldCodecUtil.encodeField(SmartFixFields.MDEntryType.getArray(), '1', dest);
    }

    @Override
    protected SmartFixFields buildFieldId(String fieldId) {
        return SmartFixFields.fromValue(fieldId);
    }

    @Override
    protected boolean isFieldAlreadyDecoded(CancelMarketDataRequest dest, SmartFixFields fieldId) {
        // Returning false sends every occurrence of a tag to decodeField, so a repeated tag
        // overwrites the earlier value.
        return false;
    }

    @Override
    protected CancelMarketDataRequest newMessage(BusinessContent bc) {
        // The security ID starts null and stays null unless a SecurityID or Symbol field arrives.
        return  STMessageFactory.newCancelMarketDataRequest(STMessageFactory.newSecurityDefinition(null));
    }

    @Override
    protected void setMessage(BusinessContent bc, CancelMarketDataRequest destMsg, Object messageContext) {
        ((STTPBusinessContent) bc).setMessage(destMsg);
    }

    @Override
    protected boolean skipField(SmartFixFields fieldId) {
        return false;
    }

    @Override
    protected void decodeField(ByteBuffer source, CancelMarketDataRequest mdr, SmartFixFields fieldId, String fieldValue, Object messageContext) {

        // Null field ids are ignored.
        if(fieldId == null){
            return;
        } 
        
        // Any other field id falls through without effect. SecurityID and Symbol fill the same
        // slot, so whichever comes later wins.
        switch (fieldId) {
            case SecurityID:
                mdr.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID(fieldValue));
                break;
            case Symbol:
                mdr.getSecurityDefinition().setSecurityID(SecurityID.createSecurityID(fieldValue));
                break;
            case MDReqID:
                mdr.setMDReqID(MDReqID.createMDReqID(fieldValue));
                break;
            case OwnerID:
                mdr.getMessageRouting().setSenderSubID(UserID.createUserID(fieldValue));
                break;
        }
    }
}
