/*
 * Maps a fragment_mine view tree into FragmentMineBinding over twelve slots: the LinearLayout root
 * at slot 0 and eleven id-tagged views at slots 1 to 11, with no included layouts. The public
 * constructor runs mapBindings, and the private one casts each slot into the parent constructor
 * and tags the root. setM only stores mM and no view reads it, so executeBindings has nothing to
 * write and only clears mDirtyFlags.
 */
package com.albevex.xxmhly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevex.xxmhly.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id its slot in the bindings array. For instance, R.id.rlAbout lands in slot 9
        // and becomes the rlAbout field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_profile_title, 1);
        sViewsWithIds.put(R.id.card_stats, 2);
        sViewsWithIds.put(R.id.tv_reading_hours, 3);
        sViewsWithIds.put(R.id.tv_fav_count, 4);
        sViewsWithIds.put(R.id.tv_history_count, 5);
        sViewsWithIds.put(R.id.rlMessage, 6);
        sViewsWithIds.put(R.id.rlPrivacy, 7);
        sViewsWithIds.put(R.id.rlClean, 8);
        sViewsWithIds.put(R.id.rlAbout, 9);
        sViewsWithIds.put(R.id.rlTeenager, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the 11 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, and onFieldChange returns false for any id.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found without an id. Its tag is cleared once it has been mapped, and
        // setRootTag then attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x2. hasPendingBindings stays true
                // until executeBindings runs.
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
        // Only variable id 1 is accepted. Any other id leaves mM alone and returns false.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole effect, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
