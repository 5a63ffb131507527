/*
 * Declares the calculation contract that an agency workup protocol can hold: yield-to-price
 * conversion for one order or a symbol's orders, commission and net on trades, a holiday calendar
 * and a log hook.
 */
package com.ixvalio.ibus.execution;

import com.ixvalio.messages.structures.HolidayList;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.OrderList;
import com.ixvalio.messages.structures.TradeList;

public interface AgcyCalcEngine
{
    public void setHolidayList(HolidayList holidayList);
    public Order calcPriceFromYield(Order order);
    public OrderList calcPricesFromYields(OrderList orders, String symbol);
    public TradeList calcCommissionAndNet(TradeList tradeList);
    public void onLog(String msg);
}
