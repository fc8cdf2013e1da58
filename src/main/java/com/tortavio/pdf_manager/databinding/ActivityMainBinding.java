/*
 * Binds the views of R.layout.activity_main to typed fields and carries three bindable variables:
 * a current tag string, the MainActivity and a SortOrderUI. The constructor receives every view
 * already found in the inflated layout and stores it. The static inflate and bind methods are the
 * entry points, and they create an instance through ViewDataBinding. The class is abstract, so a
 * subclass supplies the three setters, while the getters here only return the protected fields.
 * Four view groups, named fileDate, fileName, filePath and fileSize, each hold a RelativeLayout,
 * Asc and Desc ImageViews and a TextView, and each tagColor ImageView is paired with a Check view.
 */
package com.tortavio.pdf_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortavio.pdf_manager.R;
import com.tortavio.pdf_manager.model.SortOrderUI;
import com.tortavio.pdf_manager.ui.MainActivity;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetFilter;

  @NonNull
  public final LinearLayout bottomSheetSort;

  @NonNull
  public final ImageView editTags;

  @NonNull
  public final RelativeLayout emptyIcon;

  /**
   * fileDate, fileDateAsc, fileDateDesc and fileDateText form one group; fileName, filePath and
   * fileSize repeat the same four-view pattern below.
   */
  @NonNull
  public final RelativeLayout fileDate;

  @NonNull
  public final ImageView fileDateAsc;

  @NonNull
  public final ImageView fileDateDesc;

  @NonNull
  public final TextView fileDateText;

  @NonNull
  public final RelativeLayout fileName;

  @NonNull
  public final ImageView fileNameAsc;

  @NonNull
  public final ImageView fileNameDesc;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final RelativeLayout filePath;

  @NonNull
  public final ImageView filePathAsc;

  @NonNull
  public final ImageView filePathDesc;

  @NonNull
  public final TextView filePathText;

  @NonNull
  public final RelativeLayout fileSize;

  @NonNull
  public final ImageView fileSizeAsc;

  @NonNull
  public final ImageView fileSizeDesc;

  @NonNull
  public final TextView fileSizeText;

  @NonNull
  public final TextView sortTitle;

  /**
   * Each tagColor ImageView is followed by its own matching Check ImageView, eight pairs in all.
   */
  @NonNull
  public final ImageView tagColorB;

  @NonNull
  public final ImageView tagColorBCheck;

  @NonNull
  public final ImageView tagColorE;

  @NonNull
  public final ImageView tagColorECheck;

  @NonNull
  public final ImageView tagColorG;

  @NonNull
  public final ImageView tagColorGCheck;

  @NonNull
  public final ImageView tagColorO;

  @NonNull
  public final ImageView tagColorOCheck;

  @NonNull
  public final ImageView tagColorP;

  @NonNull
  public final ImageView tagColorPCheck;

  @NonNull
  public final ImageView tagColorR;

  @NonNull
  public final ImageView tagColorRCheck;

  @NonNull
  public final ImageView tagColorW;

  @NonNull
  public final ImageView tagColorWCheck;

  @NonNull
  public final ImageView tagColorY;

  @NonNull
  public final ImageView tagColorYCheck;

  @NonNull
  public final TextView tagsTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String mCurrentTag;

  @Bindable
  protected MainActivity mActivity;

  @Bindable
  protected SortOrderUI mSortOrderUI;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. Every view argument is assigned one-to-one to the final field of the same name.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheetFilter, LinearLayout bottomSheetSort, ImageView editTags,
      RelativeLayout emptyIcon, RelativeLayout fileDate, ImageView fileDateAsc,
      ImageView fileDateDesc, TextView fileDateText, RelativeLayout fileName,
      ImageView fileNameAsc, ImageView fileNameDesc, TextView fileNameText, RelativeLayout filePath,
      ImageView filePathAsc, ImageView filePathDesc, TextView filePathText, RelativeLayout fileSize,
      ImageView fileSizeAsc, ImageView fileSizeDesc, TextView fileSizeText, TextView sortTitle,
      ImageView tagColorB, ImageView tagColorBCheck, ImageView tagColorE, ImageView tagColorECheck,
      ImageView tagColorG, ImageView tagColorGCheck, ImageView tagColorO, ImageView tagColorOCheck,
      ImageView tagColorP, ImageView tagColorPCheck, ImageView tagColorR, ImageView tagColorRCheck,
      ImageView tagColorW, ImageView tagColorWCheck, ImageView tagColorY, ImageView tagColorYCheck,
      TextView tagsTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetFilter = bottomSheetFilter;
    this.bottomSheetSort = bottomSheetSort;
    this.editTags = editTags;
    this.emptyIcon = emptyIcon;
    this.fileDate = fileDate;
    this.fileDateAsc = fileDateAsc;
    this.fileDateDesc = fileDateDesc;
    this.fileDateText = fileDateText;
    this.fileName = fileName;
    this.fileNameAsc = fileNameAsc;
    this.fileNameDesc = fileNameDesc;
    this.fileNameText = fileNameText;
    this.filePath = filePath;
    this.filePathAsc = filePathAsc;
    this.filePathDesc = filePathDesc;
    this.filePathText = filePathText;
    this.fileSize = fileSize;
    this.fileSizeAsc = fileSizeAsc;
    this.fileSizeDesc = fileSizeDesc;
    this.fileSizeText = fileSizeText;
    this.sortTitle = sortTitle;
    this.tagColorB = tagColorB;
    this.tagColorBCheck = tagColorBCheck;
    this.tagColorE = tagColorE;
    this.tagColorECheck = tagColorECheck;
    this.tagColorG = tagColorG;
    this.tagColorGCheck = tagColorGCheck;
    this.tagColorO = tagColorO;
    this.tagColorOCheck = tagColorOCheck;
    this.tagColorP = tagColorP;
    this.tagColorPCheck = tagColorPCheck;
    this.tagColorR = tagColorR;
    this.tagColorRCheck = tagColorRCheck;
    this.tagColorW = tagColorW;
    this.tagColorWCheck = tagColorWCheck;
    this.tagColorY = tagColorY;
    this.tagColorYCheck = tagColorYCheck;
    this.tagsTitle = tagsTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the subclass instance returned by inflate or bind supplies the body;
   * getCurrentTag only reads mCurrentTag.
   */
  public abstract void setCurrentTag(@Nullable String currentTag);

  @Nullable
  public String getCurrentTag() {
    return mCurrentTag;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  public abstract void setSortOrderUI(@Nullable SortOrderUI sortOrderUI);

  @Nullable
  public SortOrderUI getSortOrderUI() {
    return mSortOrderUI;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The process-wide default binding component set through DataBindingUtil is used here, and it
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated views, and when attachToRoot is true the
    // layout is also added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_main instead of inflating a new one; the cast
    // matches the binding type for that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
