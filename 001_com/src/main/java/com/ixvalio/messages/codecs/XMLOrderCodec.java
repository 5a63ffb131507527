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

/**
 * Writes an Order as a flat sequence of XML elements into a StringBuilder. Each element's content
 * comes from the Codec that the codec factory returns for the field's codec type. Elements are
 * written in the fixed order of the blocks in encode, with no enclosing root element, so any
 * wrapper is up to the caller.
 */
public class XMLOrderCodec implements OrderCodec {
  private static final Logger log = LoggerFactory.getLogger(XMLOrderCodec.class);
  protected CodecFactory codecFactory;
  protected STObjectFactory objectFactory;
  /**
   * Only the three-argument constructor sets this; with the two-argument constructor it stays
   * null.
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
    // Neither argument is checked for null here, unlike in setCodecFactory and setObjectFactory,
    // yet encode dereferences codecFactory for every field it writes.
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
    // Rejecting null here means a factory replaced through this setter can always be dereferenced
    // by encode.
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
    // Same null rule as setCodecFactory.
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

    // The buffer type is checked before the null-order test, so a wrong buffer type throws even
    // when order is null.
    if (!(buffer instanceof StringBuilder)) {
      throw new IllegalArgumentException("Bad buffer used");
    }

    StringBuilder buff = (StringBuilder) buffer;
    // A null order leaves the buffer untouched, with no empty element written.
    if (null == order) {
      return;
    }
    OrdType ordType = order.getOrdType();
    // Shared by the three list sections, each of which resets it from its own list's size before
    // use.
    int messageEltsNb;
    // Scratch value reused by every single-field block; each block assigns it before reading it.
    String fieldClassSimpleName;

    // Pattern for object-valued fields. A null field is skipped, and so is a field for which the
    // factory returns no codec, without error or logging. If the codec's relative class simple
    // name equals the declared class the output is <OrdType>...</OrdType>; otherwise, for a codec
    // class named ExtOrdType, it is <OrdType type="ExtOrdType">...</OrdType>.
    if (null != ordType) {
      // The codec type is read from the value itself, so a value of a subclass can select a
      // different codec than its declared class would, which is what produces the type attribute.
      short codecType = ordType.getCodecType();
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      if (null != codec) {
        // getSimpleName drops the package, so two codec classes with the same simple name in
        // different packages give identical output.
        fieldClassSimpleName = codec.getRelativeClass().getSimpleName();
        // add simple name
        if (fieldClassSimpleName.equals("OrdType")) {
          buff.append("<OrdType>");
          // The codec appends only the content between the tags written here. If it throws
          // MarshallingException, the opening tag is already in the buffer and stays unclosed, so
          // partial output remains.
          codec.encode(ordType, buff);
          buff.append("</OrdType>");
        } else {
          // The class name goes into the attribute value as it is, with no quoting or escaping
          // done by this method.
          buff.append("<OrdType type=\"" + fieldClassSimpleName + "\">");
          codec.encode(ordType, buff);
          buff.append("</OrdType>");
        }
      }
    }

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

    // List sections call size() directly, so the order's list getters must return non-null lists.
    // An empty list writes nothing, not even the wrapper element.
    List<ExecutionCondition> executionConditions = order.getExecutionConditions();
    messageEltsNb = executionConditions.size();
    if (messageEltsNb > 0) {
      buff.append("<ExecutionConditions>");
      for (int i = 0; i < messageEltsNb; i++) {
        // Each entry is looked up separately, so entries of different codec types in one list get
        // different element names. For example, entries whose codecs are ClassA and ClassB give
        // <ExecutionConditions><ClassA>..</ClassA><ClassB>..</ClassB></ExecutionConditions>.
        short codecType = executionConditions.get(i).getCodecType();
        Codec<MessageElement> elementCodec = codecFactory.getCodecByType(codecType);
        // An entry with no codec is skipped but the wrapper is still written, so a non-empty list
        // whose entries all lack codecs yields an empty
        // <ExecutionConditions></ExecutionConditions>.
        if (null != elementCodec) {
          // List entries never carry a type attribute. The element name itself is the codec's
          // class simple name.
          String localType = elementCodec.getRelativeClass().getSimpleName();
          buff.append("<" + localType + ">");
          elementCodec.encode(executionConditions.get(i), buff);
          buff.append("</" + localType + ">");
        }
      }
      buff.append("</ExecutionConditions>");
    }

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

    // The comparison is against the class name DateField, not the element name. CreationDate,
    // Date, InitialDate, TimeStamp and TransactTimeStamp all share that class and differ only in
    // their tag.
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

    // UserID is the declared class for Client, ExecAuthority, LastOperatorID and Counterpart, so
    // each compares against UserID while writing its own tag.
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

    // Quantity is the declared class for Quantity, LeavesQuantity, CumulatedQuantity,
    // PendingFilledQuantity, MinimumQuantity, IcebergPeak and LastShares.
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

    // Same list rules as ExecutionConditions: a non-null list is required, an empty list writes
    // nothing, and each entry is named after its codec's class.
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

    // Price is the declared class for Price, StopPrice, AvgPx, LastPx, PegPrice and
    // TriggeredPrice.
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

    // A primitive value cannot be null, so presence is decided by the order's isSet flag, and a
    // set value of 0 is still written. The codec type is the fixed 214, and the lookup result is
    // used without a null check, so a codec for 214 must be registered before encoding an order
    // with this flag set.
    if (order.isSetIcebergRefillPeriod()) {
      int icebergRefillPeriod = order.getIcebergRefillPeriod();
      short codecType = 214;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      // The int is wrapped in an IntegerField so it can go through the same Codec<MessageElement>
      // path as the object-valued fields.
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

    // Same presence rule as IcebergRefillPeriod, with fixed type 215 and a LongField wrapper. A
    // codec for 215 must be registered when the flag is set.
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

    // ClientOrderID is the declared class for ClientOrderID, OrigClientOrderID and
    // ExternalClientOrderID.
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

    // The element is named Owner, but the comparison is against the declared class User.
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

    // Same list rules as ExecutionConditions and Spreads.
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

    // Indicative, LocallyTradable, Dark, Proxy and CircuitBroken all use the fixed type 131. A set
    // false is written just as a set true is, and only an unset flag writes nothing. The lookup
    // result is used without a null check, so a codec for 131 must be registered when any of these
    // flags is set.
    if (order.isSetIndicative()) {
      boolean indicative = order.getIndicative();
      short codecType = 131;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      // The BooleanField is looked up by value, while IntegerField and LongField are created for
      // each call.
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

    // AbsoluteDate is the declared class for both ExpireTimeStamp and GoodAfterTime.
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

    // String fields are skipped only when null, so an empty string still produces an element.
    // CounterpartMsg, MatchingComment, Text, ExternalClientOrderIDPrefix, Reason and
    // CollaborativeStatus all use the fixed type 212. The lookup result is used without a null
    // check, so a codec for 212 must be registered whenever one of them is set.
    String counterpartMsg = order.getCounterpartMsg();
    if (null != counterpartMsg) {
      short codecType = 212;
      Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
      // This method does no escaping of the text itself; the string reaches the buffer only
      // through the codec for 212.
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

    // The element is named OrchestrationParentID, but the comparison is against the declared class
    // NegoID.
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

    // The element is named Currency, but the comparison is against the declared class STCurrency.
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

    // The element is named MultiLegSecurityReference, but the comparison is against the declared
    // class SecurityID.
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

    // The element is named ExecID, but the comparison is against the declared class ExecutionID.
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

    // This call runs after every standard field, so anything it writes follows TriggeredPrice in
    // the buffer.
    encodeCustomFields(order, buff);
  }

}
