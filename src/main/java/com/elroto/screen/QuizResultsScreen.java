/*
 * Shows the quiz outcome and lets the player keep it or retake the quiz. Each frame, render calls
 * quizResults, which picks the highest of the sixteen QuizScreen scores, stores its name in the
 * static personality field and its description position in index, and returns the result text.
 * When the origins mod is loaded, init first shows only a Next button; pressing it sets
 * wasNextClicked and re-runs init, and render then switches to the origin text and box for index.
 * Keep this result sends the stored personality to the server and marks the quiz completed; Try
 * again calls QuizScreen.resetQuiz and reopens the quiz.
 */
package com.elroto.screen;

import com.elroto.PersonalitiesText;
import com.elroto.PokemonPersonalityQuiz;
import com.elroto.QuizAlreadyCompletedClientFlag;

import io.netty.buffer.Unpooled;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class QuizResultsScreen extends class_437 {
    @Override
    public boolean method_25422() { return false; }

    /**
     * Static, so it is shared across instances; the Keep button sends whatever render last stored
     * here through quizResults.
     */
    public static String personality = "";
    /**
     * Both slots are set to the same value, whether origins is loaded; slot 0 picks the button
     * layout and text suffix, slot 1 the render branch.
     */
    protected boolean[] modCheck = {false, false};
    /**
     * Set once Next is pressed; nothing in this class clears it again for the same instance.
     */
    private boolean wasNextClicked = false;
    /**
     * Description position of the winning personality, written by quizResults and read by the
     * origin drawing calls.
     */
    private int index = 0;

    public QuizResultsScreen(class_2561 title) {
        super(title);
    }

    protected void checkMod() {
        if(FabricLoader.getInstance().isModLoaded("origins")) { 
            modCheck[0] = true;
            modCheck[1] = true;
         }
         else  {       
            modCheck[0] = false;
            modCheck[1] = false;
        }
    }
    
    @Override
    protected void method_25426() {

        // Remove all buttons that exist
        method_37067();
        // Must run before the branch below, since modCheck starts out false.
        checkMod();
        
        // With origins loaded there are two stages, first Next alone, then the keep and retry
        // buttons; without origins the second stage shows at once.
        if(modCheck[0] && !wasNextClicked) {
            class_4185 buttonNext = class_4185.method_46430(class_2561.method_30163("Next"), button -> {
                wasNextClicked = true;
                this.method_25426();
            }).method_46434(-27, 50, 120, 20).method_46431();
            method_37063(buttonNext);
        } else {
            class_4185 buttonContinue = class_4185.method_46430(class_2561.method_30163("Keep this result"), button -> {
                // Passing null closes this screen before the packet is sent.
                class_310.method_1551().method_1507(null);
                // The packet goes out only when a client, a player and a network handler exist;
                // otherwise only the client flag below is set.
                if (field_22787 != null && field_22787.field_1724 != null && field_22787.method_1562() != null) {
                    class_2540 buf = new class_2540(Unpooled.buffer());
                    buf.method_10814(personality);
                    ClientPlayNetworking.send(PokemonPersonalityQuiz.SET_PERSONALITY_PACKET_ID, buf);
                }
                QuizAlreadyCompletedClientFlag.setCompletedQuiz(true);
            }).method_46434(2, 50, 120, 20).method_46431();
            method_37063(buttonContinue);

            class_4185 buttonRestartQuiz = class_4185.method_46430(class_2561.method_30163("Try the quiz again"), button -> {
                QuizScreen.resetQuiz();
                class_310.method_1551().method_1507(new QuizScreen(class_2561.method_30163("Quiz")));
            }).method_46434(7, 70, 120, 20).method_46431();
            method_37063(buttonRestartQuiz);
        }
    }


    public String quizResults(String text) {
        // scores and names must stay in the same order. Position i in both arrays is one
        // personality, matching description index i (0 to 15).
        int[] scores = {QuizScreen.bold, QuizScreen.brave, QuizScreen.calm, QuizScreen.docile, QuizScreen.hardy, QuizScreen.hasty, QuizScreen.impish, QuizScreen.jolly, QuizScreen.lonely, QuizScreen.naive, QuizScreen.quiet, QuizScreen.quirky, QuizScreen.rash, QuizScreen.relaxed, QuizScreen.sassy, QuizScreen.timid};
        // Name i must be the personality whose score sits at scores[i], and the switch below
        // relies on these exact lowercase strings.
        String[] names = {"bold", "brave", "calm", "docile", "hardy", "hasty", "impish", "jolly", "lonely", "naive", "quiet", "quirky", "rash", "relaxed", "sassy", "timid"};

        // Starting from bold and replacing only on a strictly greater score means ties go to the
        // earlier name: bold 3, calm 3, jolly 2 gives bold, and all zeros also give bold.
        int maxValue = scores[0];
        personality = names[0];

        // Determine which personality had the highest score.
        for (int i = 1; i < scores.length; i++) {
            if (scores[i] > maxValue) {
                maxValue = scores[i];
                personality = names[i];
            }
        }

        // Return the title, as well as flavor text that describes the personality being assigned.
        switch (personality) {
            // Each case's index must equal the name's position in names, so the text and the
            // origin drawing show the same personality.
            case "bold":
                index = 0;
                // With origins loaded a lead-in phrase is appended, giving for example "Bold Type!
                // <description> So, a bold type like you", which render then ends with " should be
                // a...".
                return "Bold Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " So, a bold type like you" : "");
            case "brave":
                index = 1;
                return "Brave Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " So, a brave type like you" : "");
            case "calm":
                index = 2;
                return "Calm Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " So, a calm type like you" : "");
            case "docile":
                index = 3;
                return "Docile Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " So, a docile, sensitive type like you" : "");
            case "hardy":
                index = 4;
                return "Hardy Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " So, a hardy, determined type like you" : "");
            case "hasty":
                index = 5;
                return "Hasty Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " So, a hasty type like you" : "");
            case "impish":
                index = 6;
                return "Impish Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " So, an impish type like you" : "");
            case "jolly":
                index = 7;
                return "Jolly Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " So, a jolly type like you" : "");
            case "lonely":
                index = 8;
                return "Lonely Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " So, a Lonely and solitary type like you" : "");
            case "naive":
                index = 9;
                return "Naive Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " So, a naive, innocent type like you" : "");
            case "quiet":
                index = 10;
                return "Quiet Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " So, a quiet and calm type like you" : "");
            case "quirky":
                index = 11;
                return "Quirky Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " So, a quirky type like you" : "");
            case "rash":
                index = 12;
                return "Rash Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " So, without further ado...a rash and hasty type like you" : "");
            case "relaxed":
                index = 13;
                return "Relaxed Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " So, a relaxed type like you" : "");
            case "sassy":
                index = 14;
                return "Sassy Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " So, a sassy type like you" : "");
            case "timid":
                index = 15;
                return "Timid Type! " + PersonalitiesText.personalityDesc[index] + (modCheck[0] ? " ! So, a timid and gentle type like you" : "");
            default:
                // Not reached in practice, since the loop always leaves personality set to one of
                // the names above.
                return "";
        }
    }
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_25302(PersonalitiesText.BACKGROUND_TEXTURE, 0, 0, 0, 0, this.field_22789, this.field_22790);
        PersonalitiesText.drawButton(50, 105, 40, this.field_22790, context);
        // Recomputed every frame, which also refreshes the static personality and the index used
        // by the buttons and the origin drawing.
        String textResult = quizResults("");
        // After Next with origins loaded, the origin panel replaces the result text; before Next,
        // or without origins, the wrapped text below is shown.
        if(modCheck[1] && wasNextClicked) {
            PersonalitiesText.drawOriginText(context, field_22793, index, this.field_22790);
            PersonalitiesText.drawBox(this.field_22789, this.field_22790, context, index);
        } else {
            // Without origins this reads "You seem to be... The Bold Type! " followed by the Bold
            // description.
            PersonalitiesText.drawWrappedText(context, field_22793, "You seem to be... The " + textResult + (modCheck[1] ? " should be a..." : ""), this.field_22789, this.field_22790);
        }
    }
}
