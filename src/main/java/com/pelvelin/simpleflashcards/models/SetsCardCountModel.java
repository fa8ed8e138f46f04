/*
 * Plain mutable holder for three counts: total sets, cards not memorized and cards memorized;
 * unlike the other models it is neither bindable nor parcelable.
 */
package com.pelvelin.simpleflashcards.models;

public class SetsCardCountModel {
    int totalSets;
    int notMemorized;
    int memorized;

    /**
     * The only constructor takes all three counts, so there is no way to build an empty instance.
     */
    public SetsCardCountModel(int totalSets, int notMemorized, int memorized) {
        this.totalSets = totalSets;
        this.notMemorized = notMemorized;
        this.memorized = memorized;
    }

    public int getTotalSets() {
        return totalSets;
    }

    public void setTotalSets(int totalSets) {
        this.totalSets = totalSets;
    }

    public int getNotMemorized() {
        return notMemorized;
    }

    public void setNotMemorized(int notMemorized) {
        this.notMemorized = notMemorized;
    }

    public int getMemorized() {
        return memorized;
    }

    public void setMemorized(int memorized) {
        this.memorized = memorized;
    }
}
