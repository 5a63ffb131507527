/*
 * Contract for a message carrying a security definition and a change action, each optional behind
 * a presence check, getter and setter; its bean pairs these with a mandatory routing part.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.SecurityChangeAction;

public interface SecurityChangeNotification extends Message
{
	public static final short SecurityChangeNotification_CODEC_TYPE = 101;
    
	// returns a copy of this instance
    public SecurityChangeNotification clone();
    
        public boolean isSetSecurityDefinition();
    public SecurityDefinition getSecurityDefinition();
    public void setSecurityDefinition(final SecurityDefinition securityDefinition);
        public boolean isSetSecurityChangeAction();
    public SecurityChangeAction getSecurityChangeAction();
    public void setSecurityChangeAction(final SecurityChangeAction securityChangeAction);
    
}
