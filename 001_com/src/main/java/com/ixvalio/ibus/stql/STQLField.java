/*
 * Reads a property path, possibly dotted, from one of nine accepted message structures and turns
 * the result into a value the comparisons can use. Each path segment is read through
 * commons-beanutils PropertyUtils, except a customField segment, which consumes the next segment
 * as a key into the structure's custom fields. The final value is normalised: numbers and numeric
 * fields become Double, prices and quantities become their value, enum fields become their name,
 * and other fields and characters become a String. A null in the middle of the path yields null,
 * and any read failure is logged and rethrown as RuntimeException naming the path.
 */
package com.ixvalio.ibus.stql;

import com.ixvalio.messages.FieldInterface;
import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.DoubleField;
import com.ixvalio.messages.fields.EnumField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityClassDefinition;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Strategy;
import com.ixvalio.messages.structures.Trade;
import com.ixvalio.messages.structures.TradingSession;
import com.ixvalio.messages.structures.User;
import com.ixvalio.messages.structures.UserGroup;

import org.apache.commons.beanutils.PropertyUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Field: identifier.
 */
class STQLField implements STQLExpression {

    private static final Logger log = LoggerFactory.getLogger(STQLField.class);
    
    private static final String CUSTOM_FIELD_NAME = "customField";

    /**
     * Fieldname.
     */
    private final String fieldName;

    /**
     * Constructor.
     * 
     * @param fieldName The name of the variable (field) to be returned
     */
    public STQLField(final String fieldName) {
        this.fieldName = fieldName;
    }

    @Override
    public Object evaluate(final Object object) {
        // Any other type is rejected; a null object fails the checks too and then throws
        // NullPointerException from getClass.
        if (!(object instanceof Order) && !(object instanceof Trade)
                && !(object instanceof RequestForQuote)
                && !(object instanceof SecurityDefinition)
                && !(object instanceof User)
                && !(object instanceof UserGroup)
                && !(object instanceof SecurityClassDefinition)
                && !(object instanceof Strategy)
                && !(object instanceof TradingSession)) {
            throw new RuntimeException("Incorrect object type: "
                    + object.getClass().getName());
        }
        return getValue(object);
    }

    private Object getValue(Object object) {

        try {
            
            // Filtering on a subproperty of an object is possible, so we need
            // to split up the property name, by dot
            final String[] splitted = fieldName.split("\\.");

            // Index of the last segment; reaching it ends the loop with a converted value.
            final int lenghtMinusOne = splitted.length - 1;

            Object property = null;

            for (int i = 0; i < splitted.length; i++) {

                String subFieldName = splitted[i];

                
                // The segment name is matched ignoring case.
                if (subFieldName.equalsIgnoreCase(CUSTOM_FIELD_NAME)) {

                    if (!(object instanceof StructureInterface)) {
                        throw new RuntimeException("custom fields supported only for StructureInterface");
                    }
                    
                    // A customField segment at the end has no key to read, so a path of just
                    // customField throws.
                    if (i == lenghtMinusOne) {
                        throw new RuntimeException("'"+CUSTOM_FIELD_NAME+"' must be followed by the key of the CF");
                    }
                    
                    //get the next element of the splitted array
                    i++;
                    // Skipping ahead consumes the key: customField.foo.bar reads custom field foo
                    // and then the property bar of its value.
                    subFieldName = splitted[i];
                    
                    property = ((StructureInterface)object).getCustomField(subFieldName);
                    
                } else {
                    // Ordinary getter lookup on the current object; an unknown name raises an
                    // exception that is caught below.
                    property = PropertyUtils.getProperty(object, subFieldName);
                }
                
                // The test uses i after a possible skip, so a custom-field key in the last
                // position is still converted.
                if (i == lenghtMinusOne) {
                    return convertFieldValue(property);
                } else if (property == null) {
                    return null;
                }

                object = property;
            }

        } catch (final Exception e) {
            log.error("Bad property", e);
        }

        // Reached only after an exception, since every pass through the loop returns or throws.
        // The customField errors raised inside the try also end here, so their messages are logged
        // and replaced by this one.
        throw new RuntimeException("Bad property: " + fieldName);
    }

    private Object convertFieldValue(final Object fieldValue) {

        if (fieldValue == null) {
            return null;
        }
        
        Object value = fieldValue;


        if (fieldValue instanceof Double || 
                fieldValue instanceof Long  ||
                fieldValue instanceof Integer || 
                
                fieldValue instanceof DoubleField ||
                fieldValue instanceof LongField ||
                fieldValue instanceof IntegerField ) {

            // Goes through toString and relies on it giving a parsable number; an Integer 3
            // becomes 3.0, so mixed numeric types compare as Double.
            value = new Double(fieldValue.toString());
            
        } else if (fieldValue instanceof Price) {

            value = ((Price) fieldValue).getValue();

        } else if (fieldValue instanceof Quantity) {

            value = ((Quantity) fieldValue).getValue();

        } else if (fieldValue instanceof EnumField) {

            // These specific checks run before the FieldInterface fallback, so a value matching
            // both takes the specific branch.
            value = ((EnumField) fieldValue).getName();

        } else if (fieldValue instanceof FieldInterface) {

            value = fieldValue.toString();
            
        }  else if (fieldValue instanceof Character) {
            
            value = fieldValue.toString();
        }

        // Unlisted types, such as String or Boolean, are returned unchanged.
        return value;
    }
}
