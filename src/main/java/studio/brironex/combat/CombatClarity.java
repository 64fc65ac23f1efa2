/*
 * Draws a client-side combat overlay: attack-strength and main-hand cooldown bars below the
 * crosshair, plus a right-side panel listing visible status effects with time left and level. A
 * client command named "clarity" flips a flag that the HUD callback reads on every render, so a
 * toggle shows on the next frame.
 */
package studio.brironex.combat;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;

public final class CombatClarity implements ClientModInitializer {
    /**
     * Starts true, so the overlay shows until the command is first run.
     */
    private boolean enabled = true;

    @Override
    public void onInitializeClient() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, context) -> dispatcher.register(LiteralArgumentBuilder.<FabricClientCommandSource>literal("clarity").executes(command -> {
            enabled = !enabled;
            return 1;
        })));

        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("combat_clarity", "status"), (graphics, delta) -> {
            Minecraft minecraft = Minecraft.getInstance();
            // Draws nothing without a player, with the HUD hidden, or while any screen is open.
            if (!enabled || minecraft.player == null || minecraft.gui.hud.isHidden() || minecraft.gui.screen() != null) return;

            float tick = delta.getGameTimeDeltaPartialTick(false);
            float attack = minecraft.player.getAttackStrengthScale(tick);
            int x = graphics.guiWidth() / 2 - 32;
            int y = graphics.guiHeight() / 2 + 18;

            // The 0.999 threshold hides the bar once the swing has nearly recharged; at 0.5 the
            // filled part is 32 of 64 pixels.
            if (attack < 0.999F) {
                graphics.fill(x, y, x + 64, y + 3, 0xA0222933);
                graphics.fill(x, y, x + (int) (64 * attack), y + 3, 0xFFFFC56E);
            }

            float cooldown = minecraft.player.getCooldowns().getCooldownPercent(minecraft.player.getMainHandItem(), tick);
            if (cooldown > 0) {
                graphics.fill(x, y + 6, x + 64, y + 9, 0xA0222933);
                // Fills the remaining fraction, so a cooldown of 0.25 gives 48 pixels.
                graphics.fill(x, y + 6, x + (int) (64 * (1 - cooldown)), y + 9, 0xFF73D2F3);
            }

            // The panel begins 164 pixels from the right edge but never left of x = 8.
            int right = Math.max(8, graphics.guiWidth() - 164);
            int yy = 36;
            for (MobEffectInstance effect : minecraft.player.getActiveEffects()) {
                if (!effect.isVisible()) continue;
                graphics.fill(right - 4, yy - 2, graphics.guiWidth() - 8, yy + 24, 0xB0182632);
                graphics.textRenderer().accept(right, yy, effect.getEffect().value().getDisplayName());
                // Durations are in ticks at 20 per second, so 1250 ticks shows as "1:02".
                String timing = effect.isInfiniteDuration() ? "∞" : effect.getDuration() / 20 / 60 + ":" + String.format(Locale.ROOT, "%02d", (effect.getDuration() / 20) % 60);
                // Amplifier 0 is shown as level 1.
                graphics.textRenderer().accept(right, yy + 12, Component.literal(timing + " · " + (effect.getAmplifier() + 1)));
                yy += 28;
                // Stops listing once the next row would start within 100 pixels of the bottom.
                if (yy > graphics.guiHeight() - 100) break;
            }
        });
    }
}
