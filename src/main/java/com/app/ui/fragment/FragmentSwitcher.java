/*
 * Switches the visible fragment inside one container by tag. Each call hides every fragment added
 * under a TABS tag, then either shows the fragment already added under the requested tag or
 * creates one from its class and adds it, all in a single transaction. Fragments are reused across
 * switches, so each tab keeps its state.
 */
package com.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentSwitcher {

    /**
     * Only fragments added under these tags are hidden on a switch; a fragment added under any
     * other tag stays visible after later switches.
     */
    public static String[] TABS = {"home", "live", "vod", "find", "me"};

    private FragmentManager fragmentManager;
    private Fragment currentFragment;
    private int containerId;


    public FragmentSwitcher(FragmentManager fm, int containerId) {
        this.containerId = containerId;
        this.fragmentManager = fm;

    }

    public void switchTo(Class<? extends Fragment> fragmentClass, String fragTag, Bundle args) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (String tag : TABS) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) transaction.hide(fragment);
        }
        Fragment frag = fragmentManager.findFragmentByTag(fragTag);
        currentFragment = null;
        // A fragment found here keeps the arguments it was created with; args apply only when a
        // new one is built.
        if (frag != null) {
            currentFragment = frag;
            transaction.show(frag);
        } else {

            // newInstance needs a public no-argument constructor; if it fails, currentFragment
            // stays null and the commit only hides the tabs.
            try {
                frag = fragmentClass.newInstance();
                currentFragment = frag;
                transaction.add(containerId, frag, fragTag);
                if (args != null) frag.setArguments(args);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        transaction.commit();
    }

}
