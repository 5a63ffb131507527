/*
 * Declares the contract for a position structure: an identifier, buy and sell quantities with
 * their average rates, net and net-equivalent quantities, realized, unrealized, net and
 * net-equivalent PNL, and the last execution ID. Every property comes as a triple of an is-set
 * query, a getter and a setter, and clone is narrowed to return this type.
 */
package com.ixvalio.messages.structures;

import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.PositionID;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.st.common.data.ScaledDecimal;

public interface AbstractPosition extends StructureInterface {


    public AbstractPosition clone();

    public boolean isSetPositionID();

    public PositionID getPositionID();

    public void setPositionID(PositionID value);

    public boolean isSetBuyQuantity();

    public Quantity getBuyQuantity();

    public void setBuyQuantity(Quantity value);

    public boolean isSetBuyAvgRate();

    public Price getBuyAvgRate();

    public void setBuyAvgRate(Price value);

    public boolean isSetSellQuantity();

    public Quantity getSellQuantity();

    public void setSellQuantity(Quantity value);

    public boolean isSetSellAvgRate();

    public Price getSellAvgRate();

    public void setSellAvgRate(Price value);

    /**
     * The PNL properties are typed as ScaledDecimal, whereas quantities and rates use the Quantity
     * and Price field types.
     */
    public boolean isSetRealizedPNL();

    public ScaledDecimal getRealizedPNL();

    public void setRealizedPNL(ScaledDecimal value);

    public boolean isSetUnrealizedPNL();

    public ScaledDecimal getUnrealizedPNL();

    public void setUnrealizedPNL(ScaledDecimal value);

    public boolean isSetNetQuantity();

    public Quantity getNetQuantity();

    public void setNetQuantity(Quantity value);

    public boolean isSetNetEquivalentQuantity();

    public Quantity getNetEquivalentQuantity();

    public void setNetEquivalentQuantity(Quantity value);

    public boolean isSetNetPNL();

    public ScaledDecimal getNetPNL();

    public void setNetPNL(ScaledDecimal value);

    public boolean isSetNetEquivalentPNL();

    public ScaledDecimal getNetEquivalentPNL();

    public void setNetEquivalentPNL(ScaledDecimal value);

    public boolean isSetLastExecID();

    public ExecutionID getLastExecID();

    public void setLastExecID(ExecutionID value);

}
