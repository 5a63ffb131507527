/*
 * Helpers for Strategy messages: an active-status check, copying into a StrategyBean or rendering
 * it as a string, and recursive translation of a NewOperation request tree into the matching
 * Operation tree built through STMessageFactory. The composite kinds (OCO, if-done, loop) recurse
 * into their children, while order operations are leaves copied field by field.
 */
package com.ixvalio.st.common.data.utils;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.duplicator.NewOrderDuplicator;
import com.ixvalio.messages.duplicator.StrategyDuplicator;
import com.ixvalio.messages.fields.StrategyStatus;
import com.ixvalio.messages.structures.IfDoneOperation;
import com.ixvalio.messages.structures.LoopOperation;
import com.ixvalio.messages.structures.NewIfDoneOperation;
import com.ixvalio.messages.structures.NewLoopOperation;
import com.ixvalio.messages.structures.NewOcoOperation;
import com.ixvalio.messages.structures.NewOperation;
import com.ixvalio.messages.structures.NewOrderOperation;
import com.ixvalio.messages.structures.OcoOperation;
import com.ixvalio.messages.structures.Operation;
import com.ixvalio.messages.structures.OrderOperation;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.StrategyBean;

public class StrategyUtil {

	private StrategyUtil() {

	}

	/**
	 * Only status NEW counts as active, and it is compared by identity against
	 * StrategyStatus.NEW().
	 */
	public static boolean isActive(Strategy strategy) {
		if (strategy.getStrategyStatus() == StrategyStatus.NEW()) {
			return true;
		}
		return false;
	}

	public static String toStrategyBeanString(Strategy strategy) {
		return StrategyBean.toString(strategy);
	}

	/**
	 * Fields are copied into a fresh StrategyBean by StrategyDuplicator, so the caller gets a
	 * separate object, whatever type the input is.
	 */
	public static Strategy toStrategyBean(Strategy strategy) {
		Strategy copiedStrategy = new StrategyBean();
		StrategyDuplicator.instance.copyFields(strategy, copiedStrategy, false);
		return copiedStrategy;
	}

	/**
	 * Dispatches on getCodecType and recurses depth-first. A null child comes back as null through
	 * the guard at the top and is stored as null in its parent; an unrecognised codec type also
	 * gives null.
	 */
	public static Operation createOperation(NewOperation newOperation) {
		if (newOperation == null) {
			return null;
		}
		switch (newOperation.getCodecType()) {
		case 335: { // NewOcoOperation
				OcoOperation ocoOperation = STMessageFactory.newOcoOperation();
				NewOcoOperation newOcoOperation = (NewOcoOperation) newOperation;
				// Children are converted and added in the order getOperations returns them.
				for (NewOperation no : newOcoOperation.getOperations()) {
					ocoOperation.addOperation(createOperation(no));
				}
				return ocoOperation;
			}
		case 336: { // NewIfDoneOperation
				IfDoneOperation ifDoneOperation = STMessageFactory
						.newIfDoneOperation();
				NewIfDoneOperation newIfDoneOperation = (NewIfDoneOperation) newOperation;
				ifDoneOperation.setCondition(createOperation(newIfDoneOperation.getCondition()));
				ifDoneOperation.setConsequence(createOperation(newIfDoneOperation.getConsequence()));
				return ifDoneOperation;
			}
		case 337: { // NewOrderOperation
				OrderOperation orderOperation = STMessageFactory
						.newOrderOperation();
				NewOrderOperation newOrderOperation = (NewOrderOperation) newOperation;
				// After the duplicator copies the order fields, the security definition is set
				// from the request's getSecurityDefinition.
				NewOrderDuplicator.instance.copyFields(newOrderOperation, orderOperation, true);
				orderOperation.setSecurityDefinition(newOrderOperation.getSecurityDefinition());
				return orderOperation;
			}
		case 388 : { // NewLoopOperation
			LoopOperation loopOperation = STMessageFactory
					.newLoopOperation();
			NewLoopOperation newLoopOperation = (NewLoopOperation) newOperation;
			// The first and second operations are translated independently; either may end up
			// null.
			loopOperation.setFirstOperation(createOperation(newLoopOperation.getFirstOperation()));
			loopOperation.setSecondOperation(createOperation(newLoopOperation.getSecondOperation()));
			return loopOperation;
		}
		default:
			return null;
		}
	}
}
