/*
 * Builds a static registry of custom-field descriptors. Each descriptor pairs a key string and a
 * name with the Java class expected for the value, an optional element class for List values, and
 * a description. When the class is initialized, the static block fills two HashMaps through
 * registerCustomFieldDesc, one indexed by key and one by name. The getters only read those maps,
 * and those taking a string return null when it is unregistered. The public String constants hold
 * keys rather than names, so they feed getRealType, getDescription, getNameByKey and
 * getCustomFieldDesc directly. Both maps are declared before the static block because static
 * initializers run in source order.
 */
package com.ixvalio.tradeweb.data.customfield;

import com.ixvalio.data.customfield.CustomFieldDesc;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.fields.Password;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.DateCollection;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.TradeList;
import com.ixvalio.st.common.data.ScaledDecimal;
import java.util.List;

/**
 * Declares no instance fields or instance methods, so it serves only as a namespace for the key
 * constants and the shared registry. Under Java's initialization rules, reading a constant
 * variable such as ACTIVE does not initialize the class. Calling any static method does initialize
 * it, and that first call is what runs the static block and fills both maps.
 */
public class TWCustomFieldDictionary {
    /**
     * Each of these three values equals its constant name and is registered with the same string
     * as key and name. RATE is typed ScaledDecimal while TYPE and OVERWRITE are String, so
     * getRealType(I_COMMISSION_RATE) returns ScaledDecimal.class and
     * getRealType(I_COMMISSION_OVERWRITE) returns String.class.
     */
    public static final String I_COMMISSION_RATE = "I_COMMISSION_RATE";
    public static final String I_COMMISSION_TYPE = "I_COMMISSION_TYPE";
    public static final String I_COMMISSION_OVERWRITE = "I_COMMISSION_OVERWRITE";

    /**
     * The I_COMMISSION trio is registered under 21 prefixes, 63 keys in all. The prefixes are:
     * none, BUY_ and SELL_, LEG1_ to LEG3_ for each side, and outer LEG1_ or LEG2_ with inner
     * LEG1_ to LEG3_ for each side. Only five of those prefixes get constants here, so the rest
     * have no constant in this class.
     */
    public static final String BUY_I_COMMISSION_RATE = "BUY_I_COMMISSION_RATE";
    public static final String BUY_I_COMMISSION_TYPE = "BUY_I_COMMISSION_TYPE";
    public static final String BUY_I_COMMISSION_OVERWRITE = "BUY_I_COMMISSION_OVERWRITE";

    /**
     * Mirrors the BUY_ trio field for field. Each SELL_ key is registered with the same type as
     * its BUY_ counterpart: ScaledDecimal for the rate and String for the other two.
     */
    public static final String SELL_I_COMMISSION_RATE = "SELL_I_COMMISSION_RATE";
    public static final String SELL_I_COMMISSION_TYPE = "SELL_I_COMMISSION_TYPE";
    public static final String SELL_I_COMMISSION_OVERWRITE = "SELL_I_COMMISSION_OVERWRITE";

    /**
     * Leg-prefixed commission keys whose values are the registered keys verbatim. Key and name
     * coincide throughout this family, so getNameByKey(LEG1_BUY_I_COMMISSION_RATE) returns the
     * same text it was given.
     */
    public static final String LEG1_BUY_I_COMMISSION_RATE = "LEG1_BUY_I_COMMISSION_RATE";
    public static final String LEG1_BUY_I_COMMISSION_TYPE = "LEG1_BUY_I_COMMISSION_TYPE";
    public static final String LEG1_BUY_I_COMMISSION_OVERWRITE = "LEG1_BUY_I_COMMISSION_OVERWRITE";

    /**
     * Sell side of the first leg. The LEG2_ and LEG3_ counterparts are registered in the static
     * block with the same three fields and types but get no constants here.
     */
    public static final String LEG1_SELL_I_COMMISSION_RATE = "LEG1_SELL_I_COMMISSION_RATE";
    public static final String LEG1_SELL_I_COMMISSION_TYPE = "LEG1_SELL_I_COMMISSION_TYPE";
    public static final String LEG1_SELL_I_COMMISSION_OVERWRITE = "LEG1_SELL_I_COMMISSION_OVERWRITE";

    //O_COMMISSION, in Dec
    public static final String O_COMMISSION_DEC = "O_COMMISSION_DEC";

    /**
     * The O_COMMISSION_DEC family has a constant for each of its 21 registered keys: the bare key,
     * these two sides, six single-leg keys and twelve two-level keys. All 21 are registered as
     * String, so getRealType returns String.class for any of them.
     */
    public static final String BUY_O_COMMISSION_DEC = "BUY_O_COMMISSION_DEC";
    public static final String SELL_O_COMMISSION_DEC = "SELL_O_COMMISSION_DEC";

    /**
     * Single-leg keys run from LEG1 to LEG3 for each side, three per side. The two-level keys
     * further down stop at an outer LEG2, and no registered key starts with LEG3_LEG, so a third
     * outer leg has no entry in any family.
     */
    public static final String LEG1_BUY_O_COMMISSION_DEC = "LEG1_BUY_O_COMMISSION_DEC";
    public static final String LEG2_BUY_O_COMMISSION_DEC = "LEG2_BUY_O_COMMISSION_DEC";
    public static final String LEG3_BUY_O_COMMISSION_DEC = "LEG3_BUY_O_COMMISSION_DEC";

    /**
     * Sell-side single-leg keys matching the buy ones above. The order of constants inside a
     * family carries no meaning, since the registry is looked up by exact string and HashMap keeps
     * no insertion order.
     */
    public static final String LEG1_SELL_O_COMMISSION_DEC = "LEG1_SELL_O_COMMISSION_DEC";
    public static final String LEG2_SELL_O_COMMISSION_DEC = "LEG2_SELL_O_COMMISSION_DEC";
    public static final String LEG3_SELL_O_COMMISSION_DEC = "LEG3_SELL_O_COMMISSION_DEC";

    /**
     * Two-level keys carry an outer LEGn_ and an inner LEGm_ prefix before the side. With outer
     * LEG1, inner legs 1 to 3 and two sides, the outer-LEG1 group has six keys: this pair and the
     * four that follow.
     */
    public static final String LEG1_LEG1_BUY_O_COMMISSION_DEC = "LEG1_LEG1_BUY_O_COMMISSION_DEC";
    public static final String LEG1_LEG1_SELL_O_COMMISSION_DEC = "LEG1_LEG1_SELL_O_COMMISSION_DEC";

    /**
     * Inner legs 2 and 3 under outer LEG1 complete that group of six. Each has a matching
     * registration typed String in the static block.
     */
    public static final String LEG1_LEG2_BUY_O_COMMISSION_DEC = "LEG1_LEG2_BUY_O_COMMISSION_DEC";
    public static final String LEG1_LEG2_SELL_O_COMMISSION_DEC = "LEG1_LEG2_SELL_O_COMMISSION_DEC";
    public static final String LEG1_LEG3_BUY_O_COMMISSION_DEC = "LEG1_LEG3_BUY_O_COMMISSION_DEC";
    public static final String LEG1_LEG3_SELL_O_COMMISSION_DEC = "LEG1_LEG3_SELL_O_COMMISSION_DEC";

    /**
     * Outer LEG2 repeats the six-key pattern of outer LEG1. That brings the two-level count to
     * twelve and the family total to 3 + 6 + 12 = 21.
     */
    public static final String LEG2_LEG1_BUY_O_COMMISSION_DEC = "LEG2_LEG1_BUY_O_COMMISSION_DEC";
    public static final String LEG2_LEG1_SELL_O_COMMISSION_DEC = "LEG2_LEG1_SELL_O_COMMISSION_DEC";
    public static final String LEG2_LEG2_BUY_O_COMMISSION_DEC = "LEG2_LEG2_BUY_O_COMMISSION_DEC";
    public static final String LEG2_LEG2_SELL_O_COMMISSION_DEC = "LEG2_LEG2_SELL_O_COMMISSION_DEC";
    public static final String LEG2_LEG3_BUY_O_COMMISSION_DEC = "LEG2_LEG3_BUY_O_COMMISSION_DEC";
    public static final String LEG2_LEG3_SELL_O_COMMISSION_DEC = "LEG2_LEG3_SELL_O_COMMISSION_DEC";

    /**
     * The plain O_COMMISSION family is registered with 22 String keys: 21 prefixed forms plus
     * SPLIT_O_COMMISSION. Only these four two-level sell keys and the split key have constants, so
     * the remaining seventeen have no constant in this class.
     */
    public static final String LEG1_LEG3_SELL_O_COMMISSION = "LEG1_LEG3_SELL_O_COMMISSION";
    public static final String LEG2_LEG1_SELL_O_COMMISSION = "LEG2_LEG1_SELL_O_COMMISSION";
    public static final String LEG2_LEG2_SELL_O_COMMISSION = "LEG2_LEG2_SELL_O_COMMISSION";
    public static final String LEG2_LEG3_SELL_O_COMMISSION = "LEG2_LEG3_SELL_O_COMMISSION";

    // for splitted orders
    public static final String SPLIT_O_COMMISSION = "SPLIT_O_COMMISSION";

    // O_COMMISSION_PRICE
    public static final String O_COMMISSION_PRICE = "O_COMMISSION_PRICE";

    /**
     * All 21 O_COMMISSION_PRICE keys have constants, and each is registered with String.class.
     * Despite the PRICE suffix, getRealType does not report Price.class for any of them.
     */
    public static final String BUY_O_COMMISSION_PRICE = "BUY_O_COMMISSION_PRICE";
    public static final String SELL_O_COMMISSION_PRICE = "SELL_O_COMMISSION_PRICE";

    /**
     * Buy single-leg keys for LEG1 to LEG3. Their registered names match the constant values
     * exactly, so getNameByKey and getKeyByName both return the argument unchanged for them.
     */
    public static final String LEG1_BUY_O_COMMISSION_PRICE = "LEG1_BUY_O_COMMISSION_PRICE";
    public static final String LEG2_BUY_O_COMMISSION_PRICE = "LEG2_BUY_O_COMMISSION_PRICE";
    public static final String LEG3_BUY_O_COMMISSION_PRICE = "LEG3_BUY_O_COMMISSION_PRICE";

    /**
     * Sell counterparts of the buy single-leg keys above, registered with the same String type.
     */
    public static final String LEG1_SELL_O_COMMISSION_PRICE = "LEG1_SELL_O_COMMISSION_PRICE";
    public static final String LEG2_SELL_O_COMMISSION_PRICE = "LEG2_SELL_O_COMMISSION_PRICE";
    public static final String LEG3_SELL_O_COMMISSION_PRICE = "LEG3_SELL_O_COMMISSION_PRICE";

    /**
     * Two-level O_COMMISSION_PRICE keys under outer LEG1. Together with the outer-LEG2 set below,
     * they account for twelve of the family's 21 keys.
     */
    public static final String LEG1_LEG1_BUY_O_COMMISSION_PRICE = "LEG1_LEG1_BUY_O_COMMISSION_PRICE";
    public static final String LEG1_LEG1_SELL_O_COMMISSION_PRICE = "LEG1_LEG1_SELL_O_COMMISSION_PRICE";

    public static final String LEG1_LEG2_BUY_O_COMMISSION_PRICE = "LEG1_LEG2_BUY_O_COMMISSION_PRICE";
    public static final String LEG1_LEG2_SELL_O_COMMISSION_PRICE = "LEG1_LEG2_SELL_O_COMMISSION_PRICE";
    public static final String LEG1_LEG3_BUY_O_COMMISSION_PRICE = "LEG1_LEG3_BUY_O_COMMISSION_PRICE";
    public static final String LEG1_LEG3_SELL_O_COMMISSION_PRICE = "LEG1_LEG3_SELL_O_COMMISSION_PRICE";

    /**
     * The outer-LEG2 half of the two-level set. Like every member of this family, these keys are
     * typed String in the static block.
     */
    public static final String LEG2_LEG1_BUY_O_COMMISSION_PRICE = "LEG2_LEG1_BUY_O_COMMISSION_PRICE";
    public static final String LEG2_LEG1_SELL_O_COMMISSION_PRICE = "LEG2_LEG1_SELL_O_COMMISSION_PRICE";
    public static final String LEG2_LEG2_BUY_O_COMMISSION_PRICE = "LEG2_LEG2_BUY_O_COMMISSION_PRICE";
    public static final String LEG2_LEG2_SELL_O_COMMISSION_PRICE = "LEG2_LEG2_SELL_O_COMMISSION_PRICE";
    public static final String LEG2_LEG3_BUY_O_COMMISSION_PRICE = "LEG2_LEG3_BUY_O_COMMISSION_PRICE";
    public static final String LEG2_LEG3_SELL_O_COMMISSION_PRICE = "LEG2_LEG3_SELL_O_COMMISSION_PRICE";

    // O_ALL_IN_PRC
    public static final String O_ALL_IN_PRC = "O_ALL_IN_PRC";

    /**
     * O_ALL_IN_PRC follows the same 21-key layout, with a constant per key and String
     * registration. Nothing in this family is typed Price, unlike LEG1_BUY_PX and the other leg
     * price keys.
     */
    public static final String BUY_O_ALL_IN_PRC = "BUY_O_ALL_IN_PRC";
    public static final String SELL_O_ALL_IN_PRC = "SELL_O_ALL_IN_PRC";
    
    /**
     * Buy single-leg all-in price keys, three of the family's nine buy keys. The other six are the
     * two-level forms further down.
     */
    public static final String LEG1_BUY_O_ALL_IN_PRC = "LEG1_BUY_O_ALL_IN_PRC";
    public static final String LEG2_BUY_O_ALL_IN_PRC = "LEG2_BUY_O_ALL_IN_PRC";
    public static final String LEG3_BUY_O_ALL_IN_PRC = "LEG3_BUY_O_ALL_IN_PRC";
    
    /**
     * Sell single-leg all-in price keys, matching the buy trio above.
     */
    public static final String LEG1_SELL_O_ALL_IN_PRC = "LEG1_SELL_O_ALL_IN_PRC";
    public static final String LEG2_SELL_O_ALL_IN_PRC = "LEG2_SELL_O_ALL_IN_PRC";
    public static final String LEG3_SELL_O_ALL_IN_PRC = "LEG3_SELL_O_ALL_IN_PRC";

    /**
     * Two-level all-in price keys under outer LEG1. Entries are looked up by exact string, so
     * keeping buy and sell adjacent here is only a layout choice.
     */
    public static final String LEG1_LEG1_BUY_O_ALL_IN_PRC = "LEG1_LEG1_BUY_O_ALL_IN_PRC";
    public static final String LEG1_LEG1_SELL_O_ALL_IN_PRC = "LEG1_LEG1_SELL_O_ALL_IN_PRC";

    public static final String LEG1_LEG2_BUY_O_ALL_IN_PRC = "LEG1_LEG2_BUY_O_ALL_IN_PRC";
    public static final String LEG1_LEG2_SELL_O_ALL_IN_PRC = "LEG1_LEG2_SELL_O_ALL_IN_PRC";
    public static final String LEG1_LEG3_BUY_O_ALL_IN_PRC = "LEG1_LEG3_BUY_O_ALL_IN_PRC";
    public static final String LEG1_LEG3_SELL_O_ALL_IN_PRC = "LEG1_LEG3_SELL_O_ALL_IN_PRC";

    /**
     * Outer-LEG2 two-level all-in price keys, which close the family at 21 constants.
     */
    public static final String LEG2_LEG1_BUY_O_ALL_IN_PRC = "LEG2_LEG1_BUY_O_ALL_IN_PRC";
    public static final String LEG2_LEG1_SELL_O_ALL_IN_PRC = "LEG2_LEG1_SELL_O_ALL_IN_PRC";
    public static final String LEG2_LEG2_BUY_O_ALL_IN_PRC = "LEG2_LEG2_BUY_O_ALL_IN_PRC";
    public static final String LEG2_LEG2_SELL_O_ALL_IN_PRC = "LEG2_LEG2_SELL_O_ALL_IN_PRC";
    public static final String LEG2_LEG3_BUY_O_ALL_IN_PRC = "LEG2_LEG3_BUY_O_ALL_IN_PRC";
    public static final String LEG2_LEG3_SELL_O_ALL_IN_PRC = "LEG2_LEG3_SELL_O_ALL_IN_PRC";

    // O_ALL_IN_YIELD
    public static final String O_ALL_IN_YIELD = "O_ALL_IN_YIELD";

    /**
     * O_ALL_IN_YIELD mirrors the all-in price family with 21 constants. Each is registered with
     * String.class, the same as O_YIELD and its variants.
     */
    public static final String BUY_O_ALL_IN_YIELD = "BUY_O_ALL_IN_YIELD";
    public static final String SELL_O_ALL_IN_YIELD = "SELL_O_ALL_IN_YIELD";
    
    /**
     * Buy single-leg all-in yield keys; getRealType returns String.class for each.
     */
    public static final String LEG1_BUY_O_ALL_IN_YIELD = "LEG1_BUY_O_ALL_IN_YIELD";
    public static final String LEG2_BUY_O_ALL_IN_YIELD = "LEG2_BUY_O_ALL_IN_YIELD";
    public static final String LEG3_BUY_O_ALL_IN_YIELD = "LEG3_BUY_O_ALL_IN_YIELD";
    
    /**
     * Sell single-leg all-in yield keys, matching the buy trio.
     */
    public static final String LEG1_SELL_O_ALL_IN_YIELD = "LEG1_SELL_O_ALL_IN_YIELD";
    public static final String LEG2_SELL_O_ALL_IN_YIELD = "LEG2_SELL_O_ALL_IN_YIELD";
    public static final String LEG3_SELL_O_ALL_IN_YIELD = "LEG3_SELL_O_ALL_IN_YIELD";
    
    /**
     * First two-level pair of the all-in yield family. The outer LEG1 group has six keys, as in
     * the other 21-key families.
     */
    public static final String LEG1_LEG1_BUY_O_ALL_IN_YIELD = "LEG1_LEG1_BUY_O_ALL_IN_YIELD";
    public static final String LEG1_LEG1_SELL_O_ALL_IN_YIELD = "LEG1_LEG1_SELL_O_ALL_IN_YIELD";

    /**
     * Inner legs 2 and 3 under outer LEG1 for both sides.
     */
    public static final String LEG1_LEG2_BUY_O_ALL_IN_YIELD = "LEG1_LEG2_BUY_O_ALL_IN_YIELD";
    public static final String LEG1_LEG2_SELL_O_ALL_IN_YIELD = "LEG1_LEG2_SELL_O_ALL_IN_YIELD";
    public static final String LEG1_LEG3_BUY_O_ALL_IN_YIELD = "LEG1_LEG3_BUY_O_ALL_IN_YIELD";
    public static final String LEG1_LEG3_SELL_O_ALL_IN_YIELD = "LEG1_LEG3_SELL_O_ALL_IN_YIELD";

    /**
     * Outer LEG2 all-in yield keys, six in all, completing the family.
     */
    public static final String LEG2_LEG1_BUY_O_ALL_IN_YIELD = "LEG2_LEG1_BUY_O_ALL_IN_YIELD";
    public static final String LEG2_LEG1_SELL_O_ALL_IN_YIELD = "LEG2_LEG1_SELL_O_ALL_IN_YIELD";
    public static final String LEG2_LEG2_BUY_O_ALL_IN_YIELD = "LEG2_LEG2_BUY_O_ALL_IN_YIELD";
    public static final String LEG2_LEG2_SELL_O_ALL_IN_YIELD = "LEG2_LEG2_SELL_O_ALL_IN_YIELD";
    public static final String LEG2_LEG3_BUY_O_ALL_IN_YIELD = "LEG2_LEG3_BUY_O_ALL_IN_YIELD";
    public static final String LEG2_LEG3_SELL_O_ALL_IN_YIELD = "LEG2_LEG3_SELL_O_ALL_IN_YIELD";

    // O_PROCEEDS
    public static final String O_PROCEEDS = "O_PROCEEDS";

    /**
     * O_PROCEEDS has the usual 21 prefixed keys plus SPLIT_O_PROCEEDS, giving 22 String
     * registrations. Each of the 22 has a constant here.
     */
    public static final String BUY_O_PROCEEDS = "BUY_O_PROCEEDS";
    public static final String SELL_O_PROCEEDS = "SELL_O_PROCEEDS";

    /**
     * Buy single-leg proceeds keys, typed String like the rest of the family.
     */
    public static final String LEG1_BUY_O_PROCEEDS = "LEG1_BUY_O_PROCEEDS";
    public static final String LEG2_BUY_O_PROCEEDS = "LEG2_BUY_O_PROCEEDS";
    public static final String LEG3_BUY_O_PROCEEDS = "LEG3_BUY_O_PROCEEDS";

    /**
     * Sell single-leg proceeds keys.
     */
    public static final String LEG1_SELL_O_PROCEEDS = "LEG1_SELL_O_PROCEEDS";
    public static final String LEG2_SELL_O_PROCEEDS = "LEG2_SELL_O_PROCEEDS";
    public static final String LEG3_SELL_O_PROCEEDS = "LEG3_SELL_O_PROCEEDS";

    /**
     * Two-level proceeds keys begin here; outer LEG1 and outer LEG2 contribute six each.
     */
    public static final String LEG1_LEG1_BUY_O_PROCEEDS = "LEG1_LEG1_BUY_O_PROCEEDS";
    public static final String LEG1_LEG1_SELL_O_PROCEEDS = "LEG1_LEG1_SELL_O_PROCEEDS";

    /**
     * Remaining outer-LEG1 proceeds keys for inner legs 2 and 3.
     */
    public static final String LEG1_LEG2_BUY_O_PROCEEDS = "LEG1_LEG2_BUY_O_PROCEEDS";
    public static final String LEG1_LEG2_SELL_O_PROCEEDS = "LEG1_LEG2_SELL_O_PROCEEDS";
    public static final String LEG1_LEG3_BUY_O_PROCEEDS = "LEG1_LEG3_BUY_O_PROCEEDS";
    public static final String LEG1_LEG3_SELL_O_PROCEEDS = "LEG1_LEG3_SELL_O_PROCEEDS";

    /**
     * Outer-LEG2 proceeds keys. These bring the prefixed total to 21 before the separate split
     * key.
     */
    public static final String LEG2_LEG1_BUY_O_PROCEEDS = "LEG2_LEG1_BUY_O_PROCEEDS";
    public static final String LEG2_LEG1_SELL_O_PROCEEDS = "LEG2_LEG1_SELL_O_PROCEEDS";
    public static final String LEG2_LEG2_BUY_O_PROCEEDS = "LEG2_LEG2_BUY_O_PROCEEDS";
    public static final String LEG2_LEG2_SELL_O_PROCEEDS = "LEG2_LEG2_SELL_O_PROCEEDS";
    public static final String LEG2_LEG3_BUY_O_PROCEEDS = "LEG2_LEG3_BUY_O_PROCEEDS";
    public static final String LEG2_LEG3_SELL_O_PROCEEDS = "LEG2_LEG3_SELL_O_PROCEEDS";

    /**
     * Split variant with no side or leg prefix. The same SPLIT_ form is registered for
     * O_COMMISSION, O_QNTY and PRINCIPAL. The O_ACCINT family's split key is spelled SPLIT_ACCINT
     * instead.
     */
    public static final String SPLIT_O_PROCEEDS = "SPLIT_O_PROCEEDS";

    // PRINCIPAL
    public static final String PRINCIPAL = "PRINCIPAL";

    /**
     * PRINCIPAL family: 21 prefixed keys plus SPLIT_PRINCIPAL, all with constants and all String.
     * Unlike most calculated families here, the bare key has no O_ in front.
     */
    public static final String BUY_PRINCIPAL = "BUY_PRINCIPAL";
    public static final String SELL_PRINCIPAL = "SELL_PRINCIPAL";

    /**
     * Buy single-leg principal keys.
     */
    public static final String LEG1_BUY_PRINCIPAL = "LEG1_BUY_PRINCIPAL";
    public static final String LEG2_BUY_PRINCIPAL = "LEG2_BUY_PRINCIPAL";
    public static final String LEG3_BUY_PRINCIPAL = "LEG3_BUY_PRINCIPAL";

