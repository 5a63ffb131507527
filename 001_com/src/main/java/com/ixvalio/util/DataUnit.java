/*
 * Converts data sizes between byte, kilobyte, megabyte, gigabyte and terabyte in binary steps of
 * 1024. Each constant implements the toX methods for a value held in its own unit. Convert, called
 * on the target unit, hands off to the source unit's method for that target.
 */
package com.ixvalio.util;

public enum DataUnit {
	BYTE {
		public long convert(long length, DataUnit sourceUnit) {
			return sourceUnit.toBytes(length);
		}

		public long toBytes(long length) {
			return length;
		}

		public long toKiloBytes(long length) {
			// Integer division truncates: 1500 bytes gives 1 kilobyte, and anything under 1024
			// gives 0.
			return (length / C0);
		}

		public long toMegaBytes(long length) {
			return (length / C1);
		}

		public long toGigaBytes(long length) {
			return (length / C2);
		}

		public long toTeraBytes(long length) {
			return (length / C3);
		}
	},
	KILOBYTE {
		public long convert(long length, DataUnit sourceUnit) {
			return sourceUnit.toKiloBytes(length);
		}

		public long toBytes(long length) {
			return (length * C0);
		}

		public long toKiloBytes(long length) {
			return (length);
		}

		public long toMegaBytes(long length) {
			// C1 / C0 is 1024 kilobytes per megabyte, so 2048 gives 2.
			return (length / (C1 / C0));
		}

		public long toGigaBytes(long length) {
			return (length / (C2 / C0));
		}

		public long toTeraBytes(long length) {
			return (length / (C3 / C0));
		}
	},
	MEGABYTE {
		public long convert(long length, DataUnit sourceUnit) {
			return sourceUnit.toMegaBytes(length);
		}

		public long toBytes(long length) {
			return (length * C1);
		}

		public long toKiloBytes(long length) {
			return (length * (C1 / C0));
		}

		public long toMegaBytes(long length) {
			return (length);
		}

		public long toGigaBytes(long length) {
			// C2 / C1 is 1024, so 1536 megabytes gives 1 gigabyte.
			return (length / (C2 / C1));
		}

		public long toTeraBytes(long length) {
			return (length / (C3 / C1));
		}
	},
	GIGABYTE {
		public long convert(long length, DataUnit sourceUnit) {
			return sourceUnit.toGigaBytes(length);
		}

		public long toBytes(long length) {
			return (length * C2);
		}

		public long toKiloBytes(long length) {
			return (length * (C2 / C0));
		}

		public long toMegaBytes(long length) {
			return (length * (C2 / C1));
		}

		public long toGigaBytes(long length) {
			return (length);
		}

		public long toTeraBytes(long length) {
			return (length / (C3 / C2));
		}
	},
	TERABYTE {
		public long convert(long length, DataUnit sourceUnit) {
			return sourceUnit.toTeraBytes(length);
		}

		public long toBytes(long length) {
			// Multiplies by 2^40, so 1 terabyte is 1099511627776 bytes.
			return (length * C3);
		}

		public long toKiloBytes(long length) {
			return (length * (C3 / C0));
		}

		public long toMegaBytes(long length) {
			return (length * (C3 / C1));
		}

		public long toGigaBytes(long length) {
			return (length * (C3 / C2));
		}

		public long toTeraBytes(long length) {
			return (length);
		}
	};

	/**
	 * Powers of 1024: C0 is 2^10, C1 2^20, C2 2^30 and C3 2^40 bytes.
	 */
	static final long C0 = 1024L;
	static final long C1 = C0 * 1024L;
	static final long C2 = C1 * 1024L;
	static final long C3 = C2 * 1024L;

	/**
	 * Called on the target unit: KILOBYTE.convert(3, MEGABYTE) runs MEGABYTE.toKiloBytes(3), which
	 * is 3 * (C1 / C0) = 3072.
	 */
	public abstract long convert(long length, DataUnit sourceUnit);

	public abstract long toBytes(long length);

	public abstract long toKiloBytes(long length);

	public abstract long toMegaBytes(long length);

	public abstract long toGigaBytes(long length);

	public abstract long toTeraBytes(long length);
}
