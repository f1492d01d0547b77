/*
 * Binding type for the activity_history_list layout. It exposes a RecyclerView and a TextView as
 * final fields, alongside one BaseViewModel variable. The inflate and bind factories go through
 * the data binding library with its default component. The concrete subclass supplies the two
 * views to the constructor and provides setM.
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

public abstract class ActivityHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistoryList;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @Bindable
  protected BaseViewModel mM;

  /**
   * The two views arrive already cast by the subclass from its mapped array. The local field count
   * is handed to the base class for observable-field tracking.
   */
  protected ActivityHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvHistoryList,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHistoryList = rvHistoryList;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  /**
   * Yields the model last stored by setM, or null before any call.
   */
  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_history_list for the library to return a
    // binding, which is then cast to this type.
    return (ActivityHistoryListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_history_list);
  }
}
