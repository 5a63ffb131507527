/*
 * Converts a Channel to and from an XML-like text held in a StringBuilder, handing each field's
 * value to a codec looked up from the CodecFactory either by numeric type code or by name. encode
 * appends one element per present field in a fixed order, adding a type attribute when the chosen
 * codec's class differs from the element name, then appends custom fields through XMLProtocolUtil.
 * decode consumes the same builder from the front, peeking one tag at a time and routing it to an
 * exact-name branch, a typed branch that sets the value through a reflective setter, a
 * custom-field branch, or an unknown-field report to the MarshallingListener. The loop stops at
 * the enclosing closing tag or the first custom element, and the rest goes to XMLProtocolUtil for
 * custom objects. Both directions need the codec factory, and decode also needs the object
 * factory.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ChannelID;
import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.ConflationType;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.MDReqID;
import com.ixvalio.messages.fields.MarketID;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Channel;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Carries no per-call state: apart from its arguments, each call reads only the three fields
 * below, which the setters can replace between calls.
 */
public class XMLChannelCodec implements ChannelCodec {

    /**
     * Receives the messages of decode failures swallowed in the typed branches, warnings for
     * dropped unknown elements, and errors for unexpected tags.
     */
    private final static Logger log = LoggerFactory.getLogger(XMLChannelCodec.class);

    /**
     * Source of every field codec. encode and the exact-name decode branches look codecs up by
     * type code, the typed and list branches look them up by name, and custom-field handling
     * receives the factory through XMLProtocolUtil.
     */
    protected CodecFactory codecFactory;
    /**
     * Used only by decode, to create the empty Channel that decoded fields are set on.
     */
    protected STObjectFactory objectFactory;
    
    /**
     * Optional. When it is null, decode logs a warning and skips untyped unrecognised elements
     * instead of reporting them as UnknownField values.
     */
    protected MarshallingListener listener;

    /**
     * Leaves the listener null, so unknown elements met while decoding are only logged. Neither
     * argument is checked here, unlike in the setters.
     */
    public XMLChannelCodec(CodecFactory codecFactory,
	    STObjectFactory objectFactory) {
	super();
	this.codecFactory = codecFactory;
	this.objectFactory = objectFactory;
    }
    
    /**
     * Same as the two-argument form, but registers a listener that receives each untyped
     * unrecognised element together with its raw text content.
     */
    public XMLChannelCodec(CodecFactory codecFactory,
	    STObjectFactory objectFactory, MarshallingListener listener) {
	super();
	this.codecFactory = codecFactory;
	this.objectFactory = objectFactory;
	this.listener = listener;
    }

    @Override
    public void setCodecFactory(CodecFactory codecFactory)
	    throws IllegalArgumentException {
	// Rejecting null here makes a missing factory fail at configuration time rather than at the
	// first codec lookup in encode or decode.
	if (codecFactory == null)
	    throw new IllegalArgumentException("CodecFactory is null");
	this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory)
	    throws IllegalArgumentException {
	// The object factory is needed only by decode. Rejecting null up front moves that failure from
	// decode time to configuration time.
	if (objectFactory == null)
	    throw new IllegalArgumentException("STObjectFactory is null");
	this.objectFactory = objectFactory;
    }

