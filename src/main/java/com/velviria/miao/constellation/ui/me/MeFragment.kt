/*
 * Builds the "me" profile screen, where menu entries log an analytics event and, mostly after a
 * login check, open another activity or a web page. The profile header (avatar, name, sex icon and
 * up to three tags) is filled only when a user-info fetch succeeds. That fetch runs in initData if
 * a token exists, and again on each local broadcast for login success or user-info update.
 * Activities started through launcher report back to MeResultCallback, which receives this
 * fragment. The receiver registered in initData is unregistered in onDestroy.
 */
package com.velviria.miao.constellation.ui.me

import app.util.AppToolsKt
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.dylanc.viewbinding.viewBinding
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseFragment
import com.velviria.miao.constellation.base.ext.loadImage
import com.velviria.miao.constellation.base.ext.onClick
import com.velviria.miao.constellation.base.utils.WebActivity
import com.velviria.miao.constellation.databinding.MeFragmentBinding
import com.velviria.miao.constellation.ui.login.LoginActivity
import com.velviria.miao.constellation.ui.me.file.FileListActivity
import com.velviria.miao.constellation.ui.me.file.item.TagItem
import com.velviria.miao.constellation.ui.me.label.SelectLabelActivity
import com.velviria.miao.constellation.ui.me.question.QuestionListActivity
import com.velviria.miao.constellation.vm.login.LoginVM
import com.tencent.mmkv.MMKV

/**
 * 我的
 */
