/*
 * Binding type for the activity_reader layout. It exposes seven views as final fields: two plain
 * Views, three ImageViews and two TextViews. It also holds one BaseViewModel variable. The static
 * inflate and bind factories go through the data binding library using its default component. The
 * concrete subclass pulls the seven views from the hierarchy in a fixed slot order and passes them
 * to the constructor in that same order.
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

public abstract class ActivityReaderBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any view type in the layout satisfies the subclass's cast.
   */
  @NonNull
  public final android.view.View hintLeft;

  /**
   * Also a plain View; the subclass casts its slot to View, so no narrower type is required.
   */
  @NonNull
  public final android.view.View hintRight;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivChapter;

  @NonNull
  public final android.widget.ImageView ivReaderPage;

  @NonNull
  public final android.widget.TextView tvPageInfo;

  @NonNull
  public final android.widget.TextView tvReaderTitle;

  @Bindable
  protected BaseViewModel mM;

  /**
   * The parameter order must match the order the subclass passes its array slots 1 to 7. Swapping
   * two same-typed views, such as ivBack and ivChapter, would compile but bind the wrong widgets.
   */
  protected ActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View hintLeft,
      android.view.View hintRight,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivChapter,
      android.widget.ImageView ivReaderPage,
      android.widget.TextView tvPageInfo,
      android.widget.TextView tvReaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintLeft = hintLeft;
    this.hintRight = hintRight;
    this.ivBack = ivBack;
    this.ivChapter = ivChapter;
    this.ivReaderPage = ivReaderPage;
    this.tvPageInfo = tvPageInfo;
    this.tvReaderTitle = tvReaderTitle;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  /**
   * Returns what setM last stored, or null before any call.
   */
  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderBinding bind(@NonNull View view) {
    // Works only on the root of an inflated activity_reader, casting the library's binding to this
    // type.
    return (ActivityReaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reader);
  }
}
