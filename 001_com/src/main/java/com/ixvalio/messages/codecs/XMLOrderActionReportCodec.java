/*
 * Converts an OrderActionReport to and from XML-like text held in a StringBuilder. encode appends
 * each non-null field in a fixed order, wrapped in an element named after the field, and adds a
 * type attribute whenever the field's codec reports a different class; it then appends the custom
 * fields. decode peeks at the tag at the front of the buffer, branches on its text, deletes what
 * it has consumed and repeats until it reaches the report's end tag or a custom section, which it
 * passes to decodeCustomFields. Nested codecs come from the shared CodecFactory, looked up by
 * numeric type or by name. The STObjectFactory creates the result, and the optional listener
 * receives unknown elements.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.OrderActionID;
import com.ixvalio.messages.fields.Status;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.MessageRouting;
import com.ixvalio.messages.structures.OrderActionReport;
import com.ixvalio.messages.structures.SecurityDefinition;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Both directions work directly on the caller's StringBuilder: encode only appends to its end, and
 * decode deletes from its front as it reads.
 */
public class XMLOrderActionReportCodec implements OrderActionReportCodec
{
	private static final Logger log = LoggerFactory.getLogger(XMLOrderActionReportCodec.class);

	/**
	 * Supplies every nested codec. The constructors accept null here; only setCodecFactory rejects
	 * it.
	 */
	protected CodecFactory		codecFactory;
	/**
	 * Creates the empty report that decode fills.
	 */
	protected STObjectFactory	objectFactory;
	/**
	 * The two-argument constructor leaves this null, and decode then logs and drops unknown
	 * elements instead of reporting them.
	 */
	protected MarshallingListener listener;

