package com.ixvalio.ibus.stql;

/**
 * A STQL expression that can be evaluated against an object.
 */
interface STQLExpression {
    /**
     * Evaluates this expression.
     * @param object    Object to be evaluated
     * @return Object  The resulting object from evaluation.
     */
    Object evaluate(Object object);
}
