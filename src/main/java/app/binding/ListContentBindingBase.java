package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding the views for device status and movie clip download content. The three String
 * fields are not final, start null and are not set by this constructor.
 */
public abstract class ListContentBindingBase extends n_2 {

    public final ImageView deviceStatusImage;
    public final ProgressBar deviceStatusLoading;
    public final ImageView fileDownloadFileIcon;
    public final LinearLayout layoutMovieClipDownload;
    public final RecyclerView listDeviceStatus;
    public final TextView textDeviceStatusCameraIds;
    public final TextView textDeviceStatusErrorText;
    public final TextView textDeviceStatusMovieIds;
    public final TextView textMovieClipDownloadFileName;
    public String deviceStatusResolution;
    public String movieQualityName;
    public String deviceStatusText;

    /**
     * Parameters are positional, so subclasses must pass each view in exactly this order.
     */
    public ListContentBindingBase(Object obj, View view, ImageView deviceStatusImage, ProgressBar deviceStatusLoading,
                                    ImageView fileDownloadFileIcon, LinearLayout layoutMovieClipDownload,
                                    RecyclerView listDeviceStatus, TextView textDeviceStatusCameraIds,
                                    TextView textDeviceStatusErrorText, TextView textDeviceStatusMovieIds,
                                    TextView textMovieClipDownloadFileName) {
        // Passes 0 as the first argument, where DeviceListBindingBase passes 1.
        super(0, view, obj);
        this.deviceStatusImage = deviceStatusImage;
        this.deviceStatusLoading = deviceStatusLoading;
        this.fileDownloadFileIcon = fileDownloadFileIcon;
        this.layoutMovieClipDownload = layoutMovieClipDownload;
        this.listDeviceStatus = listDeviceStatus;
        this.textDeviceStatusCameraIds = textDeviceStatusCameraIds;
        this.textDeviceStatusErrorText = textDeviceStatusErrorText;
        this.textDeviceStatusMovieIds = textDeviceStatusMovieIds;
        this.textMovieClipDownloadFileName = textMovieClipDownloadFileName;
    }

}
