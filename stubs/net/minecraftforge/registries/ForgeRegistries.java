/* Stand-in for Forge's ForgeRegistries. */
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;

public final class ForgeRegistries {
    public static final ForgeRegistries ITEMS = new ForgeRegistries();
    private final List<Item> values = new ArrayList<>();

    /**
     * Unlike Forge's registries, stores items without names.
     */
    public void register(Item item) {
        values.add(item);
    }

    public List<Item> getValues() {
        return values;
    }
}
