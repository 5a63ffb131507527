package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.fields.ExecutionCondition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExecutionConditionUtil {

  /**
   * Valid only if none of these four conditions is present; an empty list is valid, and a null
   * list throws NullPointerException.
   */
  public static boolean isExecutionConditionUpdateListValid(List<ExecutionCondition> execConditions) {
    return !execConditions.contains(ExecutionCondition.Contribute()) && !execConditions.contains(ExecutionCondition.IcebergIsHiddenSeparated()) && !execConditions.contains(ExecutionCondition.RestOrKill()) && !execConditions.contains(ExecutionCondition.SplitAndMergeQuantity());
  }


/**
   * Updates the execution condition list: OnlyBest and FillMinimumQtyInOneTrade are replaced by the ones
   * of the new list, and AcknowledgeOnTrade is added when the new list contains it.
   * @return the updated list, a new one when the original was Collections.EMPTY_LIST
   */
  public static List<ExecutionCondition> updateExecutionConditionsList(List<ExecutionCondition> origExecConditions, List<ExecutionCondition> newExecConditions) {
    // Removes OnlyBest and FillMinimumQtyInOneTrade from the original list
    origExecConditions.remove(ExecutionCondition.OnlyBest());
    origExecConditions.remove(ExecutionCondition.FillMinimumQtyInOneTrade());
    // With an empty new list, only the two removals take effect.
    if (newExecConditions.isEmpty()) {
      return origExecConditions;
    }
    if (newExecConditions.contains(ExecutionCondition.OnlyBest())) {
      origExecConditions = getMutableListFromEmptyListIfNeeded(origExecConditions);
      origExecConditions.add(ExecutionCondition.OnlyBest());
    }
    if (newExecConditions.contains(ExecutionCondition.FillMinimumQtyInOneTrade())) {
      origExecConditions = getMutableListFromEmptyListIfNeeded(origExecConditions);
      origExecConditions.add(ExecutionCondition.FillMinimumQtyInOneTrade());
    }
    if (newExecConditions.contains(ExecutionCondition.AcknowledgeOnTrade())) {
      // Checked before adding so AcknowledgeOnTrade is never duplicated. OnlyBest and
      // FillMinimumQtyInOneTrade need no check because they were removed above.
      if (!origExecConditions.contains(ExecutionCondition.AcknowledgeOnTrade())) {
        origExecConditions = getMutableListFromEmptyListIfNeeded(origExecConditions);
        origExecConditions.add(ExecutionCondition.AcknowledgeOnTrade());
      }
    }
    return origExecConditions;
  }

  private static List<ExecutionCondition> getMutableListFromEmptyListIfNeeded(List<ExecutionCondition> origExecConditions) {
    // This is an identity test against Collections.EMPTY_LIST only; any other list is returned as
    // is.
    if (origExecConditions == Collections.EMPTY_LIST) {
      return new ArrayList<ExecutionCondition>();
    }
    return origExecConditions;
  }

}
