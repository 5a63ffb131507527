package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ExecutionReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Field-by-field equality check between two ExecutionReport objects. Each field can be excluded by
 * name through the static skip sets.
 */
public class ExecutionReportComparator
{
   /**
    * These sets are shared by every call in the process. Once a name is added it stays skipped for
    * all later comparisons, since nothing here removes it. HashSet is not synchronized, so
    * concurrent additions from several threads are not coordinated.
    */
   private static final Set<String> fieldsToSkip = new HashSet<String>();
   private static final Set<String> customFieldsToSkip = new HashSet<String>();

   /**
    * The name must match exactly the string checked in equals, such as "OrderID". Matching is
    * case-sensitive, a name that matches no field simply has no effect, and adding the same name
    * twice changes nothing.
    */
   public static void skipField(String field)
   {
      fieldsToSkip.add(field);
   }

   /**
    * Takes a key of the map returned by getCustomFields. The key is skipped only in the
    * custom-field loop at the end of equals.
    */
   public static void skipCustomField(String field)
   {
      customFieldsToSkip.add(field);
   }

   /**
    * Treats t1 as the expected report and t2 as the actual one. The messages print "expected" from
    * t1 and "but get" from t2. The check is not symmetric: a field that is null in t1 passes
    * whenever t2's value is also null or is not flagged as set. Fields are checked in a fixed
    * order, and the first mismatch prints one line to standard output and returns false. Later
    * fields are never reached, so at most one difference is reported per call.
    */
   public static boolean equals(ExecutionReport t1, ExecutionReport t2)
   {
      // The same reference, including both being null, is equal without any field being read.
      if (t1 == t2) return true;
      // Unreachable when both are null, since the reference test above already returned true. Kept
      // alongside the one-sided null cases that follow.
      if (t1 == null && t2 == null) return true;
      // Exactly one side is null here, and that always counts as a mismatch.
      if (t1 == null && t2 != null)
      {
         System.out.println("Compare failed on ExecutionReport" + " " + "t1 is null, t2 is not");
         return false;
      }
      if (t1 != null && t2 == null)
      {
         System.out.println("Compare failed on ExecutionReport" + " " + "t1 is not null, t2 is");
         return false;
      }

      // The pattern used for most fields: a null in t1 fails only if t2 both holds a value and
      // reports it as set through its isSet flag. A non-null value in t1 is compared with equals,
      // so a null in t2 makes it fail.
      if (!fieldsToSkip.contains("OrderID"))
      {
         if (t1.getOrderID() == null)
         {
            if (t2.getOrderID() != null)
            {
               if (t2.isSetOrderID())
               {
                  System.out.println("Compare failed on  ExecutionReport OrderID - t1.getOrderID() is null but t2.getOrderID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getOrderID().equals(t2.getOrderID()))
            {
               System.out.println ("Compare failed on  ExecutionReport OrderID" + " " + "expected: " + t1.getOrderID() + " " + "but get: " + t2.getOrderID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("ClOrdID"))
      {
         if (t1.getClOrdID() == null)
         {
            if (t2.getClOrdID() != null)
            {
               if (t2.isSetClOrdID())
               {
                  System.out.println("Compare failed on  ExecutionReport ClOrdID - t1.getClOrdID() is null but t2.getClOrdID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getClOrdID().equals(t2.getClOrdID()))
            {
               System.out.println ("Compare failed on  ExecutionReport ClOrdID" + " " + "expected: " + t1.getClOrdID() + " " + "but get: " + t2.getClOrdID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("OrigClOrdID"))
      {
         if (t1.getOrigClOrdID() == null)
         {
            if (t2.getOrigClOrdID() != null)
            {
               if (t2.isSetOrigClOrdID())
               {
                  System.out.println("Compare failed on  ExecutionReport OrigClOrdID - t1.getOrigClOrdID() is null but t2.getOrigClOrdID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getOrigClOrdID().equals(t2.getOrigClOrdID()))
            {
               System.out.println ("Compare failed on  ExecutionReport OrigClOrdID" + " " + "expected: " + t1.getOrigClOrdID() + " " + "but get: " + t2.getOrigClOrdID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("ExecID"))
      {
         if (t1.getExecID() == null)
         {
            if (t2.getExecID() != null)
            {
               if (t2.isSetExecID())
               {
                  System.out.println("Compare failed on  ExecutionReport ExecID - t1.getExecID() is null but t2.getExecID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getExecID().equals(t2.getExecID()))
            {
               System.out.println ("Compare failed on  ExecutionReport ExecID" + " " + "expected: " + t1.getExecID() + " " + "but get: " + t2.getExecID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("TradeID"))
      {
         if (t1.getTradeID() == null)
         {
            if (t2.getTradeID() != null)
            {
               if (t2.isSetTradeID())
               {
                  System.out.println("Compare failed on  ExecutionReport TradeID - t1.getTradeID() is null but t2.getTradeID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getTradeID().equals(t2.getTradeID()))
            {
               System.out.println ("Compare failed on  ExecutionReport TradeID" + " " + "expected: " + t1.getTradeID() + " " + "but get: " + t2.getTradeID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("NegotiationID"))
      {
         if (t1.getNegotiationID() == null)
         {
            if (t2.getNegotiationID() != null)
            {
               if (t2.isSetNegotiationID())
               {
                  System.out.println("Compare failed on  ExecutionReport NegotiationID - t1.getNegotiationID() is null but t2.getNegotiationID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getNegotiationID().equals(t2.getNegotiationID()))
            {
               System.out.println ("Compare failed on  ExecutionReport NegotiationID" + " " + "expected: " + t1.getNegotiationID() + " " + "but get: " + t2.getNegotiationID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("NegotiationState"))
      {
         if (t1.getNegotiationState() == null)
         {
            if (t2.getNegotiationState() != null)
            {
               if (t2.isSetNegotiationState())
               {
                  System.out.println("Compare failed on  ExecutionReport NegotiationState - t1.getNegotiationState() is null but t2.getNegotiationState() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getNegotiationState().equals(t2.getNegotiationState()))
            {
               System.out.println ("Compare failed on  ExecutionReport NegotiationState" + " " + "expected: " + t1.getNegotiationState() + " " + "but get: " + t2.getNegotiationState());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("ExecType"))
      {
         if (t1.getExecType() == null)
         {
            if (t2.getExecType() != null)
            {
               if (t2.isSetExecType())
               {
                  System.out.println("Compare failed on  ExecutionReport ExecType - t1.getExecType() is null but t2.getExecType() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getExecType().equals(t2.getExecType()))
            {
               System.out.println ("Compare failed on  ExecutionReport ExecType" + " " + "expected: " + t1.getExecType() + " " + "but get: " + t2.getExecType());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("OrdStatus"))
      {
         if (t1.getOrdStatus() == null)
         {
            if (t2.getOrdStatus() != null)
            {
               if (t2.isSetOrdStatus())
               {
                  System.out.println("Compare failed on  ExecutionReport OrdStatus - t1.getOrdStatus() is null but t2.getOrdStatus() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getOrdStatus().equals(t2.getOrdStatus()))
            {
               System.out.println ("Compare failed on  ExecutionReport OrdStatus" + " " + "expected: " + t1.getOrdStatus() + " " + "but get: " + t2.getOrdStatus());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("Reason"))
      {
         if (t1.getReason() == null)
         {
            if (t2.getReason() != null)
            {
               if (t2.isSetReason())
               {
                  System.out.println("Compare failed on  ExecutionReport Reason - t1.getReason() is null but t2.getReason() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getReason().equals(t2.getReason()))
            {
               System.out.println ("Compare failed on  ExecutionReport Reason" + " " + "expected: " + t1.getReason() + " " + "but get: " + t2.getReason());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("Side"))
      {
         if (t1.getSide() == null)
         {
            if (t2.getSide() != null)
            {
               if (t2.isSetSide())
               {
                  System.out.println("Compare failed on  ExecutionReport Side - t1.getSide() is null but t2.getSide() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getSide().equals(t2.getSide()))
            {
               System.out.println ("Compare failed on  ExecutionReport Side" + " " + "expected: " + t1.getSide() + " " + "but get: " + t2.getSide());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("OrdType"))
      {
         if (t1.getOrdType() == null)
         {
            if (t2.getOrdType() != null)
            {
               if (t2.isSetOrdType())
               {
                  System.out.println("Compare failed on  ExecutionReport OrdType - t1.getOrdType() is null but t2.getOrdType() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getOrdType().equals(t2.getOrdType()))
            {
               System.out.println ("Compare failed on  ExecutionReport OrdType" + " " + "expected: " + t1.getOrdType() + " " + "but get: " + t2.getOrdType());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("TimeInForce"))
      {
         if (t1.getTimeInForce() == null)
         {
            if (t2.getTimeInForce() != null)
            {
               if (t2.isSetTimeInForce())
               {
                  System.out.println("Compare failed on  ExecutionReport TimeInForce - t1.getTimeInForce() is null but t2.getTimeInForce() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getTimeInForce().equals(t2.getTimeInForce()))
            {
               System.out.println ("Compare failed on  ExecutionReport TimeInForce" + " " + "expected: " + t1.getTimeInForce() + " " + "but get: " + t2.getTimeInForce());
               return false;
            }
         }
      }

      // List fields follow a different rule from single values. A null list in t1 matches a null
      // or empty list in t2. A non-null list in t1 must match t2 element by element, in the same
      // order and with the same size. For example, [a, b] against [b, a] fails at index 0.
      if (!fieldsToSkip.contains("ExecutionConditions"))
      {
         if (t1.getExecutionConditions() != null)
         {
            if (t2.getExecutionConditions() == null)
            {
               if (!t1.getExecutionConditions().isEmpty())
               {
                  System.out.println ("Compare failed on  ExecutionReport ExecutionConditions" + " " + "expected: " + t1.getExecutionConditions() + " " + "but get: null");
                  return false;
               }
            }
            else if (t1.getExecutionConditions().size() != t2.getExecutionConditions().size())
            {
               System.out.println ("Compare failed: different size size on ExecutionReport" + " " + "ExecutionConditions" + " " + "t1.getExecutionConditions().size()=" + t1.getExecutionConditions().size() + " | " + "t2.getExecutionConditions().size()=" + t2.getExecutionConditions().size());
               return false;
            }

            // The comparison depends on position, not on membership, so a reordered list counts as
            // a mismatch.
            for (int i = 0; i < t1.getExecutionConditions().size(); i++)
            {
               if (!t1.getExecutionConditions().get(i).equals(t2.getExecutionConditions().get(i)))
               {
                  System.out.println ("Compare failed on  ExecutionReport ExecutionConditions" + " " + "expected: " + t1.getExecutionConditions().get(i) + " " + "but get: " + t2.getExecutionConditions().get(i));
                  return false;
               }
            }
         }
         else
         {
            // The t2-side null check here means an empty list and an absent list are treated as
            // the same when t1 has none.
            if (t2.getExecutionConditions() != null && !t2.getExecutionConditions().isEmpty())
            {
               System.out.println("Compare failed on  ExecutionReport" + " " + t2.getExecutionConditions() + " " + "which is not empty");
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("OrderQty"))
      {
         if (t1.getOrderQty() == null)
         {
            if (t2.getOrderQty() != null)
            {
               if (t2.isSetOrderQty())
               {
                  System.out.println("Compare failed on  ExecutionReport OrderQty - t1.getOrderQty() is null but t2.getOrderQty() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getOrderQty().equals(t2.getOrderQty()))
            {
               System.out.println ("Compare failed on  ExecutionReport OrderQty" + " " + "expected: " + t1.getOrderQty() + " " + "but get: " + t2.getOrderQty());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("Price"))
      {
         if (t1.getPrice() == null)
         {
            if (t2.getPrice() != null)
            {
               if (t2.isSetPrice())
               {
                  System.out.println("Compare failed on  ExecutionReport Price - t1.getPrice() is null but t2.getPrice() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getPrice().equals(t2.getPrice()))
            {
               System.out.println ("Compare failed on  ExecutionReport Price" + " " + "expected: " + t1.getPrice() + " " + "but get: " + t2.getPrice());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("Spreads"))
      {
         if (t1.getSpreads() != null)
         {
            if (t2.getSpreads() == null)
            {
               if (!t1.getSpreads().isEmpty())
               {
                  System.out.println ("Compare failed on  ExecutionReport Spreads" + " " + "expected: " + t1.getSpreads() + " " + "but get: null");
                  return false;
               }
            }
            else if (t1.getSpreads().size() != t2.getSpreads().size())
            {
               System.out.println ("Compare failed: different size size on ExecutionReport" + " " + "Spreads" + " " + "t1.getSpreads().size()=" + t1.getSpreads().size() + " | " + "t2.getSpreads().size()=" + t2.getSpreads().size());
               return false;
            }

            for (int i = 0; i < t1.getSpreads().size(); i++)
            {
               if (!t1.getSpreads().get(i).equals(t2.getSpreads().get(i)))
               {
                  System.out.println ("Compare failed on  ExecutionReport Spreads" + " " + "expected: " + t1.getSpreads().get(i) + " " + "but get: " + t2.getSpreads().get(i));
                  return false;
               }
            }
         }
         else
         {
            if (t2.getSpreads() != null && !t2.getSpreads().isEmpty())
            {
               System.out.println("Compare failed on  ExecutionReport" + " " + t2.getSpreads() + " " + "which is not empty");
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("StopPx"))
      {
         if (t1.getStopPx() == null)
         {
            if (t2.getStopPx() != null)
            {
               if (t2.isSetStopPx())
               {
                  System.out.println("Compare failed on  ExecutionReport StopPx - t1.getStopPx() is null but t2.getStopPx() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getStopPx().equals(t2.getStopPx()))
            {
               System.out.println ("Compare failed on  ExecutionReport StopPx" + " " + "expected: " + t1.getStopPx() + " " + "but get: " + t2.getStopPx());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("CumQty"))
      {
         if (t1.getCumQty() == null)
         {
            if (t2.getCumQty() != null)
            {
               if (t2.isSetCumQty())
               {
                  System.out.println("Compare failed on  ExecutionReport CumQty - t1.getCumQty() is null but t2.getCumQty() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getCumQty().equals(t2.getCumQty()))
            {
               System.out.println ("Compare failed on  ExecutionReport CumQty" + " " + "expected: " + t1.getCumQty() + " " + "but get: " + t2.getCumQty());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("IcebergPeak"))
      {
         if (t1.getIcebergPeak() == null)
         {
            if (t2.getIcebergPeak() != null)
            {
               if (t2.isSetIcebergPeak())
               {
                  System.out.println("Compare failed on  ExecutionReport IcebergPeak - t1.getIcebergPeak() is null but t2.getIcebergPeak() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getIcebergPeak().equals(t2.getIcebergPeak()))
            {
               System.out.println ("Compare failed on  ExecutionReport IcebergPeak" + " " + "expected: " + t1.getIcebergPeak() + " " + "but get: " + t2.getIcebergPeak());
               return false;
            }
         }
      }

      // For Dark, both the set flag and the value must match. This means a default value in one
      // report and an explicitly set equal value in the other still fail.
      if (!fieldsToSkip.contains("Dark"))
      {
         if (t1.isSetDark() != t2.isSetDark())
         {
            System.out.println ("Compare failed on  ExecutionReport Dark" + " " + "isSet expected: " + t1.isSetDark() + " " + "but get: " + t2.isSetDark());
            return false;
         }

         // The getter result is compared with !=, which compares values when the getter returns a
         // primitive.
         if (t1.getDark() != t2.getDark())
         {
            System.out.println ("Compare failed on  ExecutionReport Dark" + " " + "expected: " + t1.getDark() + " " + "but get: " + t2.getDark());
            return false;
         }
      }

      if (!fieldsToSkip.contains("MinQty"))
      {
         if (t1.getMinQty() == null)
         {
            if (t2.getMinQty() != null)
            {
               if (t2.isSetMinQty())
               {
                  System.out.println("Compare failed on  ExecutionReport MinQty - t1.getMinQty() is null but t2.getMinQty() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getMinQty().equals(t2.getMinQty()))
            {
               System.out.println ("Compare failed on  ExecutionReport MinQty" + " " + "expected: " + t1.getMinQty() + " " + "but get: " + t2.getMinQty());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("AvgPx"))
      {
         if (t1.getAvgPx() == null)
         {
            if (t2.getAvgPx() != null)
            {
               if (t2.isSetAvgPx())
               {
                  System.out.println("Compare failed on  ExecutionReport AvgPx - t1.getAvgPx() is null but t2.getAvgPx() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getAvgPx().equals(t2.getAvgPx()))
            {
               System.out.println ("Compare failed on  ExecutionReport AvgPx" + " " + "expected: " + t1.getAvgPx() + " " + "but get: " + t2.getAvgPx());
               return false;
            }
         }
      }

      // Same two-step rule as Dark: the set flags must agree before the values are compared.
      if (!fieldsToSkip.contains("Indicative"))
      {
         if (t1.isSetIndicative() != t2.isSetIndicative())
         {
            System.out.println ("Compare failed on  ExecutionReport Indicative" + " " + "isSet expected: " + t1.isSetIndicative() + " " + "but get: " + t2.isSetIndicative());
            return false;
         }

         if (t1.getIndicative() != t2.getIndicative())
         {
            System.out.println ("Compare failed on  ExecutionReport Indicative" + " " + "expected: " + t1.getIndicative() + " " + "but get: " + t2.getIndicative());
            return false;
         }
      }

      // Same two-step rule as Dark: the set flags must agree before the values are compared.
      if (!fieldsToSkip.contains("LocallyTradable"))
      {
         if (t1.isSetLocallyTradable() != t2.isSetLocallyTradable())
         {
            System.out.println ("Compare failed on  ExecutionReport LocallyTradable" + " " + "isSet expected: " + t1.isSetLocallyTradable() + " " + "but get: " + t2.isSetLocallyTradable());
            return false;
         }

         if (t1.getLocallyTradable() != t2.getLocallyTradable())
         {
            System.out.println ("Compare failed on  ExecutionReport LocallyTradable" + " " + "expected: " + t1.getLocallyTradable() + " " + "but get: " + t2.getLocallyTradable());
            return false;
         }
      }

      // There is no set flag or null handling here. Only the two getter results are compared with
      // !=.
      if (!fieldsToSkip.contains("AcknowledgeOnTradeTimeout"))
      {
         if (t1.getAcknowledgeOnTradeTimeout() != t2.getAcknowledgeOnTradeTimeout())
         {
            System.out.println ("Compare failed on  ExecutionReport AcknowledgeOnTradeTimeout" + " " + "expected: " + t1.getAcknowledgeOnTradeTimeout() + " " + "but get: " + t2.getAcknowledgeOnTradeTimeout());
            return false;
         }
      }

      if (!fieldsToSkip.contains("TransactTimeStamp"))
      {
         if (t1.getTransactTimeStamp() == null)
         {
            if (t2.getTransactTimeStamp() != null)
            {
               if (t2.isSetTransactTimeStamp())
               {
                  System.out.println("Compare failed on  ExecutionReport TransactTimeStamp - t1.getTransactTimeStamp() is null but t2.getTransactTimeStamp() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getTransactTimeStamp().equals(t2.getTransactTimeStamp()))
            {
               System.out.println ("Compare failed on  ExecutionReport TransactTimeStamp" + " " + "expected: " + t1.getTransactTimeStamp() + " " + "but get: " + t2.getTransactTimeStamp());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("OrderCreationDate"))
      {
         if (t1.getOrderCreationDate() == null)
         {
            if (t2.getOrderCreationDate() != null)
            {
               if (t2.isSetOrderCreationDate())
               {
                  System.out.println("Compare failed on  ExecutionReport OrderCreationDate - t1.getOrderCreationDate() is null but t2.getOrderCreationDate() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getOrderCreationDate().equals(t2.getOrderCreationDate()))
            {
               System.out.println ("Compare failed on  ExecutionReport OrderCreationDate" + " " + "expected: " + t1.getOrderCreationDate() + " " + "but get: " + t2.getOrderCreationDate());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("InitOrderDate"))
      {
         if (t1.getInitOrderDate() == null)
         {
            if (t2.getInitOrderDate() != null)
            {
               if (t2.isSetInitOrderDate())
               {
                  System.out.println("Compare failed on  ExecutionReport InitOrderDate - t1.getInitOrderDate() is null but t2.getInitOrderDate() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getInitOrderDate().equals(t2.getInitOrderDate()))
            {
               System.out.println ("Compare failed on  ExecutionReport InitOrderDate" + " " + "expected: " + t1.getInitOrderDate() + " " + "but get: " + t2.getInitOrderDate());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("OrderDate"))
      {
         if (t1.getOrderDate() == null)
         {
            if (t2.getOrderDate() != null)
            {
               if (t2.isSetOrderDate())
               {
                  System.out.println("Compare failed on  ExecutionReport OrderDate - t1.getOrderDate() is null but t2.getOrderDate() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getOrderDate().equals(t2.getOrderDate()))
            {
               System.out.println ("Compare failed on  ExecutionReport OrderDate" + " " + "expected: " + t1.getOrderDate() + " " + "but get: " + t2.getOrderDate());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("OrderTimeStamp"))
      {
         if (t1.getOrderTimeStamp() == null)
         {
            if (t2.getOrderTimeStamp() != null)
            {
               if (t2.isSetOrderTimeStamp())
               {
                  System.out.println("Compare failed on  ExecutionReport OrderTimeStamp - t1.getOrderTimeStamp() is null but t2.getOrderTimeStamp() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getOrderTimeStamp().equals(t2.getOrderTimeStamp()))
            {
               System.out.println ("Compare failed on  ExecutionReport OrderTimeStamp" + " " + "expected: " + t1.getOrderTimeStamp() + " " + "but get: " + t2.getOrderTimeStamp());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("Text"))
      {
         if (t1.getText() == null)
         {
            if (t2.getText() != null)
            {
               if (t2.isSetText())
               {
                  System.out.println("Compare failed on  ExecutionReport Text - t1.getText() is null but t2.getText() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getText().equals(t2.getText()))
            {
               System.out.println ("Compare failed on  ExecutionReport Text" + " " + "expected: " + t1.getText() + " " + "but get: " + t2.getText());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("LeavesQty"))
      {
         if (t1.getLeavesQty() == null)
         {
            if (t2.getLeavesQty() != null)
            {
               if (t2.isSetLeavesQty())
               {
                  System.out.println("Compare failed on  ExecutionReport LeavesQty - t1.getLeavesQty() is null but t2.getLeavesQty() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getLeavesQty().equals(t2.getLeavesQty()))
            {
               System.out.println ("Compare failed on  ExecutionReport LeavesQty" + " " + "expected: " + t1.getLeavesQty() + " " + "but get: " + t2.getLeavesQty());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("LastShares"))
      {
         if (t1.getLastShares() == null)
         {
            if (t2.getLastShares() != null)
            {
               if (t2.isSetLastShares())
               {
                  System.out.println("Compare failed on  ExecutionReport LastShares - t1.getLastShares() is null but t2.getLastShares() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getLastShares().equals(t2.getLastShares()))
            {
               System.out.println ("Compare failed on  ExecutionReport LastShares" + " " + "expected: " + t1.getLastShares() + " " + "but get: " + t2.getLastShares());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("LastPx"))
      {
         if (t1.getLastPx() == null)
         {
            if (t2.getLastPx() != null)
            {
               if (t2.isSetLastPx())
               {
                  System.out.println("Compare failed on  ExecutionReport LastPx - t1.getLastPx() is null but t2.getLastPx() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getLastPx().equals(t2.getLastPx()))
            {
               System.out.println ("Compare failed on  ExecutionReport LastPx" + " " + "expected: " + t1.getLastPx() + " " + "but get: " + t2.getLastPx());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("ExpireTimeStamp"))
      {
         if (t1.getExpireTimeStamp() == null)
         {
            if (t2.getExpireTimeStamp() != null)
            {
               if (t2.isSetExpireTimeStamp())
               {
                  System.out.println("Compare failed on  ExecutionReport ExpireTimeStamp - t1.getExpireTimeStamp() is null but t2.getExpireTimeStamp() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getExpireTimeStamp().equals(t2.getExpireTimeStamp()))
            {
               System.out.println ("Compare failed on  ExecutionReport ExpireTimeStamp" + " " + "expected: " + t1.getExpireTimeStamp() + " " + "but get: " + t2.getExpireTimeStamp());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("RFQID"))
      {
         if (t1.getRFQID() == null)
         {
            if (t2.getRFQID() != null)
            {
               if (t2.isSetRFQID())
               {
                  System.out.println("Compare failed on  ExecutionReport RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getRFQID().equals(t2.getRFQID()))
            {
               System.out.println ("Compare failed on  ExecutionReport RFQID" + " " + "expected: " + t1.getRFQID() + " " + "but get: " + t2.getRFQID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("ClientRFQID"))
      {
         if (t1.getClientRFQID() == null)
         {
            if (t2.getClientRFQID() != null)
            {
               if (t2.isSetClientRFQID())
               {
                  System.out.println("Compare failed on  ExecutionReport ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getClientRFQID().equals(t2.getClientRFQID()))
            {
               System.out.println ("Compare failed on  ExecutionReport ClientRFQID" + " " + "expected: " + t1.getClientRFQID() + " " + "but get: " + t2.getClientRFQID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("QuoteID"))
      {
         if (t1.getQuoteID() == null)
         {
            if (t2.getQuoteID() != null)
            {
               if (t2.isSetQuoteID())
               {
                  System.out.println("Compare failed on  ExecutionReport QuoteID - t1.getQuoteID() is null but t2.getQuoteID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getQuoteID().equals(t2.getQuoteID()))
            {
               System.out.println ("Compare failed on  ExecutionReport QuoteID" + " " + "expected: " + t1.getQuoteID() + " " + "but get: " + t2.getQuoteID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("MDEntryID"))
      {
         if (t1.getMDEntryID() == null)
         {
            if (t2.getMDEntryID() != null)
            {
               if (t2.isSetMDEntryID())
               {
                  System.out.println("Compare failed on  ExecutionReport MDEntryID - t1.getMDEntryID() is null but t2.getMDEntryID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getMDEntryID().equals(t2.getMDEntryID()))
            {
               System.out.println ("Compare failed on  ExecutionReport MDEntryID" + " " + "expected: " + t1.getMDEntryID() + " " + "but get: " + t2.getMDEntryID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("Counterpart"))
      {
         if (t1.getCounterpart() == null)
         {
            if (t2.getCounterpart() != null)
            {
               if (t2.isSetCounterpart())
               {
                  System.out.println("Compare failed on  ExecutionReport Counterpart - t1.getCounterpart() is null but t2.getCounterpart() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getCounterpart().equals(t2.getCounterpart()))
            {
               System.out.println ("Compare failed on  ExecutionReport Counterpart" + " " + "expected: " + t1.getCounterpart() + " " + "but get: " + t2.getCounterpart());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("CounterpartClient"))
      {
         if (t1.getCounterpartClient() == null)
         {
            if (t2.getCounterpartClient() != null)
            {
               if (t2.isSetCounterpartClient())
               {
                  System.out.println("Compare failed on  ExecutionReport CounterpartClient - t1.getCounterpartClient() is null but t2.getCounterpartClient() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getCounterpartClient().equals(t2.getCounterpartClient()))
            {
               System.out.println ("Compare failed on  ExecutionReport CounterpartClient" + " " + "expected: " + t1.getCounterpartClient() + " " + "but get: " + t2.getCounterpartClient());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("TradingConditions"))
      {
         if (t1.getTradingConditions() != null)
         {
            if (t2.getTradingConditions() == null)
            {
               if (!t1.getTradingConditions().isEmpty())
               {
                  System.out.println ("Compare failed on  ExecutionReport TradingConditions" + " " + "expected: " + t1.getTradingConditions() + " " + "but get: null");
                  return false;
               }
            }
            else if (t1.getTradingConditions().size() != t2.getTradingConditions().size())
            {
               System.out.println ("Compare failed: different size size on ExecutionReport" + " " + "TradingConditions" + " " + "t1.getTradingConditions().size()=" + t1.getTradingConditions().size() + " | " + "t2.getTradingConditions().size()=" + t2.getTradingConditions().size());
               return false;
            }

            for (int i = 0; i < t1.getTradingConditions().size(); i++)
            {
               if (!t1.getTradingConditions().get(i).equals(t2.getTradingConditions().get(i)))
               {
                  System.out.println ("Compare failed on  ExecutionReport TradingConditions" + " " + "expected: " + t1.getTradingConditions().get(i) + " " + "but get: " + t2.getTradingConditions().get(i));
                  return false;
               }
            }
         }
         else
         {
            if (t2.getTradingConditions() != null && !t2.getTradingConditions().isEmpty())
            {
               System.out.println("Compare failed on  ExecutionReport" + " " + t2.getTradingConditions() + " " + "which is not empty");
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("Client"))
      {
         if (t1.getClient() == null)
         {
            if (t2.getClient() != null)
            {
               if (t2.isSetClient())
               {
                  System.out.println("Compare failed on  ExecutionReport Client - t1.getClient() is null but t2.getClient() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getClient().equals(t2.getClient()))
            {
               System.out.println ("Compare failed on  ExecutionReport Client" + " " + "expected: " + t1.getClient() + " " + "but get: " + t2.getClient());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("OrchestrationParentID"))
      {
         if (t1.getOrchestrationParentID() == null)
         {
            if (t2.getOrchestrationParentID() != null)
            {
               if (t2.isSetOrchestrationParentID())
               {
                  System.out.println("Compare failed on  ExecutionReport OrchestrationParentID - t1.getOrchestrationParentID() is null but t2.getOrchestrationParentID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getOrchestrationParentID().equals(t2.getOrchestrationParentID()))
            {
               System.out.println ("Compare failed on  ExecutionReport OrchestrationParentID" + " " + "expected: " + t1.getOrchestrationParentID() + " " + "but get: " + t2.getOrchestrationParentID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("ExecAuthority"))
      {
         if (t1.getExecAuthority() == null)
         {
            if (t2.getExecAuthority() != null)
            {
               if (t2.isSetExecAuthority())
               {
                  System.out.println("Compare failed on  ExecutionReport ExecAuthority - t1.getExecAuthority() is null but t2.getExecAuthority() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getExecAuthority().equals(t2.getExecAuthority()))
            {
               System.out.println ("Compare failed on  ExecutionReport ExecAuthority" + " " + "expected: " + t1.getExecAuthority() + " " + "but get: " + t2.getExecAuthority());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("Distrib"))
      {
         if (t1.getDistrib() == null)
         {
            if (t2.getDistrib() != null)
            {
               if (t2.isSetDistrib())
               {
                  System.out.println("Compare failed on  ExecutionReport Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            // Equality for Distrib is delegated to DistribComparator rather than to equals, so its
            // rules apply to this field. The null-in-t1 handling above still follows the common
            // pattern.
            if (!DistribComparator.equals(t1.getDistrib(), t2.getDistrib()))
            {
               System.out.println ("Compare failed on  ExecutionReport Distrib" + " " + "expected: " + t1.getDistrib() + " " + "but get: " + t2.getDistrib());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("LastLiquidityInd"))
      {
         if (t1.getLastLiquidityInd() == null)
         {
            if (t2.getLastLiquidityInd() != null)
            {
               if (t2.isSetLastLiquidityInd())
               {
                  System.out.println("Compare failed on  ExecutionReport LastLiquidityInd - t1.getLastLiquidityInd() is null but t2.getLastLiquidityInd() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getLastLiquidityInd().equals(t2.getLastLiquidityInd()))
            {
               System.out.println ("Compare failed on  ExecutionReport LastLiquidityInd" + " " + "expected: " + t1.getLastLiquidityInd() + " " + "but get: " + t2.getLastLiquidityInd());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("PeggingKey"))
      {
         if (t1.getPeggingKey() == null)
         {
            if (t2.getPeggingKey() != null)
            {
               if (t2.isSetPeggingKey())
               {
                  System.out.println("Compare failed on  ExecutionReport PeggingKey - t1.getPeggingKey() is null but t2.getPeggingKey() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getPeggingKey().equals(t2.getPeggingKey()))
            {
               System.out.println ("Compare failed on  ExecutionReport PeggingKey" + " " + "expected: " + t1.getPeggingKey() + " " + "but get: " + t2.getPeggingKey());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("CounterpartMsg"))
      {
         if (t1.getCounterpartMsg() == null)
         {
            if (t2.getCounterpartMsg() != null)
            {
               if (t2.isSetCounterpartMsg())
               {
                  System.out.println("Compare failed on  ExecutionReport CounterpartMsg - t1.getCounterpartMsg() is null but t2.getCounterpartMsg() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getCounterpartMsg().equals(t2.getCounterpartMsg()))
            {
               System.out.println ("Compare failed on  ExecutionReport CounterpartMsg" + " " + "expected: " + t1.getCounterpartMsg() + " " + "but get: " + t2.getCounterpartMsg());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("Trigger"))
      {
         if (t1.getTrigger() == null)
         {
            if (t2.getTrigger() != null)
            {
               if (t2.isSetTrigger())
               {
                  System.out.println("Compare failed on  ExecutionReport Trigger - t1.getTrigger() is null but t2.getTrigger() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getTrigger().equals(t2.getTrigger()))
            {
               System.out.println ("Compare failed on  ExecutionReport Trigger" + " " + "expected: " + t1.getTrigger() + " " + "but get: " + t2.getTrigger());
               return false;
            }
         }
      }

      // RoundtripTime is compared directly with !=, with no set flag involved. Callers comparing
      // reports taken at different times would need to add it to the skip set.
      if (!fieldsToSkip.contains("RoundtripTime"))
      {
         if (t1.getRoundtripTime() != t2.getRoundtripTime())
         {
            System.out.println ("Compare failed on  ExecutionReport RoundtripTime" + " " + "expected: " + t1.getRoundtripTime() + " " + "but get: " + t2.getRoundtripTime());
            return false;
         }
      }

      // StorageTime is compared directly with !=, like RoundtripTime, so it has to be skipped when
      // the two reports may differ in it.
      if (!fieldsToSkip.contains("StorageTime"))
      {
         if (t1.getStorageTime() != t2.getStorageTime())
         {
            System.out.println ("Compare failed on  ExecutionReport StorageTime" + " " + "expected: " + t1.getStorageTime() + " " + "but get: " + t2.getStorageTime());
            return false;
         }
      }

      if (!fieldsToSkip.contains("LastOperatorID"))
      {
         if (t1.getLastOperatorID() == null)
         {
            if (t2.getLastOperatorID() != null)
            {
               if (t2.isSetLastOperatorID())
               {
                  System.out.println("Compare failed on  ExecutionReport LastOperatorID - t1.getLastOperatorID() is null but t2.getLastOperatorID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getLastOperatorID().equals(t2.getLastOperatorID()))
            {
               System.out.println ("Compare failed on  ExecutionReport LastOperatorID" + " " + "expected: " + t1.getLastOperatorID() + " " + "but get: " + t2.getLastOperatorID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("CxlRejResponseTo"))
      {
         if (t1.getCxlRejResponseTo() == null)
         {
            if (t2.getCxlRejResponseTo() != null)
            {
               if (t2.isSetCxlRejResponseTo())
               {
                  System.out.println("Compare failed on  ExecutionReport CxlRejResponseTo - t1.getCxlRejResponseTo() is null but t2.getCxlRejResponseTo() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getCxlRejResponseTo().equals(t2.getCxlRejResponseTo()))
            {
               System.out.println ("Compare failed on  ExecutionReport CxlRejResponseTo" + " " + "expected: " + t1.getCxlRejResponseTo() + " " + "but get: " + t2.getCxlRejResponseTo());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("OwnerID"))
      {
         if (t1.getOwnerID() == null)
         {
            if (t2.getOwnerID() != null)
            {
               if (t2.isSetOwnerID())
               {
                  System.out.println("Compare failed on  ExecutionReport OwnerID - t1.getOwnerID() is null but t2.getOwnerID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getOwnerID().equals(t2.getOwnerID()))
            {
               System.out.println ("Compare failed on  ExecutionReport OwnerID" + " " + "expected: " + t1.getOwnerID() + " " + "but get: " + t2.getOwnerID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("Currency"))
      {
         if (t1.getCurrency() == null)
         {
            if (t2.getCurrency() != null)
            {
               if (t2.isSetCurrency())
               {
                  System.out.println("Compare failed on  ExecutionReport Currency - t1.getCurrency() is null but t2.getCurrency() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getCurrency().equals(t2.getCurrency()))
            {
               System.out.println ("Compare failed on  ExecutionReport Currency" + " " + "expected: " + t1.getCurrency() + " " + "but get: " + t2.getCurrency());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("MultiLegSecurityReference"))
      {
         if (t1.getMultiLegSecurityReference() == null)
         {
            if (t2.getMultiLegSecurityReference() != null)
            {
               if (t2.isSetMultiLegSecurityReference())
               {
                  System.out.println("Compare failed on  ExecutionReport MultiLegSecurityReference - t1.getMultiLegSecurityReference() is null but t2.getMultiLegSecurityReference() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getMultiLegSecurityReference().equals(t2.getMultiLegSecurityReference()))
            {
               System.out.println ("Compare failed on  ExecutionReport MultiLegSecurityReference" + " " + "expected: " + t1.getMultiLegSecurityReference() + " " + "but get: " + t2.getMultiLegSecurityReference());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("BasketID"))
      {
         if (t1.getBasketID() == null)
         {
            if (t2.getBasketID() != null)
            {
               if (t2.isSetBasketID())
               {
                  System.out.println("Compare failed on  ExecutionReport BasketID - t1.getBasketID() is null but t2.getBasketID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getBasketID().equals(t2.getBasketID()))
            {
               System.out.println ("Compare failed on  ExecutionReport BasketID" + " " + "expected: " + t1.getBasketID() + " " + "but get: " + t2.getBasketID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("PegPrice"))
      {
         if (t1.getPegPrice() == null)
         {
            if (t2.getPegPrice() != null)
            {
               if (t2.isSetPegPrice())
               {
                  System.out.println("Compare failed on  ExecutionReport PegPrice - t1.getPegPrice() is null but t2.getPegPrice() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getPegPrice().equals(t2.getPegPrice()))
            {
               System.out.println ("Compare failed on  ExecutionReport PegPrice" + " " + "expected: " + t1.getPegPrice() + " " + "but get: " + t2.getPegPrice());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("TriggerPriceType"))
      {
         if (t1.getTriggerPriceType() == null)
         {
            if (t2.getTriggerPriceType() != null)
            {
               if (t2.isSetTriggerPriceType())
               {
                  System.out.println("Compare failed on  ExecutionReport TriggerPriceType - t1.getTriggerPriceType() is null but t2.getTriggerPriceType() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getTriggerPriceType().equals(t2.getTriggerPriceType()))
            {
               System.out.println ("Compare failed on  ExecutionReport TriggerPriceType" + " " + "expected: " + t1.getTriggerPriceType() + " " + "but get: " + t2.getTriggerPriceType());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("StrategyID"))
      {
         if (t1.getStrategyID() == null)
         {
            if (t2.getStrategyID() != null)
            {
               if (t2.isSetStrategyID())
               {
                  System.out.println("Compare failed on  ExecutionReport StrategyID - t1.getStrategyID() is null but t2.getStrategyID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getStrategyID().equals(t2.getStrategyID()))
            {
               System.out.println ("Compare failed on  ExecutionReport StrategyID" + " " + "expected: " + t1.getStrategyID() + " " + "but get: " + t2.getStrategyID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("GoodAfterTime"))
      {
         if (t1.getGoodAfterTime() == null)
         {
            if (t2.getGoodAfterTime() != null)
            {
               if (t2.isSetGoodAfterTime())
               {
                  System.out.println("Compare failed on  ExecutionReport GoodAfterTime - t1.getGoodAfterTime() is null but t2.getGoodAfterTime() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            // GoodAfterTime goes through AbsoluteDateComparator instead of equals.
            if (!AbsoluteDateComparator.equals(t1.getGoodAfterTime(), t2.getGoodAfterTime()))
            {
               System.out.println ("Compare failed on  ExecutionReport GoodAfterTime" + " " + "expected: " + t1.getGoodAfterTime() + " " + "but get: " + t2.getGoodAfterTime());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("ClientStrategyID"))
      {
         if (t1.getClientStrategyID() == null)
         {
            if (t2.getClientStrategyID() != null)
            {
               if (t2.isSetClientStrategyID())
               {
                  System.out.println("Compare failed on  ExecutionReport ClientStrategyID - t1.getClientStrategyID() is null but t2.getClientStrategyID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getClientStrategyID().equals(t2.getClientStrategyID()))
            {
               System.out.println ("Compare failed on  ExecutionReport ClientStrategyID" + " " + "expected: " + t1.getClientStrategyID() + " " + "but get: " + t2.getClientStrategyID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("TradingSessionID"))
      {
         if (t1.getTradingSessionID() == null)
         {
            if (t2.getTradingSessionID() != null)
            {
               if (t2.isSetTradingSessionID())
               {
                  System.out.println("Compare failed on  ExecutionReport TradingSessionID - t1.getTradingSessionID() is null but t2.getTradingSessionID() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getTradingSessionID().equals(t2.getTradingSessionID()))
            {
               System.out.println ("Compare failed on  ExecutionReport TradingSessionID" + " " + "expected: " + t1.getTradingSessionID() + " " + "but get: " + t2.getTradingSessionID());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("DiscretionOffsetValue"))
      {
         if (t1.getDiscretionOffsetValue() == null)
         {
            if (t2.getDiscretionOffsetValue() != null)
            {
               if (t2.isSetDiscretionOffsetValue())
               {
                  System.out.println("Compare failed on  ExecutionReport DiscretionOffsetValue - t1.getDiscretionOffsetValue() is null but t2.getDiscretionOffsetValue() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            if (!t1.getDiscretionOffsetValue().equals(t2.getDiscretionOffsetValue()))
            {
               System.out.println ("Compare failed on  ExecutionReport DiscretionOffsetValue" + " " + "expected: " + t1.getDiscretionOffsetValue() + " " + "but get: " + t2.getDiscretionOffsetValue());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("SecurityDefinition"))
      {
         if (t1.getSecurityDefinition() == null)
         {
            if (t2.getSecurityDefinition() != null)
            {
               if (t2.isSetSecurityDefinition())
               {
                  System.out.println("Compare failed on  ExecutionReport SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            // SecurityDefinition is compared through SecurityDefinitionComparator instead of
            // equals.
            if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition()))
            {
               System.out.println ("Compare failed on  ExecutionReport SecurityDefinition" + " " + "expected: " + t1.getSecurityDefinition() + " " + "but get: " + t2.getSecurityDefinition());
               return false;
            }
         }
      }

      if (!fieldsToSkip.contains("MessageRouting"))
      {
         if (t1.getMessageRouting() == null)
         {
            if (t2.getMessageRouting() != null)
            {
               if (t2.isSetMessageRouting())
               {
                  System.out.println("Compare failed on  ExecutionReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                  return false;
               }
            }
         }
         else
         {
            // MessageRouting is compared through MessageRoutingComparator instead of equals.
            if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting()))
            {
               System.out.println ("Compare failed on  ExecutionReport MessageRouting" + " " + "expected: " + t1.getMessageRouting() + " " + "but get: " + t2.getMessageRouting());
               return false;
            }
         }
      }

      // Custom fields are walked from t1's set only, so a key present in t2 but absent from t1 is
      // never looked at. Keys listed through skipCustomField are passed over. Named fields listed
      // through skipField have no effect on this loop.
      Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
      for (Map.Entry<String, Object> cf : customFields)
      {
         if (customFieldsToSkip.contains(cf.getKey()))
         {
            continue;
         }
         // The value from t1 is the receiver of equals, so what counts as equal is decided by that
         // value's own class.
         if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
         {
            System.out.println ("Compare failed on " + t1.getCustomField(cf.getKey()));
            return false;
         }
      }

      // Reached only when every non-skipped field and every non-skipped custom field of t1
      // matched.
      return true;
   }
}
