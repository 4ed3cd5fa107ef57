/*
 * Each time a page starts, it names itself the selected page to any activity that implements
 * BackHandlerInterface. The base onBackPressed returns false, which leaves the back key to the
 * activity unless a subclass overrides it.
 */
package com.lorreno.demo.test.mediaplay.camera.fragment;

import androidx.fragment.app.Fragment;

/**
 * A page of the play screen. While shown it registers with its activity, which first offers it the
 * back key.
 */
public abstract class MediaPlayFragment extends Fragment {

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof BackHandlerInterface) {
            ((BackHandlerInterface) getActivity()).setSelectedFragment(this);
        }
    }

    /** True when the page used the back key itself. */
    public boolean onBackPressed() {
        return false;
    }

    public interface BackHandlerInterface {
        void setSelectedFragment(MediaPlayFragment mediaPlayFragment);
    }
}
