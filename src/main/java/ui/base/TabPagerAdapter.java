package ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.g0_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Pager adapter backed by two parallel lists; the tab count comes from fragmentList, and titles
 * are looked up at the same index.
 */
public final class TabPagerAdapter extends g0_2 {

    private final ArrayList<Fragment> fragmentList;
    private final ArrayList<String> titleList;

    public TabPagerAdapter(b0_2 fragmentManager) {
        super(fragmentManager);
        this.fragmentList = new ArrayList<>();
        this.titleList = new ArrayList<>();
    }

    @Override
    public Fragment o(int i) {
        Object obj = this.fragmentList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "fragmentList[p0]");
        return (Fragment) obj;
    }

    @Override
    public int c() {
        return this.fragmentList.size();
    }

    /**
     * Both lists are appended together so index i names the same tab in o and d.
     */
    public final void addFragment(String title, Fragment fragment) {
        this.fragmentList.add(fragment);
        this.titleList.add(title);
    }

    @Override
    public CharSequence d(int i) {
        return this.titleList.get(i);
    }
}
