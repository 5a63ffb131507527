/*
 * Converts a RequestForQuote to and from tag-style XML text held in a StringBuilder, handing each
 * field's content to a per-type codec from the shared CodecFactory. encode calls the getters in a
 * fixed order and wraps each non-null field in an element named after the field, adding a type
 * attribute when the codec's class name differs from the one expected for that field. decode reads
 * the opening tag at the front of the buffer, dispatches on its name, and deletes text as it goes,
 * so the buffer is consumed. Both directions end with custom fields handled through
 * XMLProtocolUtil. An optional MarshallingListener receives plain elements that decode does not
 * recognise.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.ClientRFQID;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.EndPointType;
import com.ixvalio.messages.fields.NegoID;
import com.ixvalio.messages.fields.RFQID;
import com.ixvalio.messages.fields.RFQStatus;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.fields.TimeOut;
import com.ixvalio.messages.fields.UserID;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Distrib;
import com.ixvalio.messages.structures.MarketDataEntry;
import com.ixvalio.messages.structures.OrchestrationContext;
import com.ixvalio.messages.structures.OrchestrationInformation;
import com.ixvalio.messages.structures.Quote;
import com.ixvalio.messages.structures.RFQFailoverData;
import com.ixvalio.messages.structures.RequestForQuote;
import com.ixvalio.messages.structures.SecurityDefinition;
import com.ixvalio.messages.structures.User;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps no state between calls other than the two factories and the optional listener, so the same
 * instance can encode and decode repeatedly as long as those references stay set.
 */
public class XMLRequestForQuoteCodec implements RequestForQuoteCodec {

	/**
	 * Records reflection failures from the typed-field branches and warns when an unknown element
	 * is dropped because no listener is set.
	 */
	private static final Logger log = LoggerFactory.getLogger(XMLRequestForQuoteCodec.class);

	/**
	 * Supplies codecs by numeric type (encode, and plain tags in decode) and by name (typed tags,
	 * quotes and generic typed fields in decode); it is dereferenced as soon as any field is
	 * present.
	 */
	protected CodecFactory codecFactory;
	/**
	 * Used only by decode, to create the empty RequestForQuote that the parsed fields are written
	 * into.
	 */
	protected STObjectFactory objectFactory;
	/**
	 * Optional; the two-argument constructor leaves it null, and then decode only logs and skips
	 * unrecognised plain elements instead of reporting them.
	 */
	protected MarshallingListener listener;

