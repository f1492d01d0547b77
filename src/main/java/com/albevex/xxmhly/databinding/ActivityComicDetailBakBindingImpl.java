/*
 * Concrete binding for the comic-detail bak layout. mapBindings fills a fifteen-slot array from
 * the view ids in sViewsWithIds. The constructor hands slots 1 to 14 to the abstract constructor
 * in field-name order and keeps slot 0 as the root RelativeLayout. With no binding expressions,
 * mDirtyFlags only marks a pending rebind, and executeBindings clears it.
 */
package com.albevex.xxmhly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevex.xxmhly.R;

public class ActivityComicDetailBakBindingImpl extends ActivityComicDetailBakBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 14 in the listed order, with slot 0 as the root, so mapBindings
        // needs an array of 15. Both snake_case ids such as tv_scroll and camelCase ones such as
        // tvScore are mapped.
        sViewsWithIds.put(R.id.tv_scroll, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_rating, 5);
        sViewsWithIds.put(R.id.tvScore, 6);
        sViewsWithIds.put(R.id.feed_container, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.btn_fav, 9);
        sViewsWithIds.put(R.id.iv_fav, 10);
        sViewsWithIds.put(R.id.tv_fav, 11);
        sViewsWithIds.put(R.id.btn_start_read, 12);
        sViewsWithIds.put(R.id.tvStatus, 13);
        sViewsWithIds.put(R.id.rv_chapter_list, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityComicDetailBakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityComicDetailBakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and argument order differ: btnFav comes first as bindings[9], while
        // tvScroll, in slot 1, is the twelfth argument. Each cast throws ClassCastException if the
        // view in that slot has another type.
        super(bindingComponent, root, 0
            , (com.csdn.roundview.RoundLinearLayout) bindings[9]
            , (com.csdn.roundview.RoundLinearLayout) bindings[12]
            , (com.csdn.roundview.RoundFrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.csdn.roundview.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. A non-BaseViewModel value throws ClassCastException at
        // the cast, and other ids return false.
        if (1 == variableId) {
            setM((com.albevex.xxmhly.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.albevex.xxmhly.base.BaseViewModel M) {
        // Stores the value without dirtying flags or requesting a rebind, because nothing reads mM
        // when bindings run.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
