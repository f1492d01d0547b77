/*
 * Declares the binding for the fragment_card layout, exposing two RecyclerViews (rvGrid and
 * rvList) and a bindable view model slot. inflate builds the layout through
 * ViewDataBinding.inflateInternal with the default DataBindingUtil component, and bind wraps a
 * view already inflated from that layout. The subclass supplies both RecyclerViews and implements
 * setM.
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

public abstract class FragmentCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGrid;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Receives the two RecyclerViews in the order rvGrid, rvList and stores them unchanged;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvGrid,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGrid = rvGrid;
    this.rvList = rvList;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View view) {
    return (FragmentCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_card);
  }
}
