package com.ixvalio.tradeweb.data.customfield;

public class TWCustomFieldDictionary {
    public static final String I_COMMISSION_RATE = "I_COMMISSION_RATE";
    public static final String I_COMMISSION_TYPE = "I_COMMISSION_TYPE";
    public static final String I_COMMISSION_OVERWRITE = "I_COMMISSION_OVERWRITE";

    public static final String BUY_I_COMMISSION_RATE = "BUY_I_COMMISSION_RATE";
    public static final String BUY_I_COMMISSION_TYPE = "BUY_I_COMMISSION_TYPE";
    public static final String BUY_I_COMMISSION_OVERWRITE = "BUY_I_COMMISSION_OVERWRITE";

    public static final String SELL_I_COMMISSION_RATE = "SELL_I_COMMISSION_RATE";
    public static final String SELL_I_COMMISSION_TYPE = "SELL_I_COMMISSION_TYPE";
    public static final String SELL_I_COMMISSION_OVERWRITE = "SELL_I_COMMISSION_OVERWRITE";

    public static final String LEG1_BUY_I_COMMISSION_RATE = "LEG1_BUY_I_COMMISSION_RATE";
    public static final String LEG1_BUY_I_COMMISSION_TYPE = "LEG1_BUY_I_COMMISSION_TYPE";
    public static final String LEG1_BUY_I_COMMISSION_OVERWRITE = "LEG1_BUY_I_COMMISSION_OVERWRITE";

    public static final String LEG1_SELL_I_COMMISSION_RATE = "LEG1_SELL_I_COMMISSION_RATE";
    public static final String LEG1_SELL_I_COMMISSION_TYPE = "LEG1_SELL_I_COMMISSION_TYPE";
    public static final String LEG1_SELL_I_COMMISSION_OVERWRITE = "LEG1_SELL_I_COMMISSION_OVERWRITE";

    //O_COMMISSION, in Dec
    public static final String O_COMMISSION_DEC = "O_COMMISSION_DEC";

    public static final String BUY_O_COMMISSION_DEC = "BUY_O_COMMISSION_DEC";
    public static final String SELL_O_COMMISSION_DEC = "SELL_O_COMMISSION_DEC";

    public static final String LEG1_BUY_O_COMMISSION_DEC = "LEG1_BUY_O_COMMISSION_DEC";
    public static final String LEG2_BUY_O_COMMISSION_DEC = "LEG2_BUY_O_COMMISSION_DEC";
    public static final String LEG3_BUY_O_COMMISSION_DEC = "LEG3_BUY_O_COMMISSION_DEC";

    public static final String LEG1_SELL_O_COMMISSION_DEC = "LEG1_SELL_O_COMMISSION_DEC";
    public static final String LEG2_SELL_O_COMMISSION_DEC = "LEG2_SELL_O_COMMISSION_DEC";
    public static final String LEG3_SELL_O_COMMISSION_DEC = "LEG3_SELL_O_COMMISSION_DEC";

    public static final String LEG1_LEG1_BUY_O_COMMISSION_DEC = "LEG1_LEG1_BUY_O_COMMISSION_DEC";
    public static final String LEG1_LEG1_SELL_O_COMMISSION_DEC = "LEG1_LEG1_SELL_O_COMMISSION_DEC";

    public static final String LEG1_LEG2_BUY_O_COMMISSION_DEC = "LEG1_LEG2_BUY_O_COMMISSION_DEC";
    public static final String LEG1_LEG2_SELL_O_COMMISSION_DEC = "LEG1_LEG2_SELL_O_COMMISSION_DEC";
    public static final String LEG1_LEG3_BUY_O_COMMISSION_DEC = "LEG1_LEG3_BUY_O_COMMISSION_DEC";
    public static final String LEG1_LEG3_SELL_O_COMMISSION_DEC = "LEG1_LEG3_SELL_O_COMMISSION_DEC";

    public static final String LEG2_LEG1_BUY_O_COMMISSION_DEC = "LEG2_LEG1_BUY_O_COMMISSION_DEC";
    public static final String LEG2_LEG1_SELL_O_COMMISSION_DEC = "LEG2_LEG1_SELL_O_COMMISSION_DEC";
    public static final String LEG2_LEG2_BUY_O_COMMISSION_DEC = "LEG2_LEG2_BUY_O_COMMISSION_DEC";
    public static final String LEG2_LEG2_SELL_O_COMMISSION_DEC = "LEG2_LEG2_SELL_O_COMMISSION_DEC";
    public static final String LEG2_LEG3_BUY_O_COMMISSION_DEC = "LEG2_LEG3_BUY_O_COMMISSION_DEC";
    public static final String LEG2_LEG3_SELL_O_COMMISSION_DEC = "LEG2_LEG3_SELL_O_COMMISSION_DEC";

