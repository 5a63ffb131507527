/*
 * Encodes four routing types as the codes "1" to "4"; fromValue decodes through a map keyed by
 * each constant's value.
 */
package com.ixvalio.messaging.stamp.fix.stroe.fix42.fields.enumeration;

import com.ixvalio.smartfix.fields.IFieldValue;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum RoutingType implements IFieldValue {

	TARGET_FIRM("1"),
	TARGET_LIST("2"),
	BLOCK_FIRM("3"),
	BLOCK_LIST("4")
	;

	private char[] array;
	private String value;

	/**
	 * The constructor must not touch lookUpCache: constants are built before the static block
	 * runs, so the map is still null at this point.
	 */
	RoutingType(String value){
		this.value = value;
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

	private static final Map<String,RoutingType> lookUpCache;

	static{
		lookUpCache = new HashMap<String,RoutingType>();
		for (RoutingType value : EnumSet.allOf(RoutingType.class)) {
			lookUpCache.put(value.getValue(), value);
		}
	}

	public static RoutingType fromValue(String value) {
		return lookUpCache.get(value);
	}

}
