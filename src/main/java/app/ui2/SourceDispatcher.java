/*
 * Wraps a zero-argument source, and arity chooses what is made of its result. Arities 0 and 1
 * return TRUE, and 8 to 12 return Unit. 2 to 4, 6 and 7 pass the result through. 5 checks that a
 * File carries the Preferences extension. Any other arity returns a List, or zj.q_2.I when peer
 * verification fails.
 */
package app.ui2;

import java.io.File;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class SourceDispatcher extends kk.j_2 implements jk.a_2 {
    public final int arity;
    public final jk.a_2 source;

    public SourceDispatcher(jk.a_2 source, int arity) {
        super(0);
        this.arity = arity;
        this.source = source;
    }

    /**
     * Shared body of cases 8 to 12; with only a default branch it calls the source whatever arity
     * holds.
     */
    public final void invokeSource() {
        switch (this.arity) {
            default:
                jk.a_2 source2 = this.source;
                source2.h();

        }

    }

    @Override
    public final Object h() {
        Object nested;
        // Arity picks only what is returned; in every case the source is called exactly once.
        switch (this.arity) {
            case 0:
                source.h();
                // The source's own result is dropped and replaced by TRUE.
                nested = Boolean.TRUE;
                break;

            case 1:
                source.h();
                nested = Boolean.TRUE;
                break;

            case 2:
                nested = source.h();
                break;

            case 3:
                nested = source.h();
                break;

            case 4:
                nested = source.h();
                break;

            case 5:
                // A non-File result throws ClassCastException here, and a null one fails at
                // getName.
                File fileName = (File) source.h();
                String first = fileName.getName();
                // The name passes through tk.j_2.K1 before the comparison; on mismatch nothing is
                // returned and the message carries the File's full path.
                String second = tk.j_2.K1(first, "");
                // only files with the Preferences extension are accepted
                if (!hc.p0_2.j(second, "preferences_pb")) {
                    String message = "File extension for file: " + fileName
                            + " does not match required extension for Preferences file: preferences_pb";
                    throw new IllegalStateException(message);
                }
                nested = fileName;
                break;

            case 6:
                nested = source.h();
                break;

            case 7:
                nested = source.h();
                break;

            case 8:
                this.invokeSource();
                nested = yj.w_2.a;
                break;

            case 9:
                this.invokeSource();
                nested = yj.w_2.a;
                break;

            case 10:
                this.invokeSource();
                nested = yj.w_2.a;
                break;

            case 11:
                this.invokeSource();
                nested = yj.w_2.a;
                break;

            case 12:
                this.invokeSource();
                nested = yj.w_2.a;
                break;

            default:
                List list;
                try {
                    // lets the compiler accept catching the checked exception the source may throw
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) source.h();
                } catch (SSLPeerUnverifiedException e) {
                    // A peer verification failure yields zj.q_2.I in place of a list; any other
                    // exception still propagates.
                    list = zj.q_2.I;
                }
                nested = list;


        }

        return nested;
    }
}