    public static final String LEG1_LEG3_SELL_O_COMMISSION = "LEG1_LEG3_SELL_O_COMMISSION";
    public static final String LEG2_LEG1_SELL_O_COMMISSION = "LEG2_LEG1_SELL_O_COMMISSION";
    public static final String LEG2_LEG2_SELL_O_COMMISSION = "LEG2_LEG2_SELL_O_COMMISSION";
    public static final String LEG2_LEG3_SELL_O_COMMISSION = "LEG2_LEG3_SELL_O_COMMISSION";

    // for splitted orders
    public static final String SPLIT_O_COMMISSION = "SPLIT_O_COMMISSION";

    // O_COMMISSION_PRICE
    public static final String O_COMMISSION_PRICE = "O_COMMISSION_PRICE";

    public static final String BUY_O_COMMISSION_PRICE = "BUY_O_COMMISSION_PRICE";
    public static final String SELL_O_COMMISSION_PRICE = "SELL_O_COMMISSION_PRICE";

    public static final String LEG1_BUY_O_COMMISSION_PRICE = "LEG1_BUY_O_COMMISSION_PRICE";
    public static final String LEG2_BUY_O_COMMISSION_PRICE = "LEG2_BUY_O_COMMISSION_PRICE";
    public static final String LEG3_BUY_O_COMMISSION_PRICE = "LEG3_BUY_O_COMMISSION_PRICE";

    public static final String LEG1_SELL_O_COMMISSION_PRICE = "LEG1_SELL_O_COMMISSION_PRICE";
    public static final String LEG2_SELL_O_COMMISSION_PRICE = "LEG2_SELL_O_COMMISSION_PRICE";
    public static final String LEG3_SELL_O_COMMISSION_PRICE = "LEG3_SELL_O_COMMISSION_PRICE";

    public static final String LEG1_LEG1_BUY_O_COMMISSION_PRICE = "LEG1_LEG1_BUY_O_COMMISSION_PRICE";
    public static final String LEG1_LEG1_SELL_O_COMMISSION_PRICE = "LEG1_LEG1_SELL_O_COMMISSION_PRICE";

    public static final String LEG1_LEG2_BUY_O_COMMISSION_PRICE = "LEG1_LEG2_BUY_O_COMMISSION_PRICE";
    public static final String LEG1_LEG2_SELL_O_COMMISSION_PRICE = "LEG1_LEG2_SELL_O_COMMISSION_PRICE";
    public static final String LEG1_LEG3_BUY_O_COMMISSION_PRICE = "LEG1_LEG3_BUY_O_COMMISSION_PRICE";
    public static final String LEG1_LEG3_SELL_O_COMMISSION_PRICE = "LEG1_LEG3_SELL_O_COMMISSION_PRICE";

    public static final String LEG2_LEG1_BUY_O_COMMISSION_PRICE = "LEG2_LEG1_BUY_O_COMMISSION_PRICE";
    public static final String LEG2_LEG1_SELL_O_COMMISSION_PRICE = "LEG2_LEG1_SELL_O_COMMISSION_PRICE";
    public static final String LEG2_LEG2_BUY_O_COMMISSION_PRICE = "LEG2_LEG2_BUY_O_COMMISSION_PRICE";
    public static final String LEG2_LEG2_SELL_O_COMMISSION_PRICE = "LEG2_LEG2_SELL_O_COMMISSION_PRICE";
    public static final String LEG2_LEG3_BUY_O_COMMISSION_PRICE = "LEG2_LEG3_BUY_O_COMMISSION_PRICE";
    public static final String LEG2_LEG3_SELL_O_COMMISSION_PRICE = "LEG2_LEG3_SELL_O_COMMISSION_PRICE";

    // O_ALL_IN_PRC
    public static final String O_ALL_IN_PRC = "O_ALL_IN_PRC";

