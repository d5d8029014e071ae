// Stand-in for an R8 lambda group of the shipped build (t.w_2); kind 13 is kotlinx.serialization's JSON names-map builder:
// h() maps each @JsonNames alternative name (and, for enums decoded case-insensitively, each lowercased element name) to
// its element index.
package t;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class w_2 {
    private final fl.f_2 descriptor;
    public final int kind;
    private final il.b_2 json;

    public w_2(Object descriptor, int kind, Object json) {
        this.descriptor = (fl.f_2) descriptor;
        this.kind = kind;
        this.json = (il.b_2) json;
    }

    public Map<String, Integer> h() {
        boolean lowercase = json.a.m && descriptor.c() == fl.i_2.a;
        Map<String, Integer> names = new HashMap<>();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            for (Annotation annotation : descriptor.getElementAnnotations(i)) {
                if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                    for (String name : ((kotlinx.serialization.json.JsonNames) annotation).names()) {
                        names.put(lowercase ? name.toLowerCase(Locale.ROOT) : name, i);
                    }
                }
            }
            if (lowercase) {
                names.put(descriptor.e(i).toLowerCase(Locale.ROOT), i);
            }
        }
        return names;
    }
}
