// Stand-in for the Minecraft client; main does the host's part: player, Fabric Loader, Fabric API, chat input.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public static void main(String[] args) throws Exception {
        class_5321<class_1937> dimension = switch (args[0]) {
            case "nether" -> class_1937.field_25180;
            case "end" -> class_1937.field_25181;
            default -> class_1937.field_25179;
        };
        INSTANCE.field_1724 = new class_746(new class_1937(dimension), Double.parseDouble(args[1]), Double.parseDouble(args[2]));

        String modJson = new String(class_310.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Takes only the first client entrypoint, found by regex, whereas Fabric Loader parses the
        // JSON and runs every entrypoint.
        String entrypoint = modJson.replaceAll("(?s).*\"client\": \\[\"(.+?)\".*", "$1");
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();

        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        for (ClientCommandRegistrationCallback listener : ClientCommandRegistrationCallback.EVENT) {
            // Registry access is null here, whereas Fabric passes a real CommandRegistryAccess.
            listener.register(dispatcher, null);
        }

        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            dispatcher.execute(input.nextLine().substring(1), new FabricClientCommandSource() {});
        }
    }
}
