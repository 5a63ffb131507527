/*
 * Checks the project's own ByteBuffer, not the java.nio one, together with StreamUtil and
 * ByteUtil. The areas covered are framed reads from a stream, growth past the first capacity,
 * absolute back-patching, string coding and packing a long at an offset.
 */
package com.ixvalio.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ByteBufferTest
{
    /** StreamUtil reads a length-prefixed message into an auto-expanding buffer, larger than its first capacity */
    @Test
    public void streamMessageGrowsTheBuffer() throws Exception
    {
        byte[] body = new byte[1000];
        for (int i = 0; i < body.length; i++)
        {
            body[i] = (byte) i;
        }
        // A 4-byte big-endian length prefix. 1000 is 0x03E8, so byte 2 gets 0x03, byte 3 gets
        // 0xE8, and bytes 0 and 1 stay 0.
        byte[] frame = new byte[4 + body.length];
        frame[2] = (byte) (body.length >> 8);
        frame[3] = (byte) body.length;
        System.arraycopy(body, 0, frame, 4, body.length);

        // The returned buffer is at position 0 and still holds the prefix, so the test reads the
        // length before the body.
        ByteBuffer buffer = StreamUtil.readFromStream(new ByteArrayInputStream(frame));

        assertEquals(0, buffer.position());
        assertEquals(body.length, buffer.getInt());
        byte[] read = new byte[body.length];
        buffer.get(read);
        assertArrayEquals(body, read);
        assertEquals(false, buffer.hasRemaining());
    }

    /** a stream that ends inside a message fails with an IOException */
    @Test(expected = IOException.class)
    public void truncatedStreamMessageFails() throws Exception
    {
        // The prefix asks for 10 bytes, but only 3 follow.
        StreamUtil.readFromStream(new ByteArrayInputStream(new byte[] { 0, 0, 0, 10, 1, 2, 3 }));
    }

    /** a length written first and patched afterwards, as the binary codecs do; limits and asByteArray */
    @Test
    public void positionLimitAndBackPatch()
    {
        ByteBuffer buffer = ByteBuffer.allocateAuto();
        buffer.putInt(0);
        buffer.putShort((short) 7).putLong(-2L).put(new char[] { 'A', 'B' });
        // The absolute putInt overwrites the placeholder without moving the position. After the
        // prefix come 2 + 8 + 2 bytes = 12, each char taking one byte.
        buffer.putInt(0, buffer.position() - 4);
        // -2L as a big-endian long is seven 0xFF bytes and then 0xFE, shown here as -1 and -2.
        assertArrayEquals(new byte[] { 0, 0, 0, 12, 0, 7, -1, -1, -1, -1, -1, -1, -1, -2, 'A', 'B' },
                buffer.asByteArray());

        buffer.flip();
        assertEquals(16, buffer.limit());
        assertEquals(12, buffer.getInt());
        // Skips the short 7 to reach the long. The 2 bytes left afterwards are the two chars.
        buffer.skip(2);
        assertEquals(-2L, buffer.getLong());
        assertEquals(2, buffer.remaining());

        // a wrapped array that was not read yet gives its whole content
        assertArrayEquals(new byte[] { 1, 2, 3 }, ByteBuffer.wrap(new byte[] { 1, 2, 3 }).asByteArray());
    }

    /** a buffer wrapping a small nio buffer grows too, and nioBuffer() follows it */
    @Test
    public void wrappedNioBufferGrows()
    {
        ByteBuffer buffer = ByteBuffer.wrap(java.nio.ByteBuffer.allocate(4));
        buffer.put(new byte[10]).putDouble(1.5);
        // The 4-byte nio buffer has to hold 18 bytes (10 zeros and an 8-byte double), so
        // nioBuffer() returns the grown buffer at position 18.
        assertEquals(18, buffer.nioBuffer().position());
        buffer.flip();
        buffer.skip(10);
        assertEquals(1.5, buffer.getDouble(), 0.0);
    }

    @Test
    public void stringRoundTrips() throws Exception
    {
        String text = "Zürich 10€";
        CharsetEncoder encoder = StandardCharsets.UTF_8.newEncoder();
        CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
        // The capacity is the char count, 10, but the UTF-8 form takes 13 bytes because ü takes 2
        // and € takes 3. putString therefore has to grow the buffer.
        ByteBuffer buffer = ByteBuffer.wrap(java.nio.ByteBuffer.allocate(text.length()));
        buffer.putString(text, encoder);
        buffer.putShort((short) 1);
        buffer.flip();
        // The encoded text is everything before the trailing 2-byte short, which is 13 bytes here.
        int encodedLength = buffer.limit() - 2;
        assertEquals(text, buffer.getString(encodedLength, decoder));
        assertEquals(1, buffer.getShort());

        byte[] bytes = ByteUtil.getBytes(text);
        // ByteUtil.getBytes must give as many bytes as the UTF-8 encoder did.
        assertEquals(encodedLength, bytes.length);
        assertEquals(text, ByteUtil.getString(bytes));
        byte[] fixed = new byte[5];
        // Only the first 5 bytes fit into a 5-byte array. The return value is the count copied,
        // and getString reads that many back.
        assertEquals(5, ByteUtil.getBytes("GARGAMEL", fixed));
        assertEquals("GARGA", ByteUtil.getString(fixed, 5));
    }

    @Test
    public void longBytesRoundTrip()
    {
        byte[] bytes = new byte[9];
        // Writing at offset 1 checks that the offset is honored: bytes[0] stays 0 and the 8 bytes
        // of the long land in positions 1 to 8.
        ByteUtil.longToByteArray(-1234567890123L, bytes, 1);
        assertEquals(-1234567890123L, ByteUtil.byteArrayToLong(bytes, 1));
        assertEquals(0, bytes[0]);
    }
}
