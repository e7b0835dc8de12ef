/* Stand-in for SlashBlade's item renderer; nothing is drawn. */
package mods.flammpfeil.slashblade.client.renderer;

import java.util.Objects;

import mods.flammpfeil.slashblade.init.DefaultResources;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class SlashBladeTEISR {
    /**
     * Both arguments are ignored here, whereas SlashBlade's renderer hands them on to its
     * Minecraft base class.
     */
    public SlashBladeTEISR(Object dispatcher, Object models) {
    }

    public ResourceLocation stackDefaultModel(ItemStack stack) {
        return Objects.requireNonNullElse(((ItemSlashBlade) stack.getItem()).model, DefaultResources.resourceDefaultModel);
    }

    public ResourceLocation stackDefaultTexture(ItemStack stack) {
        return Objects.requireNonNullElse(((ItemSlashBlade) stack.getItem()).texture, DefaultResources.resourceDefaultTexture);
    }
}
