/*
 * Shows the user's saved files in a paged list and lets the user add, edit, delete or pick one,
 * with the behaviour set by the "from" intent extra. Each list request goes through MeVM and ends
 * by filling the list or showing its error state; edits and additions open AddFileActivity through
 * a single result launcher. Picking a file either saves it on the server and in the "base" MMKV
 * store before a local broadcast, or hands it straight back to the caller. In the FATE mode,
 * HomeVM also fetches share data that enables a WeChat invite button.
 */
package com.velviria.miao.constellation.ui.me.file

import app.util.AppToolsKt
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.wechat.friends.Wechat
import com.lxj.xpopup.XPopup
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.ext.click
import com.velviria.miao.constellation.base.view.StatusView
import com.velviria.miao.constellation.databinding.HomeFileListActivityBinding
import com.velviria.miao.constellation.model.FileDataModel
import com.velviria.miao.constellation.ui.me.file.item.FileDataItem
import com.velviria.miao.constellation.util.ShareCallback
import com.velviria.miao.constellation.vm.home.HomeVM
import com.velviria.miao.constellation.vm.me.MeVM
import com.mob.MobSDK
import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

class FileListActivity : BaseActivity() {
    /**
     * The view is inflated and set as content on first access, which is the backIv click setup in
     * onCreate; NONE skips locking since only the main thread touches it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        HomeFileListActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    private val meViewModel: MeVM by viewModels()
    private val homeViewModel: HomeVM by viewModels()

    /**
     * Registered as a field so registration happens before the activity starts, which the activity
     * result API requires; the add and edit flows both launch through it.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        FileListResultCallback(this)
    )

    /**
     * Stays the ME code when the starting intent carries no "from" extra.
     */
    private var fromType = FromFileList.ME.code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setContentView(R.layout.home_file_list_activity)

        fromType = intent.getIntExtra("from", fromType)

        binding.backIv.click {
            onBackPressed()
        }

        binding.newTv.click {
            launcher.launch(Intent(this, AddFileActivity::class.java))
        }

        binding.okTv.click {
            // Only FileDataModel items count, and the first one whose isDefault is 1 wins if
            // several are flagged.
            val selectFileModel = binding.baseList.items.firstNotNullOfOrNull {
                if (it is FileDataModel && it.isDefault == 1) {
                    return@firstNotNullOfOrNull it
                }
                return@firstNotNullOfOrNull null
            }

            if (selectFileModel != null) {
                // The choice is saved on the server first; the three MMKV keys, the broadcast and
                // the close happen only on a successful reply, so a failure leaves the screen open
                // with nothing stored.
                if (fromType == FromFileList.CONSTELLATION.code) {
                    meViewModel.setFile(selectFileModel.id) {
                        if (AppToolsKt.isSuccess(it)) {
                            MMKV.mmkvWithID("base")
                                ?.encode("constellation", selectFileModel.constellation.constellation)

                            MMKV.mmkvWithID("base")
                                ?.encode("current_file", selectFileModel.nickname)

                            MMKV.mmkvWithID("base")
                                ?.encode("current_id", selectFileModel.id)

                            val intent = Intent("CHANGE_CONSTELLATION_ACTION")
                            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                } else if (fromType == FromFileList.FATE.code) {
                    val intent = Intent()
                    intent.putExtra("data", selectFileModel)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            } else {
                AppToolsKt.showToast(getString(R.string.me_please_select_file))
            }
        }

        var showCheckbox = false

        // In ME mode the list shows checkboxes and the confirm button is hidden, so the screen
        // only manages files.
        if (fromType == FromFileList.ME.code) {
            showCheckbox = true
            binding.okTv.visibility = View.GONE
        } else if (fromType == FromFileList.FATE.code) {
            // The invite button stays hidden unless the share request succeeds; a click with no
            // share data returns without sharing.
            homeViewModel.getShareUrl {
                if (AppToolsKt.isSuccess(it)) {
                    binding.inviteTv.visibility = View.VISIBLE
                    binding.inviteTv.click { _ ->
                        val shareModel = it.data ?: return@click
                        val title = shareModel.title
                        val content = shareModel.desc
                        val shareUrl = shareModel.h5

                        val platform = Wechat.NAME
                        val oks = OnekeyShare()
                        // Wechat.NAME is a non-empty constant, so the share always targets that
                        // platform.
                        if (!TextUtils.isEmpty(platform)) {
                            oks.setPlatform(platform)
                        }
                        oks.setTitle(title)
                        oks.setTitleUrl(shareUrl)
                        oks.setText(content)

                        val shareIcon = ""

                        // shareIcon is empty here, so the fixed fallback image is the one used.
                        if (TextUtils.isEmpty(shareIcon)) {
                            oks.setImageUrl("https://img.example/image/share-icon-108x108.png")
                        } else {
                            oks.setImageUrl(shareIcon)
                        }

                        oks.setUrl(shareUrl)
                        oks.setCallback(ShareCallback())
                        oks.show(MobSDK.getContext())
                    }
                }
            }
        }


        // The first callback opens AddFileActivity with the tapped file as "data" for editing; the
        // second asks for confirmation before deleting.
        binding.baseList.adapter.register(
            FileDataModel::class.java,
            FileDataItem(showCheckbox, {
                val intent = Intent(this, AddFileActivity::class.java)
                intent.putExtra("data", it)
                launcher.launch(intent)
            }, { _, file ->
                XPopup.Builder(this)
                    .asConfirm(
                        getString(R.string.base_tip),
                        getString(R.string.base_is_del),
                        {
                            // On success the list is reloaded from page 1, and current_id is
                            // cleared when the deleted file was the current one so it points at no
                            // deleted record.
                            meViewModel.delFile(file.id) {
                                if (AppToolsKt.isSuccess(it)) {
                                    AppToolsKt.showToast(getString(R.string.base_del_success))
                                    loadList()

                                    val currentId = MMKV.mmkvWithID("base")?.decodeString("current_id", "")!!
                                    if (file.id == currentId) {
                                        MMKV.mmkvWithID("base")?.encode("current_id", "")
                                    }

                                    // Deleting the file whose label equals this literal also tells
                                    // listeners to refresh the user info.
                                    if (file.label == "自己") {
                                        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(
                                            "UPDATE_USERINFO_ACTION"))
                                    }
                                }
                            }
                        }, null, false)
                    .show()
            })
        )

        // The loading state stays until the first response switches it to content or to the error
        // view.
        binding.baseList.statusView.showLoading()

        // Later pages are asked for with the page number the list supplies; a failure swaps the
        // whole list to the error view with an empty message.
        binding.baseList.setOnPageLoad {
            meViewModel.getFileList(it) {
                if (AppToolsKt.isSuccess(it)) {
                    binding.baseList.statusView.showContent()
                    it.data?.let { data ->
                        binding.baseList.setData(data.list)
                    }

                } else {
                    val statusView = binding.baseList.statusView
                    statusView.showStatus(statusView.errorView, StatusView.STATUS_ERROR, "")
                }
            }
        }

        loadList()
    }

    /**
     * Resets the list to page 1 before the request so that later page loads follow on from the
     * fresh first page; onCreate and a successful delete both call it.
     */
    fun loadList() {
        binding.baseList.setPage(1)
        meViewModel.getFileList(1) {
            if (AppToolsKt.isSuccess(it)) {
                binding.baseList.statusView.showContent()

                it.data?.let {
                    binding.baseList.setData(it.list)
                }
            } else {
                val statusView = binding.baseList.statusView
                statusView.showStatus(statusView.errorView, StatusView.STATUS_ERROR, "")
            }
        }
    }
}
