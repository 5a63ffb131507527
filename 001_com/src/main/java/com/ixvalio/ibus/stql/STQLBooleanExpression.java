package com.ixvalio.ibus.stql;

/**
 * Boolean expression combining two operands with and/or.
 */
class STQLBooleanExpression implements STQLExpression {
    /**
     * Operator: and or.
     */
    private final String operator;
    /**
     * Left operand.
     */
    private final STQLExpression operand1;
    /**
     * Right operand.
     */
    private final STQLExpression operand2;

    /**
     * @param operator The operator (and/or)
     * @param op1       Left operand.
     * @param op2       Right operand.
     */
    public STQLBooleanExpression(final String operator, final STQLExpression op1,
            final STQLExpression op2) {
        this.operator = operator;
        this.operand1 = op1;
        this.operand2 = op2;
    }

    @Override
    public Object evaluate(final Object object) {
        // Operands must return non-null; a null result throws here.
        final boolean left = operand1.evaluate(object).equals(Boolean.TRUE);
        // Short-circuits "and" so the right operand is not evaluated when the left is false.
        if ("and".equalsIgnoreCase(operator) && !left) {
            return false;
        }
        final boolean right = operand2.evaluate(object).equals(Boolean.TRUE);
        if ("and".equalsIgnoreCase(operator)) {
            return left && right;
        } else if ("or".equalsIgnoreCase(operator)) {
            return left || right;
        } else {
            throw new RuntimeException("invalid boolean expression");
        }
    }
}
