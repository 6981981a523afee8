/*
 * Switches between fragments in one container. It hides every visible tracked fragment, then
 * either adds the target, tagged with its simple class name, or shows it if it is already tracked.
 * The tracked list is a static field shared by all callers. contentId and fragmentManager belong
 * to the singleton and must be set before switchFragment, while addFragment takes them as
 * arguments. addFragments, hideAllFragments and hideFragments batch their work into one commit;
 * the switch methods commit each hide, add and show on its own. Every chaining method returns the
 * static instance made by getInstance.
 */
package com.almemex.ds2.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentSwitcher {
    /**
     * Static, so fragments added through any FragmentSwitcher, or by any screen, end up in one
     * list; contains and remove rely on Fragment equality.
     */
    private static ArrayList<Fragment> fragments = new ArrayList<>();
    private static FragmentSwitcher instance;
    /**
     * -1 marks an unset container; switchFragment refuses to run until setContentId changes it.
     */
    private int contentId = -1;

    private FragmentManager fragmentManager;

    public static FragmentSwitcher getInstance(){
        if (instance == null)
            instance = new FragmentSwitcher();
        return instance;
    }

    public void clearFragments(){
        // Empties only the list; the fragments stay added to their FragmentManager, and a later
        // addFragment of one of them adds it again.
        if (fragments != null){
            fragments.clear();
        }
    }

    /**
     * Exceptions from the hide, add or show transactions are caught and dropped, so a failure
     * leaves the screen part-way switched without notice.
     */
    public FragmentSwitcher addFragment(FragmentManager fm, int contentId, Fragment fragment){
        try {
            // Every tracked fragment that is visible gets its own committed hide transaction before the
            // target is handled.
            for (Fragment tempFg :fragments){
                if (tempFg.isVisible()) {
                    // 先隐藏列表中的fragment
                    fm.beginTransaction().hide(tempFg).commit();
                }
            }

            // A fragment is added with its simple class name as the tag, so two fragments of one
            // class share a tag. An already tracked fragment is only shown (show()).
            if (fragments.size() == 0 || !fragments.contains(fragment)) {
                // The list is updated only after the add is committed, so containsFragment becomes
                // true for this fragment from here on.
                fm.beginTransaction().add(contentId, fragment, fragment.getClass().getSimpleName()).commit();
                fragments.add(fragment);
            }else{
                fm.beginTransaction().show(fragment).commit();
            }
        } catch (Exception e) {
        }
        // Returns the static instance rather than this, so chaining works on the object
        // getInstance created.
        return instance;
    }

    /**
     * Does the same hide-then-add-or-show steps as addFragment, with the container and manager
     * stored on the singleton; here transaction exceptions reach the caller.
     */
    public FragmentSwitcher switchFragment(Fragment fragment){
        if (contentId == -1 || fragmentManager == null) {
            // Thrown when either setContentId or setFragmentManager has not been called.
            throw new IllegalArgumentException("unknow contentID or do not invoke setFragmentManager(FragmentManager manager)?");
        }
        for (Fragment tempFg :fragments){
            if (tempFg.isVisible()) {
                // 先隐藏列表中的fragment
                fragmentManager.beginTransaction().hide(tempFg).commit();
            }
        }

        if (fragments.size() == 0 || !fragments.contains(fragment)) {
            fragmentManager.beginTransaction().add(contentId, fragment, fragment.getClass().getSimpleName()).commit();
            fragments.add(fragment);
        }else{
            fragmentManager.beginTransaction().show(fragment).commit();
        }
        return instance;
    }

    /**
     * 批量添加fragment，添加后均为隐藏状态
     */
    public FragmentSwitcher addFragments(FragmentManager fm,int contentId, Fragment... fragments) {
        Fragment fragment = null;
        FragmentTransaction transaction = fm.beginTransaction();
        int length = fragments.length;
        for (int i = 0; i < length; i++) {
            fragment = fragments[i];
            // Each fragment is added and hidden in the same transaction, so none of them appears
            // before a later show.
            transaction.add(contentId, fragment, fragment.getClass().getSimpleName()).hide(fragment);
            // Qualified with the class name because the fragments parameter hides the static list.
            // There is no contains check, so a fragment already tracked is listed twice.
            FragmentSwitcher.fragments.add(fragment);
        }
        transaction.commit();
        return instance;
    }

    public FragmentSwitcher hideAllFragments(FragmentManager fm){
        FragmentTransaction transaction = fm.beginTransaction();
        // Applies to every fragment the manager returns from getFragments(), tracked or not, in one
        // transaction.
        for (Fragment f: fm.getFragments()){
            transaction.hide(f);
        }
        transaction.commit();
        return instance;
    }

    /**
     * 批量隐藏fragment
     */
    public FragmentSwitcher hideFragments(FragmentManager fm,Fragment... fragments) {
        FragmentTransaction transaction = fm.beginTransaction();
        // Changes visibility in the manager only; the tracked list is left as it is.
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        transaction.commit();
        return instance;
    }

    /**
     * 显示某个指定的fragment
     */
    public FragmentSwitcher showFragment(FragmentManager fm,Fragment fragment) {
        fm.beginTransaction().show(fragment).commit();
        return instance;
    }

    public boolean containsFragment(Fragment fg){
        // True for any fragment added through this class and not removed or cleared since.
        return fragments.contains(fg);
    }

    public void removeFragment(Fragment fg){
        // Drops the fragment from the list only; it stays in its FragmentManager.
        fragments.remove(fg);
    }


    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        // Kept per instance, unlike the static list; addFragment and addFragments ignore it and
        // use their own contentId argument.
        this.contentId = contentId;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

}
