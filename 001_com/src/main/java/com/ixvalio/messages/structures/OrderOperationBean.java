/*
 * Holds one order operation as a mutable set of optional properties, each paired with a boolean
 * flag that its setter raises, so a value never set can be told apart from one set to null, zero
 * or false. Getters and setters implement the OrderOperation interface, and the static toString
 * prints any OrderOperation by reading only those flags and getters. clone, equals and hashCode
 * read the fields directly, while equals reads the other side through interface getters and treats
 * a missing condition list like an empty one. The two condition lists start as null until a setter
 * or add method stores or creates one. createDefault builds an instance whose nested structures
 * are prefilled.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.AbstractStructure;
import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fields are protected, so a subclass can assign them directly; such direct writes do not touch
 * the isSet flags, which only the setters and list mutators raise.
 */
public class OrderOperationBean extends AbstractStructure implements OrderOperation
{
  private static final long serialVersionUID = 10275539472837495l;

  @Override
  public OrderOperationBean clone()
  {
    // The cast needs super.clone to return an instance of this runtime class. The steps below then
    // call the copy's setters for each field that holds a value, so every copied field also has
    // its isSet flag raised on the copy.
    OrderOperationBean cloned = (OrderOperationBean) super.clone();

    // Only the nested structures securityDefinition, expireTimeStamp, orchestrationInformation,
    // distrib and goodAfterTime are cloned, so the copy owns them. Identifiers, quantities,
    // prices, strings and transactTimeStamp are handed over as the same references and are shared
    // by both instances.
    if (securityDefinition != null)
      cloned.setSecurityDefinition(securityDefinition.clone());
    // Each call stores this instance's reference into the copy and raises the copy's matching
    // isSet flag.
    if (previousOperationID != null)
      cloned.setPreviousOperationID(previousOperationID);
    if (operationID != null)
      cloned.setOperationID(operationID);
    if (clOrdID != null)
      cloned.setClOrdID(clOrdID);
    if (side != null)
      cloned.setSide(side);
    if (orderQty != null)
      cloned.setOrderQty(orderQty);
    if (minQty != null)
      cloned.setMinQty(minQty);
    if (icebergPeak != null)
      cloned.setIcebergPeak(icebergPeak);
    // A primitive has no null to test, so its own isSet flag decides whether the setter is called
    // on the copy.
    if (isSetIcebergRefillPeriod)
      cloned.setIcebergRefillPeriod(icebergRefillPeriod);
    if (ordType != null)
      cloned.setOrdType(ordType);
    if (timeInForce != null)
      cloned.setTimeInForce(timeInForce);
    // The list is rebuilt as a fresh ArrayList, so adding to or removing from the copy's list
    // leaves this instance's list alone, while the elements themselves stay shared. Null entries
    // are dropped: a list [A, null, B] becomes [A, B] in the copy.
    if (executionConditions != null)
    {
      List<ExecutionCondition> executionConditionsCopy = new ArrayList<ExecutionCondition>(executionConditions.size());
      for (int i = 0; i < executionConditions.size(); ++i)
      {
        ExecutionCondition elt = executionConditions.get(i);
        if (elt != null)
        {
          executionConditionsCopy.add(elt);
        }
      }
      cloned.setExecutionConditions(executionConditionsCopy);
    }
    if (price != null)
      cloned.setPrice(price);
    if (isSetIndicative)
      cloned.setIndicative(indicative);
    if (isSetDark)
      cloned.setDark(dark);
    if (stopPx != null)
      cloned.setStopPx(stopPx);
    if (expireTimeStamp != null)
      cloned.setExpireTimeStamp(expireTimeStamp.clone());
    if (transactTimeStamp != null)
      cloned.setTransactTimeStamp(transactTimeStamp);
    if (text != null)
      cloned.setText(text);
    if (mDEntryID != null)
      cloned.setMDEntryID(mDEntryID);
    if (rFQID != null)
      cloned.setRFQID(rFQID);
    // Same rebuild as executionConditions: a new list, shared elements, null entries skipped.
    if (tradingConditions != null)
    {
      List<TradingCondition> tradingConditionsCopy = new ArrayList<TradingCondition>(tradingConditions.size());
      for (int i = 0; i < tradingConditions.size(); ++i)
      {
        TradingCondition elt = tradingConditions.get(i);
        if (elt != null)
        {
          tradingConditionsCopy.add(elt);
        }
      }
      cloned.setTradingConditions(tradingConditionsCopy);
    }
    if (isSetAcknowledgeOnTradeTimeout)
      cloned.setAcknowledgeOnTradeTimeout(acknowledgeOnTradeTimeout);
    if (counterpartMsg != null)
      cloned.setCounterpartMsg(counterpartMsg);
    if (clientRFQID != null)
      cloned.setClientRFQID(clientRFQID);
    if (orchestrationInformation != null)
      cloned.setOrchestrationInformation(orchestrationInformation.clone());
    if (client != null)
      cloned.setClient(client);
    if (execAuthority != null)
      cloned.setExecAuthority(execAuthority);
    if (distrib != null)
      cloned.setDistrib(distrib.clone());
    if (peggingKey != null)
      cloned.setPeggingKey(peggingKey);
    if (discretionOffsetValue != null)
      cloned.setDiscretionOffsetValue(discretionOffsetValue);
    if (isSetSuspended)
      cloned.setSuspended(suspended);
    if (currency != null)
      cloned.setCurrency(currency);
    if (ownerID != null)
      cloned.setOwnerID(ownerID);
    if (basketID != null)
      cloned.setBasketID(basketID);
    if (triggerPriceType != null)
      cloned.setTriggerPriceType(triggerPriceType);
    if (goodAfterTime != null)
      cloned.setGoodAfterTime(goodAfterTime.clone());
    if (tradingSessionID != null)
      cloned.setTradingSessionID(tradingSessionID);

    return cloned;
  }

