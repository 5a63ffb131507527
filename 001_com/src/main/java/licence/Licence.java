package licence;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Licence read from a licence file.
 * 
 * The Licence contains the following informations : <br>
 * a date corresponding to the date of generation, <br>
 * a date corresponding to the expiration of the license, <br>
 * a maximum number of tokens<br>
 * a hardware key corresponding to the hardware where the License file will be
 * stored
 * 
 */
public class Licence implements Serializable {
	
	/** static logger */
	protected static final Logger log = LoggerFactory.getLogger(Licence.class);

	/**
	 * Keep this value stable so licences serialized earlier still deserialize.
	 */
	static final long serialVersionUID = 10021971L;
	/**
	 * Period in milliseconds of the watchdog that rebuilds the next expiration notification.
	 */
	private static final int CHECKLICENCEPERIOD = 10000;
	
	private String type = null;
	private String subType = null;
	private String target = null;
	private String targetCompany = null;
	private String version = null;
	private String generationDate = null;
	private String generator = null;
	private String computerOfGeneration = null;
	private Date timeBomb = null;
	private boolean relativeTimeBomb = false;
	private int maxToken = Integer.MAX_VALUE;
	private String hardwareBasedId = null;
	/**
	 * Transient, so it is rebuilt by buildNextNotifier rather than restored with the object.
	 */
	private transient Calendar nextNotificationDate;
	/**
	 * Daemon timer, so a pending notification never keeps the JVM alive.
	 */
	private transient Timer licenceChecker = new Timer("LicenceExpirationNotifier", true);
	private boolean isCheckerStarted = false;	//check if a watchdog has been started to check and notifiy when the licence will be outdated
	
	/**
	 * Handshake between the two timer tasks: the expiration notifier sets it, the periodic checker
	 * clears it after scheduling the next notification.
	 */
	protected boolean buildNotifier = false;


	public static byte[] getLicenceCipher() {
		return retrieveLicenceCipherFromRessource();
	}

	


	/**
	 * @return Returns the hardwareBasedId.
	 */
	public String getHardwareBasedId() {
		return hardwareBasedId;
	}
	/**
	 * @return Returns the maxToken.
	 */
	public int getMaxToken() {
		return maxToken;
	}
	/**
	 * @return Returns the version.
	 */
	public String getVersion() {
		return version;
	}


	/**
	 * @param maxToken The maxToken to set.
	 */
	public void setMaxToken(int maxToken) {
		this.maxToken = maxToken;
	}
	
	/**
	 * @return Returns the relativeTimeBomb.
	 */
	public boolean isRelativeTimeBomb() {
		return relativeTimeBomb;
	}
	/**
	 * @param relativeTimeBomb The relativeTimeBomb to set.
	 */
	public void setRelativeTimeBomb(boolean relativeTimeBomb) {
		this.relativeTimeBomb = relativeTimeBomb;
	}
	/**
	 * @param version The version to set.
	 */
	public void setVersion(String version) {
		this.version = version;
	}
	/**
	 * @return Returns the generationDate.
	 */
	public String getGenerationDate() {
		return generationDate;
	}
	/**
	 * @return Returns the generator.
	 */
	public String getGenerator() {
		return generator;
	}
	/**
	 * @return Returns the computerOfGeneration.
	 */
	public String getComputerOfGeneration() {
		return computerOfGeneration;
	}
	
	/**
	 * @param hardwareBasedId The hardwareBasedId to set.
	 */
	public void setHardwareBasedId(String hardwareBasedId) {
		this.hardwareBasedId = hardwareBasedId;
	}
	/**
	 * @param computerOfGeneration The computerOfGeneration to set.
	 */
	public void setComputerOfGeneration(String computerOfGeneration) {
		this.computerOfGeneration = computerOfGeneration;
	}
	/**
	 * @param generator The generator to set.
	 */
	public void setGenerator(String generator) {
		this.generator = generator;
	}
	
	/**
	 * @param generationDate The generationDate to set.
	 */
	public void setGenerationDate(String generationDate) {
		this.generationDate = generationDate;
	}
	/**
	 * @param timeBomb The timeBomb to set.
	 */
	public void setTimeBomb(Date timeBomb) {
		this.timeBomb = timeBomb;
	}
	

