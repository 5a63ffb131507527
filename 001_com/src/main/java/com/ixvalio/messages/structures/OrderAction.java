package com.ixvalio.messages.structures;

import com.ixvalio.messages.fields.OrderActionID;

/**
 * OrderAction
 * 
 */
public interface OrderAction extends SecurityMessage
{

    /**
     * the codec type.
     */
    short OrderAction_CODEC_TYPE = 308;

    /**
     * {@inheritDoc}
     */
    OrderAction clone();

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
     * Order message to operate on
     * 
     * @return true if field is set in bean
     */
    boolean isSetOrder();

    /**
     * Order message to operate on
     * 
     * @return
     */
    Order getOrder();

    /**
     * Order message to operate on
     * 
     * @return
     */
    void setOrder(Order aOrder);

}
