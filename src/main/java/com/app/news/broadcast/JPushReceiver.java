/*
 * Handles JPush broadcasts. Every incoming intent has its extras turned into text by dumpExtras
 * for a debug log. When the action is a tapped notification, buildNewsItem turns the same extras
 * into a NewsDetail, which is handed to NewDetailActivity. The news id and type id come from the
 * JSON string in EXTRA_EXTRA, and the title comes from the notification title extra.
 */
package com.app.news.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.app.model.NewsDetail;
import com.app.news.activity.NewDetailActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";

	/**
	 * If the extra JSON cannot be parsed, the error is logged and none of the setters below run,
	 * so even the title stays unset because it is assigned after the JSON steps. optString gives
	 * "" for a missing key: a payload without "type_id" yields an empty type id.
	 */
	private NewsDetail buildNewsItem(Bundle bundle) {
		NewsDetail newsItem = new NewsDetail();
		try {
			JSONObject rootObj = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
			newsItem.setId(rootObj.optString("news_id"));
			newsItem.setTypeid(rootObj.optString("type_id"));
			newsItem.setLitpic(""); // a push names no picture, and the collected list needs one

			newsItem.setTitle(bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
		} catch (JSONException e) {
			Log.e(TAG, "Get message extra JSON error!");
		}

		return newsItem;
	}

	// 将所有的 intent extra 数据拼接为字符串
	private static String dumpExtras(Bundle bundle) {
		// Each key is read with the type it carries: the notification id as an int, connection
		// change as a boolean, and all others as strings. The extra JSON is expanded so each entry
		// gets its own line; {"news_id":"5"} adds "key:<extra key>, value: [news_id - 5]".
		StringBuilder builder = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
				builder.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
				builder.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
				// An empty extra string is skipped with an info log instead of being parsed.
				if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
					Log.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						String jsonKey = it.next();
						builder.append("\nkey:" + key + ", value: [" + jsonKey + " - " + json.optString(jsonKey)
								+ "]");
					}
				} catch (JSONException e) {
					Log.e(TAG, "Get message extra JSON error!");
				}

			} else {
				builder.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return builder.toString();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		dumpExtras(bundle);
		Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: "
				+ dumpExtras(bundle));

		// Only a tapped notification opens a screen; other actions stop after the log.
		if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

			Intent detailIntent = new Intent(context, NewDetailActivity.class);
			detailIntent.putExtra("newdetail", buildNewsItem(bundle));

			// NEW_TASK is needed because a receiver's context is not an activity. CLEAR_TOP
			// removes activities above an existing NewDetailActivity in that task.
			detailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(detailIntent);
		}
	}
}
