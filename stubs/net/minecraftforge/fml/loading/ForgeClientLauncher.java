/* Stand-in for the Forge client's launch, on the side that the argument names (CLIENT by default). */
package net.minecraftforge.fml.loading;

import java.util.List;

import cn.renralia.sbmwu.Sbmwu;
import mods.flammpfeil.slashblade.client.renderer.model.BladeModelManager;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.registry.SlashBladeDefinition;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public final class ForgeClientLauncher {
    public static void main(String[] args) {
        System.out.println("== items: plain, blade, blade with own model");
        registerItems();
        construct(Dist.valueOf(args.length > 0 ? args[0] : "CLIENT"));
        System.out.println("== client setup");
        clientSetup();
        System.out.println("== title screen");
        open(new TitleScreen());
        System.out.println("== world joined, two named blades; ticks START, END");
        Minecraft.m_91087_().f_91073_ = new Object();
        Minecraft.m_91087_().f_91074_ = new Object();
        BladeModelManager.clientSlashBladeRegistry = List.of(namedBlade("first", "one"), namedBlade("second", "two"));
        tick(TickEvent.Phase.START);
        tick(TickEvent.Phase.END);
        System.out.println("== named-blade set changed; tick END");
        BladeModelManager.clientSlashBladeRegistry = List.of(namedBlade("first", "one"), namedBlade("third", "three"));
        tick(TickEvent.Phase.END);
    }

    public static void registerItems() {
        ForgeRegistries.ITEMS.register(new Item());
        ForgeRegistries.ITEMS.register(new ItemSlashBlade(null, null));
        registerBladeItem("own");
    }

    public static void registerBladeItem(String name) {
        ForgeRegistries.ITEMS.register(new ItemSlashBlade(location(name + ".obj"), location(name + ".png")));
    }

    public static void construct(Dist dist) {
        System.out.println("== mod on " + dist);
        FMLEnvironment.dist = dist;
        new Sbmwu();
    }

    public static void clientSetup() {
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent()).runEnqueuedWork();
    }

    public static void open(Screen screen) {
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Opening(screen));
    }

    public static void tick(TickEvent.Phase phase) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
    }

    public static SlashBladeDefinition namedBlade(String name, String translationKey) {
        return new SlashBladeDefinition(translationKey,
                new SlashBladeDefinition.RenderDefinition(location(name + ".obj"), location(name + ".png")));
    }

    private static ResourceLocation location(String path) {
        return new ResourceLocation("example", path);
    }
}
