/*
 * Converts an OrchestrationContext, which holds one known field, MarketDataSnapshot, plus custom
 * fields, between its object form and XML text in a StringBuilder. encode appends the snapshot
 * through the codec chosen by the snapshot's codec type and then the custom fields, while decode
 * consumes tags from the buffer's head, dispatches on their names, and passes the rest to
 * decodeCustomFields. Both paths depend on the CodecFactory for nested values, the object factory
 * provides the empty result, and the optional listener gets unrecognised tags.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MarketDataSnapshot;
import com.ixvalio.messages.structures.OrchestrationContext;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLOrchestrationContextCodec implements OrchestrationContextCodec
{
	/**
	 * Define l'initialisation du logger
	 */
	private static final Logger log = LoggerFactory
			.getLogger(XMLOrchestrationContextCodec.class);
					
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
	public XMLOrchestrationContextCodec(CodecFactory codecFactory, STObjectFactory objectFactory)
	{
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}
	
	/**
	 * Constructeur
	 */
	public XMLOrchestrationContextCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener)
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
	 * @see OrchestrationContextCodec#encode(OrchestrationContext, Object)
	 */
	public void encode(OrchestrationContext orchestrationContext, Object buffer)
		throws MarshallingException
	{
		if (!(buffer instanceof StringBuilder))
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
		
        StringBuilder buff = (StringBuilder) buffer;
        
        // Without a context object the buffer is left untouched; the caller writes the enclosing
        // element in either case.
        if (orchestrationContext != null)
		{

            String className;
        	short codecType;
            Codec codec;
        	MarketDataSnapshot marketDataSnapshot = orchestrationContext.getMarketDataSnapshot();
        	if (marketDataSnapshot != null)
        	{
					codecType = marketDataSnapshot.getCodecType();

				// No codec for the snapshot's codec type means the snapshot is dropped from the
				// output with no error.
				codec = codecFactory.getCodecByType(codecType);
				if (codec != null)
				{
					className = codec.getRelativeClass().getSimpleName();
					// A snapshot handled by the base MarketDataSnapshot codec gets a bare tag, and
					// any other codec adds its class simple name as the type attribute, which
					// decode later uses to find the codec by name.
					if (className.equals("MarketDataSnapshot"))
					{
							buff.append("<MarketDataSnapshot>");
							codec.encode(marketDataSnapshot, buff);
							buff.append("</MarketDataSnapshot>");
					}
					else
					{
						buff.append("<MarketDataSnapshot type=\""+className+"\">");
						codec.encode(marketDataSnapshot, buff);
						buff.append("</MarketDataSnapshot>");
					}
				}
        		
        	}
        	// Written after the snapshot so that decode meets the known tag before the custom
        	// section.
        	encodeCustomFields(orchestrationContext, buff);
				
				
		}
		
	}
	
	/**
	 * @see OrchestrationContextCodec#decode(Object, Object)
	 */
	public OrchestrationContext decode(Object buffer, Object context)
		throws MarshallingException
	{
		if (!(buffer instanceof StringBuilder))
		{
			throw new IllegalArgumentException("Bad buffer used");
		}
		
        StringBuilder buff = (StringBuilder) buffer;
		
		OrchestrationContext res = this.objectFactory.newOrchestrationContext();

		// Overridden by a String context so this structure can be read under a different element
		// name.
		String relativeName = "OrchestrationContext";
		
		if (context != null && context instanceof String)
		{
			relativeName = (String) context;
		}
		
		try
		{
			String readField = "";
            String pattern = null;
			
            	// Ends at this element's closing tag, "</custom>" or a custom-typed tag, leaving
            	// that tag in the buffer for decodeCustomFields and for the caller's closing-tag
            	// delete.
            	while(!readField.equals("/"+relativeName) && 
					  !readField.equals("/custom") && 
					  readField.indexOf("custom type=") < 0)
			{
				// Each pass expects the buffer to begin with a tag; the name runs from the second
				// character to the first '>', and a buffer with no '>' makes substring throw,
				// which ends the decode.
				readField = buff.substring(1, buff.indexOf(">"));
				if (readField.equals("MarketDataSnapshot"))
            	{
					pattern = "<MarketDataSnapshot>";
					 
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
					
					// A bare tag is always decoded with the codec registered for a fixed type
					// code, and its result is cast to MarketDataSnapshot.
					Codec codec = codecFactory.getCodecByType((short) 59);
						
					res.setMarketDataSnapshot((com.ixvalio.messages.structures.MarketDataSnapshot) codec.decode(buff, readField));
					
					pattern = "</MarketDataSnapshot>";
					 
					buff.delete(0, buff.indexOf(pattern) + pattern.length());
               }
            		else if (readField.startsWith("MarketDataSnapshot type="))
                {
					pattern = "type=";
					// The text MarketDataSnapshot type="Foo" has "type=" at 19, so name is
					// "MarketDataSnapshot" and type is Foo once the quotes are stripped.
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
									// The snapshot is set through the public method whose name is
									// "set" plus the tag name; if none matches, the content is not
									// decoded, and errors are only logged.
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
							// Deleting through the closing tag keeps the buffer positioned on the
							// next sibling whatever happened above.
							pattern = "</"+name+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
                 }
            		else
                {
					pattern = "type=";
					int pos = readField.indexOf(pattern);
					// Other typed tags without "custom" are stored as custom fields under their
					// tag name.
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
						pattern = "</"+readField+">";
			
						if (listener != null)
						{
							// The opening tag is removed first, so the reported value is the raw
							// inner text of the unknown element.
							pattern = "<"+readField+">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							pattern = "</"+readField+">";
							String value = buff.substring(0, buff.indexOf(pattern));
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							
							listener.onUnknownField(res, readField, uf);
						}
						else
						{
							log.warn("Field "+readField+" has been removed from OrchestrationContext");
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
						// A closing tag other than the terminators stops the loop, and the rest is
						// passed to decodeCustomFields unchanged.
						log.error("Unexpected read field "+readField+" has been removed from OrchestrationContext");
						break;
					}
				}
			}
           
       		// Skipped when an index failure ended parsing, in which case the partly filled context
       		// is returned below.
       		decodeCustomFields(res, buff);
		}
		catch (StringIndexOutOfBoundsException e)
		{
			// fin de buffer atteinte : on retourne l'objet partiellement décodé
		}
	return res;
	}

	/**
	 * @see OrchestrationContextCodec#encodeCustomFields(OrchestrationContext, Object)
	 */
	public void encodeCustomFields(OrchestrationContext orchestrationContext, Object buffer)
		throws MarshallingException
	{
		XMLProtocolUtil.encodeCustomFields(orchestrationContext, buffer, codecFactory);
	}
	
	/**
	 * @see OrchestrationContextCodec#decodeCustomFields(OrchestrationContext, Object)
	 */
	public void decodeCustomFields(OrchestrationContext orchestrationContext, Object buff)
		throws MarshallingException
	{
		// A non-StringBuilder buffer is ignored here without an error; decode always supplies a
		// StringBuilder.
		if (!(buff instanceof StringBuilder))
        {
            return;
        }
		XMLProtocolUtil.decodeCustomObject(orchestrationContext, (StringBuilder) buff, codecFactory);
	}
	
	/**
	 * @see Codec#getRelativeClass()
	 */
	public Class<OrchestrationContext> getRelativeClass()
	{
		return OrchestrationContext.class;
	}
}
