/*
 * Shows a list of comments read from the bundled asset "comments.json", reusing the Channel model
 * and NewsItemAdapter to display them. Comments are parsed once in onInitData before the adapter
 * is built, so the list is already filled when it is attached. Tapping the secondary title opens a
 * MenuPopup.
 */
package com.app.news.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.log.FileUtil;
import com.app.model.Channel;
import com.app.jrhb.news.R;
import com.app.news.adapter.NewsItemAdapter;
import com.app.ui.activities.NavHeadBaseActivity;
import com.app.ui.views.MenuPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentListActivity extends NavHeadBaseActivity implements View.OnClickListener {
    TextView titleText2;
    MenuPopup popupWindow;
    ListView commentList;
    NewsItemAdapter adapter;
    List<Channel> comments = new ArrayList<Channel>();

    /**
     * Each entry of the "response" array is an id key into the "parentPosts" object. Channel
     * fields are reused: imageUrl holds the id, title the message, url the author name, content
     * the creation time, author the parent id and tags the parent id chain. Type is 1 for a
     * top-level post; for a reply it is the number of parents plus one, so two parents give type
     * 3. A JSON error stops parsing but keeps the comments already added.
     */
    private void loadComments() {
        String text = FileUtil.readAssetText(this, "comments.json");
        try {
            JSONObject jsonObject = new JSONObject(text);
            JSONObject parentPosts = jsonObject.getJSONObject("parentPosts");
            JSONArray jsonArray = jsonObject.getJSONArray("response");
            for (int i = 0; i < jsonArray.length(); i++) {
                String id = jsonArray.getString(i);
                JSONObject post = parentPosts.getJSONObject(id);
                Object parentId = post.get("parent_id");
                Channel channel = new Channel();
                channel.setImageUrl(id);
                channel.setType(1);
                // A parent_id that is not a string, such as JSON null or a number, marks a
                // top-level post, which keeps type 1 and gets no tags.
                if (parentId instanceof String) {
                    channel.setAuthor((String) parentId);
                    JSONArray parents = post.getJSONArray("parents");
                    String[] parentIds = new String[parents.length()];
                    for (int j = 0; j < parentIds.length; j++) {
                        parentIds[j] = parents.getString(j);
                    }
                    channel.setTags(parentIds);
                    channel.setType(parentIds.length + 1);
                }
                channel.setTitle(post.getString("message"));
                channel.setUrl(post.getJSONObject("author").getString("name"));

                channel.setContent(post.getString("created_at"));

                comments.add(channel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected View createBottomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        headerView = getLayoutInflater().inflate(R.layout.activity_comment_list, null);
        onInitView();
        onInitData();
        onInitListener();
        return headerView;

    }

    @Override
    public void onInitListener() {
        super.onInitListener();
        titleText2.setOnClickListener(this);
    }

    @Override
    public void onInitView() {
        super.onInitView();
        titleText2 = (TextView) headerView.findViewById(R.id.position_title_2);
        commentList = (ListView) headerView.findViewById(R.id.comment_list);
    }

    @Override
    public void onInitData() {
        super.onInitData();
        setTopBackgroundColor(Color.WHITE);
        setTitle("评论列表");
        setTitleTextColor(Color.BLACK);
        setBackVisible(true);
        setBackIcon(R.drawable.back_red);
        loadComments();

        adapter = new NewsItemAdapter(this, comments);
        commentList.setAdapter(adapter);
        popupWindow = new MenuPopup(this);
    }

    @Override
    public void onClick(View v) {
        if (v == titleText2) {
            // Anchored at the top edge with no offset, using the top container from the base
            // class.
            popupWindow.showAtLocation(topContainer, Gravity.TOP, 0, 0);
        }
    }
}
