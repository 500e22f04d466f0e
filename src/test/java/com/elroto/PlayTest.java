/*
 * Plays the mod end to end through one shared game with Origins present. Before each test, any
 * player still in is made to leave, the quiz's static scores are reset and a new player joins with
 * a fresh UUID. Tests then tick the game, press buttons by their labels and check the screen text,
 * the saved data and the origin on the origins:origin layer.
 */
package com.elroto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elroto.screen.QuizResultsScreen;
import com.elroto.screen.QuizScreen;
import com.elroto.screen.StartQuizScreen;

import io.github.apace100.origins.origin.OriginLayer;
import io.github.apace100.origins.origin.OriginLayers;
import io.github.apace100.origins.origin.OriginRegistry;
import io.github.apace100.origins.registry.ModComponents;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod in the game with Origins, played as a player does: one new player a test. */
class PlayTest {
    /**
     * Static and shared by every test, so anything a test changes in the world or in static fields
     * carries over unless it is undone.
     */
    static final Main game = Main.game();
    static final OriginLayer LAYER = OriginLayers.getLayer(new class_2960("origins", "origin"));
    /**
     * The third answer to each question. The first two add to calm, docile, relaxed and quiet, and
     * the last two to sassy, impish, relaxed and quirky. That gives relaxed 4 points and no other
     * personality more than 2.
     */
    static final String[] RELAXED = {"A nap in the sun", "Listen to them calmly", "Having fun, pranks included", "Hide it somewhere funny"};

