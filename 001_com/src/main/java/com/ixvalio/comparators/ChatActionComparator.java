/*
 * Compares two ChatAction objects field by field, with t1 as the expected value and t2 as the
 * actual one, and stops at the first mismatch after printing it to standard output. Nested Distrib
 * and MessageRouting values go to their own comparators. Fields and custom field keys named in the
 * two static skip sets are passed over. Because those sets are shared by every call and only grow,
 * skipField and skipCustomField must run before the comparisons they should affect.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.ChatAction;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ChatActionComparator {
    /**
     * Field names that equals ignores, matched against the literal names in its checks such as
     * "Text" or "MessageRouting"; a name that matches none of them has no effect.
     */
    private static final Set<String> fieldsToSkip = new HashSet();
    /**
     * Custom field keys that equals ignores when walking t1's custom fields.
     */
    private static final Set<String> customFieldsToSkip = new HashSet();

    /**
     * Adds a name to the shared set. Duplicates are harmless since the set keeps one copy, and no
     * method here removes an entry.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Returns true when t2 agrees with t1 on every field not skipped. Each reference field follows
     * one rule: a null value on t1 passes when t2's value is null or its isSet flag is false, so
     * t2 with Subject "hi" but unset still matches. A non-null t1 value must equal t2's. The
     * comparison is one-sided, so swapping the arguments can change the result.
     */
    public static boolean equals(ChatAction t1, ChatAction t2) {
        // if t1 == t2 , including null references on both sides
        if (t1 == t2) {
            return true;
        }

        // if either of t1 or t2 is null
        if (t1 == null && t2 == null) {
            return true;
        } else if (t1 == null && t2 != null) {
            System.out.println("Compare failed on ChatAction t1 is null, t2 is not");
            return false;
        } else if (t1 != null && t2 == null) {
            System.out.println("Compare failed on ChatAction t1 is not null, t2 is");
            return false;
        }

        // The first mismatch ends the call, so later fields are not checked and only one failure
        // is reported.
        if (!fieldsToSkip.contains("ChatActionID")) {
            if (t1.getChatActionID() == null) {
                if (t2.getChatActionID() != null && t2.isSetChatActionID()) {
                    System.out.println("Compare failed on  ChatAction ChatActionID - t1.getChatActionID() is null but t2.getChatActionID() is not null and set");
                    return false;
                }
            } else if (!t1.getChatActionID().equals(t2.getChatActionID())) {
                System.out.println("Compare failed on  ChatAction ChatActionID expected: " + t1.getChatActionID() + " but get: " + t2.getChatActionID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ConversationID")) {
            if (t1.getConversationID() == null) {
                if (t2.getConversationID() != null && t2.isSetConversationID()) {
                    System.out.println("Compare failed on  ChatAction ConversationID - t1.getConversationID() is null but t2.getConversationID() is not null and set");
                    return false;
                }
            } else if (!t1.getConversationID().equals(t2.getConversationID())) {
                System.out.println("Compare failed on  ChatAction ConversationID expected: " + t1.getConversationID() + " but get: " + t2.getConversationID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ClientConversationID")) {
            if (t1.getClientConversationID() == null) {
                if (t2.getClientConversationID() != null && t2.isSetClientConversationID()) {
                    System.out.println("Compare failed on  ChatAction ClientConversationID - t1.getClientConversationID() is null but t2.getClientConversationID() is not null and set");
                    return false;
                }
            } else if (!t1.getClientConversationID().equals(t2.getClientConversationID())) {
                System.out.println("Compare failed on  ChatAction ClientConversationID expected: " + t1.getClientConversationID() + " but get: " + t2.getClientConversationID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Text")) {
            if (t1.getText() == null) {
                if (t2.getText() != null && t2.isSetText()) {
                    System.out.println("Compare failed on  ChatAction Text - t1.getText() is null but t2.getText() is not null and set");
                    return false;
                }
            } else if (!t1.getText().equals(t2.getText())) {
                System.out.println("Compare failed on  ChatAction Text expected: " + t1.getText() + " but get: " + t2.getText());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Subject")) {
            if (t1.getSubject() == null) {
                if (t2.getSubject() != null && t2.isSetSubject()) {
                    System.out.println("Compare failed on  ChatAction Subject - t1.getSubject() is null but t2.getSubject() is not null and set");
                    return false;
                }
            } else if (!t1.getSubject().equals(t2.getSubject())) {
                System.out.println("Compare failed on  ChatAction Subject expected: " + t1.getSubject() + " but get: " + t2.getSubject());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Time")) {
            if (t1.getTime() == null) {
                if (t2.getTime() != null && t2.isSetTime()) {
                    System.out.println("Compare failed on  ChatAction Time - t1.getTime() is null but t2.getTime() is not null and set");
                    return false;
                }
            } else if (!t1.getTime().equals(t2.getTime())) {
                System.out.println("Compare failed on  ChatAction Time expected: " + t1.getTime() + " but get: " + t2.getTime());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Type")) {
            if (t1.getType() == null) {
                if (t2.getType() != null && t2.isSetType()) {
                    System.out.println("Compare failed on  ChatAction Type - t1.getType() is null but t2.getType() is not null and set");
                    return false;
                }
            } else if (!t1.getType().equals(t2.getType())) {
                System.out.println("Compare failed on  ChatAction Type expected: " + t1.getType() + " but get: " + t2.getType());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Distrib")) {
            if (t1.getDistrib() == null) {
                if (t2.getDistrib() != null && t2.isSetDistrib()) {
                    System.out.println("Compare failed on  ChatAction Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
                    return false;
                }
            } else if (!DistribComparator.equals(t1.getDistrib(), t2.getDistrib())) {
                System.out.println("Compare failed on  ChatAction Distrib expected: " + t1.getDistrib() + " but get: " + t2.getDistrib());
                return false;
            }
        }

        if (!fieldsToSkip.contains("MessageRouting")) {
            if (t1.getMessageRouting() == null) {
                if (t2.getMessageRouting() != null && t2.isSetMessageRouting()) {
                    System.out.println("Compare failed on  ChatAction MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                    return false;
                }
            } else if (!MessageRoutingComparator.equals(t1.getMessageRouting(), t2.getMessageRouting())) {
                System.out.println("Compare failed on  ChatAction MessageRouting expected: " + t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                return false;
            }
        }

        // Only t1's custom fields are walked, so keys present on t2 alone are ignored. A key in
        // customFieldsToSkip is passed over even when the values differ.
        Set<Map.Entry<java.lang.String, Object>> customFields = t1.getCustomFields();
        for (Map.Entry<String, Object> cf : customFields) {
            if (!customFieldsToSkip.contains(cf.getKey())) {
                // A null custom value on t1 matches only a null or missing value on t2.
                if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                    // The message shows t1's value for the differing key, not the key or t2's
                    // value.
                    System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                    return false;
                }
            }
        }

        // Reached when every field and custom field not skipped matched.
        return true;
    }
}
