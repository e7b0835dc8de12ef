/* Stand-in for SlashBlade's DefaultResources. */
package mods.flammpfeil.slashblade.init;

import net.minecraft.resources.ResourceLocation;

public final class DefaultResources {
    public static final ResourceLocation resourceDefaultModel = new ResourceLocation("slashblade", "blade.obj");
    public static final ResourceLocation resourceDefaultTexture = new ResourceLocation("slashblade", "blade.png");
    public static final ResourceLocation resourceDurabilityModel = new ResourceLocation("slashblade", "durability.obj");
    public static final ResourceLocation resourceDurabilityTexture = new ResourceLocation("slashblade", "durability.png");
}
