/*
 * Holds the fields of a quote message in one mutable object that can be filled, read and refilled.
 * Each field pairs a value with an isSet flag that its setter raises, so readers and toString can
 * tell an explicitly set value from a default. recycle() clears every flag and value; setters
 * never clear other fields, so without it the values from the previous use stay visible. The four
 * price and quantity fields keep a non-null placeholder plus a null flag, so their getters return
 * null until a non-null value is stored. The security definition is a final object recycled in
 * place, while the message routing is created lazily on first read.
 */
package com.ixvalio.messages.reusable;

import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.QuoteID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.MessageRoutingBean;
import com.ixvalio.messages.structures.QuoteMessage;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.st.common.data.ScaledDecimal;

/**
 * Basic implementation of QuoteMessage that can be reused
 *
 */
public class ReusableQuoteMessage
    extends ReusableCustomField
    implements QuoteMessage
{
   /**
    * Resets superclass state first, then each field's flag and value, so every isSet check reports
    * false until that field is set again. Afterwards the four price and quantity getters return
    * null, getAcknowledgeOnTrade returns false, and getMessageRouting creates a new
    * MessageRoutingBean.
    */
   public void recycle()
   {
      super.recycle();
      isSetQuoteID = false;
      this.quoteID = null;
      isSetOrigQuoteID = false;
      this.origQuoteID = null;
      isSetRFQID = false;
      this.rFQID = null;
      isSetClient = false;
      this.client = null;
      isSetOfferPrice = false;
      // Restore the null marker and replace the holder, which may be the caller's object, so
      // getOfferPrice() returns null again.
      this.isOfferPriceNull = true;
      offerPrice = Price.createPrice( ScaledDecimal.TWO.multiply( ScaledDecimal.MINUS_ONE ) );
      isSetOfferQuantity = false;
      this.isOfferQuantityNull = true;
      // The offer quantity, bid price and bid quantity follow the same scheme as the offer price:
      // the null flag is raised, and a new placeholder replaces any holder the caller supplied.
      offerQuantity = Quantity.createQuantity( ScaledDecimal.TWO.multiply( ScaledDecimal.MINUS_ONE ) );
      isSetBidPrice = false;
      this.isBidPriceNull = true;
      bidPrice = Price.createPrice( ScaledDecimal.TWO.multiply( ScaledDecimal.MINUS_ONE ) );
      isSetBidQuantity = false;
      this.isBidQuantityNull = true;
      bidQuantity = Quantity.createQuantity( ScaledDecimal.TWO.multiply( ScaledDecimal.MINUS_ONE ) );
      isSetExpireTimeStamp = false;
      this.expireTimeStamp = null;
      isSetAcknowledgeOnTrade = false;
      this.acknowledgeOnTrade = false;
      isSetSecurityDefinition = false;
      // The field is final, so the held object is recycled in place instead of being replaced;
      // references earlier returned by getSecurityDefinition keep pointing to this same object.
      securityDefinition.recycle();
      isSetMessageRouting = false;
      // Nulling the routing means the next getMessageRouting() call, including the one made by
      // toString, builds a new MessageRoutingBean.
      this.messageRouting = null;
   }

   /**
    * Raised by setQuoteID even for a null argument and cleared only by recycle; toString uses it
    * to decide whether quoteID is printed at all.
    */
   private boolean isSetQuoteID;
   
   public boolean isSetQuoteID()
   {
      return isSetQuoteID ;
   }
   
   /**
    * The setter stores the caller's reference as given, so later changes to that object show
    * through this message.
    */
   protected QuoteID quoteID = null;

   public QuoteID getQuoteID()
   {
      return quoteID;
   }


   public void setQuoteID(QuoteID quoteID)
   {
      this.quoteID = quoteID;
      isSetQuoteID = true;
   }

   private boolean isSetOrigQuoteID;
   
   public boolean isSetOrigQuoteID()
   {
      return isSetOrigQuoteID ;
   }
   
   protected QuoteID origQuoteID = null;

   public QuoteID getOrigQuoteID()
   {
      return origQuoteID;
   }


   public void setOrigQuoteID(QuoteID origQuoteID)
   {
      this.origQuoteID = origQuoteID;
      isSetOrigQuoteID = true;
   }

   private boolean isSetRFQID;
   
   public boolean isSetRFQID()
   {
      return isSetRFQID ;
   }
   
   protected RFQID rFQID = null;

   public RFQID getRFQID()
   {
      return rFQID;
   }


   public void setRFQID(RFQID rFQID)
   {
      this.rFQID = rFQID;
      isSetRFQID = true;
   }

   private boolean isSetClient;
   
   public boolean isSetClient()
   {
      return isSetClient ;
   }
   
   protected UserID client = null;

   public UserID getClient()
   {
      return client;
   }


   public void setClient(UserID client)
   {
      this.client = client;
      isSetClient = true;
   }

   private boolean isSetOfferPrice;
   
   public boolean isSetOfferPrice()
   {
      return isSetOfferPrice ;
   }
   
   /**
    * Makes getOfferPrice return null; it is true at construction and after recycle or
    * setOfferPrice(null), and false only after a non-null value is stored.
    */
   private boolean isOfferPriceNull = true;
   
   /**
    * Placeholder object, created anew by recycle(); it is only returned by
    * getOfferPrice() after a non-null value has been set.
    */
   protected Price offerPrice = Price.createPrice( ScaledDecimal.TWO.multiply( ScaledDecimal.MINUS_ONE ) );

   public Price getOfferPrice()
   {
      if ( isOfferPriceNull )
      {
         return null;
      }
      return offerPrice;
   }


   /**
    * setOfferPrice(null) leaves the previous holder in place but raises both the null flag and the
    * set flag, so getOfferPrice() returns null and toString prints "offerPrice: null". A later
    * non-null call replaces the holder with the caller's object.
    */
   public void setOfferPrice(Price offerPrice)
   {
      if ( offerPrice == null )
      {
         isOfferPriceNull = true;
      }
      else
      {
         this.offerPrice = offerPrice;
         isOfferPriceNull = false;
      }
      isSetOfferPrice = true;
   }

   private boolean isSetOfferQuantity;
   
   public boolean isSetOfferQuantity()
   {
      return isSetOfferQuantity ;
   }
   
   /**
    * Same null-flag scheme as the offer price: true until setOfferQuantity receives a non-null
    * value.
    */
   private boolean isOfferQuantityNull = true;
   
   protected Quantity offerQuantity = Quantity.createQuantity( ScaledDecimal.TWO.multiply( ScaledDecimal.MINUS_ONE ) );

   public Quantity getOfferQuantity()
   {
      if ( isOfferQuantityNull )
      {
         return null;
      }
      return offerQuantity;
   }


   public void setOfferQuantity(Quantity offerQuantity)
   {
      if ( offerQuantity == null )
      {
         isOfferQuantityNull = true;
      }
      else
      {
         this.offerQuantity = offerQuantity;
         isOfferQuantityNull = false;
      }
      isSetOfferQuantity = true;
   }

   private boolean isSetBidPrice;
   
   public boolean isSetBidPrice()
   {
      return isSetBidPrice ;
   }
   
   /**
    * Same null-flag scheme as the offer price, for the bid side.
    */
   private boolean isBidPriceNull = true;
   
   protected Price bidPrice = Price.createPrice( ScaledDecimal.TWO.multiply( ScaledDecimal.MINUS_ONE ) );

   public Price getBidPrice()
   {
      if ( isBidPriceNull )
      {
         return null;
      }
      return bidPrice;
   }


   public void setBidPrice(Price bidPrice)
   {
      if ( bidPrice == null )
      {
         isBidPriceNull = true;
      }
      else
      {
         this.bidPrice = bidPrice;
         isBidPriceNull = false;
      }
      isSetBidPrice = true;
   }

   private boolean isSetBidQuantity;
   
   public boolean isSetBidQuantity()
   {
      return isSetBidQuantity ;
   }
   
   private boolean isBidQuantityNull = true;
   
   protected Quantity bidQuantity = Quantity.createQuantity( ScaledDecimal.TWO.multiply( ScaledDecimal.MINUS_ONE ) );

   public Quantity getBidQuantity()
   {
      if ( isBidQuantityNull )
      {
         return null;
      }
      return bidQuantity;
   }


   public void setBidQuantity(Quantity bidQuantity)
   {
      if ( bidQuantity == null )
      {
         isBidQuantityNull = true;
      }
      else
      {
         this.bidQuantity = bidQuantity;
         isBidQuantityNull = false;
      }
      isSetBidQuantity = true;
   }

   private boolean isSetExpireTimeStamp;
   
   public boolean isSetExpireTimeStamp()
   {
      return isSetExpireTimeStamp ;
   }
   
   /**
    * Unlike the price and quantity fields, this has no null flag or placeholder; the getter
    * returns the stored reference, which is null until set and after recycle.
    */
   protected AbsoluteDate expireTimeStamp;

   public AbsoluteDate getExpireTimeStamp()
   {
      return expireTimeStamp;
   }


   public void setExpireTimeStamp(AbsoluteDate expireTimeStamp)
   {
      this.expireTimeStamp = expireTimeStamp;
      isSetExpireTimeStamp = true;
   }

   private boolean isSetAcknowledgeOnTrade;
   
   public boolean isSetAcknowledgeOnTrade()
   {
      return isSetAcknowledgeOnTrade ;
   }
   
   /**
    * setAcknowledgeOnTrade(false) leaves the value unchanged but raises the flag, so toString
    * prints "acknowledgeOnTrade: false"; after recycle the field is left out of the string.
    */
   protected boolean acknowledgeOnTrade = false;

   public boolean getAcknowledgeOnTrade()
   {
      return acknowledgeOnTrade;
   }


   public void setAcknowledgeOnTrade(boolean acknowledgeOnTrade)
   {
      this.acknowledgeOnTrade = acknowledgeOnTrade;
      isSetAcknowledgeOnTrade = true;
   }

   private boolean isSetSecurityDefinition;
   
   public boolean isSetSecurityDefinition()
   {
      return isSetSecurityDefinition ;
   }
   
   protected final ReusableSecurityDefinition securityDefinition = new ReusableSecurityDefinition();

   /**
    * Returns the internal instance, which is never null because the field is final and initialised
    * at construction.
    */
   public SecurityDefinition getSecurityDefinition()
   {
      return securityDefinition;
   }


   /**
    * The argument is neither stored nor read, so a null argument also just raises the flag, and
    * getSecurityDefinition keeps returning the internal object.
    */
   public void setSecurityDefinition(SecurityDefinition securityDefinition)
   {
      // elements are not copied; only the field is marked as set
      isSetSecurityDefinition = true;
   }

   private boolean isSetMessageRouting;
   
   public boolean isSetMessageRouting()
   {
      return isSetMessageRouting ;
   }
   
   protected MessageRouting messageRouting;

   /**
    * Creates and keeps a MessageRoutingBean on first read, so it never returns null; this lazy
    * creation does not raise isSetMessageRouting.
    */
   public MessageRouting getMessageRouting()
   {
      if ( messageRouting == null )
      {
         messageRouting = new MessageRoutingBean();
      }
      return messageRouting;
   }


   public void setMessageRouting(MessageRouting messageRouting)
   {
      this.messageRouting = messageRouting;
      isSetMessageRouting = true;
   }

   public ReusableQuoteMessage clone()
   {
      return this;
   }

   public String toString()
   {
      return toString( this );
   }

   /**
    * Builds "[SimpleName|name: value, ...]" from the flagged fields in a fixed order: the security
    * definition, the routing, the quote IDs, RFQ ID and client, the four prices and quantities,
    * the expiry and the acknowledge flag, and last the custom fields text.
    */
   public static String toString(ReusableQuoteMessage quoteMessage)
   {
      StringBuilder sb = new StringBuilder();
      sb.append( '[' );
      sb.append( quoteMessage.getClass().getSimpleName() );
      sb.append( '|' );
      boolean first = true;
      // first is still true here, so no separator is ever written before the security definition.
      if ( quoteMessage.isSetSecurityDefinition() )
      {
         if ( ! first )
         {
            sb.append( ", " );
         }
         sb.append( "securityDefinition" );
         sb.append( ": " );
         sb.append( quoteMessage.getSecurityDefinition() );
         first = false;
      }
      // Routing is printed whether or not its flag is set, and reading it may create the bean.
      // Because first becomes false here, every later field is preceded by ", ".
      if ( !first )
      {
         sb.append( ", " );
      }
      sb.append( "messageRouting" );
      sb.append( ": " );
      sb.append( quoteMessage.getMessageRouting() );
      first = false;
      if ( quoteMessage.isSetQuoteID() )
      {
         if ( ! first )
         {
            sb.append( ", " );
         }
         sb.append( "quoteID" );
         sb.append( ": " );
         sb.append( quoteMessage.getQuoteID() );
         first = false;
      }
      if ( quoteMessage.isSetOrigQuoteID() )
      {
         if ( ! first )
         {
            sb.append( ", " );
         }
         sb.append( "origQuoteID" );
         sb.append( ": " );
         sb.append( quoteMessage.getOrigQuoteID() );
         first = false;
      }
      if ( quoteMessage.isSetRFQID() )
      {
         if ( ! first )
         {
            sb.append( ", " );
         }
         sb.append( "rFQID" );
         sb.append( ": " );
         sb.append( quoteMessage.getRFQID() );
         first = false;
      }
      if ( quoteMessage.isSetClient() )
      {
         if ( ! first )
         {
            sb.append( ", " );
         }
         sb.append( "client" );
         sb.append( ": " );
         sb.append( quoteMessage.getClient() );
         first = false;
      }
      if ( quoteMessage.isSetOfferPrice() )
      {
         if ( ! first )
         {
            sb.append( ", " );
         }
         sb.append( "offerPrice" );
         sb.append( ": " );
         // A field that was set to null prints the word null; a non-null value is printed through
         // niceString() rather than toString().
         if ( quoteMessage.getOfferPrice() == null )
         {
             sb.append( "null" );
         }
         else
         {
             sb.append( quoteMessage.getOfferPrice().niceString() );
         }
         first = false;
      }
      if ( quoteMessage.isSetOfferQuantity() )
      {
         if ( ! first )
         {
            sb.append( ", " );
         }
         sb.append( "offerQuantity" );
         sb.append( ": " );
         if ( quoteMessage.getOfferQuantity() == null )
         {
             sb.append( "null" );
         }
         else
         {
             sb.append( quoteMessage.getOfferQuantity().niceString() );
         }
         first = false;
      }
      if ( quoteMessage.isSetBidPrice() )
      {
         if ( ! first )
         {
            sb.append( ", " );
         }
         sb.append( "bidPrice" );
         sb.append( ": " );
         if ( quoteMessage.getBidPrice() == null )
         {
             sb.append( "null" );
         }
         else
         {
             sb.append( quoteMessage.getBidPrice().niceString() );
         }
         first = false;
      }
      if ( quoteMessage.isSetBidQuantity() )
      {
         if ( ! first )
         {
            sb.append( ", " );
         }
         sb.append( "bidQuantity" );
         sb.append( ": " );
         if ( quoteMessage.getBidQuantity() == null )
         {
             sb.append( "null" );
         }
         else
         {
             sb.append( quoteMessage.getBidQuantity().niceString() );
         }
         first = false;
      }
      if ( quoteMessage.isSetExpireTimeStamp() )
      {
         if ( ! first )
         {
            sb.append( ", " );
         }
         sb.append( "expireTimeStamp" );
         sb.append( ": " );
         sb.append( quoteMessage.getExpireTimeStamp() );
         first = false;
      }
      if ( quoteMessage.isSetAcknowledgeOnTrade() )
      {
         if ( ! first )
         {
            sb.append( ", " );
         }
         sb.append( "acknowledgeOnTrade" );
         sb.append( ": " );
         sb.append( quoteMessage.getAcknowledgeOnTrade() );
         first = false;
      }
      // The custom fields text is appended right after the last field with no separator added
      // here; its format comes from the inherited customFieldsToString.
      sb.append( customFieldsToString( quoteMessage.getCustomFields() ) );
      sb.append( ']' );
      return sb.toString();
   }


    /**
     * Returns the same constant for every instance, whichever fields are set.
     */
    @Override
    public short getCodecType()
    {
        return 313;
    }

}
