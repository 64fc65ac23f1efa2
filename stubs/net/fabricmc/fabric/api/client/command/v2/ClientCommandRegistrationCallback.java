// Stand-in for Fabric API's client command event; COMMANDS holds what is registered.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import java.util.HashMap;
import java.util.Map;

public interface ClientCommandRegistrationCallback {
    Map<String, LiteralArgumentBuilder<FabricClientCommandSource>> COMMANDS = new HashMap<>();
    /**
     * Calls the callback at once; Fabric calls it later.
     */
    Registry<ClientCommandRegistrationCallback> EVENT = callback -> callback.register(builder -> COMMANDS.put(builder.literal(), builder), null);

    void register(Registry<LiteralArgumentBuilder<FabricClientCommandSource>> dispatcher, Object context);

    interface Registry<T> { void register(T value); }
}
