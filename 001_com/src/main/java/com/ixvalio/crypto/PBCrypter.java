/*
 * Decrypts a password-protected blob and deserializes what it holds. The first eight bytes are the
 * salt, which keys the cipher together with the password and the fixed iteration count. The rest
 * is decrypted in one pass and read back as a single object.
 */
package com.ixvalio.crypto;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/** Password-based decryption of a serialized object: the data is an 8-byte salt followed by the
 *  PBEWithMD5AndDES cipher text of the object's serialized form.
 */
public class PBCrypter
{
    private static final String ALGORITHM = "PBEWithMD5AndDES";
    private static final int SALT_LENGTH = 8;
    private static final int ITERATIONS = 1000;

    public Object decrypt(char[] password, byte[] data) throws GeneralSecurityException, IOException, ClassNotFoundException
    {
        // At least one byte of cipher text must follow the salt, so a 5- or 8-byte input is
        // rejected here before any cipher is made.
        if (data.length <= SALT_LENGTH)
        {
            throw new GeneralSecurityException("cipher text too short");
        }
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new PBEKeySpec(password)),
                new PBEParameterSpec(Arrays.copyOf(data, SALT_LENGTH), ITERATIONS));
        // Decryption starts just past the salt: a 24-byte input decrypts bytes 8 to 23, 16 bytes
        // in all.
        byte[] plain = cipher.doFinal(data, SALT_LENGTH, data.length - SALT_LENGTH);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(plain)))
        {
            return in.readObject();
        }
    }
}
