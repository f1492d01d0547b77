/*
 * Maps a fragment_homepage view tree into FragmentHomepageBinding and keeps its three included
 * item bindings in step with it. The static tables describe 23 slots: the root and two
 * LinearLayouts at 0 to 2, three include slots at 3 to 5 nested in slots 1 and 2, and 17 id-tagged
 * views at 6 to 22. mapBindings fills the array, and the private constructor casts each slot in
 * the parent's parameter order. Changes reported by the includes arrive through onFieldChange as
 * bits in mDirtyFlags. invalidateAll, executeBindings and setLifecycleOwner forward to all three
 * includes, and hasPendingBindings checks them after its own flags.
 */
package com.albevex.xxmhly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevex.xxmhly.R;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 23 matches the slot count passed to mapBindings. Slot 1 holds
        // item_new_series_large as slot 3, and slot 2 holds two item_new_series_small includes as
        // slots 4 and 5, so one layout file yields two separate bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"item_new_series_large"},
            new int[] {3},
            new int[] {com.albevex.xxmhly.R.layout.item_new_series_large});
        sIncludes.setIncludes(2, 
            new String[] {"item_new_series_small", "item_new_series_small"},
            new int[] {4, 5},
            new int[] {com.albevex.xxmhly.R.layout.item_new_series_small,
                com.albevex.xxmhly.R.layout.item_new_series_small});
        // Ids map to slots 6 to 22, which come after the root, the two containers and the include
        // slots. A view whose id is absent here is not captured into bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.scroll_content, 7);
        sViewsWithIds.put(R.id.vp_banner, 8);
        sViewsWithIds.put(R.id.indicator1, 9);
        sViewsWithIds.put(R.id.indicator2, 10);
        sViewsWithIds.put(R.id.indicator3, 11);
        sViewsWithIds.put(R.id.layout_shortcut_update, 12);
        sViewsWithIds.put(R.id.layout_shortcut_hot, 13);
        sViewsWithIds.put(R.id.layout_shortcut_finish, 14);
        sViewsWithIds.put(R.id.layout_shortcut_guess, 15);
        sViewsWithIds.put(R.id.rv_man_book_list, 16);
        sViewsWithIds.put(R.id.layout_editor_choice, 17);
        sViewsWithIds.put(R.id.tv_editor_choice_name, 18);
        sViewsWithIds.put(R.id.tv_editor_choice_desc, 19);
        sViewsWithIds.put(R.id.iv_editor_choice_cover, 20);
        sViewsWithIds.put(R.id.rv_fantasy_hot, 21);
        sViewsWithIds.put(R.id.rv_recent_updates, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 3 matches the three observer ids, 0 to 2, that onFieldChange
        // handles for the includes.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (com.csdn.roundview.RoundImageView) bindings[20]
            , (com.csdn.roundview.RoundLinearLayout) bindings[17]
            , (com.albevex.xxmhly.databinding.ItemNewSeriesLargeBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.albevex.xxmhly.databinding.ItemNewSeriesSmallBinding) bindings[4]
            , (com.albevex.xxmhly.databinding.ItemNewSeriesSmallBinding) bindings[5]
            , (com.csdn.roundview.RoundLinearLayout) bindings[14]
            , (com.csdn.roundview.RoundLinearLayout) bindings[15]
            , (com.csdn.roundview.RoundLinearLayout) bindings[13]
            , (com.csdn.roundview.RoundLinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Links each include to this binding as its parent, so rebinding of the includes is driven
        // from this binding.
        setContainedBinding(this.layoutNewLarge);
        // Slot 1 is a tagged view with no id in sViewsWithIds. Its tag is cleared once it has been
        // mapped, as is done for slots 0 and 2 below.
        this.layoutNewSeriesContainer.setTag(null);
        setContainedBinding(this.layoutNewSmall1);
        setContainedBinding(this.layoutNewSmall2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 marks a full refresh. It is set on its own, replacing any include bits,
                // and the includes are invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        // Each include gets its own invalidateAll, because clearing this binding's flags does not
        // reach theirs.
        layoutNewLarge.invalidateAll();
        layoutNewSmall1.invalidateAll();
        layoutNewSmall2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are zero. The first include that has pending
        // work returns true.
        if (layoutNewLarge.hasPendingBindings()) {
            return true;
        }
        if (layoutNewSmall1.hasPendingBindings()) {
            return true;
        }
        if (layoutNewSmall2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        this.mM = M;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include keeps its own lifecycle owner, so each is given the same one after the base
        // class records it.
        super.setLifecycleOwner(lifecycleOwner);
        layoutNewLarge.setLifecycleOwner(lifecycleOwner);
        layoutNewSmall1.setLifecycleOwner(lifecycleOwner);
        layoutNewSmall2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which include changed: 0 is layoutNewSmall1, 1 is
        // layoutNewSmall2 and 2 is layoutNewLarge. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNewSmall1((com.albevex.xxmhly.databinding.ItemNewSeriesSmallBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNewSmall2((com.albevex.xxmhly.databinding.ItemNewSeriesSmallBinding) object, fieldId);
            case 2 :
                return onChangeLayoutNewLarge((com.albevex.xxmhly.databinding.ItemNewSeriesLargeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNewSmall1(com.albevex.xxmhly.databinding.ItemNewSeriesSmallBinding LayoutNewSmall1, int fieldId) {
        // Only field id 0 marks this binding dirty; other field ids return false and change
        // nothing. Example: flags of 0x0 become 0x1, and hasPendingBindings then returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNewSmall2(com.albevex.xxmhly.databinding.ItemNewSeriesSmallBinding LayoutNewSmall2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x2. Example: if 0x1 is already set by layoutNewSmall1, the flags
                    // read 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNewLarge(com.albevex.xxmhly.databinding.ItemNewSeriesLargeBinding LayoutNewLarge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 belongs to layoutNewLarge, so the include bits 0x1, 0x2 and 0x4 and
                    // the refresh bit 0x10 never overlap.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run. A change reported while they bind
            // therefore sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings immediately, in the order large,
        // small1, small2.
        executeBindingsOn(layoutNewLarge);
        executeBindingsOn(layoutNewSmall1);
        executeBindingsOn(layoutNewSmall2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