  @Override
  public boolean equals(Object obj)
  {
    // Identity shortcut; otherwise the checks below run in declaration order and return at the
    // first difference.
    if (this == obj) return true;

    // Any OrderOperation implementation is accepted, because the other side is read only through
    // interface getters; another implementation holding the same values compares equal from this
    // side.
    if (!(obj instanceof OrderOperation))
    {
      return false;
    }
    final OrderOperation other = (OrderOperation) obj;

    // Reference fields all follow one pattern: both null match, exactly one null is a mismatch,
    // otherwise the field's own equals decides. A field set to null and a field never set both
    // hold null, so the isSet flags play no part in these comparisons.
    if (securityDefinition == null)
    {
      if (other.getSecurityDefinition() != null)
        return false;
    }
    else if (!securityDefinition.equals(other.getSecurityDefinition()))
    {
      return false;
    }
    if (previousOperationID == null)
    {
      if (other.getPreviousOperationID() != null)
        return false;
    }
    else if (!previousOperationID.equals(other.getPreviousOperationID()))
    {
      return false;
    }
    if (operationID == null)
    {
      if (other.getOperationID() != null)
        return false;
    }
    else if (!operationID.equals(other.getOperationID()))
    {
      return false;
    }
    if (clOrdID == null)
    {
      if (other.getClOrdID() != null)
        return false;
    }
    else if (!clOrdID.equals(other.getClOrdID()))
    {
      return false;
    }
    if (side == null)
    {
      if (other.getSide() != null)
        return false;
    }
    else if (!side.equals(other.getSide()))
    {
      return false;
    }
    if (orderQty == null)
    {
      if (other.getOrderQty() != null)
        return false;
    }
    else if (!orderQty.equals(other.getOrderQty()))
    {
      return false;
    }
    if (minQty == null)
    {
      if (other.getMinQty() != null)
        return false;
    }
    else if (!minQty.equals(other.getMinQty()))
    {
      return false;
    }
    if (icebergPeak == null)
    {
      if (other.getIcebergPeak() != null)
        return false;
    }
    else if (!icebergPeak.equals(other.getIcebergPeak()))
    {
      return false;
    }
    // The int is compared by value alone, with no isSet check, so an unset period (default 0)
    // equals a period explicitly set to 0.
    if (icebergRefillPeriod != other.getIcebergRefillPeriod())
      return false;
    if (ordType == null)
    {
      if (other.getOrdType() != null)
        return false;
    }
    else if (!ordType.equals(other.getOrdType()))
    {
      return false;
    }
    if (timeInForce == null)
    {
      if (other.getTimeInForce() != null)
        return false;
    }
    else if (!timeInForce.equals(other.getTimeInForce()))
    {
      return false;
    }
    // A null list here matches an empty list on the other side, since the getter of a bean without
    // a list returns an empty list. A non-null empty list here also equals an empty list there
    // through List.equals, so null and empty are interchangeable in both directions.
    if (executionConditions == null)
    {
      if (!other.getExecutionConditions().isEmpty())
        return false;
    }
    else if (!executionConditions.equals(other.getExecutionConditions()))
    {
      return false;
    }
    if (price == null)
    {
      if (other.getPrice() != null)
        return false;
    }
    else if (!price.equals(other.getPrice()))
    {
      return false;
    }
    // For indicative, and likewise dark and suspended, both the isSet flag and the value must
    // agree, so an unset false differs from an explicitly set false. This is stricter than the int
    // and long fields, which ignore their flags.
    if (isSetIndicative != other.isSetIndicative())
      return false;
    if (indicative != other.getIndicative())
      return false;
    if (isSetDark != other.isSetDark())
      return false;
    if (dark != other.getDark())
      return false;
    if (stopPx == null)
    {
      if (other.getStopPx() != null)
        return false;
    }
    else if (!stopPx.equals(other.getStopPx()))
    {
      return false;
    }
    if (expireTimeStamp == null)
    {
      if (other.getExpireTimeStamp() != null)
        return false;
    }
    else if (!expireTimeStamp.equals(other.getExpireTimeStamp()))
    {
      return false;
    }
    if (transactTimeStamp == null)
    {
      if (other.getTransactTimeStamp() != null)
        return false;
    }
    else if (!transactTimeStamp.equals(other.getTransactTimeStamp()))
    {
      return false;
    }
    if (text == null)
    {
      if (other.getText() != null)
        return false;
    }
    else if (!text.equals(other.getText()))
    {
      return false;
    }
    if (mDEntryID == null)
    {
      if (other.getMDEntryID() != null)
        return false;
    }
    else if (!mDEntryID.equals(other.getMDEntryID()))
    {
      return false;
    }
    if (rFQID == null)
    {
      if (other.getRFQID() != null)
        return false;
    }
    else if (!rFQID.equals(other.getRFQID()))
    {
      return false;
    }
    // Same null-versus-empty rule as executionConditions.
    if (tradingConditions == null)
    {
      if (!other.getTradingConditions().isEmpty())
        return false;
    }
    else if (!tradingConditions.equals(other.getTradingConditions()))
    {
      return false;
    }
    // The long is compared by value only, like icebergRefillPeriod.
    if (acknowledgeOnTradeTimeout != other.getAcknowledgeOnTradeTimeout())
      return false;
    if (counterpartMsg == null)
    {
      if (other.getCounterpartMsg() != null)
        return false;
    }
    else if (!counterpartMsg.equals(other.getCounterpartMsg()))
    {
      return false;
    }
    if (clientRFQID == null)
    {
      if (other.getClientRFQID() != null)
        return false;
    }
    else if (!clientRFQID.equals(other.getClientRFQID()))
    {
      return false;
    }
    if (orchestrationInformation == null)
    {
      if (other.getOrchestrationInformation() != null)
        return false;
    }
    else if (!orchestrationInformation.equals(other.getOrchestrationInformation()))
    {
      return false;
    }
    if (client == null)
    {
      if (other.getClient() != null)
        return false;
    }
    else if (!client.equals(other.getClient()))
    {
      return false;
    }
    if (execAuthority == null)
    {
      if (other.getExecAuthority() != null)
        return false;
    }
    else if (!execAuthority.equals(other.getExecAuthority()))
    {
      return false;
    }
    if (distrib == null)
    {
      if (other.getDistrib() != null)
        return false;
    }
    else if (!distrib.equals(other.getDistrib()))
    {
      return false;
    }
    if (peggingKey == null)
    {
      if (other.getPeggingKey() != null)
        return false;
    }
    else if (!peggingKey.equals(other.getPeggingKey()))
    {
      return false;
    }
    if (discretionOffsetValue == null)
    {
      if (other.getDiscretionOffsetValue() != null)
        return false;
    }
    else if (!discretionOffsetValue.equals(other.getDiscretionOffsetValue()))
    {
      return false;
    }
    if (isSetSuspended != other.isSetSuspended())
      return false;
    if (suspended != other.getSuspended())
      return false;
    if (currency == null)
    {
      if (other.getCurrency() != null)
        return false;
    }
    else if (!currency.equals(other.getCurrency()))
    {
      return false;
    }
    if (ownerID == null)
    {
      if (other.getOwnerID() != null)
        return false;
    }
    else if (!ownerID.equals(other.getOwnerID()))
    {
      return false;
    }
    if (basketID == null)
    {
      if (other.getBasketID() != null)
        return false;
    }
    else if (!basketID.equals(other.getBasketID()))
    {
      return false;
    }
    if (triggerPriceType == null)
    {
      if (other.getTriggerPriceType() != null)
        return false;
    }
    else if (!triggerPriceType.equals(other.getTriggerPriceType()))
    {
      return false;
    }
    if (goodAfterTime == null)
    {
      if (other.getGoodAfterTime() != null)
        return false;
    }
    else if (!goodAfterTime.equals(other.getGoodAfterTime()))
    {
      return false;
    }
    if (tradingSessionID == null)
    {
      if (other.getTradingSessionID() != null)
        return false;
    }
    else if (!tradingSessionID.equals(other.getTradingSessionID()))
    {
      return false;
    }

    // Reaching here means every field listed above matched; inherited state is not compared by
    // this method.
    return true;
  }