	public XMLOrderActionReportCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory)
	{
		this.codecFactory	= codecFactory;
		this.objectFactory	= objectFactory;
	}

	/**
	 * Use this form when elements that OrderActionReport does not know must reach the listener as
	 * UnknownField values rather than being dropped.
	 */
	public XMLOrderActionReportCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory, final MarshallingListener listener)
	{
		this.codecFactory	= codecFactory;
		this.objectFactory	= objectFactory;
		this.listener = listener;
	}

	@Override
	public void setCodecFactory(final CodecFactory codecFactory) throws IllegalArgumentException
	{
		// Rejects null, unlike the constructors, so once this setter has run the factory is
		// non-null.
		if(codecFactory == null) throw new IllegalArgumentException("CodecFactory is null");
		this.codecFactory = codecFactory;
	}

	@Override
	public void setObjectFactory(final STObjectFactory objectFactory) throws IllegalArgumentException
	{
		if(objectFactory == null) throw new IllegalArgumentException("STObjectFactory is null");
		this.objectFactory = objectFactory;
	}


	@Override
	public void encode(final OrderActionReport orderActionReport, final Object buffer)  throws MarshallingException
	{
		// Only a StringBuilder is accepted, and any other buffer raises IllegalArgumentException.
		// A null report appends nothing at all, not even custom fields.
		if(buffer instanceof StringBuilder){
			final StringBuilder buff = (StringBuilder) buffer;

			if(orderActionReport != null) {
					// Each element field goes through the same steps. It is skipped when null.
					// Otherwise its codec is looked up by the type the value itself reports, the
					// field is skipped silently when no codec is registered, and the codec's
					// output is wrapped in the field's tag.
					final SecurityDefinition securityDefinition = orderActionReport.getSecurityDefinition();
					if(securityDefinition != null){
						final short securityDefinitionCodecType = securityDefinition.getCodecType();
						@SuppressWarnings("unchecked")
						final Codec<MessageElement> codec = this.codecFactory.getCodecByType(securityDefinitionCodecType);
						if(codec != null){
							final String className = codec.getRelativeClass().getSimpleName();
							// Example: a codec whose relative class is SecurityDefinition gives
							// <SecurityDefinition>...</SecurityDefinition>. A codec reporting a
							// class named FxDefinition gives <SecurityDefinition
							// type="FxDefinition">, which decode later resolves by name.
							if(className.equals("SecurityDefinition")){
								buff.append("<SecurityDefinition>");
								codec.encode(securityDefinition, buff);
								buff.append("</SecurityDefinition>");
							}else{
								buff.append("<SecurityDefinition type=\"" + className + "\">");
								codec.encode(securityDefinition, buff);
								buff.append("</SecurityDefinition>");
							}
						}
					}

					final com.ixvalio.messages.structures.MessageRouting messageRouting = orderActionReport.getMessageRouting();
					if(messageRouting != null){
						final short messageRoutingCodecType = messageRouting.getCodecType();
						@SuppressWarnings("unchecked")
						final Codec<MessageElement> codec = this.codecFactory.getCodecByType(messageRoutingCodecType);
						if(codec != null){
							final String className = codec.getRelativeClass().getSimpleName();
							if(className.equals("MessageRouting")){
								buff.append("<MessageRouting>");
								codec.encode(messageRouting, buff);
								buff.append("</MessageRouting>");
							}else{
								buff.append("<MessageRouting type=\"" + className + "\">");
								codec.encode(messageRouting, buff);
								buff.append("</MessageRouting>");
							}
						}
					}

					final com.ixvalio.messages.fields.OrderActionID orderActionID = orderActionReport.getOrderActionID();
					if(orderActionID != null){
						final short orderActionIDCodecType = orderActionID.getCodecType();
						@SuppressWarnings("unchecked")
						final Codec<MessageElement> codec = this.codecFactory.getCodecByType(orderActionIDCodecType);
						if(codec != null){
							final String className = codec.getRelativeClass().getSimpleName();
							if(className.equals("OrderActionID")){
								buff.append("<OrderActionID>");
								codec.encode(orderActionID, buff);
								buff.append("</OrderActionID>");
							}else{
								buff.append("<OrderActionID type=\"" + className + "\">");
								codec.encode(orderActionID, buff);
								buff.append("</OrderActionID>");
							}
						}
					}

				final java.lang.String type = orderActionReport.getType();
				if(type != null){
					// Type is a plain String, so it is wrapped with StringField.createStringField
					// and encoded by the codec registered under the fixed type 212, the same one
					// used for Reason.
					final short typeCodecType = 212;
					@SuppressWarnings("unchecked")
					final Codec<MessageElement> typeCodec = this.codecFactory.getCodecByType(typeCodecType);
					final StringField typeField = StringField.createStringField(type);

					final String typeClassName = typeCodec.getRelativeClass().getSimpleName();
					if(typeClassName.equals("StringField")){
						buff.append("<Type>");
						typeCodec.encode(typeField, buff);
						buff.append("</Type>");
					}else{
						buff.append("<Type type=\"" + typeClassName + "\">");
						typeCodec.encode(typeField, buff);
						buff.append("</Type>");
					}
				}

					final com.ixvalio.messages.fields.Status status = orderActionReport.getStatus();
					if(status != null){
						final short statusCodecType = status.getCodecType();
						@SuppressWarnings("unchecked")
						final Codec<MessageElement> codec = this.codecFactory.getCodecByType(statusCodecType);
						if(codec != null){
							final String className = codec.getRelativeClass().getSimpleName();
							if(className.equals("Status")){
								buff.append("<Status>");
								codec.encode(status, buff);
								buff.append("</Status>");
							}else{
								buff.append("<Status type=\"" + className + "\">");
								codec.encode(status, buff);
								buff.append("</Status>");
							}
						}
					}

				// Reason is handled exactly as Type: it is wrapped in a StringField and encoded
				// with codec 212.
				final java.lang.String reason = orderActionReport.getReason();
				if(reason != null){
					final short reasonCodecType = 212;
					@SuppressWarnings("unchecked")
					final Codec<MessageElement> reasonCodec = this.codecFactory.getCodecByType(reasonCodecType);
					final StringField reasonField = StringField.createStringField(reason);

					final String reasonClassName = reasonCodec.getRelativeClass().getSimpleName();
					if(reasonClassName.equals("StringField")){
						buff.append("<Reason>");
						reasonCodec.encode(reasonField, buff);
						buff.append("</Reason>");
					}else{
						buff.append("<Reason type=\"" + reasonClassName + "\">");
						reasonCodec.encode(reasonField, buff);
						buff.append("</Reason>");
					}
				}

			// Custom fields are appended last, after all named elements. decode stops at the first
			// custom tag and hands everything from there on to decodeCustomFields.
			encodeCustomFields(orderActionReport, buffer);
			}
		}else{
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	@Override
	public OrderActionReport decode(final Object buffer, final Object context)  throws MarshallingException
	{
		if(buffer instanceof StringBuilder){
			final StringBuilder buff = (StringBuilder) buffer;

			// A fresh report is created for each call. Fields absent from the buffer keep whatever
			// value the factory gives them.
			final OrderActionReport res = objectFactory.newOrderActionReport();

			// The closing tag that ends the loop defaults to OrderActionReport, and a String
			// context replaces it. For example, the context "Report" makes the loop stop at
			// </Report>. A context that is not a String is ignored.
			String relativeName = "OrderActionReport";
			if(context != null && context instanceof String){
				relativeName = (String)context;
			}

			int pos;
			String readField, name, type, value, pattern = null;


			try
			{

				readField = "";
				// The loop stops before consuming the end tag, a </custom> tag or any tag
				// containing custom type=. That tag stays at the front of the buffer for
				// decodeCustomFields.
				while(!readField.equals("/" + relativeName) && !readField.equals("/custom") && !(readField.indexOf("custom type=") >= 0) ){
					// Peeks at the text between the first character and the first '>' without
					// removing it, which assumes the buffer starts with '<'; for
					// "<Status>abc</Status>" this gives "Status". When no '>' remains, indexOf
					// returns -1 and substring throws StringIndexOutOfBoundsException, which the
					// catch below turns into a return of the report decoded so far.
					readField = buff.substring(1,buff.indexOf(">"));

					// we need to loop through and check which field it is
					// if the end is reached the we can return
					if(readField.equals("SecurityDefinition")){

						pattern = "<SecurityDefinition>";
						// Deletes through the opening tag so the nested codec sees only the
						// element's content, with the tag name passed as its context.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						final Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)4);
						res.setSecurityDefinition((SecurityDefinition)codec.decode(buff, readField));

						pattern = "</SecurityDefinition>";
						// Removes everything up to and including the first matching closing tag,
						// whether or not the nested codec already consumed part of the content.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						           // the <SecurityDefinition> when custom type 
					}else if(readField.startsWith("SecurityDefinition type=")){

						pattern = "type=";
						pos = readField.indexOf(pattern);
						// Tags mentioning "custom type=" are left to the custom field path.
						if(pos > 0 && readField.indexOf("custom type=") < 0){
							// For SecurityDefinition type="X", pos is 19 and name is substring(0,
							// 18), which is SecurityDefinition; the type text runs from pos + 6 to
							// length - 1, dropping both quotes.
							name = readField.substring(0, pos - 1);
							type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							// Only the opening tag is removed here; the content is decoded below
							// by the codec named in the attribute.
							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							final Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
							//  we need to call the correct setter with the obtained object
							if(codec != null) {
								try {
									// The value is applied through the public method named set
									// plus the tag name, found by reflection. Decoding happens
									// only once such a method is found, and the unwrapped result
									// is passed to it.
									final Method[] methods = res.getClass().getMethods();
									for (final Method method : methods) {
										if (method.getName().equals("set" + name)) {
											final Object obj = codec.decode(buff,name);

											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch (Exception e){
									// Any failure while decoding or invoking is logged with its
									// message only, and the field keeps its previous value.
									log.error(e.getMessage());
								}
							}

							// Runs whether or not a codec or setter was found, so an element that
							// could not be applied is still removed and the loop moves on.
							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());

						}     //<MessageRouting> when not custom type 
					}else if(readField.equals("MessageRouting")){

						pattern = "<MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						final Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)6);
						res.setMessageRouting((MessageRouting)codec.decode(buff, readField));

						pattern = "</MessageRouting>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						 // the <MessageRouting> when custom type 
					}else if(readField.startsWith("MessageRouting type=")){

						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0){
							name = readField.substring(0, pos - 1);
							type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							// As in every typed branch, the name is taken from the tag text, so
							// the setter looked up is setMessageRouting.
							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							final Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
							//  we need to call the correct setter with the obtained object
							if(codec != null) {
								try {
									final Method[] methods = res.getClass().getMethods();
									for (final Method method : methods) {
										if (method.getName().equals("set" + name)) {
											final Object obj = codec.decode(buff,name);

											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch (Exception e){
									log.error(e.getMessage());
								}
							}

							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());

						}    //<OrderActionID> when not custom type 
					}else if(readField.equals("OrderActionID")){

						pattern = "<OrderActionID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						final Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)312);
						res.setOrderActionID((OrderActionID)codec.decode(buff, readField));

						pattern = "</OrderActionID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

							 // the <OrderActionID> when custom type 
					}else if(readField.startsWith("OrderActionID type=")){

						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0){
							name = readField.substring(0, pos - 1);
							type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							final Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
							//  we need to call the correct setter with the obtained object
							if(codec != null) {
								try {
									final Method[] methods = res.getClass().getMethods();
									for (final Method method : methods) {
										if (method.getName().equals("set" + name)) {
											final Object obj = codec.decode(buff,name);

											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch (Exception e){
									log.error(e.getMessage());
								}
							}

							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());

						}            //<Type> when not custom type 
					}else if(readField.equals("Type")){

						pattern = "<Type>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						final Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)212);
						// Type and Reason are decoded as a StringField through codec 212, and only
						// its inner String is stored, mirroring the wrapping done in encode.
						res.setType(((StringField)codec.decode(buff, readField)).getValue());

						pattern = "</Type>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					 // the <Type> when custom type 
					}else if(readField.startsWith("Type type=")){

						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0){
							name = readField.substring(0, pos - 1);
							type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							final Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
							//  we need to call the correct setter with the obtained object
							if(codec != null) {
								try {
									final Method[] methods = res.getClass().getMethods();
									for (final Method method : methods) {
										if (method.getName().equals("set" + name)) {
											final Object obj = codec.decode(buff,name);

											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch (Exception e){
									log.error(e.getMessage());
								}
							}

							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());

						}        //<Status> when not custom type 
					}else if(readField.equals("Status")){

						pattern = "<Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						final Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)258);
						res.setStatus((Status)codec.decode(buff, readField));

						pattern = "</Status>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

							 // the <Status> when custom type 
					}else if(readField.startsWith("Status type=")){

						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0){
							// Worked example: for Status type="MyStatus", pos is 7 and name is
							// substring(0, 6), which is Status. The type text runs from index 13
							// to length - 1, which gives MyStatus without its quotes, and that
							// value is passed to XMLProtocolUtil.getType.
							name = readField.substring(0, pos - 1);
							type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							final Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
							//  we need to call the correct setter with the obtained object
							if(codec != null) {
								try {
									final Method[] methods = res.getClass().getMethods();
									for (final Method method : methods) {
										if (method.getName().equals("set" + name)) {
											final Object obj = codec.decode(buff,name);

											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch (Exception e){
									log.error(e.getMessage());
								}
							}

							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());

						}          //<Reason> when not custom type 
					}else if(readField.equals("Reason")){

						pattern = "<Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						final Codec<MessageElement> codec = this.codecFactory.getCodecByType((short)212);
						// Reason is decoded the same way as Type, with codec 212 and the
						// StringField's inner value.
						res.setReason(((StringField)codec.decode(buff, readField)).getValue());

						pattern = "</Reason>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					   // the <Reason> when custom type 
					}else if(readField.startsWith("Reason type=")){

						pattern = "type=";
						pos = readField.indexOf(pattern);
						if(pos > 0 && readField.indexOf("custom type=") < 0){
							name = readField.substring(0, pos - 1);
							type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);
							@SuppressWarnings("unchecked")
							final Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
							//  we need to call the correct setter with the obtained object
							if(codec != null) {
								try {
									final Method[] methods = res.getClass().getMethods();
									for (final Method method : methods) {
										if (method.getName().equals("set" + name)) {
											final Object obj = codec.decode(buff,name);

											method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
											break;
										}
									}
								}catch (Exception e){
									log.error(e.getMessage());
								}
							}

							pattern = "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());

						}

					}else if((pos = readField.indexOf("type=")) > 0  && readField.indexOf("custom") < 0){

						// Any other tag that carries a type attribute and does not mention custom
						// is a field outside the named set. It is decoded by the codec named in
						// the attribute and stored with forceCustomField under its tag name; for
						// example, <Venue type="X"> is stored under Venue.
						name = readField.substring(0, pos - 1);
						type = XMLProtocolUtil.getType(readField.substring(pos + "type=".length() +1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);
						@SuppressWarnings("unchecked")
						final Codec<MessageElement> codec = this.codecFactory.getCodecByName(type);
						// the message has custom fields besides of all the fields that are normally available
						// now adding custom fields to the message
						if(codec != null){
							// When no codec is found for the name, nothing is stored and the
							// delete below simply skips the element.
							final Object cf = codec.decode(buff, name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
						}

						pattern = "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}else if ((readField.indexOf("/") < 0) && (readField.indexOf("custom") < 0))
					{
						// we have an unknown field, hand it to the listener if there is one
						pattern = "</" + readField + ">";
						// With a listener, the raw text between the opening tag and the first
						// matching closing tag is handed over as an UnknownField. It is labelled
						// with the simple name of the first interface the report's class
						// implements, and any nested markup is passed on as text.
						if(listener != null){
							pattern = "<" + readField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
							pattern = "</" + readField + ">";
							value = buff.substring(0, buff.indexOf(pattern));
							final UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),readField,value);
							listener.onUnknownField(res, readField, uf);
						}else{
							// Without a listener the element is only logged and then discarded.
							log.warn("Field "+readField+" has been removed from OrderActionReport");
						}

						// The element is consumed in both cases, so the loop continues with the
						// next tag.
						pattern = "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					}

					else if (!readField.equals("/" + relativeName) && !readField.equals("/custom") && !(readField.indexOf("custom type=") >= 0) )
					{
						// we should not get here
						log.error("Unexpected read field "+readField+" has been removed from OrderActionReport");
						// Any remaining tag, such as a stray closing tag, ends the loop early.
						// decodeCustomFields still runs on whatever is left in the buffer.
						break;
					}
				}

				// Runs with the buffer positioned at the tag that stopped the loop. It is skipped
				// when the loop ended through the exception.
				decodeCustomFields(res,buff);
			}
			catch (final StringIndexOutOfBoundsException e)
			{
			}

			// Also reached after the empty catch, so a truncated buffer yields a partly filled
			// report instead of an error.
			return res;
		}
		else{
			// As in encode, a buffer that is not a StringBuilder is rejected.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.OrderActionReportCodec#encodeCustomFields(com.ixvalio.messages.structures.OrderActionReport, java.lang.Object)
	 */
	@Override
	public void encodeCustomFields(final OrderActionReport orderActionReport, final Object buffer) throws MarshallingException
	{
		// Delegates to the shared helper, passing this codec's factory so it can look up a codec
		// for each custom field.
		XMLProtocolUtil.encodeCustomFields(orderActionReport, buffer, this.codecFactory);
	}

	/* (non-Javadoc)
	 * @see com.ixvalio.messages.codecs.OrderActionReportCodec#decodeCustomFields(com.ixvalio.messages.structures.OrderActionReport, java.lang.Object)
	 */
	@Override
	public void decodeCustomFields(final OrderActionReport orderActionReport, final Object buff) throws MarshallingException
	{
		// Unlike decode, this method silently ignores a buffer that is not a StringBuilder.
		if(buff instanceof StringBuilder)
		{
			XMLProtocolUtil.decodeCustomObject(orderActionReport, (StringBuilder)buff, this.codecFactory);
		}
	}

	@Override
	public Class<OrderActionReport> getRelativeClass()
	{
		// In the encode pattern above, the simple name of a codec's relative class decides between
		// a plain tag and a type attribute.
		return OrderActionReport.class;
	}
}
