/* One game, joined as the launcher joins it: the tests run in order and share its state. */
package cn.renralia.sbmwu;

import static net.minecraftforge.fml.loading.ForgeClientLauncher.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import mods.flammpfeil.slashblade.client.renderer.model.BladeModelManager;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent.Phase;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Order matters: the stubs hold items, listeners and loaded sets in static state, so each test
 * builds on what earlier ones left.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SbmwuTest {
    /**
     * Numbers the probe items so that each warmed call adds a name that was never loaded.
     */
    private static int probes;
    private static String probeLine;

    @Test
    @Order(1)
    void dedicatedServerRegistersNoListener() {
        // The header prints outside warmed, so empty output means even the fresh probe stayed
        // unloaded.
        construct(Dist.DEDICATED_SERVER);
        assertEquals(List.of(), warmed(() -> clientSetup()));
    }

    @Test
    @Order(2)
    void clientSetupWarmsDefaultsAndBladeItemsButNoNamedBlades() {
        // Adds a plain item, a blade with no model of its own, and own.
        registerItems();
        construct(Dist.CLIENT);
        // By now three blade items have their own model (probe1, own and probe2), so 9 + 3 × 4 =
        // 21.
        List<String> lines = warmed(() -> clientSetup());
        // Nine for the defaults, then four for each blade item of its own.
        assertEquals(21, lines.size(), lines::toString);
    }

    @Test
    @Order(3)
    void onlyTheFirstTitleScreenWarms() {
        assertEquals(List.of(), warmed(() -> open(new Screen())));
        // Uses contains because probe3, registered above but never loaded, may print too.
        assertTrue(warmed(() -> open(new TitleScreen())).contains(probeLine));
        // Empty even though probe5 is new, so the warmup runs only once.
        assertEquals(List.of(), warmed(() -> open(new TitleScreen())));
    }

    @Test
    @Order(4)
    void endTicksInAWorldWarmWhenTheNamedBladeSetChanges() {
        Minecraft.m_91087_().f_91073_ = new Object();
        assertEquals(List.of(), warmed(() -> tick(Phase.END)));
        // The named-blade list is still null here, so this tick must print nothing and not throw.
        Minecraft.m_91087_().f_91074_ = new Object();
        assertEquals(List.of(), warmed(() -> tick(Phase.END)));
        BladeModelManager.clientSlashBladeRegistry = List.of(namedBlade("first", "one"), namedBlade("second", "two"));
        assertEquals(List.of(), warmed(() -> tick(Phase.START)));
        assertTrue(warmed(() -> tick(Phase.END)).containsAll(List.of("loaded model example:second.obj",
                "loaded texture example:second.png")));
        // An unchanged set warms nothing, even with a new probe.
        assertEquals(List.of(), warmed(() -> tick(Phase.END)));
        // A changed translation key alone changes the set.
        BladeModelManager.clientSlashBladeRegistry = List.of(namedBlade("first", "one"), namedBlade("second", "2"));
        // Only the key changed and second's files are already loaded, so the probe proves a warmup
        // ran.
        assertTrue(warmed(() -> tick(Phase.END)).contains(probeLine));
    }

    /** Registers a new blade item, which any warmup prints as probeLine, then runs the action. */
    private static List<String> warmed(Runnable action) {
        registerBladeItem("probe" + ++probes);
        probeLine = "loaded model example:probe" + probes + ".obj";
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
        } finally {
            // Restored in finally, so a failing action cannot keep later output captured.
            System.setOut(out);
        }
        return printed.toString().lines().toList();
    }
}
