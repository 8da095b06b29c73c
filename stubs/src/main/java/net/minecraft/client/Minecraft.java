// Stand-in for the game's client.
package net.minecraft.client;

public class Minecraft {
    private static Minecraft instance;
    public Options f_91066_ = new Options();

    public Minecraft() { instance = this; }
    public static Minecraft m_91087_() { return instance; }
}
