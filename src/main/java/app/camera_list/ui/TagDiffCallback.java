/*
 * One shared instance, given by CameraListTagAdapter to its super constructor. t passes both whole
 * items to hc.p0_2.j, while u passes only their tag names, so the checked flag counts in t but not
 * in u.
 */
package app.camera_list.ui;

public final class TagDiffCallback extends vk.x_2 {

    public static final TagDiffCallback instance = new TagDiffCallback();

    // Compares the whole items
    @Override
    public boolean t(Object obj, Object obj2) {
        return hc.p0_2.j((CameraListTagItem) obj, (CameraListTagItem) obj2);
    }

    // Compares only the tag names
    @Override
    public boolean u(Object obj, Object obj2) {
        CameraListTagItem cameraListTagItem = (CameraListTagItem) obj;
        CameraListTagItem cameraListTagItem2 = (CameraListTagItem) obj2;
        return hc.p0_2.j(cameraListTagItem.tag.getName(), cameraListTagItem2.tag.getName());
    }
}
