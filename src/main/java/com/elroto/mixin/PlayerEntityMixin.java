/*
 * Adds a quiz-completed boolean to the mixin's target class and saves it with that class's NBT
 * data. At the start of the write hook it stores the flag under the key CompletedQuiz, and at the
 * start of the read hook it loads it back, so the flag survives a save and reload. Because the
 * mixin implements QuizCompleteAccess, other code can cast an instance to that interface to read
 * or set the flag.
 */
package com.elroto.mixin;

import com.elroto.access.QuizCompleteAccess;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin implements QuizCompleteAccess {

    /**
     * Starts false for a new instance; the read hook overwrites it whenever saved data is loaded.
     */
    private boolean completedQuiz = false;


    @Inject(method = "writeCustomDataToNbt", at = @At("HEAD"))
    private void writeQuizFlag(class_2487 nbt, CallbackInfo callbackInfo) {
        // The key must match the one read in readQuizFlag, or the flag will not round-trip through
        // a save.
        nbt.method_10556("CompletedQuiz", completedQuiz);
    }


    @Inject(method = "readCustomDataFromNbt", at = @At("HEAD"))
    private void readQuizFlag(class_2487 nbt, CallbackInfo callbackInfo) {
        completedQuiz = nbt.method_10577("CompletedQuiz");
    }


    @Override
    public boolean hasCompletedQuiz() {
        return completedQuiz;
    }


    @Override
    public void setCompletedQuiz(boolean completed) {
        this.completedQuiz = completed;
    }
}
