// Stand-in for androidx.navigation.fragment.NavHostFragment.Companion.findNavController under the name
// app.navigation.NavControllers. (The shipped class also holds Compose helpers, not written here.)
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class NavControllers {
    private NavControllers() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
