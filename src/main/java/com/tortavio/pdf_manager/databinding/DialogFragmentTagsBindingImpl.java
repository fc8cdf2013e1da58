/*
 * Binds the tags dialog layout to two variables, a TagsDialogFragment and a FileUI, through a
 * dirty-flag scheme. setFragment and setFileUI store their value, raise their bit in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of the bits, clears them and writes
 * only the affected values into the views: the name and folder texts and the visibility of seven
 * check marks, one per tag color. Seven click listeners are created once in the constructor and
 * attached only on a full rebind. Each one carries a source id, which _internalCallbackOnClick
 * turns into an onTagColorClicked call on whatever fragment is set when the click happens.
 */
package com.tortavio.pdf_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortavio.pdf_manager.R;

/**
 * Implements the Listener interface so that each shared OnClickListener instance can route its
 * click back to this binding by numeric source id.
 */
public class DialogFragmentTagsBindingImpl extends DialogFragmentTagsBinding implements com.tortavio.pdf_manager.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because this layout pulls in no included layouts.
        sIncludes = null;
        // Views that have ids but no bound expressions get binding slots 17 to 26, after slots 0
        // to 16, which hold the root and the bound views; mapBindings uses this table to place
        // them in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.tagsLayout, 18);
        sViewsWithIds.put(R.id.tagColorImageR, 19);
        sViewsWithIds.put(R.id.tagColorImageO, 20);
        sViewsWithIds.put(R.id.tagColorImageY, 21);
        sViewsWithIds.put(R.id.tagColorImageG, 22);
        sViewsWithIds.put(R.id.tagColorImageB, 23);
        sViewsWithIds.put(R.id.tagColorImageP, 24);
        sViewsWithIds.put(R.id.tagColorImageW, 25);
        sViewsWithIds.put(R.id.ok, 26);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mCallbackN carries source id N minus 15, so mCallback16 is id 1 (TAG_COLOR_R) and
     * mCallback22 is id 7 (TAG_COLOR_W).
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    // 0x1: fragment, 0x2: fileUI, 0x4: full rebind (listeners)
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogFragmentTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 27 slots, so the bindings array holds indices 0 to 26 and covers
        // both the bound views and every sViewsWithIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogFragmentTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of local observable fields, which is why onFieldChange
        // never has a change to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.folder.setTag(null);
        // The root RelativeLayout sits in slot 0 and is kept in this class rather than in the base
        // class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.tagColorB.setTag(null);
        this.tagColorG.setTag(null);
        this.tagColorImageBCheck.setTag(null);
        this.tagColorImageGCheck.setTag(null);
        this.tagColorImageOCheck.setTag(null);
        this.tagColorImagePCheck.setTag(null);
        this.tagColorImageRCheck.setTag(null);
        this.tagColorImageWCheck.setTag(null);
        this.tagColorImageYCheck.setTag(null);
        this.tagColorO.setTag(null);
        this.tagColorP.setTag(null);
        this.tagColorR.setTag(null);
        this.tagColorW.setTag(null);
        this.tagColorY.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 4);
        // Each listener is built once, with this binding as target and a fixed source id from 1 to
        // 7; because the instances never change, executeBindings only needs to attach them on a
        // full rebind.
        mCallback16 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 3);
        // The first rebind carries only the full-rebind bit, which also satisfies the 0x6 test in
        // executeBindings, so texts, check marks and listeners are all set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing loses nothing: 0x4 alone passes both the 0x6 and the
                // 0x4 tests, and a dropped 0x1 bit changes no view anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including when only the fragment bit 0x1 is set,
            // even though that bit alone rewrites no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the fragment and id 3 the FileUI; any other id returns false, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setFragment((com.tortavio.pdf_manager.ui.TagsDialogFragment) variable);
        }
        else if (3 == variableId) {
            setFileUI((com.tortavio.pdf_manager.model.FileUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tortavio.pdf_manager.ui.TagsDialogFragment Fragment) {
        // Bit 0x1 matches neither mask in executeBindings, so no view is rewritten; the fragment
        // is read only later, in _internalCallbackOnClick.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setFileUI(@Nullable com.tortavio.pdf_manager.model.FileUI FileUI) {
        // Bit 0x2 falls inside mask 0x6, so the next executeBindings rewrites the texts and check
        // marks, but because 0x2 & 0x4 is 0 it leaves the listeners as they are.
        this.mFileUI = FileUI;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs while the views
        // are being updated raises a fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortavio.pdf_manager.ui.TagsDialogFragment fragment = mFragment;
        com.tortavio.pdf_manager.model.FileUI fileUI = mFileUI;
        int fileUITagColorVisibilityO = 0;
        java.lang.String fileUIFolder = null;
        int fileUITagColorVisibilityP = 0;
        int fileUITagColorVisibilityB = 0;
        java.lang.String fileUIName = null;
        int fileUITagColorVisibilityW = 0;
        int fileUITagColorVisibilityG = 0;
        int fileUITagColorVisibilityR = 0;
        int fileUITagColorVisibilityY = 0;

        // Example: after setFileUI alone dirtyFlags is 0x2, and 0x2 & 0x6 is 2, so this block
        // runs; after setFragment alone it is 0x1, and 0x1 & 0x6 is 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // read fileUI != null
                boolean fileUIJavaLangObjectNull = false;
                fileUIJavaLangObjectNull = (fileUI) != (null);
            // With a null fileUI every visibility stays 0, which equals View.VISIBLE, so all seven
            // check marks are shown and both texts are set to null.
            if (fileUIJavaLangObjectNull) {
                    fileUITagColorVisibilityO = fileUI.tagColorVisibility(com.tortavio.pdf_manager.model.FileUI.TAG_COLOR_O);
                    fileUIFolder = fileUI.getFolder();
                    fileUIName = fileUI.getName();
                    fileUITagColorVisibilityW = fileUI.tagColorVisibility(com.tortavio.pdf_manager.model.FileUI.TAG_COLOR_W);
                    fileUITagColorVisibilityR = fileUI.tagColorVisibility(com.tortavio.pdf_manager.model.FileUI.TAG_COLOR_R);
                    fileUITagColorVisibilityB = fileUI.tagColorVisibility(com.tortavio.pdf_manager.model.FileUI.TAG_COLOR_B);
                    fileUITagColorVisibilityY = fileUI.tagColorVisibility(com.tortavio.pdf_manager.model.FileUI.TAG_COLOR_Y);
                    fileUITagColorVisibilityG = fileUI.tagColorVisibility(com.tortavio.pdf_manager.model.FileUI.TAG_COLOR_G);
                    fileUITagColorVisibilityP = fileUI.tagColorVisibility(com.tortavio.pdf_manager.model.FileUI.TAG_COLOR_P);
            }
        }
        // Uses the same mask as the reads above, so the values just read, or the defaults when
        // fileUI is null, are always applied together.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folder, fileUIFolder);
            this.tagColorImageBCheck.setVisibility(fileUITagColorVisibilityB);
            this.tagColorImageGCheck.setVisibility(fileUITagColorVisibilityG);
            this.tagColorImageOCheck.setVisibility(fileUITagColorVisibilityO);
            this.tagColorImagePCheck.setVisibility(fileUITagColorVisibilityP);
            this.tagColorImageRCheck.setVisibility(fileUITagColorVisibilityR);
            this.tagColorImageWCheck.setVisibility(fileUITagColorVisibilityW);
            this.tagColorImageYCheck.setVisibility(fileUITagColorVisibilityY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, fileUIName);
        }
        // Only a full rebind (bit 0x4) attaches the listeners, pairing each tag color layout with
        // the callback whose id names the same color; for example, tagColorR gets mCallback16, id
        // 1, which reports TAG_COLOR_R.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tagColorB.setOnClickListener(mCallback20);
            this.tagColorG.setOnClickListener(mCallback19);
            this.tagColorO.setOnClickListener(mCallback17);
            this.tagColorP.setOnClickListener(mCallback21);
            this.tagColorR.setOnClickListener(mCallback16);
            this.tagColorW.setOnClickListener(mCallback22);
            this.tagColorY.setOnClickListener(mCallback18);
        }
    }

    // each source id stands for one tag color view
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 7 map in order to TAG_COLOR_R, O, Y, G, B, P and W; any other id does nothing.
        switch(sourceId) {
            case 1: {
                com.tortavio.pdf_manager.ui.TagsDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                com.tortavio.pdf_manager.model.FileUI fileUI = mFileUI;
                fragmentJavaLangObjectNull = (fragment) != (null);
                // The fragment is read when the click happens, so a click before setFragment, or
                // after it was set to null, is ignored.
                if (fragmentJavaLangObjectNull) {
                    fragment.onTagColorClicked(com.tortavio.pdf_manager.model.FileUI.TAG_COLOR_R);
                }
                break;
            }
            case 2: {
                com.tortavio.pdf_manager.ui.TagsDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                com.tortavio.pdf_manager.model.FileUI fileUI = mFileUI;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onTagColorClicked(com.tortavio.pdf_manager.model.FileUI.TAG_COLOR_O);
                }
                break;
            }
            case 3: {
                com.tortavio.pdf_manager.ui.TagsDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                com.tortavio.pdf_manager.model.FileUI fileUI = mFileUI;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onTagColorClicked(com.tortavio.pdf_manager.model.FileUI.TAG_COLOR_Y);
                }
                break;
            }
            case 4: {
                com.tortavio.pdf_manager.ui.TagsDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                com.tortavio.pdf_manager.model.FileUI fileUI = mFileUI;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onTagColorClicked(com.tortavio.pdf_manager.model.FileUI.TAG_COLOR_G);
                }
                break;
            }
            case 5: {
                com.tortavio.pdf_manager.ui.TagsDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                com.tortavio.pdf_manager.model.FileUI fileUI = mFileUI;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onTagColorClicked(com.tortavio.pdf_manager.model.FileUI.TAG_COLOR_B);
                }
                break;
            }
            case 6: {
                com.tortavio.pdf_manager.ui.TagsDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                com.tortavio.pdf_manager.model.FileUI fileUI = mFileUI;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onTagColorClicked(com.tortavio.pdf_manager.model.FileUI.TAG_COLOR_P);
                }
                break;
            }
            case 7: {
                com.tortavio.pdf_manager.ui.TagsDialogFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                com.tortavio.pdf_manager.model.FileUI fileUI = mFileUI;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onTagColorClicked(com.tortavio.pdf_manager.model.FileUI.TAG_COLOR_W);
                }
                break;
            }
            default:
                break;
        }
    }
}
