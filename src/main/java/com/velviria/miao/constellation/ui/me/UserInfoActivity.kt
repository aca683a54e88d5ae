/*
 * Shows the signed-in user's profile and lets each field be edited in place: avatar, nickname,
 * sex, birthday and location. On start it fetches the profile through LoginVM, keeps it in user
 * and fills the text and image views. Each row opens its own picker or popup, and its confirm
 * callback changes one field of user before sending the whole object back with setUserInfo. A new
 * avatar takes two steps: MeVM uploads the image file, and the returned image URL is then saved
 * through setUserInfo. Any successful save sets RESULT_OK, so the calling screen can tell that the
 * profile changed.
 */
package com.velviria.miao.constellation.ui.me

import app.util.AppToolsKt
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopupext.listener.CityPickerListener
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.CityPickerPopup
import com.lxj.xpopupext.popup.TimePickerPopup
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.ext.loadImage
import com.velviria.miao.constellation.base.ext.setOnClick
import com.velviria.miao.constellation.base.utils.ImageEngines
import com.velviria.miao.constellation.databinding.MeUserInfoActivityBinding
import com.velviria.miao.constellation.model.UserInfoModel
import com.velviria.miao.constellation.vm.login.LoginVM
import com.velviria.miao.constellation.vm.me.MeVM
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class UserInfoActivity : BaseActivity() {

    // Inflates the binding through its static inflate method and makes its root the content view
    val binding: MeUserInfoActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        // inflate is a static method, so it is invoked with a null receiver and the LayoutInflater
        // as its only argument.
        val viewBinding: ViewBinding = MeUserInfoActivityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MeUserInfoActivityBinding
        setContentView(viewBinding.root)
        // Only data-binding classes have a lifecycle owner, and setting it lets the layout's
        // LiveData expressions update with this activity.
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        viewBinding as MeUserInfoActivityBinding
    }

    private val meViewModel by viewModels<MeVM>()
    private val loginViewModel by viewModels<LoginVM>()
    // The fetched profile; each edit changes one field of it, so the other fields are sent unchanged.
    private var user = UserInfoModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.me_user_info_activity)
        // Views and user are replaced only when the response is a success with non-null data;
        // otherwise the defaults stay.
        loginViewModel.fetchUserInfo {
            if (AppToolsKt.isSuccess(it)) {
                it.data?.let { userInfo ->
                    user = userInfo
                    binding.avatarIv.loadImage(userInfo.avatar)
                    binding.nameTv.text = userInfo.nickname

                    // Only the value 1 shows male; 0 and any other value show female.
                    if (userInfo.sex == 1) {
                        binding.sexTv.text = getString(R.string.me_userinfo_male)
                    } else {
                        binding.sexTv.text = getString(R.string.me_userinfo_female)
                    }

                    binding.birthdayTv.text = userInfo.birthday

                    binding.addressTv.text = userInfo.location
                }
            }
        }

        // Opens the gallery without the camera for one image. The image is compressed and cropped
        // to a 1:1 square of 300 by 300.
        binding.avatarIv.setOnClick {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .isCamera(false)
                .maxSelectNum(1)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .cropImageWideHigh(300, 300)
                .imageEngine(ImageEngines.imageEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        result?.let {
                            val media = result[0]
                            // compressPath is read because compression is turned on above.
                            val file = File(media.compressPath)
                            showLoading()
                            // The loading indicator covers only the upload; the following
                            // setUserInfo call runs without it.
                            meViewModel.upload(file.absolutePath) {
                                dismissLoading()
                                if (AppToolsKt.isSuccess(it)) {
                                    val imageUrl = it.data?.image_url.toString()
                                    // apply changes user before the server answers, so the new URL
                                    // stays in user even if this save fails, and later edits send
                                    // it along.
                                    loginViewModel.setUserInfo(user.apply { avatar = imageUrl }) {
                                        if (AppToolsKt.isSuccess(it)) {
                                            // The local file is shown rather than the uploaded
                                            // URL, so no second download is needed.
                                            binding.avatarIv.loadImage(file.absolutePath)
                                            setResult(Activity.RESULT_OK)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }

        binding.nameLy.setOnClick {
            val popupInfo = PopupInfo()
            val namePrompt = getString(R.string.me_add_file_input_name)
            // Each popup here is built with its constructor, so a fresh PopupInfo is assigned to
            // it before show() is called.
            InputConfirmPopupView(this, 0)
                .apply {
                    setTitleContent("", namePrompt, null)
                    inputContent = null
                    // Empty input closes the popup with no request. The name view changes only
                    // after the server confirms the save.
                    setListener(OnInputConfirmListener { text ->
                        if (TextUtils.isEmpty(text)) return@OnInputConfirmListener
                        loginViewModel.setUserInfo(user.apply {
                            nickname = text
                        }) {
                            if (AppToolsKt.isSuccess(it)) {
                                binding.nameTv.text = text
                                setResult(Activity.RESULT_OK)
                            }
                        }
                    }, null)
                    this.popupInfo = popupInfo
                }
                .show()
        }

        binding.sexLy.setOnClick {
            val popupInfo = PopupInfo()
            val sexes = arrayOf(getString(R.string.me_male), getString(R.string.me_female))
            CenterListPopupView(this, 0, 0)
                .apply {
                    setStringData("", sexes, null)
                    // With -1, no entry is shown as checked when the list opens.
                    setCheckedPosition(-1)
                    // The list order in sexes fixes the mapping: position 0 becomes 1, any other
                    // position becomes 0.
                    setOnSelectListener(OnSelectListener { position, text ->
                        UserInfoClickHandler(this@UserInfoActivity).dispatch(position, text)
                    })
                    this.popupInfo = popupInfo
                }
                .show()
        }

        binding.birthdayLy.setOnClick {
            val startDate = Calendar.getInstance()
            // Calendar.set with year, month and day keeps the current time of day. Only the date
            // part sets the lower limit of the range.
            startDate.set(1950, Calendar.JANUARY, 1)
            val endDate = Calendar.getInstance()
            val selectedDate = Calendar.getInstance()
            // The picker opens on 1 January 2000, and its end limit is the current moment.
            selectedDate.set(2000, Calendar.JANUARY, 1)

            val popup = TimePickerPopup(this)
                .setDefaultDate(selectedDate)
                .setDateRange(startDate, endDate)
                .setShowLabel(false)
                .setTimePickerListener(object : TimePickerListener {
                    override fun onTimeConfirm(date: Date, view: View?) {
                        // Formats the picked day as zero-padded ISO text, so 5 March 1990 becomes
                        // 1990-03-05.
                        val dateText = SimpleDateFormat("yyyy-MM-dd")
                            .format(date)
                        // Unlike the name and sex rows, the birthday view is updated before the
                        // save, and it keeps the new text even if the save fails.
                        binding.birthdayTv.text = dateText
                        loginViewModel.setUserInfo(user.apply { birthday = dateText }) {
                            if (AppToolsKt.isSuccess(it)) {
                                setResult(Activity.RESULT_OK)
                            }
                        }
                    }

                    override fun onTimeChanged(date: Date?) {
                    }
                })
            popup.popupInfo = PopupInfo()
            popup.show()
        }

        binding.addressLy.setOnClick {
            val popup = CityPickerPopup(this)
                .setCityPickerListener(object : CityPickerListener {
                    override fun onCityChange(province: String, city: String, area: String) {
                    }

                    override fun onCityConfirm(province: String, city: String, area: String, v: View?) {
                        // The three parts are joined with hyphens, so Zhejiang, Hangzhou and Xihu
                        // become Zhejiang-Hangzhou-Xihu. This string is both shown and stored.
                        val location = province + "-" + city + "-" + area
                        binding.addressTv.text = location
                        loginViewModel.setUserInfo(user.apply {
                            this.location = location
                        }) {
                            if (AppToolsKt.isSuccess(it)) {
                                setResult(Activity.RESULT_OK)
                            }
                        }
                    }
                })
            popup.popupInfo = PopupInfo()
            popup.show()
        }

    }

    /**
     * text is the label of the chosen entry. It is shown only after setUserInfo reports success.
     */
    fun updateSex(position: Int, text: String) {
        // The first entry is male (1), the second female (0)
        loginViewModel.setUserInfo(user.apply {
            sex = if (position == 0) {
                1
            } else {
                0
            }
        }) {
            if (AppToolsKt.isSuccess(it)) {
                binding.sexTv.text = text
                setResult(Activity.RESULT_OK)
            }
        }
    }

    override fun onBackPressed() {
        // Finishing directly keeps any RESULT_OK set by an earlier successful save, and that
        // result goes back to the caller.
        finish()
    }

    companion object {
        /**
         * Exposed to callers; no code in this class reads it.
         */
        const val REQUEST_CODE = 0x0000
    }
}
