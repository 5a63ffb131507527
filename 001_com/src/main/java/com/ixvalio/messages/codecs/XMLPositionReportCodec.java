/*
 * Converts a PositionReport to and from XML-like text held in a StringBuilder. encode appends one
 * element for each non-null standard field, in the order MessageRouting, PositionReqID, Status,
 * RequestType, Reason. A codec from the shared CodecFactory writes each element's body, and the
 * custom fields go through XMLProtocolUtil at the end. decode consumes the same buffer from the
 * front, one tag at a time, and hands each element body to a field codec. It then strips the
 * closing tag itself and turns leftover typed elements into custom fields or reports them to the
 * MarshallingListener. Both methods use the factory fields without null checks, so the factories
 * must be set before either call.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.PositionReqID;
import com.ixvalio.messages.fields.PositionRequestType;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.PositionReport;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLPositionReportCodec implements PositionReportCodec
{
  private static final Logger log = LoggerFactory.getLogger(XMLPositionReportCodec.class);
  
  /**
   * Resolves codecs for nested fields. encode looks them up by the type number the value carries;
   * decode uses fixed type numbers for bare tags and class names for typed tags. The setter
   * rejects null, but the constructors store whatever they are given.
   */
  protected CodecFactory codecFactory;
  /**
   * Supplies the empty PositionReport that decode fills in.
   */
  protected STObjectFactory objectFactory;
  /**
   * Optional, and only the three-argument constructor sets it. When it is null, decode logs a
   * warning for an unrecognised plain tag instead of reporting it as an UnknownField.
   */
  protected MarshallingListener listener;
  
  public XMLPositionReportCodec (CodecFactory codecFactory, STObjectFactory objectFactory)
  {
    super();
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
  }

  public XMLPositionReportCodec (CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
  {
    super();
    this.codecFactory = codecFactory;
    this.objectFactory = objectFactory;
    this.listener = listener;
  }

  @Override
  public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
  {
    // Rejected here because encode and decode call the factory without checking it.
    if (codecFactory == null)
      throw new IllegalArgumentException("CodecFactory is null");
    
    this.codecFactory = codecFactory;
  }

  @Override
  public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException
  {
    if (objectFactory == null)
      throw new IllegalArgumentException("STObjectFactory is null");
    
    this.objectFactory = objectFactory;
  }

  @Override
  public void encode(PositionReport positionReport, Object buffer) throws MarshallingException
  {
    // Only StringBuilder buffers are accepted. The check runs before the null test on
    // positionReport, so a null report with a wrong buffer still throws.
    if (!(buffer instanceof StringBuilder))
    {
      throw new IllegalArgumentException("Bad buffer used");
    }
    
    StringBuilder buff = (StringBuilder)buffer;
    
    // A null report appends nothing, not even custom fields.
    if (positionReport != null)
    {
      MessageRouting messageRouting = positionReport.getMessageRouting();
      if (messageRouting != null)
      {
        // The codec follows the value's own type number rather than a fixed one for this slot. A
        // value whose type has no registered codec is left out of the output.
        short codecType=messageRouting.getCodecType();
        
        Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
    		if (codec != null)
    		{
    			String className = codec.getRelativeClass().getSimpleName();
    			// A codec whose class matches the slot's class gives a bare tag. Otherwise the
    			// codec's simple class name becomes a type attribute: a codec whose relative class
    			// is ExtRouting yields <MessageRouting type="ExtRouting">, and decode later uses
    			// that name to pick the codec.
    			if (className.equals("MessageRouting"))
    			{
    				buff.append("<MessageRouting>");   
    				codec.encode(messageRouting, buff);
    				buff.append("</MessageRouting>");
    			}
    			else
    			{
    				buff.append(new StringBuilder(20).append("<MessageRouting type=\"").append(className).append("\">").toString());   
    				codec.encode(messageRouting, buff);
    				buff.append("</MessageRouting>");
    			}
    		}
      }
      PositionReqID positionReqId = positionReport.getPositionReqID();
      if (positionReqId != null)
      {
        short codecType=positionReqId.getCodecType();
        
        Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
    		if (codec != null)
    		{
    			String className = codec.getRelativeClass().getSimpleName();
    			// Same bare-or-typed tag choice as for MessageRouting.
    			if (className.equals("PositionReqID"))
    			{
    				buff.append("<PositionReqID>");   
    				codec.encode(positionReqId, buff);
    				buff.append("</PositionReqID>");
    			}
    			else
    			{
    				buff.append(new StringBuilder(20).append("<PositionReqID type=\"").append(className).append("\">").toString());   
    				codec.encode(positionReqId, buff);
    				buff.append("</PositionReqID>");
    			}
    		}
      }
      Status status = positionReport.getStatus();
      if (status != null)
      {
        short codecType=status.getCodecType();
        
        Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
    		if (codec != null)
    		{
    			String className = codec.getRelativeClass().getSimpleName();
    			if (className.equals("Status"))
    			{
    				buff.append("<Status>");   
    				codec.encode(status, buff);
    				buff.append("</Status>");
    			}
    			else
    			{
    				buff.append(new StringBuilder(20).append("<Status type=\"").append(className).append("\">").toString());   
    				codec.encode(status, buff);
    				buff.append("</Status>");
    			}
    		}
      }
      PositionRequestType requestType = positionReport.getRequestType();
      if (requestType != null)
      {
        short codecType=requestType.getCodecType();
        
        Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
    		if (codec != null)
    		{
    			String className = codec.getRelativeClass().getSimpleName();
    			// The slot class is PositionRequestType but the element is named RequestType. That
    			// matches the setRequestType setter which decode looks up for the typed form.
    			if (className.equals("PositionRequestType"))
    			{
    				buff.append("<RequestType>");   
    				codec.encode(requestType, buff);
    				buff.append("</RequestType>");
    			}
    			else
    			{
    				buff.append(new StringBuilder(20).append("<RequestType type=\"").append(className).append("\">").toString());   
    				codec.encode(requestType, buff);
    				buff.append("</RequestType>");
    			}
    		}
      }
      
      String reason = positionReport.getReason();
      if (reason != null)
      {
        // Reason is a plain String, so it is wrapped in a StringField. It is always encoded with
        // the codec registered under type 212, not a type carried by the value. A codec whose
        // class is not StringField produces a typed Reason tag, and decode routes that tag to its
        // typed Reason branch.
        StringField field = StringField.createStringField(reason);
        
        Codec<MessageElement> codec = codecFactory.getCodecByType((short)212);
    		
    		String className = codec.getRelativeClass().getSimpleName();
    		if (className.equals("StringField"))
    		{
    			buff.append("<Reason>");   
    			codec.encode(field, buff);
    			buff.append("</Reason>");
    		}
    		else
    		{
    			buff.append(new StringBuilder(20).append("<Reason type=\"").append(className).append("\">").toString());   
    			codec.encode(field, buff);
    			buff.append("</Reason>");
    		}
    		
      }
      
      // Custom fields come after the standard ones. decode's loop stops on a </custom> tag or a
      // custom type= tag and passes what remains to decodeCustomFields.
      encodeCustomFields(positionReport, buff);
    }
  }

  @Override
  public PositionReport decode(Object buffer, Object context) throws MarshallingException
  {
    if (!(buffer instanceof StringBuilder))
    {
      throw new IllegalArgumentException("Bad buffer used");
    }
    
    StringBuilder buff = (StringBuilder)buffer;
    
    // The result is created first, so even input that breaks parsing returns an object, possibly
    // with no fields set.
    PositionReport res = objectFactory.newPositionReport();
    
    // context renames the enclosing element, so this codec can decode a PositionReport nested
    // under another tag name. Only that name's closing tag ends the loop normally.
    String relativeName = "PositionReport";
    if ((context != null) && (context instanceof String))
        relativeName = (String)context;
    
    // readField starts empty so the loop condition passes on the first pass. pattern and type are
    // scratch values that every branch reuses.
    String readField = "";
    String pattern = null;
    String type = "";
    
    try
    {
      // Each pass reads one tag at the front of the buffer and normally deletes it along with its
      // contents. The loop ends on the enclosing closing tag, on </custom>, or on a tag containing
      // custom type=. Every branch leaves such a tag in place, so it is still at the front when
      // decodeCustomFields runs.
      while (!readField.equals(new StringBuilder(20).append("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=")<0)
      {
        // Expects the buffer to start with '<'. The text from index 1 up to the first '>' is the
        // tag name plus any attributes, e.g. Status type="ExtStatus". If there is no '>',
        // substring throws and decoding ends through the catch below.
        readField = buff.substring(1,buff.indexOf(">"));
        
        if (readField.equals("MessageRouting"))
        {
        	//skip readField tag
      		pattern = "<MessageRouting>";
        	buff.delete(0, buff.indexOf(pattern) + pattern.length());
        
        	// A bare tag always uses the fixed codec type for its slot. readField is passed as
        	// context so the field codec can find its own closing tag. A codec that stops just
        	// before that tag, as XMLPositionReqIDCodec does, leaves it for the delete below.
        	Codec<MessageElement> codec = codecFactory.getCodecByType((short)6);
          res.setMessageRouting((MessageRouting)codec.decode(buff, readField));
          
          // remove closing readField tag
        	pattern = "</MessageRouting>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
        }
        else if (readField.startsWith("MessageRouting type="))
        {
        	pattern = "type=";
        	int pos = readField.indexOf(pattern);
        
        	if (pos > 0 && readField.indexOf("custom type=") < 0)
        	{
        		// For MessageRouting type="ExtRouting", pos is 15 and name is the 14 characters
        		// before the space, MessageRouting. The text between the quotes, ExtRouting, goes
        		// to XMLProtocolUtil.getType to form the codec name.
        		String name = readField.substring(0,pos-1);
        		type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
        		
        		//skip readField tag
        		buff.delete(0, buff.indexOf(">") + 1);
        		
        		Codec<MessageElement> codec = codecFactory.getCodecByName(type);
        		if (codec != null)
        		{
            	try
            	{
            		// The setter is matched by the name set plus the element name, so the element
            		// name must match a public setter on the report class. If no setter matches,
            		// the body is never decoded and is dropped along with the closing tag below.
            		Method[] methods = res.getClass().getMethods();
            		for (Method mc : methods)
            		{
            			if (mc.getName().equals(new StringBuilder(20).append("set").append(name).toString()))
            			{
            				// set the decoded value through the matching setter
            				Object obj = codec.decode(buff, name);
            				// The decoded object passes through XMLProtocolUtil.getUnwrappedField
            				// before it is given to the setter.
            				mc.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
            				break;
            			}
            		}
            	}
            	catch (Exception e)
            	{    					
            		// Any failure in the loop, including one thrown by the codec, is logged here
            		// and not rethrown. The closing tag is still deleted so the loop can move on.
            		log.error(e.getMessage());
            	}
        		}
      
        		// remove closing readField tag
        		pattern = new StringBuilder(20).append("</").append(name).append(">").toString();
        		buff.delete(0, buff.indexOf(pattern) + pattern.length());
        	}
        }
        else if (readField.equals("PositionReqID"))
        {
        	//skip readField tag
        	pattern = "<PositionReqID>";
      		buff.delete(0, buff.indexOf(pattern) + pattern.length());
        
        	Codec<MessageElement> codec = codecFactory.getCodecByType((short)383);
          // With XMLPositionReqIDCodec as this codec, its decode removes the body but leaves
          // </PositionReqID> at the front, and the next delete strips it.
          res.setPositionReqID((PositionReqID)codec.decode(buff, readField));
          
          // remove closing readField tag
        	pattern = "</PositionReqID>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
      }
      else if (readField.startsWith("PositionReqID type="))
        {
        	pattern = "type=";
        	int pos = readField.indexOf(pattern);
        
        	if (pos > 0 && readField.indexOf("custom type=") < 0)
        	{
        		// Same attribute parsing as the typed MessageRouting branch. name becomes
        		// PositionReqID, so the value is applied through setPositionReqID.
        		String name = readField.substring(0,pos-1);
        		type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
        		
        		//skip tag
        		buff.delete(0, buff.indexOf(">") + 1);
        		
        		Codec<MessageElement> codec = codecFactory.getCodecByName(type);
        		if (codec != null)
        		{
            	try
            	{
            		Method[] methods = res.getClass().getMethods();
            		for (Method mc : methods)
            		{
            			if (mc.getName().equals(new StringBuilder(20).append("set").append(name).toString()))
            			{
            				// set the decoded value through the matching setter
            				Object obj = codec.decode(buff, name);
            				mc.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
            				break;
            			}
            		}
            	}
            	catch (Exception e)
            	{    					
            		log.error(e.getMessage());
            	}
        		}
      
        		// remove closing tag
        		pattern = new StringBuilder(20).append("</").append(name).append(">").toString();
        		buff.delete(0, buff.indexOf(pattern) + pattern.length());
        	}
        }
        
        else if (readField.equals("Status"))
        {
        	//skip tag
        	pattern = "<Status>";
      		buff.delete(0, buff.indexOf(pattern) + pattern.length());
        
        	Codec<MessageElement> codec = codecFactory.getCodecByType((short)258);
          res.setStatus((Status)codec.decode(buff, readField));
          
          // remove closing readField tag
        	pattern = "</Status>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
      }
      else if (readField.startsWith("Status type="))
        {
        	pattern = "type=";
        	int pos = readField.indexOf(pattern);
        
        	if (pos > 0 && readField.indexOf("custom type=") < 0)
        	{
        		// name becomes Status, so the setter sought is setStatus.
        		String name = readField.substring(0,pos-1);
        		type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
        		
        		//skip tag
        		buff.delete(0, buff.indexOf(">") + 1);
        		
        		Codec<MessageElement> codec = codecFactory.getCodecByName(type);
        		if (codec != null)
        		{
            	try
            	{
            		Method[] methods = res.getClass().getMethods();
            		for (Method mc : methods)
            		{
            			if (mc.getName().equals(new StringBuilder(20).append("set").append(name).toString()))
            			{
            				// set the decoded value through the matching setter
            				Object obj = codec.decode(buff, name);
            				mc.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
            				break;
            			}
            		}
            	}
            	catch (Exception e)
            	{    					
            		log.error(e.getMessage());
            	}
        		}
      
        		// remove closing tag
        		pattern = new StringBuilder(20).append("</").append(name).append(">").toString();
        		buff.delete(0, buff.indexOf(pattern) + pattern.length());
        	}
        }
        else if (readField.equals("RequestType"))
        {
        	//skip tag
        	pattern = "<RequestType>";
      		buff.delete(0, buff.indexOf(pattern) + pattern.length());
        
        	Codec<MessageElement> codec = codecFactory.getCodecByType((short)382);
          res.setRequestType((PositionRequestType)codec.decode(buff, readField));
          
          // remove closing readField tag
        	pattern = "</RequestType>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
      }
      else if (readField.startsWith("RequestType type="))
        {
        	pattern = "type=";
        	int pos = readField.indexOf(pattern);
        
        	if (pos > 0 && readField.indexOf("custom type=") < 0)
        	{
        		// name is RequestType here, so the setter sought is setRequestType, not one named
        		// after PositionRequestType.
        		String name = readField.substring(0,pos-1);
        		type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
        		
        		//skip tag
        		buff.delete(0, buff.indexOf(">") + 1);
        		
        		Codec<MessageElement> codec = codecFactory.getCodecByName(type);
        		if (codec != null)
        		{
            	try
            	{
            		Method[] methods = res.getClass().getMethods();
            		for (Method mc : methods)
            		{
            			if (mc.getName().equals(new StringBuilder(20).append("set").append(name).toString()))
            			{
            				// set the decoded value through the matching setter
            				Object obj = codec.decode(buff, name);
            				mc.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
            				break;
            			}
            		}
            	}
            	catch (Exception e)
            	{    					
            		log.error(e.getMessage());
            	}
        		}
      
        		// remove closing tag
        		pattern = new StringBuilder(20).append("</").append(name).append(">").toString();
        		buff.delete(0, buff.indexOf(pattern) + pattern.length());
        	}
        }
        
        else if (readField.equals("Reason"))
        {
        	//skip tag
        	pattern = "<Reason>";
      		buff.delete(0, buff.indexOf(pattern) + pattern.length());
        
        	Codec<MessageElement> codec = codecFactory.getCodecByType((short)212);
          // The codec's result is cast to StringField, and only its String value is stored.
          res.setReason(((StringField) codec.decode(buff, readField)).getValue());
          
          // remove closing readField tag
        	pattern = "</Reason>";
          buff.delete(0, buff.indexOf(pattern) + pattern.length());
      }
      else if (readField.startsWith("Reason type="))
        {
        	pattern = "type=";
        	int pos = readField.indexOf(pattern);
        
        	if (pos > 0 && readField.indexOf("custom type=") < 0)
        	{
        		// name is Reason, so the typed value reaches setReason after unwrapping. The bare
        		// branch instead reads getValue from the StringField itself.
        		String name = readField.substring(0,pos-1);
        		type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
        		
        		//skip tag
        		buff.delete(0, buff.indexOf(">") + 1);
        		
        		Codec<MessageElement> codec = codecFactory.getCodecByName(type);
        		if (codec != null)
        		{
            	try
            	{
            		Method[] methods = res.getClass().getMethods();
            		for (Method mc : methods)
            		{
            			if (mc.getName().equals(new StringBuilder(20).append("set").append(name).toString()))
            			{
            				// set the decoded value through the matching setter
            				Object obj = codec.decode(buff, name);
            				mc.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
            				break;
            			}
            		}
            	}
            	catch (Exception e)
            	{    					
            		log.error(e.getMessage());
            	}
        		}
      
        		// remove closing tag
        		pattern = new StringBuilder(20).append("</").append(name).append(">").toString();
        		buff.delete(0, buff.indexOf(pattern) + pattern.length());
        	}
        }
        
        else
        {
        	// Any other element with a type attribute is stored as a custom field. For example,
        	// Limit type="Extra" stores the decoded value under the name Limit through
        	// forceCustomField. Tags containing custom anywhere skip this branch and are left to
        	// the loop condition or the error path.
        	pattern = "type=";
        	int pos = readField.indexOf(pattern);
        
        	if (pos > 0 && readField.indexOf("custom") < 0)
        	{
        		String name = readField.substring(0,pos-1);
        		type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
        		
        		//skip tag
        		buff.delete(0, buff.indexOf(">") + 1);
        		
        		// If no codec exists for the type, the body is not decoded but is still skipped by
        		// the closing-tag delete.
        		Codec<MessageElement> codec = codecFactory.getCodecByName(type);
        		if (codec != null)
        		{
    						Object cf = codec.decode(buff, name);
    						
    						res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
        		}
        		
        		// remove closing tag
        		pattern = new StringBuilder(20).append("</").append(name).append(">").toString();
      			buff.delete(0, buff.indexOf(pattern) + pattern.length());
        	}
        	else
        	{
        		// Handles a plain opening tag of an unknown field. With a listener, the raw text
        		// between <tag> and </tag> is reported as an UnknownField labelled with the simple
        		// name of the report's first implemented interface. Without a listener only a
        		// warning is logged. In both cases the element is then deleted through its closing
        		// tag.
        		if (readField.indexOf("/")<0 && readField.indexOf("custom")<0)
        		{
        			//skip tag
        			pattern = new StringBuilder(20).append("</").append(readField).append(">").toString();
        			if (listener != null)
        		  {
        		    pattern = new StringBuilder(20).append("<").append(readField).append(">").toString();
        		    buff.delete(0, buff.indexOf(pattern) + pattern.length());
        		    pattern = new StringBuilder(20).append("</").append(readField).append(">").toString();
        		    String value = buff.substring(0, buff.indexOf(pattern));
              
              UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
              listener.onUnknownField(res, readField, uf);
        		  }
        		  else
        		  {
        		    log.warn(new StringBuilder(20).append("Field ").append(readField).append(" has been removed from PositionReport").toString());
        		  }
      			pattern = new StringBuilder(20).append("</").append(readField).append(">").toString();
      			buff.delete(0, buff.indexOf(pattern) + pattern.length());
        		}
        		else if (!readField.equals(new StringBuilder(20).append("/").append(relativeName).toString()) && !readField.equals("/custom") && readField.indexOf("custom type=")<0)
        		{
        		  log.error(new StringBuilder(20).append("Unexpected read field ").append(readField).append(" has been removed from PositionReport").toString());
        		  break;
        		}
        	}
        }
      }
      // Skipped when the catch below is taken, so a malformed body also loses any custom fields
      // that follow it.
      decodeCustomFields(res, buff);
    }
    catch (StringIndexOutOfBoundsException e)
    {
      // truncated or malformed input: return what was decoded so far
    }
    
    return res;
  }

  @Override
  public void encodeCustomFields(PositionReport positionReport, Object buffer) throws MarshallingException
  {
    XMLProtocolUtil.encodeCustomFields(positionReport, buffer, codecFactory);
  }

  @Override
  public void decodeCustomFields(PositionReport positionReport, Object buff) throws MarshallingException
  {
    // A buffer that is not a StringBuilder is ignored here, whereas encode and decode throw for
    // one.
    if (buff instanceof StringBuilder)
    {
      XMLProtocolUtil.decodeCustomObject(positionReport, (StringBuilder)buff, codecFactory);
    }
  }

  @Override
  public Class<PositionReport> getRelativeClass()
  {
    return PositionReport.class;
  }

}
