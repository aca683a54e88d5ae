/*
 * Lets the user type or pick a question and pay to have it answered, in either a dice scene or an
 * astrolabe scene chosen by the "type" extra. Suggested questions load from HomeVM into
 * allQuestions, and random batches of four are copied into shownQuestions, which the adapter
 * shows. The ask button opens PayDialog, whose callback creates a dice or astrolabe order and
 * passes the resulting PayModel to handlePayModel. handlePayModel sends the user out to pay and
 * sets isPaying and thirdOrderId, which onResume reads to check the order once the user comes
 * back.
 */
package com.velviria.miao.constellation.ui.home.knowme

import app.util.AppToolsKt
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.core.PopupInfo
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.ext.onClick
import com.velviria.miao.constellation.base.utils.ActivityCallbackHelper
import com.velviria.miao.constellation.databinding.HomeQuestionActivityBinding
import com.velviria.miao.constellation.model.PayModel
import com.velviria.miao.constellation.model.QuestionModel
import com.velviria.miao.constellation.ui.home.dialog.PayDialog
import com.velviria.miao.constellation.ui.home.knowme.item.QuestionItem
import com.velviria.miao.constellation.ui.me.question.QuestionListActivity
import com.velviria.miao.constellation.vm.home.HomeVM

class QuestionActivity : BaseActivity() {
    //反射调用 inflate，并把根布局设为内容视图
    val binding: HomeQuestionActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        val viewBinding: ViewBinding = HomeQuestionActivityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as HomeQuestionActivityBinding
        setContentView(viewBinding.root)
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        viewBinding as HomeQuestionActivityBinding
    }

    private val viewModel by viewModels<HomeVM>()

    private val adapter = MultiTypeAdapter()

    private var allQuestions = arrayListOf<QuestionModel>()
    private var shownQuestions = arrayListOf<QuestionModel>()

    @JvmField var type = 1 //0代表是骰子的场景，1代表是星盘的场景

    private var isPaying = false
    private var thirdOrderId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        setContentView(R.layout.home_question_activity)
        // A missing extra falls back to 1, and every branch below tests type == 0, so any value
        // other than 0 behaves as the astrolabe scene.
        type = intent.getIntExtra("type", 1)

        if (type == 0) {
            binding.headerIv.setImageResource(R.mipmap.home_question_header2)
        }

        ActivityCallbackHelper(this).callback = InputClickTracker(this)

        binding.backIv.onClick { onBackPressed() }

        binding.questionEdt.addTextChangedListener(QuestionInputWatcher(this))

        //提问
        binding.askTv.onClick {

            // The click is tracked before the length check, so rejected short questions are still
            // counted.
            val (trackingEvent,eventDesc) = if (type == 0) {
                Pair("dice_teacher_button_click","问题抉择_老师问答_按钮点击")
            } else {
                Pair("knowyourself_teacher_button_click","了解自我_问答_按钮_点击")
            }
            AppToolsKt.trackEvent(trackingEvent,eventDesc)

            // The raw text is not trimmed, so spaces count: "abcd" (4 characters) is rejected,
            // while "abcd " (5 characters) passes.
            if (binding.questionEdt.text.toString().length < 5) {
                AppToolsKt.showToast(getString(R.string.home_question_min_text))
                return@onClick
            }

            val popupInfo = PopupInfo()

            PayDialog(this) { payWay ->
                if (type == 0) {
                    //骰子场景
                    showLoading()
                    // The order request needs the "data" extra supplied by whoever started this
                    // activity, and the typed question is read again here, at the moment the user
                    // picks a payment way.
                    intent.getStringExtra("data")?.let { data ->
                        viewModel.askDiceOrder(binding.questionEdt.text.toString(), data) {
                            dismissLoading()
                            // On a failed response, only the loading indicator is dismissed and
                            // nothing else happens.
                            if (AppToolsKt.isSuccess(it)) {
                                it.data?.let { model ->
                                    handlePayModel(model, payWay)
                                }
                            }
                        }
                    }
                } else {
                    //占星场景
                    showLoading()
                    intent.getStringExtra("data")?.let { data ->
                        viewModel.askXingPanOrder(binding.questionEdt.text.toString(), data) {
                            dismissLoading()
                            if (AppToolsKt.isSuccess(it)) {
                                it.data?.let { model ->
                                    handlePayModel(model, payWay)
                                }
                            }
                        }
                    }
                }
            }.apply {
                this.popupInfo = popupInfo
            }.show()
        }

        binding.recordTv.onClick {
            val (trackingEvent,eventDesc) = if (type == 0) {
                Pair("dice_teacher_record_click","问题抉择_问答_提问记录_点击")
            } else {
                Pair("knowyourself_teacher_record_click","了解自我_问答_提问记录_点击")
            }
            AppToolsKt.trackEvent(trackingEvent,eventDesc)
            startActivity(Intent(this, QuestionListActivity::class.java))
        }

        binding.refreshTv.onClick {
            // The batch is redrawn before tracking, and the event is logged even when fewer than
            // four questions exist and nothing changes.
            refreshQuestions()
            val (trackingEvent,eventDesc) = if (type == 0) {
                Pair("dice_teacher_change_click","问题抉择_问答_换一批_点击")
            } else {
                Pair("knowyourself_teacher_change_click","了解自我_问答_换一批_点击")
            }
            AppToolsKt.trackEvent(trackingEvent,eventDesc)
        }

        binding.questionRv.layoutManager = LinearLayoutManager(this)
        // Picking a suggestion overwrites whatever the user has typed in the edit text.
        adapter.register(QuestionItem { text ->
            binding.questionEdt.setText(text)

            val (trackingEvent,eventDesc) = if (type == 0) {
                Pair("dice_teacher_options_click","问题抉择_问答_文案_点击")
            } else {
                Pair("knowyourself_teacher_options_click","了解自我_问答_文案_点击")
            }
            AppToolsKt.trackEvent(trackingEvent,eventDesc)
        })
        // The adapter keeps this same list instance, so refreshQuestions changes it in place
        // instead of replacing it.
        adapter.items = shownQuestions
        binding.questionRv.adapter = adapter

        // On success the server list replaces allQuestions and the first batch is drawn; on
        // failure the list stays empty and nothing is shown.
        viewModel.getQuestionList("27") {
            if (AppToolsKt.isSuccess(it)) {
                it.data?.let { list ->
                    allQuestions = list
                    refreshQuestions()
                }
            }
        }
    }

    /**
     * Free orders skip payment and go straight to the question list. Paid orders store the order
     * id and set the flag that onResume checks: payWay 0 opens pay_url with an ACTION_VIEW intent,
     * and 1 opens alipay_pay_url. Any other payWay opens nothing, but the flag is still set.
     */
    private fun handlePayModel(model: PayModel, payWay: Int) {
        if (model.is_free) {
            //免费用户不支付直接查询
            startActivity(Intent(this, QuestionListActivity::class.java))
        } else {
            isPaying = true
            thirdOrderId = model.third_order_id
            when (payWay) {
                0 -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(model.pay_url)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
                1 -> {
                    //支付宝
                    AppToolsKt.openUrl(this@QuestionActivity, model.alipay_pay_url)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //当前页面支付，需要从支付回来查询
        if (isPaying) {
            // The flag is cleared before the check, so each payment is checked once; a failed or
            // unsuccessful check is not retried.
            isPaying = false
            viewModel.checkOrder(thirdOrderId) {
                if (AppToolsKt.isSuccess(it)) {
                    AppToolsKt.showToast(getString(R.string.home_pay_success))
                    startActivity(Intent(this, QuestionListActivity::class.java))
                }
            }
        }
    }

    /**
     * For example, with 10 questions, a shuffled copy is taken and its first 4 replace the current
     * batch; with 3 or fewer, the batch is left as it was. allQuestions itself is not reordered,
     * because shuffled() returns a new list.
     */
    private fun refreshQuestions() {
        if (allQuestions.size >= 4) {
            shownQuestions.clear()
            allQuestions.shuffled().take(4).forEach {
                shownQuestions.add(it)
            }
            adapter.notifyDataSetChanged()
        }
    }

}
