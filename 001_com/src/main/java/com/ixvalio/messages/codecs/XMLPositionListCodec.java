/*
 * Converts a PositionList to and from a tag-based text form held in a StringBuilder, handing each
 * member value to a per-type codec obtained from the shared CodecFactory. encode appends the
 * members in a fixed order (MessageRouting, PLReqID, Positions, Status, LastPacket, Reason) and
 * then the custom fields. A member whose codec class name differs from the declared type gets a
 * type attribute naming that class. decode consumes the buffer from the front, choosing a branch
 * by each opening tag until it meets the enclosing closing tag or a custom section, then passes
 * the remainder to the custom-field decoder. Unrecognised tags become custom fields, are passed to
 * the optional MarshallingListener, or are skipped with a log entry.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.QueryStatus;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.messages.marshalling.MarshallingListener;
import com.ixvalio.messages.marshalling.UnknownField;
import com.ixvalio.messages.structures.Position;
import com.ixvalio.messages.structures.PositionList;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Accepts only a StringBuilder as buffer: encode and decode both throw IllegalArgumentException
 * for anything else.
 */
public class XMLPositionListCodec implements PositionListCodec {

    private static final Logger log = LoggerFactory.getLogger(XMLPositionListCodec.class);

    /**
     * Resolves codecs by numeric type code in encode, and by type code or class name in decode;
     * encode and decode use it without a null check.
     */
    protected CodecFactory codecFactory;

    /**
     * Supplies the empty PositionList that decode fills in and returns.
     */
    protected STObjectFactory objectFactory;

    /**
     * Optional receiver for plain tags that decode cannot map to a member; when null such tags are
     * only logged as warnings.
     */
    protected MarshallingListener listener;

