/*
 * Builds WeChat share messages: shareWeb sends a web link to a chat or to Moments, and
 * shareMinProgram sends a mini-program card to a chat. Each checks WeChat is installed first and
 * uses an app icon when no thumbnail bitmap is given. getBitmapAndShare loads a remote thumbnail
 * with Glide behind a waiting dialog, then calls shareWeb. getImageBytes downloads an image and
 * re-encodes it as JPEG at falling quality to approach IMAGE_SIZE, and getParamByUrl pulls one
 * query value from a link.
 */
package com.solviza.www.car.owner.utils.wxpay;

import android.androidlib.utils.BitmapUtils;
import android.androidlib.utils.LogUtil;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.WebShareBean;
import com.solviza.www.car.owner.view.DialogUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Desc 微信分享的工具类
 */
public class WxShareUtils {

    /**
     * Byte limit that getImageBytes tries to get its JPEG output under.
     */
    public static final int IMAGE_SIZE = 0x8000; // 32768

    /**
     * 分享的网页
     *
     *
     * @param context  activity M
     * @param url   分享链接 M
     * @param subTitle  分享标题
     * @param content   分享内容
     * @param thumBmp   缩略图
     * @param type      分享类型 1:分享好友 2：分享朋友圈
     */
    public static void shareWeb(Context context, String appId, String url, String subTitle,
                                String content, Bitmap thumBmp, int type) {
        // Type 3 shares nothing and returns before WeChat is even checked.
        if (3==type){
            return;
        }
        // Any exception from building or sending the message is caught and shown as a centered
        // error toast rather than thrown to the caller.
        try {
            //注册app
            IWXAPI spi = WXAPIFactory.createWXAPI(context, appId);
            //判断是否安装微信
            if (!spi.isWXAppInstalled()) {
                ToastUtils.showShort("您还没有安装微信");
                return;
            }
            WXWebpageObject wxWebpageObject = new WXWebpageObject();
            wxWebpageObject.webpageUrl = url;
            //构造WXMediaMessage
            WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);

            // Empty title or description are replaced with a default text so neither goes out
            // blank.
            if (TextUtils.isEmpty(subTitle)) {
                subTitle = "分享";
            }

            if (TextUtils.isEmpty(content)) {
                content = "分享";
            }

            msg.title = subTitle;
            msg.description = content;

            //添加缩略图
            if (thumBmp == null || "".equals(thumBmp)) {
                msg.setThumbImage(BitmapUtils.getBitmapFromResource(context, R.mipmap.ic_launcher));
            } else {
                msg.setThumbImage(thumBmp);
            }


            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage";
            req.message = msg;
            // Only type 1 goes to a chat; every other value except 3, such as 0 or 2, goes to
            // Moments.
            if (type == 1) {
                req.scene = SendMessageToWX.Req.WXSceneSession;//好友
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;//朋友圈
            }
            spi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showCenter("分享错误");
        }
    }

    public static void shareMinProgram(final Context context, final WebShareBean webShareBean, final Bitmap thumBmp){
        // webShareBean must be non-null, since it is dereferenced before any check.
        String url = webShareBean.getUrl();
        String subTitle = webShareBean.getTitle();
        String content = webShareBean.getSubTitle();

        if (TextUtils.isEmpty(subTitle)) {
            subTitle = "分享";
        }

        if (TextUtils.isEmpty(content)) {
            content = "分享";
        }
        String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI spi = WXAPIFactory.createWXAPI(context, appId);
        //判断是否安装微信
        if (!spi.isWXAppInstalled()) {
            ToastUtils.showShort("您还没有安装微信");
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        LogUtil.d("webUrl = " + url);
        miniProgramObj.webpageUrl = url;// 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        // "oil" selects one mini program and, below, the launcher icon; any other value, including
        // null, selects the other mini program and mail_icon.
        if ("oil".equals(webShareBean.getApplet())){
            miniProgramObj.userName = "YOUR_OIL_MINI_PROGRAM_ID";
        }else {
            miniProgramObj.userName = "YOUR_MALL_MINI_PROGRAM_ID";     // 小程序原始id
        }

        miniProgramObj.path = webShareBean.getPageUrl(); //小程序页面路径
        LogUtil.d("miniProgramObj====   " +GsonUtil.gsonString(miniProgramObj));
        LogUtil.d("webShareBean====   " +GsonUtil.gsonString(webShareBean));
        //小程序消息view对象
        WXMediaMessage msgObj = new WXMediaMessage(miniProgramObj);
        msgObj.title = subTitle;
        msgObj.description = content;
        //添加缩略图
        if (thumBmp == null || "".equals(thumBmp)) {
            if ("oil".equals(webShareBean.getApplet())){
                msgObj.setThumbImage(BitmapUtils.getBitmapFromResource(context, R.mipmap.ic_launcher));
            }else {
                msgObj.setThumbImage(BitmapUtils.getBitmapFromResource(context, R.mipmap.mail_icon));
            }
        } else {
            LogUtil.d("bitmap size = "+thumBmp.getByteCount());
            msgObj.setThumbImage(thumBmp);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram";
        req.message = msgObj;
        // Mini-program cards are always sent to a single chat, never to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        spi.sendReq(req);
    }


    /**
     * 提取Url链接参数
     * @param url
     * @param key
     * @return
     */
    public static String getParamByUrl(String url, String key) {
        // The pattern requires a trailing &, so the added one lets a parameter at the end of the
        // string match.
        url += "&";//加这个是解决最后一个不能匹配问题
        // key goes into the regex unescaped, and only letters and digits are matched as the value;
        // a value holding other characters such as - or % does not match at all.
        Pattern p = Pattern.compile("(\\?|&){1}#{0,1}" + key + "=[a-zA-Z0-9]*(&{1})");
        Matcher m = p.matcher(url);
        String param = "";
        // Example: url "a?id=12&x=3" with key "id" becomes "a?id=12&x=3&", matches "?id=12&",
        // splits to "12&" and returns "12". Only the first match is used; no match returns the
        // empty string.
        while (m.find()) {
            String group = m.group(0);
            param = group.split("=")[1];
            // 返回截取后的不含&的值
            return param.replace("&", "");
        }

        return param;
    }

    private static String buildTransaction(final String type) {
        // Example: type "img" gives "img" followed by the current millisecond count; null gives
        // the count alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Returns the uncompressed pixel bytes in the bitmap's own layout, not an encoded image, so
     * the length equals getByteCount.
     */
    private static byte[] getThumb(Bitmap bitmap) {
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    public  Bitmap createBitmapThumbnail(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Width and height are scaled separately to 99 pixels, so aspect ratio is not kept: a
        // 198x396 bitmap gets factors 0.5 and 0.25 and ends 99x99.
        int newWidth = 99;
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newWidth) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    public static byte[] getImageBytes(String urlPath) {
        InputStream is = null;
        ByteArrayOutputStream baos = null;
        try {
            URL url = new URL(urlPath);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setReadTimeout(6 * 1000);
            Bitmap bitmap = null;
            baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            if (conn.getResponseCode() == 200) {
                is = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(conn.getInputStream());

                while ((len = is.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
            }
            // Reached on any status but 200, or when the stream does not decode to an image.
            if (bitmap == null) {
                // 请求失败或无法解码图片
                baos.close();
                if (is != null) {
                    is.close();
                }
                return null;
            }
            int options = 100;
            /**
             这里我们要开始上下质量（因为同样的图片质量不一样，得到的大小也是不同的）
             */
            // 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            LogUtil.e("TAG","getImageBytes length: " + baos.toByteArray().length );
            /**
             整体的思路就是，通过循环判断大小。达到阀值后就出去，reset（）清楚流（baos）里面的所有
             而且options -=10 每次减小10%的质量，当options=10时就不再执行compress方法
             */
            while (baos.toByteArray().length > IMAGE_SIZE && options != 10) {
                baos.reset();// 重置baos即清空baos
                //这里压缩options%，把压缩后的数据存放到baos中
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                options -= 10;// 每次都减少10
            }
            bitmap.recycle();
            baos.close();
            // is is non-null here because a bitmap is only decoded inside the 200 branch where is
            // was opened.
            is.close();
            return baos.toByteArray();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows a waiting dialog, loads imgUrl as a bitmap with Glide and then shares the page; both
     * result paths hide the dialog before sharing.
     */
    private void getBitmapAndShare(Context context, String appId,String imgUrl, String url, String subTitle, String content, int type) {
        DialogUtils.showWaitingDialog("加载中", context);
        final Context context1 = context;
        final String appId1 = appId;
        final  String url1 = url;
        final String subTitle1 = subTitle;
        final String content1 = content;
        final int type1 = type;
        Glide.with(context).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                DialogUtils.hideWaitingDialog();
                shareWeb(context1,appId1, url1, subTitle1, content1, resource, type1);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                DialogUtils.hideWaitingDialog();
                // On a failed load the page is still shared, with the launcher icon as thumbnail.
                shareWeb(context1,appId1, url1, subTitle1, content1, BitmapUtils.getBitmapFromResource(context1,R.mipmap.ic_launcher), type1);
            }
        });
    }
}
