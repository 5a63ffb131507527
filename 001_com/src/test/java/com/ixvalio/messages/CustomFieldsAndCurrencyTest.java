/*
 * Checks four areas, each test building its own objects. The first is field lookups through a
 * WrapperFieldDictionary that wraps TWCustomFieldDictionary. The second is lookup of STCurrency
 * singletons by ISO code. The third is how MessageConverter36to37 restores legacy currency values
 * and renames fields per structure. The last is ScaledDecimal corner cases: wide modulo, signed
 * infinity, hashing after recycle, and ceil and floor of wire values with trailing decimals.
 */
package com.ixvalio.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixvalio.messages.converters.MessageConverter36to37;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.st.common.data.ScaledDecimal;
import com.ixvalio.st.common.data.ScaledDecimalUtil;
import com.ixvalio.st.common.data.WrapperFieldDictionary;
import com.ixvalio.tradeweb.data.customfield.TWCustomFieldDictionary;
import com.ixvalio.util.ByteUtil;

import java.util.List;

import org.junit.Test;

/**
 * The custom-field dictionary read through WrapperFieldDictionary, the currency field and the
 * legacy (3.6 to 3.7) conversion rules.
 */
public class CustomFieldsAndCurrencyTest {

    @Test
    public void tradewebDictionaryIsReadThroughTheWrapper() {
        WrapperFieldDictionary dictionary = new WrapperFieldDictionary();
        // The dictionary to wrap is passed as a class name string, not as an instance.
        dictionary.setWrappedDictionaries(TWCustomFieldDictionary.class.getName());

        // Lookups work both by key (LEG1PX) and by name (TIME_IN_FORCE), each giving a field whose
        // getType is the value class.
        assertSame(Price.class, dictionary.getByKey("LEG1PX").getType());
        assertSame(TimeInForce.class, dictionary.getByName("TIME_IN_FORCE").getType());
        // A list-valued field reports List as its type and gives the element class, String here,
        // through getSingleType.
        assertSame(List.class, dictionary.getByKey("VISIBLE_BRCH").getType());
        assertSame(String.class, dictionary.getByKey("VISIBLE_BRCH").getSingleType());
        // The wrapper exposes exactly as many fields as the wrapped dictionary lists, so none is
        // dropped or added.
        assertEquals(TWCustomFieldDictionary.getAllCustomFields().size(), dictionary.getAllFields().size());
        // An unknown key gives null.
        assertNull(dictionary.getByKey("NO_SUCH_FIELD"));
    }

    @Test
    public void currencyIsFoundByItsIsoCode() {
        // Both lookups must return the very instance held by the accessor, not an equal copy, and
        // a code with no currency gives null.
        assertSame(STCurrency.GBP(), STCurrency.getUniqueInstanceByName("GBP"));
        assertSame(STCurrency.JPY(), STCurrency.getUniqueInstanceByValue("JPY"));
        assertNull(STCurrency.getUniqueInstanceByName("ZZZ"));
        assertEquals(130, STCurrency.USD().getCodecType());
    }

    @Test
    public void legacyCurrencyFieldIsRestoredAsCurrency() {
        MessageConverter36to37 converter = new MessageConverter36to37();
        // Fully qualified name of the 3.6 field class; restoredElement takes this type string plus
        // the stored text.
        String legacyType = "com.ixvalio.messages.fields.CurrencyField";

        // A known code comes back as the shared STCurrency singleton.
        assertSame(STCurrency.NZD(), converter.restoredElement(legacyType, "NZD"));
        // an unknown code falls back to EUR
        assertSame(STCurrency.EUR(), converter.restoredElement(legacyType, "ZZZ"));
        // A type without a restore rule gives null.
        assertNull(converter.restoredElement("com.ixvalio.messages.fields.StringField", "x"));
        // Renaming depends on the structure: FullName becomes Name in User, OrderSpread becomes
        // Spread in Order, and FullName in Order has no translation.
        assertEquals("Name", converter.translatedFieldName("FullName", "User"));
        assertEquals("Spread", converter.translatedFieldName("OrderSpread", "Order"));
        assertNull(converter.translatedFieldName("FullName", "Order"));
    }

    /** With a scale gap too wide for a long, % keeps the dividend's sign and takes a negative divisor. */
    @Test
    public void wideModuloKeepsTheSignOfTheDividend() {
        ScaledDecimal big = ScaledDecimal.createScaledDecimal("12345678901234567");
        ScaledDecimal minusBig = ScaledDecimal.createScaledDecimal("-12345678901234567");
        // Worked: in tenths the dividend is 123456789012345670, whose digit sum 73 leaves 1 modulo
        // 3, so the remainder is 0.1 in size, negative because the dividend is.
        assertEquals(ScaledDecimal.createScaledDecimal("-0.1"), minusBig.modulo(ScaledDecimal.createScaledDecimal("0.3")));
        // The same magnitude with a negative divisor stays positive, so the divisor's sign plays
        // no part.
        assertEquals(ScaledDecimal.createScaledDecimal("0.1"), big.modulo(ScaledDecimal.createScaledDecimal("-0.3")));
    }

    /** Infinity times or divided by a finite value stays infinite, with the sign of the product. */
    @Test
    public void infinityKeepsTheSignOfTheProduct() {
        // The operand order does not matter: the next line puts the infinite value second.
        assertTrue(ScaledDecimal.POSITIVE_INFINITY.multiply(ScaledDecimal.TWO).isPositiveInfinite());
        assertTrue(ScaledDecimal.TWO.multiply(ScaledDecimal.NEGATIVE_INFINITY).isNegativeInfinite());
        // Positive infinity divided by -2: the negative divisor flips the sign.
        assertTrue(ScaledDecimal.POSITIVE_INFINITY.divide(ScaledDecimal.createScaledDecimal("-2")).isNegativeInfinite());
    }

    /** A reused value hashes as its new value. */
    @Test
    public void setValuesAfterRecycleHashesTheNewValue() {
        ScaledDecimal reused = ScaledDecimal.createScaledDecimal("1.25");
        // After recycle the object is refilled with unscaled 15 at scale 1, that is 1.5, and its
        // hash must match a freshly built 1.5, not the old 1.25.
        reused.recycle();
        reused.setValues(15, (byte) 1);
        assertEquals(ScaledDecimal.createScaledDecimal("1.5").hashCode(), reused.hashCode());
    }

    /** A whole value that the wire keeps with decimals (2.00, -2.00) is its own ceiling and floor. */
    @Test
    public void wholeValueWithDecimalsIsItsOwnCeilingAndFloor() {
        // Builds the wire bytes by hand: byte 0 holds 2 and the long 200 is written from byte 1,
        // the form the method comment reads as 2.00.
        byte[] two = new byte[ScaledDecimal.BYTESVALUE_SIZE];
        two[0] = 2;
        ByteUtil.longToByteArray(200, two, 1);
        // The clone keeps the leading byte and takes -200 in the same slot, giving -2.00.
        byte[] minusTwo = two.clone();
        ByteUtil.longToByteArray(-200, minusTwo, 1);
        // Neither value has a fraction, so ceil of 2.00 must equal TWO and floor of -2.00 must
        // equal -2 with no rounding step.
        assertEquals(ScaledDecimal.TWO, ScaledDecimalUtil.ceil(ScaledDecimal.createScaledDecimal(two)));
        assertEquals(ScaledDecimal.createScaledDecimal("-2"), ScaledDecimalUtil.floor(ScaledDecimal.createScaledDecimal(minusTwo)));
    }
}
