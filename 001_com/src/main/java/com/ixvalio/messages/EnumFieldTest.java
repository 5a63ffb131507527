/*
 * Serializes ExecType.CANCELED() to a byte array and reads it back, requiring the result to be the
 * very same instance, with equal value and hash code.
 */
package com.ixvalio.messages;

import com.ixvalio.messages.fields.ExecType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.JUnit4;

@RunWith(JUnit4.class)
public class EnumFieldTest
{
	@Test
	public void testSerialization() throws Exception
	{
		ByteArrayOutputStream fos= new java.io.ByteArrayOutputStream();
		ObjectOutputStream oos= new ObjectOutputStream(fos);
		try
		{
			oos.writeObject(ExecType.CANCELED());
			oos.flush();
		}
		finally
		{
			// The nested finally closes the byte stream even if closing the object stream throws.
			try
			{
				oos.close();
			}
			finally
			{
				fos.close();
			}
		}

		ByteArrayInputStream fis = new ByteArrayInputStream(fos.toByteArray());
		ObjectInputStream ois= new ObjectInputStream(fis);
		ExecType res;
		try
		{
			res = (ExecType)ois.readObject();
		}
		finally
		{
			ois.close();
			fis.close();
		}
		// assertSame is stricter than assertEquals: deserialization must resolve to the existing
		// constant, not a new equal object.
		Assert.assertSame(ExecType.CANCELED(), res);
		Assert.assertEquals(ExecType.CANCELED(), res);
		Assert.assertEquals(ExecType.CANCELED().hashCode(), res.hashCode());
	}
}
