package app.capture;

import java.util.ArrayList;

import md.a_2;

import me.h_2;
import me.j_2;
import me.k_2;
import me.o_2;
import me.p_2;

import barcode.e_2;

/**
 * 결과 지점 콜백을 모으고, 이미지 소스로 디코딩 입력을 만든다
 */
public class DecoderFactory implements p_2 {

    public final k_2 resultSink;
    /**
     * Every reported result point is appended, and nothing in this class clears the list.
     */
    public final ArrayList results = new ArrayList<>();


    public DecoderFactory(h_2 resultSink) { this.resultSink = resultSink; }

    // <editor-fold desc="디코딩 팩토리 Method">

    public a_2 createDecoder(j_2 image) {
        // The base factory passes the image straight to e_2, with no f_2 wrapper.
        return new a_2(new e_2(image));
    }
    // </editor-fold>

    // <editor-fold desc="ResultPoint 콜백">
    @Override
    public final void a(o_2 result) {
        results.add(result);
    }
    // </editor-fold>
}
