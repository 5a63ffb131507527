/*
 * Builds three orders in memory and runs STQL over them with STQLObjectFilter. getMatches appends
 * each matching item from an iterator to a result list. matches() turns that list into order IDs,
 * so the assertions compare IDs in input order. The tests cover comparisons, operator precedence,
 * literals, and selection types that do not apply to orders.
 */
package com.ixvalio.ibus.stql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvalio.messages.STMessageFactory;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.util.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * STQL applied to orders by STQLObjectFilter, as the file-store blotters do.
 */
public class STQLObjectFilterTest {

    /**
     * Price and quantity pass through String.valueOf(double), e.g. "10.0" and "100.0". Every order
     * gets the same date, 10:00:00.000 on 2 January 2024, and text or dark is never set.
     */
    private static Order order(String id, String clientOrderID, String user, double price, double qty, Side side) {
        Order order = STMessageFactory.newOrder(OrderID.createOrderID(id));
        order.setClientOrderID(ClientOrderID.createClientOrderID(clientOrderID));
        order.setOwner(STMessageFactory.newUser(UserID.createUserID(user), user));
        order.setPrice(Price.createPrice(String.valueOf(price)));
        order.setQuantity(Quantity.createQuantity(String.valueOf(qty)));
        order.setSide(side);
        order.setDate(DateField.createDateField(DateUtil.toLong("20240102-10:00:00.000")));
        return order;
    }

    /**
     * o1 and o3 share user u1. Client IDs A1 and A2 match 'A%' and B3 does not. Prices are 10, 20,
     * 30 and quantities 100, 300, 200.
     */
    private final Order o1 = order("O1", "A1", "u1", 10, 100, Side.BUY());
    private final Order o2 = order("O2", "A2", "u2", 20, 300, Side.SELL());
    private final Order o3 = order("O3", "B3", "u1", 30, 200, Side.SELL());

    /**
     * A fresh filter is compiled for each call. The expected lists show that getMatches keeps the
     * iterator's order.
     */
    private List<String> matches(String stql) throws ParseException {
        List<Order> result = new ArrayList<Order>();
        new STQLObjectFilter<Order>(stql).getMatches(Arrays.asList(o1, o2, o3).iterator(), result);
        List<String> ids = new ArrayList<String>();
        for (Order o : result) {
            ids.add(o.getOrderID().getValue());
        }
        return ids;
    }

    @Test
    public void comparisonsOnOrderFields() throws Exception {
        // The short form without find, alias or semicolon is accepted, and the literal may stand
        // on the left. Only O2 has quantity 300, above 200.
        assertEquals(Arrays.asList("O2"), matches("order where 200 < quantity"));
        assertEquals(Arrays.asList("O1", "O3"), matches("find order o where o.owner.userID == 'u1';"));
        // An integer and a decimal literal compare with the price alike: 20.0 here and 20 in the
        // next line both include O2 at the bound.
        assertEquals(Arrays.asList("O2", "O3"), matches("find order o where o.price >= 20.0;"));
        assertEquals(Arrays.asList("O1", "O2"), matches("find order o where o.price <= 20;"));
        assertEquals(Arrays.asList("O1"), matches("find order o where o.quantity < 200 and o.price > 5;"));
        assertEquals(Arrays.asList("O2", "O3"), matches("find order o where o.side != 'BUY';"));
        assertEquals(Arrays.asList("O1", "O2"), matches("find order o where o.clientOrderID like 'A%';"));
    }

    @Test
    public void andBindsTighterThanOr() throws Exception {
        // o1 has price 10 and side BUY: it matches through the first operand of the or.
        assertEquals(Arrays.asList("O1", "O3"),
                matches("find order o where o.price == 10 or o.price == 30 and o.side == 'SELL';"));
        // With explicit grouping, O1 passes the or but is BUY, so only O3 remains.
        assertEquals(Arrays.asList("O3"),
                matches("find order o where (o.price == 10 or o.price == 30) and o.side == 'SELL';"));
    }

    @Test
    public void booleanNullAndDateTimeLiterals() throws Exception {
        assertEquals(Arrays.asList("O1", "O2", "O3"), matches("find order o where true;"));
        // false or o.dark == true matches none of the orders, whose dark is never set.
        assertEquals(Arrays.asList(), matches("find order o where false or o.dark == true;"));
        // text is never set, so every order compares equal to null.
        assertEquals(Arrays.asList("O1", "O2", "O3"), matches("find order o where o.text == null;"));
        // A time without milliseconds is accepted. 10:00:00.000 is after 09:59:59 but one
        // millisecond before 10:00:00.001, so the next line matches nothing.
        assertEquals(Arrays.asList("O1", "O2", "O3"), matches("find order o where o.date > '20240102-09:59:59';"));
        assertEquals(Arrays.asList(), matches("find order o where o.date >= '20240102-10:00:00.001';"));
    }

    @Test
    public void otherSelectionTypeMatchesNoOrder() throws Exception {
        // isMatch accepts any object. A trade query returns false for an order and does not throw.
        assertFalse(new STQLObjectFilter<Object>("find trade t where true;").isMatch(o1));
        assertTrue(new STQLObjectFilter<Object>("find order o where true;").isMatch(o1));
    }

    @Test
    public void unregisteredSelectionTypeMatchesNoOrder() throws Exception {
        // A selection type that parses but has no order support yields an empty list rather than
        // an exception.
        assertEquals(Arrays.asList(), matches("find aggTrade a where true;"));
    }
}
