/*
 * Defines a fixed catalog of query fields, each pairing a column name with a table name and a
 * dotted object-property path. The constants are built once when the class loads, and a DBColumn's
 * three values never change after construction. Callers read the name, table and property path
 * through the getters, or ask getSQLField for an alias-qualified column reference derived from the
 * table name. Column names repeat across tables, for instance CLI_ID appears under PRODUCT,
 * CLSINST and TRADE, so a name alone does not pick out one constant.
 */
package com.ixvalio.ibus.stql;

/**
 * 
 * This class DBColumn contains the names of the various IBUS object properties that can be used in a STQL expression,
 * together with their database column and table.
 * 
 * 
 */

public class DBColumn
{

  

    /**
     * Instrument fields sit on PRODUCT, so getSQLField renders this one as "p.PRD_ID ".
     */
    public final static DBColumn instr_prd_id = new DBColumn("PRD_ID", DBTable.INSTRUMENT_TABLE, "id");

    public final static DBColumn instr_cli_id = new DBColumn("CLI_ID", DBTable.INSTRUMENT_TABLE, "instrumentClass.id");

    /**
     * Although grouped with the instrument fields, this constant is tied to CLSINST, so its SQL
     * reference is "cl.CLI_NAME " while its property path goes through instrumentClass.
     */
    public final static DBColumn instr_cli_name = new DBColumn("CLI_NAME", DBTable.INSTRUMENTCLASS_TABLE,
        "instrumentClass.name");

    public final static DBColumn instr_prd_name = new DBColumn("PRD_NAME", DBTable.INSTRUMENT_TABLE, "name");

    public final static DBColumn instrClass_cli_id = new DBColumn("CLI_ID", DBTable.INSTRUMENTCLASS_TABLE, "id");

    public final static DBColumn instrClass_cli_name = new DBColumn("CLI_NAME", DBTable.INSTRUMENTCLASS_TABLE, "name");

    public final static DBColumn trade_trd_id = new DBColumn("TRD_ID", DBTable.TRADE_TABLE, "tradeID");

    /**
     * Buyer and seller IDs are reached through each side's order and then its owner, so both sit
     * on TRADE while the property path spans three levels.
     */
    public final static DBColumn trade_buyer_id = new DBColumn("BUYER_ID", DBTable.TRADE_TABLE,
        "buyerOrder.owner.userID");
    
    public final static DBColumn trade_seller_id = new DBColumn("SELLER_ID", DBTable.TRADE_TABLE,
        "sellerOrder.owner.userID");

    public static DBColumn trade_buyer_order_id = new DBColumn("BUYER_ORDER_ID", DBTable.TRADE_TABLE, 
        "buyerOrder.orderID");

    public static DBColumn trade_seller_order_id = new DBColumn("SELLER_ORDER_ID", DBTable.TRADE_TABLE,
        "sellerOrder.orderID");

    /**
     * The class ID is taken from the buyer order's security definition only; no seller-side path
     * is used.
     */
    public final static DBColumn trade_cli_id = new DBColumn("CLI_ID", DBTable.TRADE_TABLE,
        "buyerOrder.securityDefinition.securityClassID");

    public final static DBColumn trade_stlmt_date = new DBColumn("TRD_STLMT_DATE", DBTable.TRADE_TABLE, "date");

    public final static DBColumn trade_trd_stml_descriptor = new DBColumn("TRD_STML_DESCRIPTOR", DBTable.TRADE_TABLE,
        "tags");

    public final static DBColumn trade_amount = new DBColumn("TRD_QUANTITY", DBTable.TRADE_TABLE, "quantity");

    public final static DBColumn trade_price = new DBColumn("TRD_PRICE", DBTable.TRADE_TABLE, "price");
    
    public final static DBColumn trade_Post_Trade_Status = new DBColumn("TRD_POST_TRADE_STATUS", DBTable.TRADE_TABLE, "postTradeStatus");
    
    public final static DBColumn trade_Post_Trade_Id = new DBColumn("TRD_POST_TRADEID", DBTable.TRADE_TABLE, "postTradeID");
    
    public final static DBColumn trade_negotiation_Id = new DBColumn("TRD_NEGOTIATION_ID",DBTable.TRADE_TABLE,"negotiationID");

    
    /**
     * Fields from here to order_ord_status use ORDERS and render with the o alias, for example
     * "o.ORD_PRICE " for order_ord_price.
     */
    public final static DBColumn order_sor_parentorder_id = new DBColumn("ORD_SOR_ID_PARENT", DBTable.ORDERS_TABLE,
        "orchestrationParentOrder");

