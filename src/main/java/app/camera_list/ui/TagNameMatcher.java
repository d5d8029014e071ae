/*
 * Tests whether a TagData has the same name as the tag held by a fixed TagDataInCameraList,
 * comparing with hc.p0_2.j and returning a boxed Boolean.
 */
package app.camera_list.ui;

import com.pelvavio.safieviewer.data.model.TagData;
import com.pelvavio.safieviewer.data.model.TagDataInCameraList;

public final class TagNameMatcher extends kk.j_2 implements jk.c_2 {
  public final TagDataInCameraList tagInCameraList;

  @Override
  public final Object invoke(Object obj) {
    // A non-TagData argument fails this cast before any comparison.
    TagData tagData2 = (TagData) obj;
    hc.p0_2.r("it", tagData2);
    return Boolean.valueOf(hc.p0_2.j(tagData2.getName(), this.tagInCameraList.getTag().getName()));
  }

  public TagNameMatcher(TagDataInCameraList tagDataInCameraList) {
    super(1);
    this.tagInCameraList = tagDataInCameraList;
  }
}
