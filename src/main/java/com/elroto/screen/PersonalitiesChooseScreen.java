/*
 * Lets the player browse personality descriptions one at a time and pick one without taking the
 * quiz. Back and Next step an index through PersonalitiesText.personalityDesc with wraparound, and
 * each step calls init again so the buttons are rebuilt for the new entry; render draws the
 * description at that index. Select sends the matching name to the server over
 * SET_PERSONALITY_PACKET_ID and sets the client completed flag, except at the last two entries,
 * which reopen the quiz or jump to a random entry.
 */
package com.elroto.screen;

import com.elroto.PersonalitiesText;
import com.elroto.PokemonPersonalityQuiz;
import com.elroto.QuizAlreadyCompletedClientFlag;

import io.netty.buffer.Unpooled;

import java.util.concurrent.ThreadLocalRandom;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class PersonalitiesChooseScreen extends class_437 {
    
        protected PersonalitiesChooseScreen(class_2561 title) {
            super(title);
    }
    
    @Override
    public boolean method_25422() { return false; }

    /**
     * Writes the name as one string into a fresh buffer and sends it on the set-personality
     * channel.
     */
    public void sendPersonalityToServer(String personality) {

        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_10814(personality);
        ClientPlayNetworking.send(PokemonPersonalityQuiz.SET_PERSONALITY_PACKET_ID, buf);
    }

    
    /**
     * Position in personalityDesc; starts at 0 (Bold) and stays within 0 to length - 1 because
     * Back and Next wrap.
     */
    int descIndex = 0;

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // The background is stretched over the full screen width and height before the description
        // is drawn on it.
        context.method_25302(PersonalitiesText.BACKGROUND_TEXTURE, 0, 0, 0, 0, this.field_22789, this.field_22790);
        PersonalitiesText.drawWrappedText(context, field_22793, PersonalitiesText.personalityDesc[descIndex], this.field_22789, this.field_22790);
    }


    
    @Override
    protected void method_25426() {
        // Init runs again after every step, so the buttons below are built for the entry shown.
        method_37067();
        // This button moves the current description back to the previous one.
        class_4185 buttonBack = class_4185.method_46430(class_2561.method_30163("<"), button -> {
            descIndex--;
            // Wraps from the first entry to the last, so 0 becomes length - 1, the retake entry.
            if(descIndex < 0 ) { descIndex = PersonalitiesText.personalityDesc.length - 1; }
            // Re-running init rebuilds Select so its lambda captures the name for the new index.
            this.method_25426();
        }).method_46434(40, 210, 120, 20).method_46431();
        method_37063(buttonBack);

        // This button moves the current description onward to the next one.
        class_4185 buttonNext = class_4185.method_46430(class_2561.method_30163(">"), button -> {
            descIndex++;
            // Wraps past the last entry back to 0.
            if(descIndex > PersonalitiesText.personalityDesc.length - 1) { descIndex = 0; }
            this.method_25426();
        }).method_46434(180, 210, 120, 20).method_46431();
        method_37063(buttonNext);

        // Map the current description index to its personality name.
        String setPersonality = "";
        // The cases must follow the same order as personalityDesc and the names array in
        // QuizResultsScreen; any index above 15 leaves the name empty.
        switch (descIndex) {
            case 0:
                setPersonality = "Bold";
                break;
            case 1:
                setPersonality = "Brave";
                break;
            case 2:
                setPersonality = "Calm";
                break;
            case 3:
                setPersonality = "Docile";
                break;
            case 4:
                setPersonality = "Hardy";
                break;
            case 5:
                setPersonality = "Hasty";
                break;
            case 6:
                setPersonality = "Impish";
                break;
            case 7:
                setPersonality = "Jolly";
                break;
            case 8:
                setPersonality = "Lonely";
                break;
            case 9:
                setPersonality = "Naive";
                break;
            case 10:
                setPersonality = "Quiet";
                break;
            case 11:
                setPersonality = "Quirky";
                break;
            case 12:
                setPersonality = "Rash";
                break;
            case 13:
                setPersonality = "Relaxed";
                break;
            case 14:
                setPersonality = "Sassy";
                break;
            case 15:
                setPersonality = "Timid";
                break;
        
            default:
                break;
        }
        // A final copy is needed for the lambda; it holds the name for the index at the time init
        // ran, which stays current because every index change re-runs init.
        String personality = setPersonality;
        // This button allows the player to confirm the current description.
        class_4185 buttonSelect = class_4185.method_46430(class_2561.method_30163("Select"), button -> {
            // Retake the quiz at the last index, randomize at the second-last index,
            // otherwise send the personality shown and close the screen.
             if(descIndex == PersonalitiesText.personalityDesc.length - 1) {
                this.field_22787.method_1507(new QuizScreen(class_2561.method_30163("Quiz")));
             } else if (descIndex == PersonalitiesText.personalityDesc.length - 2) { 
                // nextInt(length - 2) yields 0 to length - 3, so the draw never lands on the
                // random or retake entries; nothing is sent yet, and the player still has to press
                // Select on the drawn entry.
                descIndex = ThreadLocalRandom.current().nextInt(PersonalitiesText.personalityDesc.length - 2); 
                this.method_25426();
             } else { 
                sendPersonalityToServer(personality);
                // Marked completed on the client right after the packet goes out, without waiting
                // for any reply.
                QuizAlreadyCompletedClientFlag.setCompletedQuiz(true);
                // Passing null closes the screen.
                this.field_22787.method_1507(null); 
            }
        }).method_46434(300, 210, 120, 20).method_46431();
        method_37063(buttonSelect);
    }
}
