/*
 * Converts a RemoteInformation to and from XML-style text kept in a StringBuilder. encode appends
 * an ExecAuthority element, then passes the custom fields to XMLProtocolUtil. decode reads one tag
 * at a time from the front of the same builder, deleting what it consumes, until it reaches the
 * closing tag named by the context or a custom section, and then hands the rest to
 * decodeCustomFields. Codecs for nested values come from the CodecFactory and new instances from
 * the STObjectFactory, so both must be set before either direction runs. An optional
 * MarshallingListener is told about tags the decoder does not recognise.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.RemoteInformation;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a XML codec for {@link RemoteInformation} data structure
 */
public class XMLRemoteInformationCodec implements RemoteInformationCodec {
   private static final Logger log = LoggerFactory.getLogger(XMLRemoteInformationCodec.class);
   
   protected CodecFactory codecFactory;
   protected STObjectFactory objectFactory;
   /**
    * Stays null with the two-argument constructor, in which case decode only logs unknown tags.
    */
   protected MarshallingListener listener;
   
   public XMLRemoteInformationCodec(
         CodecFactory codecFactory,
         STObjectFactory objectFactory
         ) {
      this.codecFactory = codecFactory; 
      this.objectFactory = objectFactory;
   }
   
   public XMLRemoteInformationCodec(
         CodecFactory codecFactory,
         STObjectFactory objectFactory,
         MarshallingListener listener
         ) {
      this.codecFactory = codecFactory; 
      this.objectFactory = objectFactory;
      this.listener = listener;
   }
	
