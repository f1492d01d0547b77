/*
 * Binding type for the activity_main layout. It exposes a LinearLayout and a ViewPager2 as final
 * fields, plus one BaseViewModel variable. The static factories create or attach a binding through
 * the data binding library with the default component. The concrete subclass supplies both views
 * and implements setM.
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

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout ctLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Receives ctLayout and vp2 already cast from the subclass's mapped array. The local field count
   * goes to the base class for observable-field tracking.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout ctLayout,
      androidx.viewpager2.widget.ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctLayout = ctLayout;
    this.vp2 = vp2;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  /**
   * Returns the model stored by the last setM, or null if none.
   */
  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Expects the root of an inflated activity_main; the library's binding is cast to this type.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
