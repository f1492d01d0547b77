/*
 * Abstract binding for R.layout.activity_comic_detail holding fifteen view references and a
 * bindable mM whose setter a subclass supplies. Among the views are llHeader, stickyNav,
 * nsvContent and rvChapterList, and the text views tvScoreVal, tvRank and tvPopularity. Calls
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which inflate or bind with that layout id through ViewDataBinding.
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

import com.csdn.roundview.RoundImageView;
import com.csdn.roundview.RoundLinearLayout;
import com.albevex.xxmhly.R;
import com.albevex.xxmhly.base.BaseViewModel;

public abstract class ActivityComicDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor; the annotation promises callers it
   * is non-null.
   */
  @NonNull
  public final RoundLinearLayout btnFav;

  @NonNull
  public final RoundLinearLayout btnStartRead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvChapterList;

  /**
   * Only a reference is held; this class attaches no listener or scroll behaviour to it.
   */
  @NonNull
  public final RoundLinearLayout stickyNav;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvScoreVal;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getM; this class never assigns it, so only the subclass's setM changes it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Arguments come in alphabetical order of field name, btnFav first and tvTitle last, which need
   * not match the views' order in the layout.
   */
  protected ActivityComicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout btnFav, RoundLinearLayout btnStartRead, ImageView ivBack,
      RoundImageView ivCover, ImageView ivFav, LinearLayout llHeader, NestedScrollView nsvContent,
      RecyclerView rvChapterList, RoundLinearLayout stickyNav, TextView tvDesc,
      TextView tvPopularity, TextView tvRank, TextView tvScoreVal, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFav = btnFav;
    this.btnStartRead = btnStartRead;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivFav = ivFav;
    this.llHeader = llHeader;
    this.nsvContent = nsvContent;
    this.rvChapterList = rvChapterList;
    this.stickyNav = stickyNav;
    this.tvDesc = tvDesc;
    this.tvPopularity = tvPopularity;
    this.tvRank = tvRank;
    this.tvScoreVal = tvScoreVal;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComicDetailBinding>inflateInternal(inflater, R.layout.activity_comic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the root view, and its layout parameters
   * come from wherever it is added.
   */
  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComicDetailBinding>inflateInternal(inflater, R.layout.activity_comic_detail, null, false, component);
  }

  /**
   * Expects a view already inflated from R.layout.activity_comic_detail.
   */
  @NonNull
  public static ActivityComicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityComicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComicDetailBinding)bind(component, view, R.layout.activity_comic_detail);
  }
}
