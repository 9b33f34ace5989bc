/*
 * Tests ConsoleIO's prompts by feeding System.in prepared lines and capturing System.out in
 * memory, then checking both the returned value and the printed text. captureOut runs before each
 * test. input loads the lines and empties the buffer before a call, and printed and invalidCount
 * read back what that call wrote. restore puts the real streams back after each test.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ConsoleIOTest {

	/**
	 * The retry message that invalidCount counts. Each occurrence marks one rejected line.
	 */
	private static final String INVALID = "Your input was invalid. Please try again.";

	/**
	 * Captured when the test instance is built, before captureOut swaps the streams, so restore
	 * can put them back.
	 */
	private final InputStream originalIn = System.in;
	private final PrintStream originalOut = System.out;
	private ByteArrayOutputStream out;

	@Before
	public void captureOut() {
		out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restore() {
		System.setIn(originalIn);
		System.setOut(originalOut);
	}

	// Gives System.in the lines, each ended by a newline, and clears what was printed.
	private void input(String... lines) {
		StringBuilder text = new StringBuilder();
		for (String line : lines) {
			text.append(line).append('\n');
		}
		System.setIn(new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8)));
		// Resetting here means printed and invalidCount see only what the next prompts write.
		out.reset();
	}

	private String printed() {
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private int invalidCount() {
		// The -1 limit keeps trailing empty strings, so a message at the very end still counts.
		// For example, "A", message, "B", message splits into "A", "B" and "", which is three
		// parts and a count of 2.
		return printed().split(INVALID, -1).length - 1;
	}

	@Test
	public void menuPrintsNumberedOptionsAndReturnsTheChoice() {
		String[] options = {"Add", "List"};
		input("2");
		assertEquals(2, ConsoleIO.promptForMenuSelection(options, true));
		// With true, "0) Exit" follows the numbered options, all on one line and separated by
		// spaces.
		assertEquals("1) Add 2) List 0) Exit: ", printed());
		input("1");
		assertEquals(1, ConsoleIO.promptForMenuSelection(options, false));
		assertTrue(printed().endsWith("2) List: "));
		assertFalse(printed().contains("Exit"));
	}

	@Test
	public void menuWithoutExitRefusesOnePastTheLastOption() {
		// 3 is one past the last of two options, so it is refused once before 2 is accepted.
		input("3", "2");
		assertEquals(2, ConsoleIO.promptForMenuSelection(new String[] {"Add", "List"}, false));
		assertEquals(1, invalidCount());
	}

	@Test
	public void boolMatchesEitherStringIgnoringCase() {
		input("maybe", "YES");
		// "maybe" is refused, and then "YES" matches "yes" regardless of case.
		assertTrue(ConsoleIO.promptForBool("Go? ", "yes", "No"));
		assertTrue(printed().contains("Your input is invalid"));
		input("no");
		assertFalse(ConsoleIO.promptForBool("Go? ", "yes", "No"));
	}

	@Test
	public void wholeNumbersAskAgainOutsideTheirInclusiveBounds() {
		// Each pair gives a value just outside an inclusive bound, then the bound itself, which is
		// accepted.
		input("0", "10");
		assertEquals(10, ConsoleIO.promptForByte("Byte: ", (byte) 1, (byte) 10));
		input("11", "1");
		assertEquals(1, ConsoleIO.promptForShort("Short: ", (short) 1, (short) 10));
		input("-6", "-5");
		assertEquals(-5, ConsoleIO.promptForInt("Int: ", -5, 5));
		input("6000000001", "6000000000");
		assertEquals(6000000000L, ConsoleIO.promptForLong("Long: ", 1L, 6000000000L));
		// Only the long prompt's output remains after the last input call, and 6000000001 is its
		// single rejected line.
		assertEquals(1, invalidCount());
	}

	@Test
	public void decimalsAskAgainOutsideTheirBoundsAndForNaN() {
		// NaN and 2.5 are both refused, giving two messages, before 2 is accepted as equal to the
		// upper bound.
		input("NaN", "2.5", "2");
		assertEquals(2f, ConsoleIO.promptForFloat("Float: ", 0f, 2f), 0f);
		assertEquals(2, invalidCount());
		input("NaN", "-0.5", "0");
		assertEquals(0d, ConsoleIO.promptForDouble("Double: ", 0d, 2d), 0d);
		assertEquals(2, invalidCount());
	}

	@Test
	public void textAsksAgainForAnEmptyLineUnlessItIsAllowed() {
		input("", "Bob");
		assertEquals("Bob", ConsoleIO.promptForInput("Name: ", false));
		assertEquals(1, invalidCount());
		input("");
		assertEquals("", ConsoleIO.promptForInput("Name: ", true));
	}

	@Test
	public void charAsksAgainForTwoCharactersAnEmptyLineAndOutOfBounds() {
		// "ab" has two characters, the empty line has none, and 'Q' sorts below 'a', so there are
		// three refusals before 'q'.
		input("ab", "", "Q", "q");
		assertEquals('q', ConsoleIO.promptForChar("Letter: ", 'a', 'z'));
		assertEquals(3, invalidCount());
	}

	@Test
	public void textThatIsNotANumberIsAskedAgain() {
		input("abc", "2");
		assertEquals(2, ConsoleIO.promptForMenuSelection(new String[] {"Add", "List", "Remove"}, true));
		// 200 is above both the bound of 100 and the byte maximum of 127.
		input("200", "7");
		assertEquals(7, ConsoleIO.promptForByte("Byte: ", (byte) 0, (byte) 100));
		input("x", "7");
		assertEquals(7, ConsoleIO.promptForShort("Short: ", (short) -5, (short) 10));
		input("abc", "3");
		assertEquals(3, ConsoleIO.promptForInt("Int: ", -5, 5));
		input("abc", "3");
		assertEquals(3L, ConsoleIO.promptForLong("Long: ", -5L, 5L));
		input("abc", "1.5");
		assertEquals(1.5f, ConsoleIO.promptForFloat("Float: ", -5f, 5f), 0f);
		input("abc", "1.5");
		assertEquals(1.5d, ConsoleIO.promptForDouble("Double: ", -5d, 5d), 0d);
		// Only the double prompt's output survives the last input call, so this checks that its
		// one non-number line is refused once.
		assertEquals(1, invalidCount());
	}

	@Test
	public void eachPromptReadsItsOwnLineOfOneInput() {
		// Both lines come from one stream, so the bool prompt must still find "yes" after the menu
		// has read "2".
		input("2", "yes");
		assertEquals(2, ConsoleIO.promptForMenuSelection(new String[] {"Add", "List"}, true));
		assertTrue(ConsoleIO.promptForBool("Sure? ", "yes", "no"));
	}

	@Test
	public void emptyPromptOrNullOptionsThrowBeforePrinting() {
		// No lines and an emptied buffer, so the check below asserts that none of the calls so far
		// printed anything.
		input();
		Runnable[] calls = {
			() -> ConsoleIO.promptForMenuSelection(null, true),
			() -> ConsoleIO.promptForBool("", "yes", "no"),
			() -> ConsoleIO.promptForByte("", (byte) 0, (byte) 1),
			() -> ConsoleIO.promptForShort("", (short) 0, (short) 1),
			() -> ConsoleIO.promptForInt("", 0, 1),
			() -> ConsoleIO.promptForLong("", 0L, 1L),
			() -> ConsoleIO.promptForFloat("", 0f, 1f),
			() -> ConsoleIO.promptForDouble("", 0d, 1d),
			() -> ConsoleIO.promptForInput("", true),
			() -> ConsoleIO.promptForChar("", 'a', 'z'),
		};
		for (int i = 0; i < calls.length; i++) {
			try {
				calls[i].run();
				// fail throws AssertionError, which the catch does not take, so a call that
				// returns fails the test and names its index.
				fail("call " + i + " did not throw");
			} catch (IllegalArgumentException expected) {
				assertEquals("", printed());
			}
		}
	}
}
