package com.ixvalio.console;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;

/**
 * This class provides several utility functions to interact with user by using a console/shell.
 * 
 */
public class Console {

	/**
	 * Print a fancy title ( using '-' char ) in the console/shell.
	 * @param title a title that must be printed
	 */
	public static void printTitle(final String title) {
		System.out.println();
		// The dash lines match the title length, for example "Menu" gets "----" above and below.
		System.out.println(Console.fillStringWithChar('-', title.length()));
		System.out.println(title);
		System.out.println(Console.fillStringWithChar('-', title.length()));
	}

	/**
	 * Ask for a number.
	 * @param prompt the prompt string to show to user
	 * @return a new <code>Double</code> instance or <code>null</code> if user doesn't enter a
	 *         number.
	 */
	public static Double promptNumber(final String prompt) {
		return Console.promptNumber(prompt, true);
	}

	/**
	 * Ask for a number.
	 * @param prompt the prompt string to show to user
	 * @param emptyStringAllowed if <code>true</code>, this method accepts <code>null</code> or empty
	 *        string as a valid input.
	 * @return a new <code>Double</code> instance or <code>null</code> if user doesn't enter a
	 *         number.
	 */
	public static Double promptNumber(final String prompt, final boolean emptyStringAllowed) {

		Double answer = null;

		boolean answered = false;
		while(!answered) {
			System.out.print(prompt + ": ");//$NON-NLS-1$
			try {
				final String line = Console.readString();
				// Empty input leaves answer null; when emptyStringAllowed is false the loop
				// repeats until a number is parsed. Unparsable text is silently ignored and the
				// prompt is shown again.
				if(line != null && line.length() > 0) {
					answer = new Double(line);
				}
				if(emptyStringAllowed || answer != null) {
					answered = true;
				}
			} catch(final NumberFormatException nfe) {}
		}

		return answer;
	}

	/**
	 * Ask for a number. If try just press ENTER key, then this method accepts
	 * <code>defaultNumber</code> as a valid answer.
	 * @param prompt the prompt string to show to user
	 * @param defaultNumber the default number to use in case that can not get one number from user.
	 * @return a new <code>Double</code> instance.
	 */
	public static Double promptNumber(final String prompt, final int defaultNumber) {
		return Console.promptNumber(prompt, (double)defaultNumber);
	}

	/**
	 * Ask for a number. If try just press ENTER key, then this method accepts
	 * <code>defaultNumber</code> as a valid answer.
	 * @param prompt the prompt string to show to user
	 * @param defaultNumber the default number to use in case that can not get one number from user.
	 * @return a new <code>Double</code> instance.
	 */
	public static Double promptNumber(final String prompt, final double defaultNumber) {
		Double answer = null;

		boolean answered = false;
		while(!answered) {
			// Display prompt
			if(defaultNumber == (int)defaultNumber) {
				System.out.print(prompt + " (" + (int)defaultNumber + "): ");//$NON-NLS-1$//$NON-NLS-2$
			} else {
				System.out.print(prompt + " (" + defaultNumber + "): ");//$NON-NLS-1$//$NON-NLS-2$
			}
			try {
				final String line = Console.readString();
				if(line != null && line.length() > 0) {
					answer = new Double(line);
				} else {
					// An empty line takes the default; only text that fails to parse repeats the
					// prompt.
					answer = new Double(defaultNumber);
				}
				answered = true;
			} catch(final NumberFormatException nfe) {}
		}
		return answer;
	}

	/**
	 * Ask for a String.
	 * @param prompt the prompt string to show to user
	 * @return a new <code>String</code> instance or <code>null</code> if user doesn't enter a
	 *         string.
	 */
	public static String promptString(final String prompt) {
		return Console.promptString(prompt, true);
	}

	/**
	 * Ask for a String.
	 * @param prompt the prompt string to show to user
	 * @param emptyStringAllowed if <code>true</code>, this method accepts <code>null</code> or empty
	 *        string as a valid input.
	 * @return a new <code>String</code> instance or <code>null</code> if user doesn't enter a
	 *         string.
	 */
	public static String promptString(final String prompt, final boolean emptyStringAllowed) {
		String answer = null;

		boolean answered = false;
		while(!answered) {
			// Display prompt
			System.out.print(prompt + ": ");//$NON-NLS-1$
			answer = Console.readString();
			// End of input makes readString return null, so this length call throws
			// NullPointerException when emptyStringAllowed is false.
			if(emptyStringAllowed || answer.length() > 0) {
				answered = true;
			}
		}
		// An empty answer is returned as null, so callers never receive "".
		if(answer != null && answer.length() == 0) {
			answer = null;
		}
		return answer;
	}

