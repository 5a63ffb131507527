/*
 * Converts a DateCollection to and from tag text in a StringBuilder: a Names list of strings and a
 * Dates list of DateField values, followed by custom fields. Encoding wraps each list in <Names>
 * or <Dates> and each entry in a tag named after the class of its codec. Decoding removes elements
 * from the front of the buffer and rebuilds each entry with the codec found by the entry's tag
 * name, until it reaches the closing tag or a custom section. Unrecognized tags go to the optional
 * MarshallingListener or to a warning, and the remaining text goes to the custom field decoder.
 * Both factories must be set before use, because the constructors store them without a null check.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.fields.DateField;
import com.ixvalio.messages.fields.StringField;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.DateCollection;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <code>XMLDateCollectionCodec</code>
 */
public class XMLDateCollectionCodec implements DateCollectionCodec {

    private static final Logger log = LoggerFactory.getLogger(XMLDateCollectionCodec.class);

    /** The codecFactory. */
    protected CodecFactory codecFactory;

    /** The objectFactory. */
    protected STObjectFactory objectFactory;

    /** The listener. */
    protected MarshallingListener listener;

    /**
     * Creates new instance.
     * 
     * @param codecFactoryI codecFactory
     * @param objectFactoryI objectFactory
     */
    public XMLDateCollectionCodec(final CodecFactory codecFactoryI, final STObjectFactory objectFactoryI) {
        // Without a listener, decode logs unknown tags as warnings and skips them instead of
        // reporting them.
        codecFactory = codecFactoryI;
        objectFactory = objectFactoryI;
    }

    /**
     * Creates new instance.
     * 
     * @param codecFactoryI codecFactory
     * @param objectFactoryI objectFactory
     * @param listenerI listener
     */
    public XMLDateCollectionCodec(final CodecFactory codecFactoryI, final STObjectFactory objectFactoryI, final MarshallingListener listenerI) {
        codecFactory = codecFactoryI;
        objectFactory = objectFactoryI;
        listener = listenerI;
    }

