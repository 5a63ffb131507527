/*
 * Holds one request-for-quote message in an object meant to be reused: each field pairs a value
 * with an isSet flag, and recycle() turns every flag off so the same object can carry the next
 * message. The proposed bid, the proposed offer and the security definition are final embedded
 * objects. Their setters copy into them through the duplicators instead of replacing them. Quotes
 * go into a list preallocated with 200 slots that getNextQuote fills and reuses. The four date
 * fields keep a separate null flag beside a placeholder DateField, and other fields hold the
 * caller's reference directly. clone() and toString() walk the same fields, and both also handle
 * the custom fields inherited from the superclass.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.duplicator.QuoteDuplicator;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.reusable.duplicator.ReusableMarketDataEntryDuplicator;
import com.ixvalio.messages.reusable.duplicator.ReusableSecurityDefinitionDuplicator;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.Quote;
import com.ixvalio.messages.structures.RFQFailoverData;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.User;
import com.ixvalio.util.collections.Collections;

import java.util.List;

import sun.reflect.generics.reflectiveObjects.NotImplementedException;

/**
 * Implements RequestForQuote on top of ReusableCustomField, from which it inherits recycle(),
 * copyCustomFieldsFrom, getCustomFields and the static customFieldsToString used below for the
 * custom fields.
 */
