package com.ixvalio.messages.structures;

import com.ixvalio.messages.Message;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.SLReqID;

import java.util.List;

/**
 * <pre>
 * Message will be sent in response to a Security List Request.
 * </pre>
 */
public interface SecurityList extends Message
{
  /**
   * Unique codec type for SecurityList.
   */
  public static final short SecurityList_CODEC_TYPE = 42;

  /**
   * Clone method.
   */
  public SecurityList clone();

  /**
   * True if SLReqID is set.
   */
  public boolean isSetSLReqID();

  /**
   * Getter for SLReqID.
   */
  public SLReqID getSLReqID();

  /**
   * Setter for SLReqID.
   */
  public void setSLReqID(SLReqID SLReqID);

  /**
   * True if SourceName is set.
   */
  public boolean isSetSourceName();

  /**
   * Getter for SourceName.
   * <pre>
   * Security List can come from different sources.
   * </pre>
   */
  public String getSourceName();

  /**
   * Setter for SourceName.
   * <pre>
   * Security List can come from different sources.
   * </pre>
   */
  public void setSourceName(String SourceName);

  /**
   * True if Securities is set.
   */
  public boolean isSetSecurities();

  /**
   * Setter for Securities.
   */
  public void setSecurities(List<SecurityDefinition> Securities);

  /**
   * Get the number of SecurityDefinition structures.
   *
   * @return the number of SecurityDefinition structures
   */
  public int getSecurityDefinitionCount();

  /**
   * Check whether a given SecurityDefinition structure is present.
   *
   * @param securitydefinition the SecurityDefinition structure to check for
   * @return true if the given SecurityDefinition structure is present
   */
  public boolean hasSecurityDefinition(SecurityDefinition securitydefinition);

  /**
   * Getter for Securities.
   * <pre>
   * List of securities contained in the SecurityList.
   * </pre>
   */
  public List<SecurityDefinition> getSecurities();

  /**
   * Setter for SecurityDefinition for SecurityList.
   *
   * @param securitydefinition the new SecurityDefinition
   */
  public void setSecurityDefinition(SecurityDefinition securitydefinition);

  /**
   * Appends to Securities.
   */
  public void appendSecurities(List<SecurityDefinition> Securities);

  /**
   * Adds a SecurityDefinition structure.
   *
   * @param securitydefinition the SecurityDefinition structure to add
   */
  public void addSecurityDefinition(SecurityDefinition securitydefinition);

  /**
   * Remove given SecurityDefinition structure.
   *
   * @param securitydefinition the SecurityDefinition structure to remove
   */
  public void removeSecurityDefinition(SecurityDefinition securitydefinition);

  /**
   * True if Status is set.
   */
  public boolean isSetStatus();

  /**
   * Getter for Status.
   * <pre>
   * Status of the response.
   * </pre>
   */
  public QueryStatus getStatus();

  /**
   * Setter for Status.
   * <pre>
   * Status of the response.
   * </pre>
   */
  public void setStatus(QueryStatus Status);

  /**
   * True if LastPacket is set.
   */
  public boolean isSetLastPacket();

  /**
   * Getter for LastPacket.
   * <pre>
   * Used if the number of records in the SecurityList is large and requires more than one SecurityList message to be broken up. false = more data to follow in additional SecurityList messages
   * </pre>
   */
  public boolean getLastPacket();

  /**
   * Setter for LastPacket.
   * <pre>
   * Used if the number of records in the SecurityList is large and requires more than one SecurityList message to be broken up. false = more data to follow in additional SecurityList messages
   * </pre>
   */
  public void setLastPacket(boolean LastPacket);

  /**
   * True if Reason is set.
   */
  public boolean isSetReason();

  /**
   * Getter for Reason.
   * <pre>
   * Description of the status response.
   * </pre>
   */
  public String getReason();

  /**
   * Setter for Reason.
   * <pre>
   * Description of the status response.
   * </pre>
   */
  public void setReason(String Reason);

}
