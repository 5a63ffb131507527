package com.ixvalio.ibus.store.stamp;

import com.ixvalio.messages.fields.TransactionID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Compares TransactionID in the following order:<br>
 * 1. date<br>
 * 2. node name<br>
 * 3. sequence number<br>
 * <br>
 * For example:<br>
 * 120080801ND1000000306<br>
 * 120080801ND1000000307<br>
 * 120080801ND1000000308<br>
 * 120080801ND2000000016<br>
 * 120080801ND3000000001<br>
 * 120080801ND3000000002<br>
 * 120080802ND1000000273<br>
 * 120080802ND1000000274<br>
 * 120080802ND2000000013<br>
 * 120080802ND3000000012<br>
 * 120080802ND3000000013<br>
 * <br>
 * This comparator in not thread safe.
 * 
 */
public class TransactionIDComparator implements Comparator<TransactionID> {
    private List<String> nodeNames;

    public TransactionIDComparator() {
        this.nodeNames = new ArrayList<String>();
    }

    /**
     * Compares TransactionID in the following order:<br>
     * 1. date<br>
     * 2. node name<br>
     * 3. sequence number<br>
     * <br>
     * For example:<br>
     * 120080801ND1000000306<br>
     * 120080801ND1000000307<br>
     * 120080801ND1000000308<br>
     * 120080801ND2000000016<br>
     * 120080801ND3000000001<br>
     * 120080801ND3000000002<br>
     * 120080802ND1000000273<br>
     * 120080802ND1000000274<br>
     * 120080802ND2000000013<br>
     * 120080802ND3000000012<br>
     * 120080802ND3000000013<br>
     * <br>
     * This comparator in not thread safe.
     * 
     * @param tr1
     * @param tr2
     * @return negative, zero or positive as tr1 is before, equal to or after tr2
     */
    @Override
    public int compare(TransactionID tr1, TransactionID tr2) {
        int result = 0;

        if (tr1 == null && tr2 == null) {
            result = 0;
        } else if (tr1 == null) {
            result = -1;
        } else if (tr2 == null) {
            result = 1;
        } else {
            // compare date first
            String date1 = getDate(tr1);
            String date2 = getDate(tr2);

            // The date is compared first; only on equal dates does the node order or the sequence
            // decide.
            if (date1.equals(date2)) {
                // compare nodeNames with equals sequence
                String nodeName1 = getNodeName(tr1);
                String nodeName2 = getNodeName(tr2);

                if (nodeName1.equals(nodeName2)) {
                    // compare sequence
                    result = tr1.getValue().compareTo(tr2.getValue());
                } else {
                    // Node order is the position in the configured list, not the alphabetical
                    // order; both names must be in the list, or the comparison throws.
                    int index1 = nodeNames.indexOf(nodeName1);
                    int index2 = nodeNames.indexOf(nodeName2);

                    if (index1 == -1) {
                        throw new IllegalArgumentException("Unknown node name: " + nodeName1);
                    } else if (index2 == -1) {
                        throw new IllegalArgumentException("Unknown node name: " + nodeName2);
                    }

                    // Different names at the same index cannot happen because the names differ, so
                    // 0 is never returned here.
                    if (index1 < index2) {
                        result = -1;
                    } else {
                        result = 1;
                    }
                }
            } else {
                result = date1.compareTo(date2);
            }
        }

        return result;
    }

    protected String getDate(TransactionID tr) {
        // Skips the first character and takes the 8 date characters, e.g. "20080801" from
        // "120080801ND1000000306".
        return tr.getValue().substring(1, 9);
    }

    protected String getSequenceNumber(TransactionID tr) {
        String trValue = tr.getValue();
        // The sequence is the last 9 characters, e.g. "000000306".
        return trValue.substring(trValue.length() - 9, trValue.length());
    }

    protected String getNodeName(TransactionID tr) {
        String trValue = tr.getValue();
        int lastIndex = trValue.length() - 1;
        // The node name sits between the date and the 9-character sequence, e.g. "ND1"; values
        // shorter than 18 characters throw.
        return trValue.substring(9, lastIndex - 8);
    }

    public void setNodeNames(List<String> nodeNames) {
        this.nodeNames = nodeNames;
    }

    public void setNodeNamesAsString(String nodeNames) {
        // Names are split on commas as written, so spaces around them become part of each name.
        this.nodeNames = Arrays.asList(nodeNames.split(","));
    }
}
