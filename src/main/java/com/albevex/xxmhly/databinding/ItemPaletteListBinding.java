/*
 * Holds the hex text, name text and colour view of the item_palette_list layout along with the
 * model variable M. inflate and bind build the binding through the default data binding component.
 * The concrete subclass supplies the three views via the constructor.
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

public abstract class ItemPaletteListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHex;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * A plain View, so the layout may use any view class here.
   */
  @NonNull
  public final android.view.View vColor;

  @Bindable
  protected BaseViewModel mM;

  protected ItemPaletteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvHex,
      android.widget.TextView tvName,
      android.view.View vColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHex = tvHex;
    this.tvName = tvName;
    this.vColor = vColor;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ItemPaletteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates item_palette_list. With attachToRoot true, the view is added to root. With false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemPaletteListBinding>inflateInternal(inflater, R.layout.item_palette_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaletteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so placement is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaletteListBinding bind(@NonNull View view) {
    return (ItemPaletteListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_palette_list);
  }
}
