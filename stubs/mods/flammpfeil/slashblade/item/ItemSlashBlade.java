/* Stand-in for SlashBlade's blade item. */
package mods.flammpfeil.slashblade.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemSlashBlade extends Item {
    public final ResourceLocation model;
    public final ResourceLocation texture;

    public ItemSlashBlade(ResourceLocation model, ResourceLocation texture) {
        this.model = model;
        this.texture = texture;
    }
}
