/*
 * Declares the contract for a trading session message structure: a session ID, a description, an
 * execution authority, a security definition, a security class, opening and closing times and a
 * local trading status. Every property is exposed as an isSet, get and set trio, so an
 * implementation can tell a property that was never set from one set to null. The constant is the
 * codec type that implementations report from getCodecType.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.LocalTradingStatus;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.UserID;

public interface TradingSession extends StructureInterface
{
    final static short TradingSession_CODEC_TYPE = 376;

    /**
     * Narrows the return type so callers get a TradingSession without a cast.
     */
    public TradingSession clone();

    public boolean isSetTradingSessionID();

    public TradingSessionID getTradingSessionID();

    public void setTradingSessionID(TradingSessionID tradingSessionID);

    public boolean isSetTradingSessionDesc();

    public String getTradingSessionDesc();

    public void setTradingSessionDesc(String tradingSessionDesc);

    public boolean isSetExecAuthority();

    public UserID getExecAuthority();

    public void setExecAuthority(UserID execAuthority);

    public boolean isSetSecurityDefinition();

    public SecurityDefinition getSecurityDefinition();

    public void setSecurityDefinition(SecurityDefinition securityDefinition);

    public boolean isSetSecurityClassID();

    public SecurityClassID getSecurityClassID();

    public void setSecurityClassID(SecurityClassID securityClassID);

    public boolean isSetOpeningTime();

    public DateField getOpeningTime();

    public void setOpeningTime(DateField openingTime);

    public boolean isSetClosingTime();

    public DateField getClosingTime();

    public void setClosingTime(DateField closingTime);

    public boolean isSetLocalTradingStatus();

    public LocalTradingStatus getLocalTradingStatus();

    public void setLocalTradingStatus(LocalTradingStatus localTradingStatus);

}