  @Override
  public int hashCode()
  {
    // Sums the member hashes on top of super.hashCode(); because addition does not depend on
    // order, the terms could be listed in any sequence, and int overflow wraps around without
    // error.
    int result = 0;

    result += super.hashCode();

    // A null field adds nothing, so two fields that are both null contribute equally, in line with
    // equals.
    if (securityDefinition != null)
      result += securityDefinition.hashCode();
    if (previousOperationID != null)
      result += previousOperationID.hashCode();
    if (operationID != null)
      result += operationID.hashCode();
    if (clOrdID != null)
      result += clOrdID.hashCode();
    if (side != null)
      result += side.hashCode();
    if (orderQty != null)
      result += orderQty.hashCode();
    if (minQty != null)
      result += minQty.hashCode();
    if (icebergPeak != null)
      result += icebergPeak.hashCode();
    // The int is added as-is: a period of 30 adds 30.
    result += icebergRefillPeriod;
    if (ordType != null)
      result += ordType.hashCode();
    if (timeInForce != null)
      result += timeInForce.hashCode();
    // An empty ArrayList would hash to 1, so skipping empty lists keeps null and empty at the same
    // contribution of 0, matching the null-versus-empty rule in equals.
    if (executionConditions != null && !executionConditions.isEmpty())
      result += executionConditions.hashCode();
    if (price != null)
      result += price.hashCode();
    // Booleans add 1 when true and 0 when false; their isSet flags are not mixed in.
    result += (indicative) ? 1 : 0;
    result += (dark) ? 1 : 0;
    if (stopPx != null)
      result += stopPx.hashCode();
    if (expireTimeStamp != null)
      result += expireTimeStamp.hashCode();
    if (transactTimeStamp != null)
      result += transactTimeStamp.hashCode();
    if (text != null)
      result += text.hashCode();
    if (mDEntryID != null)
      result += mDEntryID.hashCode();
    if (rFQID != null)
      result += rFQID.hashCode();
    if (tradingConditions != null && !tradingConditions.isEmpty())
      result += tradingConditions.hashCode();
    // The long goes through a compound assignment, which narrows the sum back to int and keeps
    // only the low 32 bits: a timeout of 4294967301 (2^32 + 5) contributes the same as a timeout
    // of 5.
    result += acknowledgeOnTradeTimeout;
    if (counterpartMsg != null)
      result += counterpartMsg.hashCode();
    if (clientRFQID != null)
      result += clientRFQID.hashCode();
    if (orchestrationInformation != null)
      result += orchestrationInformation.hashCode();
    if (client != null)
      result += client.hashCode();
    if (execAuthority != null)
      result += execAuthority.hashCode();
    if (distrib != null)
      result += distrib.hashCode();
    if (peggingKey != null)
      result += peggingKey.hashCode();
    if (discretionOffsetValue != null)
      result += discretionOffsetValue.hashCode();
    result += (suspended) ? 1 : 0;
    if (currency != null)
      result += currency.hashCode();
    if (ownerID != null)
      result += ownerID.hashCode();
    if (basketID != null)
      result += basketID.hashCode();
    if (triggerPriceType != null)
      result += triggerPriceType.hashCode();
    if (goodAfterTime != null)
      result += goodAfterTime.hashCode();
    if (tradingSessionID != null)
      result += tradingSessionID.hashCode();

    return result;
  }

  @Override
  public String toString()
  {
    // Delegates to the static form so that this bean and any other OrderOperation print the same
    // way.
    return toString(this);
  }

