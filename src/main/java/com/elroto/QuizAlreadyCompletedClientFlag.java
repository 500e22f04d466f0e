/*
 * Keeps a single static completion flag for the whole client process. It is shared across every
 * world and server and starts false at each launch.
 */
package com.elroto;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class QuizAlreadyCompletedClientFlag {
    private static boolean completed = false;

    public static boolean hasCompletedQuiz() {
        return completed;
    }

    public static void setCompletedQuiz(boolean value) {
        completed = value;
    }
}