    /**
     * Sell single-leg principal keys.
     */
    public static final String LEG1_SELL_PRINCIPAL = "LEG1_SELL_PRINCIPAL";
    public static final String LEG2_SELL_PRINCIPAL = "LEG2_SELL_PRINCIPAL";
    public static final String LEG3_SELL_PRINCIPAL = "LEG3_SELL_PRINCIPAL";

    /**
     * Two-level principal keys under outer LEG1, inner LEG1.
     */
    public static final String LEG1_LEG1_BUY_PRINCIPAL = "LEG1_LEG1_BUY_PRINCIPAL";
    public static final String LEG1_LEG1_SELL_PRINCIPAL = "LEG1_LEG1_SELL_PRINCIPAL";

    /**
     * Inner legs 2 and 3 under outer LEG1.
     */
    public static final String LEG1_LEG2_BUY_PRINCIPAL = "LEG1_LEG2_BUY_PRINCIPAL";
    public static final String LEG1_LEG2_SELL_PRINCIPAL = "LEG1_LEG2_SELL_PRINCIPAL";
    public static final String LEG1_LEG3_BUY_PRINCIPAL = "LEG1_LEG3_BUY_PRINCIPAL";
    public static final String LEG1_LEG3_SELL_PRINCIPAL = "LEG1_LEG3_SELL_PRINCIPAL";

    /**
     * Outer-LEG2 principal keys, six in all.
     */
    public static final String LEG2_LEG1_BUY_PRINCIPAL = "LEG2_LEG1_BUY_PRINCIPAL";
    public static final String LEG2_LEG1_SELL_PRINCIPAL = "LEG2_LEG1_SELL_PRINCIPAL";
    public static final String LEG2_LEG2_BUY_PRINCIPAL = "LEG2_LEG2_BUY_PRINCIPAL";
    public static final String LEG2_LEG2_SELL_PRINCIPAL = "LEG2_LEG2_SELL_PRINCIPAL";
    public static final String LEG2_LEG3_BUY_PRINCIPAL = "LEG2_LEG3_BUY_PRINCIPAL";
    public static final String LEG2_LEG3_SELL_PRINCIPAL = "LEG2_LEG3_SELL_PRINCIPAL";

    /**
     * Split principal key. It is registered as String with identical key and name.
     */
    public static final String SPLIT_PRINCIPAL = "SPLIT_PRINCIPAL";

    // RISK
    public static final String RISK = "RISK";

    /**
     * RISK family: 21 prefixed keys, each with a constant and registered as String. It has no
     * SPLIT_ form, so getRealType("SPLIT_RISK") returns null.
     */
    public static final String BUY_RISK = "BUY_RISK";
    public static final String SELL_RISK = "SELL_RISK";

    /**
     * Buy single-leg risk keys.
     */
    public static final String LEG1_BUY_RISK = "LEG1_BUY_RISK";
    public static final String LEG2_BUY_RISK = "LEG2_BUY_RISK";
    public static final String LEG3_BUY_RISK = "LEG3_BUY_RISK";

    /**
     * Sell single-leg risk keys.
     */
    public static final String LEG1_SELL_RISK = "LEG1_SELL_RISK";
    public static final String LEG2_SELL_RISK = "LEG2_SELL_RISK";
    public static final String LEG3_SELL_RISK = "LEG3_SELL_RISK";

    /**
     * First two-level risk pair.
     */
    public static final String LEG1_LEG1_BUY_RISK = "LEG1_LEG1_BUY_RISK";
    public static final String LEG1_LEG1_SELL_RISK = "LEG1_LEG1_SELL_RISK";

    /**
     * Remaining outer-LEG1 risk keys.
     */
    public static final String LEG1_LEG2_BUY_RISK = "LEG1_LEG2_BUY_RISK";
    public static final String LEG1_LEG2_SELL_RISK = "LEG1_LEG2_SELL_RISK";
    public static final String LEG1_LEG3_BUY_RISK = "LEG1_LEG3_BUY_RISK";
    public static final String LEG1_LEG3_SELL_RISK = "LEG1_LEG3_SELL_RISK";

    /**
     * Outer-LEG2 risk keys, completing the 21.
     */
    public static final String LEG2_LEG1_BUY_RISK = "LEG2_LEG1_BUY_RISK";
    public static final String LEG2_LEG1_SELL_RISK = "LEG2_LEG1_SELL_RISK";
    public static final String LEG2_LEG2_BUY_RISK = "LEG2_LEG2_BUY_RISK";
    public static final String LEG2_LEG2_SELL_RISK = "LEG2_LEG2_SELL_RISK";
    public static final String LEG2_LEG3_BUY_RISK = "LEG2_LEG3_BUY_RISK";
    public static final String LEG2_LEG3_SELL_RISK = "LEG2_LEG3_SELL_RISK";
		/**
		 * All three are registered as String with key equal to name. No side or leg variants exist
		 * for them in this registry.
		 */
		public static final String LAST_CALCULATED_PX = "LAST_CALCULATED_PX";
		public static final String LAST_CALCULATED_YIELD = "LAST_CALCULATED_YIELD";
		public static final String LAST_CALCULATED_YIELD_SPREAD = "LAST_CALCULATED_YIELD_SPREAD";

		/**
		 * Registered as String even though its description says the value is 1 or 0, so
		 * getRealType(ACTIVE) returns String.class rather than a numeric or Boolean class.
		 */
		public static final String ACTIVE = "ACTIVE";

		/**
		 * Both SYNTH_ keys are typed Side, so getRealType returns Side.class and not String.class
		 * for them.
		 */
		public static final String SYNTH_AGGRESSORSIDE = "SYNTH_AGGRESSORSIDE";
		public static final String SYNTH_SIDE = "SYNTH_SIDE";
		/**
		 * Registered with DateCollection.class as its type. It is the only key in this registry
		 * with that type.
		 */
		public static final String COMPUTED_DATES = "COMPUTED_DATES";

		/**
		 * Registered as String. AUTOAGGRESS_TW_ORDER_TYPE and WKEND_TW_ORDER_TYPE are separate
		 * String keys, not variants resolved through this one.
		 */
		public static final String TW_ORDER_TYPE = "TW_ORDER_TYPE";

		/**
		 * Registered as Boolean, with a description tying it to forced deals added during an edit
		 * negotiation.
		 */
		public static final String FORCE_EXECUTION_IN_EDIT_MODE = "FORCE_EXECUTION_IN_EDIT_MODE";

		/**
		 * Both sequence keys are registered as String, not a numeric class. Compared as text, "10"
		 * sorts before "9", so their values need numeric conversion before any ordering.
		 */
		public static final String LAST_ER_SEQ_NO = "LAST_ER_SEQ_NO";
		public static final String ER_SEQ_NO = "ER_SEQ_NO";

		/**
		 * The values here are the lower- and camel-case keys "payload", "hash" and "redirectURL",
		 * while the registered names are "PAYLOAD", "HASH" and "REDIRECTURL". So
		 * getNameByKey(PAYLOAD) returns "PAYLOAD" and getKeyByName("PAYLOAD") returns "payload".
		 * Lookup is case-sensitive, so getRealType("PAYLOAD") returns null.
		 */
		public static final String PAYLOAD = "payload";
		public static final String HASH = "hash";
		public static final String REDIRECTURL = "redirectURL";

		/**
		 * Registered as String with identical key and name.
		 */
		public static final String BILLING_CODE = "BILLING_CODE";

		/**
		 * Both registered as String. The tab-aligned spacing in this part of the class has no
		 * effect on the values.
		 */
		public static final String JOB_FUNCTION 			= "JOB_FUNCTION";
		public static final String LOCK_DESK 				= "LOCK_DESK";


		/**
		 * These four, like MGR_NAME, MGR_PHONE, FIRST_NAME and LAST_NAME below, are registered as
		 * String with identical key and name and empty descriptions.
		 */
		public static final String TITLE							= "TITLE";
		public static final String PHONE							= "PHONE";
		public static final String FAX								= "FAX";
		public static final String EMAIL 							= "EMAIL";

		public static final String MGR_NAME 						= "MGR_NAME";
		public static final String MGR_PHONE 						= "MGR_PHONE";

		public static final String FIRST_NAME 						= "FIRST_NAME";
		public static final String LAST_NAME 						= "LAST_NAME";

		/**
		 * BRANCH_ID is registered with Long.class, while BRANCH_NAME and BRANCH_BIC_CODE are
		 * String. A caller using getRealType will see different classes for these three.
		 */
		public static final String BRANCH_ID 						= "BRANCH_ID";
		public static final String BRANCH_NAME 						= "BRANCH_NAME";
		public static final String BRANCH_BIC_CODE 					= "BRANCH_BIC_CODE";

		/**
		 * All three user identifier keys are registered as String with identical key and name.
		 */
		public static final String USER_MARKIT_ID 					= "USER_MARKIT_ID";
		public static final String USER_MARKIT_GROUP_ID 			= "USER_MARKIT_GROUP_ID";
		public static final String USER_MARKIT_PART_ID 				= "USER_MARKIT_PART_ID";

		/**
		 * Registered with Integer.class, one of the few integer-typed keys alongside LIMIT_ENABLE,
		 * TW_ER_REASON and QTY_PRICE_UPDATE.
		 */
		public static final String API_MAX_QTY_LIMIT				= "API_MAX_QTY_LIMIT";


        /**
         * Registered as String. Its registration carries a non-empty description, which
         * getDescription(ADMIN_TIMESTAMP) returns.
         */
        public static final String ADMIN_TIMESTAMP                  = "ADMIN_TIMESTAMP";

		/**
		 * Registered as Boolean, as is ACT_SUBMIT_CLEARING below.
		 */
		public static final String ACT_MEMBER                       = "ACT_MEMBER";

		// for CME futures - whether the sender has to submit for clearing
		public static final String ACT_SUBMIT_CLEARING              = "ACT_SUBMIT_CLEARING";
		/**
		 * TRSY_FUT_CME, TRSY_FUT_NYL and EFP_FUT_CME are each registered as Boolean, so
		 * getRealType returns Boolean.class for all three.
		 */
		public static final String TRSY_FUT_CME                     = "TRSY_FUT_CME";
		public static final String TRSY_FUT_NYL                     = "TRSY_FUT_NYL";

        // for CME EFPs
        public static final String EFP_FUT_CME                      = "EFP_FUT_CME";

		/**
		 * BUY_QUANTITY and SELL_QUANTITY are registered as String, but BID_END_QUANTITY and
		 * OFFER_END_QUANTITY are typed Quantity. Similar-looking quantity keys therefore report
		 * different classes.
		 */
		public static final String BUY_QUANTITY = "BUY_QUANTITY";
		public static final String SELL_QUANTITY = "SELL_QUANTITY";
		/**
		 * NEGOID is registered with NegotiationID.class, a message field class, rather than
		 * String.
		 */
		public static final String NEGOID = "NEGOID";
		public static final String BID_END_QUANTITY = "BID_END_QUANTITY";
		public static final String OFFER_END_QUANTITY = "OFFER_END_QUANTITY";

		/**
		 * Registered as Boolean with an empty description.
		 */
		public static final String NEGOTIATION_ROLLBACKED 			= "NEGOTIATION_ROLLBACKED";

        /**
         * All three deal list keys are registered with TradeList.class, and they share one
         * description text.
         */
        public static final String DEAL_LIST 						= "DEAL_LIST";
        public static final String BUY_DEAL_LIST 					= "BUY_DEAL_LIST";
        public static final String SELL_DEAL_LIST 					= "SELL_DEAL_LIST";

		/**
		 * The value "PrivateTimeLength" is the key; the registered name is "PRIVATETIMELENGTH" and
		 * the type is Long. For example, getNameByKey(PRIVATETIMELENGTH) returns
		 * "PRIVATETIMELENGTH", while getRealType("PRIVATETIMELENGTH") returns null.
		 */
		public static final String PRIVATETIMELENGTH = "PrivateTimeLength";
		/**
		 * Registered with Long.class, matching the private time length key above.
		 */
		public static final String WORKUP_PHASE_TIMER = "WORKUP_PHASE_TIMER";

		/**
		 * Registered as String, whereas BUY_SELL_WHEN_SIDE and the SYNTH_ side keys are typed
		 * Side.
		 */
		public static final String ORDER_SIDE = "ORDER_SIDE";

		/**
		 * CLIENT_ORDER_ID and ORDER_ID are String. The separate keys CL_ORD_ID and ORD_VERSION_ID
		 * are typed ClientOrderID and OrderID, so these pairs are distinct entries with different
		 * types.
		 */
		public static final String CLIENT_ORDER_ID = "CLIENT_ORDER_ID";
		public static final String ORDER_ID = "ORDER_ID";

		/**
		 * Both registered as String rather than Quantity.
		 */
		public static final String INITIAL_QUANTITY = "INITIAL_QUANTITY";
		public static final String FILLED_QUANTITY = "FILLED_QUANTITY";

		/**
		 * Camel-case keys with upper-case names: getNameByKey("ClearingTimeDuration") returns
		 * "CLEARING_TIME_DURATION". The duration is Long, the side is Side, and
		 * CLEARING_TIME_EXTENDED uses the same upper-case string for key and name with Boolean
		 * type.
		 */
		public static final String CLEARING_TIME_DURATION = "ClearingTimeDuration";
		public static final String CLEARING_TIME_SIDE = "ClearingTimeSide";
        public static final String CLEARING_TIME_EXTENDED = "CLEARING_TIME_EXTENDED";

        /**
         * All four use camel-case keys and upper-snake names. They are registered as String, not
         * UserID or OrderID, even where the value is a user or order identifier.
         */
        public static final String CLEARED_USER_ID = "ClearedUserID";
        public static final String CLEARED_ORDER_ID = "ClearedOrderID";
        public static final String CLEARING_USER_ID = "ClearingUserID";
        public static final String CLEARING_ORDER_ID = "ClearingOrderID";

        /**
         * Registered as String with an empty description.
         */
        public static final String AGGRESSION_STATUS = "AGGRESSION_STATUS";

        /**
         * Registered as String with the description "Leave order".
         */
        public static final String LEAVE                             = "LEAVE";

        /**
         * These short values are keys whose registered names are the long identifiers. For
         * example, getNameByKey("SHHSZ") returns "SHOW_HIDSIZE_TO_BRK" and
         * getKeyByName("SHOW_TO_BROKER") returns "SHBRKR". All three are String.
         */
        public static final String SHOW_HIDEN_SIZE_FOR_OWN_FIRM      = "SHSFOF";
        public static final String SHOW_TO_BROKER                    = "SHBRKR";
        public static final String SHOW_HIDSIZE_TO_BRK               = "SHHSZ";
        /**
         * Registered with Side.class.
         */
        public static final String BUY_SELL_WHEN_SIDE                = "BUY_SELL_WHEN_SIDE";

        /**
         * AUTOAGGRESS is Boolean, AUTOAGGRESS_TIF is TimeInForce, and AUTOAGGRESS_TW_ORDER_TYPE is
         * String. Each key has its own type even though the three share a prefix.
         */
        public static final String AUTOAGGRESS                       = "AUTOAGGRESS";
        public static final String AUTOAGGRESS_TIF                   = "AUTOAGGRESS_TIF";
		public static final String AUTOAGGRESS_TW_ORDER_TYPE         = "AUTOAGGRESS_TW_ORDER_TYPE";
		/**
		 * The WKEND_ pair follows the same split as the AUTOAGGRESS_ keys: TimeInForce for the
		 * time in force and String for the order type.
		 */
		public static final String WKEND_TIF                         = "WKEND_TIF";
		public static final String WKEND_TW_ORDER_TYPE               = "WKEND_TW_ORDER_TYPE";

		/**
		 * Registered with Price.class.
		 */
		public static final String WARNING_PX = "WARNING_PX";

        /**
         * Registered as String with a non-empty description.
         */
        public static final String SS_IND = "SS_IND";

        // list of all traders for cover order
        public static final String PICKED_COVER_TRADERS = "PICKED_COVER_TRADERS";

		/**
		 * Eighteen leg quantity keys in total: six single-leg here and twelve two-level below. All
		 * are String, and none has a bare or side-only counterpart other than BUY_QUANTITY and
		 * SELL_QUANTITY.
		 */
		public static final String LEG1_BUY_QUANTITY        = "LEG1_BUY_QUANTITY";
		public static final String LEG1_SELL_QUANTITY        = "LEG1_SELL_QUANTITY";
		public static final String LEG2_BUY_QUANTITY        = "LEG2_BUY_QUANTITY";
		public static final String LEG2_SELL_QUANTITY        = "LEG2_SELL_QUANTITY";
		public static final String LEG3_BUY_QUANTITY        = "LEG3_BUY_QUANTITY";
		public static final String LEG3_SELL_QUANTITY        = "LEG3_SELL_QUANTITY";

		/**
		 * Two-level quantity keys for outer LEG1 and LEG2 with inner legs 1 to 3, both sides,
		 * twelve in all.
		 */
		public static final String LEG1_LEG1_BUY_QUANTITY        = "LEG1_LEG1_BUY_QUANTITY";
		public static final String LEG1_LEG1_SELL_QUANTITY        = "LEG1_LEG1_SELL_QUANTITY";
		public static final String LEG1_LEG2_BUY_QUANTITY        = "LEG1_LEG2_BUY_QUANTITY";
		public static final String LEG1_LEG2_SELL_QUANTITY        = "LEG1_LEG2_SELL_QUANTITY";
		public static final String LEG1_LEG3_BUY_QUANTITY        = "LEG1_LEG3_BUY_QUANTITY";
		public static final String LEG1_LEG3_SELL_QUANTITY        = "LEG1_LEG3_SELL_QUANTITY";
		public static final String LEG2_LEG1_BUY_QUANTITY        = "LEG2_LEG1_BUY_QUANTITY";
		public static final String LEG2_LEG1_SELL_QUANTITY        = "LEG2_LEG1_SELL_QUANTITY";
		public static final String LEG2_LEG2_BUY_QUANTITY        = "LEG2_LEG2_BUY_QUANTITY";
		public static final String LEG2_LEG2_SELL_QUANTITY        = "LEG2_LEG2_SELL_QUANTITY";
		public static final String LEG2_LEG3_BUY_QUANTITY        = "LEG2_LEG3_BUY_QUANTITY";
		public static final String LEG2_LEG3_SELL_QUANTITY        = "LEG2_LEG3_SELL_QUANTITY";

        /**
         * Both registered as String with non-empty descriptions.
         */
        public static final String REQUEST_ID                           = "REQUEST_ID";

        /**
         * Registered as String even though the description calls it a timestamp, so no date class
         * is involved.
         */
        public static final String RESYNC_TIMESTAMP = "RESYNC_TIMESTAMP";

        /**
         * Registered with Boolean.class.
         */
        public static final String REJECT_PASSIVE_ORDERS_WKP         = "REJECT_PASSIVE_ORDERS_WKP";

		/**
		 * Registered with Price.class.
		 */
		public static final String LAST_TRADE_PRICE                  = "LAST_TRADE_PRICE";

		/**
		 * Registered as String with an empty description.
		 */
		public static final String TRIGORDID = "TRIGORDID";

		/**
		 * Both sequence keys are String with identical key and name.
		 */
		public static final String SEQNUM                           = "SEQNUM";
		public static final String SEQNUM2                          = "SEQNUM2";
		/**
		 * Both close-action keys are registered as Boolean.
		 */
		public static final String CLOSE_ACTION = "CLOSE_ACTION";
		public static final String MANUAL_CLOSE_ACTION = "MANUAL_CLOSE_ACTION";

		/**
		 * Registered with OrderListRequestType.class.
		 */
		public static final String ORDER_LIST_REQUEST_TYPE = "ORDER_LIST_REQUEST_TYPE";

		/**
		 * PGRP is String, while TNUM and AGGTNUM are typed TradeID.
		 */
		public static final String PGRP                             = "PGRP";
		public static final String TNUM                             = "TNUM";
		public static final String AGGTNUM                          = "AGGTNUM";
		/**
		 * Both clearing id keys are registered as List with String as the element class.
		 * getRealType therefore returns List.class, not String.class.
		 */
		public static final String MBS_CLEARING_ID                          = "MBS_CLEARING_ID";
		public static final String AGCY_CLEARING_ID                          = "AGCY_CLEARING_ID";


		/**
		 * Registered with Boolean.class.
		 */
		public static final String WARMUP                   = "WARMUP";

		/**
		 * Both registered as String, with descriptions naming them as the new owner and client.
		 */
		public static final String DEAL_OWNER = "DEAL_OWNER";
		public static final String DEAL_CLIENT = "DEAL_CLIENT";
	    /**
	     * Registered as String, like OWNER_TRADER_CODE and LAST_OPERATOR_TRADER_CODE.
	     */
	    public static final String TRADER_CODE                      = "TRADER_CODE";

		/**
		 * Registered as String with a non-empty description.
		 */
		public static final String OWNER_TRADER_CODE                      = "OWNER_TRADER_CODE";

		// last operator trader code and ID
		public static final String LAST_OPERATOR_TRADER_CODE		= "LAST_OPERATOR_TRADER_CODE";
		/**
		 * Typed UserID, whereas LAST_OPERATOR_TRADER_CODE above it is String.
		 */
		public static final String PREV_LAST_OPERATOR_ID          = "PREV_LAST_OPERATOR_ID";


		/**
		 * Registered as Boolean. Its description is built from two concatenated literals.
		 */
		public static final String THROTTLED_MDS                    = "THROTTLED_MDS";

		/**
		 * Both flags are registered as Boolean with non-empty descriptions.
		 */
		public static final String FILL_OCCURRED					= "FILL_OCCURRED";
		public static final String MDS_DELTA_CHECK_FAILED			= "MDS_DELTA_CHECK_FAILED";

		/**
		 * Registered as String with a non-empty description.
		 */
		public static final String TW_PROFILE                       = "TW_PROFILE";
		/**
		 * Typed UserID, like PREV_LAST_OPERATOR_ID.
		 */
		public static final String LAST_OPERATOR_ID                 = "LAST_OPERATOR_ID";

		/**
		 * Registered with Long.class.
		 */
		public static final String INBOX_SESSIONID                     = "INBOX_SESSIONID";


		// general limit fields
		public static final String LIMIT_ENABLE = "LIMIT_ENABLE"; //is limit enabled
		/**
		 * PNL, FACTOR and LIMIT are String, while LIMIT_ENABLE above them is registered as
		 * Integer.
		 */
		public static final String PNL = "PNL";
		public static final String FACTOR = "FACTOR";
		public static final String LIMIT = "LIMIT";
		/**
		 * All four requested-quantity keys are registered as String.
		 */
		public static final String BID_OT_RQTY = "BID_OT_RQTY";
		public static final String BID_SYNTH_RQTY = "BID_SYNTH_RQTY";
		public static final String OFFER_OT_RQTY = "OFFER_OT_RQTY";
		public static final String OFFER_SYNTH_RQTY = "OFFER_SYNTH_RQTY";
		/**
		 * DELTA, O_NET and OTR are each String with descriptions. O_NET is a separate entry from
		 * the O_NET_DISCOUNT family.
		 */
		public static final String DELTA = "DELTA";
		public static final String O_NET = "O_NET";
		public static final String OTR = "OTR";

		/**
		 * The constant name and its value differ: the value "PNL_PERCENTAGE" is the key, and the
		 * registered name is "LIMIT_PERCENTAGE". So getKeyByName("LIMIT_PERCENTAGE") returns
		 * "PNL_PERCENTAGE", and getRealType("LIMIT_PERCENTAGE") returns null.
		 */
		public static final String LIMIT_PERCENTAGE = "PNL_PERCENTAGE";
		/**
		 * All three limit keys are registered as String with descriptions.
		 */
		public static final String LOW_LIMIT = "LOW_LIMIT";
		public static final String HIGH_LIMIT = "HIGH_LIMIT";
		public static final String LIMIT_REACHED = "LIMIT_REACHED";


		// TW custom position type
		public static final String TW_POSITION_TYPE = "TW_POSITION_TYPE";

