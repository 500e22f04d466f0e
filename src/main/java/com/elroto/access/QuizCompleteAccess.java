/*
 * Get and set pair for one quiz-completed flag, implemented by a mixin.
 */
package com.elroto.access;

public interface QuizCompleteAccess {
    boolean hasCompletedQuiz();
    void setCompletedQuiz(boolean completed);
}
