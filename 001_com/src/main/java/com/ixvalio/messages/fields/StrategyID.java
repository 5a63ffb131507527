/*
 * Wraps a strategy identifier string as a NegoID field tagged with codec type 343. Outside callers
 * build instances through createStrategyID, which throws on null, and two instances are equal when
 * their getValue results are equal.
 */
package com.ixvalio.messages.fields;

@SuppressWarnings({"serial"})
 public class StrategyID extends NegoID
{
	private static final long serialVersionUID = 10275539472837495L;
	public static final short StrategyID_CODEC_TYPE = (short) 343;

	/**
	 *   Override to provide the codec type id
	 * @return codec type id
	 */

	public short getCodecType()
	{
		return StrategyID_CODEC_TYPE;
	}

	protected StrategyID(String value)
	{
		super(value);
	}

	/*
	 * ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ 
	 */
	/* METHODS */
	/* ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ 
	 */
	public int hashCode()
	{
		return getValue().hashCode();
	}

	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		// Only another StrategyID can match, so any other type, or null, yields false.
		if (obj instanceof StrategyID)
		{
			StrategyID field = (StrategyID) obj;
			return this.getValue().equals(field.getValue());
		}
		else
			return false;
	}

	public StrategyID clone()
	{
		return this;
	}

	public static StrategyID createStrategyID(String value){
		if(value != null){
			return new StrategyID(value);
		}else{
			throw new IllegalArgumentException("Null value parameter");
		}
	}
}
