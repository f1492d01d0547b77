/*
 * Binds the layout_engine_toolbar layout, exposing its left action image and its title text as
 * fields and holding one bindable BaseViewModel variable, m. The static inflate and bind methods
 * go through ViewDataBinding with the default binding component, keyed by the layout id. Only the
 * subclass writes m, through setM; getM reads the shared field.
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

public abstract class LayoutEngineToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView actionLeft;

  @NonNull
  public final android.widget.TextView actionTitle;

  /**
   * Backing field of the m variable, read by getM and written by the subclass's setM.
   */
  @Bindable
  protected BaseViewModel mM;

  protected LayoutEngineToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView actionLeft,
      android.widget.TextView actionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionTitle = actionTitle;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutEngineToolbarBinding>inflateInternal(inflater, R.layout.layout_engine_toolbar, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root itself.
   */
  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from layout_engine_toolbar. The cast holds only for that layout.
   */
  @NonNull
  public static LayoutEngineToolbarBinding bind(@NonNull View view) {
    return (LayoutEngineToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_engine_toolbar);
  }
}
