/*
 * Holds the views of the item_class layout and the model variable M, and creates bindings for that
 * layout. Both inflate overloads and bind go through the data binding library with the default
 * component and R.layout.item_class. The concrete subclass fills the four view fields through the
 * constructor.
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

public abstract class ItemClassBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBookCover;

  @NonNull
  public final android.widget.TextView tvBookTitle;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvViewCount;

  @Bindable
  protected BaseViewModel mM;

  protected ItemClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBookCover,
      android.widget.TextView tvBookTitle,
      android.widget.TextView tvScore,
      android.widget.TextView tvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvBookTitle = tvBookTitle;
    this.tvScore = tvScore;
    this.tvViewCount = tvViewCount;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_class and returns its binding. attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<ItemClassBinding>inflateInternal(inflater, R.layout.item_class, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is not attached, and no parent supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassBinding bind(@NonNull View view) {
    return (ItemClassBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_class);
  }
}
