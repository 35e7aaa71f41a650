/*
 * Supplies the main screen's three pages to a fragment pager and builds a tab view for each. The
 * constructor creates all three fragments up front with empty arguments, and getItem returns them
 * by position, so the same instances are handed out on every call. createTabView fills a
 * bottom-tab layout with the title and icon at the same position.
 */
package app.main.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.wastesorting.R;

import app.fragment.MineFragment;
import app.fragment.QaFragment;
import app.fragment.WasteCategoryFragment;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The three pager pages are kept in three parallel lists indexed by position: titles, tabIcons and
 * fragments. Adding a page means extending all three and the count returned by getCount().
 */
public final class MainPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    private String[] titles;
    private int[] tabIcons;
    private ArrayList<Fragment> fragments;
    public MainPagerAdapter(FragmentManager fragmentManager, Context context) {
        // requireNonNull makes a null manager fail here with a NullPointerException rather than
        // later inside the superclass.
        super(Objects.requireNonNull(fragmentManager));
        this.context = context;
        titles = new String[]{"\u641c\u7d22", "\u7b54\u9898", "\u6211\u7684"};
        tabIcons = new int[3];
        tabIcons[0] = R.drawable.tab_menu_game;
        tabIcons[1] = R.drawable.tab_menu_home;
        tabIcons[2] = R.drawable.tab_menu_mine;
        fragments = new ArrayList();
        // The list order fixes each page's position and must match the order of titles and
        // tabIcons.
        fragments.add(WasteCategoryFragment.Companion.newInstance("", ""));
        fragments.add(QaFragment.FACTORY.newInstance("", ""));
        fragments.add(MineFragment.FACTORY.newInstance("", ""));
    }
    @Override
    public int getCount() {
        // Fixed at 3 to match the arrays; a larger count would make getItem and createTabView
        // index past their ends.
        return 3;
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    public final View createTabView(int position) {
        // Inflated with no parent, so the root's layout attributes are not applied until the
        // caller places the view in a tab.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tablayout_bottom_btn, null);
        TextView textView = view.findViewById(R.id.tab_layout_text);
        textView.setText(titles[position]);
        ImageView imageView = view.findViewById(R.id.tab_layout_icon);
        // The icon is set as the background, not the image source.
        imageView.setBackgroundResource(tabIcons[position]);
        return view;
    }
}
