/*
 * Collects a profile record (name, sex, birthday, birth time, address, label and avatar image) and
 * submits it through MeVM. It either creates a new record or edits the FileDataModel passed in the
 * intent extra "data". onCreate first wires every click handler. When a record was passed, it then
 * copies that record's values into the views and state fields, and finally loads the label list,
 * marking the record's label as selected. Submit sends the state fields rather than the view
 * texts, except for the name, which is read from the edit field. A successful add or edit sets
 * RESULT_OK and closes the screen, while a failed one leaves it open.
 */
package com.velviria.miao.constellation.ui.me.file

import app.util.AppToolsKt
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.tools.ScreenUtils
import com.lxj.xpopupext.popup.CityPickerPopup
import com.lxj.xpopupext.popup.TimePickerPopup
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.ext.loadImage
import com.velviria.miao.constellation.base.ext.onClick
import com.velviria.miao.constellation.base.utils.ImageEngines
import com.velviria.miao.constellation.databinding.MeAddFileActivityBinding
import com.velviria.miao.constellation.model.FileDataModel
import com.velviria.miao.constellation.model.LabelModel
import com.velviria.miao.constellation.ui.me.file.item.LabelItem
import com.velviria.miao.constellation.vm.me.MeVM
import com.noober.background.drawable.DrawableCreator
import com.lxj.xpopup.core.PopupInfo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AddFileActivity : BaseActivity() {
    // Inflates the binding reflectively, makes its root the content view and binds the lifecycle owner
    val binding: MeAddFileActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        val viewBinding: ViewBinding = MeAddFileActivityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MeAddFileActivityBinding
        setContentView(viewBinding.root)
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        viewBinding as MeAddFileActivityBinding
    }
    private val viewModel: MeVM by viewModels()
    private var sex = 0//0女1男
    /**
     * Non-null means edit mode: it selects editFile over addFile, supplies the record id and
     * drives the prefill.
     */
    private var fileData: FileDataModel? = null
    /**
     * Public fields; submit rejects an empty birthday or province, and within this class they are
     * only filled from a loaded record.
     */
    @JvmField var province = ""
    @JvmField var city = ""
    @JvmField var county = ""
    @JvmField var birthday = ""
    @JvmField var birTime = ""
    /**
     * Set by a tap in the label grid or from a loaded record; submit is blocked while it is empty,
     * and the value "154" also triggers the UPDATE_USERINFO_ACTION broadcast after a successful
     * save.
     */
    private var labelId = ""
    // The uploaded image's address, sent with add and edit; an edit starts from the record's own.
    private var avatar = ""
    /**
     * Sent unchanged as the type argument of both addFile and editFile.
     */
    private val type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setContentView(R.layout.me_add_file_activity)
        // A missing extra yields null, which puts the screen in add mode.
        fileData = intent.getSerializableExtra("data") as FileDataModel?
        binding.backIv.onClick { finish() }
        binding.avatarIv.onClick {
            PictureSelector.create(this@AddFileActivity)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(true)
                .isCamera(false)
                .maxSelectNum(1)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .cropImageWideHigh(300, 300)
                .imageEngine(ImageEngines.imageEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: MutableList<LocalMedia?>?) {
                        if (result != null) {
                            // Only the first selected item is used, in line with maxSelectNum(1);
                            // its compressed file is shown at once, before the upload finishes.
                            val localMedia = result[0]
                            val path = localMedia!!.compressPath
                            val file = File(path)
                            binding.avatarIv.loadImage(file.absolutePath)
                            showLoading()
                            viewModel.upload(file.absolutePath) {
                                dismissLoading()
                                // On a failed upload, or a response with no image_url, avatar
                                // keeps its previous value, so an edit still submits the record's
                                // original image.
                                if (AppToolsKt.isSuccess(it)) {
                                    avatar = it.data?.image_url ?: avatar
                                }
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })

        }

        binding.femaleTv.onClick {
            // Tapping the sex that is already chosen does nothing; only a switch updates sex and
            // restyles both buttons.
            if (sex == 1) {
                sex = 0
                selectFemale()
            }
        }

        binding.maleTv.onClick {
            if (sex == 0) {
                sex = 1
                selectMale()
            }
        }

        binding.birthdayTv.onClick {
            val dateStart = Calendar.getInstance()
            // 1 January 1950, the earliest selectable date.
            dateStart[1950, Calendar.JANUARY] = 1
            // Left at the current moment, so today is the latest selectable date.
            val dateEnd = Calendar.getInstance()
            val default = Calendar.getInstance()
            // 1 January 2000, the date shown when the picker opens.
            default[2000, Calendar.JANUARY] = 1
            val picker = TimePickerPopup(this@AddFileActivity)
            // shown date, then the earliest and latest selectable dates
            picker.setDefaultDate(default)
            picker.setDateRange(dateStart, dateEnd)
            picker.setShowLabel(false)
            picker.setTimePickerListener(AddFileDateListener(this@AddFileActivity))
            // The popup is constructed directly rather than through a builder, so it is given a
            // fresh default PopupInfo before show(); the city picker below does the same.
            picker.popupInfo = PopupInfo()
            picker.show()
        }

        binding.addressTv.onClick {
            val cityPicker = CityPickerPopup(this@AddFileActivity)
            cityPicker.setCityPickerListener(AddFileAreaListener(this@AddFileActivity))
            cityPicker.popupInfo = PopupInfo()
            cityPicker.show()
        }

        binding.submitTv.onClick {
            // Checks run in this order and stop at the first failure, so only one toast shows:
            // name, birthday, province, then label. City and county are not checked, and a name of
            // only spaces passes because isEmpty does not trim.
            if (TextUtils.isEmpty(binding.nameEdt.text.toString())) {
                AppToolsKt.showToast(getString(R.string.me_add_file_input_name))
            } else if (TextUtils.isEmpty(birthday)) {
                AppToolsKt.showToast(getString(R.string.me_add_file_input_birthday))
            } else if (TextUtils.isEmpty(province)) {
                AppToolsKt.showToast(getString(R.string.me_add_file_input_address))
            } else if (TextUtils.isEmpty(labelId)) {
                AppToolsKt.showToast(getString(R.string.me_add_file_select_label))
            } else {
                // With a loaded record, let runs editFile with that record's id; with none, let
                // yields null and the elvis branch creates the record with addFile.
                fileData?.let {
                    viewModel.editFile(
                        binding.nameEdt.text.toString(),
                        sex,
                        birthday,
                        "00:00~00:59",
                        birTime,
                        type,
                        province,
                        city,
                        county,
                        labelId,
                        avatar,
                        it.id
                    ) {
                        if (AppToolsKt.isSuccess(it)) {
                            // Only label "154" sends the UPDATE_USERINFO_ACTION local broadcast,
                            // and only after a successful save; the add branch below repeats this
                            // rule.
                            if (labelId == "154") {
                                LocalBroadcastManager.getInstance(this@AddFileActivity).sendBroadcast(Intent("UPDATE_USERINFO_ACTION"))
                            }
                            AppToolsKt.showToast(getString(R.string.me_change_success))
                            // RESULT_OK lets the caller tell a save apart from a back press, which
                            // finishes without setting a result.
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                } ?: viewModel.addFile(
                    binding.nameEdt.text.toString(),
                    sex,
                    birthday,
                    "00:00~00:59",
                    birTime,
                    type,
                    province,
                    city,
                    county,
                    labelId,
                    avatar
                ) {
                    if (AppToolsKt.isSuccess(it)) {
                        if (labelId == "154") {
                            LocalBroadcastManager.getInstance(this@AddFileActivity).sendBroadcast(Intent("UPDATE_USERINFO_ACTION"))
                        }
                        AppToolsKt.showToast(getString(R.string.me_add_success))
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }

        // Runs after the handlers are set; the state fields are filled as well as the views
        // because submit reads the fields, not the texts.
        fileData?.let {
            binding.tileTv.text = getString(R.string.me_file_edit)
            binding.submitTv.text = getString(R.string.me_file_change)
            binding.avatarIv.loadImage(it.avatar)
            sex = it.sex
            if (sex == 1) {
                selectMale()
            } else {
                selectFemale()
            }
            binding.nameEdt.setText(it.nickname)
            binding.birthdayTv.text = it.birthday
            // Parts are joined with no separator, e.g. province "A", city "B" and county "C" show
            // "ABC".
            binding.addressTv.text = it.province + it.city + it.county
            birthday = it.birthday
            // birTimestamp is scaled from seconds to milliseconds and formatted in the device's
            // time zone, e.g. 946684800 gives "20000101000000" when that zone is UTC.
            birTime = SimpleDateFormat("yyyyMMddHHmmss").format(Date(it.birTimestamp * 1000))
            province = it.province
            city = it.city
            county = it.county
            labelId = it.labelId
            avatar = it.avatar
        }

        // Labels load after the prefill, so a loaded record can preselect its label in the list.
        viewModel.getLabel {
            if (AppToolsKt.isSuccess(it)) {
                val data = it.data
                if (data != null) {
                    binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
                    val adapter = MultiTypeAdapter()
                    // The value passed to this callback by a tap in the grid becomes labelId.
                    adapter.register(LabelModel::class.java, LabelItem { labelId = it })
                    fileData?.let { fileData ->
                        for (label in data) {
                            // Matching is by name, not by labelId, and stops at the first match,
                            // so at most one label is preselected even when names repeat.
                            if (label.name == fileData.label) {
                                label.isSelect = true
                                break
                            }
                        }
                    }
                    adapter.items = data
                    binding.recyclerView.adapter = adapter
                }
            }
        }
    }

    /**
     * Styles femaleTv as chosen and maleTv as unchosen, and selectMale mirrors it. Both use a 26dp
     * corner radius converted to pixels, and neither changes sex, which the callers set
     * themselves.
     */
    fun selectFemale() {
        binding.femaleTv.setTextColor(Color.parseColor("#FF2E82"))
        binding.femaleTv.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.me_sex_0_true), null, null, null)
        binding.femaleTv.background = DrawableCreator.Builder().setCornersRadius(ScreenUtils.dip2px(this, 26f).toFloat()).setSolidColor(Color.parseColor("#FFE1ED")).build()
        binding.maleTv.setTextColor(Color.parseColor("#999999"))
        binding.maleTv.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.me_sex_1_false), null, null, null)
        binding.maleTv.background = DrawableCreator.Builder().setCornersRadius(ScreenUtils.dip2px(this, 26f).toFloat()).setSolidColor(Color.parseColor("#F6F6F6")).build()
    }

    fun selectMale() {
        binding.femaleTv.setTextColor(Color.parseColor("#999999"))
        binding.femaleTv.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.me_sex_0_false), null, null, null)
        binding.femaleTv.background = DrawableCreator.Builder().setCornersRadius(ScreenUtils.dip2px(this, 26f).toFloat()).setSolidColor(Color.parseColor("#F6F6F6")).build()
        binding.maleTv.setTextColor(Color.parseColor("#4D6EFB"))
        binding.maleTv.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.me_sex_1_true), null, null, null)
        binding.maleTv.background = DrawableCreator.Builder().setCornersRadius(ScreenUtils.dip2px(this, 26f).toFloat()).setSolidColor(Color.parseColor("#E1E3FF")).build()
    }

    /**
     * Finishes without setResult, so the caller receives RESULT_CANCELED, the Activity default.
     */
    override fun onBackPressed() {
        finish()
    }
}
