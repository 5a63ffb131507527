/*
 * Checks whether two ChatActionReport messages match, treating the first argument as the expected
 * value and the second as the actual one. After identity and null checks, equals walks eleven
 * named fields in a fixed order, then the custom fields held by the first message. It returns
 * false at the first mismatch after printing one line to standard output. The two static skip
 * sets, filled by skipField and skipCustomField, are shared by every caller in the process and
 * read on each call, so a skip registered once affects all later comparisons. Distrib and
 * MessageRouting values are handed to their own comparators.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ChatActionReport;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ChatActionReportComparator
{
    /**
     * Standard field names to leave out, matched as exact, case-sensitive strings such as "Text"
     * or "MessageRouting". A name that matches no check below has no effect, and no method here
     * removes entries.
     */
    private final static Set<String> fieldsToSkip = new HashSet<String>();
    private final static Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Adds a standard field name to the process-wide skip set, so it applies to every later equals
     * call on this comparator, not only the next one.
     */
    public static void skipField(String fieldName)
    {
        fieldsToSkip.add(fieldName);
    }

    /**
     * Adds a custom-field key to the skip set read while walking t1's custom fields. Keys present
     * only in t2 are never visited, so skipping them changes nothing.
     */
    public static void skipCustomField(String fieldName)
    {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * t1 is the expected message and t2 the actual one. The checks are not symmetric, so swapping
     * the arguments can change the result.
     */
    public static boolean equals(ChatActionReport t1, ChatActionReport t2)
    {
        // The same reference, including both being null, returns at once without reading any field
        // or skip set.
        if (t1 == t2) return true;
        if (t1 == null && t2 == null) return true;
        // Exactly one null side fails with a message naming which side is null. After these checks
        // both are non-null, so the getter calls below are made on real objects.
        if (t1 == null && t2 != null){
            System.out.println("Compare failed on ChatActionReport t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null){
            System.out.println("Compare failed on ChatActionReport t1 is not null, t2 is");
            return false;
        }

    // Each field block follows one rule. If t1's value is null, it fails only when t2's value is
    // non-null and t2 reports the field as set; otherwise t1's value must equal t2's. Example: t1
    // ChatActionID null and t2 ChatActionID non-null with isSetChatActionID false passes, while
    // the same case with isSetChatActionID true fails.
    if (!fieldsToSkip.contains("ChatActionID")){
            if (t1.getChatActionID() == null){
                if (t2.getChatActionID() != null && t2.isSetChatActionID()){
                    System.out.println("Compare failed on  ChatActionReport ChatActionID - t1.getChatActionID() is null but t2.getChatActionID() is not null and set");
                    return false;
                }
            }
            else{
                // A non-null expected value against a null actual value ends in equals(null),
                // which is false under the Object.equals contract, so this fails rather than
                // throwing.
                if (!t1.getChatActionID().equals(t2.getChatActionID())){
                    System.out.println("Compare failed on  ChatActionReport ChatActionID expected: " + t1.getChatActionID() +
                    " but get: " + t2.getChatActionID() + "");
                    return false;
                }
            }
        }



    if (!fieldsToSkip.contains("ConversationID")){
            if (t1.getConversationID() == null){
                if (t2.getConversationID() != null && t2.isSetConversationID()){
                    System.out.println("Compare failed on  ChatActionReport ConversationID - t1.getConversationID() is null but t2.getConversationID() is not null and set");
                    return false;
                }
            }
            else{
                if (!t1.getConversationID().equals(t2.getConversationID())){
                    System.out.println("Compare failed on  ChatActionReport ConversationID expected: " + t1.getConversationID() +
                    " but get: " + t2.getConversationID() + "");
                    return false;
                }
            }
        }



    if (!fieldsToSkip.contains("ClientConversationID")){
            if (t1.getClientConversationID() == null){
                if (t2.getClientConversationID() != null && t2.isSetClientConversationID()){
                    System.out.println("Compare failed on  ChatActionReport ClientConversationID - t1.getClientConversationID() is null but t2.getClientConversationID() is not null and set");
                    return false;
                }
            }
            else{
                if (!t1.getClientConversationID().equals(t2.getClientConversationID())){
                    System.out.println("Compare failed on  ChatActionReport ClientConversationID expected: " + t1.getClientConversationID() +
                    " but get: " + t2.getClientConversationID() + "");
                    return false;
                }
            }
        }



    // When t1 has a Distrib, the result comes from DistribComparator.equals with the expected
    // value first, not from equals on the Distrib object.
    if (!fieldsToSkip.contains("Distrib")){
            if (t1.getDistrib() == null){
                if (t2.getDistrib() != null && t2.isSetDistrib()){
                    System.out.println("Compare failed on  ChatActionReport Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
                    return false;
                }
            }
            else{
                if (!DistribComparator.equals(t1.getDistrib(),t2.getDistrib())){
                    System.out.println("Compare failed on  ChatActionReport Distrib expected: " + t1.getDistrib() +
                      " but get: " + t2.getDistrib() + "");
                    return false;
                }
            }
        }


    // Blocks run in this order and stop at the first failure, so only the earliest differing field
    // is reported. A later mismatch, say in Status, stays hidden until Text and the fields before
    // it match.
    if (!fieldsToSkip.contains("Text")){
            if (t1.getText() == null){
                if (t2.getText() != null && t2.isSetText()){
                    System.out.println("Compare failed on  ChatActionReport Text - t1.getText() is null but t2.getText() is not null and set");
                    return false;
                }
            }
            else{
                if (!t1.getText().equals(t2.getText())){
                    System.out.println("Compare failed on  ChatActionReport Text expected: " + t1.getText() +
                    " but get: " + t2.getText() + "");
                    return false;
                }
            }
        }



    if (!fieldsToSkip.contains("Subject")){
            if (t1.getSubject() == null){
                if (t2.getSubject() != null && t2.isSetSubject()){
                    System.out.println("Compare failed on  ChatActionReport Subject - t1.getSubject() is null but t2.getSubject() is not null and set");
                    return false;
                }
            }
            else{
                if (!t1.getSubject().equals(t2.getSubject())){
                    System.out.println("Compare failed on  ChatActionReport Subject expected: " + t1.getSubject() +
                    " but get: " + t2.getSubject() + "");
                    return false;
                }
            }
        }



    if (!fieldsToSkip.contains("Time")){
            if (t1.getTime() == null){
                if (t2.getTime() != null && t2.isSetTime()){
                    System.out.println("Compare failed on  ChatActionReport Time - t1.getTime() is null but t2.getTime() is not null and set");
                    return false;
                }
            }
            else{
                if (!t1.getTime().equals(t2.getTime())){
                    System.out.println("Compare failed on  ChatActionReport Time expected: " + t1.getTime() +
                    " but get: " + t2.getTime() + "");
                    return false;
                }
            }
        }



    if (!fieldsToSkip.contains("Type")){
            if (t1.getType() == null){
                if (t2.getType() != null && t2.isSetType()){
                    System.out.println("Compare failed on  ChatActionReport Type - t1.getType() is null but t2.getType() is not null and set");
                    return false;
                }
            }
            else{
                if (!t1.getType().equals(t2.getType())){
                    System.out.println("Compare failed on  ChatActionReport Type expected: " + t1.getType() +
                    " but get: " + t2.getType() + "");
                    return false;
                }
            }
        }



    if (!fieldsToSkip.contains("Status")){
            if (t1.getStatus() == null){
                if (t2.getStatus() != null && t2.isSetStatus()){
                    System.out.println("Compare failed on  ChatActionReport Status - t1.getStatus() is null but t2.getStatus() is not null and set");
                    return false;
                }
            }
            else{
                if (!t1.getStatus().equals(t2.getStatus())){
                    System.out.println("Compare failed on  ChatActionReport Status expected: " + t1.getStatus() +
                    " but get: " + t2.getStatus() + "");
                    return false;
                }
            }
        }



    if (!fieldsToSkip.contains("Reason")){
            if (t1.getReason() == null){
                if (t2.getReason() != null && t2.isSetReason()){
                    System.out.println("Compare failed on  ChatActionReport Reason - t1.getReason() is null but t2.getReason() is not null and set");
                    return false;
                }
            }
            else{
                if (!t1.getReason().equals(t2.getReason())){
                    System.out.println("Compare failed on  ChatActionReport Reason expected: " + t1.getReason() +
                    " but get: " + t2.getReason() + "");
                    return false;
                }
            }
        }



    // As with Distrib, t1's routing value goes to MessageRoutingComparator. A null on t1 against
    // an unset value on t2 still passes.
    if (!fieldsToSkip.contains("MessageRouting")){
            if (t1.getMessageRouting() == null){
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()){
                    System.out.println("Compare failed on  ChatActionReport MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            }
            else{
                if (!MessageRoutingComparator.equals(t1.getMessageRouting(),t2.getMessageRouting())){
                    System.out.println("Compare failed on  ChatActionReport MessageRouting expected: " + t1.getMessageRouting() +
                      " but get: " + t2.getMessageRouting() + "");
                    return false;
                }
            }
        }

        // Only keys carried by t1 are compared, so custom fields that exist only in t2 never cause
        // a failure. An empty set from t1 ends the check here.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields)
        {
            if (customFieldsToSkip.contains(cf.getKey())) continue;
            // A custom field stored with a null value in t1 matches only a null or missing value
            // in t2. A key missing from t2 fails unless t1's value is null.
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
            {
                // The log line shows only t1's value, not the key or t2's value.
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }



        return true;
    }
}
