/*
 * Checks updateExecutionConditionsList when it is given the immutable Collections.EMPTY_LIST: the
 * result must hold the added conditions in the given order, OnlyBest then AcknowledgeOnTrade.
 */
package com.ixvalio.st.common.data.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.ixvalio.messages.fields.ExecutionCondition;

public class ExecutionConditionUtilTest {

  /**
   * Conditions added to the shared empty list come back in the returned list.
   */
  @Test
  public void updateOfTheEmptyListReturnsTheAddedConditions() {
    // EMPTY_LIST cannot hold two elements, so a passing assertion shows that the method returns a
    // list other than the one it received.
    List<ExecutionCondition> updated = ExecutionConditionUtil.updateExecutionConditionsList(Collections.EMPTY_LIST,
        Arrays.asList(ExecutionCondition.OnlyBest(), ExecutionCondition.AcknowledgeOnTrade()));
    assertEquals(Arrays.asList(ExecutionCondition.OnlyBest(), ExecutionCondition.AcknowledgeOnTrade()), updated);
  }
}