	/**
	 * Stores both factories as given; unlike the setters below, it does no null check.
	 */
	public XMLRequestForQuoteCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory) {
		super();
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
	}

	/**
	 * Same as the two-argument form but also registers the listener that decode notifies about
	 * unrecognised plain elements.
	 */
	public XMLRequestForQuoteCodec(CodecFactory codecFactory,
			STObjectFactory objectFactory, MarshallingListener listener) {
		super();
		this.codecFactory = codecFactory;
		this.objectFactory = objectFactory;
		this.listener = listener;
	}

	/**
	 * Rejects null with IllegalArgumentException, leaving the previously stored factory in place.
	 */
	@Override
	public void setCodecFactory(CodecFactory codecFactory)
			throws IllegalArgumentException {
		if(codecFactory == null) {
			throw new IllegalArgumentException("CodecFactory is null");
		}
		this.codecFactory = codecFactory;
	}

	/**
	 * Rejects null with IllegalArgumentException, leaving the previously stored object factory in
	 * place for later decode calls.
	 */
	@Override
	public void setObjectFactory(STObjectFactory objectFactory)
			throws IllegalArgumentException {
		if(objectFactory == null) {
			throw new IllegalArgumentException("STObjectFactory is null");
		}
		this.objectFactory = objectFactory;
	}

	/**
	 * Appends the XML form of requestForQuote to buffer, which must be a StringBuilder; anything
	 * else throws IllegalArgumentException. A null request appends nothing. The method writes no
	 * enclosing element of its own, only one child element per present field in this order, then
	 * the Quotes list, then custom fields. A field is left out when its getter returns null or
	 * when the factory returns no codec for its type.
	 */
	@Override
	public void encode(RequestForQuote requestForQuote, Object buffer)
			throws MarshallingException {
		// Reused by every field block below; each block overwrites it with the codec for its own
		// element.
		Codec<com.ixvalio.messages.MessageElement> codec = null;
		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			if(requestForQuote != null) {
				// Starts at -1 but every block assigns it before use, from the element itself or
				// from a fixed code.
				short codecType = -1;
				com.ixvalio.messages.MessageElement messageElt = null;
				/* Dumping ProposedBid */
				messageElt = requestForQuote.getProposedBid();
				// A null field writes no tag at all, so decode never sees it and leaves that
				// setter uncalled.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					// The codec is chosen by the element's own codec type, so a subclass that
					// reports a different type is written by that subclass's codec.
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						// Decides whether the type attribute is needed: if the codec's class is
						// named MarketDataEntry the output is <ProposedBid>...</ProposedBid>; if
						// it is some other name such as Foo, the output is <ProposedBid
						// type="Foo">...</ProposedBid>, which decode routes to its typed branch
						// and resolves by name.
						if(className.equals("MarketDataEntry")) {
							buff.append("<ProposedBid>");
							// The nested codec appends the field's content between the tags this
							// block writes.
							codec.encode(messageElt, buff);
							buff.append("</ProposedBid>");
						} else {
							buff.append("<ProposedBid type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</ProposedBid>");
						}
					}
				}
				/* Dumping ProposedOffer */
				messageElt = requestForQuote.getProposedOffer();
				// Same pattern as ProposedBid with the same expected class name, so decode reads
				// both plain forms with the same codec type.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("MarketDataEntry")) {
							buff.append("<ProposedOffer>");
							codec.encode(messageElt, buff);
							buff.append("</ProposedOffer>");
						} else {
							buff.append("<ProposedOffer type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</ProposedOffer>");
						}
					}
				}
				/* Dumping Comments */
				java.lang.String comments = requestForQuote.getComments();
				// Comments is a plain String, so it is wrapped into a StringField only so that a
				// codec can write it.
				if(comments != null) {
					// The type is fixed at 212 rather than read from an element, matching the code
					// decode uses for a plain <Comments> tag.
					codecType = (short) 212;
					codec = codecFactory.getCodecByType(codecType);
					StringField commentsAsMessageElt = StringField.createStringField(comments);
					String className = codec.getRelativeClass().getSimpleName();
					// As for the other fields, a codec class named anything other than StringField
					// causes a type attribute to be written.
					if(className.equals("StringField")) {
						buff.append("<Comments>");
						codec.encode(commentsAsMessageElt, buff);
						buff.append("</Comments>");
					} else {
						buff.append("<Comments type=\"" + className + "\">");
						codec.encode(commentsAsMessageElt, buff);
						buff.append("</Comments>");
					}
				}
				/* Dumping TimeOut */
				messageElt = requestForQuote.getTimeOut();
				// TimeOut field; its tag is plain when its codec class is named TimeOut.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("TimeOut")) {
							buff.append("<TimeOut>");
							codec.encode(messageElt, buff);
							buff.append("</TimeOut>");
						} else {
							buff.append("<TimeOut type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</TimeOut>");
						}
					}
				}
				/* Dumping ProposedPriceTimeOut */
				messageElt = requestForQuote.getProposedPriceTimeOut();
				// Shares the expected class name TimeOut with the field above, and decode reads
				// both plain tags with the same codec type.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("TimeOut")) {
							buff.append("<ProposedPriceTimeOut>");
							codec.encode(messageElt, buff);
							buff.append("</ProposedPriceTimeOut>");
						} else {
							buff.append("<ProposedPriceTimeOut type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</ProposedPriceTimeOut>");
						}
					}
				}
				/* Dumping Requester */
				messageElt = requestForQuote.getRequester();
				// The element name Requester differs from the expected class name User, so the two
				// names are not interchangeable in the comparison.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("User")) {
							buff.append("<Requester>");
							codec.encode(messageElt, buff);
							buff.append("</Requester>");
						} else {
							buff.append("<Requester type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</Requester>");
						}
					}
				}
				/* Dumping EndPointType */
				messageElt = requestForQuote.getEndPointType();
				// Element and expected class share the name EndPointType.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("EndPointType")) {
							buff.append("<EndPointType>");
							codec.encode(messageElt, buff);
							buff.append("</EndPointType>");
						} else {
							buff.append("<EndPointType type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</EndPointType>");
						}
					}
				}
				/* Dumping ExecAuthority */
				messageElt = requestForQuote.getExecAuthority();
				// Expected class is UserID, the same as for Client further down; decode reads both
				// with one codec type.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("UserID")) {
							buff.append("<ExecAuthority>");
							codec.encode(messageElt, buff);
							buff.append("</ExecAuthority>");
						} else {
							buff.append("<ExecAuthority type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</ExecAuthority>");
						}
					}
				}
				/* Dumping Distrib */
				messageElt = requestForQuote.getDistrib();
				// Element and expected class share the name Distrib.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("Distrib")) {
							buff.append("<Distrib>");
							codec.encode(messageElt, buff);
							buff.append("</Distrib>");
						} else {
							buff.append("<Distrib type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</Distrib>");
						}
					}
				}
				/* Dumping FailoverData */
				messageElt = requestForQuote.getFailoverData();
				// Element name FailoverData differs from the expected class name RFQFailoverData
				// checked below.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("RFQFailoverData")) {
							buff.append("<FailoverData>");
							codec.encode(messageElt, buff);
							buff.append("</FailoverData>");
						} else {
							buff.append("<FailoverData type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</FailoverData>");
						}
					}
				}
				/* Dumping OrchestrationParentID */
				messageElt = requestForQuote.getOrchestrationParentID();
				// Element name OrchestrationParentID differs from the expected class name NegoID
				// checked below.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("NegoID")) {
							buff.append("<OrchestrationParentID>");
							codec.encode(messageElt, buff);
							buff.append("</OrchestrationParentID>");
						} else {
							buff.append("<OrchestrationParentID type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</OrchestrationParentID>");
						}
					}
				}
				/* Dumping OrchestrationContext */
				messageElt = requestForQuote.getOrchestrationContext();
				// Element and expected class share the name OrchestrationContext.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("OrchestrationContext")) {
							buff.append("<OrchestrationContext>");
							codec.encode(messageElt, buff);
							buff.append("</OrchestrationContext>");
						} else {
							buff.append("<OrchestrationContext type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</OrchestrationContext>");
						}
					}
				}
				/* Dumping OrchestrationInformation */
				messageElt = requestForQuote.getOrchestrationInformation();
				// Element and expected class share the name OrchestrationInformation.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("OrchestrationInformation")) {
							buff.append("<OrchestrationInformation>");
							codec.encode(messageElt, buff);
							buff.append("</OrchestrationInformation>");
						} else {
							buff.append("<OrchestrationInformation type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</OrchestrationInformation>");
						}
					}
				}
				/* Dumping RFQID */
				messageElt = requestForQuote.getRFQID();
				// Element and expected class share the name RFQID.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("RFQID")) {
							buff.append("<RFQID>");
							codec.encode(messageElt, buff);
							buff.append("</RFQID>");
						} else {
							buff.append("<RFQID type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</RFQID>");
						}
					}
				}
				/* Dumping ClientRFQID */
				messageElt = requestForQuote.getClientRFQID();
				// Expected class ClientRFQID is shared with OrigClientRFQID below.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("ClientRFQID")) {
							buff.append("<ClientRFQID>");
							codec.encode(messageElt, buff);
							buff.append("</ClientRFQID>");
						} else {
							buff.append("<ClientRFQID type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</ClientRFQID>");
						}
					}
				}
				/* Dumping OrigClientRFQID */
				messageElt = requestForQuote.getOrigClientRFQID();
				// Written with the ClientRFQID expectation, so decode reads its plain form with
				// the same codec type as ClientRFQID.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("ClientRFQID")) {
							buff.append("<OrigClientRFQID>");
							codec.encode(messageElt, buff);
							buff.append("</OrigClientRFQID>");
						} else {
							buff.append("<OrigClientRFQID type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</OrigClientRFQID>");
						}
					}
				}
				/* Dumping TransactTimeStamp */
				messageElt = requestForQuote.getTransactTimeStamp();
				// First of four date fields (with Date, InitialDate and TimeStamp) that all expect
				// the class name DateField.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("DateField")) {
							buff.append("<TransactTimeStamp>");
							codec.encode(messageElt, buff);
							buff.append("</TransactTimeStamp>");
						} else {
							buff.append("<TransactTimeStamp type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</TransactTimeStamp>");
						}
					}
				}
				/* Dumping Client */
				messageElt = requestForQuote.getClient();
				// Expected class is UserID, shared with ExecAuthority above.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("UserID")) {
							buff.append("<Client>");
							codec.encode(messageElt, buff);
							buff.append("</Client>");
						} else {
							buff.append("<Client type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</Client>");
						}
					}
				}
				/* Dumping SecurityDefinition */
				messageElt = requestForQuote.getSecurityDefinition();
				// Element and expected class share the name SecurityDefinition.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("SecurityDefinition")) {
							buff.append("<SecurityDefinition>");
							codec.encode(messageElt, buff);
							buff.append("</SecurityDefinition>");
						} else {
							buff.append("<SecurityDefinition type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</SecurityDefinition>");
						}
					}
				}
				/* Dumping RFQStatus */
				messageElt = requestForQuote.getRFQStatus();
				// Element and expected class share the name RFQStatus.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("RFQStatus")) {
							buff.append("<RFQStatus>");
							codec.encode(messageElt, buff);
							buff.append("</RFQStatus>");
						} else {
							buff.append("<RFQStatus type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</RFQStatus>");
						}
					}
				}
				/* Dumping Date */
				messageElt = requestForQuote.getDate();
				// Date field, expected class DateField like the other timestamps.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("DateField")) {
							buff.append("<Date>");
							codec.encode(messageElt, buff);
							buff.append("</Date>");
						} else {
							buff.append("<Date type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</Date>");
						}
					}
				}
				/* Dumping InitialDate */
				messageElt = requestForQuote.getInitialDate();
				// InitialDate field, also compared against DateField.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("DateField")) {
							buff.append("<InitialDate>");
							codec.encode(messageElt, buff);
							buff.append("</InitialDate>");
						} else {
							buff.append("<InitialDate type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</InitialDate>");
						}
					}
				}
				/* Dumping TimeStamp */
				messageElt = requestForQuote.getTimeStamp();
				// TimeStamp field, the last of the DateField group.
				if(messageElt != null) {
					codecType = messageElt.getCodecType();
					codec = codecFactory.getCodecByType(codecType);
					if(codec != null) {
						String className = codec.getRelativeClass().getSimpleName();
						if(className.equals("DateField")) {
							buff.append("<TimeStamp>");
							codec.encode(messageElt, buff);
							buff.append("</TimeStamp>");
						} else {
							buff.append("<TimeStamp type=\"" + className + "\">");
							codec.encode(messageElt, buff);
							buff.append("</TimeStamp>");
						}
					}
				}
				/* Dumping CollaborativeStatus */
				java.lang.String collaborativeStatus = requestForQuote.getCollaborativeStatus();
				// Another plain String field handled like Comments: wrapped into a StringField and
				// written with the fixed type 212.
				if(collaborativeStatus != null) {
					codecType = (short) 212;
					codec = codecFactory.getCodecByType(codecType);
					StringField collaborativeStatusAsMessageElt = StringField.createStringField(collaborativeStatus);
					String className = codec.getRelativeClass().getSimpleName();
					if(className.equals("StringField")) {
						buff.append("<CollaborativeStatus>");
						codec.encode(collaborativeStatusAsMessageElt, buff);
						buff.append("</CollaborativeStatus>");
					} else {
						buff.append("<CollaborativeStatus type=\"" + className + "\">");
						codec.encode(collaborativeStatusAsMessageElt, buff);
						buff.append("</CollaborativeStatus>");
					}
				}
				/* Dumping Quotes */
				java.util.List<Quote> quotes = requestForQuote.getQuotes();
				// An empty list writes no <Quotes> wrapper at all, so decode then leaves setQuotes
				// uncalled.
				int messageEltsNb = quotes.size();
				if(messageEltsNb > 0) {
					Codec<com.ixvalio.messages.MessageElement> c = null;
					buff.append("<Quotes>");
					// Each quote is tagged with its codec's simple class name rather than a field
					// name: a quote whose codec class is Quote becomes <Quote>...</Quote>, and
					// decode reads that name back to look the codec up by name.
					for (int i = 0; i < messageEltsNb; i++) {
						codecType = quotes.get(i).getCodecType();
						c = codecFactory.getCodecByType(codecType);
						// A quote whose type has no codec is skipped with no placeholder, so a
						// decoded list can be shorter than the one encoded.
						if(c != null) {
							String localType = c.getRelativeClass().getSimpleName();
							buff.append("<" + localType + ">");
							c.encode(quotes.get(i), buff);
							buff.append("</" + localType + ">");
						}
					}
					// Closing wrapper; decode's Quotes loop stops when it reaches this tag.
					buff.append("</Quotes>");
				}
				/* Dumping custom fields */
				encodeCustomFields(requestForQuote, buff);
			}

		} else {
			// Thrown for any buffer that is not a StringBuilder, including null, even when the
			// request itself is null.
			throw new IllegalArgumentException("Bad buffer used");
		}
	}

	/**
	 * Fills a new RequestForQuote from the front of a StringBuilder, deleting each element once
	 * read, so on return the buffer starts after the last consumed text. A String context names
	 * the closing tag that ends the loop; otherwise "RequestForQuote" is used. The loop also stops
	 * at </custom> or at a tag containing "custom type=", and custom fields are then read from
	 * what remains. A buffer that runs out before a terminator ends decoding quietly with the
	 * fields read so far.
	 */
	@Override
	public RequestForQuote decode(Object buffer, Object context)
			throws MarshallingException {
		Codec<com.ixvalio.messages.MessageElement> codec = null;
		if(buffer instanceof StringBuilder) {
			StringBuilder buff = (StringBuilder) buffer;
			// Created before parsing starts so that whatever was read before the buffer runs out
			// is still returned.
			RequestForQuote res = objectFactory.newRequestForQuote();
			/* Relative name */
			String relativeName = "RequestForQuote";
			// A non-String context is ignored and the default closing name is kept.
			if(context != null) {
				if(context instanceof String) {
					relativeName = (String) context;
				}
			}
			String pattern = null;
			String readField = null;
			com.ixvalio.messages.MessageElement messageElt = null;
			Object subObject = null;
			// The only exception caught is StringIndexOutOfBoundsException, raised when substring
			// finds no '>' left; because decodeCustomFields is inside this try, custom fields are
			// also skipped in that case.
			try {
				// Starts empty so the loop condition lets the first pass in.
				readField = "";
				// Stops after reading the closing tag for relativeName, </custom>, or any opening
				// tag carrying "custom type="; in practice the matching branch at the end of the
				// chain breaks out first.
				while (!readField.equals("/" + relativeName) && !readField.equals("/" + "custom") && !(readField.indexOf("custom type=") >= 0)) {
					// Takes the text between the first character and the first '>', assuming the
					// buffer starts with '<': "<RFQID>abc</RFQID>" gives RFQID, and "<Date
					// type=\"X\">" gives Date type="X".
					readField = buff.substring(1, buff.indexOf(">"));
					// Plain tag: encode wrote no type attribute, so the codec is fetched by the
					// fixed type code for this field.
					if(readField.equals("ProposedBid")) {
						pattern = "<ProposedBid>";
						// Deletes up to and including the opening tag so the nested codec sees
						// only the content.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						// Type 7 is used regardless of the element's runtime type, because a plain
						// tag means encode found the expected codec class.
						codec = codecFactory.getCodecByType((short) 7);
						// The nested codec reads its content from the same buffer; the tag name is
						// passed as its context.
						messageElt = codec.decode(buff, readField);
						// The cast assumes the codec for type 7 returns a MarketDataEntry.
						res.setProposedBid((MarketDataEntry) messageElt);
						pattern = "</ProposedBid>";
						// Deletes through the closing tag, discarding any content the nested codec
						// left unread.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("ProposedBid type=")) {
						pattern = "type=";
						// For readField `ProposedBid type="Foo"`, pos is 12.
						int pos = readField.indexOf(pattern);
						// Keeps custom-typed tags out of this branch; those end the loop instead.
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							// pos - 1 drops the space before "type=", giving "ProposedBid"
							// (characters 0 to 10).
							String name = readField.substring(0, pos - 1);
							// Starts at pos + 5 + 1 = 18 to skip "type=" and the opening quote and
							// stops before the closing quote at 21, giving Foo before
							// XMLProtocolUtil.getType adjusts it.
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							// Deletes the opening tag, including its attribute, before the content
							// is decoded.
							buff.delete(0, buff.indexOf(">") + 1);			
							// The codec is looked up by the attribute's name rather than by a
							// fixed type code.
							codec = codecFactory.getCodecByName(type);
							// With no codec for that name, the content is not decoded and is only
							// removed by the closing-tag deletion below.
							if(codec != null) {	
								try {
									// Looks for a public method named "set" plus the element name,
									// here setProposedBid; the first method with that name is used
									// whatever its parameter type.
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											// Decoding happens only once a matching setter is
											// found; without one, the content stays in the buffer
											// until the closing-tag deletion.
											subObject = codec.decode(buff, name);
											// The decoded object goes through
											// XMLProtocolUtil.getUnwrappedField before it is
											// passed to the setter.
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									// Any decode or reflection error is logged by message only,
									// and parsing continues with the next element.
									log.error(e.getMessage());
								}
							}
							// The closing tag is built from the element name, not from the type
							// attribute.
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("ProposedOffer")) {
						pattern = "<ProposedOffer>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 7);
						messageElt = codec.decode(buff, readField);
						res.setProposedOffer((MarketDataEntry) messageElt);
						pattern = "</ProposedOffer>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("ProposedOffer type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("Comments")) {
						pattern = "<Comments>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 212);
						messageElt = codec.decode(buff, readField);
						// Unwraps the decoded StringField back to a String, the reverse of
						// encode's createStringField.
						res.setComments(((StringField) messageElt).getValue());
						pattern = "</Comments>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("Comments type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("TimeOut")) {
						pattern = "<TimeOut>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 226);
						messageElt = codec.decode(buff, readField);
						res.setTimeOut((TimeOut) messageElt);
						pattern = "</TimeOut>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("TimeOut type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("ProposedPriceTimeOut")) {
						pattern = "<ProposedPriceTimeOut>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 226);
						messageElt = codec.decode(buff, readField);
						res.setProposedPriceTimeOut((TimeOut) messageElt);
						pattern = "</ProposedPriceTimeOut>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("ProposedPriceTimeOut type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("Requester")) {
						pattern = "<Requester>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 25);
						messageElt = codec.decode(buff, readField);
						res.setRequester((User) messageElt);
						pattern = "</Requester>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("Requester type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("EndPointType")) {
						pattern = "<EndPointType>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 147);
						messageElt = codec.decode(buff, readField);
						res.setEndPointType((EndPointType) messageElt);
						pattern = "</EndPointType>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("EndPointType type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("ExecAuthority")) {
						pattern = "<ExecAuthority>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 199);
						messageElt = codec.decode(buff, readField);
						res.setExecAuthority((UserID) messageElt);
						pattern = "</ExecAuthority>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("ExecAuthority type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("Distrib")) {
						pattern = "<Distrib>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 9);
						messageElt = codec.decode(buff, readField);
						res.setDistrib((Distrib) messageElt);
						pattern = "</Distrib>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("Distrib type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("FailoverData")) {
						pattern = "<FailoverData>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 15);
						messageElt = codec.decode(buff, readField);
						res.setFailoverData((RFQFailoverData) messageElt);
						pattern = "</FailoverData>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("FailoverData type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.startsWith("OrchestrationParentID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("OrchestrationContext")) {
						pattern = "<OrchestrationContext>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 109);
						messageElt = codec.decode(buff, readField);
						res.setOrchestrationContext((OrchestrationContext) messageElt);
						pattern = "</OrchestrationContext>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("OrchestrationContext type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("OrchestrationInformation")) {
						pattern = "<OrchestrationInformation>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 110);
						messageElt = codec.decode(buff, readField);
						res.setOrchestrationInformation((OrchestrationInformation) messageElt);
						pattern = "</OrchestrationInformation>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("OrchestrationInformation type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("RFQID")) {
						pattern = "<RFQID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 202);
						messageElt = codec.decode(buff, readField);
						res.setRFQID((RFQID) messageElt);
						pattern = "</RFQID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("RFQID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("ClientRFQID")) {
						pattern = "<ClientRFQID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 201);
						messageElt = codec.decode(buff, readField);
						res.setClientRFQID((ClientRFQID) messageElt);
						pattern = "</ClientRFQID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("ClientRFQID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("OrigClientRFQID")) {
						pattern = "<OrigClientRFQID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 201);
						messageElt = codec.decode(buff, readField);
						res.setOrigClientRFQID((ClientRFQID) messageElt);
						pattern = "</OrigClientRFQID>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("OrigClientRFQID type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("TransactTimeStamp")) {
						pattern = "<TransactTimeStamp>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 218);
						messageElt = codec.decode(buff, readField);
						res.setTransactTimeStamp((DateField) messageElt);
						pattern = "</TransactTimeStamp>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("TransactTimeStamp type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("Client")) {
						pattern = "<Client>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 199);
						messageElt = codec.decode(buff, readField);
						res.setClient((UserID) messageElt);
						pattern = "</Client>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("Client type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("SecurityDefinition")) {
						pattern = "<SecurityDefinition>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 4);
						messageElt = codec.decode(buff, readField);
						res.setSecurityDefinition((SecurityDefinition) messageElt);
						pattern = "</SecurityDefinition>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("SecurityDefinition type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("RFQStatus")) {
						pattern = "<RFQStatus>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 139);
						messageElt = codec.decode(buff, readField);
						res.setRFQStatus((RFQStatus) messageElt);
						pattern = "</RFQStatus>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("RFQStatus type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("Date")) {
						pattern = "<Date>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 218);
						messageElt = codec.decode(buff, readField);
						res.setDate((DateField) messageElt);
						pattern = "</Date>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("Date type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("InitialDate")) {
						pattern = "<InitialDate>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 218);
						messageElt = codec.decode(buff, readField);
						res.setInitialDate((DateField) messageElt);
						pattern = "</InitialDate>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("InitialDate type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("TimeStamp")) {
						pattern = "<TimeStamp>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 218);
						messageElt = codec.decode(buff, readField);
						res.setTimeStamp((DateField) messageElt);
						pattern = "</TimeStamp>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("TimeStamp type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("CollaborativeStatus")) {
						pattern = "<CollaborativeStatus>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						codec = codecFactory.getCodecByType((short) 212);
						messageElt = codec.decode(buff, readField);
						res.setCollaborativeStatus(((StringField) messageElt).getValue());
						pattern = "</CollaborativeStatus>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if(readField.startsWith("CollaborativeStatus type=")) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						if((pos > 0) && !(readField.indexOf("custom type=") >= 0)) {
							String name = readField.substring(0, pos - 1);
							String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
							buff.delete(0, buff.indexOf(">") + 1);			
							codec = codecFactory.getCodecByName(type);
							if(codec != null) {	
								try {
									Method[] methods = res.getClass().getMethods();
									for (Method method : methods) {
										if(method.getName().equals("set" + name)) {
											subObject = codec.decode(buff, name);
											method.invoke(res, XMLProtocolUtil.getUnwrappedField(subObject));
											break;
										}
									}
								} catch (Exception e) {
									log.error(e.getMessage());
								}
							}
							pattern =  "</" + name + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());
						}
					} else if(readField.equals("Quotes")) {
						pattern = "<Quotes>";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
						boolean hasNext = true;
						List<Quote> elementList = new ArrayList<Quote>();
						String localField = "";			
						while(hasNext) {
							// The child tag text goes through XMLProtocolUtil.getType and is then
							// used both to find the opening tag and as the codec name.
							localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
							// The loop ends when the next tag is </Quotes>, which is left in the
							// buffer and removed after the loop.
							if(!localField.equals("/Quotes")) {
								pattern = "<" + localField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());	
								Codec<com.ixvalio.messages.MessageElement> c = codecFactory.getCodecByName(localField);
								// A child whose name has no codec is skipped and its text removed
								// by the closing-tag deletion, so the list can come out shorter.
								if(c != null) {
									Object addedValue = c.decode(buff, localField);

									// Each decoded child is unwrapped and cast to Quote before it
									// is added.
									elementList.add((Quote) XMLProtocolUtil.getUnwrappedField(addedValue));
								}
								pattern =  "</" + localField + ">";
								buff.delete(0, buff.indexOf(pattern) + pattern.length());
							} else {
								hasNext = false;
							}
						}
						// Replaces the request's list with the decoded one; <Quotes></Quotes>
						// gives an empty list.
						res.setQuotes(elementList);
						pattern = "</Quotes>";
						// Removes the </Quotes> tag the inner loop stopped at.
						buff.delete(0, buff.indexOf(pattern) + pattern.length());

					} else if((readField.indexOf("type=") > 0) && !(readField.indexOf("custom") >= 0)) {
						pattern = "type=";
						int pos = readField.indexOf(pattern);
						// Same slicing as the typed branches: for `Extra type="Foo"` the name is
						// Extra and the type is Foo before getType.
						String name = readField.substring(0, pos - 1);
						String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
						buff.delete(0, buff.indexOf(">") + 1);			
						codec = codecFactory.getCodecByName(type);
						// If no codec has that name, the element is dropped without being stored.
						if(codec != null) {		
							subObject = codec.decode(buff, name);
							res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(subObject));
						}
						pattern =  "</" + name + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if(!(readField.indexOf("/") >= 0) && !(readField.indexOf("custom") >= 0)) {
						pattern = "</" + readField + ">";
						// With a listener, the raw text between the tags is captured before the
						// element is deleted; without one, the element is logged and dropped.
						if(listener != null) {
							pattern = "<" + readField + ">";
							buff.delete(0, buff.indexOf(pattern) + pattern.length());	
							pattern = "</" + readField + ">";
							// The captured value is raw text, including any nested markup, and is
							// not decoded.
							String value = buff.substring(0, buff.indexOf(pattern));
							// The owning message is named by the simple name of the first
							// interface implemented by the factory-created object.
							UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
							listener.onUnknownField(res, readField, uf);
						} else {
							log.warn("Field " + readField + " has been removed from RequestForQuote");
						}
						// Deletes the unknown element in both cases so the loop can move on to the
						// next tag.
						pattern =  "</" + readField + ">";
						buff.delete(0, buff.indexOf(pattern) + pattern.length());
					} else if(readField.equals("/" + relativeName) || readField.equals("/" + "custom") || (readField.indexOf("custom type=") >= 0)) {
						break;
					} else {
						// Any other tag, such as an unexpected closing tag, is logged and ends the
						// loop without being consumed.
						log.error("Unexpected read field " + readField + " has been removed from RequestForQuote");
						break;
					}
				}
				// Runs after either kind of break, so custom fields are read from whatever the
				// loop left at the front of the buffer.
				decodeCustomFields(res, buff);
			} catch (StringIndexOutOfBoundsException e) {
				// End of buffer: ignoring end fields
			}
			// The request is returned even when parsing stopped early, with only the fields read
			// so far set.
			return res;
		}
		// Reached only when the buffer is not a StringBuilder.
		throw new IllegalArgumentException("Bad buffer used");
	}

	/**
	 * encode calls this last, after all named fields and quotes, so custom fields always follow
	 * them in the output; XMLProtocolUtil does all the work with this codec's factory.
	 */
	@Override
	public void encodeCustomFields(RequestForQuote requestForQuote,
			Object buffer) throws MarshallingException {
		XMLProtocolUtil.encodeCustomFields(requestForQuote, buffer, codecFactory);
	}

	/**
	 * A buffer that is not a StringBuilder is ignored without an exception, unlike encode and
	 * decode, which throw.
	 */
	@Override
	public void decodeCustomFields(RequestForQuote requestForQuote, Object buff)
			throws MarshallingException {
		if(buff instanceof StringBuilder) {
			XMLProtocolUtil.decodeCustomObject(requestForQuote, (StringBuilder) buff, codecFactory);
		}
	}

	/**
	 * Returns RequestForQuote.class; encode in other codecs compares this class's simple name
	 * against expected names to decide whether to write a type attribute.
	 */
	@Override
	public Class<RequestForQuote> getRelativeClass() {
		return RequestForQuote.class;
	}

}
