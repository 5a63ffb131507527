/*
 * Converts a Trade to and from XML-like text held in a StringBuilder, handing each member to a
 * codec obtained from the shared CodecFactory. encode appends one element per non-null member,
 * then appends the custom fields last. A member's tag gets a type="..." attribute when its codec
 * handles a class whose simple name differs from the member's declared type. decode consumes the
 * buffer from the front and dispatches on each opening tag's text to fill a Trade made by the
 * STObjectFactory. It stops at the closing tag named by its context, or at the first custom-field
 * tag, and hands the rest to the custom-field pass. Unrecognised untyped tags go to the optional
 * MarshallingListener with their raw text, or are only logged when there is none.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.ExecutionID;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.PostTradeID;
import com.ixvalio.messages.fields.PostTradeStatus;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.TradeID;
import com.ixvalio.messages.fields.TradeStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.Trade;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no state between calls apart from its three collaborators. All parsing progress lives in
 * the buffer, which decode shortens as it reads, so a given buffer can be decoded only once.
 */
public class XMLTradeCodec implements TradeCodec {

    /**
     * Static and shared by all instances. It records reflective setter failures, elements dropped
     * when no listener is set, and unexpected tags. Only the last of these ends the member loop;
     * the others let decoding continue.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLTradeCodec.class);

    /**
     * Resolves codecs in both directions. encode looks up each member's own codec type. decode
     * uses fixed type numbers for bare tags and names read from type attributes or list children.
     * It is dereferenced without a null check, so it must be set before either call.
     */
    protected CodecFactory codecFactory;

    /**
     * Only decode uses it, to create the empty Trade that parsed members are written into.
     */
    protected STObjectFactory objectFactory;

    /**
     * Optional. When it is null, decode logs and discards untyped tags it does not recognise
     * instead of reporting their raw text. Only the three-argument constructor sets it, and no
     * setter for it exists here.
     */
    protected MarshallingListener listener;

