/*
 * Shares a title, a link and an image address through ShareSDK, either with the one-key share
 * dialog or directly to the Wechat or WechatMoments platform. The setters have to be called before
 * a share method, because title, url and imageUrl are read at share time. Every listener callback,
 * whether success, error or cancel, calls selectNextPlatform, which looks up platforms at
 * currentIndex.
 */
package com.app.news.manager;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wechat.utils.WechatHelper;

import com.app.jrhb.news.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareController {
    String title = "";
    String url = "";

    int clickCount=0;

    public ShareController(final Context context) {
        platforms=new ArrayList<>();
    }

    String imageUrl="";

    // Looks up the platform at the current index; nothing is shared from here.
    public void selectNextPlatform(final Context context) {
        if(currentIndex<platforms.size()){
            String platform=platforms.get(currentIndex);
        }
    }
    /**
     * The title is also used as the share text. show is passed to setSilent exactly as given. With
     * a null platform no platform is preset on the dialog.
     */
    public void shareByOneKey(final Context context,String platform,boolean show){
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(title);
        oks.setImageUrl(imageUrl);
        oks.setUrl(url);
        oks.setSilent(show);
        if(platform!=null) {
            oks.setPlatform(platform);
        }
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onError(Platform sharePlatform, int action, Throwable throwable) {
                throwable.printStackTrace();
                selectNextPlatform(context);
            }

            @Override
            public void onComplete(Platform sharePlatform, int action, HashMap<String, Object> result) {
                selectNextPlatform(context);

            }

            @Override
            public void onCancel(Platform sharePlatform, int action) {
                selectNextPlatform(context);
            }
        });
        oks.show(context);
    }
    public void setImageUrl(String imageUrl){
        this.imageUrl=imageUrl;
    }

    int currentIndex=0;

    ArrayList<String> platforms;

    /**
     * true shares to Wechat and false to WechatMoments. The picture is the bundled logo_image
     * bitmap, not imageUrl. The listener is attached to the platform before share so that its
     * callbacks arrive.
     */
    public void shareToWechat(boolean wechat,final Context context){
        WechatHelper.ShareParams sp;
        if(wechat){
            sp=new Wechat.ShareParams();

        }else{
            sp=new WechatMoments.ShareParams();

        }
        sp.title = title;
        // logo_image has to resolve to a BitmapDrawable, or this cast throws.
        BitmapDrawable bd=(BitmapDrawable)context.getResources().getDrawable(R.drawable.logo_image);
        sp.imageData=bd.getBitmap();
        sp.text = title;
        sp.url = url;
        sp.setShareType(4);
        Platform plat;
        if(wechat){
            plat=ShareSDK.getPlatform(Wechat.NAME);
        }else{
            plat=ShareSDK.getPlatform(WechatMoments.NAME
            );
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform sharePlatform, int action, Throwable throwable) {
                throwable.printStackTrace();
                selectNextPlatform(context);
            }

            @Override
            public void onComplete(Platform sharePlatform, int action, HashMap<String, Object> result) {
                selectNextPlatform(context);

            }

            @Override
            public void onCancel(Platform sharePlatform, int action) {
                selectNextPlatform(context);
            }
        });
        plat.share(sp);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
