/*
 * Declares the binding for the activity_webview layout, exposing its WebView and a bindable view
 * model slot. inflate builds the layout through ViewDataBinding.inflateInternal with the default
 * DataBindingUtil component, while bind wraps an existing view inflated from the same layout. The
 * concrete subclass passes in the WebView and implements setM.
 */
package com.albevex.xxmhly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.xxmhly.R;
import com.albevex.xxmhly.base.BaseViewModel;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webView;

  @Bindable
  protected BaseViewModel mM;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return (ActivityWebviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_webview);
  }
}
