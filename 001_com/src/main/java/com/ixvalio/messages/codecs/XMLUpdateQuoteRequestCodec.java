/*
 * Writes the fields of an UpdateQuoteRequest into a StringBuilder as a flat run of XML-style
 * elements, and reads such a run back into a new request. Encoding and decoding use the same
 * CodecFactory. Per-field codecs handle each value, and this class writes or consumes the
 * surrounding open and close tags. When a value's codec reports a class other than the field's
 * declared type, the open tag carries a type attribute. Decoding resolves such tags through a
 * codec looked up by name and a setter found by reflection. Custom fields are handled by
 * XMLProtocolUtil after the known fields, and unknown elements go to an optional
 * MarshallingListener.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.UpdateQuoteRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XML codec for <code>UpdateQuoteRequest</code> messages, working on a <code>StringBuilder</code> buffer.
 */
public class XMLUpdateQuoteRequestCodec implements UpdateQuoteRequestCodec {
    /**
     * Receives errors from the reflective setter calls and from unexpected tags, and warnings for
     * unknown elements that are dropped because no listener is set.
     */
    private static final Logger log = LoggerFactory.getLogger(XMLUpdateQuoteRequestCodec.class);
    /**
     * The only source of field codecs. Encode looks them up by each value's own codec type,
     * decode's plain-tag branches by fixed type numbers, and typed tags and custom fields by name.
     * Each lookup reads this field at call time.
     */
    protected CodecFactory codecFactory;
    /**
     * Used only by decode, which asks it for one empty request per call, fills that request in
     * place and returns it.
     */
    protected STObjectFactory objectFactory;
    /**
     * Stays null unless the three-argument constructor supplied it. Decode checks for null before
     * each use, so a missing listener only changes unknown elements from being reported to being
     * logged as warnings.
     */
    protected MarshallingListener listener;

