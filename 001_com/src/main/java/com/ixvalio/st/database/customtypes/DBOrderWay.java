/*
 * Holds an order's direction as one boolean, true for sell and false for buy, with the buy methods
 * derived by negation. The no-argument constructor yields a buy, since the field defaults to
 * false. Equality, hashing, cloning and the "B"/"S" text form depend only on that flag.
 */
package com.ixvalio.st.database.customtypes;

import java.io.Serializable;

@SuppressWarnings({"HardCodedStringLiteral"})
public class DBOrderWay implements Serializable
{
    private boolean sell;

    public DBOrderWay()
    {
    }

    public DBOrderWay( boolean sell )
    {
        this.sell = sell;
    }

    public boolean isSell()
    {
        return sell;
    }

    private void setSell( boolean sell )
    {
        this.sell = sell;
    }

    public void setSell()
    {
        sell = true;
    }

    public int hashCode()
    {
        final int PRIME = 31;
        int result = 1;
        // These are the values Boolean.hashCode uses, so a sell hashes to 31 + 1231 = 1262 and a
        // buy to 31 + 1237 = 1268.
        result = PRIME * result + ( sell ? 1231 : 1237 );
        return result;
    }

    public boolean equals( Object obj )
    {
        if ( this == obj ) return true;
        if ( obj == null ) return false;
        if ( getClass() != obj.getClass() ) return false;
        final DBOrderWay other = (DBOrderWay) obj;
        if ( sell != other.sell ) return false;
        return true;
    }

    public boolean isBuy()
    {
        return !isSell();
    }

    public void setBuy()
    {
        setSell( false );
    }

    protected Object clone()
    {
        return new DBOrderWay( isSell() );
    }

    @Override
    public String toString()
    {
        if ( isBuy() )
            return "B";
        else
            return "S";
    }

}
