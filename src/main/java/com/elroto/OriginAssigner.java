/*
 * Grants a player an Origins origin chosen from a personality string and, for the blazeborn
 * result, moves them into the world fetched with class_1937.field_25180. tryAssignOrigin does the
 * whole job. It maps the string with getOriginForPersonality, looks the id up in OriginRegistry
 * and sets it on the origins:origin layer. For blazeborn it then calls findSafeNetherSpawn to pick
 * where the player lands. No state is kept between calls.
 */
package com.elroto;

import io.github.apace100.origins.component.OriginComponent;
import io.github.apace100.origins.origin.Origin;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.origin.OriginRegistry;
import io.github.apace100.origins.registry.ModComponents;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class OriginAssigner {

    /**
     * PokemonPersonalityQuiz calls this from inside server.execute. It does nothing when the
     * origins mod is absent or when the mapped id has no registered Origin, and in those cases the
     * player is neither changed nor moved.
     */
    public static void tryAssignOrigin(class_3222 player, String personality) {
        // Returning here keeps every Origins API call below from running when that mod is not
        // loaded.
        if (!FabricLoader.getInstance().isModLoaded("origins")) return;

        OriginComponent component = ModComponents.ORIGIN.get(player);
        class_2960 originLayer = new class_2960("origins", "origin");
        class_2960 originId = getOriginForPersonality(personality);
        Origin origin = OriginRegistry.get(originId);

        if (origin != null) {
            // setOrigin comes first so that checkAutoChoosingLayers and sync both act on the newly
            // set origin.
            component.setOrigin(OriginLayers.getLayer(originLayer), origin);
            component.checkAutoChoosingLayers(player, false);
            component.sync();

            // Only the blazeborn id, reached from "brave" or "jolly", leads to the move. A null
            // server or null world skips the move but keeps the origin already set.
            if (originId.method_12832().equals("blazeborn")) {
                MinecraftServer server = player.method_5682();
                if (server != null) {
                    class_3218 nether = server.method_3847(class_1937.field_25180);
                    if (nether != null) {
                        class_2338 safeSpawn = findSafeNetherSpawn(nether, nether.method_43126());
                        // The player lands on the block centre: a safeSpawn of (10, 64, -3) puts
                        // them at (10.5, 64, -2.5), with their current method_36454 and
                        // method_36455 values passed through unchanged.
                        player.method_14251(nether, safeSpawn.method_10263() + 0.5, safeSpawn.method_10264(), safeSpawn.method_10260() + 0.5, player.method_36454(), player.method_36455());
                    }
                }
            }

        }
    }

    /**
     * Checks an 11 by 11 area (radius 5) around startPos and 20 heights upward from it, so at most
     * 2420 spots. It returns the first spot that passes in scan order: dx from -5 to +5 outermost,
     * then dz, then dy from 0 up. A passing spot at offset (-5, -5) therefore wins over one in the
     * start column. When nothing passes, startPos itself is returned.
     */
    private static class_2338 findSafeNetherSpawn(class_3218 world, class_2338 startPos) {
        int radius = 5;        // how far to search around the start
        int maxYOffset = 20;   // how far up to search vertically

        // One mutable position is reused for every candidate and set afresh at each step.
        class_2338.class_2339 mutable = new class_2338.class_2339();

        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                for (int dy = 0; dy < maxYOffset; dy++) {
                    int x = startPos.method_10263() + dx;
                    int y = startPos.method_10264() + dy;
                    int z = startPos.method_10260() + dz;

                    mutable.method_10103(x, y, z);

                    // A spot passes when the feet and head states pass method_26215 and the state
                    // below fails it. The state below must also be neither class_2246.field_10164
                    // nor class_2246.field_9987. Finally, method_8587 with a null entity must
                    // accept the box one block wide and two blocks tall standing at the spot.
                    class_2680 feet = world.method_8320(mutable);
                    class_2680 head = world.method_8320(mutable.method_10084());
                    class_2680 below = world.method_8320(mutable.method_10074());

                    // Check for valid spawn spot
                    if (feet.method_26215() && head.method_26215() && !below.method_26215() &&
                            !below.method_27852(class_2246.field_10164) && !below.method_27852(class_2246.field_9987) &&
                            world.method_8587(null, new class_238(x, y, z, x + 1, y + 2, z + 1))) {
                        return mutable.method_10062(); // safe spawn found
                    }
                }
            }
        }

        // fallback: just return original spawn if nothing found
        return startPos;
    }


    private static class_2960 getOriginForPersonality(String personality) {
        // personality must not be null, since toLowerCase would throw. Matching ignores case, and
        // any other value gives human.
        return switch (personality.toLowerCase()) {
            // Phantom (sassy, quirky)
            case "sassy", "quirky" -> new class_2960("origins", "phantom");

            // Arachnid (bold, impish)
            case "bold", "impish" -> new class_2960("origins", "arachnid");

            // Elytrian (hasty, lonely)
            case "hasty", "lonely" -> new class_2960("origins", "elytrian");

            // Shulk (hardy, quiet)
            case "hardy", "quiet" -> new class_2960("origins", "shulk");

            // Merling (docile, calm)
            case "docile", "calm" -> new class_2960("origins", "merling");

            // Enderian (timid, naive)
            case "timid", "naive" -> new class_2960("origins", "enderian");

            // Avian (rash)
            case "rash" -> new class_2960("origins", "avian");

            // Feline (relaxed)
            case "relaxed" -> new class_2960("origins", "feline");

            // Blazeborn (brave, jolly)
            case "brave", "jolly" -> new class_2960("origins", "blazeborn");

            // Default / fallback
            default -> new class_2960("origins", "human");
        };
    }
}
