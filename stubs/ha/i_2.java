// Stand-in for Material's NavigationBarView.OnItemSelectedListener under its shipped name ha.i_2: it extends the real
// interface so that implementations go straight to BottomNavigationView.setOnItemSelectedListener.
package ha;

public interface i_2 extends com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener {
}
