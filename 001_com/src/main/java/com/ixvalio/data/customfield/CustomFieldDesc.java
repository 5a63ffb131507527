package com.ixvalio.data.customfield;

/**
 * Description of a custom field: its key (the stored name), display name, value type, element type (for a
 * collection, else null), description, and the structures it applies to (null: all).
 */
public class CustomFieldDesc {

	private final String key;

	private final String name;

	private final Class<?> type;

	private final Class<?> singleType;

	private final String desc;

	/** Not set by any dictionary yet: null, the field applies to all structures. */
	private Class<?>[] applyTo;

	/**
	 * applyTo is not a constructor argument and stays null, so every field built here applies to
	 * all structures.
	 */
	public CustomFieldDesc(String key, String name, Class<?> type, Class<?> singleType, String desc) {
		this.key = key;
		this.name = name;
		this.type = type;
		this.singleType = singleType;
		this.desc = desc;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public Class<?> getType() {
		return type;
	}

	public Class<?> getSingleType() {
		return singleType;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * @return the structure classes this field applies to, or null for all
	 */
	public Class<?>[] getApplyTo() {
		return applyTo;
	}

	/**
	 * Shows only key, name and the type's simple name; a null type prints as null.
	 */
	@Override
	public String toString() {
		return "CustomFieldDesc [key=" + key + ", name=" + name + ", type=" + (type == null ? null : type.getSimpleName())
				+ "]";
	}
}