	/**
	 * @return Returns the expire time.
	 */	
	public Date getTimeBomb() {
		// Every read of the expiry date starts the expiration watchdog, at most once per instance,
		// so callers never start it themselves.
		this.scheduleLicenceCheck();
		return timeBomb;
	}
	/**
	 * @return Returns the type.
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type The type to set.
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return Returns the subType.
	 */
	public String getSubType() {
		return subType;
	}
	/**
	 * @param subType The subType to set.
	 */
	public void setSubType(String subType) {
		this.subType = subType;
	}
	/**
	 * @return Returns the target.
	 */
	public String getTarget() {
		return target;
	}
	/**
	 * @param target The target to set.
	 */
	public void setTarget(String target) {
		this.target = target;
	}
	/**
	 * @param targetCompany The targetCompany to set.
	 */
	public void setTargetCompany(String targetCompany) {
		this.targetCompany = targetCompany;
	}
	/**
	 * @return Returns the targetCompany.
	 */
	public String getTargetCompany() {
		return targetCompany;
	}

	
	/**
	 * @param stream
	 * @return the licence cipher in the inputStream
	 * @throws IOException
	 */
	private static byte[] retrieveLicenceCipherFromStream( InputStream stream) throws IOException
	{
		// Only the first 1024 bytes are kept, so a licence file must fit in that size.
		byte [] fileContent = new byte[1024];

		int length = 0;

		// The result holds exactly what this single read returned; no further reads follow.
		length = stream.read(fileContent);
		// read returns -1 at end of stream, which is mapped to an empty array rather than a
		// negative array size.
		if (length < 0)
		{
			// empty stream
			length = 0;
		}
		
		byte [] res = new byte[length];
		
		for (int k=0; k<=length-1; k++)
		{
			res[k] = fileContent[k]; 
		}
		return res; 
	}

	/**
	 * @return the licence cipher in the file loaded from the classpath
	 */
	public static byte[] retrieveLicenceCipherFromRessource()
	{
		byte [] res = (byte []) null;
		InputStream stream = null;
		// The licence file is looked up as licence.dat at the root of the classpath.
		URL ressource = Licence.class.getClassLoader().getResource("licence.dat");

		if (ressource != null)
		{
			try
			{
				// Only resources inside a jar or on the file system are read; for any other
				// protocol the result stays null.
				if (ressource.getProtocol().equals("jar"))
				{
					// A jar resource is read through its JarFile entry instead of the URL stream.
					JarURLConnection jarConnection = (JarURLConnection) ressource.openConnection();

					JarFile jarFile = jarConnection.getJarFile();

					JarEntry entry = (JarEntry) jarFile.getEntry("licence.dat");

					stream = jarFile.getInputStream(entry);

					res = Licence.retrieveLicenceCipherFromStream( stream);   

					stream.close();
				}
				else if (ressource.getProtocol().equals("file"))
				{ 
					URLConnection fileConnection =  ressource.openConnection();
					stream = fileConnection.getInputStream();

					res = Licence.retrieveLicenceCipherFromStream( stream);   

					stream.close();
				}
			}
			catch(IOException e)
			{
				// the licence cannot be read: return what has been read so far
			}
		}

		// Null when the resource is missing, of an unsupported protocol, or when reading failed
		// before a result was set; otherwise the bytes read, possibly empty.
		return res;
	}

	/**
	 * @param args
	 */
	public static void main(String[] args){
		retrieveLicenceCipherFromRessource();
	}

	/**
	 * licence checker task : notify the very end of the licence validity <br>
	 * This watchdog runs every CHECKLICENCEPERIOD milliseconds and rebuilds
	 * the next notifier when requested
	 * 
	 */
	protected class LicenceCheckerTask extends TimerTask {
		public void run() {
			// The flag is set by LicenseExpirationNotifier once it has fired, so exactly one new
			// notification is built per firing.
			if (buildNotifier) {
				buildNextNotifier(Calendar.getInstance());
				// Cleared after building, so the next periodic run does nothing until the notifier
				// fires again.
				buildNotifier = false;
			}
		}
	}

