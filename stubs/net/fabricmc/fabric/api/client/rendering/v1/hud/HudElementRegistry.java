// Stand-in for Fabric API's HUD registry and the game's screen, printing what is drawn.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    public static final List<HudElement> ELEMENTS = new ArrayList<>();

    /**
     * The identifier is ignored here; Fabric keys each element by it.
     */
    public static void addLast(Identifier identifier, HudElement element) { ELEMENTS.add(element); }

    public interface HudElement { void render(Graphics graphics, Delta delta); }

    public interface Delta { float getGameTimeDeltaPartialTick(boolean ignoreFreeze); }

    public record Graphics(int guiWidth, int guiHeight) {
        public void fill(int x1, int y1, int x2, int y2, int argb) { System.out.printf("fill %d %d %d %d %08X%n", x1, y1, x2, y2, argb); }
        public Graphics textRenderer() { return this; }
        public void accept(int x, int y, Component text) { System.out.printf("text %d %d %s%n", x, y, text.text()); }
    }
}
