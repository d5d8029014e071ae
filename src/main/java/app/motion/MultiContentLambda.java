package app.motion;

import android.graphics.Bitmap;

import androidx.compose.material3.v0_2;

import app.builders.BuildersKt;
import app.closures.Lambda;
import app.composer.Composer;
import app.composer.ComposerHolder;
import app.composer.ComposerImpl;
import app.coroutines.DrawableUtils;
import kotlin.Unit;
import app.devicedetail.DeviceScreenComponents;
import app.devices.DeviceListApi;
import app.dimens.Spacing;
import app.dispatch.ChainState;
import app.dispatch.FeedCallback;
import app.dispatch.FeedItem;
import app.dispatch.Handler;
import app.dispatch.HandlerChain;
import app.dispatch.NotificationCellFeed;
import app.empty.Empties;
import app.fragments.FragmentResultHelper;
import app.functions.ComposableFunction;
import app.images.ImageAsset;
import app.intrinsics.Intrinsics;
import app.lambda.NotificationViewType;
import app.layout.Defaults;
import app.layout.Style;
import app.maps.delegate.DelegateUtils;
import app.marker.Marker;
import app.modifier.Modifier;
import app.modifier.ModifierFactory;
import app.movieclip.MovieClipListViewModel;
import app.movieclip.ThumbnailLoader;
import app.navigation.NavControllers;
import app.onboarding.ScrollEnd;
import app.state2.AnimatedScope;
import app.state2.StateHolder;
import app.ui2.CameraLambda;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.MovieClipListFragment;

import java.util.List;

/**
 * Three-argument lambda shared by several composable modifiers, row contents and a thumbnail lookup.
 */
@SuppressWarnings("unchecked")
public final class MultiContentLambda extends Lambda implements ComposableFunction {

    // ========================================
    // kind
    // ========================================
    public final int kind;

    public final Object payload;

    /**
     * kind selects the branch in dispatch, applyModifier and renderRow. The payload's required
     * type depends on kind, and a mismatch throws ClassCastException.
     */
    public MultiContentLambda(int n, Object object) {
        super(3);
        this.kind = n;
        this.payload = object;
    }

    @Override
    public final Object dispatch(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object payload = this.payload;
        // Kinds 1 and 2 share applyModifier and kinds 4–6 share renderRow. Any kind outside 0–7
        // falls to the thumbnail branch.
        switch (kind) {
            case 0: {
                AnimatedScope animatedScope = (AnimatedScope)object;
                Composer composer = (Composer)object2;
                ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter("$this$animateFloat", animatedScope);
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startGroup(438406499);
                // The group is opened and closed with nothing between, and the payload holder is
                // returned unchanged.
                StateHolder stateHolder = (StateHolder)payload;
                composerImpl.endGroup(false);
                return stateHolder;
            }
            case 1: {
                Modifier modifier = (Modifier)object;
                Composer composer = (Composer)object2;
                ((Number)object3).intValue();
                return this.applyModifier(modifier, composer);
            }
            case 2: {
                Modifier modifier = (Modifier)object;
                Composer composer = (Composer)object2;
                ((Number)object3).intValue();
                return this.applyModifier(modifier, composer);
            }
            case 3: {
                Composer composer = ((ComposerHolder)object).composer;
                Composer outerComposer = (Composer)object2;
                ((Number)object3).intValue();
                Intrinsics.checkNotNullParameter("$this$null", composer);
                // The modifier is remembered on the second argument's composer, while the group
                // calls use the composer taken from the holder.
                Modifier modifier = NavControllers.rememberModifier(outerComposer, (Modifier)payload);
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startGroup(509942095);
                Defaults.shared.getClass();
                DeviceListApi.applyStyle(composer, modifier, Style.modifierUpdate);
                composerImpl.endGroup(false);
                return unit;
            }
            case 4: {
                this.renderRow((NotificationViewType)object, (Composer)object2, ((Number)object3).intValue());
                return unit;
            }
            case 5: {
                this.renderRow((NotificationViewType)object, (Composer)object2, ((Number)object3).intValue());
                return unit;
            }
            case 6: {
                this.renderRow((NotificationViewType)object, (Composer)object2, ((Number)object3).intValue());
                return unit;
            }
            case 7: {
                int n = ((Number)object).intValue();
                Composer composer = (Composer)object2;
                int n2 = ((Number)object3).intValue();
                // When bits 1–3 (mask 0xE) hold no state for the index, the state is derived here:
                // 4 if it changed, 2 if not.
                if ((n2 & 0xE) == 0) {
                    n2 |= ((ComposerImpl)composer).changed(n) ? 4 : 2;
                }
                // The body is skipped only when the flags masked by 0x5B equal exactly 18 and the
                // composer allows skipping.
                if ((n2 & 0x5B) == 18 && ((ComposerImpl)composer).getSkipping()) {
                    ((ComposerImpl)composer).skipToGroupEnd();
                    return unit;
                }
                // payload must be a List of ScrollEnd. n indexes it directly, so an n outside the
                // list throws.
                ImageAsset image = NavControllers.rememberImage(((ScrollEnd)((List)payload).get(n)).image, composer);
                ModifierFactory modifier = ModifierFactory.INSTANCE;
                float zero = 0;
                int stableFlags = Spacing.STABLE_FLAGS;
                DrawableUtils.drawIcon(image, "tutorial", FragmentResultHelper.padding(modifier, zero, zero, zero, DeviceListApi.dimensionResource(R.dimen.spacing_m, composer)), null, null, 0.0f, null, composer, 56, 120);
                return unit;
            }
            default: {
                String string = (String)object;
                int n = ((Number)object2).intValue();
                int n5 = ((Number)object3).intValue();
                // The first argument is the cache key and must be non-null; both ints go to
                // requestPage before the lookup.
                Intrinsics.checkNotNullParameter("imageUrl", string);
                MovieClipListFragment fragment = (MovieClipListFragment)payload;
                int stableFlags = MovieClipListFragment.STABLE_FLAGS;
                fragment.getViewModel().requestPage(n, n5);
                MovieClipListViewModel movieClipListViewModel = fragment.getViewModel();
                movieClipListViewModel.getClass();
                // A cache hit returns the bitmap. A miss launches a ThumbnailLoader and returns
                // null for this call, so callers must accept null.
                Bitmap bitmap = (Bitmap)movieClipListViewModel.clipsByDevice.get(string);
                if (bitmap == null) {
                    BuildersKt.launch(movieClipListViewModel.coroutineScope, null, 0, new ThumbnailLoader(movieClipListViewModel, string, n, null), 3);
                }
                return bitmap;
            }
        }
    }