    public final static DBColumn order_ord_id = new DBColumn("ORD_ID", DBTable.ORDERS_TABLE, "id");

    public final static DBColumn order_usr_id = new DBColumn("USR_ID", DBTable.ORDERS_TABLE, "user");

    public final static DBColumn order_prd_id = new DBColumn("PRD_ID", DBTable.ORDERS_TABLE, "instrument");

    public final static DBColumn order_ord_amount = new DBColumn("ORD_AMOUNT", DBTable.ORDERS_TABLE, "amount");

    public final static DBColumn order_ord_price = new DBColumn("ORD_PRICE", DBTable.ORDERS_TABLE, "price");

    public final static DBColumn order_ord_stlmt_date = new DBColumn("ORD_STLMT_DATE", DBTable.ORDERS_TABLE,
        "stlmtDate");

    public final static DBColumn order_ord_way = new DBColumn("ORD_WAY", DBTable.ORDERS_TABLE, "way");

    public final static DBColumn order_mym_id = new DBColumn("MYM_ID", DBTable.ORDERS_TABLE, "market.id");

    public final static DBColumn order_ord_yield = new DBColumn("ORD_YIELD", DBTable.ORDERS_TABLE, "yield");

    public final static DBColumn order_ord_minAmount = new DBColumn("ORD_MIN_AMOUNT", DBTable.ORDERS_TABLE, "minAmount");

    public final static DBColumn order_nc_id = new DBColumn("NC_ID", DBTable.ORDERS_TABLE, "negotiationChannel.id");

    public final static DBColumn order_ord_client_name = new DBColumn("ORD_CLIENT_NAME", DBTable.ORDERS_TABLE, "clientName");

    public final static DBColumn order_tags = new DBColumn("ORD_TAGS", DBTable.ORDERS_TABLE, "tags");

    public final static DBColumn order_ord_status = new DBColumn("ORD_STATUS", DBTable.ORDERS_TABLE, "status");

    /**
     * The user-info fields are tied to ST_USER, which getSQLField has no alias for, so this one
     * renders as ".TDG_ID " with an empty prefix.
     */
    public final static DBColumn order_extra_user_info_usergroupid = new DBColumn("TDG_ID", DBTable.USER_TABLE,
        "userGroup.id");

    public final static DBColumn order_extra_user_info_username = new DBColumn("USR_NAME", DBTable.USER_TABLE, "name");

    public final static DBColumn order_extra_user_info_usergroupname = new DBColumn("TDG_NAME", DBTable.USER_TABLE,
        "userGroup.name");

    /**
     * Instrument-info fields use CLSINST; the name is emitted verbatim with its case, giving
     * "cl.Inst_Name ".
     */
    public final static DBColumn order_extra_instrument_info_name = new DBColumn("Inst_Name", DBTable.INSTRUMENTCLASS_TABLE,
        "securityname");

    public final static DBColumn order_extra_instrument_info_cli_id = new DBColumn("CLI_ID", DBTable.INSTRUMENTCLASS_TABLE,
        "id");

    public final static DBColumn order_extra_instrument_info_cli_name = new DBColumn("cli_name", DBTable.INSTRUMENTCLASS_TABLE,
        "name");
    
    /**
     * The descriptor fields carry readable names rather than column codes but still sit on TRADE,
     * so getSQLField gives for example "t.BuyerSide_TradeParty_name "; their properties walk from
     * an order to its owner or security definition.
     */
    public final static DBColumn descriptorTrade_BuyerSide_TradeParty_name = new DBColumn("BuyerSide_TradeParty_name", DBTable.TRADE_TABLE,
            "buyerOrder.owner.name");
    
    public final static DBColumn descriptorTrade_BuyerSide_TradeParty_corporate = new DBColumn("BuyerSide_TradeParty_corporate", DBTable.TRADE_TABLE,
            "buyerOrder.owner.corporate");
    
    public final static DBColumn descriptorTrade_BuyerSide_TradeParty_group = new DBColumn("BuyerSide_TradeParty_group", DBTable.TRADE_TABLE,
            "buyerOrder.owner.userGroup.userGroupID");
    