    /**
     * setCodecFactory.
     * 
     * @param codecFactoryI codecFactory
     * @throws IllegalArgumentException Exception
     * 
     * @see com.ixvalio.messages.codecs.DateCollectionCodec#setCodecFactory(com.ixvalio.messages.codecs.CodecFactory)
     */
    @Override
    public void setCodecFactory(final CodecFactory codecFactoryI) throws IllegalArgumentException {
        // Unlike the constructors, the setter rejects null, so a factory installed here is never
        // null.
        if (codecFactoryI == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactoryI;
    }

    /**
     * setObjectFactory.
     * 
     * @param objectFactoryI objectFactory
     * @throws IllegalArgumentException Exception
     * 
     * @see com.ixvalio.messages.codecs.DateCollectionCodec#setObjectFactory(com.ixvalio.messages.codecs.STObjectFactory)
     */
    @Override
    public void setObjectFactory(final STObjectFactory objectFactoryI) throws IllegalArgumentException {
        if (objectFactoryI == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactoryI;
    }

    /**
     * encode.
     * 
     * @param dateCollection dateCollection
     * @param buffer buffer
     * 
     * @throws IllegalArgumentException Exception
     * @throws MarshallingException Exception
     * 
     * @see com.ixvalio.messages.codecs.Codec#encode(com.ixvalio.messages.MessageElement, Object)
     */
    @Override
    public void encode(final DateCollection dateCollection, final Object buffer) throws MarshallingException {
        StringBuilder buff;

        // Only StringBuilder buffers are accepted; any other type, null included, throws
        // IllegalArgumentException before anything is written.
        if (buffer instanceof StringBuilder) {
            buff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        // A null collection writes nothing and leaves the buffer unchanged.
        if (dateCollection != null) {
            int i;
            Codec<MessageElement> c;
            String localType;
            List<String> names;
            StringField nameField;
            // getNames and getDates must not return null, since size() is called on their results
            // directly.
            names = dateCollection.getNames();

            int messageEltsNb = names.size();
            // An empty list writes no <Names> wrapper at all, so decode leaves the names as the
            // object factory created them.
            if (messageEltsNb > 0) {
                buff.append("<Names>");

                for (i = 0; i < messageEltsNb; i++) {
                    // Every name is wrapped in a StringField and written with the codec registered
                    // under the fixed type 212; that codec must exist, because its class is read
                    // without a null check.
                    short codecType = (short) 212;
                    c = codecFactory.getCodecByType(codecType);

                    // The tag is the simple name of the codec's class, e.g. a codec whose class is
                    // StringField writes <StringField>value</StringField>, and decode finds the
                    // codec again by that name.
                    localType = c.getRelativeClass().getSimpleName();
                    buff.append("<" + localType + ">");

                    nameField = StringField.createStringField(names.get(i));
                    c.encode(nameField, buff);

                    buff.append("</" + localType + ">");
                }

                buff.append("</Names>");
            }

            List<DateField> dates;
            dates = dateCollection.getDates();

            messageEltsNb = dates.size();
            if (messageEltsNb > 0) {
                buff.append("<Dates>");

                for (i = 0; i < messageEltsNb; i++) {
                    // Each date picks its codec by its own type code, so a DateField subclass can
                    // use its own codec; a date with no registered codec is skipped, which makes
                    // the decoded list shorter than the original.
                    final short codecType = dates.get(i).getCodecType();
                    c = codecFactory.getCodecByType(codecType);

                    if (c != null) {
                        localType = c.getRelativeClass().getSimpleName();
                        buff.append("<" + localType + ">");

                        c.encode(dates.get(i), buff);

                        buff.append("</" + localType + ">");
                    }

                }

                // The closing </Dates> is what ends the inner decode loop for dates.
                buff.append("</Dates>");
            }

            //encode custom fields. This must be the last called method
            encodeCustomFields(dateCollection, buff);
        }
    }

    /**
     * decode.
     * 
     * @param buffer buffer
     * @param context context
     * 
     * @return DateCollection
     * 
     * @throws IllegalArgumentException Exception
     * @throws MarshallingException Exception
     * 
     * @see com.ixvalio.messages.codecs.Codec#decode(Object, Object)
     */
    @Override
    public DateCollection decode(final Object buffer, final Object context) throws MarshallingException {
        StringBuilder buff;

        if (buffer instanceof StringBuilder) {
            buff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        DateCollection res;
        // The result is created before parsing, so a list missing from the text keeps the state
        // the factory gave it.
        res = objectFactory.newDateCollection();

        // The closing tag defaults to DateCollection; a caller nesting the collection under
        // another element passes that element's name as context so the loop stops at its closing
        // tag.
        String relativeName = "DateCollection";

        if (context != null && context instanceof String) {
            relativeName = (String) context;
        }

        String pattern = null;
        String readField;
        int pos;

        try {
            readField = "";

            // Each pass reads the name of the tag at the front of the buffer and deletes that
            // whole element; if no '>' is left, substring throws StringIndexOutOfBoundsException
            // and the catch below ends decoding.
            while (!readField.equals("/" + relativeName) && !readField.equals("/custom") && readField.indexOf("custom type=") < 0) {
                //get input field name
                readField = buff.substring(1, buff.indexOf(">"));

                if (readField.equals("Names")) {
                    //add Name

                    pattern = "<Names>";

                    // Deleting through <Names> leaves the buffer at the first entry or at
                    // </Names>.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    String type;
                    String nameType;

                    boolean hasNext = true;
                    List<String> elementList = new ArrayList<String>();
                    Object addedValue;
                    String localField = "";

                    // The inner loop only peeks at the next tag and ends on the closing one, e.g.
                    // "<StringField>a</StringField><StringField>b</StringField></Names>" gives the
                    // list [a, b] in that order.
                    while (hasNext) {
                        type = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));

                        // The loop ends only if getType gives exactly "/Names" for the closing tag
                        // text.
                        if (!type.equals("/Names")) {
                            nameType = type;
                            pattern = "<" + nameType + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());

                            // The entry's own tag name selects its codec; an entry whose name has
                            // no codec is removed without being added.
                            Codec<MessageElement> c = codecFactory.getCodecByName(nameType);

                            if (c != null) {
                                addedValue = c.decode(buff, nameType);
                                // The name codec's unwrapped value must be a String; a
                                // ClassCastException is not caught by the handler below and
                                // escapes decode.
                                localField = (String) XMLProtocolUtil.getUnwrappedField(addedValue);
                                elementList.add(localField);
                            }

                            pattern = "</" + nameType + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else {
                            hasNext = false;
                        }
                    }

                    // The decoded list replaces the names; an empty "<Names></Names>" gives an
                    // empty list.
                    res.setNames(elementList);

                    pattern = "</Names>";

                    // </Names> is still in the buffer because the inner loop only peeked at it, so
                    // it is removed here.
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else if (readField.equals("Dates")) {
                    //add Date

                    pattern = "<Dates>";

                    buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    String type;
                    String dateType;

                    boolean hasNext = true;
                    List<DateField> elementList = new ArrayList<DateField>();
                    Object addedValue;
                    DateField localField = null;

                    while (hasNext) {
                        type = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));

                        if (!type.equals("/Dates")) {
                            dateType = type;
                            pattern = "<" + dateType + ">";
                            // As with names, the entry tag is removed first so the codec reads
                            // only the value up to </dateType>.
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());

                            Codec<MessageElement> c = codecFactory.getCodecByName(dateType);

                            if (c != null) {
                                addedValue = c.decode(buff, dateType);
                                // The unwrapped value must be a DateField, or the cast throws
                                // outside the handled exception.
                                localField = (DateField) XMLProtocolUtil.getUnwrappedField(addedValue);
                                elementList.add(localField);
                            }

                            pattern = "</" + dateType + ">";
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        } else {
                            hasNext = false;
                        }
                    }

                    // The decoded list replaces the dates, in the order they appeared.
                    res.setDates(elementList);

                    pattern = "</Dates>";

                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                } else {
                    //add custom field

                    pattern = "type=";
                    // A tag such as "Expiry type=\"Date\"" marks a custom field named Expiry; the
                    // quoted text goes through getType to find the codec by name.
                    pos = readField.indexOf(pattern);

                    if (pos > 0 && readField.indexOf("custom") < 0) {
                        final String name = readField.substring(0, pos - 1);
                        final String type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));

                        buff.delete(0, buff.indexOf(">") + 1);

                        Codec<MessageElement> codec = codecFactory.getCodecByName(type);

                        if (codec != null) {
                            Object cf = codec.decode(buff, name);
                            // The unwrapped value is stored under the tag name; if no codec
                            // matches the type, the value is discarded but the element is still
                            // deleted.
                            res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                        }

                        pattern = "</" + name + ">";

                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {

                        // A tag with no attribute and no slash is a field this codec does not
                        // know.
                        pattern = "</" + readField + ">";

                        // With a listener, the raw text between <name> and </name> is passed on as
                        // an UnknownField; without one, only a warning is logged, and the element
                        // is deleted in both cases.
                        if (listener != null) {
                            pattern = "<" + readField + ">";

                            buff.delete(0, buff.indexOf(pattern) + pattern.length());

                            pattern = "</" + readField + ">";

                            final String value = buff.substring(0, buff.indexOf(pattern));

                            // The UnknownField is labeled with the simple name of the first
                            // interface the result's class implements directly, so that class must
                            // implement at least one interface.
                            final UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                            listener.onUnknownField(res, readField, uf);
                        } else {
                            log.warn("Field " + readField + " has been removed from DateCollection");
                        }

                        pattern = "</" + readField + ">";

                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    } else if (readField.equals("/" + relativeName) || readField.equals("/custom") || readField.indexOf("custom type=") >= 0) {
                        //all const fields are parsed
                    } else {
                        // Any other tag, such as a stray closing tag, is logged and ends the loop;
                        // the custom field pass below still runs on the rest.
                        log.error("Unexpected read field " + readField + " has been removed from DateCollection");

                        break;
                    }
                }
            }

            // The remaining text, starting at the tag that ended the loop, goes to the custom
            // field decoder after a normal exit or the break above.
            decodeCustomFields(res, buff);
        } catch (StringIndexOutOfBoundsException e) {
        }