    /**
     * Leaves the listener null, so unknown decoded fields are logged and dropped; unlike the
     * setters, neither constructor rejects null factories.
     */
    public XMLPositionListCodec(CodecFactory codecFactory, STObjectFactory objectFactory) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
    }

    /**
     * Same as the two-argument form, but unknown decoded fields are reported to the given
     * listener.
     */
    public XMLPositionListCodec(CodecFactory codecFactory, STObjectFactory objectFactory, MarshallingListener listener) {
        this.codecFactory = codecFactory;
        this.objectFactory = objectFactory;
        this.listener = listener;
    }
    @Override
    public void setCodecFactory(CodecFactory codecFactory) throws IllegalArgumentException {

        if (codecFactory == null){
            throw new IllegalArgumentException("CodecFactory is null");
        }

        this.codecFactory = codecFactory;
    }

    @Override
    public void setObjectFactory(STObjectFactory objectFactory) throws IllegalArgumentException{

        if (objectFactory == null) {
            throw new IllegalArgumentException("STObjectFactory is null");
        }

        this.objectFactory = objectFactory;
    }

    @Override
    public void encode(PositionList positionList, Object buffer) throws MarshallingException {
        // The buffer type is checked before the null test, so a null list with a wrong buffer
        // still throws, while a null list with a StringBuilder appends nothing.
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }

        if (positionList == null) {
            return;
        }

        StringBuilder buff = (StringBuilder) buffer;

        // One variable is reused for every member; each member looks up its own codec from the
        // type code the value itself reports.
        Codec<com.ixvalio.messages.MessageElement> codec;
        // Structure MessageRouting MessageRouting
        com.ixvalio.messages.structures.MessageRouting messageRouting = positionList.getMessageRouting();
        if (messageRouting != null) {

            short codecType = messageRouting.getCodecType();
            codec = codecFactory.getCodecByType(codecType);

            // A member whose type code has no registered codec is left out entirely, just like a
            // null member, so decode never calls its setter.
            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                // If the codec handles exactly the declared class the tag is bare, e.g.
                // <MessageRouting>...</MessageRouting>; for a codec whose class is named
                // ExtRouting the tag becomes <MessageRouting type="ExtRouting">, which decode uses
                // to pick the codec by name.
                if (className.equals("MessageRouting")) {
                    buff.append("<MessageRouting>");
                    codec.encode(messageRouting, buff);
                    buff.append("</MessageRouting>");
                }else{
                    buff.append(new StringBuilder("<MessageRouting type=\"").append(className).append("\">").toString());
                    codec.encode(messageRouting, buff);
                    buff.append("</MessageRouting>");
                }
            }
        }

        // Field PositionListReqID PLReqID
        com.ixvalio.messages.fields.PositionListReqID plReqID = positionList.getPLReqID();
        if (plReqID != null) {

            short codecType = plReqID.getCodecType();
            codec = codecFactory.getCodecByType(codecType);

            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("PositionListReqID")) {
                    buff.append("<PLReqID>");
                    codec.encode(plReqID, buff);
                    buff.append("</PLReqID>");
                }else{
                    buff.append(new StringBuilder("<PLReqID type=\"").append(className).append("\">").toString());
                    codec.encode(plReqID, buff);
                    buff.append("</PLReqID>");
                }
            }
        }

        // Structure array Position Positions
        java.util.List<Position> positions = positionList.getPositions();
        // getPositions must return a list here, since size is called on it; an empty list writes
        // no Positions element at all.
        int positionCount = positions.size();

        if (positionCount > 0){
            buff.append("<Positions>");
            for (int i = 0; i < positionCount; i++) {
                short codecType = positions.get(i).getCodecType();
                codec = codecFactory.getCodecByType(codecType);

                if (codec != null) {
                    // Each entry is wrapped in a tag named after its codec's class, e.g.
                    // <Position>...</Position>; decode passes that tag name to getCodecByName to
                    // find the codec again. Entries without a codec are dropped.
                    String localType = codec.getRelativeClass().getSimpleName();
                    buff.append(new StringBuilder("<").append(localType).append(">").toString());
                    codec.encode(positions.get(i), buff);
                    buff.append(new StringBuilder("</").append(localType).append(">").toString());
                }
            }
            buff.append("</Positions>");
        }

        // Field QueryStatus Status
        QueryStatus status = positionList.getStatus();
        if (status != null) {

            short codecType = status.getCodecType();
            codec = codecFactory.getCodecByType(codecType);

            if (codec != null) {
                String className = codec.getRelativeClass().getSimpleName();
                if (className.equals("QueryStatus")) {
                    buff.append("<Status>");
                    codec.encode(status, buff);
                    buff.append("</Status>");
                }else{
                    buff.append(new StringBuilder("<Status type=\"").append(className).append("\">").toString());
                    codec.encode(status, buff);
                    buff.append("</Status>");
                }
            }
        }

        // Primitive boolean  LastPacket
        if (positionList.isSetLastPacket()) {
            boolean lastPacket = positionList.getLastPacket();
            // The primitive flag carries no type code, so a fixed code selects the codec and the
            // value is wrapped in a BooleanField before encoding.
            short codecType = 131;
            codec = codecFactory.getCodecByType(codecType);
            com.ixvalio.messages.fields.BooleanField boolField = com.ixvalio.messages.fields.BooleanField.getUniqueInstanceByValue(lastPacket);

            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("BooleanField")) {
                buff.append("<LastPacket>");
                codec.encode(boolField, buff);
                buff.append("</LastPacket>");
            }else{
                buff.append(new StringBuilder("<LastPacket type=\"").append(className).append("\">").toString());
                codec.encode(boolField, buff);
                buff.append("</LastPacket>");
            }
        }

        // Primitive String  Reason
        String reason = positionList.getReason();
        if (reason != null) {
            // The string is likewise wrapped in a new StringField and encoded through a fixed
            // code; only null is omitted, and an empty string still produces a Reason element.
            short codecType = 212;
            codec = codecFactory.getCodecByType(codecType);
            com.ixvalio.messages.fields.StringField stringField = com.ixvalio.messages.fields.StringField.createStringField(reason);

            String className = codec.getRelativeClass().getSimpleName();
            if (className.equals("StringField")) {
                buff.append("<Reason>");
                codec.encode(stringField, buff);
                buff.append("</Reason>");
            }else{
                buff.append(new StringBuilder("<Reason type=\"").append(className).append("\">").toString());
                codec.encode(stringField, buff);
                buff.append("</Reason>");
            }
        }

        // Custom fields go last, after every declared member; this matches decode, which stops at
        // a custom section and hands the rest to decodeCustomFields.
        encodeCustomFields(positionList, buff);

    }

    @Override
    public PositionList decode(Object buffer, Object context) throws MarshallingException {
        if (!(buffer instanceof StringBuilder)) {
            throw new IllegalArgumentException("Bad buffer used");
        }
        StringBuilder buff = (StringBuilder) buffer;
        // The result is created before parsing, so a truncated or empty member list still returns
        // an object whose members are unset.
        PositionList res = objectFactory.newPositionList();

        // The context names the enclosing element: with context "Result" the loop stops at
        // </Result> instead of </PositionList>.
        String relativeName = "PositionList";
        if (context != null && context instanceof String) {
            relativeName = (String) context;
        }

        Codec<com.ixvalio.messages.MessageElement> codec;
        String pattern = null;
        try {
            int pos ;
            String type;
            String name;
            String readField = "";
            // None of the three stop tags (the enclosing closing tag, </custom>, or a custom tag
            // with a type attribute) is consumed here; they remain at the front of the buffer for
            // decodeCustomFields or for the caller.
            while (!readField.equals(new StringBuilder("/").append(relativeName).toString())
                    && !readField.equals("/custom")
                    && !(readField.indexOf("custom type=") >= 0)) {
                // The text between the leading '<' and the first '>' is the tag with its
                // attributes, e.g. Status type="Foo"; if no '>' remains, substring throws and the
                // catch below returns the partial result.
                readField = buff.substring(1, buff.indexOf(">"));
                // Structure MessageRouting MessageRouting could be found
                if (readField.equals("MessageRouting")) {
                    pattern = "<MessageRouting>";
                    buff.delete(0, buff.indexOf(pattern)+ pattern.length());
                    // Bare tag: a fixed type code picks the codec, the opening tag is cut off, the
                    // member codec reads the content, and the closing tag is deleted afterwards,
                    // so the next tag starts at index 0.
                    codec = codecFactory.getCodecByType((short)6);
                    res.setMessageRouting((com.ixvalio.messages.structures.MessageRouting) codec.decode(buff, readField));
                    pattern = "</MessageRouting>";
                    buff.delete(0, buff.indexOf(pattern)+ pattern.length());
                }else if(readField.startsWith("MessageRouting type=")){
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        // For MessageRouting type="X" (23 characters), pos is 15 and name is the
                        // 14 characters before the space; the value runs from index 21 to 22,
                        // which strips the quotes and leaves "X" for getType.
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, (buff.indexOf(">") + 1));
                        codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                // The setter is the public method named set plus the tag name. If
                                // none matches, codec.decode is never called and the delete below
                                // skips the content. A decode or invoke failure is only logged,
                                // and parsing resumes after the closing tag.
                                for (Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }// Field PositionListReqID PLReqID could be found
                else if (readField.equals("PLReqID")) {
                    // Same steps as the bare MessageRouting branch: the member codec consumes only
                    // the content, and this method removes the closing tag itself.
                    pattern = "<PLReqID>";
                    buff.delete(0, buff.indexOf(pattern)+ pattern.length());
                    codec = codecFactory.getCodecByType((short)296);
                    res.setPLReqID((com.ixvalio.messages.fields.PositionListReqID) codec.decode(buff, readField));
                    pattern = "</PLReqID>";
                    buff.delete(0, buff.indexOf(pattern)+ pattern.length());
                }else if(readField.startsWith("PLReqID type=")){
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, (buff.indexOf(">") + 1));
                        codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }// Structure Position array Positions could be found
                else if (readField.equals("Positions")) {
                    pattern = "<Positions>";
                    buff.delete(0, buff.indexOf(pattern)+ pattern.length());
                    // Entries are read until </Positions> is the next tag; because each entry's
                    // codec is found by its tag name, entries handled by different codecs can
                    // share one list.
                    boolean hasNext = true;
                    List<Position> elementList = new ArrayList<Position>();
                    String localField = "";
                    while (hasNext){
                        // The tag text goes through getType just like a type attribute value, so
                        // the entry tag is read with the same rule as typed members.
                        localField = XMLProtocolUtil.getType(buff.substring(1, buff.indexOf(">")));
                        if (!localField.equals("/Positions")) {
                            pattern = new StringBuilder("<").append(localField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            codec = codecFactory.getCodecByName(localField);
                            // An entry with no codec for its tag is skipped: only its opening and
                            // closing tags and the content between them are deleted.
                            if (codec != null) {
                                Object addedValue = codec.decode(buff, localField);
                                elementList.add((Position) XMLProtocolUtil.getUnwrappedField(addedValue));
                            }
                            pattern = new StringBuilder("</").append(localField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                        }else{
                            hasNext = false;
                        }
                    }
                    // The list is set even when empty, so <Positions></Positions> yields an empty
                    // list rather than an unset member.
                    res.setPositions(elementList);
                    pattern = "</Positions>";
                    buff.delete(0, buff.indexOf(pattern)+ pattern.length());
                }// Field QueryStatus Status could be found
                else if (readField.equals("Status")) {
                    pattern = "<Status>";
                    buff.delete(0, buff.indexOf(pattern)+ pattern.length());
                    codec = codecFactory.getCodecByType((short)168);
                    res.setStatus((com.ixvalio.messages.fields.QueryStatus) codec.decode(buff, readField));
                    pattern = "</Status>";
                    buff.delete(0, buff.indexOf(pattern)+ pattern.length());
                }else if(readField.startsWith("Status type=")){
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, (buff.indexOf(">") + 1));
                        codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }// Primitive boolean LastPacket could be found
                else if (readField.equals("LastPacket")) {
                    pattern = "<LastPacket>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    codec = codecFactory.getCodecByType((short)131);
                    // Only a non-null BooleanField sets the flag; otherwise LastPacket stays
                    // unset.
                    com.ixvalio.messages.fields.BooleanField field = (com.ixvalio.messages.fields.BooleanField) codec.decode(buff, readField);
                    if (field != null){
                        res.setLastPacket(field.getValue());
                    }
                    pattern = "</LastPacket>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }else if(readField.startsWith("LastPacket type=")){
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, (buff.indexOf(">") + 1));
                        codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }// Primitive String Reason could be found
                else if (readField.equals("Reason")) {
                    pattern = "<Reason>";
                    buff.delete(0, buff.indexOf(pattern)+pattern.length());
                    codec = codecFactory.getCodecByType((short)212);
                    // Only the unwrapped string is stored, not the StringField that the codec
                    // returned.
                    res.setReason(((com.ixvalio.messages.fields.StringField) codec.decode(buff, readField)).getValue());
                    pattern = "</Reason>";
                    buff.delete(0, buff.indexOf(pattern) + pattern.length());
                }else if(readField.startsWith("Reason type=")){
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom type=") < 0) {
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, (buff.indexOf(">") + 1));
                        codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            try {
                                for (Method method : res.getClass().getMethods()) {
                                    if (method.getName().equals(new StringBuilder("set").append(name).toString())) {
                                        Object obj = codec.decode(buff, name);
                                        method.invoke(res, XMLProtocolUtil.getUnwrappedField(obj));
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                log.error(e.getMessage());
                            }
                        }
                        pattern = new StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                }else {
                    // Fallback for typed tags with an unknown name and no "custom" in them: the
                    // value is decoded by the codec named in the attribute and stored with
                    // forceCustomField under the tag name.
                    pattern = "type=";
                    pos = readField.indexOf(pattern);
                    if (pos > 0 && readField.indexOf("custom") < 0) {
                        name = readField.substring(0, pos-1);
                        type = XMLProtocolUtil.getType(readField.substring(pos + pattern.length() + 1, readField.length() - 1));
                        buff.delete(0, (buff.indexOf(">") + 1));
                        codec = codecFactory.getCodecByName(type);
                        if (codec != null) {
                            Object cf = codec.decode(buff, name);
                            res.forceCustomField(name, XMLProtocolUtil.getUnwrappedField(cf));
                        }
                        pattern = new StringBuilder("</").append(name).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());

                    }
                    else if (readField.indexOf("/") < 0 && readField.indexOf("custom") < 0){
                        pattern = new StringBuilder("</").append(readField).append(">").toString();
                        if (listener != null){
                            pattern = new StringBuilder("<").append(readField).append(">").toString();
                            buff.delete(0, buff.indexOf(pattern) + pattern.length());
                            pattern = new StringBuilder("</").append(readField).append(">").toString();
                            String value = buff.substring(0, buff.indexOf(pattern));
                            UnknownField uf = new UnknownField(res.getClass().getInterfaces()[0].getSimpleName(),readField,value);
                            listener.onUnknownField(res,readField, uf);
                        }else{
                            log.warn(new StringBuilder("Field ").append(readField).append(" has been removed from PositionList").toString());
                        }
                        pattern = new StringBuilder("</").append(readField).append(">").toString();
                        buff.delete(0, buff.indexOf(pattern) + pattern.length());
                    }
                    // Not supported field has been found
                    else if (!(readField.equals(new StringBuilder("/").append(relativeName).toString())
                            || readField.equals("/custom") || readField.indexOf("custom type=") >= 0)) {
                        log.error(new StringBuilder("Unexpected read field ").append(readField).append( " has been removed from PositionList").toString());
                        break;
                    }
                }
            }
            // Reached only when the loop ends without an exception; truncated input therefore
            // skips custom-field decoding.
            decodeCustomFields(res, buff);

        }catch (StringIndexOutOfBoundsException e){
            // Truncated buffer: return what has been decoded so far
        }
        return res;
    }

    @Override
    public void encodeCustomFields(PositionList positionList, Object buffer) throws MarshallingException {
        // Delegates with the same codec factory, so custom values use the same codec lookup as the
        // declared members.
        XMLProtocolUtil.encodeCustomFields(positionList, buffer, codecFactory);
    }

    @Override
    public void decodeCustomFields(PositionList positionList, Object buff) throws MarshallingException {
        // Unlike encode and decode, a non-StringBuilder buffer is silently ignored here instead of
        // throwing.
        if (buff instanceof StringBuilder) {
            XMLProtocolUtil.decodeCustomObject(positionList, (StringBuilder) buff, codecFactory);
        }
    }

    @Override
    public Class<PositionList> getRelativeClass() {
        return PositionList.class;
    }
}
