package lib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Static console prompts. Each method re-asks until the input passes its check, reading one line
 * of System.in per attempt.
 */
@SuppressWarnings("unused")

public class ConsoleIO {

	private static InputStream sharedIn; // The stream that sharedReader wraps.
	private static BufferedReader sharedReader;

	// Returns the same reader for as long as System.in is the same stream, and a new one once
	// System.in has been replaced.
	private static BufferedReader reader() {
		if (sharedReader == null || sharedIn != System.in) {
			sharedIn = System.in;
			sharedReader = new BufferedReader(new InputStreamReader(System.in));
		}
		return sharedReader;
	}

	/**
	 * Prints every option numbered from 1 on one line, then reads a number. A null or empty
	 * options array throws IllegalArgumentException before anything is printed.
	 */
	public static int promptForMenuSelection(String[] options, boolean withQuit) {
		if (options != null && options.length > 0) {
			// Every prompt shares one reader on System.in (see reader()), so what it read ahead stays
			// for the next prompt. It is never closed, since closing it would close System.in for
			// later prompts.
			BufferedReader reader = reader(); //Buffer reader object
			String input = null;
			int selection = 0;
			boolean isValid = false; //Checks if it is valid after each iteration of our loop.
			do {
				if (withQuit){
					for (int i = 0; i < options.length; i++){
						if (i == 0){
							System.out.print((i+1) + ")" + " " + options[i]);
						}
						else{
							System.out.print(" "+(i+1) + ")" + " " + options[i]);
						}
					}
					// For options {"Add", "List"} this line ends the prompt as "1) Add 2) List 0)
					// Exit: ".
					System.out.print(" 0) Exit: "); // If withQuit is True and 0 is being used as an exit option.
				}
				if (!withQuit){
					for (int i = 0; i < options.length; i++){
						if (i == 0){
							System.out.print((i+1) + ")" + " " + options[i]);
						}
						else if (i == 1){
							System.out.print(" "+(i+1) + ")" + " " + options[i]);
						}
						else{
							System.out.print(" "+(i+1) + ")" + " " + options[i]);
						}
					}
					System.out.print(": "); 
				}
				try{
					input = reader.readLine(); //This is to read the input as a string.
					selection = Integer.parseInt(input); //This is converting the string into int.
				}
				catch (IOException ioe){
					System.out.println("WARNING: Console throw an IOException");
				}
				catch (NumberFormatException nfe){
					System.out.println("Your input was invalid. Please try again.");
					isValid = true;
					continue;
				}
				if (withQuit) {
					// Here isValid is true when the number is out of range, which repeats the
					// loop. With withQuit, 0 through options.length is accepted, and 0 stands for
					// the exit choice.
					isValid = (selection > options.length || selection < 0);
					// As withQuit is True, 0 is the exit option, so anything greater than the array length or less than 0 is invalid.
				} else {
					isValid = (selection > options.length || selection < 1);// If withQuit is False, 0 is not accepted.
				}
				if (isValid) {
					System.out.println("Your input was invalid. Please try again.");
				}
			} while (isValid == true );
			return selection;
		}
		else{
			throw new IllegalArgumentException("The option cannot be null and Array can't be zero or smaller");
		}
	}

	/**
	 * Repeats until the line matches trueString or falseString and returns which one matched. A
	 * null or empty prompt throws IllegalArgumentException.
	 */
	public static boolean promptForBool(String prompt, String trueString, String falseString) {

		// The purpose of this method is to prompt the user a message/question to provide a boolean response.

		if (prompt == null || prompt.isEmpty()){
			throw new IllegalArgumentException("The prompt cannot be null or empty");
		}
		else{
			BufferedReader reader = reader();
			String input = null;
			boolean isValid = false;
			boolean returntf = false;
			do{
				System.out.print(prompt);
				try{
					input = reader.readLine();
				}
				catch (IOException ioe){
					System.out.println("WARNING: Console throw an IOException");
				}
				// trueString is tested first, so if both strings match the input, true is
				// returned. Matching ignores case, so "YES" and "yes" both match "Yes".
				if (input.equalsIgnoreCase(trueString)){ // Checks if input = trueString by having a case incensitive match.
					returntf = true;
					isValid = true;
				}
				else if (input.equalsIgnoreCase(falseString)){ // Checks if the input = falseString by having a case incensitive match.
					returntf = false;
					isValid = true;
				}
				else{
					System.out.println("Your input is invalid");
				}
			}
			while(!isValid);
			return returntf;
		}
	}

