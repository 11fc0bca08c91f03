/*
 * Sends a player one configured chat message picked by key: the three success keys put the home
 * name in place of every %home%, while MaxHomesNumber and NoPerm ignore it. An unknown key sends
 * nothing. Colour codes are translated after the swap, so codes inside the home name take effect
 * too.
 */
package pt.selnovan.utils;

import org.bukkit.entity.Player;

import pt.selnovan.realhomes.config.MensagensConfig;

public class Mensagens {

    public static void sendMessage(Player p, String msg, String homename) {
        // Each key has its own if, and only one can match a given string.
        if (msg.equals("Sucess-Teleport")) {
            String texto = MensagensConfig.ficheiro().getString("Messages.Teleport-Commands.Sucess-Teleport").replace("%home%", homename);
            p.sendMessage(StringEdit.addcor(texto));
        }
        if (msg.equals("Sucess-Create")) {
            String texto = MensagensConfig.ficheiro().getString("Messages.Teleport-Commands.Sucess-Create").replace("%home%", homename);
            p.sendMessage(StringEdit.addcor(texto));
        }
        if (msg.equals("Sucess-Delete")) {
            String texto = MensagensConfig.ficheiro().getString("Messages.Teleport-Commands.Sucess-Delete").replace("%home%", homename);
            p.sendMessage(StringEdit.addcor(texto));
        }
        if (msg.equals("MaxHomesNumber")) {
            String texto = MensagensConfig.ficheiro().getString("Messages.Homes.MaxHomesNumber");
            p.sendMessage(StringEdit.addcor(texto));
        }
        if (msg.equals("NoPerm")) {
            String texto = MensagensConfig.ficheiro().getString("Messages.Permissions.No-Permission");
            p.sendMessage(StringEdit.addcor(texto));
        }
    }
}
