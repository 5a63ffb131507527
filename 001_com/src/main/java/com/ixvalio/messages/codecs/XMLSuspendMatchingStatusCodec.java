/*
 * Converts a SuspendMatchingStatus to and from a single character of element text in a
 * StringBuilder; neither method writes or removes any tags.
 */
package com.ixvalio.messages.codecs;

import com.ixvalio.messages.fields.SuspendMatchingStatus;
import com.ixvalio.messages.marshalling.MarshallingListener;

public class XMLSuspendMatchingStatusCodec implements SuspendMatchingStatusCodec {

    protected MarshallingListener listener;

    public XMLSuspendMatchingStatusCodec() {
    }

    public XMLSuspendMatchingStatusCodec(MarshallingListener listener) {
        this.listener = listener;
    }

    /**
     * Encodes a {@link SuspendMatchingStatus} into a buffer
     * 
     * @param suspendMatchingStatus
     *            object to be encoded
     * @param buffer
     *            to write fields
     */
    public void encode(SuspendMatchingStatus suspendMatchingStatus, Object buffer) {
        // A null status appends nothing, but a buffer that is not a StringBuilder raises
        // IllegalArgumentException even then.
        if (buffer instanceof StringBuilder) {
            if (suspendMatchingStatus != null) {
                StringBuilder strBuff = (StringBuilder) buffer;
                char value = suspendMatchingStatus.getValue();
                strBuff.append(value);
            }
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    /**
     * Decodes a {@link SuspendMatchingStatus} object from a buffer
     * 
     * @param buffer
     *            object storage
     * @return object set with field data
     */
    @SuppressWarnings("boxing")
    public SuspendMatchingStatus decode(Object buffer, Object context) {
        if (buffer instanceof StringBuilder) {
            StringBuilder strBuff = (StringBuilder) buffer;
            String relativeName = "SuspendMatchingStatus";
            if (context != null && context instanceof String) {
                relativeName = (String) context;
            }
            // Reads from the buffer's front up to the closing tag named by context, which defaults
            // to SuspendMatchingStatus, and keeps only the first character. For
            // B</SuspendMatchingStatus>, post is 1 and the status is the instance for 'B'. Nothing
            // is removed from the buffer. An empty element or a missing closing tag makes
            // substring or charAt throw StringIndexOutOfBoundsException.
            int pre = 0;
            int post = strBuff.indexOf(new StringBuilder("</").append(relativeName).append(">").toString());
            Character value = strBuff.substring(pre, post).charAt(0);
            SuspendMatchingStatus suspendMatchingStatus = SuspendMatchingStatus.getUniqueInstanceByValue(value
                    .charValue());
            return suspendMatchingStatus;
        } else {
            throw new IllegalArgumentException("Bad buffer used");
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<SuspendMatchingStatus> getRelativeClass() {
        return SuspendMatchingStatus.class;
    }

}
