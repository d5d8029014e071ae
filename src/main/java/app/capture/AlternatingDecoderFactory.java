/*
 * Decoder factory whose createDecoder alternates on each call: useNormal starts true, so odd calls
 * wrap the image in f_2 before e_2 and even calls hand it to e_2 directly.
 */
package app.capture;

import md.a_2;

import me.f_2;
import me.h_2;
import me.j_2;

import barcode.e_2;

public final class AlternatingDecoderFactory extends DecoderFactory {

    public boolean useNormal = true;

    public AlternatingDecoderFactory(h_2 resultSink) {
        super(resultSink);
    }

    @Override
    public final a_2 createDecoder(j_2 image) {

        if (useNormal) {
            useNormal = false;
            return new a_2(new e_2(new f_2(image)));
        } else {
            useNormal = true;
            return new a_2(new e_2(image));
        }
    }
}
