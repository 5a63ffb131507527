/*
 * Carries a rule-management failure message; the five constants are the standard texts for a
 * missing, invalid, conflicting, redundant or inconsistent rule, passed to the constructor.
 */
package com.ixvalio.ibus.compat;

import com.ixvalio.exception.IxvaLioException;

public class RuleException extends IxvaLioException {
	
	public static final String NOT_FOUND = "You tried to access a rule which is not registered by the rules manager.";
	public static final String NOT_VALID = "You tried to create or modify a rule with incoherent parameters.";
	public static final String CONFLICT = "You tried to create a rule which conflicts to an existing rule.";
	public static final String REDUNDANCY = "You tried to create a rule which is redundant with an existing one.";
	/**
	 * Unlike the others, this text concerns the whole rule set rather than one rule.
	 */
	public static final String INCONSISTENT = "The existing set of rules is inconsistent. Some rules are crossing others.";
	
	public RuleException (String msg) {
		super(msg);
	}

}
