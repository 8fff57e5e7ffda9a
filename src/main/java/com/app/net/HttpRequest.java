/*
 * Wraps one server call, described by an InterfaceIds entry (its URL and REMARK), together with
 * key-value parameters and optional file parameters. doGet, doPost and doSharedGet run the call
 * synchronously and return the whole response body as a single string with line breaks removed.
 * They return null on any failure. doGet and doPost build a fresh client each time, while
 * doSharedGet reuses one static client. The submit way is only stored and handed back through its
 * getter, so callers must pick which method to invoke themselves.
 */
package com.app.net;

import android.graphics.Bitmap;

import com.app.log.BitmapDecoder;
import com.app.log.Logger;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpStatus;
import cz.msebera.android.httpclient.StatusLine;
import cz.msebera.android.httpclient.client.ClientProtocolException;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.conn.ConnectTimeoutException;
import cz.msebera.android.httpclient.entity.mime.MultipartEntityBuilder;
import cz.msebera.android.httpclient.entity.mime.content.FileBody;
import cz.msebera.android.httpclient.entity.mime.content.StringBody;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.params.CoreConnectionPNames;
import cz.msebera.android.httpclient.protocol.HTTP;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {

	public static final String TAG = "NET"; 

	private InterfaceIds mIfId;
	private LinkedHashMap<String, Object> mKeyParams;
	private LinkedHashMap<String, File> mFileParams;

	public enum WAY { POST, GET ,SHAREDGET}

	/**
	 * Defaults to POST; nothing in this class reads the field except getSubmitWay.
	 */
	private WAY mSubmitWay = WAY.POST; 


	/**
	 * 构造函数
	 * */
	public HttpRequest(InterfaceIds interfaceId, LinkedHashMap<String, Object> keyParams) {
		// keyParams may be null here; the request methods then simply send no parameters.
		this.mIfId = interfaceId;
		this.mKeyParams = keyParams;
		Logger.log(TAG, "Request:: " + interfaceId.REMARK);
	}

	/**
	 * Either map may be null, but not both. File parameters are sent only by doPost.
	 */
	public HttpRequest(InterfaceIds interfaceId, LinkedHashMap<String, Object> keyParams, LinkedHashMap<String, File> fileParams) {
		this.mIfId = interfaceId;
		this.mKeyParams = keyParams; 
		this.mFileParams = fileParams;
		if(null == mKeyParams && null == mFileParams){
			throw new NullPointerException("NetRequest params K-V and FILE cannot be null at the same time.");
		}
		Logger.log(TAG, "Request:: " + interfaceId.REMARK);
	} 

	/**
	 * Builds an error JSON with c set to 1, the message in m and an empty o. The message is
	 * inserted without escaping, so it must not contain double quotes.
	 */
	private String errJson(String msg){
		return "{\"c\": 1,\"m\":\""+msg+"\",\"o\": \"\"}";
	}

	public String doGet(){

		BufferedReader br = null;
		Logger.log(TAG, "--- doGet : " + mIfId.URL);

		try{
			HttpClient httpClient = new DefaultHttpClient();

			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, NetConst.TIMEOUT_CONNECTION);//连接超时
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, NetConst.TIMEOUT_READ);//读取超时

			// Query building, for example: with params {typeid=5, page=1} the builder holds URL +
			// "?typeid=5&page=1&" before the last character is trimmed.
			StringBuilder sb = new StringBuilder(mIfId.URL);
			sb.append("?");
			if(mKeyParams != null && !mKeyParams.isEmpty()){
				for(Map.Entry<String, Object> entry : mKeyParams.entrySet()){
					String k = entry.getKey();
					String v = entry.getValue()==null?"":entry.getValue().toString();
					Logger.log(TAG, "Param: K="+k);
					// URLEncoder turns spaces into '+'. A null value is sent as an empty value,
					// e.g. "page=".
					sb.append(URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8"));
					sb.append("&"); 
				} 
			}
			String url = null;
			if (mKeyParams != null && !mKeyParams.isEmpty()) {
				// Both branches drop the last character: the trailing '&' when parameters exist,
				// or the lone '?' when there are none, which leaves the bare URL.
				url = sb.toString().substring(0, sb.length()-1);
			} else {
				url = sb.toString().substring(0, sb.length()-1);
			}
			Logger.log(TAG, "Request: " + mIfId.URL); 

			HttpGet get = new HttpGet();
			get.setURI(new URI(url)); 
			HttpResponse hResp = httpClient.execute(get); 
			// No charset is given, so the body is decoded with the platform default. The readLine
			// loop below discards line separators.
			br = new BufferedReader(new InputStreamReader(hResp.getEntity().getContent())); //读取响应结果 

			StringBuffer sbuff = new StringBuffer(""); 
			String line = "";
			while ((line = br.readLine()) != null) {
				sbuff.append(line);
			} 
			return sbuff.toString();

		} catch (ConnectTimeoutException e) {
			errJson("请求超时，请稍后重试。");
			e.printStackTrace();
		} catch (Exception e) {
			errJson("发生未知错误。");
			e.printStackTrace();
		} finally{
			if(br != null){
				try { br.close(); } 
				catch (IOException e) {
					errJson("发生未知错误。");
					e.printStackTrace();
				}
			}
		}

		// Reached only after an exception, so callers must handle a null result.
		return null;
	}

	public String doPost(){

		BufferedReader br = null;
		Logger.log(TAG, "--- doPost : " + mIfId.URL);

		try {
			HttpClient httpClient = new DefaultHttpClient();

			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, NetConst.TIMEOUT_CONNECTION);//连接超时
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, NetConst.TIMEOUT_READ);//读取超时
			HttpPost post = new HttpPost();
			post.setURI(new URI(mIfId.URL)); //设置请求地址 

			// The body is always multipart, even with no file parameters. Each string part is
			// encoded as UTF-8.
			MultipartEntityBuilder builder = MultipartEntityBuilder.create() ; 
			if(mKeyParams != null && !mKeyParams.isEmpty()){
				for(Map.Entry<String, Object> entry : mKeyParams.entrySet()){
					String k = entry.getKey();
					String v = entry.getValue()==null?"":entry.getValue().toString();
					Logger.log(TAG, "Param: K="+k);
					builder.addPart(k, new StringBody(v,Charset.forName(HTTP.UTF_8)));
				} 
			}


			if(mFileParams != null && !mFileParams.isEmpty()){ //文件参数 
				for(Map.Entry<String,File> entry : mFileParams.entrySet()){
					File file = entry.getValue();
					// A missing file is logged and left out, and the request is still sent without
					// it. A null File value throws inside the try, and the method then returns
					// null.
					if(file.exists()){
						Logger.log(TAG, "Param: File="+file.getAbsolutePath());
						builder.addPart(entry.getKey(), new FileBody(entry.getValue()));
					}else{
						Logger.log(TAG, "Direct file is NOT exist! File="+file.getAbsolutePath());
					}
				}
			}

			post.setEntity(builder.build());
			HttpResponse hResp = httpClient.execute(post); //执行POST方法 
			br = new BufferedReader(new InputStreamReader(hResp.getEntity().getContent())); //读取响应结果
			StringBuffer sb_ret = new StringBuffer(""); 
			String line = "";
			while ((line = br.readLine()) != null) {
				sb_ret.append(line);
			} 

			return sb_ret.toString();

		} catch (ConnectTimeoutException e) {
			errJson("请求超时，请稍后重试。");
			e.printStackTrace(); 
		} catch (Exception e) {
			errJson("发生未知错误。");
			e.printStackTrace();
		} finally{
			if(br != null){
				try { br.close(); } 
				catch (IOException e) {
					errJson("发生未知错误。");
					e.printStackTrace();
				}
			}
		}

		return null;
	}
	

	
	/**
	 * Static, so it is created lazily on the first doSharedGet and then reused by every later call
	 * from any HttpRequest instance. doGet and doPost do not touch it.
	 */
	static HttpClient sharedClient;
	public String doSharedGet(){

		BufferedReader br = null;
		Logger.log(TAG, "--- doGet : " + mIfId.URL);

		try{
			if (null==sharedClient) {
				sharedClient = new DefaultHttpClient();		
			}
			

			// The timeouts are reapplied on each call even though the client persists.
			sharedClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, NetConst.TIMEOUT_CONNECTION);//连接超时
			sharedClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, NetConst.TIMEOUT_READ);//读取超时

			StringBuilder sb = new StringBuilder(mIfId.URL);
			sb.append("?");
			if(mKeyParams != null && !mKeyParams.isEmpty()){
				for(Map.Entry<String, Object> entry : mKeyParams.entrySet()){
					String k = entry.getKey();
					String v = entry.getValue()==null?"":entry.getValue().toString();
					Logger.log(TAG, "Param: K="+k);
					sb.append(URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8"));
					sb.append("&"); 
				} 
			}
			String url = null;
			if (mKeyParams != null && !mKeyParams.isEmpty()) {
				url = sb.toString().substring(0, sb.length()-1);
			} else {
				url = sb.toString().substring(0, sb.length()-1);
			}
			Logger.log(TAG, "Request: " + mIfId.URL); 

			HttpGet get = new HttpGet();
			get.setURI(new URI(url)); 
			HttpResponse hResp = sharedClient.execute(get); 
			br = new BufferedReader(new InputStreamReader(hResp.getEntity().getContent())); //读取响应结果 

			StringBuffer sbuff = new StringBuffer(""); 
			String line = "";
			while ((line = br.readLine()) != null) {
				sbuff.append(line);
			} 
			return sbuff.toString();

		} catch (ConnectTimeoutException e) {
			errJson("请求超时，请稍后重试。");
			e.printStackTrace();
		} catch (Exception e) {
			errJson("发生未知错误。");
			e.printStackTrace();
		} finally{
			if(br != null){
				try { br.close(); } 
				catch (IOException e) {
					errJson("发生未知错误。");
					e.printStackTrace();
				}
			}
		}

		return null;
	}
	
	



	/**
	 * Ignores mIfId and the parameter maps: it sends a body-less POST to the given url. Only a 200
	 * response is decoded through BitmapDecoder. Any other status or any IO failure yields null.
	 */
	public Bitmap doPost4Bitmap(String url) {
		DefaultHttpClient hc = null;
		InputStream is = null;
		hc = new DefaultHttpClient();
		hc.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, NetConst.TIMEOUT_CONNECTION);
		hc.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, NetConst.TIMEOUT_READ);
		HttpPost hp = new HttpPost();
		try {
			// A malformed url is only printed here. Execution goes on to execute with whatever URI
			// the post holds.
			hp.setURI(new URI(url));
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		HttpResponse hResp;
		try {
			hResp = hc.execute(hp);
			StatusLine sl = hResp.getStatusLine();
			int code = sl.getStatusCode();
			if (code == HttpStatus.SC_OK) {
				HttpEntity entity = hResp.getEntity();
				is = entity.getContent();
				return BitmapDecoder.getInstance().decodeStream(is);
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}


	public InterfaceIds getIfId(){
		return mIfId;
	}

	/**
	 * Returns the stored map itself, so changes made by the caller affect later sends of this
	 * request.
	 */
	public LinkedHashMap<String, Object> getKeyParams() {
		return mKeyParams;
	}

	public WAY getSubmitWay(){
		return mSubmitWay;
	}

	/**
	 * Only records the value; no request method checks it.
	 */
	public void setSubmitWay(WAY way){ 
		mSubmitWay = way;
	} 

}
