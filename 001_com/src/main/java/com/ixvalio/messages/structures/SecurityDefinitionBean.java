/*
 * Holds the definition of one security: its identifier, symbol, class name and class ID, matching
 * criterion and algorithm, partition name, and multileg flag. Each of these eight fields is paired
 * with a set-flag that its setter raises. The clone, equals and hashCode methods and the static
 * toString walk the same eight fields in the same order. toString shows only fields whose flag is
 * raised, while equals compares values plus the set-flag of the multileg boolean alone. It has no
 * message routing, and createDefault returns a plain new instance with nothing set.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.MatchingAlgo;
import com.ixvalio.messages.fields.MatchingCriterion;
import com.ixvalio.messages.fields.SecurityClassID;
import com.ixvalio.messages.fields.SecurityID;

/**
 * <pre>
 * Represents the market standard definitions of a security.
 * </pre>
 */
public class SecurityDefinitionBean extends AbstractStructure implements SecurityDefinition
{
  /**
   * Version id for serialization.
   */
  private static final long serialVersionUID = 10275539472837495L;

  /**
   * Copies from super.clone() and then re-applies each non-null field through its setter, raising
   * the copy's set-flag for it. Field values are passed by reference, so the copy shares the same
   * identifier, class, criterion and algorithm objects as the original.
   */
  @Override
  public SecurityDefinitionBean clone()
  {
    SecurityDefinitionBean cloned = (SecurityDefinitionBean) super.clone();

    if (securityID != null)
    {
      cloned.setSecurityID(securityID);
    }

    if (symbol != null)
    {
      cloned.setSymbol(symbol);
    }

    if (securityClassName != null)
    {
      cloned.setSecurityClassName(securityClassName);
    }

    if (securityClassID != null)
    {
      cloned.setSecurityClassID(securityClassID);
    }

    if (matchingCriterion != null)
    {
      cloned.setMatchingCriterion(matchingCriterion);
    }

    if (partitionName != null)
    {
      cloned.setPartitionName(partitionName);
    }

    if (matchingAlgo != null)
    {
      cloned.setMatchingAlgo(matchingAlgo);
    }

    // Tested on the flag rather than the value because a boolean has no null to mark absence,
    // which keeps an unset false distinct from an explicit false on the copy.
    if (isSetIsMultiLeg)
    {
      cloned.setIsMultiLeg(isMultiLeg);
    }

    return cloned;
  }

  /**
   * Compares against any SecurityDefinition implementation through its getters, so a bean can
   * equal another implementation that holds the same values.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof SecurityDefinition))
      return false;
    SecurityDefinition other = (SecurityDefinition) obj;
    // The same check repeats for every object field: if this side is null the other must be null
    // too; otherwise this value's equals decides, so one null side alone means not equal.
    if (securityID == null)
    {
      if (other.getSecurityID() != null)
        return false;
    }
    else if (!securityID.equals(other.getSecurityID()))
      return false;

    if (symbol == null)
    {
      if (other.getSymbol() != null)
        return false;
    }
    else if (!symbol.equals(other.getSymbol()))
      return false;

    if (securityClassName == null)
    {
      if (other.getSecurityClassName() != null)
        return false;
    }
    else if (!securityClassName.equals(other.getSecurityClassName()))
      return false;

    if (securityClassID == null)
    {
      if (other.getSecurityClassID() != null)
        return false;
    }
    else if (!securityClassID.equals(other.getSecurityClassID()))
      return false;

    if (matchingCriterion == null)
    {
      if (other.getMatchingCriterion() != null)
        return false;
    }
    else if (!matchingCriterion.equals(other.getMatchingCriterion()))
      return false;

    if (partitionName == null)
    {
      if (other.getPartitionName() != null)
        return false;
    }
    else if (!partitionName.equals(other.getPartitionName()))
      return false;

    if (matchingAlgo == null)
    {
      if (other.getMatchingAlgo() != null)
        return false;
    }
    else if (!matchingAlgo.equals(other.getMatchingAlgo()))
      return false;

    // Only the multileg boolean compares set-flags. A definition whose symbol was set to null
    // equals one whose symbol was never set, but an explicit isMultiLeg of false differs from the
    // default false.
    if (isSetIsMultiLeg != other.isSetIsMultiLeg())
      return false;
    if (isMultiLeg != other.getIsMultiLeg())
      return false;
    return true;
  }

  /**
   * Adds super.hashCode() and the hash of each non-null field, and overflow wraps silently.
   * Because addition commutes, swapping the symbol and partition name strings leaves the hash
   * unchanged. Example: with only symbol "AB" set and isMultiLeg true, the result is
   * super.hashCode() + 2081 + 1, that is super.hashCode() + 2082.
   */
  @Override
  public int hashCode()
  {
    int result = 0;
    result += super.hashCode();

    if (securityID != null)
    {
      result += securityID.hashCode();
    }
    if (symbol != null)
    {
      result += symbol.hashCode();
    }
    if (securityClassName != null)
    {
      result += securityClassName.hashCode();
    }
    if (securityClassID != null)
    {
      result += securityClassID.hashCode();
    }
    if (matchingCriterion != null)
    {
      result += matchingCriterion.hashCode();
    }
    if (partitionName != null)
    {
      result += partitionName.hashCode();
    }
    if (matchingAlgo != null)
    {
      result += matchingAlgo.hashCode();
    }
    // isMultiLeg contributes 1 when true even if its flag is not raised, matching equals, which
    // compares the value regardless.
    result += isMultiLeg ? 1 : 0;
    return result;
  }

