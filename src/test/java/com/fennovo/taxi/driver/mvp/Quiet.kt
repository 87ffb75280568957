package com.fennovo.taxi.driver.mvp

import java.lang.reflect.Proxy

/** An interface's stand-in for tests: each call is noted in `calls` as name[args]; its streams never emit. */
inline fun <reified T> quiet(calls: MutableList<String> = mutableListOf()): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, m, args ->
        when (m.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> T::class.java.simpleName
            else -> {
                calls.add(m.name + (args?.toList() ?: ""))
                when (m.returnType) {
                    io.reactivex.Observable::class.java -> io.reactivex.Observable.never<Any>()
                    io.reactivex.Single::class.java -> io.reactivex.Single.never<Any>()
                    io.reactivex.Completable::class.java -> io.reactivex.Completable.never()
                    rx.Observable::class.java -> rx.Observable.never<Any>()
                    else -> null
                }
            }
        }
    } as T

/** Runs the main looper until the condition holds, 10 s at most; the test's own assertion then tells what is missing. */
fun until(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!what() && System.currentTimeMillis() < end) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
