package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SCLReqID;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityClassListRequestType;

/**
 * Request for a security class list, selected by request type, class id or name, a query and a
 * lookup flag.
 */
public interface SecurityClassListRequest extends Message
{
     /** the type of this message */
     public static final short SecurityClassListRequest_CODEC_TYPE = 45;

     /**
      * Narrows the return type so callers get this interface back without a cast.
      */
     SecurityClassListRequest clone();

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
   * returns true if the requestType field is set
   * @return boolean true if the requestType field is set
   **/
    boolean isSetRequestType();

    /**
   * get the requestType field data.
   * @return the field data
   **/
    SecurityClassListRequestType getRequestType();

    /**
   * sets the requestType field data.
   * @param value the field data
   **/
    void setRequestType(SecurityClassListRequestType value);

    /**
   * returns true if the securityClassID field is set
   * @return boolean true if the securityClassID field is set
   **/
    boolean isSetSecurityClassID();

    /**
   * get the securityClassID field data.
   * @return the field data
   **/
    SecurityClassID getSecurityClassID();

    /**
   * sets the securityClassID field data.
   * @param value the field data
   **/
    void setSecurityClassID(SecurityClassID value);

    /**
   * returns true if the securityClassName field is set
   * @return boolean true if the securityClassName field is set
   **/
    boolean isSetSecurityClassName();

    /**
   * get the securityClassName field data.
   * @return the field data
   **/
    String getSecurityClassName();

    /**
   * sets the securityClassName field data.
   * @param value the field data
   **/
    void setSecurityClassName(String value);

    /**
   * returns true if the query field is set
   * @return boolean true if the query field is set
   **/
    boolean isSetQuery();

    /**
   * get the query field data.
   * @return the field data
   **/
    Query getQuery();

    /**
   * sets the query field data.
   * @param value the field data
   **/
    void setQuery(Query value);

    /**
   * returns true if the isLookup field is set
   * @return boolean true if the isLookup field is set
   **/
    boolean isSetIsLookup();

    /**
   * get the isLookup field data.
   * @return the field data
   **/
    boolean getIsLookup();

    /**
   * sets the isLookup field data.
   * @param value the field data
   **/
    void setIsLookup(boolean value);

}