    public static final String BUY_O_ALL_IN_PRC = "BUY_O_ALL_IN_PRC";
    public static final String SELL_O_ALL_IN_PRC = "SELL_O_ALL_IN_PRC";
    
    public static final String LEG1_BUY_O_ALL_IN_PRC = "LEG1_BUY_O_ALL_IN_PRC";
    public static final String LEG2_BUY_O_ALL_IN_PRC = "LEG2_BUY_O_ALL_IN_PRC";
    public static final String LEG3_BUY_O_ALL_IN_PRC = "LEG3_BUY_O_ALL_IN_PRC";
    
    public static final String LEG1_SELL_O_ALL_IN_PRC = "LEG1_SELL_O_ALL_IN_PRC";
    public static final String LEG2_SELL_O_ALL_IN_PRC = "LEG2_SELL_O_ALL_IN_PRC";
    public static final String LEG3_SELL_O_ALL_IN_PRC = "LEG3_SELL_O_ALL_IN_PRC";

    public static final String LEG1_LEG1_BUY_O_ALL_IN_PRC = "LEG1_LEG1_BUY_O_ALL_IN_PRC";
    public static final String LEG1_LEG1_SELL_O_ALL_IN_PRC = "LEG1_LEG1_SELL_O_ALL_IN_PRC";

    public static final String LEG1_LEG2_BUY_O_ALL_IN_PRC = "LEG1_LEG2_BUY_O_ALL_IN_PRC";
    public static final String LEG1_LEG2_SELL_O_ALL_IN_PRC = "LEG1_LEG2_SELL_O_ALL_IN_PRC";
    public static final String LEG1_LEG3_BUY_O_ALL_IN_PRC = "LEG1_LEG3_BUY_O_ALL_IN_PRC";
    public static final String LEG1_LEG3_SELL_O_ALL_IN_PRC = "LEG1_LEG3_SELL_O_ALL_IN_PRC";

    public static final String LEG2_LEG1_BUY_O_ALL_IN_PRC = "LEG2_LEG1_BUY_O_ALL_IN_PRC";
    public static final String LEG2_LEG1_SELL_O_ALL_IN_PRC = "LEG2_LEG1_SELL_O_ALL_IN_PRC";
    public static final String LEG2_LEG2_BUY_O_ALL_IN_PRC = "LEG2_LEG2_BUY_O_ALL_IN_PRC";
    public static final String LEG2_LEG2_SELL_O_ALL_IN_PRC = "LEG2_LEG2_SELL_O_ALL_IN_PRC";
    public static final String LEG2_LEG3_BUY_O_ALL_IN_PRC = "LEG2_LEG3_BUY_O_ALL_IN_PRC";
    public static final String LEG2_LEG3_SELL_O_ALL_IN_PRC = "LEG2_LEG3_SELL_O_ALL_IN_PRC";

    // O_ALL_IN_YIELD
    public static final String O_ALL_IN_YIELD = "O_ALL_IN_YIELD";

    public static final String BUY_O_ALL_IN_YIELD = "BUY_O_ALL_IN_YIELD";
    public static final String SELL_O_ALL_IN_YIELD = "SELL_O_ALL_IN_YIELD";
    
    public static final String LEG1_BUY_O_ALL_IN_YIELD = "LEG1_BUY_O_ALL_IN_YIELD";
    public static final String LEG2_BUY_O_ALL_IN_YIELD = "LEG2_BUY_O_ALL_IN_YIELD";
    public static final String LEG3_BUY_O_ALL_IN_YIELD = "LEG3_BUY_O_ALL_IN_YIELD";
    
    public static final String LEG1_SELL_O_ALL_IN_YIELD = "LEG1_SELL_O_ALL_IN_YIELD";
    public static final String LEG2_SELL_O_ALL_IN_YIELD = "LEG2_SELL_O_ALL_IN_YIELD";
    public static final String LEG3_SELL_O_ALL_IN_YIELD = "LEG3_SELL_O_ALL_IN_YIELD";
    
    public static final String LEG1_LEG1_BUY_O_ALL_IN_YIELD = "LEG1_LEG1_BUY_O_ALL_IN_YIELD";
    public static final String LEG1_LEG1_SELL_O_ALL_IN_YIELD = "LEG1_LEG1_SELL_O_ALL_IN_YIELD";

