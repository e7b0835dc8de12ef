/* Stand-in for Minecraft's TextureManager; no file is read. */
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Set<ResourceLocation> loaded = new HashSet<>();

    /** Loads and keeps a texture the first time it is asked for. */
    public void m_118506_(ResourceLocation location) {
        if (loaded.add(location)) {
            System.out.println("loaded texture " + location);
        }
    }
}
