/*
 * Resolves a root view and a layout id to the generated binding for that layout, and layout tags
 * to layout ids, for the data binding runtime. getDataBinder checks the view's tag through
 * getLayoutId before building anything, so a view whose tag names another layout, or no layout,
 * gets null. The two activity_main tags share one layout id but get different binding classes.
 */
package com.tortavio.pdf_manager;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortavio.pdf_manager.databinding.ActivityMainBindingImpl;
import com.tortavio.pdf_manager.databinding.ActivityMainBindingLandImpl;
import com.tortavio.pdf_manager.databinding.DialogFragmentTagsBindingImpl;
import com.tortavio.pdf_manager.databinding.FragmentFilesBindingImpl;
import com.tortavio.pdf_manager.databinding.ListItemFileBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's data-bound layouts to their binding classes, choosing by the tag on the layout's
 * root: activity_main has a portrait and a landscape variant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // String.valueOf turns a missing tag into the text "null", which getLayoutId maps to 0, so an
    // untagged view ends in the null return below.
    String tag = String.valueOf(view.getTag());
    if (layoutId == 0 || getLayoutId(tag) != layoutId) {
      return null;
    }
    switch (tag) {
      case "layout/activity_main_0":
        return new ActivityMainBindingImpl(component, view);
      case "layout-land/activity_main_0":
        return new ActivityMainBindingLandImpl(component, view);
      case "layout/dialog_fragment_tags_0":
        return new DialogFragmentTagsBindingImpl(component, view);
      case "layout/fragment_files_0":
        return new FragmentFilesBindingImpl(component, view);
      // Only reached with "layout/list_item_file_0": every other tag that passed the check above
      // has its own case.
      default:
        return new ListItemFileBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this app has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/activity_main_0":
      case "layout-land/activity_main_0":
        return R.layout.activity_main;
      case "layout/dialog_fragment_tags_0":
        return R.layout.dialog_fragment_tags;
      case "layout/fragment_files_0":
        return R.layout.fragment_files;
      case "layout/list_item_file_0":
        return R.layout.list_item_file;
      default:
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Adds the base adapters' mapper, so the library's bindings are found alongside this app's own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>();
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
