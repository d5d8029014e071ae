// Stand-in for com.google.firebase.FirebaseApp under the shipped build's name: b() = getInstance(), a() = the
// not-deleted check, d = the component runtime (a(Class) = get). Google's servers can't be had: the one component
// served is remote config (wd.j_2), which runs locally. The app's context comes from initializeApp (called by
// the FirebaseInitProvider stand-in, as on Android) or, failing that, the running Application.
package sb;

import android.content.Context;

public final class g_2 {
    private static final Object LOCK = new Object();
    private static g_2 instance;

    public final Context context;
    public final Components d;

    private g_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.d = new Components(this);
    }

    public static g_2 initializeApp(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new g_2(context);
            }
            return instance;
        }
    }

    public static g_2 b() {
        synchronized (LOCK) {
            if (instance == null) {
                Context app = currentApplication();
                if (app == null) {
                    throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
                }
                instance = new g_2(app);
            }
            return instance;
        }
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** checkNotDeleted: this app is never deleted. */
    public void a() {
    }

    /** The component runtime: hands out one instance of each component class. */
    public static final class Components {
        private final g_2 app;
        private final java.util.Map<Class<?>, Object> made = new java.util.HashMap<>();

        Components(g_2 app) {
            this.app = app;
        }

        public synchronized Object a(Class<?> type) {
            Object o = made.get(type);
            if (o == null) {
                if (type == wd.j_2.class) {
                    o = new wd.j_2(app.context);
                } else {
                    return null;
                }
                made.put(type, o);
            }
            return o;
        }
    }
}
