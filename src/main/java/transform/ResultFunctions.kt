package transform

import com.evdalio.ybds.main.home.task.bean.TaskBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Turns the JSON text of a response into the list it holds.
 */
object ResultFunctions {

    /**
     * The task list, as TASK_LIST returns it.
     */
    @JvmField
    val flatMapResult = Function<String, ObservableSource<List<TaskBean>>> { json ->
        Observable.just(Gson().fromJson<List<TaskBean>>(json, object : TypeToken<List<TaskBean>>() {}.type))
    }
}
