/*
 * Mod entry point whose only job is to register the client warmup listeners when the mod loads.
 */
package cn.renralia.sbmwu;

import cn.renralia.sbmwu.client.ClientWarmupHooks;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Client-only preload for inventory / GUI blade icons.
 * Does not register blades or blade models; depends on SlashBlade at runtime for rendering.
 */
@Mod(Sbmwu.MODID)
public class Sbmwu {
    public static final String MODID = "sbmwu";

    public Sbmwu() {
        // The nested supplier keeps ClientWarmupHooks from being loaded on a dedicated server,
        // where its client classes are absent.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () ->
                ClientWarmupHooks.register(FMLJavaModLoadingContext.get().getModEventBus()));
    }
}
