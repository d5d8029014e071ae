/*
 * Passes each point callback on to the target factory's a method and drops it while target is
 * null.
 */
package app.capture;

import me.o_2;
import me.p_2;

/**
 * 디코더의 콜백을 받기 위한 라우팅 구조체
 */

public final class ResultForwarder implements p_2 {

    public DecoderFactory target;

    @Override
    public final void a(o_2 result) {

        DecoderFactory t = this.target;

        if (t != null) {
            t.a(result);
        }
    }
}