  /**
   * Builds one line of the form [SimpleName|name: value, name: value] from the getters, emitting a
   * field only when its isSet flag is raised. A field set to null therefore prints as null, while
   * a field never set is absent. getSimpleName reads the runtime class, so a subclass prints its
   * own name.
   */
  public static String toString(OrderOperation orderOperation)
  {
    StringBuilder sb = new StringBuilder();
    sb.append('[');
    sb.append(orderOperation.getClass().getSimpleName());
    sb.append('|');

    // first suppresses the separator before the first emitted field; each block clears it after
    // appending. For example, with only side and text set the output begins
    // "[OrderOperationBean|side: ..., text: ...".
    boolean first = true;

    if (orderOperation.isSetSecurityDefinition())
    {
      if (!first)
        sb.append(", ");
      sb.append("securityDefinition");
      sb.append(": ");
      sb.append(orderOperation.getSecurityDefinition());
      first = false;
    }

    if (orderOperation.isSetPreviousOperationID())
    {
      if (!first)
        sb.append(", ");
      sb.append("previousOperationID");
      sb.append(": ");
      sb.append(orderOperation.getPreviousOperationID());
      first = false;
    }

    if (orderOperation.isSetOperationID())
    {
      if (!first)
        sb.append(", ");
      sb.append("operationID");
      sb.append(": ");
      sb.append(orderOperation.getOperationID());
      first = false;
    }

    if (orderOperation.isSetClOrdID())
    {
      if (!first)
        sb.append(", ");
      sb.append("clOrdID");
      sb.append(": ");
      sb.append(orderOperation.getClOrdID());
      first = false;
    }

    if (orderOperation.isSetSide())
    {
      if (!first)
        sb.append(", ");
      sb.append("side");
      sb.append(": ");
      sb.append(orderOperation.getSide());
      first = false;
    }

    if (orderOperation.isSetOrderQty())
    {
      if (!first)
        sb.append(", ");
      sb.append("orderQty");
      sb.append(": ");
      // Quantity, Price and DiscretionOffsetValue fields print through niceString, which needs an
      // object, so a field set to null is written as the literal text null instead.
      if (orderOperation.getOrderQty() == null)
        sb.append("null");
      else
        sb.append(orderOperation.getOrderQty().niceString());
      first = false;
    }

    if (orderOperation.isSetMinQty())
    {
      if (!first)
        sb.append(", ");
      sb.append("minQty");
      sb.append(": ");
      if (orderOperation.getMinQty() == null)
        sb.append("null");
      else
        sb.append(orderOperation.getMinQty().niceString());
      first = false;
    }

    if (orderOperation.isSetIcebergPeak())
    {
      if (!first)
        sb.append(", ");
      sb.append("icebergPeak");
      sb.append(": ");
      if (orderOperation.getIcebergPeak() == null)
        sb.append("null");
      else
        sb.append(orderOperation.getIcebergPeak().niceString());
      first = false;
    }

    if (orderOperation.isSetIcebergRefillPeriod())
    {
      if (!first)
        sb.append(", ");
      sb.append("icebergRefillPeriod");
      sb.append(": ");
      sb.append(orderOperation.getIcebergRefillPeriod());
      first = false;
    }

    if (orderOperation.isSetOrdType())
    {
      if (!first)
        sb.append(", ");
      sb.append("ordType");
      sb.append(": ");
      sb.append(orderOperation.getOrdType());
      first = false;
    }

    if (orderOperation.isSetTimeInForce())
    {
      if (!first)
        sb.append(", ");
      sb.append("timeInForce");
      sb.append(": ");
      sb.append(orderOperation.getTimeInForce());
      first = false;
    }

    if (orderOperation.isSetExecutionConditions())
    {
      if (!first)
        sb.append(", ");
      sb.append("executionConditions");
      // Lists print as the name followed by bracketed elements, without a colon. Two conditions A
      // and B give "executionConditions [A, B]". A list whose flag is set but which holds nothing,
      // or was never created, prints as "executionConditions []".
      sb.append(" [");
      // The size is read once before the loop. The getter returns an empty list in place of null,
      // so a raised flag with no stored list still prints an empty pair of brackets.
      int size = orderOperation.getExecutionConditions().size();
      for(int i=0; i != size; i++)
      {
        if(i != 0) sb.append(", ");
        sb.append(orderOperation.getExecutionConditions().get(i));
      }
      sb.append(']');
      first = false;
    }

    if (orderOperation.isSetPrice())
    {
      if (!first)
        sb.append(", ");
      sb.append("price");
      sb.append(": ");
      if (orderOperation.getPrice() == null)
        sb.append("null");
      else
        sb.append(orderOperation.getPrice().niceString());
      first = false;
    }

    if (orderOperation.isSetIndicative())
    {
      if (!first)
        sb.append(", ");
      sb.append("indicative");
      sb.append(": ");
      sb.append(orderOperation.getIndicative());
      first = false;
    }

    if (orderOperation.isSetDark())
    {
      if (!first)
        sb.append(", ");
      sb.append("dark");
      sb.append(": ");
      sb.append(orderOperation.getDark());
      first = false;
    }

    if (orderOperation.isSetStopPx())
    {
      if (!first)
        sb.append(", ");
      sb.append("stopPx");
      sb.append(": ");
      if (orderOperation.getStopPx() == null)
        sb.append("null");
      else
        sb.append(orderOperation.getStopPx().niceString());
      first = false;
    }

    if (orderOperation.isSetExpireTimeStamp())
    {
      if (!first)
        sb.append(", ");
      sb.append("expireTimeStamp");
      sb.append(": ");
      sb.append(orderOperation.getExpireTimeStamp());
      first = false;
    }

    if (orderOperation.isSetTransactTimeStamp())
    {
      if (!first)
        sb.append(", ");
      sb.append("transactTimeStamp");
      sb.append(": ");
      sb.append(orderOperation.getTransactTimeStamp());
      first = false;
    }

    if (orderOperation.isSetText())
    {
      if (!first)
        sb.append(", ");
      sb.append("text");
      sb.append(": ");
      sb.append(orderOperation.getText());
      first = false;
    }

    if (orderOperation.isSetMDEntryID())
    {
      if (!first)
        sb.append(", ");
      sb.append("mDEntryID");
      sb.append(": ");
      sb.append(orderOperation.getMDEntryID());
      first = false;
    }

    if (orderOperation.isSetRFQID())
    {
      if (!first)
        sb.append(", ");
      sb.append("rFQID");
      sb.append(": ");
      sb.append(orderOperation.getRFQID());
      first = false;
    }

    if (orderOperation.isSetTradingConditions())
    {
      if (!first)
        sb.append(", ");
      sb.append("tradingConditions");
      sb.append(" [");
      int size = orderOperation.getTradingConditions().size();
      for(int i=0; i != size; i++)
      {
        if(i != 0) sb.append(", ");
        sb.append(orderOperation.getTradingConditions().get(i));
      }
      sb.append(']');
      first = false;
    }

    if (orderOperation.isSetAcknowledgeOnTradeTimeout())
    {
      if (!first)
        sb.append(", ");
      sb.append("acknowledgeOnTradeTimeout");
      sb.append(": ");
      sb.append(orderOperation.getAcknowledgeOnTradeTimeout());
      first = false;
    }

    if (orderOperation.isSetCounterpartMsg())
    {
      if (!first)
        sb.append(", ");
      sb.append("counterpartMsg");
      sb.append(": ");
      sb.append(orderOperation.getCounterpartMsg());
      first = false;
    }

    if (orderOperation.isSetClientRFQID())
    {
      if (!first)
        sb.append(", ");
      sb.append("clientRFQID");
      sb.append(": ");
      sb.append(orderOperation.getClientRFQID());
      first = false;
    }

    if (orderOperation.isSetOrchestrationInformation())
    {
      if (!first)
        sb.append(", ");
      sb.append("orchestrationInformation");
      sb.append(": ");
      sb.append(orderOperation.getOrchestrationInformation());
      first = false;
    }

    if (orderOperation.isSetClient())
    {
      if (!first)
        sb.append(", ");
      sb.append("client");
      sb.append(": ");
      sb.append(orderOperation.getClient());
      first = false;
    }

    if (orderOperation.isSetExecAuthority())
    {
      if (!first)
        sb.append(", ");
      sb.append("execAuthority");
      sb.append(": ");
      sb.append(orderOperation.getExecAuthority());
      first = false;
    }

    if (orderOperation.isSetDistrib())
    {
      if (!first)
        sb.append(", ");
      sb.append("distrib");
      sb.append(": ");
      sb.append(orderOperation.getDistrib());
      first = false;
    }

    if (orderOperation.isSetPeggingKey())
    {
      if (!first)
        sb.append(", ");
      sb.append("peggingKey");
      sb.append(": ");
      sb.append(orderOperation.getPeggingKey());
      first = false;
    }

    if (orderOperation.isSetDiscretionOffsetValue())
    {
      if (!first)
        sb.append(", ");
      sb.append("discretionOffsetValue");
      sb.append(": ");
      if (orderOperation.getDiscretionOffsetValue() == null)
        sb.append("null");
      else
        sb.append(orderOperation.getDiscretionOffsetValue().niceString());
      first = false;
    }

    if (orderOperation.isSetSuspended())
    {
      if (!first)
        sb.append(", ");
      sb.append("suspended");
      sb.append(": ");
      sb.append(orderOperation.getSuspended());
      first = false;
    }

    if (orderOperation.isSetCurrency())
    {
      if (!first)
        sb.append(", ");
      sb.append("currency");
      sb.append(": ");
      sb.append(orderOperation.getCurrency());
      first = false;
    }

    if (orderOperation.isSetOwnerID())
    {
      if (!first)
        sb.append(", ");
      sb.append("ownerID");
      sb.append(": ");
      sb.append(orderOperation.getOwnerID());
      first = false;
    }

    if (orderOperation.isSetBasketID())
    {
      if (!first)
        sb.append(", ");
      sb.append("basketID");
      sb.append(": ");
      sb.append(orderOperation.getBasketID());
      first = false;
    }

    if (orderOperation.isSetTriggerPriceType())
    {
      if (!first)
        sb.append(", ");
      sb.append("triggerPriceType");
      sb.append(": ");
      sb.append(orderOperation.getTriggerPriceType());
      first = false;
    }

    if (orderOperation.isSetGoodAfterTime())
    {
      if (!first)
        sb.append(", ");
      sb.append("goodAfterTime");
      sb.append(": ");
      sb.append(orderOperation.getGoodAfterTime());
      first = false;
    }

    if (orderOperation.isSetTradingSessionID())
    {
      if (!first)
        sb.append(", ");
      sb.append("tradingSessionID");
      sb.append(": ");
      sb.append(orderOperation.getTradingSessionID());
      first = false;
    }

    // Custom fields are appended after every declared field and before the closing bracket; their
    // formatting, including any leading separator, comes from customFieldsToString.
    sb.append(customFieldsToString(orderOperation.getCustomFields()));

    sb.append(']');

    return sb.toString();
  }

