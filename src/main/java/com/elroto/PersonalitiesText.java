/*
 * Draws the quiz's client-side GUI pieces: a bottom text box holding wrapped text, a plain box,
 * and a square near the top centre that shows an item. It also holds the personality and origin
 * description strings. drawBox and drawOriginText both turn an int personality into a group with
 * the same if-chains: drawBox picks an item from the group and drawOriginText picks an originsDesc
 * index. drawWrappedText and drawOriginText share one layout, a 400 by 150 box at the bottom-left,
 * so either text fills the same spot. No method keeps state between calls.
 */
package com.elroto;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5481;

@Environment(EnvType.CLIENT)
public class PersonalitiesText {
    public static final class_2960 BACKGROUND_TEXTURE = new class_2960(PokemonPersonalityQuiz.MOD_ID, "textures/gui/quiz_background.png");

    /**
     * Wraps text to 360 pixels and draws it over the text_box texture in a 400 by 150 box at x 15,
     * flush with the bottom of the screen. With screenHeight 240 the box spans y 90 to 240 and the
     * first line is drawn at (33, 110).
     */
    public static void drawWrappedText(class_332 context, class_327 textRenderer, String text, int screenWidth, int screenHeight) {
        int maxWidth = 360;
        // The wrap width of 360, starting at x 33, puts line ends by x 393, which leaves at least
        // 22 pixels of box on the right (the box ends at 415).
        List<class_5481> lines = textRenderer.method_1728(class_2561.method_30163(text), maxWidth);
        // Each following line starts field_2000 plus 2 pixels lower, giving a 2-pixel gap between
        // lines.
        int lineHeight = textRenderer.field_2000 + 2;

        int boxWidth = 400;
        int boxHeight = 150;
        int boxX = 15;

        // Bottom
        int boxY = screenHeight - boxHeight;

        // The 18 and 20 pixel insets are measured from the box corner, so moving boxX or boxY
        // moves the text with the box.
        int x = boxX + 18; // Text starts within box
        int y = boxY + 20; // Text starts within box

        final class_2960 TEXTBOX_TEXTURE = new class_2960(PokemonPersonalityQuiz.MOD_ID, "textures/gui/text_box.png");

        // Draw the entire box using the single texture
        context.method_25290(TEXTBOX_TEXTURE, boxX, boxY, 0, 0, boxWidth, boxHeight, boxWidth, boxHeight);


        for (class_5481 line : lines) { // Iterate over OrderedText
            context.method_51430(textRenderer, line, x, y, 0xFFFFFFFF, true); // Pass OrderedText to drawText
            y += lineHeight;
        }
    }

    /**
     * Draws only the text_box texture, scaled to the caller's boxWidth by boxHeight at x 15 and
     * the given boxY. It draws no text.
     */
    public static void drawButton(int boxY, int boxWidth, int boxHeight, int screenHeight, class_332 context) {
        int boxX = 15;
        final class_2960 TEXTBOX_TEXTURE = new class_2960(PokemonPersonalityQuiz.MOD_ID, "textures/gui/text_box.png");

        context.method_25290(TEXTBOX_TEXTURE, boxX, boxY, 0, 0, boxWidth, boxHeight, boxWidth, boxHeight);

    }

