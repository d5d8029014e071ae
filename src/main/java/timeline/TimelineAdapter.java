/*
 * Turns a list of timeline feed items into three kinds of row: edge spacers, video-event
 * thumbnails and no-event placeholders. c picks a view type for each position, g inflates the
 * matching layout and holder for that type, and f fills in only the thumbnail rows, leaving the
 * other rows as they were inflated. FeedDiffCallback decides how items are compared. The bearer
 * and deviceId given at construction go into every thumbnail image request. The public events list
 * starts out null and is never assigned in this class; when it is set, it provides the device
 * event properties used to color each thumbnail's divider.
 */
package timeline;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.CameraEventListener;
import app.camera.CameraViewModel;

import app.binding.ProgressItemBinding;
import app.binding.RootBinding;
import app.binding.SimpleViewBinding;
import app.binding.ThumbnailBinding;

import app.media.FragmentTransactionHelper;

import app.ui.click.ClickDispatcher;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.DeviceEventProperties;
import com.pelvavio.safieviewer.data.model.ViewHolderFeed;
import com.pelvavio.safieviewer.domain.model.VideoEvent;
import com.pelvavio.safieviewer.domain.model.VideoEventKt;

import g6.w1_2;

import hc.p0_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.share3.u_2;

public final class TimelineAdapter extends u_2 {

	public final CameraEventListener listener;

	public final String bearer;

	public final String deviceId;

	/**
	 * Width in pixels given to each spacer row when the row is created. Because the field is not
	 * final, a new value reaches only spacers inflated after the change.
	 */
	public int edgeWidth;

	/**
	 * Read on every bind to look up the device event that matches a video event; it stays null
	 * unless assigned from outside.
	 */
	public List events;

	/**
	 * The listener arrives as a CameraViewModel but is stored as a CameraEventListener, which is
	 * the type ClickDispatcher receives on each thumbnail click.
	 */
	public TimelineAdapter(final CameraViewModel listener, final String bearer, final String deviceId, final int edgeWidth) {
		super(FeedDiffCallback.INSTANCE);
		p0_2.r("listener", listener);
		p0_2.r("bearer", bearer);
		p0_2.r("deviceId", deviceId);
		this.listener = listener;
		this.bearer = bearer;
		this.deviceId = deviceId;
		this.edgeWidth = edgeWidth;
	}

	/**
	 * Returns the view type codes that g expects: 1 for a VideoEvent, 0 for an IdentityFeedItem
	 * and 2 for anything else, so c never returns any other value.
	 */
	@Override
	public final int c(final int position) {
		ViewHolderFeed obj = (ViewHolderFeed) m(position);
		if (obj instanceof VideoEvent) {
			return 1; //イベントがある場合
		} else if (obj instanceof IdentityFeedItem) {
			return 0;
		}
		return 2; //イベントがない場合
	}

