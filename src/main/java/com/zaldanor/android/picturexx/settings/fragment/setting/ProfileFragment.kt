/*
 * Lets the user edit their profile name and avatar. On creation it asks ProfileViewModel for the
 * current user, shows progress, and fills the name, email and avatar views when the GetUserMessage
 * result arrives. Picking an image stores its Uri in avatar and previews it. Saving either uploads
 * a circle-cropped, scaled copy written to a cache file, or sends the nickname alone. The
 * UpdateMessage result copies the new nickname and any returned avatar URL into the shared
 * AppViewModel user, then navigates up or finishes the activity.
 */
package com.zaldanor.android.picturexx.settings.fragment.setting

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.zaldanor.android.core.app.AppContext
import com.zaldanor.android.core.ext.setSingleClickListener
import com.zaldanor.android.picturexx.settings.R
import com.zaldanor.android.picturexx.settings.databinding.FragmentProfileBinding
import com.zaldanor.android.picturexx.settings.vm.ProfileViewModel
import com.zaldanor.base.fragment.BaseFragment
import com.zaldanor.android.coreflow.utils.FileHelper
import com.zaldanor.base.utils.ImagePickerUtil
import com.zaldanor.base.utils.data.DefaultResponseHandler
import com.zaldanor.base.utils.data.ResponseUtil
import com.zaldanor.base.viewmodel.AppViewModel
import com.zaldanor.component.generatedAPI.kotlinAPI.user.GetUserMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.user.UpdateMessage
import com.zaldanor.component.generatedAPI.kotlinAPI.user.User
import com.zaldanor.utils.stability.LogUtils
import com.zaldanor.utils.ui.ImageUtils
import com.zaldanor.utils.ui.ToastUtils
import com.zaldanor.utils.ui.ViewUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {

    private val vm: ProfileViewModel by lazy {
        getViewModel(ProfileViewModel::class.java)
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. A cancelled pick delivers a null uri, which is ignored.
     */
    private val pickVisualMediaRequest: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            onAvatarSelected(uri)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun doCreateView(savedInstanceState: Bundle?) {
        logEvent("settings_edit_profile_page")
        initToolbar()
        initListener()
        // Observers are attached before the profile request is made, so its result has a
        // subscriber.
        addSubscription()

        vm.getUserProfile()
        showProgress()
    }

    private fun initToolbar() {
        binding.naviBar.toolbar.apply {
            setTitle(R.string.edit_profile_text_title)
            setNavigationIcon(R.drawable.arrow_back_black)
            inflateMenu(R.menu.save_menu)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }

            setOnMenuItemClickListener {
                logEvent("settings_profile_save")
                // Local copy of the mutable field, so the non-null smart cast holds inside the
                // coroutine even if a new image is picked meanwhile.
                val avatar = avatar
                if (avatar != null) {
                    // Glide's submit().get() blocks until the bitmap is ready, so this runs on the
                    // IO dispatcher.
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            // Crop and shrink the chosen avatar into a cached file before uploading
                            val bitmap = Glide.with(this@ProfileFragment)
                                .asBitmap()
                                .load(avatar)
                                .centerCrop()
                                .circleCrop()
                                .submit()
                                .get()

                            // The target size is 40dp converted to pixels, for example 120 px on a
                            // screen with density 3.
                            val p1 = ImageUtils.scale(bitmap, ViewUtils.dp2px(40f))
                            val cacheImageFile = FileHelper.cacheImageFile(p1)
                            // updateProfile reads the name field and shows progress, so it is
                            // switched back to the main thread.
                            withContext(Dispatchers.Main) {
                                updateProfile(cacheImageFile)
                            }
                        } catch (e: Exception) {
                            // Any failure in loading, scaling or caching is only logged, and only
                            // in debug mode. The save then sends nothing.
                            if (AppContext.isDebugMode()) {
                                LogUtils.e(Log.getStackTraceString(e))
                            }
                        }
                    }
                } else {
                    updateProfile()
                }

                // Returning true marks the menu click as handled.
                true
            }
        }
    }

    /**
     * Fills the form from server data. Null nickname or email become empty text, and the email row
     * is hidden when email is null or empty. The error path calls this with all nulls, which
     * clears the form.
     */
    fun initView(nickname: String?, avatarUrl: String?, email: String?) {
        binding.etName.setText(nickname ?: "")
        binding.etEmail.setText(email ?: "")
        binding.clEmailContainer.visibility = if (email.isNullOrEmpty()) View.GONE else View.VISIBLE

        Glide.with(this)
            .asBitmap()
            .load(avatarUrl)
            .centerCrop()
            .circleCrop()
            .placeholder(R.drawable.default_portrait)
            .into(binding.ivAvatar)
    }

    /**
     * The picked image that has not been uploaded yet. While it is null, saving sends only the
     * nickname.
     */
    private var avatar: Uri? = null

    private fun initListener() {
        binding.ivAvatar.setSingleClickListener(600) {
            logEvent("settings_profile_headimg")
            // Android 13 and later use the system photo picker limited to images. Older versions
            // use ImagePickerUtil with a camera option. Both paths end in onAvatarSelected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val request = PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    .build()
                pickVisualMediaRequest.launch(request)
            } else {
                ImagePickerUtil.selectSingleImage(this@ProfileFragment, withCameraOption = true) { uri ->
                    onAvatarSelected(uri)
                }
            }
        }
    }

    fun onAvatarSelected(uri: Uri) {
        try {
            // The Uri is stored before the preview loads, so it is still used on save even if the
            // preview throws.
            avatar = uri

            Glide.with(this)
                .asBitmap()
                .load(uri)
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.default_portrait)
                .into(binding.ivAvatar)
        } catch (e: Exception) {
            if (AppContext.isDebugMode()) {
                LogUtils.e(Log.getStackTraceString(e))
            }
        }
    }

    private fun addSubscription() {
        vm.getObservable(GetUserMessage::class.java).observe(this) {
            ResponseUtil.handleResult(it, object : DefaultResponseHandler<GetUserMessage>() {
                override fun success(data: GetUserMessage?) {
                    super.success(data)
                    // With null data the handler returns before hideProgress.
                    if (data == null) return

                    LogUtils.d("GetUserMessage Requested Successfully!")

                    val nickname = data.user.nickname
                    val avatarUrl = data.user.avatarUrl
                    val email = data.user.email
                    initView(nickname, avatarUrl, email)
                    hideProgress()
                }

                override fun error(e: Throwable?) {
                    super.error(e)
                    LogUtils.e("GetUserMessage Requested Failure!", e?.message)
                    initView(null, null, null)
                    hideProgress()
                }
            })
        }

        vm.getObservable(UpdateMessage::class.java)
            .observe(this) { resource ->
                ResponseUtil.handleResult(resource, object : DefaultResponseHandler<UpdateMessage>() {
                    override fun success(data: UpdateMessage?) {
                        super.success(data)
                        if (data == null) return

                        hideProgress()
                        LogUtils.d("UpdateMessage Requested Successfully!")

                        // If the shared user is not a User, the handler stops here. The cached
                        // user is not updated and the screen stays open.
                        val user = AppViewModel.getInstance().user.value as? User ?: return
                        // The avatar URL is replaced only when the response carries one. A
                        // nickname-only update keeps the old URL.
                        data.avatarUrl?.let {
                            user.avatarUrl = it
                        }

                        // The nickname is read from the text field when the response arrives, not
                        // taken from the value that was sent.
                        user.nickname = binding.etName.text.toString()
                        AppViewModel.getInstance().updateUser(user)

                        // navigateUp returns false when there is no destination to go back to, and
                        // findNavController throws when there is no NavController. The null from
                        // the catch and a false result both lead to finishing the activity.
                        val navigateUp = try {
                            findNavController().navigateUp()
                        } catch (e: Exception) {
                            if (AppContext.isDebugMode()) {
                                LogUtils.e(Log.getStackTraceString(e))
                            }
                            null
                        }
                        if (navigateUp != true) activity?.finish()
                    }

                    override fun error(e: Throwable?) {
                        super.error(e)
                        hideProgress()
                        LogUtils.e("UpdateMessage Requested Failure!", e?.message)
                        e?.printStackTrace()
                    }
                })
            }
    }

    /**
     * Chooses between three outcomes. An empty name shows a toast. A name that differs from the
     * cached user's nickname is sent, with the image if there is one. An unchanged name sends a
     * request only when an image is given; otherwise it just goes back. Example: cached "Ann",
     * field "Ann", no image gives back navigation with no request.
     */
    fun updateProfile(image: File? = null) {
        val newNickName = binding.etName.text.toString()
        if (newNickName.isEmpty()) {
            ToastUtils.showShort(R.string.error_name_is_empty)
        } else {
            val nickname = (AppViewModel.getInstance().user.value as? User)?.nickname
            if (newNickName != nickname) {
                // The third argument is always passed as null from this fragment.
                vm.updateProfile(newNickName, image, null)
                showProgress()
            } else {
                if (image != null) {
                    vm.updateProfile(newNickName, image, null)
                    showProgress()
                } else {
                    activity?.onBackPressed()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The close event is logged after the superclass has finished its destroy handling.
        logEvent("settings_edit_profile_page_close")
    }
}
