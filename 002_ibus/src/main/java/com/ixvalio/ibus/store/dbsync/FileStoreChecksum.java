/*
 * Keeps a checksum file beside whichever store file was last named through setCurrentFile. Each
 * order or trade write ignores the record itself: it reads the whole current file, hashes it with
 * the configured MessageDigest and writes the hash as uppercase hex to the sibling file.
 * setAlgorithm and setCurrentFile must both be called before any write. commit and rollback clear
 * the file name, so each transaction needs its own setCurrentFile call. Write failures are logged,
 * not thrown.
 */
package com.ixvalio.ibus.store.dbsync;

import com.ixvalio.messages.structures.Order;
import com.ixvalio.messages.structures.Trade;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Calculates the checksum of the files synchronised.
 */
public class FileStoreChecksum implements DBSynchronizerStore {

    private static final Logger log = LoggerFactory.getLogger(FileStoreChecksum.class);
    public static final String SHA1 = "SHA-1";
    public static final String MD5 = "MD5";
    /**
     * Holds the digest for both the name of the checksum file and the hashing. If the requested
     * algorithm is unknown, the field keeps its previous value and only an error is logged.
     */
    private MessageDigest algorithm;
    private String currentFile = null;

    public FileStoreChecksum() {
        super();
    }

    public void setAlgorithm(String algorithm) {
        try {
            this.algorithm = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException ex) {
            log.error("", ex);
        }
    }

    /**
     * Appends the lowercased algorithm name to the store file name. For example, "orders.dat" with
     * SHA-1 gives "orders.dat.sha-1". Only SHA-1 and MD5 are given a suffix.
     */
    private String getChecksumFile() {
        String suffix = null;
        if (algorithm.getAlgorithm().equals(SHA1)) {
            suffix = SHA1.toLowerCase();
        } else if (algorithm.getAlgorithm().equals(MD5)) {
            suffix = MD5.toLowerCase();
        }
        return currentFile + "." + suffix;
    }

    /*
     * Computes the checksum of a file
     */
    private void computeChecksum() throws IOException {
        PrintWriter out = null;
        try {
            // Opening a PrintWriter on a path truncates the file, so every write replaces the
            // previous checksum with one for the file's current full contents.
            out = new PrintWriter(getChecksumFile());
            out.println(computeDigest(loadBytes(currentFile)));
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }

    private byte[] loadBytes(String inputFileName) throws IOException {
        FileInputStream in = null;
        try {
            in = new FileInputStream(inputFileName);
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int ch;
            // Copies the file one byte at a time into memory, so the whole file is held at once
            // before hashing.
            while ((ch = in.read()) != -1) {
                buffer.write(ch);
            }
            return buffer.toByteArray();
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    /*
     * Method to compute message digest.
     */
    private String computeDigest(byte[] data) {
        // Clears any state left in the shared digest, so the hash covers only this file's bytes.
        algorithm.reset();
        algorithm.update(data);
        byte[] hash = algorithm.digest();
        String d = "";
        for (int i = 0; i < hash.length; i++) {
            // The mask turns the signed byte into 0..255. For example, byte -1 gives 255, which
            // prints as "FF", and byte 10 gives "A", which the padding below turns into "0A".
            int v = hash[i] & 0xFF;
            if (v < 16) {
                d += "0"; // we want always two characters
            }
            d += Integer.toString(v, 16).toUpperCase();
        }
        return d;
    }

    @Override
    public void beginTransaction() throws Exception {
    }

    @Override
    public void commit() throws Exception {
        currentFile = null;
    }

    @Override
    public void rollback() throws RuntimeException {
        currentFile = null;
    }

    @Override
    public void setCurrentFile(String currentFile) {
        this.currentFile = currentFile;
    }

    @Override
    public void write(Order order) {
        try {
            // Any exception, such as an I/O error or a missing current file, is logged and
            // swallowed, so the caller's write still succeeds.
            computeChecksum();
        } catch (Exception e) {
            log.error("", e);
        }
    }

    @Override
    public void write(Trade trade) {
        try {
            computeChecksum();
        } catch (Exception e) {
            log.error("", e);
        }
    }
}