	/**
	 * Set a watchdog to notify the very end of the licence validity.<br>
	 * The notification is scheduled for the next day, hour or minute
	 * depending on the time left before the expiration
	 * 
	 */
	protected void buildNextNotifier(Calendar now) {
		// With no expiry date nothing is scheduled at all.
		Date expirationDateFromRule = this.timeBomb;

		// check if we need to check for Licence validity
		if (expirationDateFromRule != null) {
			// setting the annotated time value
			Calendar expirationDate = Calendar.getInstance();
			expirationDate.setTime(expirationDateFromRule);

			int expirationYear = expirationDate.get(Calendar.YEAR);
			int expirationMonth = expirationDate.get(Calendar.MONTH);
			int expirationDay = expirationDate.get(Calendar.DAY_OF_MONTH);

			// setting the actual time value
			int nowYear = now.get(Calendar.YEAR);
			int nowMonth = now.get(Calendar.MONTH);
			int nowDay = now.get(Calendar.DAY_OF_MONTH);

			// setup the next notification .
			// Note it is setup to the actual date by default
			nextNotificationDate = (Calendar) now.clone();

			// set the hour and minute to the expiration parameters
			nextNotificationDate.set(Calendar.HOUR_OF_DAY, expirationDate.get(Calendar.HOUR_OF_DAY));
			nextNotificationDate.set(Calendar.MINUTE, expirationDate.get(Calendar.MINUTE));
			nextNotificationDate.set(Calendar.SECOND, expirationDate.get(Calendar.SECOND));

			// if the timeout of the Licence has not been reached yet it may be
			// the case we must check if Licence expiration will occur within the
			// following hour or the following minute
			if (now.compareTo(expirationDate) < 0) {
				// if we are still in the right Month and right Year we should
				// check the day, the hour or the minute before the expiration
				if ((expirationMonth == nowMonth) && (expirationYear == nowYear)) {
					// we are not in the same day we check if we need to start
					// checking the day tick to notify the previous day expiration if any
					if (expirationDay != nowDay) {
						// Same month, another day: wake one day later, or at midnight if tomorrow
						// is the expiry day.
						buildNotificationForNextDay(now, expirationDate);
					// we check if we need to start checking the hour tick to notify that the 
					// first hour expiration will occur if any
					} else {
						// let's get the difference of time between expiration and now
						long duration = expirationDate.getTime().getTime() - now.getTime().getTime();
						// let's get the amount of minutes left for execution
						long minutesLeft = TimeUnit.MILLISECONDS.toMinutes(duration);
						// If there is more than 2 hour left before expiration we will check the hour
						if (minutesLeft >= 120) {
							// Two hours or more left today: wake at the next hour, or at its start
							// when that hour is the expiry hour.
							buildNotificationForNextHour(now, expirationDate);
							// if there is more than 1 hour left before expiration we will check minutes
						} else if (minutesLeft > 60) {
							// notify one hour before the expiration
							nextNotificationDate.roll(Calendar.HOUR, -1);
							// there is less than 1 hour before expiration
							// it is time to alert the user
						} else {
							// An hour or less left: wake every minute until expiry.
							buildNotificationForNextMinute(now, expirationDate);
						}
					}
				// we are not in the right Month or Year we should check the day
				// before the expiration
				} else {
					// we set the right day of month
					nextNotificationDate.set(Calendar.DAY_OF_MONTH, expirationDay);
					// and if it already too late for this month we add one
					if (nowDay >= expirationDay) {
						// it appears that if we try to schedule a date in the
						// past, it immediately fires. We thus provide a
						// healthy workround to fire on next month day.
						buildNotificationForNextMonth(now, expirationDate);
					}
				}
			}
			// now witht the calculated date we set the watchdog to do the
			// licence task on the next date we have calculated
			licenceChecker.schedule(new LicenseExpirationNotifier(), nextNotificationDate.getTime());
		}
	}


	/**
	 * Set a watchdog to notify the date next month 
	 * 
	 * @param now
	 * @param expirationDate
	 */
	private void buildNotificationForNextMonth(Calendar now, Calendar expirationDate) {
		// add a month to the date
		this.nextNotificationDate.add(Calendar.MONTH, 1);
		// if the next month is the expiration month
		if (nextNotificationDate.get(Calendar.MONTH) == expirationDate.get(Calendar.MONTH)
			&& nextNotificationDate.get(Calendar.YEAR) == expirationDate.get(Calendar.YEAR)) {
			// wake up the first day of the month
			nextNotificationDate.set(Calendar.DAY_OF_MONTH, 1);
		} else {
			// wake up on the expiration day of month
			nextNotificationDate.set(Calendar.DAY_OF_MONTH, expirationDate.get(Calendar.DAY_OF_MONTH));
		}
	}

	/**
	 * Set date-based notifier. It will be set for the next day
	 * or for the expiration day if it is set for the next month
	 * 
	 * @param now
	 * @param expirationDate
	 */
	private void buildNotificationForNextDay(Calendar now, Calendar expirationDate) {
		// add a day to the date
		nextNotificationDate.add(Calendar.DAY_OF_MONTH, 1);
		// and set the hour with the expiration hour
		// if the next day is not same than the expiration day
		if (nextNotificationDate.get(Calendar.DAY_OF_MONTH) != expirationDate.get(Calendar.DAY_OF_MONTH)) {
			// set alert for the next day of the month
			nextNotificationDate.set(Calendar.HOUR_OF_DAY, expirationDate.get(Calendar.HOUR_OF_DAY));
		} else {
			// alert at the start of the expiration day
			nextNotificationDate.set(Calendar.HOUR_OF_DAY, 0);
		}
	}

