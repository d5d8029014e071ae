/*
 * Binds a share-user detail layout whose one dynamic element is the user icon. The icon is chosen
 * between two drawables by comparing the app-label and viewer app-name strings. Four mapped views
 * go to ScrollDialogBinding: the button, the scroll view and two text views. j() sets the single
 * dirty bit, and e() consumes it and loads the drawable through DrawableUtils into userIconView.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.n_2;

import app.coroutines.DrawableUtils;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

public final class ShareUserBinding extends ScrollDialogBinding {
    /**
     * Maps view ids to slots 2 to 7. Slot 0, the scroll view, and slot 1, the icon, are cast
     * without an entry.
     */
    public static final SparseIntArray idMapping;
    public long pendingFlags;
    public final ImageView userIconView;

    public ShareUserBinding(View root) {
        this(root, n_2.l(root, 8, null, idMapping));
    }

    private ShareUserBinding(View root, Object[] mapped) {
        // The superclass receives slot 7 as the button, slot 0 as the scroll view, and slots 3 and
        // 6 as its two text views.
        super(null, root, (CommonRoundedButton) mapped[7],
                (ScrollView) mapped[0],
                (TextView) mapped[3],
                (TextView) mapped[6]);
        this.pendingFlags = -1L;
        LinearLayout layout = (LinearLayout) mapped[5];
        ScrollView scrollView = (ScrollView) mapped[0];
        TextView mainLabel = (TextView) mapped[3];
        TextView headerLabel = (TextView) mapped[2];
        TextView subLabel = (TextView) mapped[6];
        TextView subLabel2 = (TextView) mapped[4];
        this.userIconView = (ImageView) mapped[1];
        this.userIconView.setTag(null);
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.j();
    }

    @Override
    public final void e() {
        long flags;
        synchronized (this) {
            // The read and clear happen in one locked step, so a j() racing with this pass keeps
            // its bit for the next one.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        long flag = flags & 1L;
        if (flag != 0L) {
            String appLabel = this.userIconView.getResources().getString(R.string.applicationLabel);
            String pelvavioViewerName = this.userIconView.getResources().getString(R.string.app_name_pelvavio_viewer);
            if ((appLabel == pelvavioViewerName) ? true : false) {
                flags |= 4L;
            } else {
                flags |= 2L;
            }
        }
        if ((flags & 1L) != 0L) {
            // The icon depends on which app flavor is running.
            ImageView imageView = this.userIconView;
            String appLabel = imageView.getResources().getString(R.string.applicationLabel);
            String pelvavioViewerName = this.userIconView.getResources().getString(R.string.app_name_pelvavio_viewer);
            Context context = (appLabel == pelvavioViewerName) ? this.userIconView.getContext() : this.userIconView.getContext();
            // Example: equal text picks ic_users; any difference picks the alternate icon
            // resource.
            int drawableRes = appLabel.equals(pelvavioViewerName) ? R.drawable.ic_users : R.drawable.ic_users_ccv;
            imageView.setImageDrawable(DrawableUtils.getDrawable(context, drawableRes));
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            // True between a j() call and the e() that clears it.
            if (this.pendingFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Bit 1 is the only bit e() acts on, so this value alone triggers the icon load.
            this.pendingFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        idMapping = new SparseIntArray();
        idMapping.put(R.id.text_device_name_header, 2);
        idMapping.put(R.id.text_device_name, 3);
        idMapping.put(R.id.text_user_name_header, 4);
        idMapping.put(R.id.layout_user_name, 5);
        idMapping.put(R.id.text_user_name, 6);
        idMapping.put(R.id.button_remove_share, 7);
    }
}
