/*
 * Converts an InstrumentStats object to and from XML-like text held in a StringBuilder. The value
 * of each field is handed to a Codec looked up in the CodecFactory. encode appends one child
 * element, in a fixed order, for each non-null field whose codec is found, then the custom fields,
 * and writes no enclosing element. decode creates an empty InstrumentStats from the
 * STObjectFactory and consumes the buffer tag by tag, choosing a branch from the tag text. It
 * stops at the closing tag named by the context, at a custom-field marker, or at an unexpected
 * tag, and then passes the rest to decodeCustomFields. Unknown tags become custom fields, go to
 * the optional MarshallingListener, or are logged.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.MovingDirection;
import com.ixvalio.messages.fields.NegotiationID;
import com.ixvalio.messages.fields.NegotiationState;
import com.ixvalio.messages.fields.Price;
import com.ixvalio.messages.fields.Quantity;
import com.ixvalio.messages.fields.SecurityID;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.InstrumentStats;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no per-call state: everything read or written lives in the caller's StringBuilder. The
 * three fields below are only read by encode and decode, and only replaced by the constructors and
 * setters.
 */
public class XMLInstrumentStatsCodec implements InstrumentStatsCodec {
	/**
	 * Shared logger for reflective setter failures, warnings about tags with no matching field,
	 * and errors for unexpected tags that end decoding.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(XMLInstrumentStatsCodec.class);
	/**
	 * Supplies codecs both by numeric type and by name. The numeric type comes from a value's
	 * getCodecType in encode, or from a fixed number in decode. The name comes from a type
	 * attribute. Every field's encode and decode goes through it.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the empty InstrumentStats that decoded tags are written into.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional. When null, plain tags that decode does not recognise are logged as warnings and
	 * dropped instead of being reported as UnknownField objects.
	 */
	protected MarshallingListener listener;