		// trading pair branch IDs
		public static final String COUNTERPART_BRANCH_IDS	= "COUNTERPART_BRANCH_IDS";
		/**
		 * Registered as String, not List, so the branch IDs its description mentions are carried
		 * inside a single string value.
		 */
		public static final String DE_BRANCH_IDS 			= "DE_BRANCH_IDS";

		// split on DE
		public static final String SPLIT_DE_BIC 			= "SPLIT_DE_BIC";
		/**
		 * All six SPLIT_DE_ keys are registered as String with non-empty descriptions.
		 */
		public static final String SPLIT_DE_PARTID 			= "SPLIT_DE_PARTID";
		public static final String SPLIT_DE_GROUPID 		= "SPLIT_DE_GROUPID";
		public static final String SPLIT_DE_USERID 			= "SPLIT_DE_USERID";
		public static final String SPLIT_DE_NAME 			= "SPLIT_DE_NAME";
		public static final String SPLIT_DE_LEI 			= "SPLIT_DE_LEI";
		/**
		 * Registered as String.
		 */
		public static final String OCO_BASKET_ID                    = "OCO_BASKET_ID";
		/**
		 * Registered as String.
		 */
		public static final String MATCHING_NODE_NAME               = "MATCHING_NODE_NAME";

		/**
		 * TW_ER_REASON is Integer; ORIG_API_ORDER_ID is String.
		 */
		public static final String TW_ER_REASON                     = "TW_ER_REASON";
		/**
		 * Registered as String with an empty description.
		 */
		public static final String ORIG_API_ORDER_ID                = "ORIG_API_ORDER_ID";

		// instructed DE name and LEI
		public static final String DE_NAME 			= "DE_NAME";
		/**
		 * Both DE_ keys are String.
		 */
		public static final String DE_LEI 			= "DE_LEI";

		/**
		 * Registered as String.
		 */
		public static final String CHAIN_CL_ORD_ID = "CHAIN_CL_ORD_ID";

		/**
		 * ORD_VERSION_ID is typed OrderID, and QTY_PRICE_UPDATE is Integer.
		 */
		public static final String ORD_VERSION_ID = "ORD_VERSION_ID";
		public static final String QTY_PRICE_UPDATE = "QTY_PRICE_UPDATE";

		/**
		 * The key "32ND" begins with a digit, which Java identifiers cannot, so the constant and
		 * the registered name are spelled THIRTYTWOSECOND. Thus getNameByKey("32ND") returns
		 * "THIRTYTWOSECOND".
		 */
		public static final String THIRTYTWOSECOND 							= "32ND";
		/**
		 * The constants from here to VERSION are in alphabetical order and are registered as
		 * String near the end of the static block in the same order.
		 */
		public static final String ADJDTTD 									= "ADJDTTD";
		public static final String AMTISSUED 								= "AMTISSUED";
		public static final String AMTOUTSTANDING 							= "AMTOUTSTANDING";
		public static final String ANNCDT 									= "ANNCDT";
		public static final String ATTRFLAG 								= "ATTRFLAG";
		public static final String AUCDT 									= "AUCDT";
		/**
		 * Both deal-id keys for the buy side are String.
		 */
		public static final String BUY_DID 									= "BUY_DID";
		public static final String BUY_TRD_DID 								= "BUY_TRD_DID";
		/**
		 * Spelled PREVRESET, like the LEG keys below. The O_PREVRESET block in the static block
		 * also registers separate keys spelled PREVSET, such as BUY_O_PREVSET, so the two
		 * spellings are different entries.
		 */
		public static final String BUY_O_PREVRESET 							= "BUY_O_PREVRESET";
		/**
		 * BUY_PX is registered as String, while LEG1_BUY_PX and the other leg buy price keys are
		 * Price.
		 */
		public static final String BUY_PX 									= "BUY_PX";
		/**
		 * Both are registered as String with identical key and name.
		 */
		public static final String CLEARLOCATION 							= "CLEARLOCATION";
		public static final String CLOSEZONE 								= "CLOSEZONE";
		public static final String CLRTIMELEN 								= "CLRTIMELEN";
		public static final String CPN 										= "CPN";
		public static final String CPNFQ 									= "CPNFQ";
		public static final String CURR 									= "CURR";
		public static final String CUSTCXL 									= "CUSTCXL";
		/**
		 * Registered as String.
		 */
		public static final String DECPLCS 									= "DECPLCS";
		public static final String DTDDT 									= "DTDDT";
		public static final String DYCTBAS 									= "DYCTBAS";
		public static final String FCDT 									= "FCDT";
		/**
		 * The FIX_ and FLT_ prefixed keys, eight in all, are registered as String.
		 */
		public static final String FIX_ADJDPPD 								= "FIX_ADJDPPD";
		public static final String FIX_ADJDTCP 								= "FIX_ADJDTCP";
		public static final String FIX_CPNFQ 								= "FIX_CPNFQ";
		public static final String FIX_DYCTBAS 								= "FIX_DYCTBAS";
		public static final String FLT_ADJDTRES 							= "FLT_ADJDTRES";
		public static final String FLT_CPNFQ 								= "FLT_CPNFQ";
		public static final String FLT_DYCTBAS 								= "FLT_DYCTBAS";
		public static final String FLT_RESDAYS 								= "FLT_RESDAYS";
		/**
		 * These keys are all registered as String with identical key and name.
		 */
		public static final String HEROW 									= "HEROW";
		public static final String HLITE 									= "HLITE";
		public static final String IDBID 									= "IDBID";
		public static final String IDBLGCL 									= "IDBLGCL";
		public static final String IRSEOM 									= "IRSEOM";
		public static final String ISMN 									= "ISMN";
		public static final String ISSACR 									= "ISSACR";
		public static final String ISSDT 									= "ISSDT";
		/**
		 * Eighteen leg keys spelled PREVRESET. Together with BUY_O_PREVRESET, SELL_O_PREVRESET and
		 * the bare O_PREVRESET, they make a full 21-key family.
		 */
		public static final String LEG1_BUY_O_PREVRESET 					= "LEG1_BUY_O_PREVRESET";
		public static final String LEG1_LEG1_BUY_O_PREVRESET 				= "LEG1_LEG1_BUY_O_PREVRESET";
		public static final String LEG1_LEG1_SELL_O_PREVRESET 				= "LEG1_LEG1_SELL_O_PREVRESET";
		public static final String LEG1_LEG2_BUY_O_PREVRESET 				= "LEG1_LEG2_BUY_O_PREVRESET";
		public static final String LEG1_LEG2_SELL_O_PREVRESET 				= "LEG1_LEG2_SELL_O_PREVRESET";
		public static final String LEG1_LEG3_BUY_O_PREVRESET 				= "LEG1_LEG3_BUY_O_PREVRESET";
		public static final String LEG1_LEG3_SELL_O_PREVRESET 				= "LEG1_LEG3_SELL_O_PREVRESET";
		public static final String LEG1_SELL_O_PREVRESET 					= "LEG1_SELL_O_PREVRESET";
		public static final String LEG2_BUY_O_PREVRESET 					= "LEG2_BUY_O_PREVRESET";
		public static final String LEG2_LEG1_BUY_O_PREVRESET 				= "LEG2_LEG1_BUY_O_PREVRESET";
		public static final String LEG2_LEG1_SELL_O_PREVRESET 				= "LEG2_LEG1_SELL_O_PREVRESET";
		public static final String LEG2_LEG2_BUY_O_PREVRESET 				= "LEG2_LEG2_BUY_O_PREVRESET";
		public static final String LEG2_LEG2_SELL_O_PREVRESET 				= "LEG2_LEG2_SELL_O_PREVRESET";
		public static final String LEG2_LEG3_BUY_O_PREVRESET 				= "LEG2_LEG3_BUY_O_PREVRESET";
		public static final String LEG2_LEG3_SELL_O_PREVRESET 				= "LEG2_LEG3_SELL_O_PREVRESET";
		public static final String LEG2_SELL_O_PREVRESET 					= "LEG2_SELL_O_PREVRESET";
		public static final String LEG3_BUY_O_PREVRESET 					= "LEG3_BUY_O_PREVRESET";
		public static final String LEG3_SELL_O_PREVRESET 					= "LEG3_SELL_O_PREVRESET";
		/**
		 * Registered as String, whereas the separate key SYNTHETIC is typed Boolean.
		 */
		public static final String LEGSYNTHETIC 							= "LEGSYNTHETIC";
		public static final String LIBOR 									= "LIBOR";
		public static final String MATCHINGCRITERION 						= "MATCHINGCRITERION";
		/**
		 * Registered as String despite counting days.
		 */
		public static final String MAX_DAYS_BEFORE_EXPIRATION 				= "MAX_DAYS_BEFORE_EXPIRATION";
		public static final String NOMATCHFIELD 							= "NOMATCHFIELD";
		public static final String NTFYDT 									= "NTFYDT";
		public static final String OPENZONE 								= "OPENZONE";
		public static final String OPRC 									= "OPRC";
		public static final String ORIGIN 									= "ORIGIN";
		/**
		 * Registered as String.
		 */
		public static final String ORIG_API_CL_ORD_ID 						= "ORIG_API_CL_ORD_ID";
		public static final String PARVALUE 								= "PARVALUE";
		public static final String PNTFYDT 									= "PNTFYDT";
		public static final String POLICY 									= "POLICY";
		public static final String QTYP 									= "QTYP";
		public static final String SDESC 									= "SDESC";
		public static final String SECCLASS 								= "SECCLASS";
		public static final String SECFLAG 									= "SECFLAG";
		/**
		 * The sell deal-id pair mirrors BUY_DID and BUY_TRD_DID.
		 */
		public static final String SELL_DID 								= "SELL_DID";
		public static final String SELL_TRD_DID 							= "SELL_TRD_DID";
		/**
		 * Sell counterpart of BUY_O_PREVRESET, also String.
		 */
		public static final String SELL_O_PREVRESET 						= "SELL_O_PREVRESET";
		/**
		 * Registered as String, unlike the Price-typed leg sell price keys.
		 */
		public static final String SELL_PX 									= "SELL_PX";
		public static final String SORTING 									= "SORTING";
		public static final String SWAPFACTOR 								= "SWAPFACTOR";
		public static final String TESTSEC 									= "TESTSEC";
		public static final String TRACEELIGIBLE							= "TRACEELIGIBLE";
		/**
		 * Both registered as String with descriptions.
		 */
		public static final String TADTIME									="TADTIME";
		public static final String TADQTY									="TADQTY";
	    /**
	     * All four are String with descriptions.
	     */
	    public static final String EXDIVDT                                  = "EXDIVDT";
	    public static final String DIVAMT                                   = "DIVAMT";
	    public static final String DAYS                                     = "DAYS";
	    public static final String CPRC                                     = "CPRC";
	    /**
	     * Both registered as String with the same short description.
	     */
	    public static final String SERIES                                   = "SERIES";
	    public static final String VERSION                                  = "VERSION";

		/**
		 * All three are String and share the same short description as SERIES and VERSION.
		 */
		public static final String SECLIMIT 								= "SECLIMIT";
		public static final String MAXAGGQTY 								= "MAXAGGQTY";
		public static final String HIDEMDTM 								= "HIDEMDTM";
	    /**
	     * Both keys are List with String as the element class, among the eight registrations in
	     * this class that pass a singleType.
	     */
	    public static final String VISIBLE_BRCH                             = "VISIBLE_BRCH";
	    public static final String TRADEABLE_BRCH                           = "TRADEABLE_BRCH";

		/**
		 * Registered as String with a non-empty description.
		 */
		public static final String PVT_CASE = "PVT_CASE";

		/**
		 * Builds one descriptor from the five arguments and indexes it twice, by name and by key.
		 * Plain HashMap.put is used, so registering an existing key or name again silently
		 * replaces the earlier descriptor in that map. If two descriptors share a name but differ
		 * in key, cfDescByKey keeps both while cfDescByName keeps only the last. In that case
		 * getAllCustomFields returns more entries than dump prints. The method is public, so
		 * entries can be added after initialization, and the maps have no locking.
		 */
		public static void registerCustomFieldDesc(String key, String name, Class<?> type, Class<?> singleType, String desc) {
				// The maps are indexed by what the descriptor reports through getName and getKey
				// rather than by the parameters directly. singleType is only passed to the
				// constructor; this class never reads it back.
				CustomFieldDesc cfDesc = new CustomFieldDesc(key, name, type, singleType, desc);

				// The name index feeds getKeyByName and dump. For most entries name equals key,
				// but for pairs such as "32ND" and "THIRTYTWOSECOND" it is the only way back from
				// the name to the key.
				cfDescByName.put(cfDesc.getName(), cfDesc);
				// The key index backs getRealType, getDescription, getNameByKey,
				// getCustomFieldDesc and getAllCustomFields. The constants hold these keys, so
				// getCustomFieldDesc(PAYLOAD) looks up "payload", not "PAYLOAD".
				cfDescByKey.put(cfDesc.getKey(), cfDesc);
		}

		/**
		 * Returns the value class recorded for a key, or null when the key is unregistered.
		 * Matching is exact and case-sensitive: getRealType("payload") gives String.class while
		 * getRealType("PAYLOAD") gives null. For List-typed keys such as CLEARING_IDS the result
		 * is List.class only. A null key is accepted by HashMap.get and, since no null key is
		 * registered, yields null.
		 */
		public static Class<?> getRealType(String fieldKey) {
				CustomFieldDesc cfDesc = cfDescByKey.get(fieldKey);
				if (cfDesc != null) {
					return cfDesc.getType();
				} else {
					return null;
				}
		}


		/**
		 * Returns the free-text description for a key. Most registrations pass "", so an empty
		 * result means the key is known but has no description. A null result means the key is not
		 * registered.
		 */
		public static String getDescription(String fieldKey) {
				CustomFieldDesc cfDesc = cfDescByKey.get(fieldKey);
				if (cfDesc != null) {
						return cfDesc.getDesc();
				} else {
						return null;
				}
		}

		public static String getKeyByName(String fieldName) {
				CustomFieldDesc cfDesc = cfDescByName.get(fieldName);
				if (cfDesc != null) {
					return cfDesc.getKey();
				} else {
					return null;
				}
		}

		/**
		 * Inverse of getKeyByName. For example, getNameByKey("WTS") returns "WRITING_TIME_STAMP"
		 * and getNameByKey("32ND") returns "THIRTYTWOSECOND". An unregistered key gives null.
		 */
		public static String getNameByKey(String fieldKey) {
				CustomFieldDesc cfDesc = cfDescByKey.get(fieldKey);
				if (cfDesc != null) {
					return cfDesc.getName();
				} else {
					return null;
				}
		}

		/**
		 * Returns the whole descriptor for a key, or null on a miss, since HashMap.get already
		 * returns null. It is the only accessor that hands out the descriptor object itself rather
		 * than one of its fields.
		 */
		public static CustomFieldDesc getCustomFieldDesc(String fieldKey) {
		    return cfDescByKey.get(fieldKey);
		}
        /**
         * Returns HashMap.values() of the key index, a view backed by the map rather than a copy.
         * It reflects later registrations and has no defined order. Removing an element through it
         * removes the entry from cfDescByKey but leaves cfDescByName unchanged.
         */
        public static Collection<CustomFieldDesc> getAllCustomFields() {
            return cfDescByKey.values();
        }

		/**
		 * Prints each descriptor held in the name index to standard output, one per line through
		 * its toString. The order is HashMap iteration order, which is unspecified. A descriptor
		 * whose name was later reused by another registration is not printed.
		 */
		public static void dump() {

			for (CustomFieldDesc cfd : cfDescByName.values()) {

				System.out.println(cfd);
			}

		}

