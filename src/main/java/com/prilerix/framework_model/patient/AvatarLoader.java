/*
 * Builds a Glide request for a user's avatar, with an optional Authorization header and a version
 * tag. Callers chain setImageVersion, setAuthorization and setGender, then buildUrl, then load.
 * buildUrl copies the version into the URL text when it runs, so it must come after
 * setImageVersion. The token is read each time Glide asks for headers. url stays null until
 * buildUrl runs, and load attaches an ImageRequestListener.
 */
package com.prilerix.framework_model.patient;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import android.content.Context;
import android.text.TextUtils;

import com.prilerix.framework_model.R;

import java.util.HashMap;

/**
 * Glide的封装, 用于加载用户头像.
 */
public class AvatarLoader {

    public String imageVersion;
    private String authorization;

    /**
     * 头像地址, 在{@link  AvatarLoader#load(Context)}中加载
     */
    public GlideUrl url;

    /**
     * 当资源未就位时需要展示的资源, 默认{@link  AvatarLoader#defaultAvatarRes}
     */
    public int placeholderRes = defaultAvatarRes;

    /**
     * 当资源加载失败时需要展示的资源, 默认{@link  AvatarLoader#defaultAvatarRes}
     */
    public int errorRes = placeholderRes;

    public static final int defaultAvatarRes = R.drawable.icon;
    public static final int womenAvatarRes = R.drawable.women;

    /**
     * 拼接用户头像地址, 请求时附带 Authorization 头
     */
    public AvatarLoader buildUrl(String userId) {
        StringBuffer builder = new StringBuffer();
        builder.append("https://avatars.example/user/");
        builder.append(userId);
        builder.append("/avatar.jpg");

        // Only null is skipped here, so an empty version still adds "?image=" with no value, while
        // load adds no signature for an empty one.
        if (imageVersion != null) builder.append("?image=" + imageVersion);

        // The lambda runs when Glide asks for headers, so it sends the token held then; a null or
        // empty token sends no header.
        url = new GlideUrl(builder.toString(), () -> {
            HashMap map = new HashMap();
            if (!TextUtils.isEmpty(authorization))
                map.put("Authorization", "" + authorization);
            return map;
        });

        return this;
    }

    /**
     * 图片版本, 作为 image 参数拼接到地址中, 同时用作缓存签名
     */
    public AvatarLoader setImageVersion(String timestamp) {
        this.imageVersion = timestamp;
        return this;
    }

    /**
     * 根据男女设置默认头像
     */
    public AvatarLoader setGender(String gender) {
        // A null gender throws NullPointerException; any value other than "M" or "F" leaves both
        // resources unchanged.
        switch (gender) {
            case "M":
                errorRes = placeholderRes = defaultAvatarRes;
                break;
            case "F":
                errorRes = placeholderRes = womenAvatarRes;
                break;
        }
        return this;
    }

    public AvatarLoader setAuthorization(String authorization) {
        this.authorization = authorization;
        return this;
    }

    public DrawableTypeRequest<GlideUrl> load(Context context) {
        DrawableTypeRequest<GlideUrl> builder = Glide.with(context).load(url);
        builder.dontAnimate();
        builder.placeholder(placeholderRes); // 当资源未就位时需要展示的资源
        builder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE);
        builder.error(errorRes); // 当资源加载失败时需要展示的资源.
        // The version becomes part of Glide's cache key, so a new version bypasses the image
        // cached under the old one.
        if (!TextUtils.isEmpty(imageVersion)) builder.signature(new com.bumptech.glide.signature.StringSignature(imageVersion));
        builder.listener(new ImageRequestListener(this));
        return builder;
    }
}
