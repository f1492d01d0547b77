/*
 * Abstract binding for R.layout.activity_comic_detail_bak that holds fourteen view references and
 * a bindable mM whose setter a subclass supplies. The views include buttons, image views, a
 * RecyclerView and a NestedScrollView. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which go through
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.albevex.xxmhly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.csdn.roundview.RoundFrameLayout;
import com.csdn.roundview.RoundImageView;
import com.csdn.roundview.RoundLinearLayout;
import com.albevex.xxmhly.R;
import com.albevex.xxmhly.base.BaseViewModel;

public abstract class ActivityComicDetailBakBinding extends ViewDataBinding {
  /**
   * Every view field is final, non-null by annotation and set once by the constructor; the
   * subclass decides which inflated view fills each one.
   */
  @NonNull
  public final RoundLinearLayout btnFav;

  @NonNull
  public final RoundLinearLayout btnStartRead;

  @NonNull
  public final RoundFrameLayout feedContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final LinearLayout llRating;

  /**
   * Only a reference is kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvChapterList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final NestedScrollView tvScroll;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getM and written only by the subclass's setM.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so a subclass must pass each view in that position.
   */
  protected ActivityComicDetailBakBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundLinearLayout btnFav, RoundLinearLayout btnStartRead,
      RoundFrameLayout feedContainer, ImageView ivBack, RoundImageView ivCover, ImageView ivFav,
      LinearLayout llRating, RecyclerView rvChapterList, TextView tvDesc, TextView tvFav,
      TextView tvScore, NestedScrollView tvScroll, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFav = btnFav;
    this.btnStartRead = btnStartRead;
    this.feedContainer = feedContainer;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivFav = ivFav;
    this.llRating = llRating;
    this.rvChapterList = rvChapterList;
    this.tvDesc = tvDesc;
    this.tvFav = tvFav;
    this.tvScore = tvScore;
    this.tvScroll = tvScroll;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivityComicDetailBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityComicDetailBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComicDetailBakBinding>inflateInternal(inflater, R.layout.activity_comic_detail_bak, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root element are not applied.
   */
  @NonNull
  public static ActivityComicDetailBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityComicDetailBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComicDetailBakBinding>inflateInternal(inflater, R.layout.activity_comic_detail_bak, null, false, component);
  }

  /**
   * Expects a view already inflated from R.layout.activity_comic_detail_bak.
   */
  @NonNull
  public static ActivityComicDetailBakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityComicDetailBakBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComicDetailBakBinding)bind(component, view, R.layout.activity_comic_detail_bak);
  }
}
