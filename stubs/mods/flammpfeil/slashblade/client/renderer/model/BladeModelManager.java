/* Stand-in for SlashBlade's BladeModelManager; no file is read. */
package mods.flammpfeil.slashblade.client.renderer.model;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import mods.flammpfeil.slashblade.registry.SlashBladeDefinition;
import net.minecraft.resources.ResourceLocation;

public class BladeModelManager {
    private static final BladeModelManager INSTANCE = new BladeModelManager();
    /** Sent by the joined world; null until then. */
    public static List<SlashBladeDefinition> clientSlashBladeRegistry;
    private final Set<ResourceLocation> loaded = new HashSet<>();

    public static BladeModelManager getInstance() {
        return INSTANCE;
    }

    public static List<SlashBladeDefinition> getClientSlashBladeRegistry() {
        return Objects.requireNonNull(clientSlashBladeRegistry, "no world has sent the named blades");
    }

    /**
     * Unlike SlashBlade's, which returns the model, this returns nothing and only prints a first
     * load.
     */
    public void getModel(ResourceLocation location) {
        if (loaded.add(location)) {
            System.out.println("loaded model " + location);
        }
    }
}
