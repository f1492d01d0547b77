/*
 * Declares typed handles for the activity_upgrade layout's views (a confirm TextView, a close
 * ImageView, a ProgressBar, and content and version TextViews) along with a bindable view model
 * slot. The static inflate overloads inflate that layout through ViewDataBinding.inflateInternal
 * with the default DataBindingUtil component. bind attaches to a view already inflated from it.
 * The concrete subclass fills the fields and implements setM.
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

public abstract class ActivityUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvVersion;

  @Bindable
  protected BaseViewModel mM;

  protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnConfirm,
      android.widget.ImageView ivClose,
      android.widget.ProgressBar progress,
      android.widget.TextView tvContent,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvVersion = tvVersion;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  /**
   * Returns whatever setM last stored, or null before any call.
   */
  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from activity_upgrade; the layout id is
    // passed along with the view so the matching binding can be built.
    return (ActivityUpgradeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_upgrade);
  }
}
