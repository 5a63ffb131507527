/*
 * Converts an Order to and from flat XML text held in a StringBuilder. Each set property becomes
 * one element, and its content is written and read by a Codec that the CodecFactory finds either
 * by a numeric codec type or by a class simple name. encode reads the order's getters in a fixed
 * sequence, appends one element per property, and then passes on to XMLProtocolUtil for custom
 * fields. decode works the other way: it reads the tag at the head of the caller's buffer,
 * dispatches on that tag's text and deletes what it consumed, so the buffer is used up as parsing
 * goes on. A tag with a type attribute is decoded by the codec named in it and applied through a
 * setter found by reflection. A typed tag with no dedicated branch is stored as a custom field. An
 * untyped unknown tag goes to the optional MarshallingListener or to the log. The STObjectFactory
 * supplies the empty Order that decode fills.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BasketID;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.DiscretionOffsetValue;
import com.ixvalio.messages.fields.ExecutionCondition;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.LastLiquidityInd;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.MDEntryID;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.OrdStatus;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.PeggingKey;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.TradingCondition;
import com.ixvalio.messages.fields.TradingSessionID;
import com.ixvalio.messages.fields.TriggerPriceType;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.structures.AbsoluteDate;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.FailoverData;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.User;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.ixvalio.messages.marshalling.UnknownField;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Its only state is the two factories and the optional listener. Every encode and decode works on
 * the buffer passed to it, and the setters can replace either factory between calls.
 */
public class XMLOrderCodec implements OrderCodec {
  /**
   * Written to only by decode. Reflective setter failures and unexpected tags are logged at error
   * level, and unknown untyped elements at warn level when no listener is set.
   */
  private static final Logger log = LoggerFactory.getLogger(XMLOrderCodec.class);
  /**
   * Consulted for every property. encode and decode's plain-tag branches look codecs up by number.
   * decode's typed, list and unknown-typed branches look them up by class simple name. It is also
   * passed on to XMLProtocolUtil for custom fields.
   */
  protected CodecFactory codecFactory;
  /**
   * Used only at the start of decode, to obtain the empty Order that gets filled. encode never
   * reads it.
   */
  protected STObjectFactory objectFactory;
  /**
   * Null unless the three-argument constructor supplied one. decode reports unknown untyped
   * elements to it, and otherwise only logs them.
   */
  protected MarshallingListener listener;

