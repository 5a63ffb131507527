package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.SecurityClassDefinitionChangeAction;

/**
 * Message carrying one security class definition together with the action to apply to it; the bean
 * implementation records per field whether a setter has been called.
 */
public interface SecurityClassDefinitionChangeNotification extends Message
{
     /** the type of this message */
     public static final short SecurityClassDefinitionChangeNotification_CODEC_TYPE = 370;

     /**
      * Narrows the return type so callers get this interface back without a cast.
      */
     SecurityClassDefinitionChangeNotification clone();

    /**
   * returns true if the securityClassDefinition field is set
   * @return boolean true if the securityClassDefinition field is set
   **/
    boolean isSetSecurityClassDefinition();

    /**
   * get the securityClassDefinition field data.
   * @return the field data
   **/
    SecurityClassDefinition getSecurityClassDefinition();

    /**
   * sets the securityClassDefinition field data.
   * @param value the field data
   **/
    void setSecurityClassDefinition(SecurityClassDefinition value);

    /**
   * returns true if the securityClassDefinitionChangeAction field is set
   * @return boolean true if the securityClassDefinitionChangeAction field is set
   **/
    boolean isSetSecurityClassDefinitionChangeAction();

    /**
   * get the securityClassDefinitionChangeAction field data.
   * @return the field data
   **/
    SecurityClassDefinitionChangeAction getSecurityClassDefinitionChangeAction();

    /**
   * sets the securityClassDefinitionChangeAction field data.
   * @param value the field data
   **/
    void setSecurityClassDefinitionChangeAction(SecurityClassDefinitionChangeAction value);

}