    /**
     * @see {@link Codec#encode(Object,Object)}
     */
    @Override
    public void encode(Channel channel, Object buffer) throws MarshallingException {
	// Only a StringBuilder is accepted as output. Any other buffer, including null, ends in an
	// IllegalArgumentException and nothing is written.
	if(buffer instanceof StringBuilder) {
	    StringBuilder buff = (StringBuilder)buffer;	    
	    
	    // A null channel appends nothing at all and returns normally.
	    if (channel != null) {
		// One codecType and one codec variable are reused by every field block below. Each block
		// assigns both before using them, so no value carries over between fields.
		short codecType = 0;
		Codec<MessageElement> codec;
		
		// Object-valued fields share one pattern: skip the field when it is null, look up the
		// codec by the field's own type code, and skip silently when no codec is registered, so a
		// missing codec drops the element rather than failing.
		SecurityDefinition securityDefinition = channel.getSecurityDefinition();
		if (securityDefinition != null){
		    // The type code is read from the field object itself, so the codec, and with it the
		    // tag's type attribute, follows the value actually stored.
		    codecType = securityDefinition.getCodecType();//get codec type's field
		    
		    codec = codecFactory.getCodecByType(codecType);
		    if (codec != null) {
		        
			 // The codec's class name decides the opening tag. If it matches the element name, the
			 // tag is plain; otherwise the class name goes into a type attribute. For example, a
			 // codec whose class is SpecialDef gives <SecurityDefinition type="SpecialDef">, which
			 // decode routes to its typed branch.
			 String className = codec.getRelativeClass().getSimpleName();		 
			 if(className.equals("SecurityDefinition"))
			     buff.append("<SecurityDefinition>");
			 else
			     buff.append("<SecurityDefinition type=\"" + className + "\">");
			 
			 // The nested codec writes its content straight into the same builder, between the
			 // opening and closing tags.
			 codec.encode(securityDefinition, buff);
			
			 buff.append("</SecurityDefinition>");
		    }		    
		}

		 
		// From here on, each object element follows the SecurityDefinition pattern under its own
		// tag name. The order of these blocks fixes the element order in the output, although
		// decode accepts the elements in any order.
		UserID userID = channel.getUserID();
		if (userID != null){
		     codecType = userID.getCodecType();//get codec type's field
		    
		     codec = codecFactory.getCodecByType(codecType);
		    if (codec != null) {
		        
			 String className = codec.getRelativeClass().getSimpleName();		 
			 if(className.equals("UserID"))
			     buff.append("<UserID>");
			 else
			     buff.append("<UserID type=\"" + className + "\">");
			 
			 codec.encode(userID, buff); 
			 buff.append("</UserID>");
		    }
		 }

		 
		MDReqID mdReqID = channel.getMDReqID();
		if (mdReqID != null){
		     codecType = mdReqID.getCodecType();//get codec type's field
		    
		     codec = codecFactory.getCodecByType(codecType);
		    if (codec != null) {
		        
			 String className = codec.getRelativeClass().getSimpleName();		 
			 if(className.equals("MDReqID"))
			     buff.append("<MDReqID>");
			 else
			     buff.append("<MDReqID type=\"" + className + "\">");
			 
			 codec.encode(mdReqID, buff); 
			 buff.append("</MDReqID>");
		    }
		 }

		 
		ClientRFQID clientRFQID = channel.getClientRFQID();
		if (clientRFQID != null){
		     codecType = clientRFQID.getCodecType();//get codec type's field
		    
		     codec = codecFactory.getCodecByType(codecType);
		    if (codec != null) {
		        
			 String className = codec.getRelativeClass().getSimpleName();		 
			 if(className.equals("ClientRFQID"))
			     buff.append("<ClientRFQID>");
			 else
			     buff.append("<ClientRFQID type=\"" + className + "\">");
			 
			 codec.encode(clientRFQID, buff); 
			 buff.append("</ClientRFQID>");
		    }
		 }

		 
		ChannelID channelID = channel.getChannelID();
		if (channelID != null){
		     codecType = channelID.getCodecType();//get codec type's field
		    
		     codec = codecFactory.getCodecByType(codecType);
		    if (codec != null) {
		        
			 String className = codec.getRelativeClass().getSimpleName();		 
			 if(className.equals("ChannelID"))
			     buff.append("<ChannelID>");
			 else
			     buff.append("<ChannelID type=\"" + className + "\">");
			 
			 codec.encode(channelID, buff); 
			 buff.append("</ChannelID>");
		    }
		 }

		 
		RFQID rFQID = channel.getRFQID();
		if (rFQID != null){
		     codecType = rFQID.getCodecType();//get codec type's field
		    
		     codec = codecFactory.getCodecByType(codecType);
		    if (codec != null) {
		        
			 String className = codec.getRelativeClass().getSimpleName();		 
			 if(className.equals("RFQID"))
			     buff.append("<RFQID>");
			 else
			     buff.append("<RFQID type=\"" + className + "\">");
			 
			 codec.encode(rFQID, buff); 
			 buff.append("</RFQID>");
		    }
		 }

		 
		// Name is a plain String, so it is wrapped in a StringField and encoded with the codec for
		// the fixed type code 212, the same code decode uses for an untyped Name element.
		String name = channel.getName();
		if (name != null) {
		    codecType = (short)212;
		    codec = codecFactory.getCodecByType(codecType);
		    StringField name_ =  StringField.createStringField(name);
		    
		    String className = codec.getRelativeClass().getSimpleName();
		    if(className.equals("StringField"))
			buff.append("<Name>");
		    else		    
			buff.append("<Name type=\"" + className + "\">");
		    
		    codec.encode(name_, buff);
		    buff.append("</Name>");
		}

		 
		MarketID marketID = channel.getMarketID();
		if (marketID != null){
		     codecType = marketID.getCodecType();//get codec type's field
		    
		     codec = codecFactory.getCodecByType(codecType);
		    if (codec != null) {
		        
			 String className = codec.getRelativeClass().getSimpleName();		 
			 if(className.equals("MarketID"))
			     buff.append("<MarketID>");
			 else
			     buff.append("<MarketID type=\"" + className + "\">");
			 
			 codec.encode(marketID, buff); 
			 buff.append("</MarketID>");
		    }
		 }

		 
		Distrib distrib = channel.getDistrib();
		if (distrib != null) {
		    codecType = distrib.getCodecType();
		    codec = codecFactory.getCodecByType(codecType);
		    if (codec != null) {
			String className = codec.getRelativeClass().getSimpleName();		 
			 if(className.equals("Distrib"))
			     buff.append("<Distrib>");
			 else
			     buff.append("<Distrib type=\"" + className + "\">");
			 
			codec.encode(distrib, buff);
			buff.append("</Distrib>");
		    }
		}

		 
	        // Primitive fields are written only when the channel marks them as set, so an unset
	        // boolean or number is omitted rather than written as false or zero, and decode then
	        // never calls its setter.
	        if (channel.isSetWithCompil()){
		    boolean withCompil = channel.getWithCompil();
		    // Type code 131 serves all three boolean elements, both here and in decode, so each
		    // boolean is encoded and decoded by the same codec.
		    codecType = (short)131;
		    codec = codecFactory.getCodecByType(codecType);
		    BooleanField withCompil_ = BooleanField.getUniqueInstanceByValue(withCompil);
		    
		    String className = codec.getRelativeClass().getSimpleName();
		    if(className.equals("BooleanField"))
			buff.append("<WithCompil>");
		    else
			buff.append("<WithCompil type=\"" + className + "\">");
           	        
		    codec.encode(withCompil_, buff);
		    buff.append("</WithCompil>");
		
	        }

		 
	        // DepthSubscriptionSize goes through type code 214 in an IntegerField wrapper. decode
	        // reads it back with the same code and unwraps it with getValue.
	        if (channel.isSetDepthSubscriptionSize()){
		    int depthSubscriptionSize = channel.getDepthSubscriptionSize();
		    codecType = (short)214;
		    codec = codecFactory.getCodecByType(codecType);
		    IntegerField depthSubscriptionSize_ =  IntegerField.createIntegerField(depthSubscriptionSize);
		    
		    String className = codec.getRelativeClass().getSimpleName();
		    if(className.equals("IntegerField"))
			buff.append("<DepthSubscriptionSize>");
		    else
			buff.append("<DepthSubscriptionSize type=\"" + className + "\">");
		    
		    codec.encode(depthSubscriptionSize_, buff);
		    buff.append("</DepthSubscriptionSize>");
		}

		 
	        if (channel.isSetCanSeeAllOwnerOrders()){
		    boolean canSeeAllOwnerOrders = channel.getCanSeeAllOwnerOrders();
		    codecType = (short)131;
		    codec = codecFactory.getCodecByType(codecType);
		    BooleanField canSeeAllOwnerOrders_ = BooleanField.getUniqueInstanceByValue(canSeeAllOwnerOrders);
		    
		    String className = codec.getRelativeClass().getSimpleName();
		    if(className.equals("BooleanField"))
			buff.append("<CanSeeAllOwnerOrders>");
		    else
			buff.append("<CanSeeAllOwnerOrders type=\"" + className + "\">");
           	        
		    codec.encode(canSeeAllOwnerOrders_, buff);
		    buff.append("</CanSeeAllOwnerOrders>");
		
	        }

		 
	        if (channel.isSetConflationEnabled()){
		    boolean conflationEnabled = channel.getConflationEnabled();
		    codecType = (short)131;
		    codec = codecFactory.getCodecByType(codecType);
		    BooleanField conflationEnabled_ = BooleanField.getUniqueInstanceByValue(conflationEnabled);
		    
		    String className = codec.getRelativeClass().getSimpleName();
		    if(className.equals("BooleanField"))
			buff.append("<ConflationEnabled>");
		    else
			buff.append("<ConflationEnabled type=\"" + className + "\">");
           	        
		    codec.encode(conflationEnabled_, buff);
		    buff.append("</ConflationEnabled>");
		
	        }

		 
		// ConflationType is an object field, so it is skipped when null rather than guarded by an
		// isSet flag.
		ConflationType conflationType = channel.getConflationType();
		if (conflationType != null){
		     codecType = conflationType.getCodecType();//get codec type's field
		    
		     codec = codecFactory.getCodecByType(codecType);
		    if (codec != null) {
		        
			 String className = codec.getRelativeClass().getSimpleName();		 
			 if(className.equals("ConflationType"))
			     buff.append("<ConflationType>");
			 else
			     buff.append("<ConflationType type=\"" + className + "\">");
			 
			 codec.encode(conflationType, buff); 
			 buff.append("</ConflationType>");
		    }
		 }

		 
	        // ConflationPeriod is a long wrapped in a LongField and sent through type code 215,
	        // matching the untyped decode branch.
	        if (channel.isSetConflationPeriod()){
		    long conflationPeriod = channel.getConflationPeriod();
		    codecType = (short)215;
		    codec = codecFactory.getCodecByType(codecType);
		    LongField conflationPeriod_ =  LongField.createLongField(conflationPeriod);
		    
		    String className = codec.getRelativeClass().getSimpleName();
		    if(className.equals("LongField"))
			buff.append("<ConflationPeriod>");
		    else
			buff.append("<ConflationPeriod type=\"" + className + "\">");
		    
		    codec.encode(conflationPeriod_, buff);
		    buff.append("</ConflationPeriod>");
		}

		 
		// List elements carry no type attribute. Each one is tagged with its own codec's class
		// simple name inside the VwapQuantities wrapper, and decode finds the codec again by that
		// tag name. For two quantities whose codec class is Quantity, the output is
		// <VwapQuantities><Quantity>..</Quantity><Quantity>..</Quantity></VwapQuantities>.
		List<Quantity> vwapQuantities = channel.getVwapQuantities();
		int messageEltsNb = vwapQuantities.size();
		// An empty list writes no wrapper at all, so decode never runs its VwapQuantities branch
		// and leaves the channel's list as newChannel created it.
		if (messageEltsNb > 0)
		{
			buff.append("<VwapQuantities>");
			for (int i = 0; i < messageEltsNb; i++)
			{
				codecType = vwapQuantities.get(i).getCodecType();
				codec = codecFactory.getCodecByType(codecType);
				// An element whose type code has no codec is left out of the output, so the
				// decoded list can be shorter than the channel's list.
				if (codec != null) {
					String localType = codec.getRelativeClass().getSimpleName();				
					buff.append("<" + localType+">");
					codec.encode(vwapQuantities.get(i), buff);					
					buff.append("</" + localType + ">");
				}
			}
			buff.append("</VwapQuantities>");
		}

		 
		// Custom fields go last, after all known elements. decode stops its tag loop at the first
		// tag that is /custom or contains custom type= and passes what remains to
		// decodeCustomFields, so known elements placed after custom ones would not reach the
		// branches in decode.
		encodeCustomFields(channel, buff);

	    }
	} else {
	    throw new IllegalArgumentException("Bad buffer used");
	}
    }

