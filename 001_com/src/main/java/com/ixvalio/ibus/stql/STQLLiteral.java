/*
 * Turns one parsed literal token into a constant value. Quoted strings lose their quotes,
 * date-times become the string form of a DateField, integer and float tokens both become Double,
 * and true/false become Boolean. evaluate ignores its argument and returns that constant, so a
 * literal can sit anywhere in an expression tree.
 */
package com.ixvalio.ibus.stql;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.util.DateUtil;

import java.util.Date;

class STQLLiteral implements STQLExpression {
    private Object value;

    public STQLLiteral(Object literal) {
        this.value = literal;
    }

    public STQLLiteral(ASTLiteral literal) {
        String text = literal.getToken(0).image;
        switch(literal.getToken(0).kind) {
        case STQLParserConstants.STRING_LITERAL:
            if ("null".equals(text)) {
                value = null;
                break;
            }
            // The first and last characters of the image are the delimiters, so a quoted abc
            // yields abc. An image that is exactly null, with no quotes, gives a null value
            // instead.
            value = text.substring(1, text.length() - 1);
            break;
        case STQLParserConstants.DATETIME_LITERAL:
            // The delimiters are stripped before DateUtil parses the text. The stored value is the
            // DateField's string, not a Date.
            Date date = DateUtil.fromSTQLDateTime(text.substring(1, text.length() - 1));
            value = DateField.createDateField(date.getTime()).toString();
            break;
        case STQLParserConstants.FLOAT_LITERAL:
        case STQLParserConstants.INTEGER_LITERAL:
            // Both numeric kinds are boxed as Double, so the literal 200 evaluates to 200.0.
            value = ScaledDecimal.createScaledDecimal(text).doubleValue();
            break;
        case STQLParserConstants.TRUE:
            value = Boolean.TRUE;
            break;
        case STQLParserConstants.FALSE:
            value = Boolean.FALSE;
            break;
        }
    }

    /* (non-Javadoc)
     * @see com.ixvalio.ibus.stql.STQLExpression#evaluate(java.lang.Object)
     */
    @Override
	public Object evaluate(Object object) {
        return this.value;
    }

    @Override
	public String toString() {
        return this.value.toString();
    }
}
