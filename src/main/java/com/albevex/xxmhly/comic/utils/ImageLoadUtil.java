/*
 * Shows an image in an ImageView through Glide, first turning a data: URI into its decoded bytes
 * and wrapping a series-thumbnail or book-page API URL in a GlideUrl that carries an Accept and an
 * X-API-Key header. When Glide fails on a String model, the failure listener hands the original
 * String to loadImageWithOkHttp. That method downloads it on its own thread, decodes an RGB_565
 * bitmap and posts either that bitmap or R.mipmap.ic_app back to the view. The view's tag is the
 * state both paths share: showImgWithDefault sets it to the requested url before loading, and each
 * post from the fallback writes to the view only while the tag still equals its URL.
 */
package com.albevex.xxmhly.comic.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.albevex.xxmhly.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片加载工具类
 */
public class ImageLoadUtil {

    /**
     * Filled on the first getInstance call and returned unchanged by every later call.
     */
    private static ImageLoadUtil instance;

    /**
     * Private, so the only instance comes from getInstance.
     */
    private ImageLoadUtil() {
    }

    public static ImageLoadUtil getInstance() {
        if (instance == null) {
            instance = new ImageLoadUtil();
        }
        return instance;
    }

    /**
     * Any model Glide accepts may be passed, but only a String is rewritten and only a String gets
     * the OkHttp retry, so a failing non-String model is just logged. Call it on the main thread,
     * since Glide's into(ImageView) requires that.
     */
    public static void showImgWithDefault(ImageView imageView, Object url) {
        RequestOptions options = new RequestOptions();
        // Turns off Glide's transition so the image appears without a fade.
        options.dontAnimate();

        // Stays equal to url unless a data URI decodes or a protected URL is recognised below.
        Object targetUrl = url;
        if (url instanceof String) {
            String value = (String) url;
            if (value.startsWith("data:")) {
                int idx = value.indexOf(',');
                // The text after the first comma is Base64-decoded whatever the media type says,
                // and Glide then decodes those bytes as an image. For "data:image/png;base64,X"
                // the comma is at index 21 and the length is 23, so both 21 > 0 and 21 < 22 pass
                // and "X" is decoded. A URI that ends in its comma fails the second test and
                // reaches Glide as a plain String.
                if (idx > 0 && idx < value.length() - 1) {
                    try {
                        // Base64.decode throws IllegalArgumentException on bad input, and the
                        // catch leaves targetUrl as the original String.
                        targetUrl = Base64.decode(value.substring(idx + 1), Base64.DEFAULT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (value.startsWith("http")) {
                // 仅为受保护的封面/阅读接口添加请求头
                boolean needAuth = (value.contains("/api/v1/series/") && value.endsWith("/thumbnail"))
                        || (value.contains("/api/v1/books/") && value.contains("/pages/"));
                // The thumbnail test uses endsWith, so ".../api/v1/series/7/thumbnail" matches but
                // ".../api/v1/series/7/thumbnail?w=200" does not and loads without headers. The
                // page test only needs both substrings somewhere in the URL.
                if (needAuth) {
                    LazyHeaders headers = new LazyHeaders.Builder()
                            .addHeader("Accept", "*/*")
                            .addHeader("X-API-Key", "YOUR_API_KEY")
                            .build();
                    targetUrl = new GlideUrl(value, headers);
                }
            }
        }

        // Clearing first cancels any earlier request on this view so a late result cannot
        // overwrite the new image; the tag tells a running OkHttp fallback which image the view wants now.
        Glide.with(imageView.getContext())
                .clear(imageView);
        // The tag is the caller's original url object, not targetUrl, so the fallback's String
        // comparison works for data and protected URLs alike. Any other code that sets this view's
        // plain tag would make a pending fallback drop its result.
        imageView.setTag(url);

        Glide.with(imageView.getContext())
                .load(targetUrl)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.w("ImageLoadUtil", "图片加载失败: " + model + ", 错误: " + (e != null ? e.getMessage() : "未知错误"));

                        // 尝试使用OkHttp作为备用方案
                        if (url instanceof String) {
                            // The retry uses the original String, not the decoded bytes or
                            // GlideUrl, so a failed data URI is also sent to OkHttp as a URL. Only a
                            // model wrapped with the key above gets the key again.
                            loadImageWithOkHttp((String) url, imageView, model instanceof GlideUrl);
                        }
                        // With true, Glide also skips any error drawable, so until the fallback
                        // posts, the view keeps whatever the clear above left in it.
                        return true; // 返回true表示已处理错误，不需要显示错误占位图
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        Log.d("ImageLoadUtil", "图片加载成功: " + model);
                        return false; // 返回false让Glide正常处理资源显示
                    }
                })
                .into(imageView);
    }

    /**
     * 备用图片加载方案：使用OkHttp下载图片并手动设置到ImageView
     */
    private static void loadImageWithOkHttp(String imageUrl, ImageView imageView, boolean needAuth) {
        // Each call starts a new thread and builds a new client, so nothing is pooled between
        // images. Every path posts to the view: the decoded bitmap on success, otherwise
        // R.mipmap.ic_app. Either is applied only if the view's tag still equals imageUrl when the
        // post runs.
        Log.d("ImageLoadUtil", "尝试使用OkHttp加载图片: " + imageUrl);

        new Thread(() -> {
            try {
                // Both timeouts are 10 seconds, and a stalled connect or read throws into the
                // outer catch.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .build();

                // 使用header方式传递API Key，仅限受保护的封面/阅读接口
                Request.Builder builder = new Request.Builder()
                        .url(imageUrl)
                        .addHeader("Accept", "*/*");
                // needAuth is true only when Glide's failed model was the GlideUrl built in
                // showImgWithDefault, so the key goes only to the same protected paths.
                if (needAuth) {
                    builder.addHeader("X-API-Key", "YOUR_API_KEY");
                }
                Request request = builder.build();

                // execute blocks this worker thread until the response headers arrive.
                Response response = client.newCall(request).execute();

                if (response.isSuccessful() && response.body() != null) {
                    // The whole body is read into memory before decoding, with no size limit
                    // applied here.
                    byte[] imageBytes = response.body().bytes();

                    // 以RGB_565解码为可修改的Bitmap
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 stores 2 bytes per pixel and drops alpha. A 1000x1500 page therefore
                    // takes 3,000,000 bytes instead of 6,000,000 with ARGB_8888, and transparent
                    // areas come out opaque.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    // A sample size of 1 with inJustDecodeBounds false decodes every pixel at full
                    // size, with no downscaling for the view.
                    options.inSampleSize = 1;
                    options.inJustDecodeBounds = false;
                    options.inMutable = true; // 确保Bitmap可修改

                    // decodeByteArray returns null when the bytes are not a supported image, for
                    // example an HTML error page served with status 200.
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);

                    if (bitmap != null && !bitmap.isRecycled()) {
                        // 在主线程中更新UI，添加生命周期检查
                        imageView.post(() -> {
                            try {
                                // 确保ImageView仍然可用，且仍在等待这张图
                                if (imageView.getContext() != null && !bitmap.isRecycled() && imageUrl.equals(imageView.getTag())) {
                                    imageView.setImageBitmap(bitmap);
                                    Log.d("ImageLoadUtil", "OkHttp图片加载成功: " + imageUrl);
                                } else {
                                    Log.w("ImageLoadUtil", "ImageView无效或Bitmap已回收: " + imageUrl);
                                    if (!bitmap.isRecycled()) {
                                        // Nothing else holds this bitmap, so recycling frees its
                                        // pixels at once rather than waiting for collection.
                                        bitmap.recycle();
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("ImageLoadUtil", "设置图片时发生异常: " + imageUrl, e);
                                if (!bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                            }
                        });
                    } else {
                        Log.w("ImageLoadUtil", "OkHttp无法解码图片或Bitmap已回收: " + imageUrl);
                        // 在主线程设置默认图片
                        imageView.post(() -> {
                            try {
                                // Any failed decode, HTTP error or exception ends with the app
                                // icon as a fallback image, unless the view now wants another image.
                                if (imageUrl.equals(imageView.getTag())) {
                                    imageView.setImageResource(R.mipmap.ic_app);
                                }
                            } catch (Exception e) {
                                Log.e("ImageLoadUtil", "设置默认图片时发生异常", e);
                            }
                        });
                    }
                } else {
                    // Also reached on a 2xx response whose body is null, and in that case the
                    // logged code is a success code.
                    Log.w("ImageLoadUtil", "OkHttp请求失败: " + response.code() + " - " + imageUrl);
                    // 在主线程设置默认图片
                    imageView.post(() -> {
                        try {
                            if (imageUrl.equals(imageView.getTag())) {
                                imageView.setImageResource(R.mipmap.ic_app);
                            }
                        } catch (Exception e) {
                            Log.e("ImageLoadUtil", "设置默认图片时发生异常", e);
                        }
                    });
                }

                // Releases the connection; on the success path bytes() has already consumed the
                // body.
                response.close();

            } catch (Exception e) {
                // Catches IOExceptions from execute or bytes, and the IllegalArgumentException
                // that OkHttp's Request.Builder.url throws for a non-HTTP URL, which is where a
                // data URI retried as a String ends up.
                Log.e("ImageLoadUtil", "OkHttp加载图片异常: " + imageUrl, e);
                // 在主线程设置默认图片
                imageView.post(() -> {
                    try {
                        if (imageUrl.equals(imageView.getTag())) {
                            imageView.setImageResource(R.mipmap.ic_app);
                        }
                    } catch (Exception ex) {
                        Log.e("ImageLoadUtil", "设置默认图片时发生异常", ex);
                    }
                });
            }
        }).start();
    }

}
