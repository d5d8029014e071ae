// Stand-in for com.google.gson.GsonBuilder under its shipped name be.o_2: c is the field naming policy; a() hands on to a
// real GsonBuilder.
package be;

import com.google.gson.GsonBuilder;

public class o_2 {
    public h_2 c = h_2.IDENTITY;

    public n_2 a() {
        return new n_2(new GsonBuilder().setFieldNamingPolicy(c.real).create());
    }
}
