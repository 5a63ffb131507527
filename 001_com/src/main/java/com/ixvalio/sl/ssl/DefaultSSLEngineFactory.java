/*
 * Builds SSLEngine instances from settings supplied through setters: an optional key store, an
 * optional trust store, a protocol name and an optional cipher-suite list. Each createSSLEngine
 * call first builds a fresh SSLContext in createSSLContext, which loads the configured store files
 * at that moment. It then asks that context for an engine and narrows the engine's cipher suites
 * in configureSSLEngine. Store paths are resolved by getInputSteam against the classpath before
 * the file system. Settings are plain fields read at call time, so a setter called later affects
 * only engines created after it, and a failure is logged and reported as a null engine.
 */
package com.ixvalio.sl.ssl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.ArrayList;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultSSLEngineFactory implements SSLEngineFactory{

	private final Logger					log						= LoggerFactory.getLogger(DefaultSSLEngineFactory.class);
	
	private String keyStoreFormat;
	private String keyStoreFile;
	private String keyStorePassphrase;
	private String keyStoreCertificateFormat;
	private String trustStoreFormat;
	private String trustStoreFile;
	private String trustStorePassphrase;
	private String trustStoreCertificateFormat;
	/**
	 * Protocol passed to SSLContext.getInstance; it stays TLS unless setProtocol changes it.
	 */
	private String protocol					= "TLS";
	/**
	 * Cipher suites to enable; null leaves the engine's own default suites in place.
	 */
	private String[] cypherSuites;

	private static final String PROTOCOL = "TLS";

	/**
	 * Any failure, including the RuntimeException thrown by createSSLContext, is logged and turned
	 * into a null return, so callers must check for null.
	 */
	@Override
	public SSLEngine createSSLEngine() {
		try {
			SSLContext ctxt = createSSLContext();

			SSLEngine sslEngine = ctxt.createSSLEngine();
			configureSSLEngine(sslEngine, ctxt);
			return sslEngine;
		} catch (Exception e) {
			log.error("SSLEngine can not be created", e);
		}
		return null;
	}

	/**
	 * Same as the no-argument form, but the host and port are handed to the engine as hints about
	 * the peer.
	 */
	@Override
	public SSLEngine createSSLEngine(String host, int port) {
		try {
			SSLContext ctxt = createSSLContext();

			SSLEngine sslEngine = ctxt.createSSLEngine(host, port);
			configureSSLEngine(sslEngine, ctxt);
			return sslEngine;
		} catch (Exception e) {
			log.error("SSLEngine can not be created", e);
		}
		return null;
	}

	/**
	 * A store is loaded only when its file setting is non-null and non-empty. A skipped store
	 * leaves its manager array null, and SSLContext.init then falls back to the platform's default
	 * managers. A null format or algorithm selects the JVM's default type or algorithm. Any
	 * failure is wrapped in a RuntimeException.
	 */
	private SSLContext createSSLContext() {
		try {
			KeyManager[] keyManagers = null;
			TrustManager[] trustManagers = null;

			// keyStorePassphrase
			// keyStoreCertificateFormat
			// keyStoreFormat
			// keyStoreFile
			if (keyStoreFile != null && !keyStoreFile.isEmpty()) {
				KeyStore ks = KeyStore
						.getInstance(keyStoreFormat == null ? KeyStore
								.getDefaultType() : keyStoreFormat);

				// An unset or empty passphrase becomes null, which KeyStore.load accepts; the same
				// value is then passed to the key manager factory.
				char[] ksPassphrase = keyStorePassphrase != null && !keyStorePassphrase.isEmpty() ? keyStorePassphrase
						.toCharArray() : null;

				// try-with-resources closes the stream even when loading fails.
				try (InputStream ksStream = getInputSteam(keyStoreFile)) {
					ks.load(ksStream, ksPassphrase);
				}
				log.info("Loaded " + ks.size()+ " entries from keystore "+ keyStoreFile);
				

				KeyManagerFactory kmf = keyStoreCertificateFormat == null ? KeyManagerFactory
						.getInstance(KeyManagerFactory.getDefaultAlgorithm())
						: KeyManagerFactory.getInstance(keyStoreCertificateFormat);

				kmf.init(ks, ksPassphrase);
				keyManagers = kmf.getKeyManagers();
			}
			
			// trustStorePassphrase
			// trustStoreCertificateFormat
			// trustStoreFormat
			// trustStoreFile
			if (trustStoreFile != null && !trustStoreFile.isEmpty()) {
				KeyStore ts = KeyStore.getInstance(trustStoreFormat == null ? KeyStore
						.getDefaultType() : trustStoreFormat);
				char[] tsPassphrase = trustStorePassphrase != null && !trustStorePassphrase.isEmpty() ? trustStorePassphrase
						.toCharArray() : null;
				try (InputStream tsStream = getInputSteam(trustStoreFile)) {
					ts.load(tsStream, tsPassphrase);
				}
				log.info("Loaded " + ts.size() + " entries from truststore"+ trustStoreFile);

				TrustManagerFactory tmf = trustStoreCertificateFormat == null ? TrustManagerFactory
						.getInstance(TrustManagerFactory.getDefaultAlgorithm())
						: TrustManagerFactory.getInstance(trustStoreCertificateFormat);
				tmf.init(ts);
				trustManagers = tmf.getTrustManagers();
			}

			SSLContext sslCtx = SSLContext.getInstance(protocol);
			// A null SecureRandom lets the context choose its default randomness source.
			sslCtx.init(keyManagers, trustManagers,
					null);

			return sslCtx;
		} catch (Exception e) {
			throw new RuntimeException("SSLContext could not be created", e);
		}
	}

	/**
	 * Keeps only the configured suites that the engine supports, in the configured order, and
	 * silently drops the rest. For example, configured {A, B, X} with supported {A, B, C} enables
	 * {A, B}. If none match, the engine is left with no enabled suites.
	 */
	private void configureSSLEngine(SSLEngine engine, SSLContext context) {
		if(cypherSuites != null){
			int count = 0;
			String[] supportedCipherSuites = engine.getSupportedCipherSuites();
			ArrayList<String> allowedCiphers = new ArrayList<String>();
			for (String cipher : cypherSuites) {
				for (String supportedCipher : supportedCipherSuites) {
					if (cipher.equals(supportedCipher)) {
						allowedCiphers.add(cipher);
						count += 1;
						// Stopping at the first match means each configured entry is checked once
						// against the supported list.
						break;
					}
				}
			}
			engine.setEnabledCipherSuites(allowedCiphers.toArray(new String[count]));
		}
	}

	/**
	 * The name is looked up relative to this class's package, or from the classpath root when it
	 * starts with "/". It is then tried from the class loader's root, and finally as a file path.
	 * A null or empty name returns null. The FileNotFoundException is not rethrown; the null check
	 * after it raises IllegalArgumentException for a name found nowhere.
	 */
	private InputStream getInputSteam(String resourceName) {
		if (resourceName == null || resourceName.isEmpty()) {
			return null;
		}

		InputStream resourceStream = getClass().getResourceAsStream(
				resourceName);
		if (resourceStream == null) {
			resourceStream = getClass().getClassLoader().getResourceAsStream(
					resourceName);
		}
		if (resourceStream == null) {
			try {
				resourceStream = new FileInputStream(new File(resourceName));
			} catch (FileNotFoundException e) {
				/* handled below */
			}
		}

		if (resourceStream == null) {
			throw new IllegalArgumentException("Cannot find " + resourceName);
		}
		return resourceStream;
	}

	

	public void setKeyStoreFile(String keyStoreFile) {
		this.keyStoreFile = keyStoreFile;
	}

	public void setKeyStorePassphrase(String keyStorePassphrase) {
		this.keyStorePassphrase = keyStorePassphrase;
	}

	public void setTrustStoreFile(String trustStoreFile) {
		this.trustStoreFile = trustStoreFile;
	}

	public void setTrustStorePassphrase(String trustStorePassphrase) {
		this.trustStorePassphrase = trustStorePassphrase;
	}


	public void setKeyStoreFormat(String keyStoreFormat) {
		this.keyStoreFormat = keyStoreFormat;
	}

	public void setKeyStoreCertificateFormat(String keyStoreCertificatFormat) {
		this.keyStoreCertificateFormat = keyStoreCertificatFormat;
	}

	public void setTrustStoreFormat(String trustStoreFormat) {
		this.trustStoreFormat = trustStoreFormat;
	}

	public void setTrustStoreCertificateFormat(
			String trustStoreCertificatFormat) {
		this.trustStoreCertificateFormat = trustStoreCertificatFormat;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	/**
	 * The array reference is stored as given, so changes made later to that array reach engines
	 * created afterwards.
	 */
	public void setCipherSuites(String[] cypherSuites) {
		this.cypherSuites = cypherSuites;
	}

	public String getKeyStoreFormat() {
		return keyStoreFormat;
	}

	public String getKeyStoreFile() {
		return keyStoreFile;
	}

	public String getKeyStorePassphrase() {
		return keyStorePassphrase;
	}

	public String getKeyStoreCertificateFormat() {
		return keyStoreCertificateFormat;
	}

	public String getTrustStoreFormat() {
		return trustStoreFormat;
	}

	public String getTrustStoreFile() {
		return trustStoreFile;
	}

	public String getTrustStorePassphrase() {
		return trustStorePassphrase;
	}

	public String getTrustStoreCertificateFormat() {
		return trustStoreCertificateFormat;
	}

	public String getProtocol() {
		return protocol;
	}

	public String[] getCipherSuites() {
		return cypherSuites;
	}
	
	
	
	
}