  /**
   * Each isSet flag starts false and is raised only by the matching setter or list mutator; no
   * method in this class lowers it again.
   */
  protected boolean isSetSecurityDefinition;

  @Override
  public boolean isSetSecurityDefinition()
  {
    return isSetSecurityDefinition;
  }

  /**
   * Each flag is declared just after the previous property's value field, so the flag on the next
   * line belongs to previousOperationID, declared further down.
   */
  protected SecurityDefinition securityDefinition = null;
  protected boolean isSetPreviousOperationID;

  /**
   * Getters return the stored reference itself, so a caller that changes a nested structure
   * changes this bean's own copy.
   */
  @Override
  public SecurityDefinition getSecurityDefinition()
  {
    return securityDefinition;
  }

  @Override
  public void setSecurityDefinition(SecurityDefinition securityDefinition)
  {
    // The argument is stored as given, null included, and the flag is raised either way, so
    // setting null still counts as set for toString.
    this.securityDefinition = securityDefinition;
    isSetSecurityDefinition = true;
  }

  @Override
  public boolean isSetPreviousOperationID()
  {
    return isSetPreviousOperationID;
  }

  protected OperationID previousOperationID = null;
  protected boolean isSetOperationID;

  @Override
  public OperationID getPreviousOperationID()
  {
    return previousOperationID;
  }

  @Override
  public void setPreviousOperationID(OperationID previousOperationID)
  {
    this.previousOperationID = previousOperationID;
    isSetPreviousOperationID = true;
  }

  @Override
  public boolean isSetOperationID()
  {
    return isSetOperationID;
  }

  protected OperationID operationID = null;
  protected boolean isSetClOrdID;

  @Override
  public OperationID getOperationID()
  {
    return operationID;
  }

  @Override
  public void setOperationID(OperationID operationID)
  {
    this.operationID = operationID;
    isSetOperationID = true;
  }

  @Override
  public boolean isSetClOrdID()
  {
    return isSetClOrdID;
  }

  protected ClientOrderID clOrdID = null;
  protected boolean isSetSide;

  @Override
  public ClientOrderID getClOrdID()
  {
    return clOrdID;
  }

  @Override
  public void setClOrdID(ClientOrderID clOrdID)
  {
    this.clOrdID = clOrdID;
    isSetClOrdID = true;
  }

  @Override
  public boolean isSetSide()
  {
    return isSetSide;
  }

  protected Side side = null;
  protected boolean isSetOrderQty;

  @Override
  public Side getSide()
  {
    return side;
  }

  @Override
  public void setSide(Side side)
  {
    this.side = side;
    isSetSide = true;
  }

  @Override
  public boolean isSetOrderQty()
  {
    return isSetOrderQty;
  }

  /**
   * Quantity fields are printed by toString through niceString instead of their plain toString.
   */
  protected Quantity orderQty = null;
  protected boolean isSetMinQty;

  @Override
  public Quantity getOrderQty()
  {
    return orderQty;
  }

  @Override
  public void setOrderQty(Quantity orderQty)
  {
    this.orderQty = orderQty;
    isSetOrderQty = true;
  }

  @Override
  public boolean isSetMinQty()
  {
    return isSetMinQty;
  }

  protected Quantity minQty = null;
  protected boolean isSetIcebergPeak;

  @Override
  public Quantity getMinQty()
  {
    return minQty;
  }

  @Override
  public void setMinQty(Quantity minQty)
  {
    this.minQty = minQty;
    isSetMinQty = true;
  }

  @Override
  public boolean isSetIcebergPeak()
  {
    return isSetIcebergPeak;
  }

  protected Quantity icebergPeak = null;
  protected boolean isSetIcebergRefillPeriod;

  @Override
  public Quantity getIcebergPeak()
  {
    return icebergPeak;
  }

  @Override
  public void setIcebergPeak(Quantity icebergPeak)
  {
    this.icebergPeak = icebergPeak;
    isSetIcebergPeak = true;
  }

  @Override
  public boolean isSetIcebergRefillPeriod()
  {
    return isSetIcebergRefillPeriod;
  }

  /**
   * 0 is both the default and a legal explicit value; only isSetIcebergRefillPeriod tells them
   * apart, and only clone and toString consult it.
   */
  protected int icebergRefillPeriod = 0;
  protected boolean isSetOrdType;

