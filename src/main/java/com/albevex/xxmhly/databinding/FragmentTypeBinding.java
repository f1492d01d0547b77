/*
 * Declares typed handles for the fragment_type layout: two LinearLayouts, a RecyclerView and three
 * TextViews, along with the bindable mM and the static inflate and bind entry points. Every entry
 * point resolves R.layout.fragment_type through ViewDataBinding. Because the class is abstract, a
 * subclass supplies setM and passes the found views into the protected constructor, which stores
 * each one in a final field.
 */
package com.albevex.xxmhly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTypeBinding extends ViewDataBinding {

    @Bindable
    protected com.albevex.xxmhly.base.BaseViewModel mM;

    /**
     * Parameters follow field-name order, and a subclass must pass its views in that order.
     * _localFieldCount is handed straight to ViewDataBinding.
     */
    protected FragmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutEmpty
        , android.widget.LinearLayout layoutTabs
        , androidx.recyclerview.widget.RecyclerView rvBookshelf
        , android.widget.TextView tvShelfTitle
        , android.widget.TextView tvTabFav
        , android.widget.TextView tvTabHistory
    ) {
        // The base class is set up first. Each field below is final and is assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.layoutTabs = layoutTabs;
        this.rvBookshelf = rvBookshelf;
        this.tvShelfTitle = tvShelfTitle;
        this.tvTabFav = tvTabFav;
        this.tvTabHistory = tvTabHistory;
    }
    public final android.widget.LinearLayout layoutEmpty;
    public final android.widget.LinearLayout layoutTabs;
    public final androidx.recyclerview.widget.RecyclerView rvBookshelf;
    public final android.widget.TextView tvShelfTitle;
    public final android.widget.TextView tvTabFav;
    public final android.widget.TextView tvTabHistory;
    /**
     * Returns null until a subclass's setM stores a value.
     */
    public com.albevex.xxmhly.base.BaseViewModel getM() {
        return mM;
    }
    public abstract void setM(@Nullable com.albevex.xxmhly.base.BaseViewModel m);

    @NonNull
    public static FragmentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_type under root, attaching it only when attachToRoot is true,
        // and returns the binding for the new tree.
        return ViewDataBinding.<FragmentTypeBinding>inflateInternal(inflater, com.albevex.xxmhly.R.layout.fragment_type, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the root element's layout params are not resolved
        // against a container.
        return ViewDataBinding.<FragmentTypeBinding>inflateInternal(inflater, com.albevex.xxmhly.R.layout.fragment_type, null, false, component);
    }
    @NonNull
    public static FragmentTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTypeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from fragment_type, using this layout's
        // id.
        return (FragmentTypeBinding)bind(component, view, com.albevex.xxmhly.R.layout.fragment_type);
    }
}
