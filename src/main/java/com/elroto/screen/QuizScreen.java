package com.elroto.screen;

import com.elroto.PersonalitiesText;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Asks the quiz questions one at a time. Each answer adds one to the scores of the personalities
 * it speaks for; QuizResultsScreen reads the scores after the last question.
 */
@Environment(EnvType.CLIENT)
public class QuizScreen extends class_437 {
    public static int bold, brave, calm, docile, hardy, hasty, impish, jolly, lonely, naive, quiet, quirky, rash, relaxed, sassy, timid;

    /**
     * Index of the question on screen. Static like the scores, so resetQuiz can start over.
     */
    private static int question = 0;

    /**
     * Each answer of the first two questions speaks for a group of four personalities, and each
     * answer of the last two for a trait that one personality of every group has. Answering a group
     * twice and a trait twice gives that one personality 4 points and no other more than 2, so
     * every personality can come out.
     */
    private static final Runnable[] GROUPS = {
            () -> { bold++; brave++; hardy++; sassy++; },
            () -> { hasty++; jolly++; impish++; rash++; },
            () -> { calm++; docile++; relaxed++; quiet++; },
            () -> { lonely++; timid++; quirky++; naive++; }
    };
    private static final Runnable[] TRAITS = {
            () -> { hardy++; hasty++; calm++; lonely++; },
            () -> { brave++; jolly++; docile++; timid++; },
            () -> { sassy++; impish++; relaxed++; quirky++; },
            () -> { bold++; rash++; quiet++; naive++; }
    };
    private static final Runnable[][] SCORES = {GROUPS, GROUPS, TRAITS, TRAITS};

    /**
     * Each row is a question followed by its four answers, in the order of SCORES.
     */
    private static final String[][] QUESTIONS = {
            {"Which sounds like a perfect day to you?", "An adventure nobody has tried", "A big party with friends", "A nap in the sun", "A walk on my own"},
            {"A friend is in trouble. What do you do?", "Jump in and help", "Cheer them up", "Listen to them calmly", "Worry about them"},
            {"What matters most to you?", "Never giving up", "Being kind to others", "Having fun, pranks included", "Saying what I think"},
            {"You find a locked chest. What do you do?", "Keep at it until it opens", "Look for its owner", "Hide it somewhere funny", "Smash it open right away"}
    };

    public QuizScreen(class_2561 title) {
        super(title);
    }

    /**
     * Sets every score back to 0 and the quiz back to its first question.
     */
    public static void resetQuiz() {
        bold = brave = calm = docile = hardy = hasty = impish = jolly = lonely = naive = quiet = quirky = rash = relaxed = sassy = timid = 0;
        question = 0;
    }

    /**
     * Returning false keeps Escape from closing the screen, so every question must be answered.
     */
    @Override
    public boolean method_25422() { return false; }

    @Override
    protected void method_25426() {
        // Remove the answers of the previous question
        method_37067();

        for (int i = 0; i < 4; i++) {
            Runnable score = SCORES[question][i];
            class_4185 buttonAnswer = class_4185.method_46430(class_2561.method_30163(QUESTIONS[question][i + 1]), button -> {
                score.run();
                question++;
                if (question < QUESTIONS.length) {
                    // Re-running init shows the next question's answers.
                    this.method_25426();
                } else {
                    // The scores stay for the results; a quiz opened later starts at the first question.
                    question = 0;
                    this.field_22787.method_1507(new QuizResultsScreen(class_2561.method_30163("Results")));
                }
            }).method_46434(25, 10 + 22 * i, 200, 20).method_46431();
            method_37063(buttonAnswer);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_25302(PersonalitiesText.BACKGROUND_TEXTURE, 0, 0, 0, 0, this.field_22789, this.field_22790);
        PersonalitiesText.drawButton(5, 230, 95, this.field_22790, context);
        PersonalitiesText.drawWrappedText(context, field_22793, QUESTIONS[question][0], this.field_22789, this.field_22790);
    }
}
