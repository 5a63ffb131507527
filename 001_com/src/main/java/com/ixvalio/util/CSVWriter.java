package com.ixvalio.util;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes CSV text: the header line when created, then one line per record, flushed at once. Values holding a
 * comma, a double quote or a line break are quoted; a null value is written empty.
 */
public class CSVWriter
{
	private static final char SEPARATOR = ',';

	private static final String LINE_SEPARATOR = "\n";

	/** The ordered field names of the file. */
	public static class CSVHeader
	{
		private final List<String> fields = new ArrayList<String>();

		public CSVHeader()
		{
		}

		public void registerField(String name)
		{
			// A name registered twice keeps its first position, so each field maps to exactly one
			// column.
			if (!fields.contains(name))
			{
				fields.add(name);
			}
		}
	}

	/** One line: a value per header field. */
	public static class CSVRecord
	{
		private final CSVHeader header;

		private final String[] values;

		private CSVRecord(CSVHeader header)
		{
			this.header = header;
			// Sized from the header as it is now; fields never set stay null and are written as
			// empty cells.
			this.values = new String[header.fields.size()];
		}

		public void setFieldValue(String field, String value)
		{
			int index = header.fields.indexOf(field);
			if (index < 0)
			{
				throw new IllegalArgumentException("Field " + field + " is not in the header");
			}
			values[index] = value;
		}
	}

	private final Writer out;

	private final CSVHeader header;

	public CSVWriter(Writer out, CSVHeader header) throws IOException
	{
		this.out = out;
		this.header = header;
		// The header line is written here, so it always comes before every record.
		writeLine(header.fields.toArray(new String[header.fields.size()]));
	}

	public CSVRecord getEmptyRecord()
	{
		return new CSVRecord(header);
	}

	public void write(CSVRecord record) throws IOException
	{
		writeLine(record.values);
	}

	private void writeLine(String[] values) throws IOException
	{
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < values.length; i++)
		{
			if (i > 0)
			{
				line.append(SEPARATOR);
			}
			line.append(escape(values[i]));
		}
		line.append(LINE_SEPARATOR);
		out.write(line.toString());
		// Flushed after every line, so a reader of the output only ever sees whole records.
		out.flush();
	}

	private static String escape(String value)
	{
		if (value == null)
		{
			return "";
		}
		if (value.indexOf(SEPARATOR) >= 0 || value.indexOf('"') >= 0 || value.indexOf('\n') >= 0
				|| value.indexOf('\r') >= 0)
		{
			// Inner quotes are doubled: a"b is written as "a""b".
			return '"' + value.replace("\"", "\"\"") + '"';
		}
		return value;
	}
}
