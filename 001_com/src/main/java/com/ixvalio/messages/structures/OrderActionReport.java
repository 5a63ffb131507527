package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.OrderActionID;
import com.ixvalio.messages.fields.Status;

/**
 * OrderActionReport
 * 
 */
public interface OrderActionReport extends SecurityMessage
{

    /**
     * the codec type.
     */
    short OrderActionReport_CODEC_TYPE = 309;

    /**
     * {@inheritDoc}
     */
    OrderActionReport clone();

    /**
     * Order action id
     * 
     * @return true if field is set in bean
     */
    boolean isSetOrderActionID();

    /**
     * Order action id
     * 
     * @return
     */
    OrderActionID getOrderActionID();

    /**
     * Order action id
     * 
     * @return
     */
    void setOrderActionID(OrderActionID aOrderActionID);

    /**
     * Action Type
     * 
     * @return true if field is set in bean
     */
    boolean isSetType();

    /**
     * Action Type
     * 
     * @return
     */
    String getType();

    /**
     * Action Type
     * 
     * @return
     */
    void setType(String aType);

    /**
     * Action Status
     * 
     * @return true if field is set in bean
     */
    boolean isSetStatus();

    /**
     * Action Status
     * 
     * @return
     */
    Status getStatus();

    /**
     * Action Status
     * 
     * @return
     */
    void setStatus(Status aStatus);

    /**
     * Description of action failure
     * 
     * @return true if field is set in bean
     */
    boolean isSetReason();

    /**
     * Description of action failure
     * 
     * @return
     */
    String getReason();

    /**
     * Description of action failure
     * 
     * @return
     */
    void setReason(String aReason);

}
