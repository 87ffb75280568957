// Stand-in for Android Upload Service 4's net.gotev.uploadservice.okhttp.OkHttpStack (uploadservice-okhttp is not served).
package net.gotev.uploadservice.okhttp

import okhttp3.OkHttpClient

class OkHttpStack(internal val client: OkHttpClient = OkHttpClient())
