/*
 * Declares the main backend's endpoints as a Retrofit interface whose suspend methods must run
 * inside a coroutine, each returning a BaseResp that wraps the typed payload. GET methods send
 * their arguments as URL query parameters. Each POST is paired with @FormUrlEncoded and sends its
 * arguments as form fields. Paged lists come back as a ListModel.
 */
package api

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.model.*
import retrofit2.http.*

/** The app's backend API (home and login); paths and verbs are this project's own choice. */
interface ApiService {
    // position is the only query parameter, and the result is a plain list rather than a ListModel
    // page.
    @GET("banner/list")
    suspend fun getBannerList(@Query("position") position: Int): BaseResp<List<BannerModel>>

    @GET("book/answer")
    suspend fun getBookAnswer(@Query("question") question: String): BaseResp<BookAnswerModel>

    // The question and the three ints gong, star and constellation all travel as query parameters
    // on one GET.
    @GET("dice/answer")
    suspend fun getDiceAnswer(
        @Query("question") question: String, @Query("gong") gong: Int,
        @Query("star") star: Int, @Query("constellation") constellation: Int
    ): BaseResp<DiceAnswerModel>

    @GET("dice/info")
    suspend fun getDiceInfo(): BaseResp<DiceInfoModel>

    // page and size go to the server, which returns one ListModel page of RecommendModel items.
    @GET("article/list")
    suspend fun getRecommendList(@Query("page") page: Int, @Query("size") size: Int): BaseResp<ListModel<RecommendModel>>

    @GET("share/url")
    suspend fun getShareUrl(): BaseResp<ShareModel>

    @GET("constellation/fortune")
    suspend fun getConstellationFortune(@Query("id") id: Int): BaseResp<ConstellationFortuneModel>

    @GET("constellation/list")
    suspend fun getConstellationInfoList(): BaseResp<ArrayList<ConstellationInfoModel>>

    @GET("article/detail")
    suspend fun getArticle(@Query("id") id: String): BaseResp<ArticleDetailModel>

    // id picks the article, and page and size page through its comments.
    @GET("article/comments")
    suspend fun getArticleComment(
        @Query("id") id: String, @Query("page") page: Int, @Query("size") size: Int
    ): BaseResp<ListModel<ArticleCommentModel>>

    // Retrofit accepts @Field parameters only on a method marked @FormUrlEncoded, so each form
    // POST below carries both annotations.
    @FormUrlEncoded
    @POST("article/cai")
    suspend fun caiArticle(@Field("id") id: String, @Field("value") value: Int): BaseResp<Any>

    @FormUrlEncoded
    @POST("article/like")
    suspend fun likeArticle(@Field("id") id: String, @Field("value") value: Int): BaseResp<Any>

    @FormUrlEncoded
    @POST("article/collect")
    suspend fun collectArticle(@Field("id") id: String, @Field("value") value: Int): BaseResp<Any>

    @FormUrlEncoded
    @POST("article/comment")
    suspend fun commentArticle(@Field("id") id: String, @Field("content") content: String): BaseResp<Any>

    @GET("question/list")
    suspend fun getQuestionList(@Query("id") id: String): BaseResp<ArrayList<QuestionModel>>

    // tarot_ids is a single string field, so the caller must put all the ids into that one value.
    @FormUrlEncoded
    @POST("order/dice")
    suspend fun askDiceOrder(
        @Field("goods_id") goodsId: String, @Field("sc_code") scCode: String, @Field("pay_type") payType: String,
        @Field("platform") platform: String, @Field("bind_phone_url") bindPhoneUrl: String,
        @Field("ask") ask: String, @Field("tarot_ids") tarotIds: String
    ): BaseResp<PayModel>

    // Takes the same fields as askDiceOrder, except that mess_id takes the place of tarot_ids.
    @FormUrlEncoded
    @POST("order/xingpan")
    suspend fun askXingPanOrder(
        @Field("goods_id") goodsId: String, @Field("sc_code") scCode: String, @Field("pay_type") payType: String,
        @Field("platform") platform: String, @Field("bind_phone_url") bindPhoneUrl: String,
        @Field("ask") ask: String, @Field("mess_id") messId: String
    ): BaseResp<PayModel>

    // The payload is declared Any, so only BaseResp's own fields are typed.
    @GET("order/check")
    suspend fun checkOrder(@Query("id") id: String): BaseResp<Any>

    @GET("xingpan/detail")
    suspend fun getXingPanDetail(@Query("id") id: String): BaseResp<XingPanModel>

    // This list takes page and type but no size.
    @GET("hepan/records")
    suspend fun getHePanRecord(@Query("page") page: Int, @Query("type") type: String): BaseResp<ListModel<HePanRecordModel>>

    @FormUrlEncoded
    @POST("hepan/del")
    suspend fun delHePanRecord(@Field("id") id: String): BaseResp<Any>

    // Despite the get prefix, this is a form POST to hepan/create that returns a HePanResultModel.
    @FormUrlEncoded
    @POST("hepan/create")
    suspend fun getHePanResult(
        @Field("type") type: String, @Field("file_id") fileId: String, @Field("source") source: String
    ): BaseResp<HePanResultModel>

    @GET("hepan/detail")
    suspend fun getHePanDetail(@Query("id") id: String): BaseResp<CompositionDetailModel>

    // The payload type is nullable, so a response may carry no user data.
    @GET("user/info")
    suspend fun getUserInfo(): BaseResp<UserInfoModel?>

    // Both app_key and token go as form fields, and the returned LoginModel may be null.
    @FormUrlEncoded
    @POST("login/onekey")
    suspend fun loginWithToken(@Field("app_key") appKey: String, @Field("token") token: String): BaseResp<LoginModel?>

    @FormUrlEncoded
    @POST("login/code")
    suspend fun loginByCode(
        @Field("phone") phone: String, @Field("area") area: String, @Field("code") code: String
    ): BaseResp<LoginModel?>

    @FormUrlEncoded
    @POST("login/send_code")
    suspend fun sendCode(@Field("phone") phone: String, @Field("area") area: String): BaseResp<Any?>

    @FormUrlEncoded
    @POST("user/labels")
    suspend fun saveLabel(@Field("ids") ids: String): BaseResp<Any?>

    // All six parameters are non-null, so every call sends every field and unchanged values must
    // be passed as well.
    @FormUrlEncoded
    @POST("user/update")
    suspend fun updateUserInfo(
        @Field("sex") sex: Int, @Field("is_calendar") is_calendar: Int, @Field("birthday") birthday: String,
        @Field("nickname") nickname: String, @Field("avatar") avatar: String, @Field("location") location: String
    ): BaseResp<Any?>

    /** Uploads one batch of picked log events (LogPickViewModel). */
    @FormUrlEncoded
    @POST("log/pick")
    suspend fun uploadLog(@Field("data") data: String): BaseResp<Any?>
}
