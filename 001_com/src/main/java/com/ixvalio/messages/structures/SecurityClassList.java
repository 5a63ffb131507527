package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.SCLReqID;

/**
 * Reply carrying a list of security class definitions, with request id, status, a last packet flag
 * and reason.
 */
public interface SecurityClassList extends Message
{
     /** the type of this message */
     public static final short SecurityClassList_CODEC_TYPE = 44;

     /**
      * Narrows the return type so callers get this interface back without a cast.
      */
     SecurityClassList clone();

    /**
   * returns true if the sCLReqID field is set
   * @return boolean true if the sCLReqID field is set
   **/
    boolean isSetSCLReqID();

    /**
   * get the sCLReqID field data.
   * @return the field data
   **/
    SCLReqID getSCLReqID();

    /**
   * sets the sCLReqID field data.
   * @param value the field data
   **/
    void setSCLReqID(SCLReqID value);

    /**
   * returns true if the sourceName field is set
   * @return boolean true if the sourceName field is set
   **/
    boolean isSetSourceName();

    /**
   * get the sourceName field data.
   * @return the field data
   **/
    String getSourceName();

    /**
   * sets the sourceName field data.
   * @param value the field data
   **/
    void setSourceName(String value);

    /**
   * returns true if the securityClasses field is set
   * @return boolean true if the securityClasses field is set
   **/
    boolean isSetSecurityClasses();

    /**
   * sets the securityClasses list data.
   * @param securityClasses the group list data
   **/
    void setSecurityClasses(java.util.List<SecurityClassDefinition> securityClasses);

    /**
   * return the number of SecurityClassDefinition elements in the securityClasses field
   * @return the number of elements in the securityClasses field. Can be zero
   **/
    int getSecurityClassDefinitionCount();

    /**
   * check if the SecurityClassDefinition value is present in the securityClasses field
   * @return true if the value is present in the securityClasses field, false otherwise
   **/
    boolean hasSecurityClassDefinition(SecurityClassDefinition securityClassDefinition);

    /**
   * get the securityClasses inner list data.
   * @return the group list data
   **/
    java.util.List<SecurityClassDefinition> getSecurityClasses();

    /**
   * sets the securityClasses field in the inner list
   * @param securityClassDefinition the securityClasses elt data
   **/
    void setSecurityClassDefinition(SecurityClassDefinition securityClassDefinition);

    /**
   * appends the values in parameter to the inner list
   * @param securityClasses the group list data appended
   **/
    void appendSecurityClasses(java.util.List<SecurityClassDefinition> securityClasses);

    /**
   * add element to the inner list
   * @param securityClassDefinition the securityClasses elt data
   **/
    public void addSecurityClassDefinition(SecurityClassDefinition securityClassDefinition);

    /**
   * remove element from the inner list
   * @param securityClassDefinition the securityClasses elt data
   **/
    public void removeSecurityClassDefinition(SecurityClassDefinition securityClassDefinition);

    /**
   * returns true if the status field is set
   * @return boolean true if the status field is set
   **/
    boolean isSetStatus();

    /**
   * get the status field data.
   * @return the field data
   **/
    QueryStatus getStatus();

    /**
   * sets the status field data.
   * @param value the field data
   **/
    void setStatus(QueryStatus value);

    /**
   * returns true if the lastPacket field is set
   * @return boolean true if the lastPacket field is set
   **/
    boolean isSetLastPacket();

    /**
   * get the lastPacket field data.
   * @return the field data
   **/
    boolean getLastPacket();

    /**
   * sets the lastPacket field data.
   * @param value the field data
   **/
    void setLastPacket(boolean value);

    /**
   * returns true if the reason field is set
   * @return boolean true if the reason field is set
   **/
    boolean isSetReason();

    /**
   * get the reason field data.
   * @return the field data
   **/
    String getReason();

    /**
   * sets the reason field data.
   * @param value the field data
   **/
    void setReason(String value);

}
