/*
 * Builds a bottom popup that lays out today's fortune from a ConstellationFortuneModel as a card
 * and lets the user share or save that card. onCreate fills the title, sign name, date range,
 * image, star ratings and a two-column grid of six lucky items. All of these sit inside the
 * shareLay container. The WeChat and QQ buttons pass shareLay to OnekeyShare with a fixed
 * platform, and the download button captures shareLay as a bitmap and saves it as a JPEG. Only
 * res.todayYunShi is read from the model.
 */
package com.velviria.miao.constellation.ui.home.fortune.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.drakeet.multitype.MultiTypeAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.miao.constellation.R
import com.velviria.miao.constellation.base.ext.loadImage
import com.velviria.miao.constellation.base.ext.saveBitmap
import com.velviria.miao.constellation.base.ext.setOnClick
import com.velviria.miao.constellation.model.ConstellationFortuneModel
import com.velviria.miao.constellation.model.GridModel
import com.velviria.miao.constellation.ui.home.fortune.view.StartFortuneView
import com.velviria.miao.constellation.util.ShareCallback
import com.mob.MobSDK
import com.mob.tools.utils.BitmapHelper

import binder.GridItemViewBinder

import java.text.SimpleDateFormat
import java.util.Date

/**
 * <p>description： 分享星座 <p>
 */
class DayFortuneShareDialog(
    context: Activity,
    private val fortuneModel: ConstellationFortuneModel
) :
    BottomPopupView(context) {
    /**
     * Keeps the constructing Activity: it supplies the strings and the grid's layout context, and
     * the download handler casts it to AppCompatActivity to call saveBitmap.
     */
    private val activity = context

    /**
     * This layout must contain every ID that onCreate looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.home_day_fortune_share_dialog
    }

    override fun onCreate() {
        val shareLay = findViewById<LinearLayout>(R.id.shareLay)
        val titleTv = findViewById<TextView>(R.id.titleTv)
        val constellationNameTv = findViewById<TextView>(R.id.constellationNameTv)
        val constellationDateTv = findViewById<TextView>(R.id.constellationDateTv)
        val constellationImageIv = findViewById<ImageView>(R.id.constellationImageIv)
        val startFortuneView = findViewById<StartFortuneView>(R.id.startFortuneView)
        val gridRecycleView = findViewById<RecyclerView>(R.id.gridRecycleView)
        val wxShareTv = findViewById<TextView>(R.id.wxShareTv)
        val qqShareTv = findViewById<TextView>(R.id.qqShareTv)
        val downloadTv = findViewById<TextView>(R.id.downloadTv)
        val cancelTv = findViewById<TextView>(R.id.cancelTv)

        // The title date is the device's current day in its default time zone, written as
        // year-month-day with hyphens; it does not come from the model.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentTime = System.currentTimeMillis()
        val dateStr = simpleDateFormat.format(Date(currentTime))

        // Appends 座 to the model's xingzuo value and then adds the date, so the title reads as
        // sign, date and the word for fortune.
        titleTv.text = "${fortuneModel.res.todayYunShi.xingzuo}座 $dateStr 运势"
        constellationNameTv.text = "${fortuneModel.res.todayYunShi.xingzuo}座"
        constellationDateTv.text = fortuneModel.res.todayYunShi.xingzuoTime
        constellationImageIv.loadImage(fortuneModel.card_image)

        // The six ratings are passed by position, so their order must match the parameters of
        // setRatings.
        fortuneModel.res.todayYunShi.let {
            startFortuneView.setRatings(
                it.generalStar, it.emotionStar,
                it.wealthStar, it.careerStar,
                it.healthStar, it.bargainingStar
            )
        }
        // Hides the lay3 row of the rating view, but only inside this card.
        startFortuneView.findViewById<RelativeLayout>(R.id.lay3).visibility = View.GONE

        // With two columns, the six items below fill three rows.
        gridRecycleView.layoutManager = GridLayoutManager(activity, 2)
        val adapter = MultiTypeAdapter()
        val items = arrayListOf<GridModel>()
        // Each item takes an icon, the model's value and a label string, and list order is display
        // order.
        items += GridModel(
            R.mipmap.home_guiren_icon,
            fortuneModel.res.todayYunShi.guiRenXingZuo,
            activity.getString(R.string.home_guiren)
        )
        items += GridModel(
            R.mipmap.home_xiaoren_icon,
            fortuneModel.res.todayYunShi.xiaoRenXingZuo,
            activity.getString(R.string.home_xiaoren)
        )
        items += GridModel(
            R.mipmap.home_food_icon,
            fortuneModel.res.todayYunShi.luckyFood,
            activity.getString(R.string.home_food_luck)
        )
        items += GridModel(
            R.mipmap.home_drinks_icon,
            fortuneModel.res.todayYunShi.luckyDrink,
            activity.getString(R.string.home_drink_luck)
        )
        items += GridModel(
            R.mipmap.home_color_icon,
            fortuneModel.res.todayYunShi.luckyColor,
            activity.getString(R.string.home_color_luck)
        )
        items += GridModel(
            R.mipmap.home_num_icon,
            fortuneModel.res.todayYunShi.luckyNum,
            activity.getString(R.string.home_num_luck)
        )
        // Registers the binder for GridModel before the items are set, so the adapter can resolve
        // each item's view type.
        adapter.register(GridModel::class.java, GridItemViewBinder())
        adapter.items = items
        gridRecycleView.adapter = adapter

        // Each click builds a new OnekeyShare. The platform is fixed only when Wechat.NAME is
        // non-empty, and shareLay is given as the view whose content is shared.
        wxShareTv.setOnClick {
            val share = OnekeyShare()
            share.setCallback(ShareCallback())
            if (!TextUtils.isEmpty(Wechat.NAME)) {
                share.setPlatform(Wechat.NAME)
            }
            share.setViewToShare(shareLay)
            share.show(MobSDK.getContext())
        }

        // Same flow as the WeChat button, with QQ.NAME as the platform.
        qqShareTv.setOnClick {
            val share = OnekeyShare()
            share.setCallback(ShareCallback())
            if (!TextUtils.isEmpty(QQ.NAME)) {
                share.setPlatform(QQ.NAME)
            }
            share.setViewToShare(shareLay)
            share.show(MobSDK.getContext())
        }

        downloadTv.setOnClick {
            val appCompatActivity = activity as AppCompatActivity
            // Captures shareLay at its current laid-out width and height. The file name is the
            // current time in milliseconds plus .jpg, so saves made in different milliseconds get
            // different names.
            val bitmap = BitmapHelper.captureView(shareLay, shareLay.width, shareLay.height)
            appCompatActivity.saveBitmap(bitmap, "${System.currentTimeMillis()}.jpg")
        }

        cancelTv.setOnClick {
            // Closes the popup without sharing or saving.
            dialog.dismiss()
        }

    }
}
