package com.dorrolor.domainmodule.driver.model

import java.io.Serializable

/**
 * One media item of a driver, as listed in a media response.
 */
class UserMedia : Serializable
