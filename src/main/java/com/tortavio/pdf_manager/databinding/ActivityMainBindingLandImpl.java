/*
 * Binds the landscape main-screen layout to three variables: a sort-order model, the activity that
 * handles clicks, and a current tag string. Each setter stores its variable, sets that variable's
 * bit in mDirtyFlags under the object lock, and requests a rebind. executeBindings later takes and
 * clears those bits, recomputes only the visibilities whose inputs changed, and applies them. Sort
 * arrows are shown or removed (GONE) according to the sort-order model, and tag check marks are
 * shown or hidden (INVISIBLE) by comparing the current tag with single letters. Fourteen click
 * listeners share one dispatch method, which forwards each click to the activity when one is set.
 */
package com.tortavio.pdf_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortavio.pdf_manager.R;

/**
 * Implements the callback listener interface so that every click listener built in the constructor
 * reports back to _internalCallbackOnClick with its own source id.
 */
public class ActivityMainBindingLandImpl extends ActivityMainBinding implements com.tortavio.pdf_manager.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression are placed by id into fixed slots 31 to 37
     * of the bindings array. The lower slots hold the views bound by expressions or listeners,
     * with slot 0 as the root, so the array passed to mapBindings needs 38 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.sortTitle, 32);
        sViewsWithIds.put(R.id.fileNameText, 33);
        sViewsWithIds.put(R.id.filePathText, 34);
        sViewsWithIds.put(R.id.fileDateText, 35);
        sViewsWithIds.put(R.id.fileSizeText, 36);
        sViewsWithIds.put(R.id.tagsTitle, 37);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Each listener is created once in the constructor with a fixed source id and is attached only
     * during a full rebind (bit 0x8). The number in a field name differs from its source id: this
     * field, mCallback27, carries id 5, and mCallback23 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Fills a 38-slot array from the inflated tree, using sViewsWithIds for the untagged views,
     * then hands it to the private constructor, which casts each slot into a typed field.
     */
    public ActivityMainBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must match the ones mapBindings assigned; a mismatch would cast the wrong
     * view, for example a TextView slot into an ImageView field, and fail with ClassCastException.
     * The local field count of 0 means no observable fields are tracked.
     */
    private ActivityMainBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , null
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            );
        // Resets the tag of every view that takes a binding expression or listener to null once
        // the view is held in a field.
        this.bottomSheetFilter.setTag(null);
        this.bottomSheetSort.setTag(null);
        this.fileDate.setTag(null);
        this.fileDateAsc.setTag(null);
        this.fileDateDesc.setTag(null);
        this.fileName.setTag(null);
        this.fileNameAsc.setTag(null);
        this.fileNameDesc.setTag(null);
        this.filePath.setTag(null);
        this.filePathAsc.setTag(null);
        this.filePathDesc.setTag(null);
        this.fileSize.setTag(null);
        this.fileSizeAsc.setTag(null);
        this.fileSizeDesc.setTag(null);
        // The root is kept only in this class rather than passed to the parent constructor, and
        // its tag is cleared like the others.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagColorB.setTag(null);
        this.tagColorBCheck.setTag(null);
        this.tagColorE.setTag(null);
        this.tagColorECheck.setTag(null);
        this.tagColorG.setTag(null);
        this.tagColorGCheck.setTag(null);
        this.tagColorO.setTag(null);
        this.tagColorOCheck.setTag(null);
        this.tagColorP.setTag(null);
        this.tagColorPCheck.setTag(null);
        this.tagColorR.setTag(null);
        this.tagColorRCheck.setTag(null);
        this.tagColorW.setTag(null);
        this.tagColorWCheck.setTag(null);
        this.tagColorY.setTag(null);
        this.tagColorYCheck.setTag(null);
        // Associates this binding with the root view so that later lookups on the same view return
        // this instance instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback27 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 5);
        // The second argument is the source id reported back to _internalCallbackOnClick. Ids run
        // from 1 to 14, and each id is used by exactly one listener.
        mCallback30 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 8);
        mCallback28 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 6);
        mCallback32 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 10);
        mCallback31 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 9);
        mCallback25 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 13);
        mCallback36 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 14);
        mCallback24 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 11);
        mCallback29 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 7);
        mCallback34 = new com.tortavio.pdf_manager.generated.callback.OnClickListener(this, 12);
        // Sets only bit 0x8 and schedules a rebind, so the first executeBindings applies every
        // visibility and attaches all listeners even though no variable has been set. With null
        // variables, all sort arrows become GONE and all check marks become INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a variable by numeric id: 5 goes to sortOrderUI, 1 to activity and 2 to currentTag,
     * matching the ids each setter passes to notifyPropertyChanged. Any other id returns false and
     * changes nothing. A value of the wrong type for a known id fails at the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setSortOrderUI((com.tortavio.pdf_manager.model.SortOrderUI) variable);
        }
        else if (1 == variableId) {
            setActivity((com.tortavio.pdf_manager.ui.MainActivity) variable);
        }
        else if (2 == variableId) {
            setCurrentTag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass recompute the eight sort arrows and nothing else. The value may
     * be null, which hides every arrow.
     */
    public void setSortOrderUI(@Nullable com.tortavio.pdf_manager.model.SortOrderUI SortOrderUI) {
        this.mSortOrderUI = SortOrderUI;
        // The lock guards mDirtyFlags against a concurrent executeBindings, which reads and zeroes
        // the flags under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no mask in executeBindings, so this rebind changes no view. The
     * activity is read only when a click arrives, so setting it later, or setting it to null,
     * takes effect on the next click.
     */
    public void setActivity(@Nullable com.tortavio.pdf_manager.ui.MainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass recompute the eight check marks. Matching is exact and
     * case-sensitive, so "G" or " g" shows no check mark, and null hides all of them.
     */
    public void setCurrentTag(@Nullable java.lang.String CurrentTag) {
        this.mCurrentTag = CurrentTag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter called during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every check in this pass sees the same
        // values even if a setter replaces them meanwhile.
        com.tortavio.pdf_manager.model.SortOrderUI sortOrderUI = mSortOrderUI;
        java.lang.String currentTag = mCurrentTag;
        // These false defaults stand for a null sortOrderUI, which leads to every arrow becoming
        // GONE.
        boolean sortOrderUIPathAsc = false;
        boolean sortOrderUIDateDesc = false;
        boolean sortOrderUINameDesc = false;
        boolean sortOrderUIPathDesc = false;
        boolean sortOrderUIDateAsc = false;
        boolean sortOrderUISizeDesc = false;
        boolean sortOrderUINameAsc = false;
        boolean sortOrderUISizeAsc = false;
        // The int defaults are only placeholders: each visibility is computed whenever the mask
        // that later applies it is set.
        int sortOrderUIPathAscViewVISIBLEViewGONE = 0;
        int sortOrderUIDateDescViewVISIBLEViewGONE = 0;
        int sortOrderUINameDescViewVISIBLEViewGONE = 0;
        int sortOrderUIPathDescViewVISIBLEViewGONE = 0;
        int sortOrderUIDateAscViewVISIBLEViewGONE = 0;
        int sortOrderUISizeDescViewVISIBLEViewGONE = 0;
        int sortOrderUINameAscViewVISIBLEViewGONE = 0;
        int sortOrderUISizeAscViewVISIBLEViewGONE = 0;
        boolean currentTagEqualsE = false;
        boolean currentTagEqualsW = false;
        boolean currentTagEqualsR = false;
        boolean currentTagEqualsB = false;
        boolean currentTagEqualsG = false;
        boolean currentTagEqualsO = false;
        boolean currentTagEqualsY = false;
        boolean currentTagEqualsP = false;
        int currentTagEqualsEViewVISIBLEViewINVISIBLE = 0;
        int currentTagEqualsWViewVISIBLEViewINVISIBLE = 0;
        int currentTagEqualsRViewVISIBLEViewINVISIBLE = 0;
        int currentTagEqualsBViewVISIBLEViewINVISIBLE = 0;
        int currentTagEqualsGViewVISIBLEViewINVISIBLE = 0;
        int currentTagEqualsOViewVISIBLEViewINVISIBLE = 0;
        int currentTagEqualsYViewVISIBLEViewINVISIBLE = 0;
        int currentTagEqualsPViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x9 is sortOrderUI (0x1) or a full invalidation (0x8). For example, after
        // setSortOrderUI with only nameAsc true, the flags are 0x1. This block runs, and below it
        // fileNameAsc becomes VISIBLE and the other seven arrows GONE, while the 0xc and 0x8
        // blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model, none of the eight getters is called and all eight booleans
                // stay false.
                if (sortOrderUI != null) {
                    // read sortOrderUI.pathAsc
                    sortOrderUIPathAsc = sortOrderUI.isPathAsc();
                    // read sortOrderUI.dateDesc
                    sortOrderUIDateDesc = sortOrderUI.isDateDesc();
                    // read sortOrderUI.nameDesc
                    sortOrderUINameDesc = sortOrderUI.isNameDesc();
                    // read sortOrderUI.pathDesc
                    sortOrderUIPathDesc = sortOrderUI.isPathDesc();
                    // read sortOrderUI.dateAsc
                    sortOrderUIDateAsc = sortOrderUI.isDateAsc();
                    // read sortOrderUI.sizeDesc
                    sortOrderUISizeDesc = sortOrderUI.isSizeDesc();
                    // read sortOrderUI.nameAsc
                    sortOrderUINameAsc = sortOrderUI.isNameAsc();
                    // read sortOrderUI.sizeAsc
                    sortOrderUISizeAsc = sortOrderUI.isSizeAsc();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(sortOrderUIPathAsc) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                if(sortOrderUIDateDesc) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                if(sortOrderUINameDesc) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(sortOrderUIPathDesc) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                if(sortOrderUIDateAsc) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(sortOrderUISizeDesc) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                if(sortOrderUINameAsc) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                if(sortOrderUISizeAsc) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // read sortOrderUIPathAsc ? View.VISIBLE : View.GONE
                sortOrderUIPathAscViewVISIBLEViewGONE = ((sortOrderUIPathAsc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sortOrderUIDateDesc ? View.VISIBLE : View.GONE
                sortOrderUIDateDescViewVISIBLEViewGONE = ((sortOrderUIDateDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sortOrderUINameDesc ? View.VISIBLE : View.GONE
                sortOrderUINameDescViewVISIBLEViewGONE = ((sortOrderUINameDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sortOrderUIPathDesc ? View.VISIBLE : View.GONE
                sortOrderUIPathDescViewVISIBLEViewGONE = ((sortOrderUIPathDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sortOrderUIDateAsc ? View.VISIBLE : View.GONE
                sortOrderUIDateAscViewVISIBLEViewGONE = ((sortOrderUIDateAsc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sortOrderUISizeDesc ? View.VISIBLE : View.GONE
                sortOrderUISizeDescViewVISIBLEViewGONE = ((sortOrderUISizeDesc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sortOrderUINameAsc ? View.VISIBLE : View.GONE
                sortOrderUINameAscViewVISIBLEViewGONE = ((sortOrderUINameAsc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sortOrderUISizeAsc ? View.VISIBLE : View.GONE
                sortOrderUISizeAscViewVISIBLEViewGONE = ((sortOrderUISizeAsc) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Mask 0xc is currentTag (0x4) or a full invalidation (0x8). For example, after
        // setCurrentTag("g") the flags are 0x4, so only tagColorGCheck becomes VISIBLE and the
        // other seven check marks INVISIBLE. The arrows are untouched because 0x4 & 0x9 is 0.
        if ((dirtyFlags & 0xcL) != 0) {



                // equals is called on the tag itself, so a null tag skips every comparison and
                // leaves all matches false. Because the eight letters differ, at most one match
                // can be true.
                if (currentTag != null) {
                    // read currentTag == "e"
                    currentTagEqualsE = currentTag.equals("e");
                    // read currentTag == "w"
                    currentTagEqualsW = currentTag.equals("w");
                    // read currentTag == "r"
                    currentTagEqualsR = currentTag.equals("r");
                    // read currentTag == "b"
                    currentTagEqualsB = currentTag.equals("b");
                    // read currentTag == "g"
                    currentTagEqualsG = currentTag.equals("g");
                    // read currentTag == "o"
                    currentTagEqualsO = currentTag.equals("o");
                    // read currentTag == "y"
                    currentTagEqualsY = currentTag.equals("y");
                    // read currentTag == "p"
                    currentTagEqualsP = currentTag.equals("p");
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(currentTagEqualsE) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
                if(currentTagEqualsW) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                if(currentTagEqualsR) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if(currentTagEqualsB) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
                if(currentTagEqualsG) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                if(currentTagEqualsO) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if(currentTagEqualsY) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                if(currentTagEqualsP) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
                // read currentTag == "e" ? View.VISIBLE : View.INVISIBLE
                currentTagEqualsEViewVISIBLEViewINVISIBLE = ((currentTagEqualsE) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read currentTag == "w" ? View.VISIBLE : View.INVISIBLE
                currentTagEqualsWViewVISIBLEViewINVISIBLE = ((currentTagEqualsW) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read currentTag == "r" ? View.VISIBLE : View.INVISIBLE
                currentTagEqualsRViewVISIBLEViewINVISIBLE = ((currentTagEqualsR) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read currentTag == "b" ? View.VISIBLE : View.INVISIBLE
                currentTagEqualsBViewVISIBLEViewINVISIBLE = ((currentTagEqualsB) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read currentTag == "g" ? View.VISIBLE : View.INVISIBLE
                currentTagEqualsGViewVISIBLEViewINVISIBLE = ((currentTagEqualsG) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read currentTag == "o" ? View.VISIBLE : View.INVISIBLE
                currentTagEqualsOViewVISIBLEViewINVISIBLE = ((currentTagEqualsO) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read currentTag == "y" ? View.VISIBLE : View.INVISIBLE
                currentTagEqualsYViewVISIBLEViewINVISIBLE = ((currentTagEqualsY) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read currentTag == "p" ? View.VISIBLE : View.INVISIBLE
                currentTagEqualsPViewVISIBLEViewINVISIBLE = ((currentTagEqualsP) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // Arrows use GONE rather than INVISIBLE, so a hidden arrow takes no layout space next to
        // its sort label.
        if ((dirtyFlags & 0x9L) != 0) {

            this.fileDateAsc.setVisibility(sortOrderUIDateAscViewVISIBLEViewGONE);
            this.fileDateDesc.setVisibility(sortOrderUIDateDescViewVISIBLEViewGONE);
            this.fileNameAsc.setVisibility(sortOrderUINameAscViewVISIBLEViewGONE);
            this.fileNameDesc.setVisibility(sortOrderUINameDescViewVISIBLEViewGONE);
            this.filePathAsc.setVisibility(sortOrderUIPathAscViewVISIBLEViewGONE);
            this.filePathDesc.setVisibility(sortOrderUIPathDescViewVISIBLEViewGONE);
            this.fileSizeAsc.setVisibility(sortOrderUISizeAscViewVISIBLEViewGONE);
            this.fileSizeDesc.setVisibility(sortOrderUISizeDescViewVISIBLEViewGONE);
        }
        // Only a full invalidation attaches listeners; the listener objects never change, so
        // passes for a single variable need not reattach them. Source ids: bottomSheetSort 1,
        // fileName 2, filePath 3, fileDate 4, fileSize 5, bottomSheetFilter 6, tagColorR 7, O 8, Y
        // 9, G 10, B 11, P 12, W 13, E 14.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bottomSheetFilter.setOnClickListener(mCallback28);
            this.bottomSheetSort.setOnClickListener(mCallback23);
            this.fileDate.setOnClickListener(mCallback26);
            this.fileName.setOnClickListener(mCallback24);
            this.filePath.setOnClickListener(mCallback25);
            this.fileSize.setOnClickListener(mCallback27);
            this.tagColorB.setOnClickListener(mCallback33);
            this.tagColorE.setOnClickListener(mCallback36);
            this.tagColorG.setOnClickListener(mCallback32);
            this.tagColorO.setOnClickListener(mCallback30);
            this.tagColorP.setOnClickListener(mCallback34);
            this.tagColorR.setOnClickListener(mCallback29);
            this.tagColorW.setOnClickListener(mCallback35);
            this.tagColorY.setOnClickListener(mCallback31);
        }
        // Check marks use INVISIBLE, so the tag row keeps its layout when the selection moves from
        // one tag to another.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tagColorBCheck.setVisibility(currentTagEqualsBViewVISIBLEViewINVISIBLE);
            this.tagColorECheck.setVisibility(currentTagEqualsEViewVISIBLEViewINVISIBLE);
            this.tagColorGCheck.setVisibility(currentTagEqualsGViewVISIBLEViewINVISIBLE);
            this.tagColorOCheck.setVisibility(currentTagEqualsOViewVISIBLEViewINVISIBLE);
            this.tagColorPCheck.setVisibility(currentTagEqualsPViewVISIBLEViewINVISIBLE);
            this.tagColorRCheck.setVisibility(currentTagEqualsRViewVISIBLEViewINVISIBLE);
            this.tagColorWCheck.setVisibility(currentTagEqualsWViewVISIBLEViewINVISIBLE);
            this.tagColorYCheck.setVisibility(currentTagEqualsYViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the source id given to each listener in the constructor. Ids 2 to 5 sort by
        // name, path, date and size, and ids 7 to 14 filter by the letter of the tag view clicked.
        // Ids 1 and 6 (bottomSheetSort and bottomSheetFilter) have no case, so those clicks end
        // here with no call.
        switch(sourceId) {
            // mActivity is read into a local once, so the null check and the call act on the same
            // reference. A null activity drops the click silently; every case below follows the
            // same pattern.
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onSortByName();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onSortByPath();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onSortByDate();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onSortBySize();
                }
                break;
            }
            // The letter passed here is the one executeBindings compares for the matching check
            // mark: tagColorR sends "r", and tagColorRCheck is shown when currentTag is "r".
            case 7: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("r");
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("o");
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("y");
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("g");
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("b");
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("p");
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("w");
                }
                break;
            }
            // Id 14 comes from tagColorE, the last tag view, and sends "e", the letter
            // tagColorECheck is compared against.
            case 14: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.tortavio.pdf_manager.ui.MainActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onFilterByTag("e");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sortOrderUI
        flag 1 (0x2L): activity
        flag 2 (0x4L): currentTag
        flag 3 (0x8L): null
    flag mapping end*/
}
