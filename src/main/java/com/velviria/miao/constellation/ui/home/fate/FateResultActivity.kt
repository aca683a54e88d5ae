/*
 * Shows the result for a pair of people. The "id" extra is passed to HomeVM.getHePanDetail, and a
 * successful result fills both avatars and names, the score and keyword, the analysis texts, a
 * list of phase analyses, a radar chart and five progress bars. The binding is inflated lazily and
 * set as the content view on first access. That first access also makes this activity the
 * lifecycle owner when the binding is a data binding. Without an id, no request is made and only
 * the back button is wired.
 */
package com.velviria.miao.constellation.ui.home.fate

import app.util.AppToolsKt
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.base.BaseActivity
import com.velviria.miao.constellation.base.ext.loadImage
import com.velviria.miao.constellation.base.ext.setOnClick
import com.velviria.miao.constellation.databinding.HomeFateResultActivityBinding
import com.velviria.miao.constellation.model.CompositionDetailModel
import com.velviria.miao.constellation.ui.home.fate.item.FateResultContentItem
import com.velviria.miao.constellation.ui.home.fate.view.CapableView
import com.velviria.miao.constellation.vm.home.HomeVM
import kotlin.LazyThreadSafetyMode

class FateResultActivity : BaseActivity() {

    companion object {
        /** 默认值*/
        const val ZERO = 0
    }

