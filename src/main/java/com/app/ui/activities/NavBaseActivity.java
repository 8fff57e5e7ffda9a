/*
 * Builds each screen from side_base_activity and fills its top and bottom containers with the
 * views that subclasses return from createTopView and createBottomView.
 */
package com.app.ui.activities;

import com.app.jrhb.news.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class NavBaseActivity extends BaseNetActivity {
    public ViewGroup topContainer;
    private ViewGroup bottomContainer;

    protected View createTopView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    protected View createBottomView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return null;
    }

    /**
     * Only usable once onCreate has assigned topContainer.
     */
    protected void setTopBackgroundColor(int color) {
        topContainer.setBackgroundColor(color);
    }

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate( savedInstanceState );
        setContentView(R.layout.side_base_activity);
        topContainer = (ViewGroup) findViewById(R.id.side_top_container);
        // topContainer is assigned before createTopView runs, so a subclass may already call
        // setTopBackgroundColor inside that method.
        View topView = createTopView(getLayoutInflater(), topContainer);
        // Clearing each container first means it holds only the view returned by its hook.
        topContainer.removeAllViews();
        topContainer.addView(topView);
        bottomContainer = (ViewGroup) findViewById(R.id.side_bottom_container);
        // savedInstanceState is the saved-state bundle, which is null on first creation.
        View bottomView = createBottomView(getLayoutInflater(), bottomContainer, savedInstanceState);
        bottomContainer.removeAllViews();
        bottomContainer.addView(bottomView);
    }
}
