package dealer;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelvavio.safieviewer.data.model.Provider;
import com.pelvavio.safieviewer.screen.user_settings.dealer_info.DealerInfoFragment;
import com.pelvavio.safieviewer.screen.user_settings.dealer_info.DealerInfoWebViewActivity;

/**
 * Click listener of the dealer info screen's link rows: which picks the provider's link, 0 terms
 * of service, 1 privacy policy, any other value the manual. DealerInfoWebViewActivity opens it
 * (its ARG_URL).
 */
public final class LinkClickListener implements View.OnClickListener {
    public final DealerInfoFragment fragment;
    public final Context context;
    public final Provider provider;
    public final int which;

    public LinkClickListener(DealerInfoFragment fragment, Context context, Provider provider, int which) {
        this.fragment = fragment;
        this.context = context;
        this.provider = provider;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        String url;
        switch (which) {
            case 0:
                url = provider.getTermsOfService();
                break;
            case 1:
                url = provider.getPrivacyPolicy();
                break;
            default:
                url = provider.getManual();
                break;
        }
        fragment.startActivity(new Intent(context, DealerInfoWebViewActivity.class).putExtra("ARG_URL", url));
    }
}
