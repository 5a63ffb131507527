package com.ixvalio.console;

/**
 * An item that can be choosen by user by using <code>chooseAmongCollection</code> method of
 * <code>Console</code> class.
 * 
 */
public class ChoiceItem {

	/**
	 * Identifier typed by the user to pick this item. Console picks the first item whose id
	 * matches, so duplicate ids make later items unreachable.
	 */
	protected int id;
	protected String name;

	/**
	 * Creates a new item that can be choosen by user by using <code>chooseAmongCollection</code>
	 * method of <code>Console</code> class.
	 * @param aid an unique identifier for this item
	 * @param aname a name that identify this item
	 */
	public ChoiceItem(final int aid, final String aname) {
		this.id = aid;
		this.name = aname;
	}

	/**
	 * Gets this item's identifier
	 * @return this item's identifier
	 */
	public int getId() {
		return this.id;
	}

	/**
	 * Gets this item's name
	 * @return this item's name
	 */
	public String getName() {
		return this.name;
	}

}
