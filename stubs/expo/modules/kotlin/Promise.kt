// Stand-in for Expo's Promise: the host's answer to an async function, resolved or rejected once.
package expo.modules.kotlin

import expo.modules.kotlin.exception.CodedException
import java.util.concurrent.CountDownLatch

class Promise {
  private val done = CountDownLatch(1)
  var value: Any? = null
  var code: String? = null
  var message: String? = null

  fun resolve(result: Any?) {
    value = result
    done.countDown()
  }

  fun reject(code: String, message: String?, cause: Throwable?) {
    this.code = code
    this.message = message
    done.countDown()
  }

  fun reject(exception: CodedException) = reject(exception.code, exception.message, exception)

  fun await(): Promise {
    done.await()
    return this
  }
}
