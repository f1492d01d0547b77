/*
 * Declares typed handles for the activity_teenager layout's views (a close TextView and four
 * EditTexts) plus a bindable view model slot, and offers the static entry points that build such a
 * binding. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal with
 * the default DataBindingUtil component. bind wraps a view that was already inflated from that
 * layout. The concrete subclass supplies the views and implements setM.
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

public abstract class ActivityTeenagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.EditText etPwd1;

  @NonNull
  public final android.widget.EditText etPwd2;

  @NonNull
  public final android.widget.EditText etPwd3;

  @NonNull
  public final android.widget.EditText etPwd4;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Stores the views handed in by the subclass in constructor order; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityTeenagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnClose,
      android.widget.EditText etPwd1,
      android.widget.EditText etPwd2,
      android.widget.EditText etPwd3,
      android.widget.EditText etPwd4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.etPwd3 = etPwd3;
    this.etPwd4 = etPwd4;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTeenagerBinding>inflateInternal(inflater, R.layout.activity_teenager, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeenagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerBinding bind(@NonNull View view) {
    return (ActivityTeenagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_teenager);
  }
}
