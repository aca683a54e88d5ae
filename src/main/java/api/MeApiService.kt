/*
 * Declares the "me" tab's Retrofit suspend endpoints: files carrying name, gender, birthday,
 * place, label and avatar, plus labels, tags, collections, the user's questions, unread counts and
 * upload. GET methods send query parameters, form POSTs send fields, and upload sends one
 * multipart part. Each call returns a BaseResp.
 */
package api

import com.velviria.miao.constellation.base.model.BaseResp
import com.velviria.miao.constellation.base.model.ListModel
import com.velviria.miao.constellation.model.*
import okhttp3.MultipartBody
import retrofit2.http.*

/** The app's backend API for the "me" tab; paths and verbs are this project's own choice. */
interface MeApiService {
    // user_name and hours are nullable, and Retrofit leaves a @Field out of the body when its
    // value is null.
    @FormUrlEncoded
    @POST("file/add")
    suspend fun addFile(
        @Field("user_name") user_name: String?, @Field("gender") gender: Int, @Field("birthday") birthday: String,
        @Field("hours") hours: String?, @Field("bir_timestamp") bir_timestamp: String, @Field("is_calendar") is_calendar: Int,
        @Field("province") province: String, @Field("city") city: String, @Field("county") county: String,
        @Field("label_id") label_id: String, @Field("avatar") avatar: String
    ): BaseResp<Any?>

    // Takes the same fields as addFile plus id, which names the file to change.
    @FormUrlEncoded
    @POST("file/edit")
    suspend fun editFile(
        @Field("user_name") user_name: String?, @Field("gender") gender: Int, @Field("birthday") birthday: String,
        @Field("hours") hours: String?, @Field("bir_timestamp") bir_timestamp: String, @Field("is_calendar") is_calendar: Int,
        @Field("province") province: String, @Field("city") city: String, @Field("county") county: String,
        @Field("label_id") label_id: String, @Field("avatar") avatar: String, @Field("id") id: String
    ): BaseResp<Any?>

    @FormUrlEncoded
    @POST("file/del")
    suspend fun delFile(@Field("id") id: String): BaseResp<Any?>

    // Sends the file id to file/default and expects a non-null Any payload, unlike the other file
    // calls.
    @FormUrlEncoded
    @POST("file/default")
    suspend fun setFile(@Field("id") id: String): BaseResp<Any>

    // page and size select one ListModel page of FileDataModel items.
    @GET("file/list")
    suspend fun getFileList(@Query("page") page: Int, @Query("size") size: Int): BaseResp<ListModel<FileDataModel>>

    @GET("file/labels")
    suspend fun getLabel(): BaseResp<List<LabelModel>>

    @GET("user/tags")
    suspend fun getUserTagList(): BaseResp<List<UserTagModel>>

    @GET("user/collects")
    suspend fun getCollectList(@Query("page") page: Int, @Query("size") size: Int): BaseResp<ListModel<RecommendModel>>

    @GET("user/questions")
    suspend fun getMyQuestionList(@Query("page") page: Int, @Query("size") size: Int): BaseResp<ListModel<QuestionListModel>>

    @GET("user/question")
    suspend fun getQuestionDetail(@Query("id") id: String): BaseResp<Any?>

    @FormUrlEncoded
    @POST("user/question/del")
    suspend fun delQuestion(@Field("id") id: String): BaseResp<Any?>

    @GET("user/unread")
    suspend fun getUnRead(): BaseResp<UnReadMsgModel>

    // The caller builds the single MultipartBody.Part, including its part name and media type.
    @Multipart
    @POST("upload")
    suspend fun upload(@Part body: MultipartBody.Part): BaseResp<UploadModel>
}
