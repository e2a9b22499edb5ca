/*
 * Builds the plugin's chat text by turning %-codes into Minecraft chat colors and optionally
 * putting a colored ItemMail header in front. The fixed messages are formatted once, when an
 * instance is created, and isNum tests whether text parses as an int.
 */
package taco.im.util;

import org.bukkit.ChatColor;

public class ChatUtils {
	
	/**
	 * Must stay declared above the messages formatted with a header, because fields initialise top
	 * to bottom and an earlier format(..., true) would prepend null.
	 */
	private String header = format("%7[%1ItemMail%7]%f ", false);

	public String mailNonExistant = this.format("%cThat mail doesn't exist", true);
	
	public String requestNonExistant = this.format("That request doesn't exist", true);
	
	/**
	 * val is joined in before formatting, so any %-codes inside it also become colors.
	 */
	public String notNum(String val) {
		return this.format("%c'%f" + val + "%c' is not a number", true);
	}

	public String invalidArgs = this.format("%cInvalid arguments, please use '%7/im ?%c' for help", true);
	
	public String invalidPerm = this.format("%cYou don't have permission", true);
	
	// Replaces the %0-%9 and %a-%f codes with chat colors, optionally prefixing the plugin header
	public String format(String in, boolean addHeader) {
		// For example, "%cHi%f!" becomes RED + "Hi" + WHITE + "!", while a bare "%" or an unknown
		// code such as "%g" is left unchanged.
		if (in.contains("%a")) {
			in = in.replaceAll("%a", ChatColor.GREEN.toString());
			
		}
		if (in.contains("%b")) {
			in = in.replaceAll("%b", ChatColor.AQUA.toString());
		}
		if (in.contains("%c")) {
			in = in.replaceAll("%c", ChatColor.RED.toString());
			
		}
		if (in.contains("%d")) {
			in = in.replaceAll("%d", ChatColor.LIGHT_PURPLE.toString());
		}
		if (in.contains("%e")) {
			in = in.replaceAll("%e", ChatColor.YELLOW.toString());
		}
		if (in.contains("%f")) {
			in = in.replaceAll("%f", ChatColor.WHITE.toString());
		}
		if (in.contains("%0")) {
			in = in.replaceAll("%0", ChatColor.BLACK.toString());
		}
		if (in.contains("%1")) {
			in = in.replaceAll("%1", ChatColor.DARK_BLUE.toString());
		}
		if (in.contains("%2")) {
			in = in.replaceAll("%2", ChatColor.DARK_GREEN.toString());
		}
		if (in.contains("%3")) {
			in = in.replaceAll("%3", ChatColor.DARK_AQUA.toString());
		}
		if (in.contains("%4")) {
			in = in.replaceAll("%4", ChatColor.DARK_RED.toString());
		}
		if (in.contains("%5")) {
			in = in.replaceAll("%5", ChatColor.DARK_PURPLE.toString());
		}
		if (in.contains("%6")) {
			in = in.replaceAll("%6", ChatColor.GOLD.toString());
		}
		if (in.contains("%7")) {
			in = in.replaceAll("%7", ChatColor.GRAY.toString());
		}
		if (in.contains("%8")) {
			in = in.replaceAll("%8", ChatColor.DARK_GRAY.toString());
		}
		if (in.contains("%9")) {
			in = in.replaceAll("%9", ChatColor.BLUE.toString());
		}
		if (addHeader) {
			in = header + in;
		}
		return in;
	}
	
	public boolean isNum(String num) {
		// Returns false for empty text, null, non-digits, or values beyond the int range such as
		// 3000000000; the parsed value itself is discarded.
		try {
			Integer.parseInt(num);
			return true;
		} catch (NumberFormatException ex) {
			return false;
		}
	}
	
}
