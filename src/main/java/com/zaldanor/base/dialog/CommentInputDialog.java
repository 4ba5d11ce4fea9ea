/*
 * Bottom-sheet style dialog fragment for typing a comment or reply, or for editing existing text,
 * with up to three attached images. newInstance packs the target comment or the initial text into
 * arguments, and setBindings unpacks them, creates the ViewModel, binds it and wires the buttons.
 * On send, the trimmed text and the selected Uris go into the content map and result becomes
 * Result_Send before dismissal. The ViewModel keeps Uris and their file paths in two parallel
 * lists; the binding observes the path list to show the image count. setBindings must run before
 * any button or gallery callback, since they all read viewModel.
 */
package com.zaldanor.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.zaldanor.android.ui.base.RuntimePermissionActivity;
import com.zaldanor.base.BR;
import com.zaldanor.base.R;
import com.zaldanor.base.databinding.DialogCommentInputBinding;
import com.zaldanor.base.utils.MaxLengthWatcher;
import com.zaldanor.imagepicker.MultiImageSelector;
import com.zaldanor.utils.permission.PermissionUtils;
import com.zaldanor.utils.permission.callback.OnGetPermissionCallback;
import com.zaldanor.utils.store.FileUtils;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.User;

import java.util.ArrayList;

@kotlin.Deprecated(message = "This class has been deprecated, since comment api has not been supported.\n" +
            "This class will be removed or heavily modified")
public class CommentInputDialog extends NPPopupDialog<DialogCommentInputBinding> {

    private ViewModel viewModel;
    private final String LogTag = "CommentInputDialog";

    /**
     * Passed to the image picker as its selection cap.
     */
    private static final int MAX_IMAGE_COUNT = 3;

    public static final String ArgToComment = "toComment";
    public static final String ArgText = "Text";
    public static final String ArgToCommentId = "ToCommentId";
    public static final String ArgToCommentContent = "ToCommentContent";
    public static final String ArgToCommentUser = "ToCommentUser";

    public static final String RESULT_MAP_TO_COMMENT_ID = "toCommentId";
    public static final String RESULT_MAP_TO_USER_ID = "toUserId";
    public static final String RESULT_MAP_TEXT = "text";
    public static final String RESULT_MAP_IMAGE_LIST = "images";

    /**
     * Stored in result only by a successful send; cancel leaves result untouched.
     */
    public static final int Result_Send = 11;

    /**
     * Seeded from ArgText and pushed into the edit box as the last step of setBindings.
     */
    String text = "";

    /**
     * A null comment leaves the fragment without arguments, so setBindings skips all argument
     * handling; a null comment body is stored as an empty string.
     */
    public static CommentInputDialog newInstance(Comment toComment, PopupDismissListener dismissListener) {
        CommentInputDialog commentDialog = new CommentInputDialog();

        if (toComment != null) {
            Bundle bundle = new Bundle();
            bundle.putLong(ArgToCommentId, toComment.getCommentId());
            bundle.putSerializable(ArgToCommentUser, toComment.getUser());
            bundle.putString(ArgToCommentContent, toComment.getContent()==null?"":toComment.getContent());

            commentDialog.setArguments(bundle);
        }
        commentDialog.setDismissListener(dismissListener);

        return commentDialog;
    }

