/*
 * The constructor reads the whole input at once, so a CSVParser exists only for text that parsed
 * completely. readRecord returns one logical record at a time, and the header comes first. It
 * advances a line counter shared across calls, so error messages can point at physical lines.
 * Afterwards the header is indexed by name, and getValue looks up the column first and then the
 * row.
 */
package com.ixvalio.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a whole CSV text: the first line names the columns, every other non-empty line is a row with one value
 * per column. Values are separated by commas; a value in double quotes may hold commas, line breaks and doubled
 * quotes. Surrounding blanks of unquoted values are trimmed.
 */
public class CSVParser
{
	private static final char SEPARATOR = ',';

	private static final char QUOTE = '"';

	private final String[] columns;

	/**
	 * With duplicate column names the last one wins; for a header a,b,a, the name "a" maps to
	 * index 2.
	 */
	private final Map<String, Integer> columnIndexes = new HashMap<String, Integer>();

	private final List<String[]> rows = new ArrayList<String[]>();

	public CSVParser(String fileName) throws IOException, CSVParseException
	{
		// The stream opened here belongs to the parser and is closed once reading ends.
		this(new FileInputStream(fileName), true);
	}

	public CSVParser(InputStream in) throws IOException, CSVParseException
	{
		// The caller's stream is left open.
		this(in, false);
	}

	private CSVParser(InputStream in, boolean close) throws IOException, CSVParseException
	{
		if (in == null)
		{
			throw new IOException("No CSV input");
		}
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			// A one-element array lets readRecord advance a counter shared across calls. It counts
			// physical lines, including skipped blank lines and continuation lines.
			int[] lineNumber = new int[1];
			String[] header = readRecord(reader, lineNumber);
			if (header == null)
			{
				throw new CSVParseException("Empty CSV input: no header line");
			}
			columns = header;
			for (int i = 0; i < columns.length; i++)
			{
				columnIndexes.put(columns[i], i);
			}
			String[] row;
			while ((row = readRecord(reader, lineNumber)) != null)
			{
				// A row with more or fewer values than the header is rejected. The line reported
				// is the last physical line of that record.
				if (row.length != columns.length)
				{
					throw new CSVParseException("Line " + lineNumber[0] + ": " + row.length + " values for "
							+ columns.length + " columns");
				}
				rows.add(row);
			}
		}
		finally
		{
			// Inside finally, so the file is closed even when parsing throws.
			if (close)
			{
				in.close();
			}
		}
	}

	/**
	 * Reads the next non-empty record, or null at the end of the input.
	 */
	private static String[] readRecord(BufferedReader reader, int[] lineNumber) throws IOException,
			CSVParseException
	{
		String line;
		do
		{
			line = reader.readLine();
			lineNumber[0]++;
			if (line == null)
			{
				return null;
			}
		}
		while (line.trim().isEmpty());

		int startLine = lineNumber[0];
		List<String> values = new ArrayList<String>();
		StringBuilder value = new StringBuilder();
		// quoted means the parser is currently inside quotes. wasQuoted means the current value
		// began with a quote: it is then kept untrimmed and may be followed only by blanks.
		boolean quoted = false;
		boolean wasQuoted = false;
		int i = 0;
		while (true)
		{
			if (i == line.length())
			{
				if (quoted)
				{
					// a quoted value goes on on the next line
					line = reader.readLine();
					lineNumber[0]++;
					if (line == null)
					{
						throw new CSVParseException("Line " + startLine + ": unterminated quoted value");
					}
					// readLine strips the line terminator, so a line break inside a quoted value
					// is stored as '\n' whatever the input used.
					value.append('\n');
					i = 0;
					continue;
				}
				// The last value of a record. A line ending in a comma gives a trailing empty
				// value, so "a," becomes ["a", ""].
				values.add(wasQuoted ? value.toString() : value.toString().trim());
				break;
			}
			char c = line.charAt(i++);
			if (quoted)
			{
				if (c == QUOTE)
				{
					// A doubled quote stands for one quote, so "say ""hi""" reads as say "hi".
					if (i < line.length() && line.charAt(i) == QUOTE)
					{
						value.append(QUOTE);
						i++;
					}
					else
					{
						quoted = false;
					}
				}
				else
				{
					value.append(c);
				}
			}
			else if (c == SEPARATOR)
			{
				values.add(wasQuoted ? value.toString() : value.toString().trim());
				value.setLength(0);
				wasQuoted = false;
			}
			else if (c == QUOTE && value.toString().trim().isEmpty() && !wasQuoted)
			{
				// A quote opens a quoted value only if it comes after nothing but blanks, and
				// those blanks are dropped. A quote inside unquoted text, as in ab"c, is kept as
				// an ordinary character.
				value.setLength(0);
				quoted = true;
				wasQuoted = true;
			}
			else if (wasQuoted)
			{
				// Blanks after the closing quote are ignored; anything else is an error.
				if (!Character.isWhitespace(c))
				{
					throw new CSVParseException("Line " + lineNumber[0] + ": text after a quoted value");
				}
			}
			else
			{
				value.append(c);
			}
		}
		return values.toArray(new String[values.size()]);
	}

	public String[] getColumns()
	{
		// A copy, so callers cannot change the header the index map was built from.
		return columns.clone();
	}

	public int getRowCount()
	{
		return rows.size();
	}

	public String getValue(int row, String column) throws CSVParseException
	{
		Integer index = columnIndexes.get(column);
		if (index == null)
		{
			throw new CSVParseException("No column " + column);
		}
		if (row < 0 || row >= rows.size())
		{
			throw new CSVParseException("No row " + row + " (" + rows.size() + " rows)");
		}
		// Rows are numbered from 0 and the header is not counted.
		return rows.get(row)[index];
	}
}
