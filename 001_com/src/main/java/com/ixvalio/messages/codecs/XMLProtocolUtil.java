/*
 * Converts values to an XML text with one tag per type and parses that text back. The decoders
 * work on a StringBuilder that they consume from the front as they read. encodeObject and
 * encodeCustomField choose a tag from the value's runtime class, recurse into lists and message
 * collections, and pass other message elements to a codec found through the CodecFactory.
 * encodeCustomFields runs encodeCustomField over a structure's custom fields, and
 * decodeCustomObject reads those custom elements back through forceCustomField, using decodeObject
 * for nested members. Every decoder expects the buffer to begin exactly at the text it parses,
 * because the decoders index into it without skipping whitespace.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageCollection;
import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.StructureInterface;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.ByteArrayField;
import com.ixvalio.messages.fields.CharField;
import com.ixvalio.messages.fields.DoubleField;
import com.ixvalio.messages.fields.IntegerField;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.st.common.data.ScaledDecimal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLProtocolUtil
{

	/**
	 * Used only to warn when a message element's codec type has no registered codec, in which case
	 * nothing is written for that element.
	 */
	private static final Logger log = LoggerFactory
		.getLogger( XMLProtocolUtil.class );

	
    /**
     * Appends the XML form of an object to the buffer.
     * @param 	obj object to encode
     * @param 	buff buffer receiving the XML
     * @param 	codecFactory factory used to find codecs for message elements
     */
	public static void encodeObject(Object obj,StringBuilder buff, CodecFactory codecFactory) throws MarshallingException {
		 
		 		 
		 // Boxed types, String and ScaledDecimal are chosen by exact runtime class, while
		 // MessageElement and List are matched with instanceof. A value of any other class appends
		 // nothing. A null value fails at getClass, because instanceof is false for null.
		 if (obj instanceof MessageElement)
         {
             MessageElement melt   = (MessageElement) obj;
             short          codecType = melt.getCodecType();

             // Codec type 0 marks a MessageCollection. Its members are written recursively between
             // MessageCollection tags, each with its own type tag, which decodeObject reads back
             // member by member.
             if (codecType == 0)
             {
                 MessageCollection mCol = (MessageCollection) melt;
                 Iterator<Object> iter = mCol.iterator();
                 buff.append("<MessageCollection>");
                 while (iter.hasNext())
                 {
                	 encodeObject(iter.next(),buff,codecFactory);
                 }
                 buff.append("</MessageCollection>");
             }
             else
             {
                 // Other elements are wrapped in a tag named after the simple class name of the
                 // codec's relative class, and the codec writes the body. decodeObject later
                 // passes that tag name to getCodecByName to find the same codec.
                 Codec<MessageElement> codec     = codecFactory.getCodecByType(codecType);
                 if (codec != null)
                 {
                	 String messageType = codec.getRelativeClass().getSimpleName();
                	 buff.append("<"+messageType+">");
                	 codec.encode(melt, buff);
                	 buff.append("</"+messageType+">");
                 }
                 else
                 {
                	 // With no codec nothing is appended, so the element is left out of the output
                	 // rather than failing the encode.
                	 log.warn("Ignoring custom object with codec type : " + codecType);
                 }
             
             }
         } else if (obj.getClass() == String.class) {
        	 buff.append("<String>");
           	 // Escaping keeps string content from being read as markup. decodeObject reads a value
           	 // only up to the first '<', so an unescaped '<' would cut the string short.
           	 buff.append(escapeXml((String)obj));
           	buff.append("</String>");
         }else if (obj.getClass() == Long.class) {
        	 buff.append("<Long>");
           	 buff.append(((Long)obj).longValue());
           	buff.append("</Long>");
         }else if (obj.getClass() == Integer.class) {
        	 buff.append("<Integer>");
           	 buff.append(((Integer)obj).intValue());
           	buff.append("</Integer>");
         }  else if (obj.getClass() == Byte.class) {
        	 buff.append("<Byte>");
           	 buff.append(obj);
           	buff.append("</Byte>");
         }  else if (obj.getClass() == Character.class) {
        	 buff.append("<Character>");
           	 buff.append(((Character)obj).charValue());
           	buff.append("</Character>");
         }else if (obj.getClass() == Boolean.class) {
        	 buff.append("<Boolean>");
           	 buff.append(((Boolean)obj).booleanValue());
           	buff.append("</Boolean>");
         }  else if (obj.getClass() == Double.class) {
        	 buff.append("<Double>");
         		 // A double goes through its Double.toString text into a ScaledDecimal and is
         		 // written in that class's marshalled form. decodeObject reverses this with
         		 // fromMarshalledValue and returns a double.
         		 buff.append(ScaledDecimal.getMarshalledValue(ScaledDecimal.createScaledDecimal(Double.toString(((Double)obj).doubleValue()))));
        	 
        	 buff.append("</Double>");
         }else if (obj.getClass() == ScaledDecimal.class) {
         	 buff.append("<ScaledDecimal>");
            	 // Appending the object writes its toString text, which decodeObject passes
            	 // unchanged to createScaledDecimal.
            	 buff.append(obj);
            	buff.append("</ScaledDecimal>");
          } else if (obj instanceof List) {
        	  // Any List implementation is accepted. Members are encoded recursively, so nested
        	  // lists produce nested List tags.
        	  List<Object>mCol = (List<Object>)obj;
              Iterator<Object> iter = mCol.iterator();
              buff.append("<List>");
              while (iter.hasNext())
              {
             	 encodeObject(iter.next(),buff,codecFactory);
              }
              buff.append("</List>");
         }
		 
	}
	
	 /**
	  * Parses one value whose opening tag has already been removed from the front of buff, with
	  * that tag's name given as type. It deletes the value and its closing tag, so buff then
	  * starts at whatever followed. For example, type Long with buff
	  * "42</Long><Integer>7</Integer>" returns 42 and leaves "<Integer>7</Integer>". A type with
	  * no matching branch or codec returns null and leaves buff untouched.
	  */
	 protected static Object decodeObject(String type,StringBuilder buff,CodecFactory codecFactory) throws MarshallingException  {
		 String pattern="";
		 if (type.equals("String")) {
			 pattern="<";
			 // Each scalar branch takes the text up to the first '<' as the value. It then deletes
			 // up to that '<' and through the next '>', which removes the closing tag whatever its
			 // name.
			 String sValue = buff.substring(0, buff.indexOf(pattern));
		     buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
			 buff.delete(0, buff.indexOf(">")+1);
		     return unescapeXml(sValue);
		 } else    if (type.equals("Long")) {
			 pattern="<";
			 Long lValue = Long.parseLong(buff.substring(0, buff.indexOf(pattern)));
		     buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
			 buff.delete(0, buff.indexOf(">")+1);
		     return lValue;
		 } else if (type.equals("Integer")) {
			 pattern="<";
			 Integer iValue = Integer.parseInt(buff.substring(0, buff.indexOf(pattern)));
		     buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
			 buff.delete(0, buff.indexOf(">")+1);
		     return iValue;
		 } else if (type.equals("Byte")) {
			 pattern="<";
			 Byte iValue = Byte.parseByte(buff.substring(0, buff.indexOf(pattern)));
		     buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
			 buff.delete(0, buff.indexOf(">")+1);
		     return iValue;
		 }  else if (type.equals("Character")) {
			 pattern="<";
			 // Only the first character is kept, and an empty value makes charAt throw.
			 Character cValue = buff.substring(0, buff.indexOf(pattern)).charAt(0);
		     buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
			 buff.delete(0, buff.indexOf(">")+1);
		     return cValue;
		 } else if (type.equals("Boolean")) {
			 pattern="<";
			 // parseBoolean yields false for any text other than a case-insensitive "true", so
			 // this branch never throws on bad text.
			 Boolean bValue = Boolean.parseBoolean(buff.substring(0, buff.indexOf(pattern)));
		     buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
			 buff.delete(0, buff.indexOf(">")+1);
		     return bValue;
		 } else if (type.equals("Double")) {
			 pattern="<";
			// Returns a primitive double, boxed to Double, not the ScaledDecimal used in the text.
			double dValue = ScaledDecimal.createScaledDecimal(ScaledDecimal.fromMarshalledValue(buff.substring(0, buff.indexOf(pattern)))).doubleValue();
		     buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
			 buff.delete(0, buff.indexOf(">")+1);
		     return dValue;
		 }else if (type.equals("ScaledDecimal")) {
			 pattern="<";
			 ScaledDecimal dValue = ScaledDecimal.createScaledDecimal(buff.substring(0, buff.indexOf(pattern)));
		     buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
			 buff.delete(0, buff.indexOf(">")+1);
		     return dValue;
		 } else if (type.equals("List")) {
			 List<Object> mCol = new ArrayList<Object>();
			 // Peeks at the next tag name without consuming it, and getType strips any package
			 // prefix. For an empty list the first tag is "/List", so the loop is skipped.
			 String subType=getType(buff.substring(1, buff.indexOf(">")));
			 buff.delete(0, buff.indexOf(pattern)+pattern.length());
			 while (!subType.equals("/List")) {
				 pattern=">";
				 // Each member's opening tag is removed before the recursive call, as decodeObject
				 // requires. The next tag name is peeked only after the member and its closing tag
				 // have been consumed.
				 buff.delete(0, buff.indexOf(pattern)+pattern.length());
				 Object element = decodeObject(subType,buff,codecFactory);
				  mCol.add(element);
				  subType=buff.substring(1, buff.indexOf(">"));
			 }
			 pattern=">";
			 // Removes the closing List tag that ended the loop.
			 buff.delete(0, buff.indexOf(pattern)+pattern.length());
			 return mCol;
		 } else if (type.equals("MessageCollection")) {
			 MessageCollection mCol = new MessageCollection();
			 // Uses the same member loop as the List branch, but members are added to a
			 // MessageCollection through addElement.
			 String subType=getType(buff.substring(1, buff.indexOf(">")));
			 buff.delete(0, buff.indexOf(pattern)+pattern.length());
			 while (!subType.equals("/MessageCollection")) {
				 pattern=">";
				 buff.delete(0, buff.indexOf(pattern)+pattern.length());
				 Object element = decodeObject(subType,buff,codecFactory);
				  mCol.addElement(element);
				  subType=buff.substring(1, buff.indexOf(">"));
			 }
			 pattern=">";
			 buff.delete(0, buff.indexOf(pattern)+pattern.length());
			 return mCol;
		 } else {
			 // Any other type name is treated as a codec-encoded element and looked up by the
			 // simple class name that encodeObject wrote.
			 Codec<MessageElement> codec     = codecFactory.getCodecByName(type);
             if (codec != null)
             {
            	 // The codec consumes the element body. The delete that follows removes the
            	 // closing tag, and a field wrapper is replaced by its plain value.
            	 Object res = codec.decode(buff,type);
                  pattern=">";
         		 buff.delete(0, buff.indexOf(pattern)+pattern.length());
                return getUnwrappedField(res);
             }
			 
	
			 return null;
		 }
		 
	 }
	 
	 /**
	  * Replaces a codec's field wrapper with the plain value it holds, so decoded values have the
	  * types encodeObject accepts. A DoubleField yields a ScaledDecimal, not a double. Anything
	  * else, including null, is returned unchanged.
	  */
	 public static Object getUnwrappedField(Object obj) {
		 if (obj instanceof DoubleField) {
    		 return ((DoubleField)obj).getValueAsScaledDecimal();
    	 } else if (obj instanceof StringField) {
    		 return ((StringField)obj).getValue();
    	 } else if (obj instanceof IntegerField) {
    		 return ((IntegerField)obj).getValue();
    	 }else if (obj instanceof BooleanField) {
    		 return ((BooleanField)obj).getValue();
    	 }  else if (obj instanceof LongField) {
    		 return ((LongField)obj).getValue();
    	 }   else if (obj instanceof CharField) {
    		 return ((CharField)obj).getValue();
    	 }   else if (obj instanceof ByteArrayField) {
    		 return ((ByteArrayField)obj).getValue();
    	 }
		 
		 return obj;
		 
	 }

	 /**
	  * Keeps only the part after the last dot, so "com.a.Foo" becomes "Foo". Null and names
	  * without a dot are returned as given.
	  */
	 public  static String getType(String typeName) {
		if ((typeName != null) && (typeName.indexOf('.') >= 0)) {
			return typeName.substring((typeName.lastIndexOf('.') + 1),
					typeName.length());
		} else {
			return typeName;
		}
	}

	/**
	 * Reads consecutive custom elements from the buffer into the destination,
	 * stopping at the end of the RPC response or at the first non-custom element.
	 */
	public static void decodeCustomObject(StructureInterface dest,StringBuilder buff,CodecFactory codecFactory) throws MarshallingException {
		
		// Reading the first 14 characters requires buff to hold at least that many. A buffer that
		// starts at the response's end tag yields no fields.
		String pattern="</RPCResponse>";
		if (buff.substring(0, pattern.length()).equals(pattern)) {
			return;
		}
		pattern="<custom type=";
		  // Each iteration consumes one whole custom element, and the loop stops at the first text
		  // that does not start with the custom prefix, leaving that text in buff. For example,
		  // <custom type="Integer" name="count">5</custom> stores 5 under "count".
		  while (buff.length()>0 && buff.substring(0, pattern.length()).equals(pattern)) {
	
			 buff.delete(0, buff.indexOf(pattern)+pattern.length());
			 // After the prefix, buff starts with the quoted type. The text from index 1 to just
			 // before the first space drops both quotes, so "Integer" name=... gives Integer.
			 String type=getType(buff.substring(1, buff.indexOf(" ")-1));
			  pattern="name=";
			 buff.delete(0, buff.indexOf(pattern)+pattern.length());
			 // The name is taken to end at the first '>', which holds because encodeCustomField
			 // escapes '>' in names. The -1 drops the closing quote.
			 String name = unescapeXml(buff.substring(1, buff.indexOf(">")-1));
			 pattern=">";
			 buff.delete(0, buff.indexOf(pattern)+pattern.length());
			 String sValue="";
			 String newStr="";
			 if (type.equals("String")) {
				 pattern="<";
				  // The value stops at the first '<', which leaves the closing custom tag for the
				  // delete at the end of the loop. The unescaping below matches unescapeXml.
				  sValue = buff.substring(0, buff.indexOf(pattern));
				  buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
				  newStr = sValue.replaceAll("&lt;", "<");
				  newStr = newStr.replaceAll("&gt;", ">");
				  newStr = newStr.replaceAll("&quot;", "\"");
				  // "&amp;" is unescaped last so that an encoded "&amp;lt;" turns into "&lt;"
				  // rather than '<'.
				  newStr = newStr.replaceAll("&amp;", "&");
				  dest.forceCustomField(name, newStr);
		
			 } else if (type.equals("Long")) {
				 pattern="<";
				 Long lValue = Long.parseLong(buff.substring(0, buff.indexOf(pattern)));
			  	  // Deleting up to but not including '<' leaves "</custom>" at the front, and the
			  	  // delete shared by all branches after them removes it.
			  	  buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
				  dest.forceCustomField(name, lValue);
			 } else if (type.equals("Integer")) {
				 pattern="<";
				 Integer iValue = Integer.parseInt(buff.substring(0, buff.indexOf(pattern)));
			  	  buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
				  dest.forceCustomField(name, iValue);
				  } else if (type.equals("Byte")) {
				 pattern="<";
				 Byte iValue = Byte.parseByte(buff.substring(0, buff.indexOf(pattern)));
			  	  buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
				  dest.forceCustomField(name, iValue);
			 }  else if (type.equals("Character")) {
				 pattern="<";
				 Character cValue = buff.substring(0, buff.indexOf(pattern)).charAt(0);
			  	  buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
				  dest.forceCustomField(name, cValue);
			 } else if (type.equals("Boolean")) {
				 pattern="<";
				 Boolean bValue = Boolean.parseBoolean(buff.substring(0, buff.indexOf(pattern)));
			  	  buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
				  dest.forceCustomField(name, bValue);
			 } else if (type.equals("Double")) {
				 pattern="<";
				 // Stored as a boxed double, the same type decodeObject returns for Double.
				 double dValue = ScaledDecimal.createScaledDecimal(ScaledDecimal.fromMarshalledValue(buff.substring(0, buff.indexOf(pattern)))).doubleValue();
			  	  buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
				  dest.forceCustomField(name, dValue);
			 } else if (type.equals("ScaledDecimal")) {
				 pattern="<";
				 ScaledDecimal dValue = ScaledDecimal.createScaledDecimal(buff.substring(0, buff.indexOf(pattern)));
			  	  buff.delete(0, buff.indexOf(pattern)+pattern.length()-1);
				  dest.forceCustomField(name, dValue);
			 } else if (type.equals("List")) {
				 // Members are read with decodeObject until the peeked tag is the closing custom
				 // tag. The loop leaves that tag for the delete at the end of the iteration, and
				 // an empty list stores an empty ArrayList.
				 String subType=getType(buff.substring(1, buff.indexOf(">")));
				 List<Object> objectList = new ArrayList<Object>();
				 pattern=">";
	        	
				 while (!subType.equals("/custom")){
					 buff.delete(0, buff.indexOf(pattern)+pattern.length());
		             objectList.add(decodeObject(subType,buff,codecFactory));
					 subType=buff.substring(1, buff.indexOf(">"));
				 }	
			    dest.forceCustomField(name, objectList);
	        } else if (type.equals("MessageCollection")) {
	      		 // Uses the same loop as the List branch, collecting members into a
	      		 // MessageCollection.
	      		 String subType=getType(buff.substring(1, buff.indexOf(">")));
			  MessageCollection mCol = new MessageCollection();
	            while (!subType.equals("/custom")){
	          		 pattern=">";
					   buff.delete(0, buff.indexOf(pattern)+pattern.length());
	                mCol.addElement(decodeObject(subType,buff,codecFactory));
	          		 subType=buff.substring(1, buff.indexOf(">"));
	            }
	            dest.forceCustomField(name, mCol);
			 }else {
				 // If no codec matches, nothing is stored. The delete after the branches then
				 // skips the unparsed body together with the closing tag.
				 Codec<MessageElement> codec     = codecFactory.getCodecByName(type);
	                if (codec != null)
	                {
	               	 // The codec is given "custom", the name of the enclosing tag, so that it can
	               	 // find where the element ends.
	               	 Object cf = codec.decode(buff,"custom");
	                    dest.forceCustomField(name, getUnwrappedField(cf));
	                	 
	                }
				 
			 }
			  // Removes everything through the closing custom tag and restores the prefix for the
			  // next loop test, since the branches above reuse pattern.
			  pattern="</custom>";
			  buff.delete(0, buff.indexOf(pattern)+pattern.length());
			  pattern="<custom type=";
		  }
		
	}
    /**
     * Appends the custom fields of a structure to the buffer as XML custom elements.
     * @param 	src structure whose custom fields are encoded
     * @param 	buffer StringBuilder receiving the XML
     * @param 	codecFactory factory used to find codecs for message elements
     */
	public static void encodeCustomFields(StructureInterface src,Object buffer, CodecFactory codecFactory) {
		// The buffer must be a StringBuilder, or this cast throws ClassCastException.
		StringBuilder buff = (StringBuilder) buffer;
		Set<Map.Entry<String, Object>> customElts = src.getCustomFields();

		if (customElts.size() > 0){
			Iterator<Map.Entry<String, Object>> iter = customElts.iterator(); 
			
			while (iter.hasNext())
			{
				Map.Entry<String, Object> entry     = iter.next();
				String               fieldName = entry.getKey();
				Object            elt       = entry.getValue();
				
				// Entries with a null value are skipped, so they produce no element and are absent
				// after decoding. Passing null on would fail at getClass in encodeCustomField.
				if (elt != null)
				{
					 encodeCustomField(elt, fieldName, buff,codecFactory);
				}
			}
		}
		
	}
	
	/**
	 * Null input is returned as null. replaceAll takes regular expressions, but neither these four
	 * characters nor the replacement strings have a special meaning there, so each call is a
	 * literal substitution.
	 */
	private static String escapeXml(String s) {
		if (s == null) {
			return s;
		}
		// '&' must be escaped first, otherwise the '&' introduced by the other replacements would
		// be escaped again, e.g. '<' would become "&amp;lt;".
		String newStr = s.replaceAll("&", "&amp;");
		newStr = newStr.replaceAll("<", "&lt;");
		newStr = newStr.replaceAll(">", "&gt;");
		return newStr.replaceAll("\"", "&quot;");
	}

	/**
	 * Reverses only the four entities that escapeXml produces, so any other entity text passes
	 * through unchanged.
	 */
	private static String unescapeXml(String s) {
		if (s == null) {
			return s;
		}
		String newStr = s.replaceAll("&lt;", "<");
		newStr = newStr.replaceAll("&gt;", ">");
		newStr = newStr.replaceAll("&quot;", "\"");
		// Reverse of escapeXml; "&amp;" goes last so text that originally contained "&lt;"
		// round-trips as "&lt;" and not '<'.
		return newStr.replaceAll("&amp;", "&");
	}

	/**
	 * Writes one field as a custom element carrying its type and name; for example, Integer 5
	 * named count becomes <custom type="Integer" name="count">5</custom>. decodeCustomObject reads
	 * this form back. A value of a class not handled below appends nothing.
	 */
	protected static void encodeCustomField(Object obj,String fieldName,StringBuilder buff, CodecFactory codecFactory) throws MarshallingException {
		 // The name is escaped so that a quote or '>' in it cannot end the attribute or tag early,
		 // because decodeCustomObject finds the end of the name at the first '>'.
		 fieldName = escapeXml(fieldName);
		 
		 
		 
		 if (obj instanceof MessageElement)
         {
             MessageElement melt   = (MessageElement) obj;
             short          codecType = melt.getCodecType();

             // Members are written with encodeObject, so each carries its own type tag inside the
             // custom element, and decodeCustomObject reads them with decodeObject.
             if (codecType == 0)
             {
                 MessageCollection mCol = (MessageCollection) melt;
                 Iterator<Object> iter = mCol.iterator();
                 buff.append("<custom type=\"MessageCollection\" name=\""+fieldName+"\">");
                 while (iter.hasNext())
                 {
                	 encodeObject(iter.next(),buff,codecFactory);
                 }
                 buff.append("</custom>");
             }
             else
             {
                 Codec<MessageElement> codec     = codecFactory.getCodecByType(codecType);
                 if (codec != null)
                 {
                	 String messageType = codec.getRelativeClass().getSimpleName();
                	 // The type attribute is the codec class's simple name, which
                	 // decodeCustomObject passes to getCodecByName.
                	 buff.append("<custom type=\""+messageType+"\" name=\""+fieldName+"\">");
                	 codec.encode(melt, buff);
                	 buff.append("</custom>");
                 }
                 else
                 {
                		 log.warn("Ignoring custom field with unknown codec type : " + codecType);
                 }
             
             }
         } else if (obj.getClass() == String.class) {
        	 buff.append("<custom type=\"String\" name=\""+fieldName+"\">");
           	 String s=  (String)obj;
       		  // Does the same as escapeXml, inline. '&' is replaced first, so the entities added
       		  // by the later replacements are not escaped again.
       		  String newStr = s.replaceAll("&", "&amp;");
       		  newStr = newStr.replaceAll("<", "&lt;");
       		  newStr = newStr.replaceAll(">", "&gt;");
       		  newStr = newStr.replaceAll("\"", "&quot;");
           	 buff.append(newStr);
           	buff.append("</custom>");
         }else if (obj.getClass() == Long.class) {
        	 buff.append("<custom type=\"Long\" name=\""+fieldName+"\">");
           	 buff.append(((Long)obj).longValue());
           	buff.append("</custom>");
         }else if (obj.getClass() == Integer.class) {
        	 buff.append("<custom type=\"Integer\" name=\""+fieldName+"\">");
           	 buff.append(((Integer)obj).intValue());
           	buff.append("</custom>");
         }  else if (obj.getClass() == Byte.class) {
        	 buff.append("<custom type=\"Byte\" name=\""+fieldName+"\">");
           	 buff.append(obj);
           	buff.append("</custom>");
         }  else if (obj.getClass() == Character.class) {
        	 buff.append("<custom type=\"Character\" name=\""+fieldName+"\">");
           	 buff.append(((Character)obj).charValue());
           	buff.append("</custom>");
         }else if (obj.getClass() == Boolean.class) {
        	 buff.append("<custom type=\"Boolean\" name=\""+fieldName+"\">");
           	 buff.append(((Boolean)obj).booleanValue());
           	buff.append("</custom>");
         }  else if (obj.getClass() == Double.class) {
        	 buff.append("<custom type=\"Double\" name=\""+fieldName+"\">");
         	 // Uses the same marshalled ScaledDecimal form that encodeObject uses for doubles.
         	 buff.append(ScaledDecimal.getMarshalledValue(ScaledDecimal.createScaledDecimal(Double.toString(((Double)obj).doubleValue()))));
        	 buff.append("</custom>");
         }else if (obj.getClass() == ScaledDecimal.class) {
         	 buff.append("<custom type=\"ScaledDecimal\" name=\""+fieldName+"\">");
            	 buff.append(obj);
            	buff.append("</custom>");
          } else if (obj instanceof List) {
        	  List<Object>mCol = (List<Object>)obj;
              Iterator<Object> iter = mCol.iterator();
              // Members keep their own type tags, so one list may mix value types and nested
              // collections.
              buff.append("<custom type=\"List\" name=\""+fieldName+"\">");
              while (iter.hasNext())
              {
             	 encodeObject(iter.next(),buff,codecFactory);
              }
              buff.append("</custom>");
         }
		 
	}
}
