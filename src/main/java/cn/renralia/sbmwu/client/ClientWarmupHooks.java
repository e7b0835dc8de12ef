/*
 * Warms SlashBlade models, render types and textures before swords first appear in an inventory.
 * Three triggers run the same prewarmIconRenderCaches pass: client setup work, the first
 * TitleScreen opening, and any end-of-tick in a world where the registry fingerprint differs from
 * the last warmed one. The static fields shared by these callbacks are a registration guard, a
 * one-shot title flag and the last fingerprint.
 */
package cn.renralia.sbmwu.client;

import mods.flammpfeil.slashblade.client.renderer.SlashBladeTEISR;
import mods.flammpfeil.slashblade.client.renderer.model.BladeModelManager;
import mods.flammpfeil.slashblade.client.renderer.util.BladeRenderState;
import mods.flammpfeil.slashblade.init.DefaultResources;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.Objects;

/**
 * Client-only: build SlashBlade render types, load blade models and upload sword textures ahead of
 * the first inventory frame (on client setup, on the title screen, and when the named-blade set changes
 * while in a world).
 */
public final class ClientWarmupHooks {

    /**
     * Guards register so that a second call cannot add duplicate listeners to either bus.
     */
    private static boolean registered;
    private static boolean titleScreenWarmupDone;
    /** Prevents re-running full warmup every tick while the named-blade set is unchanged. */
    private static int lastWarmedNamedBladeFingerprint = Integer.MIN_VALUE;

    private ClientWarmupHooks() {
    }

    /**
     * The caller must pass the mod event bus, because FMLClientSetupEvent is only posted there;
     * screen and tick events go to the Forge game bus.
     */
    public static void register(IEventBus modEventBus) {
        if (registered) {
            return;
        }
        registered = true;

        modEventBus.addListener(ClientWarmupHooks::onClientSetup);
        MinecraftForge.EVENT_BUS.addListener(ClientWarmupHooks::onScreenOpening);
        MinecraftForge.EVENT_BUS.addListener(ClientWarmupHooks::onClientTick);
    }

    private static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers the warmup to the main thread after parallel mod setup has finished.
        event.enqueueWork(ClientWarmupHooks::prewarmIconRenderCaches);
    }

    private static void onScreenOpening(ScreenEvent.Opening event) {
        if (titleScreenWarmupDone) {
            return;
        }
        if (event.getScreen() instanceof TitleScreen) {
            // The flag is set before warming, so later title screens never repeat this, even if
            // the warmup throws.
            titleScreenWarmupDone = true;
            prewarmIconRenderCaches();
        }
    }

    /**
     * While a client level and player exist, warm again whenever the named-blade set (model name,
     * texture, or translation key) differs from the last warmup.
     */
    private static void onClientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in both START and END phases; keeping only END runs the check once per
        // tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        // Both must be non-null; until then every tick returns early and the stored fingerprint is
        // left untouched.
        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            return;
        }
        // If the registry could not be read, treat it as "not ready yet" and retry on a later tick.
        final int fingerprint = namedBladeFingerprint();
        if (fingerprint == Integer.MIN_VALUE) {
            return;
        }
        // Because the stored value starts at Integer.MIN_VALUE, the first readable fingerprint in
        // a world triggers a warmup, and afterwards only a changed set does.
        if (fingerprint == lastWarmedNamedBladeFingerprint) {
            return;
        }
        // The fingerprint is stored before warming, so a warmup that throws is not retried for the
        // same set.
        lastWarmedNamedBladeFingerprint = fingerprint;
        prewarmIconRenderCaches();
    }

    /**
     * Folds each definition's model name, texture name and translation key into one int using the
     * 31-multiplier scheme, so order matters and a reordered registry also counts as a change.
     * Example: a single definition with all three null gives ((1*31+0)*31+0)*31+0 = 29791. Any
     * exception maps to the Integer.MIN_VALUE sentinel.
     */
    private static int namedBladeFingerprint() {
        try {
            var registry = BladeModelManager.getClientSlashBladeRegistry();
            int h = 1;
            for (var def : registry) {
                // Only include inventory-relevant inputs:
                // model, texture, and display name.
                h = 31 * h + Objects.hashCode(def.getRenderDefinition().getModelName());
                h = 31 * h + Objects.hashCode(def.getRenderDefinition().getTextureName());
                h = 31 * h + Objects.hashCode(def.getTranslationKey());
            }
            return h;
        } catch (Exception ignored) {
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Raster/UI state plus 3D model caches and texture uploads for SlashBlade swords.
     * Inventory icons still draw each {@link ItemStack}; this only avoids
     * cold {@code getTexture} / {@code getSlashBladeBlend} / model construction on the first on-screen frame.
     */
    private static void prewarmIconRenderCaches() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc == null) {
            return;
        }
        TextureManager textureManager = mc.m_91097_();

        // Render types for the default blade texture.
        BladeRenderState.getSlashBladeBlend(DefaultResources.resourceDefaultTexture);
        BladeRenderState.getSlashBladeBlendLuminous(DefaultResources.resourceDefaultTexture);
        BladeRenderState.getSlashBladeBlendColorWrite(DefaultResources.resourceDefaultTexture);
        BladeRenderState.getSlashBladeBlendLuminousDepthWrite(DefaultResources.resourceDefaultTexture);
        BladeRenderState.getSlashBladeBlendReverseLuminous(DefaultResources.resourceDefaultTexture);

        // Default and durability textures and models.
        textureManager.m_118506_(DefaultResources.resourceDefaultTexture);
        textureManager.m_118506_(DefaultResources.resourceDurabilityTexture);
        BladeModelManager modelManager = BladeModelManager.getInstance();
        modelManager.getModel(DefaultResources.resourceDefaultModel);
        modelManager.getModel(DefaultResources.resourceDurabilityModel);

        // The renderer is built only to ask which default model and texture a stack resolves to;
        // nothing is drawn here.
        SlashBladeTEISR teisr = new SlashBladeTEISR(mc.m_167982_(), mc.m_167973_());
        // Only ItemSlashBlade items are kept, each warmed through what a new stack of that item
        // resolves to.
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (!(item instanceof ItemSlashBlade)) {
                continue;
            }
            ItemStack stack = new ItemStack(item);
            ResourceLocation model = teisr.stackDefaultModel(stack);
            ResourceLocation texture = teisr.stackDefaultTexture(stack);

            // Only the blend and luminous render types are built per texture, unlike the five
            // variants built for the default texture.
            modelManager.getModel(model);
            BladeRenderState.getSlashBladeBlend(texture);
            BladeRenderState.getSlashBladeBlendLuminous(texture);
            textureManager.m_118506_(texture);
        }
        // Named blade definitions from the client SlashBlade registry.
        try {
            // A failure while reading the registry skips only the named blades; the default and
            // per-item warmup above has already run.
            var registry = BladeModelManager.getClientSlashBladeRegistry();
            for (var def : registry) {
                ResourceLocation modelName = def.getRenderDefinition().getModelName();
                ResourceLocation textureName = def.getRenderDefinition().getTextureName();
                modelManager.getModel(modelName);
                BladeRenderState.getSlashBladeBlend(textureName);
                BladeRenderState.getSlashBladeBlendLuminous(textureName);
                textureManager.m_118506_(textureName);
            }
        } catch (Exception ignored) {
        }
    }
}
