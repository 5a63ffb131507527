/*
 * Converts a DistribEndPoint to and from XML-style text held in a StringBuilder, handing each
 * member's content to a per-field codec taken from the CodecFactory. Encoding appends one element
 * for each non-null member (PartyID, EndPointType, EndPointDismissedReason, Comment) and then the
 * custom fields. An element gets a type attribute when its codec's class simple name differs from
 * the member's own. Decoding consumes the buffer from the front one tag at a time, dispatching on
 * the tag text and deleting what it has read, until it meets the closing tag, "/custom" or a
 * "custom type=" tag; the rest then goes to the custom-field decoder.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.EndPointDismissedReason;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.PartyID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.DistribEndPoint;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XMLDistribEndPointCodec implements DistribEndPointCodec {

	private final static Logger log = LoggerFactory.getLogger(XMLDistribEndPointCodec.class);
	/**
	 * Looked up by numeric codec type for encoding and untyped elements, and by type name for
	 * typed elements; setCodecFactory refuses null, though the constructors do not check.
	 */
	protected CodecFactory  codecFactory;
	/**
	 * Supplies the empty DistribEndPoint that each decode call fills in.
	 */
	protected STObjectFactory  objectFactory;
	/**
	 * Receives elements that decode cannot map to any member; when it is null, such elements are
	 * logged and skipped instead.
	 */
	protected MarshallingListener listener;

	//Constructors
	public XMLDistribEndPointCodec (CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		// No listener is set by this constructor, so unknown elements met during decode are only
		// logged.
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	public XMLDistribEndPointCodec (CodecFactory codecFactory,
			STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	@Override
	public void setCodecFactory (CodecFactory codecFactory)
			throws IllegalArgumentException {
		if (codecFactory == null)
			throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory (STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory == null)
			throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}

	@Override
	public void encode (DistribEndPoint distribEndPoint, Object buffer)
			throws MarshallingException {
		// A buffer of any other type, null included, raises IllegalArgumentException, while a null
		// endpoint just appends nothing.
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder)buffer;
			if (distribEndPoint != null) {
				//PartyID
				PartyID partyID = distribEndPoint.getPartyID();
				if (partyID != null) {
					short codecType = partyID.getCodecType();
					// If the factory returns null for the field's codec type, the whole PartyID
					// element is left out, tags included.
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec!=null) {
						String className = codec.getRelativeClass().getSimpleName();
						// Example: a codec whose relative class is named X writes <PartyID
						// type="X">...</PartyID>, which decode matches through its "PartyID type="
						// check.
						if (className.equals("PartyID")) // generic field
						{
							buff.append("<PartyID>");
							codec.encode(partyID, buff);
							buff.append("</PartyID>");
						}
						else {  // derived field
							buff.append("<PartyID type=\""+className+"\">");
							codec.encode(partyID, buff);
							buff.append("</PartyID>");
						}
					}
				}
				//EndPointType
				EndPointType endPointType = distribEndPoint.getEndPointType();
				if (endPointType != null) {
					short codecType = endPointType.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec!=null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("EndPointType")) // generic field
						{
							buff.append("<EndPointType>");
							codec.encode(endPointType, buff);
							buff.append("</EndPointType>");
						}
						else {  // derived field
							buff.append("<EndPointType type=\""+className+"\">");
							codec.encode(endPointType, buff);
							buff.append("</EndPointType>");
						}
					}
				}
				//EndPointDismissedReason
				EndPointDismissedReason endPointDismissedReason = distribEndPoint.getEndPointDismissedReason();
				if (endPointDismissedReason != null) {
					short codecType = endPointDismissedReason.getCodecType();
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					if (codec!=null) {
						String className = codec.getRelativeClass().getSimpleName();
						if (className.equals("EndPointDismissedReason")) // generic field
						{
							buff.append("<EndPointDismissedReason>");
							codec.encode(endPointDismissedReason, buff);
							buff.append("</EndPointDismissedReason>");
						}
						else {  // derived field
							buff.append("<EndPointDismissedReason type=\""+className+"\">");
							codec.encode(endPointDismissedReason, buff);
							buff.append("</EndPointDismissedReason>");
						}
					}
				}
				//Comment
				String comment = distribEndPoint.getComment();
				if (comment != null) {
					// Comment is a plain String, so its codec is found by the fixed type 212
					// rather than read from the value, and the text is wrapped in a StringField
					// first; decode uses the same type.
					short codecType = 212;
					Codec<MessageElement> codec = codecFactory.getCodecByType(codecType);
					StringField wrapper = StringField.createStringField(comment);  //wrap native types into a wrapper class
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("StringField")) // generic field
					{
						buff.append("<Comment>");
						codec.encode(wrapper, buff);
						buff.append("</Comment>");
					}
					else {  // derived field
						buff.append("<Comment type=\""+className+"\">");
						codec.encode(wrapper, buff);
						buff.append("</Comment>");
					}
				}
				// Custom fields are written after the known members, which is where decode's loop
				// stops and hands over to decodeCustomFields.
				encodeCustomFields(distribEndPoint, buff);
			}
		}
		else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public DistribEndPoint decode (Object buffer, Object context)
			throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder)buffer;
			// A fresh object per call: members whose elements are absent stay as the object
			// factory created them.
			DistribEndPoint res = objectFactory.newDistribEndPoint();
			// The stop tag defaults to </DistribEndPoint>; a String context renames it, e.g.
			// context "Dist" makes the loop stop at </Dist>.
			String relativeName = "DistribEndPoint";
			if (context != null && context instanceof String) {
				relativeName = (String)context;
			}
			String pattern = null;
			try
			{
				// The empty start guarantees one pass; each pass expects the buffer to start with
				// '<' and takes the text from index 1 up to the first '>' as the tag.
				String readField = "";
				while (!readField.equals("/"+relativeName) &&
						!readField.equals("/custom") &&
						!(readField.indexOf("custom type=") >= 0))
				{
					// Example: a buffer starting "<EndPointType>3</EndPointType>" gives readField
					// "EndPointType".
					readField = buff.substring(1,buff.indexOf(">"));
					if (readField.indexOf("PartyID" + " type=") >= 0)
					{
						pattern = "type=";
						// For a tag like PartyID type="T", name is the text before the space
						// before "type=" ("PartyID"), and the attribute value is taken after the
						// opening quote up to the last character, then passed through
						// XMLProtocolUtil.getType.
						int pos = readField.indexOf(pattern);
						if (pos > 0 && !(readField.indexOf("custom") >= 0))
						{
							String name = readField.substring(0,pos-1);
							String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
							// Removing the opening tag leaves the element content at the buffer
							// start, which is where the field codec reads from.
							buff.delete(0,buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if (codec!=null)
							{
								try
								{
									// The setter is found by reflection as "set" plus the element
									// name, e.g. setPartyID; if none matches nothing is decoded,
									// and any exception from decoding or invoking is only logged.
									Method[] methods = res.getClass().getMethods();
									for (Method method:methods)
									{
										if (method.getName().equals("set"+name))
										{
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField (obj));
											break;
										}
									}
								}
								catch (Exception e)
								{
									log.error (e.getMessage());
								}
							}
							// Whether decoding worked or not, everything through the closing tag
							// is discarded so the next pass starts at the following element.
							pattern = "</" + name+ ">";
							buff.delete(0,buff.indexOf(pattern)+pattern.length());
						}
					}
					else
						if (readField.equals("EndPointType"))
						{
							// The untyped form uses the codec of fixed type 147, with readField as
							// context so it reads up to </EndPointType>.
							pattern = "<EndPointType>";
							buff.delete(0,buff.indexOf(pattern)+pattern.length());
							Codec<MessageElement> codec = codecFactory.getCodecByType((short) 147);
							res.setEndPointType((EndPointType)codec.decode(buff, readField));
							pattern = "</EndPointType>";
							buff.delete(0,buff.indexOf(pattern)+pattern.length());
						}
						else
							if (readField.indexOf("EndPointType" + " type=") >= 0)
							{
								// Typed EndPointType elements follow the same reflective path as
								// typed PartyID.
								pattern = "type=";
								int pos = readField.indexOf(pattern);
								if (pos > 0 && !(readField.indexOf("custom") >= 0))
								{
									String name = readField.substring(0,pos-1);
									String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
									buff.delete(0,buff.indexOf(">") + 1);
									@SuppressWarnings("unchecked")
									Codec<MessageElement> codec = codecFactory.getCodecByName(type);
									if (codec!=null)
									{
										try
										{
											Method[] methods = res.getClass().getMethods();
											for (Method method:methods)
											{
												if (method.getName().equals("set"+name))
												{
													Object obj = codec.decode(buff, name);
													method.invoke(res, XMLProtocolUtil.getUnwrappedField (obj));
													break;
												}
											}
										}
										catch (Exception e)
										{
											log.error (e.getMessage());
										}
									}
									pattern = "</" + name+ ">";
									buff.delete(0,buff.indexOf(pattern)+pattern.length());
								}
							}
							else
								if (readField.equals("EndPointDismissedReason"))
								{
									pattern = "<EndPointDismissedReason>";
									buff.delete(0,buff.indexOf(pattern)+pattern.length());
									// Fixed type 148 selects the codec for the untyped
									// EndPointDismissedReason element.
									Codec<MessageElement> codec = codecFactory.getCodecByType((short) 148);
									res.setEndPointDismissedReason((EndPointDismissedReason)codec.decode(buff, readField));
									pattern = "</EndPointDismissedReason>";
									buff.delete(0,buff.indexOf(pattern)+pattern.length());
								}
								else
									if (readField.indexOf("EndPointDismissedReason" + " type=") >= 0)
									{
										pattern = "type=";
										int pos = readField.indexOf(pattern);
										if (pos > 0 && !(readField.indexOf("custom") >= 0))
										{
											String name = readField.substring(0,pos-1);
											String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
											buff.delete(0,buff.indexOf(">") + 1);
											@SuppressWarnings("unchecked")
											Codec<MessageElement> codec = codecFactory.getCodecByName(type);
											if (codec!=null)
											{
												try
												{
													Method[] methods = res.getClass().getMethods();
													for (Method method:methods)
													{
														if (method.getName().equals("set"+name))
														{
															Object obj = codec.decode(buff, name);
															method.invoke(res, XMLProtocolUtil.getUnwrappedField (obj));
															break;
														}
													}
												}
												catch (Exception e)
												{
													log.error (e.getMessage());
												}
											}
											pattern = "</" + name+ ">";
											buff.delete(0,buff.indexOf(pattern)+pattern.length());
										}
									}
									else
										if (readField.equals("Comment"))
										{
											pattern = "<Comment>";
											buff.delete(0,buff.indexOf(pattern)+pattern.length());
											Codec<MessageElement> codec = codecFactory.getCodecByType((short) 212);
											// The codec returns a StringField, which is unwrapped
											// to its String before it is set.
											res.setComment(((StringField)(codec.decode(buff, readField))).getValue());
											pattern = "</Comment>";
											buff.delete(0,buff.indexOf(pattern)+pattern.length());
										}
										else
											if (readField.indexOf("Comment" + " type=") >= 0)
											{
												pattern = "type=";
												int pos = readField.indexOf(pattern);
												if (pos > 0 && !(readField.indexOf("custom") >= 0))
												{
													String name = readField.substring(0,pos-1);
													String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
													buff.delete(0,buff.indexOf(">") + 1);
													@SuppressWarnings("unchecked")
													Codec<MessageElement> codec = codecFactory.getCodecByName(type);
													if (codec!=null)
													{
														try
														{
															Method[] methods = res.getClass().getMethods();
															for (Method method:methods)
															{
																if (method.getName().equals("set"+name))
																{
																	Object obj = codec.decode(buff, name);
																	method.invoke(res, XMLProtocolUtil.getUnwrappedField (obj));
																	break;
																}
															}
														}
														catch (Exception e)
														{
															log.error (e.getMessage());
														}
													}
													pattern = "</" + name+ ">";
													buff.delete(0,buff.indexOf(pattern)+pattern.length());
												}
											}
											else
											{
												// Any other typed element not marked custom becomes
												// a custom field stored under its element name via
												// forceCustomField; if no codec has that type name,
												// the element is skipped.
												pattern = "type=";
												int pos = readField.indexOf(pattern);
												if (pos > 0 && !(readField.indexOf("custom") >= 0))
												{
													String name = readField.substring(0,pos-1);
													String type = XMLProtocolUtil.getType(readField.substring(pos+pattern.length()+1,readField.length()-1));
													buff.delete(0,buff.indexOf(">") + 1);
													@SuppressWarnings("unchecked")
													Codec<MessageElement> codec = codecFactory.getCodecByName(type);
													if (codec!=null)
													{
														Object cf = codec.decode(buff, name);
														res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField (cf));
													}
													pattern = "</" + name+ ">";
													buff.delete(0,buff.indexOf(pattern)+pattern.length());
												}
												else
													if ((readField.indexOf("/") < 0) && !(readField.indexOf("custom") >= 0))
													{
														pattern = "</"+readField+">";
														if (listener != null) {
															pattern = "<"+readField+">";
															buff.delete(0,buff.indexOf(pattern)+pattern.length());
															pattern = "</"+readField+">";
															String value = buff.substring(0,buff.indexOf(pattern));
															UnknownField uf=new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
															listener.onUnknownField(res, readField, uf);
														} else {
															log.warn("Field "+readField+" has been removed from DistribEndPoint");
														}
														// In both cases the unknown element is then dropped
														// through its closing tag.
														pattern = "</"+readField+">";
														buff.delete(0,buff.indexOf(pattern)+pattern.length());
													}
													else
														if (!readField.equals("/"+relativeName) &&
																!readField.equals("/custom") &&
																!(readField.indexOf("custom type=") >= 0))
														{
															log.error("Unexpected read field "+readField + " has been removed from DistribEndPoint");
															break;
														}
											}
				}
				// No branch deletes a stop tag, so that tag is still at the buffer start when
				// custom-field decoding begins.
				decodeCustomFields(res, buff);
			}
			catch ( StringIndexOutOfBoundsException e )
			{
				// With no '>' left, indexOf gives -1 and substring throws; decoding then ends
				// without custom fields and returns the partly filled object.
				;//no more messages.
			}
			return res;
		}
		throw new IllegalArgumentException("Bad buffer used");
	}

	@Override
	public void encodeCustomFields (DistribEndPoint distribEndPoint, Object buffer)
			throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(distribEndPoint, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields (DistribEndPoint distribEndPoint, Object buff)
			throws MarshallingException {
		// Buffers that are not StringBuilders are ignored here, whereas encode and decode throw
		// for them.
		if (buff instanceof StringBuilder)
		{
			XMLProtocolUtil.decodeCustomObject(distribEndPoint, (StringBuilder)buff, codecFactory);
		}
	}

	@Override
	public Class<DistribEndPoint> getRelativeClass () {
		return DistribEndPoint.class;
	}


}
