/*
 * Entry screen of the quiz flow: it draws a background and welcome text and offers two buttons,
 * one opening QuizScreen and one opening PersonalitiesChooseScreen. Escape is disabled, so the
 * screen is left through one of those buttons.
 */
package com.elroto.screen;

import com.elroto.PersonalitiesText;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Opening screen; its buttons start the quiz or open the personality list.
 */
@Environment(EnvType.CLIENT)
public class StartQuizScreen extends class_437 {
    
    public StartQuizScreen(class_2561 title) {
        super(title);
    }

    
    @Override
    protected void method_25426() {

        // This button allows the player to start the quiz via the QuizScreen.
        class_4185 buttonStartQuiz = class_4185.method_46430(class_2561.method_30163("No problem, go ahead!"), button -> {
            // Replaces this screen with a new quiz screen titled "Quiz", the same title the other
            // screens use when opening it.
            this.field_22787.method_1507(new QuizScreen(class_2561.method_30163("Quiz")));
        }).method_46434(25, 60, 120, 20).method_46431();
        method_37063(buttonStartQuiz);

        // This button allows the player to pick a personality instead of taking the quiz.
        class_4185 buttonChoose = class_4185.method_46430(class_2561.method_30163("Let me choose instead"), button -> {
            this.field_22787.method_1507(new PersonalitiesChooseScreen(class_2561.method_30163("Personalities")));
        }).method_46434(25, 85, 120, 20).method_46431();
        method_37063(buttonChoose);
    }
    
    @Override
    public boolean method_25422() { return false; }
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // The background covers the full screen and is drawn before the text so the text stays on
        // top.
        context.method_25302(PersonalitiesText.BACKGROUND_TEXTURE, 0, 0, 0, 0, this.field_22789, this.field_22790);
        // The values 60 and 85 equal the two buttons' y positions in init; keep them in step if a
        // button moves.
        PersonalitiesText.drawButton(60, 150, 25, this.field_22790, context);
        PersonalitiesText.drawButton(85, 150, 25, this.field_22790, context);
        String text = "Welcome! This is the portal that leads to the world of Minecraft! But before I can let you through, I have severe questions for you. You need to answer them sincerely.";

        PersonalitiesText.drawWrappedText(context, field_22793, text, this.field_22789, this.field_22790);
    }
}
