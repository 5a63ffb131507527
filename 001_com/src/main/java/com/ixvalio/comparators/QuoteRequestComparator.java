package com.ixvalio.comparators;

import com.ixvalio.messages.structures.QuoteRequest;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class QuoteRequestComparator {
    /**
     * Both skip sets are static and only ever grow. A name added once stays skipped for every
     * later comparison in the same JVM, including those from unrelated callers. The names must
     * match the field labels used in the checks below exactly, for example "ProposedBid" or
     * "RFQID". A name that matches no label has no effect.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Registers a top-level QuoteRequest field to leave out of equals. The name is case-sensitive
     * and must equal one of the labels checked there.
     */
    public static void skipField(String fieldName) {
        fieldsToSkip.add(fieldName);
    }

    /**
     * Registers a custom-field key to leave out of equals. It affects only the custom-field loop,
     * not the named fields.
     */
    public static void skipCustomField(String fieldName) {
        customFieldsToSkip.add(fieldName);
    }

    /**
     * Returns true when every field not in fieldsToSkip matches, and every custom key of t1 not in
     * customFieldsToSkip matches in t2. Fields are checked in a fixed order, and the method stops
     * at the first mismatch. Only that first difference is printed to standard output, so later
     * differences stay hidden until it is resolved. t1 is treated as the expected value and t2 as
     * the actual one in the messages.
     */
    public static boolean equals(QuoteRequest t1, QuoteRequest t2) {
        // The same reference, including both being null, is equal without inspecting any field. A
        // QuoteRequest is therefore always equal to itself, even when its fields are skipped or
        // unset.
        if (t1== t2)
            return true;
        if (t1 == null && t2 == null)
            return true;
        // Exactly one null side is a mismatch and is reported with which side was null. Past this
        // point both t1 and t2 are non-null, so the field getters below can be called on either.
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on QuoteRequest t1 is null, t2 is not");
            return false;
        }
        else if (t1 != null && t2 == null) {
            System.out.println("Compare failed on QuoteRequest t1 is not null, t2 is");
            return false;
        }
        {
            if (!fieldsToSkip.contains("ProposedBid")) {

                if (t1.getProposedBid() == null) {
                    // The comparison is one-directional. When t1 leaves a field null, t2 only
                    // fails if its value is non-null and its isSet flag is also true, so an unset
                    // default on t2 still matches. For example, t1 ProposedBid null and t2
                    // ProposedBid non-null but unset passes, while swapping the two sides goes to
                    // the comparator call below.
                    if (t2.getProposedBid() != null  && t2.isSetProposedBid()) {
                        System.out.println ("Compare failed on  QuoteRequest ProposedBid - t1.getProposedBid() is null but t2.getProposedBid() is not null and set");
                        return false;
                    }
                } else
                {

                    // Nested structures are compared with their own comparator rather than equals.
                    // That comparator's skip lists and null rules therefore also apply inside this
                    // field, and its failure message prints before the one below.
                    if (!MarketDataEntryComparator.equals(t1.getProposedBid(),t2.getProposedBid())) {
                        System.out.println( "Compare failed on  QuoteRequest ProposedBid expected: " +
                                t1.getProposedBid() + " but get: " + t2.getProposedBid());
                        return false;
                    }
                }
            }
        }
        {
            if (!fieldsToSkip.contains("ProposedOffer")) {

                if (t1.getProposedOffer() == null) {
                    if (t2.getProposedOffer() != null  && t2.isSetProposedOffer()) {
                        System.out.println ("Compare failed on  QuoteRequest ProposedOffer - t1.getProposedOffer() is null but t2.getProposedOffer() is not null and set");
                        return false;
                    }
                } else
                {

                    if (!MarketDataEntryComparator.equals(t1.getProposedOffer(),t2.getProposedOffer())) {
                        System.out.println( "Compare failed on  QuoteRequest ProposedOffer expected: " +
                                t1.getProposedOffer() + " but get: " + t2.getProposedOffer());
                        return false;
                    }
                }
            }
        }
        {
            if (!fieldsToSkip.contains("Comments")) {

                if (t1.getComments() == null) {
                    if (t2.getComments() != null  && t2.isSetComments()) {
                        System.out.println ("Compare failed on  QuoteRequest Comments - t1.getComments() is null but t2.getComments() is not null and set");
                        return false;
                    }
                } else if (!t1.getComments().equals(t2.getComments())) {
                    System.out.println("Compare failed on  QuoteRequest Comments expected: " +
                            t1.getComments() + " but get: " + t2.getComments());
                    return false;
                }
            }
        }
        {
            if (!fieldsToSkip.contains("TimeOut")) {

                if (t1.getTimeOut() == null) {
                    if (t2.getTimeOut() != null  && t2.isSetTimeOut()) {
                        System.out.println ("Compare failed on  QuoteRequest TimeOut - t1.getTimeOut() is null but t2.getTimeOut() is not null and set");
                        return false;
                    }
                } else if (!t1.getTimeOut().equals(t2.getTimeOut())) {
                    System.out.println("Compare failed on  QuoteRequest TimeOut expected: " +
                            t1.getTimeOut() + " but get: " + t2.getTimeOut());
                    return false;
                }
            }
        }
        {
            if (!fieldsToSkip.contains("ProposedPriceTimeOut")) {

                if (t1.getProposedPriceTimeOut() == null) {
                    if (t2.getProposedPriceTimeOut() != null  && t2.isSetProposedPriceTimeOut()) {
                        System.out.println ("Compare failed on  QuoteRequest ProposedPriceTimeOut - t1.getProposedPriceTimeOut() is null but t2.getProposedPriceTimeOut() is not null and set");
                        return false;
                    }
                } else if (!t1.getProposedPriceTimeOut().equals(t2.getProposedPriceTimeOut())) {
                    System.out.println("Compare failed on  QuoteRequest ProposedPriceTimeOut expected: " +
                            t1.getProposedPriceTimeOut() + " but get: " + t2.getProposedPriceTimeOut());
                    return false;
                }
            }
        }
        {
            if (!fieldsToSkip.contains("MarketDepth")) {

                if (t1.getMarketDepth() == null) {
                    if (t2.getMarketDepth() != null  && t2.isSetMarketDepth()) {
                        System.out.println ("Compare failed on  QuoteRequest MarketDepth - t1.getMarketDepth() is null but t2.getMarketDepth() is not null and set");
                        return false;
                    }
                } else if (!t1.getMarketDepth().equals(t2.getMarketDepth())) {
                    System.out.println("Compare failed on  QuoteRequest MarketDepth expected: " +
                            t1.getMarketDepth() + " but get: " + t2.getMarketDepth());
                    return false;
                }
            }
        }
        {
            if (!fieldsToSkip.contains("ChannelName")) {

                if (t1.getChannelName() == null) {
                    if (t2.getChannelName() != null  && t2.isSetChannelName()) {
                        System.out.println ("Compare failed on  QuoteRequest ChannelName - t1.getChannelName() is null but t2.getChannelName() is not null and set");
                        return false;
                    }
                } else if (!t1.getChannelName().equals(t2.getChannelName())) {
                    System.out.println("Compare failed on  QuoteRequest ChannelName expected: " +
                            t1.getChannelName() + " but get: " + t2.getChannelName());
                    return false;
                }
            }
        }
        {
            if (!fieldsToSkip.contains("EndPointType")) {

                if (t1.getEndPointType() == null) {
                    if (t2.getEndPointType() != null  && t2.isSetEndPointType()) {
                        System.out.println ("Compare failed on  QuoteRequest EndPointType - t1.getEndPointType() is null but t2.getEndPointType() is not null and set");
                        return false;
                    }
                } else if (!t1.getEndPointType().equals(t2.getEndPointType())) {
                    System.out.println("Compare failed on  QuoteRequest EndPointType expected: " +
                            t1.getEndPointType() + " but get: " + t2.getEndPointType());
                    return false;
                }
            }
        }
        {
            if (!fieldsToSkip.contains("ExecAuthority")) {

                if (t1.getExecAuthority() == null) {
                    if (t2.getExecAuthority() != null  && t2.isSetExecAuthority()) {
                        System.out.println ("Compare failed on  QuoteRequest ExecAuthority - t1.getExecAuthority() is null but t2.getExecAuthority() is not null and set");
                        return false;
                    }
                } else if (!t1.getExecAuthority().equals(t2.getExecAuthority())) {
                    System.out.println("Compare failed on  QuoteRequest ExecAuthority expected: " +
                            t1.getExecAuthority() + " but get: " + t2.getExecAuthority());
                    return false;
                }
            }
        }
        {
            if (!fieldsToSkip.contains("Distrib")) {

                if (t1.getDistrib() == null) {
                    if (t2.getDistrib() != null  && t2.isSetDistrib()) {
                        System.out.println ("Compare failed on  QuoteRequest Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
                        return false;
                    }
                } else
                {

                    // Distrib is delegated to DistribComparator, so any field skipping for it must
                    // be registered there, not here.
                    if (!DistribComparator.equals(t1.getDistrib(),t2.getDistrib())) {
                        System.out.println( "Compare failed on  QuoteRequest Distrib expected: " +
                                t1.getDistrib() + " but get: " + t2.getDistrib());
                        return false;
                    }
                }
            }
        }
        {
            if (!fieldsToSkip.contains("OrchestrationParentID")) {

                if (t1.getOrchestrationParentID() == null) {
                    if (t2.getOrchestrationParentID() != null  && t2.isSetOrchestrationParentID()) {
                        System.out.println ("Compare failed on  QuoteRequest OrchestrationParentID - t1.getOrchestrationParentID() is null but t2.getOrchestrationParentID() is not null and set");
                        return false;
                    }
                } else if (!t1.getOrchestrationParentID().equals(t2.getOrchestrationParentID())) {
                    System.out.println("Compare failed on  QuoteRequest OrchestrationParentID expected: " +
                            t1.getOrchestrationParentID() + " but get: " + t2.getOrchestrationParentID());
                    return false;
                }
            }
        }
        {
            if (!fieldsToSkip.contains("OrchestrationInformation")) {

                if (t1.getOrchestrationInformation() == null) {
                    if (t2.getOrchestrationInformation() != null  && t2.isSetOrchestrationInformation()) {
                        System.out.println ("Compare failed on  QuoteRequest OrchestrationInformation - t1.getOrchestrationInformation() is null but t2.getOrchestrationInformation() is not null and set");
                        return false;
                    }
                } else
                {

                    // OrchestrationInformation is delegated to OrchestrationInformationComparator,
                    // so skipping applies through that class.
                    if (!OrchestrationInformationComparator.equals(t1.getOrchestrationInformation(),t2.getOrchestrationInformation())) {
                        System.out.println( "Compare failed on  QuoteRequest OrchestrationInformation expected: " +
                                t1.getOrchestrationInformation() + " but get: " + t2.getOrchestrationInformation());
                        return false;
                    }
                }
            }
        }
        {
            if (!fieldsToSkip.contains("RFQID")) {

                if (t1.getRFQID() == null) {
                    if (t2.getRFQID() != null  && t2.isSetRFQID()) {
                        System.out.println ("Compare failed on  QuoteRequest RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
                        return false;
                    }
                } else if (!t1.getRFQID().equals(t2.getRFQID())) {
                    System.out.println("Compare failed on  QuoteRequest RFQID expected: " +
                            t1.getRFQID() + " but get: " + t2.getRFQID());
                    return false;
                }
            }
        }
        {
            if (!fieldsToSkip.contains("ClientRFQID")) {

                if (t1.getClientRFQID() == null) {
                    if (t2.getClientRFQID() != null  && t2.isSetClientRFQID()) {
                        System.out.println ("Compare failed on  QuoteRequest ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
                        return false;
                    }
                } else if (!t1.getClientRFQID().equals(t2.getClientRFQID())) {
                    System.out.println("Compare failed on  QuoteRequest ClientRFQID expected: " +
                            t1.getClientRFQID() + " but get: " + t2.getClientRFQID());
                    return false;
                }
            }
        }
        {
            if (!fieldsToSkip.contains("TransactTimeStamp")) {

                if (t1.getTransactTimeStamp() == null) {
                    if (t2.getTransactTimeStamp() != null  && t2.isSetTransactTimeStamp()) {
                        System.out.println ("Compare failed on  QuoteRequest TransactTimeStamp - t1.getTransactTimeStamp() is null but t2.getTransactTimeStamp() is not null and set");
                        return false;
                    }
                } else if (!t1.getTransactTimeStamp().equals(t2.getTransactTimeStamp())) {
                    System.out.println("Compare failed on  QuoteRequest TransactTimeStamp expected: " +
                            t1.getTransactTimeStamp() + " but get: " + t2.getTransactTimeStamp());
                    return false;
                }
            }
        }
        {
            if (!fieldsToSkip.contains("Client")) {

                if (t1.getClient() == null) {
                    if (t2.getClient() != null  && t2.isSetClient()) {
                        System.out.println ("Compare failed on  QuoteRequest Client - t1.getClient() is null but t2.getClient() is not null and set");
                        return false;
                    }
                } else if (!t1.getClient().equals(t2.getClient())) {
                    System.out.println("Compare failed on  QuoteRequest Client expected: " +
                            t1.getClient() + " but get: " + t2.getClient());
                    return false;
                }
            }
        }
        {
            if (!fieldsToSkip.contains("SecurityDefinition")) {

                if (t1.getSecurityDefinition() == null) {
                    if (t2.getSecurityDefinition() != null  && t2.isSetSecurityDefinition()) {
                        System.out.println ("Compare failed on  QuoteRequest SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                        return false;
                    }
                } else
                {

                    // SecurityDefinition goes through its own comparator. Adding
                    // "SecurityDefinition" to fieldsToSkip bypasses the whole nested structure.
                    if (!SecurityDefinitionComparator.equals(t1.getSecurityDefinition(),t2.getSecurityDefinition())) {
                        System.out.println( "Compare failed on  QuoteRequest SecurityDefinition expected: " +
                                t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
                        return false;
                    }
                }
            }
        }
        {
            if (!fieldsToSkip.contains("MessageRouting")) {

                if (t1.getMessageRouting() == null) {
                    if (t2.getMessageRouting() != null  && t2.isSetMessageRouting()) {
                        System.out.println ("Compare failed on  QuoteRequest MessageRouting - t1.getMessageRouting() is null but t2.getMessageRouting() is not null and set");
                        return false;
                    }
                } else
                {

                    // MessageRouting is delegated the same way as the other nested structures
                    // above.
                    if (!MessageRoutingComparator.equals(t1.getMessageRouting(),t2.getMessageRouting())) {
                        System.out.println( "Compare failed on  QuoteRequest MessageRouting expected: " +
                                t1.getMessageRouting() + " but get: " + t2.getMessageRouting());
                        return false;
                    }
                }
            }
        }
        // Custom fields are only checked for the keys present in t1
        Set<Map.Entry<String,Object>> customFields =  t1.getCustomFields();
        // The loop iterates t1's entries but reads each value again through getCustomField. Values
        // are compared with Objects.equals, so t1's value decides what counts as equal.
        for (Map.Entry<String, Object>  cf : customFields) {
            if (!customFieldsToSkip.contains(cf.getKey()))
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                // Only t1's value is printed, not the key or t2's value.
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }

        // Reached only when no checked field or custom key differed. With every field skipped and
        // no custom fields, any two non-null requests compare equal.
        return true;
    }
}
