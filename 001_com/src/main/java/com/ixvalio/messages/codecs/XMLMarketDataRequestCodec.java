/*
 * Converts MarketDataRequest objects to and from XML-like text held in a StringBuilder, writing
 * one child element per populated member and using codecs from the shared CodecFactory for each
 * element's content. encode appends the elements in a fixed order. It adds a type attribute when a
 * member's codec reports a class other than the declared one, and it finishes with custom fields.
 * decode consumes the buffer from the front and dispatches on each tag name until it reaches the
 * request's closing tag or a custom section, then passes the rest to custom-field decoding. Typed
 * elements are applied through a reflective set<Name> call, and unknown elements go to the
 * optional MarshallingListener or to the log.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.DepthType;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketDepth;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.SubscriptionType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MarketDataRequest;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-message state: everything about one message lives in the buffer passed to encode or
 * decode, while the fields below only hold the collaborators used for codec lookups, object
 * creation and unknown-field callbacks.
 */
public class XMLMarketDataRequestCodec implements MarketDataRequestCodec {

  /**
   * Used only by decode, for swallowed reflection or codec failures, dropped unknown elements and
   * unexpected tags that stop the loop.
   */
  private static final Logger log = LoggerFactory
      .getLogger(XMLMarketDataRequestCodec.class);

  /**
   * Resolves member codecs by numeric codec type in encode and in decode's plain-tag branches, and
   * by name in typed, custom and list elements; it is also handed to XMLProtocolUtil for custom
   * fields, so both methods need it set before they run.
   */
  protected CodecFactory    codecFactory;
  /**
   * Only decode uses it, to create the empty MarketDataRequest that each decode branch fills in.
   */
  protected STObjectFactory objectFactory;
  /**
   * Optional receiver of elements that decode cannot map to any member; when it is null those
   * elements are logged as warnings and discarded instead.
   */
  protected MarshallingListener listener;

