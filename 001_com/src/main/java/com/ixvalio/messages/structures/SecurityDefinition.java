package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;

/**
 * <pre>
 * Represents the market standard definitions of a security.
 * </pre>
 */
public interface SecurityDefinition extends StructureInterface
{
  /**
   * Unique codec type for SecurityDefinition.
   */
  public static final short SecurityDefinition_CODEC_TYPE = 4;

  /**
   * Clone method.
   */
  public SecurityDefinition clone();

  /**
   * True if SecurityID is set.
   */
  public boolean isSetSecurityID();

  /**
   * Getter for SecurityID.
   * <pre>
   * A unique identifier of an instrument.
   * </pre>
   */
  public SecurityID getSecurityID();

  /**
   * Setter for SecurityID.
   * <pre>
   * A unique identifier of an instrument.
   * </pre>
   */
  public void setSecurityID(SecurityID SecurityID);

  /**
   * True if Symbol is set.
   */
  public boolean isSetSymbol();

  /**
   * Getter for Symbol.
   * <pre>
   * Symbol of the security.
   * </pre>
   */
  public String getSymbol();

  /**
   * Setter for Symbol.
   * <pre>
   * Symbol of the security.
   * </pre>
   */
  public void setSymbol(String Symbol);

  /**
   * True if SecurityClassName is set.
   */
  public boolean isSetSecurityClassName();

  /**
   * Getter for SecurityClassName.
   * <pre>
   * A particular class of securities the instrument belongs to.
   * </pre>
   */
  public String getSecurityClassName();

  /**
   * Setter for SecurityClassName.
   * <pre>
   * A particular class of securities the instrument belongs to.
   * </pre>
   */
  public void setSecurityClassName(String SecurityClassName);

  /**
   * True if SecurityClassID is set.
   */
  public boolean isSetSecurityClassID();

  /**
   * Getter for SecurityClassID.
   * <pre>
   * A particular securities class ID the instrument belongs to.
   * </pre>
   */
  public SecurityClassID getSecurityClassID();

  /**
   * Setter for SecurityClassID.
   * <pre>
   * A particular securities class ID the instrument belongs to.
   * </pre>
   */
  public void setSecurityClassID(SecurityClassID SecurityClassID);

  /**
   * True if MatchingCriterion is set.
   */
  public boolean isSetMatchingCriterion();

  /**
   * Getter for MatchingCriterion.
   * <pre>
   * The matching criterion to be used
   * </pre>
   */
  public MatchingCriterion getMatchingCriterion();

  /**
   * Setter for MatchingCriterion.
   * <pre>
   * The matching criterion to be used
   * </pre>
   */
  public void setMatchingCriterion(MatchingCriterion MatchingCriterion);

  /**
   * True if PartitionName is set.
   */
  public boolean isSetPartitionName();

  /**
   * Getter for PartitionName.
   * <pre>
   * The partition name of the engine where this security is matched
   * </pre>
   */
  public String getPartitionName();

  /**
   * Setter for PartitionName.
   * <pre>
   * The partition name of the engine where this security is matched
   * </pre>
   */
  public void setPartitionName(String PartitionName);

  /**
   * True if MatchingAlgo is set.
   */
  public boolean isSetMatchingAlgo();

  /**
   * Getter for MatchingAlgo.
   * <pre>
   * The matching algorithm to be used.
   * </pre>
   */
  public MatchingAlgo getMatchingAlgo();

  /**
   * Setter for MatchingAlgo.
   * <pre>
   * The matching algorithm to be used.
   * </pre>
   */
  public void setMatchingAlgo(MatchingAlgo MatchingAlgo);

  /**
   * True if IsMultiLeg is set.
   */
  public boolean isSetIsMultiLeg();

  /**
   * Getter for IsMultiLeg.
   * <pre>
   * True if the security id is of a multileg, false otherwise
   * </pre>
   */
  public boolean getIsMultiLeg();

  /**
   * Setter for IsMultiLeg.
   * <pre>
   * True if the security id is of a multileg, false otherwise
   * </pre>
   */
  public void setIsMultiLeg(boolean IsMultiLeg);

}
