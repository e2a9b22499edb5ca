/*
 * Checks the plug-in end to end: each test starts a fresh server with alice and bob online, feeds
 * it lines, then searches the printed text for whole messages and for the inventory lines that
 * show what moved.
 */
package taco.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

/**
 * Runs typed lines through the stand-in server, which loads the plug-in from plugin.yml.
 */
public class ItemMailTest {

	/**
	 * Prefix of each message the plug-in formats; its trailing space is the one the regex in
	 * answersWithoutARequest expects before the text.
	 */
	private static final String TAG = "\u00A77[\u00A71ItemMail\u00A77]\u00A7f ";

	/**
	 * A new server per call keeps requests and inventories separate between tests, and UTF-8 keeps
	 * the section signs of the colour codes intact.
	 */
	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server server = new Server(new PrintStream(out, true, "UTF-8"));
		server.run("join alice");
		server.run("join bob");
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	private static void assertSaid(String out, String... lines) {
		for (String line : lines) {
			// The appended newline makes the expected text match only at the end of a printed
			// line.
			assertTrue("missing: " + line + "\n" + out, out.contains(line + "\n"));
		}
	}

	@Test
	public void imShowsVersionHelpAndUsage() throws Exception {
		// The unknown argument x should end in the usage that PluginCommand sends when the
		// executor returns false.
		String out = run("console im", "console im help", "alice im ?", "console im x");
		assertSaid(out, "console: \u00A79[ItemMail] ItemMail version 1.0 by \u00A7etaco",
				"console: \u00A7b/imaccept - accept a request", "alice: \u00A7b/imdecline - decline a request",
				"console: /im [help | ?]");
	}

	@Test
	public void errorsAreReported() throws Exception {
		String out = run("console ims alice", "alice ims alice stone", "alice ima nobody stone",
				"alice ima nobody stone 2", "alice ims bob nosuchthing", "alice ims bob stone lots");
		assertSaid(out, "console: " + TAG + "\u00A7cOnly a player can do this",
				"alice: " + TAG + "\u00A7cYou can't send to yourself",
				"alice: " + TAG + "\u00A7cNo player named '\u00A7fnobody\u00A7c' is online",
				"alice: " + TAG + "\u00A7cNo block or item named '\u00A7fnosuchthing\u00A7c'",
				"alice: " + TAG + "\u00A7c'\u00A7flots\u00A7c' is not a number");
		// None of these errors may fall back to the usage, so the executor must return true after
		// each one.
		assertFalse(out.contains("/ima <player>"));
	}

	@Test
	public void sendsAnAmount() throws Exception {
		String out = run("give alice stone 10", "alice ims bob stone 3", "inv alice", "inv bob");
		assertSaid(out, "alice holds [7 STONE]", "bob holds [3 STONE]",
				"bob: " + TAG + "\u00A7aReceived \u00A7f3 STONE\u00A7a from \u00A7falice");
	}

	@Test
	public void sendsOneItemById() throws Exception {
		// 3 is DIRT's id in Material, and one item moves although stone is held, so a lone number
		// names the item and the amount is one.
		String out = run("give alice stone 10", "give alice dirt 2", "alice ims bob 3", "inv alice", "inv bob");
		assertSaid(out, "alice holds [10 STONE, 1 DIRT]", "bob holds [1 DIRT]");
	}

	@Test
	public void sendsTheHeldStack() throws Exception {
		// The first stack, 10 STONE, is in hand and moves whole; once emptied it leaves the
		// inventory, so 2 DIRT remains.
		String out = run("give alice stone 10", "give alice dirt 2", "alice ims bob", "inv alice", "inv bob");
		assertSaid(out, "alice holds [2 DIRT]", "bob holds [10 STONE]");
	}

	@Test
	public void refusalsMoveNothing() throws Exception {
		// Each case is refused: an empty hand, an absent diamond, zero stone, and eleven stone out
		// of ten; the inv lines show that nothing moved.
		String out = run("alice ims bob", "give alice stone 10", "alice ims bob diamond 1", "alice ims bob stone 0",
				"alice ims bob stone 11", "inv alice", "inv bob");
		assertSaid(out, "alice: \u00A74[ItemMail] You are not holding anything. Are you seeing things?",
				"alice: " + TAG + "\u00A7cYou don't have \u00A7f1 DIAMOND",
				"alice: " + TAG + "\u00A7cYou can only send 1 or more items",
				"alice holds [10 STONE]", "bob holds []");
	}

	@Test
	public void askShowsAsCurrent() throws Exception {
		String out = run("alice ima bob stone 4", "bob imcurrent");
		assertSaid(out, "alice: " + TAG + "\u00A7aRequest sent to \u00A7fbob",
				"bob: " + TAG + "\u00A7falice\u00A7a asks for \u00A7f4 STONE");
	}

	@Test
	public void acceptSendsTheItemsOnce() throws Exception {
		// The failed diamond accept keeps the request, the stone request replaces it, and the
		// successful accept removes it.
		String out = run("give bob stone 10", "alice ima bob diamond", "bob imaccept", "bob imcurrent",
				"alice ima bob stone 4", "bob imaccept", "inv alice", "inv bob", "bob imcurrent");
		assertSaid(out, "bob: " + TAG + "\u00A7cYou don't have \u00A7f1 DIAMOND",
				"bob: " + TAG + "\u00A7falice\u00A7a asks for \u00A7f1 DIAMOND",
				"alice holds [4 STONE]", "bob holds [6 STONE]",
				"bob: " + TAG + "That request doesn't exist");
	}

	@Test
	public void declineEndsTheRequest() throws Exception {
		String out = run("alice ima bob stone", "bob imdecline", "bob imcurrent");
		assertSaid(out, "alice: " + TAG + "\u00A7fbob\u00A7c declined your request for \u00A7f1 STONE",
				"bob: " + TAG + "That request doesn't exist");
	}

	@Test
	public void answersWithoutARequest() throws Exception {
		String out = run("bob imcurrent", "bob imaccept", "bob imdecline");
		// Limit -1 keeps trailing pieces, so the number of pieces minus one counts the matches; .*
		// cannot cross a newline, so each of the three commands must answer.
		assertEquals(3, out.split("bob: .* That request doesn't exist\n", -1).length - 1);
	}

}
