/*
 * Declares the typed handles for the fragment_homepage layout and the static entry points that
 * create them. Every inflate and bind overload resolves R.layout.fragment_homepage through
 * ViewDataBinding. FragmentHomepageBindingImpl, which extends this class, passes each found view
 * into the protected constructor, and that constructor stores it in a public final field. Three of
 * the fields hold bindings of included layouts rather than views, so their inner views are reached
 * through those nested objects. The bindable mM is held here, while setM is left to the subclass.
 */
package com.albevex.xxmhly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers hold this type and read its fields directly. The view lookup, the dirty tracking and
 * setM all live in FragmentHomepageBindingImpl.
 */
public abstract class FragmentHomepageBinding extends ViewDataBinding {

    @Bindable
    protected com.albevex.xxmhly.base.BaseViewModel mM;

    /**
     * Parameters come in alphabetical order of field name, not in layout order.
     * FragmentHomepageBindingImpl must cast its bindings slots in this exact order; for example,
     * indicator1 comes from slot 9 and vpBanner from slot 8. Adding or reordering a view therefore
     * means changing both lists together. _localFieldCount is 3 in that subclass, one for each
     * included binding.
     */
    protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View indicator1
        , android.view.View indicator2
        , android.view.View indicator3
        , com.csdn.roundview.RoundImageView ivEditorChoiceCover
        , com.csdn.roundview.RoundLinearLayout layoutEditorChoice
        , com.albevex.xxmhly.databinding.ItemNewSeriesLargeBinding layoutNewLarge
        , android.widget.LinearLayout layoutNewSeriesContainer
        , com.albevex.xxmhly.databinding.ItemNewSeriesSmallBinding layoutNewSmall1
        , com.albevex.xxmhly.databinding.ItemNewSeriesSmallBinding layoutNewSmall2
        , com.csdn.roundview.RoundLinearLayout layoutShortcutFinish
        , com.csdn.roundview.RoundLinearLayout layoutShortcutGuess
        , com.csdn.roundview.RoundLinearLayout layoutShortcutHot
        , com.csdn.roundview.RoundLinearLayout layoutShortcutUpdate
        , androidx.recyclerview.widget.RecyclerView rvFantasyHot
        , androidx.recyclerview.widget.RecyclerView rvManBookList
        , androidx.recyclerview.widget.RecyclerView rvRecentUpdates
        , androidx.core.widget.NestedScrollView scrollContent
        , android.widget.TextView tvEditorChoiceDesc
        , android.widget.TextView tvEditorChoiceName
        , android.widget.TextView tvTitle
        , androidx.viewpager2.widget.ViewPager2 vpBanner
    ) {
        // The base class must be set up first. Every field below is final and is assigned exactly
        // once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator1 = indicator1;
        this.indicator2 = indicator2;
        this.indicator3 = indicator3;
        this.ivEditorChoiceCover = ivEditorChoiceCover;
        this.layoutEditorChoice = layoutEditorChoice;
        this.layoutNewLarge = layoutNewLarge;
        this.layoutNewSeriesContainer = layoutNewSeriesContainer;
        this.layoutNewSmall1 = layoutNewSmall1;
        this.layoutNewSmall2 = layoutNewSmall2;
        this.layoutShortcutFinish = layoutShortcutFinish;
        this.layoutShortcutGuess = layoutShortcutGuess;
        this.layoutShortcutHot = layoutShortcutHot;
        this.layoutShortcutUpdate = layoutShortcutUpdate;
        this.rvFantasyHot = rvFantasyHot;
        this.rvManBookList = rvManBookList;
        this.rvRecentUpdates = rvRecentUpdates;
        this.scrollContent = scrollContent;
        this.tvEditorChoiceDesc = tvEditorChoiceDesc;
        this.tvEditorChoiceName = tvEditorChoiceName;
        this.tvTitle = tvTitle;
        this.vpBanner = vpBanner;
    }
    public final android.view.View indicator1;
    public final android.view.View indicator2;
    public final android.view.View indicator3;
    public final com.csdn.roundview.RoundImageView ivEditorChoiceCover;
    public final com.csdn.roundview.RoundLinearLayout layoutEditorChoice;
    /**
     * Non-null because the layout always includes it.
     */
    @NonNull
    public final com.albevex.xxmhly.databinding.ItemNewSeriesLargeBinding layoutNewLarge;
    /**
     * Unlike the three include fields, this is a real view: the LinearLayout in slot 1, which the
     * subclass's include table names as the parent of layoutNewLarge.
     */
    @NonNull
    public final android.widget.LinearLayout layoutNewSeriesContainer;
    @NonNull
    public final com.albevex.xxmhly.databinding.ItemNewSeriesSmallBinding layoutNewSmall1;
    @NonNull
    public final com.albevex.xxmhly.databinding.ItemNewSeriesSmallBinding layoutNewSmall2;
    public final com.csdn.roundview.RoundLinearLayout layoutShortcutFinish;
    public final com.csdn.roundview.RoundLinearLayout layoutShortcutGuess;
    public final com.csdn.roundview.RoundLinearLayout layoutShortcutHot;
    public final com.csdn.roundview.RoundLinearLayout layoutShortcutUpdate;
    public final androidx.recyclerview.widget.RecyclerView rvFantasyHot;
    public final androidx.recyclerview.widget.RecyclerView rvManBookList;
    public final androidx.recyclerview.widget.RecyclerView rvRecentUpdates;
    public final androidx.core.widget.NestedScrollView scrollContent;
    public final android.widget.TextView tvEditorChoiceDesc;
    public final android.widget.TextView tvEditorChoiceName;
    public final android.widget.TextView tvTitle;
    public final androidx.viewpager2.widget.ViewPager2 vpBanner;
    /**
     * Returns whatever setM last stored, or null before any call. Reading it does not start a
     * rebind.
     */
    public com.albevex.xxmhly.base.BaseViewModel getM() {
        return mM;
    }
    /**
     * The subclass implements this by storing the value in mM.
     */
    public abstract void setM(@Nullable com.albevex.xxmhly.base.BaseViewModel m);

    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent to the deprecated overload below, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomepageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_homepage, attaching it to root only when
        // attachToRoot is true, and returns the binding for the new tree, cast to the type
        // argument.
        return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, com.albevex.xxmhly.R.layout.fragment_homepage, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomepageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the root element's layout params are not resolved
        // against any container.
        return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, com.albevex.xxmhly.R.layout.fragment_homepage, null, false, component);
    }
    @NonNull
    public static FragmentHomepageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomepageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from fragment_homepage, using the static
        // ViewDataBinding.bind with this layout's id.
        return (FragmentHomepageBinding)bind(component, view, com.albevex.xxmhly.R.layout.fragment_homepage);
    }
}
