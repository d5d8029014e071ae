/*
 * Supplies two checks on pairs of TagCheckData through one shared instance. t passes both whole
 * items to p0_2.j. u passes only their tag names, so the checked state plays no part in u.
 */
package app.snapshot;

import com.pelvavio.safieviewer.data.model.TagCheckData;

import hc.p0_2;

import app.coroutines.x_2;

public final class TagDiffCallback extends x_2 {
    public static final TagDiffCallback INSTANCE = new TagDiffCallback();

    @Override
    public final boolean t(Object o, Object o1) {
        return p0_2.j((TagCheckData) o, (TagCheckData) o1);
    }

    @Override
    public final boolean u(Object o, Object o1) {
        TagCheckData tagCheckData = (TagCheckData) o;
        TagCheckData tagCheckData2 = (TagCheckData) o1;
        return p0_2.j(tagCheckData.getTag().getName(), tagCheckData2.getTag().getName());
    }
}
