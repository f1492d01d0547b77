/*
 * Declares typed handles for the fragment_mine layout, made up of six CardViews and five
 * TextViews, along with the bindable mM and the static entry points that create the binding. Each
 * inflate and bind overload resolves R.layout.fragment_mine through ViewDataBinding.
 * FragmentMineBindingImpl, which extends this class, passes each found view to the protected
 * constructor, and that constructor stores it in a final field. setM is abstract, and getM returns
 * the stored mM.
 */
package com.albevex.xxmhly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @Bindable
    protected com.albevex.xxmhly.base.BaseViewModel mM;

    /**
     * Parameters are ordered by field name. FragmentMineBindingImpl casts its bindings slots in
     * this same order, for example cardStats from slot 2 and rlAbout from slot 9, so changing one
     * list means changing the other to match.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardStats
        , androidx.cardview.widget.CardView rlAbout
        , androidx.cardview.widget.CardView rlClean
        , androidx.cardview.widget.CardView rlMessage
        , androidx.cardview.widget.CardView rlPrivacy
        , androidx.cardview.widget.CardView rlTeenager
        , android.widget.TextView tvFavCount
        , android.widget.TextView tvHistoryCount
        , android.widget.TextView tvProfileTitle
        , android.widget.TextView tvReadingHours
        , android.widget.TextView tvStatus
    ) {
        // The base class is set up first. Each field below is final and is set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStats = cardStats;
        this.rlAbout = rlAbout;
        this.rlClean = rlClean;
        this.rlMessage = rlMessage;
        this.rlPrivacy = rlPrivacy;
        this.rlTeenager = rlTeenager;
        this.tvFavCount = tvFavCount;
        this.tvHistoryCount = tvHistoryCount;
        this.tvProfileTitle = tvProfileTitle;
        this.tvReadingHours = tvReadingHours;
        this.tvStatus = tvStatus;
    }
    public final androidx.cardview.widget.CardView cardStats;
    public final androidx.cardview.widget.CardView rlAbout;
    public final androidx.cardview.widget.CardView rlClean;
    public final androidx.cardview.widget.CardView rlMessage;
    public final androidx.cardview.widget.CardView rlPrivacy;
    public final androidx.cardview.widget.CardView rlTeenager;
    public final android.widget.TextView tvFavCount;
    public final android.widget.TextView tvHistoryCount;
    public final android.widget.TextView tvProfileTitle;
    public final android.widget.TextView tvReadingHours;
    public final android.widget.TextView tvStatus;
    /**
     * Returns null until setM stores a value.
     */
    public com.albevex.xxmhly.base.BaseViewModel getM() {
        return mM;
    }
    public abstract void setM(@Nullable com.albevex.xxmhly.base.BaseViewModel m);

    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_mine under root, attaching it only when attachToRoot is true,
        // and returns the binding for the new tree.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.albevex.xxmhly.R.layout.fragment_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the root element's layout params are not resolved
        // against a container.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.albevex.xxmhly.R.layout.fragment_mine, null, false, component);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from fragment_mine, using this layout's
        // id.
        return (FragmentMineBinding)bind(component, view, com.albevex.xxmhly.R.layout.fragment_mine);
    }
}
