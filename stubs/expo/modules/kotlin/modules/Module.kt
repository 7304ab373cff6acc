// Stand-in for Expo's module base class and its ModuleDefinition builder (Name, Events, Function, AsyncFunction).
package expo.modules.kotlin.modules

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.UnexpectedException

abstract class Module {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionData

  fun sendEvent(name: String, body: Map<String, Any?>?) = appContext.record(name, body)
}

class FunctionDefinition(val async: Boolean, private val body: (List<Any?>, Promise) -> Unit) {
  fun run(args: List<Any?>, promise: Promise) {
    try {
      body(args, promise)
    } catch (e: CodedException) {
      promise.reject(e)
    } catch (e: Throwable) {
      promise.reject(UnexpectedException(e))
    }
  }
}

class ModuleDefinitionData(val name: String, val events: List<String>, val functions: Map<String, FunctionDefinition>)

@Suppress("UNCHECKED_CAST", "FunctionName")
class ModuleDefinitionBuilder {
  private var name = ""
  private val events = ArrayList<String>()
  private val functions = LinkedHashMap<String, FunctionDefinition>()

  fun Name(name: String) {
    this.name = name
  }

  fun Events(vararg names: String) {
    events.addAll(names)
  }

  /** The body's arity picks the call; a five-argument body takes the promise last and settles it itself. */
  private fun add(name: String, async: Boolean, body: Function<*>) {
    functions[name] = FunctionDefinition(async) { a, promise ->
      when (body) {
        is Function0<*> -> promise.resolve(body())
        is Function1<*, *> -> promise.resolve((body as (Any?) -> Any?)(a[0]))
        is Function2<*, *, *> -> promise.resolve((body as (Any?, Any?) -> Any?)(a[0], a[1]))
        else -> (body as (Any?, Any?, Any?, Any?, Promise) -> Any?)(a[0], a[1], a[2], a[3], promise)
      }
    }
  }

  fun <R> Function(name: String, body: Function<R>) = add(name, false, body)

  fun <R> AsyncFunction(name: String, body: Function<R>) = add(name, true, body)

  /** For Java modules: the body (a Function1 such as TaggedDispatcher) gets the call's whole argument array. */
  fun FunctionOnArgs(name: String, async: Boolean, body: (Array<Any?>) -> Any?) {
    functions[name] = FunctionDefinition(async) { a, promise -> promise.resolve(body(a.toTypedArray())) }
  }

  fun build() = ModuleDefinitionData(name, events, functions)
}

fun ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder().apply(block).build()
