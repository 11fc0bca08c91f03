// Stand-in for Vault (not the real one): the economy service type; the plug-in calls none of its members.
package net.milkbowl.vault.economy;

public interface Economy {
}