  @Override
  public int getIcebergRefillPeriod()
  {
    return icebergRefillPeriod;
  }

  @Override
  public void setIcebergRefillPeriod(int icebergRefillPeriod)
  {
    this.icebergRefillPeriod = icebergRefillPeriod;
    isSetIcebergRefillPeriod = true;
  }

  @Override
  public boolean isSetOrdType()
  {
    return isSetOrdType;
  }

  protected OrdType ordType = null;
  protected boolean isSetTimeInForce;

  @Override
  public OrdType getOrdType()
  {
    return ordType;
  }

  @Override
  public void setOrdType(OrdType ordType)
  {
    this.ordType = ordType;
    isSetOrdType = true;
  }

  @Override
  public boolean isSetTimeInForce()
  {
    return isSetTimeInForce;
  }

  protected TimeInForce timeInForce = null;
  protected boolean isSetExecutionConditions;

  @Override
  public TimeInForce getTimeInForce()
  {
    return timeInForce;
  }

  @Override
  public void setTimeInForce(TimeInForce timeInForce)
  {
    this.timeInForce = timeInForce;
    isSetTimeInForce = true;
  }

  @Override
  public boolean isSetExecutionConditions()
  {
    return isSetExecutionConditions;
  }

  /**
   * Stays null until a setter or mutator stores or creates a list; through the getter, callers see
   * an empty list instead of null.
   */
  protected List<ExecutionCondition> executionConditions = null;
  protected boolean isSetPrice;

  @Override
  public List<ExecutionCondition> getExecutionConditions()
  {
    // Returns the stored list itself, so changes a caller makes to it change this bean. With no
    // list stored, returns the shared immutable empty list from Collections, on which add throws
    // UnsupportedOperationException.
    if (executionConditions != null)
    {
      return executionConditions;
    }

    return Collections.<ExecutionCondition>emptyList();
  }

  @Override
  public void setExecutionConditions(List<ExecutionCondition> values)
  {
    // Identity test against Collections.EMPTY_LIST, the same instance Collections.emptyList()
    // returns, so passing back what the getter gave for a bean without a list keeps the field
    // null. Any other list, including a new empty ArrayList, is stored by reference without
    // copying. The flag is raised in both cases.
    if (values == Collections.EMPTY_LIST)
    {
      executionConditions = null;
    }
    else
    {
      executionConditions = values;
    }
    isSetExecutionConditions = true;
  }

  @Override
  public int getExecutionConditionCount()
  {
    // Counts the entries, with a null list counting as 0.
    if (executionConditions != null)
    {
      return executionConditions.size();
    }

    return 0;
  }

  @Override
  public boolean hasExecutionCondition(ExecutionCondition elt)
  {
    // A null argument answers false without scanning; otherwise List.contains matches elements by
    // equals.
    if (elt != null && executionConditions != null)
    {
      return executionConditions.contains(elt);
    }
    return false;
  }

  @Override
  public void setExecutionCondition(ExecutionCondition elt)
  {
    // Replaces the contents with this single element. A null element leaves the list as it was but
    // still raises the flag.
    if (elt != null)
    {
      if (executionConditions == null)
      {
        executionConditions = new ArrayList<ExecutionCondition>();
      }
      else
      {
        // Clears the existing list in place instead of allocating a new one, so a list earlier
        // handed to setExecutionConditions is also emptied for anyone else holding it.
        executionConditions.clear();
      }
      executionConditions.add(elt);
    }
    isSetExecutionConditions = true;
  }

  @Override
  public void appendExecutionConditions(List<ExecutionCondition> values)
  {
    // Creates the list on first use, then appends every given value in order; addAll does not
    // filter, so duplicates and nulls in values are kept.
    if (executionConditions == null)
    {
      executionConditions = new ArrayList<ExecutionCondition>();
    }
    executionConditions.addAll(values);
    isSetExecutionConditions = true;
  }

  @Override
  public void addExecutionCondition(ExecutionCondition elt)
  {
    // Appends one element, creating the list on first use; duplicates are kept, and a null element
    // is ignored while the flag is still raised.
    if (elt != null)
    {
      if (executionConditions == null)
      {
        executionConditions = new ArrayList<ExecutionCondition>();
      }
      executionConditions.add(elt);
    }
    isSetExecutionConditions = true;
  }

  @Override
  public void removeExecutionCondition(ExecutionCondition elt)
  {
    // Removes only the first equal element, through List.remove(Object), so one duplicate remains.
    // The flag is left as it is, and removing the last element leaves an empty list rather than
    // null.
    if (elt != null && executionConditions != null)
    {
      executionConditions.remove(elt);
    }
  }

  @Override
  public boolean isSetPrice()
  {
    return isSetPrice;
  }

  protected Price price = null;
  protected boolean isSetIndicative;

  @Override
  public Price getPrice()
  {
    return price;
  }

  @Override
  public void setPrice(Price price)
  {
    this.price = price;
    isSetPrice = true;
  }

  @Override
  public boolean isSetIndicative()
  {
    return isSetIndicative;
  }

  /**
   * Default false; isSetIndicative separates unset from explicit false, and equals checks both.
   */
  protected boolean indicative = false;
  protected boolean isSetDark;

  @Override
  public boolean getIndicative()
  {
    return indicative;
  }

  @Override
  public void setIndicative(boolean indicative)
  {
    this.indicative = indicative;
    isSetIndicative = true;
  }

  @Override
  public boolean isSetDark()
  {
    return isSetDark;
  }

  protected boolean dark = false;
  protected boolean isSetStopPx;

  @Override
  public boolean getDark()
  {
    return dark;
  }

  @Override
  public void setDark(boolean dark)
  {
    this.dark = dark;
    isSetDark = true;
  }

  @Override
  public boolean isSetStopPx()
  {
    return isSetStopPx;
  }

  protected Price stopPx = null;
  protected boolean isSetExpireTimeStamp;

  @Override
  public Price getStopPx()
  {
    return stopPx;
  }

  @Override
  public void setStopPx(Price stopPx)
  {
    this.stopPx = stopPx;
    isSetStopPx = true;
  }

  @Override
  public boolean isSetExpireTimeStamp()
  {
    return isSetExpireTimeStamp;
  }

  /**
   * AbsoluteDate fields are cloned by clone, so a copy never shares them with this instance.
   */
  protected AbsoluteDate expireTimeStamp = null;
  protected boolean isSetTransactTimeStamp;

  @Override
  public AbsoluteDate getExpireTimeStamp()
  {
    return expireTimeStamp;
  }

