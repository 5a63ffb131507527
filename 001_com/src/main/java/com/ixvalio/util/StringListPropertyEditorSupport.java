package com.ixvalio.util;

import java.beans.PropertyEditorSupport;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * PropertyEditor used to transform spring configuration string to a List<String>.
 * </p>
 * The format used is a simple string:element1,element2,element3,...
 * The caracter separator by default is a comma.
 */
public class StringListPropertyEditorSupport extends PropertyEditorSupport
{

    /**
     * The separator is static, so setSeparator changes it for every instance. split treats it as a
     * regular expression.
     */
    private static String separator = ",";

    public static List<String> toList(String toSplit)
    {

        String[] plitted = toSplit.split(separator);

        List<String> res = new ArrayList<String>();

        for (String string : plitted)
        {
            // Removes every space, not only those at the ends: "a b, c" gives "ab" and "c". split
            // drops trailing empty elements.
            res.add(string.replaceAll(" ", ""));
        }

        return res;
    }

    @Override
    public void setValue(Object value)
    {

        // If the value is just a string we have to transform it to a List
        if (value instanceof StringBuilder || value instanceof String || value instanceof StringBuffer)
        {

            List<String> res = toList(value.toString());

            super.setValue(res);
        }
        else
        {
            super.setValue(value);
        }
    }

    @Override
    public void setAsText(String text) throws IllegalArgumentException
    {
        setValue(text);
    }

    //Setters

    public void setSeparator(String separator)
    {
        StringListPropertyEditorSupport.separator = separator;
    }

}
