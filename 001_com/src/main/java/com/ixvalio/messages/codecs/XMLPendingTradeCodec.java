/*
 * Converts a PendingTrade to and from XML-style elements held in a StringBuilder. encode appends
 * each non-null field in a fixed order, using the codec that codecFactory returns for that field's
 * codec type. It adds a type attribute when that codec's class differs from the field's declared
 * type, and finishes with the custom fields. decode reads one tag at a time from the front of the
 * builder and deletes what it consumes. Plain tags go to codecs chosen by fixed type codes, typed
 * tags to a codec found by name plus a reflective setter, and the remainder goes to
 * decodeCustomFields.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.PendingTradeType;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeConfirmationState;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TransactionID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.PendingTrade;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The PendingTrade codec is responsible for decoding / encoding XML messages to / from actual PendingTrade Java
 * objects.
 */
@SuppressWarnings("unchecked")
public class XMLPendingTradeCodec implements PendingTradeCodec {
    /** Relative log */
    private static final Logger log = LoggerFactory.getLogger(XMLPendingTradeCodec.class);
    /** Local CodecFactory */
    protected CodecFactory codecFactory;
    /** Local STObjectFactory */
    protected STObjectFactory objectFactory;
    /** Listener for unknown fields */
    protected MarshallingListener listener;

