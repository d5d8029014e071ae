// Stand-in for androidx.fragment.app.DialogFragment under the shipped member names (the code names no alias class
// for it, so it stands here under a descriptive name): extends the real DialogFragment. r0(manager, tag) = show,
// k0(allowStateLoss, fromOnDismiss) = dismiss / dismissAllowingStateLoss; l = getActivity, m/p = the child/parent
// FragmentManager (as v0_2), v = getViewLifecycleOwner (as m1_2), as on Fragment's alias b0_2.
package androidx.fragment.app;

public class ShippedDialogFragment extends DialogFragment {
    public final void r0(v0_2 manager, String tag) {
        show(manager.manager, tag);
    }

    public final void k0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final FragmentActivity l() {
        return getActivity();
    }

    public final v0_2 m() {
        return new v0_2(getChildFragmentManager());
    }

    public final v0_2 p() {
        return new v0_2(getParentFragmentManager());
    }

    public final m1_2 v() {
        return new m1_2(getViewLifecycleOwner());
    }
}
