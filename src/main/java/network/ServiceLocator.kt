package network

import app.logging.UnicodeEscapeLogger
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creates the Retrofit services. The base URL is the system property "api.base.url", read on
 * every create; each request carries the stored token (MMKV "base" "token") as the query
 * parameter "token", as the app's web pages take it.
 */
object ServiceLocator {
    /**
     * One OkHttpClient, built on first use and shared by every service.
     */
    private val client by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                // Read on every request, so a new token applies to the next call; an empty string
                // when none is stored.
                val token = MMKV.mmkvWithID("base").decodeString("token", "")
                chain.proceed(request.newBuilder().url(request.url.newBuilder().addQueryParameter("token", token).build()).build())
            }
            .addInterceptor(HttpLoggingInterceptor(UnicodeEscapeLogger).setLevel(HttpLoggingInterceptor.Level.BODY))
            .build()
    }

    /**
     * Builds a new Retrofit and service on every call; the base URL falls back to a local address
     * on port 8080.
     */
    fun <T> get(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url", "http://localhost:8080/"))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)
}
