// Stand-in for Expo's AppContext, the host: it holds the React context and the current activity,
// creates modules, calls their functions by name and records the events they send.
package expo.modules.kotlin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionData

class ReactContextHolder(private val context: ReactApplicationContext?) {
  fun current(): ReactApplicationContext? = context
}

class AppContext(context: ReactApplicationContext?) {
  @JvmField val reactContextHolder = ReactContextHolder(context)
  // The project has no Activity: modules fall back to the React context.
  val currentActivity: Activity? = null
  val events = ArrayList<Pair<String, Map<String, Any?>?>>()
  private val modules = LinkedHashMap<String, ModuleDefinitionData>()
  val urlObservers = ArrayList<(Uri?) -> Any?>()

  fun register(module: Module): Module {
    module.appContext = this
    val definition = module.definition()
    modules[definition.name] = definition
    return module
  }

  /** Calls "Module.function" with JS-style arguments; async functions run on their own thread. */
  fun call(name: String, args: List<Any?>): Promise {
    val module = modules[name.substringBefore('.')]
    val function = module?.functions?.get(name.substringAfter('.'))
    val promise = Promise()
    if (function == null) {
      promise.reject("ERR_NOT_FOUND", "no function $name", null)
    } else if (function.async) {
      Thread { function.run(args, promise) }.start()
    } else {
      function.run(args, promise)
    }
    return promise
  }

  /** Hands a new intent's data (the URL that opened the app) to the modules' URL observers. */
  fun onNewIntent(intent: Intent) {
    for (observer in urlObservers) observer(intent.data)
  }

  @Synchronized
  fun record(name: String, body: Map<String, Any?>?) {
    events.add(Pair(name, body))
  }
}
