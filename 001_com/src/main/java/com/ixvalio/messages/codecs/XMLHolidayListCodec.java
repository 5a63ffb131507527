/*
 * Converts a HolidayList to and from XML-style text held in a StringBuilder, and hands each
 * element to a codec taken from the CodecFactory. encode appends sections in a fixed order:
 * MessageRouting, HLReqID, Holidays, Status, LastPacket and Reason, then the custom fields through
 * XMLProtocolUtil. decode consumes the buffer from the front. It reads the name of the leading
 * tag, deletes text up to and including that opening tag, lets the element codec read the value,
 * then deletes through the closing tag. It repeats this until it reaches the closing tag of the
 * context name or a custom section, and passes the rest to decodeCustomFields. Result objects come
 * from the STObjectFactory, and unknown fields go to an optional MarshallingListener or to the
 * log.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.HLReqID;
import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Holiday;
import com.ixvalio.messages.structures.HolidayList;
import com.ixvalio.messages.structures.MessageRouting;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 
 * This class is responsible for marshalling and unmarshalling of the Holiday List message to XML format
 */
public class XMLHolidayListCodec implements HolidayListCodec  
{
	/**
	 * Used only by decode, to record failed reflective setter calls, unknown fields dropped when
	 * no listener is set, and unexpected tags that stop decoding.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLHolidayListCodec.class);
	
    /**
     * Supplies codecs by numeric type in encode and in the plain-tag branches of decode, and by
     * name in the typed-attribute branches. Both constructors accept null here, so it must be set
     * before encode or decode is called.
     */
    protected CodecFactory       codecFactory;
    
    /**
     * Used only by decode, to create the HolidayList that is filled and returned.
     */
    protected STObjectFactory	  objectFactory;
	
