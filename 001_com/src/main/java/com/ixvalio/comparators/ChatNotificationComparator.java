/*
 * Compares an expected ChatNotification (first argument) with an actual one (second), field by
 * field, and returns false at the first difference after printing a line to standard output. After
 * identity and null checks it checks eight named fields in a fixed order, then every custom field
 * carried by the expected message. Static skip sets, filled through skipField and skipCustomField,
 * are shared by every caller and apply to every later call. Distrib and MessageRouting are
 * compared through their own comparators.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ChatNotification;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ChatNotificationComparator
{
    /**
     * Exact, case-sensitive names of standard fields to leave out, for example "Subject". The set
     * only grows, because no method here removes an entry.
     */
    private final static Set<String> fieldsToSkip = new HashSet<String>();
    private final static Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * A skip added here lasts for the rest of the process and affects every comparison made by
     * this class, not only the caller's.
     */
    public static void skipField(String fieldName)
    {
        fieldsToSkip.add(fieldName);
    }

    /**
     * Only keys found on t1 are looked up in this set, since the custom-field loop never visits
     * keys that exist only on t2.
     */
    public static void skipCustomField(String fieldName)
    {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * The arguments have fixed roles, expected then actual. Swapping them can flip the result,
     * because a null on t1 is treated more leniently than a null on t2.
     */
    public static boolean equals(ChatNotification t1, ChatNotification t2)
    {
        if (t1 == t2) return true;
        if (t1 == null && t2 == null) return true;
        // Exactly one null side fails. Past both checks, t1 and t2 are non-null for every getter
        // call below.
        if (t1 == null && t2 != null){
            System.out.println("Compare failed on ChatNotification t1 is null, t2 is not");
            return false;
        }
        if (t1 != null && t2 == null){
            System.out.println("Compare failed on ChatNotification t1 is not null, t2 is");
            return false;
        }

    // If t1's value is null, the field fails only when t2's value is non-null and its set flag is
    // true. Example: t1 ConversationID null and t2 ConversationID non-null passes if
    // isSetConversationID is false and fails if it is true.
    if (!fieldsToSkip.contains("ConversationID")){
            if (t1.getConversationID() == null){
                if (t2.getConversationID() != null && t2.isSetConversationID()){
                    System.out.println("Compare failed on  ChatNotification ConversationID - t1.getConversationID() is null but t2.getConversationID() is not null and set");
                    return false;
                }
            }
            else{
                // When t1 has a value and t2's is null, this reaches equals(null), which is false
                // under the Object.equals contract, so it fails instead of throwing.
                if (!t1.getConversationID().equals(t2.getConversationID())){
                    System.out.println("Compare failed on  ChatNotification ConversationID expected: " + t1.getConversationID() +
                    " but get: " + t2.getConversationID() + "");
                    return false;
                }
            }
        }



    if (!fieldsToSkip.contains("ClientConversationID")){
            if (t1.getClientConversationID() == null){
                if (t2.getClientConversationID() != null && t2.isSetClientConversationID()){
                    System.out.println("Compare failed on  ChatNotification ClientConversationID - t1.getClientConversationID() is null but t2.getClientConversationID() is not null and set");
                    return false;
                }
            }
            else{
                if (!t1.getClientConversationID().equals(t2.getClientConversationID())){
                    System.out.println("Compare failed on  ChatNotification ClientConversationID expected: " + t1.getClientConversationID() +
                    " but get: " + t2.getClientConversationID() + "");
                    return false;
                }
            }
        }



    if (!fieldsToSkip.contains("Text")){
            if (t1.getText() == null){
                if (t2.getText() != null && t2.isSetText()){
                    System.out.println("Compare failed on  ChatNotification Text - t1.getText() is null but t2.getText() is not null and set");
                    return false;
                }
            }
            else{
                if (!t1.getText().equals(t2.getText())){
                    System.out.println("Compare failed on  ChatNotification Text expected: " + t1.getText() +
                    " but get: " + t2.getText() + "");
                    return false;
                }
            }
        }



    if (!fieldsToSkip.contains("Subject")){
            if (t1.getSubject() == null){
                if (t2.getSubject() != null && t2.isSetSubject()){
                    System.out.println("Compare failed on  ChatNotification Subject - t1.getSubject() is null but t2.getSubject() is not null and set");
                    return false;
                }
            }
            else{
                if (!t1.getSubject().equals(t2.getSubject())){
                    System.out.println("Compare failed on  ChatNotification Subject expected: " + t1.getSubject() +
                    " but get: " + t2.getSubject() + "");
                    return false;
                }
            }
        }



    if (!fieldsToSkip.contains("Time")){
            if (t1.getTime() == null){
                if (t2.getTime() != null && t2.isSetTime()){
                    System.out.println("Compare failed on  ChatNotification Time - t1.getTime() is null but t2.getTime() is not null and set");
                    return false;
                }
            }
            else{
                if (!t1.getTime().equals(t2.getTime())){
                    System.out.println("Compare failed on  ChatNotification Time expected: " + t1.getTime() +
                    " but get: " + t2.getTime() + "");
                    return false;
                }
            }
        }



    if (!fieldsToSkip.contains("Type")){
            if (t1.getType() == null){
                if (t2.getType() != null && t2.isSetType()){
                    System.out.println("Compare failed on  ChatNotification Type - t1.getType() is null but t2.getType() is not null and set");
                    return false;
                }
            }
            else{
                if (!t1.getType().equals(t2.getType())){
                    System.out.println("Compare failed on  ChatNotification Type expected: " + t1.getType() +
                    " but get: " + t2.getType() + "");
                    return false;
                }
            }
        }



    // Distrib is checked after Type, so a Type difference is the one reported when both differ.
    // Its non-null case is decided by DistribComparator with t1's value first.
    if (!fieldsToSkip.contains("Distrib")){
            if (t1.getDistrib() == null){
                if (t2.getDistrib() != null && t2.isSetDistrib()){
                    System.out.println("Compare failed on  ChatNotification Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
                    return false;
                }
            }
            else{
                if (!DistribComparator.equals(t1.getDistrib(),t2.getDistrib())){
                    System.out.println("Compare failed on  ChatNotification Distrib expected: " + t1.getDistrib() +
                      " but get: " + t2.getDistrib() + "");
                    return false;
                }
            }
        }


    // The last standard field. After it, only custom fields can still fail the comparison.
    if (!fieldsToSkip.contains("MessageRouting")){
            if (t1.getMessageRouting() == null){
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()){
                    System.out.println("Compare failed on  ChatNotification MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            }
            else{
                if (!MessageRoutingComparator.equals(t1.getMessageRouting(),t2.getMessageRouting())){
                    System.out.println("Compare failed on  ChatNotification MessageRouting expected: " + t1.getMessageRouting() +
                      " but get: " + t2.getMessageRouting() + "");
                    return false;
                }
            }
        }

        // Extra custom keys on t2 are ignored, since only t1's entries are iterated. An empty set
        // on t1 means the result depends only on the standard fields.
        Set<Map.Entry<String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields)
        {
            if (customFieldsToSkip.contains(cf.getKey())) continue;
            // A null custom value on t1 matches only a null or absent value on t2. An absent key
            // on t2 compares as null, which otherwise makes the check fail.
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey())))
            {
                // Only t1's value is printed, not its key or t2's value.
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }



        // Reached only when every checked field and every unskipped custom key matched.
        return true;
    }
}
