// Stand-in for a server internal (not the real server): a title or subtitle with its timings in ticks.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {
    private final EnumTitleAction action;
    private final IChatBaseComponent text;
    private final int fadeIn;
    private final int stay;
    private final int fadeOut;

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
        this.action = action;
        this.text = text;
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
    }

    @Override
    public String toString() {
        return action + " " + text + " " + fadeIn + "/" + stay + "/" + fadeOut;
    }

    public enum EnumTitleAction {
        TITLE, SUBTITLE
    }
}