    /**
     * @param codecFactory supplies the codecs for the fields
     * @param objectFactory is used to generate <code>UpdateQuoteRequest</code> instances
     */
    public XMLUpdateQuoteRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Neither factory is checked here, unlike the setters, so a null codecFactory passes
        // construction and only fails later when encode or decode first looks up a codec. No
        // listener is set, so decode logs unknown elements instead of reporting them.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * @param codecFactory supplies the codecs for the fields
     * @param objectFactory is used to generate <code>UpdateQuoteRequest</code> instances
     * @param listener is used to notify applications about unknown fields included in the message
     */
    public XMLUpdateQuoteRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        // Passing a null listener gives the same behaviour as the two-argument constructor,
        // because decode tests the listener for null before calling it.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * Rejects null, which the constructors do not. The new factory applies from the next encode or
     * decode call, since every codec lookup reads the field directly.
     */
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if(codecFactory==null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * Same null rule as setCodecFactory. Only decode reads this factory, so the replacement
     * affects the next decoded request and nothing already returned.
     */
    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if(objectFactory==null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * The buffer type is checked before the request, so a non-StringBuilder buffer throws even
     * when the request is null, while a null request with a StringBuilder appends nothing. Known
     * fields are written in a fixed order, and a null field, or one whose codec type has no codec
     * in the factory, produces no element at all.
     */
    @Override
    public void encode(UpdateQuoteRequest updateQuoteRequest, Object buffer) throws MarshallingException {
        if(buffer instanceof StringBuilder)
        {
            StringBuilder buff = (StringBuilder)buffer;
            if(updateQuoteRequest!=null) {
                  // The codec is chosen by the value's own getCodecType rather than a fixed
                  // number. A subclass instance that reports a different type is therefore encoded
                  // by its own codec, and that codec's class is what the tag check below compares.
                  RFQID rfqId = updateQuoteRequest.getRFQID();
                  if(rfqId!=null) {
                      short rfqIdType = rfqId.getCodecType();
                      Codec<MessageElement> codec = codecFactory.getCodecByType(rfqIdType);
                      if(codec != null) {
                      // The simple name of the codec's relative class is compared with the
                      // declared field type, and that result alone decides between a plain tag and
                      // a tagged-with-type form.
                      String className = codec.getRelativeClass().getSimpleName();
          			// Example: a codec whose relative class is RFQID gives <RFQID>value</RFQID>,
          			// while one whose relative class is named ExtRFQID takes the else branch and
          			// gives <RFQID type="ExtRFQID">value</RFQID>.
          			if(className.equals("RFQID"))
          			{
                            buff.append("<RFQID>");
                              // Whatever the field codec appends lands between the opening tag
                              // above and the closing tag below, because both the tags and the
                              // codec write to the same buffer in sequence.
                              codec.encode(rfqId, buff);
          			buff.append("</RFQID>");
                        
          			}
          			else
          			{
                            // This typed opening tag is what decode's "RFQID type=" branch later
                            // splits into the element name before the attribute and the quoted
                            // class name inside it.
                            buff.append(new StringBuilder().append("<RFQID type=\"").append(className).append("\">").toString());
                              codec.encode(rfqId, buff);
          			buff.append("</RFQID>");
                        
          			}
                  }
                  }
                  // Same plain-or-typed scheme as RFQID. The element name is also the setter
                  // suffix that decode's reflective path uses for typed tags, so tag and setter
                  // name must stay in step.
                  ClientRFQID clientRfqId = updateQuoteRequest.getClientRFQID();
                  if(clientRfqId!=null) {
                      short clientRfqIdType = clientRfqId.getCodecType();
                      Codec<MessageElement> codec = codecFactory.getCodecByType(clientRfqIdType);
                      if(codec != null) {
                      String className = codec.getRelativeClass().getSimpleName();
          			if(className.equals("ClientRFQID"))
          			{
                            buff.append("<ClientRFQID>");
                              codec.encode(clientRfqId, buff);
          			buff.append("</ClientRFQID>");
                        
          			}
          			else
          			{
                            buff.append(new StringBuilder().append("<ClientRFQID type=\"").append(className).append("\">").toString());
                              codec.encode(clientRfqId, buff);
          			buff.append("</ClientRFQID>");
                        
          			}
                  }
                  }
                  // The element name is TransactTimeStamp but the class compared is DateField, so
                  // tag names follow the request's property names while the type check follows the
                  // declared value class.
                  DateField transactTimeStamp = updateQuoteRequest.getTransactTimeStamp();
                  if(transactTimeStamp!=null) {
                      short transactTimeStampType = transactTimeStamp.getCodecType();
                      Codec<MessageElement> codec = codecFactory.getCodecByType(transactTimeStampType);
                      if(codec != null) {
                      String className = codec.getRelativeClass().getSimpleName();
          			if(className.equals("DateField"))
          			{
                            buff.append("<TransactTimeStamp>");
                              codec.encode(transactTimeStamp, buff);
          			buff.append("</TransactTimeStamp>");
                        
          			}
          			else
          			{
                            buff.append(new StringBuilder().append("<TransactTimeStamp type=\"").append(className).append("\">").toString());
                              codec.encode(transactTimeStamp, buff);
          			buff.append("</TransactTimeStamp>");
                        
          			}
                  }
                  }
                  // The property name Client and the value class UserID differ here too, and
                  // decode maps a plain <Client> element back through setClient.
                  UserID client = updateQuoteRequest.getClient();
                  if(client!=null) {
                      short clientType = client.getCodecType();
                      Codec<MessageElement> codec = codecFactory.getCodecByType(clientType);
                      if(codec != null) {
                      String className = codec.getRelativeClass().getSimpleName();
          			if(className.equals("UserID"))
          			{
                            buff.append("<Client>");
                              codec.encode(client, buff);
          			buff.append("</Client>");
                        
          			}
          			else
          			{
                            buff.append(new StringBuilder().append("<Client type=\"").append(className).append("\">").toString());
                              codec.encode(client, buff);
          			buff.append("</Client>");
                        
          			}
                  }
                  }
                  // A structured value. Its codec may append nested child elements, which end up
                  // inside this element. Decode later skips to the first </SecurityDefinition>, so
                  // nested content must not repeat that closing tag.
                  SecurityDefinition securityDefinition = updateQuoteRequest.getSecurityDefinition();
                  if(securityDefinition!=null) {
                      short securityDefinitionType = securityDefinition.getCodecType();
                      Codec<MessageElement> codec = codecFactory.getCodecByType(securityDefinitionType);
                      if(codec != null) {
                      String className = codec.getRelativeClass().getSimpleName();
          			if(className.equals("SecurityDefinition"))
          			{
                            buff.append("<SecurityDefinition>");
                              codec.encode(securityDefinition, buff);
          			buff.append("</SecurityDefinition>");
                        
          			}
          			else
          			{
                            buff.append(new StringBuilder().append("<SecurityDefinition type=\"").append(className).append("\">").toString());
                              codec.encode(securityDefinition, buff);
          			buff.append("</SecurityDefinition>");
                        
          			}
                  }
                  }
                  // Also a nested structure, handled the same way: its codec writes the inner
                  // content, and this method writes only the outer MessageRouting tags.
                  MessageRouting messageRouting = updateQuoteRequest.getMessageRouting();
                  if(messageRouting!=null) {
                      short messageRoutingType = messageRouting.getCodecType();
                      Codec<MessageElement> codec = codecFactory.getCodecByType(messageRoutingType);
                      if(codec != null) {
                      String className = codec.getRelativeClass().getSimpleName();
          			if(className.equals("MessageRouting"))
          			{
                            buff.append("<MessageRouting>");
                              codec.encode(messageRouting, buff);
          			buff.append("</MessageRouting>");
                        
          			}
          			else
          			{
                            buff.append(new StringBuilder().append("<MessageRouting type=\"").append(className).append("\">").toString());
                              codec.encode(messageRouting, buff);
          			buff.append("</MessageRouting>");
                        
          			}
                  }
                  }
                  // Holds a second ClientRFQID value, so it passes the same class-name check as
                  // ClientRFQID. Only the element name OrigClientRFQID tells decode which setter
                  // to fill.
                  ClientRFQID origClientRfqId = updateQuoteRequest.getOrigClientRFQID();
                  if(origClientRfqId!=null) {
                      short origClientRfqIdType = origClientRfqId.getCodecType();
                      Codec<MessageElement> codec = codecFactory.getCodecByType(origClientRfqIdType);
                      if(codec != null) {
                      String className = codec.getRelativeClass().getSimpleName();
          			if(className.equals("ClientRFQID"))
          			{
                            buff.append("<OrigClientRFQID>");
                              codec.encode(origClientRfqId, buff);
          			buff.append("</OrigClientRFQID>");
                        
          			}
          			else
          			{
                            buff.append(new StringBuilder().append("<OrigClientRFQID type=\"").append(className).append("\">").toString());
                              codec.encode(origClientRfqId, buff);
          			buff.append("</OrigClientRFQID>");
                        
          			}
                  }
                  }
                  // Bid and offer share the MarketDataEntry class and the same comparison. The
                  // element names ProposedBid and ProposedOffer are what keep the two values apart
                  // on decode.
                  MarketDataEntry proposedBid = updateQuoteRequest.getProposedBid();
                  if(proposedBid!=null) {
                      short proposedBidType = proposedBid.getCodecType();
                      Codec<MessageElement> codec = codecFactory.getCodecByType(proposedBidType);
                      if(codec != null) {
                      String className = codec.getRelativeClass().getSimpleName();
          			if(className.equals("MarketDataEntry"))
          			{
                            buff.append("<ProposedBid>");
                              codec.encode(proposedBid, buff);
          			buff.append("</ProposedBid>");
                        
          			}
          			else
          			{
                            buff.append(new StringBuilder().append("<ProposedBid type=\"").append(className).append("\">").toString());
                              codec.encode(proposedBid, buff);
          			buff.append("</ProposedBid>");
                        
          			}
                  }
                  }
                  MarketDataEntry proposedOffer = updateQuoteRequest.getProposedOffer();
                  if(proposedOffer!=null) {
                      short proposedOfferType = proposedOffer.getCodecType();
                      Codec<MessageElement> codec = codecFactory.getCodecByType(proposedOfferType);
                      if(codec != null) {
                      String className = codec.getRelativeClass().getSimpleName();
          			if(className.equals("MarketDataEntry"))
          			{
                            buff.append("<ProposedOffer>");
                              codec.encode(proposedOffer, buff);
          			buff.append("</ProposedOffer>");
                        
          			}
          			else
          			{
                            buff.append(new StringBuilder().append("<ProposedOffer type=\"").append(className).append("\">").toString());
                              codec.encode(proposedOffer, buff);
          			buff.append("</ProposedOffer>");
                        
          			}
                  }
                  }
                  // Comments is held as a plain String with no getCodecType, so its codec comes
                  // from the fixed type number below instead of from the value.
                  String comments = updateQuoteRequest.getComments();
                  if(comments!=null) {
                    short commentsType = 212;
                      Codec<MessageElement> commentsCodec = codecFactory.getCodecByType(commentsType);
                      // Wrapping the string in a StringField gives the codec a message element to
                      // encode, and decode unwraps it again with getValue.
                      StringField commentsField = com.ixvalio.messages.fields.StringField.createStringField(comments);
                      String commentsClass = commentsCodec.getRelativeClass().getSimpleName();
                // The plain-or-typed choice still applies, so a factory that maps this type number
                // to a codec whose relative class is not named StringField produces a typed
                // Comments tag.
                if(commentsClass.equals("StringField"))
                      {
                              buff.append("<Comments>");
                              commentsCodec.encode(commentsField, buff);
                      buff.append("</Comments>");
                              
                      }
                else {
                              buff.append(new StringBuilder().append("<Comments type=\"").append(commentsClass).append("\">").toString());
                              commentsCodec.encode(commentsField, buff);
                      buff.append("</Comments>");
                              
                      }
                  }
                  // TimeOut and ProposedPriceTimeOut both hold TimeOut values, and each is written
                  // under its own element name by the same scheme.
                  TimeOut timeOut = updateQuoteRequest.getTimeOut();
                  if(timeOut!=null) {
                      short timeOutType = timeOut.getCodecType();
                      Codec<MessageElement> codec = codecFactory.getCodecByType(timeOutType);
                      if(codec != null) {
                      String className = codec.getRelativeClass().getSimpleName();
          			if(className.equals("TimeOut"))
          			{
                            buff.append("<TimeOut>");
                              codec.encode(timeOut, buff);
          			buff.append("</TimeOut>");
                        
          			}
          			else
          			{
                            buff.append(new StringBuilder().append("<TimeOut type=\"").append(className).append("\">").toString());
                              codec.encode(timeOut, buff);
          			buff.append("</TimeOut>");
                        
          			}
                  }
                  }
                  // Second TimeOut-valued field. Decode uses the same fixed codec number for both
                  // the TimeOut and ProposedPriceTimeOut plain tags.
                  TimeOut proposedPriceTimeOut = updateQuoteRequest.getProposedPriceTimeOut();
                  if(proposedPriceTimeOut!=null) {
                      short proposedPriceTimeOutType = proposedPriceTimeOut.getCodecType();
                      Codec<MessageElement> codec = codecFactory.getCodecByType(proposedPriceTimeOutType);
                      if(codec != null) {
                      String className = codec.getRelativeClass().getSimpleName();
          			if(className.equals("TimeOut"))
          			{
                            buff.append("<ProposedPriceTimeOut>");
                              codec.encode(proposedPriceTimeOut, buff);
          			buff.append("</ProposedPriceTimeOut>");
                        
          			}
          			else
          			{
                            buff.append(new StringBuilder().append("<ProposedPriceTimeOut type=\"").append(className).append("\">").toString());
                              codec.encode(proposedPriceTimeOut, buff);
          			buff.append("</ProposedPriceTimeOut>");
                        
          			}
                  }
                  }
                  // The last known field. Its element is followed only by whatever
                  // encodeCustomFields appends.
                  EndPointType endPointType = updateQuoteRequest.getEndPointType();
                  if(endPointType!=null) {
                      short endPointTypeType = endPointType.getCodecType();
                      Codec<MessageElement> codec = codecFactory.getCodecByType(endPointTypeType);
                      if(codec != null) {
                      String className = codec.getRelativeClass().getSimpleName();
          			if(className.equals("EndPointType"))
          			{
                            buff.append("<EndPointType>");
                              codec.encode(endPointType, buff);
          			buff.append("</EndPointType>");
                        
          			}
          			else
          			{
                            buff.append(new StringBuilder().append("<EndPointType type=\"").append(className).append("\">").toString());
                              codec.encode(endPointType, buff);
          			buff.append("</EndPointType>");
                        
          			}
                  }
                  }
                  // Custom fields are written after every known element. This matches decode,
                  // whose loop stops when it meets a custom tag and then hands the rest of the
                  // buffer to decodeCustomFields.
                  encodeCustomFields(updateQuoteRequest, buff);
            }
        }
        else {
            // A null buffer also reaches this branch, since instanceof is false for null.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Consumes the buffer from the front, element by element, until it meets the closing tag named
     * by relativeName or the start of custom fields. That tag is left at the head of the buffer.
     * Elements absent from the buffer leave the request as the object factory created it.
     */
    @Override
    public UpdateQuoteRequest decode(Object buffer, Object context) throws MarshallingException {
        if(buffer instanceof StringBuilder)
        {
            StringBuilder buff = (StringBuilder)buffer;
            // A new request is made for every call, so nothing carries over between decodes.
            UpdateQuoteRequest res = objectFactory.newUpdateQuoteRequest();
            String relativeName = "UpdateQuoteRequest";
            // A String context replaces the default closing-tag name. A caller decoding a request
            // stored under another element name, say Req, passes "Req" so the loop ends at </Req>.
            // Any non-String context is ignored.
            if(context!=null&&context instanceof String) {
                relativeName = (String)context;
            }
            // Starting empty guarantees the loop body runs at least once, because the empty string
            // matches none of the stop conditions.
            String readField = "";
            String pattern = null;
            // Only StringIndexOutOfBoundsException is caught below, which covers a buffer that
            // runs out before the end tag. Other runtime exceptions from codecs, casts or
            // unknown-field handling propagate to the caller.
            try {
            // Stops on the closing tag of the enclosing element or on a custom section, both of
            // which are left unconsumed for decodeCustomFields.
            while(!(readField.equals(new StringBuilder().append("/").append(relativeName).toString())
                 ||(readField.equals("/custom"))
                 ||(readField.indexOf("custom type=")>=0))) {
                // Reads the tag text without removing it: characters from index 1 up to the first
                // '>'. For <RFQID>12</RFQID> this gives RFQID, and for <RFQID type="X"> it gives
                // RFQID type="X". The buffer must start with '<', and each branch deletes the tag
                // itself.
                readField = buff.substring(1,buff.indexOf(">"));
                  if(readField.equals("RFQID")) {
                    pattern = "<RFQID>";
                    // Removes everything up to and including the opening tag, so the field codec
                    // receives the buffer positioned at the value.
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                    // Plain tags are decoded with a fixed codec type number per element rather
                    // than anything read from the buffer. The value must therefore be in the
                    // format that codec expects, and the result is cast to the declared field
                    // class.
                    short codecType = 202;
                    Codec<MessageElement> codec  = codecFactory.getCodecByType(codecType);
                    // The element name is passed as the codec's context, mirroring how this method
                    // itself receives the enclosing element name.
                    res.setRFQID((RFQID)codec.decode(buff, readField));
                    pattern = "</RFQID>";
                    // Deletes through the next </RFQID>, so any part of the element the codec did
                    // not consume is discarded and the buffer again starts at the next tag.
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                        
                    
                }
                else if(readField.startsWith("RFQID type=")) {
                    // Handles the typed form that encode writes when the value's codec class
                    // differs from RFQID. The concrete codec is located by the class name in the
                    // attribute instead of by a fixed number.
                    int pos;
                    String name, type;
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    // pos > 0 requires a name before the attribute, and a tag containing "custom type="
                    // is left for the custom-field path.
                    if((pos>0)&&(readField.indexOf("custom type=")<0)) {
                        // The name ends one character before "type=", dropping the separating
                        // space. For RFQID type="ExtRFQID", pos is 6 and the name is RFQID.
                        name = readField.substring(0,pos-1);
                        // Skips "type=" plus the opening quote and drops the final character, the
                        // closing quote. For the example above this leaves ExtRFQID, which is then
                        // passed through XMLProtocolUtil.getType.
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                        // Only the opening tag is removed here, because the decode below must
                        // start at the element's content.
                        buff.delete(0,buff.indexOf(">")+1);
                        // A null result skips the value entirely. The closing-tag deletion further
                        // down then discards the element's content.
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if(codec!=null)
                        {
                            try {
                                // Scans the request's public methods for one named "set" plus the
                                // element name, for example setRFQID. The value is decoded only
                                // after such a method is found, and the labelled break stops at
                                // the first name match.
                                Methods: for(Method method: res.getClass().getMethods())
                                {
                                    if(method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
                                        Object obj = codec.decode(buff,name);
                                        // The decoded object is passed through
                                        // XMLProtocolUtil.getUnwrappedField before being handed to
                                        // the setter found by reflection.
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break Methods;
                                    }
                                }
                            }
                            catch (Exception e) {
                                // Any failure in decoding or invoking is logged with its message
                                // only and decoding continues. The element is still removed below,
                                // so later fields stay aligned.
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append("</").append(name).append(">").toString();
                        // Runs whether or not a codec or setter was found, so an unresolved typed
                        // element is skipped without stopping the loop.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    }
                    
                }
                else if(readField.equals("ClientRFQID")) {
                    pattern = "<ClientRFQID>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                    // The same fixed type number serves ClientRFQID and OrigClientRFQID, since
                    // both hold ClientRFQID values.
                    short codecType = 201;
                    Codec<MessageElement> codec  = codecFactory.getCodecByType(codecType);
                    res.setClientRFQID((ClientRFQID)codec.decode(buff, readField));
                    pattern = "</ClientRFQID>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                        
                    
                }
                else if(readField.startsWith("ClientRFQID type=")) {
                    int pos;
                    String name, type;
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    // Same split as the RFQID typed branch: the name before the space and the
                    // class name inside the quotes, then a setter found by name.
                    if((pos>0)&&(readField.indexOf("custom type=")<0)) {
                        name = readField.substring(0,pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                        buff.delete(0,buff.indexOf(">")+1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if(codec!=null)
                        {
                            try {
                                Methods: for(Method method: res.getClass().getMethods())
                                {
                                    if(method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
                                        Object obj = codec.decode(buff,name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break Methods;
                                    }
                                }
                            }
                            catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    }
                    
                }
                else if(readField.equals("TransactTimeStamp")) {
                    pattern = "<TransactTimeStamp>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                    // TransactTimeStamp values are decoded by one fixed codec, and the result is
                    // cast to DateField, the declared property type.
                    short codecType = 218;
                    Codec<MessageElement> codec  = codecFactory.getCodecByType(codecType);
                    res.setTransactTimeStamp((DateField)codec.decode(buff, readField));
                    pattern = "</TransactTimeStamp>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                        
                    
                }
                else if(readField.startsWith("TransactTimeStamp type=")) {
                    int pos;
                    String name, type;
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if((pos>0)&&(readField.indexOf("custom type=")<0)) {
                        name = readField.substring(0,pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                        buff.delete(0,buff.indexOf(">")+1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if(codec!=null)
                        {
                            try {
                                Methods: for(Method method: res.getClass().getMethods())
                                {
                                    if(method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
                                        Object obj = codec.decode(buff,name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break Methods;
                                    }
                                }
                            }
                            catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    }
                    
                }
                else if(readField.equals("Client")) {
                    pattern = "<Client>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                    // The Client element holds a UserID, so the cast and the setter use that class
                    // even though the tag is named Client.
                    short codecType = 199;
                    Codec<MessageElement> codec  = codecFactory.getCodecByType(codecType);
                    res.setClient((UserID)codec.decode(buff, readField));
                    pattern = "</Client>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                        
                    
                }
                else if(readField.startsWith("Client type=")) {
                    int pos;
                    String name, type;
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if((pos>0)&&(readField.indexOf("custom type=")<0)) {
                        name = readField.substring(0,pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                        buff.delete(0,buff.indexOf(">")+1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if(codec!=null)
                        {
                            try {
                                Methods: for(Method method: res.getClass().getMethods())
                                {
                                    if(method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
                                        Object obj = codec.decode(buff,name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break Methods;
                                    }
                                }
                            }
                            catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    }
                    
                }
                else if(readField.equals("SecurityDefinition")) {
                    pattern = "<SecurityDefinition>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                    short codecType = 4;
                    // Nested structures are decoded by their own codec from the buffer positioned
                    // after <SecurityDefinition>. Whatever it leaves, the delete below cuts
                    // through the first </SecurityDefinition>.
                    Codec<MessageElement> codec  = codecFactory.getCodecByType(codecType);
                    res.setSecurityDefinition((SecurityDefinition)codec.decode(buff, readField));
                    pattern = "</SecurityDefinition>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                        
                    
                }
                else if(readField.startsWith("SecurityDefinition type=")) {
                    int pos;
                    String name, type;
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if((pos>0)&&(readField.indexOf("custom type=")<0)) {
                        name = readField.substring(0,pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                        buff.delete(0,buff.indexOf(">")+1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if(codec!=null)
                        {
                            try {
                                Methods: for(Method method: res.getClass().getMethods())
                                {
                                    if(method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
                                        Object obj = codec.decode(buff,name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break Methods;
                                    }
                                }
                            }
                            catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    }
                    
                }
                else if(readField.equals("MessageRouting")) {
                    pattern = "<MessageRouting>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                    short codecType = 6;
                    // MessageRouting follows the same pattern: a fixed structure codec reads the
                    // inner content, and this method removes the outer tags.
                    Codec<MessageElement> codec  = codecFactory.getCodecByType(codecType);
                    res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
                    pattern = "</MessageRouting>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                        
                    
                }
                else if(readField.startsWith("MessageRouting type=")) {
                    int pos;
                    String name, type;
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if((pos>0)&&(readField.indexOf("custom type=")<0)) {
                        name = readField.substring(0,pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                        buff.delete(0,buff.indexOf(">")+1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if(codec!=null)
                        {
                            try {
                                Methods: for(Method method: res.getClass().getMethods())
                                {
                                    if(method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
                                        Object obj = codec.decode(buff,name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break Methods;
                                    }
                                }
                            }
                            catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    }
                    
                }
                else if(readField.equals("OrigClientRFQID")) {
                    pattern = "<OrigClientRFQID>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                    // Reuses the ClientRFQID codec number. Only the setter differs, storing the
                    // value as the original client RFQ id.
                    short codecType = 201;
                    Codec<MessageElement> codec  = codecFactory.getCodecByType(codecType);
                    res.setOrigClientRFQID((ClientRFQID)codec.decode(buff, readField));
                    pattern = "</OrigClientRFQID>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                        
                    
                }
                else if(readField.startsWith("OrigClientRFQID type=")) {
                    int pos;
                    String name, type;
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if((pos>0)&&(readField.indexOf("custom type=")<0)) {
                        name = readField.substring(0,pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                        buff.delete(0,buff.indexOf(">")+1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if(codec!=null)
                        {
                            try {
                                Methods: for(Method method: res.getClass().getMethods())
                                {
                                    if(method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
                                        Object obj = codec.decode(buff,name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break Methods;
                                    }
                                }
                            }
                            catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    }
                    
                }
                else if(readField.equals("ProposedBid")) {
                    pattern = "<ProposedBid>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                    // ProposedBid and ProposedOffer share this codec number because both are
                    // MarketDataEntry values, and the element name picks the setter.
                    short codecType = 7;
                    Codec<MessageElement> codec  = codecFactory.getCodecByType(codecType);
                    res.setProposedBid((MarketDataEntry)codec.decode(buff, readField));
                    pattern = "</ProposedBid>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                        
                    
                }
                else if(readField.startsWith("ProposedBid type=")) {
                    int pos;
                    String name, type;
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if((pos>0)&&(readField.indexOf("custom type=")<0)) {
                        name = readField.substring(0,pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                        buff.delete(0,buff.indexOf(">")+1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if(codec!=null)
                        {
                            try {
                                Methods: for(Method method: res.getClass().getMethods())
                                {
                                    if(method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
                                        Object obj = codec.decode(buff,name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break Methods;
                                    }
                                }
                            }
                            catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    }
                    
                }
                else if(readField.equals("ProposedOffer")) {
                    pattern = "<ProposedOffer>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                    short codecType = 7;
                    Codec<MessageElement> codec  = codecFactory.getCodecByType(codecType);
                    res.setProposedOffer((MarketDataEntry)codec.decode(buff, readField));
                    pattern = "</ProposedOffer>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                        
                    
                }
                else if(readField.startsWith("ProposedOffer type=")) {
                    int pos;
                    String name, type;
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if((pos>0)&&(readField.indexOf("custom type=")<0)) {
                        name = readField.substring(0,pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                        buff.delete(0,buff.indexOf(">")+1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if(codec!=null)
                        {
                            try {
                                Methods: for(Method method: res.getClass().getMethods())
                                {
                                    if(method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
                                        Object obj = codec.decode(buff,name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break Methods;
                                    }
                                }
                            }
                            catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    }
                    
                }
                else if(readField.equals("Comments")) {
                    pattern = "<Comments>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                    short stringCodecType = 212;
                    Codec<MessageElement> stringCodec = codecFactory.getCodecByType(stringCodecType);
                    // Decoded as a StringField and reduced to its String value, reversing the
                    // wrapping that encode applies to comments.
                    StringField stringField = (StringField)stringCodec.decode(buff, readField);
                    res.setComments(stringField.getValue());
                    pattern = "</Comments>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                    
                    
                }
                else if(readField.startsWith("Comments type=")) {
                    // A typed Comments element goes through the reflective path like the other
                    // fields, so the setter receives whatever getUnwrappedField returns for the
                    // decoded object.
                    int pos;
                    String name, type;
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if((pos>0)&&(readField.indexOf("custom type=")<0)) {
                        name = readField.substring(0,pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                        buff.delete(0,buff.indexOf(">")+1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if(codec!=null)
                        {
                            try {
                                Methods: for(Method method: res.getClass().getMethods())
                                {
                                    if(method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
                                        Object obj = codec.decode(buff,name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break Methods;
                                    }
                                }
                            }
                            catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    }
                    
                }
                else if(readField.equals("TimeOut")) {
                    pattern = "<TimeOut>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                    // Fixed codec number shared with ProposedPriceTimeOut, since both elements
                    // carry TimeOut values.
                    short codecType = 226;
                    Codec<MessageElement> codec  = codecFactory.getCodecByType(codecType);
                    res.setTimeOut((TimeOut)codec.decode(buff, readField));
                    pattern = "</TimeOut>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                        
                    
                }
                else if(readField.startsWith("TimeOut type=")) {
                    int pos;
                    String name, type;
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if((pos>0)&&(readField.indexOf("custom type=")<0)) {
                        name = readField.substring(0,pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                        buff.delete(0,buff.indexOf(">")+1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if(codec!=null)
                        {
                            try {
                                Methods: for(Method method: res.getClass().getMethods())
                                {
                                    if(method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
                                        Object obj = codec.decode(buff,name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break Methods;
                                    }
                                }
                            }
                            catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    }
                    
                }
                else if(readField.equals("ProposedPriceTimeOut")) {
                    pattern = "<ProposedPriceTimeOut>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                    // Same codec as TimeOut. The element name alone selects
                    // setProposedPriceTimeOut.
                    short codecType = 226;
                    Codec<MessageElement> codec  = codecFactory.getCodecByType(codecType);
                    res.setProposedPriceTimeOut((TimeOut)codec.decode(buff, readField));
                    pattern = "</ProposedPriceTimeOut>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                        
                    
                }
                else if(readField.startsWith("ProposedPriceTimeOut type=")) {
                    int pos;
                    String name, type;
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if((pos>0)&&(readField.indexOf("custom type=")<0)) {
                        name = readField.substring(0,pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                        buff.delete(0,buff.indexOf(">")+1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if(codec!=null)
                        {
                            try {
                                Methods: for(Method method: res.getClass().getMethods())
                                {
                                    if(method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
                                        Object obj = codec.decode(buff,name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break Methods;
                                    }
                                }
                            }
                            catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    }
                    
                }
                else if(readField.equals("EndPointType")) {
                    pattern = "<EndPointType>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                    // The last known plain element. Any tag not matched by now is handled by the
                    // else branch below.
                    short codecType = 147;
                    Codec<MessageElement> codec  = codecFactory.getCodecByType(codecType);
                    res.setEndPointType((EndPointType)codec.decode(buff, readField));
                    pattern = "</EndPointType>";
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                        
                    
                }
                else if(readField.startsWith("EndPointType type=")) {
                    int pos;
                    String name, type;
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if((pos>0)&&(readField.indexOf("custom type=")<0)) {
                        name = readField.substring(0,pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                        buff.delete(0,buff.indexOf(">")+1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if(codec!=null)
                        {
                            try {
                                Methods: for(Method method: res.getClass().getMethods())
                                {
                                    if(method.getName().equals(new StringBuilder().append("set").append(name).toString())) {
                                        Object obj = codec.decode(buff,name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break Methods;
                                    }
                                }
                            }
                            catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder().append("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    }
                    
                }
                else {
                    // Handles every tag that is not one of the request's known properties: typed
                    // custom fields, unknown plain elements, the end tag, or anything unexpected.
                    int pos;
                    String name, type;
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    // Here any occurrence of "custom" excludes the tag, a wider test than the
                    // "custom type=" check used in the known-field branches.
                    if((pos>0)&&(readField.indexOf("custom")<0)) {
                        name = readField.substring(0,pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1, readField.length()-1));
                        buff.delete(0,buff.indexOf(">")+1);
                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                        if(codec!=null)
                        {
                            Object customField = codec.decode(buff,name);
                            // Stored with forceCustomField under the element name, so a typed
                            // element such as Extra type="X" becomes custom field Extra when a
                            // codec named by its type exists.
                            res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(customField));
                        }
                        pattern = new StringBuilder().append("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                    }
                    
                    else if((readField.indexOf("/")<0)&&(readField.indexOf("custom")<0))
                    {
                        // Unknown field: hand it to the listener if there is one, then skip it
                        pattern = new StringBuilder().append("</").append(readField).append(">").toString();
                        // Only a tag with no slash and no "custom" arrives here, for example
                        // <Foo>7</Foo> from a sender with more fields than this request knows.
                        if(listener!=null)
                        {
                            pattern = new StringBuilder().append("<").append(readField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            pattern = new StringBuilder().append("</").append(readField).append(">").toString();
                            // The raw text between the open and close tags is taken as the value
                            // without decoding, so for <Foo>7</Foo> the value is the string 7.
                            String  value = buff.substring(0, buff.indexOf(pattern));
                            // The owner name is the simple name of the first interface in the
                            // implements list of the object factory's request class.
                            UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                            // The listener is called while the value and closing tag are still in
                            // the buffer. The element is removed only after it returns.
                            listener.onUnknownField(res, readField, uf);
                        }
                        else
                        {
                            // Without a listener the element is still skipped below. Only the log
                            // records that it was dropped.
                            log.warn(new StringBuilder().append("Field ").append(readField).append(" has been removed from UpdateQuoteRequest").toString());
                        }
                        pattern = new StringBuilder().append("</").append(readField).append(">").toString();
                        // Removes through the closing tag in both the listener and no-listener
                        // cases, so decoding continues with the next element.
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        
                        
                    }
                    else if((readField.equals(new StringBuilder().append("/").append(relativeName).toString()))
                            ||(readField.equals("/custom"))
                            ||(readField.indexOf("custom type=")>=0)) {
                        // The same tests as the loop condition. The tag is read but not deleted,
                        // so the buffer still begins with it when decodeCustomFields runs.
                        break;
                    }
                    else {
                        // Any other tag, such as a stray closing tag of a different element or one
                        // naming custom without a type attribute, is logged and ends the loop.
                        // Custom-field decoding still runs on what remains.
                        log.error(new StringBuilder().append("Unexpected read field ").append(readField).append(" has been removed from UpdateQuoteRequest").toString());
                        break;
                    }

                }
            }
            // Runs only when the loop ended normally, on a buffer that starts at the enclosing
            // closing tag or the custom section.
            decodeCustomFields(res, buff);
            return res;
            }
            catch(StringIndexOutOfBoundsException e) {
                // Reached when no '>' is left to read or a pattern cannot be found. For an empty
                // buffer, indexOf(">") is -1 and substring(1, -1) throws, so an empty request
                // comes back. Custom fields are not decoded on this path.
                return res;
            }
        }
        else {
            // A null buffer lands here as well, since instanceof is false for null.
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Passes the buffer on unchecked together with this codec's factory. encode reaches this only
     * after it has verified that the buffer is a StringBuilder.
     */
    @Override
    public void encodeCustomFields(UpdateQuoteRequest updateQuoteRequest, Object buffer) throws MarshallingException
    {
        XMLProtocolUtil.encodeCustomFields(updateQuoteRequest, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(UpdateQuoteRequest updateQuoteRequest, Object buff) throws MarshallingException {
        // A buffer of any other type is silently ignored here, unlike encode and decode, which
        // throw IllegalArgumentException.
        if(buff instanceof StringBuilder)
        {
            XMLProtocolUtil.decodeCustomObject(updateQuoteRequest, (StringBuilder)buff, codecFactory);
        }
    }

    /**
     * encode compares a codec's relative class simple name against the declared type to pick plain
     * or typed tags. This codec reports UpdateQuoteRequest, so the same comparison made against it
     * uses that name.
     */
    @Override
    public Class<UpdateQuoteRequest> getRelativeClass() {
        return com.ixvalio.messages.structures.UpdateQuoteRequest.class;
    }
}
