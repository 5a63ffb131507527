package com.ixvalio.ibus.stql;

import java.util.Collection;
import java.util.Iterator;

/**
 * Example:
 * 
 * <pre>
 * STQLObjectFilter&lt;Order&gt; filter = new STQLObjectFilter&lt;Order&gt;(&quot;order where 200 &lt; quantity&quot;);
 * List&lt;Order&gt; orders = new ArrayList&lt;Order&gt;();
 * filter.getMatches(iterator of orders, orders);
 * </pre>
 */
public class STQLObjectFilter<T> {

    private STQLExpression selectionExpression;

    private Class<?> targetType;

    /**
     * Initializes the filter from an STQL query string.
     * 
     * @param queryString
     *            The STQL query string.
     */
    public STQLObjectFilter(String queryString) throws ParseException {
        // Tracing is switched on for every parse of a query string.
        java.io.Reader readerToBeParsed = new java.io.StringReader(queryString);
        STQLParser parser = new STQLParser(readerToBeParsed);
        parser.enable_tracing();
        ASTQuery queryAST = parser.Query();
        init(queryAST);
    }

    /**
     * Initializes the filter from an already parsed {@link ASTQuery}.
     * 
     * @param queryAST
     */
    public STQLObjectFilter(ASTQuery queryAST) {
        init(queryAST);
    }

    /**
     * The expression and target type are both taken from a single ExpressionBuilder pass over the
     * tree.
     */
    private void init(ASTQuery queryAST) {
        ExpressionBuilder queryVisitor = new ExpressionBuilder();
        queryAST.jjtAccept(queryVisitor, null);
        this.selectionExpression = queryVisitor.getExpression();
        this.targetType = queryVisitor.getTargetType();
    }

    /**
     * Returns true if the object passed in matches this Filter's query.
     * 
     * @param object
     * @return true if the object is of the target type and satisfies the query
     */
    public boolean isMatch(Object object) {
        // Objects of other types never match, whatever the condition says; a null object throws
        // NullPointerException.
        if (this.targetType != null && this.targetType.isAssignableFrom(object.getClass())) {
            // Reference comparison against Boolean.TRUE, so only that exact instance counts as a
            // match; a freshly boxed true or a non-boolean result does not.
            if (this.selectionExpression.evaluate(object) == Boolean.TRUE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes an iterator of T objects and adds those that match this Filter
     * to the result collection.
     * 
     * @param candidates
     * @param result
     *            Collection
     */
    public void getMatches(Iterator<T> candidates, Collection<T> result) {
        // Consumes the iterator and only appends to result, never clearing it.
        while (candidates.hasNext()) {
            T candidate = candidates.next();
            if (isMatch(candidate)) {
                result.add(candidate);
            }
        }
    }

}