	// The prompt for byte method is to prompt the user for a response a message/question for a byte.
	public static byte promptForByte(String prompt, byte min, byte max) {
		if (prompt == null || prompt.isEmpty()){
			throw new IllegalArgumentException("The prompt cannot be null or empty");
		}
		else{
			BufferedReader reader = reader();
			boolean isValid = false;
			String input = null;
			byte returnbyte = 0;
			do{
				System.out.print(prompt);
				try{
					input = reader.readLine(); //This is to read the input as a string.
					// Byte.parseByte throws NumberFormatException for text outside -128..127, so
					// "200" is reported as invalid input rather than range.
					returnbyte = Byte.parseByte(input);
				}
				catch (IOException ioe){
					System.out.println("WARNING: Console throw an IOException");
				}
				catch (NumberFormatException nfe){
					System.out.println("Your input was invalid. Please try again.");
					isValid = true;
					continue;
				}
				// Both bounds are inclusive. isValid is true when the value lies outside them, and
				// that repeats the prompt.
				isValid = (returnbyte < min || returnbyte > max);// To check if the input given by user lies outside the range of min to max.
				if (isValid) {
					System.out.println("Your input was invalid. Please try again.");
				}
			}while(isValid);
			return returnbyte;
		}
	}

	// The prompt for short method is to prompt the user for a response a message/question for a short.
	public static short promptForShort(String prompt, short min, short max) {
		if (prompt == null || prompt.isEmpty()){
			throw new IllegalArgumentException("The prompt cannot be null or empty");
		}
		else{
			BufferedReader reader = reader();
			boolean isValid = false;
			String input = null;
			short returnShort = 0;
			do{
				System.out.print(prompt);
				try{
					input = reader.readLine(); //This is to read the input as a string.
					// Short.parseShort only accepts -32768..32767; larger text fails as a format
					// error.
					returnShort = Short.parseShort(input);
				}
				catch (IOException ioe){
					System.out.println("WARNING: Console throw an IOException");
				}
				catch (NumberFormatException nfe){
					System.out.println("Your input was invalid. Please try again.");
					isValid = true;
					continue;
				}
				isValid = (returnShort < min || returnShort > max);// To check if the input given by user lies outside the range of min to max.
				if (isValid) {
					System.out.println("Your input was invalid. Please try again.");
				}
			}while(isValid);
			return returnShort;
		}

	}

	// The prompt for Int method is to prompt the user for a response a message/question for a Int.
	public static int promptForInt(String prompt, int min, int max) {
		if (prompt == null || prompt.isEmpty()) {
			throw new IllegalArgumentException("The prompt cannot be null or empty");
		} 
		else {
			BufferedReader reader = reader();
			boolean isValid = false;
			String input = null;
			int returnInt = 0;
			do {
				System.out.print(prompt);
				try {
					input = reader.readLine(); //This is to read the input as a string.
					returnInt = Integer.parseInt(input);
				} catch (IOException ioe) {
					System.out.println("WARNING: Console throw an IOException");
				} catch (NumberFormatException nfe) {
					System.out.println("Your input was invalid. Please try again.");
					isValid = true;
					continue;
				}
				// Inclusive bounds: with min 1 and max 10, both 1 and 10 are accepted and 11
				// repeats the prompt.
				isValid = (returnInt < min || returnInt > max);// To check if the input given by user lies outside the range of min to max
				if (isValid) {
					System.out.println("Your input was invalid. Please try again.");
				}
			} while (isValid);
			return returnInt;
		}

	}

	// The prompt for long method is to prompt the user for a response a message/question for a Long int.
	public static long promptForLong(String prompt, long min, long max) {
		if (prompt == null || prompt.isEmpty()){
			throw new IllegalArgumentException("The prompt cannot be null or empty");
		}
		else{
			BufferedReader reader = reader();
			boolean isValid = false;
			String input = null;
			long returnlong = 0;
			do{
				System.out.print(prompt);
				try{
					input = reader.readLine(); //This is to read the input as a string.
					returnlong = Long.parseLong(input);
				}
				catch (IOException ioe){
					System.out.println("WARNING: Console throw an IOException");
				}
				catch (NumberFormatException nfe){
					System.out.println("Your input was invalid. Please try again.");
					isValid = true;
					continue;
				}
				isValid = (returnlong < min || returnlong > max);// To check if the input given by user lies outside the range of min to max.
				if (isValid) {
					System.out.println("Your input was invalid. Please try again.");
				}
			}while(isValid);
			return returnlong;
		}

	}