    /**
     * Draws a 50 by 50 square centred horizontally 15 pixels from the top, with an item for the
     * personality's group drawn at 2.5 times size inside it. With screenWidth 400, boxX is 175 and
     * the square spans x 175 to 225.
     */
    public static void drawBox(int screenWidth, int screenHeight, class_332 context, int personality) {
        int boxX = screenWidth / 2 - 25;
        int boxWidth = 50;
        int boxHeight = 50;
        int boxY = 15;

        // This item stays for any personality matched by none of the branches below, for example
        // 16, 17 or a negative value.
        class_1799 itemStack = new class_1799(class_1802.field_8802);

        // These groupings of personality values are the same as those in drawOriginText. The item
        // and the origin text therefore change together, and any regrouping has to be made in both
        // places.
        if (personality == 1 || personality == 7) itemStack = new class_1799(class_1802.field_8183);
        else if (personality == 2 || personality == 3) itemStack = new class_1799(class_1802.field_8429);
        else if (personality == 11 || personality == 14) itemStack = new class_1799(class_1802.field_8614);
        else if (personality == 0 || personality == 6) itemStack = new class_1799(class_1802.field_8786);
        else if (personality == 8 || personality == 5) itemStack = new class_1799(class_1802.field_8833);
        else if (personality == 15 || personality == 9) itemStack = new class_1799(class_1802.field_8634);
        else if (personality == 13) itemStack = new class_1799(class_1802.field_19045);
        else if (personality == 12) itemStack = new class_1799(class_1802.field_8153);
        else if (personality == 4 || personality == 10) itemStack = new class_1799(class_1802.field_8815);



        final class_2960 SQUARE_TEXTURE = new class_2960(PokemonPersonalityQuiz.MOD_ID, "textures/gui/square.png");

        // The square is drawn before the item so that the item appears on top of it.
        context.method_25290(SQUARE_TEXTURE, boxX, boxY, 0, 0, boxWidth, boxHeight, boxWidth, boxHeight);


        // Scale and position the item
        context.method_51448().method_22903();
        float scale = 2.5F;
        // The offset is the 16-pixel item size after scaling: (int)(16.0 * 2.5) = 40. That gives x
        // = boxX + (50 - 40) / 2 = boxX + 5 and y = 15 + 5 = 20, a 5-pixel margin all round.
        int offset = (int)(16.0F * scale);
        int x = boxX + (boxWidth - offset) / 2;
        int y = boxY + (boxHeight - offset) / 2;

        // Move and scale the item rendering context (like zooming in)
        context.method_51448().method_46416(x, y, 0.0F);
        context.method_51448().method_22905(scale, scale, 1.0F);

        // The item is drawn at (0, 0) in the moved and scaled space, so it appears at (boxX + 5,
        // 20) and covers 40 by 40 pixels.
        context.method_51427(itemStack, 0, 0);
        // This call pairs with the method_22903 call made before the move and scale. Keeping the
        // two together confines the 2.5 scale to the item.
        context.method_51448().method_22909();
    }