    /**
     * A null text likewise sets no arguments; only the text key is written here, not any comment
     * keys.
     */
    public static CommentInputDialog newInstance(String text, PopupDismissListener dismissListener) {
        CommentInputDialog commentDialog = new CommentInputDialog();

        if (text != null) {
            Bundle bundle = new Bundle();
            bundle.putString(ArgText, text);

            commentDialog.setArguments(bundle);
        }
        commentDialog.setDismissListener(dismissListener);

        return commentDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_input;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Focus is taken first so the implicit keyboard request has a target; the soft input mode
        // keeps the keyboard shown when the window gains focus.
        binding.editComment.requestFocus();
        //open the soft keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(binding.editComment, InputMethodManager.SHOW_IMPLICIT);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window is pinned to the bottom, full width, with height wrapping the content, before
        // the superclass builds the view.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setBindings() {
        // A fresh model per call, bound before any listener below can touch it.
        viewModel = new ViewModel();
        binding.setViewModel(viewModel);

        if (getArguments() != null) {
            // Bundle.getLong yields 0 when the key is missing, so text-only arguments still store
            // a comment id of 0.
            long toCommentId = getArguments().getLong(ArgToCommentId);
            User toUser = (User) getArguments().getSerializable(ArgToCommentUser);
            String toCommentContent = getArguments().getString(ArgToCommentContent);
            content.put(RESULT_MAP_TO_COMMENT_ID, toCommentId);
            // Without a serialized user, no user id is stored and the reply target fields stay
            // empty.
            if (toUser != null) {
                content.put(RESULT_MAP_TO_USER_ID, toUser.getUserId());
                viewModel.toUserName.set(toUser.getNickname());
                viewModel.toContent.set(toCommentContent);
            }

            String argText = getArguments().getString(ArgText);
            // Non-empty initial text switches to edit mode: a new title, a 60-char input filter
            // and a visible counter.
            if (!TextUtils.isEmpty(argText)) {
                text = argText;
                binding.tvTitle.setText("编辑");
                binding.editComment.setFilters(new InputFilter[] {new InputFilter.LengthFilter(60)});
                // Interim counter value: a 75-char text shows "60", a 12-char text shows "12"; the
                // setText at the end of setBindings then triggers the watcher below.
                binding.tvTextNum.setText(text.length()>60?"60":""+text.length());
                binding.tvTextNum.setVisibility(View.VISIBLE);
                binding.editComment.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Shows the current length over 60, e.g. "12/60"; with the filter, an
                        // initial 75-char text is cut to 60 on setText and reads "60/60".
                        binding.tvTextNum.setText(s.length()+"/60");
                    }
                });
            }
        }

        // Added in every mode, after any edit-mode watcher, with 250 as its limit argument.
        binding.editComment.addTextChangedListener(new MaxLengthWatcher(250, binding.editComment, getActivity()));

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means whitespace-only input counts as empty.
                String text = binding.editComment.getText().toString().trim();
                // Sending is refused only when there is no text and no image; one image with blank
                // text is allowed.
                if (text.isEmpty() && viewModel.getImages().size() <= 0) {
                    Toast.makeText(getActivity(), getString(R.string.comment_text_empty_warning), Toast.LENGTH_SHORT).show();
                    return;
                }
                content.put(RESULT_MAP_TEXT, text);
                // The Uri list goes out, not the file paths shown through images.
                content.put(RESULT_MAP_IMAGE_LIST, viewModel.uriList);

                // Result is set before dismiss so it is already in place when the dialog closes.
                result = Result_Send;
                dismiss();
            }
        });

        binding.btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGallery();
            }
        });

        // Runs last so every watcher added above sees the initial text.
        binding.editComment.setText(text);
    }



    /**
     * Assumes the host activity is a RuntimePermissionActivity; the cast fails otherwise. The
     * picker opens only after storage permission is granted, with request code 17.
     */
    private void openGallery(){
        PermissionUtils.checkPermission((RuntimePermissionActivity) getActivity(), PermissionUtils.STORAGE, new OnGetPermissionCallback() {
            @Override
            public void onGetPermission() {
                // The current Uris are passed as the starting selection, so re-opening shows
                // earlier picks.
                MultiImageSelector.create()
                        .multi()
                        .origin(viewModel.uriList)
                        .count(MAX_IMAGE_COUNT)
                        .listener((resultCode, urlList) -> {
                            // On success the whole selection is replaced: clear, then re-add each
                            // returned entry in order. Any other result code keeps the old images.
                            if (resultCode == Activity.RESULT_OK) {
                                viewModel.clearImage();
                                for (int i=0;i<urlList.size();i++) {
                                    viewModel.addImage((Uri) urlList.get(i));
                                }
                            }
                        })
                        .start(getActivity(), 17);
            }
        });
    }

    /**
     * uriList and images are parallel: addImage and clearImage keep them the same length, index
     * for index.
     */
    public static class ViewModel extends BaseObservable{
        public ObservableField<String> toUserName = new ObservableField<>();
        public ObservableField<String> toContent = new ObservableField<>();
        public ObservableList<String> images = new ObservableArrayList<>();
        public ArrayList<Uri> uriList = new ArrayList<>();

        public void addImage(Uri url) {
            uriList.add(url);
            // Each path is derived from its Uri through FileUtils; adding to the observable list
            // is what updates the bound counter.
            images.add(FileUtils.getFilePath(url));
        }

        public void clearImage() {
            uriList.clear();
            images.clear();
        }

        @Bindable
        public ObservableList<String> getImages() {
            return images;
        }

        /**
         * Replaces only the path list and announces BR.images so the binding rewatches it; uriList
         * is not changed.
         */
        public void setImages(ObservableList<String> images) {
            this.images = images;
            notifyPropertyChanged(BR.images);
        }
    }

}
