/*
 * Adds a client-side "donutregion" command that reports which numbered cell of a 9 by 9 grid the
 * player is in, and the region name that number belongs to. At startup the name table is filled
 * and then the command is registered. Each run reads the player's world key and x and z position,
 * turns x and z into a grid cell and its number, and looks that number up in the table. The
 * Nether, the End and positions off the grid get a fixed message instead.
 */
package com.av.donutregion;

import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5321;
import net.minecraft.class_746;

public class DonutRegion implements ClientModInitializer {
    /**
     * Maps a region number to its name; filled once by initRegionMap and read only by
     * getRegionName.
     */
    private static final Map<Integer, String> REGION_MAP = new HashMap<>();

    @Override
    public void onInitializeClient() {
        // Fills the table before the command is registered, so a lookup never runs against an
        // empty map.
        initRegionMap();

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            dispatcher.register(
                    ClientCommandManager.literal("donutregion")
                            .executes(this::runWhereAmI)
            );
        });
    }

    private int runWhereAmI(CommandContext<FabricClientCommandSource> ctx) {
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;

        // With no player there is nothing to locate; it still returns 1, the value every path
        // returns.
        if (player == null) {
            return 1;
        }

        // GETTING THE WORLD REGISTRY KEY
        class_5321<class_1937> worldKey = player.method_37908().method_27983();

        // World keys are compared by reference against the two shared constants.
        if (worldKey == class_1937.field_25180) {
            player.method_7353(class_2561.method_30163("The Nether is not mapped."), false);
            return 1;
        }
        if (worldKey == class_1937.field_25181) {
            player.method_7353(class_2561.method_30163("The End is not mapped."), false);
            return 1;
        }

        double x = player.method_23317();
        double z = player.method_23321();

        int regionNum = getRegionNumber(x, z);
        // The name is looked up before the -1 check; for -1 it would be "Unknown", but that name
        // is never shown.
        String regionName = getRegionName(regionNum);

        if (regionNum == -1) {
            player.method_7353(class_2561.method_30163("You are outside the mapped world."), false);
        } else {
            player.method_7353(class_2561.method_30163("Region: " + regionName + " (" + regionNum + ")"), false);
        }
        return 1;
    }

    private static int getRegionNumber(double x, double z) {
        // Shifting by 225000 and dividing into 50000-wide cells makes indices 0 to 8 cover -225000
        // up to just under 225000; for x = 0, 225000 / 50000 = 4.5 floors to 4. Math.floor, unlike
        // a plain cast, turns x = -225001 into -1 rather than 0.
        int gridX = (int) Math.floor((x + 225000.0) / 50000.0);
        int gridZ = (int) Math.floor((z + 225000.0) / 50000.0);

        // Rejects any index outside the nine cells on either axis, such as x = 225000, which gives
        // index 9.
        if (gridX < 0 || gridX > 8 || gridZ < 0 || gridZ > 8) {
            return -1;
        }

        final int[][] regionMap = {
                {82, 100, 101, 102, 103, 104, 105, 106, 91},
                {83, 44,  75,  42,  41,  40,  39,  38,  92},
                {84, 45,  14,  13,  12,  11,  10,  37,  93},
                {85, 46,  74,   3,   2,   1,  25,  36,  94},
                {86, 47,  72,  71,   5,   4,  24,  35,  95},
                {87, 51,  17,   9,   8,   7,  23,  34,  96},
                {88, 54,  18,  61,  62,  21,  22,  33,  97},
                {89, 26,  27,  28,  29,  30,  59,  32,  98},
                {90, 107, 108, 109, 110, 111, 112, 113, 99}
        };

        // Rows are indexed by z and columns by x, so x = 0, z = 0 reads cell [4][4], number 5.
        return regionMap[gridZ][gridX];
    }

    private static String getRegionName(int regionNum) {
        // Any number missing from every list, including -1, gives "Unknown".
        return REGION_MAP.getOrDefault(regionNum, "Unknown");
    }

    private static void initRegionMap() {
        // The loops run in order and put overwrites, so a number listed in two arrays keeps the
        // name from the later loop; 5 ends as "NA East".
        int[] naEast = { 1, 2, 4, 5, 24, 25, 36, 35, 94, 95, 96, 93, 37, 10, 11, 12, 41, 40, 39, 38, 92, 91, 106, 105, 104, 103 };
        for (int id : naEast) {
            REGION_MAP.put(id, "NA East");
        }

        int[] naWest = { 100, 101, 102, 44, 75, 42, 45, 14, 13, 3 };
        for (int id : naWest) {
            REGION_MAP.put(id, "NA West");
        }

        int[] oce = { 82, 83, 84, 85, 46, 74 };
        for (int id : oce) {
            REGION_MAP.put(id, "Oceania");
        }

        int[] asia = { 86, 47, 72, 71, 87, 88 };
        for (int id : asia) {
            REGION_MAP.put(id, "Asia");
        }

        int[] euC = { 89, 90, 9, 8, 7, 23, 24, 61, 62, 21, 22, 33, 97, 27,
                28, 29, 30, 59, 32, 98, 99 };
        for (int id : euC) {
            REGION_MAP.put(id, "EU Central");
        }

        int[] euW = { 51, 17, 54, 18, 26, 107, 108, 109, 110, 111, 112, 113 };
        for (int id : euW) {
            REGION_MAP.put(id, "EU West");
        }
    }
}