    /**
     * @see {@link Codec#decode(Object,Object)}
     */
    @Override
    public Channel decode(Object buffer, Object context)
	    throws MarshallingException {
	// As in encode, only a StringBuilder is accepted. The builder is consumed: every branch
	// deletes from its front the text it has handled, so on return it starts at whatever follows
	// the last decoded element, normally the closing tag.
	if (buffer instanceof StringBuilder){

	    StringBuilder buff = (StringBuilder)buffer;

	// The channel is created before parsing so that each branch can set fields on it as they are
	// met. A buffer with no recognised elements yields this empty channel.
	Channel result = objectFactory.newChannel();
	
	// The closing tag that ends the loop is normally </Channel>, but a String context replaces the
	// name, which lets a channel stored under another element name be decoded. For example,
	// context MyChan stops the loop at </MyChan>.
	String relativeName = "Channel";
	if (context != null && context instanceof String) {
	    relativeName = (String)context;
	}
	
	String pattern;
	Codec<MessageElement> codec;
	
	    try{
		// Starts empty so the while test passes on the first pass. The break statements below, not
		// this test, normally end the loop, because they fire on the same conditions before the
		// test is re-checked.
		String readField="";
    		while(!readField.equals("/"+relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=")<0) {	
    		    // Reads the tag at the front of the buffer without consuming it: the text from
    		    // index 1 up to the first '>'. So '<UserID>abc' gives UserID and '</Channel>'
    		    // gives /Channel. This assumes the buffer starts with '<'. When no '>' is left,
    		    // substring throws StringIndexOutOfBoundsException and the catch below returns the
    		    // partial result.
    		    readField = buff.substring(1, buff.indexOf(">"));

    		// Exact-name branches must stay ahead of their "X type=" branches. Typed branches
    		// test the start of the tag, so "ClientRFQID type=" is never routed as RFQID,
    		// whatever the branch order.
    		if (readField.equals("SecurityDefinition")) {

    		    // Exact-name branches drop everything up to and including the opening tag, decode
    		    // the content with the codec for a fixed type code (passing the tag name as
    		    // context), and then drop everything through the matching closing tag, whatever
    		    // the nested codec left unread.
    		    pattern = "<SecurityDefinition>";			
		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    
    		    //field entry
    		    codec = codecFactory.getCodecByType((short)4);
    		    result.setSecurityDefinition((SecurityDefinition)codec.decode(buff, readField));

    		    pattern = "</SecurityDefinition>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		}
    		else if (readField.startsWith("SecurityDefinition type=")) {
    
		    // Typed branches parse the tag text. For SecurityDefinition type="Ext", pos is 19 and
		    // name is the 18 characters before the space, SecurityDefinition. The type is the text
		    // between the quotes, taken from pos+6 to one character before the end, Ext, and is
		    // passed on through XMLProtocolUtil.getType.
		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    // Any tag containing "custom type=" is not handled here; it is left for the end-of-loop
		    // check and decodeCustomFields.
		    if(pos >0 && readField.indexOf("custom type=")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			// The opening tag is removed through its first '>', leaving the element content at the
			// front for the codec found by name.
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			// A type name with no registered codec skips the setter, but the closing-tag delete
			// below still drops the content, so the field stays unset.
			if (codec != null) {
			    try {
				// The setter is matched by name alone, 'set' plus the element name, among the
				// channel class's public methods, and the first match is invoked with the
				// unwrapped decoded value. The content is decoded only if such a setter exists.
				// getMethods has no defined order, so with overloads the chosen setter is not
				// fixed.
				Method methods[] = result.getClass().getMethods();
				for (Method method : methods) {
					if (method.getName().equals("set" + name)) {
						Object obj = codec.decode(buff, name);
						method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));				
						break;
					}
				}
					
			    } catch (Exception e) {
				// Any reflection or decode failure is logged with its message only and swallowed,
				// so decoding goes on with the field unset.
				log.error(e.getMessage());
			    }
			}
			
			// Deleting through the closing tag realigns the buffer on the next element whether or
			// not the codec consumed the content.
			pattern = "</" + name + ">";
    			buff.delete(0, buff.indexOf(pattern) + pattern.length());
	           }
    		}
    		else if (readField.equals("UserID")) {

    		    pattern = "<UserID>";			
		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    
    		    //field entry
    		    codec = codecFactory.getCodecByType((short)199);
    		    result.setUserID((UserID)codec.decode(buff, readField));

    		    pattern = "</UserID>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		}
    		else if (readField.startsWith("UserID type=")) {
    
		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    if(pos >0 && readField.indexOf("custom type=")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			if (codec != null) {
			    try {
				Method methods[] = result.getClass().getMethods();
				for (Method method : methods) {
					if (method.getName().equals("set" + name)) {
						Object obj = codec.decode(buff, name);
						method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));				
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
    		}
    		else if (readField.equals("MDReqID")) {

    		    pattern = "<MDReqID>";			
		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    
    		    //field entry
    		    codec = codecFactory.getCodecByType((short)175);
    		    result.setMDReqID((MDReqID)codec.decode(buff, readField));

    		    pattern = "</MDReqID>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		}
    		else if (readField.startsWith("MDReqID type=")) {
    
		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    if(pos >0 && readField.indexOf("custom type=")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			if (codec != null) {
			    try {
				Method methods[] = result.getClass().getMethods();
				for (Method method : methods) {
					if (method.getName().equals("set" + name)) {
						Object obj = codec.decode(buff, name);
						method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));				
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
    		}
    		else if (readField.equals("ClientRFQID")) {

    		    pattern = "<ClientRFQID>";			
		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    
    		    //field entry
    		    codec = codecFactory.getCodecByType((short)201);
    		    result.setClientRFQID((ClientRFQID)codec.decode(buff, readField));

    		    pattern = "</ClientRFQID>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		}
    		else if (readField.startsWith("ClientRFQID type=")) {
    
		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    if(pos >0 && readField.indexOf("custom type=")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			if (codec != null) {
			    try {
				Method methods[] = result.getClass().getMethods();
				for (Method method : methods) {
					if (method.getName().equals("set" + name)) {
						Object obj = codec.decode(buff, name);
						method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));				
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
    		}
    		else if (readField.equals("ChannelID")) {

    		    pattern = "<ChannelID>";			
		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    
    		    //field entry
    		    codec = codecFactory.getCodecByType((short)174);
    		    result.setChannelID((ChannelID)codec.decode(buff, readField));

    		    pattern = "</ChannelID>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		}
    		else if (readField.startsWith("ChannelID type=")) {
    
		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    if(pos >0 && readField.indexOf("custom type=")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			if (codec != null) {
			    try {
				Method methods[] = result.getClass().getMethods();
				for (Method method : methods) {
					if (method.getName().equals("set" + name)) {
						Object obj = codec.decode(buff, name);
						method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));				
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
    		}
    		else if (readField.equals("RFQID")) {

    		    pattern = "<RFQID>";			
		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    
    		    //field entry
    		    codec = codecFactory.getCodecByType((short)202);
    		    result.setRFQID((RFQID)codec.decode(buff, readField));

    		    pattern = "</RFQID>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		}
    		else if (readField.startsWith("RFQID type=")) {
    
		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    if(pos >0 && readField.indexOf("custom type=")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			if (codec != null) {
			    try {
				Method methods[] = result.getClass().getMethods();
				for (Method method : methods) {
					if (method.getName().equals("set" + name)) {
						Object obj = codec.decode(buff, name);
						method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));				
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
    		}
    		else if (readField.equals("Name")) {

    		    pattern = "<Name>";			
		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    
    		    //field entry
    		    codec = codecFactory.getCodecByType((short)212);
    		    // Name arrives as a StringField and only its String value is stored, mirroring the
    		    // wrapping done in encode.
    		    result.setName(((StringField)codec.decode(buff, readField)).getValue());

    		    pattern = "</Name>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		}
    		else if (readField.startsWith("Name type=")) {
    
		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    if(pos >0 && readField.indexOf("custom type=")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			if (codec != null) {
			    try {
				Method methods[] = result.getClass().getMethods();
				for (Method method : methods) {
					if (method.getName().equals("set" + name)) {
						Object obj = codec.decode(buff, name);
						method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));				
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
    		}
    		else if (readField.equals("MarketID")) {

    		    pattern = "<MarketID>";			
		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    
    		    //field entry
    		    codec = codecFactory.getCodecByType((short)186);
    		    result.setMarketID((MarketID)codec.decode(buff, readField));

    		    pattern = "</MarketID>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		}
    		else if (readField.startsWith("MarketID type=")) {
    
		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    if(pos >0 && readField.indexOf("custom type=")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			if (codec != null) {
			    try {
				Method methods[] = result.getClass().getMethods();
				for (Method method : methods) {
					if (method.getName().equals("set" + name)) {
						Object obj = codec.decode(buff, name);
						method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));				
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
    		}
    		else if (readField.equals("Distrib")) {

    		    pattern = "<Distrib>";			
		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    
    		    //field entry
    		    codec = codecFactory.getCodecByType((short)9);
    		    result.setDistrib((Distrib)codec.decode(buff, readField));

    		    pattern = "</Distrib>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		}
    		else if (readField.startsWith("Distrib type=")) {
    
		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    if(pos >0 && readField.indexOf("custom type=")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			if (codec != null) {
			    try {
				Method methods[] = result.getClass().getMethods();
				for (Method method : methods) {
					if (method.getName().equals("set" + name)) {
						Object obj = codec.decode(buff, name);
						method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));				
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
    		}
    		else if (readField.equals("WithCompil")) {
    	    	    pattern = "<WithCompil>";			
		    buff.delete(0, buff.indexOf(pattern) + pattern.length());

    		    //field entry
    		    codec = codecFactory.getCodecByType((short)131);
    		    // A null decoded field leaves WithCompil unset instead of being passed to the
    		    // setter. The other two boolean branches do the same.
    		    BooleanField booleanField = (BooleanField)codec.decode(buff, readField);
    		    if (booleanField != null) {
    		        result.setWithCompil(booleanField.getValue());
    		    }
    
    		    pattern = "</WithCompil>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());			
    		}
    		else if (readField.startsWith("WithCompil type=")) {
    
		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    if(pos >0 && readField.indexOf("custom type=")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			if (codec != null) {
			    try {
				Method methods[] = result.getClass().getMethods();
				for (Method method : methods) {
					if (method.getName().equals("set" + name)) {
						Object obj = codec.decode(buff, name);
						method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));				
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
    		}
    		else if (readField.equals("DepthSubscriptionSize")) {
    	    	    pattern = "<DepthSubscriptionSize>";			
		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    
    		    //field entry
    		    codec = codecFactory.getCodecByType((short)214);
    		    // The IntegerField is unwrapped with getValue before the setter, so the channel
    		    // receives the bare value rather than the wrapper.
    		    result.setDepthSubscriptionSize(((IntegerField)codec.decode(buff, readField)).getValue());

    		    pattern = "</DepthSubscriptionSize>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		}
    		else if (readField.startsWith("DepthSubscriptionSize type=")) {
    
		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    if(pos >0 && readField.indexOf("custom type=")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			if (codec != null) {
			    try {
				Method methods[] = result.getClass().getMethods();
				for (Method method : methods) {
					if (method.getName().equals("set" + name)) {
						Object obj = codec.decode(buff, name);
						method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));				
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
    		}
    		else if (readField.equals("CanSeeAllOwnerOrders")) {
    	    	    pattern = "<CanSeeAllOwnerOrders>";			
		    buff.delete(0, buff.indexOf(pattern) + pattern.length());

    		    //field entry
    		    codec = codecFactory.getCodecByType((short)131);
    		    BooleanField booleanField = (BooleanField)codec.decode(buff, readField);
    		    if (booleanField != null) {
    		        result.setCanSeeAllOwnerOrders(booleanField.getValue());
    		    }
    
    		    pattern = "</CanSeeAllOwnerOrders>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());			
    		}
    		else if (readField.startsWith("CanSeeAllOwnerOrders type=")) {
    
		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    if(pos >0 && readField.indexOf("custom type=")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			if (codec != null) {
			    try {
				Method methods[] = result.getClass().getMethods();
				for (Method method : methods) {
					if (method.getName().equals("set" + name)) {
						Object obj = codec.decode(buff, name);
						method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));				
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
    		}
    		else if (readField.equals("ConflationEnabled")) {
    	    	    pattern = "<ConflationEnabled>";			
		    buff.delete(0, buff.indexOf(pattern) + pattern.length());

    		    //field entry
    		    codec = codecFactory.getCodecByType((short)131);
    		    BooleanField booleanField = (BooleanField)codec.decode(buff, readField);
    		    if (booleanField != null) {
    		        result.setConflationEnabled(booleanField.getValue());
    		    }
    
    		    pattern = "</ConflationEnabled>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());			
    		}
    		else if (readField.startsWith("ConflationEnabled type=")) {
    
		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    if(pos >0 && readField.indexOf("custom type=")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			if (codec != null) {
			    try {
				Method methods[] = result.getClass().getMethods();
				for (Method method : methods) {
					if (method.getName().equals("set" + name)) {
						Object obj = codec.decode(buff, name);
						method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));				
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
    		}
    		else if (readField.equals("ConflationType")) {
    	    	    pattern = "<ConflationType>";			
		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    
    		    //field entry
    		    codec = codecFactory.getCodecByType((short)268);
    		    result.setConflationType((ConflationType)codec.decode(buff, readField));

    		    pattern = "</ConflationType>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		}
    		else if (readField.startsWith("ConflationType type=")) {
    
		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    if(pos >0 && readField.indexOf("custom type=")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			if (codec != null) {
			    try {
				Method methods[] = result.getClass().getMethods();
				for (Method method : methods) {
					if (method.getName().equals("set" + name)) {
						Object obj = codec.decode(buff, name);
						method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));				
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
    		}
    		else if (readField.equals("ConflationPeriod")) {
    	    	    pattern = "<ConflationPeriod>";			
		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		    
    		    //field entry
    		    codec = codecFactory.getCodecByType((short)215);
    		    // Type code 215 matches the one encode uses for ConflationPeriod, so both
    		    // directions use the same codec.
    		    result.setConflationPeriod(((LongField)codec.decode(buff, readField)).getValue());

    		    pattern = "</ConflationPeriod>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
		}
    		else if (readField.startsWith("ConflationPeriod type=")) {
    
		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    if(pos >0 && readField.indexOf("custom type=")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			if (codec != null) {
			    try {
				Method methods[] = result.getClass().getMethods();
				for (Method method : methods) {
					if (method.getName().equals("set" + name)) {
						Object obj = codec.decode(buff, name);
						method.invoke(result, XMLProtocolUtil.getUnwrappedField(obj));				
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
    		}
    		else if (readField.equals("VwapQuantities")) {
    		    // The list branch walks the children one at a time until it peeks /VwapQuantities,
    		    // decoding each child with the codec named by its tag.
    		    pattern = "<VwapQuantities>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
    		    
    		    boolean hasNext = true;
    		    // A fresh list replaces whatever list newChannel created, so a wrapper with no
    		    // children sets an empty list.
    		    List<Quantity> elementList = new ArrayList<Quantity>();
    		    String localField = "";
    		    while(hasNext) {//decode each element and add it to the list
    			// Peeks the next child tag through getType without consuming it. Only a match with
    			// /VwapQuantities ends this loop, so a buffer missing that closing tag runs on
    			// until the substring throws.
    			localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
    			if(localField.equals("/VwapQuantities"))
    			    hasNext = false;
    			else {
    			    pattern = "<"+localField+">";
    			    buff.delete(0, buff.indexOf(pattern) + pattern.length());
    				
    			    //field entry
    			    codec = codecFactory.getCodecByName(localField);
    			    // A child with no codec for its tag name is left out of the list, though its
    			    // text is still skipped by the closing-tag delete.
    			    if (codec != null) {
    				Object addedValue = codec.decode(buff, localField);
    				// Decoded values are unwrapped and cast to Quantity. A codec returning
    				// anything else raises a ClassCastException, which the catch below does not
    				// handle, so it leaves decode.
    				elementList.add((Quantity)XMLProtocolUtil.getUnwrappedField(addedValue));
    			    }
         			
    			    pattern = "</" + localField + ">";
    			    buff.delete(0, buff.indexOf(pattern) + pattern.length());
    			}
    		    }
    		    
    		    result.setVwapQuantities(elementList);
    
    		    // The inner loop only peeked at </VwapQuantities>, so that tag is removed here.
    		    pattern = "</VwapQuantities>";
    		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
    		}
    
    		else {
    		    // The remaining cases are tested in this order: a typed tag whose name no branch
    		    // above knows, an untyped unknown element, the end markers, and anything else.
    		    pattern = "type=";
		    int pos = readField.indexOf(pattern);
		    // This test rejects 'custom' anywhere in the tag, which is wider than the test in the
		    // typed branches. A tag such as Extra type="Foo" is decoded by the codec found for
		    // that type and stored with forceCustomField under Extra, not through a setter.
		    if(pos >0 && readField.indexOf("custom")<0)  {
			
			String name = readField.substring(0, pos-1);
			String type = XMLProtocolUtil.getType(readField.substring(pos + 
				pattern.length() + 1, readField.length()-1));
    
			buff.delete(0, buff.indexOf(">") + 1);
    				
			//field entry
			codec = codecFactory.getCodecByName(type);
			// An unknown type name drops the element without storing anything. Only the
			// closing-tag delete below still runs.
			if (codec != null) {
				Object cf = codec.decode(buff, name);
			    result.forceCustomField(name,XMLProtocolUtil.getUnwrappedField(cf));
			}
			
			pattern = "</" + name + ">";
    			buff.delete(0, buff.indexOf(pattern) + pattern.length());
	           }
    		    else if(readField.indexOf("/")<0 && readField.indexOf("custom")<0) {
    			   pattern = "</"+readField+">";
    			   if(listener != null) {
    			   pattern = "<"+readField+">";
    			   // With a listener, the raw text between the opening and closing tags, nested
    			   // tags included, becomes the UnknownField value, labelled with the simple name
    			   // of the first interface of the result's class. For example, <Foo>12</Foo>
    			   // gives the value 12 for field Foo.
    			   int index1 = buff.indexOf(pattern);
    			   buff.delete(0, index1 + pattern.length());
    			   pattern = "</"+readField+">";
    				String value = buff.substring(0, buff.indexOf(pattern));
    				UnknownField uf = new UnknownField(result.getClass().getInterfaces()[0].getSimpleName(), readField, value);
    			    listener.onUnknownField(result, readField, uf);
    			   }
    			   else
    				   log.warn("Field " + readField + " has been removed from Channel");
    			   // The listener path and the warning path both end here, so the unknown element
    			   // is removed and parsing continues with the next tag.
    			   pattern = "</"+readField+">";
    			   buff.delete(0, buff.indexOf(pattern) + pattern.length());
    		    }
    		    else if(readField.equals("/"+relativeName) || readField.equals("/custom") || readField.indexOf("custom type=")>=0){
    			break;
    		    }
    		    else {
    			// Any other tag, such as a stray closing tag of another element, is logged and
    			// ends the loop. The buffer is left as it is, and custom-field decoding still runs
    			// on it.
    			log.error("Unexpected read field "+readField + " has been removed from Channel");
    			break;
    		    }
    		}
    
    		}
    		//decode custom fields
    		decodeCustomFields(result, buff);
	}catch(StringIndexOutOfBoundsException e){
	    // end of buffer reached: return what has been decoded so far
	}

	// If the catch above was taken, decodeCustomFields was skipped and the channel holds only the
	// fields decoded before the buffer ran out.
	return result;
	
	} else {
	    throw new IllegalArgumentException("Bad buffer used");
	}
    }

    /**
     * All custom-field output is handed to XMLProtocolUtil with this codec's factory. encode calls
     * this after writing the known elements.
     */
    @Override
    public void encodeCustomFields(Channel channel, Object buffer)
	    throws MarshallingException {

	XMLProtocolUtil.encodeCustomFields(channel, buffer, codecFactory);
	
    }
    
    /**
     * Unlike encode and decode, this method ignores a buffer that is not a StringBuilder instead
     * of rejecting it.
     */
    @Override
    public void decodeCustomFields(Channel channel, Object buff) throws MarshallingException {
    
        if(buff instanceof StringBuilder)
    	XMLProtocolUtil.decodeCustomObject(channel, (StringBuilder)buff, codecFactory);
    
    }


    /**
     * In this file, a codec's relative class supplies the simple name that encode compares with
     * the element name and writes as a type attribute or list tag. For this codec that name is
     * Channel.
     */
    @Override
    public Class<Channel> getRelativeClass() {
	return Channel.class;
    }

}
