/*
 * Runs a menu loop that demonstrates each ConsoleIO prompt and prints what the user entered. main
 * reads a choice from the top menu and then either asks once for text, a character or yes/no, or
 * hands off to wholeNumber or decimal. Those two helpers show a second menu, without an exit
 * entry, to pick a numeric type before asking for a bounded value.
 */
import lib.ConsoleIO;

// A short console program that uses every prompt of lib.ConsoleIO. See README.md for how to run it.
public class Example {

	public static void main(String[] args) {
		String[] mainMenu = {"Text", "Character", "Yes or no", "Whole number", "Decimal"};
		int choice;
		do {
			// The loop ends only when this returns 0, the exit entry that passing true adds to the
			// menu.
			choice = ConsoleIO.promptForMenuSelection(mainMenu, true);
			switch (choice) {
				case 1:
					System.out.println("You typed: " + ConsoleIO.promptForInput("Your name: ", false));
					break;
				case 2:
					System.out.println("You typed: " + ConsoleIO.promptForChar("A letter from a to z: ", 'a', 'z'));
					break;
				case 3:
					System.out.println("You said: " + ConsoleIO.promptForBool("Do you like tea? (yes/no): ", "yes", "no"));
					break;
				case 4:
					wholeNumber();
					break;
				case 5:
					decimal();
					break;
				// Any choice other than 1 to 5 lands here, but only 0 also ends the loop.
				default:
					System.out.println("Goodbye.");
			}
		} while (choice != 0);
	}

	private static void wholeNumber() {
		switch (ConsoleIO.promptForMenuSelection(new String[] {"byte", "short", "int", "long"}, false)) {
			case 1:
				// The casts are needed because an int literal is not narrowed to byte or short
				// when it is passed as a method argument.
				System.out.println("You typed: " + ConsoleIO.promptForByte("A byte from -10 to 10: ", (byte) -10, (byte) 10));
				break;
			case 2:
				System.out.println("You typed: " + ConsoleIO.promptForShort("A short from 0 to 1000: ", (short) 0, (short) 1000));
				break;
			case 3:
				System.out.println("You typed: " + ConsoleIO.promptForInt("An int from 1 to 100: ", 1, 100));
				break;
			default:
				// Covers choice 4. The upper bound needs the L suffix because 10000000000 is
				// beyond int range.
				System.out.println("You typed: " + ConsoleIO.promptForLong("A long from 0 to 10000000000: ", 0L, 10000000000L));
		}
	}

	private static void decimal() {
		// Any selection other than 1 asks for a double.
		if (ConsoleIO.promptForMenuSelection(new String[] {"float", "double"}, false) == 1) {
			System.out.println("You typed: " + ConsoleIO.promptForFloat("A float from 0 to 1: ", 0f, 1f));
		} else {
			System.out.println("You typed: " + ConsoleIO.promptForDouble("A double from -1 to 1: ", -1d, 1d));
		}
	}
}
