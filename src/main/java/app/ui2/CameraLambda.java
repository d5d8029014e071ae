package app.ui2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.t_2;
import androidx.core.internal.view.SupportMenu;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.compose.i_2;

import app.binding.CameraPlayerBinding;
import app.binding.VoiceCallBinding;
import app.camera.CameraViewModel;
import app.camera.VoiceCallPollJob;
import app.compose.render.TextController;
import app.compose.render.TextLayoutResultAction;
import app.coroutines.DispatcherHolder;
import app.devicedetail.DeviceInfoAction;
import app.devicedetail.DeviceInfoViewModel;
import app.dispatch.HandlerChain;
import app.dispatch.HandlerEntry;
import app.dispatch.HandlerRegistry;
import app.pointer.PointerInteropFilter;
import app.pointer.PointerInteropInput;
import app.scroll.DeltaAccumulator;
import app.scroll.Request;
import app.scroll.RequestQueueHolder;
import app.scroll.ScrollScope;
import app.scroll.ScrollingLogic;
import app.state2.DisposeCallback;
import app.support2.ObjectWrapper;
import cache.ResultCache;
import collection.MutableVector;
import core.Unit;
import drawscope.DrawScope;
import drawscope.DrawScopes;
import failures.Failures;
import focus.FocusRequester;
import font.DefaultFontFamily;
import font.FontFamily;
import font.FontFamilyResolver;
import font.FontWeight;
import font.GenericFontFamily;
import font.PlatformTypefaces;
import font.TypefaceRequest;
import font.TypefaceResult;
import font.TypefaceResultState;
import fontloader.PlatformFontLoader;
import functions.Function1;
import geometry.Offset;
import graphics.BlockGraphicsLayerNode;
import graphics.Brush;
import graphics.Outline;
import graphics.SimpleGraphicsLayerNode;
import jobs.Jobs;
import jvm.BooleanRef;
import jvm.Lambda;
import jvm.ObjectRef;
import launch.Launcher;
import layout.MeasuredPage;
import measure.Placeable;
import measure.PlacementScope;
import modifier.Modifier;
import navigation.AnimBuilder;
import navigation.BackStackEntry;
import navigation.NavController;
import navigation.NavDestination;
import navigation.NavGraph;
import navigation.NavOptionsBuilder;
import navigation.NavOptionsData;
import navigation.PopUpToBuilder;
import navutil.NavGraphs;
import node.LayoutNode;
import node.LayoutNodeDrawScope;
import node.NodeHolder;
import node.Owner;
import runtime.DisposableEffectResult;
import runtime.DisposableEffectScope;
import runtime.MutableState;
import semantics.AccessibilityAction;
import semantics.SemanticsActions;
import semantics.SemanticsConfiguration;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsPropertyKey;
import semantics.SemanticsPropertyReceiver;
import sequences.Sequence;
import sequences.Sequences;
import strings.StringSearch;
import styles.FontStyles;
import text.AnnotatedString;
import typeface.TypefaceFactory;
import util.Helpers;
import util.Scopes;
import viewinterop.SharedLambdas;
import viewinterop.ViewFactoryHolder;
import views.ViewRef;

import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.CallRoom;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.model.ActionBarUpdateEvent;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;
import com.pelvavio.safieviewer.screen.camera.CameraTalkbackFragment;
import com.pelvavio.safieviewer.screen.camera.CameraVoiceCallFragment;
import com.pelvavio.safieviewer.screen.camera.StreamingPortraitFragment;
import com.pelvavio.safieviewer.screen.camera.device_settings.ChangeCameraNameDialog;
import com.pelvavio.safieviewer.service.EarphonesService;

import java.util.Iterator;
import java.util.List;

/**
 * One Function1 whose behaviour is chosen by kind. The meaning and type of first and second depend
 * on kind, and each branch casts them without checking. Any kind without its own case in invoke,
 * not only the rename one, reaches the default branch and expects a String.
 */
