// Stand-in for the game's status effect, its own effect too.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public record MobEffectInstance(Component getDisplayName, int getDuration, int getAmplifier, boolean isVisible) {
    public boolean isInfiniteDuration() { return getDuration == -1; }
    public MobEffectInstance getEffect() { return this; }
    public MobEffectInstance value() { return this; }
}
