package com.ixvalio.messages.reusable.duplicator;

import com.ixvalio.messages.MessageElementDuplicator;
import com.ixvalio.messages.reusable.ReusableSecurityDefinition;
import com.ixvalio.messages.reusable.ReusableTradeInformation;
import com.ixvalio.messages.reusable.ReusableTradeInformationUtil;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeInformation;

/**
 * Utility class to copy fields and custom fields between {@link TradeInformation} beans and reusable
 * classes implementing {@link ReusableTradeInformation}.
 *
 * @param <T> type of the bean to duplicate to.
 */
public class ReusableTradeInformationDuplicator<T extends ReusableTradeInformation>
    implements MessageElementDuplicator<TradeInformation, T> {
  
  /**
   * Shared duplicator typed to the base interface, so callers that only need
   * ReusableTradeInformation don't create their own instance.
   */
  public static final ReusableTradeInformationDuplicator<ReusableTradeInformation> instance =
      new ReusableTradeInformationDuplicator<>();

  /**
   * Copies every trade field, then the custom fields, from a plain TradeInformation into a
   * reusable copy. Fields already on the copy are overwritten, except post-trade IDs, which are
   * appended.
   */
  @Override
  public void copyFields(TradeInformation original, T copy, boolean checkIsSet) {
    // When checkIsSet is true, a field the original never set leaves the copy's current value
    // alone instead of overwriting it with the original's default.
    if (checkIsSet) {
      // copy only the fields that are set on the original
      if (original.isSetTradeSequenceID()) {
        copy.setTradeSequenceID(original.getTradeSequenceID());
      }
      if (original.isSetExecAuthority()) {
        copy.setExecAuthority(original.getExecAuthority());
      }
      if (original.isSetDate()) {
        ReusableTradeInformationUtil.setDate(copy, original.getDate());
      }
      if (original.isSetQuantity()) {
        ReusableTradeInformationUtil.setQuantity(copy, original.getQuantity());
      }
      if (original.isSetPrice()) {
        ReusableTradeInformationUtil.setPrice(copy, original.getPrice());
      }
      if (original.isSetAggressorSide()) {
        copy.setAggressorSide(original.getAggressorSide());
      }
      if (original.isSetPriceType()) {
        copy.setPriceType(original.getPriceType());
      }
      // The security definition must be both flagged as set and non-null, because
      // fillSecurityDefinition reads from it and would fail on null.
      if (original.isSetSecurityDefinition() && original.getSecurityDefinition() != null) {
        fillSecurityDefinition(original, copy, true);
      }
      if (original.isSetTrend()) {
        copy.setTrend(original.getTrend());
      }
      if (original.isSetMarketTime()) {
        ReusableTradeInformationUtil.setMarketTime(copy, original.getMarketTime());
      }
      if (original.isSetGatewayTime()) {
        ReusableTradeInformationUtil.setGatewayTime(copy, original.getGatewayTime());
      }
      if (original.isSetTradeInformationID()) {
        copy.setTradeInformationID(original.getTradeInformationID());
      }
      if (original.isSetOrderID()) {
        copy.setOrderID(original.getOrderID());
      }
      if (original.isSetPostTradeIDs()) {
        // Each ID is appended with addPostTradeID, so IDs already on the copy stay. Call this on a
        // recycled or empty copy, or the list ends up with duplicates.
        for (int i = 0; i < original.getPostTradeIDs().size(); i++) {
          copy.addPostTradeID(original.getPostTradeIDs().get(i));
        }
      }
      if (original.isSetReversal()) {
        copy.setReversal(original.getReversal());
      }
      if (original.isSetPublishTime()) {
        ReusableTradeInformationUtil.setPublishTime(copy, original.getPublishTime());
      }
      if (original.isSetTradeStatus()) {
        copy.setTradeStatus(original.getTradeStatus());
      }
    } else {
      // copy all fields from original to the copy
      copy.setTradeSequenceID(original.getTradeSequenceID());
      copy.setExecAuthority(original.getExecAuthority());
      ReusableTradeInformationUtil.setDate(copy, original.getDate());
      ReusableTradeInformationUtil.setQuantity(copy, original.getQuantity());
      ReusableTradeInformationUtil.setPrice(copy, original.getPrice());
      copy.setAggressorSide(original.getAggressorSide());
      copy.setPriceType(original.getPriceType());
      // With checkIsSet false, a null original security leaves the copy's security unchanged
      // rather than clearing it.
      if (original.getSecurityDefinition() != null) {
        fillSecurityDefinition(original, copy, false);
      }
      copy.setTrend(original.getTrend());
      ReusableTradeInformationUtil.setMarketTime(copy, original.getMarketTime());
      ReusableTradeInformationUtil.setGatewayTime(copy, original.getGatewayTime());
      copy.setTradeInformationID(original.getTradeInformationID());
      copy.setOrderID(original.getOrderID());
      // A null list is skipped. An empty list adds nothing, and IDs already on the copy are kept
      // either way.
      if (original.getPostTradeIDs() != null) {
        for (int i = 0; i < original.getPostTradeIDs().size(); i++) {
          copy.addPostTradeID(original.getPostTradeIDs().get(i));
        }
      }
      copy.setReversal(original.getReversal());
      ReusableTradeInformationUtil.setPublishTime(copy, original.getPublishTime());
      copy.setTradeStatus(original.getTradeStatus());
    }

    // Custom fields are copied last in both branches, after every standard field.
    copy.copyCustomFieldsFrom(original);
  }

  /**
   * Obtains a security for the copy of the specified trade and fills it with data from the original
   *
   * @param original    to copy data from
   * @param copy        copy of the original to fill security in
   * @param checkIsSet  whether only fields set on the original security are copied
   */
  protected void fillSecurityDefinition(TradeInformation original, T copy, boolean checkIsSet) {
    // Both branches do the same steps and differ only in the checkIsSet flag passed on to the
    // security duplicator.
    if (checkIsSet) {
      SecurityDefinition originalSecurityDefinition = original.getSecurityDefinition();
      // The copy's own security definition is reused and recycled, so it must already exist and be
      // a ReusableSecurityDefinition, or the cast fails.
      SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy,
                                                                           originalSecurityDefinition);
      ReusableSecurityDefinitionDuplicator.instance
          .copyFields(originalSecurityDefinition,
                      (ReusableSecurityDefinition) copySecurityDefinition, true);
      // Sets the same object back so the copy's security-definition set flag ends up true.
      copy.setSecurityDefinition(copySecurityDefinition);
    } else {
      SecurityDefinition originalSecurityDefinition = original.getSecurityDefinition();
      SecurityDefinition copySecurityDefinition = createSecurityDefinition(original, copy,
                                                                           originalSecurityDefinition);
      ReusableSecurityDefinitionDuplicator.instance
          .copyFields(originalSecurityDefinition,
                      (ReusableSecurityDefinition) copySecurityDefinition, false);
      copy.setSecurityDefinition(copySecurityDefinition);
    }
  }

  /**
   * Provides a Security for the copy of the provided trade
   *
   * @param original                the original trade to create security descriptor for
   * @param copy                    the copy whose security definition is reused
   * @param originalSecurityDefinition the security definition of the original trade
   * @return a Security for the copy of the original trade
   */
  protected SecurityDefinition createSecurityDefinition(TradeInformation original,
                                                        TradeInformation copy, SecurityDefinition originalSecurityDefinition) {
    // default impl recycles the copy's security definition with no additional hints
    SecurityDefinition securityDefinition = copy.getSecurityDefinition();
    ((ReusableSecurityDefinition) securityDefinition).recycle();
    // The returned object is the copy's existing instance, recycled, not a fresh one. Subclasses
    // may override this to supply another security.
    return securityDefinition;
  }

}