    /**
     * Constructor of the codec which gets the required CodecFactory and STObjectFactory.
     * 
     * @param codecFactory CodecFactory used to decode sub objects.
     * @param objectFactory Factory used to construct new objects.
     */
    public XMLPendingTradeCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // With this constructor listener stays null, so decode only logs a warning for a plain tag
        // it does not recognise, instead of building an UnknownField and calling onUnknownField.
        // No argument is checked here, unlike in setCodecFactory and setObjectFactory. A null
        // factory passed in therefore fails only later, at the first encode or decode that calls
        // into it.
        this.codecFactory = codecFactory;
        // Only decode uses objectFactory, once per call, to create the empty PendingTrade that
        // parsed fields are set on. encode never reads it, so a codec used only for encoding works
        // with any value here.
        this.objectFactory = objectFactory;
    }

    /**
     * Constructor of the codec which gets the required CodecFactory, STObjectFactory and a MarshallingListener.
     * 
     * @param codecFactory CodecFactory used to decode sub objects.
     * @param objectFactory Factory used to construct new objects.
     * @param listener MarshallingListener for unknown fields.
     */
    public XMLPendingTradeCodec(CodecFactory codecFactory, STObjectFactory objectFactory,
            MarshallingListener listener) {
        // The three-argument form is the only way listener gets a value, since no setter for it
        // exists. Whether unknown fields are reported or merely logged is therefore fixed when the
        // codec is built.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        // Passing null here gives the same behaviour as the two-argument constructor, because
        // decode tests listener for null before each use.
        this.listener = listener;
    }

    /**
     * Sets a codecFactory.
     * 
     * @param codecFactory
     * @throws IllegalArgumentException When an illegal codecFactory referenced is used in this method.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        // The null check keeps codecFactory usable after this call, since encode and decode call
        // into it for every field without testing it. The constructors perform no such check, so
        // the guarantee holds only for factories set through here.
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        } else {
            // The new factory takes effect at the next lookup. Both encode and decode ask the
            // factory afresh for every field, and no codec chosen by an earlier factory is cached
            // in this object.
            this.codecFactory = codecFactory;
        }
    }

    /**
     * Sets a objectFactory.
     * 
     * @param objectFactory
     * @throws IllegalArgumentException When an illegal objectFactory referenced is used in this method.
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        // Same guard as setCodecFactory. decode calls newPendingTrade on this factory without a
        // null test, so a null value would only fail there, at the start of the next decode.
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        } else {
            // This factory is read once at the start of each decode. Replacing it changes the
            // concrete object returned by later calls, and with it the methods that reflective
            // setter lookups search and the interface name recorded in UnknownField.
            this.objectFactory = objectFactory;
        }
    }

    /**
     * Encodes a PendingTrade object into an XML message.
     * 
     * @param pendingTrade
     * @param buffer
     * @throws MarshallingException
     */
    @Override
    public void encode(PendingTrade pendingTrade, Object buffer) throws MarshallingException {
        // Only a StringBuilder is accepted. Any other object, and null, reaches the final else and
        // raises IllegalArgumentException, which is unchecked and not a MarshallingException. Text
        // is appended after whatever the builder already holds, and no enclosing PendingTrade
        // element is written here. decode, in turn, expects to meet a closing tag named by its
        // context argument, or PendingTrade by default, so that wrapper has to come from around
        // this call.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A null pendingTrade is not an error. Nothing is appended, encodeCustomFields is not
            // called and the method returns normally, so the output for null is empty text.
            if (pendingTrade != null) {
                /*
                 Encoding TradeID
                 */
                TradeID tradeID = pendingTrade.getTradeID();
                // Each single-valued field below follows this shape. A null value writes nothing
                // at all, not even an empty element. decode then never sees the tag, and the field
                // keeps whatever value the object factory gave it.
                if (tradeID != null) {
                    // The codec is chosen from the value's own codec type rather than a fixed one.
                    // A value that reports a different codec type is therefore written by that
                    // codec, and decode must then find it by name through the type attribute.
                    short codecType = tradeID.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // When no codec is registered for the reported type, the field is left out
                    // without a log entry or exception, and the encoded message silently lacks it.
                    if (codec != null) {
                        // The simple name of the codec's relative class decides the tag form. A
                        // codec whose relative class is TradeID writes the plain element TradeID.
                        // One whose relative class is CustomTradeID writes TradeID with
                        // type="CustomTradeID". decode reads the plain form back with a fixed type
                        // code, and the typed form through getCodecByName and a setter found by
                        // reflection.
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("TradeID")) {
                            buff.append("<TradeID>");
                            // The nested codec writes only the value between the tags appended
                            // here. After the nested decode, decode removes everything up to the
                            // first closing TradeID tag, so this tag pair, not the nested codec,
                            // marks where the field ends.
                            codec.encode(tradeID, buff);
                            buff.append("</TradeID>");
                        } else {
                            // The attribute value is a Java simple class name, which cannot
                            // contain quotes or angle brackets. Concatenating it without escaping
                            // therefore still leaves a tag that decode can split at the first '>'
                            // and at the quote positions.
                            buff.append("<TradeID type=\"" + className + "\">");
                            codec.encode(tradeID, buff);
                            buff.append("</TradeID>");
                        }
                    }
                }
                /*
                 Encoding Date
                 */
                DateField date = pendingTrade.getDate();
                // The tag here is Date, although the compared type name is DateField: the tag
                // follows the getter and setter name. decode matches on the tag, so setDate
                // receives the value for both the plain and the typed form.
                if (date != null) {
                    short codecType = date.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        // Only an exact simple-name match with DateField yields the plain form.
                        // Any other relative class, including a subclass of DateField, is written
                        // with the type attribute.
                        if (className.equals("DateField")) {
                            buff.append("<Date>");
                            codec.encode(date, buff);
                            buff.append("</Date>");
                        } else {
                            buff.append("<Date type=\"" + className + "\">");
                            codec.encode(date, buff);
                            buff.append("</Date>");
                        }
                    }
                }
                /*
                 Encoding Quantity
                 */
                Quantity quantity = pendingTrade.getQuantity();
                // For Quantity, the tag and type names coincide. decode reads the plain form back
                // with fixed type code 223, while any other codec class name goes into the type
                // attribute.
                if (quantity != null) {
                    short codecType = quantity.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Quantity")) {
                            buff.append("<Quantity>");
                            codec.encode(quantity, buff);
                            buff.append("</Quantity>");
                        } else {
                            buff.append("<Quantity type=\"" + className + "\">");
                            codec.encode(quantity, buff);
                            buff.append("</Quantity>");
                        }
                    }
                }
                /*
                 Encoding Price
                 */
                Price price = pendingTrade.getPrice();
                // On decode, the plain Price form is handled by the codec for fixed type code 221
                // and cast to Price, whichever codec wrote it. Output from any codec whose class
                // is not named Price is therefore marked with the type attribute, so that decode
                // can route it back to that codec by name.
                if (price != null) {
                    short codecType = price.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Price")) {
                            buff.append("<Price>");
                            codec.encode(price, buff);
                            buff.append("</Price>");
                        } else {
                            buff.append("<Price type=\"" + className + "\">");
                            codec.encode(price, buff);
                            buff.append("</Price>");
                        }
                    }
                }
                /*
                 Encoding BuyerOrder
                 */
                Order buyerOrder = pendingTrade.getBuyerOrder();
                // BuyerOrder and SellerOrder both hold Order values and compare against the same
                // type name, Order. Only the tag tells decode whether setBuyerOrder or
                // setSellerOrder receives the value, since both plain forms are decoded with fixed
                // type code 12.
                if (buyerOrder != null) {
                    short codecType = buyerOrder.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Order")) {
                            buff.append("<BuyerOrder>");
                            codec.encode(buyerOrder, buff);
                            buff.append("</BuyerOrder>");
                        } else {
                            buff.append("<BuyerOrder type=\"" + className + "\">");
                            codec.encode(buyerOrder, buff);
                            buff.append("</BuyerOrder>");
                        }
                    }
                }
                /*
                 Encoding SellerOrder
                 */
                Order sellerOrder = pendingTrade.getSellerOrder();
                // SellerOrder repeats the BuyerOrder step under its own tag. Each side is written
                // whenever it is non-null, so a single Order instance held on both sides is
                // encoded twice, once under each tag.
                if (sellerOrder != null) {
                    short codecType = sellerOrder.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Order")) {
                            buff.append("<SellerOrder>");
                            codec.encode(sellerOrder, buff);
                            buff.append("</SellerOrder>");
                        } else {
                            buff.append("<SellerOrder type=\"" + className + "\">");
                            codec.encode(sellerOrder, buff);
                            buff.append("</SellerOrder>");
                        }
                    }
                }
                /*
                 Encoding InternalMarketSnapshots
                 */
                List<MarketDataSnapshot> internalMarketSnapshots = pendingTrade.getInternalMarketSnapshots();
                // size() is called on the returned list without a null test. This step therefore
                // relies on getInternalMarketSnapshots returning a list, empty when there are no
                // snapshots; a null return raises NullPointerException before any later field is
                // written.
                int elementCount = internalMarketSnapshots.size();
                // An empty list writes no wrapper at all. On decode, the InternalMarketSnapshots
                // branch then never runs, and the decoded object keeps whatever list
                // newPendingTrade set up rather than receiving an empty list through the setter.
                if (elementCount > 0) {
                    buff.append("<InternalMarketSnapshots>");
                    // The codec, tag name and codec type are declared once and reassigned for each
                    // element of the list.
                    Codec<com.ixvalio.messages.MessageElement> elementCodec;
                    String localType;
                    short codecType;
                    for (int i = 0; i < elementCount; i++) {
                        // Each element selects its codec from its own codec type, so one list may
                        // mix snapshot kinds, each written by a different codec. The element is
                        // fetched by index twice, once for its type and once to encode it.
                        codecType = internalMarketSnapshots.get(i).getCodecType();
                        elementCodec = codecFactory.getCodecByType(codecType);
                        // An element with no registered codec is dropped without trace, so the
                        // decoded list can be shorter than the encoded one. For snapshots A, B and
                        // C, where B's type has no codec, two child elements are written, A and C,
                        // and decode returns a two-element list.
                        if (elementCodec != null) {
                            // List elements carry no type attribute. The child tag itself is the
                            // codec class's simple name, and decode passes that tag through
                            // XMLProtocolUtil.getType to getCodecByName to choose the element
                            // codec.
                            localType = elementCodec.getRelativeClass().getSimpleName();
                            buff.append("<" + localType + ">");
                            elementCodec.encode(internalMarketSnapshots.get(i), buff);
                            buff.append("</" + localType + ">");
                        }
                    }
                    // decode's element loop watches for this closing wrapper. It reads child tags
                    // until this one appears, and then deletes through it.
                    buff.append("</InternalMarketSnapshots>");
                }
                /*
                 Encoding ExternalMarketSnapshots
                 */
                List<MarketDataSnapshot> externalMarketSnapshots = pendingTrade.getExternalMarketSnapshots();
                // elementCount is reused from the internal list. The external list is written by
                // the same steps under its own wrapper, with the same rules: a null list raises
                // NullPointerException and an empty one writes nothing.
                elementCount = externalMarketSnapshots.size();
                if (elementCount > 0) {
                    buff.append("<ExternalMarketSnapshots>");
                    Codec<com.ixvalio.messages.MessageElement> elementCodec;
                    String localType;
                    short codecType;
                    for (int i = 0; i < elementCount; i++) {
                        // As with internal snapshots, each element's own codec type picks its
                        // codec and unknown types are skipped. The external and internal lists can
                        // therefore hold different snapshot kinds.
                        codecType = externalMarketSnapshots.get(i).getCodecType();
                        elementCodec = codecFactory.getCodecByType(codecType);
                        if (elementCodec != null) {
                            localType = elementCodec.getRelativeClass().getSimpleName();
                            buff.append("<" + localType + ">");
                            elementCodec.encode(externalMarketSnapshots.get(i), buff);
                            buff.append("</" + localType + ">");
                        }
                    }
                    buff.append("</ExternalMarketSnapshots>");
                }
                /*
                 Encoding PendingTradeType
                 */
                PendingTradeType pendingTradeType = pendingTrade.getPendingTradeType();
                // PendingTradeType follows the same plain-or-typed rule. decode reads the plain
                // form back with fixed type code 290, and sends a typed form to
                // setPendingTradeType by reflection.
                if (pendingTradeType != null) {
                    short codecType = pendingTradeType.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("PendingTradeType")) {
                            buff.append("<PendingTradeType>");
                            codec.encode(pendingTradeType, buff);
                            buff.append("</PendingTradeType>");
                        } else {
                            buff.append("<PendingTradeType type=\"" + className + "\">");
                            codec.encode(pendingTradeType, buff);
                            buff.append("</PendingTradeType>");
                        }
                    }
                }
                /*
                 Encoding TradeConfirmationState
                 */
                TradeConfirmationState tradeConfirmation = pendingTrade.getTradeConfirmation();
                // The value's type is TradeConfirmationState, but the tag is TradeConfirmation,
                // following the getter name. decode matches the tag, so the typed form reaches
                // setTradeConfirmation, and the plain form is decoded with fixed type code 291.
                if (tradeConfirmation != null) {
                    short codecType = tradeConfirmation.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("TradeConfirmationState")) {
                            buff.append("<TradeConfirmation>");
                            codec.encode(tradeConfirmation, buff);
                            buff.append("</TradeConfirmation>");
                        } else {
                            buff.append("<TradeConfirmation type=\"" + className + "\">");
                            codec.encode(tradeConfirmation, buff);
                            buff.append("</TradeConfirmation>");
                        }
                    }
                }
                /*
                 Encoding AggressorSide
                 */
                Side aggressorSide = pendingTrade.getAggressorSide();
                // The tag AggressorSide wraps a Side value. Because decode selects the setter by
                // tag rather than by type, this field stays distinct from any other Side-typed
                // field; its plain form is decoded with fixed type code 141.
                if (aggressorSide != null) {
                    short codecType = aggressorSide.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Side")) {
                            buff.append("<AggressorSide>");
                            codec.encode(aggressorSide, buff);
                            buff.append("</AggressorSide>");
                        } else {
                            buff.append("<AggressorSide type=\"" + className + "\">");
                            codec.encode(aggressorSide, buff);
                            buff.append("</AggressorSide>");
                        }
                    }
                }
                /*
                 Encoding SecurityDefinition
                 */
                SecurityDefinition securityDefinition = pendingTrade.getSecurityDefinition();
                // The whole SecurityDefinition is written inside the trade by its own codec, and
                // that output sits between these tags as the nested codec produced it. decode
                // reads the plain form back with fixed type code 4.
                if (securityDefinition != null) {
                    short codecType = securityDefinition.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("SecurityDefinition")) {
                            buff.append("<SecurityDefinition>");
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>");
                        } else {
                            buff.append("<SecurityDefinition type=\"" + className + "\">");
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>");
                        }
                    }
                }
                /*
                 Encoding TransactionID
                 */
                TransactionID transactionID = pendingTrade.getTransactionID();
                // TransactionID is the last regular field, and everything written after it comes
                // from encodeCustomFields. decode reads its plain form back with fixed type code
                // 299.
                if (transactionID != null) {
                    short codecType = transactionID.getCodecType();
                    Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("TransactionID")) {
                            buff.append("<TransactionID>");
                            codec.encode(transactionID, buff);
                            buff.append("</TransactionID>");
                        } else {
                            buff.append("<TransactionID type=\"" + className + "\">");
                            codec.encode(transactionID, buff);
                            buff.append("</TransactionID>");
                        }
                    }
                }
                // Custom fields come after every regular field, and decode depends on this order.
                // Its loop stops at the first tag that is /custom or contains custom type=, and
                // hands the remaining text to decodeCustomFields. A regular field written after
                // the custom section would not pass through the regular branches.
                encodeCustomFields(pendingTrade, buff);
            }
        } else {
            // The buffer type is tested before pendingTrade, so a wrong buffer throws even when
            // pendingTrade is null.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Decodes a XML message into a PendingTrade.
     * 
     * @param buffer Buffer containing the message.
     * @param context Object containing possible extra parameters for the decoder.
     * @return Returns the decoded PendingTrade
     * @throws MarshallingException
     */
    @Override
    public PendingTrade decode(Object buffer, Object context) throws MarshallingException {
        // decode consumes buff: each recognised piece is deleted from the front as it is read.
        // After the regular fields, the builder starts at the tag that ended the loop. A buffer
        // that is not a StringBuilder throws IllegalArgumentException, as in encode.
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // The result object is created before parsing, so any field whose tag is absent keeps
            // the value newPendingTrade gave it. This includes the snapshot lists, which encode
            // omits when they are empty.
            PendingTrade res = objectFactory.newPendingTrade();
            // relativeName is the element whose closing tag ends this object, with PendingTrade as
            // the default. A caller decoding a trade wrapped in a Trade element passes "Trade" as
            // context, and the loop then stops at /Trade instead of /PendingTrade.
            String relativeName = "PendingTrade";
            // Any context that is not a String is ignored, so a null or non-String context gives
            // the default name.
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            // pattern is a scratch string that every branch reuses for the tag text it searches
            // for or deletes.
            String pattern = null;
            try {
                // Starting from the empty string lets the first loop test pass, since it matches
                // none of the stop conditions.
                String readField = "";
                // The test looks at the tag read in the previous pass, and ends the loop when that
                // tag closes this object, is /custom, or opens a custom typed field. Most such
                // tags already reach the breaks at the end of the branch chain within the same
                // pass. This test catches a typed known-field tag that contains custom type=,
                // which is read but left in the builder.
                while (!readField.equals("/" + relativeName) && !readField.equals("/custom")
                        && readField.indexOf("custom type=") < 0) {
                    // readField is the text between the first character and the first '>', so the
                    // builder is expected to begin directly with '<'. For Price 12.5 the tag text
                    // is Price, for a typed one it is Price type="X", and for the end of the trade
                    // it is /PendingTrade. With no '>' left, indexOf returns -1 and substring(1,
                    // -1) throws StringIndexOutOfBoundsException, which the catch below turns into
                    // returning the partly filled object.
                    readField = buff.substring(1, buff.indexOf(">"));
                    // Plain tags are compared exactly. A tag carrying any attribute fails this
                    // test and falls through to the startsWith check for the typed form.
                    if (readField.equals("TradeID")) {
                        pattern = "<TradeID>";
                        // Deleting through the opening tag leaves the field's content at the start
                        // of the builder, which is where the nested codec begins reading.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // The plain form uses the codec for fixed type code 192 and casts its
                        // result to TradeID. The tag name is passed on as the nested context, the
                        // same role this method's own context plays in naming its closing tag.
                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 192);
                        res.setTradeID((TradeID) codec.decode(buff, readField));
                        pattern = "</TradeID>";
                        // Deleting through the first closing TradeID tag also drops anything the
                        // nested decode left unread before it, so the next pass starts at the
                        // following tag.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else {
                        // Typed tags are recognised by prefix, such as TradeID type="X". The value
                        // is then decoded by a codec found by name and handed to a setter found by
                        // reflection, not passed to setTradeID directly.
                        if (readField.startsWith("TradeID type=")) {
                            pattern = "type=";
                            // pos is where type= starts in the tag text, and pos > 0 requires a
                            // name before it. For TradeID type="X", pos is 8.
                            int pos = readField.indexOf(pattern);
                            // Tags that contain "custom type=" are never treated as typed fields. They
                            // belong to the custom section, and the loop condition ends on them.
                            if (pos > 0 && readField.indexOf("custom type=") < 0) {
                                // name is everything before the space that precedes type=. With
                                // pos 8 that is substring(0, 7), TradeID, which serves both as the
                                // setter suffix and as the closing tag searched for below.
                                String name = readField.substring(0, pos - 1);
                                // The attribute value is cut from just after the opening quote to
                                // just before the last character, the closing quote. TradeID
                                // type="X" has length 16 and pos 8, so substring(14, 15) gives X,
                                // which is passed through XMLProtocolUtil.getType before the name
                                // lookup.
                                String type =
                                        XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
                                                readField.length() - 1));
                                // Only the opening tag is removed here, so whichever codec decodes
                                // the value sees its content at the start of the builder.
                                buff.delete(0, buff.indexOf(">") + 1);
                                // The codec is looked up by the attribute's type name rather than
                                // by a fixed code. If none is registered, nothing is decoded, and
                                // the closing-tag deletion below discards the content.
                                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                                if (codec != null) {
                                    /*
                                     We got a custom version of the codec, so we decode the field with it and pass it to the matching setter
                                     */
                                    try {
                                        // The setter is found by name only, "set" followed by the
                                        // tag name, among all public methods, and the first match
                                        // ends the search. Class.getMethods returns methods in no
                                        // particular order, so if several setters share that name,
                                        // which one is used is not fixed.
                                        for (Method method : res.getClass().getMethods()) {
                                            if (method.getName().equals("set" + name)) {
                                                // The value is decoded only after a matching setter
                                                // is found. With no such setter, the nested codec is
                                                // never called, and the deletion after this block
                                                // skips the whole content without a log entry.
                                                Object obj = codec.decode(buff, name);
                                                // The decoded object goes through
                                                // XMLProtocolUtil.getUnwrappedField before the
                                                // setter call, the same step this method applies to
                                                // every value decoded by name.
                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Any exception from the nested decode or the setter call
                                        // is logged by message only, and the field stays unset.
                                        // This includes a setter whose parameter type does not
                                        // match the value. Parsing continues because the
                                        // closing-tag deletion sits outside this try.
                                        log.error(e.getMessage());
                                    }
                                }
                                // This deletion runs whether or not the value was decoded. It
                                // therefore also realigns the builder after a failed or skipped
                                // nested decode, so the next pass starts after the closing TradeID
                                // tag.
                                pattern = "</" + name + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                        } else {
                            // Each known field gets one exact-match test and one typed-prefix
                            // test. No tag text satisfies two of them, so the nesting order only
                            // decides which test runs first, not which branch wins.
                            if (readField.equals("Date")) {
                                pattern = "<Date>";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                // Fixed type code 218 selects the codec for the plain Date form,
                                // and its result is cast to DateField even though the tag is named
                                // Date.
                                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 218);
                                res.setDate((DateField) codec.decode(buff, readField));
                                pattern = "</Date>";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            } else {
                                // A typed Date tag sends its value to setDate by reflection,
                                // because the setter name comes from the tag, not from the
                                // DateField type.
                                if (readField.startsWith("Date type=")) {
                                    pattern = "type=";
                                    int pos = readField.indexOf(pattern);
                                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                                        // For Date type="X", pos is 5, so name is substring(0, 4),
                                        // Date, and the closing tag deleted through afterwards is
                                        // the Date closing tag.
                                        String name = readField.substring(0, pos - 1);
                                        String type =
                                                XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1,
                                                        readField.length() - 1));
                                        // The opening tag is cut at its first '>', which is why
                                        // attribute values must not contain '>' for this step to
                                        // land at the start of the content.
                                        buff.delete(0, buff.indexOf(">") + 1);
                                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                                        if (codec != null) {
                                            /*
                                             We got a custom version of the codec, so we decode the field with it and pass it to the matching setter
                                             */
                                            try {
                                                // With the tag Date, the reflective search looks for
                                                // setDate, the same method the plain branch calls
                                                // directly.
                                                for (Method method : res.getClass().getMethods()) {
                                                    if (method.getName().equals("set" + name)) {
                                                        Object obj = codec.decode(buff, name);
                                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                        break;
                                                    }
                                                }
                                            } catch (Exception e) {
                                                log.error(e.getMessage());
                                            }
                                        }
                                        pattern = "</" + name + ">";
                                        // Whether the typed date was set, skipped for lack of a
                                        // codec, or failed, the builder is realigned past the
                                        // closing Date tag here.
                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    }
                                } else {
                                    // The Quantity branches are reached only after both Date tests
                                    // fail. For a plain tag, the opening element is removed and
                                    // the nested codec reads from its content.
                                    if (readField.equals("Quantity")) {
                                        pattern = "<Quantity>";
                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                        // The codec registered under fixed type code 223 must
                                        // return a Quantity. A ClassCastException from this cast
                                        // is not caught in this method and leaves decode with the
                                        // builder partly consumed.
                                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 223);
                                        res.setQuantity((Quantity) codec.decode(buff, readField));
                                        pattern = "</Quantity>";
                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                    } else {
                                        if (readField.startsWith("Quantity type=")) {
                                            pattern = "type=";
                                            int pos = readField.indexOf(pattern);
                                            if (pos > 0 && readField.indexOf("custom type=") < 0) {
                                                // For Quantity type="X" the length is 17 and pos is
                                                // 9, so name is substring(0, 8), Quantity, and the
                                                // type text is substring(15, 16), X.
                                                String name = readField.substring(0, pos - 1);
                                                String type =
                                                        XMLProtocolUtil.getType(readField.substring(pos
                                                                + pattern.length() + 1, readField.length() - 1));
                                                buff.delete(0, buff.indexOf(">") + 1);
                                                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                                                if (codec != null) {
                                                    /*
                                                     We got a custom version of the codec, so we decode the field with it and pass it to the matching setter
                                                     */
                                                    try {
                                                        // Looking for setQuantity by reflection lets a codec
                                                        // found by name supply a value whose declared type
                                                        // differs from the direct setter call in the plain
                                                        // branch.
                                                        for (Method method : res.getClass().getMethods()) {
                                                            if (method.getName().equals("set" + name)) {
                                                                Object obj = codec.decode(buff, name);
                                                                method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                                                break;
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        log.error(e.getMessage());
                                                    }
                                                }
                                                pattern = "</" + name + ">";
                                                // The builder is cut past the first closing Quantity
                                                // tag, so nested content must not itself contain a
                                                // Quantity closing tag before the real one.
                                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                            }
                                        } else {
                                            // For a plain Price tag, the opening element is
                                            // removed first so that the codec for fixed type code
                                            // 221 reads the price content at the front of the
                                            // builder.
                                            if (readField.equals("Price")) {
                                                pattern = "<Price>";
                                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                // The decoded value is cast to Price and set
                                                // directly with setPrice; no unwrapping step is
                                                // applied in the plain branches, unlike the typed
                                                // ones.
                                                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 221);
                                                res.setPrice((Price) codec.decode(buff, readField));
                                                pattern = "</Price>";
                                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                            } else {
                                                if (readField.startsWith("Price type=")) {
                                                    pattern = "type=";
                                                    int pos = readField.indexOf(pattern);
                                                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                                                        // For Price type="MyPrice" the length is 20 and pos
                                                        // is 6, so name is substring(0, 5), Price, and the
                                                        // type text is substring(12, 19), MyPrice.
                                                        String name = readField.substring(0, pos - 1);
                                                        String type =
                                                                XMLProtocolUtil.getType(readField.substring(pos
                                                                        + pattern.length() + 1, readField.length() - 1));
                                                        buff.delete(0, buff.indexOf(">") + 1);
                                                        // A typed Price with an unregistered type name is
                                                        // dropped. The deletion below still removes it, and
                                                        // no log entry records the loss.
                                                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                                                        if (codec != null) {
                                                            /*
                                                             We got a custom version of the codec, so we decode the field with it and pass it to the matching setter
                                                             */
                                                            try {
                                                                for (Method method : res.getClass().getMethods()) {
                                                                    if (method.getName().equals("set" + name)) {
                                                                        Object obj = codec.decode(buff, name);
                                                                        method.invoke(res,
                                                                                XMLProtocolUtil.getUnwrappedField(obj));
                                                                        break;
                                                                    }
                                                                }
                                                            } catch (Exception e) {
                                                                log.error(e.getMessage());
                                                            }
                                                        }
                                                        pattern = "</" + name + ">";
                                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                    }
                                                } else {
                                                    // BuyerOrder is decoded in full by the order codec,
                                                    // so everything between its tags, however deeply
                                                    // nested, is handled by that codec before this
                                                    // method deletes through the closing tag.
                                                    if (readField.equals("BuyerOrder")) {
                                                        pattern = "<BuyerOrder>";
                                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                        // Fixed type code 12 serves both order sides. Only
                                                        // the setter called afterwards differs between
                                                        // BuyerOrder and SellerOrder.
                                                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 12);
                                                        res.setBuyerOrder((Order) codec.decode(buff, readField));
                                                        pattern = "</BuyerOrder>";
                                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                    } else {
                                                        if (readField.startsWith("BuyerOrder type=")) {
                                                            pattern = "type=";
                                                            int pos = readField.indexOf(pattern);
                                                            if (pos > 0 && readField.indexOf("custom type=") < 0) {
                                                                // The tag name BuyerOrder becomes both the
                                                                // reflective setter name, setBuyerOrder, and the
                                                                // closing tag searched for after the value.
                                                                String name = readField.substring(0, pos - 1);
                                                                String type =
                                                                        XMLProtocolUtil.getType(readField.substring(pos
                                                                                + pattern.length() + 1,
                                                                                readField.length() - 1));
                                                                buff.delete(0, buff.indexOf(">") + 1);
                                                                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                                                                if (codec != null) {
                                                                    /*
                                                                     We got a custom version of the codec, so we decode the field with it and pass it to the matching setter
                                                                     */
                                                                    try {
                                                                        for (Method method : res.getClass().getMethods()) {
                                                                            if (method.getName().equals("set" + name)) {
                                                                                Object obj = codec.decode(buff, name);
                                                                                method.invoke(res,
                                                                                        XMLProtocolUtil.getUnwrappedField(obj));
                                                                                break;
                                                                            }
                                                                        }
                                                                    } catch (Exception e) {
                                                                        log.error(e.getMessage());
                                                                    }
                                                                }
                                                                pattern = "</" + name + ">";
                                                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                            }
                                                        } else {
                                                            if (readField.equals("SellerOrder")) {
                                                                pattern = "<SellerOrder>";
                                                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                                // The same fixed code 12 as for the buyer order,
                                                                // with the result going to setSellerOrder. The two
                                                                // sides are told apart only by their tags.
                                                                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 12);
                                                                res.setSellerOrder((Order) codec.decode(buff, readField));
                                                                pattern = "</SellerOrder>";
                                                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                            } else {
                                                                if (readField.startsWith("SellerOrder type=")) {
                                                                    pattern = "type=";
                                                                    int pos = readField.indexOf(pattern);
                                                                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                                                                        // For SellerOrder type="X", pos is 12, so name is
                                                                        // substring(0, 11), SellerOrder, and the reflective
                                                                        // search looks for setSellerOrder.
                                                                        String name = readField.substring(0, pos - 1);
                                                                        String type =
                                                                                XMLProtocolUtil.getType(readField.substring(pos
                                                                                        + pattern.length() + 1,
                                                                                        readField.length() - 1));
                                                                        buff.delete(0, buff.indexOf(">") + 1);
                                                                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                                                                        if (codec != null) {
                                                                            /*
                                                                             We got a custom version of the codec, so we decode the field with it and pass it to the matching setter
                                                                             */
                                                                            try {
                                                                                for (Method method : res.getClass().getMethods()) {
                                                                                    if (method.getName().equals("set"
                                                                                            + name)) {
                                                                                        Object obj = codec.decode(buff, name);
                                                                                        method.invoke(res,
                                                                                                XMLProtocolUtil.getUnwrappedField(obj));
                                                                                        break;
                                                                                    }
                                                                                }
                                                                            } catch (Exception e) {
                                                                                log.error(e.getMessage());
                                                                            }
                                                                        }
                                                                        pattern = "</" + name + ">";
                                                                        buff.delete(0,
                                                                                buff.indexOf(pattern) + pattern.length());
                                                                    }
                                                                } else {
                                                                    // The snapshot wrapper holds any number of child
                                                                    // elements, each named after its codec class. This
                                                                    // branch deletes the opening wrapper, reads children
                                                                    // until the closing wrapper appears, and then sets
                                                                    // the whole list at once. The list on the result is
                                                                    // therefore replaced, not appended to.
                                                                    if (readField.equals("InternalMarketSnapshots")) {
                                                                        pattern = "<InternalMarketSnapshots>";
                                                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                                        // c holds the codec for the current child and is
                                                                        // looked up again for each one, since children in
                                                                        // the same list may use different codecs.
                                                                        Codec<com.ixvalio.messages.MessageElement> c = null;
                                                                        boolean hasNext = true;
                                                                        List<MarketDataSnapshot> elementList =
                                                                                new ArrayList<MarketDataSnapshot>();
                                                                        String localField = "";
                                                                        while (hasNext) {
                                                                            // localField is the current tag text passed through
                                                                            // XMLProtocolUtil.getType, the same value
                                                                            // getCodecByName receives. With one child followed
                                                                            // by the wrapper's end, the raw tag text is the
                                                                            // child's name on the first pass and
                                                                            // /InternalMarketSnapshots on the second. The loop
                                                                            // ends when the getType result equals that closing
                                                                            // tag.
                                                                            localField =
                                                                                    XMLProtocolUtil.getType(buff.substring(1,
                                                                                            buff.indexOf(">")));
                                                                            if (!localField.equals("/InternalMarketSnapshots")) {
                                                                                pattern = "<" + localField + ">";
                                                                                // The opening child tag is searched for without
                                                                                // attributes, matching encode, which writes children
                                                                                // that way. After the deletion, the builder starts
                                                                                // at the child's content.
                                                                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                                                c = codecFactory.getCodecByName(localField);
                                                                                // A child whose name has no codec is not added. Its
                                                                                // content is still removed by the deletion through
                                                                                // its closing tag below, so the remaining children
                                                                                // are read normally.
                                                                                if (c != null) {
                                                                                    Object addedValue = c.decode(buff, localField);
                                                                                    // Each decoded value is unwrapped and cast to
                                                                                    // MarketDataSnapshot. A codec returning another type
                                                                                    // raises ClassCastException, which is not caught in
                                                                                    // this method.
                                                                                    elementList.add((MarketDataSnapshot) XMLProtocolUtil.getUnwrappedField(addedValue));
                                                                                }
                                                                                // Deleting through the child's closing tag moves
                                                                                // past the child, including anything the element
                                                                                // codec left unread. The next pass then starts at
                                                                                // the next child or at the closing wrapper.
                                                                                pattern = "</" + localField + ">";
                                                                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                                            } else {
                                                                                hasNext = false;
                                                                            }
                                                                        }
                                                                        // setInternalMarketSnapshots receives a new list
                                                                        // holding only the children decoded here. A wrapper
                                                                        // with no children gives an empty list.
                                                                        res.setInternalMarketSnapshots(elementList);
                                                                        // The inner loop only recognises the closing wrapper
                                                                        // and leaves it in the builder, so this deletion
                                                                        // consumes it. Without it, the outer loop would next
                                                                        // read /InternalMarketSnapshots and stop at the
                                                                        // error branch.
                                                                        pattern = "</InternalMarketSnapshots>";
                                                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                                    } else {
                                                                        // External snapshots are decoded by the same steps
                                                                        // as the internal ones, under their own wrapper and
                                                                        // into a separate new list passed to
                                                                        // setExternalMarketSnapshots.
                                                                        if (readField.equals("ExternalMarketSnapshots")) {
                                                                            pattern = "<ExternalMarketSnapshots>";
                                                                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                                            Codec<com.ixvalio.messages.MessageElement> c = null;
                                                                            boolean hasNext = true;
                                                                            List<MarketDataSnapshot> elementList =
                                                                                    new ArrayList<MarketDataSnapshot>();
                                                                            String localField = "";
                                                                            while (hasNext) {
                                                                                localField =
                                                                                        XMLProtocolUtil.getType(buff.substring(1,
                                                                                                buff.indexOf(">")));
                                                                                if (!localField.equals("/ExternalMarketSnapshots")) {
                                                                                    pattern = "<" + localField + ">";
                                                                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                                                    c = codecFactory.getCodecByName(localField);
                                                                                    if (c != null) {
                                                                                        Object addedValue = c.decode(buff, localField);
                                                                                        elementList.add((MarketDataSnapshot) XMLProtocolUtil.getUnwrappedField(addedValue));
                                                                                    }
                                                                                    pattern = "</" + localField + ">";
                                                                                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                                                } else {
                                                                                    hasNext = false;
                                                                                }
                                                                            }
                                                                            // The internal and external lists are independent.
                                                                            // Decoding one never touches the other, and either
                                                                            // one can be missing from the text.
                                                                            res.setExternalMarketSnapshots(elementList);
                                                                            pattern = "</ExternalMarketSnapshots>";
                                                                            // This removes the external closing wrapper, which
                                                                            // the child loop detected but did not consume.
                                                                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                                        } else {
                                                                            if (readField.equals("PendingTradeType")) {
                                                                                pattern = "<PendingTradeType>";
                                                                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                                                // Fixed type code 290 selects the codec for the
                                                                                // plain PendingTradeType form, and the result is
                                                                                // cast to PendingTradeType.
                                                                                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 290);
                                                                                res.setPendingTradeType((PendingTradeType) codec.decode(buff,
                                                                                        readField));
                                                                                pattern = "</PendingTradeType>";
                                                                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                                            } else {
                                                                                if (readField.startsWith("PendingTradeType type=")) {
                                                                                    pattern = "type=";
                                                                                    int pos = readField.indexOf(pattern);
                                                                                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                                                                                        // For PendingTradeType type="X", pos is 17, so name
                                                                                        // is substring(0, 16), PendingTradeType, which gives
                                                                                        // the setter setPendingTradeType.
                                                                                        String name = readField.substring(0, pos - 1);
                                                                                        String type =
                                                                                                XMLProtocolUtil.getType(readField.substring(pos
                                                                                                        + pattern.length() + 1,
                                                                                                        readField.length() - 1));
                                                                                        buff.delete(0, buff.indexOf(">") + 1);
                                                                                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                                                                                        if (codec != null) {
                                                                                            /*
                                                                                             We got a custom version of the codec, so we decode the field with it and pass it to the matching setter
                                                                                             */
                                                                                            try {
                                                                                                for (Method method : res.getClass().getMethods()) {
                                                                                                    if (method.getName().equals("set"
                                                                                                            + name)) {
                                                                                                        Object obj = codec.decode(buff,
                                                                                                                name);
                                                                                                        method.invoke(res,
                                                                                                                XMLProtocolUtil.getUnwrappedField(obj));
                                                                                                        break;
                                                                                                    }
                                                                                                }
                                                                                            } catch (Exception e) {
                                                                                                log.error(e.getMessage());
                                                                                            }
                                                                                        }
                                                                                        pattern = "</" + name + ">";
                                                                                        buff.delete(0,
                                                                                                buff.indexOf(pattern)
                                                                                                        + pattern.length());
                                                                                    }
                                                                                } else {
                                                                                    if (readField.equals("TradeConfirmation")) {
                                                                                        pattern = "<TradeConfirmation>";
                                                                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                                                        // Fixed type code 291 selects the codec, and the
                                                                                        // result is cast to TradeConfirmationState, while
                                                                                        // the tag and setter both use the name
                                                                                        // TradeConfirmation.
                                                                                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 291);
                                                                                        res.setTradeConfirmation((TradeConfirmationState) codec.decode(buff,
                                                                                                readField));
                                                                                        pattern = "</TradeConfirmation>";
                                                                                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                                                                    } else {
                                                                                        if (readField.startsWith("TradeConfirmation type=")) {
                                                                                            pattern = "type=";
                                                                                            int pos = readField.indexOf(pattern);
                                                                                            if (pos > 0
                                                                                                    && readField.indexOf("custom type=") < 0) {
                                                                                                // For TradeConfirmation type="X", name is
                                                                                                // TradeConfirmation, so the reflective search looks
                                                                                                // for setTradeConfirmation, matching the setter the
                                                                                                // plain branch calls.
                                                                                                String name =
                                                                                                        readField.substring(0, pos - 1);
                                                                                                String type =
                                                                                                        XMLProtocolUtil.getType(readField.substring(pos
                                                                                                                + pattern.length()
                                                                                                                + 1,
                                                                                                                readField.length() - 1));
                                                                                                buff.delete(0,
                                                                                                        buff.indexOf(">") + 1);
                                                                                                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                                                                                                if (codec != null) {
                                                                                                    /*
                                                                                                     We got a custom version of the codec, so we decode the field with it and pass it to the matching setter
                                                                                                     */
                                                                                                    try {
                                                                                                        for (Method method : res.getClass().getMethods()) {
                                                                                                            if (method.getName().equals("set"
                                                                                                                    + name)) {
                                                                                                                Object obj = codec.decode(buff,
                                                                                                                        name);
                                                                                                                method.invoke(res,
                                                                                                                        XMLProtocolUtil.getUnwrappedField(obj));
                                                                                                                break;
                                                                                                            }
                                                                                                        }
                                                                                                    } catch (Exception e) {
                                                                                                        log.error(e.getMessage());
                                                                                                    }
                                                                                                }
                                                                                                pattern = "</" + name + ">";
                                                                                                buff.delete(0,
                                                                                                        buff.indexOf(pattern)
                                                                                                                + pattern.length());
                                                                                            }
                                                                                        } else {
                                                                                            if (readField.equals("AggressorSide")) {
                                                                                                pattern =
                                                                                                        "<AggressorSide>";
                                                                                                buff.delete(0,
                                                                                                        buff.indexOf(pattern)
                                                                                                                + pattern.length());
                                                                                                // Fixed type code 141 selects the codec for the
                                                                                                // plain AggressorSide form, and the result is cast
                                                                                                // to Side.
                                                                                                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 141);
                                                                                                res.setAggressorSide((Side) codec.decode(buff,
                                                                                                        readField));
                                                                                                pattern =
                                                                                                        "</AggressorSide>";
                                                                                                buff.delete(0,
                                                                                                        buff.indexOf(pattern)
                                                                                                                + pattern.length());
                                                                                            } else {
                                                                                                if (readField.startsWith("AggressorSide type=")) {
                                                                                                    pattern = "type=";
                                                                                                    int pos = readField.indexOf(pattern);
                                                                                                    if (pos > 0
                                                                                                            && readField.indexOf("custom type=") < 0) {
                                                                                                        // name comes out as AggressorSide, so a typed value
                                                                                                        // reaches setAggressorSide, not any setter named
                                                                                                        // after the Side type.
                                                                                                        String name =
                                                                                                                readField.substring(0,
                                                                                                                        pos - 1);
                                                                                                        String type =
                                                                                                                XMLProtocolUtil.getType(readField.substring(pos
                                                                                                                        + pattern.length()
                                                                                                                        + 1,
                                                                                                                        readField.length() - 1));
                                                                                                        buff.delete(0,
                                                                                                                buff.indexOf(">") + 1);
                                                                                                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                                                                                                        if (codec != null) {
                                                                                                            /*
                                                                                                             We got a custom version of the codec, so we decode the field with it and pass it to the matching setter
                                                                                                             */
                                                                                                            try {
                                                                                                                for (Method method : res.getClass().getMethods()) {
                                                                                                                    if (method.getName().equals("set"
                                                                                                                            + name)) {
                                                                                                                        Object obj = codec.decode(buff,
                                                                                                                                name);
                                                                                                                        method.invoke(res,
                                                                                                                                XMLProtocolUtil.getUnwrappedField(obj));
                                                                                                                        break;
                                                                                                                    }
                                                                                                                }
                                                                                                            } catch (Exception e) {
                                                                                                                log.error(e.getMessage());
                                                                                                            }
                                                                                                        }
                                                                                                        pattern =
                                                                                                                "</" + name + ">";
                                                                                                        buff.delete(0,
                                                                                                                buff.indexOf(pattern)
                                                                                                                        + pattern.length());
                                                                                                    }
                                                                                                } else {
                                                                                                    if (readField.equals("SecurityDefinition")) {
                                                                                                        pattern =
                                                                                                                "<SecurityDefinition>";
                                                                                                        buff.delete(0,
                                                                                                                buff.indexOf(pattern)
                                                                                                                        + pattern.length());
                                                                                                        // Fixed type code 4 selects the codec for the plain
                                                                                                        // SecurityDefinition form. Its decode consumes the
                                                                                                        // whole nested definition before this method deletes
                                                                                                        // through the closing tag.
                                                                                                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 4);
                                                                                                        res.setSecurityDefinition((SecurityDefinition) codec.decode(buff,
                                                                                                                readField));
                                                                                                        pattern =
                                                                                                                "</SecurityDefinition>";
                                                                                                        buff.delete(0,
                                                                                                                buff.indexOf(pattern)
                                                                                                                        + pattern.length());
                                                                                                    } else {
                                                                                                        if (readField.startsWith("SecurityDefinition type=")) {
                                                                                                            pattern = "type=";
                                                                                                            int pos =
                                                                                                                    readField.indexOf(pattern);
                                                                                                            if (pos > 0
                                                                                                                    && readField.indexOf("custom type=") < 0) {
                                                                                                                // For SecurityDefinition type="X", name is
                                                                                                                // SecurityDefinition, giving the reflective setter
                                                                                                                // setSecurityDefinition and the closing tag removed
                                                                                                                // afterwards.
                                                                                                                String name =
                                                                                                                        readField.substring(0,
                                                                                                                                pos
                                                                                                                                        - 1);
                                                                                                                String type =
                                                                                                                        XMLProtocolUtil.getType(readField.substring(pos
                                                                                                                                + pattern.length()
                                                                                                                                + 1,
                                                                                                                                readField.length() - 1));
                                                                                                                buff.delete(0,
                                                                                                                        buff.indexOf(">") + 1);
                                                                                                                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                                                                                                                if (codec != null) {
                                                                                                                    /*
                                                                                                                     We got a custom version of the codec, so we decode the field with it and pass it to the matching setter
                                                                                                                     */
                                                                                                                    try {
                                                                                                                        for (Method method : res.getClass().getMethods()) {
                                                                                                                            if (method.getName().equals("set"
                                                                                                                                    + name)) {
                                                                                                                                Object obj = codec.decode(buff,
                                                                                                                                        name);
                                                                                                                                method.invoke(res,
                                                                                                                                        XMLProtocolUtil.getUnwrappedField(obj));
                                                                                                                                break;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    } catch (Exception e) {
                                                                                                                        log.error(e.getMessage());
                                                                                                                    }
                                                                                                                }
                                                                                                                pattern =
                                                                                                                        "</" + name + ">";
                                                                                                                buff.delete(0,
                                                                                                                        buff.indexOf(pattern)
                                                                                                                                + pattern.length());
                                                                                                            }
                                                                                                        } else {
                                                                                                            if (readField.equals("TransactionID")) {
                                                                                                                pattern =
                                                                                                                        "<TransactionID>";
                                                                                                                buff.delete(0,
                                                                                                                        buff.indexOf(pattern)
                                                                                                                                + pattern.length());
                                                                                                                // Fixed type code 299 selects the codec for the
                                                                                                                // plain TransactionID form, and the result is cast
                                                                                                                // to TransactionID.
                                                                                                                Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByType((short) 299);
                                                                                                                res.setTransactionID((TransactionID) codec.decode(buff,
                                                                                                                        readField));
                                                                                                                pattern =
                                                                                                                        "</TransactionID>";
                                                                                                                buff.delete(0,
                                                                                                                        buff.indexOf(pattern)
                                                                                                                                + pattern.length());
                                                                                                            } else {
                                                                                                                if (readField.startsWith("TransactionID type=")) {
                                                                                                                    pattern =
                                                                                                                            "type=";
                                                                                                                    int pos =
                                                                                                                            readField.indexOf(pattern);
                                                                                                                    if (pos > 0
                                                                                                                            && readField.indexOf("custom type=") < 0) {
                                                                                                                        // For TransactionID type="X", pos is 14, so name is
                                                                                                                        // substring(0, 13), TransactionID, the last typed
                                                                                                                        // known field tested before the fallback.
                                                                                                                        String name =
                                                                                                                                readField.substring(0,
                                                                                                                                        pos
                                                                                                                                                - 1);
                                                                                                                        String type =
                                                                                                                                XMLProtocolUtil.getType(readField.substring(pos
                                                                                                                                        + pattern.length()
                                                                                                                                        + 1,
                                                                                                                                        readField.length() - 1));
                                                                                                                        buff.delete(0,
                                                                                                                                buff.indexOf(">") + 1);
                                                                                                                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                                                                                                                        if (codec != null) {
                                                                                                                            /*
                                                                                                                             We got a custom version of the codec, so we decode the field with it and pass it to the matching setter
                                                                                                                             */
                                                                                                                            try {
                                                                                                                                for (Method method : res.getClass().getMethods()) {
                                                                                                                                    if (method.getName().equals("set"
                                                                                                                                            + name)) {
                                                                                                                                        Object obj = codec.decode(buff,
                                                                                                                                                name);
                                                                                                                                        method.invoke(res,
                                                                                                                                                XMLProtocolUtil.getUnwrappedField(obj));
                                                                                                                                        break;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            } catch (Exception e) {
                                                                                                                                log.error(e.getMessage());
                                                                                                                            }
                                                                                                                        }
                                                                                                                        pattern =
                                                                                                                                "</" + name + ">";
                                                                                                                        buff.delete(0,
                                                                                                                                buff.indexOf(pattern)
                                                                                                                                        + pattern.length());
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // Any other tag with a name before type= reaches
                                                                                                                    // this branch. The value is decoded with the codec
                                                                                                                    // named in the attribute and stored under the tag
                                                                                                                    // name with forceCustomField, without any setter
                                                                                                                    // lookup. For Foo type="Bar", name is Foo and the
                                                                                                                    // value comes from the codec getCodecByName returns
                                                                                                                    // for the getType result of Bar.
                                                                                                                    pattern = "type=";
                                                                                                                    int pos =
                                                                                                                            readField.indexOf(pattern);
                                                                                                                    // Here the exclusion tests for custom anywhere in
                                                                                                                    // the tag, not only custom type=. Any typed tag
                                                                                                                    // whose text contains custom therefore passes to the
                                                                                                                    // checks below instead of being stored with
                                                                                                                    // forceCustomField.
                                                                                                                    if (pos > 0
                                                                                                                            && readField.indexOf("custom") < 0) {
                                                                                                                        String name =
                                                                                                                                readField.substring(0,
                                                                                                                                        pos
                                                                                                                                                - 1);
                                                                                                                        String type =
                                                                                                                                XMLProtocolUtil.getType(readField.substring(pos
                                                                                                                                        + pattern.length()
                                                                                                                                        + 1,
                                                                                                                                        readField.length() - 1));
                                                                                                                        buff.delete(0,
                                                                                                                                buff.indexOf(">") + 1);
                                                                                                                        Codec<com.ixvalio.messages.MessageElement> codec = codecFactory.getCodecByName(type);
                                                                                                                        // When no codec matches the attribute's type,
                                                                                                                        // nothing is stored, and the deletion that follows
                                                                                                                        // skips the content.
                                                                                                                        if (codec != null) {
                                                                                                                            /*
                                                                                                                             A typed field without a known setter is stored as a custom field
                                                                                                                             */
                                                                                                                            Object cf =
                                                                                                                                    codec.decode(buff,
                                                                                                                                            name);
                                                                                                                            // forceCustomField stores the unwrapped value under
                                                                                                                            // the tag name. This is how a typed field that
                                                                                                                            // matches none of the known fields is kept on the
                                                                                                                            // decoded object.
                                                                                                                            res.forceCustomField(name,
                                                                                                                                    XMLProtocolUtil.getUnwrappedField(cf));
                                                                                                                        }
                                                                                                                        // As in the typed known-field branches, the builder
                                                                                                                        // is moved past the field's closing tag whether or
                                                                                                                        // not a value was stored.
                                                                                                                        pattern =
                                                                                                                                "</" + name + ">";
                                                                                                                        buff.delete(0,
                                                                                                                                buff.indexOf(pattern)
                                                                                                                                        + pattern.length());
                                                                                                                    } else {
                                                                                                                        // Remaining tags with neither a slash nor custom are
                                                                                                                        // treated as plain fields this codec does not know.
                                                                                                                        // A tag Venue gives readField Venue, which is
                                                                                                                        // reported to the listener or logged; in both cases
                                                                                                                        // its element is removed so parsing continues with
                                                                                                                        // the next tag.
                                                                                                                        if (readField.indexOf("/") < 0
                                                                                                                                && readField.indexOf("custom") < 0) {
                                                                                                                            if (listener != null) {
                                                                                                                                // With a listener, the opening tag is removed first,
                                                                                                                                // so that the raw content can be cut out between it
                                                                                                                                // and the closing tag.
                                                                                                                                pattern =
                                                                                                                                        "<"
                                                                                                                                                + readField
                                                                                                                                                + ">";
                                                                                                                                buff.delete(0,
                                                                                                                                        buff.indexOf(pattern)
                                                                                                                                                + pattern.length());
                                                                                                                                pattern =
                                                                                                                                        "</"
                                                                                                                                                + readField
                                                                                                                                                + ">";
                                                                                                                                // value is the raw, unparsed text between the tags,
                                                                                                                                // including any nested markup up to the first
                                                                                                                                // closing tag of the same name.
                                                                                                                                String value =
                                                                                                                                        buff.substring(0,
                                                                                                                                                buff.indexOf(pattern));
                                                                                                                                // The owner recorded in UnknownField is the simple
                                                                                                                                // name of the first interface of the concrete class
                                                                                                                                // returned by the object factory, not the class name
                                                                                                                                // itself.
                                                                                                                                UnknownField uf =
                                                                                                                                        new UnknownField(
                                                                                                                                                res.getClass().getInterfaces()[0].getSimpleName(),
                                                                                                                                                readField,
                                                                                                                                                value);
                                                                                                                                // The listener receives the partly built result, the
                                                                                                                                // tag name and the UnknownField. The call happens
                                                                                                                                // mid-parse, so fields that follow this tag are not
                                                                                                                                // yet set on res.
                                                                                                                                listener.onUnknownField(res,
                                                                                                                                        readField,
                                                                                                                                        uf);
                                                                                                                            } else {
                                                                                                                                // Without a listener, the unknown field is only
                                                                                                                                // logged at warn level, and its content is dropped.
                                                                                                                                log.warn("Field "
                                                                                                                                        + readField
                                                                                                                                        + " has been removed from PendingTrade");
                                                                                                                            }
                                                                                                                            // This deletion serves both paths. With a listener
                                                                                                                            // the opening tag is already gone, and without one
                                                                                                                            // it is still there, but either way everything up to
                                                                                                                            // and including the first closing tag of that name
                                                                                                                            // is removed.
                                                                                                                            pattern =
                                                                                                                                    "</"
                                                                                                                                            + readField
                                                                                                                                            + ">";
                                                                                                                            buff.delete(0,
                                                                                                                                    buff.indexOf(pattern)
                                                                                                                                            + pattern.length());
                                                                                                                        } else {
                                                                                                                            // Tags containing a slash or custom end the loop. A
                                                                                                                            // closing tag for this object, /custom, or a custom
                                                                                                                            // typed tag is the expected end, and the break
                                                                                                                            // leaves that tag in the builder so that
                                                                                                                            // decodeCustomFields can read from it.
                                                                                                                            if (readField.equals("/"
                                                                                                                                    + relativeName)
                                                                                                                                    || readField.equals("/custom")
                                                                                                                                    || readField.indexOf("custom type=") >= 0) {
                                                                                                                                // End of the PendingTrade or start of the custom fields
                                                                                                                                break;
                                                                                                                            } else {
                                                                                                                                // Any other such tag is logged as an error and also
                                                                                                                                // ends the loop, for example a closing tag of a
                                                                                                                                // different element, or a tag containing custom that
                                                                                                                                // is not a custom typed field. The custom fields are
                                                                                                                                // still decoded from that point.
                                                                                                                                log.error("Unexpected read field "
                                                                                                                                        + readField
                                                                                                                                        + " has been removed from PendingTrade");
                                                                                                                                break;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Custom fields are decoded from whatever the loop left, starting at the tag that
                // stopped it. Because this call sits inside the try, a
                // StringIndexOutOfBoundsException from the loop skips it, and a truncated message
                // yields only the regular fields read so far.
                decodeCustomFields(res, buff);
            } catch (StringIndexOutOfBoundsException e) {
                // The decoded string should contain a closing tag, but it didn't.. so just return the object
            }
            // res is returned even after truncation, holding whatever fields were set before the
            // builder ran out. No exception tells the caller that the input ended early.
            return res;
        } else {
            // As in encode, the buffer type is checked before anything else, and a null buffer
            // also ends up here.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Helper method which encodes the custom fields into the StringBuilder.
     * 
     * @param pendingTrade The PendingTrade containing the custom field values.
     * @param buffer The StringBuilder to encode the custom fields into.
     */
    @Override
    public void encodeCustomFields(PendingTrade pendingTrade, Object buffer) throws MarshallingException {
        // Custom fields are written by XMLProtocolUtil with this codec's codecFactory, so a
        // factory replaced through setCodecFactory applies to them too. The buffer is passed on
        // without the type check that encode and decode perform.
        XMLProtocolUtil.encodeCustomFields(pendingTrade, buffer, codecFactory);
    }

    /**
     * Helper method for decoding the custom fields. The custom fields that are found are applied to the given
     * PendingTrade.
     * 
     * @param pendingTrade The PendingTrade to apply the custom fields to.
     * @param buff The StringBuilder buffer containing the custom fields.
     * @throws MarshallingException
     */
    @Override
    public void decodeCustomFields(PendingTrade pendingTrade, Object buff) throws MarshallingException {
        // A buffer that is not a StringBuilder is ignored silently here, whereas encode and decode
        // throw IllegalArgumentException. When called from decode, buff is already known to be a
        // StringBuilder.
        if (buff instanceof StringBuilder) {
            // The current codecFactory is passed on, so custom values are decoded through the same
            // factory as the regular fields.
            XMLProtocolUtil.decodeCustomObject(pendingTrade, (StringBuilder) buff, this.codecFactory);
        }
    }

    /**
     * Returns the class this codec knows how to encode/decode.
     * 
     * @return The relative class for this codec.
     */
    @Override
    public Class<PendingTrade> getRelativeClass() {
        // encode compares the simple name of each field codec's relative class with the field's
        // type to choose between plain and typed tags, and this method supplies that value for
        // PendingTrade. Its simple name, PendingTrade, is also the default closing-tag name in
        // decode.
        return PendingTrade.class;
    }
}
