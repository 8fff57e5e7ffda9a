/*
 * Keyword search over news articles, loaded page by page into a pull-to-refresh list. The search
 * bar from createTopView requests page 1 when the keyboard's search action fires; pull-down
 * reloads page 1 and pull-up fetches currentPage. onRequestSuccess clears the list for page 1,
 * appends the results, and either advances currentPage and enables pull-up, or leaves only
 * pull-down once the last page is reached. The refreshing and loadingMore flags block repeat pulls
 * while a request is pending, and both the success and error handlers clear them. Opened items are
 * stored through DataBaseManager and marked with isRead "2".
 */
package com.app.news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.log.StringUtil;
import com.app.model.NewsDetail;
import com.app.net.InterfaceIds;
import com.app.net.NetResult;
import com.app.net.controller.NewDetailController;
import com.app.jrhb.news.R;
import com.app.news.adapter.NewsImageAdapter;
import com.app.news.database.DataBaseManager;
import com.app.ui.activities.NavHeadBaseActivity;
import com.app.ui.views.EditTextDelete;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchActivity extends NavHeadBaseActivity implements OnRefreshListener2<ScrollView> {
    
	ListView listView;
	TextView cancelView;
	EditTextDelete searchEdit;
    TextView emptyView;
    
    PullToRefreshScrollView refreshLayout;
    
	DataBaseManager dbManager;
	
	NewsImageAdapter newsAdapter;
	
	NewDetailController detailController;
    
	ArrayList <NewsDetail> newsItems;
	
	/**
	 * totalPage comes from the last response's page info; currentPage is the page the next request
	 * asks for, and it advances only after a successful response that is not the last page.
	 */
	int totalPage = 0;
    int currentPage = 1;
    
    String keyword;
    
	/**
	 * True while a pull-down or pull-up request is pending; each guard stops the same gesture from
	 * sending a second request, and the response handlers reset it.
	 */
	boolean refreshing = false;
    boolean loadingMore = false;
    
	@Override
	protected View createTopView(LayoutInflater inflater, ViewGroup parent) {
		
		View searchBar = inflater.inflate(R.layout.search_bar,parent, false);
		cancelView = (TextView)searchBar.findViewById(R.id.cancelView);
		searchEdit = (EditTextDelete)searchBar.findViewById(R.id.searchEdit);

		cancelView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBackClick();
			}
		});
		searchEdit.initViews();
		searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		searchEdit.setTextSize(14);
		searchEdit.setHint("搜索");
		searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			// Called when "search" key clicked
			@Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                	// The text is trimmed, so input made only of spaces counts as empty and shows
                	// the toast instead of searching; this path does not set the refreshing flag.
                	keyword = searchEdit.getText().trim();
                	if(StringUtil.isEmpty(keyword)) {
                    	showToast("内容" + getString(R.string.content_enable_null));
                    } else {
                    	hideKeyboard();
                    	showLoading();
                    	// a new search starts again from the first page
                    	currentPage = 1;
                    	detailController.getArchivesListByKeywords(keyword,String.valueOf(currentPage));
                    }
                    handled = true;
                }
                return handled;
            }
        });
		return searchBar;
	}
	
	@Override
	protected View createBottomView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		headerView = inflater.inflate(R.layout.search, parent,false);
		onInitView();
		onInitData();
		onInitListener();
		return headerView;
	}

	@Override
	public void onInitView() {
		super.onInitView();
		refreshLayout = (PullToRefreshScrollView)headerView.findViewById(R.id.refreshLayout);
		listView = (ListView)headerView.findViewById(R.id.listView);
        emptyView = (TextView)headerView.findViewById(R.id.emptyView);
	}

	// pull down: reload from the first page
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		// A pull while a refresh is pending is ignored; the response clears the list because
		// currentPage is back to 1.
		if(!refreshing){
			refreshing = true;
			currentPage = 1;
			detailController.getArchivesListByKeywords(keyword,String.valueOf(currentPage));
		}
	}
	
	/**
	 * Each incoming item gets isRead "2" when dbManager.isCollected reports it and "1" otherwise;
	 * it is then appended to newsItems, and the adapter is given the whole list again.
	 */
	void appendNews(ArrayList <NewsDetail> dataList){
		for (int i = 0; i < dataList.size(); i++) {
			NewsDetail item = dataList.get(i);
			if(dbManager.isCollected(item)){
				item.setIsRead("2");
			}else{
				item.setIsRead("1");
			}
		}
		this.newsItems.addAll(dataList);
        newsAdapter.setItems(newsItems);
    }
		
	@Override
	public void onInitData() {
		super.onInitData();
		
		newsItems = new ArrayList<NewsDetail>();
		
		detailController = new NewDetailController(SearchActivity.this);
		newsAdapter = new NewsImageAdapter(SearchActivity.this,newsItems);
		
		listView.setAdapter(newsAdapter);
		
		dbManager	= DataBaseManager.getInstance(SearchActivity.this);
		
		// Pull-up starts disabled; onRequestSuccess switches to BOTH only when a response shows
		// more pages remain.
		refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		refreshLayout.setOnRefreshListener(this);
	}
	
    // pull up: load the next page
    @Override
    public void onPullUpToRefresh(
            PullToRefreshBase<ScrollView> refreshView) {
    	if(!loadingMore){
    		loadingMore = true;
    		// currentPage already points at the next page here, because the previous success
    		// incremented it.
    		detailController.getArchivesListByKeywords(keyword,String.valueOf(currentPage));
    	}
    }

	@Override
	public void onInitListener() {
		super.onInitListener();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				NewsDetail item = (NewsDetail)listView.getAdapter().getItem(position);
				
				Intent intent = new Intent(SearchActivity.this,NewDetailActivity.class);
				intent.putExtra("newdetail",item);
				
				// The item is saved with saveIfNotExists and marked "2" in memory, the same value
				// appendNews gives items that isCollected reports; the adapter is refreshed before
				// the detail screen opens.
				dbManager.saveIfNotExists(item);
				item.setIsRead("2");
				newsAdapter.setItems(newsItems);
				startActivity(intent);
			}
		});
	}
	
	public void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Hides the soft keyboard using searchEdit's window token, with no flags.
		imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
	}
	
	@Override
	public void onRequestError(int reqCode, NetResult result) {
		super.onRequestError(reqCode, result);
		if(reqCode == InterfaceIds.GETARCHIVESLISTBYKEYWORDS.IF_ID){
			if(refreshing){
				refreshLayout.onRefreshComplete();
				refreshing=false;
			}
			
			if(loadingMore){
				refreshLayout.onRefreshComplete();
				loadingMore=false;
			}
			
			// currentPage still equals the page just requested, since it moves only on success, so
			// the empty view appears only when a first-page request fails.
			if(currentPage == 1){
	    		emptyView.setVisibility(View.VISIBLE);
	    	}else{
	    		emptyView.setVisibility(View.GONE);
	    	}
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onRequestSuccess(int reqCode, NetResult result) {
		super.onRequestSuccess(reqCode, result);
		if(reqCode == InterfaceIds.GETARCHIVESLISTBYKEYWORDS.IF_ID){
    		// The result object must be a map with "page" (a map holding an Integer "totalPage")
    		// and "data" (a list of NewsDetail); any other shape fails these casts.
    		HashMap<String,Object> contentObject = (HashMap<String,Object>)result.getResultObject();
    		
			HashMap<String,Object> pageInfo = (HashMap<String,Object>)contentObject.get("page");
			totalPage = (Integer)pageInfo.get("totalPage");
			if(currentPage == 1){
				newsItems.clear();
			}
			
			ArrayList <NewsDetail> dataList = (ArrayList<NewsDetail>)contentObject.get("data");
			appendNews(dataList);
			
        	// Example with totalPage 3: page 1 loads and currentPage becomes 2 with mode BOTH;
        	// page 2 moves it to 3; page 3 meets 3 >= 3, so pull-up is turned off and currentPage
        	// stays 3.
        	if(currentPage>=totalPage){
        		refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        	}else{
        		refreshLayout.setMode(PullToRefreshBase.Mode.BOTH);
        		currentPage++;
        	}

        	// After a non-final page currentPage has moved past 1, so the empty view shows only
        	// for a first page that is also the last and returned no items, for example totalPage
        	// 0 with an empty list.
        	if(currentPage == 1 &&dataList.size()==0){
        		emptyView.setVisibility(View.VISIBLE);
        	}else{
        		emptyView.setVisibility(View.GONE);
        	}
        	
        	if(refreshing){
				refreshLayout.onRefreshComplete();
				refreshing=false;
			}
			
			if(loadingMore){
				refreshLayout.onRefreshComplete();
				loadingMore=false;
			}
		}
	}
}