    // ========================================
    // applyModifier
    // ========================================

    public final Modifier applyModifier(Modifier modifier, Composer composer) {
        Marker empty = Empties.EMPTY;
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            // Only kind 1 builds a HandlerChain; every other kind builds a ChainState.
            case 1: {
                Intrinsics.checkNotNullParameter("$this$composed", modifier);
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startGroup(-992853993);

                NotificationCellFeed feed = DrawableUtils.currentFeed(composerImpl);

                composerImpl.startGroup(1157296644);
                boolean bl = composerImpl.changed(feed);
                Object remembered = composerImpl.rememberedValue();

                // The remembered object is rebuilt when the current feed changes or when nothing
                // has been remembered yet, shown by the Empties.EMPTY marker.
                if (bl || remembered == empty) {
                    remembered = new HandlerChain(feed);
                    composerImpl.updateRememberedValue(remembered);
                }

                composerImpl.endGroup(false);
                HandlerChain handlerChain = (HandlerChain)remembered;
                FeedItem feedItem = (FeedItem)payload;
                // Only FeedCallback payloads get a disposable effect bound to the chain; other
                // payloads return the chain without one.
                if (feedItem instanceof FeedCallback) {
                    DelegateUtils.disposableEffect(feedItem, new CameraLambda(feedItem, 8, handlerChain), composerImpl);
                }
                // Closes the outer group opened at the start; start and end calls must stay
                // paired.
                composerImpl.endGroup(false);
                return handlerChain;
            }
            default: {
                Intrinsics.checkNotNullParameter("$this$composed", modifier);
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startGroup(-852052847);

                NotificationCellFeed feed = DrawableUtils.currentFeed(composerImpl);

                composerImpl.startGroup(1157296644);
                boolean bl = composerImpl.changed(feed);
                Object remembered = composerImpl.rememberedValue();

                if (bl || remembered == empty) {
                    remembered = new ChainState(feed);
                    composerImpl.updateRememberedValue(remembered);
                }

                composerImpl.endGroup(false);
                ChainState chainState = (ChainState)remembered;
                Handler handler = (Handler)payload;
                // The handler is set on every composition, even when the remembered ChainState is
                // reused, so it always holds the current payload.
                chainState.getClass();
                Intrinsics.checkNotNullParameter("<set-?>", handler);
                chainState.handler = handler;

                composerImpl.endGroup(false);
                return chainState;
            }
        }
    }

    // ========================================
    // renderRow
    // ========================================

    public final void renderRow(NotificationViewType scope, Composer composer, int changed) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 4: {
                Intrinsics.checkNotNullParameter("$this$RowContainer", scope);
                // If bits 1–3 hold no state for scope, it is compared: 4 if changed, 2 if same.
                // Skipping happens only when the masked flags equal 18 and skipping is allowed.
                if ((((changed & 0xE) == 0 ? changed | (!((ComposerImpl)composer).changed(scope) ? 2 : 4) : changed) & 0x5B) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                DeviceScreenComponents.labelText(0, composer, DrawableUtils.resolveString(R.string.device_setting_owner, composer));
                FragmentResultHelper.spacer(NotificationViewType.spacerModifier(scope), composer);
                String owner = (String)payload;
                // A null owner is shown as an empty string.
                DeviceScreenComponents.valueText(0, composer, owner == null ? "" : owner);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter("$this$RowContainer", scope);
                if ((((changed & 0xE) == 0 ? changed | (!((ComposerImpl)composer).changed(scope) ? 2 : 4) : changed) & 0x5B) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                DeviceScreenComponents.labelText(0, composer, DrawableUtils.resolveString(R.string.common_serial, composer));
                FragmentResultHelper.spacer(NotificationViewType.spacerModifier(scope), composer);
                // payload must be a Device for this row.
                DeviceScreenComponents.valueText(0, composer, ((Device)payload).getSerial());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                // TextButton content checks mask 0x51 against 16 rather than the row check.
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Integer textRes = (Integer)payload;
                // A null text resource falls back to R.string.blank_holder.
                v0_2.b(DrawableUtils.resolveString(textRes != null ? textRes.intValue() : R.string.blank_holder, composer), null,
                        com.bumptech.glide.d_2.u(R.color.theme_color_dynamic, composer), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                return;
            }
        }
    }
}
