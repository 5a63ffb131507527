/*
 * Defines the execution condition field as seven shared instances, each pairing a letter value
 * with a name, a readable description and an ordinal from 0 to 6. Each constructor call registers
 * the instance in a value map and a name map. The lookup methods and readResolve read those maps,
 * so a decoded letter or name yields the shared object. The values, items, names and descriptions
 * methods return parallel arrays in ordinal order. The maps are declared before the instances
 * because static fields initialise in text order and the constructor writes to the maps.
 */
package com.ixvalio.messages.fields;

import java.util.HashMap;
import java.util.Map;

public class ExecutionCondition extends EnumField {
    private static final long serialVersionUID = 10275539472837495L;

    /**
     * For Codec Type.
     */
    public static final short ExecutionCondition_CODEC_TYPE = (short) 167;

    /**
     * Returns the codec type that universally identifies this Field.
     */
    public short getCodecType() {
        return ExecutionCondition_CODEC_TYPE;
    }

    protected char _VALUE;

    /**
     * Protected and run only by the static fields below. Because it registers each instance, a
     * repeated letter would make the later instance replace the earlier one in the value map.
     */
    protected ExecutionCondition(char value, String name, String description, int anOrdinal) {
        super(name, description, anOrdinal);

        _VALUE = value;

        registerValue(this);
    }

    /**
     * Replaces a deserialized copy with the registered instance for the same letter, keeping one
     * object per value; an unknown letter resolves to null.
     */
    private Object readResolve() {
        return valuesToInstances.get(getValueAsObject());
    }

    /**
     * Instances are shared and not changed after construction, so clone returns the same object.
     */
    public ExecutionCondition clone() {
        return this;
    }

    public Object getValueAsObject() {
        return new Character(_VALUE);
    }

    public String toString() {
        return _NAME;
    }

    public char getValue() {
        return _VALUE;
    }

    /**
     * Only the first character counts, so "OX" decodes as 'O'; an empty string throws
     * StringIndexOutOfBoundsException and null throws NullPointerException.
     */
    private static char primitiveValueFromString(String value) {
        return new Character(value.charAt(0));
    }

    private static final Map<Character, ExecutionCondition> valuesToInstances = new HashMap<Character, ExecutionCondition>();

    private static final Map<String, ExecutionCondition> namesToInstances = new HashMap<String, ExecutionCondition>();

    private static void registerValue(ExecutionCondition instance) {
        Character newValue = new Character(instance.getValue());
        valuesToInstances.put(newValue, instance);
        namesToInstances.put(instance.getName(), instance);
    }

    /**
     * A letter with no instance, such as 'B', gives null.
     */
    public static ExecutionCondition getUniqueInstanceByValue(char value) {
        return valuesToInstances.get(new Character(value));
    }

    public static ExecutionCondition getUniqueInstanceByValue(String value) {
        return getUniqueInstanceByValue(primitiveValueFromString(value));
    }

    /**
     * Needs the exact name, such as RestOrKill; the description "Rest Or Kill Order" gives null.
     */
    public static ExecutionCondition getUniqueInstanceByName(String value) {
        return namesToInstances.get(value);
    }

    public static final String AcknowledgeOnTrade_DESC = "Acknowledge on Trade";
    public static final String AcknowledgeOnTrade_NAME = "AcknowledgeOnTrade";
    public static final char AcknowledgeOnTrade_VALUE = 'A';

    /**
     * The letters do not follow ordinal order ('A' is 0, 'C' is 1, 'O' is 2, 'H' is 3), so an
     * ordinal cannot be worked out from a letter.
     */
    private static final ExecutionCondition AcknowledgeOnTrade_INSTANCE = new ExecutionCondition('A', "AcknowledgeOnTrade", "Acknowledge on Trade", 0);

    public static final ExecutionCondition AcknowledgeOnTrade() {
        return AcknowledgeOnTrade_INSTANCE;
    }

    public static final String Contribute_DESC = "Contribute Order";
    public static final String Contribute_NAME = "Contribute";
    public static final char Contribute_VALUE = 'C';

    private static final ExecutionCondition Contribute_INSTANCE = new ExecutionCondition('C', "Contribute", "Contribute Order", 1);

    public static final ExecutionCondition Contribute() {
        return Contribute_INSTANCE;
    }

    public static final String OnlyBest_DESC = "OnlyBest execution";
    public static final String OnlyBest_NAME = "OnlyBest";
    public static final char OnlyBest_VALUE = 'O';