   /**
    * {@inheritDoc}
    */   
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		// The constructors do not make this check, so a null factory passed there only fails once
		// encode or decode uses it.
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}
	
   /**
    * {@inheritDoc}
    */	
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}
	
   /**
    * {@inheritDoc}
    */	
   @SuppressWarnings("unchecked")
	public void encode(RemoteInformation remoteInformation, Object buffer) throws MarshallingException {
      // Any other buffer type, null included, throws even when remoteInformation is null.
      if (buffer instanceof StringBuilder) {
         StringBuilder buff = (StringBuilder) buffer;
         // A null remoteInformation appends nothing.
         if (remoteInformation != null) {
            // ----------
            // Encode ExecAuthority field
            // ----------
            UserID execAuthority = remoteInformation.getExecAuthority();
            if (execAuthority != null) {
               short codecType = execAuthority.getCodecType(); 
               // The codec is chosen by the type code the value itself reports. If no codec is
               // registered for that code, the ExecAuthority element is left out without any
               // error.
               Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
               if (codec != null) {
                  String className = codec.getRelativeClass().getSimpleName();
                  if (className.equals("UserID")) {
                     buff.append("<ExecAuthority>");
                     codec.encode(execAuthority, buff);
                     buff.append("</ExecAuthority>");
                  } else {
                     // For example, a codec whose class is named AdminID writes <ExecAuthority
                     // type="AdminID">, which decode handles in its type-attribute branch.
                     buff.append("<ExecAuthority type=\"" + className + "\">");
                     codec.encode(execAuthority, buff);
                     buff.append("</ExecAuthority>");
                  }
               }
            }
            // ----------
            // Encode custom fields
            // ----------
            encodeCustomFields(remoteInformation, buff);
         }
      } else {
         throw new IllegalArgumentException("Bad buffer used");
      }
   }

   /**
    * {@inheritDoc}
    */
   @SuppressWarnings("unchecked")
	public RemoteInformation decode(Object buffer, Object context) throws MarshallingException {
      if (buffer instanceof StringBuilder) {
         StringBuilder buff = (StringBuilder) buffer;
         RemoteInformation res = this.objectFactory.newRemoteInformation();
         String relativeName = "RemoteInformation";
         if (context != null && context instanceof String) {
            relativeName = (String) context;
         }
         String pattern = null;
         try {
            String readField = "";
            // The loop stops on the closing tag of relativeName, a "/custom" tag or a "custom
            // type=" tag. That stop tag is left in buff for decodeCustomFields.
            while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && (readField.indexOf("custom type=") < 0) ) {
               // Assumes the buffer begins with '<', so "<ExecAuthority>..." yields
               // "ExecAuthority". If no '>' is left, substring throws
               // StringIndexOutOfBoundsException, which is caught below, and the partly filled
               // object is returned.
               readField = buff.substring(1, buff.indexOf(">"));
               if (readField.equals("ExecAuthority")) {
                  pattern = "<ExecAuthority>";
                  buff.delete(0, buff.indexOf(pattern) + pattern.length());
                  // An untyped ExecAuthority is always decoded with the codec registered under the
                  // fixed type code 199.
                  Codec<MessageElement> codec = codecFactory.getCodecByType((short) 199);
                  res.setExecAuthority((UserID) codec.decode(buff, readField));
                  pattern = "</ExecAuthority>";
                  buff.delete(0, buff.indexOf(pattern) + pattern.length());
               } else if (readField.startsWith("ExecAuthority type=")) {
               	pattern = "type=";
               	int pos = readField.indexOf(pattern);
               	if (pos > 0 && readField.indexOf("custom type=") < 0) {
               		// For readField ExecAuthority type="AdminID", pos is 14, so name is the 13
               		// characters before the space, "ExecAuthority". The value substring starts at
               		// pos+6 and ends one short of the end, which strips both quotes and leaves
               		// AdminID for getType.
               		String name = readField.substring(0, pos -1);
               		String type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
               		buff.delete(0, buff.indexOf(">") + 1);               		
               		Codec<MessageElement> codec = codecFactory.getCodecByName(type);
               		if (codec != null) {
							try {            			
				            	// The value is set through the public method named "set" plus the
				            	// tag name. Any exception is only logged, so the field stays unset
				            	// but the loop continues because the closing tag is still skipped.
				            	Method[] methods = res.getClass().getMethods();
				            	for (Method method : methods) {
				            		if (method.getName().equals("set" + name)) {
				            			Object obj = codec.decode(buff, name);
				            			method.invoke(res, new Object[] {com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj)});
				            			break;
				            		}
				            	}
						} catch (Exception e) {
							log.error(e.getMessage());
						}               			
               		}
               		// Deleting up to the closing tag drops anything the nested codec left unread.
               		pattern = "</" + name + ">";
               		buff.delete(0, buff.indexOf(pattern) + pattern.length());               		
               	}
               } else {
                  // custom field
               	pattern = "type=";
            	   int pos = readField.indexOf(pattern);
            	   // A typed tag that does not mention "custom" is stored with forceCustomField
            	   // under its tag name.
            	   if (pos > 0 && readField.indexOf("custom") < 0) {
            		   String name = readField.substring(0, pos -1);
            		   String type = com.ixvalio.messages.codecs.XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
            		   buff.delete(0, buff.indexOf(">") + 1);               		
            		   Codec<MessageElement> codec = codecFactory.getCodecByName(type);
            		   if (codec != null) {
            			   Object obj = codec.decode(buff, name);
            			   res.forceCustomField(name, com.ixvalio.messages.codecs.XMLProtocolUtil.getUnwrappedField(obj));
            		   }
            		   pattern = "</" + name + ">";
            		   buff.delete(0, buff.indexOf(pattern) + pattern.length());               		
            	   
            	   } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) { // this is for field removed from RI
                     pattern = "</" + readField + ">";
                     
                     if (this.listener != null) {
                        pattern = "<" + readField + ">";
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        pattern = "</" + readField + ">";
                        String value = buff.substring(0, buff.indexOf(pattern));
                        // The UnknownField records the simple name of the first interface of res's
                        // runtime class, the tag name and the raw text between the tags.
                        UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                        listener.onUnknownField(res, readField, uf);
                     } else {
                        log.warn("Field " + readField + " has been removed from RemoteInformation");
                     }
                     
                     // The closing tag is removed in both branches. When a listener is set, the
                     // opening tag was already removed above.
                     pattern = "</" + readField + ">";
                     buff.delete(0, buff.indexOf(pattern) + pattern.length());               		
               	} else if (!readField.equals("/" + relativeName) && !readField.equals("/custom") && (readField.indexOf("custom type=") < 0)) {
               		log.error("Unexpected read field " + readField + " has been removed from RemoteInformation");
               		break;
               	}
               	
               }
            }
            // Runs after a break as well as after a normal stop.
            decodeCustomFields(res, buff);
         } catch (StringIndexOutOfBoundsException e) {
            // this should never occur if buff is correct.
         }
         // Returned even when a truncated buffer caused the exception to be swallowed.
         return res;
      } else {
         throw new IllegalArgumentException("Bad buffer used");
      }
   } 

   /**
    * {@inheritDoc}
    */
   public void encodeCustomFields(RemoteInformation remoteInformation, Object buffer) throws MarshallingException {
	   com.ixvalio.messages.codecs.XMLProtocolUtil.encodeCustomFields(remoteInformation, buffer, this.codecFactory);
   }
   
   /**
    * {@inheritDoc}
    */
	public void decodeCustomFields(RemoteInformation remoteInformation, Object buff) throws MarshallingException {
		// Unlike encode and decode, a non-StringBuilder buffer is ignored here without an error.
		if(buff instanceof StringBuilder) {
			com.ixvalio.messages.codecs.XMLProtocolUtil.decodeCustomObject(remoteInformation, (StringBuilder) buff, this.codecFactory);
		}
	}

   /**
    * {@inheritDoc}
    */   
   public Class<RemoteInformation> getRelativeClass() {
   	// encode compares the simple name of the class a codec reports against "UserID" to decide
   	// whether to add a type attribute.
   	return RemoteInformation.class;
   	}

}
