/*
 * Reads one string argument of a MovieClipChangeNameDialog each time invoke runs, and the variant
 * chosen at construction names the key. invoke delegates to getArgumentValue for every variant,
 * which switches on the variant again.
 */
package movieclip;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.pelvavio.safieviewer.screen.media_clip.movie_clip_list.adapter.MovieClipChangeNameDialog;

import functions.Action;

import lambdas.LambdaBase;

public final class MovieClipArgumentProvider extends LambdaBase implements Action {

    public final int variant;
    public final MovieClipChangeNameDialog dialog;

    public MovieClipArgumentProvider(MovieClipChangeNameDialog movieClipChangeNameDialog, int i) {
        super(0);
        this.variant = i;
        this.dialog = movieClipChangeNameDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return getArgumentValue();
            case 1:
                return getArgumentValue();
            case 2:
                return getArgumentValue();
            default:
                return getArgumentValue();
        }
    }

    public final String getArgumentValue() {
        int i = this.variant;
        Fragment host = this.dialog;
        // Variants 0, 1 and 2 read ARG_CLIP_FROM, ARG_CLIP_TO and ARG_CREATED_AT; any other value,
        // negative ones included, reads ARG_NAME. The result is null when the dialog has no
        // arguments or the key is absent.
        switch (i) {
            case 0: {
                BaseBundle bundle = host.getArguments();
                return bundle != null ? bundle.getString("ARG_CLIP_FROM") : null;
            }
            case 1: {
                BaseBundle bundle = host.getArguments();
                return bundle != null ? bundle.getString("ARG_CLIP_TO") : null;
            }
            case 2: {
                BaseBundle bundle = host.getArguments();
                return bundle != null ? bundle.getString("ARG_CREATED_AT") : null;
            }
            default: {
                BaseBundle bundle = host.getArguments();
                return bundle != null ? bundle.getString("ARG_NAME") : null;
            }
        }
    }
}
