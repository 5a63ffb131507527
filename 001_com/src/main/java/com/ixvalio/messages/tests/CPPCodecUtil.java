/*
 * Runs a byte buffer through native codec routines and checks that the Java side agrees with them.
 * The native library is loaded once, when the class initializes. codecAndCompare makes two native
 * passes and compares the two stored objects after each one. onEncode decodes a buffer into
 * objDecodedByJAVA, and objEncodedInJAVA is set only through its setter, so both fields carry
 * state from the native calls to the comparison.
 */
package com.ixvalio.messages.tests;

import com.ixvalio.messages.codecs.ByteProtocolUtil;
import com.ixvalio.messages.marshalling.MarshallingException;
import com.ixvalio.util.ByteBuffer;

public class CPPCodecUtil {

    private Object objEncodedInJAVA = null;
    private Object objDecodedByJAVA = null;
    static {
        // If the library is not on java.library.path, this throws UnsatisfiedLinkError during
        // class initialization, so the class cannot be used at all.
        System.loadLibrary("testCodecJavaCpp");
    }

    public void codecAndCompare(byte[] bufferToSend) {

        decodeEncode(bufferToSend);
        compareobjects();

        decodeEncodeSeveralObjects(bufferToSend);
        compareobjects();
    }

    /**
     * Passes silently when either object is null, so a pass that stored only one of them counts as
     * a match.
     */
    private void compareobjects() throws MarshallingException {

        if (objDecodedByJAVA != null && objEncodedInJAVA != null) {
            if (!objDecodedByJAVA.equals(objEncodedInJAVA)) {
                throw new MarshallingException("Buffers are differents");
            }
        }
    }

    public native void decodeEncode(byte[] bufferToSend);

    public native void decodeEncodeSeveralObjects(byte[] bufferToSend);

    /**
     * Switch C++ codecs from automatic handling of field size to managed by the BYTE.
     */
    public native void switchToVersionCodecMode();

    public void onEncode(byte[] bufferCoded) {

        ByteBuffer bufferByte = ByteBuffer.wrap(bufferCoded, 0, bufferCoded.length);
        objDecodedByJAVA = ByteProtocolUtil.decode(bufferByte);

    }

    /**
     * @return the objDecodedByJAVA
     */
    public Object getObjDecodedByJAVA() {
        return objDecodedByJAVA;
    }

    /**
     * @param objDecodedByJAVA
     *            the objDecodedByJAVA to set
     */
    public void setObjDecodedByJAVA(Object objDecodedByJAVA) {
        this.objDecodedByJAVA = objDecodedByJAVA;
    }

    /**
     * @return the objEncodedInJAVA
     */
    public Object getObjEncodedInJAVA() {
        return objEncodedInJAVA;
    }

    /**
     * @param objEncodedInJAVA
     *            the objEncodedInJAVA to set
     */
    public void setObjEncodedInJAVA(Object objEncodedInJAVA) {
        this.objEncodedInJAVA = objEncodedInJAVA;
    }
}
