/*
 * Binds the clips of one device into the rows of a nested list. Each bind fills the thumbnail from
 * thumbnailLoader, then sets the name, time-division value, formatted duration and clip time range
 * through MovieClipItemBinding fields. It also shows or hides three buttons by the clip's
 * permissions. The clips list starts empty and is replaced by MovieClipDeviceAdapter, which also
 * calls notifyDataSetChanged. Each created row shares one UiEventHandler across its four clickable
 * views.
 */
package movieclip;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.MovieClip;

import app.binding.MovieClipItemBinding;
import app.binding.PlayerControlBinding;

import app.scroll.ThumbnailLoader;

import app.ui.handlers.UiEventHandler;

import app.ui2.ConfigHandler;

import collections.CollectionUtils;
import collections.EmptyItems;

import compat.ColorCompat;
import compat.CompatLock;

import timeformat.TimeFormatUtils;

import functions.BinaryFunction;
import functions.ImageMapper;

import lang.UnitValue;

import recycler.SnapShotBaseAdapter;
import recycler.ViewHolderBase;

import runtime.NullChecks;

import java.util.Date;
import java.util.List;

public final class MovieClipAdapter extends SnapShotBaseAdapter {
    public final Context context;
    /**
     * Called with a thumbnail URL and the row position; it returns a Bitmap, or null, which makes
     * the row show the placeholder.
     */
    public final BinaryFunction thumbnailLoader;
    public final ImageMapper configListener;
    public final LayoutInflater inflater;
    public List clips;
    /**
     * Resolved once from the black color resource and used as the thumbnail background when no
     * bitmap is returned.
     */
    public final int placeholderColor;

    public MovieClipAdapter(Context context, ThumbnailLoader thumbnailLoader, ConfigHandler configHandler) {
        NullChecks.requireParameter("context", context);
        this.context = context;
        this.thumbnailLoader = thumbnailLoader;
        this.configListener = configHandler;
        LayoutInflater from = LayoutInflater.from(context);
        NullChecks.requireExpression("from(...)", from);
        this.inflater = from;
        // Starts empty, so getItemCount is 0 until a list is assigned.
        this.clips = EmptyItems.INSTANCE;
        Object lock = CompatLock.LOCK;
        this.placeholderColor = ColorCompat.getColor(context, R.color.black);
    }

