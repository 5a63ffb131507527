/*
 * Records which side a risk limit covers (buy, sell or both) as three booleans, and each setter
 * leaves exactly one of them true. The int constructor maps codes 0, 1 and 2 onto those setters,
 * and three shared instances are pre-built from those codes. getSide turns the flags back into a
 * code so that clone can rebuild through the same constructor.
 */
package com.ixvalio.st.database.customtypes;

import java.io.Serializable;

public class DBRiskLimitSide implements Serializable
{
    public static final int BUY_SIDE = 0;

    public static final int SELL_SIDE = 1;

    public static final int BOTH_SIDES = 2;

    public static final DBRiskLimitSide BUY_LIMIT_SIDE = new DBRiskLimitSide( DBRiskLimitSide.BUY_SIDE );

    public static final DBRiskLimitSide SELL_LIMIT_SIDE = new DBRiskLimitSide( DBRiskLimitSide.SELL_SIDE );

    public static final DBRiskLimitSide BOTH_LIMIT_SIDE = new DBRiskLimitSide( DBRiskLimitSide.BOTH_SIDES );

    boolean buy;

    boolean sell;

    boolean buy_and_sell;

    /**
     * Leaves all three flags false, and getSide then reports SELL_SIDE because neither the both
     * flag nor the buy flag is set.
     */
    public DBRiskLimitSide()
    {
    }

    public DBRiskLimitSide( int side )
    {
        switch ( side )
        {
            case BUY_SIDE:
                this.setBuy();
                break;
            case SELL_SIDE:
                this.setSell();
                break;
            case BOTH_SIDES:
                this.setBuyAndSell();
                break;
            default:
                // Any code other than 0, 1 or 2 is rejected with an IllegalArgumentException.
                throw new IllegalArgumentException( "Unknown side value".concat( String.valueOf( side ) ) );
        }
    }

    public boolean isBuy()
    {
        return buy;
    }

    public boolean isSell()
    {
        return sell;
    }

    public boolean isBuyAndSell()
    {
        return buy_and_sell;
    }

    public void setBuy()
    {
        buy = true;
        sell = false;
        buy_and_sell = false;
    }

    public void setSell()
    {
        sell = true;
        buy = false;
        buy_and_sell = false;
    }

    public void setBuyAndSell()
    {
        buy_and_sell = true;
        sell = false;
        buy = false;
    }

    private int getSide()
    {
        if ( isBuyAndSell() )
            return BOTH_SIDES;
        else
            return isBuy() ? BUY_SIDE : SELL_SIDE;
    }

    protected Object clone()
    {
        return new DBRiskLimitSide( getSide() );
    }

    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        // Flags are folded in the order buy, buy_and_sell, sell, matching the fields equals
        // compares; a buy-only side hashes to (1262*31+1237)*31+1237 = 1252366.
        result = PRIME * result + ( buy ? 1231 : 1237 );
        result = PRIME * result + ( buy_and_sell ? 1231 : 1237 );
        result = PRIME * result + ( sell ? 1231 : 1237 );
        return result;
    }

    public boolean equals( Object obj )
    {
        if ( this == obj ) return true;
        if ( obj == null ) return false;
        if ( getClass() != obj.getClass() ) return false;
        final DBRiskLimitSide other = (DBRiskLimitSide) obj;
        if ( buy != other.buy ) return false;
        if ( buy_and_sell != other.buy_and_sell ) return false;
        if ( sell != other.sell ) return false;
        return true;
    }

}
