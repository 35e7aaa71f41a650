/*
 * Shows a settings-style page whose rows each open another screen or give feedback. onCreateView
 * inflates the layout, then onActivityCreated wires the six rows to this fragment through
 * findViewCacheById, and onClick dispatches on the clicked view's id: four rows start an activity,
 * one opens the permission settings and one shows a toast. Found views are kept in viewCache,
 * which onDestroyView empties so that a recreated view is looked up afresh. Instances are built
 * through FACTORY, which stores two string arguments that onCreate reads back.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.wastesorting.R;
import com.dornezo.refuseclas.activity.AboutUsActivity;
import com.dornezo.refuseclas.activity.FeedbackActivity;
import com.dornezo.refuseclas.activity.MdWebViewActivity;

import app.waste.sort.ViewIds;
import app.waste.sort.util.PermissionHelper;
import app.waste.sort.util.network.NetworkUtils;

import java.util.HashMap;

public final class MineFragment extends Fragment implements View.OnClickListener {
    /**
     * The only Factory instance, since Factory's constructor is private; callers create fragments
     * through FACTORY.newInstance.
     */
    public static final Factory FACTORY = new Factory();
    /**
     * Raw map from view id, boxed as Integer, to the View found for it; created lazily by
     * findViewCacheById and emptied in onDestroyView.
     */
    private HashMap viewCache;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreate because getView() is non-null only after onCreateView
        // has returned; earlier, the lookups would return null and setOnClickListener would throw.
        setClickListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present when the fragment came from Factory.newInstance; a fragment built
        // another way gets null and skips the reads.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            final String param1 = arguments.getString("param1");
            final String param2 = arguments.getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views of the destroyed hierarchy must not be handed out again, so the cache is dropped
        // while the fragment itself may live on and inflate a new view.
        clearViewCache();
    }
    @Override
    public void onClick( View v) {
        Intent intent;
        Log.e("mine","onClick:"+v);
        if (v != null) {
            // Each case either assigns intent and breaks to the shared startActivity call, or does
            // its own work and returns; unknown ids return without starting anything.
            switch (v.getId()) {
                case R.id.rl_about_us:
                    intent = new Intent(getActivity(), AboutUsActivity.class);
                    break;
                case R.id.rl_authority_management:
                    FragmentActivity activity = getActivity();
                    // getActivity() is null while the fragment is detached, and then the
                    // permission settings are not opened.
                    if (activity != null) {
                        PermissionHelper.INSTANCE.openPermissionSettings(activity);
                    }
                    return;
                case R.id.rl_feedback:
                    intent = new Intent(getActivity(), FeedbackActivity.class);
                    break;
                case R.id.rl_privacy_agreement:
                    // Both agreement rows open the same activity and differ only in the URL and
                    // TITLE extras passed to it.
                    intent = new Intent(getActivity(), MdWebViewActivity.class);
                    intent.putExtra("URL", "https://docs.example/hybrid/privacy.html");
                    intent.putExtra("TITLE", "\u9690\u79c1\u534f\u8bae");
                    break;
                case R.id.rl_update:
                    // Only a toast is shown. Its text depends on NetworkUtils.isLatestVersion.
                    Toast.makeText(getActivity(), NetworkUtils.isLatestVersion(getContext()) ? "\u5df2\u7ecf\u662f\u6700\u65b0\u7248\u672c" : "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc", Toast.LENGTH_SHORT).show();
                    return;
                case R.id.rl_user_agreement:
                    intent = new Intent(getActivity(), MdWebViewActivity.class);
                    intent.putExtra("URL", "https://docs.example/hybrid/agreement.html");
                    intent.putExtra("TITLE", "\u7528\u6237\u534f\u8bae");
                    break;
                default:
                    return;
            }
            // Reached only by the four cases that assign intent and break, so intent is always set
            // here.
            startActivity(intent);
        }
    }
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
    // Looks views up once and keeps them until the view is destroyed.
    public View findViewCacheById(int i) {
        // The map is created on the first lookup; clearViewCache empties it but keeps the
        // instance.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        // Without an inflated view nothing is cached, so a later call can still find the view once
        // it exists.
        View root = getView();
        if (root == null) {
            return null;
        }
        // A null result is stored too, but get returns null for it, so the lookup simply runs
        // again next time.
        View findViewById = root.findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    /**
     * Each id is cast to RelativeLayout, so the layout must declare these rows as RelativeLayouts
     * or the cast throws.
     */
    public final void setClickListeners() {
        ((RelativeLayout) findViewCacheById(ViewIds.rl_about_us)).setOnClickListener(this);
        ((RelativeLayout) findViewCacheById(ViewIds.rl_user_agreement)).setOnClickListener(this);
        ((RelativeLayout) findViewCacheById(ViewIds.rl_privacy_agreement)).setOnClickListener(this);
        ((RelativeLayout) findViewCacheById(ViewIds.rl_authority_management)).setOnClickListener(this);
        ((RelativeLayout) findViewCacheById(ViewIds.rl_update)).setOnClickListener(this);
        ((RelativeLayout) findViewCacheById(ViewIds.rl_feedback)).setOnClickListener(this);
    }
    public static final class Factory {
        private Factory() {
        }
        public final MineFragment newInstance(String param1, String param2) {
            final MineFragment fragment = new MineFragment();
            Bundle args = new Bundle();
            // These keys match the ones onCreate reads back.
            args.putString("param1", param1);
            args.putString("param2", param2);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
