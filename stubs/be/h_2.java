// Stand-in for com.google.gson.FieldNamingPolicy under its shipped name be.h_2; each constant names the real policy.
package be;

import com.google.gson.FieldNamingPolicy;

public enum h_2 {
    IDENTITY(FieldNamingPolicy.IDENTITY),
    LOWER_CASE_WITH_UNDERSCORES(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

    public final FieldNamingPolicy real;

    h_2(FieldNamingPolicy real) {
        this.real = real;
    }
}