        // The collection is returned even when an exception stopped parsing early, so callers may
        // receive only the lists read before that point.
        return res;
    }

    /**
     * encodeCustomFields.
     * 
     * @param dateCollection dateCollection
     * @param buffer buffer
     * 
     * @throws IllegalArgumentException Exception
     * @throws MarshallingException Exception
     * 
     * @see com.ixvalio.messages.codecs.DateCollectionCodec#encodeCustomFields(com.ixvalio.messages.structures.DateCollection, Object )
     */
    @Override
    public void encodeCustomFields(final DateCollection dateCollection, final Object buffer) throws MarshallingException {
        // This is called last in encode because decode treats a custom header as the end of the
        // fixed Names and Dates elements.
        XMLProtocolUtil.encodeCustomFields(dateCollection, buffer, codecFactory);
    }

    /**
     * decodeCustomFields.
     * 
     * @param dateCollection dateCollection
     * @param buff buff
     * 
     * @throws IllegalArgumentException Exception
     * @throws MarshallingException Exception
     * 
     * @see com.ixvalio.messages.codecs.DateCollectionCodec#decodeCustomFields(com.ixvalio.messages.structures.DateCollection, Object )
     */
    @Override
    public void decodeCustomFields(final DateCollection dateCollection, final Object buff) throws MarshallingException {
        // A buffer that is not a StringBuilder is ignored here without error, unlike in encode and
        // decode.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(dateCollection, (StringBuilder) buff, codecFactory);
        }
    }

    /**
     * getRelativeClass.
     * 
     * @return Class
     * 
     * @see com.ixvalio.messages.codecs.Codec#getRelativeClass()
     */
    @Override
    public Class<DateCollection> getRelativeClass() {
        // Codecs that write nested elements use the simple name of this class as the element tag,
        // so this codec's tag is DateCollection.
        return DateCollection.class;
    }
}
