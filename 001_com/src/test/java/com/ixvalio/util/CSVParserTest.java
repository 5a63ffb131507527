/*
 * Reads CSV from a file and from streams, and checks the header, trimming, skipping of blank
 * lines, quoted fields, errors on bad rows and a round trip through CSVWriter.
 */
package com.ixvalio.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class CSVParserTest
{
    @Test
    public void readsAFile() throws Exception
    {
        File file = File.createTempFile("users", ".csv");
        file.deleteOnExit();
        // The blank third line is not a row. The spaces around the second row's name are trimmed.
        // The quoted field keeps its comma and turns each doubled quote into a single one.
        Files.write(file.toPath(), ("id,name,limit\n"
                + "u1, Alice ,100\n"
                + "\n"
                + "u2,\"Bob, \"\"the\"\" trader\",200\n").getBytes(StandardCharsets.UTF_8));

        CSVParser parser = new CSVParser(file.getPath());

        assertArrayEquals(new String[] { "id", "name", "limit" }, parser.getColumns());
        // Two data rows, because neither the header nor the blank line is counted.
        assertEquals(2, parser.getRowCount());
        assertEquals("Alice", parser.getValue(0, "name"));
        assertEquals("Bob, \"the\" trader", parser.getValue(1, "name"));
        assertEquals("200", parser.getValue(1, "limit"));
        try
        {
            // Row index 2 is past the last row, and getValue reports this as a CSVParseException
            // rather than an index error.
            parser.getValue(2, "name");
            fail();
        }
        catch (CSVParseException expected)
        {
        }
    }

    @Test
    public void rejectsABadRow() throws Exception
    {
        try
        {
            // The third line has one field, while the header has two.
            new CSVParser(new ByteArrayInputStream("a,b\n1,2\n3\n".getBytes(StandardCharsets.UTF_8)));
            fail();
        }
        catch (CSVParseException expected)
        {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("Line 3"));
        }
        try
        {
            // A quote is opened and the input ends before it closes.
            new CSVParser(new ByteArrayInputStream("a,b\n1,\"2\n".getBytes(StandardCharsets.UTF_8)));
            fail();
        }
        catch (CSVParseException expected)
        {
        }
    }

    /** what CSVWriter writes (quotes, nulls) reads back the same */
    @Test
    public void writerOutputReadsBack() throws Exception
    {
        StringWriter out = new StringWriter();
        CSVWriter.CSVHeader header = new CSVWriter.CSVHeader();
        header.registerField("ORD_ID");
        header.registerField("ORD_MEMO");
        header.registerField("ORD_CLIENT_NAME");
        CSVWriter writer = new CSVWriter(out, header);
        CSVWriter.CSVRecord record = writer.getEmptyRecord();
        record.setFieldValue("ORD_ID", "O1");
        // The value holds a comma and quotes, so the writer has to quote it for the parser to read
        // it back as one field.
        record.setFieldValue("ORD_CLIENT_NAME", "Smith, \"J\"");
        writer.write(record);

        CSVParser parser = new CSVParser(new ByteArrayInputStream(out.toString().getBytes(StandardCharsets.UTF_8)));
        assertEquals(1, parser.getRowCount());
        assertEquals("O1", parser.getValue(0, "ORD_ID"));
        // ORD_MEMO was never set, and it reads back as an empty string.
        assertEquals("", parser.getValue(0, "ORD_MEMO"));
        assertEquals("Smith, \"J\"", parser.getValue(0, "ORD_CLIENT_NAME"));
    }
}