    /**
     * Holds 18 description strings, selected by position. Entries 16 and 17 describe the random
     * and quiz ways of choosing rather than a personality. Only indexes 0 to 17 are valid; any
     * other index throws ArrayIndexOutOfBoundsException.
     */
    public static String[] personalityDesc = {
            "You're so brave, and you never back down from anything! And you're also gutsy and brash in a way that others aren't! You're not shy about asking to take home all the leftovers at restaurants, right? If someone's treating you to dinner, you have no problem with ordering lots of good stuff! And you aren't fazed by doing things that most others would think twice about doing. Perhaps you don't even notice when others are upset with you! You know, you have the potential to become a truly great person...because you'll be the last one standing!",

            "You don't know the meaning of fear! You're not afraid to keep moving forward in the face of danger. You also have a strong sense of justice and can't turn a blind eye to someone in trouble. But you sometimes push your own personal sense of justice a little too hard. Be careful that you don't get too pushy!",

            "You're very compassionate and considerate, and you put friends ahead of yourself. You're so generous and kindhearted that you can laugh, forgive, and forget when your friends make mistakes. But be aware that your compassion can sometimes get the best of you, putting you too far behind everyone else!",

            "You're quite sensitive to others! You listen attentively and respectfully, and you're quick to pick up on things. Because you're so good at listening, do you find that your friends tell you their problems and concerns often? Perhaps people laugh at you sometimes for being so earnest and not recognizing jokes for what they are.But you're honestly surprised and bashful about this aspect of yourself...And then honestly laugh about it!",

            "You're so determined! You don't whine or feel sorry for yourself, and you never need help with anything. You also have a strong sense of responsibility. You work toward your goals steadily and never require attention along the way. Your resilient spirit is the only thing you need to guide you toward your goals. But be careful! You risk wearing yourself out if you work too long all on your own! You should recognize that sometimes you need help from friends.",

            "You talk quickly! You eat quickly! You walk quickly! People often see you as a hard worker because you're always moving around so fast! But be careful! If you always rush so fast, you may make mistakes more often than others do. And what a waste that would be! Relax every now and then with a nice, deep breath!",

            "You really like to play a lot! And you enjoy eating a lot! You love competition, but you hate losing. Your personality seems crystal clear to others. With you, what you see is what you get! You cheer others with your dazzling smile. But you may be afraid of showing what's in your heart and revealing your true self. You may not want to keep your worries to yourself. You're only human, so ask your friends for advice when you need it.",

            "You have a good sense of humor, and you're compassionate. You're always making others around you laugh. You have a sunny, positive outlook, and you have a vitality that raises the lowest spirits to giddy heights! Yet, for all your great cheer, you're also open to tears...But you bounce between laughter and tears so easily! What an adventure life must be like for you, bouncing around like that all day!",

            "At least a little bit! You might find that surprising, but do you think it might be a little true? You know what they say, though...We're all a bit lonely every now and then! You probably keep this fact of life to yourself, though. But if there's one thing that brings us all together...it's our need to go it solo!",

            "You're so open and innocent! What a strong sense of curiosity you have! And you state your opinions purely, sharing exactly what you think. You also have an artistic spirit that isn't restrained by social conventions! You startle people with your spontaneity and vision. But when you overdo it, other people can have a hard time keeping up with you...Have you noticed people looking at you oddly? As if for no apparent reason?",

            "Quiet and very calm! You're great with numbers, and you analyze information before making decisions. You rarely make mistakes, because you make decisions so calmly and rationally. You also may find it hard to guess what others are thinking, and they may find you a touch cold at times. You may not want to keep your feelings to yourself so much of the time.",

            "You want to be on the cutting edge of fashion! You want to own all the latest stuff, right? But you grow bored of your old things and only like new things! You're true to your emotions, and you follow your desires. People have a hard time keeping up with you because you change so quickly. You may want to reflect upon how your words and actions affect others.",

            "You seem to be even a bit hasty at times! You may run out of your house an forget to lock the door once in a while. And you may leave things like umbrellas behind when you leave places. Maybe you even dash outside in your slippers every now and then! Perhaps you even wear your shirts inside out all the time! Oh, is that even rasher than you really are? So sorry! But know that your friends think your funny little flubs are adorable! Oh, wait! One more thing! You also sometimes reveal your friends' secrets by accidents, don't you! Sorry. Had to be said!",

            "You're so casual, leisurely, and carefree.You don't rush or stress yourself out, and you don't worry about anything. You like to take a seat and kick up your feet! You definitely have an easygoing personality, and you don't sweat the details. People naturally flock to you because they find you to be a free spirit, which is so refreshing!",

            "Or at least somewhat sassy! You don't like taking orders. You're a little rebellious and like to disagree. You're a lone wolf! You like to keep your distance from groups and go off to do things on your own. Older folks may be ones who find you the most disagreeable, even selfish. But people younger than you tend to really admire you!",

            "You're quite gentle! You're sometimes a little shy about new things, aren't you? Do you miss out on some experiences because you get worried about the newness of the challenge? Of course, there's also a great benefit in being cautious, isn't there? After all, it keeps you nice and safe! You live life at your own speed, with no hurries and no worries!",

            "Get a random personality, you can still choose if you don't get satisfied with the result.",

            "Try out the quiz, and personality based on the results you get!"

    };

