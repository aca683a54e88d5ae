/*
 * Runs a matching request between the signed-in user and a chosen file and shows the paged history
 * of past results. The header shows the stored user's name and avatar. The file list screen is
 * launched for a result, and FateActivityResultCallback receives this activity, whose public
 * selectedFile gates the hePang button. A successful request reloads the records from page 1 and
 * opens FateResultActivity. The id of the first record on page 1 is kept in firstRecordId and
 * written to MMKV when the activity is destroyed.
 */
package com.velviria.miao.constellation.ui.home.fate

import app.util.AppToolsKt
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.dylanc.viewbinding.binding
import com.lxj.xpopup.XPopup
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.ext.click
import com.velviria.miao.constellation.base.ext.loadAvatar
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.databinding.HomeFateActivityBinding
import com.velviria.miao.constellation.model.FileDataModel
import com.velviria.miao.constellation.model.HePanRecordModel
import com.velviria.miao.constellation.ui.me.UserInfoActivity
import com.velviria.miao.constellation.ui.me.file.FileListActivity
import com.velviria.miao.constellation.ui.me.file.FromFileList
import com.velviria.miao.constellation.ui.home.fate.item.FateRecordItem
import com.velviria.miao.constellation.vm.home.HomeVM
import com.velviria.miao.constellation.vm.login.LoginVM
import com.tencent.mmkv.MMKV

class FateActivity : BaseActivity() {

    val binding by binding<HomeFateActivityBinding>()

    companion object {
        // Position in a page-1 list whose record id becomes firstRecordId.
        const val DEFAULT_INDEX = 0
    }

    /**
     * Stays null until something outside this class sets it, such as the result callback built
     * with this activity; while null, the hePang button only shows a toast.
     */
    var selectedFile: FileDataModel? = null
    private val homeVm: HomeVM by viewModels()
    private val loginVm: LoginVM by viewModels()

    /**
     * Results from FileListActivity go to FateActivityResultCallback, not to a lambda here.
     */
    private val fileListLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FateActivityResultCallback(this))
    private val userInfoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Runs only when the profile screen returns RESULT_OK; the user is then fetched
                // again, stored through saveUserInfo and shown. A failed fetch is shown as a toast
                // and changes nothing.
                loginVm.fetchUserInfo { resp ->
                    if (!AppToolsKt.checkResponse(resp) || resp.data == null) return@fetchUserInfo
                    loginVm.saveUserInfo(resp.data!!)
                    binding.meNameTv.text = resp.data!!.nickname
                    binding.meAvatarIV.loadAvatar(resp.data!!.avatar)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setContentView(R.layout.home_fate_activity)
        binding.backIv.click {
            onBackPressed()
        }
        // A null stored user leaves the header as the layout defines it.
        loginVm.getUserInfo()?.let {
            binding.meNameTv.text = it.nickname
            binding.meAvatarIV.loadAvatar(it.avatar)
        }
        binding.taAvatarIV.click {
            openFileList()
        }
        binding.taNameTv.click {
            openFileList()
        }
        binding.hePangTv.click {
            AppToolsKt.trackEvent("commissure_button_click", "缘分鉴定_合盘按钮_点击")
            if (selectedFile == null) {
                AppToolsKt.showToast(this.getString(R.string.home_fate_please_select_file))
                return@click
            }
            // When basic information is missing, the profile screen opens and the request is not
            // sent; the user has to tap again after returning.
            if (!loginVm.getUserInfo()!!.isBasicInformation) {
                AppToolsKt.showToast(this.getString(R.string.home_fate_fill_data))
                userInfoLauncher.launch(Intent(this, UserInfoActivity::class.java))
                return@click
            }
            // On success the list is reset to page 1 and reloaded before the data check, so
            // records refresh even when resp.data is null and no result screen opens.
            homeVm.hePan(selectedFile!!.id) { resp ->
                if (AppToolsKt.checkResponse(resp)) {
                    binding.baseListView.setPage(1)
                    homeVm.hePanRecord(1) { records ->
                        handleRecordData(records, 1)
                    }
                    resp.data ?: return@hePan
                    val intent = Intent(this, FateResultActivity::class.java)
                    intent.putExtra("id", resp.data!!.alloy_plate_id)
                    startActivity(intent)
                }
            }
        }
        // The first callback opens a record by its id. The second callback confirms, then deletes
        // the record at the given adapter position.
        binding.baseListView.adapter.register(
            FateRecordItem({ model ->
                //查看
                val intent = Intent(this, FateResultActivity::class.java)
                intent.putExtra("id", model.id)
                startActivity(intent)
                AppToolsKt.trackEvent("commissure_record_click", "缘分鉴定_合盘记录_点击")
            }, { position: Int, model ->
                //删除
                XPopup.Builder(this)
                    .asConfirm(getString(R.string.base_tip), getString(R.string.home_fate_del_sure)) {
                        // The row is removed right after the delete request is sent, without
                        // waiting for its response. A failed delete only reaches checkResponse,
                        // and the row stays gone.
                        homeVm.delHePanRecord(model.id) { resp -> AppToolsKt.checkResponse(resp) }
                        binding.baseListView.items.removeAt(position)
                        binding.baseListView.adapter.notifyItemRemoved(position)
                    }
                    .show()
            })
        )
        // The list view calls this with the page number it wants, and each page goes through
        // handleRecordData.
        binding.baseListView.onLoadPage = {
            homeVm.hePanRecord(it) { resp ->
                handleRecordData(resp, it)
            }
        }
        homeVm.hePanRecord(1) { resp ->
            handleRecordData(resp, 1)
        }
        AppToolsKt.trackEvent("commissure_uv", "缘分鉴定_uv")
    }

    /**
     * Keeps its initial value until page 1 returns at least one record.
     */
    private var firstRecordId: String = ""

    private fun handleRecordData(
        resp: BaseResp<ListModel<HePanRecordModel>>,
        pageIndex: Int
    ) {
        // For example, page 1 with three records shows recordLy and stores list[0].id, while page
        // 2 only passes its list to setData. recordLy is never hidden here, and an empty list
        // still reaches setData.
        if (AppToolsKt.checkResponse(resp)) {
            resp.data?.let {
                if (it.list.isNotEmpty()) {
                    binding.recordLy.visibility = View.VISIBLE
                }
                binding.baseListView.setData(it.list)
                if (pageIndex == 1 && it.list.isNotEmpty()) {
                    firstRecordId = it.list[DEFAULT_INDEX].id
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stores the latest page-1 first id under "he_pan_record_first_id" in the "base" MMKV
        // instance, or the initial value if no records ever arrived.
        MMKV.mmkvWithID("base")?.encode("he_pan_record_first_id", firstRecordId)
    }

    private fun openFileList() {
        AppToolsKt.trackEvent("commissure_newfiles_click", "缘分鉴定_添加档案_点击")
        val intent = Intent(this, FileListActivity::class.java)
        intent.putExtra("from", FromFileList.FATE.code)
        fileListLauncher.launch(intent)
    }
}
