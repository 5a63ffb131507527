/*
 * Copies a SecurityDefinition into a reusable definition T, moving its eight identity and matching
 * fields one by one and then its custom fields. checkIsSet chooses between copying only the fields
 * the original reports as set and copying every getter value. Unlike the entry duplicator, there
 * is no nested object to build here.
 */
package com.ixvalio.messages.reusable.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.reusable.ReusableSecurityDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;

public class  ReusableSecurityDefinitionDuplicator <T extends ReusableSecurityDefinition> implements MessageElementDuplicator<SecurityDefinition, T> {

  /**
   * Shared instance for the base reusable type. The class holds no instance fields, so callers can
   * reuse this one object.
   */
  public final static ReusableSecurityDefinitionDuplicator<ReusableSecurityDefinition> instance = new ReusableSecurityDefinitionDuplicator<ReusableSecurityDefinition>();
  
  /**
   * Copy fields from original SecurityDefinition to the copy. 
   * 
   * @param original - SecurityDefinition with data.
   * @param copy - Reusable version of SecurityDefinition.
   * @param checkIsSet - Flag that indicates whether to check if field is set before copying it.
   */  
  @Override
  public void copyFields(SecurityDefinition original, T copy, boolean checkIsSet) {
    // For example, an original with only Symbol set copies Symbol alone in this branch. The other
    // branch also writes SecurityID, MatchingAlgo and the rest from their getters, replacing
    // whatever the copy held.
    if (checkIsSet) {

      if (original.isSetSecurityID()) {
        copy.setSecurityID(original.getSecurityID());
      }
    
      if (original.isSetSymbol()) {
        copy.setSymbol(original.getSymbol());
      }
    
      if (original.isSetSecurityClassName()) {
        copy.setSecurityClassName(original.getSecurityClassName());
      }
    
      if (original.isSetSecurityClassID()) {
        copy.setSecurityClassID(original.getSecurityClassID());
      }
    
      if (original.isSetMatchingCriterion()) {
        copy.setMatchingCriterion(original.getMatchingCriterion());
      }
    
      if (original.isSetPartitionName()) {
        copy.setPartitionName(original.getPartitionName());
      }
    
      if (original.isSetMatchingAlgo()) {
        copy.setMatchingAlgo(original.getMatchingAlgo());
      }
    
      if (original.isSetIsMultiLeg()) {
        copy.setIsMultiLeg(original.getIsMultiLeg());
      }
    
    }
    else {

      copy.setSecurityID(original.getSecurityID());
    
      copy.setSymbol(original.getSymbol());
    
      copy.setSecurityClassName(original.getSecurityClassName());
    
      copy.setSecurityClassID(original.getSecurityClassID());
    
      copy.setMatchingCriterion(original.getMatchingCriterion());
    
      copy.setPartitionName(original.getPartitionName());
    
      copy.setMatchingAlgo(original.getMatchingAlgo());
    
      copy.setIsMultiLeg(original.getIsMultiLeg());
    
    }
    
    // Runs in both modes, after the listed fields have been copied.
    copy.copyCustomFieldsFrom(original);
  }

}