    public final static DBColumn descriptorTrade_SellerSide_TradeParty_name = new DBColumn("SellerSide_TradeParty_name", DBTable.TRADE_TABLE,
            "sellerOrder.owner.name");
    
    public final static DBColumn descriptorTrade_SellerSide_TradeParty_corporate = new DBColumn("SellerSide_TradeParty_corporate", DBTable.TRADE_TABLE,
            "sellerOrder.owner.corporate");
    
    public final static DBColumn descriptorTrade_SellerSide_TradeParty_group = new DBColumn("SellerSide_TradeParty_group", DBTable.TRADE_TABLE,
            "sellerOrder.owner.userGroup.userGroupID");
    
    public final static DBColumn descriptorTrade_Instrument_Name = new DBColumn("Instrument_Name", DBTable.TRADE_TABLE,
            "buyerOrder.securityDefinition.symbol");
    
    public final static DBColumn descriptorTrade_Instrument_Id = new DBColumn("Instrument_Id", DBTable.TRADE_TABLE,
            "buyerOrder.securityDefinition.securityID");
    
    public final static DBColumn descriptorTrade_Security_Class_Name = new DBColumn("Security_Class_Name", DBTable.TRADE_TABLE,
            "buyerOrder.securityDefinition.securityClassName");
    
    /**
     * Negotiation fields render with the n alias, for example "n.DEAL_PRICE " for
     * negotiation_price.
     */
    public final static DBColumn negotiation_id = new DBColumn("DEAL_NEGOTIATION_ID", DBTable.NEGOTIATION_TABLE,
        "negotiationID");
    
    public final static DBColumn negotiation_user = new DBColumn("DEAL_USER_ID", DBTable.NEGOTIATION_TABLE,
        "userID");
    
    public final static DBColumn negotiation_stlmtDate = new DBColumn("DEAL_STLMT_DATE", DBTable.NEGOTIATION_TABLE,
        "stlmtDate");
    
    public final static DBColumn negotiation_price = new DBColumn("DEAL_PRICE", DBTable.NEGOTIATION_TABLE,
        "price");
    
    public final static DBColumn negotiation_quantity = new DBColumn("DEAL_QUANTITY", DBTable.NEGOTIATION_TABLE,
        "quantity");
    
    public final static DBColumn negotiation_aggressor_side = new DBColumn("DEAL_AGGRESSOR_SIDE", DBTable.NEGOTIATION_TABLE,
        "aggressorSide");


    /**
     * Column name, emitted unchanged after the alias and dot by getSQLField.
     */
    private final String name;
    /**
     * Table name that getSQLField compares case-sensitively against five literal names to choose
     * the alias.
     */
    private final String tableName;
    /**
     * Dotted path of nested properties, such as buyerOrder.owner.userID, read back only through
     * getPojoProperty.
     */
    private final String pojoProperty;
    
    /**
     * Stores the three values as given with no checks; a null table name makes getSQLField throw
     * NullPointerException on its first comparison.
     */
    public DBColumn(String aName,String aTableName,String aPojoProperty){
    	name=aName;
    	tableName=aTableName;
    	pojoProperty=aPojoProperty;
    }
    
    public String getName(){
    	return name;
    }
    
    public String getTableName(){
    	return tableName;
    }

    /**
     * Builds the alias, a dot, the column name and one trailing space; for trade_price the steps
     * give "t", then "t.TRD_PRICE ".
     */
    public String getSQLField() {
    	String sqlText = "";
    	// Each branch maps a table name to the same alias DBTable defines for it; a table without
    	// a branch, such as ST_USER, keeps the empty prefix.
    	if(tableName.equals("PRODUCT")){
    		 sqlText = "p";
    	}
    	else if(tableName.equals("CLSINST")){ 
    		sqlText = "cl";
    	}
    	else if(tableName.equals("ORDERS")){
    		 sqlText = "o";
    	}
    	else if(tableName.equals("TRADE")){ 
    		sqlText = "t";
    	}
    	else if(tableName.equals("NEGOTIATION")){ 
    		sqlText = "n";
    	}
    	    	
    	// The dot is added even when no alias matched, and the trailing space separates this field
    	// from whatever token the caller appends next.
    	sqlText = sqlText + "." + name + " ";
    	
    	return sqlText;
    
    }
    
    /**
     * Returns the dotted property path unchanged; nothing here resolves or checks it.
     */
    public String getPojoProperty(){
    	return pojoProperty;
    }

}
