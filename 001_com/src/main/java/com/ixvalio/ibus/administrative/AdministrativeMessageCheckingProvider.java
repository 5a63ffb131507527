/*
 * Accepts a message only when its codec type is 83 or 85, and refuses every RFQ and order check
 * with the same reason text. A null result means the check passed; a non-null string is the reason
 * for refusing.
 */
package com.ixvalio.ibus.administrative;

import com.ixvalio.ibus.checking.MessageCheckingProvider;
import com.ixvalio.messages.Message;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityMessage;

public class AdministrativeMessageCheckingProvider implements MessageCheckingProvider
{
    
    public AdministrativeMessageCheckingProvider()
    {
        System.out.println();
    }

    @Override
    public String checkMessage(Message msg)
    {
        // only the two administrative codec types are accepted
        if (83 == msg.getCodecType())
        {
            return null;
        }
        else if (85 == msg.getCodecType())
        {
            return null;
        }
        // Every other codec type reaches this line, so the caller gets the refusal text instead of
        // null.
        return "Not to be send to the administrative partition";
    }

    @Override
    public String checkMessageForRFQ(RequestForQuote rfq, SecurityMessage msg)
    {
        // The refusal does not depend on the RFQ or the security message.
        return "Not to be send to the administrative partition";
    }

    @Override
    public String checkMessageForOrder(Order order, SecurityMessage msg)
    {
        return "Not to be send to the administrative partition";
    }

}
