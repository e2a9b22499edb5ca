package taco.im;

import org.bukkit.plugin.java.JavaPlugin;

import taco.CommandExecuctors.IMAskCommandExecutor;
import taco.CommandExecuctors.IMHelpCommandExecutor;
import taco.CommandExecuctors.IMSendCommandExecutor;

public class ItemMail extends JavaPlugin {

	@Override
	public void onEnable() {
		getCommand("im").setExecutor(new IMHelpCommandExecutor(this));
		getCommand("ims").setExecutor(new IMSendCommandExecutor(this));
		// One executor for the four, so the request that /ima stores is the one the others find
		IMAskCommandExecutor ask = new IMAskCommandExecutor(this);
		getCommand("ima").setExecutor(ask);
		getCommand("imaccept").setExecutor(ask);
		getCommand("imdecline").setExecutor(ask);
		getCommand("imcurrent").setExecutor(ask);
	}

}