		/** contains mappings. The map is instantiated in class init */
		private static final Map<String, CustomFieldDesc> cfDescByName = new HashMap<String, CustomFieldDesc>();
		/**
		 * Both indexes share the same descriptor objects. Java runs static field initializers and
		 * static blocks in source order. If these declarations moved below the static block, the
		 * first registerCustomFieldDesc call would meet a null map, and class initialization would
		 * fail with ExceptionInInitializerError.
		 */
		private static final Map<String, CustomFieldDesc> cfDescByKey = new HashMap<String, CustomFieldDesc>();
    /**
     * Runs once, during class initialization, and registers the descriptors this class defines.
     * Class initialization completes before other threads can use the class, so all of these
     * entries are in place before any getter returns. Most keys equal their names and have empty
     * descriptions. The 21-key families all follow one prefix scheme: bare, BUY_ and SELL_, LEG1_
     * to LEG3_ per side, and outer LEG1_ or LEG2_ with inner LEG1_ to LEG3_ per side.
     */
    static
    {
        
        // An opening group of general keys, each registered as String with an empty description,
        // so getDescription("SGRP") returns "" rather than null.
        registerCustomFieldDesc( "SGRP", "SGRP", String.class, null, "");
        registerCustomFieldDesc( "SUBGRP", "SUBGRP", String.class, null, "");
        registerCustomFieldDesc( "SUBTYPE", "SUBTYPE", String.class, null, "");
        registerCustomFieldDesc( "STLDT", "STLDT", String.class, null, "");
        // The only key in this opening group registered with a non-empty description.
        registerCustomFieldDesc( "MATDT", "MATDT", String.class, null, "Maturity date");
        registerCustomFieldDesc( "CNTRY", "CNTRY", String.class, null, "");
        registerCustomFieldDesc( "PARTITION", "PARTITION", String.class, null, "");

        // Typed Boolean, so getRealType("INCOMPLETED") returns Boolean.class. Its description is
        // joined from two string literals with +.
        registerCustomFieldDesc( "INCOMPLETED", "INCOMPLETED", Boolean.class, null, "Used into STConnect responses when connection " 
                                 + "to matcher nodes failed during query response processing");
        // Registered with Integer.class, unlike O_ACCINT_DAYS and O_FINDAYS, which are String.
        registerCustomFieldDesc( "DAYS_TO_MATURITY", "DAYS_TO_MATURITY", Integer.class, null, "");
        registerCustomFieldDesc( "CUSTOMFIELD", "CUSTOMFIELD", String.class, null, "");
        registerCustomFieldDesc( "TRDTYP", "TRDTYP", String.class, null, "");
        // PRICE is typed Price while RATE further down is String. Names alone do not predict the
        // registered type, so getRealType is the reference.
        registerCustomFieldDesc( "PRICE", "PRICE", Price.class, null, "");
        // Both aggressor flags are registered as Boolean. IS_AGGRESSOR_AA also has a description.
        registerCustomFieldDesc( "AGGRESSOR", "AGGRESSOR", Boolean.class, null, "");
        registerCustomFieldDesc( "IS_AGGRESSOR_AA", "IS_AGGRESSOR_AA", Boolean.class, null, "indicates if aggressor was an AA order triggering workup");

        // These keys are registered with Price.class. The next pair is String, and the two pairs
        // after that are Price again.
        registerCustomFieldDesc( "AP", "AP", Price.class, null, "");
        registerCustomFieldDesc( "BP", "BP", Price.class, null, "");

        // Registered as String, unlike the neighbouring pairs registered with Price.class.
        registerCustomFieldDesc( "AY", "AY", String.class, null, "");
        registerCustomFieldDesc( "BY", "BY", String.class, null, "");

        // Registered with Price.class, with key equal to name.
        registerCustomFieldDesc( "AR", "AR", Price.class, null, "");
        registerCustomFieldDesc( "BR", "BR", Price.class, null, "");

        // Registered with Price.class.
        registerCustomFieldDesc( "ASS", "ASS", Price.class, null, "");
        registerCustomFieldDesc( "BSS", "BSS", Price.class, null, "");

        // RATE is String, but the three LEGnPX keys are Price. With the six two-level LEGa_LEGbPX
        // keys that follow, they form a nine-key set with no side prefix.
        registerCustomFieldDesc( "RATE", "RATE", String.class, null, "");
        registerCustomFieldDesc( "LEG1PX", "LEG1PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG2PX", "LEG2PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG3PX", "LEG3PX", Price.class, null, "");
        
        // Two-level price keys under outer LEG1, typed Price.
        registerCustomFieldDesc( "LEG1_LEG1PX", "LEG1_LEG1PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2PX", "LEG1_LEG2PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3PX", "LEG1_LEG3PX", Price.class, null, "");
        
        // Two-level price keys under outer LEG2, typed Price, completing the nine.
        registerCustomFieldDesc( "LEG2_LEG1PX", "LEG2_LEG1PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2PX", "LEG2_LEG2PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3PX", "LEG2_LEG3PX", Price.class, null, "");

        // Buy price per leg, typed Price for all nine single-leg and two-level keys. The bare
        // BUY_PX registered near the end of the block is String instead.
        registerCustomFieldDesc( "LEG1_BUY_PX", "LEG1_BUY_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_PX", "LEG2_BUY_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_PX", "LEG3_BUY_PX", Price.class, null, "");
        
        // Two-level buy price keys under outer LEG1.
        registerCustomFieldDesc( "LEG1_LEG1_BUY_PX", "LEG1_LEG1_BUY_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_PX", "LEG1_LEG2_BUY_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_PX", "LEG1_LEG3_BUY_PX", Price.class, null, "");
        
        // Two-level buy price keys under outer LEG2.
        registerCustomFieldDesc( "LEG2_LEG1_BUY_PX", "LEG2_LEG1_BUY_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_PX", "LEG2_LEG2_BUY_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_PX", "LEG2_LEG3_BUY_PX", Price.class, null, "");
        
        // Sell price per leg, nine Price keys in the same layout as the buy ones. The bare SELL_PX
        // is registered as String.
        registerCustomFieldDesc( "LEG1_SELL_PX", "LEG1_SELL_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_PX", "LEG2_SELL_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_PX", "LEG3_SELL_PX", Price.class, null, "");
        
        // Two-level sell price keys under outer LEG1.
        registerCustomFieldDesc( "LEG1_LEG1_SELL_PX", "LEG1_LEG1_SELL_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_PX", "LEG1_LEG2_SELL_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_PX", "LEG1_LEG3_SELL_PX", Price.class, null, "");
        
        // Two-level sell price keys under outer LEG2.
        registerCustomFieldDesc( "LEG2_LEG1_SELL_PX", "LEG2_LEG1_SELL_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_PX", "LEG2_LEG2_SELL_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_PX", "LEG2_LEG3_SELL_PX", Price.class, null, "");

        // Nine FIXING_PX keys typed Price with no side prefix. The O_FIXING family further down is
        // a separate set of String keys.
        registerCustomFieldDesc( "LEG1_FIXING_PX", "LEG1_FIXING_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_FIXING_PX", "LEG2_FIXING_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG3_FIXING_PX", "LEG3_FIXING_PX", Price.class, null, "");
        
        // Two-level fixing price keys under outer LEG1.
        registerCustomFieldDesc( "LEG1_LEG1_FIXING_PX", "LEG1_LEG1_FIXING_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_FIXING_PX", "LEG1_LEG2_FIXING_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_FIXING_PX", "LEG1_LEG3_FIXING_PX", Price.class, null, "");
        
        // Two-level fixing price keys under outer LEG2.
        registerCustomFieldDesc( "LEG2_LEG1_FIXING_PX", "LEG2_LEG1_FIXING_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_FIXING_PX", "LEG2_LEG2_FIXING_PX", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_FIXING_PX", "LEG2_LEG3_FIXING_PX", Price.class, null, "");
        
        // Source of the quote
        registerCustomFieldDesc( "LEG1_SRC", "LEG1_SRC", Integer.class, null, "");
        // With LEG1_SRC above, all nine SRC keys are typed Integer, so getRealType returns
        // Integer.class rather than String.class for them.
        registerCustomFieldDesc( "LEG2_SRC", "LEG2_SRC", Integer.class, null, "");
        registerCustomFieldDesc( "LEG3_SRC", "LEG3_SRC", Integer.class, null, "");
        
        // Two-level SRC keys, Integer like the single-leg ones.
        registerCustomFieldDesc( "LEG1_LEG1_SRC", "LEG1_LEG1_SRC", Integer.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SRC", "LEG1_LEG2_SRC", Integer.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SRC", "LEG1_LEG3_SRC", Integer.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SRC", "LEG2_LEG1_SRC", Integer.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SRC", "LEG2_LEG2_SRC", Integer.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SRC", "LEG2_LEG3_SRC", Integer.class, null, "");
        

        // Clearing information
        registerCustomFieldDesc( "LEG1_CLEARINGID", "LEG1_CLEARINGID", String.class, null, "");
        // Clearing identifiers exist only for LEG1 and LEG2. No LEG3_CLEARINGID or two-level form
        // is registered, so getRealType("LEG3_CLEARINGID") returns null.
        registerCustomFieldDesc( "LEG2_CLEARINGID", "LEG2_CLEARINGID", String.class, null, "");
        
        // Like the clearing keys, the BNYID leg keys stop at LEG2. The bare BNYID is registered
        // separately further down, also as String.
        registerCustomFieldDesc( "LEG1_BNYID", "LEG1_BNYID", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BNYID", "LEG2_BNYID", String.class, null, "");
        
        // calculated commission used on acceptance to reserve credit
        registerCustomFieldDesc( "FINAL_COMMISSION", "FINAL_COMMISSION", String.class, null, "");
        
        // -- required to check day trades
        registerCustomFieldDesc( "TIME_IN_FORCE", "TIME_IN_FORCE", TimeInForce.class, null, "IDB-6342: TimeInForce ER field.");
        // Typed ClientOrderID, whereas CLIENT_ORDER_ID is registered later as String. The two are
        // distinct entries with different types.
        registerCustomFieldDesc( "CL_ORD_ID", "CL_ORD_ID", ClientOrderID.class, null, "IDB-6342: ClientOrderID ER field.");
        // One of the eight registrations that pass an element class. The value type is List and
        // ExecutionCondition goes in as singleType, so getRealType reports only List.class.
        registerCustomFieldDesc( "EXECUTION_CONDITIONS", "EXECUTION_CONDITIONS", List.class, ExecutionCondition.class, "IDB-6342: ExecutionCondition ER field.");
        // -- expire time stamp for expiration of the orders
        registerCustomFieldDesc( "EXPIRE_TIME_STAMP", "EXPIRE_TIME_STAMP", DateField.class, null, "ExpireTimeStamp");
        
        // required field by TradeDist
        // total booked quantity of the order if any
        registerCustomFieldDesc( "BOOKED", "BOOKED", Quantity.class, null, "total booked quantity of the order if any");
        // cumQty for the order
        registerCustomFieldDesc( "CUM_QTY", "CUM_QTY", Quantity.class, null, "cumQty for the order");
        
        /// transient
        // determining the price to be used by TradeDist.
        registerCustomFieldDesc( "OVERRIDE_FIXING_PRICE", "OVERRIDE_FIXING_PRICE", Price.class, null, "");
        
        // DID stands for Deal ID
        // DID is the unique id generated for a trade. It's in the ER, TRD, TRL, TFS message
        registerCustomFieldDesc( "DID", "DID", String.class, null, "Unique identifier of a deal");
        // a synthetic deal has a main leg where managing qty of the synthetic trades are done and 2 other legs that 
        // should have the same quantity (for a swap for instance). Main deal id is the id of the deal on the main leg
        registerCustomFieldDesc( "MAIN_DID", "MAIN_DID", String.class, null, "Id of the deal on the main leg for a synthetic deal");
        // ORIG_DID is the id of the first version of this deal
        registerCustomFieldDesc( "ORIG_DID", "ORIG_DID", String.class, null, "Id of the first version of this deal");
        // PARENT_DID is the id of the previous version of this deal as provided in an ER message
        registerCustomFieldDesc( "PARENT_DID", "PARENT_DID", String.class, null, "Id of the previous version of this deal");
        // SYNTHETIC_DID is the id of the father synthetic deal as provided in an ER message
        registerCustomFieldDesc( "SYNTHETIC_DID", "SYNTHETIC_DID", String.class, null, "Id of the synthetic father deal");
        // TRD_DID is the trade ID as provided in an ER message
        registerCustomFieldDesc( "TRD_DID", "TRD_DID", String.class, null, "did for the trade");
        

        // MktDataGtwy exposed
        registerCustomFieldDesc( "MDFTS", "MDFTS", String.class, null, "");
        
        // Publisher CF update update from Atomic
        registerCustomFieldDesc( "UPDATE_STATS", "UPDATE_STATS", Boolean.class, null, "");
        
        // Registered as Boolean, like UPDATE_STATS just above.
        registerCustomFieldDesc( "SEND_CORRECTION", "SEND_CORRECTION", Boolean.class, null, "");
        
        // the qty that should be taken into account for commission calcs
        registerCustomFieldDesc( "CHARGED_QTY", "CHARGED_QTY", Quantity.class, null, "the qty that should be taken into account for commission calcs");

        // O_QNTY heads a family of 21 String keys plus SPLIT_O_QNTY, none with a constant in this
        // class. I_QTY, registered later, is typed Quantity instead.
        registerCustomFieldDesc( "O_QNTY", "O_QNTY", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_QNTY", "BUY_O_QNTY", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_QNTY", "SELL_O_QNTY", String.class, null, "");
        
        // Each side lists LEG1 to LEG3, then the same three legs under outer LEG1 and outer LEG2,
        // nine keys per side. Eighteen leg keys plus the bare key and the two side keys give 21.
        registerCustomFieldDesc( "LEG1_BUY_O_QNTY", "LEG1_BUY_O_QNTY", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_QNTY", "LEG2_BUY_O_QNTY", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_QNTY", "LEG3_BUY_O_QNTY", String.class, null, "");
        
        // Two-level buy quantity keys under outer LEG1.
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_QNTY", "LEG1_LEG1_BUY_O_QNTY", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_QNTY", "LEG1_LEG2_BUY_O_QNTY", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_QNTY", "LEG1_LEG3_BUY_O_QNTY", String.class, null, "");
        
        // Two-level buy quantity keys under outer LEG2.
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_QNTY", "LEG2_LEG1_BUY_O_QNTY", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_QNTY", "LEG2_LEG2_BUY_O_QNTY", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_QNTY", "LEG2_LEG3_BUY_O_QNTY", String.class, null, "");
        
        // Sell single-leg quantity keys.
        registerCustomFieldDesc( "LEG1_SELL_O_QNTY", "LEG1_SELL_O_QNTY", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_QNTY", "LEG2_SELL_O_QNTY", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_QNTY", "LEG3_SELL_O_QNTY", String.class, null, "");
        
        // Two-level sell quantity keys under outer LEG1.
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_QNTY", "LEG1_LEG1_SELL_O_QNTY", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_QNTY", "LEG1_LEG2_SELL_O_QNTY", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_QNTY", "LEG1_LEG3_SELL_O_QNTY", String.class, null, "");
        
        // Two-level sell quantity keys under outer LEG2.
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_QNTY", "LEG2_LEG1_SELL_O_QNTY", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_QNTY", "LEG2_LEG2_SELL_O_QNTY", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_QNTY", "LEG2_LEG3_SELL_O_QNTY", String.class, null, "");
        
        // Split quantity key, String, the 22nd entry of the O_QNTY family.
        registerCustomFieldDesc( "SPLIT_O_QNTY", "SPLIT_O_QNTY", String.class, null, "");

        
        // O_CLEAN_PRICE family: 21 String keys with no split form. Despite the PRICE in the names,
        // none is typed Price.
        registerCustomFieldDesc( "O_CLEAN_PRICE", "O_CLEAN_PRICE", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_CLEAN_PRICE", "BUY_O_CLEAN_PRICE", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_CLEAN_PRICE", "SELL_O_CLEAN_PRICE", String.class, null, "");

        // Buy single-leg clean price keys.
        registerCustomFieldDesc( "LEG1_BUY_O_CLEAN_PRICE", "LEG1_BUY_O_CLEAN_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_CLEAN_PRICE", "LEG2_BUY_O_CLEAN_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_CLEAN_PRICE", "LEG3_BUY_O_CLEAN_PRICE", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_CLEAN_PRICE", "LEG1_LEG1_BUY_O_CLEAN_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_CLEAN_PRICE", "LEG1_LEG2_BUY_O_CLEAN_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_CLEAN_PRICE", "LEG1_LEG3_BUY_O_CLEAN_PRICE", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_CLEAN_PRICE", "LEG2_LEG1_BUY_O_CLEAN_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_CLEAN_PRICE", "LEG2_LEG2_BUY_O_CLEAN_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_CLEAN_PRICE", "LEG2_LEG3_BUY_O_CLEAN_PRICE", String.class, null, "");

        // Sell single-leg clean price keys.
        registerCustomFieldDesc( "LEG1_SELL_O_CLEAN_PRICE", "LEG1_SELL_O_CLEAN_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_CLEAN_PRICE", "LEG2_SELL_O_CLEAN_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_CLEAN_PRICE", "LEG3_SELL_O_CLEAN_PRICE", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_CLEAN_PRICE", "LEG1_LEG1_SELL_O_CLEAN_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_CLEAN_PRICE", "LEG1_LEG2_SELL_O_CLEAN_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_CLEAN_PRICE", "LEG1_LEG3_SELL_O_CLEAN_PRICE", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_CLEAN_PRICE", "LEG2_LEG1_SELL_O_CLEAN_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_CLEAN_PRICE", "LEG2_LEG2_SELL_O_CLEAN_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_CLEAN_PRICE", "LEG2_LEG3_SELL_O_CLEAN_PRICE", String.class, null, "");
        

        // O_YIELD family: 21 String keys and no split form.
        registerCustomFieldDesc( "O_YIELD", "O_YIELD", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_YIELD", "BUY_O_YIELD", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_YIELD", "SELL_O_YIELD", String.class, null, "");

        // Buy single-leg yield keys.
        registerCustomFieldDesc( "LEG1_BUY_O_YIELD", "LEG1_BUY_O_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_YIELD", "LEG2_BUY_O_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_YIELD", "LEG3_BUY_O_YIELD", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_YIELD", "LEG1_LEG1_BUY_O_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_YIELD", "LEG1_LEG2_BUY_O_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_YIELD", "LEG1_LEG3_BUY_O_YIELD", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_YIELD", "LEG2_LEG1_BUY_O_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_YIELD", "LEG2_LEG2_BUY_O_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_YIELD", "LEG2_LEG3_BUY_O_YIELD", String.class, null, "");
        
        // Sell single-leg yield keys.
        registerCustomFieldDesc( "LEG1_SELL_O_YIELD", "LEG1_SELL_O_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_YIELD", "LEG2_SELL_O_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_YIELD", "LEG3_SELL_O_YIELD", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_YIELD", "LEG1_LEG1_SELL_O_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_YIELD", "LEG1_LEG2_SELL_O_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_YIELD", "LEG1_LEG3_SELL_O_YIELD", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_YIELD", "LEG2_LEG1_SELL_O_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_YIELD", "LEG2_LEG2_SELL_O_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_YIELD", "LEG2_LEG3_SELL_O_YIELD", String.class, null, "");


        
        // O_ACCINT family: 21 String keys, with a split key registered after them.
        registerCustomFieldDesc( "O_ACCINT", "O_ACCINT", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_ACCINT", "BUY_O_ACCINT", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_ACCINT", "SELL_O_ACCINT", String.class, null, "");
        
        // Buy single-leg O_ACCINT keys.
        registerCustomFieldDesc( "LEG1_BUY_O_ACCINT", "LEG1_BUY_O_ACCINT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_ACCINT", "LEG2_BUY_O_ACCINT", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_ACCINT", "LEG3_BUY_O_ACCINT", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_ACCINT", "LEG1_LEG1_BUY_O_ACCINT", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_ACCINT", "LEG1_LEG2_BUY_O_ACCINT", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_ACCINT", "LEG1_LEG3_BUY_O_ACCINT", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_ACCINT", "LEG2_LEG1_BUY_O_ACCINT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_ACCINT", "LEG2_LEG2_BUY_O_ACCINT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_ACCINT", "LEG2_LEG3_BUY_O_ACCINT", String.class, null, "");
        
        // Sell single-leg O_ACCINT keys.
        registerCustomFieldDesc( "LEG1_SELL_O_ACCINT", "LEG1_SELL_O_ACCINT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_ACCINT", "LEG2_SELL_O_ACCINT", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_ACCINT", "LEG3_SELL_O_ACCINT", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_ACCINT", "LEG1_LEG1_SELL_O_ACCINT", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_ACCINT", "LEG1_LEG2_SELL_O_ACCINT", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_ACCINT", "LEG1_LEG3_SELL_O_ACCINT", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_ACCINT", "LEG2_LEG1_SELL_O_ACCINT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_ACCINT", "LEG2_LEG2_SELL_O_ACCINT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_ACCINT", "LEG2_LEG3_SELL_O_ACCINT", String.class, null, "");
        
        // This family's split key drops the O_ that other families' split keys carry. So
        // getRealType("SPLIT_O_ACCINT") returns null, while getRealType("SPLIT_ACCINT") returns
        // String.class.
        registerCustomFieldDesc( "SPLIT_ACCINT", "SPLIT_ACCINT", String.class, null, "");
        
        
        // O_ACCINT_DAYS family: 21 keys registered as String, not Integer as DAYS_TO_MATURITY is.
        registerCustomFieldDesc( "O_ACCINT_DAYS", "O_ACCINT_DAYS", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_ACCINT_DAYS", "BUY_O_ACCINT_DAYS", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_ACCINT_DAYS", "SELL_O_ACCINT_DAYS", String.class, null, "");

        // Buy single-leg O_ACCINT_DAYS keys.
        registerCustomFieldDesc( "LEG1_BUY_O_ACCINT_DAYS", "LEG1_BUY_O_ACCINT_DAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_ACCINT_DAYS", "LEG2_BUY_O_ACCINT_DAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_ACCINT_DAYS", "LEG3_BUY_O_ACCINT_DAYS", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_ACCINT_DAYS", "LEG1_LEG1_BUY_O_ACCINT_DAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_ACCINT_DAYS", "LEG1_LEG2_BUY_O_ACCINT_DAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_ACCINT_DAYS", "LEG1_LEG3_BUY_O_ACCINT_DAYS", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_ACCINT_DAYS", "LEG2_LEG1_BUY_O_ACCINT_DAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_ACCINT_DAYS", "LEG2_LEG2_BUY_O_ACCINT_DAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_ACCINT_DAYS", "LEG2_LEG3_BUY_O_ACCINT_DAYS", String.class, null, "");

        // Sell single-leg O_ACCINT_DAYS keys.
        registerCustomFieldDesc( "LEG1_SELL_O_ACCINT_DAYS", "LEG1_SELL_O_ACCINT_DAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_ACCINT_DAYS", "LEG2_SELL_O_ACCINT_DAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_ACCINT_DAYS", "LEG3_SELL_O_ACCINT_DAYS", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_ACCINT_DAYS", "LEG1_LEG1_SELL_O_ACCINT_DAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_ACCINT_DAYS", "LEG1_LEG2_SELL_O_ACCINT_DAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_ACCINT_DAYS", "LEG1_LEG3_SELL_O_ACCINT_DAYS", String.class, null, "");

        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_ACCINT_DAYS", "LEG2_LEG1_SELL_O_ACCINT_DAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_ACCINT_DAYS", "LEG2_LEG2_SELL_O_ACCINT_DAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_ACCINT_DAYS", "LEG2_LEG3_SELL_O_ACCINT_DAYS", String.class, null, "");
        
        
        
        // O_COMMISSION family: 21 keys plus SPLIT_O_COMMISSION. Five of these 22 have constants at
        // the top of the class, four two-level sell keys and the split key.
        registerCustomFieldDesc( "O_COMMISSION", "O_COMMISSION", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_COMMISSION", "BUY_O_COMMISSION", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_COMMISSION", "SELL_O_COMMISSION", String.class, null, "");

        // Buy single-leg commission keys, with no constants.
        registerCustomFieldDesc( "LEG1_BUY_O_COMMISSION", "LEG1_BUY_O_COMMISSION", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_COMMISSION", "LEG2_BUY_O_COMMISSION", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_COMMISSION", "LEG3_BUY_O_COMMISSION", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_COMMISSION", "LEG1_LEG1_BUY_O_COMMISSION", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_COMMISSION", "LEG1_LEG2_BUY_O_COMMISSION", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_COMMISSION", "LEG1_LEG3_BUY_O_COMMISSION", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_COMMISSION", "LEG2_LEG1_BUY_O_COMMISSION", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_COMMISSION", "LEG2_LEG2_BUY_O_COMMISSION", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_COMMISSION", "LEG2_LEG3_BUY_O_COMMISSION", String.class, null, "");

        // Sell single-leg commission keys.
        registerCustomFieldDesc( "LEG1_SELL_O_COMMISSION", "LEG1_SELL_O_COMMISSION", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_COMMISSION", "LEG2_SELL_O_COMMISSION", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_COMMISSION", "LEG3_SELL_O_COMMISSION", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_COMMISSION", "LEG1_LEG1_SELL_O_COMMISSION", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_COMMISSION", "LEG1_LEG2_SELL_O_COMMISSION", String.class, null, "");
        // This key and the three outer-LEG2 sell keys below are the ones with constants.
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_COMMISSION", "LEG1_LEG3_SELL_O_COMMISSION", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_COMMISSION", "LEG2_LEG1_SELL_O_COMMISSION", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_COMMISSION", "LEG2_LEG2_SELL_O_COMMISSION", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_COMMISSION", "LEG2_LEG3_SELL_O_COMMISSION", String.class, null, "");
        
        // Split commission key, String, with a matching constant.
        registerCustomFieldDesc( "SPLIT_O_COMMISSION", "SPLIT_O_COMMISSION", String.class, null, "");
        
        
        
        // O_PROCEEDS family: 21 keys plus the split key, and each of the 22 has a constant.
        registerCustomFieldDesc( "O_PROCEEDS", "O_PROCEEDS", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_PROCEEDS", "BUY_O_PROCEEDS", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_PROCEEDS", "SELL_O_PROCEEDS", String.class, null, "");

        // Buy single-leg proceeds keys.
        registerCustomFieldDesc( "LEG1_BUY_O_PROCEEDS", "LEG1_BUY_O_PROCEEDS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_PROCEEDS", "LEG2_BUY_O_PROCEEDS", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_PROCEEDS", "LEG3_BUY_O_PROCEEDS", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_PROCEEDS", "LEG1_LEG1_BUY_O_PROCEEDS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_PROCEEDS", "LEG1_LEG2_BUY_O_PROCEEDS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_PROCEEDS", "LEG1_LEG3_BUY_O_PROCEEDS", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_PROCEEDS", "LEG2_LEG1_BUY_O_PROCEEDS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_PROCEEDS", "LEG2_LEG2_BUY_O_PROCEEDS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_PROCEEDS", "LEG2_LEG3_BUY_O_PROCEEDS", String.class, null, "");

        // Sell single-leg proceeds keys.
        registerCustomFieldDesc( "LEG1_SELL_O_PROCEEDS", "LEG1_SELL_O_PROCEEDS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_PROCEEDS", "LEG2_SELL_O_PROCEEDS", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_PROCEEDS", "LEG3_SELL_O_PROCEEDS", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_PROCEEDS", "LEG1_LEG1_SELL_O_PROCEEDS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_PROCEEDS", "LEG1_LEG2_SELL_O_PROCEEDS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_PROCEEDS", "LEG1_LEG3_SELL_O_PROCEEDS", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_PROCEEDS", "LEG2_LEG1_SELL_O_PROCEEDS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_PROCEEDS", "LEG2_LEG2_SELL_O_PROCEEDS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_PROCEEDS", "LEG2_LEG3_SELL_O_PROCEEDS", String.class, null, "");
        
        // Split proceeds key, matching the SPLIT_O_PROCEEDS constant.
        registerCustomFieldDesc( "SPLIT_O_PROCEEDS", "SPLIT_O_PROCEEDS", String.class, null, "");
        
        
        
        
        // O_ALL_IN_YIELD family registrations, 21 String keys, each matched by a constant.
        registerCustomFieldDesc( "O_ALL_IN_YIELD", "O_ALL_IN_YIELD", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_ALL_IN_YIELD", "BUY_O_ALL_IN_YIELD", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_ALL_IN_YIELD", "SELL_O_ALL_IN_YIELD", String.class, null, "");

        // Buy single-leg all-in yield keys.
        registerCustomFieldDesc( "LEG1_BUY_O_ALL_IN_YIELD", "LEG1_BUY_O_ALL_IN_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_ALL_IN_YIELD", "LEG2_BUY_O_ALL_IN_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_ALL_IN_YIELD", "LEG3_BUY_O_ALL_IN_YIELD", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_ALL_IN_YIELD", "LEG1_LEG1_BUY_O_ALL_IN_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_ALL_IN_YIELD", "LEG1_LEG2_BUY_O_ALL_IN_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_ALL_IN_YIELD", "LEG1_LEG3_BUY_O_ALL_IN_YIELD", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_ALL_IN_YIELD", "LEG2_LEG1_BUY_O_ALL_IN_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_ALL_IN_YIELD", "LEG2_LEG2_BUY_O_ALL_IN_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_ALL_IN_YIELD", "LEG2_LEG3_BUY_O_ALL_IN_YIELD", String.class, null, "");

        // Sell single-leg all-in yield keys.
        registerCustomFieldDesc( "LEG1_SELL_O_ALL_IN_YIELD", "LEG1_SELL_O_ALL_IN_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_ALL_IN_YIELD", "LEG2_SELL_O_ALL_IN_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_ALL_IN_YIELD", "LEG3_SELL_O_ALL_IN_YIELD", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_ALL_IN_YIELD", "LEG1_LEG1_SELL_O_ALL_IN_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_ALL_IN_YIELD", "LEG1_LEG2_SELL_O_ALL_IN_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_ALL_IN_YIELD", "LEG1_LEG3_SELL_O_ALL_IN_YIELD", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_ALL_IN_YIELD", "LEG2_LEG1_SELL_O_ALL_IN_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_ALL_IN_YIELD", "LEG2_LEG2_SELL_O_ALL_IN_YIELD", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_ALL_IN_YIELD", "LEG2_LEG3_SELL_O_ALL_IN_YIELD", String.class, null, "");


        
        
        
        // O_ALL_IN_PRC family registrations, 21 String keys, each matched by a constant.
        registerCustomFieldDesc( "O_ALL_IN_PRC", "O_ALL_IN_PRC", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_ALL_IN_PRC", "BUY_O_ALL_IN_PRC", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_ALL_IN_PRC", "SELL_O_ALL_IN_PRC", String.class, null, "");

        // Buy single-leg all-in price keys.
        registerCustomFieldDesc( "LEG1_BUY_O_ALL_IN_PRC", "LEG1_BUY_O_ALL_IN_PRC", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_ALL_IN_PRC", "LEG2_BUY_O_ALL_IN_PRC", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_ALL_IN_PRC", "LEG3_BUY_O_ALL_IN_PRC", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_ALL_IN_PRC", "LEG1_LEG1_BUY_O_ALL_IN_PRC", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_ALL_IN_PRC", "LEG1_LEG2_BUY_O_ALL_IN_PRC", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_ALL_IN_PRC", "LEG1_LEG3_BUY_O_ALL_IN_PRC", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_ALL_IN_PRC", "LEG2_LEG1_BUY_O_ALL_IN_PRC", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_ALL_IN_PRC", "LEG2_LEG2_BUY_O_ALL_IN_PRC", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_ALL_IN_PRC", "LEG2_LEG3_BUY_O_ALL_IN_PRC", String.class, null, "");

        // Sell single-leg all-in price keys.
        registerCustomFieldDesc( "LEG1_SELL_O_ALL_IN_PRC", "LEG1_SELL_O_ALL_IN_PRC", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_ALL_IN_PRC", "LEG2_SELL_O_ALL_IN_PRC", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_ALL_IN_PRC", "LEG3_SELL_O_ALL_IN_PRC", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_ALL_IN_PRC", "LEG1_LEG1_SELL_O_ALL_IN_PRC", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_ALL_IN_PRC", "LEG1_LEG2_SELL_O_ALL_IN_PRC", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_ALL_IN_PRC", "LEG1_LEG3_SELL_O_ALL_IN_PRC", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_ALL_IN_PRC", "LEG2_LEG1_SELL_O_ALL_IN_PRC", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_ALL_IN_PRC", "LEG2_LEG2_SELL_O_ALL_IN_PRC", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_ALL_IN_PRC", "LEG2_LEG3_SELL_O_ALL_IN_PRC", String.class, null, "");


        
        
        
        
        
        
        
        // O_COMMISSION_PRICE family registrations: 21 String keys, each with a constant.
        registerCustomFieldDesc( "O_COMMISSION_PRICE", "O_COMMISSION_PRICE", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_COMMISSION_PRICE", "BUY_O_COMMISSION_PRICE", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_COMMISSION_PRICE", "SELL_O_COMMISSION_PRICE", String.class, null, "");

        // Buy single-leg commission price keys.
        registerCustomFieldDesc( "LEG1_BUY_O_COMMISSION_PRICE", "LEG1_BUY_O_COMMISSION_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_COMMISSION_PRICE", "LEG2_BUY_O_COMMISSION_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_COMMISSION_PRICE", "LEG3_BUY_O_COMMISSION_PRICE", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_COMMISSION_PRICE", "LEG1_LEG1_BUY_O_COMMISSION_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_COMMISSION_PRICE", "LEG1_LEG2_BUY_O_COMMISSION_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_COMMISSION_PRICE", "LEG1_LEG3_BUY_O_COMMISSION_PRICE", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_COMMISSION_PRICE", "LEG2_LEG1_BUY_O_COMMISSION_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_COMMISSION_PRICE", "LEG2_LEG2_BUY_O_COMMISSION_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_COMMISSION_PRICE", "LEG2_LEG3_BUY_O_COMMISSION_PRICE", String.class, null, "");

        // Sell single-leg commission price keys.
        registerCustomFieldDesc( "LEG1_SELL_O_COMMISSION_PRICE", "LEG1_SELL_O_COMMISSION_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_COMMISSION_PRICE", "LEG2_SELL_O_COMMISSION_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_COMMISSION_PRICE", "LEG3_SELL_O_COMMISSION_PRICE", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_COMMISSION_PRICE", "LEG1_LEG1_SELL_O_COMMISSION_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_COMMISSION_PRICE", "LEG1_LEG2_SELL_O_COMMISSION_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_COMMISSION_PRICE", "LEG1_LEG3_SELL_O_COMMISSION_PRICE", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_COMMISSION_PRICE", "LEG2_LEG1_SELL_O_COMMISSION_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_COMMISSION_PRICE", "LEG2_LEG2_SELL_O_COMMISSION_PRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_COMMISSION_PRICE", "LEG2_LEG3_SELL_O_COMMISSION_PRICE", String.class, null, "");









        // O_COMMISSION_DEC family registrations: 21 String keys, each with a constant.
        registerCustomFieldDesc( "O_COMMISSION_DEC", "O_COMMISSION_DEC", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_COMMISSION_DEC", "BUY_O_COMMISSION_DEC", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_COMMISSION_DEC", "SELL_O_COMMISSION_DEC", String.class, null, "");

        // Buy single-leg O_COMMISSION_DEC keys.
        registerCustomFieldDesc( "LEG1_BUY_O_COMMISSION_DEC", "LEG1_BUY_O_COMMISSION_DEC", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_COMMISSION_DEC", "LEG2_BUY_O_COMMISSION_DEC", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_COMMISSION_DEC", "LEG3_BUY_O_COMMISSION_DEC", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_COMMISSION_DEC", "LEG1_LEG1_BUY_O_COMMISSION_DEC", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_COMMISSION_DEC", "LEG1_LEG2_BUY_O_COMMISSION_DEC", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_COMMISSION_DEC", "LEG1_LEG3_BUY_O_COMMISSION_DEC", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_COMMISSION_DEC", "LEG2_LEG1_BUY_O_COMMISSION_DEC", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_COMMISSION_DEC", "LEG2_LEG2_BUY_O_COMMISSION_DEC", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_COMMISSION_DEC", "LEG2_LEG3_BUY_O_COMMISSION_DEC", String.class, null, "");

        // Sell single-leg O_COMMISSION_DEC keys.
        registerCustomFieldDesc( "LEG1_SELL_O_COMMISSION_DEC", "LEG1_SELL_O_COMMISSION_DEC", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_COMMISSION_DEC", "LEG2_SELL_O_COMMISSION_DEC", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_COMMISSION_DEC", "LEG3_SELL_O_COMMISSION_DEC", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_COMMISSION_DEC", "LEG1_LEG1_SELL_O_COMMISSION_DEC", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_COMMISSION_DEC", "LEG1_LEG2_SELL_O_COMMISSION_DEC", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_COMMISSION_DEC", "LEG1_LEG3_SELL_O_COMMISSION_DEC", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_COMMISSION_DEC", "LEG2_LEG1_SELL_O_COMMISSION_DEC", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_COMMISSION_DEC", "LEG2_LEG2_SELL_O_COMMISSION_DEC", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_COMMISSION_DEC", "LEG2_LEG3_SELL_O_COMMISSION_DEC", String.class, null, "");
        
        // RISK family registrations, 21 String keys with constants and no split key.
        registerCustomFieldDesc( "RISK", "RISK", String.class, null, "");
        registerCustomFieldDesc( "BUY_RISK", "BUY_RISK", String.class, null, "");
        registerCustomFieldDesc( "SELL_RISK", "SELL_RISK", String.class, null, "");

        // Buy single-leg risk keys.
        registerCustomFieldDesc( "LEG1_BUY_RISK", "LEG1_BUY_RISK", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_RISK", "LEG2_BUY_RISK", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_RISK", "LEG3_BUY_RISK", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_RISK", "LEG1_LEG1_BUY_RISK", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_RISK", "LEG1_LEG2_BUY_RISK", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_RISK", "LEG1_LEG3_BUY_RISK", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_RISK", "LEG2_LEG1_BUY_RISK", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_RISK", "LEG2_LEG2_BUY_RISK", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_RISK", "LEG2_LEG3_BUY_RISK", String.class, null, "");

        // Sell single-leg risk keys.
        registerCustomFieldDesc( "LEG1_SELL_RISK", "LEG1_SELL_RISK", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_RISK", "LEG2_SELL_RISK", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_RISK", "LEG3_SELL_RISK", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_RISK", "LEG1_LEG1_SELL_RISK", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_RISK", "LEG1_LEG2_SELL_RISK", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_RISK", "LEG1_LEG3_SELL_RISK", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_RISK", "LEG2_LEG1_SELL_RISK", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_RISK", "LEG2_LEG2_SELL_RISK", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_RISK", "LEG2_LEG3_SELL_RISK", String.class, null, "");




        // PRINCIPAL family registrations: 21 String keys, each with a constant.
        registerCustomFieldDesc( "PRINCIPAL", "PRINCIPAL", String.class, null, "");
        registerCustomFieldDesc( "BUY_PRINCIPAL", "BUY_PRINCIPAL", String.class, null, "");
        registerCustomFieldDesc( "SELL_PRINCIPAL", "SELL_PRINCIPAL", String.class, null, "");

        // Buy single-leg principal keys.
        registerCustomFieldDesc( "LEG1_BUY_PRINCIPAL", "LEG1_BUY_PRINCIPAL", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_PRINCIPAL", "LEG2_BUY_PRINCIPAL", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_PRINCIPAL", "LEG3_BUY_PRINCIPAL", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_PRINCIPAL", "LEG1_LEG1_BUY_PRINCIPAL", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_PRINCIPAL", "LEG1_LEG2_BUY_PRINCIPAL", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_PRINCIPAL", "LEG1_LEG3_BUY_PRINCIPAL", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_PRINCIPAL", "LEG2_LEG1_BUY_PRINCIPAL", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_PRINCIPAL", "LEG2_LEG2_BUY_PRINCIPAL", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_PRINCIPAL", "LEG2_LEG3_BUY_PRINCIPAL", String.class, null, "");

        // Sell single-leg principal keys.
        registerCustomFieldDesc( "LEG1_SELL_PRINCIPAL", "LEG1_SELL_PRINCIPAL", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_PRINCIPAL", "LEG2_SELL_PRINCIPAL", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_PRINCIPAL", "LEG3_SELL_PRINCIPAL", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_PRINCIPAL", "LEG1_LEG1_SELL_PRINCIPAL", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_PRINCIPAL", "LEG1_LEG2_SELL_PRINCIPAL", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_PRINCIPAL", "LEG1_LEG3_SELL_PRINCIPAL", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_PRINCIPAL", "LEG2_LEG1_SELL_PRINCIPAL", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_PRINCIPAL", "LEG2_LEG2_SELL_PRINCIPAL", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_PRINCIPAL", "LEG2_LEG3_SELL_PRINCIPAL", String.class, null, "");

        // Split principal key, String.
        registerCustomFieldDesc( "SPLIT_PRINCIPAL", "SPLIT_PRINCIPAL", String.class, null, "");

        
        
        
        
        
                              
        // The RATE entries of the I_COMMISSION family are the only ScaledDecimal registrations in
        // the class. Each of the 21 prefixes contributes a RATE, TYPE and OVERWRITE key, 63
        // entries in all.
        registerCustomFieldDesc( "I_COMMISSION_RATE", "I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "I_COMMISSION_TYPE", "I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "I_COMMISSION_OVERWRITE", "I_COMMISSION_OVERWRITE", String.class, null, "");

        // Side-prefixed I_COMMISSION trios; each has a constant.
        registerCustomFieldDesc( "BUY_I_COMMISSION_RATE", "BUY_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "BUY_I_COMMISSION_TYPE", "BUY_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "BUY_I_COMMISSION_OVERWRITE", "BUY_I_COMMISSION_OVERWRITE", String.class, null, "");

        registerCustomFieldDesc( "SELL_I_COMMISSION_RATE", "SELL_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "SELL_I_COMMISSION_TYPE", "SELL_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "SELL_I_COMMISSION_OVERWRITE", "SELL_I_COMMISSION_OVERWRITE", String.class, null, "");

        // LEG1 I_COMMISSION trios, the last ones with constants.
        registerCustomFieldDesc( "LEG1_BUY_I_COMMISSION_RATE", "LEG1_BUY_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG1_BUY_I_COMMISSION_TYPE", "LEG1_BUY_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_BUY_I_COMMISSION_OVERWRITE", "LEG1_BUY_I_COMMISSION_OVERWRITE", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_SELL_I_COMMISSION_RATE", "LEG1_SELL_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG1_SELL_I_COMMISSION_TYPE", "LEG1_SELL_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_SELL_I_COMMISSION_OVERWRITE", "LEG1_SELL_I_COMMISSION_OVERWRITE", String.class, null, "");

        // From LEG2 onward, the single-leg commission trios have no constants. They are registered
        // with the same three types as the LEG1 set.
        registerCustomFieldDesc( "LEG2_BUY_I_COMMISSION_RATE", "LEG2_BUY_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_I_COMMISSION_TYPE", "LEG2_BUY_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_I_COMMISSION_OVERWRITE", "LEG2_BUY_I_COMMISSION_OVERWRITE", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_SELL_I_COMMISSION_RATE", "LEG2_SELL_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_I_COMMISSION_TYPE", "LEG2_SELL_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_I_COMMISSION_OVERWRITE", "LEG2_SELL_I_COMMISSION_OVERWRITE", String.class, null, "");

        // LEG3 I_COMMISSION trios, completing the six single-leg trios.
        registerCustomFieldDesc( "LEG3_BUY_I_COMMISSION_RATE", "LEG3_BUY_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_I_COMMISSION_TYPE", "LEG3_BUY_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_I_COMMISSION_OVERWRITE", "LEG3_BUY_I_COMMISSION_OVERWRITE", String.class, null, "");
        
        registerCustomFieldDesc( "LEG3_SELL_I_COMMISSION_RATE", "LEG3_SELL_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_I_COMMISSION_TYPE", "LEG3_SELL_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_I_COMMISSION_OVERWRITE", "LEG3_SELL_I_COMMISSION_OVERWRITE", String.class, null, "");






        // Two-level I_COMMISSION trios under outer LEG1, six trios and 18 keys.
        registerCustomFieldDesc( "LEG1_LEG1_BUY_I_COMMISSION_RATE", "LEG1_LEG1_BUY_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG1_BUY_I_COMMISSION_TYPE", "LEG1_LEG1_BUY_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG1_BUY_I_COMMISSION_OVERWRITE", "LEG1_LEG1_BUY_I_COMMISSION_OVERWRITE", String.class, null, "");

        registerCustomFieldDesc( "LEG1_LEG1_SELL_I_COMMISSION_RATE", "LEG1_LEG1_SELL_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG1_SELL_I_COMMISSION_TYPE", "LEG1_LEG1_SELL_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG1_SELL_I_COMMISSION_OVERWRITE", "LEG1_LEG1_SELL_I_COMMISSION_OVERWRITE", String.class, null, "");

        // Inner LEG2 trios under outer LEG1.
        registerCustomFieldDesc( "LEG1_LEG2_BUY_I_COMMISSION_RATE", "LEG1_LEG2_BUY_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_I_COMMISSION_TYPE", "LEG1_LEG2_BUY_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_I_COMMISSION_OVERWRITE", "LEG1_LEG2_BUY_I_COMMISSION_OVERWRITE", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG2_SELL_I_COMMISSION_RATE", "LEG1_LEG2_SELL_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_I_COMMISSION_TYPE", "LEG1_LEG2_SELL_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_I_COMMISSION_OVERWRITE", "LEG1_LEG2_SELL_I_COMMISSION_OVERWRITE", String.class, null, "");

        // Inner LEG3 trios under outer LEG1.
        registerCustomFieldDesc( "LEG1_LEG3_BUY_I_COMMISSION_RATE", "LEG1_LEG3_BUY_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_I_COMMISSION_TYPE", "LEG1_LEG3_BUY_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_I_COMMISSION_OVERWRITE", "LEG1_LEG3_BUY_I_COMMISSION_OVERWRITE", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG3_SELL_I_COMMISSION_RATE", "LEG1_LEG3_SELL_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_I_COMMISSION_TYPE", "LEG1_LEG3_SELL_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_I_COMMISSION_OVERWRITE", "LEG1_LEG3_SELL_I_COMMISSION_OVERWRITE", String.class, null, "");










        // Two-level I_COMMISSION trios under outer LEG2, another 18 keys.
        registerCustomFieldDesc( "LEG2_LEG1_BUY_I_COMMISSION_RATE", "LEG2_LEG1_BUY_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG1_BUY_I_COMMISSION_TYPE", "LEG2_LEG1_BUY_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG1_BUY_I_COMMISSION_OVERWRITE", "LEG2_LEG1_BUY_I_COMMISSION_OVERWRITE", String.class, null, "");

        registerCustomFieldDesc( "LEG2_LEG1_SELL_I_COMMISSION_RATE", "LEG2_LEG1_SELL_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG1_SELL_I_COMMISSION_TYPE", "LEG2_LEG1_SELL_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG1_SELL_I_COMMISSION_OVERWRITE", "LEG2_LEG1_SELL_I_COMMISSION_OVERWRITE", String.class, null, "");

        // Inner LEG2 trios under outer LEG2.
        registerCustomFieldDesc( "LEG2_LEG2_BUY_I_COMMISSION_RATE", "LEG2_LEG2_BUY_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_I_COMMISSION_TYPE", "LEG2_LEG2_BUY_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_I_COMMISSION_OVERWRITE", "LEG2_LEG2_BUY_I_COMMISSION_OVERWRITE", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG2_SELL_I_COMMISSION_RATE", "LEG2_LEG2_SELL_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_I_COMMISSION_TYPE", "LEG2_LEG2_SELL_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_I_COMMISSION_OVERWRITE", "LEG2_LEG2_SELL_I_COMMISSION_OVERWRITE", String.class, null, "");

        // Inner LEG3 trios under outer LEG2, the last of the 63 keys.
        registerCustomFieldDesc( "LEG2_LEG3_BUY_I_COMMISSION_RATE", "LEG2_LEG3_BUY_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_I_COMMISSION_TYPE", "LEG2_LEG3_BUY_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_I_COMMISSION_OVERWRITE", "LEG2_LEG3_BUY_I_COMMISSION_OVERWRITE", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG3_SELL_I_COMMISSION_RATE", "LEG2_LEG3_SELL_I_COMMISSION_RATE", ScaledDecimal.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_I_COMMISSION_TYPE", "LEG2_LEG3_SELL_I_COMMISSION_TYPE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_I_COMMISSION_OVERWRITE", "LEG2_LEG3_SELL_I_COMMISSION_OVERWRITE", String.class, null, "");

        // Registered as String, separate from the SPLIT_ keys of the calculated families.
        registerCustomFieldDesc( "I_SPLIT", "I_SPLIT", String.class, null, "");

        // Registered as String with an empty description.
        registerCustomFieldDesc( "SPLIT_KEY", "SPLIT_KEY", String.class, null, "");
        
        // Both TRSY_ keys are String, not Price.
        registerCustomFieldDesc( "TRSY_PRICE", "TRSY_PRICE", String.class, null, "");
        registerCustomFieldDesc( "TRSY_YIELD", "TRSY_YIELD", String.class, null, "");
        
        // Both BILL_ keys are String.
        registerCustomFieldDesc( "BILL_PRICE", "BILL_PRICE", String.class, null, "");
        registerCustomFieldDesc( "BILL_YIELD", "BILL_YIELD", String.class, null, "");
        
        
        // CALC_STATUS family: 21 String keys with no split form.
        registerCustomFieldDesc( "CALC_STATUS", "CALC_STATUS", String.class, null, "");
        registerCustomFieldDesc( "BUY_CALC_STATUS", "BUY_CALC_STATUS", String.class, null, "");
        registerCustomFieldDesc( "SELL_CALC_STATUS", "SELL_CALC_STATUS", String.class, null, "");
        
        // Buy single-leg CALC_STATUS keys.
        registerCustomFieldDesc( "LEG1_BUY_CALC_STATUS", "LEG1_BUY_CALC_STATUS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_CALC_STATUS", "LEG2_BUY_CALC_STATUS", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_CALC_STATUS", "LEG3_BUY_CALC_STATUS", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_CALC_STATUS", "LEG1_LEG1_BUY_CALC_STATUS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_CALC_STATUS", "LEG1_LEG2_BUY_CALC_STATUS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_CALC_STATUS", "LEG1_LEG3_BUY_CALC_STATUS", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_CALC_STATUS", "LEG2_LEG1_BUY_CALC_STATUS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_CALC_STATUS", "LEG2_LEG2_BUY_CALC_STATUS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_CALC_STATUS", "LEG2_LEG3_BUY_CALC_STATUS", String.class, null, "");

        // Sell single-leg CALC_STATUS keys.
        registerCustomFieldDesc( "LEG1_SELL_CALC_STATUS", "LEG1_SELL_CALC_STATUS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_CALC_STATUS", "LEG2_SELL_CALC_STATUS", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_CALC_STATUS", "LEG3_SELL_CALC_STATUS", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_CALC_STATUS", "LEG1_LEG1_SELL_CALC_STATUS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_CALC_STATUS", "LEG1_LEG2_SELL_CALC_STATUS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_CALC_STATUS", "LEG1_LEG3_SELL_CALC_STATUS", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_CALC_STATUS", "LEG2_LEG1_SELL_CALC_STATUS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_CALC_STATUS", "LEG2_LEG2_SELL_CALC_STATUS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_CALC_STATUS", "LEG2_LEG3_SELL_CALC_STATUS", String.class, null, "");



        
        
        // DISCOUNT_RATE has a side-less layout of ten keys (bare, three single-leg, six two-level)
        // and a sided layout of twenty below. All 30 are typed Price.
        registerCustomFieldDesc( "DISCOUNT_RATE", "DISCOUNT_RATE", Price.class, null, "");
        
        // Side-less single-leg discount rate keys.
        registerCustomFieldDesc( "LEG1_DISCOUNT_RATE", "LEG1_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_DISCOUNT_RATE", "LEG2_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG3_DISCOUNT_RATE", "LEG3_DISCOUNT_RATE", Price.class, null, "");
                              
        // Side-less two-level discount rate keys under outer LEG1.
        registerCustomFieldDesc( "LEG1_LEG1_DISCOUNT_RATE", "LEG1_LEG1_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_DISCOUNT_RATE", "LEG1_LEG2_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_DISCOUNT_RATE", "LEG1_LEG3_DISCOUNT_RATE", Price.class, null, "");
                              
        // Side-less two-level discount rate keys under outer LEG2.
        registerCustomFieldDesc( "LEG2_LEG1_DISCOUNT_RATE", "LEG2_LEG1_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_DISCOUNT_RATE", "LEG2_LEG2_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_DISCOUNT_RATE", "LEG2_LEG3_DISCOUNT_RATE", Price.class, null, "");
        
        
        
        // Sided discount rate keys start here: BUY_ and SELL_, then nine per side, twenty in all.
        registerCustomFieldDesc( "BUY_DISCOUNT_RATE", "BUY_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "SELL_DISCOUNT_RATE", "SELL_DISCOUNT_RATE", Price.class, null, "");

        // Buy single-leg discount rate keys.
        registerCustomFieldDesc( "LEG1_BUY_DISCOUNT_RATE", "LEG1_BUY_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_DISCOUNT_RATE", "LEG2_BUY_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_DISCOUNT_RATE", "LEG3_BUY_DISCOUNT_RATE", Price.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_DISCOUNT_RATE", "LEG1_LEG1_BUY_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_DISCOUNT_RATE", "LEG1_LEG2_BUY_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_DISCOUNT_RATE", "LEG1_LEG3_BUY_DISCOUNT_RATE", Price.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_DISCOUNT_RATE", "LEG2_LEG1_BUY_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_DISCOUNT_RATE", "LEG2_LEG2_BUY_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_DISCOUNT_RATE", "LEG2_LEG3_BUY_DISCOUNT_RATE", Price.class, null, "");

        // Sell single-leg discount rate keys.
        registerCustomFieldDesc( "LEG1_SELL_DISCOUNT_RATE", "LEG1_SELL_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_DISCOUNT_RATE", "LEG2_SELL_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_DISCOUNT_RATE", "LEG3_SELL_DISCOUNT_RATE", Price.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_DISCOUNT_RATE", "LEG1_LEG1_SELL_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_DISCOUNT_RATE", "LEG1_LEG2_SELL_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_DISCOUNT_RATE", "LEG1_LEG3_SELL_DISCOUNT_RATE", Price.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_DISCOUNT_RATE", "LEG2_LEG1_SELL_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_DISCOUNT_RATE", "LEG2_LEG2_SELL_DISCOUNT_RATE", Price.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_DISCOUNT_RATE", "LEG2_LEG3_SELL_DISCOUNT_RATE", Price.class, null, "");



        
        // O_FININT family: 21 String keys.
        registerCustomFieldDesc( "O_FININT", "O_FININT", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_FININT", "BUY_O_FININT", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_FININT", "SELL_O_FININT", String.class, null, "");
        
        // Buy single-leg O_FININT keys.
        registerCustomFieldDesc( "LEG1_BUY_O_FININT", "LEG1_BUY_O_FININT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_FININT", "LEG2_BUY_O_FININT", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_FININT", "LEG3_BUY_O_FININT", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_FININT", "LEG1_LEG1_BUY_O_FININT", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_FININT", "LEG1_LEG2_BUY_O_FININT", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_FININT", "LEG1_LEG3_BUY_O_FININT", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_FININT", "LEG2_LEG1_BUY_O_FININT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_FININT", "LEG2_LEG2_BUY_O_FININT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_FININT", "LEG2_LEG3_BUY_O_FININT", String.class, null, "");

        // Sell single-leg O_FININT keys.
        registerCustomFieldDesc( "LEG1_SELL_O_FININT", "LEG1_SELL_O_FININT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_FININT", "LEG2_SELL_O_FININT", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_FININT", "LEG3_SELL_O_FININT", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_FININT", "LEG1_LEG1_SELL_O_FININT", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_FININT", "LEG1_LEG2_SELL_O_FININT", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_FININT", "LEG1_LEG3_SELL_O_FININT", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_FININT", "LEG2_LEG1_SELL_O_FININT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_FININT", "LEG2_LEG2_SELL_O_FININT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_FININT", "LEG2_LEG3_SELL_O_FININT", String.class, null, "");
        
        
        
        // O_FACTOR family: 21 String keys, distinct from the unprefixed FACTOR key registered with
        // the credit check fields.
        registerCustomFieldDesc( "O_FACTOR", "O_FACTOR", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_FACTOR", "BUY_O_FACTOR", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_FACTOR", "SELL_O_FACTOR", String.class, null, "");
        
        // Buy single-leg O_FACTOR keys.
        registerCustomFieldDesc( "LEG1_BUY_O_FACTOR", "LEG1_BUY_O_FACTOR", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_FACTOR", "LEG2_BUY_O_FACTOR", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_FACTOR", "LEG3_BUY_O_FACTOR", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_FACTOR", "LEG1_LEG1_BUY_O_FACTOR", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_FACTOR", "LEG1_LEG2_BUY_O_FACTOR", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_FACTOR", "LEG1_LEG3_BUY_O_FACTOR", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_FACTOR", "LEG2_LEG1_BUY_O_FACTOR", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_FACTOR", "LEG2_LEG2_BUY_O_FACTOR", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_FACTOR", "LEG2_LEG3_BUY_O_FACTOR", String.class, null, "");

        // Sell single-leg O_FACTOR keys.
        registerCustomFieldDesc( "LEG1_SELL_O_FACTOR", "LEG1_SELL_O_FACTOR", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_FACTOR", "LEG2_SELL_O_FACTOR", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_FACTOR", "LEG3_SELL_O_FACTOR", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_FACTOR", "LEG1_LEG1_SELL_O_FACTOR", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_FACTOR", "LEG1_LEG2_SELL_O_FACTOR", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_FACTOR", "LEG1_LEG3_SELL_O_FACTOR", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_FACTOR", "LEG2_LEG1_SELL_O_FACTOR", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_FACTOR", "LEG2_LEG2_SELL_O_FACTOR", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_FACTOR", "LEG2_LEG3_SELL_O_FACTOR", String.class, null, "");
        
        
        
        // O_PREVPRICE family: 21 String keys.
        registerCustomFieldDesc( "O_PREVPRICE", "O_PREVPRICE", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_PREVPRICE", "BUY_O_PREVPRICE", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_PREVPRICE", "SELL_O_PREVPRICE", String.class, null, "");
        
        // Buy single-leg O_PREVPRICE keys.
        registerCustomFieldDesc( "LEG1_BUY_O_PREVPRICE", "LEG1_BUY_O_PREVPRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_PREVPRICE", "LEG2_BUY_O_PREVPRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_PREVPRICE", "LEG3_BUY_O_PREVPRICE", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_PREVPRICE", "LEG1_LEG1_BUY_O_PREVPRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_PREVPRICE", "LEG1_LEG2_BUY_O_PREVPRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_PREVPRICE", "LEG1_LEG3_BUY_O_PREVPRICE", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_PREVPRICE", "LEG2_LEG1_BUY_O_PREVPRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_PREVPRICE", "LEG2_LEG2_BUY_O_PREVPRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_PREVPRICE", "LEG2_LEG3_BUY_O_PREVPRICE", String.class, null, "");

        // Sell single-leg O_PREVPRICE keys.
        registerCustomFieldDesc( "LEG1_SELL_O_PREVPRICE", "LEG1_SELL_O_PREVPRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_PREVPRICE", "LEG2_SELL_O_PREVPRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_PREVPRICE", "LEG3_SELL_O_PREVPRICE", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_PREVPRICE", "LEG1_LEG1_SELL_O_PREVPRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_PREVPRICE", "LEG1_LEG2_SELL_O_PREVPRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_PREVPRICE", "LEG1_LEG3_SELL_O_PREVPRICE", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_PREVPRICE", "LEG2_LEG1_SELL_O_PREVPRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_PREVPRICE", "LEG2_LEG2_SELL_O_PREVPRICE", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_PREVPRICE", "LEG2_LEG3_SELL_O_PREVPRICE", String.class, null, "");
        
        
        // The bare key is spelled PREVRESET, but the twenty sided keys here are spelled PREVSET.
        // The PREVRESET-spelled sided keys are registered near the end of the block as separate
        // entries, so getRealType("BUY_O_PREVSET") and getRealType("BUY_O_PREVRESET") each
        // resolve.
        registerCustomFieldDesc( "O_PREVRESET", "O_PREVRESET", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_PREVSET", "BUY_O_PREVSET", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_PREVSET", "SELL_O_PREVSET", String.class, null, "");
        
        // Buy single-leg PREVSET keys.
        registerCustomFieldDesc( "LEG1_BUY_O_PREVSET", "LEG1_BUY_O_PREVSET", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_PREVSET", "LEG2_BUY_O_PREVSET", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_PREVSET", "LEG3_BUY_O_PREVSET", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_PREVSET", "LEG1_LEG1_BUY_O_PREVSET", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_PREVSET", "LEG1_LEG2_BUY_O_PREVSET", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_PREVSET", "LEG1_LEG3_BUY_O_PREVSET", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_PREVSET", "LEG2_LEG1_BUY_O_PREVSET", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_PREVSET", "LEG2_LEG2_BUY_O_PREVSET", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_PREVSET", "LEG2_LEG3_BUY_O_PREVSET", String.class, null, "");

        // Sell single-leg PREVSET keys.
        registerCustomFieldDesc( "LEG1_SELL_O_PREVSET", "LEG1_SELL_O_PREVSET", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_PREVSET", "LEG2_SELL_O_PREVSET", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_PREVSET", "LEG3_SELL_O_PREVSET", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_PREVSET", "LEG1_LEG1_SELL_O_PREVSET", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_PREVSET", "LEG1_LEG2_SELL_O_PREVSET", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_PREVSET", "LEG1_LEG3_SELL_O_PREVSET", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_PREVSET", "LEG2_LEG1_SELL_O_PREVSET", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_PREVSET", "LEG2_LEG2_SELL_O_PREVSET", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_PREVSET", "LEG2_LEG3_SELL_O_PREVSET", String.class, null, "");
        
        
        // O_FINDAYS family: 21 keys registered as String, not Integer.
        registerCustomFieldDesc( "O_FINDAYS", "O_FINDAYS", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_FINDAYS", "BUY_O_FINDAYS", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_FINDAYS", "SELL_O_FINDAYS", String.class, null, "");
        
        // Buy single-leg O_FINDAYS keys.
        registerCustomFieldDesc( "LEG1_BUY_O_FINDAYS", "LEG1_BUY_O_FINDAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_FINDAYS", "LEG2_BUY_O_FINDAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_FINDAYS", "LEG3_BUY_O_FINDAYS", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_FINDAYS", "LEG1_LEG1_BUY_O_FINDAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_FINDAYS", "LEG1_LEG2_BUY_O_FINDAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_FINDAYS", "LEG1_LEG3_BUY_O_FINDAYS", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_FINDAYS", "LEG2_LEG1_BUY_O_FINDAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_FINDAYS", "LEG2_LEG2_BUY_O_FINDAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_FINDAYS", "LEG2_LEG3_BUY_O_FINDAYS", String.class, null, "");

        // Sell single-leg O_FINDAYS keys.
        registerCustomFieldDesc( "LEG1_SELL_O_FINDAYS", "LEG1_SELL_O_FINDAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_FINDAYS", "LEG2_SELL_O_FINDAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_FINDAYS", "LEG3_SELL_O_FINDAYS", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_FINDAYS", "LEG1_LEG1_SELL_O_FINDAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_FINDAYS", "LEG1_LEG2_SELL_O_FINDAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_FINDAYS", "LEG1_LEG3_SELL_O_FINDAYS", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_FINDAYS", "LEG2_LEG1_SELL_O_FINDAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_FINDAYS", "LEG2_LEG2_SELL_O_FINDAYS", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_FINDAYS", "LEG2_LEG3_SELL_O_FINDAYS", String.class, null, "");
        
        
        
       
        
        // O_FIXING family: 21 String keys, separate from the Price-typed LEGn_FIXING_PX set.
        registerCustomFieldDesc( "O_FIXING", "O_FIXING", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_FIXING", "BUY_O_FIXING", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_FIXING", "SELL_O_FIXING", String.class, null, "");
        
        // Buy single-leg O_FIXING keys.
        registerCustomFieldDesc( "LEG1_BUY_O_FIXING", "LEG1_BUY_O_FIXING", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_FIXING", "LEG2_BUY_O_FIXING", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_FIXING", "LEG3_BUY_O_FIXING", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_FIXING", "LEG1_LEG1_BUY_O_FIXING", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_FIXING", "LEG1_LEG2_BUY_O_FIXING", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_FIXING", "LEG1_LEG3_BUY_O_FIXING", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_FIXING", "LEG2_LEG1_BUY_O_FIXING", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_FIXING", "LEG2_LEG2_BUY_O_FIXING", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_FIXING", "LEG2_LEG3_BUY_O_FIXING", String.class, null, "");

        // Sell single-leg O_FIXING keys.
        registerCustomFieldDesc( "LEG1_SELL_O_FIXING", "LEG1_SELL_O_FIXING", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_FIXING", "LEG2_SELL_O_FIXING", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_FIXING", "LEG3_SELL_O_FIXING", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_FIXING", "LEG1_LEG1_SELL_O_FIXING", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_FIXING", "LEG1_LEG2_SELL_O_FIXING", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_FIXING", "LEG1_LEG3_SELL_O_FIXING", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_FIXING", "LEG2_LEG1_SELL_O_FIXING", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_FIXING", "LEG2_LEG2_SELL_O_FIXING", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_FIXING", "LEG2_LEG3_SELL_O_FIXING", String.class, null, "");
        
        
        
        
        
        // O_NET_DISCOUNT family: 21 String keys, unrelated in lookup to the O_NET key of the
        // credit check group.
        registerCustomFieldDesc( "O_NET_DISCOUNT", "O_NET_DISCOUNT", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_NET_DISCOUNT", "BUY_O_NET_DISCOUNT", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_NET_DISCOUNT", "SELL_O_NET_DISCOUNT", String.class, null, "");
        
        // Buy single-leg O_NET_DISCOUNT keys.
        registerCustomFieldDesc( "LEG1_BUY_O_NET_DISCOUNT", "LEG1_BUY_O_NET_DISCOUNT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_NET_DISCOUNT", "LEG2_BUY_O_NET_DISCOUNT", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_NET_DISCOUNT", "LEG3_BUY_O_NET_DISCOUNT", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_NET_DISCOUNT", "LEG1_LEG1_BUY_O_NET_DISCOUNT", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_NET_DISCOUNT", "LEG1_LEG2_BUY_O_NET_DISCOUNT", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_NET_DISCOUNT", "LEG1_LEG3_BUY_O_NET_DISCOUNT", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_NET_DISCOUNT", "LEG2_LEG1_BUY_O_NET_DISCOUNT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_NET_DISCOUNT", "LEG2_LEG2_BUY_O_NET_DISCOUNT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_NET_DISCOUNT", "LEG2_LEG3_BUY_O_NET_DISCOUNT", String.class, null, "");

        // Sell single-leg O_NET_DISCOUNT keys.
        registerCustomFieldDesc( "LEG1_SELL_O_NET_DISCOUNT", "LEG1_SELL_O_NET_DISCOUNT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_NET_DISCOUNT", "LEG2_SELL_O_NET_DISCOUNT", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_NET_DISCOUNT", "LEG3_SELL_O_NET_DISCOUNT", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_NET_DISCOUNT", "LEG1_LEG1_SELL_O_NET_DISCOUNT", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_NET_DISCOUNT", "LEG1_LEG2_SELL_O_NET_DISCOUNT", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_NET_DISCOUNT", "LEG1_LEG3_SELL_O_NET_DISCOUNT", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_NET_DISCOUNT", "LEG2_LEG1_SELL_O_NET_DISCOUNT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_NET_DISCOUNT", "LEG2_LEG2_SELL_O_NET_DISCOUNT", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_NET_DISCOUNT", "LEG2_LEG3_SELL_O_NET_DISCOUNT", String.class, null, "");
        
        
        
        
        
        
        
        // Typed Quantity, unlike the String-typed O_QNTY family.
        registerCustomFieldDesc( "I_QTY", "I_QTY", Quantity.class, null, "");
        
        
       // O_RATIO family: 21 String keys.
       registerCustomFieldDesc( "O_RATIO", "O_RATIO", String.class, null, "");
        registerCustomFieldDesc( "BUY_O_RATIO", "BUY_O_RATIO", String.class, null, "");
        registerCustomFieldDesc( "SELL_O_RATIO", "SELL_O_RATIO", String.class, null, "");

        // Buy single-leg O_RATIO keys.
        registerCustomFieldDesc( "LEG1_BUY_O_RATIO", "LEG1_BUY_O_RATIO", String.class, null, "");
        registerCustomFieldDesc( "LEG2_BUY_O_RATIO", "LEG2_BUY_O_RATIO", String.class, null, "");
        registerCustomFieldDesc( "LEG3_BUY_O_RATIO", "LEG3_BUY_O_RATIO", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG1_LEG1_BUY_O_RATIO", "LEG1_LEG1_BUY_O_RATIO", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_BUY_O_RATIO", "LEG1_LEG2_BUY_O_RATIO", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_BUY_O_RATIO", "LEG1_LEG3_BUY_O_RATIO", String.class, null, "");
                              
        registerCustomFieldDesc( "LEG2_LEG1_BUY_O_RATIO", "LEG2_LEG1_BUY_O_RATIO", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_BUY_O_RATIO", "LEG2_LEG2_BUY_O_RATIO", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_BUY_O_RATIO", "LEG2_LEG3_BUY_O_RATIO", String.class, null, "");

        // Sell single-leg O_RATIO keys.
        registerCustomFieldDesc( "LEG1_SELL_O_RATIO", "LEG1_SELL_O_RATIO", String.class, null, "");
        registerCustomFieldDesc( "LEG2_SELL_O_RATIO", "LEG2_SELL_O_RATIO", String.class, null, "");
        registerCustomFieldDesc( "LEG3_SELL_O_RATIO", "LEG3_SELL_O_RATIO", String.class, null, "");
        
        registerCustomFieldDesc( "LEG1_LEG1_SELL_O_RATIO", "LEG1_LEG1_SELL_O_RATIO", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG2_SELL_O_RATIO", "LEG1_LEG2_SELL_O_RATIO", String.class, null, "");
        registerCustomFieldDesc( "LEG1_LEG3_SELL_O_RATIO", "LEG1_LEG3_SELL_O_RATIO", String.class, null, "");
        
        registerCustomFieldDesc( "LEG2_LEG1_SELL_O_RATIO", "LEG2_LEG1_SELL_O_RATIO", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG2_SELL_O_RATIO", "LEG2_LEG2_SELL_O_RATIO", String.class, null, "");
        registerCustomFieldDesc( "LEG2_LEG3_SELL_O_RATIO", "LEG2_LEG3_SELL_O_RATIO", String.class, null, "");
        
        
        
        
        
        // All six spread and yield keys are String with descriptions. YIELD_SPREAD's description
        // states it as OFTR_YIELD minus OTR_YIELD.
        registerCustomFieldDesc( "SPREAD", "SPREAD", String.class,  null, "the spread from the CalcEngine");
        registerCustomFieldDesc( "YIELD_SPREAD", "YIELD_SPREAD", String.class,  null, "OFTR_YIELD - OTR_YIELD");
        registerCustomFieldDesc( "OFTR_YIELD", "OFTR_YIELD", String.class,  null, "The last calculated yield for Off the Run securities");
        registerCustomFieldDesc( "OTR_YIELD", "OTR_YIELD", String.class,  null, "The last calculated yield for Lock securities");
        registerCustomFieldDesc( "WORKUP_YIELD_SPREAD", "WORKUP_YIELD_SPREAD", String.class,  null, "OFTR_YIELD - OTR_YIELD during the workup");
        registerCustomFieldDesc( "WORKUP_OFTR_YIELD", "WORKUP_OFTR_YIELD", String.class,  null, "The last calculated yield for Off the Run securities during the workup");

        // Messages used for the change of the OTR under the QA account
        registerCustomFieldDesc( "Matching has been suspended due to the OTR price being changed.", "OTR_SUSPEND_MATCHING_PHRASE", String.class,  null, "the spread from the CalcEngine");
        // Here the key is a full sentence and the name is the short identifier. So
        // getKeyByName("OTR_RESUME_MATCHING_PHRASE") returns the sentence, and getRealType of the
        // sentence returns String.class. The suspend entry above is built the same way.
        registerCustomFieldDesc( "OTR price change has occured. The matching has been resumed.", "OTR_RESUME_MATCHING_PHRASE", String.class,  null, "the spread from the CalcEngine");
        
        //For Dist to know if agg
        registerCustomFieldDesc( "ISAGGR", "ISAGGR", Boolean.class,  null, "");        
        //For AS400 (Routing Engine.  They call it AGGRID instead of ASKIAGRRID
        registerCustomFieldDesc( "AGRRID", "AGGRID",String.class,null,"");
        
        //These should all be strings.  Going to provide handling so convertion from toString that needs to be send plainly to 
        //routingEngine works
        registerCustomFieldDesc( "OPENTIME", "OPENTIME",String.class,null,"" );
        // This group is registered as String except TRADEDATE, which is typed DateField. So
        // getRealType("OPENDATE") returns String.class but getRealType("TRADEDATE") returns
        // DateField.class.
        registerCustomFieldDesc( "OPENDATE", "OPENDATE",String.class,null,"" );
        registerCustomFieldDesc( "OPENLOCATION", "OPENLOCATION",String.class,null,"");
        registerCustomFieldDesc( "CLOSETIME", "CLOSETIME",String.class,null,"");
        registerCustomFieldDesc( "CLOSEDATE", "CLOSEDATE",String.class,null,"" );
        registerCustomFieldDesc( "CLOSELOCATION", "CLOSELOCATION",String.class,null,"" );
        registerCustomFieldDesc( "PVTTIMELEN", "PVTTIMELEN",String.class,null,"" );
        registerCustomFieldDesc( "PUBTIMELEN", "PUBTIMELEN",String.class,null,"" );
        registerCustomFieldDesc( "BMPRC", "BMPRC",String.class,null,"" );
        registerCustomFieldDesc( "AMPRC", "AMPRC",String.class,null,"" );
        registerCustomFieldDesc( "FPRC", "FPRC",String.class,null,"" );
        registerCustomFieldDesc( "TRADEDATE", "TRADEDATE",DateField.class,null,"" );
        registerCustomFieldDesc( "TIMESTAMP", "TIMESTAMP",String.class,null,"" );
        registerCustomFieldDesc( "EPTTM", "EPTTM",String.class,null,"" );
        registerCustomFieldDesc( "EPTRESET", "EPTRESET",String.class,null,"" );
        registerCustomFieldDesc( "LBSTM", "LBSTM",String.class,null,"" );
        registerCustomFieldDesc( "MININCR", "MININCR",String.class,null,"" );
        registerCustomFieldDesc( "DECRND", "DECRND",String.class,null,"" );
        registerCustomFieldDesc( "MINPIECE", "MINPIECE",String.class,null,"" );
        
        // set the AggressorSide for bulk trades 
        registerCustomFieldDesc( "AgressorSide", "AGRESSORSIDE",Side.class,null,"" );
        // "IsDeal", like "AgressorSide" above it, is a mixed-case key with an upper-case name.
        // Lookups by key must use the mixed-case form; "AgressorSide" is typed Side and "IsDeal"
        // is Boolean.
        registerCustomFieldDesc( "IsDeal", "ISDEAL", Boolean.class, null, "" );
        
        // Fields for Symbol generation
        registerCustomFieldDesc( "@@SWAP_1", "CFLEG1",String.class,null,"" );
        // The "@@SWAP_n" keys map to names CFLEG1 to CFLEG3. So getNameByKey("@@SWAP_2") returns
        // "CFLEG2", and getKeyByName("CFLEG3") returns "@@SWAP_3".
        registerCustomFieldDesc( "@@SWAP_2", "CFLEG2",String.class,null,"" );
        registerCustomFieldDesc( "@@SWAP_3", "CFLEG3",String.class,null,"" );
        
        // The bare CUSIP key and CUSIP1 to CUSIP6 are all String.
        registerCustomFieldDesc( "CUSIP", "CUSIP",String.class,null,"" );
        registerCustomFieldDesc( "CUSIP1", "CUSIP1",String.class,null,"" );
        registerCustomFieldDesc( "CUSIP2", "CUSIP2",String.class,null,"" );
        registerCustomFieldDesc( "CUSIP3", "CUSIP3",String.class,null,"" );
        registerCustomFieldDesc( "CUSIP4", "CUSIP4",String.class,null,"" );
        registerCustomFieldDesc( "CUSIP5", "CUSIP5",String.class,null,"" );
        registerCustomFieldDesc( "CUSIP6", "CUSIP6",String.class,null,"" );
        // The keys "NestedSecDef_" through "NestedSecDef_3" map to names NESTED_SEC_DEF through
        // NESTED_SEC_DEF3. Each is typed SecurityDefinition, as is the SECURITY key.
        registerCustomFieldDesc ("NestedSecDef_", "NESTED_SEC_DEF",SecurityDefinition.class,null,"" );
        registerCustomFieldDesc ("NestedSecDef_1", "NESTED_SEC_DEF1",SecurityDefinition.class,null,"" );
        registerCustomFieldDesc ("NestedSecDef_2", "NESTED_SEC_DEF2",SecurityDefinition.class,null,"" );
        registerCustomFieldDesc ("NestedSecDef_3", "NESTED_SEC_DEF3",SecurityDefinition.class,null,"" );
        
        // TCAP Fields
        registerCustomFieldDesc ("NUMBER_OF_LEGS", "NUMBER_OF_LEGS",String.class,null,"" );
        // Both this key and NUMBER_OF_LEGS are String, so the leg count is not an Integer here.
        registerCustomFieldDesc ("CURVEUPD", "CURVEUPD",String.class,null,"" );
        
        // custom field only for CFForAPI
        registerCustomFieldDesc ("TW_MESSAGE", "TW_MESSAGE",String.class,null,"" );
        // get the qty tail field for a security
        registerCustomFieldDesc ("QTYTAIL", "QTYTAIL",String.class,null,"" );
        registerCustomFieldDesc ("IP", "IP",String.class,null,"" );
        
        // Clearing_ID for clearing on behalf
        registerCustomFieldDesc ("CLEARING_ID", "CLEARING_ID",String.class,null,"" );
        
        // CLIENT_ID
        registerCustomFieldDesc ("TRACE_MPID_MBS", "TRACE_MPID_MBS",String.class,null,"" );
        // Both TRACE_MPID_ keys are String.
        registerCustomFieldDesc ("TRACE_MPID_AGCY", "TRACE_MPID_AGCY",String.class,null,"" );
        
        // Markit ID of the AmSwap
        registerCustomFieldDesc ("AMSWP_MARKIT", "AMSWP_MARKIT",String.class,null,"" );
        
        // CME fields
        registerCustomFieldDesc ("CME_ACCOUNT", "CME_ACCOUNT",String.class,null,"" );
        // Both keys are String with identical key and name.
        registerCustomFieldDesc ("CME_TRADER", "CME_TRADER",String.class,null,"" );
        
        // Clearing_ID for clearing in give up
        registerCustomFieldDesc ("CLEARING_IDS", "CLEARING_IDS",List.class, String.class,"" );
        // List with String elements. The single CLEARING_ID key is plain String, so CLEARING_ID
        // and CLEARING_IDS report different classes.
        registerCustomFieldDesc ("COMPANY_CLEARING_IDS", "COMPANY_CLEARING_IDS",List.class, String.class,"" );
         
        // last nomatchid received
        registerCustomFieldDesc ("NOMATCHID", "NOMATCHID",String.class, null,"" );
        // Both NOMATCHID keys are String. NOMATCHFIELD is a separate key registered later.
        registerCustomFieldDesc ("NOMATCHID2", "NOMATCHID2",String.class, null,"" );
        
        // entitlement code, allows to control what market data you receive. Only used for instrument subscription
        registerCustomFieldDesc ("ENTITLEMENT_CODES", "ENTITLEMENT_CODES" ,String.class, null,"" );
        
        // RFQ best VQ subscription
        registerCustomFieldDesc ("ON_MARKET_CLOSED", "ON_MARKET_CLOSED" ,String.class, null,"" );

        // list of instructions executed upon operator's logout
        registerCustomFieldDesc ("ON_LOGOUT", "ON_LOGOUT" ,String.class, null,"Action to be executed on logout" );
        // Shares its String type with ON_LOGOUT; each carries its own description.
        registerCustomFieldDesc ("ON_LOGOUT_TRIGGER", "ON_LOGOUT_TRIGGER" ,String.class, null,"Action triggering the logout action" );
        
        // This pair reuses the descriptions of the ON_LOGOUT pair, but the keys are distinct, so
        // getRealType resolves each independently.
        registerCustomFieldDesc ("ON_LOGOUTOPERATOR", "ON_LOGOUTOPERATOR" ,String.class, null,"Action to be executed on logout" );
        registerCustomFieldDesc ("ON_LOGOUTOPERATOR_TRIGGER", "ON_LOGOUTOPERATOR_TRIGGER" ,String.class, null,"Action triggering the logout action" );

        // list of instructions executed upon operator's disconnect
        registerCustomFieldDesc ("ON_DISCONNECT", "ON_DISCONNECT" ,String.class, null,"Action to be executed on disconnect" );
                
        // ---------------------   Market Data Exclude Field ----------------------
        registerCustomFieldDesc ("DEAL_CREATION_OR_MODIF", "DEAL_CREATION_OR_MODIF" ,String.class, null,"" );
        // ---------------------   Market Data Exclude Field ----------------------

        // Indicate if the deal has been created manually or electronically
        registerCustomFieldDesc ("DEAL_CREATION", "DEAL_CREATION" ,String.class, null,"Indicates if the deal has been created manually or electronically" );
        
        /** RFQ Cover user ID */
        registerCustomFieldDesc("COVER_USER_ID", "COVER_USER_ID", UserID.class, null, "Cover UserID that will take control of the executed order" );
        /** RFQ Cover user List */
        registerCustomFieldDesc("COVER_USER_LIST", "COVER_USER_LIST", String.class, null, "List of Cover Users that will take control of the executed order" );
        
        // Registered as Boolean with a description.
        registerCustomFieldDesc( "IS_COVER_USER_CONNECTED","IS_COVER_USER_CONNECTED", Boolean.class, null, "Engine will do the needed checks on coverUser connection status" );
        registerCustomFieldDesc( "COVER_USER_NAME","COVER_USER_NAME", String.class, null, "Name associated with the COVER_USER_ID" );
        // Typed UserID, like COVER_USER_ID above.
        registerCustomFieldDesc( "PROXY_SENDER_SUB_ID","PROXY_SENDER_SUB_ID", UserID.class, null, "" );
        registerCustomFieldDesc( "EXEC_API_MSG","EXEC_API_MSG", Boolean.class, null, "Indicate that msg is from execution api" );
    
        // Typed Password, the only registration with that class.
        registerCustomFieldDesc( "NEW_PASSWORD","NEW_PASSWORD", Password.class, null, "" );
        
        // The key is lower-case "session_id" and the name is "SESSION_ID". USER_SESSION_ID uses
        // the same string for both.
        registerCustomFieldDesc( "session_id", "SESSION_ID", String.class, null, "");
        registerCustomFieldDesc( "USER_SESSION_ID", "USER_SESSION_ID", String.class, null, "");
        
        // Both user flags are Boolean.
        registerCustomFieldDesc( "USER_ENABLE","USER_ENABLE", Boolean.class, null, "" );
        registerCustomFieldDesc( "USER_AUTHORIZED","USER_AUTHORIZED", Boolean.class, null, "" );
        
        // Bare BNYID key, String, separate from the LEG1_ and LEG2_ forms.
        registerCustomFieldDesc( "BNYID","BNYID", String.class, null, "" );

        // Registered as String rather than a date class.
        registerCustomFieldDesc( "PASSWORD_DATE" ,"PASSWORD_DATE", String.class, null, "" );
        
        
        // to identify a synthetic deal
        registerCustomFieldDesc( "SYNTHETIC", "SYNTHETIC", Boolean.class, null, "" );
        // to identify a leg within a synthetic deal
        registerCustomFieldDesc( "LEG", "LEG", Boolean.class, null, "" );
        // Number of the leg within the synthetic deal index start with 1
        registerCustomFieldDesc( "LEG_NUM", "LEG_NUM", Integer.class, null, "" );
        // Simple means a leg of a synthetic trade can be modified
        // Complex means only synthetic trade can be modified
        registerCustomFieldDesc( "MODIFIER", "MODIFIER", String.class, null, "" );

        // Last update date time
        registerCustomFieldDesc( "LAST_UPDATE", "LAST_UPDATE", String.class, null, "" );
        // Technical last update date time
        registerCustomFieldDesc( "TECHNICAL_LAST_UPDATE", "TECHNICAL_LAST_UPDATE", String.class, null, "" );
        // refer to the security definition of a deal
        registerCustomFieldDesc( "SECURITY", "SECURITY", SecurityDefinition.class, null, "" );
        // refer to the security id : 
        //  - of the father deal in case of synthetic or 
        //  - the security id of the deal in case of an outright
        registerCustomFieldDesc( "DEAL_FATHER_SECURITYID", "DEAL_FATHER_SECURITYID", SecurityID.class, null, 
                               "SecurityID of the father deal in case of synthetic, the securityID of the deal in case of an outright" );

        // refer to the security id : 
        //  - of the root deal in case of synthetic and switches
        registerCustomFieldDesc( "DEAL_ROOT_SECURITYID", "DEAL_ROOT_SECURITYID", SecurityID.class, null, "SecurityID of Root deal in case of synthetic and switches" );
        
         // refer to the SUBTYPE of a synthetic deal
        registerCustomFieldDesc( "RSGRP", "RSGRP", String.class, null, "SUBTYPE custom field from synthetic security" );
        
        
        
        // Registered as String, like LAST_UPDATE and TECHNICAL_LAST_UPDATE above.
        registerCustomFieldDesc( "LOADDATE", "LOADDATE", String.class, null, "" );
        
        // atomic field 
        registerCustomFieldDesc("TRADE_FOLLOW_SIZE", "TRADE_FOLLOW_SIZE" ,Quantity.class, null,"" );
        // update the TRADEFOLLOW one when order becomes aggressive 
        registerCustomFieldDesc("AA_TRADE_FOLLOW_SIZE", "AA_TRADE_FOLLOW_SIZE" ,Quantity.class, null,"update the TRADEFOLLOW one when order becomes aggressive " );
        // The minimum size for an order not to be deleted after a trade
        registerCustomFieldDesc("MINIMUM_TO_FOLLOW", "MINIMUM_TO_FOLLOW" ,Quantity.class, null,"The minimum size for an order not to be deleted after a trade" );
        // It is needed to map from quanitity to hide quantity, as this this the field which can go into the order sent by the client
        registerCustomFieldDesc("HIDDEN_QUANTITY", "HIDDEN_QUANTITY" ,Quantity.class, null,"" );
        // It is needed to map form quantity to shown quantity, as this this the field which can go into the order sent by the client
        registerCustomFieldDesc("SHOWN_QUANTITY", "SHOWN_QUANTITY" ,Quantity.class, null,"" );
        
        // the workUpPx is an order field that is returned at the end of workup
        registerCustomFieldDesc( "WorkupPx", "WORKUPPX" , Price.class, null, "" );
        
        // auto scaling
        registerCustomFieldDesc("MPTQTY", "MPTQTY" ,String.class, null,"" );
        
        // DID (deal ids) that appeared during the workup phase not yet existing in the clearing table 
        // It sums up the CHARGED_QTY for order during workup in order to calculate the credit that should be reserved
        // The goal is to have a latency cum qty that take into account what will be in the clearing table BUT here before latency
        // a deal can change once in the clearing table by passive participants amending their order so that we do not receive the event coming
        // from the book.
        registerCustomFieldDesc("CUMQTY_IN_WORKUPS", "CUMQTY_IN_WORKUPS" , Quantity.class, null,"" );
     
        // relicate counthedge feature and put back the original qty to the order after the workup is finished
        registerCustomFieldDesc("HIDDEN_QUANTITY_ATSTART", "HIDDEN_QUANTITY_ATSTART" ,String.class, null,"" );
        
        // relicate counthedge feature and put back the original qty to the order after the workup is finished
        registerCustomFieldDesc("VISIBLE_QUANTITY_ATSTART", "VISIBLE_QUANTITY_ATSTART" ,String.class, null,"" );
        
        // Registered as String rather than Boolean.
        registerCustomFieldDesc("IN_WORKUP", "IN_WORKUP" ,String.class, null,"" );
        
        // COMPANY_NAME uses identical key and name. The next entry maps key "COMPANY" to name
        // "COMPANY_ACRONYM".
        registerCustomFieldDesc("COMPANY_NAME", "COMPANY_NAME" ,String.class, null,"" );
        // company acronym for mapping with RFQ and other tables' field names in UW
        registerCustomFieldDesc("COMPANY", "COMPANY_ACRONYM" ,String.class, null,"" );
        // FICC member type for mapping with RFQ and other tables' field names in UW
        registerCustomFieldDesc("COMPANY_FICC_MEMBER_TYPE", "COMPANY_FICC_MEMBER_TYPE" ,String.class, null,"" );
        
        // Client name pushed with the LGND deal update
        registerCustomFieldDesc("CLIENT_NAME", "CLIENT_NAME" ,String.class, null,"Client name" );
        // Uses identical key and name with a description.
        registerCustomFieldDesc("CLIENT_COMPANY_NAME", "CLIENT_COMPANY_NAME" ,String.class, null,"Client company name" );
        // Key "CLIENT_COMPANY" maps to name "CLIENT_COMPANY_ACRONYM", following the same pattern
        // as COMPANY.
        registerCustomFieldDesc("CLIENT_COMPANY", "CLIENT_COMPANY_ACRONYM" ,String.class, null,"Client company acronym" );
        
        // These session descriptors are all String with empty descriptions.
        registerCustomFieldDesc("DESKTOP_IP", "DESKTOP_IP" ,String.class, null,"" );
        registerCustomFieldDesc("VIEWER", "VIEWER" ,String.class, null,"" );
        registerCustomFieldDesc("APPLICATION", "APPLICATION" ,String.class, null,"" );
        registerCustomFieldDesc("LOGIN_DESCRIPTION", "LOGIN_DESCRIPTION" ,String.class, null,"" );
        registerCustomFieldDesc("LOGOUT_DESCRIPTION", "LOGOUT_DESCRIPTION" ,String.class, null,"" );
        
        
        // Mixed-case keys "Reconnect" and "Disconnect" map to the upper-case names RECONNECT and
        // DISCONNECT.
        registerCustomFieldDesc( "Reconnect", "RECONNECT" ,String.class, null,"" );
        registerCustomFieldDesc( "Disconnect", "DISCONNECT" ,String.class, null,"" );
        
        // Key "WTS" maps to name "WRITING_TIME_STAMP", so getKeyByName("WRITING_TIME_STAMP")
        // returns "WTS".
        registerCustomFieldDesc( "WTS", "WRITING_TIME_STAMP" ,String.class, null,"" );
        
        // Registered with Integer.class rather than Boolean.
        registerCustomFieldDesc( "FORCE_DEAL_CREATION", "FORCE_DEAL_CREATION" ,Integer.class, null,"" );
        
        // Registered as String.
        registerCustomFieldDesc( "TW_ACTION", "TW_ACTION" ,String.class, null,"" );
        
        // Registered as Boolean.
        registerCustomFieldDesc( "RELOAD_INSTRUMENTSTATS", "RELOAD_INSTRUMENTSTATS" ,Boolean.class, null,"" );
        
        // Registered as String.
        registerCustomFieldDesc( "CUSTMDFLAG", "CUSTMDFLAG" ,String.class, null,"" );
        
        // Typed SecurityID. SECURITY is typed SecurityDefinition, so the two keys carry different
        // classes.
        registerCustomFieldDesc( "SECURITY_ID", "SECURITY_ID" ,SecurityID.class, null,"" );
        
        // to keep track of instruments to reload after a hot standby when the instruments are not yet loaded
        registerCustomFieldDesc( "INSTRUMENT_ID_TO_RELOAD", "INSTRUMENT_ID_TO_RELOAD" ,SecurityID.class, null,"" );
        
        // Both holiday keys are String, including the bitmask.
        registerCustomFieldDesc( "HOLIDAY_TYPE" ,"HOLIDAY_TYPE", String.class, null, "" );
        registerCustomFieldDesc( "HOLIDAY_BITMASK" ,"HOLIDAY_BITMASK", String.class, null, "" );

        
        //===== SQML RFQ Tagged Field Ranges =====
        registerCustomFieldDesc( "LAST_CALCULATED_PX" ,"LAST_CALCULATED_PX", String.class, null, "" );
        registerCustomFieldDesc( "LAST_CALCULATED_YIELD" ,"LAST_CALCULATED_YIELD", String.class, null, "" );
        registerCustomFieldDesc( "LAST_CALCULATED_YIELD_SPREAD" ,"LAST_CALCULATED_YIELD_SPREAD", String.class, null, "" );
        //===== End of SQML RFQ Tagged Field rangess =====
      
        registerCustomFieldDesc( "ACTIVE" ,"ACTIVE", String.class, null, "Is a security is active or inactive (deleted or not) values : 1 or 0 " );
        
        
        // Typed Side, with a description continued on the next line.
        registerCustomFieldDesc( "SYNTH_AGGRESSORSIDE", "SYNTH_AGGRESSORSIDE", Side.class, null,
                                 "Specifies deal's father aggressor side for legs " );

        registerCustomFieldDesc( "SYNTH_SIDE", "SYNTH_SIDE", Side.class, null,
                                 "Specifies deal's father side for legs " );
       
        // Typed DateCollection, with a description that is a single word.
        registerCustomFieldDesc( "COMPUTED_DATES", "COMPUTED_DATES",DateCollection.class, null,"FinancialRepository");
        // Registered as String.
        registerCustomFieldDesc( "TW_ORDER_TYPE" ,"TW_ORDER_TYPE", String.class, null, "" );
        
        // Registered as Boolean with a description.
        registerCustomFieldDesc( "FORCE_EXECUTION_IN_EDIT_MODE", "FORCE_EXECUTION_IN_EDIT_MODE" ,Boolean.class, null,"Specifies if a forced deal was added during an edit negotiation" );

        // LastERSeqNo currently only used by Pricer to tell if a MarketDataRefresh should be regenerated based on MarketDataStats
        // LastERSeqNo is the global execution report sequence number
        registerCustomFieldDesc( "LAST_ER_SEQ_NO" ,"LAST_ER_SEQ_NO", String.class, null, "LastERSeqNo" );
        // Registered as String, like LAST_ER_SEQ_NO.
        registerCustomFieldDesc( "ER_SEQ_NO" ,"ER_SEQ_NO", String.class, null, "ERSeqNo" );
        
        //4DC
        registerCustomFieldDesc( "payload" ,"PAYLOAD", String.class, null, "" );
        // Lower- and camel-case keys mapped to upper-case names, matching the HASH and REDIRECTURL
        // constants.
        registerCustomFieldDesc( "hash" ,"HASH", String.class, null, "" );
        registerCustomFieldDesc( "redirectURL" ,"REDIRECTURL", String.class, null, "" );
        registerCustomFieldDesc( "BILLING_CODE" ,"BILLING_CODE", String.class, null, "" );
        
        // Contact and profile keys are all String, except BRANCH_ID below.
        registerCustomFieldDesc( "JOB_FUNCTION", "JOB_FUNCTION" ,String.class, null,"" );
        registerCustomFieldDesc( "LOCK_DESK", "LOCK_DESK" ,String.class, null,"" );
        registerCustomFieldDesc( "TITLE", "TITLE" ,String.class, null,"" );
        registerCustomFieldDesc( "PHONE", "PHONE" ,String.class, null,"" );
        registerCustomFieldDesc( "FAX", "FAX" ,String.class, null,"" );
        registerCustomFieldDesc( "EMAIL", "EMAIL" ,String.class, null,"" );
        registerCustomFieldDesc( "MGR_NAME", "MGR_NAME" ,String.class, null,"" );
        registerCustomFieldDesc( "MGR_PHONE", "MGR_PHONE" ,String.class, null,"" );
        registerCustomFieldDesc( "FIRST_NAME", "FIRST_NAME" ,String.class, null,"" );
        registerCustomFieldDesc( "LAST_NAME", "LAST_NAME" ,String.class, null,"" );
        // Typed Long, the only numeric type among these profile keys.
        registerCustomFieldDesc( "BRANCH_ID", "BRANCH_ID" ,Long.class, null,"" );
        registerCustomFieldDesc( "BRANCH_NAME", "BRANCH_NAME" ,String.class, null,"" );
        registerCustomFieldDesc( "BRANCH_BIC_CODE", "BRANCH_BIC_CODE" ,String.class, null,"" );
        registerCustomFieldDesc( "USER_MARKIT_ID", "USER_MARKIT_ID" ,String.class, null,"" );
        registerCustomFieldDesc( "USER_MARKIT_GROUP_ID", "USER_MARKIT_GROUP_ID" ,String.class, null,"" );
        registerCustomFieldDesc( "USER_MARKIT_PART_ID", "USER_MARKIT_PART_ID" ,String.class, null,"" );
        // Registered with Integer.class.
        registerCustomFieldDesc("API_MAX_QTY_LIMIT", "API_MAX_QTY_LIMIT" ,Integer.class, null,"" );
        // Registered as String with a description.
        registerCustomFieldDesc("ADMIN_TIMESTAMP", "ADMIN_TIMESTAMP" ,String.class, null,"used for admin-matcher authentication" );
        
        // Both ACT_ keys are Boolean.
        registerCustomFieldDesc("ACT_MEMBER", "ACT_MEMBER" ,Boolean.class, null,"" );
        registerCustomFieldDesc("ACT_SUBMIT_CLEARING", "ACT_SUBMIT_CLEARING" ,Boolean.class, null,"" );
        
        // The futures flags are all Boolean.
        registerCustomFieldDesc("TRSY_FUT_CME", "TRSY_FUT_CME" ,Boolean.class, null,"" );
        registerCustomFieldDesc("TRSY_FUT_NYL", "TRSY_FUT_NYL" ,Boolean.class, null,"" );
        registerCustomFieldDesc("EFP_FUT_CME", "EFP_FUT_CME" ,Boolean.class, null,"" );
        
        // Both side quantity keys are String.
        registerCustomFieldDesc("BUY_QUANTITY", "BUY_QUANTITY" ,String.class, null,"" );
        registerCustomFieldDesc("SELL_QUANTITY", "SELL_QUANTITY" ,String.class, null,"" );
        // Typed NegotiationID.
        registerCustomFieldDesc("NEGOID", "NEGOID" ,NegotiationID.class, null,"" );
        // Both end-quantity keys are Quantity.
        registerCustomFieldDesc("BID_END_QUANTITY", "BID_END_QUANTITY" ,Quantity.class, null,"" );
        registerCustomFieldDesc("OFFER_END_QUANTITY", "OFFER_END_QUANTITY" ,Quantity.class,null,"" );
        registerCustomFieldDesc("NEGOTIATION_ROLLBACKED", "NEGOTIATION_ROLLBACKED" ,Boolean.class, null,"" );

        // Underlying deals of a negotiation
        registerCustomFieldDesc("DEAL_LIST", "DEAL_LIST" ,TradeList.class, null,"IDB-6304: Underlying deals of a negotiation." );
        // Buy and sell deal lists are TradeList, like DEAL_LIST.
        registerCustomFieldDesc("BUY_DEAL_LIST", "BUY_DEAL_LIST" ,TradeList.class, null,"IDB-6304: Underlying deals of a negotiation." );
        registerCustomFieldDesc("SELL_DEAL_LIST", "SELL_DEAL_LIST" ,TradeList.class, null,"IDB-6304: Underlying deals of a negotiation." );
        // Key "PrivateTimeLength" maps to name "PRIVATETIMELENGTH", typed Long.
        registerCustomFieldDesc("PrivateTimeLength","PRIVATETIMELENGTH",Long.class,null,"");
        // Phase duration when timer (public, private, clearing) is started/reset
        // Value is private time length when the workup public phase starts
        // Value is workup public time length when the workup private phase starts or is reset
        registerCustomFieldDesc( "WORKUP_PHASE_TIMER" ,"WORKUP_PHASE_TIMER", Long.class, null, "IDB-8249: Phase duration when timer (public, private, clearing) is started/reset" );

        // Cover Trader GUI
        registerCustomFieldDesc("ORDER_SIDE", "ORDER_SIDE" ,String.class, null,"" );
        // Cover trader order keys are all String.
        registerCustomFieldDesc("CLIENT_ORDER_ID", "CLIENT_ORDER_ID" ,String.class, null,"" );
        registerCustomFieldDesc("ORDER_ID", "ORDER_ID" ,String.class, null,"" );
        registerCustomFieldDesc("INITIAL_QUANTITY", "INITIAL_QUANTITY" ,String.class, null,"" );
        registerCustomFieldDesc("FILLED_QUANTITY", "FILLED_QUANTITY" ,String.class, null,"" );
        
        // Clearing Time
        // Timer Duration in Milliseconds 
        registerCustomFieldDesc("ClearingTimeDuration","CLEARING_TIME_DURATION", Long.class,null,"" );
        // Camel-case key mapped to "CLEARING_TIME_SIDE", typed Side.
        registerCustomFieldDesc("ClearingTimeSide","CLEARING_TIME_SIDE", Side.class,null,"" );
        registerCustomFieldDesc("CLEARING_TIME_EXTENDED","CLEARING_TIME_EXTENDED", Boolean.class,null,"" );
        // The cleared and clearing identifier keys are String with camel-case keys.
        registerCustomFieldDesc("ClearedUserID","CLEARED_USER_ID", String.class,null, "The cleared user is the clearing time owner" );
        registerCustomFieldDesc("ClearedOrderID","CLEARED_ORDER_ID", String.class,null,"" );
        registerCustomFieldDesc("ClearingUserID","CLEARING_USER_ID", String.class,null, "The clearing user is the clearing time initiator" );
        registerCustomFieldDesc("ClearingOrderID","CLEARING_ORDER_ID", String.class,null,"" );
        
        // Aggressiveness Score in Cover Trader GUI
        registerCustomFieldDesc("AGGRESSION_STATUS","AGGRESSION_STATUS", String.class,null,"" );
                
        // Cover User gateway order settings
        registerCustomFieldDesc("LEAVE","LEAVE", String.class,null,"Leave order");
        
        // Short keys with long names: "SHSFOF" maps to SHOW_HIDEN_SIZE_FOR_OWN_FIRM, "SHBRKR" to
        // SHOW_TO_BROKER, and "SHHSZ" to SHOW_HIDSIZE_TO_BRK.
        registerCustomFieldDesc("SHSFOF","SHOW_HIDEN_SIZE_FOR_OWN_FIRM",String.class,null,"" );
        registerCustomFieldDesc("SHBRKR","SHOW_TO_BROKER",String.class,null,"" );      
        registerCustomFieldDesc("SHHSZ","SHOW_HIDSIZE_TO_BRK",String.class,null,"" );     
        
        // Typed Side.
        registerCustomFieldDesc("BUY_SELL_WHEN_SIDE","BUY_SELL_WHEN_SIDE",Side.class,null,"" );
        
        // Auto-Aggress feature
        registerCustomFieldDesc("AUTOAGGRESS","AUTOAGGRESS", Boolean.class,null,"" );
        // Typed TimeInForce, like WKEND_TIF.
        registerCustomFieldDesc("AUTOAGGRESS_TIF","AUTOAGGRESS_TIF", TimeInForce.class,null,"" );
        registerCustomFieldDesc("AUTOAGGRESS_TW_ORDER_TYPE","AUTOAGGRESS_TW_ORDER_TYPE", String.class,null,"" );
        
        // WKEND order
        registerCustomFieldDesc("WKEND_TIF","WKEND_TIF",TimeInForce.class,null,"" );
        // Registered as String.
        registerCustomFieldDesc("WKEND_TW_ORDER_TYPE","WKEND_TW_ORDER_TYPE",String.class,null,"" );
        
        // Auto-Aggress feature
        registerCustomFieldDesc("WARNING_PX","WARNING_PX", Price.class,null,"" );
        
        // EU AdHoc Reporting field
        registerCustomFieldDesc("SS_IND","SS_IND", String.class,null,"short sell indicator" );
        
        // List with String elements, among the eight registrations passing a singleType.
        registerCustomFieldDesc("PICKED_COVER_TRADERS","PICKED_COVER_TRADERS", List.class, String.class, " for picked cover traders list" );
        
        // VQ Multileg Trumpeting
        registerCustomFieldDesc("LEG1_BUY_QUANTITY","LEG1_BUY_QUANTITY",String.class,  null, "");
        // Single-leg quantity keys, String, matching the LEGn_ constants.
        registerCustomFieldDesc("LEG1_SELL_QUANTITY","LEG1_SELL_QUANTITY",String.class,  null, "");
        registerCustomFieldDesc("LEG2_BUY_QUANTITY","LEG2_BUY_QUANTITY",String.class,  null, "");
        registerCustomFieldDesc("LEG2_SELL_QUANTITY","LEG2_SELL_QUANTITY",String.class,  null, "");
        registerCustomFieldDesc("LEG3_BUY_QUANTITY","LEG3_BUY_QUANTITY",String.class,  null, "");
        registerCustomFieldDesc("LEG3_SELL_QUANTITY","LEG3_SELL_QUANTITY",String.class,  null, "");

        // Two-level quantity keys under outer LEG1.
        registerCustomFieldDesc("LEG1_LEG1_BUY_QUANTITY","LEG1_LEG1_BUY_QUANTITY",String.class,  null, "");
        registerCustomFieldDesc("LEG1_LEG1_SELL_QUANTITY","LEG1_LEG1_SELL_QUANTITY",String.class,  null, "");
        registerCustomFieldDesc("LEG1_LEG2_BUY_QUANTITY","LEG1_LEG2_BUY_QUANTITY",String.class,  null, "");
        registerCustomFieldDesc("LEG1_LEG2_SELL_QUANTITY","LEG1_LEG2_SELL_QUANTITY",String.class,  null, "");
        registerCustomFieldDesc("LEG1_LEG3_BUY_QUANTITY","LEG1_LEG3_BUY_QUANTITY",String.class,  null, "");
        registerCustomFieldDesc("LEG1_LEG3_SELL_QUANTITY","LEG1_LEG3_SELL_QUANTITY",String.class,  null, "");

        // Two-level quantity keys under outer LEG2.
        registerCustomFieldDesc("LEG2_LEG1_BUY_QUANTITY","LEG2_LEG1_BUY_QUANTITY",String.class,  null, "");
        registerCustomFieldDesc("LEG2_LEG1_SELL_QUANTITY","LEG2_LEG1_SELL_QUANTITY",String.class,  null, "");
        registerCustomFieldDesc("LEG2_LEG2_BUY_QUANTITY","LEG2_LEG2_BUY_QUANTITY",String.class,  null, "");
        registerCustomFieldDesc("LEG2_LEG2_SELL_QUANTITY","LEG2_LEG2_SELL_QUANTITY",String.class,  null, "");
        registerCustomFieldDesc("LEG2_LEG3_BUY_QUANTITY","LEG2_LEG3_BUY_QUANTITY",String.class,  null, "");
        registerCustomFieldDesc("LEG2_LEG3_SELL_QUANTITY","LEG2_LEG3_SELL_QUANTITY",String.class,  null, "");

        // Field used by etrading re republishing of instruments/tradable securities etc to tervela
        registerCustomFieldDesc("REQUEST_ID","REQUEST_ID",String.class,  null, "Used to force full republishing of Tervela client. ");
        // Registered as String with a description.
        registerCustomFieldDesc("RESYNC_TIMESTAMP","RESYNC_TIMESTAMP",String.class,  null, "TimeStamp of the last force republishing time/failover/startup.");

        // reject direct to side passive order during workup for matching node switch net mkt
        registerCustomFieldDesc("REJECT_PASSIVE_ORDERS_WKP", "REJECT_PASSIVE_ORDERS_WKP", Boolean.class, null, "Reject passive orders during workup");
        // Typed Price.
        registerCustomFieldDesc("LAST_TRADE_PRICE", "LAST_TRADE_PRICE", Price.class, null, "");

        // Registered as String.
        registerCustomFieldDesc("TRIGORDID","TRIGORDID", String.class,  null, "");

        // Both sequence keys are String.
        registerCustomFieldDesc("SEQNUM","SEQNUM", String.class,  null, "");
        registerCustomFieldDesc("SEQNUM2","SEQNUM2", String.class,  null, "");

        // Both close-action keys are Boolean.
        registerCustomFieldDesc("CLOSE_ACTION","CLOSE_ACTION", Boolean.class,  null, "");
        registerCustomFieldDesc("MANUAL_CLOSE_ACTION","MANUAL_CLOSE_ACTION", Boolean.class,  null, "");

        // Gui OrderTable
        registerCustomFieldDesc("ORDER_LIST_REQUEST_TYPE","ORDER_LIST_REQUEST_TYPE",OrderListRequestType.class,  null, "");

        // Registered as String.
        registerCustomFieldDesc("PGRP","PGRP",String.class,  null, "");
        // Both TNUM keys are typed TradeID.
        registerCustomFieldDesc("TNUM", "TNUM" ,TradeID.class, null,"" );
        registerCustomFieldDesc("AGGTNUM", "AGGTNUM" ,TradeID.class, null,"" );

        // Clearing Id per product for MBS/Agency
        registerCustomFieldDesc("MBS_CLEARING_ID", "MBS_CLEARING_ID", List.class,  String.class, "");
        // Both clearing id keys are List with String elements.
        registerCustomFieldDesc("AGCY_CLEARING_ID", "AGCY_CLEARING_ID", List.class,  String.class, "");

        // Registered as Boolean.
        registerCustomFieldDesc("WARMUP", "WARMUP" ,Boolean.class,null,"" );

        // Change Deal Owner & Deal Client
        registerCustomFieldDesc("DEAL_OWNER","DEAL_OWNER", String.class, null, "The new deal owner");
        // Deal owner and deal client keys are String with descriptions.
        registerCustomFieldDesc("DEAL_CLIENT","DEAL_CLIENT",  String.class, null, "The new deal client");

        // Trading on Behalf of Trader
        registerCustomFieldDesc("TRADER_CODE", "TRADER_CODE", String.class, null, "The trader code of an user" );
        // Trader code keys are String.
        registerCustomFieldDesc("OWNER_TRADER_CODE", "OWNER_TRADER_CODE", String.class, null, "The trader code of the owner" );
        // Registered as String with a description.
        registerCustomFieldDesc("LAST_OPERATOR_TRADER_CODE", "LAST_OPERATOR_TRADER_CODE", String.class, null, "The trader code of the last operator" );

        // Trading on Behalf of Trader
        registerCustomFieldDesc("PREV_LAST_OPERATOR_ID", "PREV_LAST_OPERATOR_ID", UserID.class, null, "The userID of the previous last operator" );

        // Its description is joined from concatenated literals across three lines.
        registerCustomFieldDesc("THROTTLED_MDS", "THROTTLED_MDS", Boolean.class, null,
          "Used to determined if a Throttled MDR is made. Needs to be used in conjuntion with " +
          "SubscriptionType.INCREMENTAL");
        // Boolean with a description.
        registerCustomFieldDesc("FILL_OCCURRED", "FILL_OCCURRED", Boolean.class, null,
          "Used to determined if the MDS was sent due to a Fill(Match)");
        // Boolean with a description.
        registerCustomFieldDesc("MDS_DELTA_CHECK_FAILED", "MDS_DELTA_CHECK_FAILED", Boolean.class, null,
          "Full MDS that have been regenerated due to a delta result failure");

        // Registered as String.
        registerCustomFieldDesc("TW_PROFILE", "TW_PROFILE", String.class, null, "Tradeweb Profile");

        // Typed UserID.
        registerCustomFieldDesc("LAST_OPERATOR_ID", "LAST_OPERATOR_ID", UserID.class, null, "Last operator ID" );
        
        // CancelOrdersBySession
        registerCustomFieldDesc("INBOX_SESSIONID", "INBOX_SESSIONID", Long.class, null, "used to suspend or cancel all order for a specific session ID");

        // Credit Check
        registerCustomFieldDesc("LIMIT_ENABLE","LIMIT_ENABLE", Integer.class,  null, "whether credit check is on or off");
        // The credit check group is String except LIMIT_ENABLE, which is Integer.
        registerCustomFieldDesc("PNL","PNL", String.class,  null, "PNL value");
        registerCustomFieldDesc("FACTOR","FACTOR", String.class,  null, "Factor used to calculate PNL");
        registerCustomFieldDesc("LIMIT","LIMIT", String.class,  null, "Limit used to calculate PNL");
        registerCustomFieldDesc("BID_OT_RQTY","BID_OT_RQTY", String.class,  null, "Bid Outright RQty");
        registerCustomFieldDesc("BID_SYNTH_RQTY","BID_SYNTH_RQTY", String.class,  null, "Bid Synthetic RQty");
        registerCustomFieldDesc("OFFER_OT_RQTY","OFFER_OT_RQTY", String.class,  null, "Offer Outright RQty");
        registerCustomFieldDesc("OFFER_SYNTH_RQTY","OFFER_SYNTH_RQTY", String.class,  null, "Offer Synthetic RQty");
        // DELTA, O_NET and OTR are String.
        registerCustomFieldDesc("DELTA","DELTA", String.class,  null, "Delta provided in NOS/OCRR");
        registerCustomFieldDesc("O_NET","O_NET", String.class,  null, "Net provided by the calcengine during PNL calculation");
        registerCustomFieldDesc("OTR","OTR", String.class,  null, "OTR value of security definition");
        // Key "PNL_PERCENTAGE" maps to name "LIMIT_PERCENTAGE", matching the LIMIT_PERCENTAGE
        // constant's value.
        registerCustomFieldDesc("PNL_PERCENTAGE","LIMIT_PERCENTAGE", String.class,  null, "Percentage of the exposure reached");
        // The limit keys are String with descriptions.
        registerCustomFieldDesc("LOW_LIMIT","LOW_LIMIT", String.class,  null, "Low limit reached");
        registerCustomFieldDesc("HIGH_LIMIT","HIGH_LIMIT", String.class,  null, "High limit reached");
        registerCustomFieldDesc("LIMIT_REACHED","LIMIT_REACHED", String.class,  null, "Limit reached: low limit or high limit reached");

        //CTT changes
        registerCustomFieldDesc( "TW_POSITION_TYPE", "TW_POSITION_TYPE", String.class, null, "position type");

        // Blocking list of counterpart branches
        registerCustomFieldDesc( "COUNTERPART_BRANCH_IDS", "COUNTERPART_BRANCH_IDS", String.class, null, "Blocking list : list of blocking counterpart branch IDs.");
        // Allow only tradeable DE on quotes to be returned via ChooseNOS 
        registerCustomFieldDesc( "DE_BRANCH_IDS", "DE_BRANCH_IDS", String.class, null, "list tradeable DE of branch IDs."); 
        // All SPLIT_DE_ keys are String.
        registerCustomFieldDesc("SPLIT_DE_BIC","SPLIT_DE_BIC",String.class,  null, "Dealing Entity BIC");
        registerCustomFieldDesc("SPLIT_DE_PARTID","SPLIT_DE_PARTID",String.class,  null, "Dealing Entity Participant ID");
        registerCustomFieldDesc("SPLIT_DE_GROUPID","SPLIT_DE_GROUPID",String.class,  null, "Dealing Entity Group ID");
        registerCustomFieldDesc("SPLIT_DE_USERID","SPLIT_DE_USERID",String.class,  null, "Dealing Entity User ID");
        // Name and short-code keys, String.
        registerCustomFieldDesc("SPLIT_DE_NAME","SPLIT_DE_NAME",String.class,  null, "IDB-9504:Dealing Entity Name");
        registerCustomFieldDesc("SPLIT_DE_LEI","SPLIT_DE_LEI",String.class,  null, "IDB-10370:Dealing Entity Short code");

        // OCO Basket Id
        registerCustomFieldDesc("OCO_BASKET_ID","OCO_BASKET_ID", String.class,  null, "OCO Basket ID: when an order gets filled, all orders with the same OCOBasketId will be canceled ");

        //It's used by Grid Web
        registerCustomFieldDesc("MATCHING_NODE_NAME","MATCHING_NODE_NAME", String.class,  null, "Name of the node where the matching occured.");

        // the reason for the ER, to have better control of incoming ER on the GUI
        registerCustomFieldDesc("TW_ER_REASON","TW_ER_REASON", Integer.class, null,"Reason of the ER");
        // Registered as String.
        registerCustomFieldDesc("ORIG_API_ORDER_ID", "ORIG_API_ORDER_ID",String.class,null,"");

        // DE mapping
        registerCustomFieldDesc("DE_NAME","DE_NAME", String.class,  null, "IDB-9504 dealing entity name");
        // Registered as String.
        registerCustomFieldDesc("DE_LEI","DE_LEI",String.class,  null, "IDB-10370 dealing entity short code");

        // Registered as String with a description.
        registerCustomFieldDesc("CHAIN_CL_ORD_ID","CHAIN_CL_ORD_ID", String.class,  null, "Link client order id entered during workup to a fully filled order");

        // ORD_VERSION_ID is typed OrderID.
        registerCustomFieldDesc("ORD_VERSION_ID","ORD_VERSION_ID", OrderID.class,  null, "Order versionID");
        // Registered with Integer.class.
        registerCustomFieldDesc("QTY_PRICE_UPDATE","QTY_PRICE_UPDATE",Integer.class,  null, "Quantity/Price order update indicator");


        // Key "32ND" maps to name "THIRTYTWOSECOND".
        registerCustomFieldDesc("32ND","THIRTYTWOSECOND", String.class,  null, "");
        // These keys, through TRACEELIGIBLE, are String with identical key and name and empty
        // descriptions.
        registerCustomFieldDesc("ADJDTTD","ADJDTTD", String.class,  null, "");
        registerCustomFieldDesc("AMTISSUED","AMTISSUED", String.class,  null, "");
        registerCustomFieldDesc("AMTOUTSTANDING","AMTOUTSTANDING", String.class,  null, "");
        registerCustomFieldDesc("ANNCDT","ANNCDT", String.class,  null, "");
        registerCustomFieldDesc("ATTRFLAG","ATTRFLAG", String.class,  null, "");
        registerCustomFieldDesc("AUCDT","AUCDT", String.class,  null, "");
        // Buy deal-id keys, String.
        registerCustomFieldDesc("BUY_DID","BUY_DID", String.class,  null, "");
        registerCustomFieldDesc("BUY_TRD_DID","BUY_TRD_DID", String.class,  null, "");
        // PREVRESET spelling, distinct from BUY_O_PREVSET.
        registerCustomFieldDesc("BUY_O_PREVRESET","BUY_O_PREVRESET", String.class,  null, "");
        // Bare BUY_PX is String, not Price.
        registerCustomFieldDesc("BUY_PX","BUY_PX", String.class,  null, "");
        registerCustomFieldDesc("CLEARLOCATION","CLEARLOCATION", String.class,  null, "");
        registerCustomFieldDesc("CLOSEZONE","CLOSEZONE", String.class,  null, "");
        registerCustomFieldDesc("CLRTIMELEN","CLRTIMELEN", String.class,  null, "");
        registerCustomFieldDesc("CPN","CPN", String.class,  null, "");
        registerCustomFieldDesc("CPNFQ","CPNFQ", String.class,  null, "");
        registerCustomFieldDesc("CURR","CURR", String.class,  null, "");
        registerCustomFieldDesc("CUSTCXL","CUSTCXL", String.class,  null, "");
        registerCustomFieldDesc("DECPLCS","DECPLCS", String.class,  null, "");
        registerCustomFieldDesc("DTDDT","DTDDT", String.class,  null, "");
        registerCustomFieldDesc("DYCTBAS","DYCTBAS", String.class,  null, "");
        registerCustomFieldDesc("FCDT","FCDT", String.class,  null, "");
        registerCustomFieldDesc("FIX_ADJDPPD","FIX_ADJDPPD", String.class,  null, "");
        registerCustomFieldDesc("FIX_ADJDTCP","FIX_ADJDTCP", String.class,  null, "");
        registerCustomFieldDesc("FIX_CPNFQ","FIX_CPNFQ", String.class,  null, "");
        registerCustomFieldDesc("FIX_DYCTBAS","FIX_DYCTBAS", String.class,  null, "");
        registerCustomFieldDesc("FLT_ADJDTRES","FLT_ADJDTRES", String.class,  null, "");
        registerCustomFieldDesc("FLT_CPNFQ","FLT_CPNFQ", String.class,  null, "");
        registerCustomFieldDesc("FLT_DYCTBAS","FLT_DYCTBAS", String.class,  null, "");
        registerCustomFieldDesc("FLT_RESDAYS","FLT_RESDAYS", String.class,  null, "");
        registerCustomFieldDesc("HEROW","HEROW", String.class,  null, "");
        registerCustomFieldDesc("HLITE","HLITE", String.class,  null, "");
        registerCustomFieldDesc("IDBID","IDBID", String.class,  null, "");
        registerCustomFieldDesc("IDBLGCL","IDBLGCL", String.class,  null, "");
        registerCustomFieldDesc("IRSEOM","IRSEOM", String.class,  null, "");
        registerCustomFieldDesc("ISMN","ISMN", String.class,  null, "");
        registerCustomFieldDesc("ISSACR","ISSACR", String.class,  null, "");
        registerCustomFieldDesc("ISSDT","ISSDT", String.class,  null, "");
        // The eighteen PREVRESET leg keys, String, matching the constants.
        registerCustomFieldDesc("LEG1_BUY_O_PREVRESET","LEG1_BUY_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG1_LEG1_BUY_O_PREVRESET","LEG1_LEG1_BUY_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG1_LEG1_SELL_O_PREVRESET","LEG1_LEG1_SELL_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG1_LEG2_BUY_O_PREVRESET","LEG1_LEG2_BUY_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG1_LEG2_SELL_O_PREVRESET","LEG1_LEG2_SELL_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG1_LEG3_BUY_O_PREVRESET","LEG1_LEG3_BUY_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG1_LEG3_SELL_O_PREVRESET","LEG1_LEG3_SELL_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG1_SELL_O_PREVRESET","LEG1_SELL_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG2_BUY_O_PREVRESET","LEG2_BUY_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG2_LEG1_BUY_O_PREVRESET","LEG2_LEG1_BUY_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG2_LEG1_SELL_O_PREVRESET","LEG2_LEG1_SELL_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG2_LEG2_BUY_O_PREVRESET","LEG2_LEG2_BUY_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG2_LEG2_SELL_O_PREVRESET","LEG2_LEG2_SELL_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG2_LEG3_BUY_O_PREVRESET","LEG2_LEG3_BUY_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG2_LEG3_SELL_O_PREVRESET","LEG2_LEG3_SELL_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG2_SELL_O_PREVRESET","LEG2_SELL_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG3_BUY_O_PREVRESET","LEG3_BUY_O_PREVRESET", String.class,  null, "");
        registerCustomFieldDesc("LEG3_SELL_O_PREVRESET","LEG3_SELL_O_PREVRESET", String.class,  null, "");
        // Registered as String.
        registerCustomFieldDesc("LEGSYNTHETIC","LEGSYNTHETIC", String.class,  null, "");
        registerCustomFieldDesc("LIBOR","LIBOR", String.class,  null, "");
        registerCustomFieldDesc("MATCHINGCRITERION","MATCHINGCRITERION", String.class,  null, "");
        registerCustomFieldDesc("MAX_DAYS_BEFORE_EXPIRATION","MAX_DAYS_BEFORE_EXPIRATION", String.class,  null, "");
        registerCustomFieldDesc("NOMATCHFIELD","NOMATCHFIELD", String.class,  null, "");
        registerCustomFieldDesc("NTFYDT","NTFYDT", String.class,  null, "");
        registerCustomFieldDesc("OPENZONE","OPENZONE", String.class,  null, "");
        registerCustomFieldDesc("OPRC","OPRC", String.class,  null, "");
        registerCustomFieldDesc("ORIGIN","ORIGIN", String.class,  null, "");
        // Registered as String.
        registerCustomFieldDesc("ORIG_API_CL_ORD_ID","ORIG_API_CL_ORD_ID", String.class,  null, "");
        registerCustomFieldDesc("PARVALUE","PARVALUE", String.class,  null, "");
        registerCustomFieldDesc("PNTFYDT","PNTFYDT", String.class,  null, "");
        registerCustomFieldDesc("POLICY","POLICY", String.class,  null, "");
        registerCustomFieldDesc("QTYP","QTYP", String.class,  null, "");
        registerCustomFieldDesc("SDESC","SDESC", String.class,  null, "");
        registerCustomFieldDesc("SECCLASS","SECCLASS", String.class,  null, "");
        registerCustomFieldDesc("SECFLAG","SECFLAG", String.class,  null, "");
        registerCustomFieldDesc("SELL_DID","SELL_DID", String.class,  null, "");
        registerCustomFieldDesc("SELL_TRD_DID","SELL_TRD_DID", String.class,  null, "");
        // Sell PREVRESET key, String.
        registerCustomFieldDesc("SELL_O_PREVRESET","SELL_O_PREVRESET", String.class,  null, "");
        // Bare SELL_PX is String.
        registerCustomFieldDesc("SELL_PX","SELL_PX", String.class,  null, "");
        registerCustomFieldDesc("SORTING","SORTING", String.class,  null, "");
        registerCustomFieldDesc("SWAPFACTOR","SWAPFACTOR", String.class,  null, "");
        registerCustomFieldDesc("TESTSEC","TESTSEC", String.class,  null, "");
        registerCustomFieldDesc("TRACEELIGIBLE","TRACEELIGIBLE", String.class,  null, "");

        // Top and Drop minimum time and quantity
        registerCustomFieldDesc("TADTIME","TADTIME", String.class,  null, "Top and Drop minimum time");
        // Both Top and Drop keys are String.
        registerCustomFieldDesc("TADQTY","TADQTY", String.class,  null, "Top and Drop minimum quantity");

        registerCustomFieldDesc("EXDIVDT","EXDIVDT", String.class,  null, "cash index ex-div date ");
        // expected dividend of the underlying between the Trade Date and the Futures delivery date (cash)
        registerCustomFieldDesc("DIVAMT","DIVAMT", String.class,  null, "Dividends expected until expiration of the futures");
            // number of days from trade date to futures delivery date (cash)
        registerCustomFieldDesc("DAYS","DAYS", String.class,  null, "number of days from trade date to futures delivery date ");
            // Previous day's close of cash index spot level (cash)
        registerCustomFieldDesc("CPRC","CPRC", String.class,  null, "previous day's close of cash index spot level");

        // Both keys are String with the same short description.
        registerCustomFieldDesc("SERIES","SERIES", String.class,  null, "cds field");
        registerCustomFieldDesc("VERSION","VERSION", String.class,  null, "cds field");
        // SECLIMIT and MAXAGGQTY are String.
        registerCustomFieldDesc("SECLIMIT","SECLIMIT", String.class,  null, "cds field");
        registerCustomFieldDesc("MAXAGGQTY","MAXAGGQTY", String.class,  null, "cds field");
       // no tag field in Recipro but field is needed in gui
        registerCustomFieldDesc("HIDEMDTM","HIDEMDTM", String.class,  null, "cds field");
        
        // Visible traders
        registerCustomFieldDesc("VISIBLE_BRCH", "VISIBLE_BRCH", List.class,  String.class, "list of branches with visible rights");
        // List with String elements, like VISIBLE_BRCH.
        registerCustomFieldDesc("TRADEABLE_BRCH", "TRADEABLE_BRCH", List.class, String.class,  "list of branches with trade rights");
        
        // Registered as String, the last registration in the block.
        registerCustomFieldDesc("PVT_CASE", "PVT_CASE", String.class, null,"Private time type");
    }
}
