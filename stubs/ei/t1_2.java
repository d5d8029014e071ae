// Stand-in for io.grpc.Status (gRPC is not on the class path) under its shipped name ei.t1_2: a code (a) with a
// description; g = UNKNOWN, d = fromCodeValue, h = withDescription.
package ei;

public final class t1_2 {
    public static final t1_2 g = new t1_2(s1.UNKNOWN, null);

    public final s1 a;
    public final String description;

    private t1_2(s1 code, String description) {
        this.a = code;
        this.description = description;
    }

    public static t1_2 d(int value) {
        for (s1 code : s1.values()) {
            if (code.I == value) {
                return new t1_2(code, null);
            }
        }
        return new t1_2(s1.UNKNOWN, "Unknown code " + value);
    }

    public t1_2 h(String description) {
        return new t1_2(a, description);
    }

    @Override
    public String toString() {
        return "Status{code=" + a + ", description=" + description + "}";
    }
}
