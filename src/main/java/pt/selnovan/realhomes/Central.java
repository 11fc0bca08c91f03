/*
 * Starts the plugin only when Vault is loaded and an economy service is registered. Otherwise it
 * logs a warning and disables itself before anything else runs. On success it fetches an optional
 * permission service, loads the main config and then the messages file, registers its listeners
 * and binds executors for four commands. The private helpers below repeat separate stages of that
 * startup. The economy handle is static, so all instances share the last provider fetched.
 */
package pt.selnovan.realhomes;

import java.io.File;

import net.milkbowl.vault.chat.Chat;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

import pt.selnovan.realhomes.comandos.RealHomesCMD;
import pt.selnovan.realhomes.comandos.SetHomeCMD;
import pt.selnovan.realhomes.commands.DelHomeCommand;
import pt.selnovan.realhomes.commands.HomeCommand;
import pt.selnovan.realhomes.config.MensagensConfig;
import pt.selnovan.realhomes.config.PluginConfig;
import pt.selnovan.realhomes.menus.DelHomeMenuListener;
import pt.selnovan.realhomes.menus.HomeMenuListener;

public class Central extends JavaPlugin implements Listener {

	private Permission permission = null;
	/**
	 * Static and shared across instances; assigned in onEnable, hookEconomy and setupVaultHooks.
	 */
	private static Economy economy = null;
	private static Chat chat;
	private static Plugin plugin;
	/**
	 * Captured once when the plugin object is constructed, then reused for every listener
	 * registration.
	 */
	private PluginManager pluginManager = Bukkit.getPluginManager();

	/**
	 * Returns true only if Vault is loaded, an Economy registration exists and its provider is
	 * non-null. Whenever a registration is found, it overwrites the static economy, even with a
	 * null provider.
	 */
	private boolean hookEconomy() {
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		final RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager()
				.getRegistration(Economy.class);
		if (economyProvider == null) {
			return false;
		}
		economy = economyProvider.getProvider();
		if (economy != null) {
			return true;
		}
		return false;
	}

	/**
	 * Unlike hookEconomy it does not check for Vault. A missing registration leaves permission
	 * unchanged, so an earlier non-null value still makes it return true.
	 */
	private boolean hookPermission() {
		RegisteredServiceProvider<Permission> permissionProvider = getServer().getServicesManager()
				.getRegistration(Permission.class);
		if (permissionProvider != null) {
			this.permission = permissionProvider.getProvider();
		}
		if (this.permission != null) {
			return true;
		}
		return false;
	}

	@Override
	public void onEnable() {
		// vault ends true only when all three hold: the Vault plugin is loaded, an Economy
		// registration exists, and its provider is non-null.
		boolean vault = false;
		if (getServer().getPluginManager().getPlugin("Vault") != null) {

			RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager()
					.getRegistration(Economy.class);
			vault = economyProvider != null;
			if (vault) {
				Central.economy = economyProvider.getProvider();
				vault = economy != null;
			}
		}
		if (!vault) {
			getLogger().warning(String.format("[%s] - Desabilitado , devido a ineixistencia do plugin VAULT!",
					getDescription().getName()));
			// Returning right after disabling keeps the config, listeners and commands below from
			// being set up for a disabled plugin.
			getServer().getPluginManager().disablePlugin(this);
			return;
		} else {
			// The permission service is optional: a missing registration just leaves permission
			// null and startup continues.
			RegisteredServiceProvider<Permission> permissionProvider = getServer().getServicesManager()
					.getRegistration(Permission.class);
			if (permissionProvider != null) {
				this.permission = permissionProvider.getProvider();
			}
		}

		// An existing file is re-read. Otherwise the plugin's bundled defaults are copied into the
		// config, written to disk, and then loaded with this plugin instance.
		if (new File(this.getDataFolder() + "config.yml").exists()) {
			PluginConfig.reload();
		} else {
			this.getConfig().options().copyDefaults(true);
			saveConfig();
			PluginConfig.load(this);
		}
		// Before any menu class is touched: menus/ItemNames reads the messages file when it loads.
		MensagensConfig.load(this);
		pluginManager.registerEvents(this, this);
		pluginManager.registerEvents(new HomeMenuListener(), this);
		pluginManager.registerEvents(new DelHomeMenuListener(), this);
		// getCommand looks up commands declared in the plugin's description file, and each one
		// gets a fresh executor instance.
		this.getCommand("home").setExecutor(new HomeCommand());
		this.getCommand("sethome").setExecutor(new SetHomeCMD());
		this.getCommand("delhome").setExecutor(new DelHomeCommand());
		this.getCommand("realhomes").setExecutor(new RealHomesCMD());
	}

	@Override
	public void onDisable() {

		HandlerList.unregisterAll(this);
	}

	private void loadConfiguration() {
		if (new File(this.getDataFolder() + "config.yml").exists()) {
			PluginConfig.reload();
		} else {
			this.getConfig().options().copyDefaults(true);
			saveConfig();
			PluginConfig.load(this);
		}
		MensagensConfig.load(this);
	}

	/**
	 * Same checks as onEnable, which also returns right after disabling, so the permission lookup is
	 * skipped when Vault or an economy is absent.
	 */
	private void setupVaultHooks() {
		boolean vault = false;
		if (getServer().getPluginManager().getPlugin("Vault") != null) {

			RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager()
					.getRegistration(Economy.class);
			vault = economyProvider != null;
			if (vault) {
				Central.economy = economyProvider.getProvider();
				vault = economy != null;
			}
		}
		if (!vault) {
			getLogger().warning(String.format("[%s] - Desabilitado , devido a ineixistencia do plugin VAULT!",
					getDescription().getName()));
			getServer().getPluginManager().disablePlugin(this);
			return;
		}
		RegisteredServiceProvider<Permission> permissionProvider = getServer().getServicesManager()
				.getRegistration(Permission.class);
		if (permissionProvider != null) {
			this.permission = permissionProvider.getProvider();
		}
	}

	private void registerEvents() {
		pluginManager.registerEvents(this, this);
		pluginManager.registerEvents(new HomeMenuListener(), this);
		pluginManager.registerEvents(new DelHomeMenuListener(), this);
	}

	private void registerCommands() {
		this.getCommand("home").setExecutor(new HomeCommand());
		this.getCommand("sethome").setExecutor(new SetHomeCMD());
		this.getCommand("delhome").setExecutor(new DelHomeCommand());
		this.getCommand("realhomes").setExecutor(new RealHomesCMD());
	}
}