class MeFragment : BaseFragment() {
    private val binding by viewBinding<MeFragmentBinding>()
    private val loginVM by viewModels<LoginVM>()

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; every launch through it reports its result to
     * MeResultCallback.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MeResultCallback(this))
    /**
     * Stays null until initData registers it, which is why onDestroy checks it before
     * unregistering.
     */
    private var receiver: UserInfoReceiver? = null

    override fun getLayoutId(): Int =
        R.layout.me_fragment

    override fun initView(view: View?) {
        binding.questionListTv.onClick {
            AppToolsKt.trackEvent("mine_myquestion_click", "我的_我的提问")
            // checkLogin returns a boolean, and navigation happens only when it is true.
            if (AppToolsKt.checkLogin(requireActivity())) {
                startActivity(Intent(activity, QuestionListActivity::class.java))
            }
        }
        binding.fileTv.onClick {
            AppToolsKt.trackEvent("mine_files_click", "我的_档案管理")
            if (AppToolsKt.checkLogin(requireActivity())) {
                startActivity(Intent(activity, FileListActivity::class.java))
            }
        }
        binding.collectTv.onClick {
            AppToolsKt.trackEvent("mine_collection_click", "我的_我的收藏")
            if (AppToolsKt.checkLogin(requireActivity())) {
                startActivity(Intent(activity, MyCollectionActivity::class.java))
            }
        }
        binding.suggestTv.onClick {
            AppToolsKt.trackEvent("mine_feedback_click", "我的_意见与反馈")
            // The host comes from the "is_test_url" flag in the "base" MMKV store. If the flag is
            // unset, it is true only when the channel name equals "constellation_test", and true
            // selects the sandbox host. The stored token is appended as a query parameter.
            WebActivity.start(activity,"${if (MMKV.mmkvWithID("base")?.decodeBool("is_test_url", AppToolsKt.readChannelName(requireContext().applicationContext) == "constellation_test")!!) "https://sandbox.app.example" else "https://app.example"}/live/feedback?token=${MMKV.mmkvWithID("base")?.decodeString("token", "")!!}")
        }

        binding.kefuTv.onClick {
            AppToolsKt.trackEvent("mine_customerservice_click", "我的_在线客服")
            if (AppToolsKt.checkLogin(requireActivity())) {
                // If no user info is stored locally, the tap does nothing.
                val user = loginVM.getUserInfo()
                user?.let {
                    val name = it.nickname
                    val id = it.id
                    val mobilePhone = ""
                    // Only the nickname is URL-encoded; the device model, channel name and id are
                    // inserted as they are.
                    WebActivity.start(
                        activity,
                        "https://static-page.example/kefu/index.html?origin_page=tingzhi_android&origin_terminal=${Build.MODEL}&appmarket_channel=${AppToolsKt.readChannelName(requireContext().applicationContext)}&qtype=2887623&real_name=${Uri.encode(name)}&mobile_phone=$mobilePhone&user_id=$id"
                    )
                }
            }
        }
        binding.aboutUsTv.onClick {
            AppToolsKt.trackEvent("mine_aboutus_click", "我的_关于我们")
            // Opens without a login check.
            startActivity(Intent(activity, AboutActivity::class.java))
        }
        binding.settingTv.onClick {
            AppToolsKt.trackEvent("mine_setting_click", "我的_系统设置")
            if (AppToolsKt.checkLogin(requireActivity())) {
                // Started through launcher, unlike the entries above, so its result reaches
                // MeResultCallback.
                launcher.launch(Intent(activity, SettingActivity::class.java))
            }
        }
        // This entry and addTagTv open the same screen without a login check.
        binding.tagMoreIv.onClick {
            AppToolsKt.trackEvent("mine_label_click", "我的_个性标签_点击")
            launcher.launch(Intent(activity, SelectLabelActivity::class.java))
        }
        binding.addTagTv.onClick {
            AppToolsKt.trackEvent("mine_label_click", "我的_个性标签_点击")
            launcher.launch(Intent(activity, SelectLabelActivity::class.java))
        }
        // When there is no token, the name shows a login prompt and opens LoginActivity.
        // getUserinfo sets its own click handlers on nameTv once data arrives.
        if (!loginVM.hasToken()) {
            binding.nameTv.text = getString(R.string.me_go_login)
            binding.nameTv.onClick {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
    }

    override fun initListener() {}

    /**
     * The fetch runs only with a token. The receiver is registered either way, so a later login
     * broadcast still triggers a fetch.
     */
    override fun initData() {
        AppToolsKt.trackEvent("mine_uv", "我的_uv")
        if (loginVM.hasToken()) {
            getUserinfo()
        }
        receiver = UserInfoReceiver(this)
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(receiver!!, IntentFilter().apply {
            addAction("LOGIN_SUCCESS_ACTION")
            addAction("UPDATE_USERINFO_ACTION")
        })

    }

    /**
     * Fetches the user info, saves it, then fills the header and wires the edit entries to
     * UserInfoActivity. It is called from initData and from UserInfoReceiver.
     */
    fun getUserinfo() {
        loginVM.fetchUserInfo {
            // On a failed result or null data, nothing is saved and the header stays unchanged.
            if (AppToolsKt.isSuccess(it) && it.data != null) {
                val data = it.data!!
                loginVM.saveUserInfo(data)
                binding.nameTv.onClick {
                    launcher.launch(Intent(activity, UserInfoActivity::class.java))
                }
                binding.avatarIv.onClick {
                    launcher.launch(Intent(activity, UserInfoActivity::class.java))
                }
                binding.editTv.onClick {
                    AppToolsKt.trackEvent("mine_profile_edit", "我的_个人资料_编辑")
                    launcher.launch(Intent(activity, UserInfoActivity::class.java))
                }
                binding.editTv.visibility = View.VISIBLE
                binding.avatarIv.loadImage(data.avatar)
                binding.nameTv.text = data.nickname
                // The constellation is stored only when both levels are non-null; otherwise the
                // previous stored value remains.
                data.constellation?.constellation?.let { value ->
                    MMKV.mmkvWithID("base")?.encode("constellation", value)
                }
                // A sex of 1 selects me_sex_1, and any other value selects me_sex_0.
                binding.sexIv.setImageResource(if (data.sex == 1) R.mipmap.me_sex_1 else R.mipmap.me_sex_0)
                binding.tagMoreIv.visibility = View.VISIBLE
                // An empty list hides the tag row and shows the add-tag entry instead.
                if (data.tag_list!!.isEmpty()) {
                    binding.tagRv.visibility = View.GONE
                    binding.addTagTv.visibility = View.VISIBLE
                } else {
                    binding.addTagTv.visibility = View.GONE
                    binding.tagRv.visibility = View.VISIBLE
                    binding.tagRv.layoutManager =
                        LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                    binding.tagRv.adapter = MultiTypeAdapter().apply {
                        register(TagItem())
                        // Caps the list at three, so five tags show only the first three, taken
                        // through subList.
                        items = if (data.tag_list.size > 3) data.tag_list.subList(
                            0,
                            3
                        ) else data.tag_list
                    }
                }
                // Sent after each successful fetch, once the header and the stored constellation
                // are updated.
                LocalBroadcastManager.getInstance(requireActivity())
                    .sendBroadcast(Intent("CHANGE_CONSTELLATION_ACTION"))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(receiver!!)
        }
    }

    /**
     * Holds the fragment directly and refreshes it for both registered actions.
     */
    class UserInfoReceiver(private val fragment: MeFragment) :
        BroadcastReceiver() {
        /**
         * Ignores the intent contents and always triggers a fresh fetch.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            fragment.getUserinfo()
        }
    }
}
