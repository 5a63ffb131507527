/*
 * Converts a LiquidityProviderCapabilities structure to and from flat XML text held in a
 * StringBuilder, with one child tag per property that is present. encode appends the child tags in
 * a fixed order and hands each value to a codec from the shared CodecFactory. It picks that codec
 * either by the value's own codec type or by a fixed type number. decode works like a cursor over
 * the buffer it shares with the nested codecs it calls: it reads the tag at the front, dispatches
 * on its name, fills the matching property, and deletes the consumed text. Tags with a type
 * attribute send the value to the codec named in that attribute. Tags with no branch become custom
 * fields or go to the optional MarshallingListener, and both directions end with the custom-field
 * helpers in XMLProtocolUtil.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.BooleanField;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.LongField;
import com.ixvalio.messages.fields.OrdType;
import com.ixvalio.messages.fields.OrderListRequestType;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.TimeInForce;
import com.ixvalio.messages.fields.VenueType;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.LiquidityProviderCapabilities;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no parsing state between calls: each encode or decode works only on the buffer passed in
 * and on the three references below, two of which can be replaced through the setters.
 */
public class XMLLiquidityProviderCapabilitiesCodec implements LiquidityProviderCapabilitiesCodec {
	/**
	 * Receives the errors that the typed-tag branches of decode catch and swallow, and the
	 * warnings for unknown tags dropped when no listener is set.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLLiquidityProviderCapabilitiesCodec.class);
	/**
	 * Supplies every nested codec, found by numeric type when encoding and by tag or
	 * type-attribute name when decoding. Neither encode nor decode checks it for null, so it must
	 * be set before either runs.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Only decode uses it, to create the empty structure that the decoded tags are written into.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional: when null, as with the two-argument constructor, decode logs unknown untyped tags
	 * instead of reporting them. There is no setter, so it can only be supplied at construction.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves listener null. Unlike the setters, it accepts null factories; a null factory then
	 * shows up only as an exception on the first encode or decode.
	 */
	public XMLLiquidityProviderCapabilitiesCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Same as the two-argument form, but also registers the listener that decode notifies about
	 * untyped tags it has no branch for.
	 */
	public XMLLiquidityProviderCapabilitiesCodec(final CodecFactory codecFactory, final STObjectFactory objectFactory,
	        final MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Rejects null so this path never installs a missing factory. encode and decode read the field
	 * on every lookup, so the new factory applies to all later calls.
	 */
	@Override
	public void setCodecFactory(final CodecFactory codecFactory) throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * Same null rule as setCodecFactory; it only changes which object decode creates and fills.
	 */
	@Override
	public void setObjectFactory(final STObjectFactory objectFactory) throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Appends only the child tags; the caller writes the tag that encloses the structure.
	 * Properties go out in a fixed order, but decode dispatches on tag names and accepts them in
	 * any order. A null structure writes nothing, not even custom fields. Any buffer other than a
	 * StringBuilder is refused with IllegalArgumentException.
	 */
	@Override
	public void encode(LiquidityProviderCapabilities liquidityProviderCapabilities, Object buffer) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			Codec<MessageElement> codecEncode = null;
			StringBuilder builder = (StringBuilder) buffer;
			short codecType = -1;
			if (liquidityProviderCapabilities != null) {
				// The list is used without a null check, so the getter must return a list here and
				// for the other two lists; an empty list is fine. An empty list writes no wrapper
				// tag at all, and decode then leaves the property as the factory created it.
				List<TimeInForce> localField = liquidityProviderCapabilities.getSupportedTimeInForces();
				int messageEltsNb = localField.size();
				if (messageEltsNb > 0) {
					builder.append("<SupportedTimeInForces>");
					for (int i = 0; i < messageEltsNb; i++) {
						// Each element picks its codec by its own codec type and is wrapped in a
						// tag named after that codec's relative class. For example, two elements
						// whose codec reports class X give
						// <SupportedTimeInForces><X>...</X><X>...</X></SupportedTimeInForces>.
						// decode uses that inner name to find the codec again.
						codecType = localField.get(i).getCodecType();
						codecEncode = codecFactory.getCodecByType(codecType);
						// An element whose type has no registered codec is skipped silently, so
						// the list can come back shorter after a round trip.
						if (codecEncode != null) {
							String localType = codecEncode.getRelativeClass().getSimpleName();
							builder.append("<" + localType + ">");
							codecEncode.encode(localField.get(i), builder);
							builder.append("</" + localType + ">");
						}
					}
					builder.append("</SupportedTimeInForces>");
				}
				// Same wrapper-and-element scheme as the previous list; decode ends this list at
				// /SupportedOrdTypes.
				List<OrdType> localField2 = liquidityProviderCapabilities.getSupportedOrdTypes();
				messageEltsNb = localField2.size();
				if (messageEltsNb > 0) {
					builder.append("<SupportedOrdTypes>");
					for (int i = 0; i < messageEltsNb; i++) {
						codecType = localField2.get(i).getCodecType();
						codecEncode = codecFactory.getCodecByType(codecType);
						if (codecEncode != null) {
							String localType = codecEncode.getRelativeClass().getSimpleName();
							builder.append("<" + localType + ">");
							codecEncode.encode(localField2.get(i), builder);
							builder.append("</" + localType + ">");
						}
					}
					builder.append("</SupportedOrdTypes>");
				}
				// A boolean is written only when the structure reports it as set, so an unset flag
				// and a false flag stay different after decoding. Before encoding, the primitive
				// is replaced by the BooleanField instance shared for its value.
				if (liquidityProviderCapabilities.isSetSupportIceberg()) {
					boolean booleanValue = liquidityProviderCapabilities.getSupportIceberg();
					codecType = 131;
					// Unlike the object-valued properties, the codec found under this fixed type
					// number is used without a null check, so the factory must register one for
					// it.
					codecEncode = codecFactory.getCodecByType(codecType);
					BooleanField intermediateValue = BooleanField.getUniqueInstanceByValue(booleanValue);
					String localTypeBooleanField = codecEncode.getRelativeClass().getSimpleName();
					// The type attribute is added only when the codec's class is not BooleanField,
					// e.g. <SupportIceberg type="Y">. decode then takes its typed branch and
					// resolves the codec by the name Y instead of by the fixed number.
					if (localTypeBooleanField.equals("BooleanField")) {
						builder.append("<SupportIceberg>");
						codecEncode.encode(intermediateValue, builder);
						builder.append("</SupportIceberg>");
					} else {
						builder.append("<SupportIceberg type=\"" + localTypeBooleanField + "\">");
						codecEncode.encode(intermediateValue, builder);
						builder.append("</SupportIceberg>");
					}
				}
				// Object-valued properties are left out when null. The codec comes from the
				// value's own codec type, so a value can bring its own codec. If that codec's
				// class name is not Quantity, the tag gets a type attribute, e.g. <MinQty
				// type="Z">, and decode looks up the codec named Z.
				Quantity localFieldQuantity = liquidityProviderCapabilities.getMinQty();
				if (localFieldQuantity != null) {  
					codecType = localFieldQuantity.getCodecType();
					Codec<MessageElement> elementCodec = codecFactory.getCodecByType(codecType);
					// If no codec is registered for the value's type, the whole property is
					// dropped without an error.
					if (elementCodec != null) {
						String className = elementCodec.getRelativeClass().getSimpleName();
						if (className.equals("Quantity")) {
							builder.append("<MinQty>");
							elementCodec.encode(localFieldQuantity, builder);
							builder.append("</MinQty>");
						} else {
							builder.append("<MinQty type=\"" + className + "\">");
							elementCodec.encode(localFieldQuantity, builder);
							builder.append("</MinQty>");
						}
					}
				}
				// Same scheme as MinQty. decode reads the plain QuantityIncrement tag with the
				// codec under a fixed type number and casts the result to Quantity, so the value
				// written without an attribute must decode to a Quantity there.
				Quantity localFieldQuantity2 = liquidityProviderCapabilities.getQuantityIncrement();
				if (localFieldQuantity2 != null) {  
					codecType = localFieldQuantity2.getCodecType();
					Codec<MessageElement> elementCodec = codecFactory.getCodecByType(codecType);
					if (elementCodec != null) {
						String className = elementCodec.getRelativeClass().getSimpleName();
						if (className.equals("Quantity")) {
							builder.append("<QuantityIncrement>");
							elementCodec.encode(localFieldQuantity2, builder);
							builder.append("</QuantityIncrement>");
						} else {
							builder.append("<QuantityIncrement type=\"" + className + "\">");
							elementCodec.encode(localFieldQuantity2, builder);
							builder.append("</QuantityIncrement>");
						}
					}
				}
				// Same set-flag rule and fixed-type codec as SupportIceberg; the tag name is
				// SupportMinQty.
				if (liquidityProviderCapabilities.isSetSupportMinQty()) {
					boolean booleanValue = liquidityProviderCapabilities.getSupportMinQty();
					codecType = 131;
					codecEncode = codecFactory.getCodecByType(codecType);
					BooleanField intermediateValue = BooleanField.getUniqueInstanceByValue(booleanValue);
					String localTypeBooleanField = codecEncode.getRelativeClass().getSimpleName();
					if (localTypeBooleanField.equals("BooleanField")) {
						builder.append("<SupportMinQty>");
						codecEncode.encode(intermediateValue, builder);
						builder.append("</SupportMinQty>");
					} else {
						builder.append("<SupportMinQty type=\"" + localTypeBooleanField + "\">");
						codecEncode.encode(intermediateValue, builder);
						builder.append("</SupportMinQty>");
					}
				}
				// Emitted only when set, with the attribute form chosen exactly as for the other
				// booleans.
				if (liquidityProviderCapabilities.isSetMDEntryIDMandatory()) {
					boolean booleanValue = liquidityProviderCapabilities.getMDEntryIDMandatory();
					codecType = 131;
					codecEncode = codecFactory.getCodecByType(codecType);
					BooleanField intermediateValue = BooleanField.getUniqueInstanceByValue(booleanValue);
					String localTypeBooleanField = codecEncode.getRelativeClass().getSimpleName();
					if (localTypeBooleanField.equals("BooleanField")) {
						builder.append("<MDEntryIDMandatory>");
						codecEncode.encode(intermediateValue, builder);
						builder.append("</MDEntryIDMandatory>");
					} else {
						builder.append("<MDEntryIDMandatory type=\"" + localTypeBooleanField + "\">");
						codecEncode.encode(intermediateValue, builder);
						builder.append("</MDEntryIDMandatory>");
					}
				}
				// Same boolean pattern; a reused codecEncode is reassigned here, so nothing
				// carries over from the previous property.
				if (liquidityProviderCapabilities.isSetSupportRHD()) {
					boolean booleanValue = liquidityProviderCapabilities.getSupportRHD();
					codecType = 131;
					codecEncode = codecFactory.getCodecByType(codecType);
					BooleanField intermediateValue = BooleanField.getUniqueInstanceByValue(booleanValue);
					String localTypeBooleanField = codecEncode.getRelativeClass().getSimpleName();
					if (localTypeBooleanField.equals("BooleanField")) {
						builder.append("<SupportRHD>");
						codecEncode.encode(intermediateValue, builder);
						builder.append("</SupportRHD>");
					} else {
						builder.append("<SupportRHD type=\"" + localTypeBooleanField + "\">");
						codecEncode.encode(intermediateValue, builder);
						builder.append("</SupportRHD>");
					}
				}
				// Third list property. Its wrapper tag is OrdListRequestTypes, the name decode
				// matches, and the element tags again come from the element codecs' class names.
				List<OrderListRequestType> localField8 = liquidityProviderCapabilities.getOrdListRequestTypes();
				messageEltsNb = localField8.size();
				if (messageEltsNb > 0) {
					builder.append("<OrdListRequestTypes>");
					for (int i = 0; i < messageEltsNb; i++) {
						codecType = localField8.get(i).getCodecType();
						codecEncode = codecFactory.getCodecByType(codecType);
						if (codecEncode != null) {
							String localType = codecEncode.getRelativeClass().getSimpleName();
							builder.append("<" + localType + ">");
							codecEncode.encode(localField8.get(i), builder);
							builder.append("</" + localType + ">");
						}
					}
					builder.append("</OrdListRequestTypes>");
				}
				// Tiered follows the same set-only boolean rule.
				if (liquidityProviderCapabilities.isSetTiered()) {
					boolean booleanValue = liquidityProviderCapabilities.getTiered();
					codecType = 131;
					codecEncode = codecFactory.getCodecByType(codecType);
					BooleanField intermediateValue = BooleanField.getUniqueInstanceByValue(booleanValue);
					String localTypeBooleanField = codecEncode.getRelativeClass().getSimpleName();
					if (localTypeBooleanField.equals("BooleanField")) {
						builder.append("<Tiered>");
						codecEncode.encode(intermediateValue, builder);
						builder.append("</Tiered>");
					} else {
						builder.append("<Tiered type=\"" + localTypeBooleanField + "\">");
						codecEncode.encode(intermediateValue, builder);
						builder.append("</Tiered>");
					}
				}
				// The long is wrapped with LongField.createLongField and encoded by the codec
				// under a second fixed type number. As with the booleans, it is written only when
				// set, and that codec is used without a null check.
				if (liquidityProviderCapabilities.isSetAgressiveOrderTimeOut()) {
					long localFieldLong = liquidityProviderCapabilities.getAgressiveOrderTimeOut();
					codecType = 215;
					codecEncode = codecFactory.getCodecByType(codecType);
					LongField intermediateValue = LongField.createLongField(localFieldLong);
					String localTypeLongField = codecEncode.getRelativeClass().getSimpleName();
					if (localTypeLongField.equals("LongField")) {
						builder.append("<AgressiveOrderTimeOut>");
						codecEncode.encode(intermediateValue, builder);
						builder.append("</AgressiveOrderTimeOut>");
					} else {
						builder.append("<AgressiveOrderTimeOut type=\"" + localTypeLongField + "\">");
						codecEncode.encode(intermediateValue, builder);
						builder.append("</AgressiveOrderTimeOut>");
					}
				}
				// decode reads the plain PriceIncrement tag with a fixed-type codec and casts the
				// result to Price; any other codec class produces the typed form instead.
				Price localFieldPrice2 = liquidityProviderCapabilities.getPriceIncrement();
				if (localFieldPrice2 != null) {  
					codecType = localFieldPrice2.getCodecType();
					Codec<MessageElement> elementCodec = codecFactory.getCodecByType(codecType);
					if (elementCodec != null) {
						String className = elementCodec.getRelativeClass().getSimpleName();
						if (className.equals("Price")) {
							builder.append("<PriceIncrement>");
							elementCodec.encode(localFieldPrice2, builder);
							builder.append("</PriceIncrement>");
						} else {
							builder.append("<PriceIncrement type=\"" + className + "\">");
							elementCodec.encode(localFieldPrice2, builder);
							builder.append("</PriceIncrement>");
						}
					}
				}
				// For the plain tag, decode casts the value read back to DateField, so the codec
				// named by this value's codec type decides whether the attribute is needed.
				DateField localFieldDateField = liquidityProviderCapabilities.getEndOfDay();
				if (localFieldDateField != null) {  
					codecType = localFieldDateField.getCodecType();
					Codec<MessageElement> elementCodec = codecFactory.getCodecByType(codecType);
					if (elementCodec != null) {
						String className = elementCodec.getRelativeClass().getSimpleName();
						if (className.equals("DateField")) {
							builder.append("<EndOfDay>");
							elementCodec.encode(localFieldDateField, builder);
							builder.append("</EndOfDay>");
						} else {
							builder.append("<EndOfDay type=\"" + className + "\">");
							elementCodec.encode(localFieldDateField, builder);
							builder.append("</EndOfDay>");
						}
					}
				}
		        // Here the tag name equals the type's class name, so the plain <VenueType> tag
		        // appears exactly when the codec's class is VenueType.
		        VenueType localFieldVenueType = liquidityProviderCapabilities.getVenueType();
		        if (localFieldVenueType != null) {  
		        	codecType = localFieldVenueType.getCodecType();
		        	Codec<MessageElement> elementCodec = codecFactory.getCodecByType(codecType);
		        	if (elementCodec != null) {
		        		String className = elementCodec.getRelativeClass().getSimpleName();
		        		if (className.equals("VenueType")) {
		        			builder.append("<VenueType>");
		        			elementCodec.encode(localFieldVenueType, builder);
		        			builder.append("</VenueType>");
		        		} else {
		        			builder.append("<VenueType type=\"" + className + "\">");
		        			elementCodec.encode(localFieldVenueType, builder);
		        			builder.append("</VenueType>");
		        		}
		        	}
		        }
		        // Written after VenueType even though it belongs with the other quantities; the
		        // order has no effect on decode.
		        Quantity localFieldQuantity3 = liquidityProviderCapabilities.getMaxQty();
		        if (localFieldQuantity3 != null) {  
		        	codecType = localFieldQuantity3.getCodecType();
		        	Codec<MessageElement> elementCodec = codecFactory.getCodecByType(codecType);
		        	if (elementCodec != null) {
		        		String className = elementCodec.getRelativeClass().getSimpleName();
		        		if (className.equals("Quantity")) {
		        			builder.append("<MaxQty>");
		        			elementCodec.encode(localFieldQuantity3, builder);
		        			builder.append("</MaxQty>");
		        		} else {
		        			builder.append("<MaxQty type=\"" + className + "\">");
		        			elementCodec.encode(localFieldQuantity3, builder);
		        			builder.append("</MaxQty>");
		        		}
		        	}
		        }
				// RejectOCRR uses the same set-only boolean form.
				if (liquidityProviderCapabilities.isSetRejectOCRR()) {
					boolean booleanValue = liquidityProviderCapabilities.getRejectOCRR();
					codecType = 131;
					codecEncode = codecFactory.getCodecByType(codecType);
					BooleanField intermediateValue = BooleanField.getUniqueInstanceByValue(booleanValue);
					String localTypeBooleanField = codecEncode.getRelativeClass().getSimpleName();
					if (localTypeBooleanField.equals("BooleanField")) {
						builder.append("<RejectOCRR>");
						codecEncode.encode(intermediateValue, builder);
						builder.append("</RejectOCRR>");
					} else {
						builder.append("<RejectOCRR type=\"" + localTypeBooleanField + "\">");
						codecEncode.encode(intermediateValue, builder);
						builder.append("</RejectOCRR>");
					}
				}
				// Last standard property; all standard tags come before the custom section
				// appended next.
				if (liquidityProviderCapabilities.isSetSupportRFQ()) {
					boolean booleanValue1 = liquidityProviderCapabilities.getSupportRFQ();
					codecType = 131;
					codecEncode = codecFactory.getCodecByType(codecType);
					BooleanField intermediateValue1 = BooleanField.getUniqueInstanceByValue(booleanValue1);
					String localTypeBooleanField1 = codecEncode.getRelativeClass().getSimpleName();
					if (localTypeBooleanField1.equals("BooleanField")) {
						builder.append("<SupportRFQ>");
						codecEncode.encode(intermediateValue1, builder);
						builder.append("</SupportRFQ>");
					} else {
						builder.append("<SupportRFQ type=\"" + localTypeBooleanField1 + "\">");
						codecEncode.encode(intermediateValue1, builder);
						builder.append("</SupportRFQ>");
					}
				}
				// Custom fields go last. decode stops its tag loop at the first /custom or custom
				// type= tag and passes the rest of the buffer to decodeCustomFields.
				encodeCustomFields(liquidityProviderCapabilities, builder);

			}
		
				} else {
			// Refused before anything is appended, so the buffer is never partly written for a
			// wrong buffer type.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Reads child tags from the front of the buffer until the structure's closing tag and deletes
	 * everything it consumes; it does not consume that closing tag. The buffer must start at the
	 * first child tag. If the structure's own opening tag were still there, it would be taken for
	 * an unknown field, and everything up to its closing tag would be discarded.
	 */
	@Override
	public LiquidityProviderCapabilities decode(final Object buffer, final Object context) throws MarshallingException {
		if (buffer instanceof StringBuilder) {
			StringBuilder builder = (StringBuilder) buffer;
			// A new object is created on each call, so properties missing from the text keep
			// whatever the factory set.
			LiquidityProviderCapabilities result = objectFactory.newLiquidityProviderCapabilities();
			// When context is a String, it replaces the closing tag name to stop at. For example,
			// with context Caps the loop ends at </Caps> instead of
			// </LiquidityProviderCapabilities>.
			String relativeName = LiquidityProviderCapabilities.class.getSimpleName();
			String field = "";
			Codec<MessageElement> codec = null;
			if (context != null && context instanceof String) {
				relativeName = (String) context;
			}
			try {
				// field starts empty, so the body runs at least once; after that it holds the last
				// tag read. The loop also stops on /custom or on any tag containing custom type=,
				// which is where decodeCustomFields takes over.
				while (!(field.equals("/" + relativeName) || field.equals("/custom") || field.indexOf("custom type=") >= 0)) {
					// Takes the text from the second character up to the first '>', so the buffer
					// is assumed to start with '<'. For example, <MinQty type="Q">5 gives MinQty
					// type="Q". When no '>' remains, indexOf returns -1, substring throws
					// StringIndexOutOfBoundsException, and the catch at the bottom ends decoding.
					field = builder.substring(1, builder.indexOf(">"));
					if (field.equals("SupportedTimeInForces")) {
						String localcMarshalledString = "<SupportedTimeInForces>";
						// Deletes up to the end of the first occurrence of the opening tag, which
						// was just read at the front of the buffer.
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						boolean hasNext = true;
						List<TimeInForce> elementList = new ArrayList<TimeInForce>();
							String localField = "";
							while (hasNext) {

								// Each inner tag names the codec that wrote the element; the inner
								// loop ends when it reads the wrapper's closing tag, which is
								// removed after the loop.
								localField = XMLProtocolUtil.getType(builder.substring(1, builder.indexOf(">")));
								if (localField.equals("/SupportedTimeInForces")) {
									hasNext = false;
								} else {
									localcMarshalledString = "<" + localField + ">";
									builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
									Codec<MessageElement> elementCodec = codecFactory.getCodecByName(localField);
									// When no codec has that name, the element is dropped: the
									// delete below still removes everything up to its closing tag,
									// content included.
									if (elementCodec != null) {
										Object addedValue = elementCodec.decode(builder, localField);
										Object wrappedField = addedValue;
										// The cast applies to what getUnwrappedField returns, so
										// that result must be a TimeInForce, or ClassCastException
										// leaves decode.
										Object unwrappedField = XMLProtocolUtil.getUnwrappedField(wrappedField);
										elementList.add((TimeInForce) unwrappedField);
									}
									localcMarshalledString = "</" + localField + ">";
									builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
								}
							}
						// The setter is called even for an empty wrapper, so the property becomes
						// an empty list instead of keeping the value the factory created.
						result.setSupportedTimeInForces(elementList);
						localcMarshalledString = "</SupportedTimeInForces>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.equals("SupportedOrdTypes")) {
						String localcMarshalledString = "<SupportedOrdTypes>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						boolean hasNext = true;
						List<OrdType> elementList = new ArrayList<OrdType>();
							String localField = "";
							while (hasNext) {

								// Same element loop as for SupportedTimeInForces, ending at
								// /SupportedOrdTypes, with OrdType as the required result of each
								// element codec.
								localField = XMLProtocolUtil.getType(builder.substring(1, builder.indexOf(">")));
								if (localField.equals("/SupportedOrdTypes")) {
									hasNext = false;
								} else {
									localcMarshalledString = "<" + localField + ">";
									builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
									Codec<MessageElement> elementCodec = codecFactory.getCodecByName(localField);
									if (elementCodec != null) {
										Object addedValue = elementCodec.decode(builder, localField);
										Object wrappedField = addedValue;
										Object unwrappedField = XMLProtocolUtil.getUnwrappedField(wrappedField);
										elementList.add((OrdType) unwrappedField);
									}
									localcMarshalledString = "</" + localField + ">";
									builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
								}
							}
						result.setSupportedOrdTypes(elementList);
						localcMarshalledString = "</SupportedOrdTypes>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.equals("SupportIceberg")) {
						String localcMarshalledString = "<SupportIceberg>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						// The codec under this fixed type must return a BooleanField, or the cast
						// throws. A null result skips the setter, leaving the flag as created.
						codec = codecFactory.getCodecByType((short) 131);
						BooleanField localField = (BooleanField) codec.decode(builder, field);
						if (localField != null) {
							result.setSupportIceberg(localField.getValue());
						}
						localcMarshalledString = "</SupportIceberg>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.startsWith("SupportIceberg type=")) {
						String localcMarshalledString = "type=";
						int pos = field.indexOf(localcMarshalledString);
						// This branch handles only typed tags whose text does not contain
						// "custom type=". Custom typed tags are what the loop condition treats as the
						// end of the standard fields.
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							// Example: for SupportIceberg type="Flag", pos is 15, so name is the
							// 14 characters before the space, SupportIceberg. The type text runs
							// from index 21, just past the opening quote, to before the closing
							// quote, which gives Flag.
							String name = field.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(field.substring(pos + localcMarshalledString.length() + 1, field.length() - 1));
							// Removes the whole opening tag, attribute included, so the value
							// codec starts on the content.
							builder.delete(0, builder.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									// The setter is found through reflection as the first public
									// method named set plus the tag name. Class.getMethods returns
									// methods in no fixed order, so with overloads the one chosen
									// is not determined. If no such method exists, nothing is
									// decoded and the delete below discards the content.
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(builder, name);
											Object wrappedObj = obj;
											Object unwrappedObj = XMLProtocolUtil.getUnwrappedField(wrappedObj);
											method.invoke(result, unwrappedObj);
											break;
										}
									}
								} catch (Exception e) {
									// Any failure in decoding or invoking, including a
									// MarshallingException from the codec or a value that does not
									// fit the setter, is logged and swallowed. Decoding continues
									// after the closing tag.
									log.error(e.getMessage());
								}
							}
							// The closing tag is rebuilt from name, so it must match the opening
							// tag's name exactly for the delete to land on it.
							localcMarshalledString = "</" + name + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						}
					} else if (field.equals("MinQty")) {
						String localcMarshalledString = "<MinQty>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						// The plain MinQty tag is read with the codec under this fixed type.
						// Unlike the boolean branches, the result is passed to the setter with no
						// null check, after a cast to Quantity.
						codec = codecFactory.getCodecByType((short) 223);
						result.setMinQty((Quantity) codec.decode(builder, field));
						localcMarshalledString = "</MinQty>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.startsWith("MinQty type=")) {
						String localcMarshalledString = "type=";
						int pos = field.indexOf(localcMarshalledString);
						// Same parsing and reflective setter lookup as the SupportIceberg typed
						// branch; here the target is a setter named setMinQty.
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							String name = field.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(field.substring(pos + localcMarshalledString.length() + 1, field.length() - 1));
							builder.delete(0, builder.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(builder, name);
											Object wrappedObj = obj;
											Object unwrappedObj = XMLProtocolUtil.getUnwrappedField(wrappedObj);
											method.invoke(result, unwrappedObj);
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							localcMarshalledString = "</" + name + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						}
					} else if (field.equals("QuantityIncrement")) {
						String localcMarshalledString = "<QuantityIncrement>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						// Same fixed type and cast as MinQty, applied to QuantityIncrement.
						codec = codecFactory.getCodecByType((short) 223);
						result.setQuantityIncrement((Quantity) codec.decode(builder, field));
						localcMarshalledString = "</QuantityIncrement>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.startsWith("QuantityIncrement type=")) {
						String localcMarshalledString = "type=";
						int pos = field.indexOf(localcMarshalledString);
						// Typed QuantityIncrement tag; a decoded value that setQuantityIncrement
						// cannot take causes an invoke error that is only logged.
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							String name = field.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(field.substring(pos + localcMarshalledString.length() + 1, field.length() - 1));
							builder.delete(0, builder.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(builder, name);
											Object wrappedObj = obj;
											Object unwrappedObj = XMLProtocolUtil.getUnwrappedField(wrappedObj);
											method.invoke(result, unwrappedObj);
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							localcMarshalledString = "</" + name + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						}
					} else if (field.equals("SupportMinQty")) {
						String localcMarshalledString = "<SupportMinQty>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						// Plain boolean tag: the cast must succeed, and a null result leaves
						// SupportMinQty untouched.
						codec = codecFactory.getCodecByType((short) 131);
						BooleanField localField = (BooleanField) codec.decode(builder, field);
						if (localField != null) {
							result.setSupportMinQty(localField.getValue());
						}
						localcMarshalledString = "</SupportMinQty>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.startsWith("SupportMinQty type=")) {
						String localcMarshalledString = "type=";
						int pos = field.indexOf(localcMarshalledString);
						// Typed SupportMinQty tag; the setter receives whatever getUnwrappedField
						// returns for the codec named in the attribute.
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							String name = field.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(field.substring(pos + localcMarshalledString.length() + 1, field.length() - 1));
							builder.delete(0, builder.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(builder, name);
											Object wrappedObj = obj;
											Object unwrappedObj = XMLProtocolUtil.getUnwrappedField(wrappedObj);
											method.invoke(result, unwrappedObj);
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							localcMarshalledString = "</" + name + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						}
					} else if (field.equals("MDEntryIDMandatory")) {
						String localcMarshalledString = "<MDEntryIDMandatory>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						// Same boolean handling for MDEntryIDMandatory.
						codec = codecFactory.getCodecByType((short) 131);
						BooleanField localField = (BooleanField) codec.decode(builder, field);
						if (localField != null) {
							result.setMDEntryIDMandatory(localField.getValue());
						}
						localcMarshalledString = "</MDEntryIDMandatory>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.startsWith("MDEntryIDMandatory type=")) {
						String localcMarshalledString = "type=";
						int pos = field.indexOf(localcMarshalledString);
						// Typed MDEntryIDMandatory tag, resolved by attribute name and set by
						// reflection.
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							String name = field.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(field.substring(pos + localcMarshalledString.length() + 1, field.length() - 1));
							builder.delete(0, builder.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(builder, name);
											Object wrappedObj = obj;
											Object unwrappedObj = XMLProtocolUtil.getUnwrappedField(wrappedObj);
											method.invoke(result, unwrappedObj);
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							localcMarshalledString = "</" + name + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						}
					} else if (field.equals("SupportRHD")) {
						String localcMarshalledString = "<SupportRHD>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						// Same boolean handling for SupportRHD.
						codec = codecFactory.getCodecByType((short) 131);
						BooleanField localField = (BooleanField) codec.decode(builder, field);
						if (localField != null) {
							result.setSupportRHD(localField.getValue());
						}
						localcMarshalledString = "</SupportRHD>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.startsWith("SupportRHD type=")) {
						String localcMarshalledString = "type=";
						int pos = field.indexOf(localcMarshalledString);
						// Typed SupportRHD tag, handled like the other typed branches.
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							String name = field.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(field.substring(pos + localcMarshalledString.length() + 1, field.length() - 1));
							builder.delete(0, builder.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(builder, name);
											Object wrappedObj = obj;
											Object unwrappedObj = XMLProtocolUtil.getUnwrappedField(wrappedObj);
											method.invoke(result, unwrappedObj);
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							localcMarshalledString = "</" + name + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						}
					} else if (field.equals("OrdListRequestTypes")) {
						String localcMarshalledString = "<OrdListRequestTypes>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						boolean hasNext = true;
						List<OrderListRequestType> elementList = new ArrayList<OrderListRequestType>();
							String localField = "";
							while (hasNext) {

								// Elements are decoded with codecs found by tag name, so the inner
								// tag names must match codec names known to the factory.
								localField = XMLProtocolUtil.getType(builder.substring(1, builder.indexOf(">")));
								if (localField.equals("/OrdListRequestTypes")) {
									hasNext = false;
								} else {
									localcMarshalledString = "<" + localField + ">";
									builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
									// A missing codec drops the element and its content, as in the
									// other list loops.
									Codec<MessageElement> elementCodec = codecFactory.getCodecByName(localField);
									if (elementCodec != null) {
										Object addedValue = elementCodec.decode(builder, localField);
										Object wrappedField = addedValue;
										Object unwrappedField = XMLProtocolUtil.getUnwrappedField(wrappedField);
										elementList.add((OrderListRequestType) unwrappedField);
									}
									localcMarshalledString = "</" + localField + ">";
									builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
								}
							}
						// Set even when the list is empty, as for the other two lists.
						result.setOrdListRequestTypes(elementList);
						localcMarshalledString = "</OrdListRequestTypes>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.equals("Tiered")) {
						String localcMarshalledString = "<Tiered>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						// Same boolean handling for Tiered.
						codec = codecFactory.getCodecByType((short) 131);
						BooleanField localField = (BooleanField) codec.decode(builder, field);
						if (localField != null) {
							result.setTiered(localField.getValue());
						}
						localcMarshalledString = "</Tiered>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.startsWith("Tiered type=")) {
						String localcMarshalledString = "type=";
						int pos = field.indexOf(localcMarshalledString);
						// Typed Tiered tag, resolved by attribute name and set by reflection.
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							String name = field.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(field.substring(pos + localcMarshalledString.length() + 1, field.length() - 1));
							builder.delete(0, builder.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(builder, name);
											Object wrappedObj = obj;
											Object unwrappedObj = XMLProtocolUtil.getUnwrappedField(wrappedObj);
											method.invoke(result, unwrappedObj);
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							localcMarshalledString = "</" + name + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						}
					} else if (field.equals("AgressiveOrderTimeOut")) {
						String localcMarshalledString = "<AgressiveOrderTimeOut>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						// The LongField result is dereferenced without a null check. A null from
						// the codec therefore raises NullPointerException, which the catch below
						// does not handle, so it leaves decode.
						codec = codecFactory.getCodecByType((short) 215);
						LongField localField = (LongField) codec.decode(builder, field);
						result.setAgressiveOrderTimeOut(localField.getValue());
						localcMarshalledString = "</AgressiveOrderTimeOut>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.startsWith("AgressiveOrderTimeOut type=")) {
						String localcMarshalledString = "type=";
						int pos = field.indexOf(localcMarshalledString);
						// Typed AgressiveOrderTimeOut tag; any failure here is logged and the
						// property is left unset.
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							String name = field.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(field.substring(pos + localcMarshalledString.length() + 1, field.length() - 1));
							builder.delete(0, builder.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(builder, name);
											Object wrappedObj = obj;
											Object unwrappedObj = XMLProtocolUtil.getUnwrappedField(wrappedObj);
											method.invoke(result, unwrappedObj);
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							localcMarshalledString = "</" + name + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						}
					} else if (field.equals("PriceIncrement")) {
						String localcMarshalledString = "<PriceIncrement>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						// The plain PriceIncrement tag is read with the codec under this fixed
						// type and cast to Price.
						codec = codecFactory.getCodecByType((short) 221);
						result.setPriceIncrement((Price) codec.decode(builder, field));
						localcMarshalledString = "</PriceIncrement>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.startsWith("PriceIncrement type=")) {
						String localcMarshalledString = "type=";
						int pos = field.indexOf(localcMarshalledString);
						// Typed PriceIncrement tag, matching the attribute form encode writes when
						// the codec's class is not Price.
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							String name = field.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(field.substring(pos + localcMarshalledString.length() + 1, field.length() - 1));
							builder.delete(0, builder.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(builder, name);
											Object wrappedObj = obj;
											Object unwrappedObj = XMLProtocolUtil.getUnwrappedField(wrappedObj);
											method.invoke(result, unwrappedObj);
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							localcMarshalledString = "</" + name + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						}
					} else if (field.equals("EndOfDay")) {
						String localcMarshalledString = "<EndOfDay>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						// The plain EndOfDay tag is read with the codec under this fixed type and
						// cast to DateField.
						codec = codecFactory.getCodecByType((short) 218);
						result.setEndOfDay((DateField) codec.decode(builder, field));
						localcMarshalledString = "</EndOfDay>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.startsWith("EndOfDay type=")) {
						String localcMarshalledString = "type=";
						int pos = field.indexOf(localcMarshalledString);
						// Typed EndOfDay tag, resolved by attribute name and set by reflection.
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							String name = field.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(field.substring(pos + localcMarshalledString.length() + 1, field.length() - 1));
							builder.delete(0, builder.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(builder, name);
											Object wrappedObj = obj;
											Object unwrappedObj = XMLProtocolUtil.getUnwrappedField(wrappedObj);
											method.invoke(result, unwrappedObj);
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							localcMarshalledString = "</" + name + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						}
					} else if (field.equals("VenueType")) {
						String localcMarshalledString = "<VenueType>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						// The plain VenueType tag is read with the codec under this fixed type and
						// cast to VenueType.
						codec = codecFactory.getCodecByType((short) 319);
						result.setVenueType((VenueType) codec.decode(builder, field));
						localcMarshalledString = "</VenueType>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.startsWith("VenueType type=")) {
						String localcMarshalledString = "type=";
						int pos = field.indexOf(localcMarshalledString);
						// Typed VenueType tag, handled like the other typed branches.
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							String name = field.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(field.substring(pos + localcMarshalledString.length() + 1, field.length() - 1));
							builder.delete(0, builder.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(builder, name);
											Object wrappedObj = obj;
											Object unwrappedObj = XMLProtocolUtil.getUnwrappedField(wrappedObj);
											method.invoke(result, unwrappedObj);
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							localcMarshalledString = "</" + name + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						}
					} else if (field.equals("MaxQty")) {
						String localcMarshalledString = "<MaxQty>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						// Same fixed type and cast as MinQty, applied to MaxQty.
						codec = codecFactory.getCodecByType((short) 223);
						result.setMaxQty((Quantity) codec.decode(builder, field));
						localcMarshalledString = "</MaxQty>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.startsWith("MaxQty type=")) {
						String localcMarshalledString = "type=";
						int pos = field.indexOf(localcMarshalledString);
						// Typed MaxQty tag, handled like the other typed branches.
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							String name = field.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(field.substring(pos + localcMarshalledString.length() + 1, field.length() - 1));
							builder.delete(0, builder.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(builder, name);
											Object wrappedObj = obj;
											Object unwrappedObj = XMLProtocolUtil.getUnwrappedField(wrappedObj);
											method.invoke(result, unwrappedObj);
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							localcMarshalledString = "</" + name + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						}
					} else if (field.equals("RejectOCRR")) {
						String localcMarshalledString = "<RejectOCRR>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						// Same boolean handling for RejectOCRR.
						codec = codecFactory.getCodecByType((short) 131);
						BooleanField localField = (BooleanField) codec.decode(builder, field);
						if (localField != null) {
							result.setRejectOCRR(localField.getValue());
						}
						localcMarshalledString = "</RejectOCRR>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.startsWith("RejectOCRR type=")) {
						String localcMarshalledString = "type=";
						int pos = field.indexOf(localcMarshalledString);
						// Typed RejectOCRR tag, resolved by attribute name and set by reflection.
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							String name = field.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(field.substring(pos + localcMarshalledString.length() + 1, field.length() - 1));
							builder.delete(0, builder.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(builder, name);
											Object wrappedObj = obj;
											Object unwrappedObj = XMLProtocolUtil.getUnwrappedField(wrappedObj);
											method.invoke(result, unwrappedObj);
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							localcMarshalledString = "</" + name + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						}
					} else if (field.equals("SupportRFQ")) {
						String localcMarshalledString = "<SupportRFQ>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						// Same boolean handling for SupportRFQ, the last named property.
						codec = codecFactory.getCodecByType((short) 131);
						BooleanField localField = (BooleanField) codec.decode(builder, field);
						if (localField != null) {
							result.setSupportRFQ(localField.getValue());
						}
						localcMarshalledString = "</SupportRFQ>";
						builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
					} else if (field.startsWith("SupportRFQ type=")) {
						String localcMarshalledString = "type=";
						int pos = field.indexOf(localcMarshalledString);
						// Typed SupportRFQ tag; after it, only the generic and fallback branches
						// remain.
						if (pos > 0 && field.indexOf("custom type=") < 0) {
							String name = field.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(field.substring(pos + localcMarshalledString.length() + 1, field.length() - 1));
							builder.delete(0, builder.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								try {
									for (Method method : result.getClass().getMethods()) {
										if (method.getName().equals("set" + name)) {
											Object obj = codec.decode(builder, name);
											Object wrappedObj = obj;
											Object unwrappedObj = XMLProtocolUtil.getUnwrappedField(wrappedObj);
											method.invoke(result, unwrappedObj);
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							localcMarshalledString = "</" + name + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						}
					}
						else if (field.indexOf("type=") > 0 && field.indexOf("custom") < 0) {
							// Typed field without a dedicated branch: kept as a custom field
							String localcMarshalledString = "type=";
						// Reached for any tag with type= after its first character and no custom
						// in it. For example, Foo type="Bar" gives the name Foo and the codec name
						// from Bar. Unlike the dedicated typed branches, no try block surrounds
						// the decode, so its exceptions propagate. An unknown codec name drops the
						// content.
						int pos = field.indexOf(localcMarshalledString);
							String name = field.substring(0, pos - 1);
	
							String type = XMLProtocolUtil.getType(field.substring(pos + localcMarshalledString.length() + 1, field.length() - 1));
							builder.delete(0, builder.indexOf(">") + 1);
							codec = codecFactory.getCodecByName(type);
							if (codec != null) {
								Object customField = codec.decode(builder, name);
								Object wrappedCustomField = customField;
								Object unwrappedCustomField = XMLProtocolUtil.getUnwrappedField(wrappedCustomField);
								// Stored under the tag name through forceCustomField, not through
								// a setter.
								result.forceCustomField(name, unwrappedCustomField);
							}
							localcMarshalledString = "</" + name + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						}
						else if (field.indexOf("/") < 0 && field.indexOf("custom") < 0) {
							// An untyped opening tag with no branch, e.g. <Foo>7</Foo>.
							String localcMarshalledString = "</" + field + ">";
							if (listener != null) {
								localcMarshalledString = "<" + field + ">";
								builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
								localcMarshalledString = "</" + field + ">";
								// The value is the raw text up to the first closing tag of the
								// same name, so nested markup is kept as text.
								String value = builder.substring(0, builder.indexOf(localcMarshalledString));
								// Reports under the simple name of the first interface that the
								// result's class declares directly. That class must declare at
								// least one, or the index throws ArrayIndexOutOfBoundsException.
								UnknownField uf = new UnknownField(result.getClass().getInterfaces()[0].getSimpleName(), field, value);
								listener.onUnknownField(result, field, uf);
							} else
								log.warn("Field " + field + " has been removed from LiquidityProviderCapabilities");
							// Runs with or without a listener, so the unknown tag and its content
							// are always removed and decoding goes on.
							localcMarshalledString = "</" + field + ">";
							builder.delete(0, builder.indexOf(localcMarshalledString) + localcMarshalledString.length());
						} else {
							// Reached for closing tags and for tags containing custom. The three
							// terminators end the loop normally.
							if (field.equals("/" + relativeName) || (field.equals("/custom")) || (field.indexOf("custom type=") >= 0))
								break;
							else {
								// Any other closing tag, such as a stray one, also ends the loop,
								// but only after this error is logged.
								log.error("Unexpected read field " + field + " has been removed from LiquidityProviderCapabilities");
								break;
							}
						}
					}
					// Custom tags are decoded only on this normal exit. At this point the buffer
					// still starts at the terminating tag found above.
					decodeCustomFields(result, builder);
					return result;
			} catch (StringIndexOutOfBoundsException e) {
				// Any StringIndexOutOfBoundsException during the loop, including one from a nested
				// codec on truncated text, returns what has been decoded so far and skips
				// decodeCustomFields.
				return result;
			}
		} else {
			// Non-StringBuilder buffers are refused before a result is created.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Called by encode after the standard tags, with this codec's factory.
	 */
	@Override
	public void encodeCustomFields(LiquidityProviderCapabilities liquidityProviderCapabilities, Object buffer)
	        throws MarshallingException {
		  // The buffer is passed on without the StringBuilder check that encode makes.
		  XMLProtocolUtil.encodeCustomFields(liquidityProviderCapabilities, buffer, codecFactory);
	  }

	/**
	 * Called by decode once the standard tags have been consumed.
	 */
	@Override
	public void decodeCustomFields(LiquidityProviderCapabilities liquidityProviderCapabilities, Object builder)
	        throws MarshallingException {
		// A buffer that is not a StringBuilder is ignored silently, unlike in encode and decode,
		// which throw.
		if (builder instanceof StringBuilder) {
			 XMLProtocolUtil.decodeCustomObject(liquidityProviderCapabilities, (StringBuilder) builder, codecFactory);
		}
	}

	/**
	 * Its simple name, LiquidityProviderCapabilities, is the default closing tag decode stops at.
	 * encode calls the same method on nested codecs to name element tags and type attributes.
	 */
	@Override
	public Class<LiquidityProviderCapabilities> getRelativeClass() {

		return LiquidityProviderCapabilities.class;
	}

}
