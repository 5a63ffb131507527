/*
 * Converts NewOcoOperation objects to and from tagged text held in a StringBuilder. Encoding wraps
 * each operation in a tag named after its codec's class inside an Operations element, then appends
 * custom fields. Decoding reads the buffer from the front and deletes each tag as it is parsed, so
 * the one StringBuilder is shared with the nested codecs that handle individual operations and
 * typed fields. Those codecs come from the codec factory, looked up by type number when encoding
 * and by tag name when decoding. Unknown plain fields go to the marshalling listener if one is
 * set; custom fields are decoded once the main loop ends.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.MessageElement;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.NewOcoOperation;
import com.ixvalio.messages.structures.NewOperation;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a class for encoding and decoding NewOcoOperation XML objects
 */

public class XMLNewOcoOperationCodec implements NewOcoOperationCodec {
    private final static Logger log = LoggerFactory
            .getLogger(XMLNewOcoOperationCodec.class);

    /**
     * Held by reference; encode and decode both look up nested codecs through it.
     */
    protected CodecFactory codecFactory;
    protected STObjectFactory objectFactory;
    /**
     * Stays null with the two-argument constructor, and decode then only logs unknown fields.
     */
    protected MarshallingListener listener;

    /**
     * Constructor
     * @param codecFactory : An object implementing the {@link CodecFactory} interface
     * @param objectFactory : The {@link STObjectFactory} object for this codec
     */
    public XMLNewOcoOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        // Unlike the setters, the constructors accept null factories without checking.
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Constructor with a MarshallingListener
     * @param codecFactory : An object implementing the {@link CodecFactory} interface
     * @param objectFactory : The {@link STObjectFactory} object for this codec
     * @param listener : The listener that will listen to unknown fields
     */
    public XMLNewOcoOperationCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }

    /**
     * 
     * {@inheritDoc}
     */
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {
        if (codecFactory == null) {
            throw new IllegalArgumentException("CodecFactory is null");
        }
        this.codecFactory = codecFactory;
    }

    /**
     * {@inheritDoc}
     */
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException{
        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }
        this.objectFactory = objectFactory;
    }

    /**
     * {@inheritDoc}
     */
    public void encode(NewOcoOperation newOcoOperation, Object buffer) throws MarshallingException {
        StringBuilder buff;
        // Any buffer other than a StringBuilder fails with an IllegalArgumentException rather than
        // a MarshallingException.
        if ( (buffer instanceof StringBuilder) ) {
            buff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
        // A null operation appends nothing, not even custom fields.
        if(newOcoOperation != null){
            
            /* Field 'Operations' */
            List<NewOperation> operations = newOcoOperation.getOperations();
            int messageEltsNb = operations.size();
            // An empty list writes no Operations element, so decoding leaves the factory's default
            // operations in place.
            if(messageEltsNb > 0) {
                buff.append("<Operations>");
                for(int i = 0; i < messageEltsNb; i++) {
                    short codecType = operations.get(i).getCodecType();
                    Codec<MessageElement> c = codecFactory.getCodecByType(codecType);
                    // An operation whose type has no codec is dropped from the output without
                    // notice.
                    if(c == null) continue;
                    // Decode looks codecs up by this same simple name, so it must match the
                    // factory's name lookup.
                    String localType = c.getRelativeClass().getSimpleName();
                    buff.append("<"+localType+">");
                    c.encode(operations.get(i), buff);
                    buff.append("</"+localType+">");
                }
                buff.append("</Operations>");
            }
            encodeCustomFields(newOcoOperation, buff);
        }
    }


    /**
     * {@inheritDoc}
     */
    public NewOcoOperation decode(Object buffer, Object context) throws MarshallingException {
        StringBuilder buff;
        if ((buffer instanceof StringBuilder)) {
            buff = (StringBuilder) buffer;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }

        // A new result is created for every call and filled field by field as tags are consumed.
        NewOcoOperation res = objectFactory.newNewOcoOperation();
        String relativeName = "NewOcoOperation";
        // A String context replaces the end tag, so with context "Oco" the loop stops at "</Oco>"
        // instead of "</NewOcoOperation>".
        if (context != null) {
            if(context instanceof String){
                relativeName = (String) context;
            }
        }

        String readField = "";
        String pattern = null;
        int f_index;

        try {
            while (!readField.equals("/" + relativeName) &&
                    !readField.equals("/custom") &&
                    !(readField.indexOf("custom type=") >= 0)) {
                // Takes the text between the first character and the first '>', so
                // "<Operations>..." yields "Operations"; the buffer must start with '<'.
                readField = buff.substring(1, buff.indexOf(">"));

                /* Field 'Operations' */
                if (readField.equals("Operations")) {
                    pattern = "<Operations>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    boolean hasNext = true;
                    List<NewOperation> elementList = new ArrayList<NewOperation>();
                    String localField = "";
                    while (hasNext) {
                        // The next tag is either an operation's tag or the closing "/Operations".
                        localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                        if (localField.equals("/Operations")) {
                            hasNext = false;
                        } else {
                            pattern = "<" + localField + ">";
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                            Codec<MessageElement> c = codecFactory.getCodecByName(localField);
                            if(c != null) {
                                // The tag name is passed as context so the nested codec stops at
                                // that element's closing tag.
                                Object addedValue = c.decode(buff, localField);
                                elementList.add((NewOperation)XMLProtocolUtil.getUnwrappedField(addedValue));
                            }
                            pattern = "</" + localField + ">";
                            // If no codec was found, this also removes the element's whole
                            // content, so the element is skipped.
                            buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        }
                    }
                    res.setOperations(elementList);
                    pattern = "</Operations>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    // Goes back to read the tag that follows the closed Operations element.
                    continue;
                }

                pattern = "type=";
                f_index = readField.indexOf(pattern);

                // Covers tags of the form name type="X". For `amount type="Foo"`, f_index is 7,
                // name is substring(0,6) = "amount", and the type is substring(13,16) = "Foo"
                // before getType is applied.
                if ((f_index>0)&&(readField.indexOf("custom")<0)){
                    //Field is an object or an array
                    String name = readField.substring(0, f_index-1);
                    String type = XMLProtocolUtil.getType(readField.substring(f_index+pattern.length()+1,readField.length()-1));
                    // Removes the whole opening tag, including its type attribute.
                    buff.delete(0, buff.indexOf(">")+1);
                    Codec<MessageElement> codec = codecFactory.getCodecByName(type);
                    if(codec!=null) {
                        Object cf = codec.decode(buff, name);
                        // The decoded value is stored as a custom field under the tag name.
                        res.forceCustomField(name,XMLProtocolUtil.getUnwrappedField(cf));
                    }
                    pattern = "</" + name + ">";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    continue;
                } 
                else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0) {
                    //Field is listener only field
                    pattern = "</" + readField + ">";
                    // The listener gets the raw text between the opening and closing tags.
                    if(listener != null) { // Compute the value
                        pattern = "<" + readField + ">";
                        buff.delete(0, buff.indexOf(pattern)+pattern.length());
                        pattern = "</" + readField + ">";
                        String value = buff.substring(0, buff.indexOf(pattern));
                        
                        // Uses the simple name of the first interface the result's class
                        // implements, which must implement at least one.
                        UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(), readField, value);
                        listener.onUnknownField(res, readField, uf);
                    } else {
                        log.warn("Field "+readField+" has been removed from NewOcoOperation");
                    }
                    pattern = "</" + readField + ">";
                    // Runs in both branches, so without a listener the element is skipped
                    // entirely.
                    buff.delete(0,buff.indexOf(pattern)+pattern.length());
                    continue;
                }
                else if (!readField.equals("/" + relativeName) && !readField.equals("/custom") &&
                        !(readField.indexOf("custom type=") >= 0)) {
                    // Any other tag, such as an unexpected closing tag, stops the loop; custom
                    // fields are still decoded afterwards.
                    log.error("Unexpected read field "+readField+" has been removed from NewOcoOperation");
                    break;
                }
            }
            // At this point the buffer starts at the closing tag or at the custom marker.
            decodeCustomFields(res,buff);
        } catch (StringIndexOutOfBoundsException e) {
            // When a tag or closing pattern is missing, indexOf returns -1 and substring throws;
            // the partly filled result is returned instead of an error.
            return res;
        }

        return res;
    }

    /**
     * {@inheritDoc}
     */
    public void encodeCustomFields(NewOcoOperation newOcoOperation, Object buffer) throws MarshallingException {
        XMLProtocolUtil.encodeCustomFields(newOcoOperation,buffer,codecFactory);
    }

    /**
     * {@inheritDoc}
     */
    public void decodeCustomFields(NewOcoOperation newOcoOperation, Object buff) throws MarshallingException {
        // Buffers of any other type are ignored and no custom fields are read.
        if( buff instanceof StringBuilder){
            XMLProtocolUtil.decodeCustomObject(newOcoOperation, (StringBuilder)buff,codecFactory);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Class<NewOcoOperation> getRelativeClass() {
        return NewOcoOperation.class;
    }


}
