package com.ixvalio.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ixvalio.messages.converters.MessageConverter36to37;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.st.common.data.WrapperFieldDictionary;
import com.ixvalio.tradeweb.data.customfield.TWCustomFieldDictionary;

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
        dictionary.setWrappedDictionaries(TWCustomFieldDictionary.class.getName());

        assertSame(Price.class, dictionary.getByKey("LEG1PX").getType());
        assertSame(TimeInForce.class, dictionary.getByName("TIME_IN_FORCE").getType());
        assertSame(List.class, dictionary.getByKey("VISIBLE_BRCH").getType());
        assertSame(String.class, dictionary.getByKey("VISIBLE_BRCH").getSingleType());
        assertEquals(TWCustomFieldDictionary.getAllCustomFields().size(), dictionary.getAllFields().size());
        assertNull(dictionary.getByKey("NO_SUCH_FIELD"));
    }

    @Test
    public void currencyIsFoundByItsIsoCode() {
        assertSame(STCurrency.GBP(), STCurrency.getUniqueInstanceByName("GBP"));
        assertSame(STCurrency.JPY(), STCurrency.getUniqueInstanceByValue("JPY"));
        assertNull(STCurrency.getUniqueInstanceByName("ZZZ"));
        assertEquals(130, STCurrency.USD().getCodecType());
    }

    @Test
    public void legacyCurrencyFieldIsRestoredAsCurrency() {
        MessageConverter36to37 converter = new MessageConverter36to37();
        String legacyType = "com.ixvalio.messages.fields.CurrencyField";

        assertSame(STCurrency.NZD(), converter.restoredElement(legacyType, "NZD"));
        // an unknown code falls back to EUR
        assertSame(STCurrency.EUR(), converter.restoredElement(legacyType, "ZZZ"));
        assertNull(converter.restoredElement("com.ixvalio.messages.fields.StringField", "x"));
        assertEquals("Name", converter.translatedFieldName("FullName", "User"));
        assertEquals("Spread", converter.translatedFieldName("OrderSpread", "Order"));
        assertNull(converter.translatedFieldName("FullName", "Order"));
    }
}
