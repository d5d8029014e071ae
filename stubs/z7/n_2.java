// Stand-in for com.google.android.gms.tasks.Tasks under the shipped build's name: d = call(executor, callable),
// y = forResult(value).
// Also merged under this name: S = androidx.databinding.adapters.TextViewBindingAdapter.setText(TextView, CharSequence).
package z7;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.ConfigTask;

public final class n_2 {
    private n_2() {
    }

    public static ConfigTask d(Executor executor, Callable<?> callable) {
        if (executor == null || callable == null) {
            throw new NullPointerException("Executor and Callable must not be null");
        }
        ConfigTask task = new ConfigTask();
        executor.execute(() -> {
            Object value;
            try {
                value = callable.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            } catch (Throwable t) {
                task.setException(new RuntimeException(t));
                return;
            }
            task.setResult(value);
        });
        return task;
    }

    public static ConfigTask y(Object value) {
        return ConfigTask.forResult(value);
    }

    /** Preconditions.checkArgument(expression, template, arg). */
    public static void X(boolean expression, String template, Object arg) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, arg));
        }
    }

    public static void S(android.widget.TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }
}
