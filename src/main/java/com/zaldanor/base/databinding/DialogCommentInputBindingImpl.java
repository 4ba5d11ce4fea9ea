/*
 * Drives the comment dialog's image counter from its ViewModel by watching two observables: the
 * model itself in local slot 1 and its images list in local slot 0. Setters and change callbacks
 * only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes the bits,
 * re-reads the images list and writes its size and a visibility to the one untitled TextView. All
 * flag reads and writes happen under the instance lock, and the snapshot-and-clear step keeps a
 * change that arrives during a rebind for the next pass.
 */
package com.zaldanor.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldanor.base.BR;
import com.zaldanor.base.R;
import com.zaldanor.base.dialog.CommentInputDialog;

public class DialogCommentInputBindingImpl extends DialogCommentInputBinding {

  /**
   * No included layouts, so the includes argument to mapBindings stays null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slots 0 and 1, the root and the counter
   * TextView, have no id and are found through their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pane_comment_input, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.btn_send, 5);
    sViewsWithIds.put(R.id.edit_comment, 6);
    sViewsWithIds.put(R.id.btn_gallery, 7);
    sViewsWithIds.put(R.id.tv_text_num, 8);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  public DialogCommentInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: slots 0 to 8, matching the highest index put into sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogCommentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields, slot 0 for the images list and slot 1 for the
    // model; the other casts pick the id'd views out of their mapped slots.
    super(bindingComponent, root, 2
        , (TextView) bindings[3]
        , (FrameLayout) bindings[7]
        , (TextView) bindings[5]
        , (EditText) bindings[6]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The binding tag has served its lookup purpose, so it is cleared on both untitled views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root so a later bind call on it can find this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces every flag with only flag 2; that bit alone still passes the 0x7 test in
        // executeBindings and forces a full refresh.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known; any other id returns false so the caller knows it was
    // ignored.
    if (BR.viewModel == variableId) {
      setViewModel((CommentInputDialog.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CommentInputDialog.ViewModel ViewModel) {
    // Moves the slot 1 listener to the new model, detaching it from the previous one; passing null
    // only detaches.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 1 marks the model reference as changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 for the images list, 1 for the model.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelImages((ObservableList<String>) object, fieldId);
      case 1 :
        return onChangeViewModel((CommentInputDialog.ViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelImages(ObservableList<String> ViewModelImages, int fieldId) {
    // Any change to the list arrives as BR._all, so every add, remove or clear marks flag 0.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(CommentInputDialog.ViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.images) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so that flags raised while the views are written survive
      // into the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelImagesSize = 0;
    boolean viewModelImagesEmpty = false;
    ObservableList<String> viewModelImages = null;
    String mboundView1Text = null;
    int viewModelImagesEmptyViewGONEViewVISIBLE = 0;
    CommentInputDialog.ViewModel viewModel = mViewModel;

    // Each of the three flags leads to the same recompute. For example, two selected images give
    // the text "2" and visibility 0 (VISIBLE); a null or empty list gives "0" and 8 (GONE).
    if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
              // read viewModel.images
              viewModelImages = viewModel.getImages();
            }
            // Re-registers slot 0 on whatever list the model now holds, so a list swapped in
            // through setImages becomes the one being watched; a null list just drops the
            // listener.
            updateRegistration(0, viewModelImages);

            if (viewModelImages != null) {
              // read viewModel.images.size()
              viewModelImagesSize = viewModelImages.size();
            }
            // read viewModel.images == null || viewModel.images.size() == 0
            viewModelImagesEmpty = (viewModelImages == null) || (viewModelImagesSize == 0);

            // read String.valueOf(viewModel.images == null ? 0 : viewModel.images.size())
            mboundView1Text = String.valueOf(viewModelImagesSize);
            // read empty ? 8 : 0
            viewModelImagesEmptyViewGONEViewVISIBLE = ((viewModelImagesEmpty) ? (8) : (0));
    }
    // The views are written only when something was dirty; otherwise the locals keep their
    // defaults and are not applied.
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
        this.mboundView1.setVisibility(viewModelImagesEmptyViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.images
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