	/**
	 * Leaves listener null. Neither constructor rejects null arguments; only the setters below
	 * check for null.
	 */
	public XMLInstrumentStatsCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Same as the two-argument form, plus a listener that decode notifies about each unrecognised
	 * plain tag along with its raw text.
	 */
	public XMLInstrumentStatsCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory, MarshallingListener listener) {
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Replaces the factory used by all later encode and decode calls. A null argument raises
	 * IllegalArgumentException before assignment, so the previous factory stays in place.
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		if (codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * Replaces the factory that decode uses to create its result. A null argument is rejected and
	 * leaves the old one in place; encode never reads this field.
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if (objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Only a StringBuilder buffer is accepted. Any other type raises IllegalArgumentException, and
	 * that check comes before the null test on instrumentStats, so a null object with a valid
	 * buffer appends nothing, not even custom fields. A present field is written as
	 * <Name>value</Name>, or as <Name type="X">value</Name> when the simple name X of its codec's
	 * relative class differs from the field's declared type. decode uses that attribute to look
	 * the codec up by name.
	 */
	@Override
	public void encode(InstrumentStats instrumentStats, Object buffer)
			throws MarshallingException {
		if ((buffer instanceof StringBuilder)) {
			StringBuilder buff = (StringBuilder) buffer;
			if (instrumentStats != null) {
				// The codec is chosen from the codec type that the value itself reports, not from
				// a fixed number. The decode branch for a bare tag, by contrast, always uses type
				// 189.
				SecurityID securityID = instrumentStats.getSecurityID();
				if (securityID != null) {
					short codecType = securityID.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					// If the factory has no codec for the reported type, the element is left out
					// silently and the later fields are still written.
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						// A codec whose relative class is named SecurityID gets a bare tag. Any
						// other, for example one named X, produces <SecurityID
						// type="X">…</SecurityID>, which decode sends to its "SecurityID type="
						// branch.
						if (className.equals("SecurityID")) {
							buff.append("<SecurityID>");
							codec.encode(securityID, buff);
							buff.append("</SecurityID>");
						} else {
							buff.append("<SecurityID type=\"" + className
									+ "\">");
							codec.encode(securityID, buff);
							buff.append("</SecurityID>");
						}
					}
				}

				// The name is stored as a plain String, so it has no codec type of its own and
				// needs a wrapper to pass through a codec.
				String securityName = instrumentStats.getSecurityName();
				if (securityName != null) {
					// Uses the fixed codec type 212, the same number that decode's bare
					// SecurityName branch looks up.
					short codecType = 212;
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					// A fresh StringField is built on each call only to carry the string into the
					// codec. Nothing keeps a reference to it afterwards.
					StringField stringField = StringField
							.createStringField(securityName);
					// The bare <SecurityName> tag is written only when this codec's class is named
					// StringField; otherwise the class name goes into a type attribute.
					String className = codec.getRelativeClass().getSimpleName();
					if (className.equals("StringField")) {
						buff.append("<SecurityName>");
						codec.encode(stringField, buff);
						buff.append("</SecurityName>");
					} else {
						buff.append("<SecurityName type=\"" + className + "\">");
						codec.encode(stringField, buff);
						buff.append("</SecurityName>");
					}
				}

				// The Price fields from here on follow the SecurityID pattern. The bare tag is
				// used only when the codec's relative class is named exactly Price.
				Price highPx = instrumentStats.getHighPx();
				if (highPx != null) {
					short codecType = highPx.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Price")) {
							buff.append("<HighPx>");
							codec.encode(highPx, buff);
							buff.append("</HighPx>");
						} else {
							buff.append("<HighPx type=\"" + className + "\">");
							codec.encode(highPx, buff);
							buff.append("</HighPx>");
						}
					}
				}

				// Same shape for LowPx. A missing codec drops only this element, and the following
				// fields are still appended.
				Price lowPx = instrumentStats.getLowPx();
				if (lowPx != null) {
					short codecType = lowPx.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Price")) {
							buff.append("<LowPx>");
							codec.encode(lowPx, buff);
							buff.append("</LowPx>");
						} else {
							buff.append("<LowPx type=\"" + className + "\">");
							codec.encode(lowPx, buff);
							buff.append("</LowPx>");
						}
					}
				}

				// Tag names are written verbatim and must match the strings decode compares
				// against, such as equals("OpenPx") and startsWith("OpenPx type=").
				Price openPx = instrumentStats.getOpenPx();
				if (openPx != null) {
					short codecType = openPx.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Price")) {
							buff.append("<OpenPx>");
							codec.encode(openPx, buff);
							buff.append("</OpenPx>");
						} else {
							buff.append("<OpenPx type=\"" + className + "\">");
							codec.encode(openPx, buff);
							buff.append("</OpenPx>");
						}
					}
				}

				// ClosePx and NotNullClosePx come from separate getters and are each written only
				// when non-null, so either can appear without the other.
				Price closePx = instrumentStats.getClosePx();
				if (closePx != null) {
					short codecType = closePx.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Price")) {
							buff.append("<ClosePx>");
							codec.encode(closePx, buff);
							buff.append("</ClosePx>");
						} else {
							buff.append("<ClosePx type=\"" + className + "\">");
							codec.encode(closePx, buff);
							buff.append("</ClosePx>");
						}
					}
				}

				// Written after ClosePx. decode does not depend on element order, because each tag
				// is matched by name wherever it appears.
				Price notNullClosePx = instrumentStats.getNotNullClosePx();
				if (notNullClosePx != null) {
					short codecType = notNullClosePx.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Price")) {
							buff.append("<NotNullClosePx>");
							codec.encode(notNullClosePx, buff);
							buff.append("</NotNullClosePx>");
						} else {
							buff.append("<NotNullClosePx type=\"" + className
									+ "\">");
							codec.encode(notNullClosePx, buff);
							buff.append("</NotNullClosePx>");
						}
					}
				}

				// The last traded price. Its decode branch is kept apart from LastPxDirection
				// because both the equality test and the prefix test need the tag name to end
				// right after LastPx.
				Price lastPx = instrumentStats.getLastPx();
				if (lastPx != null) {
					short codecType = lastPx.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Price")) {
							buff.append("<LastPx>");
							codec.encode(lastPx, buff);
							buff.append("</LastPx>");
						} else {
							buff.append("<LastPx type=\"" + className + "\">");
							codec.encode(lastPx, buff);
							buff.append("</LastPx>");
						}
					}
				}

				// The Quantity fields compare against the simple name Quantity when choosing
				// between the bare tag and the type attribute.
				Quantity lastSize = instrumentStats.getLastSize();
				if (lastSize != null) {
					short codecType = lastSize.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Quantity")) {
							buff.append("<LastSize>");
							codec.encode(lastSize, buff);
							buff.append("</LastSize>");
						} else {
							buff.append("<LastSize type=\"" + className + "\">");
							codec.encode(lastSize, buff);
							buff.append("</LastSize>");
						}
					}
				}

				// A MovingDirection value. The bare form is read back in decode with the codec for
				// type 142, whatever type the value reported here.
				MovingDirection lastPxDirection = instrumentStats
						.getLastPxDirection();
				if (lastPxDirection != null) {
					short codecType = lastPxDirection.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("MovingDirection")) {
							buff.append("<LastPxDirection>");
							codec.encode(lastPxDirection, buff);
							buff.append("</LastPxDirection>");
						} else {
							buff.append("<LastPxDirection type=\"" + className
									+ "\">");
							codec.encode(lastPxDirection, buff);
							buff.append("</LastPxDirection>");
						}
					}
				}

				// A DateField value. The bare form is read back with the codec for type 218; the
				// attribute form uses the codec class name written here.
				DateField lastTradeDate = instrumentStats.getLastTradeDate();
				if (lastTradeDate != null) {
					short codecType = lastTradeDate.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("DateField")) {
							buff.append("<LastTradeDate>");
							codec.encode(lastTradeDate, buff);
							buff.append("</LastTradeDate>");
						} else {
							buff.append("<LastTradeDate type=\"" + className
									+ "\">");
							codec.encode(lastTradeDate, buff);
							buff.append("</LastTradeDate>");
						}
					}
				}

				// Same Quantity pattern. A null getVol simply produces no Vol element, and decode
				// then leaves the field at whatever the new object starts with.
				Quantity vol = instrumentStats.getVol();
				if (vol != null) {
					short codecType = vol.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Quantity")) {
							buff.append("<Vol>");
							codec.encode(vol, buff);
							buff.append("</Vol>");
						} else {
							buff.append("<Vol type=\"" + className + "\">");
							codec.encode(vol, buff);
							buff.append("</Vol>");
						}
					}
				}

				// The three LastNegoSize elements are distinct tags. decode tells them apart
				// because neither equals("LastNegoSize") nor startsWith("LastNegoSize type=")
				// accepts a name followed by S or B.
				Quantity lastNegoSize = instrumentStats.getLastNegoSize();
				if (lastNegoSize != null) {
					short codecType = lastNegoSize.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Quantity")) {
							buff.append("<LastNegoSize>");
							codec.encode(lastNegoSize, buff);
							buff.append("</LastNegoSize>");
						} else {
							buff.append("<LastNegoSize type=\"" + className
									+ "\">");
							codec.encode(lastNegoSize, buff);
							buff.append("</LastNegoSize>");
						}
					}
				}

				// Same Quantity pattern for the S variant; the element is skipped when its getter
				// returns null or no codec exists.
				Quantity lastNegoSizeS = instrumentStats.getLastNegoSizeS();
				if (lastNegoSizeS != null) {
					short codecType = lastNegoSizeS.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Quantity")) {
							buff.append("<LastNegoSizeS>");
							codec.encode(lastNegoSizeS, buff);
							buff.append("</LastNegoSizeS>");
						} else {
							buff.append("<LastNegoSizeS type=\"" + className
									+ "\">");
							codec.encode(lastNegoSizeS, buff);
							buff.append("</LastNegoSizeS>");
						}
					}
				}

				// Same Quantity pattern for the B variant.
				Quantity lastNegoSizeB = instrumentStats.getLastNegoSizeB();
				if (lastNegoSizeB != null) {
					short codecType = lastNegoSizeB.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Quantity")) {
							buff.append("<LastNegoSizeB>");
							codec.encode(lastNegoSizeB, buff);
							buff.append("</LastNegoSizeB>");
						} else {
							buff.append("<LastNegoSizeB type=\"" + className
									+ "\">");
							codec.encode(lastNegoSizeB, buff);
							buff.append("</LastNegoSizeB>");
						}
					}
				}

				// A Price element. decode reads its bare form with the same type-221 codec used by
				// the other price fields.
				Price lastNegoPx = instrumentStats.getLastNegoPx();
				if (lastNegoPx != null) {
					short codecType = lastNegoPx.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Price")) {
							buff.append("<LastNegoPx>");
							codec.encode(lastNegoPx, buff);
							buff.append("</LastNegoPx>");
						} else {
							buff.append("<LastNegoPx type=\"" + className
									+ "\">");
							codec.encode(lastNegoPx, buff);
							buff.append("</LastNegoPx>");
						}
					}
				}

				// A NegotiationID value. decode reads the bare form with the codec for type 232
				// and casts the result to NegotiationID.
				NegotiationID negotiationID = instrumentStats
						.getNegotiationID();
				if (negotiationID != null) {
					short codecType = negotiationID.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("NegotiationID")) {
							buff.append("<NegotiationID>");
							codec.encode(negotiationID, buff);
							buff.append("</NegotiationID>");
						} else {
							buff.append("<NegotiationID type=\"" + className
									+ "\">");
							codec.encode(negotiationID, buff);
							buff.append("</NegotiationID>");
						}
					}
				}

				// A NegotiationState value. decode reads the bare form with the codec for type 233
				// and casts the result to NegotiationState.
				NegotiationState negotiationState = instrumentStats
						.getNegotiationState();
				if (negotiationState != null) {
					short codecType = negotiationState.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("NegotiationState")) {
							buff.append("<NegotiationState>");
							codec.encode(negotiationState, buff);
							buff.append("</NegotiationState>");
						} else {
							buff.append("<NegotiationState type=\"" + className
									+ "\">");
							codec.encode(negotiationState, buff);
							buff.append("</NegotiationState>");
						}
					}
				}

				// The second MovingDirection field. Its tag name differs from LastPxDirection, so
				// decode's equality and prefix tests keep the two apart.
				MovingDirection lastNegoPxDirection = instrumentStats
						.getLastNegoPxDirection();
				if (lastNegoPxDirection != null) {
					short codecType = lastNegoPxDirection.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("MovingDirection")) {
							buff.append("<LastNegoPxDirection>");
							codec.encode(lastNegoPxDirection, buff);
							buff.append("</LastNegoPxDirection>");
						} else {
							buff.append("<LastNegoPxDirection type=\""
									+ className + "\">");
							codec.encode(lastNegoPxDirection, buff);
							buff.append("</LastNegoPxDirection>");
						}
					}
				}

				// A Quantity written under the short tag TVS. The tag name, not the getter name,
				// is what decode matches.
				Quantity tvs = instrumentStats.getTVS();
				if (tvs != null) {
					short codecType = tvs.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Quantity")) {
							buff.append("<TVS>");
							codec.encode(tvs, buff);
							buff.append("</TVS>");
						} else {
							buff.append("<TVS type=\"" + className + "\">");
							codec.encode(tvs, buff);
							buff.append("</TVS>");
						}
					}
				}

				// A Quantity written under the tag TVB, handled exactly like TVS.
				Quantity tvb = instrumentStats.getTVB();
				if (tvb != null) {
					short codecType = tvb.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Quantity")) {
							buff.append("<TVB>");
							codec.encode(tvb, buff);
							buff.append("</TVB>");
						} else {
							buff.append("<TVB type=\"" + className + "\">");
							codec.encode(tvb, buff);
							buff.append("</TVB>");
						}
					}
				}

				// The second DateField element. It is read back like LastTradeDate, with the codec
				// for type 218 when the tag is bare.
				DateField realOpenTime = instrumentStats.getRealOpenTime();
				if (realOpenTime != null) {
					short codecType = realOpenTime.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("DateField")) {
							buff.append("<RealOpenTime>");
							codec.encode(realOpenTime, buff);
							buff.append("</RealOpenTime>");
						} else {
							buff.append("<RealOpenTime type=\"" + className
									+ "\">");
							codec.encode(realOpenTime, buff);
							buff.append("</RealOpenTime>");
						}
					}
				}

				// A Price written under the tag AP.
				Price ap = instrumentStats.getAP();
				if (ap != null) {
					short codecType = ap.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Price")) {
							buff.append("<AP>");
							codec.encode(ap, buff);
							buff.append("</AP>");
						} else {
							buff.append("<AP type=\"" + className + "\">");
							codec.encode(ap, buff);
							buff.append("</AP>");
						}
					}
				}

				// A Price written under the tag BP.
				Price bp = instrumentStats.getBP();
				if (bp != null) {
					short codecType = bp.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("Price")) {
							buff.append("<BP>");
							codec.encode(bp, buff);
							buff.append("</BP>");
						} else {
							buff.append("<BP type=\"" + className + "\">");
							codec.encode(bp, buff);
							buff.append("</BP>");
						}
					}
				}

				// A UserID value. decode reads the bare form with the codec for type 199 and casts
				// the result to UserID.
				UserID execAuthority = instrumentStats.getExecAuthority();
				if (execAuthority != null) {
					short codecType = execAuthority.getCodecType();
					@SuppressWarnings("unchecked")
					Codec<MessageElement> codec = this.codecFactory
							.getCodecByType(codecType);
					if (codec != null) {
						String className = codec.getRelativeClass()
								.getSimpleName();
						if (className.equals("UserID")) {
							buff.append("<ExecAuthority>");
							codec.encode(execAuthority, buff);
							buff.append("</ExecAuthority>");
						} else {
							buff.append("<ExecAuthority type=\"" + className
									+ "\">");
							codec.encode(execAuthority, buff);
							buff.append("</ExecAuthority>");
						}
					}
				}

				// Custom fields are appended after every standard element. decode's loop ends at
				// the first custom marker, so placing them last keeps standard tags ahead of that
				// marker.
				encodeCustomFields(instrumentStats, buff);
			}
		} else {
			// Raised for any non-StringBuilder buffer, including null, before anything is read
			// from instrumentStats.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Returns a new InstrumentStats filled from the tags at the front of buff, deleting text from
	 * the start of the caller's StringBuilder as it goes. Reading starts at the first character,
	 * so the caller must have consumed any enclosing start tag. When context is a String it names
	 * the closing tag to stop at: context "Stats" stops at </Stats>. A null or non-String context
	 * keeps "InstrumentStats".
	 */
	@Override
	public InstrumentStats decode(Object buffer, Object context)
			throws MarshallingException {
		if ((buffer instanceof StringBuilder)) {
			StringBuilder buff = (StringBuilder) buffer;
			// Created before any parsing, so the early return on a truncated buffer still hands
			// back every field set so far.
			InstrumentStats res = this.objectFactory.newInstrumentStats();
			String relativeName = "InstrumentStats";
			if ((context != null) && ((context instanceof String))) {
				relativeName = (String) context;
			}

			String pattern = null;
			try {
				// Starts empty so the loop body runs at least once; an empty string matches none
				// of the three stop tests.
				String readField = "";
				// Tested after each tag is handled, on the last tag text read. The loop stops
				// after reading the closing tag for relativeName, </custom>, or a tag containing
				// custom type=. None of these is deleted, so decodeCustomFields finds it at the
				// front of buff.
				while ((!readField.equals("/" + relativeName))
						&& (!readField.equals("/custom"))
						&& (readField.indexOf("custom type=") < 0)) {
					// Takes the text between the first character and the first '>'. For a buffer
					// starting <HighPx type="P">1</HighPx>, readField is HighPx type="P". If no
					// '>' remains, indexOf gives -1 and substring throws
					// StringIndexOutOfBoundsException, which ends decoding through the catch
					// below.
					readField = buff.substring(1, buff.indexOf(">"));
					// A bare SecurityID tag. The value is decoded with the codec for fixed type
					// 189 and cast to SecurityID, so that codec must return one; otherwise the
					// ClassCastException propagates out of decode. The second delete then drops
					// everything through the first </SecurityID>.
					if (readField.equals("SecurityID")) {
						pattern = "<SecurityID>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 189);
						res.setSecurityID((SecurityID) codec.decode(buff,
								readField));
						pattern = "</SecurityID>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("SecurityID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// Tags mentioning "custom type=" are left alone here so that they reach the loop
						// condition and decodeCustomFields.
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							// Removes the opening tag up to its '>' so that the codec starts
							// reading at the element's content.
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							// If no codec is registered for that name, no setter is called, but
							// the delete after this block still discards the element.
							if (codec != null) {
								try {
									// Looks up the setter by name alone, "set" plus the tag name,
									// ignoring parameter types; the first public method with that
									// name gets the unwrapped value. The codec is called only
									// after a setter is found. If there is none, the content is
									// never decoded and is simply discarded with the closing tag.
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									// Any failure inside the codec or the reflective call, such as
									// an argument type the setter rejects, is logged by its
									// message alone. The field stays unset and decoding continues
									// with the next tag.
									log.error(e.getMessage());
								}
							}
							// The closing tag is built from the name cut out of the tag. Because
							// of the startsWith test this is always </SecurityID> here.
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("SecurityName")) {
						pattern = "<SecurityName>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 212);
						res.setSecurityName(((StringField) codec.decode(buff,
								readField)).getValue());
						pattern = "</SecurityName>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("SecurityName type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("HighPx")) {
						pattern = "<HighPx>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 221);
						res.setHighPx((Price) codec.decode(buff, readField));
						pattern = "</HighPx>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("HighPx type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("LowPx")) {
						pattern = "<LowPx>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 221);
						res.setLowPx((Price) codec.decode(buff, readField));
						pattern = "</LowPx>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("LowPx type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("OpenPx")) {
						pattern = "<OpenPx>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 221);
						res.setOpenPx((Price) codec.decode(buff, readField));
						pattern = "</OpenPx>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("OpenPx type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("ClosePx")) {
						pattern = "<ClosePx>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 221);
						res.setClosePx((Price) codec.decode(buff, readField));
						pattern = "</ClosePx>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("ClosePx type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("NotNullClosePx")) {
						pattern = "<NotNullClosePx>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 221);
						res.setNotNullClosePx((Price) codec.decode(buff,
								readField));
						pattern = "</NotNullClosePx>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("NotNullClosePx type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("LastPx")) {
						pattern = "<LastPx>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 221);
						res.setLastPx((Price) codec.decode(buff, readField));
						pattern = "</LastPx>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("LastPx type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("LastSize")) {
						pattern = "<LastSize>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 223);
						res.setLastSize((Quantity) codec.decode(buff, readField));
						pattern = "</LastSize>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("LastSize type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("LastPxDirection")) {
						pattern = "<LastPxDirection>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 142);
						res.setLastPxDirection((MovingDirection) codec.decode(
								buff, readField));
						pattern = "</LastPxDirection>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("LastPxDirection type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("LastTradeDate")) {
						pattern = "<LastTradeDate>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 218);
						res.setLastTradeDate((DateField) codec.decode(buff,
								readField));
						pattern = "</LastTradeDate>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("LastTradeDate type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("Vol")) {
						pattern = "<Vol>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 223);
						res.setVol((Quantity) codec.decode(buff, readField));
						pattern = "</Vol>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("Vol type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("LastNegoSize")) {
						pattern = "<LastNegoSize>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 223);
						res.setLastNegoSize((Quantity) codec.decode(buff,
								readField));
						pattern = "</LastNegoSize>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("LastNegoSize type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("LastNegoSizeS")) {
						pattern = "<LastNegoSizeS>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 223);
						res.setLastNegoSizeS((Quantity) codec.decode(buff,
								readField));
						pattern = "</LastNegoSizeS>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("LastNegoSizeS type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("LastNegoSizeB")) {
						pattern = "<LastNegoSizeB>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 223);
						res.setLastNegoSizeB((Quantity) codec.decode(buff,
								readField));
						pattern = "</LastNegoSizeB>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("LastNegoSizeB type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("LastNegoPx")) {
						pattern = "<LastNegoPx>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 221);
						res.setLastNegoPx((Price) codec.decode(buff, readField));
						pattern = "</LastNegoPx>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("LastNegoPx type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("NegotiationID")) {
						pattern = "<NegotiationID>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 232);
						res.setNegotiationID((NegotiationID) codec.decode(buff,
								readField));
						pattern = "</NegotiationID>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("NegotiationID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("NegotiationState")) {
						pattern = "<NegotiationState>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 233);
						res.setNegotiationState((NegotiationState) codec.decode(
								buff, readField));
						pattern = "</NegotiationState>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("NegotiationState type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("LastNegoPxDirection")) {
						pattern = "<LastNegoPxDirection>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 142);
						res.setLastNegoPxDirection((MovingDirection) codec
								.decode(buff, readField));
						pattern = "</LastNegoPxDirection>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("LastNegoPxDirection type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("TVS")) {
						pattern = "<TVS>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 223);
						res.setTVS((Quantity) codec.decode(buff, readField));
						pattern = "</TVS>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("TVS type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("TVB")) {
						pattern = "<TVB>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 223);
						res.setTVB((Quantity) codec.decode(buff, readField));
						pattern = "</TVB>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("TVB type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("RealOpenTime")) {
						pattern = "<RealOpenTime>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 218);
						res.setRealOpenTime((DateField) codec.decode(buff,
								readField));
						pattern = "</RealOpenTime>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("RealOpenTime type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("AP")) {
						pattern = "<AP>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 221);
						res.setAP((Price) codec.decode(buff, readField));
						pattern = "</AP>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("AP type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("BP")) {
						pattern = "<BP>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 221);
						res.setBP((Price) codec.decode(buff, readField));
						pattern = "</BP>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("BP type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else if (readField.equals("ExecAuthority")) {
						pattern = "<ExecAuthority>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());

						@SuppressWarnings("unchecked")
						Codec<MessageElement> codec = this.codecFactory
								.getCodecByType((short) 199);
						res.setExecAuthority((UserID) codec.decode(buff,
								readField));
						pattern = "</ExecAuthority>";
						buff.delete(0,
								buff.indexOf(pattern) + pattern.length());
					} else if (readField.startsWith("ExecAuthority type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if ((pos > 0) && (readField.indexOf("custom type=") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							if (codec != null) {
								try {
									Method[] methods = res.getClass()
											.getMethods();
									Method[] allMethods = methods;
									int count = methods.length;
									for (int i = 0; i < count; i++) {
										Method method = allMethods[i];
										if (method.getName().equals(
												"set" + name)) {
											Object obj = codec.decode(buff,
													name);
											method.invoke(res, new Object[] { XMLProtocolUtil
													.getUnwrappedField(obj) });
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						}
					} else {
						// Tags matching no known field are handled in one of three ways. A typed
						// tag with no "custom" in its text becomes a custom field. A plain opening
						// tag becomes an unknown field. Anything else that is not a stop tag ends
						// the loop.
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// This excludes any tag text containing "custom", a wider test than the
						// "custom type=" check in the named branches. For example, Extra type="P"
						// gives name Extra and is stored with forceCustomField under that name.
						if ((pos > 0) && (readField.indexOf("custom") < 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil
									.getType(readField.substring(
											pos + pattern.length() + 1,
											readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);

							@SuppressWarnings("unchecked")
							Codec<MessageElement> codec = this.codecFactory
									.getCodecByName(type);
							// With no codec for the type, the value is not stored, but the element
							// is still deleted below.
							if (codec != null) {
								Object cf = codec.decode(buff, name);
								res.forceCustomField(
										name,
										XMLProtocolUtil
												.getUnwrappedField(cf));
							}
							pattern = "</" + name + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						} else if ((readField.indexOf("/") < 0)
								&& (readField.indexOf("custom") < 0)) {
							pattern = "</" + readField + ">";
							// The raw text between <Extra> and </Extra> is passed on undecoded,
							// labelled with the simple name of the first interface of res's class.
							// This requires the class created by the object factory to implement
							// at least one interface.
							if (this.listener != null) {
								pattern = "<" + readField + ">";
								buff.delete(0,
										buff.indexOf(pattern)
												+ pattern.length());
								pattern = "</" + readField + ">";
								String value = buff.substring(0,
										buff.indexOf(pattern));
								UnknownField uf = new UnknownField(res
										.getClass().getInterfaces()[0]
										.getSimpleName(), readField, value);
								this.listener
										.onUnknownField(res, readField, uf);
							} else {
								// With no listener, the tag is only logged as a warning, and its
								// content is discarded by the delete below.
								log.warn("Field " + readField
										+ " has been removed from "
										+ "InstrumentStats");
							}
							// Removes the rest of the element. If the listener path already
							// deleted the opening tag, only the content and closing tag remain;
							// otherwise this single delete removes opening tag, content and
							// closing tag together.
							pattern = "</" + readField + ">";
							buff.delete(0,
									buff.indexOf(pattern) + pattern.length());
						} else if ((!readField.equals("/" + relativeName))
								&& (!readField.equals("/custom"))
								&& (readField.indexOf("custom type=") < 0)) {
							log.error("Unexpected read field " + readField
									+ " has been removed from "
									+ "InstrumentStats");
							break;
						}
					}
				}
				// Called whatever ended the loop, with buff beginning at the tag that stopped it.
				decodeCustomFields(res, buff);
				return res;
			} catch (StringIndexOutOfBoundsException e) {
				// buffer ended early: return what has been decoded so far
			}
			// On this path decodeCustomFields is skipped, so custom fields are not read when the
			// buffer runs out partway. The same exception from the listener branch's substring
			// also lands here.
			return res;
		}

		// Reached for any non-StringBuilder buffer, including null, before the object factory is
		// used.
		throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * Delegates to XMLProtocolUtil with this codec's factory. The buffer type is not checked here;
	 * it is passed on as an Object.
	 */
	@Override
	public void encodeCustomFields(InstrumentStats instrumentStats,
			Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(instrumentStats, buffer,
				this.codecFactory);
	}

	/**
	 * Does nothing, silently, for a non-StringBuilder buffer. decode always passes the same
	 * StringBuilder it has been consuming, starting at its stop tag.
	 */
	@Override
	public void decodeCustomFields(InstrumentStats instrumentStats, Object buff)
			throws MarshallingException {
		if ((buff instanceof StringBuilder)) {
			XMLProtocolUtil.decodeCustomObject(instrumentStats,
					(StringBuilder) buff, this.codecFactory);
		}
	}

	/**
	 * Reports InstrumentStats as the class this codec handles. encode above compares the simple
	 * name of a field codec's relative class in the same way to choose between a bare tag and a
	 * type attribute.
	 */
	@Override
	public Class<InstrumentStats> getRelativeClass() {
		return InstrumentStats.class;
	}
}