    @BeforeEach
    void joinNew() {
        // Only leaves when a player is in, because some tests end with the player already gone.
        if (game.player != null) {
            game.leave();
        }
        // The scores are static, so without this a test would start with the answers of the one
        // before it.
        QuizScreen.resetQuiz();
        game.join(UUID.randomUUID());
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            game.tick();
        }
    }

    void press(String... labels) {
        for (String label : labels) {
            // The label is the failure message, so a failed press names the button it could not
            // find.
            assertTrue(game.press(label), label);
        }
    }

    String origin() {
        return ModComponents.ORIGIN.get(game.player).getOrigin(LAYER).getIdentifier().toString();
    }

    @Test
    void quizFromTheStartScreenShowsTheResultAndKeepingItSetsItsOrigin() {
        // The start screen opens only on the third tick, as the quiz-opening test shows.
        tick(3);
        press("No problem, go ahead!");
        press(RELAXED);
        assertTrue(game.screen().contains("The Relaxed Type!"));
        press("Next");
        assertTrue(game.screen().contains("item minecraft:orange_wool"));
        press("Keep this result");
        tick(1);
        assertNull(game.client.currentScreen);
        assertTrue(QuizAlreadyCompletedClientFlag.hasCompletedQuiz());
        assertTrue(QuizCompletedComponent.hasCompleted(game.player));
        assertEquals("origins:feline", origin());
    }

    @Test
    void highestScoreWinsAndATieGoesToTheEarlierPersonality() {
        // Worked example: calm 3 and timid 3 tie, hasty 2 is lower, and the tie goes to calm as
        // the earlier personality. Raising timid to 4 then makes timid win.
        QuizScreen.calm = 3;
        QuizScreen.timid = 3;
        QuizScreen.hasty = 2;
        QuizResultsScreen results = new QuizResultsScreen(class_2561.method_30163("Results"));
        assertTrue(results.quizResults("").startsWith("Calm Type!"));
        QuizScreen.timid = 4;
        results.quizResults("");
        // quizResults also stores the winner in the static personality field, which is read here.
        assertEquals("timid", QuizResultsScreen.personality);
    }

    @Test
    void tryTheQuizAgainStartsFromZero() {
        tick(3);
        press("No problem, go ahead!");
        press(RELAXED);
        press("Next", "Try the quiz again");
        // After the RELAXED answers, relaxed is 4, calm 2 and quirky 2, so a sum of 0 shows every
        // one was reset.
        assertEquals(0, QuizScreen.relaxed + QuizScreen.calm + QuizScreen.quirky);
        assertTrue(game.screen().contains("Which sounds like a perfect day to you?"));
    }

    @Test
    void openQuizGoesOnTheThirdTickOnlyToAHumanWhoHasNotDoneTheQuizAndIsStillOnline() {
        tick(2);
        assertNull(game.client.currentScreen);
        tick(1);
        assertInstanceOf(StartQuizScreen.class, game.client.currentScreen);

        // A player marked as done rejoins with the same UUID and gets no screen within 5 ticks.
        QuizCompletedComponent.setCompleted(game.player, true);
        UUID done = game.player.method_5667();
        game.leave();
        game.join(done);
        tick(5);
        assertNull(game.client.currentScreen, "done");

        joinNew();
        // A player who already has a non-human origin also gets no screen.
        ModComponents.ORIGIN.get(game.player).setOrigin(LAYER, OriginRegistry.get(new class_2960("origins", "feline")));
        tick(5);
        assertNull(game.client.currentScreen, "not human");

        // The player leaves before the third tick, so this part only checks that ticking on with
        // nobody in does not throw.
        joinNew();
        game.leave();
        tick(5);
    }

    @Test
    void serverTakesTheFirstPersonalitySentAndIgnoresAnyLater() {
        // The packet is sent straight through the networking class, skipping the screens.
        // "Relaxed" gives feline whatever its case, and the later "rash" leaves the origin
        // unchanged.
        for (String personality : new String[] {"Relaxed", "rash"}) {
            class_2540 buf = new class_2540(Unpooled.buffer());
            buf.method_10814(personality);
            ClientPlayNetworking.send(PokemonPersonalityQuiz.SET_PERSONALITY_PACKET_ID, buf);
            tick(1);
            assertTrue(QuizCompletedComponent.hasCompleted(game.player));
            assertEquals("origins:feline", origin());
        }
    }

    @Test
    void quizFlagIsSavedWithThePlayerDataAndReadBackOnJoin() {
        UUID uuid = game.player.method_5667();
        QuizCompletedComponent.setCompleted(game.player, true);
        // The data that leave returns must already carry the CompletedQuiz flag.
        assertTrue(game.leave().method_10577("CompletedQuiz"));
        game.join(uuid);
        assertTrue(QuizCompletedComponent.hasCompleted(game.player));
    }

    @Test
    void personalityMapsToItsOriginWhateverItsCaseAndAnythingElseToHuman() {
        // Upper case still matches quiet, while an unknown name falls back to human.
        OriginAssigner.tryAssignOrigin(game.player, "QUIET");
        assertEquals("origins:shulk", origin());
        OriginAssigner.tryAssignOrigin(game.player, "nobody");
        assertEquals("origins:human", origin());
    }

    @Test
    void blazebornMovesToSafeGroundInTheNetherOrElseToItsSpawn() {
        OriginAssigner.tryAssignOrigin(game.player, "jolly");
        class_2487 data = game.player.saveData();
        assertEquals("minecraft:the_nether", data.get("Dimension").toString());
        // Lava lies under x -5 to 1 and bedrock under x 2: the first netherrack is at x 3.
        assertEquals(List.of(3.5, 64.0, -4.5), data.get("Pos"));

        // Covers the only netherrack strip with another block, so that brave finds no safe ground
        // and goes to its spawn.
        setNetherrackGround(class_2246.field_10164);
        try {
            OriginAssigner.tryAssignOrigin(game.player, "brave");
            assertEquals(List.of(0.5, 64.0, 0.5), game.player.saveData().get("Pos"));
        } finally {
            // Done in finally so the shared world gets its ground back even when the assertion
            // fails.
            setNetherrackGround(class_2246.field_10515);
        }
    }

    void setNetherrackGround(class_2248 block) {
        class_3218 nether = game.server.method_3847(class_1937.field_25180);
        // The strip spans x 3 to 5 and z -5 to 5, on the layer just below y 64.
        for (int z = -5; z <= 5; z++) {
            for (int x = 3; x <= 5; x++) {
                nether.setBlock(x, 63, z, block);
            }
        }
    }

    @Test
    void personalityChosenFromTheStartScreenSetsItsOrigin() {
        tick(3);
        // Two steps right from the first entry reach the personality whose origin is merling.
        press("Let me choose instead", ">", ">", "Select");
        tick(1);
        assertNull(game.client.currentScreen);
        assertTrue(QuizAlreadyCompletedClientFlag.hasCompletedQuiz());
        assertEquals("origins:merling", origin());
    }

    @Test
    void chooseScreenWrapsAndItsLastEntriesGiveARandomPersonalityOrTheQuiz() {
        tick(3);
        // One step left from the first entry wraps to the last one, and one step right wraps back.
        press("Let me choose instead", "<");
        assertTrue(game.screen().contains("Try out the quiz"));
        press(">");
        assertTrue(game.screen().contains("You're so brave, and you never back down"));
        press("<", "Select");
        assertInstanceOf(QuizScreen.class, game.client.currentScreen);

        joinNew();
        tick(3);
        // Two steps left reach the entry just before the quiz entry.
        press("Let me choose instead", "<", "<");
        assertTrue(game.screen().contains("Get a random personality"));
        press("Select");
        String shown = game.screen();
        // Compares the first 40 characters of each of the first 16 descriptions, so every one of
        // them must be at least 40 characters long.
        assertTrue(Arrays.stream(PersonalitiesText.personalityDesc, 0, 16).anyMatch(desc -> shown.contains(desc.substring(0, 40))));
        // The second Select keeps the random personality, which must then give a non-human origin.
        press("Select");
        tick(1);
        assertNotEquals("origins:human", origin());
    }

    @Test
    void dataGeneratorRunGeneratesNothing() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Both the property and the replaced standard output are undone in finally, so later tests
        // run normally even when main throws.
        System.setProperty("fabric-api.datagen", "true");
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(out);
            System.clearProperty("fabric-api.datagen");
        }
        assertTrue(printed.toString().contains("data generator ran: com.elroto.PokemonPersonalityQuizDataGenerator\n0 files generated"));
    }
}
