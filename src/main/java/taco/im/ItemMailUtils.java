/*
 * Builds the error messages that the command executors send, and wraps the inherited number check.
 * Each text goes through the inherited format with true, which in the tests gives the plug-in's
 * prefix and colours.
 */
package taco.im;

import taco.im.util.ChatUtils;

/**
 * The messages and the number check that the command executors use.
 */
public class ItemMailUtils extends ChatUtils {

	public String canOnlyBeDoneByPlayer() {
		return this.format("%cOnly a player can do this", true);
	}

	public String cantSendToSelf() {
		return this.format("%cYou can't send to yourself", true);
	}

	public String playerNotFound(String name) {
		return this.format("%cNo player named '%f" + name + "%c' is online", true);
	}

	public String noSuchBlock(String name) {
		return this.format("%cNo block or item named '%f" + name + "%c'", true);
	}

	public String noSuchInteger(String val) {
		return this.notNum(val);
	}

	public boolean isNumeric(String num) {
		return this.isNum(num);
	}

}