  /**
   * Construct an <link>XMLOrderCodec</link> instance.
   * 
   * @param codecFactory The <link>com.ixvalio.messages.codecs.CodecFactory</link> object to be used to find the underlying
   *          <link>Codec</link> instance that will encode element fields
   * @param objectFactory The <link>com.ixvalio.messages.codecs.STObjectFactory</link> object to be used to compose objects
   */
  public XMLOrderCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
    // Neither factory is checked for null here, unlike in the setters, so a null factory shows up
    // only when encode or decode first calls it. The listener stays null, which sends unknown
    // untyped elements to the log.
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }

  /**
   * Construct an <link>XMLOrderCodec</link> instance.
   * 
   * @param codecFactory The <link>com.ixvalio.messages.codecs.CodecFactory</link> object to be used to find the underlying
   *          <link>Codec</link> instance that will encode element fields
   * @param objectFactory The <link>com.ixvalio.messages.codecs.STObjectFactory</link> object to be used to compose objects
   * @param listener The <link>MarshallingListener</link> of this codec
   */
  public XMLOrderCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
    // Same assignments as the two-argument form, plus the listener, which is stored as given and
    // may itself be null.
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    this.listener = listener;
  }

  /**
   * This method is used to change the current <link>com.ixvalio.messages.codecs.CodecFactory</link>.
   * 
   * @param codecFactory the new <link>com.ixvalio.messages.codecs.CodecFactory</link> use to find the underlying
   *          <link>Codec</link> instance that encodes element fields
   * @throws IllegalArgumentException if codecFactory is null
   */
  @Override
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
    // The check runs before the assignment, so a rejected call leaves the previous factory in use
    // for later encodes and decodes.
    if (codecFactory == null) {
      throw new IllegalArgumentException("CodecFactory is null");
    }

    this.codecFactory = codecFactory;
  }

  /**
   * This method is used to change the current <link>com.ixvalio.messages.codecs.STObjectFactory</link>.
   * 
   * @param objectFactory the new <link>com.ixvalio.messages.codecs.STObjectFactory</link>
   * @throws IllegalArgumentException if objectFactory is null
   */
  @Override
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
    // Same guard as setCodecFactory. The replacement factory is the one the next decode asks for
    // its new Order.
    if (objectFactory == null) {
      throw new IllegalArgumentException("STObjectFactory is null");
    }

    this.objectFactory = objectFactory;
  }

  /**
   * This method is the basic encoding operation for an order. Each set field of the order is written as an XML element named
   * after the field, its content being encoded by the codec found for the field's codec type. A 'type' attribute holding the
   * codec's class simple name is added when that name differs from the declared field class. List fields are written as a
   * wrapping element holding one element per entry, named after the entry's codec class. A null order writes nothing.
   * 
   * @param order the order object that is going to be encoded
   * @param buffer the <link>StringBuilder</link> where the encoding operation would write operation encoding result
   * 
   * @throws MarshallingException if a field codec fails to encode
   * @throws IllegalArgumentException if buffer is not a <link>StringBuilder</link>
   */
  @Override
  public void encode(Order order, Object buffer) throws MarshallingException {

    // Tested before the null-order check, so a wrong buffer type throws IllegalArgumentException
    // even when there is nothing to encode.
    if (!(buffer instanceof StringBuilder)) {
      throw new IllegalArgumentException("Bad buffer used");
    }

    StringBuilder buff = (StringBuilder) buffer;
    // A null order appends nothing at all, custom fields included, and the buffer is left exactly
    // as it was.
    if (null == order) {
      return;
    }
    // Object-valued properties below follow one pattern. The property is skipped when its getter
    // gives null. Otherwise the factory is asked for the codec matching the value's own
    // getCodecType(), and the property is skipped silently when none is registered. If a codec is
    // found, its output is wrapped in an element named after the property. Properties are written
    // in this fixed order, but decode does not depend on it, since it dispatches on each tag's
    // name.
    OrdType ordType = order.getOrdType();
    // Reused as the entry count of each list property in turn: execution conditions, spreads and
    // trading conditions.
    int messageEltsNb;
    // Reused by every block. It holds the simple name of the class the current codec relates to,
    // which is compared with the property's declared class to decide whether a type attribute is
    // needed.
    String fieldClassSimpleName;

    if (null != ordType) {
      // The type number comes from the value itself. A value that reports a different number
      // therefore selects a different codec, and with it possibly a different class name in the
      // attribute.
      short codecType = ordType.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        // The tag stays plain when the codec's class is OrdType. For a codec relating to another
        // class, say FooType, the tag text becomes OrdType type="FooType", which decode's typed
        // branch reads back by that name.
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("OrdType")) {
          buff.append("<OrdType>");
          // The codec writes only the element content, and the surrounding tags are appended here.
          // If the codec throws, the opening tag is already in the buffer when the
          // MarshallingException leaves encode.
          codec.encode(ordType, buff);
          buff.append("</OrdType>");
        } else {
          // The attribute value is inserted as it is. A Java simple class name cannot contain a
          // quote character, so the attribute stays well formed.
          buff.append("<OrdType type=\"" + fieldClassSimpleName + "\">");
          codec.encode(ordType, buff);
          buff.append("</OrdType>");
        }
      }
    }

    // Plain tag only when the codec's class is named TimeInForce. Otherwise the same
    // type-attribute scheme as OrdType applies.
    TimeInForce timeInForce = order.getTimeInForce();
    if (null != timeInForce) {
      short codecType = timeInForce.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("TimeInForce")) {
          buff.append("<TimeInForce>");
          codec.encode(timeInForce, buff);
          buff.append("</TimeInForce>");
        } else {
          buff.append("<TimeInForce type=\"" + fieldClassSimpleName + "\">");
          codec.encode(timeInForce, buff);
          buff.append("</TimeInForce>");
        }
      }
    }

    // size() is called without a null test, so getExecutionConditions must return a list, possibly
    // empty. An empty list writes no wrapper element at all, and decode then never calls
    // setExecutionConditions.
    List<ExecutionCondition> executionConditions = order.getExecutionConditions();
    messageEltsNb = executionConditions.size();
    if (messageEltsNb > 0) {
      buff.append("<ExecutionConditions>");
      for (int i = 0; i < messageEltsNb; i++) {
        // Each entry picks its own codec, so entries of different classes can share one list. An
        // entry with no registered codec is dropped, and the remaining entries are still written.
        short codecType = executionConditions.get(i).getCodecType();
        Codec<MessageElement> elementCodec = codecFactory.getCodecByType(codecType);
        if (null != elementCodec) {
          // Entries are tagged with their codec's class simple name and carry no type attribute.
          // For example, two entries whose codecs relate to ExecutionCondition give the wrapper
          // containing two ExecutionCondition elements. decode turns each tag name back into a
          // codec with getCodecByName.
          String localType = elementCodec.getRelativeClass().getSimpleName();
          buff.append("<" + localType + ">");
          elementCodec.encode(executionConditions.get(i), buff);
          buff.append("</" + localType + ">");
        }
      }
      // The closing wrapper is written even if every entry was dropped for lack of a codec, which
      // leaves an empty ExecutionConditions element.
      buff.append("</ExecutionConditions>");
    }

    // Tag and compared class share the name OrdStatus, so only the codec's class decides whether
    // the type attribute appears.
    OrdStatus ordStatus = order.getOrdStatus();
    if (null != ordStatus) {
      short codecType = ordStatus.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("OrdStatus")) {
          buff.append("<OrdStatus>");
          codec.encode(ordStatus, buff);
          buff.append("</OrdStatus>");
        } else {
          buff.append("<OrdStatus type=\"" + fieldClassSimpleName + "\">");
          codec.encode(ordStatus, buff);
          buff.append("</OrdStatus>");
        }
      }
    }

    // Tag and compared class differ here. The value is a DateField, so the CreationDate tag stays
    // plain only when the codec relates to class DateField, not to any class named CreationDate.
    DateField creationDate = order.getCreationDate();
    if (null != creationDate) {
      short codecType = creationDate.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("DateField")) {
          buff.append("<CreationDate>");
          codec.encode(creationDate, buff);
          buff.append("</CreationDate>");
        } else {
          buff.append("<CreationDate type=\"" + fieldClassSimpleName + "\">");
          codec.encode(creationDate, buff);
          buff.append("</CreationDate>");
        }
      }
    }

    // Also a DateField. The same DateField comparison is repeated for InitialDate, TimeStamp and
    // TransactTimeStamp, which differ only in the tag written.
    DateField date = order.getDate();
    if (null != date) {
      short codecType = date.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("DateField")) {
          buff.append("<Date>");
          codec.encode(date, buff);
          buff.append("</Date>");
        } else {
          buff.append("<Date type=\"" + fieldClassSimpleName + "\">");
          codec.encode(date, buff);
          buff.append("</Date>");
        }
      }
    }

    // Written as a plain InitialDate element, or with type= when the codec's class is not
    // DateField.
    DateField initialDate = order.getInitialDate();
    if (null != initialDate) {
      short codecType = initialDate.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("DateField")) {
          buff.append("<InitialDate>");
          codec.encode(initialDate, buff);
          buff.append("</InitialDate>");
        } else {
          buff.append("<InitialDate type=\"" + fieldClassSimpleName + "\">");
          codec.encode(initialDate, buff);
          buff.append("</InitialDate>");
        }
      }
    }

    // Written as a TimeStamp element under the same DateField rule.
    DateField timeStamp = order.getTimeStamp();
    if (null != timeStamp) {
      short codecType = timeStamp.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("DateField")) {
          buff.append("<TimeStamp>");
          codec.encode(timeStamp, buff);
          buff.append("</TimeStamp>");
        } else {
          buff.append("<TimeStamp type=\"" + fieldClassSimpleName + "\">");
          codec.encode(timeStamp, buff);
          buff.append("</TimeStamp>");
        }
      }
    }

    // A UserID written under the tag Client. The comparison is with UserID, as it also is for
    // ExecAuthority, LastOperatorID and Counterpart.
    UserID client = order.getClient();
    if (null != client) {
      short codecType = client.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("UserID")) {
          buff.append("<Client>");
          codec.encode(client, buff);
          buff.append("</Client>");
        } else {
          buff.append("<Client type=\"" + fieldClassSimpleName + "\">");
          codec.encode(client, buff);
          buff.append("</Client>");
        }
      }
    }

    // First of seven Quantity properties, with LeavesQuantity, CumulatedQuantity,
    // PendingFilledQuantity, MinimumQuantity, IcebergPeak and LastShares. Each compares with
    // Quantity and differs only in its tag.
    Quantity quantity = order.getQuantity();
    if (null != quantity) {
      short codecType = quantity.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("Quantity")) {
          buff.append("<Quantity>");
          codec.encode(quantity, buff);
          buff.append("</Quantity>");
        } else {
          buff.append("<Quantity type=\"" + fieldClassSimpleName + "\">");
          codec.encode(quantity, buff);
          buff.append("</Quantity>");
        }
      }
    }

    // Written as a LeavesQuantity element when the codec relates to Quantity, else with the
    // codec's class name in the type attribute.
    Quantity leavesQuantity = order.getLeavesQuantity();
    if (null != leavesQuantity) {
      short codecType = leavesQuantity.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("Quantity")) {
          buff.append("<LeavesQuantity>");
          codec.encode(leavesQuantity, buff);
          buff.append("</LeavesQuantity>");
        } else {
          buff.append("<LeavesQuantity type=\"" + fieldClassSimpleName + "\">");
          codec.encode(leavesQuantity, buff);
          buff.append("</LeavesQuantity>");
        }
      }
    }

    // Written as a CumulatedQuantity element under the same Quantity rule.
    Quantity cumulatedQuantity = order.getCumulatedQuantity();
    if (null != cumulatedQuantity) {
      short codecType = cumulatedQuantity.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("Quantity")) {
          buff.append("<CumulatedQuantity>");
          codec.encode(cumulatedQuantity, buff);
          buff.append("</CumulatedQuantity>");
        } else {
          buff.append("<CumulatedQuantity type=\"" + fieldClassSimpleName + "\">");
          codec.encode(cumulatedQuantity, buff);
          buff.append("</CumulatedQuantity>");
        }
      }
    }

    // Written as a PendingFilledQuantity element under the same Quantity rule.
    Quantity pendingFilledQuantity = order.getPendingFilledQuantity();
    if (null != pendingFilledQuantity) {
      short codecType = pendingFilledQuantity.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("Quantity")) {
          buff.append("<PendingFilledQuantity>");
          codec.encode(pendingFilledQuantity, buff);
          buff.append("</PendingFilledQuantity>");
        } else {
          buff.append("<PendingFilledQuantity type=\"" + fieldClassSimpleName + "\">");
          codec.encode(pendingFilledQuantity, buff);
          buff.append("</PendingFilledQuantity>");
        }
      }
    }

    // A list of Price entries, handled like the execution conditions. size() is called unguarded,
    // each entry gets its own codec lookup, entries are tagged by codec class name, and nothing is
    // written for an empty list.
    List<Price> spreads = order.getSpreads();
    messageEltsNb = spreads.size();
    if (messageEltsNb > 0) {
      buff.append("<Spreads>");
      for (int i = 0; i < messageEltsNb; i++) {
        short codecType = spreads.get(i).getCodecType();
        Codec<MessageElement> elementCodec = codecFactory.getCodecByType(codecType);
        if (null != elementCodec) {
          String localType = elementCodec.getRelativeClass().getSimpleName();
          buff.append("<" + localType + ">");
          elementCodec.encode(spreads.get(i), buff);
          buff.append("</" + localType + ">");
        }
      }
      buff.append("</Spreads>");
    }

    // First Price property. StopPrice, AvgPx, LastPx, PegPrice and TriggeredPrice repeat this
    // block with only the tag changed.
    Price price = order.getPrice();
    if (null != price) {
      short codecType = price.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("Price")) {
          buff.append("<Price>");
          codec.encode(price, buff);
          buff.append("</Price>");
        } else {
          buff.append("<Price type=\"" + fieldClassSimpleName + "\">");
          codec.encode(price, buff);
          buff.append("</Price>");
        }
      }
    }

    // Written as a StopPrice element when the codec relates to Price, else with the codec's class
    // name as type.
    Price stopPrice = order.getStopPrice();
    if (null != stopPrice) {
      short codecType = stopPrice.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("Price")) {
          buff.append("<StopPrice>");
          codec.encode(stopPrice, buff);
          buff.append("</StopPrice>");
        } else {
          buff.append("<StopPrice type=\"" + fieldClassSimpleName + "\">");
          codec.encode(stopPrice, buff);
          buff.append("</StopPrice>");
        }
      }
    }

    // Tag and compared class are both DiscretionOffsetValue.
    DiscretionOffsetValue discretionOffsetValue = order.getDiscretionOffsetValue();
    if (null != discretionOffsetValue) {
      short codecType = discretionOffsetValue.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("DiscretionOffsetValue")) {
          buff.append("<DiscretionOffsetValue>");
          codec.encode(discretionOffsetValue, buff);
          buff.append("</DiscretionOffsetValue>");
        } else {
          buff.append("<DiscretionOffsetValue type=\"" + fieldClassSimpleName + "\">");
          codec.encode(discretionOffsetValue, buff);
          buff.append("</DiscretionOffsetValue>");
        }
      }
    }

    // Written as a MinimumQuantity element under the Quantity rule.
    Quantity minimumQuantity = order.getMinimumQuantity();
    if (null != minimumQuantity) {
      short codecType = minimumQuantity.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("Quantity")) {
          buff.append("<MinimumQuantity>");
          codec.encode(minimumQuantity, buff);
          buff.append("</MinimumQuantity>");
        } else {
          buff.append("<MinimumQuantity type=\"" + fieldClassSimpleName + "\">");
          codec.encode(minimumQuantity, buff);
          buff.append("</MinimumQuantity>");
        }
      }
    }

    // Written as an IcebergPeak element under the Quantity rule.
    Quantity icebergPeak = order.getIcebergPeak();
    if (null != icebergPeak) {
      short codecType = icebergPeak.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("Quantity")) {
          buff.append("<IcebergPeak>");
          codec.encode(icebergPeak, buff);
          buff.append("</IcebergPeak>");
        } else {
          buff.append("<IcebergPeak type=\"" + fieldClassSimpleName + "\">");
          codec.encode(icebergPeak, buff);
          buff.append("</IcebergPeak>");
        }
      }
    }

    // A primitive int, so presence comes from isSetIcebergRefillPeriod rather than a null test.
    // The value is wrapped in a new IntegerField and encoded with the codec registered under the
    // fixed number 214, the same number decode uses for this tag. That lookup result is used
    // without a null test, so the codec must be registered.
    if (order.isSetIcebergRefillPeriod()) {
      int icebergRefillPeriod = order.getIcebergRefillPeriod();
      short codecType = 214;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      IntegerField field = IntegerField.createIntegerField(icebergRefillPeriod);
      fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
      // add simple name
      if (fieldClassSimpleName.equals("IntegerField")) {
        buff.append("<IcebergRefillPeriod>");
        codec.encode(field, buff);
        buff.append("</IcebergRefillPeriod>");
      } else {
        buff.append("<IcebergRefillPeriod type=\"" + fieldClassSimpleName + "\">");
        codec.encode(field, buff);
        buff.append("</IcebergRefillPeriod>");
      }
    }

    // A primitive long, handled like the refill period. It is written only when isSet reports a
    // value, wrapped in a LongField, and encoded with the codec under 215, which must exist
    // because its result is used directly. The comparison is with LongField.
    if (order.isSetAcknowledgeOnTradeTimeout()) {
      long acknowledgeOnTradeTimeout = order.getAcknowledgeOnTradeTimeout();
      short codecType = 215;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      LongField field = LongField.createLongField(acknowledgeOnTradeTimeout);
      fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
      // add simple name
      if (fieldClassSimpleName.equals("LongField")) {
        buff.append("<AcknowledgeOnTradeTimeout>");
        codec.encode(field, buff);
        buff.append("</AcknowledgeOnTradeTimeout>");
      } else {
        buff.append("<AcknowledgeOnTradeTimeout type=\"" + fieldClassSimpleName + "\">");
        codec.encode(field, buff);
        buff.append("</AcknowledgeOnTradeTimeout>");
      }
    }

    // Tag and compared class are both OrderID.
    OrderID orderId = order.getOrderID();
    if (null != orderId) {
      short codecType = orderId.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("OrderID")) {
          buff.append("<OrderID>");
          codec.encode(orderId, buff);
          buff.append("</OrderID>");
        } else {
          buff.append("<OrderID type=\"" + fieldClassSimpleName + "\">");
          codec.encode(orderId, buff);
          buff.append("</OrderID>");
        }
      }
    }

    // ClientOrderID is also the declared class of OrigClientOrderID and ExternalClientOrderID. All
    // three blocks compare with that name, and only their tags differ.
    ClientOrderID clientOrderId = order.getClientOrderID();
    if (null != clientOrderId) {
      short codecType = clientOrderId.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("ClientOrderID")) {
          buff.append("<ClientOrderID>");
          codec.encode(clientOrderId, buff);
          buff.append("</ClientOrderID>");
        } else {
          buff.append("<ClientOrderID type=\"" + fieldClassSimpleName + "\">");
          codec.encode(clientOrderId, buff);
          buff.append("</ClientOrderID>");
        }
      }
    }

    // Written as an OrigClientOrderID element under the ClientOrderID rule.
    ClientOrderID origClientOrderId = order.getOrigClientOrderID();
    if (null != origClientOrderId) {
      short codecType = origClientOrderId.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("ClientOrderID")) {
          buff.append("<OrigClientOrderID>");
          codec.encode(origClientOrderId, buff);
          buff.append("</OrigClientOrderID>");
        } else {
          buff.append("<OrigClientOrderID type=\"" + fieldClassSimpleName + "\">");
          codec.encode(origClientOrderId, buff);
          buff.append("</OrigClientOrderID>");
        }
      }
    }

    // A User value written under the tag Owner. It is plain only when the codec relates to class
    // User.
    User owner = order.getOwner();
    if (null != owner) {
      short codecType = owner.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("User")) {
          buff.append("<Owner>");
          codec.encode(owner, buff);
          buff.append("</Owner>");
        } else {
          buff.append("<Owner type=\"" + fieldClassSimpleName + "\">");
          codec.encode(owner, buff);
          buff.append("</Owner>");
        }
      }
    }

    // Tag and compared class are both SecurityDefinition. The codec writes the whole nested
    // content between the two tags.
    SecurityDefinition securityDefinition = order.getSecurityDefinition();
    if (null != securityDefinition) {
      short codecType = securityDefinition.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("SecurityDefinition")) {
          buff.append("<SecurityDefinition>");
          codec.encode(securityDefinition, buff);
          buff.append("</SecurityDefinition>");
        } else {
          buff.append("<SecurityDefinition type=\"" + fieldClassSimpleName + "\">");
          codec.encode(securityDefinition, buff);
          buff.append("</SecurityDefinition>");
        }
      }
    }

    // Tag and compared class are both Side.
    Side side = order.getSide();
    if (null != side) {
      short codecType = side.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("Side")) {
          buff.append("<Side>");
          codec.encode(side, buff);
          buff.append("</Side>");
        } else {
          buff.append("<Side type=\"" + fieldClassSimpleName + "\">");
          codec.encode(side, buff);
          buff.append("</Side>");
        }
      }
    }

    // Tag and compared class are both Distrib.
    Distrib distrib = order.getDistrib();
    if (null != distrib) {
      short codecType = distrib.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("Distrib")) {
          buff.append("<Distrib>");
          codec.encode(distrib, buff);
          buff.append("</Distrib>");
        } else {
          buff.append("<Distrib type=\"" + fieldClassSimpleName + "\">");
          codec.encode(distrib, buff);
          buff.append("</Distrib>");
        }
      }
    }

    // Third list property, built exactly like the other two and holding TradingCondition entries.
    List<TradingCondition> tradingConditions = order.getTradingConditions();
    messageEltsNb = tradingConditions.size();
    if (messageEltsNb > 0) {
      buff.append("<TradingConditions>");
      for (int i = 0; i < messageEltsNb; i++) {
        short codecType = tradingConditions.get(i).getCodecType();
        Codec<MessageElement> elementCodec = codecFactory.getCodecByType(codecType);
        if (null != elementCodec) {
          String localType = elementCodec.getRelativeClass().getSimpleName();
          buff.append("<" + localType + ">");
          elementCodec.encode(tradingConditions.get(i), buff);
          buff.append("</" + localType + ">");
        }
      }
      buff.append("</TradingConditions>");
    }

    // Boolean flags are written only when isSetIndicative reports a value, so false and absent
    // stay distinguishable. The BooleanField comes from getUniqueInstanceByValue. The codec under
    // 131 is shared by every flag in this method and is used without a null test, so it must be
    // registered.
    if (order.isSetIndicative()) {
      boolean indicative = order.getIndicative();
      short codecType = 131;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      BooleanField field = BooleanField.getUniqueInstanceByValue(indicative);
      fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
      // add simple name
      if (fieldClassSimpleName.equals("BooleanField")) {
        buff.append("<Indicative>");
        codec.encode(field, buff);
        buff.append("</Indicative>");
      } else {
        buff.append("<Indicative type=\"" + fieldClassSimpleName + "\">");
        codec.encode(field, buff);
        buff.append("</Indicative>");
      }
    }

    // Same flag scheme as Indicative, with the codec under 131 and the BooleanField comparison.
    if (order.isSetLocallyTradable()) {
      boolean locallyTradable = order.getLocallyTradable();
      short codecType = 131;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      BooleanField field = BooleanField.getUniqueInstanceByValue(locallyTradable);
      fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
      // add simple name
      if (fieldClassSimpleName.equals("BooleanField")) {
        buff.append("<LocallyTradable>");
        codec.encode(field, buff);
        buff.append("</LocallyTradable>");
      } else {
        buff.append("<LocallyTradable type=\"" + fieldClassSimpleName + "\">");
        codec.encode(field, buff);
        buff.append("</LocallyTradable>");
      }
    }

    // An AbsoluteDate, plain only when the codec relates to class AbsoluteDate. GoodAfterTime
    // follows the same rule.
    AbsoluteDate expireTimeStamp = order.getExpireTimeStamp();
    if (null != expireTimeStamp) {
      short codecType = expireTimeStamp.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("AbsoluteDate")) {
          buff.append("<ExpireTimeStamp>");
          codec.encode(expireTimeStamp, buff);
          buff.append("</ExpireTimeStamp>");
        } else {
          buff.append("<ExpireTimeStamp type=\"" + fieldClassSimpleName + "\">");
          codec.encode(expireTimeStamp, buff);
          buff.append("</ExpireTimeStamp>");
        }
      }
    }

    // String properties have no codec type of their own. A non-null string is wrapped in a new
    // StringField and encoded with the codec under 212. That lookup result is used unchecked, so
    // the codec must be registered.
    String counterpartMsg = order.getCounterpartMsg();
    if (null != counterpartMsg) {
      short codecType = 212;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      StringField field = StringField.createStringField(counterpartMsg);
      fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
      // add simple name
      if (fieldClassSimpleName.equals("StringField")) {
        buff.append("<CounterpartMsg>");
        codec.encode(field, buff);
        buff.append("</CounterpartMsg>");
      } else {
        buff.append("<CounterpartMsg type=\"" + fieldClassSimpleName + "\">");
        codec.encode(field, buff);
        buff.append("</CounterpartMsg>");
      }
    }

    // Same String scheme as CounterpartMsg, compared with StringField.
    String matchingComment = order.getMatchingComment();
    if (null != matchingComment) {
      short codecType = 212;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      StringField field = StringField.createStringField(matchingComment);
      fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
      // add simple name
      if (fieldClassSimpleName.equals("StringField")) {
        buff.append("<MatchingComment>");
        codec.encode(field, buff);
        buff.append("</MatchingComment>");
      } else {
        buff.append("<MatchingComment type=\"" + fieldClassSimpleName + "\">");
        codec.encode(field, buff);
        buff.append("</MatchingComment>");
      }
    }

    // Tag and compared class are both ClientRFQID.
    ClientRFQID clientRfqId = order.getClientRFQID();
    if (null != clientRfqId) {
      short codecType = clientRfqId.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("ClientRFQID")) {
          buff.append("<ClientRFQID>");
          codec.encode(clientRfqId, buff);
          buff.append("</ClientRFQID>");
        } else {
          buff.append("<ClientRFQID type=\"" + fieldClassSimpleName + "\">");
          codec.encode(clientRfqId, buff);
          buff.append("</ClientRFQID>");
        }
      }
    }

    // Tag and compared class are both RFQID.
    RFQID rfqId = order.getRFQID();
    if (null != rfqId) {
      short codecType = rfqId.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("RFQID")) {
          buff.append("<RFQID>");
          codec.encode(rfqId, buff);
          buff.append("</RFQID>");
        } else {
          buff.append("<RFQID type=\"" + fieldClassSimpleName + "\">");
          codec.encode(rfqId, buff);
          buff.append("</RFQID>");
        }
      }
    }

    // Tag and compared class are both MDEntryID.
    MDEntryID mdEntryId = order.getMDEntryID();
    if (null != mdEntryId) {
      short codecType = mdEntryId.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("MDEntryID")) {
          buff.append("<MDEntryID>");
          codec.encode(mdEntryId, buff);
          buff.append("</MDEntryID>");
        } else {
          buff.append("<MDEntryID type=\"" + fieldClassSimpleName + "\">");
          codec.encode(mdEntryId, buff);
          buff.append("</MDEntryID>");
        }
      }
    }

    // Tag and compared class are both OrchestrationContext.
    OrchestrationContext orchestrationContext = order.getOrchestrationContext();
    if (null != orchestrationContext) {
      short codecType = orchestrationContext.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("OrchestrationContext")) {
          buff.append("<OrchestrationContext>");
          codec.encode(orchestrationContext, buff);
          buff.append("</OrchestrationContext>");
        } else {
          buff.append("<OrchestrationContext type=\"" + fieldClassSimpleName + "\">");
          codec.encode(orchestrationContext, buff);
          buff.append("</OrchestrationContext>");
        }
      }
    }

    // Tag and compared class are both OrchestrationInformation.
    OrchestrationInformation orchestrationInformation = order.getOrchestrationInformation();
    if (null != orchestrationInformation) {
      short codecType = orchestrationInformation.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("OrchestrationInformation")) {
          buff.append("<OrchestrationInformation>");
          codec.encode(orchestrationInformation, buff);
          buff.append("</OrchestrationInformation>");
        } else {
          buff.append("<OrchestrationInformation type=\"" + fieldClassSimpleName + "\">");
          codec.encode(orchestrationInformation, buff);
          buff.append("</OrchestrationInformation>");
        }
      }
    }

    // A NegoID written under the tag OrchestrationParentID. It is plain only when the codec
    // relates to class NegoID.
    NegoID orchestrationParentId = order.getOrchestrationParentID();
    if (null != orchestrationParentId) {
      short codecType = orchestrationParentId.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("NegoID")) {
          buff.append("<OrchestrationParentID>");
          codec.encode(orchestrationParentId, buff);
          buff.append("</OrchestrationParentID>");
        } else {
          buff.append("<OrchestrationParentID type=\"" + fieldClassSimpleName + "\">");
          codec.encode(orchestrationParentId, buff);
          buff.append("</OrchestrationParentID>");
        }
      }
    }

    // A UserID written under the tag ExecAuthority, with the same comparison as Client.
    UserID execAuthority = order.getExecAuthority();
    if (null != execAuthority) {
      short codecType = execAuthority.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("UserID")) {
          buff.append("<ExecAuthority>");
          codec.encode(execAuthority, buff);
          buff.append("</ExecAuthority>");
        } else {
          buff.append("<ExecAuthority type=\"" + fieldClassSimpleName + "\">");
          codec.encode(execAuthority, buff);
          buff.append("</ExecAuthority>");
        }
      }
    }

    // Tag and compared class are both FailoverData.
    FailoverData failoverData = order.getFailoverData();
    if (null != failoverData) {
      short codecType = failoverData.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("FailoverData")) {
          buff.append("<FailoverData>");
          codec.encode(failoverData, buff);
          buff.append("</FailoverData>");
        } else {
          buff.append("<FailoverData type=\"" + fieldClassSimpleName + "\">");
          codec.encode(failoverData, buff);
          buff.append("</FailoverData>");
        }
      }
    }

    // Boolean flag under the tag Dark, using the same isSet and codec 131 scheme as Indicative.
    if (order.isSetDark()) {
      boolean dark = order.getDark();
      short codecType = 131;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      BooleanField field = BooleanField.getUniqueInstanceByValue(dark);
      fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
      // add simple name
      if (fieldClassSimpleName.equals("BooleanField")) {
        buff.append("<Dark>");
        codec.encode(field, buff);
        buff.append("</Dark>");
      } else {
        buff.append("<Dark type=\"" + fieldClassSimpleName + "\">");
        codec.encode(field, buff);
        buff.append("</Dark>");
      }
    }

    // Tag and compared class are both PeggingKey.
    PeggingKey peggingKey = order.getPeggingKey();
    if (null != peggingKey) {
      short codecType = peggingKey.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("PeggingKey")) {
          buff.append("<PeggingKey>");
          codec.encode(peggingKey, buff);
          buff.append("</PeggingKey>");
        } else {
          buff.append("<PeggingKey type=\"" + fieldClassSimpleName + "\">");
          codec.encode(peggingKey, buff);
          buff.append("</PeggingKey>");
        }
      }
    }

    // A UserID written under the tag LastOperatorID.
    UserID lastOperatorId = order.getLastOperatorID();
    if (null != lastOperatorId) {
      short codecType = lastOperatorId.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("UserID")) {
          buff.append("<LastOperatorID>");
          codec.encode(lastOperatorId, buff);
          buff.append("</LastOperatorID>");
        } else {
          buff.append("<LastOperatorID type=\"" + fieldClassSimpleName + "\">");
          codec.encode(lastOperatorId, buff);
          buff.append("</LastOperatorID>");
        }
      }
    }

    // A String written under the tag Text, wrapped in a StringField and encoded with the codec
    // under 212.
    String text = order.getText();
    if (null != text) {
      short codecType = 212;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      StringField field = StringField.createStringField(text);
      fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
      // add simple name
      if (fieldClassSimpleName.equals("StringField")) {
        buff.append("<Text>");
        codec.encode(field, buff);
        buff.append("</Text>");
      } else {
        buff.append("<Text type=\"" + fieldClassSimpleName + "\">");
        codec.encode(field, buff);
        buff.append("</Text>");
      }
    }

    // A ClientOrderID written under the tag ExternalClientOrderID.
    ClientOrderID externalClientOrderId = order.getExternalClientOrderID();
    if (null != externalClientOrderId) {
      short codecType = externalClientOrderId.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("ClientOrderID")) {
          buff.append("<ExternalClientOrderID>");
          codec.encode(externalClientOrderId, buff);
          buff.append("</ExternalClientOrderID>");
        } else {
          buff.append("<ExternalClientOrderID type=\"" + fieldClassSimpleName + "\">");
          codec.encode(externalClientOrderId, buff);
          buff.append("</ExternalClientOrderID>");
        }
      }
    }

    // A String prefix under its own tag, using the same StringField wrapping and codec 212.
    String externalClientOrderIdPrefix = order.getExternalClientOrderIDPrefix();
    if (null != externalClientOrderIdPrefix) {
      short codecType = 212;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      StringField field = StringField.createStringField(externalClientOrderIdPrefix);
      fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
      // add simple name
      if (fieldClassSimpleName.equals("StringField")) {
        buff.append("<ExternalClientOrderIDPrefix>");
        codec.encode(field, buff);
        buff.append("</ExternalClientOrderIDPrefix>");
      } else {
        buff.append("<ExternalClientOrderIDPrefix type=\"" + fieldClassSimpleName + "\">");
        codec.encode(field, buff);
        buff.append("</ExternalClientOrderIDPrefix>");
      }
    }

    // A DateField written under the tag TransactTimeStamp.
    DateField transactTimeStamp = order.getTransactTimeStamp();
    if (null != transactTimeStamp) {
      short codecType = transactTimeStamp.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("DateField")) {
          buff.append("<TransactTimeStamp>");
          codec.encode(transactTimeStamp, buff);
          buff.append("</TransactTimeStamp>");
        } else {
          buff.append("<TransactTimeStamp type=\"" + fieldClassSimpleName + "\">");
          codec.encode(transactTimeStamp, buff);
          buff.append("</TransactTimeStamp>");
        }
      }
    }

    // An STCurrency written under the tag Currency. It is plain only when the codec relates to
    // class STCurrency, so the tag and the compared name differ.
    STCurrency currency = order.getCurrency();
    if (null != currency) {
      short codecType = currency.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("STCurrency")) {
          buff.append("<Currency>");
          codec.encode(currency, buff);
          buff.append("</Currency>");
        } else {
          buff.append("<Currency type=\"" + fieldClassSimpleName + "\">");
          codec.encode(currency, buff);
          buff.append("</Currency>");
        }
      }
    }

    // A Price written under the tag AvgPx.
    Price avgPx = order.getAvgPx();
    if (null != avgPx) {
      short codecType = avgPx.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("Price")) {
          buff.append("<AvgPx>");
          codec.encode(avgPx, buff);
          buff.append("</AvgPx>");
        } else {
          buff.append("<AvgPx type=\"" + fieldClassSimpleName + "\">");
          codec.encode(avgPx, buff);
          buff.append("</AvgPx>");
        }
      }
    }

    // A Quantity written under the tag LastShares.
    Quantity lastShares = order.getLastShares();
    if (null != lastShares) {
      short codecType = lastShares.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("Quantity")) {
          buff.append("<LastShares>");
          codec.encode(lastShares, buff);
          buff.append("</LastShares>");
        } else {
          buff.append("<LastShares type=\"" + fieldClassSimpleName + "\">");
          codec.encode(lastShares, buff);
          buff.append("</LastShares>");
        }
      }
    }

    // A Price written under the tag LastPx.
    Price lastPx = order.getLastPx();
    if (null != lastPx) {
      short codecType = lastPx.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("Price")) {
          buff.append("<LastPx>");
          codec.encode(lastPx, buff);
          buff.append("</LastPx>");
        } else {
          buff.append("<LastPx type=\"" + fieldClassSimpleName + "\">");
          codec.encode(lastPx, buff);
          buff.append("</LastPx>");
        }
      }
    }

    // A String written under the tag Reason, using the same StringField scheme.
    String reason = order.getReason();
    if (null != reason) {
      short codecType = 212;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      StringField field = StringField.createStringField(reason);
      fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
      // add simple name
      if (fieldClassSimpleName.equals("StringField")) {
        buff.append("<Reason>");
        codec.encode(field, buff);
        buff.append("</Reason>");
      } else {
        buff.append("<Reason type=\"" + fieldClassSimpleName + "\">");
        codec.encode(field, buff);
        buff.append("</Reason>");
      }
    }

    // Tag and compared class are both LastLiquidityInd.
    LastLiquidityInd lastLiquidityInd = order.getLastLiquidityInd();
    if (null != lastLiquidityInd) {
      short codecType = lastLiquidityInd.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("LastLiquidityInd")) {
          buff.append("<LastLiquidityInd>");
          codec.encode(lastLiquidityInd, buff);
          buff.append("</LastLiquidityInd>");
        } else {
          buff.append("<LastLiquidityInd type=\"" + fieldClassSimpleName + "\">");
          codec.encode(lastLiquidityInd, buff);
          buff.append("</LastLiquidityInd>");
        }
      }
    }

    // A SecurityID written under the tag MultiLegSecurityReference. It is plain only when the
    // codec relates to class SecurityID.
    SecurityID multiLegSecurityReference = order.getMultiLegSecurityReference();
    if (null != multiLegSecurityReference) {
      short codecType = multiLegSecurityReference.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("SecurityID")) {
          buff.append("<MultiLegSecurityReference>");
          codec.encode(multiLegSecurityReference, buff);
          buff.append("</MultiLegSecurityReference>");
        } else {
          buff.append("<MultiLegSecurityReference type=\"" + fieldClassSimpleName + "\">");
          codec.encode(multiLegSecurityReference, buff);
          buff.append("</MultiLegSecurityReference>");
        }
      }
    }

    // A UserID written under the tag Counterpart.
    UserID counterpart = order.getCounterpart();
    if (null != counterpart) {
      short codecType = counterpart.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("UserID")) {
          buff.append("<Counterpart>");
          codec.encode(counterpart, buff);
          buff.append("</Counterpart>");
        } else {
          buff.append("<Counterpart type=\"" + fieldClassSimpleName + "\">");
          codec.encode(counterpart, buff);
          buff.append("</Counterpart>");
        }
      }
    }

    // A String written under the tag CollaborativeStatus, using the same StringField scheme.
    String collaborativeStatus = order.getCollaborativeStatus();
    if (null != collaborativeStatus) {
      short codecType = 212;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      StringField field = StringField.createStringField(collaborativeStatus);
      fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
      // add simple name
      if (fieldClassSimpleName.equals("StringField")) {
        buff.append("<CollaborativeStatus>");
        codec.encode(field, buff);
        buff.append("</CollaborativeStatus>");
      } else {
        buff.append("<CollaborativeStatus type=\"" + fieldClassSimpleName + "\">");
        codec.encode(field, buff);
        buff.append("</CollaborativeStatus>");
      }
    }

    // Tag and compared class are both NegotiationID.
    NegotiationID negotiationId = order.getNegotiationID();
    if (null != negotiationId) {
      short codecType = negotiationId.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("NegotiationID")) {
          buff.append("<NegotiationID>");
          codec.encode(negotiationId, buff);
          buff.append("</NegotiationID>");
        } else {
          buff.append("<NegotiationID type=\"" + fieldClassSimpleName + "\">");
          codec.encode(negotiationId, buff);
          buff.append("</NegotiationID>");
        }
      }
    }

    // An ExecutionID written under the shorter tag ExecID. The comparison is with ExecutionID, so
    // a matching codec still gives a plain ExecID element.
    ExecutionID execId = order.getExecID();
    if (null != execId) {
      short codecType = execId.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("ExecutionID")) {
          buff.append("<ExecID>");
          codec.encode(execId, buff);
          buff.append("</ExecID>");
        } else {
          buff.append("<ExecID type=\"" + fieldClassSimpleName + "\">");
          codec.encode(execId, buff);
          buff.append("</ExecID>");
        }
      }
    }

    // Tag and compared class are both BasketID.
    BasketID basketId = order.getBasketID();
    if (null != basketId) {
      short codecType = basketId.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("BasketID")) {
          buff.append("<BasketID>");
          codec.encode(basketId, buff);
          buff.append("</BasketID>");
        } else {
          buff.append("<BasketID type=\"" + fieldClassSimpleName + "\">");
          codec.encode(basketId, buff);
          buff.append("</BasketID>");
        }
      }
    }

    // A Price written under the tag PegPrice.
    Price pegPrice = order.getPegPrice();
    if (null != pegPrice) {
      short codecType = pegPrice.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("Price")) {
          buff.append("<PegPrice>");
          codec.encode(pegPrice, buff);
          buff.append("</PegPrice>");
        } else {
          buff.append("<PegPrice type=\"" + fieldClassSimpleName + "\">");
          codec.encode(pegPrice, buff);
          buff.append("</PegPrice>");
        }
      }
    }

    // Boolean flag under the tag Proxy, using the same isSet and codec 131 scheme.
    if (order.isSetProxy()) {
      boolean proxy = order.getProxy();
      short codecType = 131;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      BooleanField field = BooleanField.getUniqueInstanceByValue(proxy);
      fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
      // add simple name
      if (fieldClassSimpleName.equals("BooleanField")) {
        buff.append("<Proxy>");
        codec.encode(field, buff);
        buff.append("</Proxy>");
      } else {
        buff.append("<Proxy type=\"" + fieldClassSimpleName + "\">");
        codec.encode(field, buff);
        buff.append("</Proxy>");
      }
    }

    // Boolean flag under the tag CircuitBroken, using the same scheme.
    if (order.isSetCircuitBroken()) {
      boolean circuitBroken = order.getCircuitBroken();
      short codecType = 131;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      BooleanField field = BooleanField.getUniqueInstanceByValue(circuitBroken);
      fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
      // add simple name
      if (fieldClassSimpleName.equals("BooleanField")) {
        buff.append("<CircuitBroken>");
        codec.encode(field, buff);
        buff.append("</CircuitBroken>");
      } else {
        buff.append("<CircuitBroken type=\"" + fieldClassSimpleName + "\">");
        codec.encode(field, buff);
        buff.append("</CircuitBroken>");
      }
    }

    // Tag and compared class are both TriggerPriceType.
    TriggerPriceType triggerPriceType = order.getTriggerPriceType();
    if (null != triggerPriceType) {
      short codecType = triggerPriceType.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("TriggerPriceType")) {
          buff.append("<TriggerPriceType>");
          codec.encode(triggerPriceType, buff);
          buff.append("</TriggerPriceType>");
        } else {
          buff.append("<TriggerPriceType type=\"" + fieldClassSimpleName + "\">");
          codec.encode(triggerPriceType, buff);
          buff.append("</TriggerPriceType>");
        }
      }
    }

    // Tag and compared class are both StrategyID.
    StrategyID strategyId = order.getStrategyID();
    if (null != strategyId) {
      short codecType = strategyId.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("StrategyID")) {
          buff.append("<StrategyID>");
          codec.encode(strategyId, buff);
          buff.append("</StrategyID>");
        } else {
          buff.append("<StrategyID type=\"" + fieldClassSimpleName + "\">");
          codec.encode(strategyId, buff);
          buff.append("</StrategyID>");
        }
      }
    }

    // An AbsoluteDate written under the tag GoodAfterTime, with the same rule as ExpireTimeStamp.
    AbsoluteDate goodAfterTime = order.getGoodAfterTime();
    if (null != goodAfterTime) {
      short codecType = goodAfterTime.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("AbsoluteDate")) {
          buff.append("<GoodAfterTime>");
          codec.encode(goodAfterTime, buff);
          buff.append("</GoodAfterTime>");
        } else {
          buff.append("<GoodAfterTime type=\"" + fieldClassSimpleName + "\">");
          codec.encode(goodAfterTime, buff);
          buff.append("</GoodAfterTime>");
        }
      }
    }

    // Tag and compared class are both ClientStrategyID.
    ClientStrategyID clientStrategyId = order.getClientStrategyID();
    if (null != clientStrategyId) {
      short codecType = clientStrategyId.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("ClientStrategyID")) {
          buff.append("<ClientStrategyID>");
          codec.encode(clientStrategyId, buff);
          buff.append("</ClientStrategyID>");
        } else {
          buff.append("<ClientStrategyID type=\"" + fieldClassSimpleName + "\">");
          codec.encode(clientStrategyId, buff);
          buff.append("</ClientStrategyID>");
        }
      }
    }

    // Tag and compared class are both TradingSessionID.
    TradingSessionID tradingSessionId = order.getTradingSessionID();
    if (null != tradingSessionId) {
      short codecType = tradingSessionId.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("TradingSessionID")) {
          buff.append("<TradingSessionID>");
          codec.encode(tradingSessionId, buff);
          buff.append("</TradingSessionID>");
        } else {
          buff.append("<TradingSessionID type=\"" + fieldClassSimpleName + "\">");
          codec.encode(tradingSessionId, buff);
          buff.append("</TradingSessionID>");
        }
      }
    }

    // A Price written under the tag TriggeredPrice, the last standard property written.
    Price triggeredPrice = order.getTriggeredPrice();
    if (null != triggeredPrice) {
      short codecType = triggeredPrice.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("Price")) {
          buff.append("<TriggeredPrice>");
          codec.encode(triggeredPrice, buff);
          buff.append("</TriggeredPrice>");
        } else {
          buff.append("<TriggeredPrice type=\"" + fieldClassSimpleName + "\">");
          codec.encode(triggeredPrice, buff);
          buff.append("</TriggeredPrice>");
        }
      }
    }

    // Custom fields are appended after every standard element, through XMLProtocolUtil with the
    // current factory. decode stops its main loop at /custom or at a custom type= tag and passes
    // what follows to decodeCustomFields.
    encodeCustomFields(order, buff);
  }
    
    /**
     * @see com.ixvalio.messages.codecs.OrderCodec#decode(java.lang.Object, java.lang.Object)
     */
    @Override
    public Order decode(Object buffer, Object context) throws MarshallingException {
        // Unlike decodeCustomFields, which returns quietly, decode treats a non-StringBuilder
        // buffer as a caller error.
        if(!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used"); 
        }
        // The caller's builder is consumed in place, because each element read is deleted from its
        // front. When the main loop ends, the buffer starts at the tag that ended it, or holds
        // whatever was left when the tags ran out.
        StringBuilder xmlString = (StringBuilder)buffer;
        // Created before parsing starts, so each recognised property is set directly on it.
        // Properties absent from the text keep whatever values newOrder gave them.
        Order result = objectFactory.newOrder();

        // Names the enclosing element whose closing tag ends the loop. A String context overrides
        // it: for example, context "Leg" makes /Leg the terminator instead of /Order. A context of
        // any other type is ignored.
        String relativeName = "Order";
        if(context!=null && context instanceof String) {
            relativeName = (String)context;
        }
        
        // Scratch text for the tag being searched for and deleted. Every branch reassigns it
        // before use.
        String xmlPortion=null;
        try{
        	 // Text of the tag at the head of the buffer, without its angle brackets. Examples:
        	 // Price for a plain Price tag, Price type="X" for a typed one, and /Order for the
        	 // closing tag.
        	 String field = "";
		      do {
		          // Assumes the buffer starts with an opening angle bracket, since character 0 is
		          // skipped unchecked. When no closing bracket remains, indexOf returns -1 and
		          // substring throws StringIndexOutOfBoundsException, which ends decoding through
		          // the catch below.
		          field = xmlString.substring(1, xmlString.indexOf(">"));
			
			// Branches are tried in order. Plain tags are matched by equals and typed tags by
			// startsWith(name + " type="), so a property's two forms never overlap. Names that
			// share a prefix, such as Price and PegPrice, therefore never capture each other's
			// tags.
			if(field.equals("OrdType")) {
				// The buffer starts with the opening OrdType tag, so this delete removes exactly 9
				// characters: 7 for the name plus the two brackets.
				xmlPortion = "<OrdType>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            // Plain tags are decoded with the codec registered under a fixed number, here 166,
	            // and the result is cast to the setter's type. That codec must produce an OrdType,
	            // or a ClassCastException leaves decode.
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 166);
	            // The tag text is passed as the codec's context. The codec reads from the buffer's
	            // new head, just past the opening tag.
	            OrdType value = (OrdType) codec.decode(xmlString, field);
	            result.setOrdType(value);
	            xmlPortion = "</OrdType>";
	            // Deleting through the first closing OrdType tag leaves whatever followed the
	            // element at the head for the next iteration, whether or not the codec consumed
	            // the content.
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("OrdType type=")) {
				// Typed form, written by encode when the OrdType codec relates to another class.
				// Its tag text is, for example, OrdType type="X".
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            // Only a tag with no "custom type=" anywhere in its text is consumed here. posit is
	            // always above 0 in a named branch because the name comes before "type=".
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	// For OrdType type="X", posit is 8, so substring(0, 7) gives OrdType. The -1
	            	// drops the space before type=.
	            	String fname = field.substring(0, posit-1);
	            	// Starts after type= and the opening quote, at 8 + 5 + 1 = 14, and stops one
	            	// short of the field's length 16 to drop the closing quote. This gives X,
	            	// which is passed to XMLProtocolUtil.getType.
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	// Removes the whole opening tag, attribute included, up to the first closing
	            	// bracket.
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	// Looked up by the attribute's class name rather than a fixed number, so any
	            	// codec the factory knows under that name can supply this property.
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						// The setter is found by the name set + fname, here setOrdType, among the
						// public methods. The first method whose name matches is invoked, whatever
						// its parameter type.
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								// Decoding starts only once a matching setter is found. Without
								// one, the content is never decoded, but the delete after this
								// block still removes the element.
								Object value = codec.decode(xmlString, fname);
								// The decoded object passes through
								// XMLProtocolUtil.getUnwrappedField before it reaches the setter.
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	// Codec failures and reflective errors alike are logged by message
	                        	// only and then swallowed, so one bad typed element does not stop
	                        	// the decode.
	                        	log.error(e.getMessage());
	                    }
	                }
	                // Runs even when the codec is null or nothing was set, so an unusable typed
	                // element is skipped rather than read again as the next tag.
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("TimeInForce")) {
				// Plain TimeInForce tag: 13 characters removed, then the codec under 165, with the
				// result cast to TimeInForce and passed to setTimeInForce.
				xmlPortion = "<TimeInForce>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 165);
	            TimeInForce value = (TimeInForce) codec.decode(xmlString, field);
	            result.setTimeInForce(value);
	            xmlPortion = "</TimeInForce>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("TimeInForce type=")) {
				// Typed TimeInForce: for TimeInForce type="X", posit is 12 and fname is
				// substring(0, 11). The class name runs from 18 to one short of the length 20, and
				// the setter searched for is setTimeInForce.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ExecutionConditions")) {
				// Wrapper for the execution conditions. After its opening tag is removed, the
				// inner loop reads one entry per pass until the head tag, passed through
				// XMLProtocolUtil.getType, reads /ExecutionConditions.
				xmlPortion = "<ExecutionConditions>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            boolean keepOnReading = true;
	            // A fresh list is handed to setExecutionConditions even when every entry was
	            // skipped, so the property ends up as an empty list rather than untouched.
	            List<ExecutionCondition> elementList = new ArrayList<ExecutionCondition>();
	            String elementName="";
	            while (keepOnReading) {
			  	// Reads the entry's tag name at the head. If no closing bracket is left, this
			  	// raises the same StringIndexOutOfBoundsException as the outer loop.
			  	elementName = XMLProtocolUtil.getType(xmlString.substring(1, xmlString.indexOf(">")));
	            	// The wrapper's own closing tag is recognised by its text, slash included. Any
	            	// other head tag is taken as an entry.
	            	if (!elementName.equals("/ExecutionConditions")) {
	            		xmlPortion = "<"+elementName+">";
	            		xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            		// Entries carry their codec's class name as the tag, so the codec is found
	            		// by that name. An unknown name skips the entry without decoding it.
	            		Codec<? extends MessageElement> codec = codecFactory.getCodecByName(elementName);
					if (codec != null) {
						Object value = codec.decode(xmlString, elementName);
						// The cast requires the codec's result, after unwrapping, to be an
						// ExecutionCondition. A different class raises ClassCastException out of
						// decode.
						elementList.add((ExecutionCondition)XMLProtocolUtil.getUnwrappedField(value));
					}
					xmlPortion = "</"+elementName+">";
	                        // Removes the entry through its closing tag, then continue rereads the
	                        // head. Only the wrapper's closing tag clears keepOnReading.
	                        xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	                        continue;
	            	}
				keepOnReading=false;
	            }
	            // Set once, after the inner loop, so the order receives the completed list.
	            result.setExecutionConditions(elementList);
	            xmlPortion = "</ExecutionConditions>";
	            // The inner loop stops with the closing ExecutionConditions tag still at the head,
	            // and this delete removes it.
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.equals("OrdStatus")) {
				// Plain OrdStatus tag: 11 characters removed, then the codec under 132, with the
				// result cast to OrdStatus for setOrdStatus.
				xmlPortion = "<OrdStatus>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 132);
	            OrdStatus value = (OrdStatus) codec.decode(xmlString, field);
	            result.setOrdStatus(value);
	            xmlPortion = "</OrdStatus>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("OrdStatus type=")) {
				// Typed OrdStatus: posit is 10 for OrdStatus type="X" and fname is substring(0,
				// 9). The class name runs from 16 to one short of the length 18, and the setter is
				// setOrdStatus.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("CreationDate")) {
				// Plain CreationDate tag: 14 characters removed, then the codec under 218, which
				// is shared by all four DateField tags, and setCreationDate.
				xmlPortion = "<CreationDate>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
	            DateField value = (DateField) codec.decode(xmlString, field);
	            result.setCreationDate(value);
	            xmlPortion = "</CreationDate>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("CreationDate type=")) {
				// Typed CreationDate: posit is 13 and fname is substring(0, 12). The class name
				// runs from 19 to one short of the length 21, and the setter is setCreationDate.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Date")) {
				// Plain Date tag: 6 characters removed, then the codec under 218 and setDate.
				// Because equals demands the whole name, longer names ending in Date reach their
				// own branches.
				xmlPortion = "<Date>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
	            DateField value = (DateField) codec.decode(xmlString, field);
	            result.setDate(value);
	            xmlPortion = "</Date>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("Date type=")) {
				// Typed Date: for Date type="X", posit is 5 and fname is substring(0, 4), which is
				// Date. The class name runs from 11 to one short of the length 13, and the setter
				// is setDate.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("InitialDate")) {
				// Plain InitialDate tag: 13 characters removed, then the codec under 218 and
				// setInitialDate.
				xmlPortion = "<InitialDate>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
	            DateField value = (DateField) codec.decode(xmlString, field);
	            result.setInitialDate(value);
	            xmlPortion = "</InitialDate>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("InitialDate type=")) {
				// Typed InitialDate: posit is 12 and fname is substring(0, 11). For a one-letter
				// type the class name runs from 18 to 19, and the setter is setInitialDate.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("TimeStamp")) {
				// Plain TimeStamp tag: 11 characters removed, then the codec under 218 and
				// setTimeStamp. TransactTimeStamp is not equal to this name and has its own
				// branch.
				xmlPortion = "<TimeStamp>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
	            DateField value = (DateField) codec.decode(xmlString, field);
	            result.setTimeStamp(value);
	            xmlPortion = "</TimeStamp>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("TimeStamp type=")) {
				// Typed TimeStamp: posit is 10 and fname is substring(0, 9). startsWith checks
				// from character 0, so TransactTimeStamp type= does not match here.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Client")) {
				// Plain Client tag: 8 characters removed, then the codec under 199, with the
				// result cast to UserID for setClient. ExecAuthority, LastOperatorID and
				// Counterpart use the same codec number.
				xmlPortion = "<Client>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
	            UserID value = (UserID) codec.decode(xmlString, field);
	            result.setClient(value);
	            xmlPortion = "</Client>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("Client type=")) {
				// Typed Client: posit is 7 and fname is substring(0, 6), which is Client, so the
				// reflective search looks for setClient. Neither Counterpart nor ClientOrderID
				// tags start with Client type=.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Quantity")) {
				// Plain Quantity tag: 10 characters removed, then the codec under 223, which is
				// shared by all seven Quantity tags, with the result passed to setQuantity.
				xmlPortion = "<Quantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
	            Quantity value = (Quantity) codec.decode(xmlString, field);
	            result.setQuantity(value);
	            xmlPortion = "</Quantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("Quantity type=")) {
				// Typed Quantity: posit is 9 and fname is substring(0, 8). The class name runs
				// from 15 to one short of the length 17, and the setter is setQuantity.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("LeavesQuantity")) {
				// Plain LeavesQuantity tag: 16 characters removed, then the codec under 223 and
				// setLeavesQuantity.
				xmlPortion = "<LeavesQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
	            Quantity value = (Quantity) codec.decode(xmlString, field);
	            result.setLeavesQuantity(value);
	            xmlPortion = "</LeavesQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("LeavesQuantity type=")) {
				// Typed LeavesQuantity: posit is 15 and fname is substring(0, 14). The class name
				// starts at 21, and the setter is setLeavesQuantity.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("CumulatedQuantity")) {
				// Plain CumulatedQuantity tag: 19 characters removed, then the codec under 223 and
				// setCumulatedQuantity.
				xmlPortion = "<CumulatedQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
	            Quantity value = (Quantity) codec.decode(xmlString, field);
	            result.setCumulatedQuantity(value);
	            xmlPortion = "</CumulatedQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("CumulatedQuantity type=")) {
				// Typed CumulatedQuantity: posit is 18 and fname is substring(0, 17). The class
				// name starts at 24, and the setter is setCumulatedQuantity.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("PendingFilledQuantity")) {
				// Plain PendingFilledQuantity tag: 23 characters removed, then the codec under 223
				// and setPendingFilledQuantity.
				xmlPortion = "<PendingFilledQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
	            Quantity value = (Quantity) codec.decode(xmlString, field);
	            result.setPendingFilledQuantity(value);
	            xmlPortion = "</PendingFilledQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("PendingFilledQuantity type=")) {
				// Typed PendingFilledQuantity: posit is 22 and fname is substring(0, 21). The
				// class name starts at 28, and the setter is setPendingFilledQuantity.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Spreads")) {
				// Spreads wrapper, read like the execution conditions, entry by entry until the
				// head tag is /Spreads.
				xmlPortion = "<Spreads>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            boolean keepOnReading = true;
	            List<Price> elementList = new ArrayList<Price>();
	            String elementName="";
	            while (keepOnReading) {
			  	elementName = XMLProtocolUtil.getType(xmlString.substring(1, xmlString.indexOf(">")));
	            	if (!elementName.equals("/Spreads")) {
	            		xmlPortion = "<"+elementName+">";
	            		xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            		// Each entry's tag is its codec's class name. Entries with unknown names
	            		// are skipped without being decoded.
	            		Codec<? extends MessageElement> codec = codecFactory.getCodecByName(elementName);
					if (codec != null) {
						Object value = codec.decode(xmlString, elementName);
						// Entries must unwrap to a Price, or the cast throws ClassCastException
						// out of decode.
						elementList.add((Price)XMLProtocolUtil.getUnwrappedField(value));
					}
					xmlPortion = "</"+elementName+">";
	                        xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	                        continue;
	            	}
				keepOnReading=false;
	            }
	            // setSpreads receives the new list, which is empty if every entry was skipped.
	            result.setSpreads(elementList);
	            xmlPortion = "</Spreads>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.equals("Price")) {
				// Plain Price tag: 7 characters removed, then the codec under 221, which is shared
				// by the six Price tags, and setPrice. PegPrice, AvgPx and the rest need their own
				// branches, since equals demands the whole name.
				xmlPortion = "<Price>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
	            Price value = (Price) codec.decode(xmlString, field);
	            result.setPrice(value);
	            xmlPortion = "</Price>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("Price type=")) {
				// Typed Price: posit is 6 and fname is substring(0, 5). The class name runs from
				// 12 to one short of the length 14, and the setter is setPrice.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("StopPrice")) {
				// Plain StopPrice tag: 11 characters removed, then the codec under 221 and
				// setStopPrice.
				xmlPortion = "<StopPrice>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
	            Price value = (Price) codec.decode(xmlString, field);
	            result.setStopPrice(value);
	            xmlPortion = "</StopPrice>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("StopPrice type=")) {
				// Typed StopPrice: posit is 10 and fname is substring(0, 9). The class name starts
				// at 16, and the setter is setStopPrice.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("DiscretionOffsetValue")) {
				// Plain DiscretionOffsetValue tag: 23 characters removed, then the codec under
				// 231, with the result cast to DiscretionOffsetValue.
				xmlPortion = "<DiscretionOffsetValue>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 231);
	            DiscretionOffsetValue value = (DiscretionOffsetValue) codec.decode(xmlString, field);
	            result.setDiscretionOffsetValue(value);
	            xmlPortion = "</DiscretionOffsetValue>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("DiscretionOffsetValue type=")) {
				// Typed DiscretionOffsetValue: posit is 22 and fname is substring(0, 21). The
				// class name starts at 28, and the setter is setDiscretionOffsetValue.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("MinimumQuantity")) {
				// Plain MinimumQuantity tag: 17 characters removed, then the codec under 223 and
				// setMinimumQuantity.
				xmlPortion = "<MinimumQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
	            Quantity value = (Quantity) codec.decode(xmlString, field);
	            result.setMinimumQuantity(value);
	            xmlPortion = "</MinimumQuantity>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("MinimumQuantity type=")) {
				// Typed MinimumQuantity: posit is 16 and fname is substring(0, 15). The class name
				// starts at 22.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("IcebergPeak")) {
				// Plain IcebergPeak tag: 13 characters removed, then the codec under 223 and
				// setIcebergPeak.
				xmlPortion = "<IcebergPeak>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
	            Quantity value = (Quantity) codec.decode(xmlString, field);
	            result.setIcebergPeak(value);
	            xmlPortion = "</IcebergPeak>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("IcebergPeak type=")) {
				// Typed IcebergPeak: posit is 12 and fname is substring(0, 11).
				// IcebergRefillPeriod type= does not match, because the prefix includes the space
				// after the name.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("IcebergRefillPeriod")) {
				// Plain IcebergRefillPeriod tag: 21 characters removed. The codec under 214, the
				// number encode uses, gives an IntegerField whose int value goes to
				// setIcebergRefillPeriod. getValue is called on the result directly, so that codec
				// must not return null here.
				xmlPortion = "<IcebergRefillPeriod>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 214);
	            IntegerField field_obj = (IntegerField) codec.decode(xmlString, field);
	            result.setIcebergRefillPeriod(field_obj.getValue());
	            xmlPortion = "</IcebergRefillPeriod>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("IcebergRefillPeriod type=")) {
				// Typed IcebergRefillPeriod: posit is 20 and fname is substring(0, 19). The
				// unwrapped value is handed to setIcebergRefillPeriod by reflection, so it must
				// suit that setter's parameter, or the invoke fails and is only logged.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("AcknowledgeOnTradeTimeout")) {
				// Plain AcknowledgeOnTradeTimeout tag: 27 characters removed. The codec under 215
				// gives a LongField whose long value goes to setAcknowledgeOnTradeTimeout.
				xmlPortion = "<AcknowledgeOnTradeTimeout>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 215);
	            LongField field_obj = (LongField) codec.decode(xmlString, field);
	            result.setAcknowledgeOnTradeTimeout(field_obj.getValue());
	            xmlPortion = "</AcknowledgeOnTradeTimeout>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("AcknowledgeOnTradeTimeout type=")) {
				// Typed AcknowledgeOnTradeTimeout: posit is 26 and fname is substring(0, 25). The
				// class name starts at 32.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("OrderID")) {
				// Plain OrderID tag: 9 characters removed, then the codec under 188 and
				// setOrderID.
				xmlPortion = "<OrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 188);
	            OrderID value = (OrderID) codec.decode(xmlString, field);
	            result.setOrderID(value);
	            xmlPortion = "</OrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("OrderID type=")) {
				// Typed OrderID: posit is 8 and fname is substring(0, 7). For a one-letter type
				// the class name runs from 14 to 15.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ClientOrderID")) {
				// Plain ClientOrderID tag: 15 characters removed. The codec under 173 also serves
				// OrigClientOrderID and ExternalClientOrderID.
				xmlPortion = "<ClientOrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 173);
	            ClientOrderID value = (ClientOrderID) codec.decode(xmlString, field);
	            result.setClientOrderID(value);
	            xmlPortion = "</ClientOrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("ClientOrderID type=")) {
				// Typed ClientOrderID: posit is 14 and fname is substring(0, 13), and the setter
				// is setClientOrderID.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("OrigClientOrderID")) {
				// Plain OrigClientOrderID tag: 19 characters removed, then the codec under 173 and
				// setOrigClientOrderID.
				xmlPortion = "<OrigClientOrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 173);
	            ClientOrderID value = (ClientOrderID) codec.decode(xmlString, field);
	            result.setOrigClientOrderID(value);
	            xmlPortion = "</OrigClientOrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("OrigClientOrderID type=")) {
				// Typed OrigClientOrderID: posit is 18 and fname is substring(0, 17). The class
				// name starts at 24.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Owner")) {
				// Plain Owner tag: 7 characters removed, then the codec under 25, with the result
				// cast to User for setOwner.
				xmlPortion = "<Owner>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 25);
	            User value = (User) codec.decode(xmlString, field);
	            result.setOwner(value);
	            xmlPortion = "</Owner>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("Owner type=")) {
				// Typed Owner: posit is 6 and fname is substring(0, 5), and the setter is
				// setOwner.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("SecurityDefinition")) {
				// Plain SecurityDefinition tag: 20 characters removed, then the codec under 4 and
				// setSecurityDefinition. The delete that follows runs to the first closing
				// SecurityDefinition tag after the new head.
				xmlPortion = "<SecurityDefinition>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 4);
	            SecurityDefinition value = (SecurityDefinition) codec.decode(xmlString, field);
	            result.setSecurityDefinition(value);
	            xmlPortion = "</SecurityDefinition>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("SecurityDefinition type=")) {
				// Typed SecurityDefinition: posit is 19 and fname is substring(0, 18). The class
				// name starts at 25.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Side")) {
				// Plain Side tag: 6 characters removed, then the codec under 141 and setSide.
				xmlPortion = "<Side>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 141);
	            Side value = (Side) codec.decode(xmlString, field);
	            result.setSide(value);
	            xmlPortion = "</Side>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("Side type=")) {
				// Typed Side: posit is 5 and fname is substring(0, 4). For a one-letter type the
				// class name runs from 11 to 12.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Distrib")) {
				// Plain Distrib tag: 9 characters removed, then the codec under 9 and setDistrib.
				xmlPortion = "<Distrib>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 9);
	            Distrib value = (Distrib) codec.decode(xmlString, field);
	            result.setDistrib(value);
	            xmlPortion = "</Distrib>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("Distrib type=")) {
				// Typed Distrib: posit is 8 and fname is substring(0, 7), and the setter is
				// setDistrib.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("TradingConditions")) {
				// Third list wrapper, read entry by entry until the head tag is
				// /TradingConditions.
				xmlPortion = "<TradingConditions>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            boolean keepOnReading = true;
	            List<TradingCondition> elementList = new ArrayList<TradingCondition>();
	            String elementName="";
	            while (keepOnReading) {
			  	elementName = XMLProtocolUtil.getType(xmlString.substring(1, xmlString.indexOf(">")));
	            	if (!elementName.equals("/TradingConditions")) {
	            		xmlPortion = "<"+elementName+">";
	            		xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            		// Entry codecs are found by tag name. An entry whose codec is missing is
	            		// skipped undecoded, but it is still removed from the buffer.
	            		Codec<? extends MessageElement> codec = codecFactory.getCodecByName(elementName);
					if (codec != null) {
						Object value = codec.decode(xmlString, elementName);
						// Each entry must unwrap to a TradingCondition, or the cast throws out of
						// decode.
						elementList.add((TradingCondition)XMLProtocolUtil.getUnwrappedField(value));
					}
					xmlPortion = "</"+elementName+">";
	                        xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	                        continue;
	            	}
				keepOnReading=false;
	            }
	            // setTradingConditions receives the new list, even if it is empty.
	            result.setTradingConditions(elementList);
	            xmlPortion = "</TradingConditions>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.equals("Indicative")) {
				// Plain Indicative tag: 12 characters removed. The codec under 131, which is
				// shared by all five flags, yields a BooleanField.
				xmlPortion = "<Indicative>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
	            BooleanField field_obj = (BooleanField) codec.decode(xmlString, field);
	            // A null result from the codec is tolerated. The flag is simply not set, and the
	            // closing tag is still skipped below.
	            if(field_obj!=null) {
	                result.setIndicative(field_obj.getValue());
	            }
	            xmlPortion = "</Indicative>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("Indicative type=")) {
				// Typed Indicative: posit is 11 and fname is substring(0, 10). The class name
				// starts at 17, and the setter is setIndicative.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("LocallyTradable")) {
				// Plain LocallyTradable tag: 17 characters removed, then the codec under 131.
				xmlPortion = "<LocallyTradable>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
	            BooleanField field_obj = (BooleanField) codec.decode(xmlString, field);
	            // Null-tolerant like Indicative: with no value there is no setLocallyTradable
	            // call.
	            if(field_obj!=null) {
	                result.setLocallyTradable(field_obj.getValue());
	            }
	            xmlPortion = "</LocallyTradable>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("LocallyTradable type=")) {
				// Typed LocallyTradable: posit is 16 and fname is substring(0, 15). The class name
				// starts at 22.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ExpireTimeStamp")) {
				// Plain ExpireTimeStamp tag: 17 characters removed, then the codec under 21, which
				// GoodAfterTime shares, with the result cast to AbsoluteDate.
				xmlPortion = "<ExpireTimeStamp>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 21);
	            AbsoluteDate value = (AbsoluteDate) codec.decode(xmlString, field);
	            result.setExpireTimeStamp(value);
	            xmlPortion = "</ExpireTimeStamp>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("ExpireTimeStamp type=")) {
				// Typed ExpireTimeStamp: posit is 16 and fname is substring(0, 15), and the setter
				// is setExpireTimeStamp.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("CounterpartMsg")) {
				// Plain CounterpartMsg tag: 16 characters removed. The codec under 212, which is
				// shared by all six String tags, yields a StringField whose value goes to
				// setCounterpartMsg.
				xmlPortion = "<CounterpartMsg>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
	            StringField field_obj = (StringField) codec.decode(xmlString, field);
	            // getValue is called without a null test, so the codec must return a StringField
	            // here. A null result throws NullPointerException out of decode.
	            result.setCounterpartMsg(field_obj.getValue());
	            xmlPortion = "</CounterpartMsg>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("CounterpartMsg type=")) {
				// Typed CounterpartMsg: posit is 15 and fname is substring(0, 14). Counterpart
				// type= does not match this prefix, because here the name continues with Msg.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("MatchingComment")) {
				// Plain MatchingComment tag: 17 characters removed, then the codec under 212, with
				// the string value passed to setMatchingComment.
				xmlPortion = "<MatchingComment>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
	            StringField field_obj = (StringField) codec.decode(xmlString, field);
	            result.setMatchingComment(field_obj.getValue());
	            xmlPortion = "</MatchingComment>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("MatchingComment type=")) {
				// Typed MatchingComment: posit is 16 and fname is substring(0, 15). The class name
				// starts at 22.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ClientRFQID")) {
				// Plain ClientRFQID tag: 13 characters removed, then the codec under 201 and
				// setClientRFQID.
				xmlPortion = "<ClientRFQID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 201);
	            ClientRFQID value = (ClientRFQID) codec.decode(xmlString, field);
	            result.setClientRFQID(value);
	            xmlPortion = "</ClientRFQID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("ClientRFQID type=")) {
				// Typed ClientRFQID: posit is 12 and fname is substring(0, 11), and the setter is
				// setClientRFQID.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("RFQID")) {
				// Plain RFQID tag: 7 characters removed, then the codec under 202 and setRFQID.
				// equals keeps ClientRFQID out of this branch.
				xmlPortion = "<RFQID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 202);
	            RFQID value = (RFQID) codec.decode(xmlString, field);
	            result.setRFQID(value);
	            xmlPortion = "</RFQID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("RFQID type=")) {
				// A typed ClientRFQID tag does not start with "RFQID type=", so only RFQID
				// itself arrives here.
				xmlPortion="type=";
	            // For RFQID type="X", posit is 6 and fname is substring(0, 5). The class name runs
	            // from 12 to 13.
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("MDEntryID")) {
				// Plain MDEntryID tag: 11 characters removed, then the codec under 229 and
				// setMDEntryID.
				xmlPortion = "<MDEntryID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 229);
	            MDEntryID value = (MDEntryID) codec.decode(xmlString, field);
	            result.setMDEntryID(value);
	            xmlPortion = "</MDEntryID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("MDEntryID type=")) {
				// Typed MDEntryID: posit is 10 and fname is substring(0, 9). The class name starts
				// at 16.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("OrchestrationContext")) {
				// Plain OrchestrationContext tag: 22 characters removed, then the codec under 109
				// and setOrchestrationContext.
				xmlPortion = "<OrchestrationContext>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 109);
	            OrchestrationContext value = (OrchestrationContext) codec.decode(xmlString, field);
	            result.setOrchestrationContext(value);
	            xmlPortion = "</OrchestrationContext>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("OrchestrationContext type=")) {
				// Typed OrchestrationContext: posit is 21 and fname is substring(0, 20). The class
				// name starts at 27.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("OrchestrationInformation")) {
				// Plain OrchestrationInformation tag: 26 characters removed, then the codec under
				// 110 and setOrchestrationInformation.
				xmlPortion = "<OrchestrationInformation>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 110);
	            OrchestrationInformation value = (OrchestrationInformation) codec.decode(xmlString, field);
	            result.setOrchestrationInformation(value);
	            xmlPortion = "</OrchestrationInformation>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("OrchestrationInformation type=")) {
				// Typed OrchestrationInformation: posit is 25 and fname is substring(0, 24). The
				// class name starts at 31.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.startsWith("OrchestrationParentID type=")) {
				// Typed OrchestrationParentID: posit is 22 and fname is substring(0, 21). The
				// class name starts at 28, and the reflective search looks for
				// setOrchestrationParentID.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ExecAuthority")) {
				// Plain ExecAuthority tag: 15 characters removed, then the codec under 199, with
				// the result cast to UserID for setExecAuthority.
				xmlPortion = "<ExecAuthority>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
	            UserID value = (UserID) codec.decode(xmlString, field);
	            result.setExecAuthority(value);
	            xmlPortion = "</ExecAuthority>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("ExecAuthority type=")) {
				// Typed ExecAuthority: posit is 14 and fname is substring(0, 13). The class name
				// starts at 20.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("FailoverData")) {
				// Plain FailoverData tag: 14 characters removed, then the codec under 14 and
				// setFailoverData.
				xmlPortion = "<FailoverData>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 14);
	            FailoverData value = (FailoverData) codec.decode(xmlString, field);
	            result.setFailoverData(value);
	            xmlPortion = "</FailoverData>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("FailoverData type=")) {
				// Typed FailoverData: posit is 13 and fname is substring(0, 12). The class name
				// starts at 19.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Dark")) {
				// Plain Dark tag: 6 characters removed, then the codec under 131 yields a
				// BooleanField.
				xmlPortion = "<Dark>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
	            BooleanField field_obj = (BooleanField) codec.decode(xmlString, field);
	            // A null result leaves the flag unset, as for the other flags.
	            if(field_obj!=null) {
	                result.setDark(field_obj.getValue());
	            }
	            xmlPortion = "</Dark>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("Dark type=")) {
				// Typed Dark: posit is 5 and fname is substring(0, 4). For a one-letter type the
				// class name runs from 11 to 12.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("PeggingKey")) {
				// Plain PeggingKey tag: 12 characters removed, then the codec under 230 and
				// setPeggingKey.
				xmlPortion = "<PeggingKey>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 230);
	            PeggingKey value = (PeggingKey) codec.decode(xmlString, field);
	            result.setPeggingKey(value);
	            xmlPortion = "</PeggingKey>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("PeggingKey type=")) {
				// Typed PeggingKey: posit is 11 and fname is substring(0, 10), and the setter is
				// setPeggingKey.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("LastOperatorID")) {
				// Plain LastOperatorID tag: 16 characters removed, then the codec under 199 and
				// setLastOperatorID.
				xmlPortion = "<LastOperatorID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
	            UserID value = (UserID) codec.decode(xmlString, field);
	            result.setLastOperatorID(value);
	            xmlPortion = "</LastOperatorID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("LastOperatorID type=")) {
				// Typed LastOperatorID: posit is 15 and fname is substring(0, 14). The class name
				// starts at 21.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Text")) {
				// Plain Text tag: 6 characters removed, then the codec under 212. The
				// StringField's value goes to setText, and a null result throws there.
				xmlPortion = "<Text>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
	            StringField field_obj = (StringField) codec.decode(xmlString, field);
	            result.setText(field_obj.getValue());
	            xmlPortion = "</Text>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("Text type=")) {
				// Typed Text: posit is 5 and fname is substring(0, 4), and the setter is setText.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ExternalClientOrderID")) {
				// Plain ExternalClientOrderID tag: 23 characters removed, then the codec under 173
				// and setExternalClientOrderID. The longer Prefix tag is not equal to this name,
				// so it reaches its own branch.
				xmlPortion = "<ExternalClientOrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 173);
	            ClientOrderID value = (ClientOrderID) codec.decode(xmlString, field);
	            result.setExternalClientOrderID(value);
	            xmlPortion = "</ExternalClientOrderID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("ExternalClientOrderID type=")) {
				// Typed ExternalClientOrderID: posit is 22 and fname is substring(0, 21). A Prefix
				// tag does not match this prefix, because that name is followed by Prefix rather
				// than a space.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ExternalClientOrderIDPrefix")) {
				// Plain ExternalClientOrderIDPrefix tag: 29 characters removed, then the codec
				// under 212, with the string passed to setExternalClientOrderIDPrefix.
				xmlPortion = "<ExternalClientOrderIDPrefix>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
	            StringField field_obj = (StringField) codec.decode(xmlString, field);
	            result.setExternalClientOrderIDPrefix(field_obj.getValue());
	            xmlPortion = "</ExternalClientOrderIDPrefix>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("ExternalClientOrderIDPrefix type=")) {
				// Typed prefix: posit is 28 and fname is substring(0, 27). The class name starts
				// at 34.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("TransactTimeStamp")) {
				// Plain TransactTimeStamp tag: 19 characters removed, then the codec under 218 and
				// setTransactTimeStamp.
				xmlPortion = "<TransactTimeStamp>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
	            DateField value = (DateField) codec.decode(xmlString, field);
	            result.setTransactTimeStamp(value);
	            xmlPortion = "</TransactTimeStamp>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("TransactTimeStamp type=")) {
				// Typed TransactTimeStamp: posit is 18 and fname is substring(0, 17). The class
				// name starts at 24.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Currency")) {
				// Plain Currency tag: 10 characters removed, then the codec under 130, with the
				// result cast to STCurrency for setCurrency.
				xmlPortion = "<Currency>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 130);
	            STCurrency value = (STCurrency) codec.decode(xmlString, field);
	            result.setCurrency(value);
	            xmlPortion = "</Currency>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("Currency type=")) {
				// Typed Currency: posit is 9 and fname is substring(0, 8), and the setter is
				// setCurrency.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("AvgPx")) {
				// Plain AvgPx tag: 7 characters removed, then the codec under 221 and setAvgPx.
				xmlPortion = "<AvgPx>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
	            Price value = (Price) codec.decode(xmlString, field);
	            result.setAvgPx(value);
	            xmlPortion = "</AvgPx>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("AvgPx type=")) {
				// Typed AvgPx: posit is 6 and fname is substring(0, 5). For a one-letter type the
				// class name runs from 12 to 13.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("LastShares")) {
				// Plain LastShares tag: 12 characters removed, then the codec under 223 and
				// setLastShares.
				xmlPortion = "<LastShares>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
	            Quantity value = (Quantity) codec.decode(xmlString, field);
	            result.setLastShares(value);
	            xmlPortion = "</LastShares>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("LastShares type=")) {
				// Typed LastShares: posit is 11 and fname is substring(0, 10), and the setter is
				// setLastShares.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("LastPx")) {
				// Plain LastPx tag: 8 characters removed, then the codec under 221 and setLastPx.
				xmlPortion = "<LastPx>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
	            Price value = (Price) codec.decode(xmlString, field);
	            result.setLastPx(value);
	            xmlPortion = "</LastPx>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("LastPx type=")) {
				// Typed LastPx: posit is 7 and fname is substring(0, 6). The class name starts at
				// 13.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Reason")) {
				// Plain Reason tag: 8 characters removed, then the codec under 212, with the
				// string value passed to setReason.
				xmlPortion = "<Reason>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
	            StringField field_obj = (StringField) codec.decode(xmlString, field);
	            result.setReason(field_obj.getValue());
	            xmlPortion = "</Reason>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("Reason type=")) {
				// Typed Reason: posit is 7 and fname is substring(0, 6), and the setter is
				// setReason.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("LastLiquidityInd")) {
				// Plain LastLiquidityInd tag: 18 characters removed, then the codec under 163 and
				// setLastLiquidityInd.
				xmlPortion = "<LastLiquidityInd>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 163);
	            LastLiquidityInd value = (LastLiquidityInd) codec.decode(xmlString, field);
	            result.setLastLiquidityInd(value);
	            xmlPortion = "</LastLiquidityInd>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("LastLiquidityInd type=")) {
				// Typed LastLiquidityInd: posit is 17 and fname is substring(0, 16). The class
				// name starts at 23.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("MultiLegSecurityReference")) {
				// Plain MultiLegSecurityReference tag: 27 characters removed. The codec under 189
				// gives a result cast to SecurityID for setMultiLegSecurityReference.
				xmlPortion = "<MultiLegSecurityReference>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 189);
	            SecurityID value = (SecurityID) codec.decode(xmlString, field);
	            result.setMultiLegSecurityReference(value);
	            xmlPortion = "</MultiLegSecurityReference>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("MultiLegSecurityReference type=")) {
				// Typed MultiLegSecurityReference: posit is 26 and fname is substring(0, 25). The
				// class name starts at 32.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Counterpart")) {
				// Plain Counterpart tag: 13 characters removed, then the codec under 199 and
				// setCounterpart. equals keeps CounterpartMsg out of this branch.
				xmlPortion = "<Counterpart>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
	            UserID value = (UserID) codec.decode(xmlString, field);
	            result.setCounterpart(value);
	            xmlPortion = "</Counterpart>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("Counterpart type=")) {
				// Typed Counterpart: posit is 12 and fname is substring(0, 11), and the setter is
				// setCounterpart.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("CollaborativeStatus")) {
				// Plain CollaborativeStatus tag: 21 characters removed, then the codec under 212,
				// with the string passed to setCollaborativeStatus.
				xmlPortion = "<CollaborativeStatus>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
	            StringField field_obj = (StringField) codec.decode(xmlString, field);
	            result.setCollaborativeStatus(field_obj.getValue());
	            xmlPortion = "</CollaborativeStatus>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("CollaborativeStatus type=")) {
				// Typed CollaborativeStatus: posit is 20 and fname is substring(0, 19). The class
				// name starts at 26.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("NegotiationID")) {
				// Plain NegotiationID tag: 15 characters removed, then the codec under 232 and
				// setNegotiationID.
				xmlPortion = "<NegotiationID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 232);
	            NegotiationID value = (NegotiationID) codec.decode(xmlString, field);
	            result.setNegotiationID(value);
	            xmlPortion = "</NegotiationID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("NegotiationID type=")) {
				// Typed NegotiationID: posit is 14 and fname is substring(0, 13). The class name
				// starts at 20.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ExecID")) {
				// Plain ExecID tag: 8 characters removed. The codec under 185 gives a result cast
				// to ExecutionID for setExecID.
				xmlPortion = "<ExecID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 185);
	            ExecutionID value = (ExecutionID) codec.decode(xmlString, field);
	            result.setExecID(value);
	            xmlPortion = "</ExecID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("ExecID type=")) {
				// Typed ExecID: posit is 7 and fname is substring(0, 6), so the setter searched
				// for is setExecID, named after the tag rather than the ExecutionID class.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("BasketID")) {
				// Plain BasketID tag: 10 characters removed, then the codec under 321 and
				// setBasketID.
				xmlPortion = "<BasketID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 321);
	            BasketID value = (BasketID) codec.decode(xmlString, field);
	            result.setBasketID(value);
	            xmlPortion = "</BasketID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("BasketID type=")) {
				// Typed BasketID: posit is 9 and fname is substring(0, 8). The class name starts
				// at 15.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("PegPrice")) {
				// Plain PegPrice tag: 10 characters removed, then the codec under 221 and
				// setPegPrice.
				xmlPortion = "<PegPrice>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
	            Price value = (Price) codec.decode(xmlString, field);
	            result.setPegPrice(value);
	            xmlPortion = "</PegPrice>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("PegPrice type=")) {
				// Typed PegPrice: posit is 9 and fname is substring(0, 8), and the setter is
				// setPegPrice.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("Proxy")) {
				// Plain Proxy tag: 7 characters removed, then the codec under 131 yields a
				// BooleanField.
				xmlPortion = "<Proxy>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
	            BooleanField field_obj = (BooleanField) codec.decode(xmlString, field);
	            // A null BooleanField leaves Proxy unset, and the closing tag is still skipped.
	            if(field_obj!=null) {
	                result.setProxy(field_obj.getValue());
	            }
	            xmlPortion = "</Proxy>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("Proxy type=")) {
				// Typed Proxy: posit is 6 and fname is substring(0, 5). For a one-letter type the
				// class name runs from 12 to 13.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("CircuitBroken")) {
				// Plain CircuitBroken tag: 15 characters removed, then the codec under 131 yields
				// a BooleanField.
				xmlPortion = "<CircuitBroken>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 131);
	            BooleanField field_obj = (BooleanField) codec.decode(xmlString, field);
	            // A null BooleanField leaves CircuitBroken unset, and the closing tag is still
	            // skipped.
	            if(field_obj!=null) {
	                result.setCircuitBroken(field_obj.getValue());
	            }
	            xmlPortion = "</CircuitBroken>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("CircuitBroken type=")) {
				// Typed CircuitBroken: posit is 14 and fname is substring(0, 13), and the setter
				// is setCircuitBroken.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("TriggerPriceType")) {
				// Plain TriggerPriceType tag: 18 characters removed, then the codec under 334 and
				// setTriggerPriceType.
				xmlPortion = "<TriggerPriceType>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 334);
	            TriggerPriceType value = (TriggerPriceType) codec.decode(xmlString, field);
	            result.setTriggerPriceType(value);
	            xmlPortion = "</TriggerPriceType>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("TriggerPriceType type=")) {
				// Typed TriggerPriceType: posit is 17 and fname is substring(0, 16). The class
				// name starts at 23.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("StrategyID")) {
				// Plain StrategyID tag: 12 characters removed, then the codec under 343 and
				// setStrategyID. ClientStrategyID is not equal to this name and has its own
				// branch.
				xmlPortion = "<StrategyID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 343);
	            StrategyID value = (StrategyID) codec.decode(xmlString, field);
	            result.setStrategyID(value);
	            xmlPortion = "</StrategyID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("StrategyID type=")) {
				// Typed StrategyID: posit is 11 and fname is substring(0, 10), and the setter is
				// setStrategyID.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("GoodAfterTime")) {
				// Plain GoodAfterTime tag: 15 characters removed, then the codec under 21 as for
				// ExpireTimeStamp, with the result cast to AbsoluteDate.
				xmlPortion = "<GoodAfterTime>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 21);
	            AbsoluteDate value = (AbsoluteDate) codec.decode(xmlString, field);
	            result.setGoodAfterTime(value);
	            xmlPortion = "</GoodAfterTime>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("GoodAfterTime type=")) {
				// Typed GoodAfterTime: posit is 14 and fname is substring(0, 13). The class name
				// starts at 20.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("ClientStrategyID")) {
				// Plain ClientStrategyID tag: 18 characters removed, then the codec under 342 and
				// setClientStrategyID.
				xmlPortion = "<ClientStrategyID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 342);
	            ClientStrategyID value = (ClientStrategyID) codec.decode(xmlString, field);
	            result.setClientStrategyID(value);
	            xmlPortion = "</ClientStrategyID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("ClientStrategyID type=")) {
				// Typed ClientStrategyID: posit is 17 and fname is substring(0, 16). The class
				// name starts at 23.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("TradingSessionID")) {
				// Plain TradingSessionID tag: 18 characters removed, then the codec under 380 and
				// setTradingSessionID.
				xmlPortion = "<TradingSessionID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 380);
	            TradingSessionID value = (TradingSessionID) codec.decode(xmlString, field);
	            result.setTradingSessionID(value);
	            xmlPortion = "</TradingSessionID>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("TradingSessionID type=")) {
				// Typed TradingSessionID: posit is 17 and fname is substring(0, 16), and the
				// setter is setTradingSessionID.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} else if(field.equals("TriggeredPrice")) {
				// Plain TriggeredPrice tag: 16 characters removed, then the codec under 221 and
				// setTriggeredPrice. This is the last named property before the generic branches.
				xmlPortion = "<TriggeredPrice>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
	            Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
	            Price value = (Price) codec.decode(xmlString, field);
	            result.setTriggeredPrice(value);
	            xmlPortion = "</TriggeredPrice>";
	            xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			} else if(field.startsWith("TriggeredPrice type=")) {
				// Typed TriggeredPrice: posit is 15 and fname is substring(0, 14). The class name
				// starts at 21.
				xmlPortion="type=";
	            int posit = field.indexOf(xmlPortion);
	            if(posit > 0 && field.indexOf("custom type=")<0) {
	            	String fname = field.substring(0, posit-1);
	            	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
	            	xmlString.delete(0, xmlString.indexOf(">")+1);
	            	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
				if(codec!=null) {
					try {
						Method[] methods = result.getClass().getMethods();
						for (Method method : methods) {
							if (method.getName().equals("set"+fname)) {
								Object value = codec.decode(xmlString, fname);
								method.invoke(result, XMLProtocolUtil.getUnwrappedField(value));
								break;
							}
	                        	}
	                    } catch (Exception e) {
	                        	log.error(e.getMessage());
	                    }
	                }
	                xmlPortion = "</"+fname+">";
	                xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
			}
			} 
		else if (field.indexOf("type=") > 0 && field.indexOf("custom") < 0) {
      // typed field that Order does not know: keep it as a custom field
      xmlPortion="type=";
		// Reached for a tag that has type= after its first character, has no custom anywhere, and
		// matched no named branch, for example Foo type="X". The named branches must stay above
		// this one, or their properties would end up here as custom fields.
		int posit = field.indexOf(xmlPortion);
		if(posit > 0 && field.indexOf("custom")<0) {
  	    	// For Foo type="X", posit is 4 and fname is Foo. The class name runs from 10 to one
  	    	// short of the length 12.
  	    	String fname = field.substring(0, posit-1);
		  	String ftype = XMLProtocolUtil.getType(field.substring(posit+xmlPortion.length()+1, field.length()-1));
  	    	// The opening tag with its attribute is removed up to the first closing bracket before
  	    	// the codec reads.
  	    	xmlString.delete(0, xmlString.indexOf(">")+1);
  	    	// Without a codec for that class name nothing is stored, but the element is still
  	    	// skipped below.
  	    	Codec<? extends MessageElement> codec = codecFactory.getCodecByName(ftype);
  	    	if(codec!=null) {
  	    		// Unlike the named typed branches, this call has no try, so a codec exception
  	    		// propagates out of decode.
  	    		Object newValue = codec.decode(xmlString, fname);
  	    		// forceCustomField stores the unwrapped value on the order under the tag name, Foo
  	    		// in the example.
  	    		result.forceCustomField(fname, XMLProtocolUtil.getUnwrappedField(newValue));
  	        }
  	    	
	  	    // Now skip corresponding end token
  	        xmlPortion = "</"+fname+">";
  	        xmlString.delete(0, xmlString.indexOf(xmlPortion)+xmlPortion.length());
        	}
	}
	
			else if (field.indexOf("/") < 0   && field
				.indexOf("custom") < 0) {
				// Unknown field: hand its raw value to the listener, or log it
				// when there is none, then skip it.

				xmlPortion = "</" + field + ">";
			// Reached for an opening tag with no slash, no custom and no type= past position 0
			// that no named branch took, for example a Foo element holding bar.
			if (listener != null) {
				// Only the listener path removes the opening tag first, so the raw content can be
				// cut out between the two tags.
				xmlPortion = "<" + field + ">";
				xmlString
						.delete(0, xmlString.indexOf(xmlPortion)
								+ xmlPortion.length());
				xmlPortion = "</" + field + ">";
				// Copies the text up to the first closing Foo tag without parsing it, so nested
				// markup reaches the listener as raw text. In the example the value is bar.
				String unknownValue = xmlString.substring(0, xmlString
						.indexOf(xmlPortion));
				// Records the simple name of the first interface the order's runtime class
				// implements, the tag name and the raw text.
				UnknownField unknownField = new UnknownField(result
						.getClass().getInterfaces()[0].getSimpleName(),
						field, unknownValue);

				// The listener receives the order under construction itself, together with the
				// field name.
				listener.onUnknownField(result, field,
						unknownField);
			} else {
				// Without a listener, only the tag name is logged, at warn level, and the content
				// is discarded.
				log.warn("Field "
						+ field
						+ " has been removed from Order");
			}
			// Shared by both paths. Deleting through the first closing Foo tag removes the rest of
			// the element, whether or not the opening tag was already gone.
			xmlPortion = "</" + field + ">";
			xmlString.delete(0, xmlString.indexOf(xmlPortion)
					+ xmlPortion.length());
	
			} else if(field.equals("/"+relativeName) || field.equals("/custom") || field.indexOf("custom type=")>=0) {
	        	// End of message reached
	        	break;
			} else {
			// Reached for closing tags other than the terminators, such as /Foo, and for tags that
			// mention custom without being /custom or holding custom type=. The order built so far
			// is kept.
			log.error("Unexpected read field "
					+ field
					+ " has been removed from Order");
			// break only leaves the loop, so decodeCustomFields still runs on what remains after
			// this tag.
			break;
			}
		      } while (!field.equals("/"+relativeName) && !field.equals("/custom") && field.indexOf("custom type=")<0);
		      // Runs whenever the loop ends without an exception, whether on a terminator, on an
		      // unexpected tag or through the while test. The buffer then starts at the tag that
		      // stopped the loop, and XMLProtocolUtil.decodeCustomObject reads from there. Running
		      // out of text skips this call, because the exception jumps straight to the catch.
		      decodeCustomFields(result, xmlString);
        }
		catch (StringIndexOutOfBoundsException e) {
        	// means we've got to end of text
        }
	
		 // The same order comes back whether the loop hit a terminator, met an unexpected tag or
		 // ran out of text. The return value alone therefore does not show whether the buffer was
		 // complete.
		 return result;
	}    
	
   /**
    * Delegates to XMLProtocolUtil with the factory current at call time. encode calls it last,
    * after all standard elements.
    */
   @Override
   public void encodeCustomFields(Order message, Object container) throws MarshallingException {
	   XMLProtocolUtil.encodeCustomFields(message, container, codecFactory);
   }

    
    /**
     * Decode custom tags from the string buffer and update the message structure with the custom tags found in. 
     *
     * @see com.ixvalio.messages.codecs.OrderCodec#decodeCustomFields(com.ixvalio.messages.structures.Order, java.lang.Object)
     */
    @Override
    public void decodeCustomFields(Order message, Object text) throws MarshallingException {
        
        // Any other container is ignored without error, unlike decode, which throws
        // IllegalArgumentException for the same input.
        if(!(text instanceof StringBuilder)) {
            return;   
        }
        
        // Reads from the buffer's current head, which after decode's main loop is the tag that
        // stopped it.
        XMLProtocolUtil.decodeCustomObject(message, (StringBuilder)text, codecFactory);
    }
    
    /**
     * @see com.ixvalio.messages.codecs.OrderCodec#getRelativeClass()
     */
    @Override
    public Class<Order> getRelativeClass() {
        // Returns Order.class regardless of the concrete class objectFactory.newOrder returns.
        return Order.class;
    }
}
