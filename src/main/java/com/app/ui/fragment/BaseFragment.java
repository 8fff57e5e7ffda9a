/*
 * Provides a two-slot fragment layout. onCreateView inflates base_fragment, then asks subclasses
 * for a top view and a content view through the two factory hooks. Each result becomes the only
 * child of top_container and bottom_container. The top factory runs before the content factory,
 * and both run inside onCreateView, so any fields they set are ready once the view exists. A long
 * toast helper is shared with every subclass.
 */
package com.app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.app.jrhb.news.R;

public abstract class BaseFragment extends Fragment {
    protected ViewGroup topContainer;
    private ViewGroup bottomContainer;
	private Handler uiHandler;

    protected View createTopView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.base_fragment, container, false);
        topContainer  = (ViewGroup) rootView.findViewById(R.id.top_container);
        final View topView = createTopView(inflater, topContainer);
        // Clearing first leaves the slot holding only the factory's view, whatever the layout put
        // there; the factory still receives the container as its parent for layout parameters.
        topContainer.removeAllViews();
        topContainer.addView(topView);

        bottomContainer  = (ViewGroup) rootView.findViewById(R.id.bottom_container);
        final View contentView = createContentView(inflater, bottomContainer, savedInstanceState);
        bottomContainer.removeAllViews();
        bottomContainer.addView(contentView);

        return rootView;
    }
    
    @Override
    public void onAttach(Activity activity) {
    	super.onAttach(activity);
    	uiHandler = new Handler();
    }
    

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Uses the host activity as context, so call it only while the fragment is attached.
     */
    public void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
    }

}