    /**
     * Unlike the setters, neither constructor rejects null factories. A null passed here only
     * fails later, at the first lookup in encode or decode.
     */
    public XMLTradeCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Use this form to have unrecognised elements reported to the listener, together with the
     * Trade being built, instead of only being logged.
     */
    public XMLTradeCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Rejects null so that later calls cannot fail on the first codec lookup. Replacing the
     * factory changes which codecs every later encode and decode call uses.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Same null guard as setCodecFactory. The new factory takes effect from the next decode, which
     * is the only caller of newTrade.
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Appends the Trade's members as sibling elements with no enclosing Trade element, so the
     * caller writes the outer tags. A null Trade appends nothing, and any buffer other than a
     * StringBuilder raises IllegalArgumentException. Members are written in a fixed order, but
     * decode dispatches on tag names and does not rely on that order. Only the custom fields'
     * position at the end matters.
     */
    public void encode(Trade object, Object buffer) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            if (object != null) {
                TradeID tradeId = object.getTradeID();
                if (tradeId != null) {
                    // The member's own codec type picks the codec, so a more specific value can be
                    // written by a more specific codec. If the factory has no codec for that type,
                    // the member is skipped silently and will be absent after decoding.
                    short codecType = tradeId.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        // The codec's class name decides the tag form. When it equals the declared
                        // type the tag is bare. Otherwise it carries a type attribute: a codec
                        // whose relative class is MyTradeID yields <TradeID type="MyTradeID">, and
                        // decode then finds that codec by name instead of by its fixed number.
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("TradeID")) {
                            buff.append("<TradeID>"); //$NON-NLS-1$
                            // The nested codec appends only the element content. The enclosing
                            // tags are written here, which is why decode removes both tags itself
                            // around its own nested call.
                            codec.encode(tradeId, buff);
                            buff.append("</TradeID>"); //$NON-NLS-1$
                        }
                        else {
                            // The class name goes between quotes with exactly one space before
                            // type=. decode recovers the member name and the type purely by
                            // character position, so this layout has to be kept for typed members
                            // to decode.
                            buff.append("<TradeID type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                            codec.encode(tradeId, buff);
                            buff.append("</TradeID>"); //$NON-NLS-1$
                        }
                    }
                }
                // Same scheme as TradeID. Here the element name and the compared class name
                // coincide, so a NegotiationID codec gives a bare tag.
                NegotiationID negotiationId = object.getNegotiationID();
                if (negotiationId != null) {
                    short codecType = negotiationId.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("NegotiationID")) {
                            buff.append("<NegotiationID>"); //$NON-NLS-1$
                            codec.encode(negotiationId, buff);
                            buff.append("</NegotiationID>"); //$NON-NLS-1$
                        }
                        else {
                            buff.append("<NegotiationID type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                            codec.encode(negotiationId, buff);
                            buff.append("</NegotiationID>"); //$NON-NLS-1$
                        }
                    }
                }
                // The element is named Date, but the bare form is chosen only when the codec's
                // class is DateField. The element name and the compared class name differ here,
                // and decode matches on the element name Date.
                DateField date = object.getDate();
                if (date != null) {
                    short codecType = date.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("DateField")) {
                            buff.append("<Date>"); //$NON-NLS-1$
                            codec.encode(date, buff);
                            buff.append("</Date>"); //$NON-NLS-1$
                        }
                        else {
                            buff.append("<Date type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                            codec.encode(date, buff);
                            buff.append("</Date>"); //$NON-NLS-1$
                        }
                    }
                }
                // SeqNum is a primitive int, so its presence comes from isSetSeqNum rather than a
                // null check. It is wrapped in a new IntegerField before encoding.
                if (object.isSetSeqNum()) {
                    int seqNum = object.getSeqNum();
                    // With no element object to ask for a codec type, the codec is found by this
                    // fixed number, the same one decode uses for a bare SeqNum tag. The result is
                    // used without a null check, so the factory must hold a codec under this
                    // number.
                    short codecType = 214;
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    IntegerField seqNumField = IntegerField.createIntegerField(seqNum);
                    String className = codec.getRelativeClass().getSimpleName();
                    if (className.equals("IntegerField")) {
                        buff.append("<SeqNum>"); //$NON-NLS-1$
                        codec.encode(seqNumField, buff);
                        buff.append("</SeqNum>"); //$NON-NLS-1$
                    }
                    else {
                        buff.append("<SeqNum type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                        codec.encode(seqNumField, buff);
                        buff.append("</SeqNum>"); //$NON-NLS-1$
                    }
                }
                // Quantity and Price follow the TradeID scheme. Their bare-form class names equal
                // their element names, so only a codec for a differently named class adds the type
                // attribute.
                Quantity quantity = object.getQuantity();
                if (quantity != null) {
                    short codecType = quantity.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Quantity")) {
                            buff.append("<Quantity>"); //$NON-NLS-1$
                            codec.encode(quantity, buff);
                            buff.append("</Quantity>"); //$NON-NLS-1$
                        }
                        else {
                            buff.append("<Quantity type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                            codec.encode(quantity, buff);
                            buff.append("</Quantity>"); //$NON-NLS-1$
                        }
                    }
                }
                Price price = object.getPrice();
                if (price != null) {
                    short codecType = price.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Price")) {
                            buff.append("<Price>"); //$NON-NLS-1$
                            codec.encode(price, buff);
                            buff.append("</Price>"); //$NON-NLS-1$
                        }
                        else {
                            buff.append("<Price type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                            codec.encode(price, buff);
                            buff.append("</Price>"); //$NON-NLS-1$
                        }
                    }
                }
                // Both order members are compared against the class name Order but are written
                // under distinct element names. Only the element names BuyerOrder and SellerOrder
                // let decode tell them apart.
                Order buyerOrder = object.getBuyerOrder();
                if (buyerOrder != null) {
                    short codecType = buyerOrder.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Order")) {
                            buff.append("<BuyerOrder>"); //$NON-NLS-1$
                            codec.encode(buyerOrder, buff);
                            buff.append("</BuyerOrder>"); //$NON-NLS-1$
                        }
                        else {
                            buff.append("<BuyerOrder type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                            codec.encode(buyerOrder, buff);
                            buff.append("</BuyerOrder>"); //$NON-NLS-1$
                        }
                    }
                }
                Order sellerOrder = object.getSellerOrder();
                if (sellerOrder != null) {
                    short codecType = sellerOrder.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Order")) {
                            buff.append("<SellerOrder>"); //$NON-NLS-1$
                            codec.encode(sellerOrder, buff);
                            buff.append("</SellerOrder>"); //$NON-NLS-1$
                        }
                        else {
                            buff.append("<SellerOrder type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                            codec.encode(sellerOrder, buff);
                            buff.append("</SellerOrder>"); //$NON-NLS-1$
                        }
                    }
                }
                // The RequestForQuote codec appends its members inside these tags, just as this
                // encode writes a Trade's members without an outer Trade tag.
                RequestForQuote requestForQuote = object.getRequestForQuote();
                if (requestForQuote != null) {
                    short codecType = requestForQuote.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("RequestForQuote")) {
                            buff.append("<RequestForQuote>"); //$NON-NLS-1$
                            codec.encode(requestForQuote, buff);
                            buff.append("</RequestForQuote>"); //$NON-NLS-1$
                        }
                        else {
                            buff.append("<RequestForQuote type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                            codec.encode(requestForQuote, buff);
                            buff.append("</RequestForQuote>"); //$NON-NLS-1$
                        }
                    }
                }
                // PostTradeID and PostTradeStatus are optional like the other object members. A
                // null value means no element, and decode then leaves the Trade's value as
                // newTrade() set it.
                PostTradeID postTradeId = object.getPostTradeID();
                if (postTradeId != null) {
                    short codecType = postTradeId.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("PostTradeID")) {
                            buff.append("<PostTradeID>"); //$NON-NLS-1$
                            codec.encode(postTradeId, buff);
                            buff.append("</PostTradeID>"); //$NON-NLS-1$
                        }
                        else {
                            buff.append("<PostTradeID type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                            codec.encode(postTradeId, buff);
                            buff.append("</PostTradeID>"); //$NON-NLS-1$
                        }
                    }
                }
                PostTradeStatus postTradeStatus = object.getPostTradeStatus();
                if (postTradeStatus != null) {
                    short codecType = postTradeStatus.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("PostTradeStatus")) {
                            buff.append("<PostTradeStatus>"); //$NON-NLS-1$
                            codec.encode(postTradeStatus, buff);
                            buff.append("</PostTradeStatus>"); //$NON-NLS-1$
                        }
                        else {
                            buff.append("<PostTradeStatus type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                            codec.encode(postTradeStatus, buff);
                            buff.append("</PostTradeStatus>"); //$NON-NLS-1$
                        }
                    }
                }
                // The list getters must return non-null lists, since size() is called directly. An
                // empty list writes no wrapper at all, so after decoding the Trade keeps whatever
                // list newTrade() gave it rather than an explicitly set empty list.
                List<MarketDataSnapshot> internalSnapshots = object.getInternalMarketSnapshots();
                int messageEltsNb = internalSnapshots.size();
                if (messageEltsNb > 0) {
                    buff.append("<InternalMarketSnapshots>"); //$NON-NLS-1$
                    for (int i = 0; i < messageEltsNb; i++) {
                        // Each snapshot is wrapped in an element named after its codec's class
                        // rather than a fixed name, because decode reads that name back to look
                        // the codec up. A snapshot whose codec type has no codec is left out
                        // without a trace, and the wrapper is still written.
                        short codecType = internalSnapshots.get(i).getCodecType();
                        Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
                        if (c != null) {
                            String localType = c.getRelativeClass().getSimpleName();
                            buff.append("<" + localType + ">"); //$NON-NLS-1$ //$NON-NLS-2$
                            c.encode(internalSnapshots.get(i), buff);
                            buff.append("</" + localType + ">"); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                    }
                    buff.append("</InternalMarketSnapshots>"); //$NON-NLS-1$
                }
                // messageEltsNb is reused for the second list. External snapshots are written
                // exactly like the internal ones, under their own wrapper.
                List<MarketDataSnapshot> externalSnapshots = object.getExternalMarketSnapshots();
                messageEltsNb = externalSnapshots.size();
                if (messageEltsNb > 0) {
                    buff.append("<ExternalMarketSnapshots>"); //$NON-NLS-1$
                    for (int i = 0; i < messageEltsNb; i++) {
                        short codecType = externalSnapshots.get(i).getCodecType();
                        Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
                        if (c != null) {
                            String localType = c.getRelativeClass().getSimpleName();
                            buff.append("<" + localType + ">"); //$NON-NLS-1$ //$NON-NLS-2$
                            c.encode(externalSnapshots.get(i), buff);
                            buff.append("</" + localType + ">"); //$NON-NLS-1$ //$NON-NLS-2$
                        }
                    }
                    buff.append("</ExternalMarketSnapshots>"); //$NON-NLS-1$
                }
                // The element is AggressorSide and the compared class is Side, so the bare tag
                // appears only when a plain Side codec handles the value.
                Side aggressorSide = object.getAggressorSide();
                if (aggressorSide != null) {
                    short codecType = aggressorSide.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("Side")) {
                            buff.append("<AggressorSide>"); //$NON-NLS-1$
                            codec.encode(aggressorSide, buff);
                            buff.append("</AggressorSide>"); //$NON-NLS-1$
                        }
                        else {
                            buff.append("<AggressorSide type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                            codec.encode(aggressorSide, buff);
                            buff.append("</AggressorSide>"); //$NON-NLS-1$
                        }
                    }
                }
                TradeStatus tradeStatus = object.getTradeStatus();
                if (tradeStatus != null) {
                    short codecType = tradeStatus.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("TradeStatus")) {
                            buff.append("<TradeStatus>"); //$NON-NLS-1$
                            codec.encode(tradeStatus, buff);
                            buff.append("</TradeStatus>"); //$NON-NLS-1$
                        }
                        else {
                            buff.append("<TradeStatus type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                            codec.encode(tradeStatus, buff);
                            buff.append("</TradeStatus>"); //$NON-NLS-1$
                        }
                    }
                }
                // The two execution IDs both compare against ExecutionID and differ only in
                // element name, as the two orders do.
                ExecutionID buyerExecId = object.getBuyerExecID();
                if (buyerExecId != null) {
                    short codecType = buyerExecId.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("ExecutionID")) {
                            buff.append("<BuyerExecID>"); //$NON-NLS-1$
                            codec.encode(buyerExecId, buff);
                            buff.append("</BuyerExecID>"); //$NON-NLS-1$
                        }
                        else {
                            buff.append("<BuyerExecID type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                            codec.encode(buyerExecId, buff);
                            buff.append("</BuyerExecID>"); //$NON-NLS-1$
                        }
                    }
                }
                ExecutionID sellerExecId = object.getSellerExecID();
                if (sellerExecId != null) {
                    short codecType = sellerExecId.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("ExecutionID")) {
                            buff.append("<SellerExecID>"); //$NON-NLS-1$
                            codec.encode(sellerExecId, buff);
                            buff.append("</SellerExecID>"); //$NON-NLS-1$
                        }
                        else {
                            buff.append("<SellerExecID type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                            codec.encode(sellerExecId, buff);
                            buff.append("</SellerExecID>"); //$NON-NLS-1$
                        }
                    }
                }
                // This is the last standard member written. Its position has no effect on
                // decoding, which accepts members in any order.
                SecurityDefinition securityDefinition = object.getSecurityDefinition();
                if (securityDefinition != null) {
                    short codecType = securityDefinition.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    if (codec != null) {
                        String className = codec.getRelativeClass().getSimpleName();
                        if (className.equals("SecurityDefinition")) {
                            buff.append("<SecurityDefinition>"); //$NON-NLS-1$
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>"); //$NON-NLS-1$
                        }
                        else {
                            buff.append("<SecurityDefinition type=\"" + className + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>"); //$NON-NLS-1$
                        }
                    }
                }
                // Custom fields are written after every standard member, so they follow the
                // standard elements. decode stops its member loop at custom-field tags and passes
                // the rest of the buffer to decodeCustomFields.
                encodeCustomFields(object, buff);
            }
            // A null Trade also reaches this return, leaving the buffer unchanged.
            return;
        }
        else {
            // decode rejects other buffer types in the same way, whereas decodeCustomFields
            // ignores them silently.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Reads members from the front of the buffer, deleting what it consumes. It stops at the end
     * tag named by context (default Trade) or at a custom-field tag, and leaves that end tag in
     * the buffer. The nested calls in this method follow the same convention: they pass the
     * element name as context and delete the closing tag after the codec returns. A buffer that
     * runs out mid-element yields the partly filled Trade instead of an error.
     */
    @SuppressWarnings("unchecked")
    public Trade decode(Object buffer, Object context) throws MarshallingException {
        if (buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
            // A fresh Trade from the factory. Members absent from the text keep whatever values
            // newTrade() gives them.
            Trade res = objectFactory.newTrade();
            // Default end-tag name. A String context replaces it: context "BuyerTrade" makes the
            // loop stop at </BuyerTrade>. Contexts of any other type are ignored.
            String relativeName = "Trade";
            if ((context != null) && (context instanceof String)) {
                relativeName = (String) context;
            }
            String readField;
            String pattern = null;
            try {
                // Starting with an empty string lets the loop run at least once. Each pass then
                // reads the tag at the front of the buffer.
                readField = "";
                // These exit conditions do not consume the tag they stop on. The buffer therefore
                // still starts with it when decodeCustomFields runs.
                while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && (readField.indexOf("custom type=") < 0)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                {
                    // Takes the text between the first character and the first '>', which assumes
                    // the buffer starts with '<'. For "<Price>1.5</Price>" it yields Price, and
                    // for a typed tag the whole inside, such as Price type="X". With no '>' left,
                    // substring throws StringIndexOutOfBoundsException, which ends decoding
                    // through the catch below.
                    readField = buff.substring(1, buff.indexOf(">"));
                    // A bare tag means the member was written by its default codec, so that codec
                    // is found by a fixed type number rather than by name.
                    if (readField.equals("TradeID")) {
                        pattern = "<TradeID>";
                        // Drops everything up to and including the opening tag, so the codec sees
                        // only the element content.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Bare-tag branches use their fixed-number lookup without a null check, so
                        // the factory must hold a codec for each fixed number used here. If the
                        // codec returns another type, the cast throws ClassCastException out of
                        // decode.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 192);
                        // readField (TradeID) is passed as context, so the nested codec stops at
                        // </TradeID>. The next two lines then remove that closing tag.
                        res.setTradeID((TradeID) codec.decode(buff, readField));
                        pattern = "</TradeID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("TradeID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // pos > 0 ensures there is a name before "type=". Tags that contain
                        // "custom type=" are left in the buffer for the custom-field pass, so this
                        // branch deletes nothing for them.
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            // For the tag TradeID type="MyTradeID", pos is 8, and name becomes the
                            // 7 characters before the space, TradeID. The type text runs from
                            // index 14, past type= and the opening quote, to one before the end,
                            // which drops the closing quote. That gives MyTradeID before
                            // XMLProtocolUtil.getType is applied.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            // Removes the typed opening tag. Its length varies with the type name,
                            // so the first '>' is used instead of a fixed pattern.
                            buff.delete(0, buff.indexOf(">") + 1);
                            // The codec is chosen by the type name from the tag, so the decoded
                            // value can be of the more specific class that encode recorded. With
                            // no codec for that name, the content is skipped below without being
                            // set.
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    // The value goes to the first public method named set plus the
                                    // tag name that the loop meets. getMethods returns methods in
                                    // no particular order.
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            // Decoding starts only once a matching setter is
                                            // found. With none, the content is never parsed and is
                                            // removed by the deletion up to the closing tag.
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    // Failures from the nested decode or from invoke, such as a
                                    // value that does not fit the setter's parameter, are logged
                                    // and swallowed. The element is then skipped as if it had been
                                    // read.
                                    log.error(e.getMessage());
                                }
                            }
                            // Deletion up to the first closing tag of this name runs whether or
                            // not decoding succeeded, which realigns the buffer on the next
                            // element.
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("NegotiationID")) {
                        // The two NegotiationID branches mirror the TradeID pair. They differ only
                        // in fixed type number, cast and setter.
                        pattern = "<NegotiationID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 232);
                        res.setNegotiationID((NegotiationID) codec.decode(buff, readField));
                        pattern = "</NegotiationID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("NegotiationID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("Date")) {
                        // The bare Date branch casts to DateField, the class name that encode
                        // compares against for this element.
                        pattern = "<Date>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 218);
                        res.setDate((DateField) codec.decode(buff, readField));
                        pattern = "</Date>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("Date type=")) {
                        // Here name is Date, so the reflective lookup targets setDate, the same
                        // setter the bare branch calls directly.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("SeqNum")) {
                        pattern = "<SeqNum>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 214);
                        // The decoded IntegerField is unwrapped with getValue into the primitive
                        // setter. The fixed number matches the one encode uses, so a bare SeqNum
                        // goes through the same codec both ways.
                        res.setSeqNum(((IntegerField) codec.decode(buff, readField)).getValue());
                        pattern = "</SeqNum>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("SeqNum type=")) {
                        // setSeqNum is called reflectively with the unwrapped value. invoke
                        // unboxes an Integer argument, but any other type makes it throw, which
                        // the catch below only logs.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("Quantity")) {
                        pattern = "<Quantity>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 223);
                        // A bare Quantity needs the codec under this number to return a Quantity.
                        // Price works the same way with its own number and cast.
                        res.setQuantity((Quantity) codec.decode(buff, readField));
                        pattern = "</Quantity>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("Quantity type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("Price")) {
                        pattern = "<Price>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 221);
                        res.setPrice((Price) codec.decode(buff, readField));
                        pattern = "</Price>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("Price type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("BuyerOrder")) {
                        pattern = "<BuyerOrder>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Both order branches use the same fixed number and cast to Order. Only
                        // the element name decides which setter receives the result.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 12);
                        res.setBuyerOrder((Order) codec.decode(buff, readField));
                        pattern = "</BuyerOrder>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("BuyerOrder type=")) {
                        // name here is BuyerOrder, so the reflective call goes to setBuyerOrder
                        // rather than to any setter named after the Order class.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("SellerOrder")) {
                        pattern = "<SellerOrder>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 12);
                        res.setSellerOrder((Order) codec.decode(buff, readField));
                        pattern = "</SellerOrder>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("SellerOrder type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("RequestForQuote")) {
                        pattern = "<RequestForQuote>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // The nested codec gets RequestForQuote as context and must leave
                        // </RequestForQuote> at the front of the buffer, because the deletion
                        // below looks for it.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 256);
                        res.setRequestForQuote((RequestForQuote) codec.decode(buff, readField));
                        pattern = "</RequestForQuote>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("RequestForQuote type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("PostTradeID")) {
                        pattern = "<PostTradeID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // PostTradeID and PostTradeStatus follow the same bare and typed pairing,
                        // each with its own fixed number, cast and setter.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 193);
                        res.setPostTradeID((PostTradeID) codec.decode(buff, readField));
                        pattern = "</PostTradeID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("PostTradeID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("PostTradeStatus")) {
                        pattern = "<PostTradeStatus>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 136);
                        res.setPostTradeStatus((PostTradeStatus) codec.decode(buff, readField));
                        pattern = "</PostTradeStatus>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("PostTradeStatus type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("InternalMarketSnapshots")) {
                        // Reads consecutive child elements until the wrapper's closing tag and
                        // collects them in a new list. Each child's tag text, after
                        // XMLProtocolUtil.getType, names its codec. This mirrors encode, which
                        // names each child after its codec's class.
                        pattern = "<InternalMarketSnapshots>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        boolean hasNext = true;
                        List<MarketDataSnapshot> elementList = new ArrayList<MarketDataSnapshot>();
                        String localField = "";
                        while (hasNext) {
                            // Peeks at the next tag without consuming it. The closing wrapper tag
                            // ends the inner loop and is removed only after the list is stored.
                            localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                            if (!localField.equals("/InternalMarketSnapshots")) {
                                pattern = "<" + localField + ">";
                                // The child's opening tag is removed, and the child codec then
                                // decodes with its tag name as context. It stops at its own
                                // closing tag, which is deleted just after.
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                Codec<MessageElement> c = codecFactory.getCodecByName(localField);
                                // A child without a codec is skipped rather than added. The list
                                // then holds the decoded snapshots in document order.
                                if (c != null) {
                                    Object addedValue = c.decode(buff, localField);
                                    // getUnwrappedField's result is cast to MarketDataSnapshot. A
                                    // child that decodes to another type throws ClassCastException
                                    // out of decode.
                                    elementList.add((MarketDataSnapshot) XMLProtocolUtil.getUnwrappedField(addedValue));
                                }
                                pattern = "</" + localField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                            else {
                                hasNext = false;
                            }
                        }
                        // The setter replaces any existing list. A wrapper with no children
                        // therefore sets an empty list, unlike a missing wrapper, which leaves the
                        // list alone.
                        res.setInternalMarketSnapshots(elementList);
                        pattern = "</InternalMarketSnapshots>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.equals("ExternalMarketSnapshots")) {
                        // External snapshots are handled exactly like the internal ones, under
                        // their own wrapper name and setter.
                        pattern = "<ExternalMarketSnapshots>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        boolean hasNext = true;
                        List<MarketDataSnapshot> elementList = new ArrayList<MarketDataSnapshot>();
                        String localField = "";
                        while (hasNext) {
                            localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                            if (!localField.equals("/ExternalMarketSnapshots")) {
                                pattern = "<" + localField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                Codec<MessageElement> c = codecFactory.getCodecByName(localField);
                                if (c != null) {
                                    Object addedValue = c.decode(buff, localField);
                                    elementList.add((MarketDataSnapshot) XMLProtocolUtil.getUnwrappedField(addedValue));
                                }
                                pattern = "</" + localField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            }
                            else {
                                hasNext = false;
                            }
                        }
                        res.setExternalMarketSnapshots(elementList);
                        pattern = "</ExternalMarketSnapshots>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.equals("AggressorSide")) {
                        pattern = "<AggressorSide>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Element AggressorSide holds a Side. The cast follows the class, while
                        // the setter follows the element name.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 141);
                        res.setAggressorSide((Side) codec.decode(buff, readField));
                        pattern = "</AggressorSide>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("AggressorSide type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("TradeStatus")) {
                        pattern = "<TradeStatus>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // TradeStatus uses its own fixed number and the TradeStatus cast. Its
                        // typed branch reaches setTradeStatus reflectively.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 134);
                        res.setTradeStatus((TradeStatus) codec.decode(buff, readField));
                        pattern = "</TradeStatus>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("TradeStatus type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("BuyerExecID")) {
                        pattern = "<BuyerExecID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // Both execution ID branches share one fixed type number and the
                        // ExecutionID cast, as the order branches do. The element name picks the
                        // setter.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 185);
                        res.setBuyerExecID((ExecutionID) codec.decode(buff, readField));
                        pattern = "</BuyerExecID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("BuyerExecID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("SellerExecID")) {
                        pattern = "<SellerExecID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 185);
                        res.setSellerExecID((ExecutionID) codec.decode(buff, readField));
                        pattern = "</SellerExecID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("SellerExecID type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if (readField.equals("SecurityDefinition")) {
                        pattern = "<SecurityDefinition>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        // SecurityDefinition is handled by the last named branch. Any tag that
                        // reaches the else below matched none of the known member names.
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short) 4);
                        res.setSecurityDefinition((SecurityDefinition) codec.decode(buff, readField));
                        pattern = "</SecurityDefinition>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("SecurityDefinition type=")) {
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if (pos > 0 && readField.indexOf("custom type=") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                try {
                                    Method methods[] = res.getClass().getMethods();
                                    for (Method method : methods) {
                                        if (method.getName().equals("set" + name)) {
                                            Object obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                }
                                catch (Exception e) {
                                    log.error(e.getMessage());
                                }
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else {
                        // Reached for any tag that matched no known member. A typed tag with no
                        // custom in its text is treated as an extra field: it is decoded by the
                        // named codec and stored with forceCustomField under the tag name. For
                        // MyField type="Price", the field is stored as MyField.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // This test looks for custom anywhere in the tag, which is wider than the
                        // typed member branches' test for custom type=. A typed tag whose name
                        // merely contains custom is therefore not stored here.
                        if (pos > 0 && readField.indexOf("custom") < 0) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if (codec != null) {
                                // This decode is not inside a try, unlike in the typed member
                                // branches. A MarshallingException from the named codec therefore
                                // leaves decode and the partly built Trade is not returned.
                                Object cf = (Object) codec.decode(buff, name);
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            pattern = "</" + name + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                        else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                            pattern = "</" + readField + ">";
                            // With a listener, the raw text between the opening tag and the first
                            // matching closing tag is reported, nested tags included. The field is
                            // labelled with the simple name of the first interface the Trade's
                            // class implements, so that class must implement at least one.
                            if (listener != null) {
                                pattern = "<" + readField + ">";
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                pattern = "</" + readField + ">";
                                String value = buff.substring(0, buff.indexOf(pattern));
                                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(res, readField, uf);
                            }
                            else {
                                // Without a listener the element is only logged at warn level. In
                                // both cases it is then removed, and decoding continues with the
                                // next tag.
                                log.warn("Field " + readField + " has been removed from Trade");
                            }
                            pattern = "</" + readField + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                        else if (readField.equals("/" + relativeName) || readField.equals("/custom") || (readField.indexOf("custom type=") >= 0)) {
                            // end of the structure or start of custom fields: the loop condition stops here
                        }
                        else {
                            // Any other tag, such as a closing tag other than the expected end,
                            // stops the member loop. The custom-field pass still runs on the
                            // remaining buffer.
                            log.error("Unexpected read field " + readField + " has been removed from Trade");
                            break;
                        }
                    }
                }
                // Runs after the loop ends by its condition or by the break above, starting from
                // the tag that stopped the loop. It is skipped when an exception leaves the loop.
                decodeCustomFields(res, buff);
            }
            catch (StringIndexOutOfBoundsException e) {
                // truncated buffer: keep what has been decoded so far
            }
            // Returned both after a normal end and after a StringIndexOutOfBoundsException. In the
            // second case, members after the cut point stay unset and the custom-field pass may
            // not have run.
            return res;
        }
        else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Public, so the custom-field part can be written on its own. XMLProtocolUtil does all the
     * work, including codec lookups through this codec's factory.
     */
    public void encodeCustomFields(Trade object, Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(object, buffer, codecFactory);
    }

    /**
     * Silently does nothing for a non-StringBuilder buffer, unlike encode and decode, which throw.
     * decode passes it a StringBuilder.
     */
    public void decodeCustomFields(Trade object, Object buff) throws MarshallingException {
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(object, (StringBuilder) buff, codecFactory);
        }
    }

    /**
     * In this file, encode writes a codec's simple class name into type attributes and list child
     * tags, and decode feeds those names to getCodecByName. For this codec that name is Trade.
     */
    public Class<Trade> getRelativeClass() {
        return Trade.class;
    }
}
