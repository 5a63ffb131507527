/*
 * Encodes security types as short uppercase codes of two to four letters; each constant stores its
 * code as a String and a char array, and a map from code to constant, built in the static block
 * after every constant exists, lets fromValue decode a received code.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum SecurityType implements IFieldValue {

	BANKERS_ACCEPTANCE("BA"),
	CONVERTIBLE_BOND("CB"),
	CERTIFICATE_OF_DEPOSIT("CD"),
	COLLATERALIZE_MORTGAGE_OBLIGATION("CMO"),
	CORPORATE_BOND("CORP"),
	COMMERCIAL_PAPER("CP"),
	CORPORATE_PRIVATE_PLACEMENT("CPP"),
	COMMON_STOCK("CS"),
	FEDERAL_HOUSING_AUTHORITY("FHA"),
	FEDERAL_HOME_LOAN("FHL"),
	FEDERAL_NATIONAL_MORTGAGE_ASSOCIATION("FN"),
	FOREIGN_EXCHANGE_CONTRACT("FOR"),
	FUTURE("FUT"),
	GOVERNMENT_NATIONAL_MORTGAGE_ASSOCIATION("GN"),
	TREASURIES_PLUS_AGENCY_DEBENTURE("GOVT"),
	MUTUAL_FUND("MF"),
	MORTGAGE_INTEREST_ONLY("MIO"),
	MORTGAGE_PRINCIPAL_ONLY("MPO"),
	MORTGAGE_PRIVATE_PLACEMENT("MPP"),
	MISCELLANEOUS_PASSTHRU("MPT"),
	MUNICIPAL_BOND("MUNI"),
	NO_ISITC_SECURITY_TYPE("NONE"),
	OPTION("OPT"),
	PREFERRED_STOCK("PS"),
	REPURCHASE_AGREEMENT("RP"),
	REVERSE_REPURCHASE_AGREEMENT("RVRP"),
	STUDENT_LOAN_MARKETING_ASSOCIATION("SL"),
	TIME_DEPOSIT("TD"),
	US_TREASURY_BILL("USTB"),
	WARRANT("WAR"),
	CATS_TIGERS("ZOO")
	;

	private char[] array;
	private String value;

	SecurityType(String value){
		this.value = value;
		// The array length follows the code: "BA" gives two chars, "CORP" gives four.
		this.array = value.toCharArray();
	}

	@Override
	public char[] getArray() {
		return array;
	}

	@Override
	public String getValue() {
		return value;
	}

	private static final Map<String,SecurityType> lookUpCache;

	static{
		lookUpCache = new HashMap<String,SecurityType>();
		for (SecurityType value : EnumSet.allOf(SecurityType.class)) {
			lookUpCache.put(value.getValue(), value);
		}
	}

	/**
	 * Matching is exact and case-sensitive on the whole code, so "CS" finds COMMON_STOCK while
	 * "cs", "C" or "CSX" return null.
	 */
	public static SecurityType fromValue(String value) {
		return lookUpCache.get(value);
	}

}
