package app.network

import android.os.Build
import android.util.Log
import app.params.Signer
import app.user.TokenCache
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.squareup.moshi.Moshi
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import util.collections.MapUtils
import java.io.IOException
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.TreeMap

//拦截器
class SignInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val moshi = Moshi.Builder().build()

        //签名参数
        val timeSecond = System.currentTimeMillis() / 1000
        val randomNum = (1000..9999).random()
        val randomKey = Signer.md5("${timeSecond}_$randomNum")
        val paramsMap: MutableMap<String, Any> = MapUtils.copyMap(
            MapUtils.mapOf(
                "times" to timeSecond,
                "random_num" to randomNum,
                "random_key" to randomKey,
                "version" to "",
                "client" to "1",
                "uuid" to "1",
                "brand" to Build.BRAND,
                "model" to Build.MODEL,
                "longitude" to "",
                "latitude" to "",
                "app_name" to "yibudashi",
                "channel" to "1",
            )
        )
        val sortedMap = TreeMap(paramsMap)
        val keyString = sortedMap["random_key"]
        moshi.adapter(Map::class.java)
        val json = Gson().getAdapter(Map::class.java).toJson(sortedMap)

        //参数JSON的SHA-1摘要(十六进制)
        val digest = MessageDigest.getInstance("SHA-1")
        digest.update(json.toByteArray(Charsets.UTF_8))
        val digested = digest.digest()
        val hexBuffer = StringBuffer()
        for (byte in digested) {
            val hex = Integer.toHexString(byte.toInt() and 0xFF)
            if (hex.length < 2) {
                hexBuffer.append('0')
            }
            hexBuffer.append(hex)
        }
        val auth = Signer.md5(StringBuilder().append(hexBuffer.toString()).append('&').append(keyString)
            .toString())

        //GET
        if (request.method == "GET") {
            val newBuilder = request.url.newBuilder()
            paramsMap.forEach{
                param ->
                newBuilder.addQueryParameter(param.key, param.value.toString().trim())
            }
            val build = newBuilder.build()
            val builder = request.newBuilder()
            return chain.proceed(builder
                .addHeader("token",TokenCache.instance().getToken())
                .addHeader("auth-key",auth)
                .url(build)
                .build())
        }

        //POST
        if (request.method == "POST"){
            val requestBody = request.body
            if (requestBody != null) {
                val buffer = Buffer()
                requestBody.writeTo(buffer)
                val body = buffer.readUtf8()
                //表单请求的字段与签名参数仍以表单提交
                val reqBodyMap = if (requestBody is FormBody) (0 until requestBody.size).associate { requestBody.name(it) to requestBody.value(it) }
                    else GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(body, Map::class.java) as Map<String,Any>?
                reqBodyMap?.let { paramsMap.putAll(it) }
                val resultBody = if (requestBody is FormBody) paramsMap.map { "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value.toString(), "UTF-8")}" }.joinToString("&")
                    else moshi.adapter(Map::class.java).toJson(paramsMap)
                Log.e("okhttp",json)
                val builder = request.newBuilder()
                return chain.proceed(builder
                    .addHeader("token",TokenCache.instance().getToken())
                    .addHeader("auth-key",auth)
                    .post(SignedRequestBody(request,resultBody))
                    .build())
            }
        }
        return chain.proceed(request)
    }


    private class SignedRequestBody(
        private val request: Request,
        private val requestString:String
    ) : RequestBody() {

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) {
            sink.write(requestString.toByteArray())
        }

        override fun contentType(): MediaType? {
            return request.body?.contentType()
        }
    }
}