  @Override
  public void setExpireTimeStamp(AbsoluteDate expireTimeStamp)
  {
    this.expireTimeStamp = expireTimeStamp;
    isSetExpireTimeStamp = true;
  }

  @Override
  public boolean isSetTransactTimeStamp()
  {
    return isSetTransactTimeStamp;
  }

  /**
   * Unlike the AbsoluteDate fields, this DateField is not cloned by clone and stays shared with
   * copies.
   */
  protected DateField transactTimeStamp = null;
  protected boolean isSetText;

  @Override
  public DateField getTransactTimeStamp()
  {
    return transactTimeStamp;
  }

  @Override
  public void setTransactTimeStamp(DateField transactTimeStamp)
  {
    this.transactTimeStamp = transactTimeStamp;
    isSetTransactTimeStamp = true;
  }

  @Override
  public boolean isSetText()
  {
    return isSetText;
  }

  /**
   * Printed raw by toString, so a text set to null appears as null.
   */
  protected String text = null;
  protected boolean isSetMDEntryID;

  @Override
  public String getText()
  {
    return text;
  }

  @Override
  public void setText(String text)
  {
    this.text = text;
    isSetText = true;
  }

  @Override
  public boolean isSetMDEntryID()
  {
    return isSetMDEntryID;
  }

  protected MDEntryID mDEntryID = null;
  protected boolean isSetRFQID;

  @Override
  public MDEntryID getMDEntryID()
  {
    return mDEntryID;
  }

  @Override
  public void setMDEntryID(MDEntryID mDEntryID)
  {
    this.mDEntryID = mDEntryID;
    isSetMDEntryID = true;
  }

  @Override
  public boolean isSetRFQID()
  {
    return isSetRFQID;
  }

  protected RFQID rFQID = null;
  protected boolean isSetTradingConditions;

  @Override
  public RFQID getRFQID()
  {
    return rFQID;
  }

  @Override
  public void setRFQID(RFQID rFQID)
  {
    this.rFQID = rFQID;
    isSetRFQID = true;
  }

  @Override
  public boolean isSetTradingConditions()
  {
    return isSetTradingConditions;
  }

  protected List<TradingCondition> tradingConditions = null;
  protected boolean isSetAcknowledgeOnTradeTimeout;

  /**
   * Same behaviour as getExecutionConditions: the live list, or the immutable empty list when none
   * is stored.
   */
  @Override
  public List<TradingCondition> getTradingConditions()
  {
    if (tradingConditions != null)
    {
      return tradingConditions;
    }

    return Collections.<TradingCondition>emptyList();
  }

  @Override
  public void setTradingConditions(List<TradingCondition> values)
  {
    // Same identity rule as setExecutionConditions: only Collections.EMPTY_LIST itself is turned
    // into null; anything else is stored by reference.
    if (values == Collections.EMPTY_LIST)
    {
      tradingConditions = null;
    }
    else
    {
      tradingConditions = values;
    }
    isSetTradingConditions = true;
  }

  @Override
  public int getTradingConditionCount()
  {
    if (tradingConditions != null)
    {
      return tradingConditions.size();
    }

    return 0;
  }

  @Override
  public boolean hasTradingCondition(TradingCondition elt)
  {
    if (elt != null && tradingConditions != null)
    {
      return tradingConditions.contains(elt);
    }
    return false;
  }

  /**
   * Same as setExecutionCondition: clears in place and keeps just this element, and a null element
   * only raises the flag.
   */
  @Override
  public void setTradingCondition(TradingCondition elt)
  {
    if (elt != null)
    {
      if (tradingConditions == null)
      {
        tradingConditions = new ArrayList<TradingCondition>();
      }
      else
      {
        tradingConditions.clear();
      }
      tradingConditions.add(elt);
    }
    isSetTradingConditions = true;
  }

  /**
   * Same as appendExecutionConditions: creates the list on first use and keeps every value,
   * duplicates and nulls included.
   */
  @Override
  public void appendTradingConditions(List<TradingCondition> values)
  {
    if (tradingConditions == null)
    {
      tradingConditions = new ArrayList<TradingCondition>();
    }
    tradingConditions.addAll(values);
    isSetTradingConditions = true;
  }

  @Override
  public void addTradingCondition(TradingCondition elt)
  {
    if (elt != null)
    {
      if (tradingConditions == null)
      {
        tradingConditions = new ArrayList<TradingCondition>();
      }
      tradingConditions.add(elt);
    }
    isSetTradingConditions = true;
  }

  @Override
  public void removeTradingCondition(TradingCondition elt)
  {
    // Same as removeExecutionCondition: first match only, flag untouched, and an emptied list
    // stays non-null.
    if (elt != null && tradingConditions != null)
    {
      tradingConditions.remove(elt);
    }
  }

  @Override
  public boolean isSetAcknowledgeOnTradeTimeout()
  {
    return isSetAcknowledgeOnTradeTimeout;
  }

  /**
   * Held as a long; hashCode keeps only its low 32 bits, and equals compares the full value.
   */
  protected long acknowledgeOnTradeTimeout = 0;
  protected boolean isSetCounterpartMsg;

  @Override
  public long getAcknowledgeOnTradeTimeout()
  {
    return acknowledgeOnTradeTimeout;
  }

  @Override
  public void setAcknowledgeOnTradeTimeout(long acknowledgeOnTradeTimeout)
  {
    this.acknowledgeOnTradeTimeout = acknowledgeOnTradeTimeout;
    isSetAcknowledgeOnTradeTimeout = true;
  }

  @Override
  public boolean isSetCounterpartMsg()
  {
    return isSetCounterpartMsg;
  }

  protected String counterpartMsg = null;
  protected boolean isSetClientRFQID;

  @Override
  public String getCounterpartMsg()
  {
    return counterpartMsg;
  }

  @Override
  public void setCounterpartMsg(String counterpartMsg)
  {
    this.counterpartMsg = counterpartMsg;
    isSetCounterpartMsg = true;
  }

  @Override
  public boolean isSetClientRFQID()
  {
    return isSetClientRFQID;
  }

  protected ClientRFQID clientRFQID = null;
  protected boolean isSetOrchestrationInformation;

  @Override
  public ClientRFQID getClientRFQID()
  {
    return clientRFQID;
  }

  @Override
  public void setClientRFQID(ClientRFQID clientRFQID)
  {
    this.clientRFQID = clientRFQID;
    isSetClientRFQID = true;
  }

  @Override
  public boolean isSetOrchestrationInformation()
  {
    return isSetOrchestrationInformation;
  }

  /**
   * Cloned by clone, so the copy holds its own orchestration structure.
   */
  protected OrchestrationInformation orchestrationInformation = null;
  protected boolean isSetClient;

