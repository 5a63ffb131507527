/*
 * Turns an OcoOperation into XML text appended to a StringBuilder, and parses it back from the
 * front of such a buffer, deleting text as it is read. encode writes PreviousOperationID,
 * OperationID and an Operations list, each through the codec the CodecFactory returns for the
 * value's codec type, then passes the custom fields to XMLProtocolUtil. decode reads one tag at a
 * time and dispatches on the tag name until it reaches the enclosing closing tag or a custom
 * section, then lets decodeCustomFields parse what follows. The object factory supplies the empty
 * result, and the optional listener receives tags this codec does not know.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.OperationID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.OcoOperation;
import com.ixvalio.messages.structures.Operation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLOcoOperationCodec implements OcoOperationCodec
{
	/**
	 * Define l'initialisation du logger
	 */
	private static final Logger log = LoggerFactory
			.getLogger(XMLOcoOperationCodec.class);
					
	/***
	 * Représente le codecFactory associé à ce codec
	 */
	protected CodecFactory codecFactory;
	
	/***
	 * Représente la factory d'objet associ&eacute;e &agrave; ce codec
	 */
	protected STObjectFactory objectFactory;
	
	/**
	 * Listener d'unmarshalling
	 */
	protected MarshallingListener listener;
	
	/**
	 * Constructeur
	 */
	public XMLOcoOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Constructeur
	 */
	public XMLOcoOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}	
	
	/**
	 * Permet de définir le codecFactory utilisé
	 * @param codecFactory 
	 * @throws IllegalArgumentException
	 * 	Levée si codecFactory est null
	 */
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException
	{
		if (codecFactory == null)
		{
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * Permet de définir la factory d'objets utilisée
	 * @param objectFactory
	 * @throws IllegalArgumentException
	 * 	Levée si ObjectFactory est null
	 */
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}
	
	/**
	 * @see OcoOperationCodec#encode(OcoOperation, Object)
	 */
	public void encode(OcoOperation ocoOperation, Object buffer)
		throws MarshallingException
	{
		// Only StringBuilder buffers are handled, and anything else, null included, fails before
		// anything is written.
		if (!(buffer instanceof StringBuilder))
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
		
        StringBuilder buff = (StringBuilder) buffer;
        
        // A null operation writes nothing, not even custom fields, and no wrapping element is
        // written here because the caller writes the enclosing tag.
        if (ocoOperation != null)
		{

            String className;
        	short previousCodecType;
        	short operationCodecType;
            String localType;
            Codec codec;
        	
            	com.ixvalio.messages.fields.OperationID previousOperationID = ocoOperation.getPreviousOperationID();
        	if (previousOperationID != null)
        	{
				
        		previousCodecType = previousOperationID.getCodecType();

				// The codec is chosen from the value's own codec type, so a subclass is written by
				// its own codec; if the factory returns none, the field is left out of the output
				// without any error.
				codec = codecFactory.getCodecByType(previousCodecType);
				
				if (codec != null)
				{
					className = codec.getRelativeClass().getSimpleName();
					// A plain tag is written when the codec handles OperationID itself; otherwise
					// the type attribute carries the codec class's simple name, e.g.
					// <PreviousOperationID type="X">, which decode resolves again through
					// getCodecByName.
					if (className.equals("OperationID"))
					{
							buff.append("<PreviousOperationID>");
							codec.encode(previousOperationID, buff);
							buff.append("</PreviousOperationID>");
					}
					else
					{
						buff.append("<PreviousOperationID type=\""+className+"\">");
						codec.encode(previousOperationID, buff);
						buff.append("</PreviousOperationID>");
					}
				}
        		
        	}
        	com.ixvalio.messages.fields.OperationID operationID = ocoOperation.getOperationID();
        	if (operationID != null)
        	{
				
        		operationCodecType = operationID.getCodecType();

				codec = codecFactory.getCodecByType(operationCodecType);
				
				if (codec != null)
				{
					className = codec.getRelativeClass().getSimpleName();
					if (className.equals("OperationID"))
					{
							buff.append("<OperationID>");
							codec.encode(operationID, buff);
							buff.append("</OperationID>");
					}
					else
					{
						buff.append("<OperationID type=\""+className+"\">");
						codec.encode(operationID, buff);
						buff.append("</OperationID>");
					}
				}
        		
            }
        	// Each operation is wrapped in a tag named after its codec's class simple name, and
        	// decode looks that name up to find the codec again; the Operations element is written
        	// only for a non-empty list, and operations whose codec type has no codec are skipped.
        	List operations = ocoOperation.getOperations();
        	int messageEltsNb = operations.size();
        	if (messageEltsNb > 0)
        	{
        		buff.append("<Operations>");
        		short codecType;
        		for (int i=0; i<messageEltsNb; i++)
        		{
        			
        			codecType = ((com.ixvalio.messages.structures.Operation)operations.get(i)).getCodecType();
        			Codec c = codecFactory.getCodecByType(codecType);
        			
        			if (c != null)
        			{
        				localType = c.getRelativeClass().getSimpleName();
        				buff.append("<"+localType+">");
        				c.encode(operations.get(i), buff);
        				buff.append("</"+localType+">");
        			}
        			
        		}
        		buff.append("</Operations>");
			}
        	// Custom fields come after all known fields, which matches decode: it hands over to
        	// decodeCustomFields only once the known tags have been consumed.
        	encodeCustomFields(ocoOperation, buff);
				
				
		}
		
	}
	
	/**
	 * @see OcoOperationCodec#decode(Object, Object)
	 */
	public OcoOperation decode(Object buffer, Object context)
		throws MarshallingException
	{
		if (!(buffer instanceof StringBuilder))
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
		
        StringBuilder buff = (StringBuilder) buffer;
		
		OcoOperation res = this.objectFactory.newOcoOperation();

		// A String context lets a caller parse this structure under another element name, and that
		// name selects the closing tag that ends the loop.
		String relativeName = "OcoOperation";
		
		if (context != null && context instanceof String)
		{
			relativeName = (String) context;
		}
		
		try
		{
			String readField = "";
            String pattern = null;
			
            	// The loop stops on this element's closing tag, on "</custom>" or on a
            	// custom-typed tag, without consuming it. The tag therefore stays at the buffer's
            	// head for decodeCustomFields and for the closing-tag delete that follows each
            	// nested decode, as done below.
            	while(!readField.equals("/"+relativeName) && 
					  !readField.equals("/custom") && 
					  readField.indexOf("custom type=") < 0)
			{
				// The buffer must start with '<': the tag text is everything between the first
				// character and the first '>', so "<OperationID>1</OperationID>" gives
				// "OperationID". With no '>' left, indexOf returns -1 and substring throws, which
				// ends decoding through the catch below.
				readField = buff.substring(1, buff.indexOf(">"));
				if (readField.equals("PreviousOperationID"))
            	{
					pattern = "<PreviousOperationID>";
					 
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					
					// A plain tag is decoded by the codec registered under a fixed type code, not
					// by name; the nested codec reads up to its closing tag, which is then cut off
					// here.
					Codec codec = codecFactory.getCodecByType((short) 389);
						
					res.setPreviousOperationID((com.ixvalio.messages.fields.OperationID) codec.decode(buff, readField));
					
					pattern = "</PreviousOperationID>";
					 
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
               }
            		else if (readField.startsWith("PreviousOperationID type="))
                {
					pattern = "type=";
					// For the tag text PreviousOperationID type="Foo", "type=" is at position 20:
					// name takes the text before the space, "PreviousOperationID", and type skips
					// the opening quote and drops the closing one, giving Foo before it goes
					// through XMLProtocolUtil.getType.
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0,pos-1);
							String type = readField.substring(pos+pattern.length()+1, readField.length()-1);
							type = XMLProtocolUtil.getType(type);
							
							buff.delete(0, buff.indexOf(">") +1);
							
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null)
							{
								try
								{
									// The value is stored through a public method named "set" plus
									// the tag name, and the nested decode runs only if such a
									// method exists, so without one the content is discarded
									// unread by the delete below. Reflection or decode failures
									// are logged, and decoding continues.
									Method methods[] = res.getClass().getMethods();
									Object obj;
									for (Method method : methods)
									{
										if (method.getName().equals("set"+name))
										{
												obj = codec.decode(buff, name);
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
							// The closing tag is removed even when no codec was found or decoding
							// failed, so the buffer stays aligned on the next sibling tag.
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
                 }
            		else if (readField.equals("OperationID"))
                {
					pattern = "<OperationID>";
					 
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					
					Codec codec = codecFactory.getCodecByType((short) 389);
						
					// The decoded value is cast straight to OperationID, so the fixed-code codec
					// must produce that type.
					res.setOperationID((com.ixvalio.messages.fields.OperationID) codec.decode(buff, readField));
					
					pattern = "</OperationID>";
					 
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
               }
            		else if (readField.startsWith("OperationID type="))
                {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					if (pos > 0 && readField.indexOf("custom type=") < 0)
						{
							String name = readField.substring(0,pos-1);
							String type = readField.substring(pos+pattern.length()+1, readField.length()-1);
							type = XMLProtocolUtil.getType(type);
							
							buff.delete(0, buff.indexOf(">") +1);
							
							Codec codec = codecFactory.getCodecByName(type);
							if (codec != null)
							{
								try
								{
									Method methods[] = res.getClass().getMethods();
									Object obj;
									for (Method method : methods)
									{
										if (method.getName().equals("set"+name))
										{
												obj = codec.decode(buff, name);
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
							// The same alignment step as for the typed previous ID applies to the
							// typed current ID.
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
                 }
            		else if (readField.equals("Operations"))
                {
					pattern = "<Operations>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					boolean hasNext = true;
					java.util.List elementList = new ArrayList();
					String localField = "";
					// Each child tag name goes through XMLProtocolUtil.getType and then
					// getCodecByName, and a child whose name has no codec is skipped up to its
					// closing tag, so the list holds only decoded operations. The loop ends on
					// "</Operations>", which is removed once the list is stored.
					while (hasNext)
					{
						localField = buff.substring(1, buff.indexOf(">"));
						localField = XMLProtocolUtil.getType(localField);
						if (!localField.equals("/Operations"))
						{
							pattern = "<"+localField+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							
							Codec c = codecFactory.getCodecByName(localField);
							
							if (c != null)
							{
								Object addedValue = c.decode(buff, localField);
								elementList.add((Operation) XMLProtocolUtil.getUnwrappedField(addedValue));
							}
							
							pattern = "</"+localField+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
						else
						{
							hasNext = false;
						}
							
					}
					// The list is replaced even when the element had no children, which leaves an
					// empty list.
					res.setOperations(elementList);
					pattern = "</Operations>";
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
               }
            		else
                {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// Any other tag with a type attribute and without "custom" becomes a custom
					// field, decoded by the codec named in the attribute and stored under the tag
					// name through forceCustomField.
					if (pos > 0 && readField.indexOf("custom") < 0)
					{
						String name = readField.substring(0,pos-1);
						String type = readField.substring(pos+pattern.length()+1, readField.length()-1);
						type = XMLProtocolUtil.getType(type);
						
						buff.delete(0, buff.indexOf(">") +1);
						
						Codec codec = codecFactory.getCodecByName(type);
						if (codec != null)
						{
							Object cf = codec.decode(buff, name);
							res.forceCustomField(name,XMLProtocolUtil.getUnwrappedField(cf));
						}
						pattern = "</"+name+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (!(readField.indexOf("/") > -1) && !(readField.indexOf("custom") > -1))
					{
						// A tag with no "/" and no "custom" is unknown to this codec. Its raw text
						// up to the closing tag goes to the listener, labelled with the simple
						// name of the result's first interface, or else it is only logged; either
						// way the element is skipped.
						pattern = "</"+readField+">";
			
						if (listener != null)
						{
							pattern = "<"+readField+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							pattern = "</"+readField+">";
							String value = buff.substring(0, buff.indexOf(pattern));
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							
							listener.onUnknownField(res, readField, uf);
						}
						else
						{
							log.warn("Field "+readField+" has been removed from OcoOperation");
						}
						pattern = "</"+readField+">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}
					else if (readField.equals("/"+ relativeName) || 
							 readField.equals("/custom") || 
							 readField.indexOf("custom type=") >= 0)
					{}
					else
					{
						// Any other closing tag is out of place, so the loop stops and the
						// remaining text is handed to decodeCustomFields as it stands.
						log.error("Unexpected read field "+readField+" has been removed from OcoOperation");
						break;
					}
				}
			}
           
       		// Reached only when the loop ends without an index failure; after such a failure,
       		// custom fields are not parsed.
       		decodeCustomFields(res, buff);
		}
		catch (StringIndexOutOfBoundsException e)
		{
			// fin de buffer atteinte : on retourne l'objet partiellement décodé
		}
	// The result is returned even after a parse failure, holding whatever fields were set before
	// it.
	return res;
	}

	/**
	 * @see OcoOperationCodec#encodeCustomFields(OcoOperation, Object)
	 */
	public void encodeCustomFields(OcoOperation ocoOperation, Object buffer)
		throws MarshallingException
	{
		XMLProtocolUtil.encodeCustomFields(ocoOperation, buffer, codecFactory);
	}
	
	/**
	 * @see OcoOperationCodec#decodeCustomFields(OcoOperation, Object)
	 */
	public void decodeCustomFields(OcoOperation ocoOperation, Object buff)
		throws MarshallingException
	{
		// Unlike encode and decode, which throw, this method ignores other buffer types without an
		// error; decode always passes its StringBuilder.
		if (!(buff instanceof StringBuilder))
        {
            return;
        }
		XMLProtocolUtil.decodeCustomObject(ocoOperation, (StringBuilder) buff, codecFactory);
	}
	
	/**
	 * @see Codec#getRelativeClass()
	 */
	public Class<OcoOperation> getRelativeClass()
	{
		return OcoOperation.class;
	}
}
