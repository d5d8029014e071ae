/*
 * Packs many composable bodies into one two-argument lambda: type chooses the body, and first,
 * second and flags hold the values it captured. invoke casts its arguments to a composer and an
 * int and hands them to renderContent for every type except 2. Type 2 instead acts as a subcompose
 * measure function: it wraps the constraints in a ConstraintsScope, subcomposes a type-1 instance
 * of this class and measures the result with the stored policy. Most bodies forward to another
 * composable with adjusted flags, while some build a Box or Row layout node directly on the
 * composer.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidComposeView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ComposableContent extends jvminternal.Lambda implements functions.Function2 {
    /**
     * Selects the body in both invoke and renderContent; the casts applied to first and second
     * depend on it, so the value given at construction must match what those slots hold.
     */
    public final int type;
    public final Object first;
    public final Object second;
    /**
     * Changed bits captured at construction; bodies forward them shifted and masked, or passed
     * through updateChangedFlags with the low bit set.
     */
    public final int flags;

    public ComposableContent(Object first, Object second, int flags, int type) {
        // 2 is the lambda's arity, matching the two parameters that invoke takes.
        super(2);
        this.type = type;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Runs the body for type on the given composer; changed is the caller's flag word and is read
     * only by the bodies that may skip their group.
     */
    public final void renderContent(runtime.Composer composer, int changed) {
        // Sentinel that rememberedValue() is compared against, to tell that nothing has been
        // stored in the slot yet.
        marker.EmptyMarker empty = slots.ComposerDefaults.EMPTY;
        // Boxed zero, reused as the final argument for calls that take an Object flag.
        Integer zero = 0;
        int type = this.type;
        int flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                // Forwards with the low bit of flags set, as most forwarding cases below do;
                // changed is not read here.
                backpress.OnBackPressedHelper.modifierCallbackContent((ui.Modifier) first, (functions.Function1) second,
                        composer, helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
            case 1: {
                // Skip when the composer reports nothing has changed
                if ((changed & 0xb) == 2) {
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ((functions.Function3) first).call((app.lambda.ConstraintsScope) second, composer, flags >> 6 & 0x70);
                return;
            }
            case 3: {
                // Same skip check as type 1: when bits 0, 1 and 3 of changed read exactly 2 and
                // the composer is skipping, the group is jumped over and no content runs.
                if ((changed & 0xb) == 2) {
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ((layout.ItemInterval) ((lazylayout.IntervalEntry) first).value).content
                        .renderItem((layout.SizeStates) second, flags, composer, zero);
                return;
            }
            case 4:
                backpress.OnBackPressedHelper.itemLayoutContent((layout.ItemLayoutState) first,
                        (layout.ItemLayoutScope) second, composer, helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
            case 5: {
                if ((changed & 0xb) == 2) {
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                lazylayout.StateHolderWrapper wrapper = (lazylayout.StateHolderWrapper) first;
                // A state holder is remembered in this composition and stored in wrapper.holder
                // before the content call, so during that call the wrapper already carries it.
                saveable.StateHolder stateHolder = app.coroutines.DrawableUtils.rememberStateHolder(composer);
                wrapper.holder.setValue(stateHolder);
                ((functions.Function3) second).call(wrapper, composer, flags << 3 & 0x70 | 8);
                return;
            }
            case 6: {
                if ((changed & 0xb) == 2) {
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The label is chosen by comparing this int against seven constants in turn; any
                // other value falls through to the dialog string.
                int stringType = androidx.compose.material3.n0_2.i;
                runtime.ProvidableCompositionLocal compositionLocal = androidx.compose.ui.platform.n0_2.a;
                runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                composerImpl.consume(compositionLocal);
                // Strings are read from the Resources of the Context consumed from the
                // composition.
                Resources resources = ((Context) composerImpl.consume(androidx.compose.ui.platform.n0_2.b)).getResources();
                String label;
                if (stringType == androidx.compose.material3.n0_2.b) {
                    label = resources.getString(R.string.navigation_menu);
                    checks.Intrinsics.checkNotNullExpressionValue("resources.getString(R.string.navigation_menu)", label);
                } else if (stringType == androidx.compose.material3.n0_2.c) {
                    label = resources.getString(R.string.close_drawer);
                    checks.Intrinsics.checkNotNullExpressionValue("resources.getString(R.string.close_drawer)", label);
                } else if (stringType == androidx.compose.material3.n0_2.d) {
                    label = resources.getString(R.string.close_sheet);
                    checks.Intrinsics.checkNotNullExpressionValue("resources.getString(R.string.close_sheet)", label);
                } else if (stringType == androidx.compose.material3.n0_2.e) {
                    label = resources.getString(R.string.default_error_message);
                    checks.Intrinsics.checkNotNullExpressionValue("resources.getString(R.st\u2026ng.default_error_message)", label);
                } else if (stringType == androidx.compose.material3.n0_2.f) {
                    label = resources.getString(R.string.dropdown_menu);
                    checks.Intrinsics.checkNotNullExpressionValue("resources.getString(R.string.dropdown_menu)", label);
                } else if (stringType == androidx.compose.material3.n0_2.g) {
                    label = resources.getString(R.string.range_start);
                    checks.Intrinsics.checkNotNullExpressionValue("resources.getString(R.string.range_start)", label);
                } else if (stringType == androidx.compose.material3.n0_2.h) {
                    label = resources.getString(R.string.range_end);
                    checks.Intrinsics.checkNotNullExpressionValue("resources.getString(R.string.range_end)", label);
                } else {
                    label = resources.getString(R.string.dialog);
                    checks.Intrinsics.checkNotNullExpressionValue("resources.getString(andr\u2026aterial3.R.string.dialog)", label);
                }
                ui.Modifier modifier = (ui.Modifier) first;
                float firstBound = androidx.compose.material3.i_2.a;
                float secondBound = androidx.compose.material3.i_2.b;
                app.lambda.LayoutValue layoutDefault = app.lambda.LayoutDefaults.DEFAULT;
                int unitDefault = units.UnitConstants.DEFAULT_VALUE;
                checks.Intrinsics.checkNotNullParameter("$this$sizeIn", modifier);
                // Extends the caller's modifier with a SizeModifier built from the two bounds,
                // with NaN as its second and fourth arguments.
                ui.Modifier sizedModifier = modifier.then(new app.lambda.SizeModifier(firstBound, Float.NaN, secondBound, Float.NaN));
                ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
                // Remember the semantics properties for the current label
                composerImpl.startReplaceableGroup(1157296644);
                // A new StringPropertyLambda is built only when the label changed or the slot is
                // still empty, so an unchanged label reuses the same semantics lambda across
                // recompositions.
                boolean labelChanged = composerImpl.changed(label);
                Object properties = composerImpl.rememberedValue();
                if (labelChanged || properties == empty) {
                    properties = new StringPropertyLambda(label, 1);
                    composerImpl.updateRememberedValue(properties);
                }
                composerImpl.end(false);
                // Semantics are appended after sizing, so the chain runs caller's modifier, then
                // size, then semantics.
                ui.Modifier semanticsModifier = sizedModifier.then(
                        backpress.OnBackPressedHelper.semantics(emptyModifier, false, (functions.Function1) properties));
                functions.Function2 content = (functions.Function2) second;
                // Box layout node
                composerImpl.startReplaceableGroup(733328855);
                // Measure policy for a box aligned by boxAlignment, obtained through the composer.
                measure.MeasurePolicy measurePolicy = app.lambda.BoxLayout.rememberBoxMeasurePolicy(
                        mapping.ApiErrorMapper.boxAlignment, true, composer);
                composerImpl.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration come from composition locals
                // and are written onto the node below through setNodeValue.
                units.Density density = (units.Density) composerImpl.consume(androidx.compose.ui.platform.c1_2.e);
                units.LayoutDirection layoutDirection = (units.LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.c1_2.k);
                androidx.compose.ui.platform.h2 viewConfiguration = (androidx.compose.ui.platform.h2) composerImpl.consume(androidx.compose.ui.platform.c1_2.p);
                node.UiNode.Companion.getClass();
                factory.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
                // The materialized modifier is called only after the node has been created or
                // reused and its values set.
                lambdas.ComposableLambda materialized = androidx.compose.ui.layout.a_2.h(semanticsModifier);
                // If invalidApplier returns instead of throwing, throw null raises a
                // NullPointerException, so no node is created under an applier of another type.
                if (!(composerImpl.applier instanceof runtime.Applier)) {
                    app.coroutines.DrawableUtils.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // While inserting, a new node comes from nodeFactory; otherwise the node already
                // at this position is used.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                // reusing stays off while the node's values are set, and enableReusing turns it
                // back on afterwards.
                composerImpl.reusing = false;
                helpers.DeviceListApi.setNodeValue(composer, measurePolicy, node.NodeSetters.SET_MEASURE_POLICY);
                helpers.DeviceListApi.setNodeValue(composer, density, node.NodeSetters.SET_DENSITY);
                helpers.DeviceListApi.setNodeValue(composer, layoutDirection, node.NodeSetters.SET_LAYOUT_DIRECTION);
                helpers.DeviceListApi.setNodeValue(composer, viewConfiguration, node.NodeSetters.SET_VIEW_CONFIGURATION);
                composerImpl.enableReusing();
                materialized.call(new runtime.SkippableUpdater(composer), composer, zero);
                composerImpl.startReplaceableGroup(2058660585);
                // Content runs inside its own replaceable group; flags >> 9 & 0xe moves bits 10 to
                // 12 down to bits 1 to 3, so flags 0x600 gives 2.
                content.invoke(composer, flags >> 9 & 0xe);
                // The four ends close, innermost first, the content group, the node opened by
                // startReusableNode (hence end(true)), and the two outer replaceable groups; each
                // start needs its matching end in this order, or the composer's groups no longer
                // line up.
                composerImpl.end(false);
                composerImpl.end(true);
                composerImpl.end(false);
                composerImpl.end(false);
                return;
            }
            case 7:
                if ((changed & 0xb) == 2) {
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Only field j of the stored object is passed, with flags >> 6 & 0x70 as the
                // changed bits.
                androidx.compose.material3.v0_2.a(((androidx.compose.material3.w0_2) first).j, (functions.Function2) second,
                        composer, flags >> 6 & 0x70);
                return;
            case 8:
                androidx.compose.material3.v0_2.a((text.TextStyle) first, (functions.Function2) second, composer,
                        helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
            case 9: {
                runtime.ProvidedValue[] values = (runtime.ProvidedValue[]) first;
                // Arrays.copyOf hands the callee a fresh array with the same elements, never the
                // array held in first.
                com.bumptech.glide.c_2.c(Arrays.copyOf(values, values.length), (functions.Function2) second, composer,
                        helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
            }
            case 10: {
                // Unlike the other forwarding cases, the low bit is set on the result of
                // updateChangedFlags rather than on its input.
                checks.Intrinsics.checkNotNullParameter("nc", composer);
                ((lambdas.ComposableLambda) first).callSingle(second, composer,
                        helpers.DeviceListApi.updateChangedFlags(flags) | 1);
                return;
            }
            case 11:
                androidx.compose.ui.platform.n0_2.a((AndroidComposeView) first, (functions.Function2) second, composer,
                        helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
            case 12:
                // flags | 1 is passed directly, without updateChangedFlags.
                widgets.ListComposables.itemsContent((List) first, (Collection) second, composer, flags | 1);
                return;
            case 13:
                app.devicedetail.DeviceScreenComponents.deviceContent((Device) first, (functions.Action) second, composer,
                        helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
            case 14:
                app.devicedetail.DeviceScreenComponents.textPairContent((String) first, (String) second, composer,
                        helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
            case 15: {
                if ((changed & 0xb) == 2) {
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ui.Modifier modifier = (ui.Modifier) first;
                // The row uses START arrangement and otherRowAlignment; node creation, setters,
                // modifier and content then follow the same order as the box in type 6.
                ui.VerticalAlignment alignment = mapping.ApiErrorMapper.otherRowAlignment;
                functions.Function3 rowContent = (functions.Function3) second;
                runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                // Row layout node
                composerImpl.startReplaceableGroup(693286680);
                measure.MeasurePolicy measurePolicy = app.lambda.RowLayout.rowMeasurePolicy(app.lambda.Arrangements.START,
                        alignment, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                units.Density density = (units.Density) composerImpl.consume(androidx.compose.ui.platform.c1_2.e);
                units.LayoutDirection layoutDirection = (units.LayoutDirection) composerImpl.consume(androidx.compose.ui.platform.c1_2.k);
                androidx.compose.ui.platform.h2 viewConfiguration = (androidx.compose.ui.platform.h2) composerImpl.consume(androidx.compose.ui.platform.c1_2.p);
                node.UiNode.Companion.getClass();
                factory.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
                lambdas.ComposableLambda materialized = androidx.compose.ui.layout.a_2.h(modifier);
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
                materialized.call(new runtime.SkippableUpdater(composerImpl), composerImpl, zero);
                composerImpl.startReplaceableGroup(2058660585);
                // Row content gets the shared RowScopeInstance; flags << 3 & 0x70 | 6 turns flags
                // 2 into 16 | 6 = 22.
                rowContent.call(app.lambda.RowScopeInstance.INSTANCE, composerImpl, flags << 3 & 0x70 | 6);
                composerImpl.end(false);
                // end(true) closes the row node; the ends around it close the groups in reverse of
                // their opening.
                composerImpl.end(true);
                composerImpl.end(false);
                composerImpl.end(false);
                return;
            }
            case 16:
                checks.ScaffoldContent.content((functions.Function3) first, (uistate.ScreenState) second, composer,
                        helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
            case 17: {
                if ((changed & 0xb) == 2) {
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Number number = (Integer) first;
                // A null first renders nothing inside this body.
                if (number != null) {
                    functions.Action action = (functions.Action) second;
                    int intValue = number.intValue();
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(1157296644);
                    // The click lambda is rebuilt only when the action changed or the slot is
                    // empty, so the button keeps the same onClick object while the action stays
                    // the same.
                    boolean actionChanged = composerImpl.changed(action);
                    Object onClick = composerImpl.rememberedValue();
                    if (actionChanged || onClick == empty) {
                        onClick = new ActionLambda(action, 10);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    composerImpl.end(false);
                    // The button gets the remembered onClick and a composable lambda that captures
                    // intValue, built under a fixed group key; the other button arguments are left
                    // null or false.
                    backpress.OnBackPressedHelper.button((functions.Action) onClick, null, false, null, null, null, null,
                            null, null,
                            composehelpers.ComposeHelpers.composableLambda(composerImpl, 2122204941,
                                    new runtime.ComposableIntLambda(intValue, 3)),
                            composerImpl, 805306368, 510);
                }
                return;
            }
            default:
                // Default body for any type not listed above: forwards an action and a string
                // label.
                checks.Intrinsics.labeledActionContent((functions.Action) first, (String) second, composer,
                        helpers.DeviceListApi.updateChangedFlags(flags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinbase.Unit unit = kotlinbase.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 2: {
                // For type 2, p1 is the subcompose scope and p2 the constraints; the result is the
                // measure result, not Unit.
                measure.SubcomposeScope scope = (measure.SubcomposeScope) p1;
                long constraints = ((units.Constraints) p2).value;
                checks.Intrinsics.checkNotNullParameter("$this$SubcomposeLayout", scope);
                // Bundles the scope with the packed constraints value, so the type-1 content can
                // read both.
                app.lambda.ConstraintsScope constraintsScope = new app.lambda.ConstraintsScope(scope, constraints);
                // Subcomposes a new type-1 instance that carries the stored Function3 and this
                // ConstraintsScope; the list it yields is what the stored policy measures.
                List list = scope.subcompose(unit, composehelpers.ComposeHelpers.composableLambdaInstance(
                        new ComposableContent((functions.Function3) this.second, constraintsScope, this.flags, 1), true,
                        -1945019079));
                // Returned directly, the only branch whose result is not Unit.
                return ((measure.MeasurePolicy) this.first).measure(scope, list, constraints);
            }
            case 3:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 4:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 5:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 6:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 7:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 8:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 9:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 10:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 11:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 12:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 13:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 14:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 15:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 16:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            case 17:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                renderContent((runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }
}
