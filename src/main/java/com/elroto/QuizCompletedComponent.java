/*
 * Each call casts the player to QuizCompleteAccess, so every class_3222 passed in must implement
 * that interface; otherwise the cast throws ClassCastException.
 */
package com.elroto;

import com.elroto.access.QuizCompleteAccess;

import net.minecraft.class_3222;

public class QuizCompletedComponent {
    public static boolean hasCompleted(class_3222 player) {
        return ((QuizCompleteAccess) player).hasCompletedQuiz();
    }

    public static void setCompleted(class_3222 player, boolean value) {
        ((QuizCompleteAccess) player).setCompletedQuiz(value);
    }
}
