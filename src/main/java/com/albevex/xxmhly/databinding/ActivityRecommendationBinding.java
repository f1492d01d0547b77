/*
 * Binding type for the activity_recommendation layout. It exposes one RecyclerView as a final
 * field and carries one BaseViewModel variable. The static factories inflate or bind through the
 * data binding library with the default component, and they return the concrete subclass. That
 * subclass supplies the RecyclerView and implements setM.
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

public abstract class ActivityRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRecommendation;

  @Bindable
  protected BaseViewModel mM;

  /**
   * The subclass passes the RecyclerView already cast from slot 1 of its mapped array. The local
   * field count is passed through for the base class's observable tracking.
   */
  protected ActivityRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvRecommendation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommendation = rvRecommendation;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  /**
   * Returns the model from the last setM, or null if never set.
   */
  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityRecommendationBinding>inflateInternal(inflater, R.layout.activity_recommendation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendationBinding bind(@NonNull View view) {
    // Requires the root of an inflated activity_recommendation; the library's binding is cast to
    // this type.
    return (ActivityRecommendationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_recommendation);
  }
}