    /**
     * Uses the same box and text layout as drawWrappedText. The text comes from originsDesc,
     * picked through the personality groups below rather than passed in directly.
     */
    public static void drawOriginText(class_332 context, class_327 textRenderer, int personality, int screenHeight) {
        int maxWidth = 360;

        // Starting at 0 means any personality that matches no branch, such as 16 or 17, shows the
        // first originsDesc entry, the Blazeborn text.
        int origin = 0;

        // Results are always 0 to 8, within the nine originsDesc entries. For example,
        // personality 13 gives 6, the Feline text.
        if (personality == 1 || personality == 7) origin = 0;
        else if (personality == 2 || personality == 3) origin = 1;
        else if (personality == 11 || personality == 14) origin = 2;
        else if (personality == 0 || personality == 6) origin = 3;
        else if (personality == 8 || personality == 5) origin = 4;
        else if (personality == 15 || personality == 9) origin = 5;
        else if (personality == 13) origin = 6;
        else if (personality == 12) origin = 7;
        else if (personality == 4 || personality == 10) origin = 8;

        // The text is wrapped to the same 360-pixel width as in drawWrappedText, so both texts
        // break lines at identical points.
        List<class_5481> lines = textRenderer.method_1728(class_2561.method_30163(originsDesc[origin]), maxWidth);
        int lineHeight = textRenderer.field_2000 + 2;

        int boxWidth = 400;
        int boxHeight = 150;
        int boxX = 15;

        // Bottom
        int boxY = screenHeight - boxHeight;

        //Text Position
        int x = boxX + 18; // Text starts within box
        int y = boxY + 20; // Text starts within box

        final class_2960 TEXTBOX_TEXTURE = new class_2960(PokemonPersonalityQuiz.MOD_ID, "textures/gui/text_box.png");

        // Draw the entire box using the single texture
        context.method_25290(TEXTBOX_TEXTURE, boxX, boxY, 0, 0, boxWidth, boxHeight, boxWidth, boxHeight);


        for (class_5481 line : lines) { // Iterate over OrderedText
            context.method_51430(textRenderer, line, x, y, 0xFFFFFFFF, true); // Pass OrderedText to drawText
            y += lineHeight;
        }
    }


    /**
     * Holds nine origin texts, indexed by the numbers drawOriginText assigns: 0 is Blazeborn, then
     * in order through to 8, Shulk. Reordering these entries changes which text each personality
     * group shows.
     */
    public static String[] originsDesc = {
        "Blazeborn! Late descendants of the Blaze, Blazeborn are naturally immune to the perils of the Nether, since they naturally spawn there, but water is their biggest weakness.",
        "Merling! These natural inhabitants of the ocean can work very well underwater, be are not used to being out for too long.",
        "Phantom! As half-human and half-phantom offspring, these creatures can switch between a Phantom and a normal form. They can turn invisible and phase walls, but will can burned by sunlight and have less heath.",
        "Arachnid! Their climbing abilities and the ability to trap their foes in spiderweb make the Arachnid perfect hunters, however they have less heath then regular humans.",
        "Elytrian! Often flying around in the winds with their natural Elytra wings, Elytrians are uncomfortable when they don't have enough space above their head, becoming slower and weaker.",
        "Enderian! Born as sons and daughters of the Ender Dragon, Enderians are capable of teleporting and reaching far away objects, but are vulnerable to water and afraid of pumpkins.",
        "Feline! With their cat-like appearance, the Feline scare creepers away. With the dexterity of cats, they always land safely on their feet. They're not very strong though, and can mine stone easily.",
        "Avian! The Avian race has lost their ability to fly a long time ago. Now these peaceful creatures can be seen gliding from one place to another and sleeping in high places. They're know to be vegetarians and very fast.",
        "Shulk! Related to Shulkers, the bodies of the Shulk are outfitted with a protective shell-like skin that has an extra space for items. However they need to eat a lot more to keep in shape."
    };


    public static void drawWrappedText(class_332 context, class_327 textRenderer, int personality) {
        throw new UnsupportedOperationException("Unimplemented method 'drawWrappedText'");
    }
}
