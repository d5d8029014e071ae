// Stand-in for com.bumptech.glide.load.engine.GlideException under its shipped name a7.c0_2: holds the real
// exception (GlideException is final), null when Glide gave none.
package a7;

public final class c0_2 {
    public final com.bumptech.glide.load.engine.GlideException exception;

    public c0_2(com.bumptech.glide.load.engine.GlideException exception) {
        this.exception = exception;
    }
}
