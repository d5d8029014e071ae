// Stand-in for com.bumptech.glide.request.target.Target under its shipped name n7.f_2: holds the real target a
// request listener is told about.
package n7;

public final class f_2 {
    public final com.bumptech.glide.request.target.Target<?> target;

    public f_2(com.bumptech.glide.request.target.Target<?> target) {
        this.target = target;
    }
}
