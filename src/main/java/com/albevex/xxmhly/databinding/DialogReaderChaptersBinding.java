/*
 * Declares the binding for the dialog_reader_chapters layout, exposing its chapter RecyclerView
 * and a bindable view model slot. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal with the default DataBindingUtil component, and bind wraps an
 * already inflated view of that layout. The subclass passes the RecyclerView in and implements
 * setM, whose stored value getM reads back.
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

public abstract class DialogReaderChaptersBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChapters;

  @Bindable
  protected BaseViewModel mM;

  protected DialogReaderChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvChapters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChapters = rvChapters;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static DialogReaderChaptersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater.inflate, attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<DialogReaderChaptersBinding>inflateInternal(inflater, R.layout.dialog_reader_chapters, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReaderChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReaderChaptersBinding bind(@NonNull View view) {
    return (DialogReaderChaptersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_reader_chapters);
  }
}
