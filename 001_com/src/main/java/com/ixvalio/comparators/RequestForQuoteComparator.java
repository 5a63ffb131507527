/*
 * Decides whether two RequestForQuote messages match, treating the first argument as the expected
 * value and the second as the actual one, and prints a line to standard output describing the
 * first difference found. The static equals method walks a fixed sequence of fields, each guarded
 * by its name in fieldsToSkip, and returns false at the first mismatch, so fields after a failing
 * one are never examined. Nested structures are handed to other comparators in the package, such
 * as MarketDataEntryComparator, UserComparator and QuoteComparator, while simpler values use their
 * own equals. Callers register names with skipField and skipCustomField before comparing, and
 * those names stay in static sets that shape every later call.
 */
package com.ixvalio.comparators;

import com.ixvalio.messages.structures.Quote;
import com.ixvalio.messages.structures.RequestForQuote;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static state and static methods, so every caller in the process shares one pair of
 * skip lists and one comparison routine.
 */
public class RequestForQuoteComparator {
    /**
     * Field names, matched exactly against the literal strings in equals such as "ProposedBid" or
     * "RFQID"; a name with different case or spelling simply never matches and skips nothing.
     */
    private static final Set<String> fieldsToSkip = new HashSet<String>();
    /**
     * Keys of custom fields to ignore, checked against the keys of the first message's custom
     * field entries in the final loop of equals.
     */
    private static final Set<String> customFieldsToSkip = new HashSet<String>();

    /**
     * Adds a name to the skip list for good, since nothing in this class ever removes entries; a
     * field skipped here is ignored by every later comparison, not just the next one, and adding
     * the same name twice has no extra effect.
     */
    public static void skipField(String field) {
        fieldsToSkip.add(field);
    }

    /**
     * Like skipField, but for custom field keys; the entry persists for the life of the process
     * and is shared by all callers.
     */
    public static void skipCustomField(String field) {
        customFieldsToSkip.add(field);
    }

