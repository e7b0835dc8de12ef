/* Stand-in for SlashBlade's named-blade definition. */
package mods.flammpfeil.slashblade.registry;

import net.minecraft.resources.ResourceLocation;

public record SlashBladeDefinition(String getTranslationKey, RenderDefinition getRenderDefinition) {
    public record RenderDefinition(ResourceLocation getModelName, ResourceLocation getTextureName) {
    }
}
