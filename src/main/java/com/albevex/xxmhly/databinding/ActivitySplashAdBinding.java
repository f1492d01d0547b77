/*
 * Binding type for the activity_splash_ad layout. It exposes one FrameLayout, flContainer, as a
 * final field and holds one BaseViewModel variable. The static factories reach the concrete
 * subclass through the data binding library with the default component. The concrete subclass
 * supplies the FrameLayout to the constructor and implements setM.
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

public abstract class ActivitySplashAdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContainer;

  @Bindable
  protected BaseViewModel mM;

  /**
   * The subclass passes flContainer already cast from slot 1 of its mapped array. The local field
   * count goes to the base class for observable tracking.
   */
  protected ActivitySplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  /**
   * Returns the model from the last setM, or null before one is set.
   */
  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySplashAdBinding>inflateInternal(inflater, R.layout.activity_splash_ad, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and not attached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAdBinding bind(@NonNull View view) {
    // Expects the root of an inflated activity_splash_ad; the library's binding is cast to this
    // type.
    return (ActivitySplashAdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash_ad);
  }
}