	/**
	 * The prompt must be non-null and non-empty, or IllegalArgumentException is thrown before any
	 * input is read.
	 */
	public static float promptForFloat(String prompt, float min, float max) {

		if (prompt == null || prompt.isEmpty()){
			throw new IllegalArgumentException("The prompt cannot be null or empty");
		}
		else{
			BufferedReader reader = reader();
			boolean isValid = false;
			String input = null;
			float returnfloat = 0;
			do{
				System.out.print(prompt);
				try{
					input = reader.readLine(); //This is to read the input as a string.
					returnfloat = Float.parseFloat(input);
				}
				catch (IOException ioe){
					System.out.println("WARNING: Console throw an IOException");
				}
				catch (NumberFormatException nfe){
					System.out.println("Your input was invalid. Please try again.");
					isValid = true;
					continue;
				}
				// The negated form also rejects NaN, since every comparison with NaN is false.
				// Rewriting it as "returnfloat < min || returnfloat > max" would let an entered
				// "NaN" through.
				isValid = !(returnfloat >= min && returnfloat <= max);// To check if the input given by user lies outside min and max.
				if (isValid) {
					System.out.println("Your input was invalid. Please try again.");
				}
			}while(isValid);
			return returnfloat;
		}

	}

	// The prompt for double method is to prompt the user for a response a message/question for a double.
	public static double promptForDouble(String prompt, double min, double max) {

		if (prompt == null || prompt.isEmpty()){
			throw new IllegalArgumentException("The prompt cannot be null or empty");
		}
		else{
			BufferedReader reader = reader();
			boolean isValid = false;
			String input = null;
			double returndouble = 0;
			do{
				System.out.print(prompt);
				try{
					input = reader.readLine(); //This is to read the input as a string.
					returndouble = Double.parseDouble(input);
				}
				catch (IOException ioe){
					System.out.println("WARNING: Console throw an IOException");
				}
				catch (NumberFormatException nfe){
					System.out.println("Your input was invalid. Please try again.");
					isValid = true;
					continue;
				}
				// As in promptForFloat, writing the check as a negated inclusive range makes a
				// parsed NaN fail it and be asked again.
				isValid = !(returndouble >= min && returndouble <= max);// To check if the input given by user lies outside min and max.
				if (isValid) {
					System.out.println("Your input was invalid. Please try again.");
				}
			}while(isValid);
			return returndouble;
		}
	}

	// The prompt for input method is to prompt the user for a response a message/question for a String.
	public static String promptForInput(String prompt, boolean allowEmpty) {
		if (prompt == null || prompt.isEmpty()){
			throw new IllegalArgumentException("The prompt cannot be null or empty");
		}
		else{
			BufferedReader reader = reader();
			String input = null;
			boolean isInvalid = true;
			do{
				System.out.print(prompt);
				try{
					input = reader.readLine(); //This is to read the input.
				}
				catch (IOException ioe){
					System.out.println("WARNING: Console throw an IOException");
				}
				// The && binds tighter than ||, so null is always rejected, and an empty line is
				// rejected only when allowEmpty is false.
				isInvalid = (input == null || input.isEmpty() && allowEmpty != true); // To check if Input = null or empty and allow empty is False.
				if (isInvalid) {
					System.out.println("Your input was invalid. Please try again.");
				}
			}while(isInvalid);
			return input;
		}
	}

	// The prompt for char method is to prompt the user for a response a message/question for a char.
	public static char promptForChar(String prompt, char min, char max) {
		if (prompt == null || prompt.isEmpty()){
			throw new IllegalArgumentException("The prompt cannot be null or empty");
		}
		else{
			BufferedReader reader = reader();
			String input = null;
			char returnChar = ' ';
			char[] chars = null;
			boolean isValid = false;
			do{
				System.out.print(prompt);
				try{
					input = reader.readLine(); // This is to read the input from the user as string.
					chars = input.toCharArray(); // This is to store the input this is similar to putting the input into an array.
				}
				catch (IOException ioe){
					System.out.println("WARNING: Console throw an IOException");
				}
				// Only a line of exactly one character is considered. An empty line or "ab" is
				// asked for again.
				if (chars.length > 1 || chars.length < 1) { // To check if input is with a length greater than one or is there anything written in it or not.
					isValid = true; // Not exactly one character, so ask again.
				} else if (chars.length == 1) {// if this was not true means input = 1.
					returnChar = chars[0];// assigning to a character.
					// Range is inclusive and compares char codes. With min 'a' and max 'z', 'q' is
					// accepted but 'Q' (81) is below 'a' (97) and is rejected.
					isValid = (returnChar < min || returnChar > max); // This is to check if it lies outside min to max.
				}
				if (isValid) {
					System.out.println("Your input was invalid. Please try again.");
				}
			}while(isValid);
			return returnChar;
		}	
	}
}
