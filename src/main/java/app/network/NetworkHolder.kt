package app.network

import app.params.ApiPaths
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkHolder {
    private val clientBuilder = OkHttpClient.Builder()
    val apiService:Lazy<Retrofit> = lazy {
        Retrofit.Builder()
            .baseUrl(ApiPaths.baseUrl)
            .client(clientBuilder.apply {
                // 日志拦截器
                HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.BASIC
                }.let { logging ->
                    addInterceptor(logging)
                }
                addInterceptor(SignInterceptor())
                connectTimeout(60L, TimeUnit.SECONDS)
                readTimeout(60L, TimeUnit.SECONDS)
                writeTimeout(60L, TimeUnit.SECONDS)
                retryOnConnectionFailure(true)
                proxy(Proxy.NO_PROXY)// 取消代理服务器
            }.build() )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

}
