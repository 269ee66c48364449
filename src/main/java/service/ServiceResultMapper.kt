/*
 * Used as a flatMap step: one JSON string goes in, and a stream emitting the parsed category list
 * comes out.
 */
package service

import com.evdalio.ybds.features.authentication.data.MajorField
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Parses the service categories from the JSON text of SERVICE_TYPE.
 */
object ServiceResultMapper : Function<String, ObservableSource<List<MajorField>>> {
    override fun apply(json: String): ObservableSource<List<MajorField>> {
        // The TypeToken subclass keeps MajorField as the element type, which a raw List class
        // would lose.
        return Observable.just(Gson().fromJson<List<MajorField>>(json, object : TypeToken<List<MajorField>>() {}.type))
    }
}