    public static final String LEG1_LEG2_BUY_O_ALL_IN_YIELD = "LEG1_LEG2_BUY_O_ALL_IN_YIELD";
    public static final String LEG1_LEG2_SELL_O_ALL_IN_YIELD = "LEG1_LEG2_SELL_O_ALL_IN_YIELD";
    public static final String LEG1_LEG3_BUY_O_ALL_IN_YIELD = "LEG1_LEG3_BUY_O_ALL_IN_YIELD";
    public static final String LEG1_LEG3_SELL_O_ALL_IN_YIELD = "LEG1_LEG3_SELL_O_ALL_IN_YIELD";

    public static final String LEG2_LEG1_BUY_O_ALL_IN_YIELD = "LEG2_LEG1_BUY_O_ALL_IN_YIELD";
    public static final String LEG2_LEG1_SELL_O_ALL_IN_YIELD = "LEG2_LEG1_SELL_O_ALL_IN_YIELD";
    public static final String LEG2_LEG2_BUY_O_ALL_IN_YIELD = "LEG2_LEG2_BUY_O_ALL_IN_YIELD";
    public static final String LEG2_LEG2_SELL_O_ALL_IN_YIELD = "LEG2_LEG2_SELL_O_ALL_IN_YIELD";
    public static final String LEG2_LEG3_BUY_O_ALL_IN_YIELD = "LEG2_LEG3_BUY_O_ALL_IN_YIELD";
    public static final String LEG2_LEG3_SELL_O_ALL_IN_YIELD = "LEG2_LEG3_SELL_O_ALL_IN_YIELD";

    // O_PROCEEDS
    public static final String O_PROCEEDS = "O_PROCEEDS";

    public static final String BUY_O_PROCEEDS = "BUY_O_PROCEEDS";
    public static final String SELL_O_PROCEEDS = "SELL_O_PROCEEDS";

    public static final String LEG1_BUY_O_PROCEEDS = "LEG1_BUY_O_PROCEEDS";
    public static final String LEG2_BUY_O_PROCEEDS = "LEG2_BUY_O_PROCEEDS";
    public static final String LEG3_BUY_O_PROCEEDS = "LEG3_BUY_O_PROCEEDS";

    public static final String LEG1_SELL_O_PROCEEDS = "LEG1_SELL_O_PROCEEDS";
    public static final String LEG2_SELL_O_PROCEEDS = "LEG2_SELL_O_PROCEEDS";
    public static final String LEG3_SELL_O_PROCEEDS = "LEG3_SELL_O_PROCEEDS";

    public static final String LEG1_LEG1_BUY_O_PROCEEDS = "LEG1_LEG1_BUY_O_PROCEEDS";
    public static final String LEG1_LEG1_SELL_O_PROCEEDS = "LEG1_LEG1_SELL_O_PROCEEDS";

    public static final String LEG1_LEG2_BUY_O_PROCEEDS = "LEG1_LEG2_BUY_O_PROCEEDS";
    public static final String LEG1_LEG2_SELL_O_PROCEEDS = "LEG1_LEG2_SELL_O_PROCEEDS";
    public static final String LEG1_LEG3_BUY_O_PROCEEDS = "LEG1_LEG3_BUY_O_PROCEEDS";
    public static final String LEG1_LEG3_SELL_O_PROCEEDS = "LEG1_LEG3_SELL_O_PROCEEDS";

    public static final String LEG2_LEG1_BUY_O_PROCEEDS = "LEG2_LEG1_BUY_O_PROCEEDS";
    public static final String LEG2_LEG1_SELL_O_PROCEEDS = "LEG2_LEG1_SELL_O_PROCEEDS";
    public static final String LEG2_LEG2_BUY_O_PROCEEDS = "LEG2_LEG2_BUY_O_PROCEEDS";
    public static final String LEG2_LEG2_SELL_O_PROCEEDS = "LEG2_LEG2_SELL_O_PROCEEDS";
    public static final String LEG2_LEG3_BUY_O_PROCEEDS = "LEG2_LEG3_BUY_O_PROCEEDS";
    public static final String LEG2_LEG3_SELL_O_PROCEEDS = "LEG2_LEG3_SELL_O_PROCEEDS";

    public static final String SPLIT_O_PROCEEDS = "SPLIT_O_PROCEEDS";

    // PRINCIPAL
    public static final String PRINCIPAL = "PRINCIPAL";

    public static final String BUY_PRINCIPAL = "BUY_PRINCIPAL";
    public static final String SELL_PRINCIPAL = "SELL_PRINCIPAL";