public class ReusableRequestForQuote extends ReusableCustomField
            implements RequestForQuote  {
                
      /**
       * Puts the object back in its freshly built state: every one of the isSet flags goes false,
       * plain references are dropped, embedded parts are recycled in place and the quote list is
       * emptied. super.recycle() runs first.
       */
      @Override
      public void recycle() {
        super.recycle();
          isSetProposedBid = false;
          // proposedBid is final and handed out by getProposedBid, so it is recycled in place
          // rather than replaced; a caller still holding it sees it emptied.
          proposedBid.recycle ();
          isSetProposedOffer = false;
          proposedOffer.recycle ();
          isSetComments = false;
          // Plain references are only dropped. The objects came from callers through the setters,
          // and recycle never changes them.
          comments = null;
          isSetTimeOut = false;
          timeOut = null;
          isSetProposedPriceTimeOut = false;
          proposedPriceTimeOut = null;
          isSetRequester = false;
          requester = null;
          isSetEndPointType = false;
          endPointType = null;
          isSetExecAuthority = false;
          execAuthority = null;
          isSetDistrib = false;
          distrib = null;
          isSetFailoverData = false;
          failoverData = null;
          isSetOrchestrationParentID = false;
          orchestrationParentID = null;
          isSetOrchestrationContext = false;
          orchestrationContext = null;
          isSetOrchestrationInformation = false;
          orchestrationInformation = null;
          isSetRFQID = false;
          rFQID = null;
          isSetClientRFQID = false;
          clientRFQID = null;
          isSetOrigClientRFQID = false;
          origClientRFQID = null;
          isSetTransactTimeStamp = false;
          // getTransactTimeStamp checks this flag, so setting it true makes the getter return null
          // whatever the placeholder holds.
          isTransactTimeStampNull = true;
          // A new DateField at -1 replaces the held one, which after setTransactTimeStamp is the
          // caller's object and is left unchanged.
          transactTimeStamp = DateField.createDateField (-1);
          isSetClient = false;
          client = null;
          isSetSecurityDefinition = false;
          // Recycled in place, like the proposed entries, because the field is final and the
          // getter returns it.
          securityDefinition.recycle ();
          isSetRFQStatus = false;
          rFQStatus = null;
          // date, initialDate and timeStamp follow the same steps: null flag back to true and a
          // fresh -1 placeholder. A DateField shared with a caller or a clone is never altered
          // here.
          isSetDate = false;
          isDateNull = true;
          date = DateField.createDateField (-1);
          isSetInitialDate = false;
          isInitialDateNull = true;
          initialDate = DateField.createDateField (-1);
          isSetTimeStamp = false;
          isTimeStampNull = true;
          timeStamp = DateField.createDateField (-1);
          isSetCollaborativeStatus = false;
          collaborativeStatus = null;
          isSetQuotes = false;
              // Empties the list but keeps the same list object, which is final and is what
              // getQuotes returns.
              quotes.clear();
      }

            
              /**
               * Flags like this one record whether a setter ran since the last recycle, separately
               * from the value. For example, setComments(null) leaves isSetComments true and
               * getComments null. toString prints only the fields whose flag is true.
               */
              private boolean isSetProposedBid;
              @Override
              public boolean isSetProposedBid() { 
                  return isSetProposedBid;
              }

          
                                                        
              /**
               * Created once with the message and never replaced; only its content changes.
               */
              protected final ReusableMarketDataEntry proposedBid = new ReusableMarketDataEntry();
              /**
               * Never returns null, even while isSetProposedBid is false, so callers test the flag
               * before reading the entry.
               */
              @Override
              public MarketDataEntry getProposedBid() {
                  return (proposedBid);
              }

          
                                                
      

              // The embedded instance is kept; another given entry is copied into it.
              @Override
              public void setProposedBid(MarketDataEntry from) {
                // Passing the entry that getProposedBid returned, after filling it in place, skips
                // the copy and only sets the flag. A null argument also sets the flag but leaves
                // the held entry as it was.
                if (from != null && from != proposedBid) {
                    proposedBid.recycle();
                    ReusableMarketDataEntryDuplicator.instance.copyFields(from, proposedBid, true);
                }
                isSetProposedBid = true;
              }

            
                        
              private boolean isSetProposedOffer;
              @Override
              public boolean isSetProposedOffer() { 
                  return isSetProposedOffer;
              }

          
                                                        
              protected final ReusableMarketDataEntry proposedOffer = new ReusableMarketDataEntry();
              @Override
              public MarketDataEntry getProposedOffer() {
                  return (proposedOffer);
              }

          
                                                
      

              // The embedded instance is kept; another given entry is copied into it.
              @Override
              public void setProposedOffer(MarketDataEntry from) {
                // Same rules as setProposedBid: the getter's own entry or null only sets the flag.
                if (from != null && from != proposedOffer) {
                    proposedOffer.recycle();
                    ReusableMarketDataEntryDuplicator.instance.copyFields(from, proposedOffer, true);
                }
                isSetProposedOffer = true;
              }

            
                        
              private boolean isSetComments;
              @Override
              public boolean isSetComments() { 
                  return isSetComments;
              }

          
                                                        
              protected String comments = null;
              @Override
              public String getComments() {
                return comments;
              }

          
                                                
      

              @Override
              public void setComments(String from) {
                  comments = from;
                isSetComments = true;
              }

            
                        
              private boolean isSetTimeOut;
              @Override
              public boolean isSetTimeOut() { 
                  return isSetTimeOut;
              }

          
                                                        
              protected TimeOut timeOut = null;
              @Override
              public TimeOut getTimeOut() {
                return timeOut;
              }

          
                                                
      

              /**
               * Stores the caller's object itself. This and the other plain setters copy nothing,
               * so later changes to the object show through getTimeOut and in any clone.
               */
              @Override
              public void setTimeOut(TimeOut from) {
                  timeOut = from;
                isSetTimeOut = true;
              }

            
                        
              private boolean isSetProposedPriceTimeOut;
              @Override
              public boolean isSetProposedPriceTimeOut() { 
                  return isSetProposedPriceTimeOut;
              }

          
                                                        
              /**
               * A second TimeOut kept apart from timeOut; the two are set, cleared, cloned and
               * printed independently.
               */
              protected TimeOut proposedPriceTimeOut = null;
              @Override
              public TimeOut getProposedPriceTimeOut() {
                return proposedPriceTimeOut;
              }

          
                                                
      

              @Override
              public void setProposedPriceTimeOut(TimeOut from) {
                  proposedPriceTimeOut = from;
                isSetProposedPriceTimeOut = true;
              }

            
                        
              private boolean isSetRequester;
              @Override
              public boolean isSetRequester() { 
                  return isSetRequester;
              }

          
                                                        
              protected User requester;
              @Override
              public User getRequester() {
                return requester;
              }

          
                                                
      

              @Override
              public void setRequester(User from) {
                  requester = from;
                isSetRequester = true;
              }

            
                        
              private boolean isSetEndPointType;
              @Override
              public boolean isSetEndPointType() { 
                  return isSetEndPointType;
              }

          
                                                        
              protected EndPointType endPointType = null;
              @Override
              public EndPointType getEndPointType() {
                return endPointType;
              }

          
                                                
      

              @Override
              public void setEndPointType(EndPointType from) {
                  endPointType = from;
                isSetEndPointType = true;
              }

            
                        
              private boolean isSetExecAuthority;
              @Override
              public boolean isSetExecAuthority() { 
                  return isSetExecAuthority;
              }

          
                                                        
              protected UserID execAuthority = null;
              @Override
              public UserID getExecAuthority() {
                return execAuthority;
              }

          
                                                
      

              @Override
              public void setExecAuthority(UserID from) {
                  execAuthority = from;
                isSetExecAuthority = true;
              }

            
                        
              private boolean isSetDistrib;
              @Override
              public boolean isSetDistrib() { 
                  return isSetDistrib;
              }

          
                                                        
              protected Distrib distrib;
              @Override
              public Distrib getDistrib() {
                return distrib;
              }

          
                                                
      

              @Override
              public void setDistrib(Distrib from) {
                  distrib = from;
                isSetDistrib = true;
              }

            
                        
              private boolean isSetFailoverData;
              @Override
              public boolean isSetFailoverData() { 
                  return isSetFailoverData;
              }

          
                                                        
              protected RFQFailoverData failoverData;
              @Override
              public RFQFailoverData getFailoverData() {
                return failoverData;
              }

          
                                                
      

              @Override
              public void setFailoverData(RFQFailoverData from) {
                  failoverData = from;
                isSetFailoverData = true;
              }

            
                        
              private boolean isSetOrchestrationParentID;
              @Override
              public boolean isSetOrchestrationParentID() { 
                  return isSetOrchestrationParentID;
              }

          
                                                        
              protected NegoID orchestrationParentID = null;
              @Override
              public NegoID getOrchestrationParentID() {
                return orchestrationParentID;
              }

          
                                                
      

              @Override
              public void setOrchestrationParentID(NegoID from) {
                  orchestrationParentID = from;
                isSetOrchestrationParentID = true;
              }

            
                        
              private boolean isSetOrchestrationContext;
              @Override
              public boolean isSetOrchestrationContext() { 
                  return isSetOrchestrationContext;
              }

          
                                                        
              protected OrchestrationContext orchestrationContext;
              @Override
              public OrchestrationContext getOrchestrationContext() {
                return orchestrationContext;
              }

          
                                                
      

              @Override
              public void setOrchestrationContext(OrchestrationContext from) {
                  orchestrationContext = from;
                isSetOrchestrationContext = true;
              }

            
                        
              private boolean isSetOrchestrationInformation;
              @Override
              public boolean isSetOrchestrationInformation() { 
                  return isSetOrchestrationInformation;
              }

          
                                                        
              protected OrchestrationInformation orchestrationInformation;
              @Override
              public OrchestrationInformation getOrchestrationInformation() {
                return orchestrationInformation;
              }

          
                                                
      

              @Override
              public void setOrchestrationInformation(OrchestrationInformation from) {
                  orchestrationInformation = from;
                isSetOrchestrationInformation = true;
              }

            
                        
              private boolean isSetRFQID;
              @Override
              public boolean isSetRFQID() { 
                  return isSetRFQID;
              }

          
                                                        
              /**
               * rFQID, clientRFQID and origClientRFQID are independent fields; nothing in this
               * class links them or checks one against another.
               */
              protected RFQID rFQID = null;
              @Override
              public RFQID getRFQID() {
                return rFQID;
              }

          
                                                
      

              @Override
              public void setRFQID(RFQID from) {
                  rFQID = from;
                isSetRFQID = true;
              }

            
                        
              private boolean isSetClientRFQID;
              @Override
              public boolean isSetClientRFQID() { 
                  return isSetClientRFQID;
              }

          
                                                        
              protected ClientRFQID clientRFQID = null;
              @Override
              public ClientRFQID getClientRFQID() {
                return clientRFQID;
              }

          
                                                
      

              @Override
              public void setClientRFQID(ClientRFQID from) {
                  clientRFQID = from;
                isSetClientRFQID = true;
              }

            
                        
              private boolean isSetOrigClientRFQID;
              @Override
              public boolean isSetOrigClientRFQID() { 
                  return isSetOrigClientRFQID;
              }

          
                                                        
              protected ClientRFQID origClientRFQID = null;
              @Override
              public ClientRFQID getOrigClientRFQID() {
                return origClientRFQID;
              }

          
                                                
      

              @Override
              public void setOrigClientRFQID(ClientRFQID from) {
                  origClientRFQID = from;
                isSetOrigClientRFQID = true;
              }

            
                        
              private boolean isSetTransactTimeStamp;
              @Override
              public boolean isSetTransactTimeStamp() { 
                  return isSetTransactTimeStamp;
              }

          
                                
              /**
               * Starts true, so a fresh message reports no transact timestamp even though the
               * field holds a placeholder. It changes only in setTransactTimeStamp, recycle and
               * clone.
               */
              private boolean isTransactTimeStampNull = true;
              /**
               * Built at -1 so the field itself is never null; the getter never returns it while
               * the null flag is true.
               */
              protected DateField transactTimeStamp = DateField.createDateField (-1);                        
              @Override
              public DateField getTransactTimeStamp() {
                // The null flag, not isSetTransactTimeStamp, decides the answer. Unset and
                // set-to-null both give null, and only isSetTransactTimeStamp tells them apart.
                if (isTransactTimeStampNull) return null;
                return transactTimeStamp;
              }                              

          
                                                
      

              @Override
              public void setTransactTimeStamp(DateField from) {
                      // A null argument keeps the previous DateField in the field and only raises
                      // the null flag, so the getter hides it until a later set or recycle.
                      if (from == null) {
                          isTransactTimeStampNull = true;
                      }
                      else {
                          // Keeps the caller's object, not a copy. Later changes to it are shared
                          // with the caller; recycle() drops it without changing it.
                          transactTimeStamp = from;
                          isTransactTimeStampNull = false;
                      }
                isSetTransactTimeStamp = true;
              }

            
                        
              private boolean isSetClient;
              @Override
              public boolean isSetClient() { 
                  return isSetClient;
              }

          
                                                        
              protected UserID client = null;
              @Override
              public UserID getClient() {
                return client;
              }

          
                                                
      

              @Override
              public void setClient(UserID from) {
                  client = from;
                isSetClient = true;
              }

            
                        
              private boolean isSetSecurityDefinition;
              @Override
              public boolean isSetSecurityDefinition() { 
                  return isSetSecurityDefinition;
              }

          
                                                        
              /**
               * Embedded like the proposed entries: final, returned by getSecurityDefinition even
               * when unset, and recycled rather than nulled by recycle().
               */
              protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();
              @Override
              public SecurityDefinition getSecurityDefinition() {
                  return (securityDefinition);
              }

          
                                                
      

              // The embedded instance is kept; another given definition is copied into it.
              @Override
              public void setSecurityDefinition(SecurityDefinition from) {
                // Passing the object that getSecurityDefinition returned, after editing it, skips
                // the copy; null only sets the flag.
                if (from != null && from != securityDefinition) {
                    securityDefinition.recycle();
                    ReusableSecurityDefinitionDuplicator.instance.copyFields(from, securityDefinition, true);
                }
                isSetSecurityDefinition = true;
              }

            
                        
              private boolean isSetRFQStatus;
              @Override
              public boolean isSetRFQStatus() { 
                  return isSetRFQStatus;
              }

          
                                                        
              protected RFQStatus rFQStatus = null;
              @Override
              public RFQStatus getRFQStatus() {
                return rFQStatus;
              }

          
                                                
      

              @Override
              public void setRFQStatus(RFQStatus from) {
                  rFQStatus = from;
                isSetRFQStatus = true;
              }

            
                        
              private boolean isSetDate;
              @Override
              public boolean isSetDate() { 
                  return isSetDate;
              }

          
                                
              /**
               * Same null-flag scheme as transactTimeStamp; getDate returns null while this is
               * true.
               */
              private boolean isDateNull = true;
              protected DateField date = DateField.createDateField (-1);                        
              @Override
              public DateField getDate() {
                if (isDateNull) return null;
                return date;
              }                              

          
                                                
      

              /**
               * Holds the caller's DateField itself, as setTransactTimeStamp does.
               */
              @Override
              public void setDate(DateField from) {
                      if (from == null) {
                          isDateNull = true;
                      }
                      else {
                          date = from;
                          isDateNull = false;
                      }
                isSetDate = true;
              }

            
                        
              private boolean isSetInitialDate;
              @Override
              public boolean isSetInitialDate() { 
                  return isSetInitialDate;
              }

          
                                
              /**
               * Same null-flag scheme; getInitialDate returns null while this is true.
               */
              private boolean isInitialDateNull = true;
              protected DateField initialDate = DateField.createDateField (-1);                        
              @Override
              public DateField getInitialDate() {
                if (isInitialDateNull) return null;
                return initialDate;
              }                              

          
                                                
      

              @Override
              public void setInitialDate(DateField from) {
                      if (from == null) {
                          isInitialDateNull = true;
                      }
                      else {
                          initialDate = from;
                          isInitialDateNull = false;
                      }
                isSetInitialDate = true;
              }

            
                        
              private boolean isSetTimeStamp;
              @Override
              public boolean isSetTimeStamp() { 
                  return isSetTimeStamp;
              }

          
                                
              /**
               * Same null-flag scheme; getTimeStamp returns null while this is true.
               */
              private boolean isTimeStampNull = true;
              protected DateField timeStamp = DateField.createDateField (-1);                        
              @Override
              public DateField getTimeStamp() {
                if (isTimeStampNull) return null;
                return timeStamp;
              }                              

          
                                                
      

              @Override
              public void setTimeStamp(DateField from) {
                      if (from == null) {
                          isTimeStampNull = true;
                      }
                      else {
                          timeStamp = from;
                          isTimeStampNull = false;
                      }
                isSetTimeStamp = true;
              }

            
                        
              private boolean isSetCollaborativeStatus;
              @Override
              public boolean isSetCollaborativeStatus() { 
                  return isSetCollaborativeStatus;
              }

          
                                                        
              /**
               * Free text, unlike rFQStatus, which has its own type; stored and printed as given.
               */
              protected String collaborativeStatus = null;
              @Override
              public String getCollaborativeStatus() {
                return collaborativeStatus;
              }

          
                                                
      

              @Override
              public void setCollaborativeStatus(String from) {
                  collaborativeStatus = from;
                isSetCollaborativeStatus = true;
              }

            
                        
              /**
               * Unlike the other flags, this one can stay false while the list holds quotes, since
               * getNextQuote appends without touching it; toString then leaves the quotes out.
               */
              private boolean isSetQuotes;
              @Override
              public boolean isSetQuotes() { 
                  return isSetQuotes;
              }

          
                                          
              /**
               * Starts with an array of 200 ReusableQuote slots, all null. getNextQuote creates a
               * quote the first time a slot is reached and recycles a quote it finds there.
               */
              protected final List<Quote> quotes = new Collections.ArrayList<Quote>(new ReusableQuote[200]); 
              /**
               * Returns the live list, never null; it is the same list recycle empties and
               * toString prints.
               */
              @Override
              public List<Quote> getQuotes() {
                  return quotes;
              }

              

              @Override
              public void setQuotes(List<Quote> from) {
                  // A null list only marks quotes as set, leaving any held quotes in place.
                  if (from == null) {
                      isSetQuotes = true;
                      return;
                  }
                  throw new NotImplementedException();
              }
              
              /**
               * Number of quotes in the list, which recycle() empties.
               */
              public int getQuoteCount() {
                  return this.quotes.size();
              }
              
              /**
               * Uses the list's contains, the same test addQuote uses to tell a quote taken from
               * getNextQuote from an outside one.
               */
              public boolean hasQuote(Quote elt) {
                  return this.quotes.contains(elt);

              }
              
              public void setQuote(Quote elt) {
                  throw new NotImplementedException();

              }
              
              
              public void appendQuotes(List<Quote> elt) {
                  throw new NotImplementedException();

              }
              
              // Another quote is copied into the next pooled one; a quote already in the list, as
              // from getNextQuote, is only flagged.
              public void addQuote(Quote elt) {
                  // A null quote copies nothing but still sets the flag below.
                  if (elt != null && !quotes.contains(elt)) {
                      QuoteDuplicator.instance.copyFields(elt, getNextQuote(), true);
                  }
                  isSetQuotes = true;
              }
              
              
              public void removeQuote(Quote elt) {
                  throw new NotImplementedException();
              }
              
              /**
               * Appends and returns a quote for the caller to fill in place. The object may be
               * left from an earlier message and is recycled here first. Calling addQuote with it
               * afterwards finds it in the list and only sets isSetQuotes; getNextQuote itself
               * leaves that flag unchanged.
               */
              public Quote getNextQuote() {
                  // Looks one past the last quote, at the slot the append will occupy: with 3
                  // quotes held it asks for index 3. Null there means the slot was never filled,
                  // so a new quote is made.
                  Quote quote = quotes.get(quotes.size());
                  
                  if (quote == null) {
                      quote = new ReusableQuote();
                  }
                  else {
                      (((ReusableQuote)quote)).recycle();
                  }

                  // After the append the size grows by one, so the next call looks one slot
                  // further.
                  this.quotes.add(quote);
                  return quote;
              }
              
              
       /**
        * Field initializers do all the setup: flags false, embedded parts created, date
        * placeholders with their null flags true and an empty quote list.
        */
       public ReusableRequestForQuote() {            
       }                                  


      /**
       * Returns a new message holding the same fields, flags and custom fields, with its own proposed
       * entries, security definition and quotes, so recycling or changing one leaves
       * the other alone.
       */
      public ReusableRequestForQuote clone() {
          final ReusableRequestForQuote copy = new ReusableRequestForQuote();
          // Custom fields come across first, through the inherited copy.
          copy.copyCustomFieldsFrom(this);
          copy.isSetProposedBid = isSetProposedBid;
          // The flag and the entry content are copied separately; the entry is copied even when
          // its flag is false.
          ReusableMarketDataEntryDuplicator.instance.copyFields(proposedBid, copy.proposedBid, true);
          copy.isSetProposedOffer = isSetProposedOffer;
          ReusableMarketDataEntryDuplicator.instance.copyFields(proposedOffer, copy.proposedOffer, true);
          copy.isSetComments = isSetComments;
          // From here, values other than the embedded parts and quotes are copied as references,
          // so the clone shares comments, timeouts, identifiers, users and the like with this
          // message.
          copy.comments = comments;
          copy.isSetTimeOut = isSetTimeOut;
          copy.timeOut = timeOut;
          copy.isSetProposedPriceTimeOut = isSetProposedPriceTimeOut;
          copy.proposedPriceTimeOut = proposedPriceTimeOut;
          copy.isSetRequester = isSetRequester;
          copy.requester = requester;
          copy.isSetEndPointType = isSetEndPointType;
          copy.endPointType = endPointType;
          copy.isSetExecAuthority = isSetExecAuthority;
          copy.execAuthority = execAuthority;
          copy.isSetDistrib = isSetDistrib;
          copy.distrib = distrib;
          copy.isSetFailoverData = isSetFailoverData;
          copy.failoverData = failoverData;
          copy.isSetOrchestrationParentID = isSetOrchestrationParentID;
          copy.orchestrationParentID = orchestrationParentID;
          copy.isSetOrchestrationContext = isSetOrchestrationContext;
          copy.orchestrationContext = orchestrationContext;
          copy.isSetOrchestrationInformation = isSetOrchestrationInformation;
          copy.orchestrationInformation = orchestrationInformation;
          copy.isSetRFQID = isSetRFQID;
          copy.rFQID = rFQID;
          copy.isSetClientRFQID = isSetClientRFQID;
          copy.clientRFQID = clientRFQID;
          copy.isSetOrigClientRFQID = isSetOrigClientRFQID;
          copy.origClientRFQID = origClientRFQID;
          copy.isSetTransactTimeStamp = isSetTransactTimeStamp;
          copy.isTransactTimeStampNull = isTransactTimeStampNull;
          // The DateField itself is shared. recycle() on either message swaps in a new placeholder
          // instead of changing it, but any change made to the shared object shows through both
          // messages.
          copy.transactTimeStamp = transactTimeStamp;
          copy.isSetClient = isSetClient;
          copy.client = client;
          copy.isSetSecurityDefinition = isSetSecurityDefinition;
          ReusableSecurityDefinitionDuplicator.instance.copyFields(securityDefinition, copy.securityDefinition, true);
          copy.isSetRFQStatus = isSetRFQStatus;
          copy.rFQStatus = rFQStatus;
          copy.isSetDate = isSetDate;
          copy.isDateNull = isDateNull;
          copy.date = date;
          copy.isSetInitialDate = isSetInitialDate;
          copy.isInitialDateNull = isInitialDateNull;
          copy.initialDate = initialDate;
          copy.isSetTimeStamp = isSetTimeStamp;
          copy.isTimeStampNull = isTimeStampNull;
          copy.timeStamp = timeStamp;
          copy.isSetCollaborativeStatus = isSetCollaborativeStatus;
          copy.collaborativeStatus = collaborativeStatus;
          // Copied directly because getNextQuote in the loop below never sets it.
          copy.isSetQuotes = isSetQuotes;
          // Each quote is copied, in order, into a quote the clone takes from its own
          // getNextQuote. The clone's list starts empty, so with 2 quotes here it ends with 2 new
          // ReusableQuote objects of its own.
          for (int i = 0; i < quotes.size(); i++) {
              QuoteDuplicator.instance.copyFields(quotes.get(i), copy.getNextQuote(), true);
          }
          return copy;
    }

    @Override
      public String toString() {
          // Delegates to the static form below.
          return toString(this);
      }
    
      
      
    /**
     * Builds "[SimpleName|", then each set field as "name: value", comma-separated in declaration
     * order, then the custom fields, then "]". With only comments "hi" set, the part before the
     * custom fields reads "[ReusableRequestForQuote|comments: hi". A set field with a null value
     * prints "null".
     */
    public static String toString(final ReusableRequestForQuote reusableRequestForQuote) {
            final StringBuilder sb = new StringBuilder();
            // getSimpleName reports the runtime class, so a subclass prints its own name here.
            sb.append('[').append (reusableRequestForQuote.getClass().getSimpleName());
            sb.append ('|');
            // first keeps a separator off the first printed field; each branch clears it after
            // printing.
            boolean first = true;
    
      if (reusableRequestForQuote.isSetProposedBid()) { 
          if (!first) sb.append (", ");
          sb.append("proposedBid").append (": ").append(reusableRequestForQuote.getProposedBid());
          first = false;
      }
      if (reusableRequestForQuote.isSetProposedOffer()) { 
          if (!first) sb.append (", ");
          sb.append("proposedOffer").append (": ").append(reusableRequestForQuote.getProposedOffer());
          first = false;
      }
      if (reusableRequestForQuote.isSetComments()) { 
          if (!first) sb.append (", ");
          sb.append("comments").append (": ").append(reusableRequestForQuote.getComments());
          first = false;
      }
              if (reusableRequestForQuote.isSetTimeOut()) { 
                  if (!first) sb.append (", ");
                  sb.append("timeOut").append (": ").append(reusableRequestForQuote.getTimeOut());
                  first = false;
              }
      if (reusableRequestForQuote.isSetProposedPriceTimeOut()) { 
          if (!first) sb.append (", ");
          sb.append("proposedPriceTimeOut").append (": ").append(reusableRequestForQuote.getProposedPriceTimeOut());
          first = false;
      }
              if (reusableRequestForQuote.isSetRequester()) { 
                  if (!first) sb.append (", ");
                  sb.append("requester").append (": ").append(reusableRequestForQuote.getRequester());
                  first = false;
              }
              if (reusableRequestForQuote.isSetEndPointType()) { 
                  if (!first) sb.append (", ");
                  sb.append("endPointType").append (": ").append(reusableRequestForQuote.getEndPointType());
                  first = false;
              }
              if (reusableRequestForQuote.isSetExecAuthority()) { 
                  if (!first) sb.append (", ");
                  sb.append("execAuthority").append (": ").append(reusableRequestForQuote.getExecAuthority());
                  first = false;
              }
              if (reusableRequestForQuote.isSetDistrib()) { 
                  if (!first) sb.append (", ");
                  sb.append("distrib").append (": ").append(reusableRequestForQuote.getDistrib());
                  first = false;
              }
              if (reusableRequestForQuote.isSetFailoverData()) { 
                  if (!first) sb.append (", ");
                  sb.append("failoverData").append (": ").append(reusableRequestForQuote.getFailoverData());
                  first = false;
              }
              if (reusableRequestForQuote.isSetOrchestrationParentID()) { 
                  if (!first) sb.append (", ");
                  sb.append("orchestrationParentID").append (": ").append(reusableRequestForQuote.getOrchestrationParentID());
                  first = false;
              }
              if (reusableRequestForQuote.isSetOrchestrationContext()) { 
                  if (!first) sb.append (", ");
                  sb.append("orchestrationContext").append (": ").append(reusableRequestForQuote.getOrchestrationContext());
                  first = false;
              }
              if (reusableRequestForQuote.isSetOrchestrationInformation()) { 
                  if (!first) sb.append (", ");
                  sb.append("orchestrationInformation").append (": ").append(reusableRequestForQuote.getOrchestrationInformation());
                  first = false;
              }
              if (reusableRequestForQuote.isSetRFQID()) { 
                  if (!first) sb.append (", ");
                  sb.append("rFQID").append (": ").append(reusableRequestForQuote.getRFQID());
                  first = false;
              }
              if (reusableRequestForQuote.isSetClientRFQID()) { 
                  if (!first) sb.append (", ");
                  sb.append("clientRFQID").append (": ").append(reusableRequestForQuote.getClientRFQID());
                  first = false;
              }
              if (reusableRequestForQuote.isSetOrigClientRFQID()) { 
                  if (!first) sb.append (", ");
                  sb.append("origClientRFQID").append (": ").append(reusableRequestForQuote.getOrigClientRFQID());
                  first = false;
              }
      // getTransactTimeStamp returns null when the null flag is set, so a timestamp set to null
      // prints as "transactTimeStamp: null".
      if (reusableRequestForQuote.isSetTransactTimeStamp()) { 
          if (!first) sb.append (", ");
          sb.append("transactTimeStamp").append (": ").append(reusableRequestForQuote.getTransactTimeStamp());
          first = false;
      }
              if (reusableRequestForQuote.isSetClient()) { 
                  if (!first) sb.append (", ");
                  sb.append("client").append (": ").append(reusableRequestForQuote.getClient());
                  first = false;
              }
              if (reusableRequestForQuote.isSetSecurityDefinition()) { 
                  if (!first) sb.append (", ");
                  sb.append("securityDefinition").append (": ").append(reusableRequestForQuote.getSecurityDefinition());
                  first = false;
              }
              if (reusableRequestForQuote.isSetRFQStatus()) { 
                  if (!first) sb.append (", ");
                  sb.append("rFQStatus").append (": ").append(reusableRequestForQuote.getRFQStatus());
                  first = false;
              }
      if (reusableRequestForQuote.isSetDate()) { 
          if (!first) sb.append (", ");
          sb.append("date").append (": ").append(reusableRequestForQuote.getDate());
          first = false;
      }
      if (reusableRequestForQuote.isSetInitialDate()) { 
          if (!first) sb.append (", ");
          sb.append("initialDate").append (": ").append(reusableRequestForQuote.getInitialDate());
          first = false;
      }
      if (reusableRequestForQuote.isSetTimeStamp()) { 
          if (!first) sb.append (", ");
          sb.append("timeStamp").append (": ").append(reusableRequestForQuote.getTimeStamp());
          first = false;
      }
              if (reusableRequestForQuote.isSetCollaborativeStatus()) { 
                  if (!first) sb.append (", ");
                  sb.append("collaborativeStatus").append (": ").append(reusableRequestForQuote.getCollaborativeStatus());
                  first = false;
              }
              if (reusableRequestForQuote.isSetQuotes()) { 
                  if (!first) sb.append (", ");
                  // Quotes print without a colon, as "quotes [q1, q2]", and a set but empty list
                  // prints "quotes []".
                  sb.append("quotes").append (" [");
                  // size is read once, and the loop fetches each quote by index through getQuotes.
                  final int size = reusableRequestForQuote.getQuotes().size();
                  for(int i = 0; i != size; i++ ) {
                        if (i!=0) sb.append (", ");
                                                    sb.append(reusableRequestForQuote.getQuotes().get(i));
                     }
                  sb.append (']');
                  first = false;
              }
    
              // The custom fields are appended right after the last field, with no separator added
              // here.
              sb.append (customFieldsToString (reusableRequestForQuote.getCustomFields()));
        
              sb.append (']');
            return sb.toString();
        }
    



    /**
     * A constant, the same for every instance and not derived from any field.
     */
    public short getCodecType() {return 256;}    

}