public final class CameraLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CameraLambda(Object first, int kind, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Serves kinds 8 and 23. Kind 8 registers the entry now and returns a callback holding the
     * registry and entry. Any other kind adds nothing and only returns its callback.
     */
    public final DisposableEffectResult disposableEffect(DisposableEffectScope scope) {
        switch (this.kind) {
            case 8: {
                HandlerRegistry registry = (HandlerRegistry) this.first;
                MutableVector handlers = ((HandlerChain) registry).handlers;
                HandlerEntry entry = (HandlerEntry) this.second;
                // The entry is added before the callback is built, so it is registered for the
                // whole life of the effect.
                handlers.add(entry);
                return new DisposeCallback(registry, 3, entry);
            }
            default: {
                i_2 navHost = (i_2) this.first;
                BackStackEntry entry = (BackStackEntry) this.second;
                return new DisposeCallback(navHost, 6, entry);
            }
        }
    }

    /**
     * Serves kinds 24 to 26 and 28. getContentIfNotHandled yields each value once, so a null
     * content means it was already consumed and is ignored.
     */
    public final void onEvent(Event event) {
        switch (this.kind) {
            case 24:
                if (event != null) {
                    Boolean bool = (Boolean) event.getContentIfNotHandled();
                    if (bool != null) {
                        boolean zBooleanValue = bool.booleanValue();
                        BooleanRef wasEnabled = (BooleanRef) this.first;
                        // Playback restarts only on a false-to-true change. A repeated true, or
                        // any false, does nothing here.
                        if (!wasEnabled.element && zBooleanValue) {
                            BaseStreamingFragment baseStreamingFragment = (BaseStreamingFragment) this.second;
                            CameraViewModel viewModel = baseStreamingFragment.getViewModel();
                            // A new streaming scope is set before startPlayback so the restarted
                            // playback does not use the previous scope.
                            viewModel.streamingScope = Scopes.create(u3_2.P(Jobs.supervisorJob(), DispatcherHolder.io));
                            baseStreamingFragment.startPlayback(baseStreamingFragment.getPlayerManager().getCurrentCamera(), false);
                        }
                        // Updated on every value, so the next event compares against the latest
                        // state.
                        wasEnabled.element = zBooleanValue;
                    }
                }
                return;
            case 25:
                if (event != null) {
                    Boolean bool = (Boolean) event.getContentIfNotHandled();
                    if (bool != null) {
                        boolean zBooleanValue = bool.booleanValue();
                        ((BaseStreamingFragment) this.first).getViewModel().startStreaming();
                        if (!zBooleanValue) {
                            EarphonesService earphonesService = (EarphonesService) this.second;
                            // The bond request runs at most once per service. The flag is set even
                            // when there is no headset or no connected device, so it is never
                            // retried.
                            if (!earphonesService.bondRequested) {
                                BluetoothHeadset headset = earphonesService.headset;
                                if (headset != null) {
                                    List<BluetoothDevice> connectedDevices = headset.getConnectedDevices();
                                    if (connectedDevices != null) {
                                        for (BluetoothDevice device : connectedDevices) {
                                            device.createBond();
                                        }
                                    }
                                }
                                earphonesService.bondRequested = true;
                            }
                        }
                    }
                }
                return;
            case 26: {
                Integer num = (Integer) event.getContentIfNotHandled();
                if (num != null) {
                    // The content is a string resource id, shown as a toast before talkback stops.
                    Helpers.showToast((Context) this.first, num.intValue(), null);
                    ((CameraTalkbackFragment) this.second).stopTalkback();
                }
                return;
            }
            default:
                if (event != null) {
                    Boolean bool = (Boolean) event.getContentIfNotHandled();
                    if (bool != null) {
                        boolean zBooleanValue = bool.booleanValue();
                        Log.d((String) this.first, "start enablePlayerTouch observe : " + zBooleanValue);
                        CameraPlayerBinding binding = ((StreamingPortraitFragment) this.second).binding3;
                        // In this branch first is the log tag and second the portrait fragment.
                        binding.divider2.setEnabled(zBooleanValue);
                    }
                }
                return;
        }
    }

    /**
     * Serves kinds 7, 11 and 12.
     */
    public final void layout(PlacementScope scope) {
        switch (this.kind) {
            case 7: {
                List list = (List) this.first;
                MeasuredPage measuredPage = (MeasuredPage) this.second;
                int size = list.size();
                // Every page except the given one is placed first, in list order.
                for (int index = 0; index < size; index++) {
                    MeasuredPage measuredPage2 = (MeasuredPage) list.get(index);
                    if (measuredPage2 != measuredPage) {
                        measuredPage2.place(scope);
                    }
                }
                // The given page is placed after all the others. When it is null, every page in
                // the list is placed and nothing is skipped.
                if (measuredPage != null) {
                    measuredPage.place(scope);
                }
                return;
            }
            // Kinds 11 and 12 both place at the origin with the node's layer block and differ only
            // in the node type.
            case 11:
                PlacementScope.placeWithLayer(scope, (Placeable) this.first, 0, 0, ((BlockGraphicsLayerNode) this.second).layerBlock, 4);
                return;
            default:
                PlacementScope.placeWithLayer(scope, (Placeable) this.first, 0, 0, ((SimpleGraphicsLayerNode) this.second).layerBlock, 4);
                return;
        }
    }

    /**
     * Serves kinds 2 and 9.
     */
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        switch (this.kind) {
            case 2: {
                MutableState state = (MutableState) this.first;
                // The boolean property is read from the state each time semantics are built.
                boolean value = StateValues.readBoolean(state);
                SemanticsKeys.stateDelegate.setValue(receiver, SemanticsProperties.PROPERTIES[4], value);
                // The action gets the same state and the focus requester.
                StateAction stateAction = new StateAction((FocusRequester) this.second, state, 1);
                SemanticsPropertyKey key = SemanticsActions.stateAction;
                AccessibilityAction action = new AccessibilityAction(null, stateAction);
                ((SemanticsConfiguration) receiver).set(key, action);
                return;
            }
            default: {
                AnnotatedString text = (AnnotatedString) this.first;
                SemanticsPropertyKey textKey = SemanticsKeys.TEXT;
                // The text is exposed as a one-element list, together with an action that returns
                // the text layout result.
                List list = Helpers.listOf(text);
                SemanticsConfiguration configuration = (SemanticsConfiguration) receiver;
                configuration.set(textKey, list);
                TextLayoutResultAction layoutAction = new TextLayoutResultAction((TextController) this.second, 1);
                configuration.set(SemanticsActions.GET_TEXT_LAYOUT_RESULT, new AccessibilityAction(null, layoutAction));
                return;
            }
        }
    }

    public final void drawContent(DrawScope scope) {
        switch (this.kind) {
            case 0:
                ((LayoutNodeDrawScope) scope).drawContent();
                Failures.raise(this.first);
                throw null;
            default:
                ((LayoutNodeDrawScope) scope).drawContent();
                // The outline is drawn after the content, so it sits on top.
                DrawScopes.drawOutline(scope, (Outline) this.first, (Brush) this.second, 0.0F, null, 60);
                return;
        }
    }

    /**
     * Kinds 1, 9, 12, 23 and 28 use the default branches of the helper methods.
     */
    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                drawContent((DrawScope) o);
                return Unit.INSTANCE;
            case 1:
                drawContent((DrawScope) o);
                return Unit.INSTANCE;
            case 2:
                applySemantics((SemanticsPropertyReceiver) o);
                return Unit.INSTANCE;
            case 4:
                ((RequestQueueHolder) this.first).queue.remove((Request) this.second);
                return Unit.INSTANCE;
            case 5: {
                long position = ((Offset) o).packedValue;
                ScrollingLogic scrollingLogic = (ScrollingLogic) this.first;
                // With reverseDirection the delta is negated on the way in and the consumed amount
                // negated on the way out. The caller therefore always sees values in its own
                // direction, for example (10, 0) in gives (−10, 0) to dispatchScroll.
                long consumed = scrollingLogic.dispatchScroll((ScrollScope) this.second, scrollingLogic.reverseDirection ? Offset.times(-1.0F, position) : position, 2);
                return new Offset(scrollingLogic.reverseDirection ? Offset.times(-1.0F, consumed) : consumed);
            }
            case 6: {
                ((Number) o).longValue();
                DeltaAccumulator accumulator = (DeltaAccumulator) this.first;
                // The argument is only unboxed. The pending delta is read and zeroed before the
                // callback, so deltas added during the callback count toward the next run.
                float delta = accumulator.pendingDelta;
                accumulator.pendingDelta = 0.0F;
                ((Function1) this.second).invoke(Float.valueOf(delta));
                return Unit.INSTANCE;
            }
            case 7:
                layout((PlacementScope) o);
                return Unit.INSTANCE;
            case 8:
                return disposableEffect((DisposableEffectScope) o);
            case 9:
                applySemantics((SemanticsPropertyReceiver) o);
                return Unit.INSTANCE;
            case 11:
                layout((PlacementScope) o);
                return Unit.INSTANCE;
            case 12:
                layout((PlacementScope) o);
                return Unit.INSTANCE;
            case 14: {
                MotionEvent motionEvent = (MotionEvent) o;
                int actionMasked = motionEvent.getActionMasked();
                PointerInteropFilter filter = (PointerInteropFilter) this.second;
                // Only ACTION_DOWN decides dispatchState: 2 if the handler returned true, 3
                // otherwise. The results for later events are ignored.
                if (actionMasked == 0) {
                    PointerInteropInput input = (PointerInteropInput) this.first;
                    Function1 onTouchEvent = filter.onTouchEvent;
                    input.dispatchState = ((Boolean) onTouchEvent.invoke(motionEvent)).booleanValue() ? 2 : 3;
                } else {
                    Function1 onTouchEvent = filter.onTouchEvent;
                    onTouchEvent.invoke(motionEvent);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                FontFamilyResolver resolver = (FontFamilyResolver) this.first;
                TypefaceRequest request = (TypefaceRequest) this.second;
                ObjectWrapper objectWrapper = resolver.platformAdapter;
                FontFamily family = request.fontFamily;
                // A null family is treated like DefaultFontFamily.
                boolean isDefaultFamily = family == null || family instanceof DefaultFontFamily;
                Object platformTypefaces = objectWrapper.target;
                int style = request.fontStyle;
                FontWeight weight = request.fontWeight;
                Object result = null;
                resolve: {
                    Object typeface;
                    if (isDefaultFamily) {
                        switch (((TypefaceFactory) (PlatformTypefaces) platformTypefaces).kind) {
                            // Factory kind 0 never appends a weight suffix.
                            case 0:
                                typeface = TypefaceFactory.createDefault(null, weight, style);
                                break;
                            default:
                                typeface = TypefaceFactory.create(null, weight, style);
                                break;
                        }
                    } else {
                        // A family that is neither default nor generic leaves result null and ends
                        // in the exception below.
                        if (!(family instanceof GenericFontFamily)) {
                            break resolve;
                        }
                        GenericFontFamily genericFamily = (GenericFontFamily) family;
                        switch (((TypefaceFactory) (PlatformTypefaces) platformTypefaces).kind) {
                            case 0:
                                typeface = TypefaceFactory.createDefault(genericFamily.name, weight, style);
                                break;
                            default: {
                                String name = genericFamily.name;
                                // Weight classes that get a font name suffix; the others keep the plain name.
                                int weightClass = weight.weight / 100;
                                // For example weight 300 gives class 3 and "-light", while 700
                                // gives 7 and keeps the plain name.
                                String styledName;
                                if (weightClass >= 0 && weightClass < 2) {
                                    styledName = name.concat("-thin");
                                } else if (weightClass >= 2 && weightClass < 4) {
                                    styledName = name.concat("-light");
                                } else if (weightClass == 5) {
                                    styledName = name.concat("-medium");
                                } else if (weightClass >= 8 && weightClass < 11) {
                                    styledName = name.concat("-black");
                                } else {
                                    styledName = name;
                                }
                                // An empty name with no suffix skips the suffixed lookup.
                                if (styledName.length() != 0) {
                                    Typeface styled = TypefaceFactory.create(styledName, weight, style);
                                    // The suffixed face is kept only if it differs from both the
                                    // default typeface and the unnamed factory result for the same
                                    // weight and style. Otherwise the platform fell back and the
                                    // plain name is used instead.
                                    boolean z = !Helpers.areEqual(styled, Typeface.create(Typeface.DEFAULT, FontStyles.toAndroidStyle(weight, style)))
                                            && !Helpers.areEqual(styled, TypefaceFactory.create(null, weight, style));
                                    if (z) {
                                        result = styled;
                                    }
                                }
                                typeface = result == null ? TypefaceFactory.create(name, weight, style) : result;
                                break;
                            }
                        }
                    }
                    // Results built here are always marked cacheable.
                    result = new TypefaceResult(typeface, true);
                }
                if (result == null) {
                    throw new IllegalStateException("Could not load font");
                }
                return result;
            }
            case 18: {
                TypefaceResultState finalResult = (TypefaceResultState) o;
                t3_2 holder = (t3_2) this.first;
                PlatformFontLoader lock = (PlatformFontLoader) holder.J;
                TypefaceRequest request = (TypefaceRequest) this.second;
                synchronized (lock) {
                    // Under the loader's lock, a cacheable result is stored and a non-cacheable
                    // one clears any entry for the request.
                    if (((TypefaceResult) finalResult).cacheable) {
                        ((ResultCache) holder.K).put(request, finalResult);
                    } else {
                        ((ResultCache) holder.K).remove(request);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ViewRef viewRef = (ViewRef) ((NodeHolder) this.first).value;
                // The callback runs only when the holder currently has a value.
                if (viewRef != null) {
                    ((Function1) this.second).invoke(viewRef);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // The incoming modifier comes first in the chain and second is appended after it.
                Modifier modifier = (Modifier) o;
                ((LayoutNode) this.first).setModifier(modifier.then((Modifier) this.second));
                return Unit.INSTANCE;
            }
            case 21: {
                Owner owner = (Owner) o;
                AndroidComposeView view;
                if (owner instanceof AndroidComposeView) {
                    view = (AndroidComposeView) owner;
                } else {
                    view = null;
                }
                // An owner that is not an AndroidComposeView skips only the view call. The steps
                // below always run.
                if (view != null) {
                    ViewFactoryHolder holder = (ViewFactoryHolder) this.first;
                    view.z(new t_2(view, 0, holder));
                }
                ObjectRef removedView = (ObjectRef) this.second;
                ViewFactoryHolder holder = (ViewFactoryHolder) this.first;
                // The view is saved before the holder's view is cleared, so the caller still gets
                // it.
                removedView.element = holder.getView();
                holder.setView$ui_release(null);
                return Unit.INSTANCE;
            }
            case 22: {
                NavOptionsBuilder builder = (NavOptionsBuilder) o;
                AnimBuilder animBuilder = new AnimBuilder();
                SharedLambdas.ANIM_OPTIONS.invoke(animBuilder);
                NavOptionsData options = builder.options;
                // Only enter and exit are taken from ANIM_OPTIONS. Both pop animations are always
                // set to -1.
                options.enterAnim = animBuilder.enter;
                options.exitAnim = animBuilder.exit;
                options.popEnterAnim = -1;
                options.popExitAnim = -1;
                NavDestination destination = (NavDestination) this.first;
                Object controller = this.second;
                // Pop up to the start destination unless an element of the destination's chain
                // is the parent of the current destination.
                boolean popUp = false;
                // Only a NavGraph destination can pop. The scan stops at the first element of its
                // parent chain that equals the current destination's parent.
                if (destination instanceof NavGraph) {
                    popUp = true;
                    Sequence hierarchy = Sequences.generate(destination, SharedLambdas.PARENT_SELECTOR);
                    NavController navController = (NavController) controller;
                    Iterator iterator = hierarchy.iterator();
                    while (iterator.hasNext()) {
                        NavDestination element = (NavDestination) iterator.next();
                        NavDestination current = navController.getCurrentDestination();
                        if (Helpers.areEqual(element, current != null ? current.parent : null)) {
                            popUp = false;
                            break;
                        }
                    }
                }
                if (popUp) {
                    NavGraph graph = ((NavController) controller).graph;
                    if (graph == null) {
                        // No graph means popping to the start destination cannot be resolved, so
                        // this fails instead of navigating.
                        throw new IllegalStateException("You must call setGraph() before calling getGraph()".toString());
                    }
                    int startId = NavGraphs.findStartDestination(graph).id;
                    builder.popUpToId = startId;
                    PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                    SharedLambdas.POP_UP_TO_OPTIONS.invoke(popUpToBuilder);
                    // Inclusiveness comes only from POP_UP_TO_OPTIONS.
                    builder.popUpToInclusive = popUpToBuilder.inclusive;
                }
                return Unit.INSTANCE;
            }
            case 23:
                return disposableEffect((DisposableEffectScope) o);
            case 24:
                onEvent((Event) o);
                return Unit.INSTANCE;
            case 25:
                onEvent((Event) o);
                return Unit.INSTANCE;
            case 26:
                onEvent((Event) o);
                return Unit.INSTANCE;
            case 27: {
                CallRoom callRoom = (CallRoom) o;
                // Only rooms supporting "conference_call" are handled. A null room does nothing,
                // and null clients count as 0.
                if (callRoom != null && callRoom.getSupported_types().contains("conference_call")) {
                    List<CallRoom.Participant> clients = callRoom.getClients();
                    int size = clients != null ? clients.size() : 0;
                    CameraVoiceCallFragment cameraVoiceCallFragment = (CameraVoiceCallFragment) this.first;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(cameraVoiceCallFragment.getString(R.string.camera_footer_voiceCall_participants, Integer.valueOf(size)));
                    // The spans cover the first occurrence of the count's digits. With 3 clients,
                    // the first "3" becomes bold and extra large.
                    int start = StringSearch.indexOf(spannableStringBuilder, String.valueOf(size), 0, false, 6);
                    int end = StringSearch.indexOf(spannableStringBuilder, String.valueOf(size), 0, false, 6) + String.valueOf(size).length();
                    // 33 is SPAN_EXCLUSIVE_EXCLUSIVE and style 1 is bold.
                    spannableStringBuilder.setSpan(new StyleSpan(1), start, end, 33);
                    spannableStringBuilder.setSpan(new AbsoluteSizeSpan(((Context) this.second).getResources().getDimensionPixelSize(R.dimen.text_size_xl)), start, end, 33);
                    // From 16 participants up, the count turns red (CATEGORY_MASK is opaque red).
                    if (size >= 16) {
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(SupportMenu.CATEGORY_MASK), start, end, 33);
                    }
                    VoiceCallBinding binding = cameraVoiceCallFragment.binding;
                    binding.participantsText.setText(spannableStringBuilder);
                    // While connected, the button and action bar are left unchanged. Otherwise,
                    // below 16 participants joining is enabled, and at 16 or more the button is
                    // disabled.
                    if (!cameraVoiceCallFragment.isCallConnected) {
                        if (size < 16) {
                            cameraVoiceCallFragment.binding.deleteButton.setEnabled(true);
                            CameraViewModel cameraViewModel = cameraVoiceCallFragment.getCameraViewModel();
                            ActionBarUpdateEvent.UpdateShowingState state = new ActionBarUpdateEvent.UpdateShowingState(true, true);
                            cameraViewModel.actionBarUpdateEvent.setValue(state);
                            cameraVoiceCallFragment.updateButtons();
                        } else {
                            cameraVoiceCallFragment.binding.deleteButton.setImageResource(R.drawable.ic_btn_phone_disable);
                            cameraVoiceCallFragment.binding.deleteButton.setEnabled(false);
                        }
                    }
                    // The poll job starts once and is reused on later updates.
                    if (cameraVoiceCallFragment.voiceCallJob == null) {
                        cameraVoiceCallFragment.voiceCallJob = Launcher.launch(cameraVoiceCallFragment.scope, null, 0, new VoiceCallPollJob(cameraVoiceCallFragment, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 28:
                onEvent((Event) o);
                return Unit.INSTANCE;
            default: {
                String str2 = (String) o;
                ChangeCameraNameDialog changeCameraNameDialog = new ChangeCameraNameDialog();
                Bundle bundle = new Bundle();
                bundle.putString("ARG_CAMERA_NAME", str2);
                changeCameraNameDialog.setArguments(bundle);
                FragmentManager fragmentManager = ((AppCompatActivity) this.first).getSupportFragmentManager();
                // The action is attached before show so the dialog has it when it starts.
                changeCameraNameDialog.callback = new DeviceInfoAction((DeviceInfoViewModel) this.second, 0);
                changeCameraNameDialog.show(fragmentManager, "ChangeCameraNameDialog");
                return Unit.INSTANCE;
            }
        }
    }
}
