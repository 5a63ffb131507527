/*
 * Reads and writes length-prefixed messages. readFromStream reads a 4-byte length, then exactly
 * that many payload bytes, and returns both in one buffer. writeToStream writes a ready-made
 * buffer and flushes it.
 */
package com.ixvalio.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StreamUtil
{
    private static final Logger log = LoggerFactory.getLogger(StreamUtil.class);
    private static final short INTEGER_SIZE = 4;
    private static final int READ_CHUNK_SIZE = 8192;


    public static void writeToStream(OutputStream output, byte[] buffer) throws IOException
    {
        output.write(buffer);
        output.flush();
    }


    private static byte[] readFromInputStream(InputStream input, int bufferSize) throws IOException
    {
        if (bufferSize < 0)
        {
            throw new IOException("Invalid message length: " + bufferSize);
        }

        // Starts with at most 8192 bytes and grows as data arrives, rather than allocating the
        // full declared length up front; a length of 0 gives an empty array and skips the loop.
        byte[] lenbuf = new byte[Math.min(bufferSize, READ_CHUNK_SIZE)];

        try
        {
            int offset = 0;

            while (offset < bufferSize)
            {
                if (offset == lenbuf.length)
                {
                    // Doubles the capacity, capped at bufferSize, so the final array holds exactly
                    // bufferSize bytes. For example, 20000 grows 8192 → 16384 → 20000, and the
                    // long arithmetic keeps the doubling from overflowing int.
                    lenbuf = Arrays.copyOf(lenbuf, (int)Math.min((long)bufferSize, 2L * lenbuf.length));
                }

                // read may return fewer bytes than asked for, so the loop repeats until offset
                // reaches bufferSize.
                int byteCount = input.read(lenbuf, offset, lenbuf.length - offset);

                if (byteCount < 0)
                {
                    throw new IOException("Unexpected end of stream after " + offset + " of " + bufferSize + " bytes");
                }

                offset += byteCount;
            }
        }
        catch (IOException exception)
        {
            log.error("Error while getting a message header", exception);
            throw exception;
        }
        return lenbuf;
    }

    
    public static ByteBuffer readFromStream(InputStream input) throws IOException
    {
        // A negative decoded length is rejected by readFromInputStream with an IOException before
        // any payload is read.
        int messageLength = ByteUtil.byteArrayToInt(readFromInputStream(input, INTEGER_SIZE), 0);
        byte[] msgBytes = readFromInputStream(input, messageLength);
        ByteBuffer result = ByteBuffer.allocateAuto();
        result.putInt(messageLength);
        result.put(msgBytes);
        result.rewind();
        return result;
    }
}
