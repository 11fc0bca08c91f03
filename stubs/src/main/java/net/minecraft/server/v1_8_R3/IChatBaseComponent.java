// Stand-in for a server internal (not the real server): a chat component kept as its JSON text.
package net.minecraft.server.v1_8_R3;

public interface IChatBaseComponent {

    class ChatSerializer {
        public static IChatBaseComponent a(final String json) {
            return new IChatBaseComponent() {
                @Override
                public String toString() {
                    return json;
                }
            };
        }
    }
}