    @Override
    public final int getItemCount() {
        return this.clips.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        MovieClipViewHolder movieClipViewHolder = (MovieClipViewHolder) viewHolderBase;
        MovieClip movieClip = (MovieClip) this.clips.get(i);
        Bitmap invoke = (Bitmap) this.thumbnailLoader.invoke(movieClip.getUrl().getThumbnail(), Integer.valueOf(i));
        kotlin.Unit unit = null;
        if (invoke != null) {
            movieClipViewHolder.binding.thumbnail.setImageBitmap(invoke);
            unit = UnitValue.INSTANCE;
        }
        // With no bitmap the image is cleared and the placeholder color is set, so a recycled row
        // does not keep the previous clip's thumbnail.
        if (unit == null) {
            movieClipViewHolder.binding.thumbnail.setImageBitmap(null);
            movieClipViewHolder.binding.thumbnail.setBackgroundColor(this.placeholderColor);
        }
        PlayerControlBinding playerControlBinding = movieClipViewHolder.binding;
        String name = movieClip.getName();
        MovieClipItemBinding movieClipItemBinding = (MovieClipItemBinding) playerControlBinding;
        movieClipItemBinding.cameraName = name;
        // Each binding field here and below is set, then its own dirty bit (1, 2, 4, 8) is marked
        // under the binding's lock before the c and o calls with that field's id.
        synchronized (movieClipItemBinding) {
            movieClipItemBinding.dirtyFlags |= 1;
        }
        movieClipItemBinding.c(24);
        movieClipItemBinding.o();
        MovieClip.Option option = movieClip.getOption();
        // A clip without an option uses time division 1.
        int timeDiv = option != null ? option.getTimeDiv() : 1;
        MovieClipItemBinding playerControlBinding2 = (MovieClipItemBinding) movieClipViewHolder.binding;
        playerControlBinding2.position = timeDiv;
        synchronized (playerControlBinding2) {
            playerControlBinding2.dirtyFlags |= 2;
        }
        playerControlBinding2.c(55);
        playerControlBinding2.o();
        // The same value becomes the level of the range label's background drawable, so a
        // level-dependent drawable can change with it.
        movieClipViewHolder.binding.rangeLabel.getBackground().setLevel(timeDiv);
        PlayerControlBinding playerControlBinding3 = movieClipViewHolder.binding;
        int duration = movieClip.getDuration();
        Context context = this.context;
        NullChecks.requireParameter("context", context);
        StringBuilder sb = new StringBuilder();
        // The duration is split into days, hours, minutes and seconds; days and hours are appended
        // only when nonzero, while minutes and seconds are always appended. Example: 90061 gives 1
        // day (remainder 3661), 1 hour (remainder 61), 1 minute and 1 second, each through its
        // string resource; 59 gives 0 minutes and 59 seconds.
        int i2 = duration / 86400;
        String dayText;
        if (i2 == 0) {
            dayText = "";
        } else {
            duration = Math.abs(duration - (i2 * 86400));
            Object[] objArr = new Object[1];
            objArr[0] = Integer.valueOf(i2);
            dayText = context.getString(R.string.common_day_time_presentation, objArr);
            NullChecks.requireNotNull(dayText);
        }
        sb.append((CharSequence) dayText);
        int i3 = duration / 3600;
        if (i3 != 0) {
            duration = Math.abs(duration - (i3 * 3600));
            Object[] objArr2 = new Object[1];
            objArr2[0] = Integer.valueOf(i3);
            sb.append((CharSequence) context.getString(R.string.common_hour_time_presentation, objArr2));
        }
        Object[] objArr3 = new Object[1];
        Object[] objArr4 = new Object[1];
        int i4 = duration / 60;
        objArr4[0] = Integer.valueOf(i4);
        sb.append((CharSequence) context.getString(R.string.common_minute_time_presentation, objArr4));
        objArr3[0] = Integer.valueOf(duration - (i4 * 60));
        String sb2 = sb.append((CharSequence) context.getString(R.string.common_second_time_presentation, objArr3)).toString();
        NullChecks.requireExpression("toString(...)", sb2);
        MovieClipItemBinding movieClipItemBinding3 = (MovieClipItemBinding) playerControlBinding3;
        movieClipItemBinding3.titleText = sb2;
        synchronized (movieClipItemBinding3) {
            movieClipItemBinding3.dirtyFlags |= 4;
        }
        movieClipItemBinding3.c(13);
        movieClipItemBinding3.o();
        // If either clip date fails to parse, the time range is left empty; the button
        // visibilities are still set from the permissions.
        Date parseDate = TimeFormatUtils.parseDate(movieClip.getClipFrom());
        // The end date is parsed only when the start date parsed, so a non-null parseDate2 means
        // both dates are set.
        Date parseDate2 = parseDate != null ? TimeFormatUtils.parseDate(movieClip.getClipTo()) : null;
        String str = "";
        if (parseDate2 != null) {
            // The start keeps the year and the end drops it, and both are shown to the minute.
            str = TimeFormatUtils.format("yyyy-MM-dd HH:mm", parseDate) + " \u301c " + TimeFormatUtils.format("MM-dd HH:mm", parseDate2);
        }
        PlayerControlBinding playerControlBinding4 = movieClipViewHolder.binding;
        MovieClipItemBinding movieClipItemBinding2 = (MovieClipItemBinding) playerControlBinding4;
        movieClipItemBinding2.timeText = str;
        synchronized (movieClipItemBinding2) {
            movieClipItemBinding2.dirtyFlags |= 8;
        }
        movieClipItemBinding2.c(54);
        movieClipItemBinding2.o();
        // Visibility 0 is VISIBLE and 4 is INVISIBLE, so a button without its permission keeps its
        // space in the row. Each button checks a different permission string in the clip's list.
        movieClipViewHolder.binding.muteButton.setVisibility(CollectionUtils.contains("create_clips", movieClip.getPermissions()) ? 0 : 4);
        movieClipViewHolder.binding.playButton.setVisibility(CollectionUtils.contains("delete_clips", movieClip.getPermissions()) ? 0 : 4);
        movieClipViewHolder.binding.stopButton.setVisibility(CollectionUtils.contains("download", movieClip.getPermissions()) ? 0 : 4);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView recyclerView, int i) {
        NullChecks.requireParameter("parent", recyclerView);
        int typeId = PlayerControlBinding.ROW_COUNT;
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // The row binding is obtained for the item_movie_clip layout, with the parent passed in.
        PlayerControlBinding playerControlBinding = (PlayerControlBinding) n_2.i(this.inflater, R.layout.item_movie_clip, recyclerView, false, null);
        NullChecks.requireExpression("inflate(...)", playerControlBinding);
        MovieClipViewHolder movieClipViewHolder = new MovieClipViewHolder(playerControlBinding);
        // One handler per row, built from the holder, the number 18 and this adapter; all four
        // listeners below share it and differ only in their variant.
        UiEventHandler uiEventHandler = new UiEventHandler(movieClipViewHolder, 18, this);
        playerControlBinding.thumbnail.setOnClickListener(new ClipClickListener(0, uiEventHandler));
        playerControlBinding.muteButton.setOnClickListener(new ClipClickListener(1, uiEventHandler));
        playerControlBinding.stopButton.setOnClickListener(new ClipClickListener(2, uiEventHandler));
        playerControlBinding.playButton.setOnClickListener(new ClipClickListener(3, uiEventHandler));
        return movieClipViewHolder;
    }
}