    /**
     * Returns true only when no checked field differs; the comparison is one-sided, because t1
     * decides which fields and list entries must match while some values present only in t2 are
     * tolerated.
     */
    public static boolean equals(RequestForQuote t1, RequestForQuote t2) {
        // Same reference, including both being null, is equal without inspecting any field.
        if (t1 == t2) return true;

        // Both null is treated as equal; reaching this point with a null also means at most one of
        // them is null.
        if (t1 == null && t2 == null) return true;

        // From here on exactly one null argument is a mismatch, and a message names which side was
        // null before returning false.
        if (t1 == null && t2 != null) {
            System.out.println("Compare failed on RequestForQuote t1 is null, t2 is not");
            return false;
        }

        // After this check both arguments are non-null, which the field getters below rely on.
        if (t1 != null && t2 == null) {
            System.out.println("Compare failed on RequestForQuote t1 is not null, t2 is");
            return false;
        }

        // Each field block follows the same rule: skipped entirely if its name was registered,
        // otherwise a null in t1 fails only when t2 holds a value and reports it as set, and a
        // non-null t1 value must match t2. For example, t1 bid null and t2 bid present but
        // isSetProposedBid false passes this block.
        if (!fieldsToSkip.contains("ProposedBid")) {
            // The isSet check on t2 lets an unset but non-null default on the actual side pass
            // when the expected side has nothing.
            if (t1.getProposedBid() == null && t2.getProposedBid() != null && t2.isSetProposedBid()) {
                System.out.println("Compare failed on  RequestForQuote ProposedBid - t1.getProposedBid() is null but t2.getProposedBid() is not null and set");
                return false;
            }

            // A non-null expected bid is passed to MarketDataEntryComparator together with
            // whatever t2 holds, so how a null t2 bid is judged depends on that comparator.
            if (t1.getProposedBid() != null && !MarketDataEntryComparator.equals(t1.getProposedBid(), t2.getProposedBid())) {
                System.out.println("Compare failed on  RequestForQuote ProposedBid expected: " + t1.getProposedBid() + " but get: " + t2.getProposedBid());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ProposedOffer")) {
            if (t1.getProposedOffer() == null && t2.getProposedOffer() != null && t2.isSetProposedOffer()) {
                System.out.println("Compare failed on  RequestForQuote ProposedOffer - t1.getProposedOffer() is null but t2.getProposedOffer() is not null and set");
                return false;
            }

            if (t1.getProposedOffer() != null && !MarketDataEntryComparator.equals(t1.getProposedOffer(), t2.getProposedOffer())) {
                System.out.println("Compare failed on  RequestForQuote ProposedOffer expected: " + t1.getProposedOffer() + " but get: " + t2.getProposedOffer());
                return false;
            }
        }

        // Comments, TimeOut and several later fields are compared with the value's own equals
        // method, so a non-null t1 value against a null t2 value fails through the equals
        // contract.
        if (!fieldsToSkip.contains("Comments")) {
            if (t1.getComments() == null && t2.getComments() != null && t2.isSetComments()) {
                System.out.println("Compare failed on  RequestForQuote Comments - t1.getComments() is null but t2.getComments() is not null and set");
                return false;
            }

            // Only t1's value is dereferenced here, which is why the null check on t1 must come
            // first in the condition.
            if (t1.getComments() != null && !t1.getComments().equals(t2.getComments())) {
                System.out.println("Compare failed on  RequestForQuote Comments expected: " + t1.getComments() + " but get: " + t2.getComments());
                return false;
            }
        }

        if (!fieldsToSkip.contains("TimeOut")) {
            if (t1.getTimeOut() == null && t2.getTimeOut() != null && t2.isSetTimeOut()) {
                System.out.println("Compare failed on  RequestForQuote TimeOut - t1.getTimeOut() is null but t2.getTimeOut() is not null and set");
                return false;
            }

            if (t1.getTimeOut() != null && !t1.getTimeOut().equals(t2.getTimeOut())) {
                System.out.println("Compare failed on  RequestForQuote TimeOut expected: " + t1.getTimeOut() + " but get: " + t2.getTimeOut());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ProposedPriceTimeOut")) {
            if (t1.getProposedPriceTimeOut() == null && t2.getProposedPriceTimeOut() != null && t2.isSetProposedPriceTimeOut()) {
                System.out.println("Compare failed on  RequestForQuote ProposedPriceTimeOut - t1.getProposedPriceTimeOut() is null but t2.getProposedPriceTimeOut() is not null and set");
                return false;
            }

            if (t1.getProposedPriceTimeOut() != null && !t1.getProposedPriceTimeOut().equals(t2.getProposedPriceTimeOut())) {
                System.out.println("Compare failed on  RequestForQuote ProposedPriceTimeOut expected: " + t1.getProposedPriceTimeOut() + " but get: " + t2.getProposedPriceTimeOut());
                return false;
            }
        }

        // The requester is a nested structure, so its comparison is delegated to UserComparator
        // rather than equals.
        if (!fieldsToSkip.contains("Requester")) {
            if (t1.getRequester() == null && t2.getRequester() != null && t2.isSetRequester()) {
                System.out.println("Compare failed on  RequestForQuote Requester - t1.getRequester() is null but t2.getRequester() is not null and set");
                return false;
            }

            // The printed message relies on toString of both requester values, so a null t2
            // requester prints as null.
            if (t1.getRequester() != null && !UserComparator.equals(t1.getRequester(), t2.getRequester())) {
                System.out.println("Compare failed on  RequestForQuote Requester expected: " + t1.getRequester() + " but get: " + t2.getRequester());
                return false;
            }
        }

        if (!fieldsToSkip.contains("EndPointType")) {
            if (t1.getEndPointType() == null && t2.getEndPointType() != null && t2.isSetEndPointType()) {
                System.out.println("Compare failed on  RequestForQuote EndPointType - t1.getEndPointType() is null but t2.getEndPointType() is not null and set");
                return false;
            }

            if (t1.getEndPointType() != null && !t1.getEndPointType().equals(t2.getEndPointType())) {
                System.out.println("Compare failed on  RequestForQuote EndPointType expected: " + t1.getEndPointType() + " but get: " + t2.getEndPointType());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ExecAuthority")) {
            if (t1.getExecAuthority() == null && t2.getExecAuthority() != null && t2.isSetExecAuthority()) {
                System.out.println("Compare failed on  RequestForQuote ExecAuthority - t1.getExecAuthority() is null but t2.getExecAuthority() is not null and set");
                return false;
            }

            if (t1.getExecAuthority() != null && !t1.getExecAuthority().equals(t2.getExecAuthority())) {
                System.out.println("Compare failed on  RequestForQuote ExecAuthority expected: " + t1.getExecAuthority() + " but get: " + t2.getExecAuthority());
                return false;
            }
        }

        // Distrib, FailoverData, OrchestrationContext and OrchestrationInformation are each
        // delegated to a dedicated comparator following the same null rule.
        if (!fieldsToSkip.contains("Distrib")) {
            if (t1.getDistrib() == null && t2.getDistrib() != null && t2.isSetDistrib()) {
                System.out.println("Compare failed on  RequestForQuote Distrib - t1.getDistrib() is null but t2.getDistrib() is not null and set");
                return false;
            }

            if (t1.getDistrib() != null && !DistribComparator.equals(t1.getDistrib(), t2.getDistrib())) {
                System.out.println("Compare failed on  RequestForQuote Distrib expected: " + t1.getDistrib() + " but get: " + t2.getDistrib());
                return false;
            }
        }

        // Failover data goes through RFQFailoverDataComparator; a mismatch there stops the whole
        // comparison at this field.
        if (!fieldsToSkip.contains("FailoverData")) {
            if (t1.getFailoverData() == null && t2.getFailoverData() != null && t2.isSetFailoverData()) {
                System.out.println("Compare failed on  RequestForQuote FailoverData - t1.getFailoverData() is null but t2.getFailoverData() is not null and set");
                return false;
            }

            if (t1.getFailoverData() != null && !RFQFailoverDataComparator.equals(t1.getFailoverData(), t2.getFailoverData())) {
                System.out.println("Compare failed on  RequestForQuote FailoverData expected: " + t1.getFailoverData() + " but get: " + t2.getFailoverData());
                return false;
            }
        }

        // The orchestration parent ID is compared with plain equals, unlike the two orchestration
        // structures that follow it.
        if (!fieldsToSkip.contains("OrchestrationParentID")) {
            if (t1.getOrchestrationParentID() == null && t2.getOrchestrationParentID() != null && t2.isSetOrchestrationParentID()) {
                System.out.println("Compare failed on  RequestForQuote OrchestrationParentID - t1.getOrchestrationParentID() is null but t2.getOrchestrationParentID() is not null and set");
                return false;
            }

            if (t1.getOrchestrationParentID() != null && !t1.getOrchestrationParentID().equals(t2.getOrchestrationParentID())) {
                System.out.println("Compare failed on  RequestForQuote OrchestrationParentID expected: " + t1.getOrchestrationParentID() + " but get: " + t2.getOrchestrationParentID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("OrchestrationContext")) {
            if (t1.getOrchestrationContext() == null && t2.getOrchestrationContext() != null && t2.isSetOrchestrationContext()) {
                System.out.println("Compare failed on  RequestForQuote OrchestrationContext - t1.getOrchestrationContext() is null but t2.getOrchestrationContext() is not null and set");
                return false;
            }

            if (t1.getOrchestrationContext() != null && !OrchestrationContextComparator.equals(t1.getOrchestrationContext(), t2.getOrchestrationContext())) {
                System.out.println("Compare failed on  RequestForQuote OrchestrationContext expected: " + t1.getOrchestrationContext() + " but get: " + t2.getOrchestrationContext());
                return false;
            }
        }

        if (!fieldsToSkip.contains("OrchestrationInformation")) {
            if (t1.getOrchestrationInformation() == null && t2.getOrchestrationInformation() != null && t2.isSetOrchestrationInformation()) {
                System.out.println("Compare failed on  RequestForQuote OrchestrationInformation - t1.getOrchestrationInformation() is null but t2.getOrchestrationInformation() is not null and set");
                return false;
            }

            if (t1.getOrchestrationInformation() != null && !OrchestrationInformationComparator.equals(t1.getOrchestrationInformation(), t2.getOrchestrationInformation())) {
                System.out.println("Compare failed on  RequestForQuote OrchestrationInformation expected: " + t1.getOrchestrationInformation() + " but get: " + t2.getOrchestrationInformation());
                return false;
            }
        }

        // The identifier fields RFQID, ClientRFQID and OrigClientRFQID are checked one after
        // another; the first differing one is the only one reported.
        if (!fieldsToSkip.contains("RFQID")) {
            if (t1.getRFQID() == null && t2.getRFQID() != null && t2.isSetRFQID()) {
                System.out.println("Compare failed on  RequestForQuote RFQID - t1.getRFQID() is null but t2.getRFQID() is not null and set");
                return false;
            }

            if (t1.getRFQID() != null && !t1.getRFQID().equals(t2.getRFQID())) {
                System.out.println("Compare failed on  RequestForQuote RFQID expected: " + t1.getRFQID() + " but get: " + t2.getRFQID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("ClientRFQID")) {
            if (t1.getClientRFQID() == null && t2.getClientRFQID() != null && t2.isSetClientRFQID()) {
                System.out.println("Compare failed on  RequestForQuote ClientRFQID - t1.getClientRFQID() is null but t2.getClientRFQID() is not null and set");
                return false;
            }

            if (t1.getClientRFQID() != null && !t1.getClientRFQID().equals(t2.getClientRFQID())) {
                System.out.println("Compare failed on  RequestForQuote ClientRFQID expected: " + t1.getClientRFQID() + " but get: " + t2.getClientRFQID());
                return false;
            }
        }

        if (!fieldsToSkip.contains("OrigClientRFQID")) {
            if (t1.getOrigClientRFQID() == null && t2.getOrigClientRFQID() != null && t2.isSetOrigClientRFQID()) {
                System.out.println("Compare failed on  RequestForQuote OrigClientRFQID - t1.getOrigClientRFQID() is null but t2.getOrigClientRFQID() is not null and set");
                return false;
            }

            if (t1.getOrigClientRFQID() != null && !t1.getOrigClientRFQID().equals(t2.getOrigClientRFQID())) {
                System.out.println("Compare failed on  RequestForQuote OrigClientRFQID expected: " + t1.getOrigClientRFQID() + " but get: " + t2.getOrigClientRFQID());
                return false;
            }
        }

        // Timestamp and date fields are compared with equals on the stored values, so two values
        // that denote the same instant in different representations would still count as different
        // if their equals says so.
        if (!fieldsToSkip.contains("TransactTimeStamp")) {
            if (t1.getTransactTimeStamp() == null && t2.getTransactTimeStamp() != null && t2.isSetTransactTimeStamp()) {
                System.out.println("Compare failed on  RequestForQuote TransactTimeStamp - t1.getTransactTimeStamp() is null but t2.getTransactTimeStamp() is not null and set");
                return false;
            }

            if (t1.getTransactTimeStamp() != null && !t1.getTransactTimeStamp().equals(t2.getTransactTimeStamp())) {
                System.out.println("Compare failed on  RequestForQuote TransactTimeStamp expected: " + t1.getTransactTimeStamp() + " but get: " + t2.getTransactTimeStamp());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Client")) {
            if (t1.getClient() == null && t2.getClient() != null && t2.isSetClient()) {
                System.out.println("Compare failed on  RequestForQuote Client - t1.getClient() is null but t2.getClient() is not null and set");
                return false;
            }

            if (t1.getClient() != null && !t1.getClient().equals(t2.getClient())) {
                System.out.println("Compare failed on  RequestForQuote Client expected: " + t1.getClient() + " but get: " + t2.getClient());
                return false;
            }
        }

        // The security definition is delegated to SecurityDefinitionComparator.
        if (!fieldsToSkip.contains("SecurityDefinition")) {
            if (t1.getSecurityDefinition() == null && t2.getSecurityDefinition() != null && t2.isSetSecurityDefinition()) {
                System.out.println("Compare failed on  RequestForQuote SecurityDefinition - t1.getSecurityDefinition() is null but t2.getSecurityDefinition() is not null and set");
                return false;
            }

            if (t1.getSecurityDefinition() != null && !SecurityDefinitionComparator.equals(t1.getSecurityDefinition(), t2.getSecurityDefinition())) {
                System.out.println("Compare failed on  RequestForQuote SecurityDefinition expected: " + t1.getSecurityDefinition() + " but get: " + t2.getSecurityDefinition());
                return false;
            }
        }

        // Status fields are compared with equals; if they are enums this amounts to identity of
        // the constant.
        if (!fieldsToSkip.contains("RFQStatus")) {
            if (t1.getRFQStatus() == null && t2.getRFQStatus() != null && t2.isSetRFQStatus()) {
                System.out.println("Compare failed on  RequestForQuote RFQStatus - t1.getRFQStatus() is null but t2.getRFQStatus() is not null and set");
                return false;
            }

            if (t1.getRFQStatus() != null && !t1.getRFQStatus().equals(t2.getRFQStatus())) {
                System.out.println("Compare failed on  RequestForQuote RFQStatus expected: " + t1.getRFQStatus() + " but get: " + t2.getRFQStatus());
                return false;
            }
        }

        if (!fieldsToSkip.contains("Date")) {
            if (t1.getDate() == null && t2.getDate() != null && t2.isSetDate()) {
                System.out.println("Compare failed on  RequestForQuote Date - t1.getDate() is null but t2.getDate() is not null and set");
                return false;
            }

            if (t1.getDate() != null && !t1.getDate().equals(t2.getDate())) {
                System.out.println("Compare failed on  RequestForQuote Date expected: " + t1.getDate() + " but get: " + t2.getDate());
                return false;
            }
        }

        if (!fieldsToSkip.contains("InitialDate")) {
            if (t1.getInitialDate() == null && t2.getInitialDate() != null && t2.isSetInitialDate()) {
                System.out.println("Compare failed on  RequestForQuote InitialDate - t1.getInitialDate() is null but t2.getInitialDate() is not null and set");
                return false;
            }

            if (t1.getInitialDate() != null && !t1.getInitialDate().equals(t2.getInitialDate())) {
                System.out.println("Compare failed on  RequestForQuote InitialDate expected: " + t1.getInitialDate() + " but get: " + t2.getInitialDate());
                return false;
            }
        }

        // TimeStamp is checked separately from TransactTimeStamp, and a caller wanting to ignore
        // both must register both names.
        if (!fieldsToSkip.contains("TimeStamp")) {
            if (t1.getTimeStamp() == null && t2.getTimeStamp() != null && t2.isSetTimeStamp()) {
                System.out.println("Compare failed on  RequestForQuote TimeStamp - t1.getTimeStamp() is null but t2.getTimeStamp() is not null and set");
                return false;
            }

            if (t1.getTimeStamp() != null && !t1.getTimeStamp().equals(t2.getTimeStamp())) {
                System.out.println("Compare failed on  RequestForQuote TimeStamp expected: " + t1.getTimeStamp() + " but get: " + t2.getTimeStamp());
                return false;
            }
        }

        if (!fieldsToSkip.contains("CollaborativeStatus")) {
            if (t1.getCollaborativeStatus() == null && t2.getCollaborativeStatus() != null && t2.isSetCollaborativeStatus()) {
                System.out.println("Compare failed on  RequestForQuote CollaborativeStatus - t1.getCollaborativeStatus() is null but t2.getCollaborativeStatus() is not null and set");
                return false;
            }

            if (t1.getCollaborativeStatus() != null && !t1.getCollaborativeStatus().equals(t2.getCollaborativeStatus())) {
                System.out.println("Compare failed on  RequestForQuote CollaborativeStatus expected: " + t1.getCollaborativeStatus() + " but get: " + t2.getCollaborativeStatus());
                return false;
            }
        }

        // The quote list has its own rules instead of the isSet pattern: an empty list and a
        // missing list are interchangeable on either side, and entries are matched by position.
        if (!fieldsToSkip.contains("Quotes")) {
            // With a non-null expected list, t2 must either hold a list of the same size or, only
            // when t1's list is empty, no list at all.
            if (t1.getQuotes() != null) {
                // Example: t1 quotes empty and t2 quotes null passes, because both size checks are
                // passed over and the loop below runs zero times.
                if (t2.getQuotes() == null && !t1.getQuotes().isEmpty()) {
                    System.out.println("Compare failed on  RequestForQuote Quotes expected: " + t1.getQuotes() + " but get: null");
                    return false;
                }

                // Sizes must match exactly; for example t1 with three quotes and t2 with two fails
                // here before any quote is compared.
                if (t2.getQuotes() != null && t1.getQuotes().size() != t2.getQuotes().size()) {
                    System.out.println("Compare failed: different size size on RequestForQuote Quotes t1.getQuotes().size()=" + t1.getQuotes().size() + " | t2.getQuotes().size()=" + t2.getQuotes().size());
                    return false;
                }

                // Quotes are compared pairwise at the same index, so the same quotes in a
                // different order fail unless QuoteComparator treats the swapped entries as equal.
                // The size check above keeps the index within t2's list whenever t1's list is
                // non-empty.
                for (int i = 0; i < t1.getQuotes().size(); i++) {
                    if (!QuoteComparator.equals(t1.getQuotes().get(i), t2.getQuotes().get(i))) {
                        System.out.println("Compare failed on  RequestForQuote Quotes expected: " + t1.getQuotes().get(i) + " but get: " + t2.getQuotes().get(i));
                        return false;
                    }
                }
            } else {
                // An absent expected list accepts an absent or empty actual list, but any actual
                // quotes fail the comparison.
                if (!(t2.getQuotes() == null || t2.getQuotes().isEmpty())) {
                    System.out.println("Compare failed on  RequestForQuote " + t2.getQuotes() + " which is not empty");
                    return false;
                }
            }
        }

        // Custom fields are checked last and only after every standard field has matched; only
        // keys present in t1 are visited, so extra custom fields in t2 never cause a failure.
        Set<Map.Entry<String, Object>> cfs = t1.getCustomFields();
        // Each entry's key is used to look the value up again through getCustomField on both
        // messages rather than using the entry's own value.
        for (Map.Entry<String, Object> cf : cfs) {
            // Registered keys are skipped regardless of their values on either side.
            if (customFieldsToSkip.contains(cf.getKey())) continue;
            // Values are compared with Objects.equals, so a missing key in t2 fails the comparison
            // unless t1's value is null too or that key is in customFieldsToSkip.
            if (!java.util.Objects.equals(t1.getCustomField(cf.getKey()), t2.getCustomField(cf.getKey()))) {
                System.out.println("Compare failed on " + t1.getCustomField(cf.getKey()));
                return false;
            }
        }

        // Reached only when every unskipped field, the quote list and every unskipped custom field
        // of t1 matched.
        return true;
    }
}