  @Override
  public String toString()
  {
    return toString(this);
  }

  /**
   * Produces "[SimpleName|field: value, ..." plus the custom-fields text and "]" for any
   * SecurityDefinition, listing only fields whose set-flag is raised, in the order the fields are
   * declared.
   */
  public static String toString(SecurityDefinition securityDefinition)
  {
    StringBuilder sb = new StringBuilder();

    sb.append('[');
    sb.append(securityDefinition.getClass().getSimpleName());
    sb.append('|');

    // first stays true until some field is printed, so the first printed field gets no comma and
    // each later one is preceded by ", ". With only symbol X and isMultiLeg set, the body reads
    // symbol: X, isMultiLeg: true; with nothing set, only the custom-fields text sits between the
    // bar and the bracket.
    boolean first = true;
    if (securityDefinition.isSetSecurityID())
    {
      if (!first)
      {
        sb.append(", ");
      }
      sb.append("securityID");
      sb.append(": ");
      // A field set to null still passes the flag check and prints as null.
      sb.append(securityDefinition.getSecurityID());
      first = false;
    }
    if (securityDefinition.isSetSymbol())
    {
      if (!first)
      {
        sb.append(", ");
      }
      sb.append("symbol");
      sb.append(": ");
      sb.append(securityDefinition.getSymbol());
      first = false;
    }
    if (securityDefinition.isSetSecurityClassName())
    {
      if (!first)
      {
        sb.append(", ");
      }
      sb.append("securityClassName");
      sb.append(": ");
      sb.append(securityDefinition.getSecurityClassName());
      first = false;
    }
    if (securityDefinition.isSetSecurityClassID())
    {
      if (!first)
      {
        sb.append(", ");
      }
      sb.append("securityClassID");
      sb.append(": ");
      sb.append(securityDefinition.getSecurityClassID());
      first = false;
    }
    if (securityDefinition.isSetMatchingCriterion())
    {
      if (!first)
      {
        sb.append(", ");
      }
      sb.append("matchingCriterion");
      sb.append(": ");
      sb.append(securityDefinition.getMatchingCriterion());
      first = false;
    }
    if (securityDefinition.isSetPartitionName())
    {
      if (!first)
      {
        sb.append(", ");
      }
      sb.append("partitionName");
      sb.append(": ");
      sb.append(securityDefinition.getPartitionName());
      first = false;
    }
    if (securityDefinition.isSetMatchingAlgo())
    {
      if (!first)
      {
        sb.append(", ");
      }
      sb.append("matchingAlgo");
      sb.append(": ");
      sb.append(securityDefinition.getMatchingAlgo());
      first = false;
    }
    if (securityDefinition.isSetIsMultiLeg())
    {
      if (!first)
      {
        sb.append(", ");
      }
      sb.append("isMultiLeg");
      sb.append(": ");
      sb.append(securityDefinition.getIsMultiLeg());
      first = false;
    }
    // Custom fields come after every named field and before the closing bracket, with no separator
    // added here.
    sb.append(customFieldsToString(securityDefinition.getCustomFields()));
    sb.append(']');

    return sb.toString();
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#isSetSecurityID()
   */
  public boolean isSetSecurityID()
  {
    return isSetSecurityID;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#getSecurityID()
   */
  public SecurityID getSecurityID()
  {
    return this.securityID;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#setSecurityID(com.ixvalio.messages.fields.SecurityID)
   */
  public void setSecurityID(SecurityID securityID)
  {
    this.securityID = securityID;
    // The flag goes up even for a null argument, and no method shown here lowers it, so
    // isSetSecurityID reports that the setter was called, not that the value is non-null.
    this.isSetSecurityID = true;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#isSetSymbol()
   */
  public boolean isSetSymbol()
  {
    return isSetSymbol;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#getSymbol()
   */
  public String getSymbol()
  {
    return this.symbol;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#setSymbol(java.lang.String)
   */
  public void setSymbol(String symbol)
  {
    this.symbol = symbol;
    this.isSetSymbol = true;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#isSetSecurityClassName()
   */
  public boolean isSetSecurityClassName()
  {
    return isSetSecurityClassName;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#getSecurityClassName()
   */
  public String getSecurityClassName()
  {
    return this.securityClassName;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#setSecurityClassName(java.lang.String)
   */
  public void setSecurityClassName(String securityClassName)
  {
    this.securityClassName = securityClassName;
    this.isSetSecurityClassName = true;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#isSetSecurityClassID()
   */
  public boolean isSetSecurityClassID()
  {
    return isSetSecurityClassID;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#getSecurityClassID()
   */
  public SecurityClassID getSecurityClassID()
  {
    return this.securityClassID;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#setSecurityClassID(com.ixvalio.messages.fields.SecurityClassID)
   */
  public void setSecurityClassID(SecurityClassID securityClassID)
  {
    this.securityClassID = securityClassID;
    this.isSetSecurityClassID = true;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#isSetMatchingCriterion()
   */
  public boolean isSetMatchingCriterion()
  {
    return isSetMatchingCriterion;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#getMatchingCriterion()
   */
  public MatchingCriterion getMatchingCriterion()
  {
    return this.matchingCriterion;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#setMatchingCriterion(com.ixvalio.messages.fields.MatchingCriterion)
   */
  public void setMatchingCriterion(MatchingCriterion matchingCriterion)
  {
    this.matchingCriterion = matchingCriterion;
    this.isSetMatchingCriterion = true;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#isSetPartitionName()
   */
  public boolean isSetPartitionName()
  {
    return isSetPartitionName;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#getPartitionName()
   */
  public String getPartitionName()
  {
    return this.partitionName;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#setPartitionName(java.lang.String)
   */
  public void setPartitionName(String partitionName)
  {
    this.partitionName = partitionName;
    this.isSetPartitionName = true;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#isSetMatchingAlgo()
   */
  public boolean isSetMatchingAlgo()
  {
    return isSetMatchingAlgo;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#getMatchingAlgo()
   */
  public MatchingAlgo getMatchingAlgo()
  {
    return this.matchingAlgo;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#setMatchingAlgo(com.ixvalio.messages.fields.MatchingAlgo)
   */
  public void setMatchingAlgo(MatchingAlgo matchingAlgo)
  {
    this.matchingAlgo = matchingAlgo;
    this.isSetMatchingAlgo = true;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#isSetIsMultiLeg()
   */
  public boolean isSetIsMultiLeg()
  {
    return isSetIsMultiLeg;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#getIsMultiLeg()
   */
  public boolean getIsMultiLeg()
  {
    return this.isMultiLeg;
  }

  /* (non-Javadoc)
   * @see com.ixvalio.messages.structures.SecurityDefinition#setIsMultiLeg(boolean)
   */
  public void setIsMultiLeg(boolean isMultiLeg)
  {
    this.isMultiLeg = isMultiLeg;
    // Raising this flag is what makes toString show isMultiLeg and clone carry it over, since the
    // boolean itself cannot signal absence.
    this.isSetIsMultiLeg = true;
  }

  /**
   * True if SecurityID is set.
   */
  protected boolean isSetSecurityID;

  /**
   * A unique identifier of an instrument.
   */
  protected SecurityID securityID = null;

  /**
   * True if Symbol is set.
   */
  protected boolean isSetSymbol;

  /**
   * Symbol of the security.
   */
  protected String symbol = null;

  /**
   * True if SecurityClassName is set.
   */
  protected boolean isSetSecurityClassName;

  /**
   * A particular class of securities the instrument belongs to.
   */
  protected String securityClassName = null;

  /**
   * True if SecurityClassID is set.
   */
  protected boolean isSetSecurityClassID;

  /**
   * A particular securities class ID the instrument belongs to.
   */
  protected SecurityClassID securityClassID = null;

  /**
   * True if MatchingCriterion is set.
   */
  protected boolean isSetMatchingCriterion;

  /**
   * The matching criterion to be used
   */
  protected MatchingCriterion matchingCriterion = null;

  /**
   * True if PartitionName is set.
   */
  protected boolean isSetPartitionName;

  /**
   * The partition name of the engine where this security is matched
   */
  protected String partitionName = null;

  /**
   * True if MatchingAlgo is set.
   */
  protected boolean isSetMatchingAlgo;

  /**
   * The matching algorithm to be used.
   */
  protected MatchingAlgo matchingAlgo = null;

  /**
   * True if IsMultiLeg is set.
   */
  protected boolean isSetIsMultiLeg;

  /**
   * True if the security id is of a multileg, false otherwise
   */
  protected boolean isMultiLeg = false;

  /**
   * {@inheritDoc}
   */
  public short getCodecType()
  {
    // Returns 4 for every instance, the same value as the SecurityDefinition_CODEC_TYPE constant
    // on the interface.
    return 4;
  }

  public static SecurityDefinitionBean createDefault()
  {
    // Nothing is pre-filled: every set-flag is false and every object field is null, so toString
    // shows no named field.
    return new SecurityDefinitionBean();
  }

}
