/*
 * Stand-in for Minecraft's client, by run-time name: m_91087_ getInstance, m_91097_ getTextureManager,
 * and as plain objects f_91073_ level, f_91074_ player, m_167982_ block-entity render dispatcher and
 * m_167973_ entity models.
 */
package net.minecraft.client;

import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final TextureManager textureManager = new TextureManager();
    /** The level and the player: null until a world is joined. */
    public Object f_91073_;
    public Object f_91074_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public TextureManager m_91097_() {
        return textureManager;
    }

    public Object m_167982_() {
        return new Object();
    }

    public Object m_167973_() {
        return new Object();
    }
}
