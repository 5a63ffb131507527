package com.ixvalio.util;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/**
 * ExtendedDate combines a java.util.Date and a long to get an extended precision for date-time. This allows to differentiate various date occurrence
 * in the same millis on the clock. Note that ExtendedDate is not destined for high precision, it only needs to differentiate things occurring in the
 * same timestamp. It includes a static long sequence number increment to provide the nano long.
 *
 */
public class ExtendedDate implements Comparable<ExtendedDate> {
	
	/**
	 * Epoch 0 with nano 0 serves as the earliest possible value.
	 */
	private static final Date BIG_BANG_DATE = new Date(0);
	public static final ExtendedDate BIG_BANG = new ExtendedDate(BIG_BANG_DATE, 0);
	
	/**
	 * One counter is shared by every instance, so nano values are unique per JVM run, not per
	 * millisecond.
	 */
	private static final AtomicLong seqNum = new AtomicLong();

	protected Date date;
	protected long nano;

	private static final String DISPLAY_SEPARATOR = " #";
	private static final String MARSHALL_SEPARATOR = "#";

	/**
	 * Constructs an ExtendedDate object with explicit date and nano longs.
	 */
	public ExtendedDate(Date aDate, long aNano) {
		date = aDate;
		nano = aNano;
	}

	/**
	 * Constructs an ExtendedDate object with the current date (new Date()) and the next nano incremented (seqNum++). Similar to
	 * <code>java.util.Date()</code>.
	 */
	public ExtendedDate() {
		date = new Date();
		nano = seqNum.getAndIncrement();
	}

	/**
	 * Constructs an ExtendedDate object from a date and set next nano (seqNum++).
	 */
	public ExtendedDate(Date aDate) {
		date = aDate;
		nano = seqNum.getAndIncrement();
	}

	/**
	 * Constructs an ExtendedDate object from milliseconds, and sets the next nano value.
	 */
	public ExtendedDate(long ms) {
		date = new Date(ms);
		nano = seqNum.getAndIncrement();
	}

	/**
	 * Orders by date first, then by nano, so two dates in the same millisecond keep their creation
	 * order.
	 */
	public final int compareTo(ExtendedDate extDate) {
		int dateComp = date.compareTo(extDate.date);
		if (dateComp == 0) {
			if (nano < extDate.nano) {
				return -1;
			}
			if (nano > extDate.nano) {
				return 1;
			}
			return 0;
		}
		return dateComp;
	}

	public final boolean before(ExtendedDate extDate) {
		// Relies on Date.compareTo returning exactly -1 or 1, which compareTo here passes through.
		if (compareTo(extDate) == -1) {
			return true;
		}
		return false;
	}

	public final boolean after(ExtendedDate extDate) {
		if (compareTo(extDate) == 1) {
			return true;
		}
		return false;
	}

	public final boolean before(Date aDate, long aNano) {
		int dateComp = date.compareTo(aDate);
		if (dateComp == 0) {
			if (nano < aNano) {
				return true;
			}
			return false;
		} else if (dateComp == -1) {
			return true;
		} else {
			return false;
		}
	}

	public final boolean after(Date aDate, long aNano) {
		int dateComp = date.compareTo(aDate);
		if (dateComp == 0) {
			if (nano > aNano) {
				return true;
			}
		} else if (dateComp == 1) {
			return true;
		}
		return false;	}

	public final long getTime() {
		return date.getTime();
	}

	public static int compareTo(Date date1, long nano1, Date date2, long nano2) {
		int dateComp = date1.compareTo(date2);
		if (dateComp == 0) {
			if (nano1 < nano2) {
				return -1;
			}
			if (nano1 > nano2) {
				return 1;
			}
			return 0;
		}
		return dateComp;
	}

	public final boolean isBigBang() {
		// Any instance at epoch 0 with nano 0 counts, not just the BIG_BANG singleton.
		if (this == BIG_BANG || (nano == 0 && date.equals(BIG_BANG_DATE)) ) {
			return true;
		}
		return false;
	}
	
	public final Date getDate() {
		return date;
	}

	public final long getMilliseconds() {
		return date.getTime();
	}

	public final long getNano() {
		return nano;
	}

	/**
	 * Instances are mutable, so changing one held in a hashed set or sorted collection breaks its
	 * placement.
	 */
	public final void setDate(Date aDate) {
		date = aDate;
	}

	public final void setNano(long aNano) {
		nano = aNano;
	}

	public final void setValues(Date aDate, long aNano) {
		date = aDate;
		nano = aNano;
	}

	public String toString() {
		return date.toString() + DISPLAY_SEPARATOR + nano;
	}

	public String toMarshalledString() {
		// Uses epoch millis, so 1000 with nano 5 gives "1000#5", which fromMarshalledString reads
		// back.
		return date.getTime() + MARSHALL_SEPARATOR + nano;
	}

	public static ExtendedDate fromMarshalledString(String aString) {
		String[] chunks = aString.split(MARSHALL_SEPARATOR);
		// A negative millis value still has a single '#'; any other count of parts is rejected.
		if (chunks.length != 2) {
			throw new IllegalArgumentException("Invalid marshalled ExtendedDate : " + aString);
		}
		Date date = new Date(Long.parseLong(chunks[0]));
		long nano = Long.parseLong(chunks[1]);
		return new ExtendedDate(date, nano);
	}

	public boolean equals(Object anObject) {
		if (anObject == this) {
			return true;
		}
		if (!(anObject instanceof ExtendedDate)) {
			return false;
		}
		ExtendedDate ed = (ExtendedDate) anObject;
		if ((nano == ed.nano) && date.equals(ed.date)) {
			return true;
		} else {
			return false;
		}
	}

	public final boolean equals(ExtendedDate anExtendedDate) {
		if (anExtendedDate == this) {
			return true;
		}
		if ((anExtendedDate != null) && (nano == anExtendedDate.nano) && date.equals(anExtendedDate.date)) {
			return true;
		} else {
			return false;
		}
	}

	public int hashCode() {
		// Folds the 64-bit nano into 32 bits, matching Long.hashCode, so equal dates give equal
		// hashes.
		int nanoHash = (int) (nano ^ (nano >>> 32));
		return date.hashCode() ^ nanoHash;
	}
}
