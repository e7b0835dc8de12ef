/* Stand-in for Forge's ScreenEvent. */
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.Event;

public class ScreenEvent {
    /**
     * Unlike Forge's event, this one cannot be cancelled or swap in another screen.
     */
    public static class Opening extends Event {
        private final Screen screen;

        public Opening(Screen screen) {
            this.screen = screen;
        }

        public Screen getScreen() {
            return screen;
        }
    }
}
