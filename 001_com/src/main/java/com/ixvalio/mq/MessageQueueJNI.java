/*
 * Static bridge to native message-queue calls. Queues are named, then addressed by the int id that
 * create or open returns. send and receive accept only direct NIO buffers, and pass the buffer's
 * native address and limit down to private native methods.
 */
package com.ixvalio.mq;

import com.ixvalio.jni.JNICommon;

import java.nio.ByteBuffer;

import sun.nio.ch.DirectBuffer;

public abstract class MessageQueueJNI extends JNICommon {

    public static native int create(String mqName, int maxMessages , int messageSize);

    public static native int open(String mqName);

    public static native void close(int mqId);

    public static native void remove(String mqName);

    public static void send(int mqId, ByteBuffer message) throws Exception{
        // A heap buffer does not implement DirectBuffer, so it is rejected here with a checked
        // Exception rather than copied.
        if (message instanceof DirectBuffer){
            DirectBuffer direct = (DirectBuffer) message;
            // Sends from the buffer's start up to its limit, ignoring position, and leaves the
            // buffer's position unchanged.
            send(mqId, direct.address(), message.limit());
        }else {
            throw new  Exception("send: Buffer not supported");
        }
    }

    private static native void send(int mqId, long messageBuffer, int capacity);

    public static int receive(int mqId, ByteBuffer allocateBuffer) throws Exception {
        if (allocateBuffer instanceof DirectBuffer) {
            DirectBuffer direct = (DirectBuffer) allocateBuffer;
            // The native return value is passed back as is. The buffer's position and limit are
            // not updated here.
            return receive(mqId, direct.address(), allocateBuffer.limit());
        } else {
                throw new Exception("receive: Buffer not supported");
            }
    }

    private static native int receive(int mqId, long buffer, int limit);
}
