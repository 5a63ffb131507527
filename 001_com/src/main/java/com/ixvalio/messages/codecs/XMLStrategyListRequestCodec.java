/*
 * Converts a StrategyListRequest to and from an XML-style text held in a StringBuilder. encode
 * writes each known field in a fixed order, wraps each one in an element named after the field,
 * adds a type attribute when the field's codec serves a different class, and ends with the custom
 * fields. decode consumes the builder from the front one tag at a time. A bare tag goes to a codec
 * chosen by a fixed type number; a tag with a type attribute goes to a codec found by class name
 * and is applied through reflection; an unrecognized tag is passed to the optional listener or
 * logged. Custom fields are decoded last, with whatever text remains after the loop stops.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ClientStrategyID;
import com.ixvalio.messages.fields.Query;
import com.ixvalio.messages.fields.StrLReqID;
import com.ixvalio.messages.fields.StrategyID;
import com.ixvalio.messages.fields.StrategyListRequestType;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.StrategyListRequest;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Nested fields are delegated to codecs supplied by the CodecFactory, and new request objects come
 * from the STObjectFactory. The optional MarshallingListener only changes how decode treats tags
 * it does not recognize.
 */
public class XMLStrategyListRequestCodec implements StrategyListRequestCodec {

	/**
	 * Used by decode for reflective setter failures, dropped unknown fields and unexpected closing
	 * tags.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLStrategyListRequestCodec.class);
	
	/**
	 * Resolves nested codecs by numeric type in encode and in bare-tag decoding, and by class name
	 * in type-attributed decoding; every encode and decode call dereferences it.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the empty request that decoded fields are written into.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * When null, unknown tags are skipped with a warning; when set, their raw content is reported
	 * to it and then skipped.
	 */
	protected MarshallingListener listener;
	
