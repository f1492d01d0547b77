/*
 * Declares the binding for the fragment_class layout, exposing a sidebar RecyclerView, a title
 * TextView and a ViewPager2, plus a bindable view model slot. The static inflate overloads create
 * the layout through ViewDataBinding.inflateInternal with the default DataBindingUtil component,
 * and bind wraps a view already inflated from that layout. A concrete subclass passes the three
 * views in and implements setM.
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

public abstract class FragmentClassBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSidebar;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpContent;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Stores the three views in constructor order (rvSidebar, tvTitle, vpContent) after the base
   * class has taken the root and the local field count.
   */
  protected FragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvSidebar,
      android.widget.TextView tvTitle,
      androidx.viewpager2.widget.ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSidebar = rvSidebar;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassBinding bind(@NonNull View view) {
    return (FragmentClassBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_class);
  }
}
