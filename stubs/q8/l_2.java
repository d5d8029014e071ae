// Stand-in for a shipped class (q8.l_2) that merged static state of several libraries; its Koin part is GlobalContext:
// c0 is the started Koin and b0 the lock held while starting it. (Its other members belong to other libraries.)
package q8;

public final class l_2 {
    public static final Object b0 = new Object();
    public static n.h_2 c0;

    private l_2() {
    }
}
