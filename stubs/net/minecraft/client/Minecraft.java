// Stand-in for the game client; main plays the host's part: see README.md.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import studio.brironex.combat.CombatClarity;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public final Gui gui = new Gui();

    public static Minecraft getInstance() { return INSTANCE; }

    public static final class Gui {
        public final Gui hud = this;
        public boolean hidden;
        public Object screen;
        public boolean isHidden() { return hidden; }
        public Object screen() { return screen; }
    }

    public record Player(float attack, float cooldown, List<MobEffectInstance> getActiveEffects) {
        /**
         * Returns the fixed attack value and ignores tick; the game computes it from time since
         * the last swing.
         */
        public float getAttackStrengthScale(float tick) { return attack; }
        public Player getCooldowns() { return this; }
        public Player getMainHandItem() { return this; }
        /**
         * Ignores both arguments and returns the fixed cooldown given in args.
         */
        public float getCooldownPercent(Player item, float tick) { return cooldown; }
    }

    public static void main(String[] args) {
        new CombatClarity().onInitializeClient();
        INSTANCE.player = new Player(Float.parseFloat(args[0]), Float.parseFloat(args[1]), new ArrayList<>());
        for (int i = 2; i < args.length; i++) {
            String[] part = args[i].split(":");
            if (args[i].startsWith("/")) ClientCommandRegistrationCallback.COMMANDS.get(args[i].substring(1)).command().applyAsInt(null);
            else INSTANCE.player.getActiveEffects.add(new MobEffectInstance(Component.literal(part[0]), Integer.parseInt(part[1]), Integer.parseInt(part[2]), !args[i].endsWith(":hidden")));
        }
        for (HudElementRegistry.HudElement element : HudElementRegistry.ELEMENTS) element.render(new HudElementRegistry.Graphics(320, 180), ignoreFreeze -> 0);
    }
}