  /**
   * Leaves listener null, so unknown elements met by decode are only logged. Arguments are stored
   * as given; the null checks exist only in the setters below.
   */
  public XMLMarketDataRequestCodec(final CodecFactory codecFactory,
      final STObjectFactory objectFactory) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }

  /**
   * Same as the two-argument constructor, but unknown elements found during decode are reported to
   * the given listener together with their raw text.
   */
  public XMLMarketDataRequestCodec(final CodecFactory codecFactory,
      final STObjectFactory objectFactory, MarshallingListener listener) {
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    this.listener = listener;
  }

  /**
   * Replaces the factory used by later encode and decode calls; null is refused with
   * IllegalArgumentException, in which case the previous factory stays in place.
   */
  public void setCodecFactory(final CodecFactory codecFactory)
      throws IllegalArgumentException {
    if (codecFactory == null)
      throw new IllegalArgumentException("CodecFactory is null");
    this.codecFactory = codecFactory;
  }

  /**
   * Replaces the factory that decode uses to create each result; null is refused with
   * IllegalArgumentException and the previous factory is kept.
   */
  public void setObjectFactory(final STObjectFactory objectFactory)
      throws IllegalArgumentException {
    if (objectFactory == null)
      throw new IllegalArgumentException("STObjectFactory is null");
    this.objectFactory = objectFactory;
  }

  /**
   * Appends the request's members to buffer, which must be a StringBuilder or an
   * IllegalArgumentException is thrown. A reference member is written only when it is non-null,
   * and in most cases only when the factory returns a codec for its codec type. A primitive flag
   * is written only when its isSet method reports it. Absent members therefore produce no element
   * at all. Elements always come in this order: SecurityDefinition, MessageRouting, MarketDepth,
   * Distrib, MDReqID, four flags and the period interleaved with ConflationType, DepthType,
   * SubscriptionType and Query, then VwapQuantities, Client and custom fields.
   */
  public void encode(final MarketDataRequest marketDataRequest,
      Object buffer) throws MarshallingException {

    // Any other buffer type skips all writing and reaches the IllegalArgumentException at the end,
    // so nothing is appended in that case.
    if (buffer instanceof StringBuilder) {

      StringBuilder buff = (StringBuilder) buffer;

      // Both locals are reused by every member block below; each block reassigns them before
      // reading them, so no value leaks from one member to the next.
      String className;
      Codec<MessageElement> codec;

      // A null request is not an error: the method returns with the buffer unchanged and without
      // writing custom fields.
      if (marketDataRequest != null) {

        SecurityDefinition securityDefinition = marketDataRequest
            .getSecurityDefinition();
        if (securityDefinition != null) {
          // The codec type is read from the value itself rather than fixed per member, so a
          // subclass instance can select a different codec from the one for the declared type.
          short securityDefinitionCodecType = securityDefinition.getCodecType();
          codec = codecFactory
              .getCodecByType(securityDefinitionCodecType);
          // A member whose codec type has no registered codec is skipped entirely, with no tag
          // written, so decode will simply not find it.
          if (codec != null) {

            // The codec's relative class decides the tag form. If it is SecurityDefinition, the
            // output is <SecurityDefinition>content</SecurityDefinition>. If it is a subclass
            // named X, the output is <SecurityDefinition type="X">content</SecurityDefinition>,
            // which decode routes to its typed branch and resolves through XMLProtocolUtil.getType
            // and getCodecByName.
            className = codec.getRelativeClass().getSimpleName();
            if (className.equals("SecurityDefinition")) {
              buff.append("<SecurityDefinition>");
              // The nested codec writes only the element's content; the surrounding tags are
              // written here, which is why decode strips the closing tag itself after each nested
              // decode returns.
              codec.encode(securityDefinition, buff);
              buff.append("</SecurityDefinition>");
            }
            else {
              // The closing tag carries no attribute in either form, so decode can search for the
              // same </SecurityDefinition> text whichever form was written.
              buff.append(new StringBuilder("<SecurityDefinition type=\"")
                  .append(className).append("\">").toString());
              codec.encode(securityDefinition, buff);
              buff.append("</SecurityDefinition>");
            }
          }
        } // end SecurityDefinition

        // Same three-step pattern as SecurityDefinition: look up the codec from the value's own
        // type, pick the plain or typed tag by the codec's class name, then wrap the nested
        // encoding.
        MessageRouting messageRouting = marketDataRequest.getMessageRouting();
        if (messageRouting != null) {
          short messageRoutingCodecType = messageRouting.getCodecType();
          codec = codecFactory
              .getCodecByType(messageRoutingCodecType);
          if (codec != null) {

            // The plain form is chosen only when the class name matches MessageRouting exactly; a
            // codec for any other class makes decode take its reflective setter path for this
            // element.
            className = codec.getRelativeClass().getSimpleName();
            if (className.equals("MessageRouting")) {
              buff.append("<MessageRouting>");
              codec.encode(messageRouting, buff);
              buff.append("</MessageRouting>");
            }
            else {
              buff.append(new StringBuilder("<MessageRouting type=\"")
                  .append(className).append("\">").toString());
              codec.encode(messageRouting, buff);
              buff.append("</MessageRouting>");
            }
          }
        } // end MessageRouting

        // MarketDepth is a field object rather than a structure, but it is encoded the same way,
        // with its own codec type deciding which codec writes it.
        MarketDepth marketDepth = marketDataRequest.getMarketDepth();
        if (marketDepth != null) {
          short marketDepthCodecType = marketDepth.getCodecType();
          codec = codecFactory
              .getCodecByType(marketDepthCodecType);
          if (codec != null) {

            className = codec.getRelativeClass().getSimpleName();
            // Plain form only when the member codec's class is named MarketDepth; otherwise the
            // type attribute carries that class's simple name.
            if (className.equals("MarketDepth")) {
              buff.append("<MarketDepth>");
              codec.encode(marketDepth, buff);
              buff.append("</MarketDepth>");
            }
            else {
              buff.append(new StringBuilder("<MarketDepth type=\"")
                  .append(className).append("\">").toString());
              codec.encode(marketDepth, buff);
              buff.append("</MarketDepth>");
            }
          }
        } // end MarketDepth

        // Distrib follows the same rule; when absent it is omitted, and decode never calls
        // setDistrib.
        Distrib distrib = marketDataRequest.getDistrib();
        if (distrib != null) {
          short distribCodecType = distrib.getCodecType();
          codec = codecFactory
              .getCodecByType(distribCodecType);
          if (codec != null) {

            className = codec.getRelativeClass().getSimpleName();
            if (className.equals("Distrib")) {
              buff.append("<Distrib>");
              codec.encode(distrib, buff);
              buff.append("</Distrib>");
            }
            else {
              buff.append(new StringBuilder("<Distrib type=\"")
                  .append(className).append("\">").toString());
              codec.encode(distrib, buff);
              buff.append("</Distrib>");
            }
          }
        } // end Distrib

        // MDReqID uses the same codec-by-value lookup; its tag name equals its class name, so the
        // plain form is the usual outcome for a codec of that class.
        MDReqID mdReqId = marketDataRequest.getMDReqID();
        if (mdReqId != null) {
          short mdReqIdCodecType = mdReqId.getCodecType();
          codec = codecFactory
              .getCodecByType(mdReqIdCodecType);
          if (codec != null) {

            className = codec.getRelativeClass().getSimpleName();
            if (className.equals("MDReqID")) {
              buff.append("<MDReqID>");
              codec.encode(mdReqId, buff);
              buff.append("</MDReqID>");
            }
            else {
              buff.append(new StringBuilder("<MDReqID type=\"")
                  .append(className).append("\">").toString());
              codec.encode(mdReqId, buff);
              buff.append("</MDReqID>");
            }
          }
        } // end MDReqID

        // Primitive flags have no codec type of their own, so presence is tracked by isSet, and an
        // unset flag is omitted rather than written as false.
        if (marketDataRequest.isSetMarketChangeFeedbackEnabled()) {
          boolean marketChangeFeedbackEnabled = marketDataRequest
              .getMarketChangeFeedbackEnabled();
          // The codec is looked up by this fixed id instead of from a value; the same id is used
          // for every boolean flag in this method and in the matching decode branches.
          short marketChangeFeedbackEnabledCodecType = 131;
          codec = codecFactory
              .getCodecByType(marketChangeFeedbackEnabledCodecType);
          // The primitive is wrapped in a BooleanField obtained by value so that the generic Codec
          // interface, which works on message elements, can encode it.
          BooleanField marketChangeFeedbackEnabledField = BooleanField
              .getUniqueInstanceByValue(marketChangeFeedbackEnabled);
          // When the fixed-id codec's class is named BooleanField the tag is plain; any other
          // class name goes into a type attribute, as for object members.
          className = codec.getRelativeClass().getSimpleName();
          if (className.equals("BooleanField")) {
            buff.append("<MarketChangeFeedbackEnabled>");
            codec.encode(marketChangeFeedbackEnabledField, buff);
            buff.append("</MarketChangeFeedbackEnabled>");
          }
          else {
            buff
                .append(new StringBuilder(
                    "<MarketChangeFeedbackEnabled type=\"")
                    .append(className).append("\">").toString());
            codec.encode(marketChangeFeedbackEnabledField, buff);
            buff.append("</MarketChangeFeedbackEnabled>");
          }

        } // end MarketChangeFeedbackEnabled

        // ConflationEnabled uses the same fixed boolean codec id and BooleanField wrapping as
        // MarketChangeFeedbackEnabled; decode reads it back through that same id.
        if (marketDataRequest.isSetConflationEnabled()) {
          boolean conflationEnabled = marketDataRequest.getConflationEnabled();
          short conflationEnabledCodecType = 131;
          codec = codecFactory
              .getCodecByType(conflationEnabledCodecType);
          BooleanField conflationEnabledField = BooleanField
              .getUniqueInstanceByValue(conflationEnabled);
          className = codec.getRelativeClass().getSimpleName();
          if (className.equals("BooleanField")) {
            buff.append("<ConflationEnabled>");
            codec.encode(conflationEnabledField, buff);
            buff.append("</ConflationEnabled>");
          }
          else {
            buff.append(new StringBuilder("<ConflationEnabled type=\"")
                .append(className).append("\">").toString());
            codec.encode(conflationEnabledField, buff);
            buff.append("</ConflationEnabled>");
          }

        } // end ConflationEnabled

        // The period is a primitive long, so like the boolean flags it is written only when isSet
        // reports it, using a fixed codec id rather than one carried by a value.
        if (marketDataRequest.isSetConflationPeriod()) {
          long conflationPeriod = marketDataRequest.getConflationPeriod();
          short conflationPeriodCodecType = 215;
          codec = codecFactory
              .getCodecByType(conflationPeriodCodecType);
          // A new LongField wraps the primitive so that the codec receives a message element; the
          // plain tag is chosen only when the codec's class is named LongField.
          LongField conflationPeriodField = LongField
              .createLongField(conflationPeriod);
          className = codec.getRelativeClass().getSimpleName();
          if (className.equals("LongField")) {
            buff.append("<ConflationPeriod>");
            codec.encode(conflationPeriodField, buff);
            buff.append("</ConflationPeriod>");
          }
          else {
            buff.append(new StringBuilder("<ConflationPeriod type=\"")
                .append(className).append("\">").toString());
            codec.encode(conflationPeriodField, buff);
            buff.append("</ConflationPeriod>");
          }

        } // end ConflationPeriod

        // ConflationType is an object member again, so null means absent and the codec type comes
        // from the value.
        ConflationType conflationType = marketDataRequest.getConflationType();
        if (conflationType != null) {
          short conflationTypeCodecType = conflationType.getCodecType();
          codec = codecFactory
              .getCodecByType(conflationTypeCodecType);
          if (codec != null) {

            className = codec.getRelativeClass().getSimpleName();
            if (className.equals("ConflationType")) {
              buff.append("<ConflationType>");
              codec.encode(conflationType, buff);
              buff.append("</ConflationType>");
            }
            else {
              buff.append(new StringBuilder("<ConflationType type=\"")
                  .append(className).append("\">").toString());
              codec.encode(conflationType, buff);
              buff.append("</ConflationType>");
            }
          }
        } // end ConflationType

        // DepthType follows the object-member pattern: null is omitted, and the value's own codec
        // type selects the codec and hence the tag form.
        DepthType depthType = marketDataRequest.getDepthType();
        if (depthType != null) {
          short depthTypeCodecType = depthType.getCodecType();
          codec = codecFactory
              .getCodecByType(depthTypeCodecType);
          if (codec != null) {

            className = codec.getRelativeClass().getSimpleName();
            if (className.equals("DepthType")) {
              buff.append("<DepthType>");
              codec.encode(depthType, buff);
              buff.append("</DepthType>");
            }
            else {
              buff.append(new StringBuilder("<DepthType type=\"")
                  .append(className).append("\">").toString());
              codec.encode(depthType, buff);
              buff.append("</DepthType>");
            }
          }
        } // end DepthType

        // SubscriptionType follows the same pattern; its plain form requires the codec class to be
        // named SubscriptionType.
        SubscriptionType subscriptionType = marketDataRequest
            .getSubscriptionType();
        if (subscriptionType != null) {
          short subscriptionTypeCodecType = subscriptionType.getCodecType();
          codec = codecFactory
              .getCodecByType(subscriptionTypeCodecType);
          if (codec != null) {

            className = codec.getRelativeClass().getSimpleName();
            if (className.equals("SubscriptionType")) {
              buff.append("<SubscriptionType>");
              codec.encode(subscriptionType, buff);
              buff.append("</SubscriptionType>");
            }
            else {
              buff.append(new StringBuilder("<SubscriptionType type=\"")
                  .append(className).append("\">").toString());
              codec.encode(subscriptionType, buff);
              buff.append("</SubscriptionType>");
            }
          }
        } // end SubscriptionType

        // WithBestAggregation is another primitive flag, written through the shared boolean codec
        // id only when set.
        if (marketDataRequest.isSetWithBestAggregation()) {
          boolean withBestAggregation = marketDataRequest
              .getWithBestAggregation();
          short withBestAggregationCodecType = 131;
          codec = codecFactory
              .getCodecByType(withBestAggregationCodecType);
          BooleanField withBestAggregationField = BooleanField
              .getUniqueInstanceByValue(withBestAggregation);
          className = codec.getRelativeClass().getSimpleName();
          if (className.equals("BooleanField")) {
            buff.append("<WithBestAggregation>");
            codec.encode(withBestAggregationField, buff);
            buff.append("</WithBestAggregation>");
          }
          else {
            buff.append(new StringBuilder("<WithBestAggregation type=\"")
                .append(className).append("\">").toString());
            codec.encode(withBestAggregationField, buff);
            buff.append("</WithBestAggregation>");
          }

        } // end WithBestAggregation

        // Query is an object member; its plain form requires the codec class to be named Query,
        // otherwise the typed form is written.
        Query query = marketDataRequest.getQuery();
        if (query != null) {
          short queryCodecType = query.getCodecType();
          codec = codecFactory
              .getCodecByType(queryCodecType);
          if (codec != null) {

            className = codec.getRelativeClass().getSimpleName();
            if (className.equals("Query")) {
              buff.append("<Query>");
              codec.encode(query, buff);
              buff.append("</Query>");
            }
            else {
              buff.append(new StringBuilder("<Query type=\"")
                  .append(className).append("\">").toString());
              codec.encode(query, buff);
              buff.append("</Query>");
            }
          }
        } // end Query

        // Last of the boolean flags, again written only when set and always through the fixed
        // boolean codec id.
        if (marketDataRequest.isSetWithTradeInformation()) {
          boolean withTradeInformation = marketDataRequest
              .getWithTradeInformation();
          short withTradeInformationCodecType = 131;
          codec = codecFactory
              .getCodecByType(withTradeInformationCodecType);
          BooleanField withTradeInformationField = BooleanField
              .getUniqueInstanceByValue(withTradeInformation);
          className = codec.getRelativeClass().getSimpleName();
          if (className.equals("BooleanField")) {
            buff.append("<WithTradeInformation>");
            codec.encode(withTradeInformationField, buff);
            buff.append("</WithTradeInformation>");
          }
          else {
            buff.append(new StringBuilder("<WithTradeInformation type=\"")
                .append(className).append("\">").toString());
            codec.encode(withTradeInformationField, buff);
            buff.append("</WithTradeInformation>");
          }

        } // end WithTradeInformation

        // getVwapQuantities must return a list, possibly empty, since size() is called on it
        // directly. An empty list writes no wrapper at all, and decode then never calls
        // setVwapQuantities.
        List<Quantity> vwapQuantities = marketDataRequest.getVwapQuantities();
        int messageEltsNb = vwapQuantities.size();
        if (messageEltsNb > 0) {
          buff.append("<VwapQuantities>");
          // Each item gets a tag named after its own codec's class rather than a fixed name. For
          // example, two items whose codec reports Quantity yield
          // <VwapQuantities><Quantity>a</Quantity><Quantity>b</Quantity></VwapQuantities>. An item
          // whose codec type has no codec is skipped, so the decoded list can be shorter than the
          // encoded one.
          for (int i = 0; i < messageEltsNb; ++i) {
            short vwapQuantityCodecType = vwapQuantities.get(i).getCodecType();
            codec = codecFactory
                .getCodecByType(vwapQuantityCodecType);
            if (codec != null) {
              // No type attribute is used inside the list: the tag name itself carries the codec
              // class, and decode looks the codec up by that name.
              String localType = codec.getRelativeClass().getSimpleName();
              buff.append(new StringBuilder("<").append(localType).append(">")
                  .toString());
              codec.encode(vwapQuantities.get(i), buff);
              buff.append(
                  new StringBuilder("</").append(localType).append(">").toString());
            }
          }
          buff.append("</VwapQuantities>");
        } // end VwapQuantities

        // The value is a UserID but is written under the Client tag, so the plain form needs the
        // codec class to be named UserID, not Client.
        UserID client = marketDataRequest.getClient();
        if (client != null) {
          short clientCodecType = client.getCodecType();
          codec = codecFactory
              .getCodecByType(clientCodecType);
          if (codec != null) {

            className = codec.getRelativeClass().getSimpleName();
            if (className.equals("UserID")) {
              buff.append("<Client>");
              codec.encode(client, buff);
              buff.append("</Client>");
            }
            else {
              buff.append(new StringBuilder("<Client type=\"")
                  .append(className).append("\">").toString());
              codec.encode(client, buff);
              buff.append("</Client>");
            }
          }
        } // end Client

        // Custom fields are appended after every standard member; this is why decode stops at a
        // custom marker and hands the remainder to decodeCustomFields.
        encodeCustomFields(marketDataRequest, buff);
      }
    }
    else {
      throw new IllegalArgumentException( "Bad buffer used" );
    }

  }

  /**
   * Rebuilds a MarketDataRequest by consuming buffer from the front: each recognised element is
   * deleted from the StringBuilder as it is decoded, so the caller sees a shortened buffer. On
   * return the buffer starts at whatever stopped the loop, for example the request's closing tag.
   * If context is a String, it names the element whose closing tag ends the loop; otherwise
   * MarketDataRequest is used. Any other buffer type throws IllegalArgumentException.
   */
  public MarketDataRequest decode(final Object buffer, final Object context)
      throws MarshallingException {
    if ( buffer instanceof StringBuilder ) {
      StringBuilder buff = (StringBuilder) buffer;
      // A fresh result from the object factory; members never found in the buffer keep whatever
      // values the factory gives them.
      MarketDataRequest res = objectFactory.newMarketDataRequest();

      String relativeName = "MarketDataRequest";
      // Lets the same decoder read a request nested under another element name; for example,
      // context "Req" makes the loop end at </Req> instead of </MarketDataRequest>.
      if ( context != null && context instanceof String )
        relativeName = (String) context;

      String pattern = null;
      String readField = null;

      try {
        Codec<MessageElement> codec;
        Codec<MessageElement> quantityCodec;

        // Starting from the empty string makes all three loop conditions true on entry, so the
        // first tag is always read.
        readField = "";

        // There are three stop conditions: the request's closing tag, a closing custom tag, or a
        // custom tag carrying a type attribute. In each case that tag is left in the buffer for
        // decodeCustomFields or for the caller.
        while ( !readField.equals( "/" + relativeName ) && !readField.equals( "/custom" ) && readField.indexOf( "custom type=" ) < 0) {

          // Takes the text between the first character and the first '>', so the buffer must start
          // with the '<' of the next tag. For example, <MDReqID>12</MDReqID> gives readField
          // MDReqID. The opening root tag must already be consumed, or it would be read here as an
          // unknown element. When no '>' remains, substring throws StringIndexOutOfBoundsException
          // and the catch below ends decoding.
          readField = buff.substring( 1, buff.indexOf( ">" ) );

          // Plain form: drop the opening tag, decode the content with the codec for fixed type id
          // 4, then drop everything through the closing tag, which this code removes itself after
          // the nested decode returns.
          if ( readField.equals( "SecurityDefinition" ) ) {
            pattern = "<SecurityDefinition>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            codec = codecFactory
                .getCodecByType( (short) 4 );
            res.setSecurityDefinition( (com.ixvalio.messages.structures.SecurityDefinition) codec
                .decode( buff, readField ) );
            pattern = "</SecurityDefinition>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.startsWith( "SecurityDefinition type=" ) ) {
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            // pos > 0 holds for any tag that passed the startsWith test above; the extra check
            // keeps custom typed tags away from the member setters.
            if ( pos > 0 && readField.indexOf( "custom type=" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              // Deletes only through the first '>', that is, the opening tag, leaving the
              // element's content at the front for the named codec.
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                try {
                  // The setter is found by name alone: the first public method named set plus the
                  // element name receives the decoded value after
                  // XMLProtocolUtil.getUnwrappedField. If no method matches, the content is never
                  // decoded and is skipped by the delete below.
                  Method[] methods = res.getClass().getMethods();
                  for ( Method method : methods ) {
                    if ( method.getName().equals( "set" + name ) ) {
                      Object obj = codec.decode( buff, name );
                      method.invoke( res, XMLProtocolUtil
                          .getUnwrappedField( obj ) );
                      break;
                    }
                  }
                } catch ( Exception e ) {
                  // Any exception from decoding or from the reflective call is only logged by its
                  // message; the loop continues with the next element and the member stays unset.
                  log.error( e.getMessage() );
                }
              }
              // The closing tag carries the bare element name, matching what encode writes for the
              // typed form.
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
          }
          else if ( readField.equals( "MessageRouting" ) ) {
            // Plain MessageRouting content is always decoded with the codec for fixed type id 6,
            // whatever codec type the encoding side used.
            pattern = "<MessageRouting>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            codec = codecFactory
                .getCodecByType( (short) 6 );
            res.setMessageRouting( (com.ixvalio.messages.structures.MessageRouting) codec
                .decode( buff, readField ) );
            pattern = "</MessageRouting>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.startsWith( "MessageRouting type=" ) ) {
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            if ( pos > 0 && readField.indexOf( "custom type=" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for ( Method method : methods ) {
                    if ( method.getName().equals( "set" + name ) ) {
                      Object obj = codec.decode( buff, name );
                      method.invoke( res, XMLProtocolUtil
                          .getUnwrappedField( obj ) );
                      break;
                    }
                  }
                } catch ( Exception e ) {
                  log.error( e.getMessage() );
                }
              }
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
          }
          else if ( readField.equals( "MarketDepth" ) ) {
            // Plain MarketDepth content is decoded by the codec for fixed type id 220 and cast to
            // MarketDepth before it is stored.
            pattern = "<MarketDepth>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            codec = codecFactory
                .getCodecByType( (short) 220 );
            res.setMarketDepth( (com.ixvalio.messages.fields.MarketDepth) codec
                .decode( buff, readField ) );
            pattern = "</MarketDepth>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.startsWith( "MarketDepth type=" ) ) {
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            if ( pos > 0 && readField.indexOf( "custom type=" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for ( Method method : methods ) {
                    if ( method.getName().equals( "set" + name ) ) {
                      Object obj = codec.decode( buff, name );
                      method.invoke( res, XMLProtocolUtil
                          .getUnwrappedField( obj ) );
                      break;
                    }
                  }
                } catch ( Exception e ) {
                  log.error( e.getMessage() );
                }
              }
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
          }
          else if ( readField.equals( "Distrib" ) ) {
            // Distrib content in plain form uses fixed codec id 9; the cast requires that codec to
            // return a Distrib.
            pattern = "<Distrib>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            codec = codecFactory
                .getCodecByType( (short) 9 );
            res.setDistrib( (com.ixvalio.messages.structures.Distrib) codec
                .decode( buff, readField ) );
            pattern = "</Distrib>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.startsWith( "Distrib type=" ) ) {
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            if ( pos > 0 && readField.indexOf( "custom type=" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for ( Method method : methods ) {
                    if ( method.getName().equals( "set" + name ) ) {
                      Object obj = codec.decode( buff, name );
                      method.invoke( res, XMLProtocolUtil
                          .getUnwrappedField( obj ) );
                      break;
                    }
                  }
                } catch ( Exception e ) {
                  log.error( e.getMessage() );
                }
              }
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
          }
          else if ( readField.equals( "MDReqID" ) ) {
            // MDReqID in plain form is decoded with fixed codec id 175 and stored through
            // setMDReqID.
            pattern = "<MDReqID>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            codec = codecFactory
                .getCodecByType( (short) 175 );
            res.setMDReqID( (com.ixvalio.messages.fields.MDReqID) codec
                .decode( buff, readField ) );
            pattern = "</MDReqID>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.startsWith( "MDReqID type=" ) ) {
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            if ( pos > 0 && readField.indexOf( "custom type=" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for ( Method method : methods ) {
                    if ( method.getName().equals( "set" + name ) ) {
                      Object obj = codec.decode( buff, name );
                      method.invoke( res, XMLProtocolUtil
                          .getUnwrappedField( obj ) );
                      break;
                    }
                  }
                } catch ( Exception e ) {
                  log.error( e.getMessage() );
                }
              }
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
          }
          else if ( readField.equals( "MarketChangeFeedbackEnabled" ) ) {
            // Boolean branches decode through the same fixed id used by encode, then unwrap the
            // BooleanField to a primitive; a null result skips the setter.
            pattern = "<MarketChangeFeedbackEnabled>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            codec = codecFactory
                .getCodecByType( (short) 131 );
            BooleanField field = (BooleanField) codec
                .decode( buff, readField );
            if ( field != null ) {
              res.setMarketChangeFeedbackEnabled( field.getValue() );
            }
            pattern = "</MarketChangeFeedbackEnabled>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.startsWith( "MarketChangeFeedbackEnabled type=" ) ) {
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            if ( pos > 0 && readField.indexOf( "custom type=" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for ( Method method : methods ) {
                    if ( method.getName().equals( "set" + name ) ) {
                      Object obj = codec.decode( buff, name );
                      method.invoke( res, XMLProtocolUtil
                          .getUnwrappedField( obj ) );
                      break;
                    }
                  }
                } catch ( Exception e ) {
                  log.error( e.getMessage() );
                }
              }
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
          }
          else if ( readField.equals( "ConflationEnabled" ) ) {
            // ConflationEnabled is read back exactly like MarketChangeFeedbackEnabled: same fixed
            // codec id, same null check before the primitive setter.
            pattern = "<ConflationEnabled>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            codec = codecFactory
                .getCodecByType( (short) 131 );
            BooleanField field = (BooleanField) codec
                .decode( buff, readField );
            if ( field != null ) {
              res.setConflationEnabled( field.getValue() );
            }
            pattern = "</ConflationEnabled>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.startsWith( "ConflationEnabled type=" ) ) {
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            if ( pos > 0 && readField.indexOf( "custom type=" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for ( Method method : methods ) {
                    if ( method.getName().equals( "set" + name ) ) {
                      Object obj = codec.decode( buff, name );
                      method.invoke( res, XMLProtocolUtil
                          .getUnwrappedField( obj ) );
                      break;
                    }
                  }
                } catch ( Exception e ) {
                  log.error( e.getMessage() );
                }
              }
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
          }
          else if ( readField.equals( "ConflationPeriod" ) ) {
            // The period is decoded through fixed codec id 215 and unwrapped with
            // LongField.getValue before the primitive setter is called.
            pattern = "<ConflationPeriod>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            codec = codecFactory
                .getCodecByType( (short) 215 );
            res.setConflationPeriod( ( (LongField) codec.decode( buff,
                readField ) ).getValue() );
            pattern = "</ConflationPeriod>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.startsWith( "ConflationPeriod type=" ) ) {
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            if ( pos > 0 && readField.indexOf( "custom type=" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for ( Method method : methods ) {
                    if ( method.getName().equals( "set" + name ) ) {
                      Object obj = codec.decode( buff, name );
                      method.invoke( res, XMLProtocolUtil
                          .getUnwrappedField( obj ) );
                      break;
                    }
                  }
                } catch ( Exception e ) {
                  log.error( e.getMessage() );
                }
              }
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
          }
          else if ( readField.equals( "ConflationType" ) ) {
            // ConflationType in plain form uses fixed codec id 268 and is stored as decoded,
            // without unwrapping.
            pattern = "<ConflationType>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            codec = codecFactory
                .getCodecByType( (short) 268 );
            res.setConflationType( (com.ixvalio.messages.fields.ConflationType) codec
                .decode( buff, readField ) );
            pattern = "</ConflationType>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.startsWith( "ConflationType type=" ) ) {
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            if ( pos > 0 && readField.indexOf( "custom type=" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for ( Method method : methods ) {
                    if ( method.getName().equals( "set" + name ) ) {
                      Object obj = codec.decode( buff, name );
                      method.invoke( res, XMLProtocolUtil
                          .getUnwrappedField( obj ) );
                      break;
                    }
                  }
                } catch ( Exception e ) {
                  log.error( e.getMessage() );
                }
              }
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
          }
          else if ( readField.equals( "DepthType" ) ) {
            // DepthType in plain form is decoded by the codec for fixed type id 248.
            pattern = "<DepthType>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            codec = codecFactory
                .getCodecByType( (short) 248 );
            res.setDepthType( (com.ixvalio.messages.fields.DepthType) codec
                .decode( buff, readField ) );
            pattern = "</DepthType>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.startsWith( "DepthType type=" ) ) {
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            if ( pos > 0 && readField.indexOf( "custom type=" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for ( Method method : methods ) {
                    if ( method.getName().equals( "set" + name ) ) {
                      Object obj = codec.decode( buff, name );
                      method.invoke( res, XMLProtocolUtil
                          .getUnwrappedField( obj ) );
                      break;
                    }
                  }
                } catch ( Exception e ) {
                  log.error( e.getMessage() );
                }
              }
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
          }
          else if ( readField.equals( "SubscriptionType" ) ) {
            // SubscriptionType in plain form is decoded by the codec for fixed type id 250.
            pattern = "<SubscriptionType>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            codec = codecFactory
                .getCodecByType( (short) 250 );
            res.setSubscriptionType( (com.ixvalio.messages.fields.SubscriptionType) codec
                .decode( buff, readField ) );
            pattern = "</SubscriptionType>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.startsWith( "SubscriptionType type=" ) ) {
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            if ( pos > 0 && readField.indexOf( "custom type=" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for ( Method method : methods ) {
                    if ( method.getName().equals( "set" + name ) ) {
                      Object obj = codec.decode( buff, name );
                      method.invoke( res, XMLProtocolUtil
                          .getUnwrappedField( obj ) );
                      break;
                    }
                  }
                } catch ( Exception e ) {
                  log.error( e.getMessage() );
                }
              }
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
          }
          else if ( readField.equals( "WithBestAggregation" ) ) {
            // WithBestAggregation follows the other boolean branches, so its setter is called only
            // when the codec returns a field.
            pattern = "<WithBestAggregation>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            codec = codecFactory
                .getCodecByType( (short) 131 );
            BooleanField field = (BooleanField) codec
                .decode( buff, readField );
            if ( field != null ) {
              res.setWithBestAggregation( field.getValue() );
            }
            pattern = "</WithBestAggregation>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.startsWith( "WithBestAggregation type=" ) ) {
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            if ( pos > 0 && readField.indexOf( "custom type=" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for ( Method method : methods ) {
                    if ( method.getName().equals( "set" + name ) ) {
                      Object obj = codec.decode( buff, name );
                      method.invoke( res, XMLProtocolUtil
                          .getUnwrappedField( obj ) );
                      break;
                    }
                  }
                } catch ( Exception e ) {
                  log.error( e.getMessage() );
                }
              }
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
          }
          else if ( readField.equals( "Query" ) ) {
            // Query in plain form is decoded by the codec for fixed type id 224.
            pattern = "<Query>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            codec = codecFactory
                .getCodecByType( (short) 224 );
            res.setQuery( (com.ixvalio.messages.fields.Query) codec
                .decode( buff, readField ) );
            pattern = "</Query>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.startsWith( "Query type=" ) ) {
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            if ( pos > 0 && readField.indexOf( "custom type=" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for ( Method method : methods ) {
                    if ( method.getName().equals( "set" + name ) ) {
                      Object obj = codec.decode( buff, name );
                      method.invoke( res, XMLProtocolUtil
                          .getUnwrappedField( obj ) );
                      break;
                    }
                  }
                } catch ( Exception e ) {
                  log.error( e.getMessage() );
                }
              }
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
          }
          else if ( readField.equals( "WithTradeInformation" ) ) {
            // The last boolean member; like the others, it is set only when a non-null
            // BooleanField comes back.
            pattern = "<WithTradeInformation>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            codec = codecFactory
                .getCodecByType( (short) 131 );
            BooleanField field = (BooleanField) codec
                .decode( buff, readField );
            if ( field != null ) {
              res.setWithTradeInformation( field.getValue() );
            }
            pattern = "</WithTradeInformation>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.startsWith( "WithTradeInformation type=" ) ) {
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            if ( pos > 0 && readField.indexOf( "custom type=" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for ( Method method : methods ) {
                    if ( method.getName().equals( "set" + name ) ) {
                      Object obj = codec.decode( buff, name );
                      method.invoke( res, XMLProtocolUtil
                          .getUnwrappedField( obj ) );
                      break;
                    }
                  }
                } catch ( Exception e ) {
                  log.error( e.getMessage() );
                }
              }
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
          }
          else if ( readField.equals( "VwapQuantities" ) ) {
            // Reads child tags one by one until the wrapper's closing tag. Each child name passes
            // through XMLProtocolUtil.getType and is then used both as the tag to strip and as the
            // codec name. This mirrors encode, which names each child after its codec's class.
            pattern = "<VwapQuantities>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            boolean hasNext = true;
            List<Quantity> elementList = new ArrayList<Quantity>();
            String localField = "";
            while ( hasNext ) {
              localField = XMLProtocolUtil.getType( buff.substring(
                  1, buff.indexOf( ">" ) ) );
              // The wrapper's closing tag ends the inner loop without being deleted; it is removed
              // after the list is stored.
              if ( !localField.equals( "/VwapQuantities" ) ) {
                pattern = "<" + localField + ">";
                buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
                quantityCodec = codecFactory
                    .getCodecByName( localField );
                // A child whose name has no codec is left out of the list, and its content is
                // discarded by the delete that follows.
                if ( quantityCodec != null ) {
                  Object addedValue = quantityCodec.decode( buff, localField );
                  elementList.add( (com.ixvalio.messages.fields.Quantity) XMLProtocolUtil
                      .getUnwrappedField( addedValue ) );
                }
                pattern = "</" + localField + ">";
                buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
              }
              else {
                hasNext = false;
              }
            }
            // setVwapQuantities is called once with the collected list, which is empty if the
            // wrapper held no decodable children.
            res.setVwapQuantities( elementList );
            pattern = "</VwapQuantities>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.equals( "Client" ) ) {
            // Client content is decoded with fixed codec id 199 and stored as a UserID through
            // setClient, matching encode's use of the Client tag for that member.
            pattern = "<Client>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            codec = codecFactory
                .getCodecByType( (short) 199 );
            res.setClient( (com.ixvalio.messages.fields.UserID) codec
                .decode( buff, readField ) );
            pattern = "</Client>";
            buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
          }
          else if ( readField.startsWith( "Client type=" ) ) {
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            if ( pos > 0 && readField.indexOf( "custom type=" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                try {
                  Method[] methods = res.getClass().getMethods();
                  for ( Method method : methods ) {
                    if ( method.getName().equals( "set" + name ) ) {
                      Object obj = codec.decode( buff, name );
                      method.invoke( res, XMLProtocolUtil
                          .getUnwrappedField( obj ) );
                      break;
                    }
                  }
                } catch ( Exception e ) {
                  log.error( e.getMessage() );
                }
              }
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
          }
          else {
            // Tags that match no member land here. A name with a type attribute is decoded through
            // the named codec and stored with forceCustomField under the element name; for
            // example, <Extra type="X">v</Extra> becomes a custom field called Extra.
            pattern = "type=";
            int pos = readField.indexOf( pattern );
            // This branch tests for any occurrence of custom, which is broader than the custom
            // type= test in the member branches, so every custom-related tag falls through to the
            // stop cases below.
            if ( pos > 0 && readField.indexOf( "custom" ) < 0) {
              String name = readField.substring( 0, pos - 1 );
              String type = XMLProtocolUtil
                  .getType( readField.substring( pos + pattern.length()
                      + 1, readField.length() - 1 ) );
              buff.delete( 0, buff.indexOf( ">" ) + 1 );
              codec = codecFactory
                  .getCodecByName( type );
              if ( codec != null ) {
                Object cf = codec.decode( buff, name );
                res.forceCustomField( name, XMLProtocolUtil
                    .getUnwrappedField( cf ) );
              }
              pattern = "</" + name + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
            else if ( readField.indexOf( "/" ) < 0 && readField.indexOf("custom") < 0 ) {
              pattern = "</" + readField + ">";
              if ( listener != null ) {
                pattern = "<" + readField + ">";
                buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
                pattern = "</" + readField + ">";
                // The raw text up to the closing tag, including any nested markup, is passed to
                // the listener unparsed.
                String value = buff.substring( 0, buff.indexOf( pattern ) );
                // The owning type is named by the simple name of the first interface implemented
                // by the result's class, as returned by getInterfaces.
                UnknownField uf = new UnknownField( res.getClass()
                    .getInterfaces()[0].getSimpleName(), readField, value );
                listener.onUnknownField( res, readField, uf );
              }
              else {
                // Without a listener, the element is only reported at warn level and its content
                // is lost.
                log.warn( "Field " + readField
                    + " has been removed from MarketDataRequest" );
              }
              // Whether reported or logged, the element is then removed through its closing tag so
              // that the next iteration reads the following sibling.
              pattern = "</" + readField + ">";
              buff.delete( 0, buff.indexOf( pattern ) + pattern.length() );
            }
            else if ( readField.equals( "/" + relativeName ) || readField.equals( "/custom" ) || readField.indexOf( "custom type=" ) >= 0 ) {
              // Normal closure of root tag.
              break;
            }
            else {
              // Any other closing tag, such as the end of an outer element with a different name,
              // stops decoding with an error log and stays in the buffer.
              log.error( "Unexpected read field " + readField
                  + " has been removed from MarketDataRequest" );
              break;
            }
          }

        }

        // Runs only when the loop ends normally; if a StringIndexOutOfBoundsException ends it,
        // custom fields are not decoded.
        decodeCustomFields(res, buff);

      } catch (StringIndexOutOfBoundsException e) {
        // do nothing. MarketDataRequest is completed
      }
      // Returned whether the loop finished or ran out of tags; in the latter case the request
      // holds every member decoded up to that point.
      return res;
    }
    else {
      throw new IllegalArgumentException( "Bad buffer used" );
    }

  }

  /**
   * Writes the request's custom fields into buffer by delegating to XMLProtocolUtil with this
   * codec's factory; encode calls it after all standard members.
   */
  public void encodeCustomFields(MarketDataRequest marketDataRequest,
      Object buffer) throws MarshallingException {
    XMLProtocolUtil.encodeCustomFields(marketDataRequest, buffer, codecFactory);

  }

  /**
   * Reads custom content from the front of the buffer into the request through XMLProtocolUtil; a
   * buffer that is not a StringBuilder is ignored without error, unlike in encode and decode.
   */
  public void decodeCustomFields(MarketDataRequest marketDataRequest,
      Object buff) throws MarshallingException {

    if (buff instanceof StringBuilder) {
      XMLProtocolUtil.decodeCustomObject(marketDataRequest, (StringBuilder) buff,
          codecFactory);
    }
    
  }

  /**
   * Reports the message type this codec handles; encode makes the same kind of call on member
   * codecs and compares the simple names to choose between plain and typed tags.
   */
  public Class<MarketDataRequest> getRelativeClass() {
    return MarketDataRequest.class;
  }
}
