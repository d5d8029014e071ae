// Stand-in for an R8-merged class of the shipped build (z7.o_2) of which the code only makes an instance by kind.
package z7;

public final class o_2 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }
}
