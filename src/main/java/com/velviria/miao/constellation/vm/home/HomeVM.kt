/*
 * Gives screens on the home side one entry point for server requests about banners, answers,
 * fortunes, articles, orders and chart matching. Each public method launches a coroutine in
 * viewModelScope, runs a single request on Dispatchers.IO, then hands the BaseResp to the caller's
 * callback. The class declares no fields, so calls share no state here and may run at the same
 * time. Because viewModelScope is cancelled when the ViewModel is cleared, a request still running
 * then ends without its callback being invoked.
 */
package com.velviria.miao.constellation.vm.home

import androidx.lifecycle.viewModelScope
import com.velviria.miao.constellation.base.base.BaseViewModel
import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.model.ArticleCommentModel
import com.velviria.miao.constellation.model.ArticleDetailModel
import com.velviria.miao.constellation.model.BannerModel
import com.velviria.miao.constellation.model.BookAnswerModel
import com.velviria.miao.constellation.model.CompositionDetailModel
import com.velviria.miao.constellation.model.ConstellationFortuneModel
import com.velviria.miao.constellation.model.ConstellationInfoModel
import com.velviria.miao.constellation.model.DiceAnswerModel
import com.velviria.miao.constellation.model.HePanRecordModel
import com.velviria.miao.constellation.model.HePanResultModel
import com.velviria.miao.constellation.model.PayModel
import com.velviria.miao.constellation.model.QuestionModel
import com.velviria.miao.constellation.model.RecommendModel
import com.velviria.miao.constellation.model.ShareModel
import com.velviria.miao.constellation.model.XingPanModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeVM : BaseViewModel() {
    /**
     * The callback runs on the dispatcher of viewModelScope, which is the main thread, so it may
     * update views directly; it runs once per call unless the scope is cancelled first.
     */
    fun getBannerList(callBack: (BaseResp<List<BannerModel>>) -> Unit) {
        // The launch returns at once, so getBannerList gives the caller no result and no Job to
        // cancel; the response arrives only through callBack.
        viewModelScope.launch {
            // The request is made inside withContext so a blocking network call never runs on
            // the main thread. An exception it throws is not caught here; it propagates out of
            // launch.
            val resp = withContext(Dispatchers.IO) {
                getBannerListRequest()
            }
            // Once withContext returns, execution is back on the launching dispatcher; the
            // response is passed on unchanged, with no check of its status or data here.
            callBack.invoke(resp)
        }
    }

    /**
     * question reaches bookAnswerCall unchanged; this method does not check for an empty or blank
     * question.
     */
    fun getBookAnswer(question: String, callBack: (BaseResp<BookAnswerModel>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                bookAnswerCall(question)
            }
            callBack.invoke(resp)
        }
    }

    /**
     * gong, star and constellation are passed to diceAnswerCall in that order, so swapping
     * arguments at a call site sends wrong values without any error.
     */
    fun getDiceAnswer(
        question: String, gong: Int, star: Int, constellation: Int,
        callBack: (BaseResp<DiceAnswerModel>) -> Unit
    ) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                diceAnswerCall(question, gong, star, constellation)
            }
            callBack.invoke(resp)
        }
    }

    /**
     * Page numbering is decided by the recommend-list API. Each call starts an independent
     * coroutine, so rapid calls can complete out of order.
     */
    fun getRecommendList(page: Int, callBack: (BaseResp<ListModel<RecommendModel>>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                // A new HomeVMGetRecommendListApiCall is built for each request and dropped after
                // apiCallResponse returns, so no page state is kept between calls.
                HomeVMGetRecommendListApiCall(page).apiCallResponse()
            }
            callBack.invoke(resp)
        }
    }

    fun getShareUrl(callBack: (BaseResp<ShareModel>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                HomeVMGetShareUrlApiCall().apiCallResponse()
            }
            callBack.invoke(resp)
        }
    }

    /**
     * id goes straight to constellationFortuneCall; the range of valid ids is left to the request,
     * not checked here.
     */
    fun getConstellationFortune(
        id: Int, callBack: (BaseResp<ConstellationFortuneModel>) -> Unit
    ) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                constellationFortuneCall(id)
            }
            callBack.invoke(resp)
        }
    }

    fun getConstellationInfoList(callBack: (BaseResp<ArrayList<ConstellationInfoModel>>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                constellationInfoListCall()
            }
            callBack.invoke(resp)
        }
    }

    fun getArticle(id: String, callBack: (BaseResp<ArticleDetailModel>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                getArticleRequest(id)
            }
            callBack.invoke(resp)
        }
    }

    /**
     * Comments are fetched per article id and page; a caller that merges pages has to track the
     * page number itself, since nothing here stores it.
     */
    fun getArticleComment(
        id: String, page: Int,
        callBack: (BaseResp<ListModel<ArticleCommentModel>>) -> Unit
    ) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                getArticleCommentRequest(id, page)
            }
            callBack.invoke(resp)
        }
    }

    /**
     * value is forwarded as is to caiArticleApiCall. Its meaning, such as set or unset, is defined
     * by the API, and the same applies to likeArticle and collectArticle.
     */
    fun caiArticle(id: String, value: Int, callBack: (BaseResp<*>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                caiArticleApiCall(id, value)
            }
            callBack.invoke(resp)
        }
    }

    fun likeArticle(id: String, value: Int, callBack: (BaseResp<*>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                likeArticleApiCall(id, value)
            }
            callBack.invoke(resp)
        }
    }

    fun collectArticle(id: String, value: Int, callBack: (BaseResp<*>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                collectArticleApiCall(id, value)
            }
            callBack.invoke(resp)
        }
    }

    /**
     * content is sent as given, with no trimming, length limit or empty check in this method.
     */
    fun commentArticle(
        id: String, content: String,
        callBack: (BaseResp<*>) -> Unit
    ) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                commentArticleRequest(id, content)
            }
            callBack.invoke(resp)
        }
    }

    /**
     * Unlike getArticleComment, this list takes no page argument and returns a plain ArrayList
     * rather than a ListModel.
     */
    fun getQuestionList(id: String, callBack: (BaseResp<ArrayList<QuestionModel>>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                HomeVMGetQuestionListApiCall(id).apiCallResponse()
            }
            callBack.invoke(resp)
        }
    }

    /**
     * tarot_ids is a single String passed on as is; any joining of several ids into it is up to
     * the caller.
     */
    fun askDiceOrder(ask: String, tarot_ids: String, callBack: (BaseResp<PayModel>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                askDiceOrderApiCall(ask, tarot_ids)
            }
            callBack.invoke(resp)
        }
    }

    /**
     * The star projection means the caller cannot read a typed data field from the response, only
     * what BaseResp exposes regardless of its type argument.
     */
    fun checkOrder(id: String, callBack: (BaseResp<*>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                checkOrderApiCall(id)
            }
            callBack.invoke(resp)
        }
    }

    fun getXingPanDetail(id: String, callBack: (BaseResp<XingPanModel>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                xingPanDetailApiCall(id)
            }
            callBack.invoke(resp)
        }
    }

    /**
     * Like askDiceOrder, this returns a PayModel; repeated calls each launch their own separate
     * request.
     */
    fun askXingPanOrder(ask: String, mess_id: String, callBack: (BaseResp<PayModel>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                askXingPanOrderApiCall(ask, mess_id)
            }
            callBack.invoke(resp)
        }
    }

    /**
     * Record pages arrive as a ListModel, the same wrapper used by getRecommendList and
     * getArticleComment.
     */
    fun hePanRecord(
        page: Int,
        callBack: (BaseResp<ListModel<HePanRecordModel>>) -> Unit
    ) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                hePanRecordApiCall(page)
            }
            callBack.invoke(resp)
        }
    }

    /**
     * Deletion and the later fetch of hePanRecord are independent coroutines, so a list reload
     * started right after this call may finish before the delete does.
     */
    fun delHePanRecord(id: String, callBack: (BaseResp<*>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                delHePanRecordRequest(id)
            }
            callBack.invoke(resp)
        }
    }

    /**
     * hePan and getHePanDetail both take a String id but return different models, HePanResultModel
     * here and CompositionDetailModel below.
     */
    fun hePan(id: String, callBack: (BaseResp<HePanResultModel>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                hePanApiCall(id)
            }
            callBack.invoke(resp)
        }
    }

    fun getHePanDetail(id: String, callBack: (BaseResp<CompositionDetailModel>) -> Unit) {
        viewModelScope.launch {
            val resp = withContext(Dispatchers.IO) {
                // As in getRecommendList, a fresh call object is created per request and
                // apiCallResponse runs on the IO thread inside withContext.
                HomeVMGetHePanDetailApiCall(id).apiCallResponse()
            }
            callBack.invoke(resp)
        }
    }
}