    private static final ExecutionCondition OnlyBest_INSTANCE = new ExecutionCondition('O', "OnlyBest", "OnlyBest execution", 2);

    public static final ExecutionCondition OnlyBest() {
        return OnlyBest_INSTANCE;
    }

    public static final String IcebergIsHiddenSeparated_DESC = "If iceberg order, hidden quantity is processed as a hidden joined order";
    public static final String IcebergIsHiddenSeparated_NAME = "IcebergIsHiddenSeparated";
    public static final char IcebergIsHiddenSeparated_VALUE = 'H';

    private static final ExecutionCondition IcebergIsHiddenSeparated_INSTANCE = new ExecutionCondition('H', "IcebergIsHiddenSeparated", "If iceberg order, hidden quantity is processed as a hidden joined order", 3);

    public static final ExecutionCondition IcebergIsHiddenSeparated() {
        return IcebergIsHiddenSeparated_INSTANCE;
    }

    public static final String SplitAndMergeQuantity_DESC = "Quantity update either creates or deletes separated order portions or merge them if adjacent in the depth";
    public static final String SplitAndMergeQuantity_NAME = "SplitAndMergeQuantity";
    public static final char SplitAndMergeQuantity_VALUE = 'S';

    private static final ExecutionCondition SplitAndMergeQuantity_INSTANCE = new ExecutionCondition('S', "SplitAndMergeQuantity", "Quantity update either creates or deletes separated order portions or merge them if adjacent in the depth", 4);

    public static final ExecutionCondition SplitAndMergeQuantity() {
        return SplitAndMergeQuantity_INSTANCE;
    }

    public static final String FillMinimumQtyInOneTrade_DESC = "MinQuantity has to be reached within a single execution";
    public static final String FillMinimumQtyInOneTrade_NAME = "FillMinimumQtyInOneTrade";
    public static final char FillMinimumQtyInOneTrade_VALUE = 'F';

    private static final ExecutionCondition FillMinimumQtyInOneTrade_INSTANCE = new ExecutionCondition('F', "FillMinimumQtyInOneTrade", "MinQuantity has to be reached within a single execution", 5);

    public static final ExecutionCondition FillMinimumQtyInOneTrade() {
        return FillMinimumQtyInOneTrade_INSTANCE;
    }

    public static final String RestOrKill_DESC = "Rest Or Kill Order";
    public static final String RestOrKill_NAME = "RestOrKill";
    public static final char RestOrKill_VALUE = 'R';

    private static final ExecutionCondition RestOrKill_INSTANCE = new ExecutionCondition('R', "RestOrKill", "Rest Or Kill Order", 6);

    public static final ExecutionCondition RestOrKill() {
        return RestOrKill_INSTANCE;
    }

    /**
     * Builds a new array on each call, in ordinal order from 0 for AcknowledgeOnTrade to 6 for
     * RestOrKill.
     */
    public static final ExecutionCondition[] values() {
        return new ExecutionCondition[]{
            AcknowledgeOnTrade(),
            Contribute(),
            OnlyBest(),
            IcebergIsHiddenSeparated(),
            SplitAndMergeQuantity(),
            FillMinimumQtyInOneTrade(),
            RestOrKill(),
        };
    }

    public static final Object[] items() {
        return new Object[]{
            AcknowledgeOnTrade(),
            Contribute(),
            OnlyBest(),
            IcebergIsHiddenSeparated(),
            SplitAndMergeQuantity(),
            FillMinimumQtyInOneTrade(),
            RestOrKill(),
        };
    }

    /**
     * Index i matches index i of values() and descriptions(). The literals are kept apart from the
     * instances, so a rename needs the same edit in both places.
     */
    public static final String[] names() {
        return new String[]{
            "AcknowledgeOnTrade",
            "Contribute",
            "OnlyBest",
            "IcebergIsHiddenSeparated",
            "SplitAndMergeQuantity",
            "FillMinimumQtyInOneTrade",
            "RestOrKill",
        };
    }

    public static final String[] descriptions() {
        return new String[]{
            "Acknowledge on Trade",
            "Contribute Order",
            "OnlyBest execution",
            "If iceberg order, hidden quantity is processed as a hidden joined order",
            "Quantity update either creates or deletes separated order portions or merge them if adjacent in the depth",
            "MinQuantity has to be reached within a single execution",
            "Rest Or Kill Order",
        };
    }
}
