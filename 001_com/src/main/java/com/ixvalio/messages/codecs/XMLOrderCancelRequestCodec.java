/*
 * Converts an OrderCancelRequest to and from tagged XML-style text held in a StringBuilder,
 * handing the inner text of every element to a nested codec obtained from the CodecFactory.
 * Encoding writes the set elements in a fixed order, each wrapped in a tag that carries a type
 * attribute whenever the nested codec's class name differs from the expected one, and then appends
 * custom fields through XMLProtocolUtil. Decoding consumes the buffer from its front one tag at a
 * time, dispatching on the tag name, until it meets the closing tag named by the context,
 * "/custom" or a "custom type=" tag; whatever remains then goes to the custom field decoder.
 * Decoding builds its result with the STObjectFactory and reports unrecognized plain tags to the
 * optional MarshallingListener, or logs them when none is set.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientOrderID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.STCurrency;
import com.ixvalio.messages.fields.Side;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderCancelRequest;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no per-message state: encode writes into the caller's buffer and decode fills a fresh
 * object from the factory, so the three fields below are the only state and they are shared by
 * every call on an instance.
 */
public class XMLOrderCancelRequestCodec implements OrderCancelRequestCodec {

    /**
     * Receives the messages of failed reflective setter calls in typed tags, unexpected closing
     * tags that stop decoding, and unknown tags dropped because no listener is set.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLOrderCancelRequestCodec.class);
    
    /**
     * Supplies every nested codec, looked up by the numeric codec type for plain tags and by name
     * for tags carrying a type attribute; encode and decode dereference it without a null check,
     * so it must be set before either is called.
     */
    protected CodecFactory codecFactory;
    /**
     * Used only by decode, to create the empty OrderCancelRequest that the parsed tags are written
     * into.
     */
    protected STObjectFactory objectFactory;
    /**
     * Optional receiver for plain tags that decode does not recognise; while it is null those tags
     * are skipped with a warning instead, and only the three-argument constructor sets it.
     */
    protected MarshallingListener listener;

