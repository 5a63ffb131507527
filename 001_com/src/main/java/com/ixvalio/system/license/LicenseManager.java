/*
 * Enforces a licence decoded from an encrypted blob by turning it into a time rule and a token
 * rule that callers query. The singleton constructor gets the bytes from
 * Licence.getLicenceCipher(), decrypts them with PBCrypter and builds both rules from the
 * resulting Licence. isValidLicence checks time first and ends the JVM once it has passed, then
 * checks whether a token remains; check() adds a delayed exit when that answer is false. The token
 * count is shared mutable state moved by acquireLicenceToken and releaseLicenceToken, and
 * updateLicense swaps both rules under the same lock as isValidLicence.
 */
package com.ixvalio.system.license;

import com.ixvalio.crypto.PBCrypter;
import com.ixvalio.system.container.spring.SpringServerContainer;
import com.ixvalio.util.concurrent.AtomicBoundedInteger;

import java.util.Date;

import licence.Licence;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

/**
 * DT3 License management using 2 rules:<br>
 * (1) timebomb (2) and licence usage using a token system<br>
 * Note: once the expiration date is passed or no token is available any
 * more, the server is forced to quit<br>
 * (use System.exit())
 * 
 */
@SuppressWarnings("unused")
public final class LicenseManager {
	public static final String CIPHER_PSWD = "<cipher-password>";

	protected final static Logger log = LoggerFactory
			.getLogger(LicenseManager.class);

	private static final Marker FATAL = MarkerFactory.getMarker("FATAL");

	private static LicenseManager _instance = null;

	/**
	 * Supplies the type, subtype and target names for the description and banner methods, and is
	 * replaced together with the rules.
	 */
	private Licence currentLicence = null;

	private TimeBasedLicensingRule timeLicensingRule;

	private TokenBasedLicensingRule tokenLicensingRule;

	/* maintained for relative time bomb calculation */
	protected final Date startDate = new Date();

	/**
	 * The startDate initialiser runs before this body, so a relative time bomb built here is
	 * measured from this moment.
	 */
	private LicenseManager() {
		buildFromLicenceKey();
	}

	/**
	 * Exits before decrypting when there is no cipher at all. If decryption fails, licence is
	 * null, the first dereference in buildRulesFromLicence throws, and the catch rethrows it as a
	 * RuntimeException carrying only the message.
	 */
	private void buildFromLicenceKey() throws RuntimeException {
		Licence licence = null;
		byte[] cipher = Licence.getLicenceCipher();
		if (null == cipher) {
			log.error(
					FATAL,
					"Invalid licence key generated from licence.jar: exit forced - Please contact Example Vendor");
			System.exit(100271);
		}
		licence = buildLicenceFromBytes(cipher);
		try {
			buildRulesFromLicence(licence);
		} catch (Exception e) {
			throw new RuntimeException("Problem with licence check: "
					+ e.getMessage());
		}
	}

	/**
	 * Logs and returns null on any decryption or cast failure instead of throwing, so callers must
	 * test the result.
	 */
	private Licence buildLicenceFromBytes(byte[] licenceAsBytes) {
		Licence res = null;
		try {
			PBCrypter crypter = new PBCrypter();
			res = (Licence) crypter
					.decrypt(CIPHER_PSWD.toCharArray(), licenceAsBytes);
		} catch (Exception e) {
			log.error("Invalid licence file - please contact Example Vendor");
		}
		return res;
	}

	/**
	 * initialisation of rules
	 */
	private void resetAllRules() {
		timeLicensingRule = null;
		tokenLicensingRule = null;
	}

	/**
	 * A null time bomb means no expiry, and a max-token value of Integer.MAX_VALUE means unlimited
	 * tokens. Any other value gets a fresh full counter, so tokens acquired under an earlier
	 * licence are not carried over.
	 */
	private void buildRulesFromLicence(Licence licence) {
		resetAllRules();
		currentLicence = licence;

		if (licence.getTimeBomb() == null)
			timeLicensingRule = new NeverExpiredLicensingRule();
		else
			timeLicensingRule = new TimeBombedLicensingRule(
					licence.getTimeBomb(), licence.isRelativeTimeBomb());

		if (licence.getMaxToken() == Integer.MAX_VALUE)
			tokenLicensingRule = new UnlimitedTokensLicensingRule();
		else
			tokenLicensingRule = new MaxTokensLicensingRule(
					licence.getMaxToken());
	}

	public static LicenseManager getInstance() {
		if (_instance == null) {
			_instance = new LicenseManager();
		}
		return _instance;
	}

	public void start() {

	}

	public void stop() {

	}

	/* checks expiration date and maxusers, exits when the licence is not valid */
	public void check() {
		// isValidLicence already exits when time has run out, so reaching this block means no
		// token is left.
		if (!isValidLicence()) {
			// Re-evaluates 50 times at one-second intervals, about 50 seconds, and then exits
			// whatever the retries return.
			loopCheck(50, 1000);
			System.exit(100271);
		}
	}

	/**
	 * take some time to retry the check
	 */
	private void loopCheck(int nbloop, int pauseinms) {
		int k = 0;
		while (k < nbloop) {
			k++;
			isValidLicence();
			// An interrupt only cuts the current pause short, and the loop still runs all nbloop
			// passes.
			try {
				Thread.sleep(pauseinms);
			} catch (InterruptedException e) {

			}
		}
	}

