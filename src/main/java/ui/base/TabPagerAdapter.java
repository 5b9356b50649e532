/*
 * Supplies a FragmentPagerAdapter from two parallel lists, the pages and their tab titles, which
 * addFragment appends to in step. The pager then reads a page and its title by the same position,
 * and the page count from the fragment list.
 */
package ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Index i here matches index i of titleList. An index past the end throws
     * IndexOutOfBoundsException in getItem and in getPageTitle.
     */
    private final ArrayList<Fragment> fragmentList;
    private final ArrayList<String> titleList;

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragmentList = new ArrayList<>();
        this.titleList = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int i) {
        Object obj = this.fragmentList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "fragmentList[p0]");
        return (Fragment) obj;
    }

    @Override
    public int getCount() {
        return this.fragmentList.size();
    }

    public final void addFragment(String title, Fragment fragment) {
        this.fragmentList.add(fragment);
        this.titleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.titleList.get(i);
    }
}
