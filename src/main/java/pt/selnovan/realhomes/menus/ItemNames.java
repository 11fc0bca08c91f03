/*
 * Holds the names and lore lists of the menu items, read from the messages config when the class
 * is initialised; nothing shown reads them again.
 */
package pt.selnovan.realhomes.menus;

import java.util.List;

import pt.selnovan.realhomes.config.MensagensConfig;

public class ItemNames {
    public static List<String> closelore = MensagensConfig.ficheiro().getStringList("Messages.Menus.CloseMenu-ItemStack.Lore");
    /**
     * Kept with raw colour codes; the listeners compare clicked items against it after
     * StringEdit.addcor.
     */
    public static String closename = MensagensConfig.ficheiro().getString("Messages.Menus.CloseMenu-ItemStack.Name");
    public static List<String> infolore = MensagensConfig.ficheiro().getStringList("Messages.Menus.Info-ItemStack.Lore");
    public static String infoname = MensagensConfig.ficheiro().getString("Messages.Menus.Info-ItemStack.Name");
    public static List<String> nohomelore = MensagensConfig.ficheiro().getStringList("Messages.Menus.NoHomes-ItemStack.Lore");
    /**
     * Also compared after addcor, so a home item with this coloured name lands in slot 22.
     */
    public static String nohomename = MensagensConfig.ficheiro().getString("Messages.Menus.NoHomes-ItemStack.Name");
    public static List<String> homelore = MensagensConfig.ficheiro().getStringList("Messages.Menus.Home-ItemStack.Lore");
    public static String homename = MensagensConfig.ficheiro().getString("Messages.Menus.Home-ItemStack.Name");
}
