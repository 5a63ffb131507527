/*
 * Compiles STQL text with STQLCompiler, walks the tree with QueryGeneratingVisitor and compares
 * the HQL text and the ordered parameter list the visitor collects. generate() is the shared path:
 * compile, configure the visitor, accept it on the tree, and fail if the visitor reports an error.
 * The cases cover the default filter of each selection type, typed parameters, grouping, literals,
 * fields with no column and the position reported for a syntax error.
 */
package com.ixvalio.ibus.stql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * STQL parsed by STQLCompiler and turned into HQL by QueryGeneratingVisitor, as createHbnQuery does.
 */
public class STQLCompilerTest {

    /**
     * With setFetchTradeLastVersion(true), trade, strategy and conversation queries start with
     * "lastVersion = :param0" bound to true, which shifts every user parameter up by one. Visitor
     * errors show through hasFailed, not an exception, and getErrorMsg becomes the failure
     * message.
     */
    private QueryGeneratingVisitor generate(String stql) throws ParseException {
        ASTQuery qry = new STQLCompiler().compile(stql);
        QueryGeneratingVisitor visitor = new QueryGeneratingVisitor();
        visitor.setFetchTradeLastVersion(true);
        qry.jjtAccept(visitor, null);
        assertEquals(visitor.getErrorMsg(), false, visitor.hasFailed());
        return visitor;
    }

    /**
     * Collapses each run of whitespace to one space and trims, so the expected strings do not
     * depend on the visitor's spacing. For example, "from  X\n where" becomes "from X where".
     */
    private static String hql(QueryGeneratingVisitor visitor) {
        return visitor.getSQL().replaceAll("\\s+", " ").trim();
    }

    @Test
    public void eachSelectionTypeSelectsItsPojoWithItsDefaultFilter() throws Exception {
        // Each row holds the STQL, the expected HQL and the expected parameters. The STQL also
        // serves as the assertion message, so a failing row names itself.
        Object[][] cases = {
            { "find trade t;", "from com.ixvalio.st.database.DBTradeReadOnly where lastVersion = :param0", Arrays.asList(true) },
            { "find order o;", "from com.ixvalio.st.database.DBOrder where childOrderID is null", Collections.emptyList() },
            { "find instrument i;", "from com.ixvalio.st.database.DBInstrument", Collections.emptyList() },
            { "find instrumentClass c;", "from com.ixvalio.st.database.DBInstrumentClass", Collections.emptyList() },
            { "find rfq r;", "from com.ixvalio.st.database.DBRFQ where childVersionID is null", Collections.emptyList() },
            { "find strategy s;", "from com.ixvalio.st.database.DBStrategy where lastVersion = :param0", Arrays.asList(true) },
            { "find conversation c;", "from com.ixvalio.st.database.DBConversation where lastVersion = :param0", Arrays.asList(true) },
            { "find tradingSession s;", "from com.ixvalio.st.database.DBTradingSession", Collections.emptyList() },
        };
        for (Object[] c : cases) {
            QueryGeneratingVisitor visitor = generate((String) c[0]);
            assertEquals((String) c[0], c[1], hql(visitor));
            assertEquals((String) c[0], c[2], visitor.getParameters());
        }
    }

    @Test
    public void comparisonsBindTypedParameters() throws Exception {
        // Decimal literals bind as Double and integer literals as Long (100 becomes 100L), and
        // both quote styles bind as String. STQL names map to properties, e.g. quantity to ordQty
        // and leavesQuantity to leavesQty. The user condition is parenthesised and joined to the
        // default filter with "and".
        QueryGeneratingVisitor visitor = generate("find order o where o.price > 1.5 and o.quantity <= 100"
                + " and o.side != 'BUY' and o.leavesQuantity >= 2 and o.minimumQuantity < 3 and o.orderID == \"O1\";");
        assertEquals("from com.ixvalio.st.database.DBOrder where childOrderID is null and ( price> :param0 and ordQty<= :param1"
                + " and side!= :param2 and leavesQty>= :param3 and minQty< :param4 and orderID= :param5 )", hql(visitor));
        assertEquals(Arrays.<Object>asList(1.5d, 100L, "BUY", 2L, 3L, "O1"), visitor.getParameters());
    }

    @Test
    public void likeOrAndGroupsKeepTheirShape() throws Exception {
        // A parenthesised group keeps its own parentheses, the path buyerOrder.owner.userID maps
        // to buyerID, and the literal true becomes 1=1. Parameters are numbered in order of
        // appearance after param0, so 'T%' binds as param1.
        QueryGeneratingVisitor visitor = generate(
                "find trade t where (t.tradeID like 'T%' or t.buyerOrder.owner.userID == 'u1') and t.price > 2 and true;");
        assertEquals("from com.ixvalio.st.database.DBTradeReadOnly where lastVersion = :param0 and"
                + " ( ( tradeID like :param1 or buyerID= :param2 ) and price> :param3 and 1=1 )", hql(visitor));
        assertEquals(Arrays.<Object>asList(true, "T%", "u1", 2L), visitor.getParameters());
    }

    @Test
    public void booleanNullAndDateTimeLiterals() throws Exception {
        // Comparing with null writes "text= null" and binds no parameter, and false becomes 1!=1.
        // The date string binds as a value whose string form is checked only for its date part,
        // "2024-01-02 ".
        QueryGeneratingVisitor visitor = generate("find order o where o.dark == false and o.text == null"
                + " and o.date >= '20240102-10:11:12.123' or false;");
        assertEquals("from com.ixvalio.st.database.DBOrder where childOrderID is null and ( dark= :param0 and text= null"
                + " and date>= :param1 or 1!=1 )", hql(visitor));
        List<Object> parameters = visitor.getParameters();
        assertEquals(Boolean.FALSE, parameters.get(0));
        assertTrue(String.valueOf(parameters.get(1)), String.valueOf(parameters.get(1)).startsWith("2024-01-02 "));
    }

    @Test
    public void unmappedFieldIsLeftToTheObjectFilter() throws Exception {
        // stopPrice has no property, so its comparison becomes 1=1 and the HQL does not filter on
        // it. Its name is reported by getNonFilteredFields instead.
        QueryGeneratingVisitor visitor = generate("find order o where o.stopPrice > 3 and o.orderID == 'O1'");
        assertEquals("from com.ixvalio.st.database.DBOrder where childOrderID is null and ( 1=1 and orderID= :param0 )", hql(visitor));
        assertEquals(Arrays.asList("stopPrice"), visitor.getNonFilteredFields());
    }

    @Test
    public void syntaxErrorTellsLineAndColumn() {
        try {
            new STQLCompiler().compile("find order o\nwhere o.price > > 3;");
            fail("parsed");
        } catch (ParseException e) {
            assertEquals(2, e.currentToken.next.beginLine);
            assertEquals(17, e.currentToken.next.beginColumn);
            assertTrue(e.getMessage(), e.getMessage().contains("at line 2, column 17."));
        }
    }
}