	/**
	 * Optional; only the three-argument constructor sets it. While it is null, decode logs unknown
	 * fields as warnings and skips them instead of reporting them.
	 */
	protected MarshallingListener listener;

	
	/**
	 * Leaves the listener null, so decode logs unknown fields instead of reporting them. Unlike
	 * the setters, this constructor does not reject null factories.
	 */
	public XMLHolidayListCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{	
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	public XMLHolidayListCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) 
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}
	
	/**
	 * Set codec factory
	 * @param codecFactory to be used
	 */
	public void setCodecFactory (CodecFactory codecFactory) throws IllegalArgumentException
	{
		// Rejecting null here keeps later getCodecByType and getCodecByName calls from running
		// without a factory.
		if ( codecFactory == null )
		{
			throw new IllegalArgumentException("CodecFactory is null");
		}
		
		this.codecFactory = codecFactory;
	}
	
	/**
	 * Set object factory
	 * @param objectFactory to be used
	 */
	public void setObjectFactory (STObjectFactory objectFactory) throws IllegalArgumentException
	{
		if ( objectFactory == null )
		{
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		
		this.objectFactory = objectFactory;
	}	
	
    /**
     * Appends holidayList to buffer, which must be a StringBuilder, otherwise
     * IllegalArgumentException is thrown. A null list appends nothing. Each section is written
     * only when its value is present, in the order decode expects before the custom fields.
     */
    public void encode (HolidayList holidayList, Object buffer) throws MarshallingException
    {
		if ((buffer instanceof StringBuilder))
	    {
	            StringBuilder buff = (StringBuilder)buffer;
	            
	            if (holidayList != null)
	            {
	                if (holidayList.getMessageRouting() != null)
	                { 
	                  MessageRouting messageRouting = holidayList.getMessageRouting();
	                  short codecType = messageRouting.getCodecType();	
	                  // The codec is chosen by the element's own codec type. When no codec is
	                  // registered for that type, the whole MessageRouting section is left out and
	                  // no error is raised.
	                  Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
		              if (codec != null)
	                  {
		        	      String className = codec.getRelativeClass().getSimpleName();
		        	      // When the codec's class simple name matches the tag, a plain tag is
		        	      // written. Otherwise the tag carries that class name as a type
		        	      // attribute, so decode can look the codec up by name. Example: a codec
		        	      // whose relative class is XRouting produces <MessageRouting
		        	      // type="XRouting">…</MessageRouting>.
		        	      if (className.equals("MessageRouting"))
			          	  { 
		        	    	  // Write opening tag
			        	      buff.append ("<MessageRouting>");
			        	      codec.encode(messageRouting, buff);
			        	      // Write closing tag
			        	      buff.append ("</MessageRouting>");	  
			          	  }	        	  
		        	      else
		        	      {
		        	    	  // Write opening tag
		        			  buff.append("<MessageRouting type=\""+className+"\">");
		        			  codec.encode(messageRouting, buff);
		        			  // Write closing tag
		                      buff.append("</MessageRouting>");
		                  }	
	                  }
	                }
	                
                  if (holidayList.getHLReqID() != null)
                  { 
                    HLReqID hlReqID = holidayList.getHLReqID();
                    // Same plain-or-typed tag scheme as MessageRouting, keyed on the class name
                    // HLReqID.
                    short codecType = hlReqID.getCodecType();	
                    Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
	                if (codec != null)
                    {
	        	      String className = codec.getRelativeClass().getSimpleName();
	        	      if (className.equals("HLReqID"))
		          	  { 
	        	    	  // Write opening tag
		        	      buff.append ("<HLReqID>");
		        	      codec.encode(hlReqID, buff);
		        	      // Write closing tag
		        	      buff.append ("</HLReqID>");
		          	  }
	        	      else
	        	      {
	        	    	  // Write opening tag
	        			  buff.append("<HLReqID type=\"" + className + "\">");
	        			  codec.encode(hlReqID, buff);
	        			  // Write closing tag
	                      buff.append("</HLReqID>");
	                  }
                    }
                  }
	                
                  // getHolidays must return a non-null list, since size() is called on it
                  // directly. An empty list writes no <Holidays> element at all, so decode then
                  // leaves the holidays as the factory created them.
                  List<Holiday> holidays = holidayList.getHolidays();
	                int messageEltsNb = holidays.size();
	                if (messageEltsNb > 0) 
	                {	
	        	    	buff.append ("<Holidays>");
	                	for (int i=0; i < messageEltsNb; i++)
	                	{         	
	                		// Each holiday picks its own codec, so one list can mix holiday types.
	                		// A holiday whose type has no codec is skipped.
	                		short codecType = holidays.get(i).getCodecType();
	                		Codec<MessageElement> c = this.codecFactory.getCodecByType(codecType);
	                		if (c != null)
	                		{
	                			// Each entry is wrapped in a tag named after its codec's class,
	                			// not a fixed name. Example: a codec for class Holiday gives
	                			// <Holiday>…</Holiday>. decode uses this tag name to find the
	                			// codec by name.
	                			String localType = c.getRelativeClass().getSimpleName();
	                		    buff.append ("<" + localType + ">");
	                		    c.encode(holidays.get(i), buff);
	                		    buff.append("</"+ localType + ">");	        	          
	                		}
	                	}
	                	buff.append("</Holidays>");
	                }
	                 
	                if (holidayList.getStatus() != null)
	                {
	                  QueryStatus status = holidayList.getStatus();
	                  short codecType = status.getCodecType();	
	                  Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
	                  if (codec != null)
	              	{
	        	        String className = codec.getRelativeClass().getSimpleName();
	        	        // The plain tag written is <Status> even though the class name checked is
	        	        // QueryStatus. decode matches on "Status" for the same reason.
	        	        if (className.equals("QueryStatus"))
		          	    { 
	        	      	  // Write opening tag
	        	        	
	        			  buff.append ("<Status>");
	        			  codec.encode(status, buff);
	        			  // Write closing tag
	        			  buff.append ("</Status>");	  
	          		    }	    	  
	        	        else
	        	        { 
	        	      	  // Write opening tag
	        	      	  buff.append("<Status type=\"" + className + "\">");
	        	      	  codec.encode(status, buff);
	        	      	  // Write closing tag
	                      buff.append("</Status>");
	                    }
	                  }
	                }
			 
	                //LastPacket
	                if (holidayList.isSetLastPacket())
	        	    {
				      // The section depends on isSetLastPacket rather than on the value, so an
				      // explicitly set false is still written.
				      boolean lastPacket = holidayList.getLastPacket();
				      // The codec comes from the fixed type number 131 rather than from an
				      // element. Its result is used without a check, so that type must be
				      // registered.
				      short codecType = 131;
	                  Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
	                  // The primitive boolean is wrapped in a BooleanField, because codecs take
	                  // MessageElement values.
	                  BooleanField booleanField = BooleanField.getUniqueInstanceByValue(lastPacket);
	        	      String className = codec.getRelativeClass().getSimpleName();
	        	      if (className.equals("BooleanField"))
		          	  {   
	        	    	  buff.append ("<LastPacket>");
	        			  codec.encode(booleanField, buff);
	        			  buff.append ("</LastPacket>");
	        			}	    	  
	        	        else
	        	        {
	        	      	  // Write opening tag
	        	      	  buff.append("<LastPacket type=\"" + className + "\">");
	        	      	  codec.encode(booleanField, buff);
	        	      	  // Write closing tag
	                      buff.append("</LastPacket>");
	                    }
					  }
	        	 
	                String reason = holidayList.getReason();
	                if (reason != null)
	                {
	                  // The Reason string is wrapped with StringField.createStringField and
	                  // encoded by the fixed type number 212. Nothing is written when the reason
	                  // is null.
	                  short codecType = 212;
	                  Codec<MessageElement> codec = this.codecFactory.getCodecByType(codecType);
	                  StringField stringField = StringField.createStringField(reason);
	                  String className = codec.getRelativeClass().getSimpleName();
	                  if (className.equals("StringField"))
		          	    { 
	        	      	  // Write opening tag
	        	        	
	        			  buff.append ("<Reason>");
	        			  codec.encode(stringField, buff);
	        			  // Write closing tag
	        			  buff.append ("</Reason>");  
	          		    }	    	  
	        	        else
	        	        { 
	        	      	  // Write opening tag
	        	      	  buff.append("<Reason type=\"" + className + "\">");
	        	      	  codec.encode(stringField, buff);
	        	      	  // Write closing tag
	                      buff.append("</Reason>");
	                  }
	                }
	 
	                // Custom fields are written last. decode relies on this order: it stops at the
	                // first custom marker and hands everything after it to decodeCustomFields.
	                encodeCustomFields (holidayList, buff);
	            }
	    }
		else
		{
			throw new IllegalArgumentException ("Bad buffer used");
		}
   }
	
    /**
     * context names the enclosing tag whose closing tag ends the loop, and defaults to
     * HolidayList. Example: context "HL" stops at "</HL>". The buffer is consumed as fields are
     * read, so on return it starts after the consumed text.
     */
    public HolidayList decode (Object buffer, Object context) throws MarshallingException
    {
    	if (buffer instanceof StringBuilder)
	    {
	        StringBuilder buff = (StringBuilder)buffer;
	        // The result is created before parsing, so that a partially filled object can be
	        // returned from the exception handler below.
	        HolidayList  res = this.objectFactory.newHolidayList();
	        String relativeName = "HolidayList";
	        if (context != null && context instanceof String)
	        {
	        	relativeName = (String)context;
	        }
	        
	        String pattern        = null;
	        try
			{
		        String readField      = "";
		        
		        // Each pass handles one leading tag. The loop ends at the closing tag of
		        // relativeName, at "/custom", or at a tag holding "custom type=". Those
		        // terminators are left in the buffer, and several branches below also break out.
		        while ( !readField.equals("/" +relativeName) && !readField.equals("/custom") && !(readField.indexOf("custom type=") >= 0))
		        {	        			        	       
		           // Takes the text between the first character and the first '>', so the buffer
		           // must start with '<'. Example: "<HLReqID>…" gives HLReqID, and "<Status
		           // type=\"X\">" gives Status type="X". If no '>' remains, indexOf returns -1 and
		           // substring throws StringIndexOutOfBoundsException, which the handler below
		           // catches.
		           readField = buff.substring (1, buff.indexOf(">"));
		           if (readField.equals("MessageRouting"))
		           {
		              pattern = "<MessageRouting>";
		        	  // Removes all previous and current opening tag
		              buff.delete (0, buff.indexOf(pattern)+pattern.length());
		              // A plain tag is decoded with the fixed type number 6, the counterpart of
		              // the plain tag encode writes when the codec class name matches.
		              Codec<MessageElement> codec = this.codecFactory.getCodecByType((short) 6);
		              
		              // The codec reads its value from the front of buff. The following delete
		              // through the closing tag discards anything the codec left before that tag.
		              res.setMessageRouting((MessageRouting) codec.decode (buff, readField));
						
		              pattern = "</MessageRouting>";
		        	  // Removes all previous and current closing tag
		              buff.delete (0, buff.indexOf(pattern)+pattern.length());	
		           }
		           
		           else if (readField.startsWith("MessageRouting type="))
		           {
		              //Read custom field type
		              String type="";
		              String name="";
		              pattern = "type=";
		              int pos = readField.indexOf(pattern);
		              // The text before "type=" ends in a space, so pos - 1 cuts the tag name;
		              // tags containing "custom type=" are left to the custom-field handling.
		              if (pos > 0 && readField.indexOf("custom type=")<0)
		              {
			              //Get the attribute value
		            	  name = readField.substring(0, pos-1);
		            	  // Example: for readField MessageRouting type="XR", pos is 15, so name is
		            	  // "MessageRouting". The attribute text runs from pos+5+1, past the
		            	  // opening quote, to length-1, before the closing quote, which gives XR
		            	  // before getType is applied.
		            	  type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
		            	  
		            	  // Removes all previous and current opening tag
		            	  buff.delete(0, buff.indexOf(">") + 1);
		            	  
		            	  // When no codec has that name, the value text is not parsed. The delete
		            	  // through the closing tag below still skips it.
		            	  Codec<MessageElement> codec = this.codecFactory.getCodecByName(type); 
		            	  if (codec != null)
						  {
		            		try
		            		{
			            		// Decoding happens only once a public method named "set" plus the
			            		// tag name is found, for example setMessageRouting. Without such a
			            		// setter, the value text is simply skipped by the delete below.
			            		// Any exception from decode or invoke is logged, and parsing goes
			            		// on with the next tag.
			            		Method[] methods = res.getClass().getMethods();
			            		for (Method method : methods)
			            		{
			            			if (method.getName().equals("set"+name))
			            			{
			            				Object obj = codec.decode(buff, name); 
			            				// getUnwrappedField turns the decoded field object into
			            				// the value the setter takes.
			            				method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
			            				break;
			            			}
			            		}
		            		}
		            		catch (Exception e)
		            		{
		            			log.error(e.getMessage());
		            		}
						  }	 
		            	  // The closing tag is built from the tag name without its attribute, so
		            	  // it matches </MessageRouting>.
		            	  pattern = "</" + name +">";
			        	  // Removes all previous and current closing tag
		            	  buff.delete(0, buff.indexOf(pattern) + pattern.length());											
		              }
		           }
		           
		           else if (readField.equals("HLReqID"))
		           {
		              pattern = "<HLReqID>";
		        	  // Removes all previous and current opening tag
		              buff.delete (0, buff.indexOf(pattern) + pattern.length());
		              // A plain HLReqID tag is decoded with the fixed type number 247, and the
		              // result is cast to HLReqID.
		              Codec<MessageElement> codec = this.codecFactory.getCodecByType((short) 247);
		          	  res.setHLReqID((HLReqID) codec.decode (buff, readField));
		              
					  pattern = "</HLReqID>";
		        	  // Removes all previous and current closing tag
					  buff.delete (0, buff.indexOf(pattern) + pattern.length());
		           }
			             
		           else if (readField.startsWith("HLReqID type="))
			       {
				      //Read custom field type
		              String type = "";
		              String name = "";
		              pattern = "type=";
		              int pos = readField.indexOf(pattern);
		              if (pos > 0 && readField.indexOf("custom type=") < 0)
				      {
				         //Get the attribute value
		            	  name = readField.substring(0, pos-1);
		            	  // Same extraction as in the MessageRouting branch: name is the text
		            	  // before " type=" and type is the unquoted attribute value.
		            	  type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
		            			            	  
		            	  // Removes all previous and current opening tag
		            	  buff.delete(0, buff.indexOf(">") + 1);
		            	  
		            	  Codec<MessageElement> codec = this.codecFactory.getCodecByName(type); 
		            	  if ( codec != null )
		            	  {
		            		try
		            		{
			            		Method[] methods = res.getClass().getMethods();
			            		for (Method method : methods)
			            		{
			            			if (method.getName().equals("set"+name))
			            			{
			            				Object obj = codec.decode(buff, name); 
			            				method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
			            				break;
			            			}
			            		}
		            		}
		            		catch (Exception e)
		            		{
		            			log.error(e.getMessage());
		            		}
		            	  }		 
		            	  pattern = "</" + name +">";
		        	      // Removes all previous and current closing tag
			              buff.delete(0, buff.indexOf(pattern) + pattern.length());											
					  }
			       }
		           
		           else if (readField.equals("Holidays"))
	               {
		              pattern = "<Holidays>"; 
			          // Removes all previous and current opening tag
		              buff.delete (0, buff.indexOf(pattern) + pattern.length());
			      
		              // Reads child entries until the next tag is </Holidays>. Each child tag
		              // name, passed through getType, selects the codec by name, mirroring how
		              // encode names each entry after its codec's class.
		              boolean hasNext = true;
			          List<Holiday> elementList = new ArrayList<Holiday>();
			          
			          String localField = "";
			          while (hasNext)
			          {
		        	     // Example: a leading "<Holiday>" gives localField Holiday, and
		        	     // "</Holidays>" gives "/Holidays", which ends the loop.
		        	     localField = XMLProtocolUtil.getType(buff.substring (1, buff.indexOf(">")));
		        	     if ( !localField.equals( "/Holidays" ))
		        	     {
		            	   pattern = "<" + localField + ">";
		            	   // Removes all previous and current opening tag
		            	   buff.delete (0, buff.indexOf(pattern)+pattern.length());			          
			          
		                   // An entry whose tag names no codec is dropped from the list, but its
		                   // text is still deleted below so parsing stays in step.
		                   Codec<MessageElement> c = this.codecFactory.getCodecByName(localField); 
		                   if ( c != null )
			                {
			                   Object addedValue = c.decode (buff, localField);
                               // The unwrapped value is cast to Holiday, so a codec found by this
                               // tag name must produce a Holiday.
                               elementList.add((Holiday) XMLProtocolUtil.getUnwrappedField(addedValue));
		                    }

		                   pattern = "</" + localField + ">";
		                   // Removes all previous and current closing tag
		 	              buff.delete (0, buff.indexOf(pattern)+ pattern.length());
		        	     }				
		        	     else
		        	     {
		        		    hasNext = false;
		        	     }	
			          }	
		              // The list is replaced even when empty. Example: "<Holidays></Holidays>"
		              // sets an empty list.
		              res.setHolidays(elementList);
		            
		              pattern = "</Holidays>";
		           	  // Removes all previous and current closing tag
		              buff.delete (0, buff.indexOf(pattern)+ pattern.length());
		           }
		           
		           else if (readField.equals("Status"))
		           {
		              pattern = "<Status>";
		              // Removes all previous and current opening tag
		              buff.delete (0, buff.indexOf(pattern) + pattern.length());
		              // A plain Status tag is decoded with the fixed type number 168 and stored
		              // with setStatus as a QueryStatus.
		              Codec<MessageElement> codec = this.codecFactory.getCodecByType((short) 168);
		              res.setStatus((QueryStatus) codec.decode (buff, readField));
		              
					  pattern = "</Status>";
		              // Removes all previous and current closing tag
					  buff.delete (0, buff.indexOf(pattern)+ pattern.length());
		           }
		           else if (readField.startsWith("Status type=") )
		           {
		              //Read custom field type
		              String type = "";
		              String name = "";
		              pattern = "type=";
		              int pos = readField.indexOf(pattern);
		              if (pos > 0 && readField.indexOf("custom type=") < 0)
		              {
			              //Get the attribute value
		            	  name = readField.substring(0, pos-1);
		            	  // Same name and type extraction as the other typed branches. Here the
		            	  // setter searched for is "set" plus the tag name, setStatus.
		            	  type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
		            			            	  
		            	  // Removes all previous and current opening tag
		            	  buff.delete(0, buff.indexOf(">") + 1);
		            	  
		            	  Codec<MessageElement> codec = this.codecFactory.getCodecByName(type); 
		            	  if ( codec != null )
		            	  {
		            		try
		            		{
			            		Method[] methods = res.getClass().getMethods();
			            		for (Method method : methods)
			            		{
			            			if (method.getName().equals("set"+name))
			            			{
			            				Object obj = codec.decode(buff, name); 
			            				method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
			            				break;
			            			}
			            		}
		            		}
		            		catch (Exception e)
		            		{
		            			log.error(e.getMessage());
		            		}
		            	  }				 
		            	  pattern = "</" + name +">";
		            	  // Removes all previous and current closing tag
		            	  buff.delete(0, buff.indexOf(pattern) + pattern.length());
		              }
		           }
		           
		           else if (readField.equals("LastPacket"))
		           {			        	 
		                  pattern = "<LastPacket>";
		                  // Removes all previous and current opening tag
		        	      buff.delete(0, buff.indexOf(pattern) + pattern.length());
		        	      // The fixed type number 131 matches the one encode uses. A null
		        	      // BooleanField leaves lastPacket as the factory created it.
		        	      Codec<MessageElement> codec = this.codecFactory.getCodecByType((short) 131);
		        	      BooleanField field = (BooleanField) codec.decode(buff, readField);
		        	      if (field != null)
		        	      {
		        	         res.setLastPacket(field.getValue());
		        	      }
		        	              				            	     
			              pattern = "</LastPacket>";
			              // Removes all previous and current closing tag
			              buff.delete(0, buff.indexOf(pattern) + pattern.length());
		            }
			         
				    else if (readField.startsWith("LastPacket type="))
				    {
				          // Read custom field type
				          String type = "";
				          String name = "";
				          pattern = "type=";
				          int pos = readField.indexOf(pattern);
				          if ( pos > 0 && readField.indexOf("custom type=") < 0 ) 
				          {
				             //Get the attribute value
				             name = readField.substring(0, pos-1);
				             // Same typed-attribute handling as the other fields. The decoded
				             // value goes through setLastPacket found by reflection.
				             type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
				            	  
				             // Removes all previous and current opening tag
				             buff.delete(0, buff.indexOf(">") + 1);
				            	  
				             Codec<MessageElement> codec = this.codecFactory.getCodecByName(type); 
				             if ( codec != null )
				            	{
				            		try
				            		{
					            		Method[] methods = res.getClass().getMethods();
					            		for (Method method : methods)
					            		{
					            			if (method.getName().equals("set"+name))
					            			{
					            				Object obj = codec.decode(buff, name); 
					            				method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
					            				break;
				            				}
					            		}
				            		}
				            		catch (Exception e)
				            		{
				            			log.error(e.getMessage());
				            		}
				            	}	
				         	  pattern = "</" + name +">";
					          // Removes all previous and current closing tag
					          buff.delete(0, buff.indexOf(pattern) + pattern.length());											
					       }
				       }
				    
				       else if (readField.equals("Reason"))
				       {
				          pattern = "<Reason>";
				          // Removes all previous and current opening tag
				          buff.delete (0, buff.indexOf(pattern) + pattern.length());
				          // The fixed type number 212 matches encode. The decoded StringField is
				          // used without a null check, so that codec must return a value.
				          Codec<MessageElement> codec = this.codecFactory.getCodecByType((short) 212);
				          StringField stringField = (StringField) codec.decode(buff, readField);
						  res.setReason(stringField.getValue());
						 			            	     
						  pattern = "</Reason>";
						  // Removes all previous and current closing tag
						  buff.delete (0, buff.indexOf(pattern) + pattern.length());
				       } 	        
					   
					   else if (readField.startsWith("Reason type="))
				       {
					      //Read custom field type
					      String type = "";
					      String name = "";
					      pattern = "type=";
					      int pos = readField.indexOf(pattern);
					      if (pos > 0 && readField.indexOf("custom type=") < 0)
					      {
						     //Get the attribute value
					         name = readField.substring(0, pos-1);
					         // Same typed-attribute handling as the other fields, here resolving
					         // to setReason.
					         type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
					            	  
					         // Removes all previous and current opening tag
					         buff.delete(0, buff.indexOf(">") + 1);
					            	  
					         Codec<MessageElement> codec = this.codecFactory.getCodecByName(type); 
					         if ( codec != null )
					          {
					            try
					            {
					               Method[] methods = res.getClass().getMethods();
					               for (Method method : methods)
					               {
					            	  if (method.getName().equals("set"+name))
					            	  {
					            		 Object obj = codec.decode(buff, name); 
					            		 method.invoke(res, new Object[]{XMLProtocolUtil.getUnwrappedField(obj)});
					            		 break;
					            	  }
					               }
					            }
					            catch (Exception e)
					            {
					                log.error(e.getMessage());
					            }
					          }	
					         pattern = "</" + name +">";
					         // Removes all previous and current closing tag
					         buff.delete(0, buff.indexOf(pattern) + pattern.length());											
					     }
					  }
					  else
					  {
						 // Fallback for every other tag. A typed tag with no "custom" in it is
						 // stored through forceCustomField under its tag name instead of through a
						 // setter. Example: Note type="StringField" is stored as custom field Note
						 // when a codec named by getType of StringField exists.
						 pattern = "type=";
						 int pos = readField.indexOf(pattern);
						 if (pos > 0 && readField.indexOf("custom") < 0)
						 {
							//Get the attribute value
						    String name = readField.substring(0, pos-1);
						    String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length()+1, readField.length()-1));
						      
						    // Removes all previous and current opening tag
						    buff.delete(0, buff.indexOf(">") + 1);
						      
						    Codec<MessageElement> codec = this.codecFactory.getCodecByName(type); 
						    if ( codec != null )
						    {                		
						      Object obj = codec.decode(buff, name); 
						      res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(obj));                		                		                		  
						    }
						      
						    pattern = "</" + name +">";
						    // Removes all previous and current closing tag
						    buff.delete(0, buff.indexOf(pattern) + pattern.length());											
						 }
						
						 else if ( (readField.indexOf("/") < 0) &&  (readField.indexOf("custom") < 0)) 
						 {
							 // Reached for a plain tag that is neither a closing tag nor custom,
							 // that is, a field this codec does not know.
							 pattern = "</" + readField + ">";
						     // Notify unknown field
						     if (listener != null)
						     {              	
						    	 // Removes opening tag
							     pattern = "<" + readField + ">";
			            	     // With a listener, the raw text between the opening and closing
			            	     // tags is captured undecoded and reported as an UnknownField.
			            	     buff.delete(0, buff.indexOf(pattern) + pattern.length());	
						         // Read the value up to the closing tag
						         pattern = "</" + readField + ">";
                                 String value = buff.substring (0, buff.indexOf(pattern));

                                 // The owner name is the simple name of the first interface of the
                                 // result's class, so the factory's HolidayList class must
                                 // implement at least one interface.
                                 UnknownField uf = new UnknownField( res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
						         listener.onUnknownField(res, readField, uf);
						     }
						     else
						     {
						    	 // Without a listener, the unknown field is only logged. The
						    	 // delete below skips its content either way.
						    	 log.warn("Field " + readField +" has been removed from HolidayList");                 		 
						     }	
						     pattern = "</" + readField + ">";
					         // Removes all previous and current closing tag
						     buff.delete(0, buff.indexOf(pattern) + pattern.length());					
						 }
					      
						  else if (readField.equals( "/" + relativeName) || readField.equals("/custom") || (readField.indexOf("custom type=") >= 0)) 
						  {
						      // The terminator is left in the buffer, for decodeCustomFields or
						      // for the caller.
						      break;		
						  }					
						  else
						  {
						     // Any other closing tag, for example "/Other", stops the standard
						     // fields. The remaining buffer still goes to decodeCustomFields.
						     log.error("Unexpected read field " + readField +" has been removed from HolidayList");                 		 
						     break;					
						  }
				       }
		        }
			    	       
			        // Reads the custom content that encode writes after the standard sections into
			        // the same result object.
			        decodeCustomFields  (res, buff);
			        return res;				
		        }
		        catch (StringIndexOutOfBoundsException e)
		        {
                    // When a '>' or a closing tag is missing, the fields read so far are returned
                    // and decodeCustomFields is skipped.
                    return  res;
		        }
	    }
	  	
		else
		{
			throw new IllegalArgumentException ("Bad buffer used");
		}				   
    }

   public void encodeCustomFields(HolidayList holidayList, Object buffer) throws MarshallingException
   {
 	  // Called from encode after all standard sections, so custom fields always follow them in the
 	  // output.
 	  XMLProtocolUtil.encodeCustomFields(holidayList, buffer, this.codecFactory);
   }
     
   public void decodeCustomFields(HolidayList holidayList, Object buff) throws MarshallingException
   {  	  
      // A buffer that is not a StringBuilder is ignored, and no custom fields are read.
      if (buff instanceof  StringBuilder)
      {
    	XMLProtocolUtil.decodeCustomObject (holidayList, (StringBuilder) buff, this.codecFactory);
      }
   }

   public Class<HolidayList>  getRelativeClass ()
   {
 	  // Identifies this codec's message type. encode calls the same method on element codecs to
 	  // name tags and type attributes.
 	  return HolidayList.class;
   }
}
