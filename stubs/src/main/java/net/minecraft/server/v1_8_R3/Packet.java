// Stand-in for a server internal (not the real server).
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