    /**
     * Without a listener, unknown fields met during decode are only logged.
     */
    public XMLStrategyListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory){
    	this.codecFactory = codecFactory;
    	this.objectFactory = objectFactory;
    }

    /**
     * With a listener, unknown fields met during decode are reported through onUnknownField as
     * well as skipped.
     */
    public XMLStrategyListRequestCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener){
    	this.codecFactory = codecFactory;
    	this.objectFactory = objectFactory;
    	this.listener = listener;
    }

    /**
     * Rejecting null here keeps the field usable, because encode and decode call the factory
     * without checking it.
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if(codecFactory==null)
            throw new IllegalArgumentException("CodecFactory is null");

        this.codecFactory = codecFactory;
    }

    /**
     * Rejecting null here keeps decode usable, because decode calls newStrategyListRequest on this
     * factory without checking it.
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
        if(objectFactory==null)
            throw new IllegalArgumentException("STObjectFactory is null");

        this.objectFactory = objectFactory;
    }

    /**
     * The buffer type is checked before the request, so a null request with a StringBuilder
     * appends nothing, but any other buffer type throws IllegalArgumentException even when the
     * request is null. The field order written here is the order decode expects, although decode
     * also accepts fields in any order.
     */
    public void encode(StrategyListRequest strategyListRequest, Object buffer) throws MarshallingException{
        if(buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder)buffer;
            // A null request returns before anything is appended, so the element for it stays
            // empty.
            if(strategyListRequest==null) return;
            // codec, className and codecType are reused by each field block below; each block
            // overwrites them before reading them.
            Codec<MessageElement> codec = null;
            String className = null;
            short codecType;
            {
                // Each braced block handles one field and is independent of the others; removing
                // one drops that element without affecting the rest.
                MessageRouting messageRouting = strategyListRequest.getMessageRouting();
                // A null field is left out completely rather than written as an empty element, so
                // decode leaves the matching property at its default.
                if(messageRouting!=null){
                    // The codec type comes from the field value itself, so a value of a subclass
                    // can select a different codec than the default for its declared class.
                    codecType = messageRouting.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
                    // If the factory has no codec for that type, the field is dropped from the
                    // output without an error.
                    if(codec!=null){
                        className = codec.getRelativeClass().getSimpleName();
                        // A codec serving exactly the declared class gets a bare tag; any other
                        // class is named in a type attribute. For example, a codec whose relative
                        // class has the simple name X produces an element opening with
                        // MessageRouting and the attribute type="X", which decode routes to its
                        // type-attributed branch.
                        if(className.equals("MessageRouting")){
                            buff.append("<MessageRouting>");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                        else {
                            // The attribute value is the codec's simple class name, which decode
                            // later looks up with getCodecByName.
                            buff.append("<MessageRouting type=\""+className+"\">");
                            codec.encode(messageRouting, buff);
                            buff.append("</MessageRouting>");
                        }
                    }
                }
            }
            {
                // Same pattern as the routing block; the element name and the compared class name
                // are both StrLReqID.
                StrLReqID strLReqID = strategyListRequest.getStrLReqID();
                if(strLReqID!=null){
                    codecType = strLReqID.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
                    if(codec!=null){
                        className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("StrLReqID")){
                            buff.append("<StrLReqID>");
                            codec.encode(strLReqID, buff);
                            buff.append("</StrLReqID>");
                        }
                        else {
                            // Written with the type attribute whenever the codec class is not
                            // StrLReqID itself.
                            buff.append("<StrLReqID type=\""+className+"\">");
                            codec.encode(strLReqID, buff);
                            buff.append("</StrLReqID>");
                        }
                    }
                }
            }
            {
                // The element name is RequestType but the comparison uses the class name
                // StrategyListRequestType, so the bare tag means the codec serves
                // StrategyListRequestType.
                StrategyListRequestType requestType = strategyListRequest.getRequestType();
                if(requestType!=null){
                    codecType = requestType.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
                    if(codec!=null){
                        className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("StrategyListRequestType")){
                            buff.append("<RequestType>");
                            codec.encode(requestType, buff);
                            buff.append("</RequestType>");
                        }
                        else {
                            // decode handles this tag through reflection, calling setRequestType
                            // on the request.
                            buff.append("<RequestType type=\""+className+"\">");
                            codec.encode(requestType, buff);
                            buff.append("</RequestType>");
                        }
                    }
                }
            }
            {
                // Same pattern for the query; element and class are both named Query.
                Query query = strategyListRequest.getQuery();
                if(query!=null){
                    codecType = query.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
                    if(codec!=null){
                        className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("Query")){
                            buff.append("<Query>");
                            codec.encode(query, buff);
                            buff.append("</Query>");
                        }
                        else {
                            buff.append("<Query type=\""+className+"\">");
                            codec.encode(query, buff);
                            buff.append("</Query>");
                        }
                    }
                }
            }
            {
                // Same pattern for the user identifier; element and class are both named UserID.
                UserID userID = strategyListRequest.getUserID();
                if(userID!=null){
                    codecType = userID.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
                    if(codec!=null){
                        className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("UserID")){
                            buff.append("<UserID>");
                            codec.encode(userID, buff);
                            buff.append("</UserID>");
                        }
                        else {
                            buff.append("<UserID type=\""+className+"\">");
                            codec.encode(userID, buff);
                            buff.append("</UserID>");
                        }
                    }
                }
            }
            {
                // Same pattern for the strategy identifier.
                StrategyID strategyID = strategyListRequest.getStrategyID();
                if(strategyID!=null){
                    codecType = strategyID.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
                    if(codec!=null){
                        className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("StrategyID")){
                            buff.append("<StrategyID>");
                            codec.encode(strategyID, buff);
                            buff.append("</StrategyID>");
                        }
                        else {
                            buff.append("<StrategyID type=\""+className+"\">");
                            codec.encode(strategyID, buff);
                            buff.append("</StrategyID>");
                        }
                    }
                }
            }
            {
                // Same pattern for the client strategy identifier.
                ClientStrategyID clientStrategyID = strategyListRequest.getClientStrategyID();
                if(clientStrategyID!=null){
                    codecType = clientStrategyID.getCodecType();
                    codec = codecFactory.getCodecByType(codecType);
                    if(codec!=null){
                        className = codec.getRelativeClass().getSimpleName();
                        if(className.equals("ClientStrategyID")){
                            buff.append("<ClientStrategyID>");
                            codec.encode(clientStrategyID, buff);
                            buff.append("</ClientStrategyID>");
                        }
                        else {
                            buff.append("<ClientStrategyID type=\""+className+"\">");
                            codec.encode(clientStrategyID, buff);
                            buff.append("</ClientStrategyID>");
                        }
                    }
                }
            }
            {
                // The partition name is a plain String, so it has no codec type of its own; it is
                // wrapped in a StringField and encoded with the codec registered under the fixed
                // type 212.
                String partitionName = strategyListRequest.getPartitionName();
                if(partitionName!=null){
                    codecType = 212;
                    codec = codecFactory.getCodecByType(codecType);
                    // Wrapping lets the generic Codec<MessageElement> encode a plain String;
                    // decode unwraps it again with getValue.
                    StringField stringField = StringField.createStringField(partitionName);
                    className = codec.getRelativeClass().getSimpleName();
                    if(className.equals("StringField")){
                        buff.append( "<PartitionName>");
                        codec.encode(stringField, buff);
                        buff.append("</PartitionName>");
                    }
                    else {
                        buff.append("<PartitionName type=\"" + className + "\">");
                        codec.encode(stringField, buff);
                        buff.append("</PartitionName>");
                    }
                }
            }
            {
                // fetchVersions is a primitive boolean, so presence is tracked with
                // isSetFetchVersions. When the flag is unset, no element is written and decode
                // leaves the property unset, which keeps false and unset distinct.
                if(strategyListRequest.isSetFetchVersions()) {
                    boolean  fetchVersions = strategyListRequest.getFetchVersions();
                    // Fixed codec type 131 is used because a boolean carries no codec type of its
                    // own; decode uses the same number for the bare FetchVersions tag.
                    codecType = 131;
                    codec = codecFactory.getCodecByType(codecType);
                    // Wraps the primitive in a BooleanField so the generic codec can encode it.
                    BooleanField booleanField = BooleanField.getUniqueInstanceByValue(fetchVersions);
                    className = codec.getRelativeClass().getSimpleName();
                    if(className.equals("BooleanField")){
                        buff.append( "<FetchVersions>");
                        codec.encode(booleanField, buff);
                        buff.append("</FetchVersions>");
                    }
                    else {
                        buff.append("<FetchVersions type=\"" + className + "\">");
                        codec.encode(booleanField, buff);
                        buff.append("</FetchVersions>");
                    }
                }
            }
            // Custom fields always follow the standard ones; decode stops its loop at the first
            // custom marker and passes the remaining text to decodeCustomFields.
            encodeCustomFields(strategyListRequest, buff);
        }
        else throw new IllegalArgumentException("Bad buffer used");
    }

    /**
     * Consumes text from the front of the builder and deletes what it reads, so the caller's
     * buffer is changed and ends just after the last consumed element. It expects the builder to
     * begin with an opening tag. A non-StringBuilder buffer throws IllegalArgumentException; a
     * buffer that runs out of tags returns the fields decoded up to that point.
     */
    public StrategyListRequest decode(Object buffer, Object context) throws MarshallingException{
        if(buffer instanceof StringBuilder) {
            StringBuilder buff = (StringBuilder)buffer;
            // Fields that never appear in the text keep whatever value the factory-created
            // instance starts with.
            StrategyListRequest strategyListRequest = objectFactory.newStrategyListRequest();
            Codec<MessageElement> codec = null;
            String className = null, readField = "", tag = null;
		    // The closing tag that ends decoding defaults to StrategyListRequest; a String context
		    // replaces it, so with context "Req" the loop stops at a tag read as /Req instead.
		    String completeTag = "StrategyListRequest";
            if(context!=null && context instanceof String) completeTag = (String)context;
            try{
                // Each pass reads the text between index 1 and the first '>' as the tag name; for
                // a buffer starting with <Query> the name is "Query". The loop stops on the
                // closing tag of completeTag, on "/custom", or on any tag containing "custom
                // type="; none of these stopping tags is deleted, so they stay at the front of the
                // buffer.
                while(!readField.equals("/"+completeTag)&&!readField.equals("/custom")&&readField.indexOf("custom type=")<0){
                    readField = buff.substring(1, buff.indexOf(">"));
                    {
                        // Bare tag: delete through the opening tag, decode the content with the
                        // default codec, then delete through the first matching closing tag. That
                        // last delete realigns the buffer even if the nested codec stops before
                        // the closing tag.
                        if(readField.equals("MessageRouting")){
                            tag = "<MessageRouting>";
                            buff.delete(0, (buff.indexOf(tag) + tag.length()));
                            // The fixed type number matches encode's rule that a bare tag means
                            // the codec serves exactly the declared class.
                            codec = codecFactory.getCodecByType((short)6);
                            strategyListRequest.setMessageRouting((MessageRouting)codec.decode(buff, readField));
                            tag = "</MessageRouting>";
                            buff.delete(0, (buff.indexOf(tag)+tag.length()));
                        }
                        else if(readField.startsWith("MessageRouting type=")){
                            tag  = "type=";
                            int pos = readField.indexOf(tag);
                            // pos>0 requires a name before the attribute, and tags containing
                            // "custom type=" are left for the custom-field decoding after the
                            // loop.
                            if(pos>0 && readField.indexOf("custom type=")<0){
                                String parentTag = readField.substring(0, pos-1);
                                className = XMLProtocolUtil.getType(readField.substring(pos+tag.length()+1, (readField.length()-1)));
                                // Only the opening tag is deleted here; the element content stays
                                // at the front for the codec.
                                buff.delete(0, (buff.indexOf(">")+1));
                                // The codec is chosen by class name, not by number, mirroring the
                                // simple class name that encode wrote into the attribute.
                                codec = codecFactory.getCodecByName(className);
                                if(codec!=null){
                                    try{
                                        // The setter is found by the name "set" plus the element
                                        // name, and the first public method with that name is
                                        // invoked with the unwrapped value. The codec's decode
                                        // runs only if such a setter exists, so a missing setter
                                        // leaves the content to the closing-tag delete below.
                                        Method[] methods = strategyListRequest.getClass().getMethods();
                                        for(Method method : methods){
                                            if(method.getName().equals("set"+parentTag)){
                                                Object obj = codec.decode(buff, parentTag);
                                                method.invoke(strategyListRequest, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch(Exception ex){
                                        log.error(ex.getMessage());
                                    }
                                }
                                // Runs even when no codec or setter was found, so the element is
                                // skipped and the loop stays aligned.
                                tag = "</"+parentTag+">";
                                buff.delete(0, (buff.indexOf(tag)+tag.length()));
                            }
                        }
                        else if(readField.equals("StrLReqID")){
                            tag = "<StrLReqID>";
                            buff.delete(0, (buff.indexOf(tag) + tag.length()));
                            // Bare StrLReqID tags always use the codec registered under type 349.
                            codec = codecFactory.getCodecByType((short)349);
                            strategyListRequest.setStrLReqID((StrLReqID)codec.decode(buff, readField));
                            tag = "</StrLReqID>";
                            buff.delete(0, (buff.indexOf(tag)+tag.length()));
                        }
                        else if(readField.startsWith("StrLReqID type=")){
                            tag  = "type=";
                            int pos = readField.indexOf(tag);
                            if(pos>0 && readField.indexOf("custom type=")<0){
                                String parentTag = readField.substring(0, pos-1);
                                className = XMLProtocolUtil.getType(readField.substring(pos+tag.length()+1, (readField.length()-1)));
                                buff.delete(0, (buff.indexOf(">")+1));
                                codec = codecFactory.getCodecByName(className);
                                if(codec!=null){
                                    try{
                                        Method[] methods = strategyListRequest.getClass().getMethods();
                                        for(Method method : methods){
                                            if(method.getName().equals("set"+parentTag)){
                                                Object obj = codec.decode(buff, parentTag);
                                                method.invoke(strategyListRequest, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch(Exception ex){
                                        log.error(ex.getMessage());
                                    }
                                }
                                tag = "</"+parentTag+">";
                                buff.delete(0, (buff.indexOf(tag)+tag.length()));
                            }
                        }
                        else if(readField.equals("RequestType")){
                            tag = "<RequestType>";
                            buff.delete(0, (buff.indexOf(tag) + tag.length()));
                            // Bare RequestType tags use type 346 and the result is cast to
                            // StrategyListRequestType, matching encode's class comparison.
                            codec = codecFactory.getCodecByType((short)346);
                            strategyListRequest.setRequestType((StrategyListRequestType)codec.decode(buff, readField));
                            tag = "</RequestType>";
                            buff.delete(0, (buff.indexOf(tag)+tag.length()));
                        }
                        else if(readField.startsWith("RequestType type=")){
                            tag  = "type=";
                            int pos = readField.indexOf(tag);
                            if(pos>0 && readField.indexOf("custom type=")<0){
                                String parentTag = readField.substring(0, pos-1);
                                className = XMLProtocolUtil.getType(readField.substring(pos+tag.length()+1, (readField.length()-1)));
                                buff.delete(0, (buff.indexOf(">")+1));
                                codec = codecFactory.getCodecByName(className);
                                if(codec!=null){
                                    try{
                                        Method[] methods = strategyListRequest.getClass().getMethods();
                                        for(Method method : methods){
                                            if(method.getName().equals("set"+parentTag)){
                                                Object obj = codec.decode(buff, parentTag);
                                                method.invoke(strategyListRequest, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch(Exception ex){
                                        log.error(ex.getMessage());
                                    }
                                }
                                tag = "</"+parentTag+">";
                                buff.delete(0, (buff.indexOf(tag)+tag.length()));
                            }
                        }
                        else if(readField.equals("Query")){
                            tag = "<Query>";
                            buff.delete(0, (buff.indexOf(tag) + tag.length()));
                            // Bare Query tags use the codec registered under type 224.
                            codec = codecFactory.getCodecByType((short)224);
                            strategyListRequest.setQuery((Query)codec.decode(buff, readField));
                            tag = "</Query>";
                            buff.delete(0, (buff.indexOf(tag)+tag.length()));
                        }
                        else if(readField.startsWith("Query type=")){
                            tag  = "type=";
                            int pos = readField.indexOf(tag);
                            if(pos>0 && readField.indexOf("custom type=")<0){
                                String parentTag = readField.substring(0, pos-1);
                                className = XMLProtocolUtil.getType(readField.substring(pos+tag.length()+1, (readField.length()-1)));
                                buff.delete(0, (buff.indexOf(">")+1));
                                codec = codecFactory.getCodecByName(className);
                                if(codec!=null){
                                    try{
                                        Method[] methods = strategyListRequest.getClass().getMethods();
                                        for(Method method : methods){
                                            if(method.getName().equals("set"+parentTag)){
                                                Object obj = codec.decode(buff, parentTag);
                                                method.invoke(strategyListRequest, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch(Exception ex){
                                        log.error(ex.getMessage());
                                    }
                                }
                                tag = "</"+parentTag+">";
                                buff.delete(0, (buff.indexOf(tag)+tag.length()));
                            }
                        }
                        else if(readField.equals("UserID")){
                            tag = "<UserID>";
                            buff.delete(0, (buff.indexOf(tag) + tag.length()));
                            // Bare UserID tags use the codec registered under type 199.
                            codec = codecFactory.getCodecByType((short)199);
                            strategyListRequest.setUserID((UserID)codec.decode(buff, readField));
                            tag = "</UserID>";
                            buff.delete(0, (buff.indexOf(tag)+tag.length()));
                        }
                        else if(readField.startsWith("UserID type=")){
                            tag  = "type=";
                            int pos = readField.indexOf(tag);
                            if(pos>0 && readField.indexOf("custom type=")<0){
                                String parentTag = readField.substring(0, pos-1);
                                className = XMLProtocolUtil.getType(readField.substring(pos+tag.length()+1, (readField.length()-1)));
                                buff.delete(0, (buff.indexOf(">")+1));
                                codec = codecFactory.getCodecByName(className);
                                if(codec!=null){
                                    try{
                                        Method[] methods = strategyListRequest.getClass().getMethods();
                                        for(Method method : methods){
                                            if(method.getName().equals("set"+parentTag)){
                                                Object obj = codec.decode(buff, parentTag);
                                                method.invoke(strategyListRequest, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch(Exception ex){
                                        log.error(ex.getMessage());
                                    }
                                }
                                tag = "</"+parentTag+">";
                                buff.delete(0, (buff.indexOf(tag)+tag.length()));
                            }
                        }
                        else if(readField.equals("StrategyID")){
                            tag = "<StrategyID>";
                            buff.delete(0, (buff.indexOf(tag) + tag.length()));
                            // Bare StrategyID tags use the codec registered under type 343.
                            codec = codecFactory.getCodecByType((short)343);
                            strategyListRequest.setStrategyID((StrategyID)codec.decode(buff, readField));
                            tag = "</StrategyID>";
                            buff.delete(0, (buff.indexOf(tag)+tag.length()));
                        }
                        else if(readField.startsWith("StrategyID type=")){
                            tag  = "type=";
                            int pos = readField.indexOf(tag);
                            if(pos>0 && readField.indexOf("custom type=")<0){
                                String parentTag = readField.substring(0, pos-1);
                                className = XMLProtocolUtil.getType(readField.substring(pos+tag.length()+1, (readField.length()-1)));
                                buff.delete(0, (buff.indexOf(">")+1));
                                codec = codecFactory.getCodecByName(className);
                                if(codec!=null){
                                    try{
                                        Method[] methods = strategyListRequest.getClass().getMethods();
                                        for(Method method : methods){
                                            if(method.getName().equals("set"+parentTag)){
                                                Object obj = codec.decode(buff, parentTag);
                                                method.invoke(strategyListRequest, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch(Exception ex){
                                        log.error(ex.getMessage());
                                    }
                                }
                                tag = "</"+parentTag+">";
                                buff.delete(0, (buff.indexOf(tag)+tag.length()));
                            }
                        }
                        else if(readField.equals("ClientStrategyID")){
                            tag = "<ClientStrategyID>";
                            buff.delete(0, (buff.indexOf(tag) + tag.length()));
                            // Bare ClientStrategyID tags use the codec registered under type 342.
                            codec = codecFactory.getCodecByType((short)342);
                            strategyListRequest.setClientStrategyID((ClientStrategyID)codec.decode(buff, readField));
                            tag = "</ClientStrategyID>";
                            buff.delete(0, (buff.indexOf(tag)+tag.length()));
                        }
                        else if(readField.startsWith("ClientStrategyID type=")){
                            tag  = "type=";
                            int pos = readField.indexOf(tag);
                            if(pos>0 && readField.indexOf("custom type=")<0){
                                String parentTag = readField.substring(0, pos-1);
                                className = XMLProtocolUtil.getType(readField.substring(pos+tag.length()+1, (readField.length()-1)));
                                buff.delete(0, (buff.indexOf(">")+1));
                                codec = codecFactory.getCodecByName(className);
                                if(codec!=null){
                                    try{
                                        Method[] methods = strategyListRequest.getClass().getMethods();
                                        for(Method method : methods){
                                            if(method.getName().equals("set"+parentTag)){
                                                Object obj = codec.decode(buff, parentTag);
                                                method.invoke(strategyListRequest, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch(Exception ex){
                                        log.error(ex.getMessage());
                                    }
                                }
                                tag = "</"+parentTag+">";
                                buff.delete(0, (buff.indexOf(tag)+tag.length()));
                            }
                        }
                        else if(readField.equals("PartitionName")){
                            tag = "<PartitionName>";
                            buff.delete(0, (buff.indexOf(tag) + tag.length()));
                            // Uses type 212, the same as encode, and unwraps the decoded
                            // StringField to a plain String for setPartitionName.
                            codec = codecFactory.getCodecByType((short)212);
                            strategyListRequest.setPartitionName(((StringField)codec.decode(buff, readField)).getValue());
                            tag = "</PartitionName>";
                            buff.delete(0, (buff.indexOf(tag)+tag.length()));
                        }
                        else if(readField.startsWith("PartitionName type=")){
                            tag  = "type=";
                            int pos = readField.indexOf(tag);
                            if(pos>0 && readField.indexOf("custom type=")<0){
                                String parentTag = readField.substring(0, pos-1);
                                className = XMLProtocolUtil.getType(readField.substring(pos+tag.length()+1, (readField.length()-1)));
                                buff.delete(0, (buff.indexOf(">")+1));
                                codec = codecFactory.getCodecByName(className);
                                if(codec!=null){
                                    try{
                                        Method[] methods = strategyListRequest.getClass().getMethods();
                                        for(Method method : methods){
                                            if(method.getName().equals("set"+parentTag)){
                                                Object obj = codec.decode(buff, parentTag);
                                                method.invoke(strategyListRequest, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch(Exception ex){
                                        log.error(ex.getMessage());
                                    }
                                }
                                tag = "</"+parentTag+">";
                                buff.delete(0, (buff.indexOf(tag)+tag.length()));
                            }
                        }
                        else if(readField.equals("FetchVersions")){
                            tag = "<FetchVersions>";
                            buff.delete(0, (buff.indexOf(tag) + tag.length()));
                            // Type 131 matches the encode side; the decoded BooleanField is
                            // unwrapped to a primitive.
                            codec = codecFactory.getCodecByType((short)131);
                            BooleanField field = (BooleanField)codec.decode(buff, readField);
                            // A null decode result leaves fetchVersions untouched, so the request
                            // still reports it as unset.
                            if(field!=null)strategyListRequest.setFetchVersions(field.getValue());
                            tag = "</FetchVersions>";
                            buff.delete(0, (buff.indexOf(tag)+tag.length()));
                        }
                        else if(readField.startsWith("FetchVersions type=")){
                            tag  = "type=";
                            int pos = readField.indexOf(tag);
                            if(pos>0 && readField.indexOf("custom type=")<0){
                                String parentTag = readField.substring(0, pos-1);
                                className = XMLProtocolUtil.getType(readField.substring(pos+tag.length()+1, (readField.length()-1)));
                                buff.delete(0, (buff.indexOf(">")+1));
                                codec = codecFactory.getCodecByName(className);
                                if(codec!=null){
                                    try{
                                        Method[] methods = strategyListRequest.getClass().getMethods();
                                        for(Method method : methods){
                                            if(method.getName().equals("set"+parentTag)){
                                                Object obj = codec.decode(buff, parentTag);
                                                method.invoke(strategyListRequest, XMLProtocolUtil.getUnwrappedField(obj));
                                                break;
                                            }
                                        }
                                    } catch(Exception ex){
                                        log.error(ex.getMessage());
                                    }
                                }
                                tag = "</"+parentTag+">";
                                buff.delete(0, (buff.indexOf(tag)+tag.length()));
                            }
                        }
                        else {
                            tag = "type=";
                            int pos = readField.indexOf(tag);
                            // This test rejects a tag that contains "custom" anywhere, which is
                            // broader than the "custom type=" test used by the known-field
                            // branches.
                            if(pos>0 && readField.indexOf("custom")<0){
                                String parentTag = readField.substring(0, pos-1);
                                className = XMLProtocolUtil.getType(readField.substring(pos+tag.length()+1, (readField.length()-1)));
                                buff.delete(0, (buff.indexOf(">")+1));
                                codec = codecFactory.getCodecByName(className);
                                if(codec!=null){
                                    // Unlike the known typed fields, this path has no local
                                    // try/catch, so an exception from the codec leaves decode.
                                    Object customField = codec.decode(buff, parentTag);
                                    // The value is stored under the element name through
                                    // forceCustomField instead of a setter, so element names that
                                    // are not known fields are still kept.
                                    strategyListRequest.forceCustomField(parentTag, XMLProtocolUtil.getUnwrappedField(customField));
                                }
                                tag = "</"+parentTag+">";
                                buff.delete(0, (buff.indexOf(tag)+tag.length()));
                            }
                            else if(readField.indexOf("/")<0 && readField.indexOf("custom")<0){ //Unknown fields
                                tag = "</"+readField+">";
                                if(listener!=null) {
                                    tag = "<"+readField+">";
                                    buff.delete(0, (buff.indexOf(tag) + tag.length()));
                                    tag = "</"+readField+">";
                                    // The captured value is the raw text between the tags,
                                    // including any nested markup, with no decoding.
                                    String value = buff.substring(0, (buff.indexOf(tag)));
                                    // The owner is named after the first interface implemented by
                                    // the request's runtime class, not the class itself.
                                    UnknownField unknownField = new UnknownField(strategyListRequest.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                                    listener.onUnknownField(strategyListRequest, readField, unknownField);
                                }
                                else{
                                    log.warn("Field "+readField+" has been removed from StrategyListRequest");
                                }
                                // The closing tag is rebuilt because the listener path reused tag
                                // for the opening tag.
                                tag = "</"+readField+">";
                                buff.delete(0, (buff.indexOf(tag)+tag.length()));
                            }
                            else if(!readField.equals("/"+completeTag)) {
                                if(!readField.equals("/custom") && readField.indexOf("custom type=")<0){
                                    log.error("Unexpected read field " + readField + " has been removed from StrategyListRequest");
                                    break;
                                }
                            }
                    }
                    }
                }
                // Runs after a normal stop and after the early break, with the buffer positioned
                // at the custom marker or at the tag where the loop stopped.
                decodeCustomFields(strategyListRequest, buff);
            }catch(StringIndexOutOfBoundsException ex){
                // truncated buffer: keep what has been decoded so far
            }
            
            // After a StringIndexOutOfBoundsException, decodeCustomFields has been skipped, so the
            // returned request holds only the standard fields read before the buffer ran out.
            return strategyListRequest;
        }
        else throw new IllegalArgumentException("Bad buffer used");
    }
        
    /**
     * Uses the same codecFactory, so custom values are encoded with the same codecs used to decode
     * them again.
     */
    public void encodeCustomFields(StrategyListRequest strategyListRequest, Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(strategyListRequest, buffer, codecFactory);
    }

    /**
     * A buffer that is not a StringBuilder is ignored here without an error, unlike encode and
     * decode, which throw.
     */
    public void decodeCustomFields(StrategyListRequest strategyListRequest, Object buff) throws MarshallingException {
        if(buff instanceof StringBuilder)  XMLProtocolUtil.decodeCustomObject(strategyListRequest, (StringBuilder)buff, codecFactory);
    }

    /**
     * Encoders built like this one compare this class's simple name with a field's declared class
     * to decide whether to write a type attribute.
     */
    public Class<StrategyListRequest> getRelativeClass() {
        return StrategyListRequest.class;
    }
}
