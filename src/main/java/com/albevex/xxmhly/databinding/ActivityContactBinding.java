/*
 * Declares the binding type for the activity_contact layout. Its static inflate and bind factories
 * reach a concrete subclass through the data binding library, using the default component. Callers
 * pass a BaseViewModel through setM and read it back with getM. The layout exposes no child views,
 * so the type carries only the root view and that one variable.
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

public abstract class ActivityContactBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setM and returned as-is by getM; it stays null until a model is
   * supplied.
   */
  @Bindable
  protected BaseViewModel mM;

  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_contact layout; the library's result is
    // cast to this type.
    return (ActivityContactBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contact);
  }
}