    public static final String LEG1_BUY_PRINCIPAL = "LEG1_BUY_PRINCIPAL";
    public static final String LEG2_BUY_PRINCIPAL = "LEG2_BUY_PRINCIPAL";
    public static final String LEG3_BUY_PRINCIPAL = "LEG3_BUY_PRINCIPAL";

    public static final String LEG1_SELL_PRINCIPAL = "LEG1_SELL_PRINCIPAL";
    public static final String LEG2_SELL_PRINCIPAL = "LEG2_SELL_PRINCIPAL";
    public static final String LEG3_SELL_PRINCIPAL = "LEG3_SELL_PRINCIPAL";

    public static final String LEG1_LEG1_BUY_PRINCIPAL = "LEG1_LEG1_BUY_PRINCIPAL";
    public static final String LEG1_LEG1_SELL_PRINCIPAL = "LEG1_LEG1_SELL_PRINCIPAL";

    public static final String LEG1_LEG2_BUY_PRINCIPAL = "LEG1_LEG2_BUY_PRINCIPAL";
    public static final String LEG1_LEG2_SELL_PRINCIPAL = "LEG1_LEG2_SELL_PRINCIPAL";
    public static final String LEG1_LEG3_BUY_PRINCIPAL = "LEG1_LEG3_BUY_PRINCIPAL";
    public static final String LEG1_LEG3_SELL_PRINCIPAL = "LEG1_LEG3_SELL_PRINCIPAL";

    public static final String LEG2_LEG1_BUY_PRINCIPAL = "LEG2_LEG1_BUY_PRINCIPAL";
    public static final String LEG2_LEG1_SELL_PRINCIPAL = "LEG2_LEG1_SELL_PRINCIPAL";
    public static final String LEG2_LEG2_BUY_PRINCIPAL = "LEG2_LEG2_BUY_PRINCIPAL";
    public static final String LEG2_LEG2_SELL_PRINCIPAL = "LEG2_LEG2_SELL_PRINCIPAL";
    public static final String LEG2_LEG3_BUY_PRINCIPAL = "LEG2_LEG3_BUY_PRINCIPAL";
    public static final String LEG2_LEG3_SELL_PRINCIPAL = "LEG2_LEG3_SELL_PRINCIPAL";

    public static final String SPLIT_PRINCIPAL = "SPLIT_PRINCIPAL";

    // RISK
    public static final String RISK = "RISK";

    public static final String BUY_RISK = "BUY_RISK";
    public static final String SELL_RISK = "SELL_RISK";

    public static final String LEG1_BUY_RISK = "LEG1_BUY_RISK";
    public static final String LEG2_BUY_RISK = "LEG2_BUY_RISK";
    public static final String LEG3_BUY_RISK = "LEG3_BUY_RISK";

    public static final String LEG1_SELL_RISK = "LEG1_SELL_RISK";
    public static final String LEG2_SELL_RISK = "LEG2_SELL_RISK";
    public static final String LEG3_SELL_RISK = "LEG3_SELL_RISK";

    public static final String LEG1_LEG1_BUY_RISK = "LEG1_LEG1_BUY_RISK";
    public static final String LEG1_LEG1_SELL_RISK = "LEG1_LEG1_SELL_RISK";

    public static final String LEG1_LEG2_BUY_RISK = "LEG1_LEG2_BUY_RISK";
    public static final String LEG1_LEG2_SELL_RISK = "LEG1_LEG2_SELL_RISK";
    public static final String LEG1_LEG3_BUY_RISK = "LEG1_LEG3_BUY_RISK";
    public static final String LEG1_LEG3_SELL_RISK = "LEG1_LEG3_SELL_RISK";

    public static final String LEG2_LEG1_BUY_RISK = "LEG2_LEG1_BUY_RISK";
    public static final String LEG2_LEG1_SELL_RISK = "LEG2_LEG1_SELL_RISK";
    public static final String LEG2_LEG2_BUY_RISK = "LEG2_LEG2_BUY_RISK";
    public static final String LEG2_LEG2_SELL_RISK = "LEG2_LEG2_SELL_RISK";
    public static final String LEG2_LEG3_BUY_RISK = "LEG2_LEG3_BUY_RISK";
    public static final String LEG2_LEG3_SELL_RISK = "LEG2_LEG3_SELL_RISK";

}
