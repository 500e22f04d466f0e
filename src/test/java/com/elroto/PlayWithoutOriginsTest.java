/*
 * Plays the quiz with Origins missing. The start screen still opens on join, the lonely answers
 * lead to the Lonely result with no Next button, and keeping it marks the player as done, so a
 * rejoin with the same UUID opens nothing.
 */
package com.elroto;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elroto.screen.StartQuizScreen;

import java.util.UUID;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

/** The mod in the game without Origins (Surefire leaves that jar off the class path here). */
class PlayWithoutOriginsTest {
    @Test
    void quizOpensOnJoinUntilAResultIsKept() {
        Main game = Main.game();
        UUID uuid = UUID.randomUUID();
        game.join(uuid);
        game.tick();
        assertInstanceOf(StartQuizScreen.class, game.client.currentScreen);
        // The first two answers each add to lonely, timid, quirky and naive. The last two each add
        // to hardy, hasty, calm and lonely. That leaves lonely at 4 and the rest at 2 or less.
        for (String label : new String[] {"No problem, go ahead!", "A walk on my own", "Worry about them", "Never giving up", "Keep at it until it opens"}) {
            assertTrue(game.press(label), label);
        }
        assertTrue(game.screen().contains("The Lonely Type!"));
        assertFalse(game.press("Next"));
        assertTrue(game.press("Keep this result"));
        game.tick();
        assertTrue(QuizCompletedComponent.hasCompleted(game.player));

        game.leave();
        game.join(uuid);
        game.tick();
        assertNull(game.client.currentScreen);
    }
}
