/*
 * Converts Holiday objects to and from XML text held in a StringBuilder. encode appends a Date and
 * a Name element, each written by the codec the factory returns for type 212, and then appends
 * custom fields through XMLProtocolUtil. decode reads the buffer from the front one tag at a time.
 * It handles plain, typed, custom and unknown elements until it reaches the closing tag or a
 * custom section, then passes the rest to decodeCustomFields. Both methods rely on codecFactory
 * and objectFactory being set; listener is optional.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Holiday;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * codec to encode/decode xml protocol for Holiday structure
 */
public class XMLHolidayCodec implements HolidayCodec {

	private static final Logger log = LoggerFactory.getLogger(XMLHolidayCodec.class);
	
	/**
	 * Supplies the field codecs, looked up by numeric type for Date and Name and by name for typed
	 * elements; the setter rejects null but the constructors do not check.
	 */
	protected CodecFactory codecFactory;
	protected STObjectFactory objectFactory;
	
	/**
	 * When this is null, decode logs unknown elements as warnings and skips them instead of
	 * reporting them.
	 */
	protected MarshallingListener listener;

	/**
	 * constructor - creates a new XMLHolidayCodec
	 * @param codecFactory codecFactory used to decode internal fields
	 * @param objectFactory object factory used to create Holiday objects
	 */
	public XMLHolidayCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * constructor - creates a new XMLHolidayCodec
	 * @param codecFactory codecFactory used to decode internal fields
	 * @param objectFactory object factory used to create Holiday objects
	 * @param listener marshalling listener used to notify when unknown field is found
	 */
	public XMLHolidayCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	@Override
	public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
		if(codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		} else {
			this.codecFactory = codecFactory;
		}
	}

	@Override
	public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException {
		if(objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		} else {
			this.objectFactory = objectFactory;
		}
	}

	@Override
	public void encode(Holiday holiday, Object buffer) throws MarshallingException {
		// Only a StringBuilder buffer is accepted; any other buffer reaches the
		// IllegalArgumentException below.
		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// A null holiday appends nothing at all, not even custom fields.
			if(holiday != null) {
				String dateValue = holiday.getDate();
				// A null value is left out entirely, so decoding that text leaves the property
				// unset.
				if(dateValue != null){
					// Type 212 is the same number decode uses for Date and Name, so the two
					// directions pick the same codec.
					short dateCodecType = 212;
					@SuppressWarnings("unchecked")
					Codec<MessageElement> dateCodec = codecFactory.getCodecByType(dateCodecType);
					StringField dateField = StringField.createStringField(dateValue);
					String dateClassName = dateCodec.getRelativeClass().getSimpleName();
					// When the codec works on StringField the tag stays plain; otherwise the
					// codec's class name goes into a type attribute, for example <Date type="X">,
					// and decode then routes it through its "Date type=" branch.
					if(dateClassName.equals("StringField")) {
						buff.append("<Date>");
						dateCodec.encode(dateField, buff);
						buff.append("</Date>");
					} else {
						buff.append("<Date type=\"").append(dateClassName).append("\">");
						dateCodec.encode(dateField, buff);
						buff.append("</Date>");
					}
				}
				String nameValue = holiday.getName();
				if(nameValue != null){
					short nameCodecType = 212;
					@SuppressWarnings("unchecked")
					Codec<MessageElement> nameCodec = codecFactory.getCodecByType(nameCodecType);
					StringField nameField = StringField.createStringField(nameValue);
					String nameClassName = nameCodec.getRelativeClass().getSimpleName();
					if(nameClassName.equals("StringField")) {
						buff.append("<Name>");
						nameCodec.encode(nameField, buff);
						buff.append("</Name>");
					} else {
						buff.append("<Name type=\"").append(nameClassName).append("\">");
						nameCodec.encode(nameField, buff);
						buff.append("</Name>");
					}
				}
				// Custom fields come after Date and Name, the order in which decode meets them.
				encodeCustomFields(holiday, buff);
			}
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public Holiday decode(Object buffer, Object context) throws MarshallingException {
		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// The object is created before parsing so that a partial result can still be returned
			// if the text is cut short.
			Holiday res = objectFactory.newHoliday();
			String relativeName = "Holiday";
			// A String context replaces "Holiday" as the element name whose closing tag ends the
			// loop.
			if(context != null && context instanceof String){
				relativeName = (String) context;
			}
			String pattern = null;
			try {
				String readField = "";
				// readField starts empty, so the loop always runs at least once. It stops after
				// reading "/" plus relativeName, "/custom", or a tag containing "custom type=".
				// These ending tags are left in the buffer.
				while(!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
					// Takes the text from the second character up to the first '>', so
					// "<Date>2024" gives "Date"; this assumes the buffer starts with '<'.
					readField = buff.substring(1, buff.indexOf(">"));
					//if-elseif statement because of decode fields and custom fields in xml protocol
					if (readField.equals("Date")) {
						//decode Date field
						pattern  = "<Date>";
						// Deleting through the opening tag puts the value at the start of the
						// buffer for the codec; the delete after decoding removes everything
						// through the closing tag.
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)212);
						res.setDate(((StringField)codec.decode(buff, readField)).getValue());
						pattern = "</Date>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("Date type=")) {
						//decode overwritten Date field
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0){
							// For readField `Date type="Foo"`, pos is 5, name becomes "Date", and
							// the slice from 11 to 14 is Foo with its quotes removed before it is
							// passed to getType.
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">")+1);
							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							// If no codec matches the type name, the value is not decoded, but the
							// element is still removed through its closing tag.
							if(codec != null) {
								try {
									// The setter is found by reflection as "set" plus the name,
									// and the first public method with that name is used. Errors
									// from decoding or invoking are logged and swallowed, so
									// parsing carries on.
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods){
										if (method.getName().equals("set" + name)){
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else if (readField.equals("Name")) {
						//decode Name field
						pattern  = "<Name>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = codecFactory.getCodecByType((short)212);
						res.setName(((StringField)codec.decode(buff, readField)).getValue());
						pattern = "</Name>";
						buff.delete(0, buff.indexOf(pattern)+pattern.length());
					} else if (readField.startsWith("Name type=")) {
						//decode overwritten Name field
						pattern = "type=";
						// Same steps as the typed Date branch, applied to Name.
						int pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0){
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">")+1);
							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods){
										if (method.getName().equals("set" + name)){
											Object obj = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								} catch(Exception e){
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						}
					} else {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// Any other typed element whose tag does not contain "custom" is a custom
						// field. It is stored with forceCustomField under the name from the tag.
						if(pos > 0 && readField.indexOf("custom") < 0){
							//decode custom field
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">")+1);
							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = codecFactory.getCodecByName(type);
							if(codec != null) {
								Object cf = codec.decode(buff, name);
								res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
							}
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
							continue;
						} else if(readField.indexOf("/") < 0 && readField.indexOf("custom") < 0){
							//decode unknown field
							//if a MarshallingListener is defined, it is notified of the unknown field
							pattern = "</" + readField + ">";
							if(listener != null) {
								pattern  = "<" + readField + ">";
								buff.delete(0, buff.indexOf(pattern)+pattern.length());
								pattern = "</" + readField + ">";
								String value = buff.substring(0, buff.indexOf(pattern));
								UnknownField uf = new UnknownField(
									res.getClass().getInterfaces()[0].getSimpleName(),
									readField,
									value
								);
								listener.onUnknownField(res, readField, uf);
							} else {
								log.warn("Field "+readField+" has been removed from Holiday");
							}
							pattern = "</" + readField + ">";
							buff.delete(0, buff.indexOf(pattern)+pattern.length());
						} else if(!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
							//unexpected read field
							//stop parsing when field is unknown
							log.error("Unexpected read field "+readField+" has been removed from Holiday");
							break;
						}
					}
				}
				decodeCustomFields(res, buff);
			} catch(StringIndexOutOfBoundsException sioobe) {
				//malformed or truncated buffer: return what has been decoded so far
			}
			// If a tag's '>' is missing, substring throws StringIndexOutOfBoundsException, the
			// catch above ends parsing, and the fields decoded up to that point are returned.
			return res;
		} else {
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public void encodeCustomFields(Holiday holiday, Object buffer) throws MarshallingException {
		// Uses the same codecFactory as the standard fields, so custom values are encoded by the
		// codecs registered there.
		XMLProtocolUtil.encodeCustomFields(holiday, buffer, codecFactory);
	}

	@Override
	public void decodeCustomFields(Holiday holiday, Object buff) throws MarshallingException {
		// Unlike encode and decode, a buffer that is not a StringBuilder is ignored here without
		// an exception.
		if(buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(holiday, (StringBuilder)buff, codecFactory);
		}
	}

	@Override
	public Class<Holiday> getRelativeClass() {
		// encode calls the same method on field codecs to decide whether a type attribute is
		// needed.
		return Holiday.class;
	}

}