	@Override
	public final void f(final w1_2 holder, final int position) {
		ViewHolderFeed obj = (ViewHolderFeed) m(position);
		// Only a ThumbnailViewHolder paired with a VideoEvent gets filled; every other pairing is
		// left untouched.
		if (holder instanceof ThumbnailViewHolder && obj instanceof VideoEvent) {
			ThumbnailViewHolder thumbnailHolder = (ThumbnailViewHolder) holder;
			String bearer = this.bearer;
			String deviceId = this.deviceId;
			List events = this.events;
			VideoEvent event = (VideoEvent) obj;
			CameraEventListener listener = this.listener;
			p0_2.r("bearer", bearer);
			p0_2.r("deviceId", deviceId);
			p0_2.r("videoEvent", event);
			p0_2.r("listener", listener);
			ProgressItemBinding binding = thumbnailHolder.binding;
			Date date = new Date(event.getEpoch());
			// Formats the event time as month-day and 24-hour time with seconds, with no year.
			// Date reads getEpoch as milliseconds since the epoch, and the device's default time
			// zone applies because only a locale is given.
			String dateText = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.JAPAN).format(date);
			p0_2.q("format(...)", dateText);
			ThumbnailBinding bindingImpl = (ThumbnailBinding) binding;
			bindingImpl.label = dateText;
			synchronized (bindingImpl) {
				bindingImpl.mDirtyFlags |= 1L;
			}
			bindingImpl.c(17);
			bindingImpl.o();
			// When events is null the whole coloring step is skipped, and the divider's background
			// is left as it was.
			if (events != null) {
				// イベント種別の色をバーの背景に反映する
				DeviceEventProperties.Event deviceEvent = VideoEventKt.getDeviceEventOrNull(event, events);
				View colorView = binding.dividerView;
				DeviceEventProperties.Property property;
				String color;
				if (deviceEvent != null && (property = deviceEvent.getProperty()) != null) {
					color = property.getColor();
				} else {
					color = null;
				}
				// Without a matching event, a property or a color, the divider becomes
				// transparent. A string such as #FF0000 becomes opaque red, and a string that
				// Color.parseColor cannot read throws IllegalArgumentException.
				colorView.setBackgroundColor(color != null ? Color.parseColor(color) : Color.TRANSPARENT);
			}
			// The click handler is attached on every bind, including binds where the icon is
			// hidden just below.
			binding.iconView.setOnClickListener(new ClickDispatcher(listener, 15, event));
			// Without a valid image, the subtitle is shown and the icon is hidden but keeps its
			// space (INVISIBLE). With a valid image, the progress view stays visible until
			// ThumbnailLoadListener hides it on success or failure.
			if (!event.isValidImage()) {
				binding.subtitleView.setVisibility(View.VISIBLE);
				binding.progressView.setVisibility(View.GONE);
				binding.iconView.setVisibility(View.INVISIBLE);
			} else {
				binding.subtitleView.setVisibility(View.GONE);
				binding.progressView.setVisibility(View.VISIBLE);
				binding.iconView.setVisibility(View.VISIBLE);
				// The device id always follows a literal '?', so it becomes the query string of
				// the request url; the url then goes to p0_2.M together with bearer.
				String url = event.getUrl() + "?deviceid=" + deviceId;
				// Glide is tied to the row's context, and the listener gets this row's binding so
				// that it hides the right progress view.
				com.bumptech.glide.Glide.with(thumbnailHolder.itemView.getContext()).load(p0_2.M(url, bearer)).listener((com.bumptech.glide.request.RequestListener) new ThumbnailLoadListener(binding)).into(binding.iconView);
			}
		}
	}

	@Override
	public final w1_2 g(final RecyclerView parent, final int viewType) {
		p0_2.r("parent", parent);
		// Type 0 builds an edge spacer and sets its layout width to the current edgeWidth before
		// the holder is returned.
		if (viewType == 0) {
			int offset = DefaultSettingsHolder.VIEW_TYPE;

			final int edgeWidth = this.edgeWidth;

			RootBinding binding = (RootBinding)
					androidx.databinding.n_2.i(
							LayoutInflater.from(parent.getContext()),
							R.layout.item_timeline_blank_edge,
							parent,
							false,
							null
					);

			p0_2.q("inflate(...)", binding);
			View edgeView = binding.e;
			ViewGroup.LayoutParams layoutParams = edgeView.getLayoutParams();
			layoutParams.width = edgeWidth;
			edgeView.setLayoutParams(layoutParams);

			return new DefaultSettingsHolder(binding);

		} else {
			if (viewType == 1) {
				return new ThumbnailViewHolder(
						((ProgressItemBinding) FragmentTransactionHelper.inflate(parent, R.layout.item_timeline_thumbnail, parent, false, "inflate(...)")));

			} else {
				// c returns only 0, 1 or 2, so any other viewType ends in an AssertionError.
				if (viewType != 2) {
					throw new AssertionError();
				}
				return new NoEventViewHolder(((SimpleViewBinding)
						FragmentTransactionHelper.inflate(parent, R.layout.item_no_event, parent, false, "inflate(...)")));
			}
		}
	}
}
