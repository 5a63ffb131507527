package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.AdministrativeMessageID;
import com.ixvalio.messages.fields.Status;

/**
 * This message may be received as a response to AdministrativeMessage.
 */
public interface AdministrativeMessageReport extends Message {

    /**
     * Wire type code identifying this report structure.
     */
    public short AdministrativeMessageReport_CODEC_TYPE = 324;

    public AdministrativeMessageReport clone();

    /**
     * Reports whether the ID was set, separately from whether its value is null.
     */
    public boolean isSetAdministrativeMessageID();

    /**
     * ID of the AdministrativeMessage that requested this report
     */
    public AdministrativeMessageID getAdministrativeMessageID();

    /**
     * ID of the AdministrativeMessage that requested this report
     */
    public void setAdministrativeMessageID(AdministrativeMessageID value);

    /**
     * Reports whether an action was explicitly set on this report.
     */
    public boolean isSetAction();

    /**
     * Action relevant to the AdministrativeMessage that requested this report
     */
    public String getAction();

    /**
     * Action relevant to the AdministrativeMessage that requested this report
     */
    public void setAction(String value);

    /**
     * Reports whether a status was explicitly set.
     */
    public boolean isSetStatus();

    /**
     * Status of the request/action result
     */
    public Status getStatus();

    /**
     * Status of the request/action result
     */
    public void setStatus(Status value);

    /**
     * Reports whether a reason was set; the reason applies when the request or action failed.
     */
    public boolean isSetReason();

    /**
     * Reason if the request/action didn't succeed
     */
    public String getReason();

    /**
     * Reason if the request/action didn't succeed
     */
    public void setReason(String value);

}