	/**
	 * Ask for a String. If user just press ENTER key, then this method accepts
	 * <code>defaultString</code> as a valid answer.
	 * @param prompt the prompt string to show to user
	 * @param defaultString the default string to use in case that can not get one string from user.
	 * @return a new <code>String</code> instance, or <code>defaultString</code> if user doesn't
	 *         enter a string.
	 */
	public static String promptString(final String prompt, final String defaultString) {
		String answer = null;
		// display prompt and read answer
		System.out.print(prompt + " (" + defaultString + "): ");//$NON-NLS-1$//$NON-NLS-2$
		answer = Console.readString();
		// A null from end of input is not guarded here and throws NullPointerException.
		if(answer.length() == 0) {
			answer = defaultString;
		}
		return answer;
	}

	/**
	 * Ask for a confirmation.
	 * @param prompt the prompt string to show to user
	 * @param yesByDefault if <code>true</code>, then this method accepts <i>yes</i> as default
	 *        answer.
	 * @return the confirmation that is <code>true</code> or <code>false</code>.
	 */
	public static boolean promptYesNo(final String prompt, final boolean yesByDefault) {
		String p = null;
		if(yesByDefault) {
			p = prompt + " (Y/n) ? ";//$NON-NLS-1$
		} else {
			p = prompt + " (y/N) ? ";//$NON-NLS-1$
		}
		String answer = null;
		boolean answered = false;
		while(!answered) {
			// display prompt and read answer
			System.out.print(p);
			answer = Console.readString().toLowerCase();
			// Only y, yes, n and no are accepted, in any case; any other non-empty text repeats
			// the prompt.
			if(answer.equals("y") || answer.equals("yes") || answer.equals("n") || answer.equals("no")) {//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$
				answered = true;
			} else if(answer.length() == 0) {
				answered = true;
				answer = yesByDefault ? "y" : "n";//$NON-NLS-1$//$NON-NLS-2$
			}
		}
		// The answer has been reduced to a word starting with y or n, so the first character
		// decides.
		if(answer == null || answer.length() <= 0 || answer.charAt(0) != 'y') {
			return false;
		}
		return true;
	}

	private static final LineNumberReader READER = new LineNumberReader(new InputStreamReader(System.in));

	/**
	 * This is an internal method to read a String from standard input.
	 * @return an instance of <code>String</code>
	 */
	private static String readString() {
		try {
			// One shared reader is wrapped around System.in, so input it buffers past the first
			// line stays available to later calls.
			return READER.readLine();
		} catch(final IOException ioe) {
			return null;
		}
	}

	/**
	 * Format an integer .
	 * @param value the value that must be formated
	 * @param width the "final" width for <code>value</code>
	 * @return a new string with the formated <code>value</code>
	 */
	public static String formatInteger(final int value, final int width) {
		final String number = String.valueOf(value);
		final StringBuilder filler = new StringBuilder();
		// Values wider than width are returned unpadded, for example 12345 with width 3 stays
		// "12345". Shorter ones are right-aligned, for example 7 with width 3 gives "  7".
		if(number.length() < width) {
			final int delta = width - number.length();
			for(int i = 0; i < delta; i++) {
				filler.append(' ');
			}
		}
		return filler.append(number).toString();
	}

	/**
	 * Wait until user presses <i>ENTER</i> key.
	 */
	public static void waitForEnterKey() {
		System.out.println("\nPress ENTER key to continue");//$NON-NLS-1$
		System.out.flush();
		Console.readString();
	}

	/**
	 * Creates a line made of <code>size</code> times the given char.
	 * @param caracter a char that must be use to create the line
	 * @param size the line's size ( number of chars )
	 * @return a new instance of <code>String</code>
	 */
	public static String fillStringWithChar(final char caracter, final int size) {
		final StringBuilder result = new StringBuilder();
		for(int i = 0; i < size; i++) {
			result.append(caracter);
		}
		return result.toString();
	}

	/**
	 * @see Console#chooseAmongCollection(List)
	 */
	public static ChoiceItem chooseAmongCollection(final ChoiceItem[] array) {
		return Console.chooseAmongCollection(Console.convertToList(array));
	}

