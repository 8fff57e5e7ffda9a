/*
 * Turns each API call into an HttpRequest tied to an InterfaceIds entry and runs it as an
 * ExecutedTask on a shared six-thread pool. The background step sends the request by its submit
 * way (GET, POST or SHAREDGET) and parses the reply through JsonParser. The main-thread step hands
 * the NetResult to the NetCallBack given to the constructor, tagged with the entry's numeric
 * IF_ID. Picture upload goes through UploadPicTask and its own listener instead. The two static
 * post helpers block the calling thread and bypass this path.
 */
package com.app.net;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.app.log.Logger;
import com.app.log.StringUtil;
import com.app.model.UserInfo;
import com.app.net.HttpRequest.WAY;
import com.app.net.UploadPicTask.OnUploadPicListener;
import com.app.news.manager.DataManager;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpTask implements HttpIF, NetParams {
	public static final String TAG = HttpTask.class.getSimpleName();
	/**
	 * Set only by the constructor and read in every onPostExecute, so it must be non-null before
	 * any request is started.
	 */
	NetCallBack mNetCallBack;
	/**
	 * Static, so it is shared by all HttpTask instances. Each ExecutedTask constructor adds one,
	 * so the value the start methods return counts every task built so far in the process, not
	 * just this instance's.
	 */
	static int sRequestId;
	/**
	 * The pool is fixed at six threads and shared by all instances, so at most six requests run at
	 * once and later ones wait in its queue.
	 */
	public static ExecutorService executorService = Executors.newFixedThreadPool(6);
	/**
	 * 登录
	 */
	@Override
	public void login(String phone, String pwd) {
		// Login is the only call here sent with POST; most others use startGetTask.
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("phone", phone);
		kv.put("pwd", pwd);
		startPostTask(InterfaceIds.USR_LOGIN, kv);
	};
	/**
	 * 注册
	 */
	@Override
	public void register(String mobile, String code, String password,String secondPassword) {
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("phone", mobile);
		kv.put("code", code);
		kv.put("pwd", password);
		kv.put("second_pwd", secondPassword);
		// Register uses the SHAREDGET way, handled by HttpRequest.doSharedGet, as do
		// updateUserMobile, getBackPassword and sendcode.
		startSharedGetTask(InterfaceIds.USR_REGISTER, kv);
	};
	/**
	 * weather
	 */
	@Override
	public void weather() {
		// Passes null rather than an empty map for a call with no parameters, as getIndexPptList
		// does.
		startGetTask(InterfaceIds.GETWEATHER, null);
	}

	/**
     * 上传图片
     */
	@Override
	public void uploadPic(String userId, String imgStream,
			OnUploadPicListener listener) {
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("img_stream", imgStream);
		kv.put("user_id", userId);
		kv.put("img_format", ".jpg");
		// Upload skips ExecutedTask: the result goes to the listener, not mNetCallBack, and
		// AsyncTask.execute uses the default executor, not the six-thread pool.
		UploadPicTask uploadTask = new UploadPicTask(listener);
		uploadTask.execute(kv);
	}
	
    /**
     * 获取文章列表
     */
	@Override
	public void getArchivesList(String typeid,String page) {
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("typeid", typeid);
		kv.put("page", page);
		startGetTask(InterfaceIds.GETARCHIVESLIST, kv);
	}
	
	/**
     * 获取文章列表
     */
	@Override
	public void getNewsList(String page) {
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("page", page);
		// The page number travels as a String and is put into the map unchanged.
		startGetTask(InterfaceIds.GETNEWSLIST, kv);
	}
	
	/**
     * 获取首页新闻bar
     */
	@Override
	public void getIndexPptList() {
		startGetTask(InterfaceIds.GETINDEXPPTLIST, null);
	}
	
	/**
     * 获取新闻bar
     */
	@Override
	public void getPptList(String typeid) {
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("typeid", typeid);
		startGetTask(InterfaceIds.GETPPTLIST, kv);
	}
	
	/**
     * 根据关键字获取文章列表
     */
	@Override
	public void getArchivesListByKeywords(String keywords,String page) {
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("keywords", keywords);
		kv.put("page", page);
		startGetTask(InterfaceIds.GETARCHIVESLISTBYKEYWORDS, kv);
	}
	
	
	
	/**
     * 获取文章详情
     */
	@Override
	public void getArchive(String typeid,String id) {
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("typeid", typeid);
		kv.put("id", id);
		startGetTask(InterfaceIds.GETARCHIVE, kv);
	}
	
	/**
     * 意见反馈
     */
	@Override
	public void pubComment(String uid, String content,String email) {
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("user_id", uid);
		kv.put("content", content);
		kv.put("email", email);
		startGetTask(InterfaceIds.PUBCOMMENT, kv);
	}
	
	@Override
	public void updateUserEmail(String email) {
		// No null check here, unlike baoliao, so a user must already be stored in DataManager or
		// getMid throws. The same holds for the other update methods.
		UserInfo userInfo = DataManager.instance.getUser();
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("user_id", userInfo.getMid());
		kv.put("email", email);
		startGetTask(InterfaceIds.UPDATEUSEREMAIL, kv);
	}

	@Override
	public void updateUserNickname(String nickname) {
		UserInfo userInfo = DataManager.instance.getUser();
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("user_id", userInfo.getMid());
		kv.put("nickname", nickname);
		startGetTask(InterfaceIds.UPDATEUSERNICKNAME, kv);
	}

	@Override
	public void updateUserSex(String sex) {
		UserInfo userInfo = DataManager.instance.getUser();
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("user_id", userInfo.getMid());
		kv.put("sex", sex);
		startGetTask(InterfaceIds.UPDATEUSERSEX, kv);
	}
	
	@Override
	public void updateUserMobile(String mobile,String code) {
		UserInfo userInfo = DataManager.instance.getUser();
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("user_id", userInfo.getMid());
		kv.put("mobile", mobile);
		kv.put("code", code);
		startSharedGetTask(InterfaceIds.UPDATEUSERMOBILE, kv);
	}
	
	/**
	 * 找回密码
	 */
	@Override
	public void getBackPassword(String phone, String code,String newpwd) {
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("mobile", phone);
		kv.put("code", code);
		kv.put("newpass", newpwd);
		startSharedGetTask(InterfaceIds.GETBACKPASSWORD, kv);
	}
	
	/**
	 * 发送短信验证码
	 */
	@Override
	public void sendcode(String phone) {
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("phone", phone);
		startSharedGetTask(InterfaceIds.SENDCODE, kv);
	}
	
	@Override
	public void appLogin(String openid,String socialName,String socialType,String socialPortrait) {
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("openid", openid);
		kv.put("user_name", socialName);
		kv.put("user_from", socialType);
		kv.put("user_avatar", socialPortrait);
		startGetTask(InterfaceIds.APPLOGIN, kv);
	}
	
	@Override
	public void updateUserBirthday(String birthday) {
		UserInfo userInfo = DataManager.instance.getUser();
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		kv.put("user_id", userInfo.getMid());
		kv.put("birthday", birthday);
		startGetTask(InterfaceIds.UPDATEUSERBIRTHDAY, kv);
	}
	
	@Override
	public void baoliao(String author,
			String mobile,
			String address,
			String title,
			String content,String imgpath) {
		UserInfo userInfo = DataManager.instance.getUser();
		LinkedHashMap<String, Object> kv = new LinkedHashMap<String, Object>();
		// With no stored user, the report is sent without a user_id key rather than failing.
		if(userInfo!=null){
			kv.put("user_id", userInfo.getMid());
		}
		kv.put("user_name", author);
		kv.put("phone", mobile);
		kv.put("address", address);
		kv.put("title", title);
		kv.put("content", content);
		// Stays null for an empty path, so the request carries no file. A non-empty path is
		// wrapped in a File without checking that it exists.
		LinkedHashMap<String, File> filekv = null;
		if(!StringUtil.isEmpty(imgpath)){
			filekv = new LinkedHashMap<String, File>();
			filekv.put("img", new File(imgpath));
		}
		// No setSubmitWay call follows, so the way used is whatever HttpRequest's three-argument
		// constructor sets.
		startTask(InterfaceIds.BAOLIAO, kv,filekv);
	}

	/****************************** request ******************************/
	/**
	 * @return 返回当前 请求的id
	 */
	private synchronized int startTask(InterfaceIds interfaceId, LinkedHashMap<String, Object> kv) {
		return startTask(interfaceId, kv, null);
	}

	
	/**
	 * Synchronized on this instance. The returned id is read after the ExecutedTask constructor
	 * has already incremented the counter.
	 */
	private synchronized int startTask(InterfaceIds interfaceId, LinkedHashMap<String, Object> kv,
			LinkedHashMap<String, File> kv_file) {
		HttpRequest httpRequest = new HttpRequest(interfaceId, kv, kv_file);
		new ExecutedTask(httpRequest).executeOnExecutor(executorService);
		return sRequestId;
	}
	/**
	 * get方式请求网络
	 */
	private synchronized int startGetTask(InterfaceIds interfaceId,
			LinkedHashMap<String, Object> kv) {
		HttpRequest httpRequest = new HttpRequest(interfaceId, kv);
		// The way must be set before the task is executed, because doInBackground reads it to
		// choose the send method.
		httpRequest.setSubmitWay(WAY.GET);
		new ExecutedTask(httpRequest).executeOnExecutor(executorService);
		return sRequestId;
	}
	
	/**
	 * post方式请求网络
	 */
	private synchronized int startPostTask(InterfaceIds interfaceId,
			LinkedHashMap<String, Object> kv) {
		HttpRequest httpRequest = new HttpRequest(interfaceId, kv);
		httpRequest.setSubmitWay(WAY.POST);
		new ExecutedTask(httpRequest).executeOnExecutor(executorService);
		return sRequestId;
	}
	
	private synchronized int startSharedGetTask(InterfaceIds interfaceId,
			LinkedHashMap<String, Object> kv) {
		HttpRequest httpRequest = new HttpRequest(interfaceId, kv);
		httpRequest.setSubmitWay(WAY.SHAREDGET);
		new ExecutedTask(httpRequest).executeOnExecutor(executorService);
		return sRequestId;
	}
	
	/**
	 * The callback receives the results of every request this instance starts.
	 */
	public HttpTask(NetCallBack callback) {
		this.mNetCallBack = callback;
	}
    
	/**
	 * 通用的HTTP请求，POST
	 */
	public static String post(String path,String entity) throws IOException {
		Logger.info(path);
		URL url = new URL(path);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setRequestMethod("POST");
		conn.setDoInput(true);
        conn.setDoOutput(true); 
        conn.setRequestProperty("Content-Type", "text/html;charset=utf-8");
        // Content-Length counts bytes, not characters: "中文" is 2 characters but 6 UTF-8 bytes.
        byte[] body = entity.getBytes("UTF-8");
        // 设置请求内容的长度  
        conn.setRequestProperty("Content-Length", body.length+"");
        
        // The body is written and closed before the response code is read, which is the point
        // where the request is actually sent.
        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
        out.write(body);
        out.flush();
        out.close();
        try {
            // 读取请求返回结果  
	        int resCode = conn.getResponseCode();  
	        if (resCode == HttpURLConnection.HTTP_OK) {  
	            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));  
	            String line = null;  
	            StringBuilder content = new StringBuilder();  
	            // readLine drops line endings, so a reply of "a\nb" comes back as "ab".
	            while ((line = reader.readLine()) != null) {  
	            	content.append(line);
	            }  
	            reader.close();  
	            return content.toString();  
	        } else {  
	            // Any status other than 200 becomes an exception, e.g. a 404 gives "network
	            // error:404". The finally block still disconnects.
	            throw new IOException("network error:" + conn.getResponseCode());
	        }  
        } finally {
        	conn.disconnect();
		}
    }
	/**
	 * Sends params as a form-encoded body. Every exception is printed and swallowed, so the caller
	 * gets an empty string, or whatever was read before the failure, never an exception.
	 */
	static public String post(String uri,
			List<NameValuePair> params){
		String uploadResult = "";
		try{
			UrlEncodedFormEntity reqEntity = new UrlEncodedFormEntity(params);
			HttpPost httpPost = new HttpPost(uri);
			httpPost.setEntity(reqEntity);
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpResponse response = httpClient.execute(httpPost);
			InputStream resultInputStream =  response.getEntity().getContent();
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(resultInputStream));
			String line = "";
			while( (line = bufferedReader.readLine()) != null){
				// Lines are joined without separators, the same way as in the other post method.
				uploadResult += line; 
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return uploadResult;
	}
	/****************************** inner class ******************************/
	class ExecutedTask extends AsyncTask<Void, Integer, NetResult> {

		private HttpRequest mRequest;

		@Override
		protected NetResult doInBackground(Void... obs) {
			String ret = null;
			WAY submitWay = mRequest.getSubmitWay();
			// If the way matches none of the three branches, ret stays null and the empty-text
			// branch below reports a failure.
			if(submitWay==WAY.GET){
				ret = mRequest.doGet();
			} else if(submitWay==WAY.POST){
				ret = mRequest.doPost();
			} else  if(submitWay==WAY.SHAREDGET){
				ret = mRequest.doSharedGet();
			}
			Logger.debug(HttpTask.TAG, "Return STRING= " + ret);
			NetResult retObj;
			// Null or empty text never reaches JsonParser. It becomes CODE_NET_FAILED with the
			// server error message.
			if (TextUtils.isEmpty(ret)) {
				retObj = new NetResult();
				retObj.setResultCode(NetConst.CODE_NET_FAILED);
				retObj.setErrMsg(NetConst.ERR_MSG_SERVER_ERR);
			} else {
				// Picks the parser named by the request's InterfaceIds.PARSE_METHOD, which also
				// sets the result code from the reply.
				retObj = JsonParser.parseJson(mRequest, ret);
			}
			return retObj;
		}

		public ExecutedTask(HttpRequest request) {
			mRequest = request;
			// Runs on the thread that calls a start method, not in the background.
			HttpTask.sRequestId++;
		}

		@Override
		protected void onPostExecute(NetResult result) {
			// Only code 0 counts as success. Every other code, including non-zero server codes
			// from the reply's "c" field, goes to onRequestError.
			if (result.getResultCode() == NetConst.CODE_NET_SUCCESS) {
				mNetCallBack.onRequestSuccess(mRequest.getIfId().IF_ID, result);
			} else {
				mNetCallBack.onRequestError(mRequest.getIfId().IF_ID, result);
			}
		}

	}

}