  @Override
  public OrchestrationInformation getOrchestrationInformation()
  {
    return orchestrationInformation;
  }

  @Override
  public void setOrchestrationInformation(OrchestrationInformation orchestrationInformation)
  {
    this.orchestrationInformation = orchestrationInformation;
    isSetOrchestrationInformation = true;
  }

  @Override
  public boolean isSetClient()
  {
    return isSetClient;
  }

  protected UserID client = null;
  protected boolean isSetExecAuthority;

  @Override
  public UserID getClient()
  {
    return client;
  }

  @Override
  public void setClient(UserID client)
  {
    this.client = client;
    isSetClient = true;
  }

  @Override
  public boolean isSetExecAuthority()
  {
    return isSetExecAuthority;
  }

  protected UserID execAuthority = null;
  protected boolean isSetDistrib;

  @Override
  public UserID getExecAuthority()
  {
    return execAuthority;
  }

  @Override
  public void setExecAuthority(UserID execAuthority)
  {
    this.execAuthority = execAuthority;
    isSetExecAuthority = true;
  }

  @Override
  public boolean isSetDistrib()
  {
    return isSetDistrib;
  }

  /**
   * Cloned by clone; equals and hashCode delegate to the structure's own methods.
   */
  protected Distrib distrib = null;
  protected boolean isSetPeggingKey;

  @Override
  public Distrib getDistrib()
  {
    return distrib;
  }

  @Override
  public void setDistrib(Distrib distrib)
  {
    this.distrib = distrib;
    isSetDistrib = true;
  }

  @Override
  public boolean isSetPeggingKey()
  {
    return isSetPeggingKey;
  }

  protected PeggingKey peggingKey = null;
  protected boolean isSetDiscretionOffsetValue;

  @Override
  public PeggingKey getPeggingKey()
  {
    return peggingKey;
  }

  @Override
  public void setPeggingKey(PeggingKey peggingKey)
  {
    this.peggingKey = peggingKey;
    isSetPeggingKey = true;
  }

  @Override
  public boolean isSetDiscretionOffsetValue()
  {
    return isSetDiscretionOffsetValue;
  }

  protected DiscretionOffsetValue discretionOffsetValue = null;
  protected boolean isSetSuspended;

  @Override
  public DiscretionOffsetValue getDiscretionOffsetValue()
  {
    return discretionOffsetValue;
  }

  @Override
  public void setDiscretionOffsetValue(DiscretionOffsetValue discretionOffsetValue)
  {
    this.discretionOffsetValue = discretionOffsetValue;
    isSetDiscretionOffsetValue = true;
  }

  @Override
  public boolean isSetSuspended()
  {
    return isSetSuspended;
  }

  /**
   * Default false; like indicative and dark, equals requires the flag and the value to match.
   */
  protected boolean suspended = false;
  protected boolean isSetCurrency;

  @Override
  public boolean getSuspended()
  {
    return suspended;
  }

  @Override
  public void setSuspended(boolean suspended)
  {
    this.suspended = suspended;
    isSetSuspended = true;
  }

  @Override
  public boolean isSetCurrency()
  {
    return isSetCurrency;
  }

  protected STCurrency currency = null;
  protected boolean isSetOwnerID;

  @Override
  public STCurrency getCurrency()
  {
    return currency;
  }

  @Override
  public void setCurrency(STCurrency currency)
  {
    this.currency = currency;
    isSetCurrency = true;
  }

  @Override
  public boolean isSetOwnerID()
  {
    return isSetOwnerID;
  }

  protected UserID ownerID = null;
  protected boolean isSetBasketID;

  @Override
  public UserID getOwnerID()
  {
    return ownerID;
  }

  @Override
  public void setOwnerID(UserID ownerID)
  {
    this.ownerID = ownerID;
    isSetOwnerID = true;
  }

  @Override
  public boolean isSetBasketID()
  {
    return isSetBasketID;
  }

  protected BasketID basketID = null;
  protected boolean isSetTriggerPriceType;

  @Override
  public BasketID getBasketID()
  {
    return basketID;
  }

  @Override
  public void setBasketID(BasketID basketID)
  {
    this.basketID = basketID;
    isSetBasketID = true;
  }

  @Override
  public boolean isSetTriggerPriceType()
  {
    return isSetTriggerPriceType;
  }

  protected TriggerPriceType triggerPriceType = null;
  protected boolean isSetGoodAfterTime;

  @Override
  public TriggerPriceType getTriggerPriceType()
  {
    return triggerPriceType;
  }

  @Override
  public void setTriggerPriceType(TriggerPriceType triggerPriceType)
  {
    this.triggerPriceType = triggerPriceType;
    isSetTriggerPriceType = true;
  }

  @Override
  public boolean isSetGoodAfterTime()
  {
    return isSetGoodAfterTime;
  }

  protected AbsoluteDate goodAfterTime = null;
  protected boolean isSetTradingSessionID;

  @Override
  public AbsoluteDate getGoodAfterTime()
  {
    return goodAfterTime;
  }

  @Override
  public void setGoodAfterTime(AbsoluteDate goodAfterTime)
  {
    this.goodAfterTime = goodAfterTime;
    isSetGoodAfterTime = true;
  }

  @Override
  public boolean isSetTradingSessionID()
  {
    return isSetTradingSessionID;
  }

  protected TradingSessionID tradingSessionID = null;

  @Override
  public TradingSessionID getTradingSessionID()
  {
    return tradingSessionID;
  }

  @Override
  public void setTradingSessionID(TradingSessionID tradingSessionID)
  {
    this.tradingSessionID = tradingSessionID;
    isSetTradingSessionID = true;
  }
  
  @Override
  public short getCodecType()
  {
    // Every instance reports this same fixed code, whatever its fields hold.
    return 0x183;
  }
  
  /**
   * Prefills only the five nested structures, each from its own createDefault, which raises their
   * isSet flags; every other field stays unset at null, 0 or false. expireTimeStamp and
   * goodAfterTime are filled by two separate createDefault calls, one for each field.
   */
  public static OrderOperationBean createDefault()
  {
    OrderOperationBean value = new OrderOperationBean();
    
    value.setSecurityDefinition(SecurityDefinitionBean.createDefault());
    value.setExpireTimeStamp(AbsoluteDateBean.createDefault());
    value.setOrchestrationInformation(OrchestrationInformationBean.createDefault());
    value.setDistrib(DistribBean.createDefault());
    value.setGoodAfterTime(AbsoluteDateBean.createDefault());
    
    return value;
  }
}