	/**
	 * @see Console#chooseAmongCollection(List, int)
	 */
	public static ChoiceItem chooseAmongCollection(final ChoiceItem[] array, final int defaultChoice) {
		return Console.chooseAmongCollection(Console.convertToList(array), defaultChoice);
	}

	/**
	 * @see Console#chooseAmongCollection(List)
	 */
	public static ChoiceItem chooseAmongCollection(final String[] list) {
		if(list != null) {
			final ArrayList<Object> collection = new ArrayList<Object>();
			for(int i = 0; i < list.length; i++) {
				// Ids are 1-based positions, so the user types 1 for the first string.
				collection.add(new ChoiceItem(i + 1, list[i]));
			}
			return Console.chooseAmongCollection(collection);
		} else {
			return null;
		}
	}

	/**
	 * Allows user to choose one <code>ChoiceItem</code> from <code>list</code>.
	 * <p>
	 * This method prints the list of <code>ChoiceItem</code>, during this process are displayed the
	 * values that are retrieved from method <code>getId</code> and <code>getName</code>.
	 * @param list a list of objects extending <code>ChoiceItem</code>
	 * @return the <code>ChoiceItem</code> choosen by user
	 * @see ChoiceItem
	 */
	public static ChoiceItem chooseAmongCollection(final List<Object> list) {
		return Console.chooseAmongCollection(list, null);
	}

	/**
	 * Allows user to choose one <code>ChoiceItem</code> from <code>list</code>. If user just
	 * presses ENTER key, then <code>defaultChoice</code> is used.
	 * <p>
	 * This method prints the list of <code>ChoiceItem</code>, during this process are displayed the
	 * values that are retrieved from method <code>getId</code> and <code>getName</code>.
	 * @param list a list of objects extending <code>ChoiceItem</code>
	 * @return the <code>ChoiceItem</code> choosen by user
	 * @see ChoiceItem
	 */
	public static ChoiceItem chooseAmongCollection(final List<Object> list, final int defaultChoice) {
		return Console.chooseAmongCollection(list, new Integer(defaultChoice));
	}

	/**
	 * Allows user to choose one <code>ChoiceItem</code> from <code>list</code>. If
	 * <code>defaultChoice</code> is not <code>null</code>, it is used when user just presses ENTER
	 * key.
	 * <p>
	 * This method prints the list of <code>ChoiceItem</code>, during this process are displayed the
	 * values that are retrieved from method <code>getId</code> and <code>getName</code>.
	 * @param list a list of objects extending <code>ChoiceItem</code>
	 * @return the <code>ChoiceItem</code> choosen by user
	 * @see ChoiceItem
	 */
	private static ChoiceItem chooseAmongCollection(final List<Object> list, final Integer defaultChoice) {
		// A null or empty list returns null without prompting.
		if(list != null && list.size() > 0) {
			ChoiceItem item;
			for(int i = 0; i < list.size(); i++) {
				// Every element must be a ChoiceItem, otherwise the cast throws
				// ClassCastException.
				item = (ChoiceItem)list.get(i);
				System.out.println(item.getId() + ". " + item.getName());//$NON-NLS-1$
			}

			Double number;
			ChoiceItem choice = null;
			do {
				System.out.println();
				if(defaultChoice != null) {
					// An empty line selects defaultChoice, and the loop repeats if no item has
					// that id.
					number = Console.promptNumber("Choice", defaultChoice.intValue());//$NON-NLS-1$
				} else {
					number = Console.promptNumber("Choice", false);//$NON-NLS-1$
				}

				// the first item with a matching identifier wins
				for(int i = 0; i < list.size() && choice == null; i++) {
					item = (ChoiceItem)list.get(i);
					// The input is truncated to an int, so 2.9 selects id 2.
					if(number.intValue() == item.getId()) {
						choice = item;
					}
				}

			} while(choice == null);
			return choice;
		} else {
			return null;
		}
	}

	/**
	 * Create and populate a list with the contents from <code>array</code>
	 * @param list an array of Object
	 * @return a new list with values from <code>list</code>; or <code>null</code> if
	 *         <code>list</code> is null
	 */
	private static List<Object> convertToList(final Object[] list) {
		if(list != null) {
			final ArrayList<Object> collection = new ArrayList<Object>();
			for(int i = 0; i < list.length; i++) {
				collection.add(list[i]);
			}
			return collection;
		} else {
			return null;
		}
	}
}
