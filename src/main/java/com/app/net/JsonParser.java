/*
 * Turns reply text into a NetResult. parseJson takes the parser name from the request's
 * InterfaceIds entry and calls it by reflection. Each parser first reads the envelope with
 * outterParse: "c" is the status, "m" the message and "o" the payload. It then builds model
 * objects from the payload. JSON errors become failure results through makeErrorResult.
 */
package com.app.net;

import com.app.log.Logger;
import com.app.model.ContactInfo;
import com.app.model.NewsArchive;
import com.app.model.NewsDetail;
import com.app.model.UserInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser implements NetParams {
	/**
	 * Looks up a static method taking one String and invokes it with a null receiver. Exceptions
	 * the parser throws that are not JSONException, such as a NumberFormatException from
	 * outterParse, arrive wrapped, are printed here, and make this return null.
	 */
	private static NetResult call(String methodName, String ret) {
		try {
			Method method = JsonParser.class.getDeclaredMethod(methodName,
					new Class[] { String.class });
			return (NetResult) method.invoke(null,
					new Object[] { ret });
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Keeps the same result object but overwrites any status already set with CODE_NET_FAILED and
	 * the server error message.
	 */
	private static NetResult makeErrorResult(Exception e, NetResult result) {
		e.printStackTrace();
		result.setResultCode(NetConst.CODE_NET_FAILED);
		result.setErrMsg(NetConst.ERR_MSG_SERVER_ERR);
		return result;
	}
	public static NetResult parseJson(HttpRequest httpRequest, String ret) {
		NetResult retObj = call(httpRequest.getIfId().PARSE_METHOD, ret);
		Logger.debug("request.getIfId().PARSE_METHOD="
				+ httpRequest.getIfId().PARSE_METHOD);
		// Copies the request's key parameters onto the result before it is returned to HttpTask.
		retObj.setParams(httpRequest.getKeyParams());
		return retObj;
	}
	/**
	 * Example: {"c":"0","m":"ok","o":{...}} sets code 0 and message "ok" and returns the "o" text
	 * for reparsing. {"c":1,"m":"bad"} sets code 1 and returns null. A non-numeric "c" throws
	 * NumberFormatException, not JSONException.
	 */
	private static String outterParse(String json, NetResult result)
			throws JSONException {
		JSONObject obj = new JSONObject(json);
		result.setResultCode(Integer.valueOf(obj.getString(NetConst.RESULT)));
		if (result.getResultCode() != NetConst.CODE_NET_SUCCESS) {
			result.setErrMsg(obj.getString(NetConst.MSG));
			return null;
		}
		else{
			result.setErrMsg(obj.getString(NetConst.MSG));
		}
		// Reached only on success. A missing "o" here throws JSONException, so the whole result
		// becomes a failure.
		return obj.getString(NetConst.DATA);
	}
	/**
	 * Keeps only the envelope's status and message; any payload is ignored.
	 */
	private static NetResult registerParse(String ret){
		NetResult result = new NetResult();
		try {
			outterParse(ret, result);
		} catch (JSONException e) {
			result = makeErrorResult(e, result);
		}
		return result;
	}
	
	private static NetResult loginParse(String ret){
		NetResult result = new NetResult();
		try {
			String out = outterParse(ret, result);
			// Checks the code rather than a null payload. outterParse returns non-null exactly
			// when the code is 0.
			if(result.getResultCode() == NetConst.CODE_NET_SUCCESS){
				JSONObject outObj = new JSONObject(out);
				UserInfo user = new UserInfo();
				user.setEmail(outObj.optString("email"));
				user.setUname(outObj.optString("uname"));
				user.setNickname(outObj.optString("sex"));
				user.setFace(outObj.optString("face"));
				user.setUserid(outObj.optString("userid"));
				user.setMtype(outObj.optString("mtype"));
				user.setMid(outObj.optString("mid"));
				user.setMobile(outObj.optString("phone"));
				user.setRemark(outObj.optString("openid"));
				user.setLocation(outObj.optString("user_from"));
				user.setToken(outObj.optString("birthday"));
				result.setResultObject(user);
			}
		} catch (JSONException e) {
			result = makeErrorResult(e, result);
		}
		return result;
	}
	
	/**
	 * Uses getString, so a single missing key turns the whole result into a failure. The parsers
	 * that use optString fall back to "" instead.
	 */
	private static NetResult getWeather(String ret){
		NetResult result = new NetResult();
		try {
			String out = outterParse(ret, result);
			if(out != null){
				JSONObject outObj = new JSONObject(out);
				ContactInfo contact = new ContactInfo();
				contact.setName(outObj.getString("weather"));
				contact.setPhone(outObj.getString("templow"));
				contact.setAvatar(outObj.getString("temphigh"));
				contact.setCompany(outObj.getString("humidity"));
				contact.setWebsite(outObj.getString("quality"));
				contact.setAddress(outObj.getString("image"));
				result.setResultObject(contact);
			}
		} catch (JSONException e) {
			result = makeErrorResult(e, result);
		}
		return result;
	}
	private static NetResult publishMySeriesUploadParse(String ret) {
		NetResult result = new NetResult();
		try {
			String out = outterParse(ret, result);
			if(out != null){
				JSONObject outObj = new JSONObject(out);
				// optString yields "" when the key is absent, so a success can carry an empty
				// string.
				result.setResultObject(outObj.optString("origial_img"));
			}
		} catch (JSONException e) {
			result = makeErrorResult(e, result);
		}
		return result;
	}
	
	/**
	 * The payload must be a JSON array. The result object is a map whose "data" key holds the
	 * NewsDetail list and whose "page" key holds paging values.
	 */
	private static NetResult getArchivesList(String ret) {
		NetResult result = new NetResult();
		try {
			String out = outterParse(ret, result);
			if(out != null){
				JSONArray outArrObj = new JSONArray(out);
				ArrayList<NewsDetail> items = new ArrayList<NewsDetail>();
				if(outArrObj != null){
					for (int i = 0; i < outArrObj.length(); i++) {
						JSONObject jObj = outArrObj.optJSONObject(i);
						NewsDetail item = new NewsDetail();
						item.setId(jObj.optString("id"));
						item.setTypeid(jObj.optString("typeid"));
						item.setTitle(jObj.optString("title"));
						item.setLitpic(jObj.optString("litpic"));
						// litpic always goes first in the image list. For litpic "a.jpg" and
						// pic_arr ["b","c"], the list is a.jpg, b, c.
						item.addItem(jObj.optString("litpic"));
						if(jObj.has("pic_arr")){
							 JSONArray pic_arr = jObj.getJSONArray("pic_arr");
							 if(pic_arr.length()>0){
								 for (int j = 0; j < pic_arr.length(); j++) {
									 item.addItem(pic_arr.getString(j));
								   }
							 }
						}
						item.setDescription(jObj.optString("description"));
						items.add(item);
					}
				}
				// Paging sits in the top-level "e" object of the whole reply, not inside "o", so
				// the raw text is parsed again. If "e" is missing, the page map is empty.
				JSONObject pageJson = new JSONObject(ret).optJSONObject("e");
				HashMap<String,Object> pages = new HashMap<String, Object>();
				if(pageJson != null){
					pages.put("currentPage", pageJson.opt("currentPage"));
					pages.put("totalPage", pageJson.opt("totalPage"));
					pages.put("totalNum", pageJson.opt("totalNum"));
				}
				HashMap<String,Object> jsonContent = new HashMap<String, Object>();
				jsonContent.put("data", items);
				jsonContent.put("page", pages);
				result.setResultObject(jsonContent);
			}
		} catch (JSONException e) {
			result = makeErrorResult(e, result);
		}
		return result;
	}
	
	/**
	 * Reads one object from the payload. Missing fields become "" through optString.
	 */
	private static NetResult getArchive(String ret) {
		NetResult result = new NetResult();
		try {
			String out = outterParse(ret, result);
			if(out != null){
				JSONObject jObj = new JSONObject(out);
				NewsArchive archive = new NewsArchive();
				archive.setBody(jObj.optString("body"));
				archive.setTitle(jObj.optString("title"));
				archive.setPubdate(jObj.optString("pubdate"));
				archive.setSource(jObj.optString("source"));
				result.setResultObject(archive);
			}
		} catch (JSONException e) {
			result = makeErrorResult(e, result);
		}
		return result;
	}
}
