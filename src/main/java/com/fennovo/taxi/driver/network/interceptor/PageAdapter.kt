/*
 * Retrofit converter that builds a Page from the data of the second script element in an HTML
 * response; the factory hands it out only when the requested type is exactly Page.
 */
package com.fennovo.taxi.driver.network.interceptor

import com.fennovo.datamodule.network.response.acquiring.paymentcards.Page
import okhttp3.ResponseBody
import org.jsoup.Jsoup
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class PageAdapter : Converter<ResponseBody, Page> {

  override fun convert(responseBody: ResponseBody): Page {
    val html = responseBody.string()
    // get(1) throws when the page has fewer than two script elements.
    val content = Jsoup.parse(html).select("script").get(1).data()
    return Page(content)
  }

  companion object {

    val factory: Converter.Factory = object : Converter.Factory() {
      override fun responseBodyConverter(type: Type, annotations: Array<Annotation>?, retrofit: Retrofit?): Converter<ResponseBody, *>? {
        return if (type == Page::class.java) {
          PageAdapter()
        } else null
      }
    }
  }
}
