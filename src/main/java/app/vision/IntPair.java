/*
 * Pair of final ints compared by both values; hashCode XORs them, so (1, 2) and (2, 1) share hash
 * 3 though unequal, and toString hands Texts.appendAndBuild a builder holding first and "(" plus
 * second and ')'.
 */
package app.vision;

import app.text.Texts;

public class IntPair {

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntPair)) {
            return false;
        }

        IntPair other = (IntPair) o;
        return first == other.first && second == other.second;
    }

    @Override
    public final int hashCode() {
        return first ^ second;
    }

    @Override
    public final String toString() {
        return Texts.appendAndBuild(new StringBuilder().append(first).append("("), second, ')');
    }
}
