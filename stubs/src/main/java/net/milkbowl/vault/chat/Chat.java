// Stand-in for Vault (not the real one): the chat service type; the plug-in calls none of its members.
package net.milkbowl.vault.chat;

public abstract class Chat {
}
