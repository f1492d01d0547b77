/*
 * Exposes the cover image of the item_fantasy_hit layout and the model variable M, and builds
 * bindings for that layout. The inflate overloads and bind all use the default binding component.
 * The subclass supplies ivBookCover through the constructor.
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

public abstract class ItemFantasyHitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBookCover;

  @Bindable
  protected BaseViewModel mM;

  protected ItemFantasyHitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBookCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ItemFantasyHitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemFantasyHitBinding>inflateInternal(inflater, R.layout.item_fantasy_hit, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFantasyHitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so adding the view to a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFantasyHitBinding bind(@NonNull View view) {
    return (ItemFantasyHitBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fantasy_hit);
  }
}
