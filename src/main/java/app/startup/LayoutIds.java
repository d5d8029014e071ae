/*
 * Holds two one-element int arrays, filled once in the static initializer and exposed through
 * final static fields.
 */
package app.startup;

public abstract class LayoutIds {
    public final static int[] colorAttrs;
    public final static int[] sizeAttrs;

    static {
        int[] colorAttr = new int[1];
        colorAttr[0] = 2130969150;
        colorAttrs = colorAttr;
        int[] sizeAttr = new int[1];
        sizeAttr[0] = 2130969216;
        sizeAttrs = sizeAttr;
    }
}
