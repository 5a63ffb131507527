/*
 * Evaluates a comparison against an object in memory. Both sides are evaluated first, and the
 * operator is read from the text of the node's first token. When both values are present, like
 * turns the right side into a regular expression and every other operator uses compareTo. When
 * either value is null, only == and != are allowed, and they compare by reference. Any other
 * operator, or a pair that cannot be compared, throws RuntimeException.
 */
package com.ixvalio.ibus.stql;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Comparison between two expressions.
 */
class STQLComparison implements STQLExpression {
    /**
     * Tree node.
     */
    private final ASTComparisonExpression node;

    /**
     * Left expression.
     */
    private final STQLExpression left;

    /**
     * Right expression.
     */
    private final STQLExpression right;

    /**
     * @param node  Tree node
     * @param left  Left expression 
     * @param right Right expression
     */
    public STQLComparison(final ASTComparisonExpression node,
            final STQLExpression left, final STQLExpression right) {
        this.node = node;
        this.left = left;
        this.right = right;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object evaluate(final Object object) {
        final Object leftValue = left.evaluate(object);
        final Object rightValue = right.evaluate(object);
        // The operator text comes from the token's toString and is compared exactly, so the forms
        // accepted are ==, !=, >, <, >=, <= and like.
        final String tokenString = node.getToken(0).toString();

        if (leftValue != null && rightValue != null) {
            if ("like".equals(tokenString)) {
                final String leftValueStr = leftValue.toString();
                // Only % is translated to .*, and any other character keeps its regex meaning.
                // matches() needs the whole left text to fit, so ab% matches abc but not xabc.
                final String rightValueStr = rightValue.toString().replaceAll("%", ".*");
                Pattern p = Pattern.compile(rightValueStr);
                Matcher m = p.matcher(leftValueStr);
                return m.matches();
            }
            int comparisonResult;

           // A left value that is not Comparable, or a type mismatch inside compareTo such as a
           // Double against a String, raises ClassCastException; it is rethrown with both values
           // and their classes.
           try{comparisonResult = (((Comparable<Object>) leftValue).compareTo(rightValue));
           }
            catch (ClassCastException e){
                throw new RuntimeException("Invalid comparison between " + leftValue + " [" + leftValue.getClass().getName()
                +  "] and " + rightValue + " [" + rightValue.getClass().getName() +"]" );

            }
            
            if ("==".equals(tokenString)) {
                return comparisonResult == 0;
            } else if ("!=".equals(tokenString)) {
                return comparisonResult != 0;
            } else if (">".equals(tokenString)) {
                return comparisonResult > 0;
            } else if ("<".equals(tokenString)) {
                return comparisonResult < 0;
            } else if (">=".equals(tokenString)) {
                return comparisonResult >= 0;
            } else if ("<=".equals(tokenString)) {
                return comparisonResult <= 0;
            } else {
                throw new RuntimeException("expression problem");
            }
        } else {
            // A reference test: since this branch means at least one side is null, == is true only
            // when both are null.
            if ("==".equals(tokenString)) {
                if (rightValue != leftValue) {
                    return false;
                } else {
                    return true;
                }
            } else if ("!=".equals(tokenString)) {
                if (rightValue != leftValue) {
                    return true;
                } else {
                    return false;
                }
            }
            throw new RuntimeException("Unhandled operator " + tokenString + " for null object");
        }
    }

}