    /**
     * Leaves listener null. Unlike the setters, neither argument is checked here, so a null
     * factory goes unnoticed until the first encode or decode dereferences it.
     */
    public XMLOrderCancelRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory){
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }
    
    /**
     * Same as the two-argument constructor, but also installs the listener that decode notifies
     * with an UnknownField for every unrecognised plain tag.
     */
    public XMLOrderCancelRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener){
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Rejects null so a factory replaced after construction can never be null; the new factory
     * takes effect on the next encode or decode call.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if(codecFactory == null){
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Rejects null for the same reason as setCodecFactory; only decode reads this factory, so
     * encoding is unaffected by the replacement.
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if(objectFactory == null){
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * Appends the request's elements to the buffer without clearing it first and writes no
     * enclosing OrderCancelRequest tag, so the caller owns the outer tag. Elements come out in a
     * fixed order, but decode dispatches on tag names and accepts them in any order, so the order
     * here only shapes the output.
     */
    public void encode(OrderCancelRequest orderCancelRequest, Object buffer) throws MarshallingException {
        // Only a StringBuilder is accepted; any other buffer type, including null, falls through
        // to the IllegalArgumentException at the end.
        if(buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder) buffer;
                
            // A null request writes nothing and returns normally, so the caller's surrounding tags
            // are left with empty content.
            if(orderCancelRequest != null) {
                // component
                SecurityDefinition securityDefinition = orderCancelRequest.getSecurityDefinition();
                // A null component writes no tag at all, and decode then leaves the matching
                // property unset on the rebuilt request.
                if(securityDefinition != null){
                    // The codec type is read from the value itself, not fixed, so a value of a
                    // subtype can select its own codec; decode instead uses a fixed type for the
                    // plain tag.
                    short securityDefinitionCodecType = securityDefinition.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(securityDefinitionCodecType);
                    
                    // When the factory has no codec for this type, the element is omitted
                    // silently, with no tag written and no exception.
                    if(codec != null) {  
                        // The codec's relative class name decides the tag form. For example, a
                        // codec reporting SecurityDefinition gives
                        // <SecurityDefinition>...</SecurityDefinition>, while one reporting
                        // MySecurityDefinition gives <SecurityDefinition
                        // type="MySecurityDefinition">...</SecurityDefinition>.
                        String className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("SecurityDefinition")){
                            buff.append("<SecurityDefinition>");
                            // The nested codec appends the inner content into this same buffer,
                            // which is why the opening tag must be appended first and the closing
                            // tag only afterwards.
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>");
                        } else {
                            // This attribute form is what decode's "SecurityDefinition type="
                            // branch parses: the text before " type=" becomes the setter name and
                            // the quoted value selects the codec by name.
                            buff.append(new StringBuilder("<SecurityDefinition type=\"").append(className).append("\">").toString());
                            codec.encode(securityDefinition, buff);
                            buff.append("</SecurityDefinition>");
                        }
                    }	
                }
                // component
                MessageRouting messageRouting = orderCancelRequest.getMessageRouting();
                // MessageRouting follows the same rules as SecurityDefinition: a null value or a
                // missing codec writes nothing, and the tag gains a type attribute only when the
                // codec's class name is not MessageRouting.
                if(messageRouting != null){
                    short messageRoutingCodecType = messageRouting.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingCodecType);
                    
                    if(codec != null) {  
                        // The class name is compared to MessageRouting, the same text as the tag
                        // name, so a mismatch always marks the value as needing a name-based codec
                        // on decoding.
                        String className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("MessageRouting")){
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        } else {
                            buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                    }	
                }
                // field
                OrderID orderId = orderCancelRequest.getOrderID();
                // A null OrderID writes no tag; decode then leaves the order ID on the rebuilt
                // request unset.
                if(orderId != null){
                    short orderIdCodecType = orderId.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(orderIdCodecType);
                    
                    if(codec != null) {  
                        String className = codec.getRelativeClass().getSimpleName();
                        // A plain <OrderID> is read back with the fixed codec type used by
                        // decode's plain OrderID branch, while the typed form is read with
                        // whichever codec the type attribute names.
                        if(className.equals("OrderID")){
                            buff.append("<OrderID>");
                            codec.encode(orderId, buff);
                            buff.append("</OrderID>");
                        } else {
                            buff.append(new StringBuilder("<OrderID type=\"").append(className).append("\">").toString());
                            codec.encode(orderId, buff);
                            buff.append("</OrderID>");
                        }
                    }	
                }
                // field
                ClientOrderID origClOrdId = orderCancelRequest.getOrigClOrdID();
                // The tag name OrigClOrdID differs from the value's class, so the check below
                // compares against ClientOrderID, and a plain tag is written only when the codec
                // handles ClientOrderID itself.
                if(origClOrdId != null){
                    short origClOrdIdCodecType = origClOrdId.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(origClOrdIdCodecType);
                    
                    if(codec != null) {  
                        String className = codec.getRelativeClass().getSimpleName();
                        // For example, a ClientOrderID codec yields
                        // <OrigClOrdID>...</OrigClOrdID>; any other class name yields <OrigClOrdID
                        // type="Name">, which decode maps back to setOrigClOrdID by reflection.
                        if(className.equals("ClientOrderID")){
                            buff.append("<OrigClOrdID>");
                            codec.encode(origClOrdId, buff);
                            buff.append("</OrigClOrdID>");
                        } else {
                            buff.append(new StringBuilder("<OrigClOrdID type=\"").append(className).append("\">").toString());
                            codec.encode(origClOrdId, buff);
                            buff.append("</OrigClOrdID>");
                        }
                    }	
                }
                // field
                ClientOrderID clOrdId = orderCancelRequest.getClOrdID();
                // ClOrdID shares the ClientOrderID class with OrigClOrdID; only the tag name tells
                // the two apart, and decode reads both plain tags with the same fixed codec type
                // before picking the setter by tag.
                if(clOrdId != null){
                    short clOrdIdCodecType = clOrdId.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(clOrdIdCodecType);
                    
                    if(codec != null) {  
                        String className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("ClientOrderID")){
                            buff.append("<ClOrdID>");
                            codec.encode(clOrdId, buff);
                            buff.append("</ClOrdID>");
                        } else {
                            buff.append(new StringBuilder("<ClOrdID type=\"").append(className).append("\">").toString());
                            codec.encode(clOrdId, buff);
                            buff.append("</ClOrdID>");
                        }
                    }	
                }
                // field
                OrdType ordType = orderCancelRequest.getOrdType();
                // OrdType is written only when set and when the factory has a codec for its type.
                if(ordType != null){
                    short ordTypeCodecType = ordType.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(ordTypeCodecType);
                    
                    if(codec != null) {  
                        String className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("OrdType")){
                            buff.append("<OrdType>");
                            codec.encode(ordType, buff);
                            buff.append("</OrdType>");
                        } else {
                            buff.append(new StringBuilder("<OrdType type=\"").append(className).append("\">").toString());
                            codec.encode(ordType, buff);
                            buff.append("</OrdType>");
                        }
                    }	
                }
                // field
                TimeInForce timeInForce = orderCancelRequest.getTimeInForce();
                // TimeInForce follows the same rules; its plain tag is read back by decode with
                // its own fixed codec type.
                if(timeInForce != null){
                    short timeInForceCodecType = timeInForce.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(timeInForceCodecType);
                    
                    if(codec != null) {  
                        String className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("TimeInForce")){
                            buff.append("<TimeInForce>");
                            codec.encode(timeInForce, buff);
                            buff.append("</TimeInForce>");
                        } else {
                            buff.append(new StringBuilder("<TimeInForce type=\"").append(className).append("\">").toString());
                            codec.encode(timeInForce, buff);
                            buff.append("</TimeInForce>");
                        }
                    }	
                }
                // field
                String text = orderCancelRequest.getText();
                // Text is held as a plain String, which carries no codec type of its own, so the
                // codec is looked up by the fixed type 212, the same number decode uses for a
                // plain <Text> tag.
                if(text != null){
                    // Encoding String
                	short codecType = 212;
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // The String is wrapped in a StringField because the codec's encode takes a
                    // message element rather than a raw String; decode unwraps it again with
                    // getValue.
                    StringField stringField = StringField.createStringField(text);
                    String className = codec.getRelativeClass().getSimpleName();
                    // The plain <Text> form is written only when the type-212 codec reports
                    // StringField as its class; otherwise the tag carries that codec's class name
                    // as its type.
                    if(className.equals("StringField")){
                        buff.append("<Text>");
                        codec.encode(stringField, buff);
                        buff.append("</Text>");
                    } else {
                        buff.append(new StringBuilder("<Text type=\"").append(className).append("\">").toString());
                        codec.encode(stringField, buff);
                        buff.append("</Text>");
                    }
                }
                // field
                UserID client = orderCancelRequest.getClient();
                // Client is a UserID, so the class check compares against UserID rather than the
                // tag name; OwnerID below uses the same class and decode reads both plain tags
                // with the same fixed codec type.
                if(client != null){
                    short clientCodecType = client.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(clientCodecType);
                    
                    if(codec != null) {  
                        String className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("UserID")){
                            buff.append("<Client>");
                            codec.encode(client, buff);
                            buff.append("</Client>");
                        } else {
                            buff.append(new StringBuilder("<Client type=\"").append(className).append("\">").toString());
                            codec.encode(client, buff);
                            buff.append("</Client>");
                        }
                    }	
                }
                
                // field
                if(orderCancelRequest.isSetForceDestroy()){
                    // ForceDestroy is a primitive boolean that cannot be null, so the isSet flag
                    // decides whether a tag is written; an unset value produces no tag, and decode
                    // then never calls setForceDestroy.
                    boolean forceDestroy = orderCancelRequest.getForceDestroy();
                    // Encoding BooleanField
                    short codecType = 131;
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    // The boolean is turned into a BooleanField by the factory method rather than
                    // a constructor, so the codec receives a message element.
                    BooleanField booleanField = BooleanField.getUniqueInstanceByValue(forceDestroy);
                    String className = codec.getRelativeClass().getSimpleName();
                    if(className.equals("BooleanField")){
                        buff.append("<ForceDestroy>");
                        codec.encode(booleanField, buff);
                        buff.append("</ForceDestroy>");
                    } else {
                        buff.append(new StringBuilder("<ForceDestroy type=\"").append(className).append("\">").toString());
                        codec.encode(booleanField, buff);
                        buff.append("</ForceDestroy>");
                    }
                }
                // field
                UserID ownerId = orderCancelRequest.getOwnerID();
                // OwnerID shares the UserID class with Client; only the tag name differs, and that
                // name selects setOwnerID on decoding.
                if(ownerId != null){
                    short ownerIdCodecType = ownerId.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(ownerIdCodecType);
                    
                    if(codec != null) {  
                        String className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("UserID")){
                            buff.append("<OwnerID>");
                            codec.encode(ownerId, buff);
                            buff.append("</OwnerID>");
                        } else {
                            buff.append(new StringBuilder("<OwnerID type=\"").append(className).append("\">").toString());
                            codec.encode(ownerId, buff);
                            buff.append("</OwnerID>");
                        }
                    }	
                }
                // field
                Side side = orderCancelRequest.getSide();
                // Side is written only when set and when a codec exists for its codec type.
                if(side != null){
                    short sideCodecType = side.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(sideCodecType);
                    
                    if(codec != null) {  
                        String className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("Side")){
                            buff.append("<Side>");
                            codec.encode(side, buff);
                            buff.append("</Side>");
                        } else {
                            buff.append(new StringBuilder("<Side type=\"").append(className).append("\">").toString());
                            codec.encode(side, buff);
                            buff.append("</Side>");
                        }
                    }	
                }
                // field
                Quantity orderQty = orderCancelRequest.getOrderQty();
                // The tag name OrderQty differs from the value's class, Quantity, which is what
                // the codec's class name is compared with below.
                if(orderQty != null){
                    short orderQtyCodecType = orderQty.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(orderQtyCodecType);
                    
                    if(codec != null) {  
                        String className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("Quantity")){
                            buff.append("<OrderQty>");
                            codec.encode(orderQty, buff);
                            buff.append("</OrderQty>");
                        } else {
                            buff.append(new StringBuilder("<OrderQty type=\"").append(className).append("\">").toString());
                            codec.encode(orderQty, buff);
                            buff.append("</OrderQty>");
                        }
                    }	
                }
                // field
                STCurrency currency = orderCancelRequest.getCurrency();
                // The tag name Currency differs from the value's class, STCurrency, so a plain tag
                // needs a codec whose class name is STCurrency.
                if(currency != null){
                    short currencyCodecType = currency.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(currencyCodecType);
                    
                    if(codec != null) {  
                        String className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("STCurrency")){
                            buff.append("<Currency>");
                            codec.encode(currency, buff);
                            buff.append("</Currency>");
                        } else {
                            buff.append(new StringBuilder("<Currency type=\"").append(className).append("\">").toString());
                            codec.encode(currency, buff);
                            buff.append("</Currency>");
                        }
                    }	
                }
                // field
                DateField transactTimeStamp = orderCancelRequest.getTransactTimeStamp();
                // TransactTimeStamp is a DateField; the tag gets a type attribute only when its
                // codec reports a class other than DateField.
                if(transactTimeStamp != null){
                    short transactTimeStampCodecType = transactTimeStamp.getCodecType();
                    Codec<MessageElement> codec = codecFactory.getCodecByType(transactTimeStampCodecType);
                    
                    if(codec != null) {  
                        String className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("DateField")){
                            buff.append("<TransactTimeStamp>");
                            codec.encode(transactTimeStamp, buff);
                            buff.append("</TransactTimeStamp>");
                        } else {
                            buff.append(new StringBuilder("<TransactTimeStamp type=\"").append(className).append("\">").toString());
                            codec.encode(transactTimeStamp, buff);
                            buff.append("</TransactTimeStamp>");
                        }
                    }	
                }
                
                // field
                if(orderCancelRequest.isSetQueueMessage()){
                    // QueueMessage uses the same isSet guard and BooleanField codec type as
                    // ForceDestroy, so an unset flag writes no tag and stays unset after decoding.
                    boolean queueMessage = orderCancelRequest.getQueueMessage();
                    // Encoding BooleanField
                    short codecType = 131;
                    Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
                    BooleanField booleanField = BooleanField.getUniqueInstanceByValue(queueMessage);
                    String className = codec.getRelativeClass().getSimpleName();
                    // The plain <QueueMessage> form appears only when the type-131 codec's class
                    // is BooleanField, which is also the cast decode's plain QueueMessage branch
                    // performs on the result.
                    if(className.equals("BooleanField")){
                        buff.append("<QueueMessage>");
                        codec.encode(booleanField, buff);
                        buff.append("</QueueMessage>");
                    } else {
                        buff.append(new StringBuilder("<QueueMessage type=\"").append(className).append("\">").toString());
                        codec.encode(booleanField, buff);
                        buff.append("</QueueMessage>");
                    }
                }
                
                
                
                // custom fields
                encodeCustomFields(orderCancelRequest, buff);
            }
                        
        } else {
            // Raised for any buffer that is not a StringBuilder, including null, before anything
            // is written.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Reads tags from the front of the buffer and deletes them as it goes, so on return the
     * caller's StringBuilder no longer holds the consumed text. The context, when it is a String,
     * names the enclosing tag whose closing form ends the loop. That lets a parent codec embed
     * this message under any tag name: it passes the tag name, just as this method passes tag
     * names to its own nested codecs.
     */
    public OrderCancelRequest decode(Object buffer, Object context) throws MarshallingException {
        // Only a StringBuilder is parsed; any other buffer, including null, gets the
        // IllegalArgumentException at the end.
        if(buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder)buffer;
            // The result is created before parsing starts, so the StringIndexOutOfBoundsException
            // handler can return a partly filled request rather than null.
            OrderCancelRequest res = objectFactory.newOrderCancelRequest();
            
            // Without a String context the loop stops at </OrderCancelRequest>, which is also the
            // simple name of the class getRelativeClass returns.
            String relativeName = "OrderCancelRequest";
            if(context != null && context instanceof String){
                relativeName = (String)context;
            }
            // Scratch holder for whichever opening or closing tag text is about to be searched for
            // and deleted; each branch reassigns it before use.
            String pattern = null;
            
            try {
                // Starting from the empty string lets the loop body run at least once, since none
                // of the three stop conditions match it.
                String readField = "";

                // Each pass takes the tag name as the text between the buffer's first character
                // and its first '>', so the buffer must begin with '<'. For example,
                // <OrderID>12</OrderID> gives OrderID, and </OrderCancelRequest> gives
                // /OrderCancelRequest, which ends the loop without being removed from the buffer.
                while(!(readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom") || (readField.indexOf("custom type=") >= 0))) {
                    // Read Field Name
                    readField = buff.substring(1, buff.indexOf(">"));
                    // Plain tags use a fixed codec type per element, because there is no value yet
                    // to read a codec type from; the tag name is passed as the nested codec's
                    // context.
                    if(readField.equals("SecurityDefinition")){
                        pattern = "<SecurityDefinition>";
                        // Deleting up to the end of the first match of the opening tag also
                        // discards any text that precedes it, such as whitespace between tags.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)4);
                        // The cast assumes the type-4 codec returns a SecurityDefinition; a
                        // ClassCastException here is not caught by the
                        // StringIndexOutOfBoundsException handler and leaves this method.
                        res.setSecurityDefinition((SecurityDefinition)codec.decode(buff, readField));
                        pattern = "</SecurityDefinition>";
                        // Removes the closing tag together with anything the nested codec left in
                        // front of it, so the next pass starts at the following tag.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("SecurityDefinition type=")){
                        // Typed tags carry the codec's class name in a quoted attribute, written
                        // by encode's attribute form when the codec's class name differs from the
                        // expected one.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        // A tag with "type=" at position 0, or one naming "custom type=", is not
                        // decoded here; the loop condition stops at such a tag.
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // With readField SecurityDefinition type="X", the text " type=" starts
                            // at index 18, so pos is 19 and name is substring(0, 18), which is
                            // SecurityDefinition, leaving out the space before "type".
                            String name = readField.substring(0, pos - 1);
                            // The quoted value starts at pos plus 5 for "type=" plus 1 for the
                            // opening quote, and ends one character before the closing quote; in
                            // the example above that is X, which XMLProtocolUtil.getType turns
                            // into the name used to look up the codec.
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            // The opening tag is deleted only up to its first '>', so the buffer
                            // now begins with the element's inner content.
                            buff.delete(0, buff.indexOf(">") + 1);
                            // The codec is chosen by name here rather than by type number, so a
                            // subtype's codec can be used as long as the factory knows it by that
                            // name.
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            // With no codec for the name, nothing is decoded, and the delete up to
                            // the closing tag below discards the whole inner content.
                            if(codec != null) {
                                Object obj;
                                try {
                                    // Class.getMethods lists public methods, inherited ones
                                    // included, in no fixed order, and the loop invokes the first
                                    // whose name is "set" followed by the tag name, here
                                    // setSecurityDefinition.
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            // Decoding happens only once a matching setter is
                                            // found; if none exists, the inner content is never
                                            // parsed and is dropped by the closing-tag delete.
                                            obj = codec.decode(buff, name);
                                            // The decoded object is passed through
                                            // XMLProtocolUtil.getUnwrappedField before the call,
                                            // the same unwrapping the fallback branch applies
                                            // before storing a custom field.
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    // Any failure in lookup, decoding or invocation is logged by
                                    // message only, and the property stays unset; parsing resumes
                                    // at the closing-tag delete.
                                    log.error(e.getMessage());
                                }
                            }
                            // The closing tag is built from the parsed name, so for this branch it
                            // is </SecurityDefinition>, matching what encode writes after the
                            // typed opening tag.
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("MessageRouting")){
                        // MessageRouting is read with the fixed codec type 6 and the tag name as
                        // context, and the closing tag is then removed along with anything the
                        // nested codec left before it.
                        pattern = "<MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)6);
                        res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
                        pattern = "</MessageRouting>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("MessageRouting type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // Because the tag starts with "MessageRouting type=", name is
                            // MessageRouting, and the reflective search looks for
                            // setMessageRouting.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object obj;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("OrderID")){
                        // Plain OrderID tags are decoded with codec type 188 and cast to OrderID
                        // before being set.
                        pattern = "<OrderID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)188);
                        res.setOrderID((OrderID)codec.decode(buff, readField));
                        pattern = "</OrderID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("OrderID type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // Here name is OrderID, so the typed value reaches setOrderID through
                            // reflection, and a failure only logs and leaves the order ID unset.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object obj;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("OrigClOrdID")){
                        // OrigClOrdID and ClOrdID both use codec type 173 and the ClientOrderID
                        // cast; only the setter chosen by the tag name differs.
                        pattern = "<OrigClOrdID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)173);
                        res.setOrigClOrdID((ClientOrderID)codec.decode(buff, readField));
                        pattern = "</OrigClOrdID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("OrigClOrdID type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // name is OrigClOrdID, so the typed form is stored with
                            // setOrigClOrdID, matching the tag encode writes for the original
                            // client order ID.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object obj;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("ClOrdID")){
                        // Same codec type 173 as OrigClOrdID, but the result goes to setClOrdID.
                        pattern = "<ClOrdID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)173);
                        res.setClOrdID((ClientOrderID)codec.decode(buff, readField));
                        pattern = "</ClOrdID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("ClOrdID type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // name is ClOrdID, so the reflective search looks for setClOrdID.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object obj;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("OrdType")){
                        // Plain OrdType tags are decoded with codec type 166.
                        pattern = "<OrdType>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)166);
                        res.setOrdType((OrdType)codec.decode(buff, readField));
                        pattern = "</OrdType>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("OrdType type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // name is OrdType; if the named codec is missing, the content is
                            // skipped and the order type stays unset.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object obj;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("TimeInForce")){
                        // Plain TimeInForce tags are decoded with codec type 165.
                        pattern = "<TimeInForce>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)165);
                        res.setTimeInForce((TimeInForce)codec.decode(buff, readField));
                        pattern = "</TimeInForce>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("TimeInForce type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // name is TimeInForce, so the reflective search looks for
                            // setTimeInForce.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object obj;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("Text")){
                        // Text is decoded with codec type 212, the number encode also uses, and
                        // the resulting StringField is unwrapped with getValue so the request
                        // keeps a plain String.
                        pattern = "<Text>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)212);
                        res.setText(((StringField)codec.decode(buff, readField)).getValue());
                        pattern = "</Text>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("Text type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // name is Text; the unwrapped result of the named codec is handed to
                            // setText by reflection, and an argument of the wrong type fails
                            // inside the try and is only logged.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object obj;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("Client")){
                        // Client and OwnerID both use codec type 199 and the UserID cast, and the
                        // tag name picks the setter.
                        pattern = "<Client>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)199);
                        res.setClient((UserID)codec.decode(buff, readField));
                        pattern = "</Client>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("Client type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // name is Client, so the typed value is stored with setClient.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object obj;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("ForceDestroy")){
                        // ForceDestroy is decoded with codec type 131, the number encode uses for
                        // booleans.
                        pattern = "<ForceDestroy>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)131);
                        BooleanField field = (BooleanField) codec.decode(buff, readField);
                        // The setter runs only for a non-null BooleanField, so a codec that yields
                        // null leaves ForceDestroy unset rather than false.
                        if(field != null) {
                            res.setForceDestroy(field.getValue());
                        }
                        pattern = "</ForceDestroy>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("ForceDestroy type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // name is ForceDestroy; reflection hands the unwrapped value to
                            // setForceDestroy, and a mismatch or failure is logged and skipped.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object obj;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("OwnerID")){
                        // Same codec type 199 and UserID cast as Client; the result goes to
                        // setOwnerID.
                        pattern = "<OwnerID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)199);
                        res.setOwnerID((UserID)codec.decode(buff, readField));
                        pattern = "</OwnerID>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("OwnerID type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // name is OwnerID, so the reflective search looks for setOwnerID.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object obj;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("Side")){
                        // Plain Side tags are decoded with codec type 141.
                        pattern = "<Side>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)141);
                        res.setSide((Side)codec.decode(buff, readField));
                        pattern = "</Side>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("Side type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // name is Side, so the typed value reaches setSide through reflection.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object obj;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("OrderQty")){
                        // Plain OrderQty tags are decoded with codec type 223 and cast to
                        // Quantity, the class encode checks for this tag.
                        pattern = "<OrderQty>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)223);
                        res.setOrderQty((Quantity)codec.decode(buff, readField));
                        pattern = "</OrderQty>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("OrderQty type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // name is OrderQty, so the reflective search looks for setOrderQty.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object obj;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("Currency")){
                        // Plain Currency tags are decoded with codec type 130 and cast to
                        // STCurrency.
                        pattern = "<Currency>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)130);
                        res.setCurrency((STCurrency)codec.decode(buff, readField));
                        pattern = "</Currency>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("Currency type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // name is Currency, so the typed value is stored with setCurrency.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object obj;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    else if(readField.equals("TransactTimeStamp")){
                        // Plain TransactTimeStamp tags are decoded with codec type 218 and cast to
                        // DateField.
                        pattern = "<TransactTimeStamp>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)218);
                        res.setTransactTimeStamp((DateField)codec.decode(buff, readField));
                        pattern = "</TransactTimeStamp>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("TransactTimeStamp type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // name is TransactTimeStamp, so the reflective search looks for
                            // setTransactTimeStamp.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object obj;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    
                    else if(readField.equals("QueueMessage")){
                        // QueueMessage uses the same codec type 131 and null check as
                        // ForceDestroy, so a null result leaves the flag unset.
                        pattern = "<QueueMessage>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        Codec<MessageElement> codec = codecFactory.getCodecByType((short)131);
                        BooleanField field = (BooleanField) codec.decode(buff, readField);
                        if(field != null) {
                            res.setQueueMessage(field.getValue());
                        }
                        pattern = "</QueueMessage>";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    else if (readField.startsWith("QueueMessage type=")){
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
                        if(pos > 0 && (readField.indexOf("custom type=") < 0)) {
                            // name is QueueMessage; the unwrapped value goes to setQueueMessage by
                            // reflection, with failures only logged.
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object obj;
                                try {
                                    Method[] methods = res.getClass().getMethods();
                                    for(Method method : methods){
                                        if(method.getName().equals(new StringBuilder("set").append(name).toString())){
                                            obj = codec.decode(buff, name);
                                            method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                            break;
                                        }
                                    }
                                } catch (Exception e){
                                    log.error(e.getMessage());
                                }
                            }
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    }
                    
                    
                    
                    
                    
                    
                    
                    else {
                        // Reached for every tag not named above: typed tags become custom fields,
                        // closing or custom markers end the loop, and plain tags are handed to the
                        // listener or skipped.
                        pattern = "type=";
                        int pos = readField.indexOf(pattern);
    
                        // Unlike the named branches, this test rejects any tag containing "custom"
                        // anywhere. For example, Priority type="IntField" is decoded with the
                        // codec named by IntField and stored as custom field Priority.
                        if(pos > 0 && (readField.indexOf("custom") < 0)) {
                            String name = readField.substring(0, pos - 1);
                            String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                            buff.delete(0, buff.indexOf(">") + 1);
                            Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                            if(codec != null) {
                                Object cf = codec.decode(buff, name);
                                // forceCustomField stores the value under the tag name, so a typed
                                // tag with no property setter still round-trips through the custom
                                // fields.
                                res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                            }
                            // The closing tag is removed whether or not a codec was found, so a
                            // typed tag with an unknown codec name is dropped along with its
                            // content.
                            pattern=new StringBuilder("</").append(name).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else if (readField.indexOf("/") >= 0 || readField.indexOf("custom") >= 0) {
                            // These are the loop's own stop conditions. Breaking leaves the stop
                            // tag at the front of the buffer, where decodeCustomFields receives it
                            // after the loop.
                            if(readField.equals(new StringBuilder("/").append(relativeName).toString()) || readField.equals("/custom") || (readField.indexOf("custom type=") >= 0)){ // Patch for when to stop reading fields
                                break;
                            } else{
                                // Any other closing tag, for example a stray </Side>, is logged
                                // and also stops the loop, so tags after it are not read as
                                // fields.
                                log.error(new StringBuilder("Unexpected read field ").append(readField).append(" has been removed from OrderCancelRequest").toString());
                                break;
                            }
                        }
                        else {
                            // A plain unknown tag, for example <Foo>bar</Foo>, which has no type
                            // attribute and no custom marker.
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            if (listener != null){
                                pattern = new StringBuilder("<").append(readField).append(">").toString();
                                // Removes the opening tag so that the raw value can be read from
                                // the front of the buffer.
                                buff.delete(0, buff.indexOf(pattern) + pattern.length());
                                
                                pattern = new StringBuilder("</").append(readField).append(">").toString();
                                // Takes the raw text up to the first closing tag, bar in the
                                // example, without any nested decoding, so an unknown tag that
                                // holds nested tags yields their markup as text.
                                String value = buff.substring(0, buff.indexOf(pattern));
                                              
                                // The owner name is the simple name of the first interface
                                // implemented by the result's class, not the class's own name.
                                UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                listener.onUnknownField(res, readField, uf);
                            } else {
                                // Without a listener the unknown tag is only logged, and its
                                // content is discarded by the delete below.
                                log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from OrderCancelRequest").toString());
                            }
                            // Deleting through the closing tag on both paths removes the unknown
                            // element entirely, so the next pass reads the tag that follows it.
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }
                    } 
                }
                // custom fields
                decodeCustomFields(res, buff);
                // Returned after the remaining buffer, which still starts with the stop tag, has
                // been passed to decodeCustomFields.
                return res;
            } catch (StringIndexOutOfBoundsException e) {
                // A buffer without a '>' makes indexOf return -1, and substring(1, -1) throws. For
                // example, an empty buffer returns the untouched new request, and a truncated one
                // returns the fields set before the cut; custom fields are not decoded on this
                // path.
                return res;
            }        
        } else {
            // Raised for any buffer that is not a StringBuilder, before anything is read or
            // created.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Delegates to XMLProtocolUtil with this codec's factory, so custom field values are encoded
     * with codecs from the same factory as the fixed fields; encode calls it last, after
     * QueueMessage.
     */
    public void encodeCustomFields(OrderCancelRequest orderCancelRequest, Object buffer) throws MarshallingException {
       XMLProtocolUtil.encodeCustomFields(orderCancelRequest, buffer, codecFactory);
       
    }
    /**
     * Does nothing for a buffer that is not a StringBuilder; decode always passes its
     * StringBuilder, so that path never runs from decode.
     */
    public void decodeCustomFields(OrderCancelRequest orderCancelRequest, Object buff) throws MarshallingException{
        if(buff instanceof StringBuilder){
            XMLProtocolUtil.decodeCustomObject(orderCancelRequest, (StringBuilder)buff, codecFactory);
        }
        
    }

    /**
     * Other codecs compare the simple name of this class with their expected class name to choose
     * between a plain tag and a typed tag when they embed an OrderCancelRequest.
     */
    public Class<OrderCancelRequest> getRelativeClass() {
        return OrderCancelRequest.class;
    }

}