    private val viewModel: HomeVM by viewModels()
    /**
     * NONE skips locking, so binding must only be touched from one thread; in this class that is
     * onCreate and the getHePanDetail callback.
     */
    private val binding: HomeFateResultActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        HomeFateResultActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            // 数据绑定时绑定生命周期
            val viewBinding: ViewBinding = it
            // Only data-binding classes have a lifecycleOwner, so a plain ViewBinding is left as
            // it is.
            if (viewBinding is ViewDataBinding) {
                viewBinding.lifecycleOwner = this
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        // This layout shows until binding is first read. The lazy initializer then inflates a new
        // view tree and sets it as the content view, and every view updated below belongs to that
        // tree.
        setContentView(R.layout.home_fate_result_activity)

        val id = intent.getStringExtra("id")

        // With no id, nothing is requested, and the views keep their layout defaults.
        if(id!=null){
            viewModel.getHePanDetail(id) { result ->
                if (AppToolsKt.isSuccess(result)) {
                    result.data?.let {

                        val info=it.info

                        // 双方头像
                        binding.meAvatarIV.loadImage(info.leftInfo.avatar)
                        binding.taAvatarIV.loadImage(info.rightInfo.avatar)

                        // 双方名字
                        binding.meNameTv.text=info.leftInfo.nickname
                        binding.taNameTv.text=info.rightInfo.nickname

                        // 合盘分析
                        binding.scoreTv.text="${info.alloyPlateScore}"
                        // For example, a keyword of "X" is shown as "[X]".
                        binding.relationTv.text="[${info.alloyPlateKeyword}]"
                        binding.relationDetailTv.text=info.alloyPlateRes.data.hePan.mainAnalysis.analysis


                        // 合盘关注
                        var influences=""
                        // Each analysis is followed by a newline, so entries "A" and "B" give
                        // "A\nB\n".
                        info.alloyPlateRes.data.palaceAnalyses.forEach {bean->
                            influences += "${bean.analysis}\n"
                        }
                        binding.influencesTv.text=influences


                        // 合盘详情列表
                        // 布局管理器
                        binding.recyclerView.layoutManager = LinearLayoutManager(this)
                        // 添加适配器
                        val adapter = MultiTypeAdapter()
                        // FateResultContentItem is the binder for the PhaseAnalysesBean items set
                        // below.
                        adapter.register(FateResultContentItem())

                        // 颜色数组
                        val colorList=arrayOf("#FFC7E9","#C7FAFF","#CDDCFF","#FFF8C7","#EBD8FF")
                        val colorList2=arrayOf("#FFE5F6","#E5FFFD","#E6EFFF","#FBFFD8","#F6E6FF")
                        val scoreColorList=arrayOf("#D41E57","#1ECAD4","#2B62E7","#EA9709","#C23EF3")
                        // The colors are written onto the items before they go to the adapter, so
                        // the binder can read them when it draws each row.
                        info.alloyPlateRes.data.phaseAnalyses.forEachIndexed{index:Int,item:CompositionDetailModel.AlloyPlateRes.DataBean.PhaseAnalysesBean->
                            item.color=colorList[index]
                            item.color2=colorList2[index]
                            item.scoreColor=scoreColorList[index]
                        }

                        adapter.items = info.alloyPlateRes.data.phaseAnalyses
                        binding.recyclerView.adapter=adapter


                        // 雷达图
                        val scoreList=info.alloyPlateRes.data.hePan.scores
                        // The titles follow the same order as the scores, so title i labels score
                        // i on the radar chart.
                        val titleList=ArrayList<String>()
                        scoreList.forEach{item ->
                            titleList.add(item.title)
                        }

                        binding.capableView.setText(titleList)
                        // Each of the first five scores is scaled by 1/100, so a score of 80
                        // becomes 0.8f. scoreList needs at least five entries, or indexing throws.
                        binding.capableView.setPower(
                            CapableView.CapablePowerData(
                                scoreList[0].score/100.0f,
                                scoreList[1].score/100.0f,
                                scoreList[2].score/100.0f,
                                scoreList[3].score/100.0f,
                                scoreList[4].score/100.0f, 0f, 32
                            )
                        )

                        // The second layer uses the same five scores at half scale: 80/200 = 0.4f.
                        binding.capableView.setSecondPower(
                            CapableView.CapablePowerData(
                                scoreList[0].score/200.0f,
                                scoreList[1].score/200.0f,
                                scoreList[2].score/200.0f,
                                scoreList[3].score/200.0f,
                                scoreList[4].score/200.0f, 0f, 32
                            )
                        )

                        // 雷达图进度条
                        binding.capableHp.mBackGroupColor = Color.parseColor("#FFF6F7FC")
                        // Each bar shows the score at a fixed index: 0 here, then 1 to 4 for the
                        // bars below.
                        binding.capableHp.mTextColor = Color.parseColor("#FFFF5A8D")
                        binding.capableHp.mStartGradientColor = Color.parseColor("#FFFFD5E2")
                        // The label is the title, two spaces and the raw score, such as "title
                        // 80".
                        binding.capableHp.setText("${scoreList[0].title}  ${scoreList[0].score}")
                        // Progress takes the unscaled score as a float, unlike the radar chart's
                        // 0–1 values.
                        binding.capableHp.setCurProgress(scoreList[0].score.toFloat())

                        binding.capableJq.mBackGroupColor = Color.parseColor("#FFF6F7FC")
                        binding.capableJq.mTextColor = Color.parseColor("#FF3CBA7E")
                        binding.capableJq.mStartGradientColor = Color.parseColor("#FFCAF2DF")
                        binding.capableJq.setText("${scoreList[1].title}  ${scoreList[1].score}")
                        binding.capableJq.setCurProgress(scoreList[1].score.toFloat())

                        binding.capableSsd.mBackGroupColor = Color.parseColor("#FFF6F7FC")
                        binding.capableSsd.mTextColor = Color.parseColor("#FF31A2FF")
                        binding.capableSsd.mStartGradientColor = Color.parseColor("#FFD5ECFF")
                        binding.capableSsd.setText("${scoreList[2].title}  ${scoreList[2].score}")
                        binding.capableSsd.setCurProgress(scoreList[2].score.toFloat())

                        binding.capableGt.mBackGroupColor = Color.parseColor("#FFF6F7FC")
                        binding.capableGt.mTextColor = Color.parseColor("#FFFF9E1C")
                        binding.capableGt.mStartGradientColor = Color.parseColor("#FFFFE8C9")
                        binding.capableGt.setText("${scoreList[3].title}  ${scoreList[3].score}")
                        binding.capableGt.setCurProgress(scoreList[3].score.toFloat())

                        binding.capableSyl.mBackGroupColor = Color.parseColor("#FFF6F7FC")
                        binding.capableSyl.mTextColor = Color.parseColor("#FF556DFF")
                        binding.capableSyl.mStartGradientColor = Color.parseColor("#FFD5DBFF")
                        binding.capableSyl.setText("${scoreList[4].title}  ${scoreList[4].score}")
                        binding.capableSyl.setCurProgress(scoreList[4].score.toFloat())
                    }

                }
            }

        }


        // The back icon runs the same handling as the system back action.
        binding.backIv.setOnClick {
            onBackPressed()
        }
    }
}
