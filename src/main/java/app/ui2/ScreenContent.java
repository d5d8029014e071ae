/*
 * Packs a set of composable bodies into one two-argument lambda: type chooses the body, and first,
 * second, third and flags hold the values it captured. invoke passes every type straight to
 * renderScreen, with p1 as the composer and p2 as a boxed int, and returns Unit. Most bodies
 * forward the three values to another composable with adjusted flags. Types 9 and 10 build their
 * UI here: a button with a remembered click, and a row of text followed by a second text.
 */
package app.ui2;

import androidx.compose.ui.platform.AndroidComposeView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;

import java.util.List;
import java.util.Map;

public final class ScreenContent extends jvminternal.Lambda implements functions.Function2 {
    /**
     * Selects the body in renderScreen; the casts of first, second and third depend on it.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Changed bits captured at construction; bodies pass them through updateChangedFlags with the
     * low bit set, or shift and mask them.
     */
    public final int flags;

    public ScreenContent(Object first, Object second, Object third, int flags, int type) {
        super(2);
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Shortcut for the button body: type is fixed at 9, and third holds the Integer handed to the
     * button's content.
     */
    public ScreenContent(functions.Action first, functions.Action second, int flags, Integer third) {
        super(2);
        this.type = 9;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every branch, default included, makes the same call, so type matters only inside
        // renderScreen.
        kotlinbase.Unit unit = kotlinbase.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                renderScreen((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                renderScreen((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 2:
                renderScreen((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 3:
                renderScreen((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 4:
                renderScreen((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 5:
                renderScreen((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 6:
                renderScreen((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 7:
                renderScreen((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 8:
                renderScreen((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 9:
                renderScreen((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 10:
                renderScreen((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                renderScreen((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }

    /**
     * Runs the body for type; changed is read only by types 5, 9 and 10, which may skip their
     * whole group.
     */
    public final void renderScreen(runtime.Composer composer, int changed) {
        int type = this.type;
        int flags = this.flags;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                // Forwards with the low bit of flags set, as most forwarding cases here do.
                helpers.DeviceListApi.pressInteractionContent((interaction.InteractionSource) first,
                        (runtime.MutableState) second, (Map) third, composer,
                        helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
            case 1:
                widgets.ListComposables.nodeContent((node.NodeHandle) first, (lazylayout.ItemState) second,
                        (measure.SubcomposeState) third, composer, helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
            case 2:
                ((lazylayout.StateHolderWrapper) first).provide(second, (functions.Function2) third, composer,
                        helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
            case 3:
                // Unlike the other forwarding cases, the low bit is set on the result of
                // updateChangedFlags rather than on its input.
                checks.Intrinsics.checkNotNullParameter("nc", composer);
                ((lambdas.ComposableLambda) first).callPair(second, third, composer,
                        helpers.DeviceListApi.updateChangedFlags(flags) | 1);
                return;
            case 4:
                ((saveable.StateHolder) first).provideState(second, (functions.Function2) third, composer,
                        helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
            case 5:
                // Skip when the composer reports nothing has changed
                if ((changed & 0xb) == 2) {
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // flags << 3 & 0x380 | 0x48 moves bits 4 to 6 of flags to bits 7 to 9 and adds the
                // fixed bits 0x48, so flags 0x70 gives 0x380 | 0x48 = 0x3C8.
                androidx.compose.ui.platform.c1_2.a((AndroidComposeView) first, (androidx.compose.ui.platform.u0_2) second,
                        (functions.Function2) third, composer, flags << 3 & 0x380 | 0x48);
                return;
            case 6:
                androidx.compose.ui.platform.c1_2.a((node.NodeOwner) first, (androidx.compose.ui.platform.c2_2) second,
                        (functions.Function2) third, composer, helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
            case 7:
                com.bumptech.glide.d_2.d((entries.SavedEntry) first, (saveable.StateRegistry) second,
                        (functions.Function2) third, composer, flags | 1);
                return;
            case 8:
                app.devicedetail.DeviceScreenComponents.showDeviceActions((Device) first, (functions.Function1) second,
                        (functions.Action) third, composer, helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
            case 9: {
                if ((changed & 0xb) == 2) {
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                functions.Action claim = (functions.Action) first;
                functions.Action action = (functions.Action) second;
                runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                composerImpl.startReplaceableGroup(511388516);
                // The non-short-circuit | runs both changed checks on every pass, so each action
                // is compared each time; with || a change in claim would skip the check on action.
                boolean actionsChanged = composerImpl.changed(claim) | composerImpl.changed(action);
                Object onClick = composerImpl.rememberedValue();
                // A new PairActionLambda is built only when either action changed or the slot is
                // still empty; otherwise the button keeps the same onClick.
                if (actionsChanged || onClick == slots.ComposerDefaults.EMPTY) {
                    onClick = new PairActionLambda(claim, action, 11);
                    composerImpl.updateRememberedValue(onClick);
                }
                composerImpl.end(false);
                // The button's content is a composable lambda over the Integer in third, built
                // under a fixed group key; the remaining arguments are null or false.
                backpress.OnBackPressedHelper.button((functions.Action) onClick, null, false, null, null, null, null, null,
                        null,
                        composehelpers.ComposeHelpers.composableLambda(composerImpl, 1417891993,
                                new indexed.IndexedContent(6, (Integer) third)),
                        composerImpl, 805306368, 510);
                return;
            }
            case 10: {
                if ((changed & 0xb) == 2) {
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ui.Modifier modifier = (ui.Modifier) first;
                runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                // Row layout node
                composerImpl.startReplaceableGroup(693286680);
                // Row with START arrangement and rowAlignment; as in the other layout bodies, the
                // node is created or reused, its values are set, the modifier runs, and then the
                // content.
                measure.MeasurePolicy measurePolicy = app.lambda.RowLayout.rowMeasurePolicy(app.lambda.Arrangements.START,
                        mapping.ApiErrorMapper.rowAlignment, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                units.Density density = (units.Density) composerImpl.consume(androidx.compose.ui.platform.c1_2.e);
                units.LayoutDirection layoutDirection = (units.LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.c1_2.k);
                androidx.compose.ui.platform.h2 viewConfiguration = (androidx.compose.ui.platform.h2) composerImpl.consume(androidx.compose.ui.platform.c1_2.p);
                node.UiNode.Companion.getClass();
                factory.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
                lambdas.ComposableLambda materialized = androidx.compose.ui.layout.a_2.h(modifier);
                // If invalidApplier returns instead of throwing, throw null raises a
                // NullPointerException, so no node is created under an applier of another type.
                if (!(composerImpl.applier instanceof runtime.Applier)) {
                    app.coroutines.DrawableUtils.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.reusing = false;
                helpers.DeviceListApi.setNodeValue(composerImpl, measurePolicy, node.NodeSetters.SET_MEASURE_POLICY);
                helpers.DeviceListApi.setNodeValue(composerImpl, density, node.NodeSetters.SET_DENSITY);
                helpers.DeviceListApi.setNodeValue(composerImpl, layoutDirection, node.NodeSetters.SET_LAYOUT_DIRECTION);
                helpers.DeviceListApi.setNodeValue(composerImpl, viewConfiguration, node.NodeSetters.SET_VIEW_CONFIGURATION);
                composerImpl.enableReusing();
                materialized.call(new runtime.SkippableUpdater(composerImpl), composerImpl, 0);
                composerImpl.startReplaceableGroup(2058660585);
                app.lambda.RowScopeInstance rowScope = app.lambda.RowScopeInstance.INSTANCE;
                // Title text from a string resource, sized from the text_size_s dimension; the
                // trailing masks and zeros are passed as is.
                androidx.compose.material3.v0_2.b(
                        app.coroutines.DrawableUtils.stringResource(R.string.camera_tag_management_title, composerImpl),
                        null, 0L,
                        composehelpers.ComposeHelpers.toTextUnit(
                                helpers.DeviceListApi.dimensionResource(R.dimen.text_size_s, composerImpl)),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131062);
                // A spacer with row weight sits between the title and rowEndContent.
                app.flow2.FragmentResultHelper.spacer(app.lambda.RowModifiers.weight(rowScope), composerImpl);
                checks.Intrinsics.rowEndContent(composerImpl, 0);
                // Ends close the content group, the node (end(true)) and the two outer groups, in
                // reverse of their opening.
                composerImpl.end(false);
                composerImpl.end(true);
                composerImpl.end(false);
                composerImpl.end(false);
                // Emitted after the row has closed, outside it: second is the text and third the
                // modifier, in system gray, with flags >> 3 & 0xe as its flags, so flags 0x10
                // gives 2.
                androidx.compose.material3.v0_2.b((String) second, (ui.Modifier) third,
                        com.bumptech.glide.d_2.u(R.color.system_gray, composerImpl),
                        composehelpers.ComposeHelpers.toTextUnit(
                                helpers.DeviceListApi.dimensionResource(R.dimen.text_size_s, composerImpl)),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        flags >> 3 & 0xe, 0, 131056);
                return;
            }
            default:
                // Default body for any type not listed above: forwards a list, a callback and an
                // action.
                lists.ListScreen.selectableListContent((List) first, (functions.Function1) second,
                        (functions.Action) third, composer, helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
        }
    }
}