	/**
	 * Set date-based notifier. It will be set for the next hour
	 * or for the expiration hour if it is set for the next day
	 * 
	 * @param now
	 * @param expirationDate
	 */
	private void buildNotificationForNextHour(Calendar now,
			Calendar expirationDate) {
		// set the current hour
		nextNotificationDate.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
		// add the next hour
		nextNotificationDate.add(Calendar.HOUR_OF_DAY, 1);
		// if the next hour is the expiration hour
		if (nextNotificationDate.get(Calendar.HOUR_OF_DAY) == expirationDate.get(Calendar.HOUR_OF_DAY)) {
			// check at the start of the expiration hour
			nextNotificationDate.set(Calendar.MINUTE, 0);
		} else {
			// check on the expiration minute
			nextNotificationDate.set(Calendar.MINUTE, expirationDate.get(Calendar.MINUTE));
		}
	}

	/**
	 * Set date-based notifier. It will be set for the next minute
	 * 
	 * @param now
	 * @param expirationDate
	 */
	private void buildNotificationForNextMinute(Calendar now, Calendar expirationDate) {
		// Set the current hour
		nextNotificationDate.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
		// And the current minute
		nextNotificationDate.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
		// We increase of minute the task waking up
		nextNotificationDate.add(Calendar.MINUTE, 1);
	}

	/**
	 * Alert the user the countdown to the license expiration date
	 */
	protected void notifyLicenseExpiration() {
		// No expiry date means there is nothing to count down.
		if(timeBomb == null ){
			return;
		}
		// let's get the difference of time between licence and now
		long duration = timeBomb.getTime() - Calendar.getInstance().getTime().getTime();
		// chek how many days, hour, minutes to wake up to alert the users
		// let's get the amount of days left for execution 
		 long days = TimeUnit.MILLISECONDS.toDays(duration);
		// let's get the amount of hours left for execution 
		long hours = TimeUnit.MILLISECONDS.toHours(duration);
		// let's get the amount of minutes left for execution 
		long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
		// let's get the amount of seconds left for execution 
		long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);
		// build the warning message with the time left
		String warnMessage = "[CRITICAL] Your Licence expires in ";

		if(days > 0 ){
			String dayString = days > 1 
				? " days " 
					: " day ";
			warnMessage += days + dayString;
			// The hour count is total hours, so whole days are removed; e.g. 29 hours left gives
			// "1 day 5 hours".
			hours = hours - 24 * days;
			if(hours > 0){
				String hourString = hours > 1 
							? " hours" 
								: " hour";
				warnMessage += hours  + hourString;
			}
		} else if(hours > 0) {
			String hourString = hours > 1 
			? " hours " 
				: " hour ";
			warnMessage += hours + hourString;
			// Likewise removes whole hours, e.g. 135 minutes left gives "2 hours 15 minutes".
			minutes = minutes - 60 * hours;
			if(minutes > 0){
				String minuteString = minutes > 1 
					? " minutes" 
						: " minute";
			
				warnMessage += minutes + minuteString;
			}
		} else if(minutes > 0){
			String minuteString = minutes > 1 
			? " minutes" 
				: " minute";
		
			warnMessage += minutes + minuteString;
		} else {
			// Under a minute, and also after expiry, the remaining seconds are printed, which are
			// zero or negative once the date has passed.
			String secondString = seconds > 1 
			? " seconds" 
				: " second";
			warnMessage += seconds + secondString;
		}

		// Logged at warn level with the raw expiry date appended for reference.
		log.warn(warnMessage + " [Expiration date : " + timeBomb + "]");
	}

	/**
	 * licence expiration notifier task. It is based on a watchdog to notify the
	 * time the licence will expire
	 * 
	 */
	protected class LicenseExpirationNotifier extends TimerTask {
		public void run() {
			// Logs first, then asks the watchdog for the next wake-up, since a TimerTask is
			// single-shot.
			notifyLicenseExpiration();
			// We must recalculte the wake up settings
			buildNotifier = true;
		}
	}

	/**
	 * Start the watchdog task that will check and notify when the
	 * the licence is expiring
	 */
	private synchronized void scheduleLicenceCheck() {
		// Guarded by the flag and synchronized, so repeated getTimeBomb calls from several threads
		// schedule the periodic checker only once.
		if(!this.isCheckerStarted){
			log.info("Scheduling Licence Expiration Checking");
			// we set a timer to schedule the checks only if there is no timer yet
			if( this.licenceChecker == null ){
				// The timer is only built here when the field is null, which happens after
				// deserialization because the field is transient; a freshly constructed instance
				// already holds a timer and so skips this block.
				this.licenceChecker = new Timer("LicenseChecker", true);
				// Note here that it is a relative schedule starting from now
				buildNextNotifier(Calendar.getInstance());
				// The first check runs after 1 s, then every CHECKLICENCEPERIOD ms (10 s); each
				// run only rebuilds the notifier when a notifier has fired since.
				this.licenceChecker.schedule(new LicenceCheckerTask(), 1000, CHECKLICENCEPERIOD);
			}
			// Set even when no timer was built, so later calls never retry scheduling.
			this.isCheckerStarted = true;
		}
	}
		
}