	/**
	 * Failing the time rule ends the JVM here. Only a valid time reaches the token rule, whose
	 * failure is just logged and returned as false.
	 */
	public synchronized boolean isValidLicence() {
		boolean res = timeLicensingRule.evaluate();
		if (!res) {
			log.error(
					FATAL,
					"Licence expired - ExpirationDate ("
							+ timeLicensingRule.expirationDateAsString()
							+ ") - Please contact your administrator. System will exit.");
			System.exit(10021971);
		} else {
			res = tokenLicensingRule.evaluate();
			if (!res) {
				log.info("No more licence tokens available - MaxTokens ("
						+ tokenLicensingRule.maxTokensAsString()
						+ ") - Please contact your administrator");
			}

		}
		return res;
	}

	/**
	 * For a licence of type T with neither limit this gives "T - MaxUsers: Unlimited - Expires:
	 * never".
	 */
	public String licenceDescription() {
		return "" + licenceType() + " - MaxUsers: "
				+ tokenLicensingRule.maxTokensAsString() + " - Expires: "
				+ timeLicensingRule.expirationDateAsString();
	}

	public String containerName() {
		return currentLicence.getTargetCompany() + " - License granted to "
				+ currentLicence.getTarget();
	}

	public String licenceType() {
		return currentLicence.getType();
	}

	public String licenceSubType() {
		return currentLicence.getSubType();
	}

	public void acquireLicenceToken() {
		tokenLicensingRule.acquireLicenceToken();
	}

	public void releaseLicenceToken() {
		tokenLicensingRule.releaseLicenceToken();
	}

	private interface LicensingRule {
		boolean evaluate();
	}

	private interface TimeBasedLicensingRule extends LicensingRule {
		String expirationDateAsString();

		Date getExpirationDate();
	}

	private interface TokenBasedLicensingRule extends LicensingRule {
		String maxTokensAsString();

		int maxTokens();

		int numberOfAvailableTokens();

		void acquireLicenceToken();

		void releaseLicenceToken();
	}

	protected final class NeverExpiredLicensingRule implements
			TimeBasedLicensingRule {
		public boolean evaluate() {
			return true;
		}

		public String expirationDateAsString() {
			return "never";
		}

		public Date getExpirationDate() {
			return null;
		}
	}

	private final class TimeBombedLicensingRule implements
			TimeBasedLicensingRule {

		private final Date expirationDate;

		/**
		 * A relative bomb treats the licence date's millisecond value as a duration added to
		 * startDate, so 86,400,000 gives expiry one day after the manager was created.
		 */
		public TimeBombedLicensingRule(Date expiration, boolean relativeTimeBomb) {
			if (relativeTimeBomb)
				expirationDate = new Date(startDate.getTime()
						+ expiration.getTime());
			else
				expirationDate = expiration;
		}

		public boolean evaluate() {
			// Strict comparison, so the rule fails from the expiration instant onward.
			return (new Date()).before(expirationDate);
		}

		public String expirationDateAsString() {
			return expirationDate.toString();
		}

		public Date getExpirationDate() {
			return expirationDate;
		}
	}

	private final class UnlimitedTokensLicensingRule implements
			TokenBasedLicensingRule {

		/**
		 * Returned by both maxTokens and numberOfAvailableTokens because there is no real count.
		 */
		private final int UNLIMITED_TOKENS = -1;

		protected UnlimitedTokensLicensingRule() {
		}

		public int maxTokens() {
			return UNLIMITED_TOKENS;
		}

		public String maxTokensAsString() {
			return "Unlimited";
		}

		public int numberOfAvailableTokens() {
			return UNLIMITED_TOKENS;
		}

		public void acquireLicenceToken() {

		}

		public void releaseLicenceToken() {

		}

		public boolean evaluate() {
			return true;
		}

	}

	private final class MaxTokensLicensingRule implements
			TokenBasedLicensingRule {

		private final AtomicBoundedInteger availableTokens;

		protected MaxTokensLicensingRule(int maxToken) {
			// maxToken is passed both as the starting count and as the bound that getMax reports,
			// so every token starts free.
			availableTokens = new AtomicBoundedInteger(maxToken, maxToken);
		}

		public int maxTokens() {
			return availableTokens.getMax();
		}

		public String maxTokensAsString() {
			return String.valueOf(availableTokens.getMax());
		}

		public int numberOfAvailableTokens() {
			return availableTokens.get();
		}

		public void acquireLicenceToken() {
			int tokens = availableTokens.decrementAndGet();
			log.info("Token acquired - " + tokens + " now available");
		}

		public void releaseLicenceToken() {
			int tokens = availableTokens.incrementAndGet();
			log.info("Token released -  " + tokens + " now available");
		}

		public boolean evaluate() {
			// With a cap of 2, two acquisitions without a release bring the count to 0 and this
			// returns false.
			if (availableTokens.get() > 0) {
				return true;
			}
			return false;
		}
	}

	/**
	 * A null decryption result leaves the current rules untouched. On success the token count
	 * restarts at the new maximum, and a relative bomb is measured from the original startDate,
	 * not from this call.
	 */
	public synchronized boolean updateLicense(byte[] lisenseData) {
		Licence newLicence = buildLicenceFromBytes(lisenseData);
		if (newLicence != null) {
			buildRulesFromLicence(newLicence);
			log.info("License updated");
			displayBanner();
		} else {
			log.error("Invalid Licence raw content - Please contact Example Vendor");
			return false;
		}
		return true;
	}

	public void displayBanner() {
		SpringServerContainer.displayBanner(containerName(), true);
	}
}
