/*
 * Tests whether a PTZPresetEntry's preset id equals the id given at construction and returns a
 * boxed Boolean; with presetId 4, an entry whose id is 4 yields TRUE.
 */
package app.ptz;

import com.pelvavio.safieviewer.domain.model.PTZPresetEntry;

import hc.Intrinsics;

import jk.Function1;

import kk.Lambda;

public final class PresetIdMatcher extends Lambda implements Function1 {
    public final int presetId;

    public PresetIdMatcher(int presetId) {
        super(1);
        this.presetId = presetId;
    }

    @Override // jk.Function1
    public final Object invoke(Object obj) {
        PTZPresetEntry it = (PTZPresetEntry) obj;
        Intrinsics.r("it", it);
        return Boolean.valueOf(it.getPresetId() == this.presetId);
    }
}
